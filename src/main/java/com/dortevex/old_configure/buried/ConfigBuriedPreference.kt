/*
 * Stores a queue of strings in SharedPreferences as a count under BURIED_INFO_SIZE plus keys
 * buried_info_1 to buried_info_n. appendBuriedInfo writes slot n+1 and increments the count, and
 * getLatestBuriedInfo returns the last loaded entry. removeBuriedInfo reloads the list, drops one
 * match and rewrites the whole file with renumbered keys. Every write goes through one shared
 * editor and apply(), which commits asynchronously.
 */
package com.dortevex.old_configure.buried

import android.content.Context
import android.content.SharedPreferences
import com.dortevex.basiccomp.utils.Utils

/**
 *
 *@describe 配网埋点信息列表
 */
class ConfigBuriedPreference {
    companion object{
        private val lazyInstance = lazy{ ConfigBuriedPreference() }
        val instance by lazyInstance

        private const val BURIED_INFO_SIZE = "BURIED_INFO_SIZE"
        private const val BURIED_INFO_KEY = "buried_info"
    }
    private val preferences: SharedPreferences = Utils.getContext().getSharedPreferences("ConfigBuriedPreference", Context.MODE_PRIVATE)
    /**
     * Changes staged on this shared editor by any method are committed together by whichever apply
     * runs next.
     */
    private val editor: SharedPreferences.Editor = preferences.edit()


    private fun clearAll() {
        editor.clear().apply()
    }

    private fun loadBuriedInfo(): MutableList<String>? {
        val size = preferences.getInt(BURIED_INFO_SIZE, 0)
        // A count of 0 yields null rather than an empty list, and callers handle both.
        if (size == 0) return null
        val list = mutableListOf<String>()
        for (i in 1..size) {
            val json = preferences.getString("${BURIED_INFO_KEY}_$i", "")
            // Missing or empty slots are skipped, so the list can be shorter than the stored
            // count.
            if (!json.isNullOrEmpty()) {
                list.add(json)
            }
        }
        return list
    }

    private fun saveBuriedInfo(data: List<String>?) {
        // first, clear buried info
        clearAll()

        if (data.isNullOrEmpty()) return

        // The list is renumbered from 1; removing B from [A, B, C] stores buried_info_1=A,
        // buried_info_2=C and a count of 2.
        editor.putInt(BURIED_INFO_SIZE, data.size)
        var index = 0
        data.forEach {
            index += 1
            editor.putString("${BURIED_INFO_KEY}_$index", it)
        }
        editor.apply()
    }

    fun getLatestBuriedInfo(): String? {
        if (loadBuriedInfo().isNullOrEmpty()) return null
        return loadBuriedInfo()?.last()
    }

    fun removeBuriedInfo(jsonString: String) {
        val list = loadBuriedInfo()
        // MutableList.remove drops only the first equal string, so a duplicate entry stays queued.
        list?.remove(jsonString)
        saveBuriedInfo(list)
    }

    fun appendBuriedInfo(buriedData: String) {
        // Appending reads only the count and never loads the list, so each append writes one new
        // key.
        val lastSize = preferences.getInt(BURIED_INFO_SIZE, 0)
        editor.putString("${BURIED_INFO_KEY}_${lastSize + 1}", buriedData)
            .putInt(BURIED_INFO_SIZE, lastSize + 1)
            .apply()
    }
}
