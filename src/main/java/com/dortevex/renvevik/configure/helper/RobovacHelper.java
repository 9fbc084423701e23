/*
 * Builds the robovac model list and the guide resources for each model when adding a vacuum. Model
 * IDs and names sit in parallel arrays where index i of one matches index i of the other; the
 * alternate pair is used when the logged-in user's phone code is a China country code.
 * createRobovacProducts picks a model by list position and fills a RobovacProducts with its code,
 * name, icon, guide texts and guide images, which AddDeviceModeHelper later turns into a guide
 * page.
 */
package com.dortevex.renvevik.configure.helper;

import com.galnolor.tuya.account.TuyaAccountUtils;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.model.RobovacProducts;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

public class RobovacHelper {
    /**
     * Must stay the same length and order as modelNames, e.g. index 0 pairs "T2253" with "G30
     * Hybrid"; each ID here also needs its own case in applyImages and applyResourceStrings, or it
     * falls to the generic resources.
     */
    private static String[] modelIds = new String[]{"T2253", "T2252", "T2251", "T2250", "T2150", "T2190", "T2130", "T2132", "T2128", "T2123", "T2120", "T2118", "T2117", "T2111", "T2106", "T2103"};
    /**
     * Alternate list for China phone codes, paired by index with altModelNames: "T2150621" is "E5"
     * and "T2190" is "L70 Hybrid".
     */
    private static String[] altModelIds = new String[]{"T2150621", "T2190"};

    private static String[] modelNames = new String[]{"G30 Hybrid", "G30 Verge", "G30 Edge", "G30", "G10 Hybrid", "L70 Hybrid", "30C Max", "25C Max", "15C Max", "25C", "15C", "30C", "35C", "11c Pet", "R550C", "11C"};
    private static String[] altModelNames = new String[]{"E5", "L70 Hybrid"};

    public static String[] getModelIds() {
        // Reads the current user's phone code on every call, so the list follows the logged-in
        // account; getModelNames makes the same choice, which keeps the two lists paired.
        return TuyaAccountUtils.isChinaCountryCode(UserBean.getUserBean().realmGet$phone_code()) ? altModelIds : modelIds;
    }

    public static String[] getModelNames() {
        return TuyaAccountUtils.isChinaCountryCode(UserBean.getUserBean().realmGet$phone_code()) ? altModelNames : modelNames;
    }

    /**
     * Returns null when position is past the end of either list. Position must not be negative:
     * that case is not checked and the array access would throw. Example: position 1 in the
     * default lists gives code "T2252" and name "G30 Verge", with the side, side_onoff and voice
     * texts and the T2252 images.
     */
    public static RobovacProducts createRobovacProducts(int position) {
        if (position >= getModelIds().length || position >= getModelNames().length) return null;

        String modeId = getModelIds()[position];
        String modelName = getModelNames()[position];

        RobovacProducts r = new RobovacProducts();
        r.setApplianceCode(modeId);
        r.setModelName(modelName);
        r.setProductName("RoboVac");
        r.setIconRes(ProductsConstantsUtils.getDeviceIcon(modeId));
        // The two apply methods write separate fields, texts in status, count and position and
        // images in type and flags, so their order does not matter.
        applyResourceStrings(r, modeId);
        applyImages(r, modeId);
        return r;
    }

    /**
     * Sets type to the check-status image and flags to the reset image for the given code.
     * "T2150621" shares the T2150 images, and a code not listed gets the generic robovac pictures.
     * A null code would throw, since switching on a null String throws NullPointerException.
     */
    public static void applyImages(RobovacProducts r, String modeId) {
        switch (modeId) {
            case "T2253":
                r.type = R.drawable.img_robovac_check_t2253;
                r.flags = R.drawable.img_robovac_reset_t2253;
                break;
            case "T2252":
                r.type = R.drawable.img_robovac_check_t2252;
                r.flags = R.drawable.img_robovac_reset_t2252;
                break;
            case "T2251":
                r.type = R.drawable.img_robovac_check_t2251;
                r.flags = R.drawable.img_robovac_reset_t2251;
                break;
            case "T2250":
                r.type = R.drawable.img_robovac_check_t2250;
                r.flags = R.drawable.img_robovac_reset_t2250;
                break;
            case "T2150":
            case "T2150621":
                r.type = R.drawable.img_robovac_check_t2150w;
                r.flags = R.drawable.img_robovac_reset_t2150w_step2;
                break;
            case "T2190":
                r.type = R.drawable.img_robovac_check_t2190;
                r.flags = R.drawable.img_robovac_reset_t2190_step2;
                break;
            case "T2130":
                r.type = R.drawable.img_robovac_check_t2130;
                r.flags = R.drawable.img_robovac_reset_t2130_step2;
                break;
            case "T2132":
                r.type = R.drawable.img_robovac_check_t2132;
                r.flags = R.drawable.img_robovac_reset_t2132_step2;
                break;
            case "T2128":
                r.type = R.drawable.img_robovac_check_t2128;
                r.flags = R.drawable.img_robovac_reset_t2128_step2;
                break;
            case "T2123":
                r.type = R.drawable.img_robovac_check_t2123;
                r.flags = R.drawable.img_robovac_reset_t2123_step2;
                break;
            case "T2120":
                r.type = R.drawable.img_robovac_check_t2120;
                r.flags = R.drawable.img_robovac_reset_t2120_step2;
                break;
            case "T2118":
                r.type = R.drawable.img_robovac_check_t2118;
                r.flags = R.drawable.img_robovac_reset_t2118_step2;
                break;
            case "T2117":
                r.type = R.drawable.img_robovac_check_t2117;
                r.flags = R.drawable.img_robovac_reset_t2117_step2;
                break;
            case "T2111":
                r.type = R.drawable.img_robovac_check_t2111;
                r.flags = R.drawable.img_robovac_reset_t2111_step2;
                break;
            case "T2106":
                r.type = R.drawable.img_robovac_check_t2106;
                r.flags = R.drawable.img_robovac_reset_t2106_step2;
                break;
            case "T2103":
                r.type = R.drawable.img_robovac_check_t2103;
                r.flags = R.drawable.img_robovac_reset_t2103_step2;
                break;
            default:
                r.type = R.drawable.add_device_robovac;
                r.flags = R.drawable.add_device_robovac_second;
                break;
        }
    }

    /**
     * Sets status to the check-status text, count to the first reset-step text and position to the
     * second. Models that share a case share all three texts, e.g. T2250 to T2253 all get the
     * side, side_onoff and voice strings.
     */
    public static void applyResourceStrings(RobovacProducts r, String modeId) {
        switch (modeId) {
            case "T2250":
            case "T2251":
            case "T2252":
            case "T2253":
                r.status = R.string.add_dev_check_status_robo_label_content_side;
                r.count = R.string.add_dev_how_to_reset_robo_content_1_side_onoff;
                r.position = R.string.add_dev_how_to_reset_robo_content_2_voice;
                break;
            case "T2190":
                r.status = R.string.add_dev_check_status_robo_label_content_t2190;
                r.count = R.string.add_dev_how_to_reset_robo_content_1_t2190;
                r.position = R.string.add_dev_how_to_reset_robo_content_2_t2190;
                break;
            case "T2150":
            case "T2150621":
                r.status = R.string.add_dev_check_status_robo_label_content_bottom;
                r.count = R.string.add_dev_how_to_reset_robo_content_1_bottom_io;
                r.position = R.string.add_dev_how_to_reset_robo_content_2_voice;
                break;
            case "T2117":
            case "T2118":
            case "T2120":
            case "T2123":
            case "T2128":
            case "T2130":
            case "T2132":
                r.status = R.string.add_dev_check_status_robo_label_content_bottom;
                r.count = R.string.add_dev_how_to_reset_robo_content_1_bottom_io;
                r.position = R.string.add_dev_how_to_reset_robo_content_2_beep;
                break;
            case "T2111":
            case "T2103":
            case "T2106":
                r.status = R.string.add_dev_check_status_robo_label_content_side;
                r.count = R.string.add_dev_how_to_reset_robo_content_1_side_io;
                r.position = R.string.add_dev_how_to_reset_robo_content_2_beep;
                break;
            // Same three strings as the T2117 group, so an unknown code still gets a complete set.
            default:
                r.status = R.string.add_dev_check_status_robo_label_content_bottom;
                r.count = R.string.add_dev_how_to_reset_robo_content_1_bottom_io;
                r.position = R.string.add_dev_how_to_reset_robo_content_2_beep;
                break;
        }
    }
}
