/*
 * Keeps a per-user list of BlueMeshBean objects as one JSON array in SharedPreferences, under a
 * base key extended with the current user's sid. Each read parses the whole array into a fresh
 * list, and each write serializes the whole list again. saveOrUpdate and removeByMeshId are
 * read-modify-write cycles over that list. The single instance is created lazily on first use and
 * is bound to the SDK's application context.
 */
package com.tuya.smart.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.interior.api.ITuyaUserPlugin;
import com.tuya.smart.sdk.bean.BlueMeshBean;

import java.util.ArrayList;
import java.util.List;

public class BlueMeshStorage {

    /**
     * Name of the preferences file that holds the lists of all users, each under its own key.
     */
    private static final String PREFS_NAME = "bule_mesh_storage";

    private SharedPreferences prefs;
    private static String storageKey = "bule_mesh";
    private static BlueMeshStorage instance;

    private BlueMeshStorage(Context context) {
        // MODE_MULTI_PROCESS asks Android to reload the file when it is opened from another
        // process, so several processes can see the same lists.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
    }

    private String currentKey() {
        ITuyaUserPlugin plugin = PluginManager.service(ITuyaUserPlugin.class);
        // The current user's sid is appended so each user's list is stored under its own key.
        // Without the user plugin the base key is used. The sid is read on every access, so a
        // change of user within the process selects that user's key.
        return storageKey + (plugin == null ? "" : plugin.getUserInstance().getUser().getSid());
    }

    /**
     * The method is synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static BlueMeshStorage getInstance() {
        if (instance == null) {
            instance = new BlueMeshStorage(TuyaSmartSdk.getApplication());
        }
        return instance;
    }

    /**
     * Returns a new list on each call, never null. The list is empty when nothing is stored or the
     * parse yields null. Edits to it persist only through saveList.
     */
    public List<BlueMeshBean> getBlueMeshList() {
        String resultStr = prefs.getString(currentKey(), null);
        List<BlueMeshBean> result = null;
        if (resultStr != null) {
            result = JSON.parseArray(resultStr, BlueMeshBean.class);
        }
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public void clearAll() {
        prefs.edit().remove(currentKey()).apply();
    }


    public void saveList(List<BlueMeshBean> blueMeshBeanList) {
        // Replaces the whole stored array for the current user. apply commits to disk
        // asynchronously, but later reads through prefs already see the new value.
        prefs.edit().putString(currentKey(), JSON.toJSONString(blueMeshBeanList)).apply();
    }

    /**
     * 新增或更新
     */
    public void saveOrUpdate(BlueMeshBean newBean) {
        // A null bean is ignored and nothing is written.
        if (newBean == null) {
            return;
        }
        List<BlueMeshBean> beans = getBlueMeshList();
        boolean exist = false;
        // Every entry with the same meshId is replaced, not just the first, and TextUtils.equals
        // treats two null ids as equal. For example, [A(m1), B(m2)] with C(m1) becomes [C, B], and
        // D(m3) gives [A, B, D].
        for (int i = 0, len = beans.size(); i < len; i++) {
            BlueMeshBean item = beans.get(i);
            if (TextUtils.equals(item.getMeshId(), newBean.getMeshId())) {
                beans.set(i, newBean);
                exist = true;
            }
        }
        if(!exist){
            beans.add(newBean);
        }
        saveList(beans);
    }

    public void removeByMeshId(String meshId) {
        List<BlueMeshBean> beans = getBlueMeshList();
        boolean exist = false;
        // Only the first entry with a matching meshId is removed. The break stops the loop right
        // after remove, before the shifted indexes and the stale len could be used.
        for (int i = 0, len = beans.size(); i < len; i++) {
            BlueMeshBean item = beans.get(i);
            if (TextUtils.equals(item.getMeshId(), meshId)) {
                beans.remove(i);
                exist = true;
                break;
            }
        }
        // The list is written back only when an entry was actually removed.
        if(exist){
            saveList(beans);
        }
    }

}
