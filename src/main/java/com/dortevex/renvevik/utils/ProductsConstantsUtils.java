/*
 * Maps product codes to what the app shows and how it treats a device: default names, add-device
 * type names and icons from resources, product-group and product-name lookups in stored data, and
 * a set of boolean checks. Most checks delegate to ProductTypeUtils, so which codes a category
 * covers is decided there. A few compare against ProductConstants.productCodes or the device's
 * local IP address text. The name helpers test categories in a fixed order and fall back to an
 * empty string.
 */
package com.dortevex.renvevik.utils;

import com.dortevex.configure.common.manager.ProductsManager;

import android.content.Context;
import android.text.TextUtils;

import com.dortevex.basiccomp.constant.ProductConstants;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.device.R;

@SuppressWarnings("WeakerAccess")
public class ProductsConstantsUtils {

    /**
     * Used only by the log line in getDeviceIcon.
     */
    private static final String TAG = ProductsConstantsUtils.class.getSimpleName();

    /**
     * Categories are tested in the order bulb, genie, robovac, switch, plug, so a code matched by
     * more than one takes the first name. Among plugs only T1202 gets the mini name, and an
     * unmatched code gives an empty string.
     */
    public static String getDefaultName(Context context, String productCode) {
        String defaultName;
        if (isBulb(productCode)) {
            defaultName = context.getString(R.string.bulb_immutable_default_name);
        } else if (isGenie(productCode)) {
            defaultName = context.getString(R.string.genie_default_name);
        } else if (isRobovac(productCode)) {
            defaultName = context.getString(R.string.robovac_default_name);
        } else if (isSwitch(productCode)) {
            defaultName = context.getString(R.string.switch_default_name);
        } else if (isPlug(productCode)) {
            if ("T1202".equals(productCode)) {
                defaultName = context.getString(R.string.plug_mini_default_name);
            } else {
                defaultName = context.getString(R.string.plug_default_name);
            }
        } else {
            defaultName = "";
        }
        return defaultName;
    }

    /** The stored product group (appliance) of that code, null when none is stored. */
    public static com.dortevex.renvevik.device.model.Products getProductsByApplication(String appliance) {
        // Reads the whole products table on every call and returns the first entry whose real
        // appliance equals appliance; a null list or null argument gives null.
        java.util.List<com.dortevex.renvevik.device.model.Products> list =
                com.dortevex.renvevik.device.database.DeviceDatabaseManager.getInstance().productsDatabaseToListNew();
        if (list == null || appliance == null) {
            return null;
        }
        for (com.dortevex.renvevik.device.model.Products products : list) {
            if (appliance.equals(products.getRealAppliance())) {
                return products;
            }
        }
        return null;
    }

    /** The stored product's name for that code, "" when none is stored. */
    public static String getProductNameFromProductCode(String productCode) {
        com.dortevex.core2.netscene.respond.ProductSeriesBean.ProductAppliancesBean.ProductsBean bean =
                productCode == null ? null : ProductsManager.Companion.getInstance().findProductBean(productCode);
        return bean == null || bean.getName() == null ? "" : bean.getName();
    }

    /**
     * An empty or null code gives 0, while a non-empty code with no case gets the theme's
     * common_device attribute resource, so 0 only ever means an empty code. Codes sharing an
     * image, such as T1240 and T1241 or T2150 and T2150621, fall through to one return.
     */
    public static int getDeviceIcon(String productCode) {
        int icon = 0;
        if (TextUtils.isEmpty(productCode)) {
            return icon;
        }

        LogUtil.debug(TAG, "get device icon by product code = " + productCode);
        switch (productCode) {
            case "T1011":
                return R.drawable.img_bulb_select_t1011;
            case "T1012":
                return R.drawable.img_bulb_select_t1012;
            case "T1013":
                return R.drawable.img_bulb_select_t1013;
            case "T1015":
                return R.drawable.img_bulb_select_t1015;
            case "T1016":
                return R.drawable.img_bulb_select_t1016;
            case "T1018":
                return R.drawable.img_bulb_select_t1018;// T1018 bulb


            case "T1201":
                return R.drawable.img_plug_select_t1201;
            case "T1202":
                return R.drawable.img_plug_select_t1202;
            case "T1203":
                return R.drawable.img_plug_select_t1203;


            case "T1211":
                return R.drawable.img_switch_select_t1211;
            case "T1240":
            case "T1241":
                return R.drawable.img_genie_select_t1240;

            case "T2103":
                return R.drawable.img_robovac_select_t2103;
            case "T2106":
                return R.drawable.img_robovac_select_t2106;
            case "T2111":
                return R.drawable.img_robovac_select_t2111;
            case "T2150621":
            case "T2150":
                return R.drawable.img_robovac_select_t2150w;
            case "T2117":
                return R.drawable.img_robovac_select_t2117;  // T2117
            case "T2118":
                return R.drawable.img_robovac_select_t2118;
            case "T2130":
                return R.drawable.img_robovac_select_t2130;
            case "T2120":
                return R.drawable.img_robovac_select_t2120;  // T2120
            case "T2123":
                return R.drawable.img_robovac_select_t2123;  // T2123
            case "T2128":
                return R.drawable.img_robovac_select_t2128;  // T2128
            case "T2132":
                return R.drawable.img_robovac_select_t2132;

            case "T2250":
                return R.drawable.img_robovac_select_t2250;
            case "T2251":
                return R.drawable.img_robovac_select_t2251;
            case "T2252":
                return R.drawable.img_robovac_select_t2252;  // T2252
            case "T2253":
                return R.drawable.img_robovac_select_t2253;

            case "T2190":
                return R.drawable.img_robovac_select_t2190;//T2190
            case "T2191":
                return R.drawable.t2190_add_product_icon;
            default:
                // T2105, T2107 and unknown codes use the themed default icon
                icon = ThemeAttrValueUtil.getAttrResourceId(R.attr.common_device);
                break;
        }

        return icon;
    }


    /**
     * Only bulbs, plugs and switches get a type name; every other code, robovacs and genies
     * included, gives an empty string.
     */
    public static String getAddDeviceTypeName(Context context, String productCode) {
        String defaultName;
        if (isBulb(productCode)) {
            defaultName = context.getString(R.string.add_dev_choose_type_item_bulb);
        } else if (isPlug(productCode)) {
            defaultName = context.getString(R.string.add_dev_choose_type_item_plug);
        } else if (isSwitch(productCode)) {
            defaultName = context.getString(R.string.add_dev_choose_type_item_switch);
        } else {
            defaultName = "";
        }
        return defaultName;
    }

    /** Whether the SSID is a device's own access point: some product's Wi-Fi SSID prefix is in it. */
    public static boolean isEufyDeviceApSsid(String ssid) {
        // Any non-empty product code from the SSID lookup counts as a match, and an empty or null
        // answer does not.
        return !TextUtils.isEmpty(ProductsManager.Companion.getInstance().getProductCodeByWifiSsid(ssid));
    }

    /**
     * Decides the bulb category used by getDefaultName, getAddDeviceTypeName and isLight.
     */
    public static boolean isBulb(String productCode) {
        return ProductTypeUtils.isGeneralProduct(productCode);

    }

    public static boolean isSensorType(String productCode) {
        return ProductTypeUtils.isSpecialProduct(productCode);
    }



    public static boolean isLocalNetwork(Context context) {
        // True on either setup subnet or the device access-point subnet; each check reads the
        // local IP address again.
        return isOnSetupNetwork(context) || isOnDeviceApNetwork(context);

    }

    public static boolean isOnSetupNetwork(Context context) {
        return NetworkUtils.getLocalIpAddress(context)
                .contains("192.168.1.") || NetworkUtils.getLocalIpAddress(context)
                .contains("192.168.4.");
    }

    public static boolean isOnDeviceApNetwork(Context context) {
        return NetworkUtils.getLocalIpAddress(context)
                .contains("10.10.10.");
    }



    public static boolean isGenie(String productCode) {
        return ProductTypeUtils.isT1240Series(productCode);
    }


    public static boolean isHubType(String productCode) {
        return ProductTypeUtils.isCameraProduct(productCode);
    }

    /**
     * Voice packs show their download progress on the T2150 series (SpHelper keeps its loading time).
     */
    public static boolean isVoiceProgressSupported(String productCode) {
        return ProductTypeUtils.isT2150Series(productCode);
    }

    public static boolean isAirPurifierType(String productCode) {
        return ProductTypeUtils.isT2190Series(productCode);
    }

    public static boolean isThermostatType(String productCode) {
        return ProductTypeUtils.isT1011Product(productCode);
    }



    // 添加设备列表产品码常量
    public static boolean isSupportedProduct(String productCode) {
        // Exact, case-sensitive match against ProductConstants.productCodes; null or empty is
        // rejected before the loop.
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        String[] productCodeArray = ProductConstants.productCodes;

        for (String code : productCodeArray) {
            if (TextUtils.equals(productCode, code)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isFanType(String productCode) {
        return ProductTypeUtils.isCoreProduct(productCode);
    }

    /**
     * 智能插座
     */
    public static boolean isPlug(String productCode) {
        return ProductTypeUtils.isT1201Series(productCode);
    }


    /**
     * 扫地机
     */
    public static boolean isRobovac(String productCode) {
        // Also picks the offline-dialog variant in OfflineUtils and places a code in the robovac
        // category for getDefaultName.
        return ProductTypeUtils.isT2103Series(productCode);
    }

    /**
     * 可能为空(null或"")的扫地机
     */
    public static boolean isNonEmptyRobovac(String productCode) {
        // Adds only the empty check, so isRobovac is reached only for a non-empty code.
        if (TextUtils.isEmpty(productCode)) {
            return false;
        } else {
            return isRobovac(productCode);
        }
    }

    /**
     * 智能开关
     */
    public static boolean isSwitch(String productCode) {
        return ProductTypeUtils.isT1211Product(productCode);
    }

    public static boolean isSpeakerType(String productCode) {
        return ProductTypeUtils.isT1012Product(productCode);
    }

    public static boolean isRobovacVariant(String productCode) {
        return ProductTypeUtils.isT1015Series(productCode);
    }

    public static boolean isRoomSensorType(String productCode) {
        return ProductTypeUtils.isAnyFamilyProduct(productCode);
    }

    public static boolean isCurtainType(String productCode) {
        return ProductTypeUtils.isT2117Series(productCode);
    }

    public static boolean isT1012(String productCode) {
        // BulbTurnOnUtils.turnOn2 uses this check to send a bulb down the white-bulb path before
        // any type check.
        return ProductTypeUtils.isT1011Family(productCode);
    }

    /**
     * Whether the product's mop module takes its own firmware (the type 9 upgrade package): a
     * mopping robot.
     */
    public static boolean isSupportHalfMopFirmwareUpgrade(String productCode) {
        // Gives the same answer as isMoppingRobovacProduct; both call the commonmodule
        // ProductTypeUtils, not the basiccomp one imported at the top.
        return com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils.isMoppingProduct(productCode);
    }

    public static boolean isMoppingRobovacProduct(String productCode) {
        return com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils.isMoppingProduct(productCode);
    }

    public static boolean isRaccoonRobovacProduct(String productCode) {
        return com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils.isRaccoonProduct(productCode);
    }

    /**
     * The product's icon for the newer screens; 0 for an empty code, which callers replace with
     * the theme's device icon.
     */
    public static int getDeviceNewIconRes(String productCode) {
        // Shares getDeviceIcon's table, including the theme fallback for unmatched non-empty
        // codes.
        return getDeviceIcon(productCode);
    }

    public static boolean isLight(String productCode) {
        // Same answer as isBulb, which relies on isGeneralProduct.
        return isBulb(productCode);
    }

    /**
     * The colour bulbs (T1013, T1018).
     */
    public static boolean isColorLight(String productCode) {
        // Gives the same answer as isSensorType, since both call isSpecialProduct.
        return ProductTypeUtils.isSpecialProduct(productCode);
    }
}
