/*
 * Opens app screens by route path and passes their arguments in a Bundle built from a Device or an
 * id. The device panel entry picks one path from the product code through an ordered chain of
 * checks, and the first match wins. Codes that match no check, and T1604, leave the path empty, so
 * nothing opens. The share entry uses keys such as "device_id" where the panel entry uses
 * "deviceId", because each target screen reads its own keys.
 */
package com.dortevex.renvevik.device;

import android.os.Bundle;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

public class CommonDeviceSwitchClass {
    private final static String TAG = CommonDeviceSwitchClass.class.getName();

    /**
     * Same as the two-argument entry with fast map creation turned off.
     */
    public static void entryToDetailDeviceMainControl(Device device) {
        entryToDetailDeviceMainCtrolActivity(device, false);
    }

    /** Opens the device's control panel; needFastCreateMap asks a robot's panel to start mapping. */
    public static void entryToDetailDeviceMainCtrolActivity(Device device, boolean needFastCreateMap) {
        // A null device is logged and ignored, so no screen opens and no Bundle is built.
        if (device == null) {
            LogUtil.info(TAG, "entryToDetailDeviceMainCtrolActivity(): device is null");
            return;
        }
        Bundle bundle = new Bundle();
        // getProductCode returns "" when the device has no detail or product, and "" matches none
        // of the literal codes below.
        String productCode = device.getProductCode();
        String routePath = "";
        bundle.putString("deviceId", device.getId());
        bundle.putBoolean("need_fast_create_map", needFastCreateMap);
        // Robovac codes are tested first, so a code that would also match a later robot check,
        // such as the X8 Pro one, takes a path from this branch. Inside the branch, the air
        // purifier test wins over the hub test.
        if (ProductsConstantsUtils.isRobovac(productCode)) {
            if(ProductsConstantsUtils.isAirPurifierType(productCode)) {
                routePath = "/robovac/control_panel/path/2190";
            } else {
                if (ProductsConstantsUtils.isHubType(productCode)) {
                    routePath = "/robovac/control_panel/path/2150";
                } else {
                    routePath = "/robovac/control_panel";
                }
            }
        } else if (ProductTypeUtils.isT1011Product(productCode)) { // 1011
            routePath = "/bulb/control_panel/t1011";
        } else if (ProductTypeUtils.isT1012Product(productCode) || ProductTypeUtils.isSpecialProduct(productCode)) {// these share the T1012/T1013 panel
            // Only this panel also gets the product code, because one path serves several codes.
            bundle.putString("productCode", productCode);
            routePath = "/bulb/control_panel/t1012_t1013";
        } else if ("T1201".equals(productCode) || "T1202".equals(productCode) || "T1203".equals(productCode)) {// plug
            routePath = "/plug/control_panel";
        } else if ("T1211".equals(productCode)) {// switch
            routePath = "/switch/control_panel";
        } else if ("T1604".equals(productCode)) {
            // no control panel route for T1604
        } else if ("T1240".equals(productCode) || "T1241".equals(productCode)) {// genie
            routePath = "/genie/homepage";
        } else if (com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils.isTuyaWetDryVacCleanerProduct(productCode)) {
            routePath = "/wet_dry_vac_cleaner/control_panel/path/2770";
        } else if (com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils.isX8ProProduct(productCode)) {
            routePath = "/robovac/control_panel/path/2276";
        } else if (com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils.isT226XDevices(productCode)) {
            routePath = "/robovac/control_panel/path/2260";
        } else if (com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils.isT218XDevices(productCode)) {
            routePath = "/robovac/control_panel/path/x7";
        } else if (com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils.isT232XDevices(productCode)) {
            routePath = "/robovac/control_panel/path/2320";
        } else if (com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils.isAIOTDevice(productCode)) {
            routePath = "/robovac/2351/control";
        }
        // An empty path means no branch chose a screen, so no navigation is started.
        if (!TextUtils.isEmpty(routePath)) {
            Utils.startActivity(routePath, bundle);
        }
    }

    public static void entryToGroupIconSelect() {
        Utils.startActivity("/bulb/group/icon_select");
    }

    /**
     * Default Lighting State界面入口
     */
    public static void entryToDefaultLightState(Device device) {
        // Expects a non-null device, because getId is called without a check.
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", device.getId());
        Utils.startActivity("/bulb/menu/default_light_state", bundle);
    }

    /**
     * Group List界面入口
     *
     * @param deviceId
     */
    public static void entryToGroupList(String deviceId) {
        ARouterUtils.startRouteWithDeviceId("/bulb/group/list", deviceId);
    }

    public static void entryToShareDevice(Device device) {
        if (device == null) {
            return;
        }
        // Alias, id, icon URL and product code are passed as separate values, and each getter
        // yields "" when the device has no detail.
        Bundle bundle = new Bundle();
        bundle.putString("alias_name", device.getAliasName());
        bundle.putString("device_id", device.getId());
        bundle.putString("device_icon", device.getIconUrl());
        bundle.putString("product_code", device.getProductCode());

        Utils.startActivity("/main/menu/share/mine", bundle);
    }

    public static void entryToOtaUpgrade(String id) {
        ARouterUtils.startRouteWithDeviceId("/device_settings/ota_upgrade", id);
    }
}
