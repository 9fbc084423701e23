package com.alibaba.wireless.security.framework.a;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.alibaba.wireless.security.open.initialize.ISecurityGuardPlugin;

import dalvik.system.DexClassLoader;

public class c {
    // package name of the plugin
    public String a;
    // class loader of the plugin
    public DexClassLoader b;
    // assets of the plugin resources
    public AssetManager c;
    // resources of the plugin
    public Resources d;
    // package info of the plugin
    public PackageInfo e;
    // plugin instance
    public ISecurityGuardPlugin f;

    public c(DexClassLoader classLoader, Resources resource, PackageInfo packageInfo, ISecurityGuardPlugin plugin) {
        this.a = packageInfo.packageName;
        this.b = classLoader;
        this.c = resource.getAssets();
        this.d = resource;
        this.e = packageInfo;
        this.f = plugin;
        a();
    }

    // name of the first activity of the plugin, or "" if it has none
    private final String a() {
        ActivityInfo[] activities = this.e.activities;
        if (activities == null || activities.length <= 0) {
            return "";
        }
        return activities[0].name;
    }
}
