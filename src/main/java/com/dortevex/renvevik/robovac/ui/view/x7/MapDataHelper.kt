/*
 * Fixes up a map list whose first entry is an auto-clean entry (type 4). It copies into that
 * entry's mapPath the mapName of the first later entry with the same mapVersion. Lists shorter
 * than two, or with null data, are left unchanged.
 */
package com.dortevex.renvevik.robovac.ui.view.x7

import com.dranetor.map.edit.data.x8.MapManagerData
import com.dortevex.renvevik.robovac.model.MapManagerModel

object MapDataHelper {

    /**
     *
     *  将当前autoClean的地图数据替换
     */
    fun nameUpdate(mDataList: List<MapManagerModel>?) {
        if (mDataList.isNullOrEmpty() || mDataList.size < 2) return

        val autoClean = mDataList[0] ?: return

        if (autoClean.type != 4) {
            return
        }
        val autoCleanData: MapManagerData = autoClean.data?: return

        for (i in 1 until mDataList.size) {
            val currentData = mDataList[i].data

            // Only the first match counts. If entries 2 and 3 both have version 5 and entry 0 also
            // has 5, entry 0 gets entry 2's name.
            if (currentData != null && currentData.mapVersion == autoCleanData.mapVersion) {
                autoCleanData.mapPath = currentData.mapName
                return
            }
        }
    }
}
