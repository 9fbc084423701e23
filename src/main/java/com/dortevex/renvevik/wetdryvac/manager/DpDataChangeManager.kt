/*
 * Tracks the latest value of each observed key across JSON object strings and reports which keys
 * changed. The constructor may seed the stored values from an initial string. Each later
 * parseDpData call compares the incoming values with the stored ones, saves any that differ, and
 * returns those keys in the order of the observed list.
 */
package com.dortevex.renvevik.wetdryvac.manager

import com.google.gson.Gson
import java.util.ArrayList
import java.util.HashMap

class DpDataChangeManager @JvmOverloads constructor(private val mObservedDpList: List<String>, initDpsString: String? = null) {

    private val mGson: Gson = Gson()

    private val mObservedMaps: HashMap<String, Any?> = HashMap()

    init {
        if (initDpsString != null) {
            // The seed goes through the same diff path and its returned list is dropped, so the
            // next parseDpData reports only keys that differ from this seed.
            parseDpData(initDpsString)
        }
    }

    /**
     * 解析缓存数据
     *
     * @param dpString
     * @return
     */
    fun parseDpData(dpString: String): List<String> {
        //解析
        val dpsMap: Map<*, *>? = try {
            // Malformed JSON becomes null here, which skips the loop and returns an empty list
            // while the stored values stay as they were.
            mGson.fromJson(dpString, MutableMap::class.java)
        } catch (e: Exception) {
            null
        }
        val changeOriginList = ArrayList<String>()
        //添加或更新数据
        dpsMap?.let {
            for (doubleDp in mObservedDpList) {
                // A key absent from the JSON reads as null, so a key that disappears counts as
                // changed once and is stored as null. A key never seen and still absent is not
                // reported.
                val obj = it[doubleDp]
                val old = mObservedMaps[doubleDp]
                // The comparison uses equals on Gson's parsed values, so a number that reappears
                // with the same value, such as 1 and then 1 again, is not reported as a change.
                if (old != obj) { //值有变化
                    mObservedMaps[doubleDp] = obj
                    changeOriginList.add(doubleDp)
                }
            }
        }
        return changeOriginList
    }

}
