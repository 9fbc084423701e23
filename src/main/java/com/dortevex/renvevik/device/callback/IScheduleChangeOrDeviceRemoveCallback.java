package com.dortevex.renvevik.device.callback;

/**
 * @brief 日程变更或者设备解除绑定.
 */
public interface IScheduleChangeOrDeviceRemoveCallback {

}
