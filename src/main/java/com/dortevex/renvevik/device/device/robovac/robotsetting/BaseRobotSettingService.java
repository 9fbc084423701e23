/*
 * Gives each robot setting service a typed reference to its device and some shared behaviour. Area
 * units are read from and saved to app-level settings rather than to the device. The dust-full
 * reminder and data back-flow features default to unsupported, with commands that do nothing, so
 * subclasses override only what their model supports.
 */
package com.dortevex.renvevik.device.device.robovac.robotsetting;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.robovac.IRobotSettingService;

public abstract class BaseRobotSettingService<D extends Device> implements IRobotSettingService {
    /**
     * Assigned by the constructor; subclass casts rely on it still holding the instance passed in.
     */
    protected D device;

    public BaseRobotSettingService(D s) {
        device = s;
    }

    @Override
    public boolean isAreaMUnits() {
        return UnitsSettingsUtil.isAreaMUnits(ContextUtil.getContext(), UserBean.getUserBean());
    }

    @Override
    public void setAreaUnits(boolean areaMUnits) {
        EufySpHelper.saveAreaUnits(ContextUtil.getContext(), areaMUnits);
    }

    @Override
    public boolean isSupportDustFullRemind() {
        return false;
    }

    @Override
    public int getDustFullRemind() {
        return 0;
    }


    /**
     * This default never invokes the callback, so callers on models without the feature get no
     * response.
     */
    @Override
    public void updateDustFullRemindSettingCmd(int statue, ICmdCallback iCmdCallback) {

    }

    @Override
    public boolean isDataBackFlowOpen() {
        return false;
    }

    @Override
    public boolean isSupportDataBackFlow() {
        return false;
    }

    /**
     * Like the dust-full command, this default drops the callback.
     */
    @Override
    public void openDataBackFlow(boolean isOpen, ICmdCallback iCmdCallback) {

    }
}
