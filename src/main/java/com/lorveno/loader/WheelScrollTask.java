/*
 * Timer task that scrolls a WheelView through a given distance, moving about a tenth of what
 * remains on each run. Each run adds a step to the view's total scroll, asks its handler to redraw
 * and shrinks remainingY. When at most one pixel remains, or a non-looping wheel would pass its
 * first or last item, it cancels the view's scheduled task and posts the item-selected message.
 */
package com.lorveno.loader;

import com.contrarywind.timer.MessageHandler;
import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {
    public final WheelView wheelView;
    /**
     * 每次滚动的步长
     */
    public int step;

    public int initialY;
    public int remainingY;

    public WheelScrollTask(WheelView wheelView, int y) {
        this.wheelView = wheelView;
        this.initialY = y;
        // MAX_VALUE marks that run has not happened yet; the first run then copies initialY in.
        this.remainingY = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (remainingY == Integer.MAX_VALUE) {//首次滑动
            remainingY = initialY;
        }
        // e.g. remainingY 57 gives step 5, then 52 gives 5; below 10 the step truncates to 0, so
        // it becomes 1 or -1 to keep moving.
        step = (int) (remainingY * 0.1F);
        if (step == 0) {
            if (remainingY < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(remainingY) <= 1) {//已经滑过了
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_ITEM_SELECTED);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);

            // 非循环模式下滚动越界时回退并停止
            if (!wheelView.isLoop()) {
                float itemH = wheelView.getItemHeight();
                // Pixel bounds relative to the initial item: -initPosition*itemHeight at the first
                // item, (count-1-initPosition)*itemHeight at the last.
                float hDistance = -wheelView.getInitPosition() * itemH;
                float eDistance = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemH;

                if (wheelView.getTotalScrollY() <= hDistance || wheelView.getTotalScrollY() >= eDistance) {
                    // The step is undone so the wheel stays inside the bounds before it stops.
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_ITEM_SELECTED);
                    return;
                }
            }

            wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
            // remainingY shrinks only after a step is applied, so the wheel stops within one pixel
            // of initialY.
            remainingY -= step;
        }
    }
}
