/*
 * Runs device configuration through the shared ConfigModelManager and reports simulated progress
 * while it waits. startConfig wraps the caller's callback so that each result is recorded with
 * ConfigBuriedManager and both timers are cancelled before the result is forwarded; it then starts
 * progressTimer. progressTimer runs for 30 seconds and then chains into timeoutTimer for another
 * 90; if that timer also finishes, configuration is stopped and reported as failed.
 */
package com.dortevex.old_configure.viewmodel;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.buried.ConfigBuriedManager;
import com.dortevex.old_configure.strategy.ConfigStrategy;

public class ConfigingDeviceVModel extends BaseViewModel {

    private ConfigModelManager modelManager = null;
    private OnConfigProgressCallback progressCallback = null;
    private ConfigStrategy.DeviceConfigCallBack configCallback = null;

    /**
     * 显示效果： 每隔0.6秒加1，最大为99；倒计时结束后开启 timeoutTimer.
     */
   private CountDownTimer progressTimer = new CountDownTimer(30000, 600) {
        @Override
        public void onTick(long millisUntilFinished) {
            int progress = (int)((30000 - millisUntilFinished)/600);
            if (progress >= 100) {
                progress = 99;  // keep 99%.
            }

            if (progressCallback != null) {
                progressCallback.onProgress(progress);
            }
        }
        @Override
        public void onFinish() {
            // Chaining into the second timer keeps the bar moving after the first 30 seconds
            // instead of stopping.
            timeoutTimer.start();
        }
    };

    /**
     * 防止超时没有结束，强制结束配网；
     */
    private CountDownTimer timeoutTimer = new CountDownTimer(90_000, 900) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Progress continues from 50 as elapsed / 1800 + 50. For example, 45000 ms elapsed
            // gives 25 + 50 = 75, and the full 90 seconds would give 100, which is clamped to 99.
            int step = (int)((90_000 - millisUntilFinished)/1800) + 50; /*对应进度条的50~99*/
            if (step >= 100) {
                step = 99;
            }

            if (progressCallback != null) {
                progressCallback.onProgress(step);
            }
        }

        @Override
        public void onFinish() {
            LogUtil.d(ConfigingDeviceVModel.this, "ConfigingDeviceVModel() onFinish()");
            modelManager.stopConfig();
            if (configCallback != null) {
                // The error code is taken from the manager only when it is all digits. Otherwise,
                // or if parsing throws, -1 is reported together with the message overtime.
                int errorCode = -1;
                try {
                    if (TextUtils.isDigitsOnly(modelManager.getErrorCode2())) {
                        errorCode = Integer.valueOf(modelManager.getErrorCode2());
                    }
                } catch (Exception e) {
                    LogUtil.d(tag, e.getMessage());
                }
                configCallback.onConfigFailed(errorCode, "overtime");
            }
        }
    };

    public ConfigingDeviceVModel(Activity mContext) {
        super(mContext);
        modelManager = ConfigModelManager.getInstance();
        LogUtil.d(this, "ConfigingDeviceVModel() start()");
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {
    }

    private void cancelTimers () {
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }

    public void setProgressCallback(OnConfigProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public void startConfig(ConfigStrategy.DeviceConfigCallBack callback) {
        configCallback = callback;
        modelManager.startConfig(new ConfigStrategy.DeviceConfigCallBack() {
            @Override
            public void onConfigSuccess(String deviceId) {
                ConfigBuriedManager.Companion.getInstance().setSucceeded();
                // The timers are cancelled before the result is forwarded, so no further progress
                // ticks and no timeout failure follow a reported result.
                cancelTimers();
                if (configCallback != null) {
                    configCallback.onConfigSuccess(deviceId);
                }
            }

            @Override
            public void onConfigFailed(int errno, String error) {
                ConfigBuriedManager.Companion.getInstance().setFailed(String.valueOf(errno));
                cancelTimers();
                if (configCallback != null) {
                    configCallback.onConfigFailed(errno, error);
                }
            }
        });
        // progressTimer starts only after the manager has been asked to configure; timeoutTimer
        // starts only from progressTimer's onFinish.
        progressTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the progress callback and cancelling both timers stops ticks and the timeout
        // failure once the screen is gone; configCallback is left in place.
        progressCallback = null;
        cancelTimers();
    }

    public interface OnConfigProgressCallback {
        void onProgress(int progress);
    }


}
