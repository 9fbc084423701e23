package com.dortevex.deviceinteraction.api.plug;

import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.IBaseController;

/**
 * Plug controller
 *
 */
public interface IPlugController<COMMAND extends BaseCommand, STATUS extends BaseDeviceStatus> extends IBaseController<COMMAND, STATUS> {

    /**
     * 设置插座状态
     *
     * @param plugState 设置成ON或者OFF
     */
    void setPlugState(int plugState, ICmdCallback cmdListener);
}
