/*
 * Controls one smart switch or plug from its control screen and shows today's energy figures. The
 * constructor picks the device's PlugController and seeds isWorking and isOn. onCreate may launch
 * a first-use guide and then registers this object as data observer and working-status listener,
 * and onDestroy removes both registrations, so the two calls must pair. Device callbacks refresh
 * the observable flags and notify an optional ICurrentStateListener. The fetch methods format
 * today's consumption and runtime into text fields and relay each event to the caller, and
 * switchOnOff2 sends an on or off command.
 */
package com.dortevex.renvevik.smartswitch.vmodel;

import android.app.Activity;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.EnergyGetTotalElectricityResponse;
import com.dortevex.core.netscene.respond.EnergyGetTotalRuntimeResponse;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.core.storage.sharePref.SpHelper;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.plug.PlugController;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.bean.CommonGuidePageData;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.device.plug.Plug;
import com.dortevex.renvevik.device.device.smartswitch.SmartSwitch;
import com.dortevex.renvevik.robovac.bean.common.CommonGuidePage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SwitchControllerVModel extends BaseViewModel implements OnDataObserver, OnWorkingStatusListener {

    private static final String TAG = SwitchControllerVModel.class.getName();

    /**
     * Device shown by this screen; onCreate, onDestroy and getDeviceId dereference it, so it must
     * be non-null there.
     */
    private Device device = null;
    /**
     * Stays null for device types other than SmartSwitch or Plug, and switchOnOff2 retries the
     * lookup before giving up.
     */
    private PlugController plugController = null;
    /**
     * Optional; it is set through setStateListener and cleared in onDestroy.
     */
    private ICurrentStateListener stateListener = null;
    public ObservableBoolean isWorking = new ObservableBoolean();
    public ObservableBoolean isOn = new ObservableBoolean();

    public ObservableField<String> consumptionText = new ObservableField<>();
    public ObservableField<String> runtimeText = new ObservableField<>();
    /**
     * String resource for the runtime unit, and hours is the only value ever set.
     */
    public ObservableInt unitRes = new ObservableInt(R.string.plug_total_summary_unit_hrs);

    public SwitchControllerVModel(Activity activity, Device device) {
        super(activity);
        this.device = device;
        initController();
    }

    /**
     * The controller is chosen by concrete device type. The status reads are wrapped so that an
     * exception from the device leaves both flags at false without aborting construction.
     */
    private void initController() {
        if(device instanceof SmartSwitch) {
            plugController = ((SmartSwitch) device).getController();
        } else if(device instanceof Plug) {
            plugController = ((Plug) device).getController();
        }

        try {
            isWorking.set(device.isAvailable());
            isOn.set(device.hasWorkingDevice());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps product codes to a guide: T1201, T1202 and T1203 get the four-page plug guide, T1211
     * gets the three-page switch guide, and any other code gets none.
     */
    private void showGuideForProduct() {
        if (device == null) {
            return;
        }

        String productCode = device.getProductCode();

        if ("T1201".equals(productCode) || "T1202".equals(productCode)
                || "T1203".equals(productCode)) {
            showPlugGuide(productCode);
        } else if ("T1211".equals(productCode)) {
            showSwitchGuide(productCode);
        }
    }

    /**
     * 展示插座的引导图
     */
    private void showPlugGuide(String productCode) {
        UserBean userBean = UserBean.getUserBean();
        LogUtil.debug(this, userBean.toString());
        // The guide is shown only while the stored dismissal flag for this user and product is
        // unset.
        if (!SpHelper.isControlGuideDismissed(userBean.realmGet$id(), productCode)) {

            List<CommonGuidePage> guidePages = new ArrayList<>();

            CommonGuidePageData commonGuidePageData11 = new CommonGuidePageData(R.drawable.plug_img_guide1, R.string.plug_guide_1);
            CommonGuidePageData commonGuidePageData12 = new CommonGuidePageData(R.drawable.plug_img_guide2, R.string.plug_guide_2);
            CommonGuidePageData commonGuidePageData13 = new CommonGuidePageData(R.drawable.plug_img_guide3, R.string.plug_guide_3);
            CommonGuidePageData commonGuidePageData14 = new CommonGuidePageData(R.drawable.plug_img_guide4, R.string.plug_guide_4);

            // Every page reuses a switch layout except the second, which uses a plug layout; only
            // the last page passes true as a third argument.
            CommonGuidePage item11 = new CommonGuidePage(R.layout.switch_recycle_item_controller_guide_1, commonGuidePageData11);
            CommonGuidePage item12 = new CommonGuidePage(R.layout.plug_recycle_item_controller_guide_2, commonGuidePageData12);
            CommonGuidePage item13 = new CommonGuidePage(R.layout.switch_recycle_item_controller_guide_2, commonGuidePageData13);
            CommonGuidePage item14 = new CommonGuidePage(R.layout.switch_recycle_item_controller_guide_3, commonGuidePageData14, true);

            guidePages.add(item11);
            guidePages.add(item12);
            guidePages.add(item13);
            guidePages.add(item14);

            // The list is cast to a parcelable ArrayList for the extra and sent with the user id
            // and product code, using fade transitions.
            ARouter.getInstance().build("/common/guide_page")
                    .withString("uid", userBean.realmGet$id())
                    .withString("productCode", productCode)
                    .withParcelableArrayList("guidePageList", (ArrayList<? extends Parcelable>) guidePages)
                    .withTransition(R.anim.fade_in, R.anim.fade_out)
                    .navigation(activity);
        }
    }

    /**
     * 展示开关的引导图
     */
    private void showSwitchGuide(String productCode) {
        // Same flow as showPlugGuide, but with three switch pages, and again only the last page
        // passes true.
        UserBean userBean = UserBean.getUserBean();
        LogUtil.debug(this, userBean.toString());
        if (!SpHelper.isControlGuideDismissed(userBean.realmGet$id(), productCode)) {

            List<CommonGuidePage> guidePages = new ArrayList<>();

            CommonGuidePageData commonGuidePageData1 = new CommonGuidePageData(R.drawable.switch_img_guide1, R.string.switch_guide_1);
            CommonGuidePageData commonGuidePageData2 = new CommonGuidePageData(R.drawable.switch_img_guide2, R.string.switch_guide_2);
            CommonGuidePageData commonGuidePageData3 = new CommonGuidePageData(R.drawable.switch_img_guide3, R.string.switch_guide_3);

            CommonGuidePage item1 = new CommonGuidePage(R.layout.switch_recycle_item_controller_guide_1, commonGuidePageData1);
            CommonGuidePage item2 = new CommonGuidePage(R.layout.switch_recycle_item_controller_guide_2, commonGuidePageData2);
            CommonGuidePage item3 = new CommonGuidePage(R.layout.switch_recycle_item_controller_guide_3, commonGuidePageData3, true);

            guidePages.add(item1);
            guidePages.add(item2);
            guidePages.add(item3);

            ARouter.getInstance().build("/common/guide_page")
                    .withString("uid", userBean.realmGet$id())
                    .withString("productCode", productCode)
                    .withParcelableArrayList("guidePageList", (ArrayList<? extends Parcelable>) guidePages)
                    .withTransition(R.anim.fade_in, R.anim.fade_out)
                    .navigation(activity);
        }
    }

    @Override
    public void onDataChanged(Device device) {
        // Reads the callback's device argument rather than the field, refreshes both flags from
        // it, and then tells the listener the availability flag.
        isWorking.set(device.isAvailable());
        isOn.set(device.hasWorkingDevice());

        if (stateListener != null) {
            stateListener.onStateChanged(isWorking.get());
        }
    }

    @Override
    public void onDestroy() {
        // Undoes both registrations made in onCreate and drops the listener, so it gets no
        // callback after destroy.
        super.onDestroy();
        device.unregisterDataChangeObserver(this);
        device.removeWorkingStatusListener(this);

        stateListener = null;
    }

    @Override
    public void onWorkingChanged(Device device, boolean isWorking) {
        LogUtil.debug(this, "onStatusChanged() isWorking = " + isWorking);
        // Only isWorking changes here; isOn is refreshed by onDataChanged.
        this.isWorking.set(isWorking);
        if (stateListener != null) {
            stateListener.onStateChanged(this.isWorking.get());
        }
    }

    public Device getDevice() {
        return device;
    }

    public String getDeviceId() {
        return device.getId();
    }

    public String getDeviceType() {
        // Returns the device's alias name, not a product code.
        return device.getAliasName();
    }

    /**
     * fetch total electricity
     *
     * @param deviceId
     * @param resultCallback
     */
    public void fetchTotalElectricity(String deviceId, NetCallback<EnergyGetTotalElectricityResponse> resultCallback) {
        // The wrapper updates consumptionText around the request and then relays every event to a
        // non-null resultCallback.
        RetrofitHelper.loadEnergyElectricity(deviceId, new NetCallback<EnergyGetTotalElectricityResponse>() {
            @Override
            public void onStart() {
                // Zero with two decimals is shown only when no value is displayed yet, so a reload
                // keeps the previous reading while it runs.
                if (TextUtils.isEmpty(consumptionText.get())) {
                    consumptionText.set(String.format("%.2f", 0.0f));
                }

                if (resultCallback != null) {
                    resultCallback.onStart();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                LogUtil.info(TAG, "getTotalElectricity(): get total electricity fail.");

                if (resultCallback != null) {
                    resultCallback.onFail(code, msg);
                }
            }

            @Override
            public void onSuccess(EnergyGetTotalElectricityResponse response) {
                // The text changes only when res_code is 1, but the caller still gets onSuccess
                // either way. The value is divided by 100, so today_consumption 1234 shows 12.34
                // in a locale that uses a dot.
                if (response.res_code == 1) {
                    LogUtil.info(TAG, "getTotalElectricity(): get total electricity success : today consumption = " + response.today_consumption);
                    consumptionText.set(String.format("%.2f", response.today_consumption / 100.0f));
                }

                if (resultCallback != null) {
                    resultCallback.onSuccess(response);
                }
            }
        });
    }

    /**
     * fetch total runtime
     *
     * @param deviceId
     * @param resultCallback
     */
    public void fetchTotalRuntime(String deviceId, NetCallback<EnergyGetTotalRuntimeResponse> resultCallback) {
        RetrofitHelper.loadEnergyRuntime(deviceId, new NetCallback<EnergyGetTotalRuntimeResponse>() {
            @Override
            public void onStart() {
                // Same placeholder rule as for consumption, here with the default locale passed
                // explicitly.
                if (TextUtils.isEmpty(runtimeText.get())) {
                    runtimeText.set(String.format(Locale.getDefault(), "%.2f", 0.0f));
                }

                if (resultCallback != null) {
                    resultCallback.onStart();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                LogUtil.info(TAG, "getTotalRuntime(): get total runtime fail.");

                if (resultCallback != null) {
                    resultCallback.onFail(code, msg);
                }
            }

            @Override
            public void onSuccess(EnergyGetTotalRuntimeResponse response) {
                if (response.res_code == 1) {
                    LogUtil.info(TAG, "getTotalRuntime(): get total runtime success : today_runtime = " + response.today_runtime);
                    // Seconds are turned into hours, so today_runtime 5400 gives 1.50, and each
                    // success resets the unit to hours.
                    runtimeText.set(String.format("%.2f", response.today_runtime / 3600.0f));
                    unitRes.set(R.string.plug_total_summary_unit_hrs);
                }

                if (resultCallback != null) {
                    resultCallback.onSuccess(response);
                }
            }
        });
    }

    /**
     * Set this before onCreate to get the initial state pushed there; a listener set later waits
     * for the next change.
     */
    public void setStateListener(ICurrentStateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    protected BaseModel createModel() {
        // No data model; network calls go to RetrofitHelper directly.
        return null;
    }

    @Override
    public void onCreate() {
        // The guide decision comes first, then both registrations, and then the listener gets the
        // current working flag at once, before any device callback.
        showGuideForProduct();

        device.registerDataChangeObserver(this);
        device.addWorkingStatusListener(this);

        if (stateListener != null) {
            stateListener.onStateChanged(isWorking.get());
        }
    }

    public void switchOnOff2(final boolean isOn) {
        // Sends 1 for on and 0 for off. isOn changes only when the command succeeds, and an error
        // is only logged, so the flag keeps its old value.
        LogUtil.debug(this, "switchOnOff() isOn= " + isOn + ", mPlugController = " + plugController);
        // Looks the controller up again in case construction found none.
        if (plugController == null) {
            if (device instanceof SmartSwitch) {
                plugController = ((SmartSwitch)device).getController();
            } else if (device instanceof Plug) {
                plugController = ((Plug)device).getController();
            }
        }

        if (plugController == null) {
            LogUtil.debug(this, "switchOnOff() mPlugController is null");
            return;
        }

        plugController.setPlugState(isOn ? 1 : 0, new ICmdCallback() {
            @Override
            public void onSuccess() {
                SwitchControllerVModel.this.isOn.set(isOn);
                LogUtil.debug(SwitchControllerVModel.this, "switchOnOff() onSuccess");
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.debug(SwitchControllerVModel.this, "switchOnOff() onFailure = " + errorMsg);
            }
        });
    }

    /**
     * Callback for the working flag, called from onCreate, onDataChanged and onWorkingChanged.
     */
    public interface ICurrentStateListener {
        void onStateChanged(boolean isWorking);
    }
}
