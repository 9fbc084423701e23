/*
 * Models a home's device-list reply: a message, a result code, a list of items that each wrap a
 * single light or a light group, and a global config block. Nested static classes follow the
 * reply's nesting, from item down to device, owner, Bluetooth, WiFi, product and picture, or from
 * item to group, members, group product and picture. Every class only stores values through paired
 * getters and setters; nothing fills, validates or links them. A reader walks items, checks which
 * of device or group is non-null, and then reads that branch's nested objects.
 */
package com.dortevex.core.netscene.bean;

import com.dortevex.core.netscene.respond.DeviceSetting;

import java.util.List;

/**
 * 设备列表数据
 *
 */
public class DeviceListDataBean {

    /**
     * 消息
     */
    private String message;
    /**
     * 状态码
     */
    private int res_code;

    /**
     * 家中设备列表
     */
    private List<ItemsBean> items;
    /**
     * 模式中颜色版本或模式
     */
    private GlobalConfigBean global_config;

    public String getMessage() {
        return message;
    }

    /**
     * Returns 0 when never set, so a stored 0 and a missing value look the same here.
     */
    public int getRes_code() {
        return res_code;
    }

    /**
     * Returns the stored list itself, or null when setItems was never called; callers that loop
     * over it must check for null first.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Null when no config block was set; check before reading its mode list.
     */
    public GlobalConfigBean getGlobal_config() {
        return global_config;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRes_code(int res_code) {
        this.res_code = res_code;
    }

    /**
     * Stores the given list reference without copying, so the caller and this bean share one list.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setGlobal_config(GlobalConfigBean global_config) {
        this.global_config = global_config;
    }

    /**
     * Wraps one entry of the list with separate slots for a single light and a group; nothing in
     * it ties item_type to which slot is filled, so each slot must be null-checked before use.
     */
    public static class ItemsBean {
        /**
         * 单灯设备，见下方DeviceBean
         * 灯组，见下方GroupBean
         */
        private DeviceBean device;
        /**
         * Set independently of device; both, one or neither may be non-null depending only on
         * which setters were called.
         */
        private GroupBean group;
        /**
         * 设备或灯组类型
         */
        private int item_type;


        public DeviceBean getDevice() {
            return device;
        }

        public GroupBean getGroup() {
            return group;
        }

        /**
         * Returns 0 when the setter never ran, since an unset int field defaults to 0; the values
         * that mark a light or a group are not defined anywhere in this class.
         */
        public int getItem_type() {
            return item_type;
        }

        /**
         * Does not clear group; calling setDevice after setGroup leaves both slots filled.
         */
        public void setDevice(DeviceBean device) {
            this.device = device;
        }

        /**
         * Likewise leaves any device already set in place.
         */
        public void setGroup(GroupBean group) {
            this.group = group;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        /**
         * 单灯设备
         */
        public static class DeviceBean {

            /**
             * 别名
             */
            private String alias_name;
            /**
             * 蓝牙信息
             */
            private BluetoothBean bluetooth;
            /**
             * 1: wifi  2:. Easylink; 3:. wifi&ble; 4:. ble
             */
            private int connect_type;
            /**
             * 创建时间戳
             */
            private int create_time;
            /**
             * device_key和local_code
             */
            private String device_key;
            /**
             * Paired with device_key under the shared comment above; both are plain Strings kept
             * exactly as set.
             */
            private String local_code;

            /**
             * 物工的设备专有信息
             */
            private GenieExtBean genie_ext;
            /**
             * 1表示设备由家庭管理员分享;
             * 2表示设备由家庭成员分享。
             */
            private int grant_by;
            /**
             * 设备所属家庭Id和家庭名称
             */
            private String home_id;
            /**
             * Set separately from home_id; nothing here keeps the name in step with the id.
             */
            private String home_name;
            /**
             * 设备唯一id
             */
            private String id;
            /**
             * 设备在设备列表中的位置
             */
            private int index;
            /**
             * 设备名称
             */
            private String name;
            /**
             * 设备拥有者
             */
            private OwnerInfoBean owner_info;
            /**
             * 设备所属厂家和型号
             */
            private ProductBean product;
            /**
             * 设备所属房间id和房间名称
             */
            private String room_id;
            /**
             * Like home_name, set on its own with no link to room_id enforced here.
             */
            private String room_name;
            /**
             * 设备当前保存的设置
             */
            private DeviceSetting setting;
            /**
             * 设备sn,出厂时设备自带，用来区分同产品下不同的设备
             */
            private String sn;
            /**
             * 固件版本
             */
            private String software_version;
            /**
             * 用户id
             */
            private String user_id;
            /**
             * WiFi属性
             */
            private WifiBean wifi;

            /**
             * Alias kept apart from name; no fallback from one to the other happens in this class.
             */
            public String getAlias_name() {
                return alias_name;
            }

            public BluetoothBean getBluetooth() {
                return bluetooth;
            }

            /**
             * Returns one of the codes listed at the field, or 0 if never set, since 0 is the int
             * default and is not among those codes.
             */
            public int getConnect_type() {
                return connect_type;
            }

            /**
             * Held as a 32-bit int, so the timestamp cannot exceed 2147483647; no unit is fixed by
             * this class.
             */
            public int getCreate_time() {
                return create_time;
            }

            public String getDevice_key() {
                return device_key;
            }

            public GenieExtBean getGenie_ext() {
                return genie_ext;
            }

            /**
             * Yields 0 rather than 1 or 2 when the setter never ran, so a test such as grant_by ==
             * 1 is false for an unset device.
             */
            public int getGrant_by() {
                return grant_by;
            }

            public String getHome_id() {
                return home_id;
            }

            public String getHome_name() {
                return home_name;
            }

            /**
             * The device's own id, a separate String from product.id and from owner_info's id.
             */
            public String getId() {
                return id;
            }

            /**
             * Position as stored; nothing here keeps indexes unique or contiguous across devices,
             * so sorting by it can meet ties.
             */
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
             * Returns the nested product record, or null when none was set.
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

            /**
             * Returns the DeviceSetting object held by reference; changes made through it alter
             * this bean's state too.
             */
            public DeviceSetting getSetting() {
                return setting;
            }

            public String getSn() {
                return sn;
            }

            public String getSoftware_version() {
                return software_version;
            }

            /**
             * Kept apart from owner_info's id; nothing here checks that the two agree.
             */
            public String getUser_id() {
                return user_id;
            }

            /**
             * Null when no WiFi block was set; read its fields only after a null check.
             */
            public WifiBean getWifi() {
                return wifi;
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
             * Accepts any int, including negatives; there is no range check.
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

            public void setSetting(DeviceSetting setting) {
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

            /**
             * 设备的拥有者
             */
            public static class OwnerInfoBean {
                /**
                 * 用户头像url
                 */
                private String avatar;
                /**
                 * 用户邮件
                 */
                private String email;
                /**
                 * 用户id
                 */
                private String id;
                /**
                 * 用户昵称
                 */
                private String nick_name;
                /**
                 * 时区
                 */
                private String timezone;

                public String getAvatar() {
                    return avatar;
                }

                public String getEmail() {
                    return email;
                }

                /**
                 * The owner's id, set independently of the device's user_id field.
                 */
                public String getId() {
                    return id;
                }

                public String getNick_name() {
                    return nick_name;
                }

                /**
                 * Timezone kept as a String exactly as set; this class does no parsing.
                 */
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
            }

            /**
             * 蓝牙信息
             */
            public static class BluetoothBean {

                /**
                 * Two MAC strings sit side by side, ble_mac and std_mac; as plain Strings,
                 * separators and letter case are kept exactly as set, so string comparisons must
                 * match them.
                 */
                private String ble_mac;
                /**
                 * The Bluetooth name, distinct from the device's own name field.
                 */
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
             * WiFi属性
             */
            public static class WifiBean {
                /**
                 * ip地址
                 */
                private String lan_ip_addr;
                /**
                 * mac地址
                 */
                private String mac;
                /**
                 * wifi名称
                 */
                private String wifi_ssid;

                /**
                 * Returned as a String with no parsing or format check.
                 */
                public String getLan_ip_addr() {
                    return lan_ip_addr;
                }

                /**
                 * WiFi MAC, a separate String from the Bluetooth MACs in BluetoothBean; nothing
                 * here relates them.
                 */
                public String getMac() {
                    return mac;
                }

                /**
                 * Held separately from the product's wifi_ssid_prefix; no prefix matching happens
                 * in this class.
                 */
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

            /**
             * 设备所属产品
             */
            public static class ProductBean {

                /**
                 * category ;
                 * connect_type（01：WiFi； 02:EasyLik； 03：WiFi & BLE； 04：BLE）
                 */
                private String appliance;
                /**
                 * Category as a String; the comment on appliance above also covers this field and
                 * connect_type.
                 */
                private String category;
                /**
                 * Stored as an int, so the codes written 01 to 04 in the comment above are held
                 * here as 1 to 4; 0 means the setter never ran.
                 */
                private int connect_type;
                /**
                 * 创建时间
                 */
                private int create_time;
                /**
                 * 默认名称
                 */
                private String default_name;
                /**
                 * 型号description
                 */
                private String description;
                /**
                 * icon_url 等，见下方PicturesBean
                 */
                private String icon_url;
                /**
                 * Product id, separate from the device id held in DeviceBean.
                 */
                private String id;
                private String name;
                /**
                 * One entry per picture; nothing here orders them or picks one by code, so callers
                 * search the list for the code they need.
                 */
                private List<PicturesBean> pictures;
                /**
                 * 产品号
                 */
                private String product_code;
                /**
                 * 更新时间
                 */
                private int update_time;
                /**
                 * 配网辅助，通过ssid找到指定的产品，获取配网文件
                 */
                private String wifi_ssid_prefix;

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

                /**
                 * A single icon URL kept apart from the pictures list; neither is derived from the
                 * other here.
                 */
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

                /**
                 * Same 32-bit int range as create_time; nothing here checks that it is not earlier
                 * than create_time.
                 */
                public int getUpdate_time() {
                    return update_time;
                }

                /**
                 * Returns the prefix exactly as set; this class stores it but does no matching
                 * itself.
                 */
                public String getWifi_ssid_prefix() {
                    return wifi_ssid_prefix;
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

                /**
                 * Stores the caller's list reference, so later edits to that list show through
                 * getPictures.
                 */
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

                /**
                 * Because code is a String, "02" and "2" are different values, so a lookup must
                 * use the exact two-digit form.
                 */
                public static class PicturesBean {
                    /**
                     * code  02、03、04表示图片分辨率
                     * url 单灯或灯组状态图片
                     */
                    private String code;
                    private String description;
                    /**
                     * URL kept as a plain String; nothing is loaded or validated here.
                     */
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
        }

        /**
         * 灯组
         */
        public static class GroupBean {
            /**
             * 创建时间戳
             */
            private int create_time;
            /**
             * 灯组id
             */
            private String group_id;
            /**
             * 灯组所有成员
             */
            private List<GroupItemsBean> group_items;
            /**
             * 灯组名称
             */
            private String group_name;
            /**
             * 灯组所有者id
             */
            private String owner_id;
            /**
             * 灯组使用的产品 值见下方ProductBeanX
             */
            private ProductBeanX product;


            public int getCreate_time() {
                return create_time;
            }

            /**
             * The group's id; each member in group_items also carries a group_id, and nothing here
             * checks that they match this one.
             */
            public String getGroup_id() {
                return group_id;
            }

            /**
             * Returns the member list itself, or null when unset; an empty list and null are
             * different states here.
             */
            public List<GroupItemsBean> getGroup_items() {
                return group_items;
            }

            public String getGroup_name() {
                return group_name;
            }

            /**
             * Owner id as a plain String; unlike DeviceBean there is no nested owner record for
             * groups.
             */
            public String getOwner_id() {
                return owner_id;
            }

            /**
             * Returns a ProductBeanX, a separate type from DeviceBean's ProductBean though it
             * carries the same fields.
             */
            public ProductBeanX getProduct() {
                return product;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public void setGroup_items(List<GroupItemsBean> group_items) {
                this.group_items = group_items;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public void setOwner_id(String owner_id) {
                this.owner_id = owner_id;
            }

            public void setProduct(ProductBeanX product) {
                this.product = product;
            }

            /**
             * 灯组成员
             */
            public static class GroupItemsBean {
                /**
                 * 单灯别名
                 */
                private String alias_name;
                /**
                 * 单灯id
                 */
                private String device_id;
                /**
                 * 灯组id
                 */
                private String group_id;
                /**
                 * 单灯唯一id
                 */
                private String item_id;
                /**
                 * 单灯所在房间id
                 */
                private String room_id;
                /**
                 * 单灯所在房间
                 */
                private String room_name;

                public String getAlias_name() {
                    return alias_name;
                }

                /**
                 * device_id and item_id are two distinct Strings per member; this class does not
                 * state or enforce how they relate.
                 */
                public String getDevice_id() {
                    return device_id;
                }

                public String getGroup_id() {
                    return group_id;
                }

                public String getItem_id() {
                    return item_id;
                }

                public String getRoom_id() {
                    return room_id;
                }

                /**
                 * Room fields live on each member, so members of one group may carry different
                 * rooms.
                 */
                public String getRoom_name() {
                    return room_name;
                }

                public void setAlias_name(String alias_name) {
                    this.alias_name = alias_name;
                }

                public void setDevice_id(String device_id) {
                    this.device_id = device_id;
                }

                public void setGroup_id(String group_id) {
                    this.group_id = group_id;
                }

                public void setItem_id(String item_id) {
                    this.item_id = item_id;
                }

                public void setRoom_id(String room_id) {
                    this.room_id = room_id;
                }

                public void setRoom_name(String room_name) {
                    this.room_name = room_name;
                }
            }

            /**
             * 灯组使用的产品
             */
            public static class ProductBeanX {
                /**
                 * category ;
                 * connect_type（01：WiFi； 02:EasyLik； 03：WiFi & BLE； 04：BLE）
                 */
                private String appliance;
                private String category;
                /**
                 * Same int code scheme as ProductBean.connect_type: the 01 to 04 codes are held as
                 * 1 to 4, and 0 means unset.
                 */
                private int connect_type;
                /**
                 * 创建时间
                 */
                private int create_time;
                /**
                 * 默认名称
                 */
                private String default_name;
                /**
                 * 型号description
                 */
                private String description;
                /**
                 * icon_url 等
                 */
                private String icon_url;
                private String id;
                private String name;
                /**
                 * Holds PicturesBeanX entries, which share PicturesBean's fields but are a
                 * different type, so a list of one cannot be assigned to a variable of the other's
                 * list type.
                 */
                private List<PicturesBeanX> pictures;
                /**
                 * 产品号
                 */
                private String product_code;
                /**
                 * 更新时间
                 */
                private int update_time;
                /**
                 * 配网辅助，通过ssid找到指定的产品，获取配网文件
                 */
                private String wifi_ssid_prefix;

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

                public List<PicturesBeanX> getPictures() {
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

                public void setPictures(List<PicturesBeanX> pictures) {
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

                /**
                 * Same three String fields as PicturesBean; code is compared as text, so "03" will
                 * not match "3".
                 */
                public static class PicturesBeanX {
                    /**
                     * code  02、03、04表示图片分辨率
                     * url 灯组状态图片
                     */
                    private String code;
                    private String description;
                    /**
                     * Group picture URL kept as a plain String.
                     */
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
        }
    }

    /**
     * Holds the reply's global settings; here that is only the list of enabled multi-color modes.
     */
    public static class GlobalConfigBean {
        /**
         * Elements are boxed Integers, so a null element throws NullPointerException when unboxed
         * into an int, while contains(3) works through autoboxing and Integer.equals.
         */
        private List<Integer> enabled_multi_color_modes;

        /**
         * Returns null when never set, which differs from an empty list; check for null before
         * calling contains.
         */
        public List<Integer> getEnabled_multi_color_modes() {
            return enabled_multi_color_modes;
        }

        public void setEnabled_multi_color_modes(List<Integer> enabled_multi_color_modes) {
            this.enabled_multi_color_modes = enabled_multi_color_modes;
        }
    }
}
