package com.dortevex.renvevik.commonmodule.utils;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public class ARouterUtils {

    /**
     * Navigates to the given route path with the given arguments and request code.
     */
    public static void navigate(Activity activity, String path, Bundle args, int requestCode) {
        ARouter.getInstance()
               .build(path)
               .with(args)
               .navigation(activity, requestCode);
    }

    /**
     * 跳转路由，deviceId 为空字符串
     */
    public static void startRoute(String path) {
        // Always sends a "deviceId" extra, empty here, rather than leaving it out.
        startRouteWithDeviceId(path, "");
    }


    /**
     * 带跳转参数的路由
     */
    public static void startRouteWithArgs(String path, Bundle args) {
        // A null activity and request code -1 mean no result is requested from the opened page.
        navigate(null, path, args, -1);
    }

    /**
     * 带 deviceId 参数的路由
     */
    public static void startRouteWithDeviceId(String path, String deviceId) {
        Bundle args = new Bundle();
        args.putString("deviceId", deviceId);
        startRouteWithArgs(path, args);
    }

    /** Opens the route with the given arguments. */
    public static void startActivity(String path, Bundle args) {
        startRouteWithArgs(path, args);
    }

    /** Opens the route with the device id as its "deviceId" extra. */
    public static void startActivity(String path, String deviceId) {
        startRouteWithDeviceId(path, deviceId);
    }

    /** Opens the route from the given activity. */
    public static void startActivity(Activity activity, String path) {
        navigate(activity, path, null, -1);
    }

    /** Opens the route from the given activity with the given arguments. */
    public static void startActivity(Activity activity, String path, Bundle args) {
        navigate(activity, path, args, -1);
    }

    /** Opens the route from the given activity for a result. */
    public static void startActivity(Activity activity, String path, Bundle args, int requestCode) {
        navigate(activity, path, args, requestCode);
    }
}
