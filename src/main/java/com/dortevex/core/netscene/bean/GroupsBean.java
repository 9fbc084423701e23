/*
 * Models one light group: its id, name, owner, creation time, member list and the product it uses,
 * with nested types for a member and for the product and its pictures. Values move in and out only
 * through paired setters and getters with no checks, so unset Strings and lists stay null and ints
 * stay 0. It carries the same fields as the group type nested in DeviceListDataBean, adds toString
 * on the group and its members, and its product type adds wifi_ssid_prefix_full.
 */
package com.dortevex.core.netscene.bean;

import java.util.List;

/**
 * 灯组
 *
 */
public class GroupsBean {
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
     * The group's id; every member also carries a group_id of its own, and nothing here checks
     * that they match.
     */
    public String getGroup_id() {
        return group_id;
    }

    /**
     * Returns the member list itself, or null when unset; an empty list and null are different
     * states here.
     */
    public List<GroupItemsBean> getGroup_items() {
        return group_items;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public ProductBeanX getProduct() {
        return product;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    /**
     * Keeps the caller's list itself, so adding a member to that list later also changes this
     * group.
     */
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
     * Prints the scalar fields first and group_items last; group_id, group_name and owner_id sit
     * in quotes, so a null shows as 'null', while create_time shows 0 when unset.
     */
    @Override
    public String toString() {
        // product prints through Object's default toString, the class name then @ and a hex hash
        // code, because ProductBeanX does not override it, while group_items prints each member
        // through GroupItemsBean.toString.
        return "GroupsBean{" +
                "create_time=" + create_time +
                ", group_id='" + group_id + '\'' +
                ", group_name='" + group_name + '\'' +
                ", owner_id='" + owner_id + '\'' +
                ", product=" + product +
                ", group_items=" + group_items +
                '}';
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

        public String getDevice_id() {
            return device_id;
        }

        /**
         * Member's copy of the group id; it is set on its own and may differ from the enclosing
         * GroupsBean.group_id, since nothing links them.
         */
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
         * Room fields live on each member, so members of one group may carry different rooms.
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

        /**
         * All six fields are Strings and all are quoted, so an unset member prints as
         * alias_name='null', device_id='null', and so on.
         */
        @Override
        public String toString() {
            return "GroupItemsBean{" +
                    "alias_name='" + alias_name + '\'' +
                    ", device_id='" + device_id + '\'' +
                    ", group_id='" + group_id + '\'' +
                    ", item_id='" + item_id + '\'' +
                    ", room_id='" + room_id + '\'' +
                    ", room_name='" + room_name + '\'' +
                    '}';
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
         * Stored as an int, so the codes written 01 to 04 in the comment above are held as 1 to 4;
         * 0 means the setter never ran.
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
         * PicturesBeanX entries in no set order; callers search by code themselves.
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

        /**
         * Held only in this product type; it is set on its own, and nothing here derives it from
         * wifi_ssid_prefix or checks that one starts with the other.
         */
        private String wifi_ssid_prefix_full;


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
         * A single icon URL kept apart from the pictures list; neither is derived from the other
         * here.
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

        public void setWifi_ssid_prefix_full(String wifi_ssid_prefix_full) {
            this.wifi_ssid_prefix_full = wifi_ssid_prefix_full;
        }

        /**
         * Because code is a String, "02" and "2" are different values, so a lookup must use the
         * exact two-digit form.
         */
        public static class PicturesBeanX {
            /**
             * code  02、03、04表示图片分辨率
             * url 灯组状态图片
             */
            private String code;
            private String description;
            /**
             * Group picture URL kept as a plain String with no validation.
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
