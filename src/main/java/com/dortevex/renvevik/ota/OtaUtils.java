/*
 * Checks whether a device has a firmware update and, if so, shows an upgrade dialog.
 * checkFirmwareUpgrade and requestFirmwareUpgrade both pass the server answer to
 * handleUpgradeResponse. That method consults the optional listener, calls showUpgradeDialog, and
 * then calls either onUpgradeAvailable or onUpgradeUnavailable. showUpgradeDialog prefers an ALL
 * package or a WIFI package with a version over a device package, skips versions marked as ignored
 * in SpHelper, and records an ignore when the optional dialog's first button is pressed.
 * isOtaUnavailable gates OTA by product type and grant.
 */
package com.dortevex.renvevik.ota;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.engine.OnHttpCallback;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.core.storage.sharePref.SpHelper;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.device.CommonDeviceSwitchClass;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.ota.api.FirmwareUpdateModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.List;

public class OtaUtils {
    /**
     * For each response that handleUpgradeResponse handles, it attempts exactly one call to either
     * onUpgradeAvailable or onUpgradeUnavailable.
     */
    public interface OnOtaUpgradeListener {
        boolean isUpgradeAllowed();
        void onUpgradeAvailable(CheckFirmwareUpgradeResponse response);
        void onUpgradeUnavailable();
    }

    public static void checkFirmwareUpgrade(final Activity activity, final String deviceId,
                                            final OnOtaUpgradeListener listener) {
        // An unknown deviceId returns without calling the listener, so a caller waiting on the
        // listener hears nothing.
        final Device device = DeviceManager.getInstance().getDeviceById(deviceId);
        if (device == null) {
            return;
        }
        FirmwareUpdateModel model = new FirmwareUpdateModel();
        model.checkFirmwareUpgrade(deviceId, new SimpleNetCallback<CheckFirmwareUpgradeResponse>() {
            @Override
            public void onSuccess(CheckFirmwareUpgradeResponse respond) {
                handleUpgradeResponse(activity, deviceId, respond, listener);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onUpgradeUnavailable();
                }
            }
        });
    }

    /**
     * Only connected devices are checked. With a null listener the upgrade counts as allowed, so a
     * dialog appears whenever the server flags an update and a package qualifies.
     */
    public static void checkUpgradeForDevice(Activity activity, String deviceId) {
        Device device = DeviceManager.getInstance().getDeviceById(deviceId);
        if (device == null) {
            return;
        }
        if (device.isConnected()) {
            OtaUtils.checkFirmwareUpgrade(activity, deviceId, null);
        }
    }

    public static void requestFirmwareUpgrade(final Activity activity, final String deviceId,
                                              final OnOtaUpgradeListener listener) {
        FirmwareUpdateModel model = new FirmwareUpdateModel();
        // Unlike checkFirmwareUpgrade, this makes no device lookup first. Every callback destroys
        // the model, and onStart4, onError and onComplete each call onUpgradeUnavailable.
        model.checkTuyaDeviceUpdate2(deviceId, new OnHttpCallback<CheckFirmwareUpgradeResponse>() {
            @Override
            public void onSuccess(CheckFirmwareUpgradeResponse response) {
                model.destroy();
                handleUpgradeResponse(activity, deviceId, response, listener);
            }

            @Override
            public void onStart4() {
                model.destroy();
                if (listener != null) {
                    listener.onUpgradeUnavailable();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                model.destroy();
                if (listener != null) {
                    listener.onUpgradeUnavailable();
                }
            }

            @Override
            public void onComplete() {
                model.destroy();
                if (listener != null) {
                    listener.onUpgradeUnavailable();
                }
            }
        }, "checkOtaUpgrade");
    }

    // first package whose component is neither ALL nor WIFI
    private static CheckFirmwareUpgradeResponse.UpdatePackagesBean
    findDevicePackage(List<CheckFirmwareUpgradeResponse.UpdatePackagesBean> packages) {
        // A null product component counts as a device package, because equals is called on the
        // constants. For example, MCU matches and WIFI does not.
        for (CheckFirmwareUpgradeResponse.UpdatePackagesBean updateBean : packages) {
            String productComponent = updateBean.getProduct_component();
            if (!"ALL".equals(productComponent) && !"WIFI".equals(productComponent)) {
                return updateBean;
            }
        }
        return null;
    }

    // first ALL package, or WIFI package that has a version
    private static CheckFirmwareUpgradeResponse.UpdatePackagesBean
    findPrimaryPackage(List<CheckFirmwareUpgradeResponse.UpdatePackagesBean> packages) {
        for (CheckFirmwareUpgradeResponse.UpdatePackagesBean updateBean : packages) {
            String productComponent = updateBean.getProduct_component();
            // A WIFI entry with a null or empty version is skipped and the search goes on. When
            // several entries match, the first in list order wins.
            if ("ALL".equals(productComponent) || ("WIFI".equals(productComponent)
                    && !TextUtils.isEmpty(updateBean.getVersion()))) {
                return updateBean;
            }
        }
        return null;
    }

    private static void handleUpgradeResponse(Activity activity, String deviceId,
                                              CheckFirmwareUpgradeResponse response,
                                              OnOtaUpgradeListener listener) {
        LogUtil.debugClass(OtaUtils.class, "processOtaUpgradeResponse() response = "
                + response);
        // reported is set before each listener call, so if that call throws, the catch block does
        // not send a second, contrary report.
        boolean reported = false;
        try {
            // With a non-null listener, isUpgradeAllowed is called even when no update is needed,
            // because it is evaluated before the && chain below.
            boolean isConditionOkay= listener == null || listener.isUpgradeAllowed();
            // Because of short-circuiting, the dialog is shown only if the server flags an update
            // and the condition passes. A false from showUpgradeDialog, for example for an ignored
            // version, becomes onUpgradeUnavailable.
            boolean needFwUpgrade = response.isNeedUpdate() && isConditionOkay && showUpgradeDialog(activity,deviceId,response);
            if (needFwUpgrade) {
                if (listener != null) {
                    reported = true;
                    listener.onUpgradeAvailable(response);
                }
            }else {
                if (listener != null) {
                    reported = true;
                    listener.onUpgradeUnavailable();
                }
            }
        }catch (Exception e){
            // A null response, or an exception from the dialog code, ends up here and becomes
            // onUpgradeUnavailable unless a report was already sent.
            LogUtil.errorThrowable(new Object(),"",e);
            if (!reported && listener != null) {
                listener.onUpgradeUnavailable();
            }
        }
    }

    /**
     * Returns true once a dialog has been shown. Returns false when there are no usable packages
     * or when the chosen version was ignored earlier.
     */
    private static boolean showUpgradeDialog(final Activity activity, final String deviceId, CheckFirmwareUpgradeResponse response) {
        List<CheckFirmwareUpgradeResponse.UpdatePackagesBean> packages = response.getUpdate_packages();
        if (packages == null || packages.size() == 0) {
            return false;
        }
        CheckFirmwareUpgradeResponse.UpdatePackagesBean selected = null;
        boolean isPrimaryPackage = false;
        CheckFirmwareUpgradeResponse.UpdatePackagesBean primaryPackage = findPrimaryPackage(packages);
        // Once a primary package exists, device packages are not considered, so an ignored primary
        // version returns false. For example, an ignored ALL 2.0 alongside an MCU 1.2 package
        // yields no dialog.
        if (primaryPackage != null) {
            boolean isIgnored = SpHelper.isFirmwareUpgradeIgnored(deviceId,
                    primaryPackage.getVersion());
            if (isIgnored) {
                return false;
            }
            isPrimaryPackage = true;
            selected = primaryPackage;
        } else {
            CheckFirmwareUpgradeResponse.UpdatePackagesBean devicePackage = findDevicePackage(packages);
            if (devicePackage != null) {
                // Device packages are checked against a separate MCU ignore list, keyed by device
                // id and version.
                if (SpHelper.isMcuUpgradeIgnored(deviceId, devicePackage.getVersion())) {
                    return false;
                }
                selected = devicePackage;
            }
        }
        if (selected == null) {
            return false;
        }
        // A forced upgrade shows a single button, so it offers no ignore option and writes nothing
        // to SpHelper.
        if (selected.isIs_forced()) {//mandatory upgrade
            EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
            dialogBuilder.setHintRes(R.string.firm_update_dialog_title_update);
            dialogBuilder.setContent(selected.getChange_log());
            dialogBuilder.setCenterContent(true);
            dialogBuilder.setMessageRes(R.string.common_update_now);
            dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener(){
                @Override
                public void onThirdClick(EufyDialog dialog, View v) {
                    super.onThirdClick(dialog, v);
                    CommonDeviceSwitchClass.entryToOtaUpgrade(deviceId);
                }
            });
            //show it immediately.
            dialogBuilder.build(activity).show();
        } else {// optional upgrade
            EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
            dialogBuilder.setHintRes(R.string.firm_update_dialog_title_update);
            dialogBuilder.setContent(selected.getChange_log());
            dialogBuilder.setCenterContent(true);
            dialogBuilder.setTitleRes(R.string.common_ignore);
            dialogBuilder.setSubtitleRes(R.string.common_update_now);
            // The flag decides which ignore list the first button writes to. It matches the list
            // that is checked above the next time this version is offered.
            final boolean isPrimaryCaptured = isPrimaryPackage;
            final CheckFirmwareUpgradeResponse.UpdatePackagesBean selectedCaptured = selected;
            dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener(){

                @Override
                public void onFirstClick(EufyDialog dialog, View v) {
                    super.onFirstClick(dialog, v);
                    if(isPrimaryCaptured){
                        SpHelper.ignoreFirmwareUpgrade(deviceId, selectedCaptured.getVersion());
                    }else{
                        SpHelper.ignoreMcuUpgrade(deviceId, selectedCaptured.getVersion());
                    }
                }

                @Override
                public void onSecondClick(EufyDialog dialog, View v) {
                    super.onSecondClick(dialog, v);
                    CommonDeviceSwitchClass.entryToOtaUpgrade(deviceId);
                }
            });
            dialogBuilder.build(activity).show();
        }
        // Returns true as soon as either dialog is shown, without waiting for a button press.
        return true;
    }

    /**
     * Returns true when the device is null, is not a fan type, or has isGrantedByOther false. Only
     * a non-null fan device with that grant passes.
     */
    public static boolean isOtaUnavailable(Device device) {
        return device == null || !ProductsConstantsUtils.isFanType(device.getProductCode()) || !device.isGrantedByOther();
    }
}
