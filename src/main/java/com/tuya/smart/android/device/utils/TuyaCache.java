/*
 * Process-wide key-value store: getInstance returns one instance through the holder class, and
 * putKey and getKey use its HashMap until onDestroy empties it.
 */
package com.tuya.smart.android.device.utils;

import java.util.HashMap;

public class TuyaCache {

    private HashMap<String, Object> mHashMap = new HashMap<String, Object>(16);

    private TuyaCache() {
    }

    public static TuyaCache getInstance() {
        return Holder.tuyaCache;
    }

    static class Holder {
        /**
         * Created on first use of Holder, that is, the first getInstance call, and JVM class
         * initialization makes it a single instance.
         */
        static TuyaCache tuyaCache = new TuyaCache();

        private Holder() {
        }
    }

    public void putKey(String key, Object o) {
        mHashMap.put(key, o);
    }

    public Object getKey(String key) {
        return mHashMap.get(key);
    }

    public void onDestroy() {
        mHashMap.clear();
    }

}
