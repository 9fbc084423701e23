/*
 * Keeps a process-wide cache of product beans keyed by product id in a lazily created,
 * double-checked singleton. Incoming lists are gathered into a HashMap and then merged into the
 * concurrent map, so a repeated id within one list keeps its last bean. Lookups return null for
 * empty ids, and onDestroy empties the cache but keeps the instance.
 */
package com.tuya.smart.home.interior.presenter;

import android.text.TextUtils;

import com.tuya.smart.sdk.bean.ProductBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TuyaProductCacheManager {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile TuyaProductCacheManager instance = null;

    private Map<String, ProductBean> mProductMap = new ConcurrentHashMap<>();

    public static TuyaProductCacheManager getInstance() {
        if (instance == null) {
            synchronized (TuyaProductCacheManager.class) {
                if (instance == null) {
                    instance = new TuyaProductCacheManager();
                }
            }
        }
        return instance;
    }

    private TuyaProductCacheManager() {
    }

    /**
     * Merges rather than replaces: ids absent from the list keep their old beans.
     */
    public void updateProductList(List<ProductBean> productBeen) {
        addProduct(productBeen);
    }

    public void addProduct(List<ProductBean> productBeen) {
        HashMap<String, ProductBean> map = new HashMap<>();
        // A null list leaves the cache untouched.
        if (productBeen != null) {
            for (ProductBean productBean : productBeen) {
                map.put(productBean.getId(), productBean);
            }
            replace(map);
        }
    }

    private void replace(HashMap<String, ProductBean> cacheMap) {
        mProductMap.putAll(cacheMap);
    }

    public ProductBean getProductBean(String productId) {
        // Null or empty ids return null before reaching the map, which rejects null keys.
        return TextUtils.isEmpty(productId) ? null : mProductMap.get(productId);
    }

    private void clearAndReplace(Map<String, ProductBean> cacheMap) {
        mProductMap.clear();
        mProductMap.putAll(cacheMap);
    }


    public void onDestroy() {
        mProductMap.clear();
    }
}
