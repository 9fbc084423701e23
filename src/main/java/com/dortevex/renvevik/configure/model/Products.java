/*
 * Serializable holder, as public fields, of one product's names, appliance code, icon URL, list of
 * series products and an optional RobovacProducts entry.
 */
package com.dortevex.renvevik.configure.model;

import com.dortevex.core2.netscene.respond.ProductSeriesBean;

import java.io.Serializable;
import java.util.List;

public class Products implements Serializable {
    public String productName;
    public String displayName;
    public String applianceCode;

    public String iconUrl;
    public List<ProductSeriesBean.ProductAppliancesBean.ProductsBean> listProduct;
    public RobovacProducts robovacInfo;

    /**
     * The string leaves out robovacInfo.
     */
    @Override
    public String toString() {
        return "Products{" +
                "productName='" + productName + '\'' +
                ", displayName='" + displayName + '\'' +
                ", applianceCode='" + applianceCode + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", listProduct=" + listProduct +
                '}';
    }
}
