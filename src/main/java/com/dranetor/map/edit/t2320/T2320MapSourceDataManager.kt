/*
 * Lazily created singleton that keeps one T2320MapSourceData per device id.
 */
package com.dranetor.map.edit.t2320

class T2320MapSourceDataManager {
    private val dataByDevice = HashMap<String, T2320MapSourceData>()

    fun getSourceData(deviceId: String): T2320MapSourceData {
        // The first request for an id creates and stores an entry; later requests return that same
        // object.
        return dataByDevice.getOrPut(deviceId) { T2320MapSourceData() }
    }

    companion object {
        private val TAG: String? = T2320MapSourceDataManager::class.simpleName

        private val instanceLazy = lazy { T2320MapSourceDataManager() }

        fun getInstance(): T2320MapSourceDataManager {
            return instanceLazy.value
        }
    }
}
