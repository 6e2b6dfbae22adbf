package com.lorveno.loader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;

public class BubbleView extends BaseEffect {

    public Paint paint;
    public final ArrayList<Bubble> bubbles = new ArrayList<>();

    public BubbleView(Context context, boolean dark) {
        super(context, dark);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public int[] getColors() {
        return dark ? BaseEffect.Palette.darkColors : BaseEffect.Palette.lightColors;
    }

    @Override
    public void onSizeChanged(int w, int h) {
        super.onSizeChanged(w, h);
        if (bubbles.size() == 0) {
            float size = (float) w;
            ArrayList<Bubble> list = bubbles;
            int i;
            if (dark) {
                i = 406612876;
            } else {
                i = 687865855;
            }
            list.add(new Bubble(size * 0.2f, size * -0.30f, size * 0.06f, size * 0.022f, size * 0.56f, 0.0015f, i));
            ArrayList<Bubble> list2 = bubbles;
            int i2;
            if (dark) {
                i2 = 574385036;
            } else {
                i2 = 872415231;
            }
            list2.add(new Bubble(size * 0.58f, size * -0.35f, size * -0.15f, size * 0.032f, size * 0.6f, 0.00125f, i2));
            ArrayList<Bubble> list3 = bubbles;
            int i3;
            if (dark) {
                i3 = 356281228;
            } else {
                i3 = 369098751;
            }
            list3.add(new Bubble(size * 0.9f, size * -0.19f, size * 0.08f, size * -0.015f, size * 0.44f, 0.0025f, i3));
        }
    }

    @Override
    public boolean drawBubbles(Canvas canvas, float f) {
        Iterator<Bubble> it = bubbles.iterator();
        while (it.hasNext()) {
            it.next().draw(canvas, paint, f);
        }
        return true;
    }

    public static class Bubble {
        public final float baseY;
        public final int color;
        public final float driftX;
        public final float driftY;
        public float progress;
        public boolean rising;
        public final float radius;
        public final float speed;
        public final float startX;

        public Bubble(float f, float f2, float f3, float f4, float f5, float f6, int i) {
            this.rising = true;
            this.progress = 0.0f;
            this.startX = f;
            this.baseY = f2;
            this.driftX = f3;
            this.driftY = f4;
            this.radius = f5;
            this.speed = f6;
            this.color = i;
        }

        public void draw(Canvas canvas, Paint paint, float f) {
            float speed2 = BaseEffect.randomRange(this.speed * 0.7f, this.speed * 1.3f);

            // Progress swings back and forth between 0 and 1
            if (rising) {
                progress += speed2;
                if (progress > 1.0f) {
                    progress = 1.0f;
                    rising = false;
                }
            } else {
                progress -= speed2;
                if (progress < 0.0f) {
                    progress = 0.0f;
                    rising = true;
                }
            }

            float cx = startX + driftX * progress;
            float cy = baseY + driftY * progress;
            float alpha = ((float) Color.alpha(color)) / 255.0f * f;

            paint.setColor(BaseEffect.withAlpha(alpha, color));
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
