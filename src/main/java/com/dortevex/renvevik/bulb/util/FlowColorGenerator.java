/*
 * Animates a bulb's flow mode. A single-thread scheduler ticks every 30 ms. Each tick holds the
 * instance lock that setModeStatus also takes, reads the FlowModeStatus, interpolates an RGB color
 * between the current segment's start and end points, reports it to the listener, and advances
 * either the status's step counter or its state. The four states form the cycle A→B→C→D→A. Segment
 * endpoints and per-step increments are cached in fields and rebuilt only when the state or switch
 * time changes. setModeStatus must be called before start, since every tick reads the status.
 */
package com.dortevex.renvevik.bulb.util;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FlowColorGenerator {
    /**
     * Volatile because it may be set from another thread while the scheduler thread reads it on
     * each tick.
     */
    private volatile OnFlowColorListener listener;
    private ScheduledExecutorService executor;
    private FlowModeStatus modeStatus;

    /**
     * The two cached fields below are compared with the status on each tick; a change in either
     * rebuilds the start color and step increments.
     */
    private int curState; // 当前状态
    private int lastTotal; // 当前过渡时间
    private int startRed; // 过度颜色红色起始值
    private int startGreen; // 过渡颜色绿色起始值
    private int startBlue; // 过渡颜色蓝色起始值
    private double stepRed; // 每步的红色增量
    private double stepGreen; // 每步的绿色增量
    private double stepBlue; // 每步的蓝色增量
    private int stepCount; // 有效的最大步数
    private int curRed; // 当前红色值
    private int curGreen; // 当前的绿色值
    private int curBlue; // 当前的蓝色值

    /**
     * Maps state n to the segment end, the point after the start: 1→B, 2→C, 3→D, 4→A. Any other
     * value falls back to B and logs an error.
     */
    private ColorPoint getEndColorPoint(int state) {
        ColorPoint endPoint;
        switch (state) {
            case 1:
                endPoint = modeStatus.getPointB();
                break;
            case 2:
                endPoint = modeStatus.getPointC();
                break;
            case 3:
                endPoint = modeStatus.getPointD();
                break;
            case 4:
                endPoint = modeStatus.getPointA();
                break;
            default:
                endPoint = modeStatus.getPointB();
                LogUtil.error(this, "get a wrong curState");
                break;
        }
        return endPoint;
    }

    /**
     * Maps state n to the segment start: 1→A, 2→B, 3→C, 4→D. Any other value falls back to A and
     * logs an error.
     */
    private ColorPoint getStartColorPoint(int state) {
        ColorPoint startPoint;
        switch (state) {
            case 1:
                startPoint = modeStatus.getPointA();
                break;
            case 2:
                startPoint = modeStatus.getPointB();
                break;
            case 3:
                startPoint = modeStatus.getPointC();
                break;
            case 4:
                startPoint = modeStatus.getPointD();
                break;
            default:
                startPoint = modeStatus.getPointA();
                LogUtil.error(this, "get a wrong curState");
                break;
        }

        return startPoint;

    }

    /**
     * Synchronized on the instance, the same lock each tick takes, so the status is never swapped
     * partway through a tick.
     */
    public synchronized void setModeStatus(FlowModeStatus modeStatus) {
        if (modeStatus == null) {
            throw new IllegalArgumentException("status can not be null");
        }
        this.modeStatus = modeStatus;
    }

    /**
     * True only between start and stop; a new generator reports false.
     */
    public boolean isRunning() {
        return executor != null && !executor.isShutdown();
    }

    public void setOnFlowColorListener(OnFlowColorListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing while a scheduler is running. After stop, a fresh executor is created, and the
     * cached segment fields keep their old values.
     */
    public void start() {
        if (executor != null && !executor.isShutdown()) {
            return;
        }
        executor = Executors.newSingleThreadScheduledExecutor();
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                synchronized (FlowColorGenerator.this) {
                    // Ticks per segment, one per 30 ms period; for example, a switch time of 3000
                    // gives 100 ticks.
                    int stepTotal = modeStatus.getSwitchTime() / 30;

                    if (curState != modeStatus.getCurState() ||
                            lastTotal != modeStatus.getSwitchTime()) {
                        curState = modeStatus.getCurState();
                        lastTotal = modeStatus.getSwitchTime();
                        ColorPoint startPoint = getStartColorPoint(curState);
                        ColorPoint endPoint = getEndColorPoint(curState);
                        startRed = startPoint.getRed();
                        startGreen = startPoint.getGreen();
                        startBlue = startPoint.getBlue();
                        int endRed = endPoint.getRed();
                        int endGreen = endPoint.getGreen();
                        int endBlue = endPoint.getBlue();
                        int stepIdealRed = Math.abs(endRed - startRed);
                        int stepIdealGreen = Math.abs(endGreen - startGreen);
                        int stepIdealBlue = Math.abs(endBlue - startBlue);
                        int stepIdeal = Math.max(Math.max(stepIdealRed, stepIdealGreen), stepIdealBlue);
                        // The step count is capped at the largest channel difference, so each step
                        // moves at least one unit on that channel. Example: A=(255,0,0),
                        // B=(0,0,255), 100 ticks gives differences 255, 0 and 255, so stepCount =
                        // min(100, 255) = 100, stepRed = -2.55 and stepBlue = 2.55.
                        stepCount = Math.min(stepTotal, stepIdeal);
                        stepRed = (endRed - startRed) * 1.0 / stepCount;
                        stepGreen = (endGreen - startGreen) * 1.0 / stepCount;
                        stepBlue = (endBlue - startBlue) * 1.0 / stepCount;
                    }

                    // From stepCount onward the color is left unchanged and holds the end value
                    // until the segment's ticks run out. In the example, step 40 gives red
                    // (int)(255 − 102) = 153 and blue 102.
                    if (modeStatus.getLiveTimeStep() < stepCount) {
                        curRed = (int) (startRed + stepRed * modeStatus.getLiveTimeStep());
                        curGreen = (int) (startGreen + stepGreen * modeStatus.getLiveTimeStep());
                        curBlue = (int) (startBlue + stepBlue * modeStatus.getLiveTimeStep());
                    }
                    int color = BulbColorUtils.rgb(curRed, curGreen, curBlue);
                    if (listener != null) {
                        listener.onColorChanged(color);
                    }
                    // When the step reaches the tick total, the step restarts at 1 and the state
                    // advances, wrapping 4 back to 1. The next tick then sees a new state and
                    // rebuilds the segment.
                    if (modeStatus.getLiveTimeStep() >= (stepTotal)) {
                        modeStatus.setLiveTimeStep(1);
                        int curState = modeStatus.getCurState();
                        if (curState == 4) {
                            modeStatus.setCurState(1);
                        } else {
                            modeStatus.incrementCurState();
                        }
                    } else {
                        modeStatus.incrementLiveTimeStep();
                    }
                }
            }
        }, 0, 30, TimeUnit.MILLISECONDS);
    }

    /**
     * Interrupts a running tick through shutdownNow; isRunning then reports false, and start may
     * be called again.
     */
    public void stop() {
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
    }

    public interface OnFlowColorListener {
        void onColorChanged(int color);
    }
}
