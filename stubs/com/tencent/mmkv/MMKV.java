// Stand-in for Tencent MMKV (com.tencent:mmkv; native-only): a key-value store per id, kept in
// memory for the life of the process, that returns what it was given.
package com.tencent.mmkv;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one in-memory map per id, shared by every caller of that id; unlike MMKV, which throws
 * until initialize runs and uses mode for multi-process access, nothing needs initialize here and
 * mode is ignored.
 */
public class MMKV {
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private MMKV() {
    }

    public static String initialize(Context context) {
        return context.getFilesDir().getPath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (INSTANCES) {
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                kv = new MMKV();
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        return mmkvWithID(mmapID);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public MMKV putString(String key, String value) {
        put(key, value);
        return this;
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public MMKV remove(String key) {
        values.remove(key);
        return this;
    }

    public MMKV clear() {
        values.clear();
        return this;
    }

    /** MMKV is its own editor: writes apply at once. */
    public MMKV edit() {
        return this;
    }

    public void apply() {
    }

    public long count() {
        return values.size();
    }

    public String[] allKeys() {
        return values.keySet().toArray(new String[0]);
    }

    private boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }
}
