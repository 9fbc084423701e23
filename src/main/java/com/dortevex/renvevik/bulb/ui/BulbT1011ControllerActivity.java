/*
 * Shows and controls one bulb. checkLaunchParams resolves the routed deviceId through
 * DeviceManager, and createViewModel wraps that bulb in BulbT1011ControllerVModel, passing this
 * activity as its T1011ViewAction. The bulb view sends brightness and check events to the view
 * model. setModeValue, setSwitchState and updateLightState push device state back into the bulb
 * view. A timer label (thirdTextView) shows either the scheduled start time or an offline notice.
 * It is filled from cached bulb state at start, and again on each resume from a Tuya schedule
 * query or a REST device-status query.
 */
package com.dortevex.renvevik.bulb.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.SingleDeviceStatusV2Response;
import com.dortevex.core.netscene.respond.TimerOption;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.core.storage.sharePref.SpHelper;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.ui.adapter.BulbViewHelper;
import com.dortevex.renvevik.bulb.util.BulbScaleUtils;
import com.dortevex.renvevik.bulb.vaction.T1011ViewAction;
import com.dortevex.renvevik.bulb.vmodel.BulbT1011ControllerVModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.bean.CommonGuidePageData;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.databinding.BulbActivityT1011ControllerBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.ITuyaDevice;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.ota.OtaUtils;
import com.dortevex.renvevik.robovac.bean.common.CommonGuidePage;
import com.dortevex.renvevik.utils.OfflineUtils;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;

import java.util.ArrayList;

@Route(path = "/bulb/control_panel/t1011")
public class BulbT1011ControllerActivity extends BaseActivity<BulbActivityT1011ControllerBinding,
        BulbT1011ControllerVModel> implements T1011ViewAction {

    /**
     * Filled from the "deviceId" extra before checkLaunchParams reads it, and also passed to the
     * firmware check.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * The bulb found by deviceId; it is handed to the view model in createViewModel.
     */
    private Bulb device;

    /**
     * Holds the result of Utils.is24HourFormat and is passed as the first argument of
     * Utils.formatTime when the timer start time is rendered.
     */
    public boolean isTablet = false;
    @Override
    protected void initData(Bundle savedInstanceState) {

        setDarkModeStatusBar();
        isTablet = Utils.is24HourFormat(this);

        // The helper gets the bulb view and both text views, and is bound to the layout before any
        // state is written into those views.
        BulbViewHelper viewHelper=new BulbViewHelper(this,binding.bulbView,binding.thirdTextView,binding.firstTextView);
        binding.setViewHelper(viewHelper);

        viewHelper.applyAlternateTopMargin(binding.bulbT1011Settings);

        binding.setVModel(viewModel);

        binding.bulbView.setLoadingView(binding.secondIconView);
        binding.bulbView.registerBrightnessListener(viewModel);

        binding.bulbView.registerCheckListener(viewModel);

        // Must run after the bindings above, so the stored state reaches the bound views.
        initPageStatus2();

        // Runs the click handling bound to the timer label once, after initPageStatus2 has set the
        // label's content.
        binding.thirdTextView.performClick();

        // Guide pages are keyed by product code, so a bulb shows its own guide set.
        pushToGuidePageIfNeeded2(viewModel.getBulb().getProductCode());

        checkFirmwareUpdate();

        applyViewScale();

    }

    @Override
    protected boolean checkLaunchParams() {

        // The cast assumes the registered device is a Bulb. A missing device returns false, and
        // the base launch check is then not consulted.
        device = (Bulb) DeviceManager.getInstance().getDeviceById(deviceId);
        if (device == null) {
            return false;
        }
        return super.checkLaunchParams();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that comes before the binding and bulb view exist. Only the
        // brightness listener is removed here.
        if(binding!=null && binding.bulbView!=null){
            binding.bulbView.unregisterBrightnessListener(viewModel);
        }

    }

    public void onDeviceStatusClick(View view) {
        LogUtil.d(this, "onDeviceStatusClick() isOnline = " + viewModel.getBulb().isAvailable());
        if (!viewModel.getBulb().isAvailable()) {
            OfflineUtils.showOfflineDialog(this, viewModel.getBulb().getProductCode());
        }
    }

    @Override
    public void setModeValue(int modeVal) {

        // Drops incoming brightness while the user is dragging, so a device report does not jump
        // the control under the finger.
        if (!binding.bulbView.isTouching()) {
            binding.bulbView.setBrightnessProgress(modeVal);
        }

    }

    @Override
    public void setSwitchState(boolean isOnline) {
        // Online state drives both the bulb view and the timer label, so an offline device shows
        // the offline notice instead of a schedule.
        binding.bulbView.setOnlineStatus(isOnline);

        updateTimerStatus(isOnline);

    }

    @Override
    public void updateLightState(boolean lightOn, int brightness) {
        binding.bulbView.setBulbCheck2(lightOn, brightness);
    }

    private void initPageStatus2() {

        LogUtil.d(this, "initPageStatus() deviceStatus = " + viewModel.getBulb());
        // Seeds the view from the bulb's cached state, so the screen shows the last known power,
        // brightness and availability before any device update arrives.
        binding.bulbView.setBulbCheck2(viewModel.getBulb().hasWorkingDevice(), viewModel.getBulb().getLum());
        binding.bulbView.setBrightnessProgress(viewModel.getBulb().getLum());
        binding.bulbView.setOnlineStatus(viewModel.getBulb().isAvailable());
        // networkOnline is the bulb's availability, as onWorkingChanged sets it.
        viewModel.networkOnline.set(viewModel.getBulb().isAvailable());
        // Passes the just-stored value, so the label and networkOnline start out agreeing.
        updateTimerStatus(viewModel.networkOnline.get());

    }

    /**
     * Picks one of three label states. Online with a scheduled timer gives the formatted start
     * time plus an on or off word, chosen by canShare(). Online without a timer clears the label.
     * Offline gives the offline text with an alert icon. For example, start hour 7, minute 5 with
     * canShare() true renders the formatted 07:05 time followed by the all-caps "on" string.
     */
    private void updateTimerStatus(boolean isOnline) {
        if (isOnline) {
            Bulb bulb = viewModel.getBulb();
            if (bulb.hasScheduledTimer()) {
                binding.thirdTextView.setText(Utils.formatTime(isTablet, bulb.getStartHour(), bulb
                        .getStartMinute()) + " " + getString(bulb.canShare() ? R.string.common_on_all_caps : R
                        .string.common_off_all_caps));
                binding.thirdTextView.setIcon(R.drawable.bulb_icon_time);
            } else {
                binding.thirdTextView.clearContent();
            }
        } else {
            binding.thirdTextView.setText(getString(R.string.common_offline));
            binding.thirdTextView.setIcon(R.drawable.common_icon_dialog_alert);
        }
    }

    /**
     * 将新手指导页添加到列表中
     *
     * @param productCode 产品code
     */
    private void pushToGuidePageIfNeeded2(String productCode) {
        UserBean userBean = UserBean.getUserBean();
        LogUtil.d(this, "pushToGuidePageIfNeeded() = " + userBean.realmGet$id());
        // Navigates only when the dismissed flag for this user id and product code is not set.
        // Nothing in this method sets that flag.
        if (!SpHelper.isControlGuideDismissed(userBean.realmGet$id(), productCode)) {

            ArrayList<CommonGuidePage> guideList = new ArrayList<>();
            CommonGuidePageData appDataOnOffLight = new CommonGuidePageData(R.drawable.bulbt1011_img_guide1,
                    R.string.bulb_1011_guide_1);
            CommonGuidePageData appData2Adjust = new CommonGuidePageData(R.drawable.bulbt1011_img_guide2,
                    R.string.bulb_1011_guide_2);
            CommonGuidePageData appData4Schedule = new CommonGuidePageData(R.drawable.bulbt1011_img_guide3,
                    R.string.bulb_1011_guide_3);
            CommonGuidePageData appData6Favorite = new CommonGuidePageData(R.drawable.bulbt1011_img_guide4,
                    R.string.bulb_1011_guide_4);
            // guide page 1
            CommonGuidePage guide1 = new CommonGuidePage(R.layout.switch_recycle_item_controller_guide_1,
                    appDataOnOffLight);
            // guide page 2
            CommonGuidePage guide2 = new CommonGuidePage(R.layout.bulb_recycle_item_controller_guide_2,
                    appData2Adjust);
            // guide page 3
            CommonGuidePage guide3 = new CommonGuidePage(R.layout
                    .bulb_recycle_item_controller_guide_schedule, appData4Schedule);
            // guide page 4
            CommonGuidePage guide4 = new CommonGuidePage(R.layout
                    .bulb_recycle_item_controller_guide_favorite, appData6Favorite, true);

            guideList.add(guide1);
            guideList.add(guide2);
            guideList.add(guide3);
            guideList.add(guide4);

            // The receiving guide page gets the user id and product code along with the list, and
            // fades in and out.
            ARouter.getInstance().build("/common/guide_page")
                    .withString("uid", userBean.realmGet$id())
                    .withString("productCode", productCode)
                    .withParcelableArrayList("guidePageList", guideList)
                    .withTransition(R.anim.fade_in, R.anim.fade_out)
                    .navigation(activity);

        }

    }

    private void checkFirmwareUpdate() {

        // Uses the routed deviceId rather than the bulb's own id.
        OtaUtils.checkUpgradeForDevice(this, deviceId);
    }

    private void applyViewScale() {

        // Both axes get the same factor, and the loading icon is scaled with the bulb view so the
        // two stay aligned.
        float scale = BulbScaleUtils.getBulbScale2(this);
        binding.bulbView.setScaleX(scale);
        binding.bulbView.setScaleY(scale);
        binding.secondIconView.setScaleX(scale);
        binding.secondIconView.setScaleY(scale);

    }

    @Override
    protected BulbT1011ControllerVModel createViewModel() {
        // Passes this activity twice: once as the first argument and once as the T1011ViewAction
        // the view model reports to.
        return new BulbT1011ControllerVModel(this, device,this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.bulb_activity_t1011_controller;
    }

    @Override
    protected void setupBinding(BulbActivityT1011ControllerBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();

                // Reads deviceId again from the launching intent's "deviceId" extra, the same key
                // the injected field comes from.
                ARouterUtils.startRouteWithDeviceId("/main/device_settings", BulbT1011ControllerActivity.this.activity.getIntent().getStringExtra("deviceId"));
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_white);
        headerInfo.endIconRes.set(R.drawable.common_icon_more);
        // Uses the view model's bulb alias; onResume refreshes it.
        headerInfo.endText.set(viewModel.getBulb().getAliasName());
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshed on every resume, so the header always shows the bulb's current alias when the
        // screen returns.
        binding.getHeaderInfo().endText.set(viewModel.getBulb().getAliasName());

        // Tuya devices get today's schedule from TuyaNetworkHelper; all other devices fetch
        // single-device status over REST. Both paths end by storing the current timer and
        // redrawing the label.
        if (device instanceof ITuyaDevice) {
            TuyaNetworkHelper.getTodayScheduleList(viewModel.getBulb().getId(), new TuyaNetworkHelper
                    .TimerOptionWithUpdateMsgCallBack() {
                @Override
                public void onTimerOptionWithUpdateMsgCallBack(TimerOptionWithUpdateMsg bean) {
                    LogUtil.d(BulbT1011ControllerActivity.this, "onTimerOptionWithUpdateMsgCallBack() msg = "
                            + bean);

                    // A null result clears the stored timer, so the label falls back to empty when
                    // the device is online.
                    if (bean != null) {
                        viewModel.getBulb().setCurrentTimer(new TimerOption(bean));
                    } else {
                        viewModel.getBulb().setCurrentTimer(null);
                    }

                    // Uses the stored networkOnline value rather than requerying availability.
                    updateTimerStatus(viewModel.networkOnline.get());
                }
            });
        } else {
            RetrofitHelper.loadSingleDeviceStatus(viewModel.getBulb().getId(), new NetCallback<SingleDeviceStatusV2Response>() {
                @Override
                public void onStart() {
                    LogUtil.d(BulbT1011ControllerActivity.this, "onCallbackStart()");
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    // A failure only logs, so the previously stored timer and label stay as they
                    // were.
                    LogUtil.d(BulbT1011ControllerActivity.this, "onCallbackFail() message = " +
                            errorMsg);
                }

                @Override
                public void onSuccess(SingleDeviceStatusV2Response response) {

                    LogUtil.d(BulbT1011ControllerActivity.this, "onCallbackSuccess() Current_timer = " +
                            response.device_status.getCurrent_timer());

                    // Ignores a response for a different device id, so a stale or mismatched reply
                    // cannot overwrite this bulb's timer.
                    if (TextUtils.equals(viewModel.getBulb().getId(), response.device_status.getDevice_id())) {

                        viewModel.getBulb().setCurrentTimer(response.device_status.getCurrent_timer());
                        updateTimerStatus(viewModel.networkOnline.get());
                    }

                }


            });
        }

    }
}
