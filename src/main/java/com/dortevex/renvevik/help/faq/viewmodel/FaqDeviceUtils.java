/*
 * Converts the products stored in the device database into FaqDeviceBean items for the FAQ
 * screens. It flattens each Products entry's productList into one list, keeping the database
 * order.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.model.Products;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceBean;

import java.util.ArrayList;
import java.util.List;

public class FaqDeviceUtils {
    /**
     * Loads the products from the device database and converts them to FaqDeviceBean.
     *
     * @return the converted list, or null when there are no products
     */
    public static List<FaqDeviceBean> loadProductDevices() {
        List<Products> productsDbList = DeviceDatabaseManager.getInstance().productsDatabaseToList2();
        // Stays null when the database returns no Products. If it returns entries whose product
        // lists are all empty, an empty list is returned instead of null.
        List<FaqDeviceBean> faqDeviceBeanList = null;
        LogUtil.d("faq", "productsList = " + productsDbList);

        if (productsDbList != null && productsDbList.size() > 0) {
            faqDeviceBeanList = new ArrayList<>();

            for (Products products : productsDbList) {
                List<ProductSeriesBean.ProductAppliancesBean.ProductsBean> productsBeanList = products.productList;

                // Each Products entry's productList is iterated directly, so it must not be null.
                for (ProductSeriesBean.ProductAppliancesBean.ProductsBean productsBean : productsBeanList) {

                    // Fields are copied one to one; the product's id becomes deviceId.
                    FaqDeviceBean faqDeviceBean = new FaqDeviceBean();
                    LogUtil.d("faq", "will add " + productsBean.getName());
                    faqDeviceBean.appliance = productsBean.getAppliance();
                    faqDeviceBean.category = productsBean.getCategory();
                    faqDeviceBean.connectType = productsBean.getConnect_type();
                    faqDeviceBean.createTime = productsBean.getCreate_time();
                    faqDeviceBean.defaultName = productsBean.getDefault_name();
                    faqDeviceBean.description = productsBean.getDescription();
                    faqDeviceBean.iconUrl = productsBean.getIcon_url();
                    faqDeviceBean.deviceId = productsBean.getId();
                    faqDeviceBean.name = productsBean.getName();
                    faqDeviceBean.productCode = productsBean.getProduct_code();
                    faqDeviceBeanList.add(faqDeviceBean);
                }
            }
        }

        // Logs "null" when no list was built, otherwise its size.
        LogUtil.d("faq", "finally faqDeviceList.size at processProductsDbToFaqOtherDeviceList = " + (faqDeviceBeanList == null ? faqDeviceBeanList : faqDeviceBeanList.size()));

        return faqDeviceBeanList;
    }
}
