/*
 * Runs the same configuration progress flow as the standard configuring screen, but with its own
 * layout and some extra steps. The animation autoplays. Two handler posts reveal the
 * receive-password text at 500 ms and the error text at 1500 ms, and onDestroy cancels them. On
 * success, this screen also sets two per-device preference flags. On failure, it appends "_BLE" to
 * the message used as the analytics tag and sets the manager's error code to -1. Back presses go
 * to the product list only when configInProgress is false.
 */
package com.dortevex.old_configure.ui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDevActivityConfigingT2260Binding;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.buried.ConfigBuriedManager;
import com.dortevex.old_configure.buried.ConfigDeviceNetworkGAEventImpl;
import com.dortevex.old_configure.strategy.ConfigStrategy;
import com.dortevex.old_configure.viewmodel.ConfigingDeviceVModel;

@Route(path = "/configure/new/configing/t2260")
public class ConfigingT2260DeviceActivity extends BaseActivity<AddDevActivityConfigingT2260Binding, ConfigingDeviceVModel> implements ConfigingDeviceVModel.OnConfigProgressCallback, ConfigStrategy.DeviceConfigCallBack {

    private DraweeController controller = null;
    private Animatable gifAnimatable = null;

    private ConfigModelManager configModelManager = null;
    private PowerManager.WakeLock wakeLock = null;

    private void initGifController() {
        mBinding.connectingGif.setController(controller);
        // The URI has the scheme res and the numeric drawable id as its path, which Fresco
        // resolves as a local resource.
        Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.connection_animation)).build();
        AbstractDraweeControllerBuilder drawControlBuilder = Fresco.newDraweeControllerBuilder().setUri(uri);
        // With autoplay on, Fresco starts the animation itself, so no controller listener is
        // needed here.
        drawControlBuilder.setAutoPlayAnimations(true);
        DraweeController draweeController = ((PipelineDraweeControllerBuilder) drawControlBuilder).build();
        mBinding.connectingGif.setController(draweeController);
    }

    /**
     * Same timed partial wake lock as the standard configuring screen: 150000 ms, and nothing is
     * held if PowerManager is unavailable.
     */
    private void acquireWakeLock() {
        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        if (pm == null)
            return;
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        wakeLock.acquire(150000);
    }

    /**
     * Gates onBackPressed. It starts as true, so back presses are ignored from the start.
     */
    private boolean configInProgress = true;
    private void showReceivePwdText() {
        mBinding.textReceivePwd.setVisibility(View.VISIBLE);
    }

    private void showErrorText() {
        mBinding.textError.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards the arguments in order, so the config code is passed in the tag position and the
     * message in the last one.
     */
    private void reportConfigDeviceGa(boolean success, String productCode, String dId, String tag, String errorMsg) {
        ConfigDeviceNetworkGAEventImpl.reportConfigResult(success, productCode, dId, tag, errorMsg);
    }

    @Override
    protected void initHeaderInfo(AddDevActivityConfigingT2260Binding binding) {
        HeaderInfo headerInfo = new HeaderInfo(null);
        headerInfo.titleTv.set(getString(R.string.add_dev_config_connecting));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected ConfigingDeviceVModel initViewModel() {
        return new ConfigingDeviceVModel(this);
    }

    @Override
    public void onProgress(int progress) {

        if (isFinishing())
            return;

        mBinding.configProgressTextView.setText(String.format(LanguageUtil.getConfiguredLocale(mContext), getString(R.string.add_dev_progress), progress));
    }

    /**
     * Kept as a field so onDestroy can remove the delayed posts made in initComp.
     */
    private Handler handler;
    @Override
    protected void initComp(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        configModelManager = ConfigModelManager.getInstance();

        initGifController();
        mViewModel.setProgressCallback(this);
        mViewModel.startConfig(this);

        acquireWakeLock();

        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // in initComp, so the posts may touch views. The two delays make the texts appear in
        // sequence.
        handler = new Handler();
        handler.postDelayed(() -> {
            showReceivePwdText();
        }, 500L);
        handler.postDelayed(() -> {
            showErrorText();
        }, 1500L);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_dev_activity_configing_t2260;
    }

    @Override
    public void onBackPressed() {
        // When configInProgress is true the press is swallowed. Otherwise it opens the product
        // list route without calling finish on this screen.
        if(!configInProgress) {
            Utils.startActivity("/configure_net/product/list");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // Passing null removes every pending post from this handler, so neither text callback
            // runs on a destroyed view.
            handler.removeCallbacksAndMessages(null);
        }

        if (gifAnimatable != null) {
            gifAnimatable.stop();
            gifAnimatable = null;
        }

        if (controller != null) {
            controller.onDetach();
            controller = null;
        }

        if (wakeLock != null) {
            try {
                wakeLock.release();
            } catch (Exception e) {
                LogUtil.d(TAG, e.getMessage());
            }
        }
    }

    /**
     * Same success flow as the standard screen, plus the two robot-vacuum preference flags set
     * after configuration stops.
     */
    @Override
    public void onConfigSuccess(String deviceId) {

        if (isFinishing())
            return;

        LogUtil.d(this, "onConfigureDeviceSuccess() deviceId = " + deviceId);

        configModelManager.setDeviceId(deviceId);

        onProgress(100);

        Bundle args;
        args = new Bundle();
        args.putString("product_name", configModelManager.getProductName2());                            // 设备名称
        args.putString("device_id", deviceId);                                                    // 设备外键id
        args.putString("product_code", configModelManager.getProductCode());      // 产品码
        args.putInt("wifi_rssi", configModelManager.getNormalConfigIndex());

        Utils.startActivity("/configure/add_success", args);
        EufySpHelper.saveVoiceChangeDialog(this, deviceId, true);

        reportConfigDeviceGa(true, configModelManager.getProductCode(), deviceId, configModelManager.getNormalConfigCode(), "200");

        configModelManager.stopConfig();
        EufySpHelper.setRobovacLogTips(deviceId, true);
        EufySpHelper.setRobovacFirstClean(deviceId, true);

        finish();
    }

    @Override
    public void onConfigFailed(int errorCode, String errorMsg) {

        if (isFinishing())
            return;

        // The suffix is added before reporting, so "timeout" becomes "timeout_BLE" and a null
        // message becomes "null_BLE" through string concatenation.
        errorMsg = errorMsg + "_BLE";

        LogUtil.d(this, "onConfigureDeviceFailed() errorCode = " + errorCode);
        // Sets the manager's error code to -1 before the failure screen is opened.
        ConfigModelManager.getInstance().setErrorCode(-1);

        Bundle bundle = new Bundle();
        bundle.putString("product_name", configModelManager.getProductName2());

        Utils.startActivity("/configure/config_device/failed", bundle);

        // The suffixed message, not a manager error code, is what gets reported as the failure
        // tag.
        reportConfigDeviceGa(false, configModelManager.getProductCode(), null, configModelManager.getNormalConfigCode(), errorMsg);

        configModelManager.stopConfig();

        finish();
    }
}
