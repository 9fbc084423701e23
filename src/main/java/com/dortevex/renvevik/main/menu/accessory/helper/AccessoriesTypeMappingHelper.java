/*
 * Translates a numeric accessory type into the short code string that the device's accessory time
 * lookups take; eleven types have a code.
 */
package com.dortevex.renvevik.main.menu.accessory.helper;

/**
 * @description: Accessories type mapping helper
 **/
public class AccessoriesTypeMappingHelper {

    public static String getTuyaAccessoriesType(int newAccessoriesType) {
        // Defaults to the empty string, returned for any unlisted type such as 2 or 105;
        // NewAccessoriesData then skips the device lookup and treats both times as 0.
        String tuyaType = "";
        switch (newAccessoriesType) {
            case 1:
                tuyaType = "SB";
                break;
            case 3:
                tuyaType = "RB";
                break;
            case 6:
                tuyaType = "FM";
                break;
            case 7:
                tuyaType = "SP";
                break;
            case 9:
                tuyaType = "MOP";
                break;
            case 11:
                tuyaType = "RS";
                break;
            case 13:
                tuyaType = "DB";
                break;
            case 14:
                tuyaType = "DF";
                break;
            case 15:
                tuyaType = "HF";
                break;
            case 16:
                tuyaType = "CG";
                break;

            case 104:
                tuyaType = "SS";
                break;
        }
        return tuyaType;
    }

}
