/*
 * Checks whether a device has firmware upgrades available, either from the app backend or from the
 * Tuya SDK OTA API. Backend checks go through RetrofitHelper or through the Retrofit service from
 * FirmwareUpdateFactory, with results delivered on the Android main thread. Tuya checks use one
 * cached OTA instance, keep only packages of type 0 and 9, and turn them through
 * TuyaFirmwareUpdateUtils into the same CheckFirmwareUpgradeResponse the backend returns. destroy
 * releases the cached OTA instance.
 */
package com.dortevex.renvevik.ota.api;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.engine.OnHttpCallback;
import com.dortevex.core.netscene.engine.rxandroid.SimpleObserver;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.ota.tuya.TuyaFirmwareUpdateUtils;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.lib_tuya.ota.TuyaOtaPackageInfoBean;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaNewOTA;
import com.tuya.smart.sdk.api.IGetOtaInfoCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FirmwareUpdateModel extends BaseModel {

  /**
   * Created for the first device id passed to getOrCreateOta. Later calls reuse it whatever id
   * they pass, until destroy clears it.
   */
  private ITuyaNewOTA otaInstance = null;

  private ITuyaNewOTA getOrCreateOta(final String deviceId) {
    if (null == otaInstance) {
      otaInstance = TuyaHomeSdk.newSingleTypeOTAInstance(deviceId);
    }
    return otaInstance;
  }

  /**
   * 根据 tuya 的固件信息返回⾃定义的结果
   *
   * @param list         固件信息
   * @param isTheLastest 未使用
   * @param deviceId     设备id
   **/
  private CheckFirmwareUpgradeResponse buildUpgradeResponse(final List<UpgradeInfoBean> list,
                                                            final boolean isTheLastest, final String deviceId) {
    // latest becomes true if any kept package has upgrade status 1, and type 9 packages also need
    // product support. For example, a type 0 package with status 0 and a type 9 package with
    // status 1 on an unsupported product give false, yet both are still listed. Packages of any
    // other type are dropped.
    boolean latest = false;
    List<TuyaOtaPackageInfoBean> tuyaOtaPackageInfoBeans = new ArrayList<>();
    for (UpgradeInfoBean upgradeInfoBean : list) {
      if (upgradeInfoBean.getType() == 0) {
        TuyaOtaPackageInfoBean tuyaOtaPackageInfoBean = new TuyaOtaPackageInfoBean();
        tuyaOtaPackageInfoBean.bean = upgradeInfoBean;
        tuyaOtaPackageInfoBean.type = 0;

        latest = latest || (upgradeInfoBean.getUpgradeStatus() == 1);
        tuyaOtaPackageInfoBeans.add(tuyaOtaPackageInfoBean);

      } else if (upgradeInfoBean.getType() == 9) {
        TuyaOtaPackageInfoBean tuyaOtaPackageInfoBean = new TuyaOtaPackageInfoBean();
        tuyaOtaPackageInfoBean.bean = upgradeInfoBean;
        tuyaOtaPackageInfoBean.type = 9;

        Device device = DeviceManager.getInstance().getDeviceById(deviceId);
        // A device id that DeviceManager does not know counts as supporting the upgrade.
        boolean supportVerUpgrade = device == null? true : ProductsConstantsUtils.isSupportHalfMopFirmwareUpgrade(device.getProductCode());
        latest = latest || (upgradeInfoBean.getUpgradeStatus() == 1 && supportVerUpgrade);
        tuyaOtaPackageInfoBeans.add(tuyaOtaPackageInfoBean);
      }
    }
    return TuyaFirmwareUpdateUtils.getInstance().buildUpdateResponse(tuyaOtaPackageInfoBeans, latest);
  }

  public void checkFirmwareUpgrade(String deviceId, NetCallback<CheckFirmwareUpgradeResponse> callback) {
    // This overload and the next differ only in which NetCallback type they take, and both hand
    // off to RetrofitHelper.
    RetrofitHelper.checkFirmwareUpgrade(deviceId, callback);
  }

  public void checkDeviceFirmwareUpgrade(String deviceId, com.dortevex.core2.netscene.NetCallback<CheckFirmwareUpgradeResponse> callback) {
    RetrofitHelper.checkFirmwareUpgrade(deviceId, callback);
  }

  public void checkDeviceUpdate2(String deviceId, final OnHttpCallback<CheckFirmwareUpgradeResponse> callback, final String tag) {
    LogUtil.d(this, "checkDeviceUpdate() device_id = " + deviceId + ", tag = " + tag);
    // The request runs on the io scheduler and the result reaches the callback on the main thread
    // through SimpleObserver; tag is only logged.
    FirmwareUpdateFactory.getInstance()
        .getFirmwareService().checkFirmwareUpgrade(deviceId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<>(callback));

  }

  public void checkTuyaDeviceUpdate2(final String deviceId, final OnHttpCallback<CheckFirmwareUpgradeResponse> callback, final String tag) {
    LogUtil.d(this, "checkTuyaDeviceUpdate() deviceId = " + deviceId + ", tag = " + tag + ", callback = " + callback);
    // On failure the callback gets a Throwable that carries errorMsg, and errorCode is not passed
    // on.
    getOrCreateOta(deviceId).getOtaInfo(new IGetOtaInfoCallback() {
      @Override
      public void onSuccess(List<UpgradeInfoBean> list) {
        LogUtil.d(FirmwareUpdateModel.this, "checkTuyaDeviceUpdate() onSuccess()");
        if (callback != null) {
          callback.onSuccess(buildUpgradeResponse(list, false, deviceId));
        }
      }

      @Override
      public void onFailure(String errorCode, String errorMsg) {
        LogUtil.d(FirmwareUpdateModel.this, "checkTuyaDeviceUpdate() onFailure()");
        if (callback != null) {
          callback.onError(new Throwable(errorMsg));
        }
      }
    });
  }

  /**
   * Releases the SDK OTA instance and clears it, so the next Tuya check creates a new one for its
   * device id.
   */
  public void destroy() {
    if (otaInstance != null) {
      otaInstance.onDestroy();
      otaInstance = null;
    }
  }
}
