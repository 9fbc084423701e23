/*
 * Backs the device information screen. It wraps the Device passed in by the activity, exposes its
 * detail, name and product code, and renames the device on the server. saveDeviceName posts a
 * ChangeDeviceSettingBody carrying the new alias and the device id. The outcome goes back to the
 * activity's handler as message code 3 when res_code is 1, and as 4 for any other res_code or for
 * a request failure.
 */
package com.dortevex.renvevik.wetdryvac.vmodel;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core2.netscene.SimpleNetCallback;
import com.dortevex.core2.netscene.request.ChangeDeviceSettingBody;
import com.dortevex.core.netscene.respond.ChangeDeviceSettingsResponse;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.PrivateHandlerUtils;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.wetdryvac.view.WetDryDeviceInformationActivity;

public class WetDryDeviceinformationModel extends BaseViewModel {
    private Device device = null;
    private DeviceDetail deviceBean;
    private WetDryDeviceInformationActivity activity;
    public ObservableBoolean canShare = new ObservableBoolean(true);

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {
    }

    /**
     * The context must be a WetDryDeviceInformationActivity or the cast throws, and device must be
     * non-null because its detail is read here.
     */
    public WetDryDeviceinformationModel(Activity context, Device device) {
        super(context);
        this.activity = (WetDryDeviceInformationActivity) context;
        this.device = device;
        this.deviceBean = device.getDeviceDetail();

    }

    public Device getDevice() {
        return device;
    }

    public DeviceDetail getDeviceBean() {
        return deviceBean;
    }

    public String getDeviceName() {
        return device.getName();
    }
    public String getProductCode() {
        // Falls back to an empty string when device is null.
        return device != null ? device.getProductCode() : "";
    }

    /**
     * 是否支持分组
     *
     * @return
     */
    public boolean isIfSupportGroupItem() {
        // Grouping is offered only when the device is a Bulb.
        if (device instanceof Bulb) {
            return true;
        }
        return false;
    }

    public void saveDeviceName(final String newName) {
        ChangeDeviceSettingBody body = new ChangeDeviceSettingBody();
        body.setAlias_name(newName);
        body.setDevice_id(device.getId());
        // The name is sent as given, together with the device id, and the result comes back
        // asynchronously.
        RetrofitHelper.postDeviceSetting2(body, new SimpleNetCallback<ChangeDeviceSettingsResponse>() {
            @Override
            public void onCallbackSuccess(ChangeDeviceSettingsResponse response) {
                super.onCallbackSuccess(response);
                LogUtil.d("settings", "saving device name = " + response);
                // Code 4 is the default, and only res_code 1 switches it to 3. For example,
                // res_code 0 sends code 4 with the response as the payload.
                int successCode = 4;
                int status = response.res_code;
                if (status == 1) {
                    successCode = 3;
                }
                if (activity != null) {
                    PrivateHandlerUtils.sendMessage(activity.handler, response, successCode);
                }
            }
            @Override
            public void onCallbackFail(int code, String err) {
                super.onCallbackFail(code, err);
                if (activity != null) {
                    // On failure the payload is an empty string rather than a response, so a
                    // handler for code 4 cannot assume it received a ChangeDeviceSettingsResponse.
                    PrivateHandlerUtils.sendMessage(activity.handler, "", 4);
                }
            }
        });
    }
}
