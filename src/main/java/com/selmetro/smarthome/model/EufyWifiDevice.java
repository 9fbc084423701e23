/*
 * Stores one smart-home Wi-Fi device as a Realm object, keyed by id. It holds the serial number,
 * its owner, home and room, how it connects (wifi, ip, port, online and local status) and its
 * default brightness and color temperature. Realm rejects null on write for the fields marked
 * @Required. The no-argument constructor is the one Realm itself needs, the 22-argument
 * constructor fills the main fields, and the copy constructor clones a subset of fields into a new
 * unmanaged object.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

/**
 * for Eufy home device info
 */

@RealmClass
public class EufyWifiDevice extends RealmObject {

    /**
     * Realm primary key, so no two stored devices may share an id; inserting a duplicate with a
     * plain copy-to-Realm throws, while the update variants overwrite the existing row.
     */
    @PrimaryKey
    private String id;
    int create_time;
    String genie_ext;
    String setting;
    /**
     * The serial number must be non-null before this object is written to Realm, or the write
     * fails.
     */
    @Required
    private String sn;
    String productCode;
    int grant_by;
    owner_info oinfo;
    String local_code;
    /**
     * The display name is required like sn, and alias_name below it is optional.
     */
    @Required
    private String name;
    private String alias_name;
    private String bluetooth;
    wifi wifi;
    product product;
    String status;
    boolean online;
    @Required
    String user_id;
    String user_name;
    @Required
    String home_id;
    String home_name;
    @Required
    String room_id;
    String room_name;
    int connect_type;

    String software_version;
    int index;
    String ip;
    int port;

    boolean localStatus;

    /**
     * The brightness default is 100 and the color temperature default is 0, and neither
     * constructor below changes them; an object built by the copy constructor therefore has 100
     * and 0 here rather than the source's values.
     */
    private int default_lum = 100;
    private int default_color_temp = 0;
    String key_code;

    @Override
    public String toString() {
        // Prints every field, nested objects through their own toString. A null string appears
        // quoted, so an unnamed device shows name='null'.
        return "EufyWifiDevice{" +
                "id='" + id + '\'' +
                ", create_time=" + create_time +
                ", genie_ext='" + genie_ext + '\'' +
                ", setting='" + setting + '\'' +
                ", sn='" + sn + '\'' +
                ", productCode='" + productCode + '\'' +
                ", grant_by=" + grant_by +
                ", oinfo=" + oinfo +
                ", local_code='" + local_code + '\'' +
                ", name='" + name + '\'' +
                ", alias_name='" + alias_name + '\'' +
                ", bluetooth='" + bluetooth + '\'' +
                ", wifi=" + wifi +
                ", product=" + product +
                ", status='" + status + '\'' +
                ", online=" + online +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", home_id='" + home_id + '\'' +
                ", home_name='" + home_name + '\'' +
                ", room_id='" + room_id + '\'' +
                ", room_name='" + room_name + '\'' +
                ", connect_type=" + connect_type +
                ", software_version='" + software_version + '\'' +
                ", index=" + index +
                ", ip='" + ip + '\'' +
                ", port=" + port +
                ", localStatus=" + localStatus +
                ", default_lum=" + default_lum +
                ", default_color_temp=" + default_color_temp +
                ", key_code='" + key_code + '\'' +
                '}';
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public String getGenie_ext() {
        return genie_ext;
    }

    public void setGenie_ext(String genie_ext) {
        this.genie_ext = genie_ext;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getLocal_code() {
        return local_code;
    }

    public void setLocal_code(String local_code) {
        this.local_code = local_code;
    }

    public owner_info getOinfo() {
        return oinfo;
    }

    public void setOinfo(owner_info oinfo) {
        this.oinfo = oinfo;
    }

    public int getGrant_by() {
        return grant_by;
    }

    public void setGrant_by(int grant_by) {
        this.grant_by = grant_by;
    }

    /**
     * Copies 19 fields through the setters: identity, names, wifi, product, status, online, owner,
     * home, room, connect_type, ip, port and grant_by. It does not copy create_time, genie_ext,
     * setting, productCode, oinfo, local_code, software_version, index, localStatus, key_code or
     * the two lighting defaults, which keep their initial values. The setters store the wifi and
     * product references they receive, so the new object points at the same instances the source
     * getters return.
     */
    public EufyWifiDevice(EufyWifiDevice in) {
        this.setId(in.getId());
        this.setSn(in.getSn());
        this.setName(in.getName());
        this.setAlias_name(in.getAlias_name());
        this.setBluetooth(in.getBluetooth());
        this.setWifi(in.getWifi());
        this.setProduct(in.getProduct());
        this.setStatus(in.getStatus());
        this.setOnline(in.isOnline());
        this.setUser_id(in.getUser_id());
        this.setUser_name(in.getUser_name());
        this.setHome_id(in.getHome_id());
        this.setHome_name(in.getHome_name());
        this.setRoom_id(in.getRoom_id());
        this.setRoom_name(in.getRoom_name());
        this.setConnect_type(in.getConnect_type());
        this.setIp(in.getIp());
        this.setPort(in.getPort());
        this.setGrant_by(in.getGrant_by());
    }

    /**
     * Realm needs this public no-argument constructor to create instances itself; it leaves every
     * field at its initializer or the Java default.
     */
    public EufyWifiDevice() {

    }

    /**
     * Assigns the 22 given fields directly. It leaves create_time, genie_ext, setting,
     * productCode, oinfo, local_code and key_code at their Java defaults, and default_lum and
     * default_color_temp at 100 and 0.
     */
    public EufyWifiDevice(String id, String sn, String name, String alias_name, String bluetooth, wifi wifi, product product, String status, boolean online, String user_id, String user_name, String home_id, String home_name, String room_id, String room_name, int connect_type, String software_version, int index, String ip, int port, boolean localStatus, int grant_by) {
        this.id = id;
        this.sn = sn;
        this.name = name;
        this.alias_name = alias_name;
        this.bluetooth = bluetooth;
        this.wifi = wifi;
        this.product = product;
        this.status = status;
        this.online = online;
        this.user_id = user_id;
        this.user_name = user_name;
        this.home_id = home_id;
        this.home_name = home_name;
        this.room_id = room_id;
        this.room_name = room_name;
        this.connect_type = connect_type;
        this.software_version = software_version;
        this.index = index;
        this.ip = ip;
        this.port = port;
        this.localStatus = localStatus;
        this.grant_by = grant_by;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public String getBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(String bluetooth) {
        this.bluetooth = bluetooth;
    }

    public product getProduct() {
        return product;
    }

    public void setProduct(product product) {
        this.product = product;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public int getConnect_type() {
        return connect_type;
    }

    public void setConnect_type(int connect_type) {
        this.connect_type = connect_type;
    }

    public void setLocalStatus(boolean localStatus) {
        this.localStatus = localStatus;
    }

    /**
     * Returns the same field as isLocalStatus below, so callers may use either.
     */
    public boolean getLocalStatus() {
        return localStatus;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setSoftware_version(String software_version) {
        this.software_version = software_version;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public String getSoftware_version() {
        return software_version;
    }

    public int getIndex() {
        return index;
    }

    public void setWifi(wifi wifi) {
        this.wifi = wifi;
    }

    public wifi getWifi() {
        return wifi;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getHome_name() {
        return home_name;
    }

    public boolean isLocalStatus() {
        return localStatus;
    }

    public int getDefault_lum() {
        return default_lum;
    }

    public void setDefault_lum(int default_lum) {
        this.default_lum = default_lum;
    }

    public int getDefault_color_temp() {
        return default_color_temp;
    }

    public void setDefault_color_temp(int default_color_temp) {
        this.default_color_temp = default_color_temp;
    }

    public String getKey_code() {
        return key_code;
    }

    public void setKey_code(String key_code) {
        this.key_code = key_code;
    }
}
