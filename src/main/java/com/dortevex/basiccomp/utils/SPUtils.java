/*
 * Wraps one private SharedPreferences file, named by the constructor argument, and a single Editor
 * kept for the object's whole life. Every put method writes through that editor and calls apply,
 * which commits in memory at once and saves to disk in the background. The put overloads only pick
 * the typed setter by argument type.
 */
package com.dortevex.basiccomp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

/**
 * SharePerferenced 配置工具类, xml保存键值对
 */

public class SPUtils {

    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;

    public SPUtils(String file) {
        mPreferences = Utils.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
        // Applying an editor that holds no changes stores nothing.
        mEditor.apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }

    public String getString(String key) {
        return getStringOrDefault(key, null);
    }

    public String getStringOrDefault(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        mEditor.putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        mEditor.putLong(key, value).apply();
    }

    /**
     * A null value removes the key, so getString then returns the default.
     */
    public void putString(String key, @Nullable String value) {
        mEditor.putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        putInt(key, value);
    }

    public void put(String key, long value) {
        putLong(key, value);
    }

    public void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public void put(String key, @Nullable String value) {
        putString(key, value);
    }

    public void clear() {
        // Removes every key in this file, not just those written through this object.
        mEditor.clear().apply();
    }

}
