/*
 * Runs the control panel for a bulb found by the injected deviceId. checkLaunchParams looks up the
 * Bulb and turns down the launch if there is none; createViewModel then picks a view model by
 * product code and gives it that bulb. initData builds the layouts, shows the guide pages unless
 * they were dismissed, takes audio focus and checks for a firmware upgrade. The back key, resume,
 * permission results and audio focus changes are passed on to the view model, and onDestroy gives
 * up the audio focus that was taken.
 */
package com.dortevex.renvevik.bulb.ui;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.core.storage.sharePref.SpHelper;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.ui.layout.BaseBulbLayout;
import com.dortevex.renvevik.bulb.vmodel.BulbT1012ControllerVModel;
import com.dortevex.renvevik.bulb.vmodel.BulbT1013ControllerVModel;
import com.dortevex.renvevik.bulb.vmodel.BulbT1018ControllerVModel;
import com.dortevex.renvevik.bulb.vmodel.base.BulbControllerVModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.bean.CommonGuidePageData;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.databinding.BulbActivityEffectControllerBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.ota.OtaUtils;
import com.dortevex.renvevik.robovac.bean.common.CommonGuidePage;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

@Route(path = "/bulb/control_panel/t1012_t1013")
public class BulbEffectControllerActivity extends BaseActivity<BulbActivityEffectControllerBinding, BulbControllerVModel> {
    @Autowired(name = "productCode")
    String productCode;

    @Autowired(name = "deviceId")
    String deviceId;

    private Bulb bulb;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener focusListener;
    /**
     * The upgrade check counts as allowed only while BaseBulbLayout reports that no effect is
     * showing.
     */
    private OtaUtils.OnOtaUpgradeListener otaListener = new OtaUtils.OnOtaUpgradeListener() {
        @Override
        public void onUpgradeAvailable(CheckFirmwareUpgradeResponse response) {

        }

        @Override
        public void onUpgradeUnavailable() {

        }

        @Override
        public boolean isUpgradeAllowed() {
            return !BaseBulbLayout.getEffectShow();
        }
    };

    /**
     * Once audioManager is set, later calls return early, so focus is requested at most once until
     * onDestroy clears it. Focus changes go straight to the view model. The request uses the
     * voice-call stream with AUDIOFOCUS_GAIN and the application context.
     */
    private void requestAudioFocus3() {

        if(audioManager != null)
            return;

        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        focusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                viewModel.onAudioFocusChange(focusChange);
            }
        };
        audioManager.requestAudioFocus(focusListener,
                AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * The check is skipped when the device is unknown to DeviceManager or is not connected.
     */
    private void checkOtaUpgrade() {
        Device device = DeviceManager.getInstance().getDeviceById(deviceId);
        if(device == null)
            return;

        if(!device.isConnected())
            return;

        OtaUtils.checkFirmwareUpgrade(this, deviceId, otaListener);
    }

    private void showGuidePages(String productCode){
        UserBean user = UserBean.getUserBean();
        LogUtil.debug(this,user.toString());
        // Whether the guide was dismissed is tracked per pair of user id and product code, so each
        // user sees the guide once for each product.
        if (!SpHelper.isControlGuideDismissed(user.realmGet$id(), productCode)){
            List<CommonGuidePage> guidePages = new ArrayList<>();
            CommonGuidePageData dataHue = new CommonGuidePageData(R.drawable.bulbcolor_img_guide1, R.string.bulb_1012_1013_guide_1);
            CommonGuidePageData dataStatus = new CommonGuidePageData(R.drawable.bulbcolor_img_guide2, R.string.bulb_1012_1013_guide_2);
            CommonGuidePageData dataMode = new CommonGuidePageData(R.drawable.bulbcolor_img_guide3, R.string.bulb_1012_1013_guide_3);
            CommonGuidePageData dataSchedule = new CommonGuidePageData(R.drawable.bulbcolor_img_guide4, R.string.bulb_1012_1013_guide_4);
            CommonGuidePageData dataFavorite = new CommonGuidePageData(R.drawable.bulbcolor_img_guide5, R.string.bulb_1012_1013_guide_5);
            CommonGuidePage pageHue = new CommonGuidePage(R.layout.switch_recycle_item_controller_guide_1, dataHue);
            CommonGuidePage pageStatus = new CommonGuidePage(R.layout.bulb_recycle_item_controller_guide_2, dataStatus);
            CommonGuidePage pageMode = new CommonGuidePage(R.layout.bulb_recycle_item_controller_guide_mode, dataMode);
            CommonGuidePage pageSchedule = new CommonGuidePage(R.layout.bulb_recycle_item_controller_guide_schedule, dataSchedule);
            // The favorite page is the last of the five pages and is the only one built with the
            // extra true argument.
            CommonGuidePage pageFavorite = new CommonGuidePage(R.layout.bulb_recycle_item_controller_guide_favorite, dataFavorite, true);
            guidePages.add(pageHue);
            guidePages.add(pageStatus);
            guidePages.add(pageMode);
            guidePages.add(pageSchedule);
            guidePages.add(pageFavorite);

            // The cast to ArrayList is safe only because guidePages was created as an ArrayList
            // just above.
            ARouter.getInstance().build("/common/guide_page")
                    .withString("uid", user.realmGet$id())
                    .withString("productCode", productCode)
                    .withParcelableArrayList("guidePageList", (ArrayList<? extends Parcelable>) guidePages)
                    .withTransition(R.anim.fade_in, R.anim.fade_out)
                    .navigation(activity);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setDarkModeStatusBar();
        // The layouts are set up before showGuidePages, which takes its product code from the view
        // model's bulb rather than from the injected field.
        viewModel.initLayouts(binding.getRoot());
        showGuidePages(viewModel.getBulb().getProductCode());

        requestAudioFocus3();
        checkOtaUpgrade();

    }

    @Override
    protected boolean checkLaunchParams() {
        // A device found under this id that is not a Bulb would throw ClassCastException here.
        bulb = (Bulb)DeviceManager.getInstance().getDeviceById(deviceId);

        // Returning false turns down the launch when no device has this id; the superclass check
        // runs only after this.
        if(bulb == null)
            return false;

        return super.checkLaunchParams();
    }

    @Override
    public void onBackPressed() {
        // While an effect layout is visible, back stops the effect instead of leaving the page.
        if (viewModel.isLayoutVisible()){
            viewModel.onEffectStopped();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check means cleanup happens only if focus was requested. Clearing both fields
        // lets a later requestAudioFocus3 call request focus again.
        if(audioManager != null){
            audioManager.abandonAudioFocus(focusListener);
            focusListener = null;
            audioManager = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, such as a cancelled request, is not passed to PermissionGen, so neither
        // annotated callback runs.
        if (grantResults != null && grantResults.length != 0) {
            PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view model's timer is refreshed on every resume, including the first.
        viewModel.refreshTimer();
    }

    /**
     * PermissionGen routes a failure for request code 100 here; success for the same code goes to
     * the method below.
     */
    @PermissionFail(requestCode = 100)
    public void permissionRequestFail() {
        viewModel.onPermissionResult(false);
    }

    @PermissionSuccess(requestCode = 100)
    public void permissionRequestSuccess() {
        viewModel.onPermissionResult(true);
    }

    @Override
    protected void setupBinding(BulbActivityEffectControllerBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                // The device id is read again from the Intent extra "deviceId", which is the same
                // key that filled the deviceId field.
                ARouterUtils.startRouteWithDeviceId("/main/device_settings", BulbEffectControllerActivity.this.activity.getIntent().getStringExtra("deviceId"));
            }
        };

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_white);
        headerInfo.endIconRes.set(R.drawable.common_icon_more);

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected BulbControllerVModel createViewModel() {
        // This relies on bulb already being set by checkLaunchParams; otherwise the view model
        // gets null. T1012 products use the T1012 model, the T1015 series uses the T1018 model,
        // and any other code falls back to the T1013 model.
        if(ProductTypeUtils.isT1012Product(productCode)) {
            return new BulbT1012ControllerVModel(this, bulb);
        } else if(ProductTypeUtils.isT1015Series(productCode)){
            return new BulbT1018ControllerVModel(this, bulb);
        }
        return new BulbT1013ControllerVModel(this, bulb);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.bulb_activity_effect_controller;
    }
}
