/*
 * Holds the device part of a sharing reply as plain fields with getter and setter pairs.
 * DeviceShareList reuses it both for devices the user shares out and for devices shared to the
 * user, and the product details sit in the nested ProductBean.
 */
package com.selmetro.smarthome.model;

/**
 * The device a sharing reply is about: id, alias and product.
 */
public class DeviceInfoBean {

    private String id;
    private String alias_name;
    /**
     * Starts null and stays null until set, so a caller reading getProduct().getIcon_url() must
     * check for null first.
     */
    private DeviceInfoBean.ProductBean product;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public DeviceInfoBean.ProductBean getProduct() {
        return product;
    }

    public void setProduct(DeviceInfoBean.ProductBean product) {
        this.product = product;
    }

    /**
     * The product of the shared device: icon and code.
     */
    public static class ProductBean {

        private String icon_url;
        private String product_code;

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }
    }

}
