/*
 * Persists the list of mesh beans as one JSON array in shared preferences, under a key that ends
 * with the current user session, so each session keeps its own list. Every change reads the whole
 * array, edits it and writes it back.
 */
package com.tuya.smart.home.interior.mesh;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.sdk.bean.BlueMeshBean;

import java.util.ArrayList;
import java.util.List;

public class BlueMeshStorage {

    private static final String SHARED_NAME = "bule_mesh_storage";

    private SharedPreferences mSharedPref;

    private static BlueMeshStorage mBuleMeshStorage;

    private static String BULE_MESH = "bule_mesh";

    private BlueMeshStorage(Context ctx) {
        // Multi-process mode makes other processes of the app reread the file rather than keep a
        // stale copy.
        mSharedPref = ctx.getSharedPreferences(SHARED_NAME, Context.MODE_MULTI_PROCESS);
    }

    /**
     * Lazy singleton built from the SDK's application context; synchronized so two threads cannot
     * create two instances.
     */
    public static synchronized BlueMeshStorage getInstance() {
        if (mBuleMeshStorage == null) {
            mBuleMeshStorage = new BlueMeshStorage(TuyaSmartSdk.getApplication());
        }
        return mBuleMeshStorage;
    }

    /**
     * Returns an empty list, never null, when nothing is stored or the parse yields null.
     */
    public List<BlueMeshBean> queryBlueMesh() {
        List<BlueMeshBean> list = null;
        String localBlueMesh = mSharedPref.getString(meshKey(), null);
        if (localBlueMesh != null) {
            list = JSONObject.parseArray(localBlueMesh, BlueMeshBean.class);
        }

        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setBlueMesh(List<BlueMeshBean> data) {
        mSharedPref.edit().putString(meshKey(), JSONObject.toJSONString(data)).apply();
    }


    /**
     * Replaces every entry that has the same mesh id, or appends when none matches; a null bean is
     * ignored and nothing is written.
     */
    public void addBlueMeshBean(BlueMeshBean data) {
        if (data != null) {
            boolean exists = false;
            List<BlueMeshBean> blueMeshBean = queryBlueMesh();
            int len = blueMeshBean.size();
            for (int i = 0; i < len; i++) {
                if (TextUtils.equals(blueMeshBean.get(i).getMeshId(), data.getMeshId())) {
                    blueMeshBean.set(i, data);
                    exists = true;
                }
            }
            if (!exists) {
                blueMeshBean.add(data);
            }
            setBlueMesh(blueMeshBean);
        }
    }

    public void removeBlueMesh(String buleMeshId) {
        boolean exists = false;
        List<BlueMeshBean> blueMeshBean = queryBlueMesh();
        int len = blueMeshBean.size();
        // The break is needed: removing shifts later items left while len stays fixed, so going on
        // would index past the end. Only the first match is removed, and nothing is written when
        // no id matches.
        for (int i = 0; i < len; i++) {
            if (TextUtils.equals(blueMeshBean.get(i).getMeshId(), buleMeshId)) {
                blueMeshBean.remove(i);
                exists = true;
                break;
            }
        }
        if (exists) {
            setBlueMesh(blueMeshBean);
        }
    }

    public void clear() {
        mSharedPref.edit().remove(meshKey()).apply();
    }

    private static String meshKey() {
        // The session suffix is taken from the current session on every read and write.
        return BULE_MESH + TuyaSmartUserManager.getInstance().getSession();
    }

}
