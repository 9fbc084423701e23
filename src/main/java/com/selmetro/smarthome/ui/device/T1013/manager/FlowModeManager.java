/*
 * Drives the bulb's flow mode, in which the light cycles through four colour points A, B, C, D and
 * back to A. changeBulbStatus turns a lum, a switch time and the points into a FLOW T1013Command.
 * Success is reported through whichever channel is active: the command callback when the TCP
 * controller is working, otherwise a device status report whose session id matches the command
 * just sent. Alongside this, an inner generator ticks every 30 ms on its own thread. Each tick
 * reads the shared mFlowModeStatus under this manager's monitor, interpolates the live colour
 * between the current pair of points and hands it to an OnFlowColorListener. The synchronized
 * setters feed that state, and startGenerateLiveColor and stopGenerateLiveColor bound the ticking.
 */
package com.selmetro.smarthome.ui.device.T1013.manager;

import androidx.annotation.NonNull;

import com.selmetro.smarthome.model.ColorLightStatus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.protobuftool.T1013Info;
import com.selmetro.smarthome.utils.ColorGenerator;
import com.selmetro.smarthome.utils.LogUtils;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013BulbStatus;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Description:
 * <p>
 * 处理流光模式下的逻辑
 *
 */

public class FlowModeManager extends SimpleModeManager {

    /**
     * Shared by the command path and the generator tick. It is volatile so that a replacement made
     * by setFlowModeStatus is seen by the tick thread. Field updates are serialised through this
     * manager's monitor, which the tick also holds.
     */
    private volatile FlowModeStatus mFlowModeStatus = new FlowModeStatus();

    private FlowColorGenerator mFlowColorGenerator = new FlowColorGenerator();

    public FlowModeManager(@NonNull String tag, @NonNull BulbT1013Controller bulbT1013Controller) {
        super(tag, bulbT1013Controller);
    }

    @Override
    public boolean isFlowModeStatusChanged(int curLum, int curSwitchTime) {
        // The parent result is always false and is discarded. Only lum and switch time are
        // compared, so a change in colour points alone still reports no change.
        super.isFlowModeStatusChanged(curLum, curSwitchTime);
        boolean isChanged = true;
        if ((mFlowModeStatus.getLum() == curLum) && (mFlowModeStatus.getSwitchTime() == curSwitchTime)) {
            isChanged = false;
            LogUtil.d(TAG, "********局域网不调节灯泡，当前亮度， 速度均无更改: Lum:" + mFlowModeStatus.getLum() + " switchTime:" + mFlowModeStatus.getSwitchTime());
        }
        return isChanged;
    }

    /**
     * Builds a switched-on mode-2 target from raw values and routes it through the
     * ColorLightStatus overload, which validates again. Colour points are copied only when all
     * four are non-null; otherwise none is set and the FlowModeStatus keeps whatever its
     * constructor gave them.
     */
    public void changeBulbStatus(int lum, int switchTime, ColorPoint colorPointA, ColorPoint colorPointB, ColorPoint colorPointC, ColorPoint colorPointD, OnCmdExecuteCallback<T1013Command> callback) {
        validateLum(lum);
        validateSwitchTime(switchTime);

        ColorLightStatus targetLightStatus = new ColorLightStatus();
        targetLightStatus.setMode(2);
        targetLightStatus.setOn_off(1);
        FlowModeStatus flowModeStatus = new FlowModeStatus();
        flowModeStatus.setLum(lum);
        flowModeStatus.setSwitchTime(switchTime);
        if (colorPointA != null && colorPointB != null && colorPointC != null && colorPointD != null) {
            flowModeStatus.setPointA(colorPointA);
            flowModeStatus.setPointB(colorPointB);
            flowModeStatus.setPointC(colorPointC);
            flowModeStatus.setPointD(colorPointD);
        }
        targetLightStatus.setFlow_mode_status(flowModeStatus);

        changeBulbStatus(targetLightStatus, callback);
    }

    /**
     * Rejects any target whose mode is not 2 or whose flow status is null, then sends a FLOW
     * command. Success travels two paths, and each checks the opposite controller state: the
     * command callback forwards only while the TCP controller is working, and the status listener
     * forwards only while it is not. Errors are forwarded regardless of the controller state.
     */
    @Override
    public void changeBulbStatus(ColorLightStatus targetStatus, final OnCmdExecuteCallback<T1013Command> callback) {
        super.changeBulbStatus(targetStatus, callback);
        // 检查目标状态中的模式是否符合逻辑
        if (targetStatus.getMode() != 2) {
            throw new IllegalArgumentException("the target status' mode is not the same with the mode manager");
        }
        // 检查目标状态中的FlowModeStatus是否符合逻辑
        FlowModeStatus flowModeStatus = targetStatus.getFlowModeStatus();
        if (flowModeStatus == null) {
            throw new IllegalArgumentException("the flow mode status in targetStatus can't be null");
        }
        int lum = flowModeStatus.getLum();
        int switchTime = flowModeStatus.getSwitchTime();
        validateLum(lum);
        validateSwitchTime(switchTime);

        final T1013Command command = new T1013Command.Builder()
                .setLightMode(LightMode.FLOW)
                .setTurnOn((targetStatus.getOn_off() == 1))
                .setLum(lum)
                .setSwitchTime(switchTime)
                .setColorPointA(flowModeStatus.getPointA())
                .setColorPointB(flowModeStatus.getPointB())
                .setColorPointC(flowModeStatus.getPointC())
                .setColorPointD(flowModeStatus.getPointD())
                .build();
        getController().executeCommand(command, toCmdCallback(command, new OnCmdExecuteCallback<T1013Command>() {
            @Override
            public void onResult(T1013Command t1013Command) {
                if (getController().isTcpControllerWorking() && callback != null) {
                    callback.onResult(t1013Command);
                }
            }

            @Override
            public void onError(T1013Command t1013Command, Throwable cause) {
                if (callback != null) {
                    callback.onError(t1013Command, cause);
                }
            }
        }));

        // Captured right after the command is sent. The listener compares it with the session id of
        // incoming status reports.
        final int lastCmdId = getController().getLastCmdId();

        getController().registerDeviceStatusListener(new OnDeviceStatusListener<T1013BulbStatus>() {
            @Override
            public void onReceiveDeviceStatus(T1013BulbStatus t1013BulbStatus) {
                // Without TCP, success is signalled by a status report carrying the same session
                // id as the command sent above; reports for other commands are ignored.
                if (!getController().isTcpControllerWorking() && (lastCmdId == t1013BulbStatus.getSessionId()) && callback != null) {
                    callback.onResult(command);
                }
            }
        });
    }

    public FlowColorGenerator getFlowColorGenerator() {
        return mFlowColorGenerator;
    }

    @Override
    public int getLum() {
        return mFlowModeStatus.getLum();
    }

    public int getSwitchTime() {
        return mFlowModeStatus.getSwitchTime();
    }

    /**
     * Like the other setters, this waits for any running tick to finish, because both use this
     * manager's monitor.
     */
    public synchronized void setLum(int lum) {
        mFlowModeStatus.setLum(lum);
    }

    public synchronized void setSwitchTime(int switchTime) {
        mFlowModeStatus.setSwitchTime(switchTime);
    }

    public synchronized void setCurState(int curState) {
        mFlowModeStatus.setCurState(curState);
    }

    public synchronized void setLiveTimeStep(int liveTimeStep) {
        mFlowModeStatus.setLiveTimeStep(liveTimeStep);
    }

    /**
     * Holds the manager lock for all eight writes, so a tick sees either the old state or the
     * complete new one. Each RGB from the protobuf message is wrapped in a new ColorPoint, so the
     * references differ from the generator's cached ones and the next tick rebuilds its segment
     * even if the colours are unchanged.
     */
    public synchronized void setFlowModeData(int lum, int switchTime, int curState, int liveTimeStep, T1013Info.ColorPointMessage colorPoints) {
        mFlowModeStatus.setLum(lum);
        mFlowModeStatus.setSwitchTime(switchTime);
        mFlowModeStatus.setCurState(curState);
        mFlowModeStatus.setLiveTimeStep(liveTimeStep);

        mFlowModeStatus.setPointA(new ColorPoint(colorPoints.getFirstColorRgb()));
        mFlowModeStatus.setPointB(new ColorPoint(colorPoints.getSecondColorRgb()));
        mFlowModeStatus.setPointC(new ColorPoint(colorPoints.getThirdColorRgb()));
        mFlowModeStatus.setPointD(new ColorPoint(colorPoints.getFourthColorRgb()));
    }

    public synchronized void setFlowModeData(int lum, int switchTime, int curState, int liveTimeStep, ColorPoint colorPointA, ColorPoint colorPointB, ColorPoint colorPointC, ColorPoint colorPointD) {
        mFlowModeStatus.setLum(lum);

        mFlowModeStatus.setSwitchTime(switchTime);

        mFlowModeStatus.setCurState(curState);

        mFlowModeStatus.setLiveTimeStep(liveTimeStep);

        mFlowModeStatus.setPointA(colorPointA);
        mFlowModeStatus.setPointB(colorPointB);
        mFlowModeStatus.setPointC(colorPointC);
        mFlowModeStatus.setPointD(colorPointD);
    }

    /**
     * Replaces the object rather than copying into it. The generator re-reads this field on each
     * tick and rebuilds its segment when any value or point reference differs from its cache.
     */
    public synchronized void setFlowModeStatus(FlowModeStatus flowModeStatus) {
        this.mFlowModeStatus = flowModeStatus;
    }

    /**
     * The tick compares points by reference, so passing new ColorPoint objects forces a rebuild,
     * while passing the same objects again does not.
     */
    public synchronized void setColorPoints(ColorPoint colorPointA, ColorPoint colorPointB, ColorPoint colorPointC, ColorPoint colorPointD) {
        mFlowModeStatus.setPointA(colorPointA);
        mFlowModeStatus.setPointB(colorPointB);
        mFlowModeStatus.setPointC(colorPointC);
        mFlowModeStatus.setPointD(colorPointD);
    }

    /**
     * Returns the live object the generator reads, not a copy; writes made through it bypass this
     * manager's lock.
     */
    public FlowModeStatus getFlowModeStatus() {
        return mFlowModeStatus;
    }

    /**
     * 开始生成流光模式的实时颜色点
     */
    public void startGenerateLiveColor() {
        if (mFlowColorGenerator == null) {
            mFlowColorGenerator = new FlowColorGenerator();
        }


        mFlowColorGenerator.startGenerateColor();
    }

    /**
     * 结束流光模式的实时颜色点生成
     */
    public void stopGenerateLiveColor() {
        if (mFlowColorGenerator != null) {
            mFlowColorGenerator.stopGenerateColor();
        }
    }

    public void setOnFlowColorListener(OnFlowColorListener onFlowColorListener) {
        if (mFlowColorGenerator != null) {
            mFlowColorGenerator.setOnFlowColorListener(onFlowColorListener);
        }
    }

    /**
     * Receives each generated colour on the generator's executor thread, not the caller's, every
     * 30 ms while generation runs.
     */
    public interface OnFlowColorListener {
        void onGenerateColor(int color);
    }



    /**
     * Every INTERVAL ms, interpolates linearly from the current state's start point to its end
     * point, scaled by brightness, then advances liveTimeStep and curState in the shared status.
     * Its cache and step fields are written only inside the tick.
     */
    private class FlowColorGenerator {

        private ScheduledExecutorService mColorGeneratorEs;
        private ColorGenerator mColorGenerator = new ColorGenerator();
        public static final int MIN_LUM_FOR_SHOW = 30;
        /**
         * Number of colour points. curState runs from 1 to 4 and wraps from 4 back to 1.
         */
        private static final int MAX_STATE = 4;
        /**
         * Tick period in ms, and also the divisor that turns switchTime into a step count.
         */
        private static final int INTERVAL = 30; // 30ms

        /**
         * 缓存的特殊点变量
         */
        private int mCurState;
        /**
         * Last lum, switch time, curState and colour points used to build the segment. The
         * per-channel values below are rebuilt only when one of these differs.
         */
        private int mLum;
        private int mSwitchTime;
        private ColorPoint mPointA;
        private ColorPoint mPointB;
        private ColorPoint mPointC;
        private ColorPoint mPointD;

        private int mRealStartRed;
        private int mRealStartGreen;
        private int mRealStartBlue;

        private int mRedCache;
        private int mGreenCache;
        private int mBlueCache;

        /**
         * Signed change per step for each channel. For example, red going from 100 to 0 over 50
         * steps gives -2.0.
         */
        private double mRedStepValue;
        private double mGreenStepValue;
        private double mBlueStepValue;

        /**
         * The smaller of the time-based step count and the largest channel distance, so the
         * fastest-changing channel moves at least one unit per step.
         */
        private int mTotalStepsNeeded;

        // 作为中间状态的监听
        private volatile OnFlowColorListener mOnFlowColorListener;

        public FlowColorGenerator() {

        }

        public void startGenerateColor() {

            // Only one executor runs at a time. A second start while it runs does nothing, and
            // after stopGenerateColor a new executor is created because the old one reports
            // isShutdown.
            if (mColorGeneratorEs == null || mColorGeneratorEs.isShutdown()) {
                mColorGeneratorEs = Executors.newSingleThreadScheduledExecutor();
                // The first tick runs at once, then every 30 ms. At a fixed rate, a slow tick
                // delays later ones rather than overlapping them.
                mColorGeneratorEs.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (FlowModeManager.this) {

                        // Integer division: a switchTime of 3000 ms gives 100 ticks per
                        // transition, and anything under 30 ms gives 0.
                        int totalSteps = mFlowModeStatus.getSwitchTime() / INTERVAL;

                        // 缓存当前时间点对应的ColorPint, 只有ColorPoint更改了，亮度改变了，或者速度改变了，才重新获取对应的RGB值
                        if (!((mCurState == mFlowModeStatus.getCurState()) && (mLum == mFlowModeStatus.getLum()) && (mSwitchTime == mFlowModeStatus.getSwitchTime())
                                && (mPointA == mFlowModeStatus.getPointA()) && (mPointB == mFlowModeStatus.getPointB())
                                && (mPointC == mFlowModeStatus.getPointC()) && (mPointD == mFlowModeStatus.getPointD()))) {
                            // The cache also misses whenever curState advances, so each transition
                            // gets its own freshly computed segment.
                            mCurState = mFlowModeStatus.getCurState();
                            mLum = mFlowModeStatus.getLum();
                            mSwitchTime = mFlowModeStatus.getSwitchTime();
                            mPointA = mFlowModeStatus.getPointA();
                            mPointB = mFlowModeStatus.getPointB();
                            mPointC = mFlowModeStatus.getPointC();
                            mPointD = mFlowModeStatus.getPointD();

                            ColorPoint startColorPoint = getStartColorPoint(mCurState);
                            ColorPoint endColorPoint = getEndColorPoint(mCurState);

                            // For example, lum 50 scales a start red of 200 to 100, while lum 10
                            // is raised to 30 and gives 60.
                            int effectValue = mLum > MIN_LUM_FOR_SHOW ? mLum : MIN_LUM_FOR_SHOW;

                            mRealStartRed = (int) (1.0 * startColorPoint.getRed() * effectValue / 100);
                            mRealStartGreen = (int) (1.0 * startColorPoint.getGreen() * effectValue / 100);
                            mRealStartBlue = (int) (1.0 * startColorPoint.getBlue() * effectValue / 100);

                            int realEndRed = (int) (1.0 * endColorPoint.getRed() * effectValue / 100);
                            int realEndGreen = (int) (1.0 * endColorPoint.getGreen() * effectValue / 100);
                            int realEndBlue = (int) (1.0 * endColorPoint.getBlue() * effectValue / 100);

                            int maxRedSteps = Math.abs(realEndRed - mRealStartRed);
                            int maxGreenSteps = Math.abs(realEndGreen - mRealStartGreen);
                            int maxBlueSteps = Math.abs(realEndBlue - mRealStartBlue);

                            int maxColorStep = Math.max(Math.max(maxRedSteps, maxGreenSteps), maxBlueSteps);

                            // 最终需要一共几步完成，这里必须和设定的速度相吻合
                            mTotalStepsNeeded = Math.min(totalSteps, maxColorStep);

                            // Worked case: start (100,0,0) and end (0,50,0) with switchTime 1500
                            // give totalSteps 50 and maxColorStep 100. That makes
                            // mTotalStepsNeeded 50, with steps of red -2.0, green 1.0 and blue
                            // 0.0.
                            mRedStepValue = (1.0 * (realEndRed - mRealStartRed)) / mTotalStepsNeeded;
                            mGreenStepValue = (1.0 * (realEndGreen - mRealStartGreen)) / mTotalStepsNeeded;
                            mBlueStepValue = (1.0 * (realEndBlue - mRealStartBlue)) / mTotalStepsNeeded;

                        }


                        // 在循环中修改,注意中间的生成步数不能超过设置的switchTime对应的步数
                        if (mFlowModeStatus.getLiveTimeStep() < mTotalStepsNeeded) {
                            // Values are truncated toward zero. At liveTimeStep 25 in the case
                            // above, red is 100 + (-2.0 × 25) = 50 and green is 25.
                            mRedCache = (int) (mRealStartRed + (mRedStepValue * mFlowModeStatus.getLiveTimeStep()));
                            mGreenCache = (int) (mRealStartGreen + (mGreenStepValue * mFlowModeStatus.getLiveTimeStep()));
                            mBlueCache = (int) (mRealStartBlue + (mBlueStepValue * mFlowModeStatus.getLiveTimeStep()));
                        }

                        // 每次都取一次对应的颜色，保证即使liveTimeStep到达了超始的步数，还是保持着最后的颜色
                        int color = mColorGenerator.getColor(85, mRedCache, mGreenCache, mBlueCache);

                        LogUtils.d(TAG, String.format("Flow mode generate curState:%d, liveTime:%d, color:[red:%d greed:%d blue:%d]", mFlowModeStatus.getCurState(), mFlowModeStatus.getLiveTimeStep(), mRedCache, mGreenCache, mBlueCache));

                        // Invoked on the executor thread while the manager's monitor is held, so a
                        // slow listener stalls both the next tick and the synchronized setters.
                        if (mOnFlowColorListener != null) {
                            mOnFlowColorListener.onGenerateColor(color);
                        }

                        // 更新相关的值
                        if (mFlowModeStatus.getLiveTimeStep() >= totalSteps) {
                            // 重置liveTimeStep
                            mFlowModeStatus.setLiveTimeStep(1);
                            // 说明走完了当前的切换，curState 递增，到达了第四个状态后，将其重置为1
                            if (mFlowModeStatus.getCurState() == MAX_STATE) {
                                // liveTimeStep restarts at 1, so each transition covers ticks 1 to
                                // totalSteps, about switchTime ms. After the D→A transition the
                                // cycle starts again at state 1, A→B.
                                mFlowModeStatus.setCurState(1);
                            } else {
                                mFlowModeStatus.incrementCurState();
                            }
                        } else {
                            // 没走完切换，liveTimeStep递增1
                            mFlowModeStatus.incrementLiveTimeStep();
                        }

                        }
                    }
                }, 0, INTERVAL, TimeUnit.MILLISECONDS);
            }

        }

        /**
         * 获取实时ColorPoint坐标点的起始值
         */
        private ColorPoint getStartColorPoint(int curState) {
            ColorPoint colorPoint;
            // State n starts at the n-th point, 1→A through 4→D. Any other value falls back to a
            // default ColorPoint and logs an error instead of throwing.
            switch (curState) {
                case 1:
                    colorPoint = mFlowModeStatus.getPointA();
                    break;
                case 2:
                    colorPoint = mFlowModeStatus.getPointB();
                    break;
                case 3:
                    colorPoint = mFlowModeStatus.getPointC();
                    break;
                case 4:
                    colorPoint = mFlowModeStatus.getPointD();
                    break;
                default:
                    colorPoint = new ColorPoint();
                    LogUtils.e(TAG, "get a wrong curState");
                    break;
            }
            return colorPoint;
        }

        /**
         * 获取实时ColorPoint坐标点的结束值
         */
        private ColorPoint getEndColorPoint(int curState) {
            ColorPoint colorPoint;
            // The end point is the next point in the cycle, with state 4 wrapping back to A,
            // giving transitions A→B, B→C, C→D and D→A.
            switch (curState) {
                case 1:
                    colorPoint = mFlowModeStatus.getPointB();
                    break;
                case 2:
                    colorPoint = mFlowModeStatus.getPointC();
                    break;
                case 3:
                    colorPoint = mFlowModeStatus.getPointD();
                    break;
                case 4:
                    colorPoint = mFlowModeStatus.getPointA();
                    break;
                default:
                    colorPoint = new ColorPoint();
                    LogUtils.e(TAG, "get a wrong curState");
                    break;
            }
            return colorPoint;
        }


        /**
         * 停止实时颜色点的生成
         */
        public void stopGenerateColor() {
            if (mColorGeneratorEs != null && !mColorGeneratorEs.isShutdown()) {
                // shutdownNow interrupts a running tick and drops pending ones. A shut-down
                // executor cannot be restarted, which is why startGenerateColor creates a new one.
                mColorGeneratorEs.shutdownNow();
            }
        }

        public void setOnFlowColorListener(OnFlowColorListener onFlowColorListener) {
            // Stored in a volatile field, so a listener set from another thread is seen by the
            // next tick. Passing null stops delivery without stopping generation.
            this.mOnFlowColorListener = onFlowColorListener;
        }

    }
}
