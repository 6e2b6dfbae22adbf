/*
 * Draws an animated background of three translucent circles on a canvas. The bubble list is filled
 * once, on the first size change, with positions and radii scaled to the view width and colours
 * chosen by the dark flag. Each call to drawBubbles moves and paints every bubble, scaling its
 * alpha by fade. Each Bubble keeps its own progress between 0 and 1 and reverses at either end, so
 * repeated draws make it drift back and forth along a fixed line.
 */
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
        // Only the first size change creates bubbles; later resizes keep the positions computed
        // from the first width.
        if (bubbles.size() == 0) {
            // Every coordinate and radius scales with the width, not the height; e.g. w = 1000
            // puts the first bubble's centre at (200, -300) with radius 560, so it starts partly
            // above the top edge.
            float size = w;
            int firstColor;
            if (dark) {
                firstColor = 406612876;
            } else {
                firstColor = 687865855;
            }
            bubbles.add(new Bubble(size * 0.2f, size * -0.30f, size * 0.06f, size * 0.022f, size * 0.56f, 0.0015f, firstColor));
            int secondColor;
            if (dark) {
                secondColor = 574385036;
            } else {
                secondColor = 872415231;
            }
            bubbles.add(new Bubble(size * 0.58f, size * -0.35f, size * -0.15f, size * 0.032f, size * 0.6f, 0.00125f, secondColor));
            int thirdColor;
            if (dark) {
                thirdColor = 356281228;
            } else {
                thirdColor = 369098751;
            }
            bubbles.add(new Bubble(size * 0.9f, size * -0.19f, size * 0.08f, size * -0.015f, size * 0.44f, 0.0025f, thirdColor));
        }
    }

    @Override
    public boolean drawBubbles(Canvas canvas, float fade) {
        Iterator<Bubble> it = bubbles.iterator();
        while (it.hasNext()) {
            it.next().draw(canvas, paint, fade);
        }
        // Always reports true, after every bubble has been drawn.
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

        public Bubble(float startX, float baseY, float driftX, float driftY, float radius, float speed, int color) {
            this.rising = true;
            this.progress = 0.0f;
            this.startX = startX;
            this.baseY = baseY;
            this.driftX = driftX;
            this.driftY = driftY;
            this.radius = radius;
            this.speed = speed;
            this.color = color;
        }

        public void draw(Canvas canvas, Paint paint, float fade) {
            // The step is jittered to 70–130% of speed each draw; for speed 0.0015 that is 0.00105
            // to 0.00195, so one sweep from 0 to 1 takes roughly 510 to 950 draws.
            float step = BaseEffect.randomRange(this.speed * 0.7f, this.speed * 1.3f);

            // Progress swings back and forth between 0 and 1
            if (rising) {
                progress += step;
                // Clamping at the ends keeps progress within 0..1, so the centre never moves past
                // startX + driftX or baseY + driftY.
                if (progress > 1.0f) {
                    progress = 1.0f;
                    rising = false;
                }
            } else {
                progress -= step;
                if (progress < 0.0f) {
                    progress = 0.0f;
                    rising = true;
                }
            }

            // At progress 1 the centre sits at the start plus the full drift; e.g. startX 200 and
            // driftX 60 give cx 260.
            float cx = startX + driftX * progress;
            float cy = baseY + driftY * progress;
            // The colour's own alpha is scaled by fade into a 0..1 fraction; e.g. an alpha of 51
            // with fade 0.5 gives 0.1.
            float alpha = ((float) Color.alpha(color)) / 255.0f * fade;

            paint.setColor(BaseEffect.withAlpha(alpha, color));
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
