/*
 * Wraps the TCP and MQTT controllers that a subclass maps by driver type behind one
 * IBaseController, and routes each command to one of them. In ALL mode find walks the priority
 * list (TCP then MQTT by default) and returns the first working controller. In single-driver mode
 * only that driver is tried, and the subclass's empty controller is returned when nothing works.
 * Internal hook listeners are attached to the drivers on the first app registration and detached
 * when the last app listener leaves. They store the latest status, preferring TCP data while TCP
 * works, and in ALL mode they hold back a driver's working-status change while another driver
 * still works. initAll initialises TCP first, then MQTT, and needs both drivers supported.
 */
package com.dortevex.deviceinteraction.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttBaseController;
import com.dortevex.deviceinteraction.internal.tcp.api.TcpBaseController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import static com.dortevex.deviceinteraction.api.DriverType.ALL;
import static com.dortevex.deviceinteraction.api.DriverType.MQTT;
import static com.dortevex.deviceinteraction.api.DriverType.TCP;

/**
 * @Description: 所有控制器的抽象基类
 * 1. 控制器的使用规则：
 * 1.1 调用initAll()方法初始化控制器
 * 1.2 注册控制器工作状态监听器
 *      registerDriverWorkingStatusListener(OnDriverWorkingStatusListener workingStatusListener)
 * 1.3 注册设备状态监听器
 *      registerDeviceStatusListener(OnDeviceStatusListener<STATUS> deviceStatusListener)
 *      注：第一次注册时，控制器内部会根据驱动类型向TCP和/或MQTT的控制器注册状态监听
 * 1.4 向BaseController发送指令
 *      controlDevice(COMMAND command, final ICmdCallback callback) 或
 *      controlDevice(byte[] cmdBytes, final ICmdCallback callback)
 * 2. 注意事项：
 * 2.1 驱动类型默认为全驱动，可通过setDriverType(ALL)、setDriverType(MQTT)或setDriverType(TCP)切换
 * 2.2 setDriverTypePriority(驱动类型参数)只能在驱动类型为全驱动时调用
 */

public abstract class BaseController<COMMAND extends BaseCommand, STATUS extends BaseDeviceStatus, CONTROLLER_INTERFACE extends IBaseController<COMMAND, STATUS>>
        implements IBaseController<COMMAND, STATUS> {
    private static final String TAG = "BaseController";

    private DriverType mDriverType = DriverType.ALL;                 //MQTT 、 TCP 、 全（默认优先发送TCP指令）
    private List<DriverType> mDriverTypePriority = new LinkedList<>();// 行为优先级
    /**
     * Latest status accepted by a driver hook; null until the first one arrives, and this is the
     * value notifyDeviceStatusListeners hands to every app listener.
     */
    private STATUS            mSTATUS;
    /**
     * Shared command counter: each successful find adds one and copies the new value into the
     * chosen controller, so ids keep growing across drivers, e.g. 5 becomes 6 whichever driver is
     * picked.
     */
    private int               mLastCmdId;
    /**
     * Driver controllers from initControllers; never null after construction, because a null
     * result is replaced by an empty map.
     */
    private Map<DriverType, CONTROLLER_INTERFACE> mControllerMap;

    /**
     * TCP status is always stored and forwarded, with no check of the driver type or of MQTT.
     */
    private OnDeviceStatusListener<STATUS> mTcpDeviceStatusListener = new OnDeviceStatusListener<STATUS>() {
        @Override
        public void onReceiveDeviceStatus(STATUS status) {
            mSTATUS = status;
            notifyDeviceStatusListeners();
        }
    };

    /**
     * Example: in ALL mode with TCP working, an MQTT status is dropped and mSTATUS keeps the last
     * TCP value; once TCP stops working, MQTT statuses get through.
     */
    private OnDeviceStatusListener<STATUS> mMqttDeviceStatusListener = new OnDeviceStatusListener<STATUS>() {
        @Override
        public void onReceiveDeviceStatus(STATUS status) {
            // 仅MQTT驱动时，或全驱动且tcp不可用时，才接受mqtt状态
            if (getDriverType() == MQTT || (getDriverType() == ALL && !isTcpControllerWorking())) {
                mSTATUS = status;
                notifyDeviceStatusListeners();
            }
        }
    };

    /**
     * In ALL mode a TCP change is forwarded only when no controller of another driver type is
     * working; e.g. TCP drops while MQTT still works, so app listeners hear nothing. The loop
     * skips any controller whose own driver type is TCP.
     */
    private OnDriverWorkingStatusListener mTcpWorkingStatusListener = new OnDriverWorkingStatusListener() {
        @Override
        public void onWorkingStatusChanged(boolean tcpWorkingStatus) {
            if (getDriverType() == ALL) {
                for (IBaseController controller : mControllerMap.values()) {
                    if (controller.getDriverType() != TCP) {
                        if (controller.isWorking()) {
                            // 其他驱动可用时，不发送tcp的状态通知
                            return;
                        }
                    }
                }
            }

            for (OnDriverWorkingStatusListener workingStatusListener : mWorkingStatusListeners) {
                workingStatusListener.onWorkingStatusChanged(tcpWorkingStatus);
            }
        }
    };

    /**
     * Mirror of the TCP hook: in ALL mode an MQTT change reaches app listeners only while no
     * non-MQTT controller is working; otherwise each listener gets the raw MQTT flag.
     */
    private OnDriverWorkingStatusListener mMqttWorkingStatusListener = new OnDriverWorkingStatusListener() {
        @Override
        public void onWorkingStatusChanged(boolean mqttWorkingStatus) {
            if (getDriverType() == ALL) {
                for (IBaseController controller : mControllerMap.values()) {
                    if (controller.getDriverType() != MQTT) {
                        if (controller.isWorking()) {
                            // 其他驱动可用时，不发送mqtt的状态通知
                            return;
                        }
                    }
                }
            }

            for (OnDriverWorkingStatusListener workingStatusListener : mWorkingStatusListeners) {
                workingStatusListener.onWorkingStatusChanged(mqttWorkingStatus);
            }
        }
    };

    /**
     * App-level listeners; duplicates are ignored on add, and the first add or the last removal
     * attaches or detaches the internal driver hooks.
     */
    private List<OnDeviceStatusListener<STATUS>>     mDeviceStatusListeners;
    private List<OnDriverWorkingStatusListener> mWorkingStatusListeners;

    protected BaseController() {
        mDeviceStatusListeners = new ArrayList<>();
        mWorkingStatusListeners = new ArrayList<>();
        // initControllers runs inside this constructor, before subclass field initialisers, so it
        // must not rely on subclass instance fields.
        mControllerMap = initControllers();
        if (mControllerMap == null) {
            mControllerMap = new HashMap<>();
        }
        // Builds the default ALL priority from whichever of TCP and MQTT the map holds, in that
        // order.
        setDriverType(mDriverType);
    }

    /**
     * The TCP entry must be a TcpBaseController and the MQTT entry a MqttBaseController, since the
     * init methods cast to those types.
     */
    protected abstract Map<DriverType, CONTROLLER_INTERFACE> initControllers();

    /**
     * Fallback that find returns when no controller is usable; it is given no command id.
     */
    protected abstract CONTROLLER_INTERFACE specifyEmptyController();

    /**
     * 初始化MQTT控制器
     *
     * @param keyCode     编码
     * @param productCode 协议编码
     */
    private void initMqttController(@NonNull String keyCode, @NonNull String productCode) {
        LogUtil.info(TAG, String.format("初始化MQTT控制器, 传入keyCode:%1$s, productCode:%2$s", "***", productCode));
        // Support is checked before the parameters, so a product without MQTT fails with the
        // support message even when the codes are valid.
        validateSupport(MQTT);
        validateMqttInitParams(keyCode, productCode);

        MqttBaseController mqttBaseController = (MqttBaseController) mControllerMap.get(MQTT);
        mqttBaseController.init(keyCode, productCode);
    }

    private void initTcpController(@NonNull String ip, int port, String localCode) {
        LogUtil.info(TAG,String.format("初始化TCP控制器, 传入ip:%1$s, port:%2$d, localCode:%3$s",ip,port,"***"));
        validateSupport(TCP);
        validateTcpInitParams(ip, port, localCode);

        // The cast throws ClassCastException if the subclass mapped TCP to another controller
        // type.
        TcpBaseController tcpBaseController = (TcpBaseController) mControllerMap.get(TCP);
        tcpBaseController.init(ip, port, localCode);
    }

    /**
     * Attaches the matching internal hook to one driver; ALL is rejected, and a driver with no
     * controller is skipped, so ALL-mode registration also works for products with only one
     * driver.
     */
    private void registerWorkingStatusListener(DriverType driverType) {
        if (driverType == ALL) {
            // 这里是内部方法不需要判空
            throw new IllegalArgumentException("DriverType can not be ALL");
        }
        IBaseController controller = mControllerMap.get(driverType);
        if (controller != null) {
            OnDriverWorkingStatusListener workingStatusListener = null;
            if (driverType == TCP) {
                workingStatusListener = mTcpWorkingStatusListener;
            } else if (driverType == MQTT) {
                workingStatusListener = mMqttWorkingStatusListener;
            }
            controller.registerDriverWorkingStatusListener(workingStatusListener);
        }
    }

    /**
     * Same lookup as registration, but detaching the hook; an absent controller is skipped.
     */
    private void unregisterWorkingStatusListener(DriverType driverType) {
        if (driverType == ALL) {
            // 这里是内部方法不需要判空
            throw new IllegalArgumentException("DriverType can not be ALL");
        }
        IBaseController controller = mControllerMap.get(driverType);
        if (controller != null) {
            OnDriverWorkingStatusListener workingStatusListener = null;
            if (driverType == TCP) {
                workingStatusListener = mTcpWorkingStatusListener;
            } else if (driverType == MQTT) {
                workingStatusListener = mMqttWorkingStatusListener;
            }
            controller.unregisterDriverWorkingStatusListener(workingStatusListener);
        }
    }

    private void validateMqttInitParams(String keyCode, String productCode) {
        if (TextUtils.isEmpty(keyCode)) {
            throw new IllegalArgumentException("keyCode is empty");
        }
        if (TextUtils.isEmpty(productCode)) {
            throw new IllegalArgumentException("productCode is empty");
        }
    }

    private void validateNull(DriverType driverType) {
        if (driverType == null) {
            throw new IllegalArgumentException("the driverType can not be null");
        }
    }

    /**
     * A driver counts as supported only when the map holds a non-null controller for it.
     */
    private void validateSupport(DriverType driverType) {
        if (mControllerMap.get(driverType) == null) {
            throw new IllegalArgumentException("the system dose not support the driver type of "
                    + driverType.name() + " for this kind of controller yet");
        }
    }

    /**
     * Port bounds are inclusive: 0 and 65535 pass, -1 and 65536 throw; an empty ip or localCode
     * throws before the port is checked.
     */
    private void validateTcpInitParams(String ip, int port, String localCode) {
        if (TextUtils.isEmpty(ip)) {
            throw new IllegalArgumentException("ip is empty");
        }
        if (TextUtils.isEmpty(localCode)) {
            throw new IllegalArgumentException("localCode is empty");
        }

        if(port<0 || port > 65535){
            throw new IllegalArgumentException("port's range must in [0, 65535]");
        }
    }

    /**
     * 发送指令--由动作转成指令
     *
     * @param cmd      指令体
     * @param callback 回调
     */
    @Override
    public void controlDevice(final COMMAND cmd, final ICmdCallback callback) {
        // Each call goes through find, so the chosen driver can change between commands, and each
        // call that finds a working controller advances the command id.
        CONTROLLER_INTERFACE controller = find();
        controller.controlDevice(cmd, callback);
    }

    /**
     * 发送指令---透传方式
     *
     * @param cmdBytes 指令的字节数组
     * @param callback 回调
     */
    @Override
    public void controlDevice(final byte[] cmdBytes, ICmdCallback callback) {
        CONTROLLER_INTERFACE controller = find();
        controller.controlDevice(cmdBytes, callback);
    }

    /**
     * 寻找最优的控制器
     *
     * @return 控制器
     */
    protected CONTROLLER_INTERFACE find() {
        // Worked example: ALL mode, priority [TCP, MQTT], TCP not working, MQTT working: TCP is
        // skipped, the counter goes from 5 to 6, MQTT receives id 6 and is returned. If neither
        // works, the counter stays at 5 and specifyEmptyController's result is returned.
        CONTROLLER_INTERFACE resultController;

        LogUtil.info(TAG,"find the best bulb controller with the driver type:"+getDriverType().name());
        // 如果设置全类型，按优先级寻找可用的控制器
        if (getDriverType() == ALL) {
            // Priority entries with no controller are skipped rather than failing.
            for (DriverType driver : getDriverTypePriority()) {
                IBaseController controller = mControllerMap.get(driver);
                if (controller != null && controller.isWorking()) {
                    LogUtil.info(TAG,"find a controller enforced to use, it's driver type is "+driver.name());
                    setLastCmdId(getLastCmdId() + 1);
                    controller.setLastCmdId(getLastCmdId());
                    resultController = (CONTROLLER_INTERFACE) controller;
                    return resultController;
                }
            }
        } else {
            // 如果设置了某一种驱动类型，则以该驱动类型的控制器为准（即使另一种可用，也会返回该种都不可用的结果）
            IBaseController controller = mControllerMap.get(getDriverType());
            // In single-driver mode the other driver is never tried, even when it works.
            if (controller != null && controller.isWorking()) {
                LogUtil.info(TAG,"find a controller enforced to use, it's driver type is "+getDriverType().name());
                setLastCmdId(getLastCmdId() + 1);
                controller.setLastCmdId(getLastCmdId());
                resultController = (CONTROLLER_INTERFACE) controller;
                return resultController;
            }
        }

        LogUtil.info(TAG, "未找到一个可以有效使用的控制器，可能断网了, 在此返回默认的空控制器");
        resultController = specifyEmptyController();
        return resultController;
    }

    /**
     * Only single drivers held by the map can be fetched; null, ALL or an unsupported type throws
     * IllegalArgumentException.
     */
    public CONTROLLER_INTERFACE getController(DriverType driverType) {
        validateNull(driverType);
        if (driverType == ALL) {
            throw new IllegalArgumentException("you can not get a controller with driver type:" + driverType.name());
        }
        validateSupport(driverType);
        return mControllerMap.get(driverType);
    }

    @Override
    public DriverType getDriverType() {
        return mDriverType;
    }

    /**
     * Returns the live list, so changes made by a caller alter find's order directly.
     */
    public List<DriverType> getDriverTypePriority() {
        return mDriverTypePriority;
    }

    public int getLastCmdId() {
        return mLastCmdId;
    }

    /**
     * @param keyCode      编码（mqtt）
     * @param productCode  协议码（mqtt）
     * @param deviceIp     目标设备ip（tcp）
     * @param port         端口号（tcp）
     * @param tcpLocalCode 本地码（tcp）
     */
    public void initAll(@NonNull String keyCode, @NonNull String productCode, @NonNull String deviceIp, int port, String tcpLocalCode) {
        LogUtil.info(TAG,String.format("初始化控制器, 传入keyCode:%1$s, productCode:%2$s, ip:%3$s, port:%4$d, localCode:%5$s","***",productCode,deviceIp,port,"***"));

        // 参数为空时使用默认值，以便通过初始化校验
        if (TextUtils.isEmpty(deviceIp)) {
            deviceIp = "203.0.113.99";
        }
        if (TextUtils.isEmpty(tcpLocalCode)) {
            tcpLocalCode = "fwefwefawefaw";
        }

        // productCode gets no fallback, so an empty productCode still throws in MQTT validation,
        // after the TCP controller has already been initialised.
        if (TextUtils.isEmpty(keyCode)) {
            keyCode = "hj3gjrojoiw";
        }

        // TCP is initialised before MQTT, so a later MQTT failure leaves TCP initialised; each
        // init throws IllegalArgumentException if its driver is not supported.
        initTcpController(deviceIp, port, tcpLocalCode);
        initMqttController(keyCode, productCode);
    }

    /**
     * Reports false rather than throwing when the product has no MQTT controller.
     */
    public boolean isMqttControllerWorking() {
        if (mControllerMap.get(MQTT) == null) {
            return false;
        }
        return mControllerMap.get(MQTT).isWorking();
    }

    /**
     * Same as the MQTT check; the MQTT status hook uses it to decide whether TCP data takes
     * precedence.
     */
    public boolean isTcpControllerWorking() {
        if (mControllerMap.get(TCP) == null) {
            return false;
        }
        return mControllerMap.get(TCP).isWorking();
    }

    /**
     * ALL mode: true if any mapped controller works, false for an empty map. Single mode needs no
     * null check, because setDriverType only accepts supported types.
     */
    @Override
    public boolean isWorking() {
        if (getDriverType() == ALL) {
            Collection<CONTROLLER_INTERFACE> allControllers = mControllerMap.values();
            for (CONTROLLER_INTERFACE controller : allControllers) {
                if (controller.isWorking()) {
                    return true;
                }
            }
            return false;
        } else {
            return mControllerMap.get(getDriverType()).isWorking();
        }
    }

    /**
     * Schedule change notices are forwarded to the MQTT controller only.
     */
    @Override
    public void notifyAppServerMsgDeviceScheduleChangeListeners() {
        mControllerMap.get(MQTT).notifyAppServerMsgDeviceScheduleChangeListeners();
    }

    /**
     * Hands the stored mSTATUS, possibly null before any status arrives, to each app listener in
     * registration order.
     */
    public void notifyDeviceStatusListeners() {
        for (OnDeviceStatusListener deviceStatusListener : mDeviceStatusListeners) {
            deviceStatusListener.onReceiveDeviceStatus(mSTATUS);
        }
    }

    /**
     * 触发一次生命周期回调
     */
    @Override
    public void notifyDriverWorkingStatusListeners() {
        // This only asks the drivers to fire; their callbacks come back through the internal
        // hooks, which in ALL mode may hold back one driver's change while another works.
        if (getDriverType() == ALL) {
            for (CONTROLLER_INTERFACE controller : mControllerMap.values()) {
                controller.notifyDriverWorkingStatusListeners();
            }
        } else {
            mControllerMap.get(getDriverType()).notifyDriverWorkingStatusListeners();
        }
    }

    /**
     * Schedule and removal events come only from MQTT; without an MQTT controller the listener is
     * accepted but never attached.
     */
    @Override
    public void registerDeviceScheduleOrRemovedChangeListener(@NonNull OnDeviceSchedulesOrDeviceRemoveChangeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        if (mControllerMap.get(MQTT) != null) {
            mControllerMap.get(MQTT).registerDeviceScheduleOrRemovedChangeListener(listener);
        }
    }

    /**
     * 设备状态监听
     *
     * @param deviceStatusListener 设备状态监听器
     */
    @Override
    public void registerDeviceStatusListener(@NonNull OnDeviceStatusListener<STATUS> deviceStatusListener) {
        if (deviceStatusListener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        // Hooks are attached on the first app listener according to the driver type at that
        // moment, and later type changes do not re-attach them. Example: registered in TCP mode,
        // then switched to ALL, and MQTT statuses are never received.
        if (mDeviceStatusListeners.size() == 0) {
            if (getDriverType() == ALL) {
                registerDeviceStatusListener(TCP);
                registerDeviceStatusListener(MQTT);
            } else {
                registerDeviceStatusListener(getDriverType());
            }
        }

        // A listener added twice is kept once.
        if (!mDeviceStatusListeners.contains(deviceStatusListener)) {
            mDeviceStatusListeners.add(deviceStatusListener);
        }
    }

    /**
     * 操作框架生命周期监听注册
     *
     * @param workingStatusListener 操作框架生命周期监听器
     */
    @Override
    public void registerDriverWorkingStatusListener(@NonNull OnDriverWorkingStatusListener workingStatusListener) {
        if (workingStatusListener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        // Same first-listener rule as for device status: hooks are attached for the driver type
        // current at this call.
        if (mWorkingStatusListeners.size() == 0) {
            if (getDriverType() == ALL) {
                registerWorkingStatusListener(TCP);
                registerWorkingStatusListener(MQTT);
            } else {
                registerWorkingStatusListener(getDriverType());
            }
        }

        if (!mWorkingStatusListeners.contains(workingStatusListener)) {
            mWorkingStatusListeners.add(workingStatusListener);
        }
    }

    /**
     * Releases every mapped controller whatever the driver type; the app listener lists are left
     * unchanged.
     */
    @Override
    public void release() {
        for (CONTROLLER_INTERFACE controller : mControllerMap.values()) {
            controller.release();
        }
    }

    /**
     * Switching to ALL rebuilds the priority as TCP then MQTT and drops any order set by
     * setDriverTypePriority. A single type must be supported, else it throws and the current type
     * is kept.
     */
    public void setDriverType(@NonNull DriverType driverType) {
        validateNull(driverType);
        if (driverType == ALL) {
            mDriverTypePriority.clear();
            if (mControllerMap.get(TCP) != null) {
                mDriverTypePriority.add(TCP);
            }
            if (mControllerMap.get(MQTT) != null) {
                mDriverTypePriority.add(MQTT);
            }
        } else {
            validateSupport(driverType);
        }

        mDriverType = driverType;
    }

    /**
     * Worked example with TCP and MQTT mapped: (MQTT, TCP) makes MQTT tried first; (TCP) fails the
     * length check; (TCP, TCP) passes the length check and then throws as a duplicate.
     */
    public void setDriverTypePriority(@NonNull DriverType... driverTypes) {
        if (driverTypes == null || driverTypes.length == 0) {
            throw new IllegalArgumentException("the driverTypes can not be null or empty");
        }
        if (driverTypes.length != mControllerMap.size()) {
            throw new IllegalArgumentException("the driverTypes' length must be the same as the driverTypes'count that controller supported");
        }
        // The mode is checked after the length, so a wrong-length call in single mode reports the
        // length error.
        if (getDriverType() != ALL) {
            LogUtil.error(TAG, "please set your driver type of controller to ", ALL.name());
            throw new IllegalStateException("you have to switch driver type to DriverType.ALL first");
        }
        // The list is replaced only after every entry passes the checks.
        List<DriverType> priority = new LinkedList<>();
        // 检查传入的driverType是否合法且是否重复
        boolean[] thiccs = new boolean[DriverType.values().length];
        // thiccs is indexed by ordinal and marks each type already seen, so duplicates are caught
        // in one pass.
        for (int i = 0; i < driverTypes.length; i++) {
            DriverType childDriverType = driverTypes[i];
            if (childDriverType == ALL) {
                throw new IllegalArgumentException("the parameter driverTypes can't contain DriverType.ALL");
            }

            if (thiccs[childDriverType.ordinal()] == true) {
                throw new IllegalArgumentException("you can't input a duplicate driverType:" + childDriverType);
            } else {
                thiccs[childDriverType.ordinal()] = true;
            }

            validateSupport(childDriverType);
            priority.add(childDriverType);
        }
        mDriverTypePriority.clear();
        mDriverTypePriority.addAll(priority);
    }

    @Override
    public void setLastCmdId(int id) {
        mLastCmdId = id;
    }

    /**
     * 设置该产品下所有的驱动是否可用
     *
     * @param isWorking true:可用，false:不可用
     * @throws DeviceInteractionException
     */
    @Override
    public void setWorking(boolean isWorking) throws DeviceInteractionException {

        // ALL sets every mapped controller; otherwise only the current type's controller changes
        // and the other driver keeps its state.
        if (getDriverType() == ALL) {
            for (CONTROLLER_INTERFACE controller : mControllerMap.values()) {
                controller.setWorking(isWorking);
            }
        } else {
            mControllerMap.get(getDriverType()).setWorking(isWorking);
        }
    }

    @Override
    public void unregisterDeviceScheduleOrRemovedChangeListener(@NonNull OnDeviceSchedulesOrDeviceRemoveChangeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        mControllerMap.get(MQTT).unregisterDeviceScheduleOrRemovedChangeListener(listener);
    }

    /**
     * 设备状态反初始化
     *
     * @param deviceStatusListener 设备状态监听器
     */
    @Override
    public void unregisterDeviceStatusListener(@NonNull OnDeviceStatusListener<STATUS> deviceStatusListener) {
        if (deviceStatusListener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }

        // Removing an unknown listener does nothing, but if the list is then empty the hooks are
        // still detached.
        if (mDeviceStatusListeners.contains(deviceStatusListener)) {
            mDeviceStatusListeners.remove(deviceStatusListener);
        }

        // Both drivers are detached whatever the driver type, because the private helper skips
        // drivers with no controller.
        if (mDeviceStatusListeners.size() == 0) {
            unregisterDeviceStatusListener(TCP);
            unregisterDeviceStatusListener(MQTT);
        }
    }

    /**
     * 操作框架生命周期监听注销
     *
     * @param workingStatusListener 操作框架生命周期监听器
     */
    @Override
    public void unregisterDriverWorkingStatusListener(@NonNull OnDriverWorkingStatusListener workingStatusListener) {
        // Once no listener is left, the hooks are detached from every supported driver.
        if (workingStatusListener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        // An unknown listener is ignored; the empty check below still runs.
        if (mWorkingStatusListeners.contains(workingStatusListener)) {
            mWorkingStatusListeners.remove(workingStatusListener);
        }

        if (mWorkingStatusListeners.size() == 0) {
            unregisterWorkingStatusListener(TCP);
            unregisterWorkingStatusListener(MQTT);
        }
    }

    /**
     * Counterpart of the working-status helper for status hooks: ALL throws and a driver with no
     * controller is skipped.
     */
    private void registerDeviceStatusListener(DriverType driverType) {
        if (driverType == ALL) {
            // 这里是内部方法不需要判空
            throw new IllegalArgumentException("DriverType can not be ALL");
        }
        IBaseController controller = mControllerMap.get(driverType);
        if (controller != null) {
            OnDeviceStatusListener<STATUS> deviceStatusListener = null;
            if (driverType == TCP) {
                deviceStatusListener = mTcpDeviceStatusListener;
            } else if (driverType == MQTT) {
                deviceStatusListener = mMqttDeviceStatusListener;
            }
            controller.registerDeviceStatusListener(deviceStatusListener);
        }
    }

    /**
     * ALL delegates to setWorking(boolean), which follows the current driver type, so
     * setWorking(ALL, x) in TCP mode changes only TCP.
     */
    public void setWorking(DriverType driverType, boolean isWorking) throws DeviceInteractionException {
        validateNull(driverType);
        if (driverType == ALL) {
            setWorking(isWorking);
        } else {
            validateSupport(driverType);
            mControllerMap.get(driverType).setWorking(isWorking);
        }
    }

    /**
     * Detaches the matching status hook; a driver with no controller is skipped.
     */
    private void unregisterDeviceStatusListener(DriverType driverType) {
        if (driverType == ALL) {
            // 这里是内部方法不需要判空
            throw new IllegalArgumentException("DriverType can not be ALL");
        }
        IBaseController controller = mControllerMap.get(driverType);
        if (controller != null) {
            OnDeviceStatusListener<STATUS> deviceStatusListener = null;
            if (driverType == TCP) {
                deviceStatusListener = mTcpDeviceStatusListener;
            } else if (driverType == MQTT) {
                deviceStatusListener = mMqttDeviceStatusListener;
            }
            controller.unregisterDeviceStatusListener(deviceStatusListener);
        }
    }
}
