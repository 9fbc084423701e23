/*
 * View model for a wet-dry vacuum's voice settings, bound at construction to the device that
 * DeviceManager finds by serial and cast to WetDryVacCleaner. It reads the selectable voice list
 * from the device status and sends volume changes through the device controller, showing a toast
 * on error. It also marks the list entry whose language id matches the current language in a given
 * cleaner's status with that status's language version.
 */
package com.dortevex.renvevik.wetdryvac.vmodel;

import android.app.Activity;

import com.blankj.utilcode.util.CollectionUtils;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetVoiceListSettingBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetVoiceStatusSettingBean;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner;

import io.reactivex.annotations.NonNull;

import java.util.Iterator;
import java.util.List;

public class WetDryVoiceSettingVModel extends BaseViewModel {
    private final WetDryVacCleaner mWetDryVacCleaner;

    public WetDryVoiceSettingVModel(@NonNull Activity mContext, String deviceSn) {
        this.mContext = mContext;
        // The cast throws ClassCastException if the serial belongs to another device type; a null
        // lookup leaves the field null.
        mWetDryVacCleaner = (WetDryVacCleaner) DeviceManager.getInstance().getDeviceById(deviceSn);
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    /**
     * @Description 构建语音模型
     */
    public List<WetVoiceListSettingBean.WetVoiceParams> buildVoiceModelList() {

        //获取可设置的语音列表
        List<WetVoiceListSettingBean.WetVoiceParams> mWetVoiceParamsList = mWetDryVacCleaner
                .getStatus().getWetVoiceSettingBean().getWetVoiceParamsList();

        return mWetVoiceParamsList;

    }

    @Override
    public void onCreate() {

    }

    public void setVolumeLevel(int volumeLevel) {
        // Only errors are reported to the user; success is silent.
        mWetDryVacCleaner.getController().setVolumeLevel(volumeLevel, new ICmdCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                EufyToast.show(mContext, errorMsg);
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    public void updateWetVoiceParamsList(List<WetVoiceListSettingBean.WetVoiceParams> mWetVoiceParamsList, WetDryVacCleaner mWetDryVacCleaner) {
        WetVoiceStatusSettingBean wetVoiceStatusSettingBean = mWetDryVacCleaner
                .getStatus().getWetVoiceStatusSettingBean();
        // A null or empty list is left unchanged.
        if (CollectionUtils.isNotEmpty(mWetVoiceParamsList)) {
            for (WetVoiceListSettingBean.WetVoiceParams params : mWetVoiceParamsList) {
                // The status languageId goes through String.valueOf before the comparison, so
                // status id 3 matches an entry with id "3"; the loop stops at the first match.
                if (params.getLanguageId().equals(String.valueOf(wetVoiceStatusSettingBean.languageId))) {
                    params.setCurrVersion(wetVoiceStatusSettingBean.getLanguageVer());
                    break;
                }
            }


        }
    }


}
