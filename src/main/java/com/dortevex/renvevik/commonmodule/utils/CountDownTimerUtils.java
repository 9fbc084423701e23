package com.dortevex.renvevik.commonmodule.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * A countdown driven by Handler messages and measured with elapsedRealtime. The no-argument
 * Handler binds to the creating thread's Looper, so construct this on a thread that has one.
 */
public abstract class CountDownTimerUtils {

    /**
     * Checked on every message, so a tick already queued when cancel() runs does nothing.
     */
    private boolean stopped = false;

    private final long millisInFuture;

    private final long countDownInterval;

    private long endTime;

    private Handler timerHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Takes the same lock as cancel() and start(), so a tick never interleaves with them.
            synchronized (CountDownTimerUtils.this) {
                if (stopped) {
                    return;
                }

                final long millisLeft = endTime - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long tickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay;

                    // Final stretch: wait only for the remaining time. For example, 300 ms left
                    // with a 50 ms onTick gives a 250 ms delay.
                    if (millisLeft < countDownInterval) {
                        delay = millisLeft - tickDuration;
                        if (delay < 0) {
                            delay = 0;
                        }
                    } else {
                        // Example: interval 1000 and an onTick that took 2300 gives -1300, then
                        // -300, then 700. Missed ticks are dropped, not fired back to back.
                        delay = countDownInterval - tickDuration;
                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) {
                            delay += countDownInterval;
                        }
                    }
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };

    /**
     * @param millisInFuture The number of millis in the future from the call
     *                       to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                       is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel() {
        stopped = true;
        timerHandler.removeMessages(MSG);
    }

    /**
     * Start the countdown.
     */
    public final synchronized CountDownTimerUtils start() {
        stopped = false;
        // A duration of zero or less finishes at once, on the calling thread, without any onTick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        endTime = SystemClock.elapsedRealtime() + millisInFuture;
        // The first tick runs as soon as the looper gets to it, not after one interval.
        timerHandler.sendMessage(timerHandler.obtainMessage(MSG));
        return this;
    }



    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    private static final int MSG = 1;
}
