package com.lorveno.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * 倒计时器
 */
public abstract class CountDownTimer {

    /**
     * 倒计时总时长（毫秒）
     */
    public final long millisInFuture;

    /**
     * 每隔countDownInterval毫秒会回调一次onTick()方法
     */
    public final long countDownInterval;

    public long stopTimeMillis;

    public boolean cancelled = false;
    public boolean paused = false;

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        // 间隔大于1秒时多加15毫秒
        if (countDownInterval > 1000) {
            this.millisInFuture = millisInFuture + 15;
        } else {
            this.millisInFuture = millisInFuture;
        }
        this.countDownInterval = countDownInterval;
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    /**
     * Start the countdown.
     */
    public synchronized final void start() {
        startDelayed(millisInFuture);
    }

    public synchronized final CountDownTimer startDelayed(long time) {
        cancelled = false;
        if (time <= 0) {
            onFinish();
            return this;
        }
        stopTimeMillis = SystemClock.elapsedRealtime() + time;
        handler.removeMessages(MSG);
        handler.sendMessage(handler.obtainMessage(MSG));
        return this;
    }

    private static final int MSG = 1;

    // handles counting down
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimer.this) {
                if (cancelled || paused) { // 已取消或暂停
                    return;
                }

                final long millisLeft = stopTimeMillis - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) {
                        delay += countDownInterval;
                    }

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
