/*
 * Process-wide cache of gateway beans keyed by device id, kept in a concurrent map inside a lazily
 * created singleton. Entries can be stored directly with putHgwBean or fetched asynchronously with
 * pullHgwBean, which stores whatever the hardware manager returns. Reads never trigger a fetch, so
 * getHgwBean returns null until an entry has been stored.
 */
package com.tuya.smart.home.interior.presenter;

import android.text.TextUtils;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.hardware.intranet.bean.HgwBean;
import com.tuya.smart.android.hardware.model.IGetHgwCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TuyaHardwareCacheManager {

    private static final String TAG = "TuyaHardwareCacheManager";
    /**
     * volatile together with the double check in getInstance ensures that only one instance is
     * created and that other threads see it fully constructed.
     */
    private static volatile TuyaHardwareCacheManager mDevList;
    /**
     * ConcurrentHashMap does not accept null keys or values, which is why get and put guard
     * against null.
     */
    private Map<String, HgwBean> hgwBeanHashMap = new ConcurrentHashMap<>();

    private TuyaHardwareCacheManager() {
    }

    public static TuyaHardwareCacheManager getInstance() {

        if (mDevList == null) {
            synchronized (TuyaHardwareCacheManager.class) {
                if (mDevList == null) {
                    mDevList = new TuyaHardwareCacheManager();
                }
            }
        }
        return mDevList;
    }

    public HgwBean getHgwBean(String devId) {
        // A null id returns null instead of reaching the map lookup.
        return devId == null ? null : hgwBeanHashMap.get(devId);

    }

    public void putHgwBean(String devId, HgwBean hgwBean) {
        // Empty or null ids and null beans are silently skipped.
        if (!TextUtils.isEmpty(devId) && hgwBean != null) {
            hgwBeanHashMap.put(devId, hgwBean);
        }
    }

    public void pullHgwBean(final String devId) {
        // The callback arrives later, so the cache is not filled when this method returns. Errors
        // leave the cache unchanged, and a null bean is logged but not stored.
        TuyaSmartHardwareManager.getInstance().getDevById(devId, new IGetHgwCallback() {

            @Override
            public void onSuccess(HgwBean hgwBean) {
                TuyaHardwareCacheManager.this.putHgwBean(devId, hgwBean);
                L.d(TAG, "get hgw: " + (hgwBean == null ? "null" : hgwBean.toString()));
            }

            @Override
            public void onError(String code, String error) {

            }
        });
    }

    public void removeHgwBean(String devId) {
        hgwBeanHashMap.remove(devId);
    }
}
