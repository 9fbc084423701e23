/*
 * Holds one device's away-mode option and saves or stops it through HTTP calls keyed by the device
 * id. It also supplies the data-binding adapters for the "open" switch attribute. The option must
 * be given through setAwayTimerOption before enabling, disabling or toggling, because those
 * methods write its enabled field.
 */
package com.dortevex.renvevik.schedule.model;

import androidx.databinding.BindingAdapter;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.request.SaveAwayModeTimerRequestBody;
import com.dortevex.core.netscene.respond.AwayTimerOption;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;

public class AwayModel extends BaseModel
{
    
    String deviceId = null;
    
    AwayTimerOption awayTimerOption = null;
    
    public AwayModel(String deviceId)
    {
        this.deviceId = deviceId;
    }
    
    /**
     * Data binding picks this adapter when an "open" attribute is set on this package's
     * SwitchView, and passes the bound boolean to setOpened.
     */
    @BindingAdapter({"open"})
    public static void setSwitchOpened(SwitchView view, boolean opened)
    {
        view.setOpened(opened);
    }

    /** The same "open" adapter for the map module's SwitchView. */
    @BindingAdapter({"open"})
    public static void setSwitchViewOpened(com.dranetor.ui.widget.SwitchView view, boolean opened)
    {
        view.setOpened(opened);
    }
    
    public AwayTimerOption getAwayTimerOption()
    {
        return awayTimerOption;
    }
    
    public void enableAwayTimer(final NetCallback<BaseRespond> callback)
    {
        saveAwayTimer(true, callback);
    }
    
    public void saveAwayTimer(boolean enable, final NetCallback<BaseRespond> callback)
    {
        LogUtil.debug(this, "requestSaveAwayModeTimer()");
        
        // The flag is written into the held option before sending, so both the request body and
        // later getAwayTimerOption reads carry the new state.
        awayTimerOption.enabled = enable;
        RetrofitHelper.saveAwayModeTimer(new SaveAwayModeTimerRequestBody(deviceId, awayTimerOption), callback);
    }
    
    public void disableAwayTimer(final NetCallback<BaseRespond> callback)
    {
        LogUtil.debug(this, "requestStopAwayModeTimer()");
        
        // Unlike enabling, disabling calls a separate stop endpoint with only the device id
        // instead of saving the option.
        awayTimerOption.enabled = false;
        RetrofitHelper.stopAwayModeTimer(deviceId, callback);
    }
    
    /**
     * 设置 Away enable
     * @param awayEnabled
     */
    public void setAwayEnabled(boolean awayEnabled)
    {
        awayTimerOption.enabled = awayEnabled;
    }

    /**
     * 配置 Away 相关数据
     * @param awayTimerOption
     */
    public void setAwayTimerOption(AwayTimerOption awayTimerOption)
    {
        // The parameter shadows the field. A null argument is swapped for a fresh default option,
        // so getAwayTimerOption does not return null after this call.
        if (null == awayTimerOption)
        {
            awayTimerOption = new AwayTimerOption();
            LogUtil.debug(this, "setAwayTimerOption() option init = " + awayTimerOption);
        }
        else
        {
            LogUtil.debug(this, "setAwayTimerOption() option = " + awayTimerOption);
        }
        this.awayTimerOption = awayTimerOption;
    }

    /**
     * 设置设备 DeviceId
     * @param deviceId
     */
    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }
}
