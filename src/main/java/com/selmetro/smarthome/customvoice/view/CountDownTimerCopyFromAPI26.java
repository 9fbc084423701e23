/*
 * Runs a countdown on the main thread through one Handler that re-posts a single message type.
 * start computes an absolute stop time and posts the first message. Each handled message either
 * finishes or calls onTick and posts the next one, with a delay shortened by the time onTick took.
 * cancel and the handler lock the same instance, so a cancel always lands between ticks, never
 * inside the handler's checks.
 */
package com.selmetro.smarthome.customvoice.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * The platform's CountDownTimer as API 26 has it: onTick every interval on the main looper until
 * millisInFuture has passed, then onFinish; cancel stops it. A stop time past Long.MAX_VALUE is held
 * there, so a timer of Long.MAX_VALUE ticks until cancelled.
 */
public abstract class CountDownTimerCopyFromAPI26 {
    private static final int MSG = 1;

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    /**
     * Absolute stop time on the elapsedRealtime clock; it is set by start and read by every
     * handled message.
     */
    private long mStopTimeInFuture;
    private boolean mCancelled = false;

    public CountDownTimerCopyFromAPI26(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public final synchronized void cancel() {
        mCancelled = true;
        // Removing queued messages stops the next tick; mCancelled also catches a message that
        // onTick posted after a cancel called from inside it.
        mHandler.removeMessages(MSG);
    }

    public final synchronized CountDownTimerCopyFromAPI26 start() {
        mCancelled = false;
        // A duration of zero or less calls onFinish at once, on the caller's thread, with no
        // onTick.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        long now = SystemClock.elapsedRealtime();
        // Example: with now at 5000 and a duration of 3000, the stop time is 8000.
        mStopTimeInFuture = mMillisInFuture > Long.MAX_VALUE - now ? Long.MAX_VALUE : now + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Locks the timer itself so this check and the tick cannot interleave with cancel or
            // start on another thread.
            synchronized (CountDownTimerCopyFromAPI26.this) {
                if (mCancelled) {
                    return;
                }
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay;
                    // Near the end, the wait is only what is left. With 400 ms left and a 50 ms
                    // onTick, the delay is 350, so the next message arrives at the stop time and
                    // calls onFinish.
                    if (millisLeft < mCountdownInterval) {
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) delay = 0;
                    } else {
                        // Ticks that onTick overran are skipped, not queued. With a 1000 ms
                        // interval and a 2500 ms onTick, the delay goes from -1500 to -500 to 500.
                        delay = mCountdownInterval - lastTickDuration;
                        while (delay < 0) delay += mCountdownInterval;
                    }
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
