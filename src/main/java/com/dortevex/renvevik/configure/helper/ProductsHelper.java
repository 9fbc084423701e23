/*
 * Classifies products by exact, case-sensitive comparison of the appliance code with fixed
 * category strings, and maps three of the categories to localized type names.
 */
package com.dortevex.renvevik.configure.helper;

import android.content.Context;
import android.text.TextUtils;

import com.dortevex.renvevik.R;

public class ProductsHelper {

    /**
     * Returns an empty string for Alexa devices, cleaning products and unknown codes, since only
     * bulb, plug and switch have names here.
     */
    public static String getProductTypeName(Context context, String applianceCode) {
        String name = "";

        if(isBulb(applianceCode)) {
            name = context.getString(R.string.add_dev_choose_type_item_bulb);
        } else if(isPlug(applianceCode)) {
            name = context.getString(R.string.add_dev_choose_type_item_plug);
        } else if(isSwitch(applianceCode)) {
            name = context.getString(R.string.add_dev_choose_type_item_switch);
        }

        return name;
    }

    /**
     * TextUtils.equals handles null, so a null code matches no category.
     */
    public static boolean isBulb(String applianceCode) {
        return TextUtils.equals("Lights", applianceCode);
    }

    public static boolean isAlexaDevice(String applianceCode) {
        return TextUtils.equals("Alexa Device", applianceCode);
    }

    public static boolean isPlug(String applianceCode) {
        return TextUtils.equals("Plug", applianceCode);
    }

    public static boolean isCleaning(String applianceCode) {
        return TextUtils.equals("Cleaning", applianceCode);
    }

    public static boolean isSwitch(String applianceCode) {
        return TextUtils.equals("Switch", applianceCode);
    }
}
