/*
 * Static helpers shared by the home-screen widget code. They read which devices and robovacs are
 * stored for widgets, map products and device states to drawable icons, build and broadcast
 * intents aimed at EufyWidgetProvider, and answer guard questions such as whether a widget is
 * placed, whether the user is logged in and whether a service is running. getDeviceIcon chooses
 * between the on and off product icon maps. The extras written by buildWidgetIntent are the ones
 * InitSuccessObserver reads back.
 */
package com.dortevex.renvevik.widget.helper;

import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.main.menu.widget.bean.WidgetDeviceRealm;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.renvevik.widget.EufyWidgetProvider;

import java.util.List;

public class WidgetHelper {
    /**
     * 获取正在使用的小部件
     */
    public static List<Device> getWidgetDevices() {
        return WidgetDeviceRealm.getBulbAndGroupDevices();
    }

    public static int getProductIconOff(String productCode) {
        // An empty or null code yields 0 instead of a drawable id; callers must handle that value.
        if (TextUtils.isEmpty(productCode)) {
            return 0;
        }

        switch (productCode) {
            case "T1012":
                return R.drawable.img_t1012_off;
            case "T1013":
                return R.drawable.img_t1013_off;
            case "T1015":
                return R.drawable.img_t1015_off;
            case "T1016":
                return R.drawable.img_t1016_off;
            case "T1018":
                return R.drawable.img_t1018_off;
        }

        // Any unlisted code falls back to the T1011 image, so "T1014" returns img_t1011_off.
        return R.drawable.img_t1011_off;
    }

    public static int getProductIconOn(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return 0;
        }

        switch (productCode) {
            case "T1012":
                return R.drawable.img_t1012_on;
            case "T1013":
                return R.drawable.img_t1013_on;
            case "T1015":
                return R.drawable.img_t1015_on;
            case "T1016":
                return R.drawable.img_t1016_on;
            case "T1018":
                return R.drawable.img_t1018_on;
        }

        return R.drawable.img_t1011_on;
    }

    /**
     * Shows the on icon only when hasWorkingDevice and isAvailable are both true. A group gets the
     * shared group image and any other device gets its product image; a null device returns 0.
     */
    public static int getDeviceIcon(Device device) {
        int icon;
        if (device == null) {
            return 0;
        }

        if (device.hasWorkingDevice() && device.isAvailable()) {
            if (device instanceof DeviceGroup) {
                icon = R.drawable.img_t_group_on;
            } else {
                icon = WidgetHelper.getProductIconOn(device.getProductCode());
            }

        } else {
            if (device instanceof DeviceGroup) {
                icon = R.drawable.img_t_group_off;
            } else {
                icon = WidgetHelper.getProductIconOff(device.getProductCode());
            }

        }
        return icon;
    }

    public static Intent createWidgetIntent(Context context, int appWidgetId, String action, String deviceId) {
        // Always marks the target as a single device, not a group.
        return buildWidgetIntent(context, appWidgetId, action, deviceId, false);
    }

    public static Intent buildWidgetIntent(Context context, int appWidgetId, String action, String deviceId, boolean isGroup) {
        // No action is set; the requested function travels in the TYPE extra and the appWidgetId
        // in the POSITION extra.
        Intent intent = new Intent();
        intent.setClass(context, EufyWidgetProvider.class);
        intent.putExtra("WIDGET_VIEW_POSITION_EXTRA_NAME", appWidgetId);
        intent.putExtra("WIDGET_FUNCTION_TYPE_EXTRA_NAME", action);
        intent.putExtra("WIDGET_FUNCTION_DEVICEID", deviceId);
        intent.putExtra("WIDGET_FUNCTION_ISGROUP", isGroup);
        return intent;
    }

    public static List<Robovac> getRobovacList() {
        return WidgetDeviceRealm.getRobovacDevices();
    }

    public static boolean hasWidgetDevices() {
        List<Device> devices = getWidgetDevices();
        if (devices != null && !devices.isEmpty()) {
            return true;
        }

        return false;
    }

    public static boolean hasAnyWidgets() {
        // Robovacs are checked first, so the bulb and group query runs only when no robovacs are
        // stored.
        return hasRobovacs() || hasWidgetDevices();
    }

    public static boolean hasRobovacs() {
        List<Robovac> robovacList = getRobovacList();
        if (robovacList != null && !robovacList.isEmpty()) {
            return true;
        }

        return false;
    }

    public static boolean hasTuyaDevices() {
        boolean hasTuya = false;
        List<Device> listWidget = WidgetDeviceRealm.getAllWidgetDevices();
        // The loop has no early exit; the result is true if any stored widget device passes
        // isRoomSensorType, and false for an empty list.
        for (Device device : listWidget) {
            if (ProductsConstantsUtils.isRoomSensorType(device.getProductCode())) {
                hasTuya = true;
            }
        }

        return hasTuya;
    }

    public static boolean hasWidgetInstalled(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, EufyWidgetProvider.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        // True once at least one instance of EufyWidgetProvider is placed on the home screen.
        return appWidgetIds.length > 0;
    }

    public static boolean isNotLoggedIn(Context context) {
        //没有登录， 小部件不做响应
        return UserBean.getUserBean() == null || TextUtils.isEmpty(SpHelper.getToken2(context));
    }

    public static boolean isServiceRunning(Context mContext, String className) {
        if (TextUtils.isEmpty(className)) {
            return false;
        }

        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 30 running services the platform returns are compared, by exact class
        // name.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(30);
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className)) {
                isRunning = true;
                break;
            }
        }

        return isRunning;
    }

    public static void sendBulbStatusChanged(Context context) {
        // Sent even when no widget is placed, unlike sendRefreshWidget.
        Intent bulbStatusIntent = new Intent(context, EufyWidgetProvider.class);
        bulbStatusIntent.setAction("com.dortevex.renvevik.widget.BULB_STATUS_CHANGED_ACTION");
        context.sendBroadcast(bulbStatusIntent);
    }

    public static void sendRefreshWidget(Context context) {
        // Skips the broadcast when no widget instance exists.
        if (!WidgetHelper.hasWidgetInstalled(context)) {
            return;
        }

        Intent intent = new Intent(context, EufyWidgetProvider.class);
        intent.setAction("com.dortevex.renvevik.widget.REFRESH_WIDGET");
        context.sendBroadcast(intent);
    }

    public static void sendRobovacStatusChanged(Context context) {
        Intent robovacStatusIntent = new Intent(context, EufyWidgetProvider.class);
        robovacStatusIntent.setAction("com.dortevex.renvevik.widget.ROBOVAC_STATUS_CHANGED_ACTION");
        context.sendBroadcast(robovacStatusIntent);
    }
}
