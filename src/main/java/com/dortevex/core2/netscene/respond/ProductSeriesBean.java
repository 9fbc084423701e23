/*
 * Holds a response that groups products under appliance entries. The outer bean carries the
 * inherited res_code and message plus a list of ProductAppliancesBean. Each appliance entry holds
 * a code, a display name, an icon URL and a list of ProductsBean, and each product may hold a list
 * of PicturesBean. Every level is a plain holder filled through setters and read back through
 * getters that return stored values as they are, so unset lists come back null. Only ProductsBean
 * defines equality, and it uses a fixed subset of its fields.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * res_code and message are declared in BaseRespond and used here directly. The getters and setters
 * below give those two fields bean-style accessors alongside product_appliances.
 */
public class ProductSeriesBean extends BaseRespond{

    /**
     * Null until setProduct_appliances is called, so callers that iterate it must handle both a
     * null list and an empty one.
     */
    private List<ProductAppliancesBean> product_appliances;


    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it also changes this
     * response.
     */
    public List<ProductAppliancesBean> getProduct_appliances() {
        return product_appliances;
    }

    public int getRes_code() {
        return res_code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProduct_appliances(List<ProductAppliancesBean> product_appliances) {
        this.product_appliances = product_appliances;
    }

    public void setRes_code(int res_code) {
        this.res_code = res_code;
    }

    @Override
    public String toString() {
        // Prints the inherited res_code and message, then product_appliances. The list's toString
        // calls each appliance entry, product and picture in turn, so the output grows with the
        // whole tree.
        return "ProductSeriesBean{" +
                "res_code=" + res_code +
                ", message='" + message + '\'' +
                ", product_appliances=" + product_appliances +
                '}';
    }

    /**
     * Being static nested, it keeps no reference to a ProductSeriesBean and can be created and
     * held on its own. Unlike ProductsBean and PicturesBean, it does not implement Serializable.
     */
    public static class ProductAppliancesBean {

        private String appliance_code;
        private String display_name;
        private String icon_url;
        /**
         * The products belonging to this appliance entry; null until setProducts is called.
         */
        private List<ProductsBean> products;


        public String getAppliance_code() {
            return appliance_code;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setAppliance_code(String appliance_code) {
            this.appliance_code = appliance_code;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        @Override
        public String toString() {
            // The label iconUrl in this output shows the icon_url field.
            return "ProductAppliancesBean{" +
                    "appliance_code='" + appliance_code + '\'' +
                    ", display_name='" + display_name + '\'' +
                    ", iconUrl='" + icon_url + '\'' +
                    ", products=" + products +
                    '}';
        }


        /**
         * Implements Serializable, so a single product and its pictures can go through Java
         * serialization without its enclosing appliance entry. As a static nested class, it holds
         * no hidden reference to that entry.
         */
        public static class ProductsBean implements Serializable {
            private String id;
            private String name;
            private String default_name;
            private String icon_url;

            private String category;
            private String appliance;
            /**
             * connect_type, create_time and update_time are plain ints that read 0 until set, so
             * an unset value cannot be told apart from a real 0.
             */
            private int connect_type;
            private String description;
            private String product_code;
            private String wifi_ssid_prefix;
            private String wifi_ssid_prefix_full;
            private String app_ble_ssid_prefix;
            private String device_ble_ssid_prefix;
            private List<String> device_ble_ssid_prefix_list;
            private String tuya_pid ;
            private List<PicturesBean> pictures;
            private List<String> wifi_ssid_prefix_list;
            private int create_time;
            private int update_time;
            /**
             * Read and written through isShow and setShow rather than accessors spelled after the
             * field.
             */
            private boolean is_show;

            /**
             * Two products are equal when 15 fields match: connect_type, create_time, update_time,
             * is_show, and the eleven strings id, name, default_name, icon_url, category,
             * appliance, description, product_code, wifi_ssid_prefix, wifi_ssid_prefix_full and
             * tuya_pid. pictures, both prefix lists, app_ble_ssid_prefix and
             * device_ble_ssid_prefix are ignored, so two products that differ only in pictures
             * compare equal. The getClass test means an instance of a subclass is never equal to a
             * plain ProductsBean.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                ProductsBean that = (ProductsBean) o;
                // The primitive fields are compared first with ==, so a numeric or flag mismatch
                // ends the check before any string is compared. Objects.equals treats two nulls as
                // equal.
                return connect_type == that.connect_type &&
                        create_time == that.create_time &&
                        update_time == that.update_time &&
                        is_show == that.is_show &&
                        Objects.equals(getId(), that.getId()) &&
                        Objects.equals(getName(), that.getName()) &&
                        Objects.equals(getDefault_name(), that.getDefault_name()) &&
                        Objects.equals(getIcon_url(), that.getIcon_url()) &&
                        Objects.equals(getCategory(), that.getCategory()) &&
                        Objects.equals(getAppliance(), that.getAppliance()) &&
                        Objects.equals(getDescription(), that.getDescription()) &&
                        Objects.equals(getProduct_code(), that.getProduct_code()) &&
                        Objects.equals(getWifi_ssid_prefix(), that.getWifi_ssid_prefix()) &&
                        Objects.equals(getWifi_ssid_prefix_full(), that.getWifi_ssid_prefix_full()) &&
                        Objects.equals(getTuya_pid(), that.getTuya_pid());
            }

            /**
             * Hashes exactly the 15 fields that equals compares, which keeps equal products at
             * equal hash codes; a field added to one method must be added to the other. Every
             * hashed field has a setter, so changing one after the product is put in a HashSet or
             * used as a HashMap key leaves it in the wrong bucket.
             */
            @Override
            public int hashCode() {
                return Objects.hash(connect_type, create_time, update_time, is_show, getId(),
                        getName(), getDefault_name(), getIcon_url(), getCategory(), getAppliance(),
                        getDescription(), getProduct_code(), getWifi_ssid_prefix(),
                        getWifi_ssid_prefix_full(), getTuya_pid());
            }

            public String getApp_ble_ssid_prefix() {
                return app_ble_ssid_prefix;
            }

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

            public String getDevice_ble_ssid_prefix() {
                return device_ble_ssid_prefix;
            }

            public List<String> getDevice_ble_ssid_prefix_list() {
                return device_ble_ssid_prefix_list;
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

            public String getTuya_pid() {
                return tuya_pid;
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

            public List<String> getWifi_ssid_prefix_list() {
                return wifi_ssid_prefix_list;
            }

            public boolean isShow() {
                return is_show;
            }

            public void setApp_ble_ssid_prefix(String app_ble_ssid_prefix) {
                this.app_ble_ssid_prefix = app_ble_ssid_prefix;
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

            public void setDevice_ble_ssid_prefix(String device_ble_ssid_prefix) {
                this.device_ble_ssid_prefix = device_ble_ssid_prefix;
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

            /**
             * Writes is_show, which both equals and hashCode read.
             */
            public void setShow(boolean show) {
                is_show = show;
            }

            public void setTuya_pid(String tuya_pid) {
                this.tuya_pid = tuya_pid;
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

            @Override
            public String toString() {
                // Leaves app_ble_ssid_prefix, device_ble_ssid_prefix and both prefix lists out of
                // the output. pictures comes last and is printed through each PicturesBean's own
                // toString.
                return "ProductsBean{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        ", default_name='" + default_name + '\'' +
                        ", iconUrl='" + icon_url + '\'' +
                        ", category='" + category + '\'' +
                        ", appliance='" + appliance + '\'' +
                        ", connect_type=" + connect_type +
                        ", description='" + description + '\'' +
                        ", product_code='" + product_code + '\'' +
                        ", wifi_ssid_prefix='" + wifi_ssid_prefix + '\'' +
                        ", wifi_ssid_prefix_full='" + wifi_ssid_prefix_full + '\'' +
                        ", is_show ='" + is_show + '\'' +
                        ", tuya_pid ='" + tuya_pid + '\'' +
                        ", create_time=" + create_time +
                        ", update_time=" + update_time +
                        ", pictures=" + pictures +
                        '}';
            }

            /**
             * Serializable so that it can be written as part of a serialized ProductsBean. Its
             * values play no part in ProductsBean equality.
             */
            public static class PicturesBean  implements Serializable{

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
                @Override
                public String toString() {
                    // Prints url before description, which is not the order in which the fields
                    // are declared.
                    return "PicturesBean{" +
                            "code='" + code + '\'' +
                            ", url='" + url + '\'' +
                            ", description='" + description + '\'' +
                            '}';
                }
            }
        }
    }


}
