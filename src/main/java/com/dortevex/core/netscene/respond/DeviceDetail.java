/*
 * Holds one device's record as the service returns it: identity strings, home and room placement,
 * owner, product model, Bluetooth and Wi-Fi data, stored light settings and the latest status. The
 * outer class nests plain holder classes for each sub-object, and the settings holder nests
 * further holders for colour and white light options. Apart from getters and setters, the only
 * behaviour is a readable toString and a natural order by index, which lets a list of devices be
 * sorted with Collections.sort. Nothing here validates, copies or derives values; each object
 * holds exactly what was last set.
 */
package com.dortevex.core.netscene.respond;

import androidx.annotation.NonNull;

import com.dortevex.core.netscene.bean.GenieExtBean;

import java.util.List;

/**
 * The natural order is ascending index only; no other field breaks ties.
 */
public class DeviceDetail implements Comparable<DeviceDetail> {

    /**
     * Every field starts at the Java default (null, 0 or false) and changes only through its
     * setter. Getters return the stored reference, so nested beans and lists are shared with the
     * caller, not copied.
     */
    private String alias_name;
    /**
     * Either of bluetooth or wifi may stay null, and each does so independently; nothing requires
     * a device to carry one or the other.
     */
    private BluetoothBean bluetooth;
    private int connect_type;
    private int create_time;
    private String device_key;
    private GenieExtBean genie_ext;
    private int grant_by;
    private String home_id;
    private String home_name;
    private String id;
    /**
     * This is the only key used by compareTo. Two devices with equal index compare as 0 even if
     * their ids differ, so a TreeSet or TreeMap keyed by DeviceDetail keeps just one of them.
     */
    private int index;
    private String local_code;
    private String name;
    private boolean needUpdate;
    private OwnerInfoBean owner_info;
    private ProductBean product;
    private String room_id;
    private String room_name;
    private SettingBean setting;
    private String sn;
    private String software_version;
    private String user_id;
    private WifiBean wifi;
    /**
     * This field is not part of the toString output, unlike every other field of this class.
     */
    private DeviceStatusWithTimerV2 device_status;


    public String getAlias_name() {
        return alias_name;
    }

    public BluetoothBean getBluetooth() {
        return bluetooth;
    }

    public int getConnect_type() {
        return connect_type;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getDevice_key() {
        return device_key;
    }

    public DeviceStatusWithTimerV2 getDevice_status() {
        return device_status;
    }

    public GenieExtBean getGenie_ext() {
        return genie_ext;
    }

    public int getGrant_by() {
        return grant_by;
    }

    public String getHome_id() {
        return home_id;
    }

    public String getHome_name() {
        return home_name;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getLocal_code() {
        return local_code;
    }

    public String getName() {
        return name;
    }

    public OwnerInfoBean getOwner_info() {
        return owner_info;
    }

    /**
     * The ProductBean returned here is the same object the record holds, so changing it also
     * changes this device's product data.
     */
    public ProductBean getProduct() {
        return product;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public SettingBean getSetting() {
        return setting;
    }

    public String getSn() {
        return sn;
    }

    public String getSoftware_version() {
        return software_version;
    }

    public String getUser_id() {
        return user_id;
    }

    public WifiBean getWifi() {
        return wifi;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public void setBluetooth(BluetoothBean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public void setConnect_type(int connect_type) {
        this.connect_type = connect_type;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDevice_key(String device_key) {
        this.device_key = device_key;
    }

    /**
     * This replaces the whole status object. A caller that earlier took the old one from
     * getDevice_status keeps reading that old object.
     */
    public void setDevice_status(DeviceStatusWithTimerV2 device_status) {
        this.device_status = device_status;
    }

    public void setGenie_ext(GenieExtBean genie_ext) {
        this.genie_ext = genie_ext;
    }

    public void setGrant_by(int grant_by) {
        this.grant_by = grant_by;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Changing index does not reorder a list that is already sorted; sort it again. Changing it
     * while the object sits in a TreeSet or similar sorted collection breaks that collection's
     * ordering.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setLocal_code(String local_code) {
        this.local_code = local_code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setOwner_info(OwnerInfoBean owner_info) {
        this.owner_info = owner_info;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSoftware_version(String software_version) {
        this.software_version = software_version;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWifi(WifiBean wifi) {
        this.wifi = wifi;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of the fields, without device_status. Strings are wrapped in
        // single quotes, so a null String shows as 'null' in quotes. OwnerInfoBean supplies its
        // own text. BluetoothBean, ProductBean, SettingBean and WifiBean define no toString, so
        // they print as class name plus hash code.
        return "DevicesBean{" +
                "alias_name='" + alias_name + '\'' +
                ", bluetooth=" + bluetooth +
                ", connect_type=" + connect_type +
                ", create_time=" + create_time +
                ", device_key='" + device_key + '\'' +
                ", genie_ext=" + genie_ext +
                ", grant_by=" + grant_by +
                ", home_id='" + home_id + '\'' +
                ", home_name='" + home_name + '\'' +
                ", id='" + id + '\'' +
                ", index=" + index +
                ", local_code='" + local_code + '\'' +
                ", name='" + name + '\'' +
                ", needUpdate=" + needUpdate +
                ", owner_info=" + owner_info +
                ", product=" + product +
                ", room_id='" + room_id + '\'' +
                ", room_name='" + room_name + '\'' +
                ", setting=" + setting +
                ", sn='" + sn + '\'' +
                ", software_version='" + software_version + '\'' +
                ", user_id='" + user_id + '\'' +
                ", wifi=" + wifi +
                '}';
    }

    @Override
    public int compareTo(@NonNull DeviceDetail o) {
        // Returns the difference of the two indexes. For this.index 2 and o.index 5 it gives -3,
        // so this device sorts first; equal indexes give 0. A null argument throws
        // NullPointerException when o.index is read, because @NonNull is only an annotation and
        // checks nothing at run time.
        return this.index - o.index ;
    }

    /**
     * Holds Bluetooth data as three plain strings, with ble_mac and std_mac kept separately. No
     * format is checked on either address.
     */
    public static class BluetoothBean {

        private String ble_mac;
        private String name;
        private String std_mac;

        public String getBle_mac() {
            return ble_mac;
        }

        public String getName() {
            return name;
        }

        public String getStd_mac() {
            return std_mac;
        }

        public void setBle_mac(String ble_mac) {
            this.ble_mac = ble_mac;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStd_mac(String std_mac) {
            this.std_mac = std_mac;
        }
    }

    /**
     * Holds the owner account attached to the device. All five values are free strings, and
     * timezone is not parsed. toString prints every field, email included.
     */
    public static class OwnerInfoBean {

        private String avatar;
        private String email;
        private String id;
        private String nick_name;
        private String timezone;

        public String getAvatar() {
            return avatar;
        }

        public String getEmail() {
            return email;
        }

        public String getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        @Override
        public String toString() {
            return "OwnerInfoBean{" +
                    "avatar='" + avatar + '\'' +
                    ", email='" + email + '\'' +
                    ", id='" + id + '\'' +
                    ", nick_name='" + nick_name + '\'' +
                    ", timezone='" + timezone + '\'' +
                    '}';
        }
    }

    /**
     * Holds the product model's catalogue data. connect_type and create_time repeat fields of the
     * same names on DeviceDetail, but the two are stored separately and nothing here keeps them
     * equal.
     */
    public static class ProductBean {

        private String appliance;
        private String category;
        private int connect_type;
        private int create_time;
        private String default_name;
        private String description;
        private String icon_url;
        private String id;
        private String name;
        private String product_code;
        private int update_time;
        /**
         * wifi_ssid_prefix and wifi_ssid_prefix_full are independent strings; neither is derived
         * from the other.
         */
        private String wifi_ssid_prefix;
        private String wifi_ssid_prefix_full;
        /**
         * The list stays null until setPictures is called. The getter hands out this same list, so
         * a caller's additions or removals show up in the bean.
         */
        private List<PicturesBean> pictures;

        public String getAppliance() {
            return appliance;
        }

        public String getCategory() {
            return category;
        }

        public int getConnect_type() {
            return connect_type;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getDefault_name() {
            return default_name;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public String getProduct_code() {
            return product_code;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public String getWifi_ssid_prefix() {
            return wifi_ssid_prefix;
        }

        public String getWifi_ssid_prefix_full() {
            return wifi_ssid_prefix_full;
        }

        public void setAppliance(String appliance) {
            this.appliance = appliance;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setConnect_type(int connect_type) {
            this.connect_type = connect_type;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDefault_name(String default_name) {
            this.default_name = default_name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPictures(List<PicturesBean> pictures) {
            this.pictures = pictures;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setWifi_ssid_prefix(String wifi_ssid_prefix) {
            this.wifi_ssid_prefix = wifi_ssid_prefix;
        }

        public void setWifi_ssid_prefix_full(String wifi_ssid_prefix_full) {
            this.wifi_ssid_prefix_full = wifi_ssid_prefix_full;
        }

        /**
         * Holds one picture entry: code, description and url, each a plain string that is never
         * checked.
         */
        public static class PicturesBean {

            private String code;
            private String description;
            private String url;

            public String getCode() {
                return code;
            }

            public String getDescription() {
                return description;
            }

            public String getUrl() {
                return url;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Holds the same field names as the top-level DeviceSetting, but built from these nested bean
     * types, so objects of the two classes cannot be assigned to each other. color_light_setting
     * and light_setting stay null unless set.
     */
    public static class SettingBean {

        private ColorLightSettingBean color_light_setting;
        private String device_id;
        private String id;
        private boolean is_default;
        private LightSettingBean light_setting;

        public ColorLightSettingBean getColor_light_setting() {
            return color_light_setting;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getId() {
            return id;
        }

        public LightSettingBean getLight_setting() {
            return light_setting;
        }

        /**
         * The doubled prefix comes from the field name. Bean introspection therefore reports a
         * boolean property named is_default.
         */
        public boolean isIs_default() {
            return is_default;
        }

        public void setColor_light_setting(ColorLightSettingBean color_light_setting) {
            this.color_light_setting = color_light_setting;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_default(boolean is_default) {
            this.is_default = is_default;
        }

        public void setLight_setting(LightSettingBean light_setting) {
            this.light_setting = light_setting;
        }

        /**
         * mode is a raw int. This class does not decide which of color_mode_option or
         * white_mode_option applies; both may be set or null at once.
         */
        public static class ColorLightSettingBean {

            private ColorModeOptionBean color_mode_option;
            private int mode;
            private WhiteModeOptionBean white_mode_option;

            public ColorModeOptionBean getColor_mode_option() {
                return color_mode_option;
            }

            public int getMode() {
                return mode;
            }

            public WhiteModeOptionBean getWhite_mode_option() {
                return white_mode_option;
            }

            public void setColor_mode_option(ColorModeOptionBean color_mode_option) {
                this.color_mode_option = color_mode_option;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            public void setWhite_mode_option(WhiteModeOptionBean white_mode_option) {
                this.white_mode_option = white_mode_option;
            }

            /**
             * No range is enforced on red, green or blue; any int is kept as given. Brightness
             * sits apart, in luminous_option.
             */
            public static class ColorModeOptionBean {

                private int blue;
                private int green;
                private LuminousOptionBean luminous_option;
                private int red;

                public int getBlue() {
                    return blue;
                }

                public int getGreen() {
                    return green;
                }

                public LuminousOptionBean getLuminous_option() {
                    return luminous_option;
                }

                public int getRed() {
                    return red;
                }

                public void setBlue(int blue) {
                    this.blue = blue;
                }

                public void setGreen(int green) {
                    this.green = green;
                }

                public void setLuminous_option(LuminousOptionBean luminous_option) {
                    this.luminous_option = luminous_option;
                }

                public void setRed(int red) {
                    this.red = red;
                }

                /**
                 * Wraps a single luminous int.
                 */
                public static class LuminousOptionBean {
                    private int luminous;

                    public int getLuminous() {
                        return luminous;
                    }

                    public void setLuminous(int luminous) {
                        this.luminous = luminous;
                    }
                }
            }

            /**
             * Pairs a colour temperature wrapper with a brightness wrapper, each of which may be
             * null independently.
             */
            public static class WhiteModeOptionBean {

                private ColorTempOptionBean color_temp_option;
                private LuminousOptionBeanX luminous_option;

                public ColorTempOptionBean getColor_temp_option() {
                    return color_temp_option;
                }

                public LuminousOptionBeanX getLuminous_option() {
                    return luminous_option;
                }

                public void setColor_temp_option(ColorTempOptionBean color_temp_option) {
                    this.color_temp_option = color_temp_option;
                }

                public void setLuminous_option(LuminousOptionBeanX luminous_option) {
                    this.luminous_option = luminous_option;
                }

                public static class ColorTempOptionBean {
                    private int color_temp;

                    public int getColor_temp() {
                        return color_temp;
                    }

                    public void setColor_temp(int color_temp) {
                        this.color_temp = color_temp;
                    }
                }

                /**
                 * This has the same shape as LuminousOptionBean but is a distinct type, so a value
                 * of one cannot be stored in a field of the other.
                 */
                public static class LuminousOptionBeanX {
                    private int luminous;

                    public int getLuminous() {
                        return luminous;
                    }

                    public void setLuminous(int luminous) {
                        this.luminous = luminous;
                    }
                }
            }
        }

        /**
         * Holds color_temp and luminous as a flat pair, without the wrapper objects used under
         * ColorLightSettingBean.
         */
        public static class LightSettingBean {

            private int color_temp;
            private int luminous;

            public int getColor_temp() {
                return color_temp;
            }

            public int getLuminous() {
                return luminous;
            }

            public void setColor_temp(int color_temp) {
                this.color_temp = color_temp;
            }

            public void setLuminous(int luminous) {
                this.luminous = luminous;
            }
        }
    }

    /**
     * Holds the network data: LAN IP address, MAC and SSID, all as unvalidated strings.
     */
    public static class WifiBean {

        private String lan_ip_addr;
        private String mac;
        private String wifi_ssid;

        public String getLan_ip_addr() {
            return lan_ip_addr;
        }

        public String getMac() {
            return mac;
        }

        public String getWifi_ssid() {
            return wifi_ssid;
        }

        public void setLan_ip_addr(String lan_ip_addr) {
            this.lan_ip_addr = lan_ip_addr;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setWifi_ssid(String wifi_ssid) {
            this.wifi_ssid = wifi_ssid;
        }
    }
}
