/*
 * Keeps one lazily created shared instance that hands out one MapCommonDataBean per device ID. The
 * bean is created and stored on first request, and later calls return that same object.
 */
package com.dranetor.map.edit

import com.dranetor.map.edit.bean.MapCommonDataBean

class MapCommonDataBeanManager {

    private val beans = hashMapOf<String, MapCommonDataBean>()

    companion object {
        private val TAG = MapCommonDataBeanManager::class.simpleName
        private val instanceHolder = lazy { MapCommonDataBeanManager() }
        fun getInstance() = instanceHolder.value
    }

    fun getOrCreateBean(deviceId: String): MapCommonDataBean {
        return beans[deviceId] ?: MapCommonDataBean().also { beans[deviceId] = it }
    }

}
