/*
 * Base class for controllers that talk to one LAN device over TCP, identified by ip, port and
 * localCode. init registers the device with the TcpDriver singleton, creates the STATUS object by
 * reflection and starts a CmdSender; commands then flow through controlDevice to the sender
 * thread. Incoming data and connection changes arrive through tcpStatusCallback, which updates the
 * shared deviceStatus or the working flag and notifies listener lists on the main thread. release
 * stops the sender, clears listeners, unregisters the device, leaves the manager and then calls
 * the subclass's onReleased. Before init, the listener lists and the sender are null, so calls are
 * ignored or answered with an error.
 */
package com.dortevex.deviceinteraction.internal.tcp.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.ParseException;
import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.IBaseController;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionRuntimeException;
import com.dortevex.deviceinteraction.internal.tcp.core.TcpDriver;
import com.dortevex.deviceinteraction.internal.tcp.impl.OnDeviceTcpStatusCallback;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * socket 控制器基类.
 */

public abstract class TcpBaseController<COMMAND extends BaseCommand, STATUS extends BaseDeviceStatus>
implements IBaseController<COMMAND, STATUS> {
    /**
     * Both lists are null until init and CopyOnWriteArrayLists afterwards, so notification
     * iterates a snapshot and tolerates a register or unregister during the loop.
     */
    private List<OnDeviceStatusListener<STATUS>> statusListeners;
    private List<OnDriverWorkingStatusListener> workingStatusListeners;
    private String ip;
    private int port;
    private String localCode;
    /**
     * One instance, created in init and parsed into in place for every status packet, is passed to
     * every listener notification.
     */
    private STATUS deviceStatus;
    /**
     * Written only through setLastCmdId; subclasses stamp it into commands as the session id
     * before sending.
     */
    private int lastCmdId;
    private TcpDriver tcpDriver;
    private CmdSender sender;

    /**
     * volatile so that a change made through setWorking is visible to readers calling isWorking on
     * other threads.
     */
    private volatile boolean working;
    private OnDeviceTcpStatusCallback tcpStatusCallback = new OnDeviceTcpStatusCallback() {
        @Override
        public void onDataReceived(String receivedLocalCode, byte[] data) {
            // Data tagged with another device's localCode is ignored, so only this controller's
            // device updates deviceStatus.
            if (TextUtils.equals(receivedLocalCode, localCode)) {
                try {
                    deviceStatus.parseDeviceStatus(data);
                    notifyDeviceStatusListeners();
                } catch (InvalidProtocolBufferException e) {
                    LogUtil.warnThrowable(this, "onReceiveDeviceStatus() InvalidProtocolBufferException e = ", e);
                } catch (ParseException e) {
                    LogUtil.warnThrowable(this, "onReceiveDeviceStatus() ParseException e = ", e);
                }
            }
        }

        @Override
        public void onConnectionStatusChanged(String receivedLocalCode, boolean working) {
            LogUtil.info("TcpBaseController", "onWorkingStatusChanged:" + working);
            // Only a real change flips the flag and notifies; two reports of working=true in a row
            // produce a single notification.
            if (TextUtils.equals(receivedLocalCode, localCode) && isWorking() != working) {
                setWorking(working);
                notifyDriverWorkingStatusListeners();
            }
        }
    };

    /**
     * 发送已序列化的控制指令字节数组
     * @param data Byte array serialized from client command packet
     * @param callback reports the command send result @{@see ICmdCallback}
     */
    @Override
    public void controlDevice(byte[] data, ICmdCallback callback) {
        // sender is null before init and not running once its thread has exited after release; in
        // both cases nothing is sent and the callback gets error 1005 immediately on the calling
        // thread.
        if (sender == null || !sender.isRunning()) {
            if (callback != null) {
                callback.onError("1005", new DeviceInteractionException(14).getMessage());
            }
        } else {
            // Raw bytes go out unchanged; the typed overload below differs only in that the sender
            // encodes the command on its worker thread.
            sender.sendRawCommand(getIp(), getPort(), getLocalCode(), data, callback);
        }
    }

    @Override
    public void controlDevice(COMMAND deviceCommand, ICmdCallback callback) {
        if (sender == null || !sender.isRunning()) {
            if (callback != null) {
                callback.onError("1005", new DeviceInteractionException(14).getMessage());
            }
        } else {
            sender.sendCommand(getIp(), getPort(), getLocalCode(), deviceCommand, callback);
        }
    }

    /**
     * @return DriverType.TCP
     */
    @Override
    public DriverType getDriverType() {
        return DriverType.TCP;
    }

    /**
     * @return true if controller is able to work
     */
    @Override
    public boolean isWorking() {
        return working;
    }

    public String getIp() {
        return ip;
    }

    public int getLastCmdId() {
        return lastCmdId;
    }

    /**
     * notify the UI Thread for the @{@see OnDriverWorkingStatusListener} to update.
     */
    @Override
    public void notifyDriverWorkingStatusListeners() {
        if (workingStatusListeners == null || workingStatusListeners.size() == 0)
            return;

        for (OnDriverWorkingStatusListener listener: workingStatusListeners) {
            // isWorking is read again for each listener, and the value is delivered through the
            // helper on the main thread.
            OnDriverWorkingStatusListener.MainThreadHelper.notifyOnMainThread(isWorking(), listener);
        }
    }

    public String getLocalCode() {
        return localCode;
    }

    public int getPort() {
        return port;
    }

    /**
     * 初始化控制器: 注册设备到TcpDriver, 创建设备状态实例, 启动CommandSender线程
     * @param ip ip address of the lan device
     * @param port port of the lan device
     * @param localCode d_mac
     */
    public void init(@NonNull final String ip, final int port, @NonNull final String localCode) {
        LogUtil.info(
                "TcpBaseController",
                String.format("初始化TcpBaseController，传入ip:%1$s, port:%2$d, localCode:%3$s. 并且启动CommandSender线程, 用于发送控制指令", ip, port, localCode));
        this.ip = ip;
        this.port = port;
        this.localCode = localCode;

        tcpDriver = TcpDriver.getInstance();

        statusListeners = new CopyOnWriteArrayList<>();
        workingStatusListeners = new CopyOnWriteArrayList<>();

        // Registers tcpStatusCallback for this localCode, so the device's data and connection
        // changes reach this controller from here on.
        tcpDriver.registerDevice(localCode, ip, port, tcpStatusCallback);

        try {
            // STATUS is read from the second type argument of the direct superclass. For example,
            // TcpBulbT1012Controller extends TcpBaseController<T1012Command, T1012BulbStatus>,
            // which yields T1012BulbStatus. This only works when the concrete class extends
            // TcpBaseController directly with concrete type arguments and STATUS has an accessible
            // no-argument constructor.
            Class<STATUS> clazz = (Class<STATUS>)((ParameterizedType)this.getClass().getGenericSuperclass()).getActualTypeArguments()[1];
            deviceStatus = clazz.newInstance();
        } catch (InstantiationException e) {
            // Reflection failures become DeviceInteractionRuntimeException with code 2, so init
            // aborts before the sender is started.
            throw new DeviceInteractionRuntimeException(2, e);
        } catch (IllegalAccessException e) {
            throw new DeviceInteractionRuntimeException(2, e);
        }

        // 控制指令发送器 用户异步发送指令
        sender = new CmdSender();
        // The sender is started last; controlDevice only sends once this thread is running.
        sender.start();
    }

    /**
     * notify the UI Thread for the @{@see OnDeviceStatusListener} to update.
     */
    public void notifyDeviceStatusListeners() {
        if (statusListeners == null || statusListeners.size() == 0)
            return;

        for (OnDeviceStatusListener<STATUS> listener: statusListeners) {
            OnDeviceStatusListener.MainThreadHelper.notifyOnMainThread(deviceStatus, listener);
        }
    }

    /**
     * @param deviceStatusListener OnDeviceStatusListener is listened by UI to do refreshing
     *                             or to do some other things when device status changed
     */
    @Override
    public void registerDeviceStatusListener(@NonNull OnDeviceStatusListener<STATUS> deviceStatusListener) {
        LogUtil.info("TcpBaseController", "registerDeviceStatusListener");
        if (statusListeners != null) {
            // Duplicates are skipped, so each listener is notified once per event; before init the
            // list is null and the registration is silently dropped.
            if (!statusListeners.contains(deviceStatusListener)) {
                statusListeners.add(deviceStatusListener);
            }
        }
    }

    @Override
    public void registerDriverWorkingStatusListener(@NonNull OnDriverWorkingStatusListener workingStatusListener) {
        LogUtil.info("TcpBaseController", "registerDriverWorkingStatusListener");
        if (workingStatusListeners != null) {
            if (!workingStatusListeners.contains(workingStatusListener)) {
                workingStatusListeners.add(workingStatusListener);
            }
        }
    }

    @Override
    public void registerDeviceScheduleOrRemovedChangeListener(@NonNull OnDeviceSchedulesOrDeviceRemoveChangeListener changeListener) {

    }

    /**
     * release the controller when unused.
     * <ul>
     *     <li>stop the command sender thread</li>
     *     <li>clear the @{@see OnDeviceStatusListener}</li>
     *     <li>clear the @{@see OnDriverWorkingStatusListener}</li>
     *     <li>unregister the device in the TcpDriver.</li>
     *     <li>remove the controller(this) from the @{@see TcpControllerManager}</li>
     *     <li>call {@link #onReleased()} for the subclass to implement</li>
     * </ul>
     */
    @Override
    public void release() {
        LogUtil.info("TcpBaseController", "释放TcpBaseController资源");
        if (sender != null) {
            // After the sender is stopped, controlDevice answers with error 1005 once the worker
            // thread has exited.
            sender.stop();
        }

        if (statusListeners != null) {
            LogUtil.info("TcpBaseController", "清空OnDeviceStatusListeners");
            statusListeners.clear();
        }

        if (workingStatusListeners != null) {
            LogUtil.info("TcpBaseController", "清空OnDriverWorkingStatusListeners");
            workingStatusListeners.clear();
        }

        if (tcpDriver != null) {
            // Removes the registration for this localCode made in init.
            tcpDriver.unregisterDevice(localCode);
        }

        // Drops the reference that TcpControllerManager.createController added.
        TcpControllerManager.getInstance().removeController(this);

        // The subclass hook runs last, after all base cleanup.
        onReleased();
    }

    protected abstract void onReleased();

    /**
     * @param cmdId id of the last command
     */
    @Override
    public void setLastCmdId(int cmdId) {
        this.lastCmdId = cmdId;
    }

    @Override
    public void setWorking(boolean working) {
        // must call init before, otherwise throw IllegalStateException
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(localCode) || (port < 0 || port > 65535)) {
            // An empty ip or localCode, or a port outside 0 to 65535, means init never ran; a
            // fresh controller with a null ip fails here.
            throw new IllegalStateException("you have never initialed the controller, please initial it first");
        }
        this.working = working;
    }

    @Override
    public void unregisterDeviceScheduleOrRemovedChangeListener(@NonNull OnDeviceSchedulesOrDeviceRemoveChangeListener deviceSchedulesOrDeviceRemoveChangeListener) {

    }

    @Override
    public void unregisterDeviceStatusListener(@NonNull OnDeviceStatusListener<STATUS> deviceStatusListener) {
        LogUtil.info("TcpBaseController", "unregisterT1012BulbStatusListener");
        if (statusListeners != null && statusListeners.size() > 0) {
            if (statusListeners.contains(deviceStatusListener)) {
                statusListeners.remove(deviceStatusListener);
            }
        }
    }

    @Override
    public void unregisterDriverWorkingStatusListener(@NonNull OnDriverWorkingStatusListener workingStatusListener) {
        LogUtil.info("TcpBaseController", "unregisterDriverWorkingStatusListener");
        if (workingStatusListeners != null && workingStatusListeners.size() > 0) {
            if (workingStatusListeners.contains(workingStatusListener)) {
                workingStatusListeners.remove(workingStatusListener);
            }
        }
    }

    @Override
    public void notifyAppServerMsgDeviceScheduleChangeListeners() {

    }
}
