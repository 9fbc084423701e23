/*
 * Shows timed progress while the device is being configured and passes the real result through.
 * startConfig stores the caller's callback, asks ConfigModelManager to connect with a wrapper
 * callback, then starts progressTimer. That timer climbs from 0 to 50 over 30 s and, when it ends,
 * starts overtimeTimer, which climbs from 50 toward 100 over 90 s and reports an "overtime"
 * failure if it runs out. A real success or failure cancels both timers first, so the bar stops
 * and no timeout follows. release drops the progress listener and cancels the timers.
 */
package com.dortevex.renvevik.configure.newstrategy.vmodel;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.strategy.ConfigStrategy;

/**
 * 用于设备配网过程中的UI进度类
 */
public class ConfigingDeviceVModel extends BaseViewModel {

    // ConfigModelManager
    private ConfigModelManager configModelManager = null;
    // 进度回调
    private OnConfigProgressCallback progressCallback = null;
    // 配网回调
    private ConfigStrategy.DeviceConfigCallBack configCallback = null;

    /**
     * 进度计时，0-50，30秒
     */
    private CountDownTimer progressTimer = new CountDownTimer(30 * 1000, 600) {
        @Override
        public void onTick(long millisUntilFinished) {

            // countDownTimer的倒计时
            int value1 = (int) ((30 * 1000 - millisUntilFinished) / 600);// 0 - 50

            if (value1 >= 100) {
                value1 = 99;
            }

            if (progressCallback != null) {
                progressCallback.onProgress(value1);
            }
        }

        @Override
        public void onFinish() {
            // The two timers are chained here, so the second phase starts only if the first ran to
            // the end without being cancelled.
            overtimeTimer.start();
        }
    };

    /**
     * 第2阶段配网超时计时，50-100，1.5分钟
     */
    private CountDownTimer overtimeTimer = new CountDownTimer(90 * 1000, 900) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Elapsed time is divided by 1800 while ticks come every 900 ms, so the value rises by
            // one about every second tick. For example, with 45000 ms left: 50 + 45000 / 1800 =
            // 75. The cap below keeps the bar from reading 100 before a real result.
            int value2 = 50 + (int) ((90 * 1000 - millisUntilFinished) / 1800);

            if (value2 >= 100) {
                value2 = 99;
            }

            if (progressCallback != null) {
                progressCallback.onProgress(value2);
            }
        }

        @Override
        public void onFinish() {
            LogUtil.d(ConfigingDeviceVModel.this, "ConfigingDeviceVModel() onFinish()");
            if (configCallback != null) {
                // -1 is kept unless the manager's error code is all digits and parses. Any
                // exception while parsing, such as a number too large for int, is caught and also
                // leaves -1.
                int errorCode = -1;
                try {
                    if (TextUtils.isDigitsOnly(configModelManager.getErrorCode())) {
                        errorCode = Integer.valueOf(configModelManager.getErrorCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                configCallback.onConfigFailed(errorCode, "overtime");
            }
        }
    };

    /**
     * 配网进度回调接口
     */
    public interface OnConfigProgressCallback {
        /**
         * 配网进度回调
         *
         * @param value 配网进度，取值范围：0-100
         */
        void onProgress(int value);
    }

    /**
     * 返回值为null
     */
    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    public ConfigingDeviceVModel(Activity activity) {
        super(activity);
        // The shared singleton holds the configuration state and performs the connection; no
        // BaseModel is used.
        configModelManager = ConfigModelManager.getInstance();
        LogUtil.d(this, "ConfigingDeviceVModel() start()");
    }

    /**
     * 消除timer
     */
    private void cancelTimers() {
        // Both are cancelled because either phase may be the one running; cancelling a timer that
        // has not started has no effect.
        if (progressTimer != null) {
            progressTimer.cancel();
        }

        if (overtimeTimer != null) {
            overtimeTimer.cancel();
        }
    }

    @Override
    public void release() {
        super.release();
        // Clearing the listener first means no progress value is reported while or after the
        // timers stop.
        progressCallback = null;
        cancelTimers();
    }

    /**
     * @param callback 实现进度回调，为OnConfigProgressCallback的一个实现类
     */
    public void setProgressCallback(OnConfigProgressCallback callback) {
        this.progressCallback = callback;
    }

    /**
     * 开始配网
     *
     * @param callback 配网结果回调
     */
    public void startConfig(ConfigStrategy.DeviceConfigCallBack callback) {
        this.configCallback = callback;
        // The wrapper reads configCallback when the result arrives, not when connectDevice is
        // called. It cancels the timers before forwarding, so a late tick or timeout cannot follow
        // a real outcome.
        configModelManager.connectDevice(new ConfigStrategy.DeviceConfigCallBack() {
            @Override
            public void onConfigFailed(int errorCode, String error) {
                cancelTimers();

                if (configCallback != null) {
                    configCallback.onConfigFailed(errorCode, error);
                }
            }

            @Override
            public void onConfigSuccess(String productCode) {
                cancelTimers();

                if (configCallback != null) {
                    configCallback.onConfigSuccess(productCode);
                }
            }
        });

        progressTimer.start();
    }
}
