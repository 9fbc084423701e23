/*
 * Builds the device lists the FAQ screens show by turning rows read through DeviceDatabaseManager
 * into FaqDeviceBean objects. Bound devices come from getDeviceList, are converted by
 * detailToFaqDeviceBean and have isSelected set to true. Catalogue products come from
 * productsDatabaseToList2 and are converted by productToFaqDeviceBean. Both paths drop any product
 * whose code ProductConstants.isKnownProductCode rejects. getFaqDeviceListWithRecommendations tops
 * up the bound list with catalogue products until it reaches maxFaqDeviceCount, while
 * getFaqDeviceTabs groups every known catalogue product into one tab per product series.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import android.text.TextUtils;

import com.dortevex.basiccomp.constant.ProductConstants;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.model.Products;
import com.dortevex.renvevik.help.faq.Helper.DeviceColorHelper;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceBean;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceColorBean;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceTabBean;

import java.util.ArrayList;
import java.util.List;

public class FaqDeviceUtilsV2 {
    /**
     * Caps the list only when catalogue products are added; bound devices are never dropped by it,
     * so a user with 8 bound devices gets 8 entries and no recommendations.
     */
    private static int maxFaqDeviceCount = 6;

    /**
     * Appends known catalogue products to the given list in database order, skipping any whose
     * product code already appears there, and stops as soon as the list holds maxFaqDeviceCount
     * entries. The list is changed in place and nothing is returned; for example, with 4 entries
     * already present at most 2 are added.
     */
    public static void addRecommendProductsToFaqMyDeviceList(List<FaqDeviceBean> faqDeviceList){
        if(faqDeviceList == null){
            faqDeviceList = new ArrayList<>();
        }
        List<Products> productsList = DeviceDatabaseManager.getInstance().productsDatabaseToList2();
        if(productsList != null && productsList.size() >0){
            for(Products products : productsList){
                LogUtil.debug("faq","addRecommendProductsToFaqMyDeviceList products = " + products.toString());
                for(ProductSeriesBean.ProductAppliancesBean.ProductsBean product : products.productList){
                    // The size is checked before each product inside both loops, so this return
                    // also skips every remaining series.
                    if(faqDeviceList.size() >= maxFaqDeviceCount){
                        return ;
                    }
                    if(ProductConstants.isKnownProductCode(product.getProduct_code()) == false){
                        continue;
                    }
                    // Duplicates are matched by product code here, while containsDeviceId matches
                    // device ids, so a catalogue product of the same model as a bound device is
                    // not added again.
                    boolean isAlreadyBindDevice = false;
                    for(FaqDeviceBean faqDeviceBean : faqDeviceList){
                        if(product.getProduct_code().equals(faqDeviceBean.productCode)){
                            isAlreadyBindDevice = true;
                            break;
                        }
                    }
                    if(!isAlreadyBindDevice){
                        LogUtil.debug("faq","will add "+product.getName());
                        faqDeviceList.add(productToFaqDeviceBean(product));
                    }
                }

            }
        }

    }


    /**
     * Copies the catalogue product's fields into a new bean with the same field mapping as
     * detailToFaqDeviceBean, so both sources give beans of the same shape.
     */
    private static FaqDeviceBean productToFaqDeviceBean(ProductSeriesBean.ProductAppliancesBean.ProductsBean product){
        FaqDeviceBean faqDeviceBean = new FaqDeviceBean();
        faqDeviceBean.appliance = product.getAppliance();
        faqDeviceBean.category = product.getCategory();
        faqDeviceBean.connectType = product.getConnect_type();
        faqDeviceBean.createTime = product.getCreate_time();
        faqDeviceBean.defaultName  = product.getDefault_name();
        faqDeviceBean.description = product.getDescription();
        faqDeviceBean.iconUrl = product.getIcon_url();
        faqDeviceBean.deviceId = product.getId();
        faqDeviceBean.name = product.getName();
        faqDeviceBean.productCode = product.getProduct_code();
        // Each attribute from DeviceColorHelper becomes one colour entry whose flag is true for
        // every attribute except R.attr.t4; when the helper returns null or an empty array,
        // deviceColors is left unset.
        int[] colorAttrs = DeviceColorHelper.getAttrsForModel(product.getProduct_code());
        if(colorAttrs != null && colorAttrs.length >0){
            List<FaqDeviceColorBean> colorList = new ArrayList<>();
            for(int attr : colorAttrs){
                colorList.add(new FaqDeviceColorBean(!(attr == R.attr.t4),attr));
            }
            faqDeviceBean.deviceColors = colorList;
        }

        return faqDeviceBean;
    }


    /**
     * Applies the same mapping as productToFaqDeviceBean to the product of a bound device record.
     */
    private static FaqDeviceBean detailToFaqDeviceBean(DeviceDetail.ProductBean product){
        FaqDeviceBean faqDeviceBean = new FaqDeviceBean();
        faqDeviceBean.appliance = product.getAppliance();
        faqDeviceBean.category = product.getCategory();
        faqDeviceBean.connectType = product.getConnect_type();
        faqDeviceBean.createTime = product.getCreate_time();
        faqDeviceBean.defaultName  = product.getDefault_name();
        faqDeviceBean.description = product.getDescription();
        faqDeviceBean.iconUrl = product.getIcon_url();
        faqDeviceBean.deviceId = product.getId();
        faqDeviceBean.name = product.getName();
        faqDeviceBean.productCode = product.getProduct_code();
        int[] colorAttrs = DeviceColorHelper.getAttrsForModel(product.getProduct_code());
        if(colorAttrs != null && colorAttrs.length >0){
            List<FaqDeviceColorBean> colorList = new ArrayList<>();
            for(int attr : colorAttrs){
                colorList.add(new FaqDeviceColorBean(!(attr == R.attr.t4),attr));
            }
            faqDeviceBean.deviceColors = colorList;
        }

        return faqDeviceBean;
    }



    /**
     * my device除了本地已绑定的设备之外，也会加入预置的设备
     */
    public static List<FaqDeviceBean> getFaqDeviceListWithRecommendations(){
        // Returns bound devices first, each marked isSelected, then fills the slots left under
        // maxFaqDeviceCount with catalogue products; with no bound devices the list holds
        // catalogue products alone. Example: 3 known bound devices with distinct ids give 3
        // selected entries plus up to 3 recommended ones.
        List<DeviceDetail> deviceDetailList = DeviceDatabaseManager.getInstance().getDeviceList();
        List<FaqDeviceBean> faqDeviceList = new ArrayList<>();
        if(deviceDetailList == null || deviceDetailList.size() ==0){
            addRecommendProductsToFaqMyDeviceList(faqDeviceList);
            return faqDeviceList;
        }
        for (DeviceDetail deviceDetail : deviceDetailList) {
            // getProduct() is dereferenced directly, so every bound record must carry a product.
            if(ProductConstants.isKnownProductCode(deviceDetail.getProduct().getProduct_code()) == false){
                continue;
            }
            DeviceDetail.ProductBean product = deviceDetail.getProduct();
            // Bound devices are deduplicated by device id, so two records sharing an id give one
            // entry.
            if(faqDeviceList.size() >0){
                if(containsDeviceId(product.getId(),faqDeviceList)){
                    continue;
                }
            }
            FaqDeviceBean faqDeviceBean = detailToFaqDeviceBean(product);
            faqDeviceBean.isSelected = true;
            faqDeviceList.add(faqDeviceBean);
        }
        // Recommendations are skipped once the bound devices fill or exceed the limit.
        if(maxFaqDeviceCount > faqDeviceList.size()){
            addRecommendProductsToFaqMyDeviceList(faqDeviceList);
        }
        return faqDeviceList;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null id matches an entry whose id is also
     * null.
     */
    static boolean containsDeviceId(String deviceId, List<FaqDeviceBean> list){
        for(FaqDeviceBean faqDeviceBean : list){
            if(TextUtils.equals(faqDeviceBean.deviceId,deviceId)){
                return true;
            }
        }
        return false;
    }

    /**
     * my device中展示的列表只有本地已绑定设备
     */
    public static List<FaqDeviceBean> getFaqMyDeviceList(){
        // Uses the same filtering and conversion as getFaqDeviceListWithRecommendations but adds
        // no recommendations and applies no size limit; when there are no bound devices it returns
        // an empty list, not null.
        List<DeviceDetail> deviceDetailList = DeviceDatabaseManager.getInstance().getDeviceList();
        List<FaqDeviceBean> faqDeviceList = new ArrayList<>();
        if(deviceDetailList == null || deviceDetailList.size() ==0){
            return faqDeviceList;
        }
        for (DeviceDetail deviceDetail : deviceDetailList) {
            if(ProductConstants.isKnownProductCode(deviceDetail.getProduct().getProduct_code()) == false){
                continue;
            }
            DeviceDetail.ProductBean product = deviceDetail.getProduct();
            if(faqDeviceList.size() >0){
                if(containsDeviceId(product.getId(),faqDeviceList)){
                    continue;
                }
            }
            FaqDeviceBean faqDeviceBean = detailToFaqDeviceBean(product);
            faqDeviceBean.isSelected = true;
            faqDeviceList.add(faqDeviceBean);
        }
        return faqDeviceList;
    }

    /**
     * Produces one tab per product series in database order, named by its productName and holding
     * every known product of that series, with no limit and no deduplication. A series whose
     * products are all unknown still gets a tab with an empty list. Returns null, not an empty
     * list, when the catalogue table is null or empty.
     */
    public static List<FaqDeviceTabBean> getFaqDeviceTabs(){
        List<Products>  productsList = DeviceDatabaseManager.getInstance().productsDatabaseToList2();
        List<FaqDeviceBean> faqDeviceList = null;
        List<FaqDeviceTabBean> faqDeviceTabBeanList = null;
        if(productsList != null && productsList.size() >0){
            LogUtil.debug("faq","productsList = " + productsList);
            faqDeviceTabBeanList = new ArrayList<>();
            for(int i =0; i < productsList.size(); i++){
                faqDeviceList = new ArrayList<>();
                for(ProductSeriesBean.ProductAppliancesBean.ProductsBean tmp : productsList.get(i).productList){
                    boolean isKnownProduct = ProductConstants.isKnownProductCode(tmp.getProduct_code());
                    if(isKnownProduct == false){
                        continue;
                    }
                    LogUtil.debug("faq","will add "+tmp.getName());
                    faqDeviceList.add(productToFaqDeviceBean(tmp));
                }
                // Every tab built here gets false as its third argument.
                faqDeviceTabBeanList.add(new FaqDeviceTabBean(productsList.get(i).productName,faqDeviceList,false));
            }
        }
        // faqDeviceList holds only the last series' products at this point, so the logged size is
        // the final tab's, or null when no tabs were built.
        LogUtil.debug("faq", "finally faqDeviceList.size at processProductsDbToFaqOtherDeviceList = " + (faqDeviceList != null ? faqDeviceList.size() : faqDeviceList));
        return faqDeviceTabBeanList;
    }
}
