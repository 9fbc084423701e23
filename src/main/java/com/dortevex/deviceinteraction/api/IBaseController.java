package com.dortevex.deviceinteraction.api;

import androidx.annotation.NonNull;

import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;

/**
 * 设备控制相关API
 *
 * @param <COMMAND> 控制命令
 * @param <STATUS>  状态实体
 */
public interface IBaseController<COMMAND extends BaseCommand, STATUS extends BaseDeviceStatus> {


    /**
     * 删除掉整个控制器涉及的所有内容，如线程、集合、对象、全局引用等
     */
    void release();

    /**
     * 转向工作状态
     *
     * @param isWorking true 代表要转向工作(驱动会做一些危险检查，比如连线)，false 代表要转向休眠(驱动会做一些释放动作，比如断线)
     * @throws DeviceInteractionException 切换工作状态失败
     */
    void setWorking(boolean isWorking) throws DeviceInteractionException;

    /**
     * NOTE: if returns false then the cmd will not be delivered
     *
     * @return true if the driver is working
     */
    boolean isWorking();

    /**
     * Takes the id of the last command sent. The signature accepts any int, zero and negatives
     * included. This interface does not say what the id is used for, so each implementation
     * decides that. Unlike controlDevice, it takes no callback and declares no exception.
     */
    void setLastCmdId(int cmdId);

    /**
     * @return 当前工作的驱动
     */
    DriverType getDriverType();

    /**
     * 控制设备，含有回调接口
     */
    void controlDevice(COMMAND command, ICmdCallback cmdListener);

    /**
     * 控制设备，含有回调接口
     *
     * @param cmdPayload 加密后的数据，用于当接收到设备通知加密数据后，客户端无法解码，直接直接控制设备
     */
    void controlDevice(byte[] cmdPayload, ICmdCallback cmdListener);

    /**
     * 注册设备状态变更监听器
     *
     * @param listener 如果监听器已经存在，则不会重复注册。
     */
    void registerDeviceStatusListener(@NonNull OnDeviceStatusListener<STATUS> listener);

    /**
     * 解绑设备状态变更监听器
     *
     * @param listener 如果监听器不存在，或者未注册，则不会做任何操作
     */
    void unregisterDeviceStatusListener(@NonNull OnDeviceStatusListener<STATUS> listener);

    /**
     * 注册驱动状态监听器
     * <p>
     * 这个驱动工作状态指的是物理设备是否可控
     * </p>
     *
     * @param listener 如果监听器已经存在，则不会重复注册。
     */
    void registerDriverWorkingStatusListener(@NonNull OnDriverWorkingStatusListener listener);

    /**
     * 解绑驱动状态监听器
     *
     * @param listener 如果监听器不存在，或者未注册，则不会做任何操作。
     */
    void unregisterDriverWorkingStatusListener(@NonNull OnDriverWorkingStatusListener listener);

    /**
     * 通知当前设备状态和触发的设备状态变更监听器
     */
    void notifyDriverWorkingStatusListeners();


    /**
     * 注册设备日程和删除设备变更监听器(需要从日程列表中对应的删除)
     *
     * @param listener 如果监听器已经存在，则不会重复注册。
     */
    void registerDeviceScheduleOrRemovedChangeListener(@NonNull OnDeviceSchedulesOrDeviceRemoveChangeListener listener);

    /**
     * 解注册设备日程和删除设备变更监听器(需要从日程列表中对应的删除)
     *
     * @param listener 如果监听器不存在，或者未注册，则不会做任何操作。
     */
    void unregisterDeviceScheduleOrRemovedChangeListener(@NonNull OnDeviceSchedulesOrDeviceRemoveChangeListener listener);

    /**
     * 通知设备日程或删除设备变更事件
     */
    void notifyAppServerMsgDeviceScheduleChangeListeners();
}
