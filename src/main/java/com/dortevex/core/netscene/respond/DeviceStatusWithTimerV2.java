/*
 * Holds a snapshot of one device's state; DeviceDetail refers to it through device_status. It has
 * an online flag, timer data and separate status objects of types RobotCleanerStatus,
 * ColorLightStatus, LightStatus and PlugStatus. Any status object may be null, and nothing here
 * picks which one is filled or checks that the others are empty. Values change only through
 * setters and are returned as stored.
 */
package com.dortevex.core.netscene.respond;

public class DeviceStatusWithTimerV2 {

    /**
     * appliance, category and product_code repeat same-named fields of DeviceDetail.ProductBean.
     * Nothing here keeps the two copies in step.
     */
    private String appliance;
    private AwayTimerOption away_timer;
    private String category;
    private RobotCleanerStatus cleaning_status;
    private ColorLightStatus color_light_status;
    private TimerOption current_timer;
    private String device_id;
    /**
     * This flag is stored apart from current_timer and away_timer. A true value does not guarantee
     * that either timer object is non-null.
     */
    private boolean exists_timer;
    /**
     * This is false until set, so a status that never received the value reads as offline.
     */
    private boolean is_online;
    private LightStatus light_status;
    private String mcu_version;
    private PlugStatus plug_status;
    private String product_code;
    /**
     * update_time is an int and update_time_ms a long. Both are kept as received, and neither is
     * computed from the other.
     */
    private int update_time;
    private long update_time_ms;
    private String user_id;

    public String getAppliance() {
        return appliance;
    }

    public AwayTimerOption getAway_timer() {
        return away_timer;
    }

    public String getCategory() {
        return category;
    }

    public RobotCleanerStatus getCleaning_status() {
        return cleaning_status;
    }

    public ColorLightStatus getColor_light_status() {
        return color_light_status;
    }

    public TimerOption getCurrent_timer() {
        return current_timer;
    }

    public String getDevice_id() {
        return device_id;
    }

    public LightStatus getLight_status() {
        return light_status;
    }

    public String getMcu_version() {
        return mcu_version;
    }

    public PlugStatus getPlug_status() {
        return plug_status;
    }

    public String getProduct_code() {
        return product_code;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public long getUpdate_time_ms() {
        return update_time_ms;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isExists_timer() {
        return exists_timer;
    }

    public boolean isIs_online() {
        return is_online;
    }

    public void setAppliance(String appliance) {
        this.appliance = appliance;
    }

    public void setAway_timer(AwayTimerOption away_timer) {
        this.away_timer = away_timer;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCleaning_status(RobotCleanerStatus cleaning_status) {
        this.cleaning_status = cleaning_status;
    }

    public void setColor_light_status(ColorLightStatus color_light_status) {
        this.color_light_status = color_light_status;
    }

    public void setCurrent_timer(TimerOption current_timer) {
        this.current_timer = current_timer;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setExists_timer(boolean exists_timer) {
        this.exists_timer = exists_timer;
    }

    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }

    public void setLight_status(LightStatus light_status) {
        this.light_status = light_status;
    }

    public void setMcu_version(String mcu_version) {
        this.mcu_version = mcu_version;
    }

    public void setPlug_status(PlugStatus plug_status) {
        this.plug_status = plug_status;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdate_time_ms(long update_time_ms) {
        this.update_time_ms = update_time_ms;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
