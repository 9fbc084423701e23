/*
 * Describes a firmware package for a device together with that device's own state: the device
 * object, device_id, MAC, IP, user id, component and current firmware version on one side, and the
 * package's id, product code, name, icon, version, forced flag, md5, change log, download url,
 * size and update_time on the other, plus a needUpdate flag and the text shown on the upgrade
 * button. The twelve-argument constructor fills the package fields and needUpdate; the device-side
 * fields and the button text are filled only through setters. Fields are declared between the
 * accessors rather than grouped together.
 */
package com.selmetro.smarthome.model;

public class LastPackageUpgrade {



    /**
     * 产品挂件
     */
    String product_component;

    public String getProduct_component() {
        return product_component;
    }

    public void setProduct_component(String product_component) {
        this.product_component = product_component;
    }

    /**
     * device and device_id have separate setters, and neither setter updates the other.
     */
    EufyWifiDevice device;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    String device_id;



    /**
     * 设备当前版本
     */
    String curDeviceFwVersion;


    public String getCurDeviceFwVersion() {
        return curDeviceFwVersion;
    }

    public void setCurDeviceFwVersion(String curDeviceFwVersion) {
        this.curDeviceFwVersion = curDeviceFwVersion;
    }




    /**
     * user_id, mac and ip have no initializer and no constructor sets them, so they read null
     * until their setters run.
     */
    String user_id ;
    String mac;
    /**
     * 升级按钮显示的状态文本
     */
    String updateStatusText;

    String ip;

    /**
     * updateStatusText is plain display text; this class never derives it from needUpdate or
     * is_forced.
     */
    public String getUpdateStatusText() {
        return updateStatusText;
    }

    public void setUpdateStatusText(String updateStatusText) {
        this.updateStatusText = updateStatusText;
    }

    /**
     * Lists all twenty fields; device is rendered through its own toString, and any string that is
     * still null prints as 'null', for example mac='null' before setMac is called.
     */
    @Override
    public String toString() {
        return "LastPackageUpgrade{" +
                "device=" + device +
                ", device_id='" + device_id + '\'' +
                ", curDeviceFwVersion='" + curDeviceFwVersion + '\'' +
                ", user_id='" + user_id + '\'' +
                ", mac='" + mac + '\'' +
                ", updateStatusText='" + updateStatusText + '\'' +
                ", ip='" + ip + '\'' +
                ", product_component='" + product_component + '\'' +
                ", needUpdate=" + needUpdate +
                ", id='" + id + '\'' +
                ", product_code='" + product_code + '\'' +
                ", product_name='" + product_name + '\'' +
                ", product_icon='" + product_icon + '\'' +
                ", version='" + version + '\'' +
                ", is_forced=" + is_forced +
                ", md5='" + md5 + '\'' +
                ", change_log='" + change_log + '\'' +
                ", url='" + url + '\'' +
                ", size=" + size +
                ", update_time=" + update_time +
                '}';
    }

    public EufyWifiDevice getDevice() {
        return device;
    }

    public void setDevice(EufyWifiDevice device) {
        this.device = device;
    }


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }



    /**
     * Fills only the package description and needUpdate; device, device_id, curDeviceFwVersion,
     * product_component, user_id, mac, ip and updateStatusText remain null.
     */
    public LastPackageUpgrade(boolean needUpdate, String id, String product_code
            , String product_name, String product_icon, String version, boolean is_forced
            , String md5, String change_log, String url, int size, float update_time) {
        this.needUpdate = needUpdate;
        this.id = id;
        this.product_code = product_code;
        this.product_name = product_name;
        this.product_icon = product_icon;
        this.version = version;
        this.is_forced = is_forced;
        this.md5 = md5;
        this.change_log = change_log;
        this.url = url;
        this.size = size;
        this.update_time = update_time;
    }



    /**
     * 是否需要升级
     */
    boolean needUpdate;

    /**
     * 固件id
     */
    String id;
    /**
     * 产品称号或类别
     */
    String product_code;

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    /**
     * needUpdate is independent of version and curDeviceFwVersion; nothing in this class compares
     * them, so the flag holds only what was last passed in.
     */
    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_icon() {
        return product_icon;
    }

    public void setProduct_icon(String product_icon) {
        this.product_icon = product_icon;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean is_forced() {
        return is_forced;
    }

    public void setIs_forced(boolean is_forced) {
        this.is_forced = is_forced;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getChange_log() {
        return change_log;
    }

    public void setChange_log(String change_log) {
        this.change_log = change_log;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * size is an int, so it holds at most Integer.MAX_VALUE, 2147483647.
     */
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public float getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(float update_time) {
        this.update_time = update_time;
    }

    /**
     * 产品名称
     */
    String product_name;
    /**
     * 图标路径
     */
    String product_icon;
    /**
     * 设备最新固件版本
     */
    String version;
    /**
     * 是否强制
     */
    boolean is_forced;
    /**
     * 文件md5
     */
    String md5;
    /**
     * 升级日志
     */
    String change_log;
    /**
     * Bin文件下载路径
     */
    String url;
    /**
     * Bin 文件大小
     */
    int size;
    /**
     * update_time is a float, which carries about seven significant digits, so a large value such
     * as 1500000000 is stored only to the nearest 128.
     */
    float update_time;

    /**
     * Sets needUpdate to false, the same as its field default; every other field stays null, false
     * or 0.
     */
    public LastPackageUpgrade() {
        this.needUpdate = false;
    }
}
