/*
 * Realm-stored description of one device product: identity, display name and icon, category and
 * appliance strings, Wi-Fi SSID prefix, connection type, a shortcut flag, a list of pictures,
 * codes, text fields and timestamps, plus an index used for ordering. Every public getter and
 * setter, the full constructor and toString go through the realmGet$/realmSet$ accessors. When
 * Realm manages the object, its proxy's overrides of those accessors reach the stored row rather
 * than the plain fields. Five string fields are marked @Required and id is the primary key.
 */
package com.selmetro.smarthome.model;

import io.realm.DeviceProductRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

/**
 * 设备产品实体类  跟数据库关联
 */

@RealmClass
public class DeviceProduct extends RealmObject implements DeviceProductRealmProxyInterface {
    /**
     * Primary key, so Realm keeps at most one product per id.
     */
    @PrimaryKey
    String id;
    @Required
    String name;
    @Required
    String icon_url;
    String wifi_ssid_prefix;
    @Required
    String category;
    @Required
    String appliance;
    int connect_type;
    boolean shortcut;// 是否被列为首选
    /**
     * Realm list of picture objects under the name pctures; both setPctures and setPcture write
     * it.
     */
    RealmList<picture> pctures;
    String description;
    @Required
    String product_code;
    String sn_code;
    String specification;
    /**
     * Both timestamps are strings, stored and returned as given without parsing.
     */
    String create_time;
    String update_time;
    int index;// 排序字段

    /**
     * Each accessor below calls its realmGet$/realmSet$ counterpart rather than the field, so it
     * behaves the same on managed and unmanaged instances.
     */
    public String getWifi_ssid_prefix() {
        return realmGet$wifi_ssid_prefix();
    }

    public void setWifi_ssid_prefix(String wifi_ssid_prefix) {
        realmSet$wifi_ssid_prefix(wifi_ssid_prefix);
    }

    public void setPctures(RealmList<picture> pctures) {
        realmSet$pctures(pctures);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setIcon_url(String icon_url) {
        realmSet$icon_url(icon_url);
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public void setAppliance(String appliance) {
        realmSet$appliance(appliance);
    }

    public void setConnect_type(int connect_type) {
        realmSet$connect_type(connect_type);
    }

    public void setShortcut(boolean shortcut) {
        realmSet$shortcut(shortcut);
    }

    /**
     * Same effect as setPctures: both replace the pctures list through realmSet$pctures.
     */
    public void setPcture(RealmList<picture> pctures) {
        realmSet$pctures(pctures);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setProduct_code(String product_code) {
        realmSet$product_code(product_code);
    }

    public void setSn_code(String sn_code) {
        realmSet$sn_code(sn_code);
    }

    public void setSpecification(String specification) {
        realmSet$specification(specification);
    }

    public void setCreate_time(String create_time) {
        realmSet$create_time(create_time);
    }

    public void setUpdate_time(String update_time) {
        realmSet$update_time(update_time);
    }

    public DeviceProduct(String id, String name, String icon_url, String wifi_ssid_prefix, String category, String appliance, int connect_type, boolean shortcut, RealmList<picture> pctures, String description, String product_code, String sn_code, String specification, String create_time, String update_time) {
        realmSet$id(id);
        realmSet$name(name);
        realmSet$icon_url(icon_url);
        realmSet$wifi_ssid_prefix(wifi_ssid_prefix);
        realmSet$category(category);
        realmSet$appliance(appliance);
        realmSet$connect_type(connect_type);
        realmSet$shortcut(shortcut);
        realmSet$pctures(pctures);
        realmSet$description(description);
        realmSet$product_code(product_code);
        realmSet$sn_code(sn_code);
        realmSet$specification(specification);
        realmSet$create_time(create_time);
        realmSet$update_time(update_time);
    }

    /**
     * Sort key stored as given; nothing here enforces uniqueness or a range.
     */
    public int getIndex() {
        return realmGet$index();
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    /**
     * No-argument constructor, which Realm needs to build instances when reading rows; all fields
     * stay at their defaults.
     */
    public DeviceProduct() {
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getIcon_url() {
        return realmGet$icon_url();
    }

    public String getCategory() {
        return realmGet$category();
    }

    public String getAppliance() {
        return realmGet$appliance();
    }

    public int getConnect_type() {
        return realmGet$connect_type();
    }

    public boolean isShortcut() {
        return realmGet$shortcut();
    }

    /**
     * Returns the list object itself, so changes made through the returned reference change this
     * product's pictures.
     */
    public RealmList<picture> getPctures() {
        return realmGet$pctures();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getProduct_code() {
        return realmGet$product_code();
    }

    public String getSn_code() {
        return realmGet$sn_code();
    }

    public String getSpecification() {
        return realmGet$specification();
    }

    public String getCreate_time() {
        return realmGet$create_time();
    }

    public String getUpdate_time() {
        return realmGet$update_time();
    }

    /**
     * Includes index and every other field, read via the realmGet$ accessors; pctures is printed
     * by the list's own toString.
     */
    @Override
    public String toString() {
        return "DeviceProduct{" +
                "id='" + realmGet$id() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", icon_url='" + realmGet$icon_url() + '\'' +
                ", wifi_ssid_prefix='" + realmGet$wifi_ssid_prefix() + '\'' +
                ", category='" + realmGet$category() + '\'' +
                ", appliance='" + realmGet$appliance() + '\'' +
                ", connect_type=" + realmGet$connect_type() +
                ", shortcut=" + realmGet$shortcut() +
                ", pctures=" + realmGet$pctures() +
                ", description='" + realmGet$description() + '\'' +
                ", product_code='" + realmGet$product_code() + '\'' +
                ", sn_code='" + realmGet$sn_code() + '\'' +
                ", specification='" + realmGet$specification() + '\'' +
                ", create_time='" + realmGet$create_time() + '\'' +
                ", update_time='" + realmGet$update_time() + '\'' +
                ", index=" + realmGet$index() +
                '}';
    }

    /**
     * The realmGet$/realmSet$ methods below are the only code that touches the fields directly; on
     * a managed object Realm's proxy overrides them, so behaviour added here is bypassed for
     * stored objects.
     */
    @Override
    public String realmGet$appliance() {
        return appliance;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public int realmGet$connect_type() {
        return connect_type;
    }

    @Override
    public String realmGet$create_time() {
        return create_time;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$icon_url() {
        return icon_url;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList<picture> realmGet$pctures() {
        return pctures;
    }

    @Override
    public String realmGet$product_code() {
        return product_code;
    }

    @Override
    public boolean realmGet$shortcut() {
        return shortcut;
    }

    @Override
    public String realmGet$sn_code() {
        return sn_code;
    }

    @Override
    public String realmGet$specification() {
        return specification;
    }

    @Override
    public String realmGet$update_time() {
        return update_time;
    }

    @Override
    public String realmGet$wifi_ssid_prefix() {
        return wifi_ssid_prefix;
    }

    @Override
    public void realmSet$appliance(String appliance) {
        this.appliance = appliance;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$connect_type(int connect_type) {
        this.connect_type = connect_type;
    }

    @Override
    public void realmSet$create_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$icon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * Stores the list reference as given, without copying it.
     */
    @Override
    public void realmSet$pctures(RealmList<picture> pctures) {
        this.pctures = pctures;
    }

    @Override
    public void realmSet$product_code(String product_code) {
        this.product_code = product_code;
    }

    @Override
    public void realmSet$shortcut(boolean shortcut) {
        this.shortcut = shortcut;
    }

    @Override
    public void realmSet$sn_code(String sn_code) {
        this.sn_code = sn_code;
    }

    @Override
    public void realmSet$specification(String specification) {
        this.specification = specification;
    }

    @Override
    public void realmSet$update_time(String update_time) {
        this.update_time = update_time;
    }

    @Override
    public void realmSet$wifi_ssid_prefix(String wifi_ssid_prefix) {
        this.wifi_ssid_prefix = wifi_ssid_prefix;
    }
}
