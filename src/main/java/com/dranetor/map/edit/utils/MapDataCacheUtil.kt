/*
 * Keeps MapCommonData per deviceId in an in-memory HashMap, backed by one JSON file in the app
 * cache dir holding the whole map. getMapData fills memory from the file when memory is empty.
 * cacheMapData loads that file first, so devices saved earlier are not dropped, then merges and
 * rewrites the whole file. Access goes through the lazily created singleton; the map itself has no
 * locking.
 */
package com.dranetor.map.edit.utils

import android.content.Context
import com.dranetor.map.edit.data.BaseMapInfo
import com.dranetor.map.edit.data.MapCommonData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortevex.basiccomp.utils.LogUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class MapDataCacheUtil private constructor() {

    private val gson: Gson by lazy {
        Gson()
    }

    private val mapCache: HashMap<String, MapCommonData> = HashMap()

    companion object {

        val instance: MapDataCacheUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MapDataCacheUtil()
        }
    }

    /**
     * Returns an empty string when the file is missing; otherwise reads the whole file into memory
     * in 1 KB chunks.
     */
    private fun readCacheFile(context: Context): String {
        val cacheFile =
            File(context.applicationContext.cacheDir, "map_data_cache_file")
        if (!cacheFile.exists()) {
            return ""
        }
        val fis = FileInputStream(cacheFile)
        val baos = ByteArrayOutputStream()
        val buf = ByteArray(1024)
        var len: Int
        while (fis.read(buf).also { len = it } != -1) {
            baos.write(buf, 0, len)
        }
        fis.close()
        return baos.toString()
    }

    /**
     * Deletes and recreates the file, so each write replaces the full JSON of every cached device.
     */
    private fun writeCacheFile(context: Context, mapStr: String) {
        var cacheFile = File(context.applicationContext.cacheDir, "map_data_cache_file")
        if (cacheFile.exists()) {
            cacheFile.delete()
        }
        cacheFile.createNewFile()
        var fos = FileOutputStream(cacheFile)
        fos.write(mapStr.toByteArray())
        fos.close()
    }

    fun cacheMapData(context: Context, list: List<MapCommonData>) {
        if (mapCache.isEmpty()) {
            // An empty deviceId only triggers the load from the file into mapCache; the returned
            // value is ignored.
            getMapData(context, "")
        }
        // Entries with the same deviceId replace earlier ones, and later list items win.
        list.forEach {
            mapCache[it.deviceId] = it
        }
        try {
            val mapStr = gson.toJson(mapCache)
            writeCacheFile(context, mapStr)
        } catch (e:Exception) {
            LogUtil.d("MapDataCacheUtil", "cacheMapData error : " + e.message);
            e.printStackTrace()
        }

    }


    /**
     * A memory hit returns at once. On a miss the file is read again, but it is parsed only while
     * mapCache is empty. Once memory has entries, a device missing from it is not looked up on
     * disk. The method returns null for a missing file, an empty or unknown deviceId, or any
     * exception.
     */
    fun getMapData(context: Context, deviceId: String): MapCommonData? {
        try {
            if (mapCache.isNotEmpty()) {
                if (mapCache.containsKey(deviceId)) {
                    return mapCache[deviceId]
                }
            }
            var cacheContent = readCacheFile(context)
            if (cacheContent.isEmpty()) {
                return null
            }
            val start = System.currentTimeMillis()
            if (mapCache.isEmpty()) {
                val map : HashMap<String, MapCommonData> = gson.fromJson<HashMap<String, MapCommonData>>(cacheContent, object : TypeToken<HashMap<String, MapCommonData>>() {}.type)
                mapCache.putAll(map)
            }
            LogUtil.d("MapDataCacheUtil", "local cache  time " + (System.currentTimeMillis() - start))

            var mapData: MapCommonData? = null
            if (deviceId.isNotEmpty() && mapCache.containsKey(deviceId)) {
                mapData = mapCache[deviceId]
                // mapData is the instance held in mapCache, so this default stays in the cache for
                // later calls.
                if (mapData?.baseMapInfo == null) {
                    // 缓存数据缺少 baseMapInfo 时补一个默认值
                    mapData?.baseMapInfo = BaseMapInfo()
                }
            }
            return mapData
        } catch (e:Exception) {
            LogUtil.d("MapDataCacheUtil", "getMapData error : " + e.message);
        }
        return null
    }
}
