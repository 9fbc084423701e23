/*
 * Serializable holder for one product's names, appliance code, icon address and product list, with
 * a toString that prints every field.
 */
package com.dortevex.core.netscene.config.model;

import com.dortevex.core2.netscene.respond.ProductSeriesBean;

import java.io.Serializable;
import java.util.List;

public class Products implements Serializable{
  public String productName;
  public String displayName;
  public String applianceCode;
  public String iconUrl;
  /**
   * Serializing a Products object needs this list and its elements to be serializable as well.
   */
  public List<ProductSeriesBean.ProductAppliancesBean.ProductsBean> listProduct;

  @Override public String toString() {
    return "Products{" +
        "productName='" + productName + '\'' +
        ", displayName='" + displayName + '\'' +
        ", applianceCode='" + applianceCode + '\'' +
        ", iconUrl='" + iconUrl + '\'' +
        ", listProduct=" + listProduct +
        '}';
  }
}
