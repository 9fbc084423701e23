/*
 * Bridges a web page and native code. The two @JavascriptInterface methods take JSON strings from
 * the page, parse them with org.json and pass the resulting objects to the EufyJSListener given at
 * construction. Strings that are empty or not valid JSON are dropped, and a null listener discards
 * the parsed data. The static strings hold shared key, command and JavaScript names, and
 * getRobovacsTabJson builds a JSON tab list of devices, marking the one that matches a given id as
 * selected.
 */
package com.dortevex.renvevik.caring.h5;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.caring.viewmodel.CaringViewModel;
import com.dortevex.renvevik.main.menu.caring.model.BaseRobovacAccessoriesData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class EufyJS {
    public static String MULTILINGUAL_COPYWRITING = "multilingualCopywriting";
    public static String CONTENT = "content";
    public static String FAVORITES = "favorites";
    public static String FAVORITE_NO_DATA_MSG1 = "favorite_no_data_msg1";
    public static String FAVORITE_NO_DATA_MSG2 = "favorite_no_data_msg2";
    public static String FROM = "from";
    public static String FOR_YOU = "foryou";
    public static String ACTIVITY_NO_DATA_MSG1 = "activity_no_data_msg1";
    public static String ACTIVITY_NO_DATA_MSG2 = "activity_no_data_msg2";
    public static String NAV_BAR_STATUS_CHANGE = "navBarStatusChange";
    public static String HIDE_NAVBAR = "hideNavbar";
    public static String NAV_TITLE = "navTitle";
    public static String SHOW_RIGHT_ICON = "showRightIcon";
    public static String COLLECT_DATA = "collectData";
    public static String NETWORK_ERROR = "networkError";
    public static String FAVORITE_ERROR = "favoriteError";
    public static String EVENT_DATA = "eventData";
    public static String CALL_NATIVE_APP = "callNativeApp";
    public static String TYPE = "type";
    public static String GOTO_CHAT = "gotoChat";
    public static String GOTO_FEEDBACK = "gotoFeedback";
    public static String GET_TAB_LIST = "getTabList";
    public static String GET_COOKIE = "getCookie";
    public static String OPEN_URL = "openUrl";
    public static String URL = "url";
    public static String PRODUCT_CODE = "productCode";
    public static String PRODUCT_NAME = "productName";
    public static String ACCESSORY_UNAVAILABLE = "accessoryUnavailable";
    public static String ACCESSORY_NAME = "accessoryName";
    /**
     * Format string with one positional string argument placed between a fixed prefix and suffix.
     */
    public static String TOKEN_KEY_FORMAT = "eufy_%1$s_token";
    /**
     * A javascript: URL that calls the page's window.AndroidBack function when it is loaded into a
     * WebView.
     */
    public static String JS_ANDROID_BACK = "javascript:window.AndroidBack()";

    /**
     * Kept from shrinking because Gson reads its field names by reflection to produce the JSON
     * keys deviceId, deviceName, productCode and isSelected.
     */
    @Keep
    private static class RobovacsTab {
        public String deviceId;
        public String deviceName;
        public String productCode;
        public boolean isSelected = false;
    }

    /**
     * Returns a JSON array with one entry per device from CaringViewModel.loadAccessories, in list
     * order; a null or empty list gives "[]". Example: devices A and B with defDeviceId "B" give A
     * with isSelected false and B with true. Ids are compared with TextUtils.equals, so every
     * device with a matching id is selected, and a null defDeviceId matches only null ids.
     */
    public static String getRobovacsTabJson(String defDeviceId) {
        List<BaseRobovacAccessoriesData> list = CaringViewModel.loadAccessories();
        Gson gson = new Gson();
        List<RobovacsTab> tabs = new ArrayList<>();
        if (list != null && list.size() > 0) {
            RobovacsTab tab;
            for (BaseRobovacAccessoriesData data : list) {
                tab = new RobovacsTab();
                tab.deviceId = data.getDeviceId();
                tab.deviceName = data.getDeviceName();
                // The device model is exposed to the page under the name productCode.
                tab.productCode = data.getModel();
                if (TextUtils.equals(data.getDeviceId(), defDeviceId)) {
                    tab.isSelected = true;
                } else {
                    tab.isSelected = false;
                }
                tabs.add(tab);
            }
        }

        LogUtil.debug("EufyJS", "getRobovacsTabJsonStr = " + gson.toJson(tabs));
        return gson.toJson(tabs);
    }

    private EufyJSListener listener;

    /**
     * The listener may be null; both bridge methods then parse the data and drop it.
     */
    public EufyJS(EufyJSListener listener) {
        this.listener = listener;
    }

    /**
     * Invoked from page JavaScript on a WebView background thread rather than the main thread, so
     * listener code that touches views must switch threads itself.
     */
    @JavascriptInterface
    public void collectData(String json) {
        LogUtil.debug(this, "collectData() data = " + json);

        // Null or empty input is ignored and nothing is logged beyond the line above.
        if (!TextUtils.isEmpty(json)) {
            JSONObject jobj;
            try {
                jobj = new JSONObject(json);
                if (listener != null) {
                    listener.onCollectData(jobj);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtil.debug(this, "invalid json string");
            }
        }
    }

    /**
     * Same parse-and-forward path as collectData, but routes the object to onNavBarStatusChange.
     */
    @JavascriptInterface
    public void navBarStatusChange(String data) {
        LogUtil.debug(this, "navBarStatusChange() data = " + data);

        if (!TextUtils.isEmpty(data)) {

            JSONObject jobj;
            try {
                jobj = new JSONObject(data);
                if (listener != null) {
                    listener.onNavBarStatusChange(jobj);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtil.debug(this, "invalid json string");
            }
        }
    }
}
