/*
 * Keeps in-memory string and boolean values for the whole process in two separate maps, so a key
 * stored as a string is not visible to getBooleanCache. A read of a key that was never put returns
 * the caller's default, which is false or empty.
 */
package com.dortevex.renvevik.wetdryvac.manager

import java.util.HashMap

object ApplicationDataCache {
    private val mCacheDataStringMap = HashMap<String, String>()
    private val mCacheDataBooleanMap = HashMap<String, Boolean>()

    @JvmOverloads
    fun getBooleanCache(key: String, defaultValue: Boolean = false): Boolean {
        return mCacheDataBooleanMap[key] ?: defaultValue
    }

    @JvmOverloads
    fun getStringCache(key: String, defaultValue: String = ""): String {
        return mCacheDataStringMap[key] ?: defaultValue
    }

    fun putBooleanCache(key: String, value: Boolean) {
        mCacheDataBooleanMap[key] = value
    }

    fun putStringCache(key: String, value: String) {
        mCacheDataStringMap[key] = value
    }
}
