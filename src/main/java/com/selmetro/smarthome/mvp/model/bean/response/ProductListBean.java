/*
 * Wraps the list of ProductBean entries under products.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

import java.util.List;

public class ProductListBean {

    public List<ProductBean> products;
}
