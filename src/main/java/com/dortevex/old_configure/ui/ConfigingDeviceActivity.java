/*
 * Shows a progress screen while a device is configured onto the network, then routes to a success
 * or failure screen when the view model reports the outcome. initComp keeps the screen on, loads
 * the animation, registers this activity as both the progress callback and the configuration
 * callback on ConfigingDeviceVModel, starts configuration, and takes a timed partial wake lock.
 * Both outcome callbacks read product data from the shared ConfigModelManager singleton, report
 * the result for analytics, stop configuration and finish. onDestroy stops the animation, detaches
 * the image controller and releases the wake lock.
 */
package com.dortevex.old_configure.ui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDevActivityConfigingBinding;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.buried.ConfigDeviceNetworkGAEventImpl;
import com.dortevex.old_configure.strategy.ConfigStrategy;
import com.dortevex.old_configure.viewmodel.ConfigingDeviceVModel;

@Route(path = "/configure/new/configing")
public class ConfigingDeviceActivity extends BaseActivity<AddDevActivityConfigingBinding, ConfigingDeviceVModel> implements ConfigingDeviceVModel.OnConfigProgressCallback, ConfigStrategy.DeviceConfigCallBack {

    /**
     * Kept as fields so onDestroy can stop the running animation and detach the controller from
     * the image view.
     */
    private DraweeController controller = null;
    private Animatable gifAnimatable = null;

    private ConfigModelManager configModelManager = null;
    private PowerManager.WakeLock wakeLock = null;

    /**
     * Sizes the animation view from the screen width, then loads the animation drawable through
     * Fresco with autoplay off and starts it from the listener once the final image is set.
     */
    private void initGifImage2() {
        ViewGroup.LayoutParams layoutParams = mBinding.connectingGif.getLayoutParams();
        layoutParams.width = Utils.getScreenWidth(getApplicationContext());
        // Falls back to a second screen-width helper when the first returns 0, so the view is not
        // laid out with zero width.
        if (layoutParams.width == 0) {
            layoutParams.width = ScreenUtils.getScreenWidth();
        }

        // Keeps a 75:56 width-to-height ratio; for example, a width of 1080 gives 1080 * 56 / 75 =
        // 806 after integer division.
        layoutParams.height = (layoutParams.width * 56) / 75;
        LogUtil.d(ConfigingDeviceActivity.this, "initGifImage() layoutParams.width = " + layoutParams.width + ", layoutParams.height = " + layoutParams.height);

        mBinding.connectingGif.setLayoutParams(layoutParams);

        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                .setUri((Uri.parse("res://" + getPackageName() + "/" +
                        R.drawable.connection_animation)));

        controllerBuilder.setAutoPlayAnimations(false);

        // The Animatable is stored only after it is started, so onDestroy stops it only if it
        // actually ran.
        controllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                // anim is null when the decoded image is not animated, and then there is nothing
                // to start or keep.
                if (anim != null) {
                    anim.start();
                    gifAnimatable = anim;
                }
            }
        });
        controller = controllerBuilder.build();
        mBinding.connectingGif.setController(controller);
    }

    /**
     * A partial wake lock keeps the CPU running even if the screen turns off. The 150000 ms
     * timeout (150 s) lets it lapse on its own if onDestroy never runs. With no PowerManager,
     * wakeLock stays null and onDestroy skips the release.
     */
    private void acquireWakeLock() {
        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        if (pm == null)
            return;
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        wakeLock.acquire(150000);
    }

    @Override
    protected void initHeaderInfo(AddDevActivityConfigingBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(null);
        headerInfo.titleTv.set(getString(R.string.add_dev_config_connecting));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected ConfigingDeviceVModel initViewModel() {
        return new ConfigingDeviceVModel(this);
    }

    /**
     * Called by the view model as progress changes. It is skipped once the activity is finishing
     * so views are not touched after finish. The configured locale makes the number follow the
     * app's language setting.
     */
    @Override
    public void onProgress(int progress) {

        if (isFinishing())
            return;

        mBinding.configProgressTextView.setText(String.format(LanguageUtil.getConfiguredLocale(mContext), getString(R.string.add_dev_progress), progress));
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        configModelManager = ConfigModelManager.getInstance();

        initGifImage2();
        // The progress callback is set before startConfig, so progress reported as soon as
        // configuration begins reaches this screen.
        mViewModel.setProgressCallback(this);
        // Passing this as the DeviceConfigCallBack is how onConfigSuccess and onConfigFailed below
        // get called.
        mViewModel.startConfig(this);

        acquireWakeLock();
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_dev_activity_configing;
    }

    /**
     * Empty on purpose in effect: back presses are ignored, so the user cannot leave while
     * configuration runs.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (gifAnimatable != null) {
            gifAnimatable.stop();
            gifAnimatable = null;
        }

        if (controller != null) {
            controller.onDetach();
            controller = null;
        }

        // An exception from release is only logged, for example when the 150 s timeout has already
        // released the lock.
        if (wakeLock != null) {
            try {
                wakeLock.release();
            } catch (Exception e) {
                LogUtil.d(ConfigingDeviceActivity.this, e.getMessage());
            }
        }
    }

    @Override
    public void onConfigSuccess(String deviceId) {

        if (isFinishing())
            return;

        LogUtil.d(this, "onConfigureDeviceSuccess() deviceId = " + deviceId);

        // The device id is stored in the singleton before anything else reads manager state in
        // this method.
        configModelManager.setDeviceId(deviceId);

        // Forces the displayed progress to 100 before leaving, whatever the last reported value
        // was.
        onProgress(100);

        Bundle args;
        args = new Bundle();
        args.putString("product_name", configModelManager.getProductName2());                            // 设备名称
        args.putString("device_id", deviceId);                                                    // 设备外键id
        args.putString("product_code", configModelManager.getProductCode());      // 产品码
        // The wifi_rssi key is filled from getNormalConfigIndex as it stands.
        args.putInt("wifi_rssi", configModelManager.getNormalConfigIndex());

        Utils.startActivity("/configure/add_success", args);
        // Sets the voice-change dialog flag in preferences for this device id.
        EufySpHelper.saveVoiceChangeDialog(this, deviceId, true);

        // Success is reported with the fixed tag "200" alongside the product code, device id and
        // config code.
        ConfigDeviceNetworkGAEventImpl.reportConfigResult(true, configModelManager.getProductCode(), deviceId, configModelManager.getNormalConfigCode(), "200");

        configModelManager.stopConfig();
        finish();
    }

    /**
     * The failure screen only receives the product name. The analytics tag comes from the
     * manager's getErrorCode2, not from the callback arguments; errorCode is only logged.
     */
    @Override
    public void onConfigFailed(int errorCode, String errorMsg) {

        if (isFinishing())
            return;

        LogUtil.d(this, "onConfigureDeviceFailed() errorCode = " + errorCode);

        Bundle bundle = new Bundle();
        bundle.putString("product_name", configModelManager.getProductName2());

        Utils.startActivity("/configure/config_device/failed", bundle);

        String tag = configModelManager.getErrorCode2();

        // The device id is null because no device was assigned on failure.
        ConfigDeviceNetworkGAEventImpl.reportConfigResult(false, configModelManager.getProductCode(), null, configModelManager.getNormalConfigCode(), tag);

        configModelManager.stopConfig();

        finish();
    }
}
