/*
 * Maps product codes to display names from the local product database and classifies appliance
 * type strings by exact, case-sensitive match against fixed labels.
 */
package com.dortevex.old_configure.helper;

import android.content.Context;
import android.text.TextUtils;

import com.dortevex.config_net.R;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.model.Products;

import java.util.List;

/**
 * @description 可根据productCode获取对应的名称，或者根据设备类型判断是否是某类产品的助手类
 */
public class ProductsHelper {


    /**
     * 根据产品编号获取对应的名称
     */
    public static String getNameByProductCode(String productCode){
        // Scans every product series and each of its products. The first equal product_code wins,
        // and an unknown code is returned unchanged as its own name.
        List<Products> list = DeviceDatabaseManager.getInstance().productsDatabaseToListNew();
        for (Products product : list){
            for (ProductSeriesBean.ProductAppliancesBean.ProductsBean productsBean : product.getListProduct()){
                if (TextUtils.equals(productsBean.getProduct_code(), productCode)){
                    return productsBean.getName();
                }
            }
        }

        return productCode;
    }

    /**
     * 根据类型转文字描述
     */
    public static String getDeviceTypeName(Context context, String type){
        // Only bulb, plug and switch have labels. Every other type, including Alexa, Cleaning and
        // Mach, gives an empty string.
        String str = "";
        if (isBulb(type))
            str = context.getString(R.string.add_dev_choose_type_item_bulb);
        else if (isPlug(type))
            str = context.getString(R.string.add_dev_choose_type_item_plug);
        else if (isSwitch(type))
            str = context.getString(R.string.add_dev_choose_type_item_switch);

        return str;
    }

    /**
     * TextUtils.equals makes a null type return false instead of throwing, and the same holds for
     * each check below.
     */
    public static boolean isBulb(String type){
        return TextUtils.equals("Lights", type);
    }

    public static boolean isAlexaDevice(String type){
        return TextUtils.equals("Alexa Device", type);
    }

    public static boolean isPlug(String type){
        return TextUtils.equals("Plug", type);
    }

    public static boolean isCleaning(String type){
        return TextUtils.equals("Cleaning", type);
    }

    public static boolean isSwitch(String type){
        return TextUtils.equals("Switch", type);
    }

    public static boolean isMach(String type){
        return TextUtils.equals("Mach", type);
    }

}
