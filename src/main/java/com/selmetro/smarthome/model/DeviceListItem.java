/*
 * Mutable holder tying one entry of the device list together: the device object, group membership
 * and group view state, network discovery data (IP, NSD service info, resolve flag, MAC), three
 * separate status snapshots (read locally, read over HTTP, and last set), identity codes, click
 * flags, and the listeners and controller through which views and logic exchange callbacks. Beyond
 * getters, setters and toString it has no logic, so callers keep the snapshots, group fields and
 * timestamps consistent. Fields have package access, so classes in this package can also bypass
 * the accessors.
 */
package com.selmetro.smarthome.model;

import android.net.nsd.NsdServiceInfo;
import android.view.View;

import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;

public class DeviceListItem {

    EufyWifiDevice device;// 设备驱动和设备实体类最终由该类关联

    /**
     * Kept alongside gr; nothing here keeps these two strings in step with the group object, so
     * callers set each one separately.
     */
    String group_id;
    String group_name;
    group gr;// 组节点
    View view;// 用于存放自定义的view
    LightGroupStatus lightGroupStatus;// 组节点视图状态
    /**
     * Starts false, so a new item is a single device until setIfGroup(true) marks it as a group
     * entry.
     */
    boolean ifGroup = false;
    int statusType;// 设备状态类型
    int status;// 设备状态
    /**
     * Starts at -1 for items made by the public constructor; the private constructor replaces it
     * with the passed value.
     */
    int respectedState = -1;// 期望设备FSM状态
    int create_time;
    OnDriverWorkingStatusListener mWorkingStatusListener;
    /**
     * Typed as Object, so the holder puts no limit on what controller is stored and readers must
     * cast it themselves.
     */
    Object mController;
    OnDeviceStatusListener mStatusListener;// 视图层和逻辑层回调
    /**
     * Plain long with no unit fixed here; the class only stores and returns what setGetStatusTime
     * receives.
     */
    long getStatusTime;
    long optTimes;


    String ip;
    NsdServiceInfo serviceInfo;// NSD item
    int resolveState;// NSD resolve flag if resolve complete
    /**
     * The only volatile field: a status written by one thread is seen by the next read on another
     * thread, a guarantee the other two status snapshots do not get from their fields.
     */
    volatile RobotDeviceStatus curLocalStatus;// LOCAL current device status read from device
    RobotDeviceStatus curHttpStatus;// HTTP current device status read from net
    RobotDeviceStatus preStatus;// SET pre device status set to device
    /**
     * Timestamps are stored as given; the class never compares or updates them on its own.
     */
    long afterSetStatusTime;
    long beforeGetStatusTime;

    String mac;
    String device_id;
    String productCode;
    String localCode;
    String keyCode;

    PreStatus mpreStatus;
    /**
     * These three flags start false and change through their setters or direct package access.
     */
    boolean ifDeviceGrouped = false;
    boolean ifClicked = false;
    boolean ClickedDestOn = false;

    long switchClickTime;
    OnDeviceSchedulesOrDeviceRemoveChangeListener onDeviceSchedulesOrDeviceRemoveChangeListener;


    /**
     * Leaves every reference null, every flag false and every number 0 except respectedState,
     * which stays -1.
     */
    public DeviceListItem() {
    }

    /**
     * Private, so only code in this class can call it; it fills the device, discovery, status,
     * identity and respectedState fields, maps code to productCode, and leaves group data,
     * listeners, view, flags and timers at their defaults.
     */
    private DeviceListItem(EufyWifiDevice eufyWifiDevice, String ip, NsdServiceInfo serviceInfo, int resolveState,
                           RobotDeviceStatus curLocalStatus, RobotDeviceStatus curHttpStatus, String mac,
                           String device_id, String code, int respectedState) {
        super();
        device = eufyWifiDevice;
        this.ip = ip;
        this.serviceInfo = serviceInfo;
        this.resolveState = resolveState;
        this.curLocalStatus = curLocalStatus;
        this.curHttpStatus = curHttpStatus;
        this.mac = mac;
        this.device_id = device_id;
        this.productCode = code;
        this.respectedState = respectedState;

    }

    public long getGetStatusTime() {
        return getStatusTime;
    }

    public void setGetStatusTime(long getStatusTime) {
        this.getStatusTime = getStatusTime;
    }

    public long getOptTimes() {
        return optTimes;
    }

    public void setOptTimes(long optTimes) {
        this.optTimes = optTimes;
    }

    /**
     * Lists a subset of fields: the listeners, controller, view, preStatus, mpreStatus, keyCode,
     * ifDeviceGrouped, the click flags and all time fields are left out, so log output will not
     * show them.
     */
    @Override
    public String toString() {
        return "DeviceListItem{" +
                "device=" + device +
                ", ifGroup=" + ifGroup +
                ", create_time=" + create_time +
                ", statusType=" + statusType +
                ", status=" + status +
                ", gr=" + gr +
                ", group_id='" + group_id + '\'' +
                ", group_name='" + group_name + '\'' +
                ", lightGroupStatus=" + lightGroupStatus +
                ", ip='" + ip + '\'' +
                ", serviceInfo=" + serviceInfo +
                ", resolveState=" + resolveState +
                ", curLocalStatus=" + curLocalStatus +
                ", curHttpStatus=" + curHttpStatus +
                ", mac='" + mac + '\'' +
                ", device_id='" + device_id + '\'' +
                ", productCode='" + productCode + '\'' +
                ", localCode='" + localCode + '\'' +
                ", respectedState=" + respectedState +
                '}';
    }

    public int getStatusType() {
        return statusType;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public boolean isIfGroup() {
        return ifGroup;
    }

    public void setIfGroup(boolean ifGroup) {
        this.ifGroup = ifGroup;
    }

    public group getGr() {
        return gr;
    }

    public void setGr(group gr) {
        this.gr = gr;
    }

    public LightGroupStatus getLightGroupStatus() {
        return lightGroupStatus;
    }

    public void setLightGroupStatus(LightGroupStatus lightGroupStatus) {
        this.lightGroupStatus = lightGroupStatus;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public long getBeforeGetStatusTime() {
        return beforeGetStatusTime;
    }

    public void setBeforeGetStatusTime(long beforeGetStatusTime) {
        this.beforeGetStatusTime = beforeGetStatusTime;
    }

    public long getAfterSetStatusTime() {
        return afterSetStatusTime;
    }

    public void setAfterSetStatusTime(long afterSetStatusTime) {
        this.afterSetStatusTime = afterSetStatusTime;
    }

    public RobotDeviceStatus getPreStatus() {
        return preStatus;
    }

    /**
     * Sets the RobotDeviceStatus snapshot preStatus, which is a different field and type from
     * mpreStatus.
     */
    public void setPreStatus(RobotDeviceStatus preStatus) {
        this.preStatus = preStatus;
    }

    public String getLocalCode() {
        return localCode;
    }

    public void setLocalCode(String localCode) {
        this.localCode = localCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public int getRespectedState() {
        return respectedState;
    }

    public void setRespectedState(int respectedState) {
        this.respectedState = respectedState;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setDevice(EufyWifiDevice device) {
        this.device = device;
    }

    /**
     * Volatile write: once this returns, getCurLocalStatus on any thread returns this value or a
     * later one.
     */
    public void setCurLocalStatus(RobotDeviceStatus curLocalStatus) {
        this.curLocalStatus = curLocalStatus;
    }

    public void setCurHttpStatus(RobotDeviceStatus curHttpStatus) {
        this.curHttpStatus = curHttpStatus;
    }

    public EufyWifiDevice getDevice() {
        return device;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public NsdServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(NsdServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public int getResolveState() {
        return resolveState;
    }

    public void setResolveState(int resolveState) {
        this.resolveState = resolveState;
    }

    public RobotDeviceStatus getCurLocalStatus() {
        return curLocalStatus;
    }

    public RobotDeviceStatus getCurHttpStatus() {
        return curHttpStatus;
    }

    /**
     * Returns the PreStatus-typed mpreStatus, not the RobotDeviceStatus held in preStatus.
     */
    public PreStatus getMpreStatus() {
        return mpreStatus;
    }

    public void setMpreStatus(PreStatus mpreStatus) {
        this.mpreStatus = mpreStatus;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * Returns the stored controller as Object; callers cast it to the type they stored.
     */
    public Object getmController() {
        return mController;
    }

    public void setmController(Object mController) {
        this.mController = mController;
    }

    public OnDeviceStatusListener getmStatusListener() {
        return mStatusListener;
    }

    public void setmStatusListener(OnDeviceStatusListener mStatusListener) {
        this.mStatusListener = mStatusListener;
    }

    public OnDriverWorkingStatusListener getmWorkingStatusListener() {
        return mWorkingStatusListener;
    }

    public void setmWorkingStatusListener(OnDriverWorkingStatusListener mWorkingStatusListener) {
        this.mWorkingStatusListener = mWorkingStatusListener;
    }

    /**
     * Separate from ifGroup; the class does not tie this flag to ifGroup or to the group fields.
     */
    public boolean isIfDeviceGrouped() {
        return ifDeviceGrouped;
    }

    public void setIfDeviceGrouped(boolean ifDeviceGrouped) {
        this.ifDeviceGrouped = ifDeviceGrouped;
    }

    public OnDeviceSchedulesOrDeviceRemoveChangeListener getOnDeviceSchedulesOrDeviceRemoveChangeListener() {
        return onDeviceSchedulesOrDeviceRemoveChangeListener;
    }

    public void setOnDeviceSchedulesOrDeviceRemoveChangeListener(OnDeviceSchedulesOrDeviceRemoveChangeListener onDeviceSchedulesOrDeviceRemoveChangeListener) {
        this.onDeviceSchedulesOrDeviceRemoveChangeListener = onDeviceSchedulesOrDeviceRemoveChangeListener;
    }

    public boolean isIfClicked() {
        return ifClicked;
    }

    public void setIfClicked(boolean ifClicked) {
        this.ifClicked = ifClicked;
    }

    public boolean isClickedDestOn() {
        return ClickedDestOn;
    }

    /**
     * Writes the capitalised field ClickedDestOn; the parameter name differs in case, so no this
     * qualifier is needed.
     */
    public void setClickedDestOn(boolean clickedDestOn) {
        ClickedDestOn = clickedDestOn;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Returns whatever setSwitchClickTime last stored, or 0 if it was never set.
     */
    public long getSwitchClickTime() {
        return switchClickTime;
    }

    public void setSwitchClickTime(long switchClickTime) {
        this.switchClickTime = switchClickTime;
    }
}
