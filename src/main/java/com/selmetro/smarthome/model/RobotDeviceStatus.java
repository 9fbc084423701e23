/*
 * Aggregates one device's state. This covers its identity (index, appliance, category, device_id,
 * product_code, user_id), an online flag, an update time, a network endpoint (ip, port) and one
 * nested status object per device kind: cleaning, timer, away timer, color light, light and plug.
 * There are three ways to build one: an empty constructor, an all-fields constructor, and a copy
 * constructor. The copy constructor copies references, so the copy and the original share the same
 * nested status objects. A change made to a nested object through one is visible through the
 * other.
 */
package com.selmetro.smarthome.model;

public class RobotDeviceStatus {
    int index;
    String appliance;
    String category;
    CleaningStatus cleaningStatus;
    CurrentTimerInfo timerInfo;
    AwayTimerStatus awayTimerStatus;
    ColorLightStatus colorLightStatus;
    /**
     * Defaults to 0. The copy constructor reads this field and plugStatus directly instead of
     * through their getters.
     */
    long getStatusTimer = 0;
    /**
     * The only nested status created eagerly. An instance from the no-argument constructor returns
     * a non-null LightStatus, while the other nested statuses start null.
     */
    LightStatus lightStatus = new LightStatus();
    PlugStatus plugStatus;
    String device_id;
    /**
     * Starts false, so a device counts as offline until something sets it.
     */
    boolean is_online = false;
    String product_code;
    long update_time;
    String user_id;

    String ip;
    int port;

    /**
     * Leaves every reference null except lightStatus, and every number at 0, with is_online false.
     */
    public RobotDeviceStatus() {
    }

    /**
     * Assigns each argument exactly as given, with no null checks. Passing null for lightStatus
     * here replaces the default object created at the field. Arguments are positional, so their
     * order must match the parameter list.
     */
    public RobotDeviceStatus(int index, String appliance, String category, CleaningStatus cleaningStatus, CurrentTimerInfo timerInfo, AwayTimerStatus awayTimerStatus, ColorLightStatus colorLightStatus, long getStatusTimer, LightStatus lightStatus, PlugStatus plugStatus, String device_id, boolean is_online, String product_code, long update_time, String user_id,String ip,int port) {
        this.index = index;
        this.appliance = appliance;
        this.category = category;
        this.cleaningStatus = cleaningStatus;
        this.timerInfo = timerInfo;
        this.awayTimerStatus = awayTimerStatus;
        this.colorLightStatus = colorLightStatus;
        this.getStatusTimer = getStatusTimer;
        this.lightStatus = lightStatus;
        this.plugStatus = plugStatus;
        this.device_id = device_id;
        this.is_online = is_online;
        this.product_code = product_code;
        this.update_time = update_time;
        this.user_id = user_id;
        this.ip = ip;
        this.port = port;
    }

    /**
     * Makes a shallow copy. Scalars and strings are copied, but each nested status object is
     * shared with the source. Passing null throws a NullPointerException at the first getter call.
     */
    public RobotDeviceStatus(RobotDeviceStatus robotDeviceStatus) {
        this.index = robotDeviceStatus.getIndex();
        this.appliance = robotDeviceStatus.getAppliance();
        this.category = robotDeviceStatus.getCategory();
        this.cleaningStatus = robotDeviceStatus.getCleaningStatus();
        this.timerInfo = robotDeviceStatus.getTimerInfo();
        this.awayTimerStatus = robotDeviceStatus.getAwayTimerStatus();
        this.colorLightStatus = robotDeviceStatus.getColorLightStatus();
        this.getStatusTimer = robotDeviceStatus.getStatusTimer;
        this.lightStatus = robotDeviceStatus.getLightStatus();
        this.plugStatus = robotDeviceStatus.plugStatus;
        this.device_id = robotDeviceStatus.getDevice_id();
        this.is_online = robotDeviceStatus.is_online();
        this.product_code = robotDeviceStatus.getProduct_code();
        this.update_time = robotDeviceStatus.getUpdate_time();
        this.user_id = robotDeviceStatus.getUser_id();
        this.ip = robotDeviceStatus.getIp();
        this.port = robotDeviceStatus.getPort();
    }

    public long getGetStatusTimer() {
        return getStatusTimer;
    }

    public void setGetStatusTimer(long getStatusTimer) {
        this.getStatusTimer = getStatusTimer;
    }

    /**
     * Lists every field, including nested objects through their own toString. Null fields show as
     * null.
     */
    @Override
    public String toString() {
        return "RobotDeviceStatus{" +
                "index=" + index +
                ", appliance='" + appliance + '\'' +
                ", category='" + category + '\'' +
                ", cleaningStatus=" + cleaningStatus +
                ", timerInfo=" + timerInfo +
                ", awayTimerStatus=" + awayTimerStatus +
                ", colorLightStatus=" + colorLightStatus +
                ", getStatusTimer=" + getStatusTimer +
                ", lightStatus=" + lightStatus +
                ", plugStatus=" + plugStatus +
                ", device_id='" + device_id + '\'' +
                ", is_online=" + is_online +
                ", product_code='" + product_code + '\'' +
                ", update_time=" + update_time +
                ", user_id='" + user_id + '\'' +
                ", ip='" + ip + '\'' +
                ", port=" + port +
                '}';
    }

    public ColorLightStatus getColorLightStatus() {
        return colorLightStatus;
    }

    public void setColorLightStatus(ColorLightStatus colorLightStatus) {
        this.colorLightStatus = colorLightStatus;
    }

    public AwayTimerStatus getAwayTimerStatus() {
        return awayTimerStatus;
    }

    public void setAwayTimerStatus(AwayTimerStatus awayTimerStatus) {
        this.awayTimerStatus = awayTimerStatus;
    }

    public PlugStatus getPlugStatus() {
        return plugStatus;
    }

    public void setPlugStatus(PlugStatus plugStatus) {
        this.plugStatus = plugStatus;
    }

    public LightStatus getLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(LightStatus lightStatus) {
        this.lightStatus = lightStatus;
    }

    public CurrentTimerInfo getTimerInfo() {
        return timerInfo;
    }

    public void setTimerInfo(CurrentTimerInfo timerInfo) {
        this.timerInfo = timerInfo;
    }

    public void setAppliance(String appliance) {
        this.appliance = appliance;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCleaningStatus(CleaningStatus cleaningStatus) {
        this.cleaningStatus = cleaningStatus;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAppliance() {

        return appliance;
    }

    public String getCategory() {
        return category;
    }

    public CleaningStatus getCleaningStatus() {
        return cleaningStatus;
    }

    public String getDevice_id() {
        return device_id;
    }

    /**
     * Named after the field rather than with an is/get prefix. The copy constructor relies on this
     * accessor.
     */
    public boolean is_online() {
        return is_online;
    }

    public String getProduct_code() {
        return product_code;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Returns 0 on an instance whose port was never set.
     */
    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
