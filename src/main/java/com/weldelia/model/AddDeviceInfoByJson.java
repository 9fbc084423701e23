/*
 * Holds six String settings used when adding a device, each read and written through a plain
 * getter and setter.
 */
package com.weldelia.model;

public class AddDeviceInfoByJson {

    private String configType;
    private String productCode;
    private String resetImage;
    private String resetKey;
    private String startImage;
    private String startKey;

    /**
     * Accessor names lowercase the part after get or set, as in getConfigtype for configType. A
     * field-based mapper such as Gson matches the camelCase field names, while bean-based tools
     * would see properties such as configtype.
     */
    public String getConfigtype() {
        return configType;
    }

    public String getProductcode() {
        return productCode;
    }

    public String getResetimage() {
        return resetImage;
    }

    public String getResetkey() {
        return resetKey;
    }

    public String getStartimage() {
        return startImage;
    }

    public String getStartkey() {
        return startKey;
    }

    public void setConfigtype(String configtype) {
        this.configType = configtype;
    }

    public void setProductcode(String productcode) {
        this.productCode = productcode;
    }

    public void setResetimage(String resetimage) {
        this.resetImage = resetimage;
    }

    public void setResetkey(String resetkey) {
        this.resetKey = resetkey;
    }

    public void setStartimage(String startimage) {
        this.startImage = startimage;
    }

    public void setStartkey(String startkey) {
        this.startKey = startkey;
    }
}
