/*
 * Shows progress while a device is being configured onto the network, then routes to the success
 * or failure page when the view model's strategy reports back. initData wires the progress
 * callback, starts configuration, keeps the screen on and takes a timed partial wake lock. Each
 * callback first checks isFinishing, so reports that arrive after the page closes do nothing. On
 * either outcome the shared ConfigModelManager supplies product data for the next page and for the
 * analytics report; its configuration is then stopped and the page finishes.
 */
package com.dortevex.renvevik.configure.newstrategy.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.newstrategy.vmodel.ConfigingDeviceVModel;
import com.dortevex.renvevik.configure.strategy.ConfigStrategy;
import com.dortevex.renvevik.databinding.AddDevActivityConfigingBinding;
import com.dortevex.renvevik.gcm.ConfigDeviceNetworkGAEventImpl;
import com.dortevex.renvevik.utils.ScreenUtils;

@Route(path = "/configure/new/configing")
public class ConfigingDeviceActivity extends BaseActivity<AddDevActivityConfigingBinding, ConfigingDeviceVModel>
        implements ConfigingDeviceVModel.OnConfigProgressCallback, ConfigStrategy.DeviceConfigCallBack {


    private DraweeController controller = null;
    private Animatable animatable = null;
    private ConfigModelManager configModelManager = null;

    private PowerManager.WakeLock wakeLock = null;

    @Override
    protected void initData(Bundle savedInstanceState) {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Shared singleton holding the product and result data that both outcome callbacks read.
        configModelManager = ConfigModelManager.getInstance();
        initGifImage2();
        // Registered before startConfig, so progress the view model reports once it starts has a
        // receiver.
        viewModel.setProgressCallback(this);
        viewModel.startConfig(this);
        acquireWakeLock();
    }

    private void initGifImage2() {
        ViewGroup.LayoutParams layoutParams = binding.deviceImage.getLayoutParams();
        // The image fills the activity width; if that reports 0, the screen width is used instead.
        layoutParams.width = Utils.getActivityWidth(this);
        if (layoutParams.width == 0) {
            layoutParams.width = ScreenUtils.getScreenWidth(this);
        }
        // Keeps a fixed 75:56 width-to-height ratio in integer math; for example, width 1080 gives
        // 1080 * 56 / 75 = 806.
        layoutParams.height = layoutParams.width * 56 / 75;
        LogUtil.debug(this, "initGifImage() layoutParams.width = " + layoutParams.width
                + ", layoutParams.height = " + layoutParams.height);
        binding.deviceImage.setLayoutParams(layoutParams);

        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder().setUri(
                        Uri.parse("res://" + getPackageName() + "/2131231050"));
        // Autoplay is off. The listener starts the animation itself once the final image is set,
        // and keeps a reference so onDestroy can stop it.
        pipelineDraweeControllerBuilder.setAutoPlayAnimations(false);
        pipelineDraweeControllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo1, @Nullable Animatable animatable1) {
                if (animatable1 != null) {
                    // 控制是否动画
                    animatable1.start();
                    animatable = animatable1;
                }
            }
        });
        controller = pipelineDraweeControllerBuilder.build();
        binding.deviceImage.setController(controller);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animatable != null) {
            animatable.stop();
            animatable = null;
        }
        if (controller != null) {
            controller.onDetach();
            controller = null;
        }
        // The lock was acquired with a timeout and may already have lapsed, in which case release
        // can throw; the catch keeps teardown from crashing.
        if (wakeLock != null) {
            try {
                wakeLock.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.add_dev_activity_configing;
    }

    @Override
    protected void initHeaderInfo(AddDevActivityConfigingBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(null);
        headerInfo.endText.set(getString(R.string.add_dev_config_connecting));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    public void onProgress(int progress) {
        if (isFinishing()) return;
        // The progress percentage is formatted into the add_dev_progress string using the app's
        // configured locale, so the digits follow the chosen language.
        binding.titleText.setText(String.format(LanguageUtil.getConfiguredLocale(activity)
                , getString(R.string.add_dev_progress), progress));
    }

    @Override
    protected ConfigingDeviceVModel createViewModel() {
        return new ConfigingDeviceVModel(this);
    }

    @Override
    public void onConfigSuccess(String deviceId) {
        if (isFinishing()) return;
        LogUtil.debug(this, "onConfigureDeviceSuccess() deviceId = " + deviceId);

        // The device id is stored in the manager before the success page opens, and progress is
        // forced to 100.
        configModelManager.setDeviceId(deviceId);
        this.onProgress(100);

        Bundle bundle = new Bundle();
        bundle.putString("product_name", configModelManager.getProductName());
        bundle.putString("device_id", deviceId);
        bundle.putString("product_code", configModelManager.getDeviceProductCode());
        bundle.putInt("wifi_rssi", configModelManager.getNormalStatus());
        Utils.navigate("/configure/add_success", bundle);

        SpHelper.initVoiceChangeDialog2(this, deviceId, true);
        ConfigDeviceNetworkGAEventImpl.reportConfigureDeviceNetwork(true, configModelManager.getDeviceProductCode()
                , configModelManager.getNormalInfo(), "200");
        // stopConfig comes after every read of the manager above, and then the page closes.
        configModelManager.stopConfig();
        finish();
    }

    @Override
    public void onConfigFailed(int errorCode, String errorMessage) {
        if (isFinishing()) return;
        LogUtil.debug(this, "onConfigureDeviceFailed() errorCode = " + errorCode);

        Bundle bundle = new Bundle();
        bundle.putString("product_name", configModelManager.getProductName());
        Utils.navigate("/configure/config_device/failed", bundle);

        // The code reported to analytics comes from the manager, not from the errorCode argument,
        // which is only logged.
        String error = configModelManager.getErrorCode();
        ConfigDeviceNetworkGAEventImpl.reportConfigureDeviceNetwork(false, configModelManager.getDeviceProductCode()
                , configModelManager.getNormalInfo(), error);
        configModelManager.stopConfig();
        finish();
    }

    /**
     * The empty body, with no call to super, makes the back key do nothing, so this page closes
     * through the success or failure callbacks rather than by the user.
     */
    @Override
    public void onBackPressed() {
    }


    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        PowerManager pm = ((PowerManager) activity.getSystemService(Context.POWER_SERVICE));
        if (pm == null) return;
        // A partial wake lock keeps the CPU running even if the screen goes off; it is tagged with
        // the activity's logTag.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, logTag);
        // The timeout is 2 * 60 * 1000 + 30 * 1000 = 150000 ms, two and a half minutes, after
        // which the lock lapses on its own.
        wakeLock.acquire(2 * 60 * 1000L + 30 * 1000);
    }
}
