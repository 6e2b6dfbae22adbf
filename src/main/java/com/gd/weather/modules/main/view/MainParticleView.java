/*
 * A particle animation that runs its own loop on a background thread. Attaching to a window sets
 * running and starts a new thread. Detaching clears running, which ends the loop, and calls
 * Particle.recycle(). Every tick of about 16 ms adds at most one particle per 150 ms at a random
 * point, moves each particle toward the view centre, shrinks and removes some of them, then calls
 * postInvalidate, which can schedule a redraw from off the UI thread.
 */
package com.gd.weather.modules.main.view;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;

import com.gd.weather.view.BaseParticleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainParticleView extends BaseParticleView implements Runnable {

    /**
     * Written on the UI thread and read by the loop thread; volatile makes the change visible to
     * the loop.
     */
    public volatile boolean running = true;
    public volatile boolean paused = false;
    public long lastSpawnTime = 0;

    public Random random = new Random();
    public List<Particle> expiredParticles = new ArrayList<>();


    public MainParticleView(Context context) {
        this(context, null);
    }

    public MainParticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.running = true;
        new Thread(this).start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.running = false;

        Particle.recycle();
    }


    @Override
    public void run() {
        while (running) {

            // Before measurement, or while paused, the loop only sleeps, spawning and moving
            // nothing.
            if (getMeasuredWidth() == 0 || paused) {
                SystemClock.sleep(16);
                continue;
            }

            long now = System.currentTimeMillis();
            if (now - lastSpawnTime > 150) {
                lastSpawnTime = now;

                int targetX = getMeasuredWidth() / 2;
                int targetY = getMeasuredHeight() / 2;

                float x = random.nextInt(getMeasuredWidth() + 1);
                float y;
                //中间区域的粒子避开垂直方向的中心带
                if (x > getMeasuredWidth() / 4 && x < getMeasuredWidth() / 4 * 3) {
                    y = random.nextInt(getMeasuredHeight() / 2 + 1);
                    if (y > getMeasuredHeight() / 4)
                        y += getMeasuredHeight() / 2;
                } else {
                    y = random.nextInt(getMeasuredHeight() + 1);
                }

                int size = random.nextInt(WeatherLineView.dpToPx(getContext(), 10)) + 10;
                int color = ColorUtils.setAlphaComponent(Color.WHITE, random.nextInt(255));
                Particle p = Particle.obtain(size, targetX, targetY, x, y, color);
                particles.add(p);
            }

            expiredParticles.clear();
            for (Particle p : particles) {
                // Each tick covers 16/1300 of the remaining gap, so a particle 650 px from the
                // centre moves 8 px; motion slows as it nears the target.
                p.x += ((p.targetX - p.x) * 16 / 1300);
                p.y += ((p.targetY - p.y) * 16 / 1300);

                if (p.x > p.targetX - p.x) {
                    p.size -= p.size * 16 / 2600;
                    if (p.size < 5) {
                        expiredParticles.add(p);
                    }
                }
            }
            // Removal is done after the loop because removing from the list while iterating it
            // would throw ConcurrentModificationException.
            particles.removeAll(expiredParticles);


            postInvalidate();
            SystemClock.sleep(16);
        }
    }

}
