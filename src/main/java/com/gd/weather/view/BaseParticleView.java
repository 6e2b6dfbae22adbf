/*
 * Draws each particle in its list as a filled circle with one shared anti-aliased Paint. The list
 * is a CopyOnWriteArrayList, so onDraw iterates a snapshot while other code adds or removes
 * particles. Particle objects come from a static pool through obtain.
 */
package com.gd.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A view that draws its particles; a subclass moves them (from another thread). */
public abstract class BaseParticleView extends View {
    public final List<Particle> particles = new CopyOnWriteArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Particle p : particles) {
            paint.setColor(p.color);
            // size is a diameter and the radius is size / 2, so a size of 10 draws a circle of
            // radius 5.
            canvas.drawCircle(p.x, p.y, p.size / 2, paint);
        }
    }

    /** A round particle drifting to its target. */
    public static class Particle {
        private static final List<Particle> pool = new ArrayList<>();
        public float x;
        public float y;
        public float size;
        public int targetX;
        public int targetY;
        public int color;

        public static synchronized Particle obtain(int size, int targetX, int targetY, float x, float y, int color) {
            // Takes the last pooled particle when one exists, otherwise a new one, then overwrites
            // all six fields so no earlier values remain. The method is synchronized on the class
            // to guard the shared pool.
            Particle p = pool.isEmpty() ? new Particle() : pool.remove(pool.size() - 1);
            p.size = size;
            p.targetX = targetX;
            p.targetY = targetY;
            p.x = x;
            p.y = y;
            p.color = color;
            return p;
        }

        public static synchronized void recycle() {
            pool.clear();
        }
    }
}
