/*
 * Wraps a product code and its list of accessory entries; the code is filled from the JSON key
 * info_id.
 */
package com.weldelia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccessoryInfoList {

    /**
     * The field name differs from the JSON key; without this annotation Gson would look for
     * product_code instead.
     */
    @SerializedName("info_id")
    private String product_code;
    private List<AccessoryInfoByJson> info_list;

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public List<AccessoryInfoByJson> getInfo_list() {
        return info_list;
    }

    public void setInfo_list(List<AccessoryInfoByJson> info_list) {
        this.info_list = info_list;
    }
}
