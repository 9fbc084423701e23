/*
 * Holds one product entry for device setup: display strings, an appliance code, an icon URL, the
 * series' product list and an attached RobovacProducts. It is Serializable so the whole entry can
 * be passed as one value. The public fields can be set directly, and two accessors expose the list
 * and the appliance code under other names.
 */
package com.dortevex.renvevik.device.model;

import com.dortevex.core2.netscene.respond.ProductSeriesBean;

import java.io.Serializable;
import java.util.List;

public class Products implements Serializable {

    public String productName;
    public String displayName;
    public String applianceCode;
    public String iconUrl;
    public List<ProductSeriesBean.ProductAppliancesBean.ProductsBean> productList;
    /**
     * Left out of toString, so a logged entry never shows the attached RobovacProducts.
     */
    public RobovacProducts robovacProducts;

    // The configure module reads the product list and the appliance under these names.
    public List<ProductSeriesBean.ProductAppliancesBean.ProductsBean> getListProduct() {
        return productList;
    }

    public void setListProduct(List<ProductSeriesBean.ProductAppliancesBean.ProductsBean> listProduct) {
        this.productList = listProduct;
    }

    public String getRealAppliance() {
        return applianceCode;
    }

    @Override
    public String toString() {
        // Prints productList under the label listProduct, matching the accessor name rather than
        // the field name.
        return "Products{" +
                "productName='" + productName + '\'' +
                ", displayName='" + displayName + '\'' +
                ", applianceCode='" + applianceCode + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", listProduct=" + productList +
                '}';
    }
}
