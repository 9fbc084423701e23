/*
 * Builds one package record per Tuya entry, in input order, and fills the response's current WIFI
 * and MCU versions from those entries; an empty list yields an empty package list.
 */
package com.dortevex.renvevik.ota.tuya;

import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.lib_tuya.ota.TuyaOtaPackageInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description ：Tuya typed software version data to uniform server style.
 */
public class TuyaFirmwareUpdateUtils {

    static TuyaFirmwareUpdateUtils instance;

    /**
     * Lazily creates one shared instance on the first call and returns it afterwards.
     */
    public static TuyaFirmwareUpdateUtils getInstance() {
        TuyaFirmwareUpdateUtils cls = instance;
        if (null == cls) {
            cls = new TuyaFirmwareUpdateUtils();
            instance = cls;
        }
        return cls;
    }

    public CheckFirmwareUpgradeResponse buildUpdateResponse(List<TuyaOtaPackageInfoBean> list, boolean isDownlaod) {
        CheckFirmwareUpgradeResponse mCheckFirmwareUpgradeResponse = new CheckFirmwareUpgradeResponse();
        mCheckFirmwareUpgradeResponse.res_code = 1;
        mCheckFirmwareUpgradeResponse.setNeedUpdate(isDownlaod);


        List<CheckFirmwareUpgradeResponse.UpdatePackagesBean> list1 = new ArrayList<>();
        for (TuyaOtaPackageInfoBean info : list) {
            CheckFirmwareUpgradeResponse.UpdatePackagesBean mUpPkg = new CheckFirmwareUpgradeResponse.UpdatePackagesBean();
            boolean isForced = false;
            mUpPkg.setUpdateSuccess(false);
            mUpPkg.setUpdate(false);
            mUpPkg.setChange_log(info.bean.getDesc());
            // The offered version is copied only when upgradeStatus is 1, and upgradeType 2 marks
            // the package forced; other values leave the version unset and forced false.
            if (1 == info.bean.getUpgradeStatus()) {
                mUpPkg.setVersion(info.bean.getVersion());
            }
            if (2 == info.bean.getUpgradeType()) {
                isForced = true;
            }
            mUpPkg.setIs_forced(isForced);
            // Type 0 is reported as the WIFI component and any other type as MCU; when several
            // entries share a type, the response keeps the last one's current version.
            if (info.type == 0) {
                mUpPkg.setProduct_component("WIFI");
                mCheckFirmwareUpgradeResponse.setCurrent_version(info.bean.getCurrentVersion());
            } else {
                mUpPkg.setProduct_component("MCU");
                mCheckFirmwareUpgradeResponse.setCurrent_mcu_version(info.bean.getCurrentVersion());
            }

            list1.add(mUpPkg);
        }
        mCheckFirmwareUpgradeResponse.setUpdate_packages(list1);
        return mCheckFirmwareUpgradeResponse;
    }

}
