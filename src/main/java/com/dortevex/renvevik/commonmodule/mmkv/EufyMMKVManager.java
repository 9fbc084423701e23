/*
 * Static wrapper around MMKV: initialize must run once with a Context before mmkvWithID opens a
 * named store.
 */
package com.dortevex.renvevik.commonmodule.mmkv;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class EufyMMKVManager {

    private EufyMMKVManager() {

    }

    public static void initialize(Context context) {
        MMKV.initialize(context);
    }

    public static MMKV mmkvWithID(String mmapID) {
        // 会返回一个新实例，与其他实例互相隔离
        return MMKV.mmkvWithID(mmapID, 1);
    }

}
