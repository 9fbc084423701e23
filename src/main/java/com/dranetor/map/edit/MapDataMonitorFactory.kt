/*
 * Picks and caches a map data monitor per device and a coordinate transform per product code. A
 * monitor is built once per device ID and reused on later calls, even if a different product code
 * is passed. clearCache removes the monitor for a device ID, so the next call builds a new one.
 */
package com.dranetor.map.edit

import com.dranetor.map.edit.aiot.AIOTMapDataMonitor
import com.dranetor.map.edit.data.BaseMapInfo
import com.dranetor.map.edit.t2080.T2080MapDataMonitor
import com.dranetor.map.edit.t2276.T2276MapDataMonitor
import com.dranetor.map.edit.t2320.T2320MapDataMonitor
import com.dranetor.map.edit.utils.IPiexlAndMapTransform
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.utils.ProductsConstantsUtils

object MapDataMonitorFactory {

    private val monitorCache =  hashMapOf<String,  IMapDataMonitor>()
    private val transformCache =  hashMapOf<String, IPiexlAndMapTransform>()

    fun getMapDataMonitor(productCode: String, devId: String): IMapDataMonitor {

        return if (monitorCache.containsKey(devId)){
            monitorCache[devId]!!
        }else {
            // The checks run in order and the first true one wins, so a code matching the AIOT
            // check gets AIOTMapDataMonitor even if a later check also matches. Codes that match
            // no check fall back to T2320MapDataMonitor.
            val monitor: IMapDataMonitor = when {
                ProductTypeUtils.isAIOTDevice(productCode) -> {
                    AIOTMapDataMonitor(devId)
                }
                ProductTypeUtils.isL50SeriesDevice(productCode) -> {
                    T2320MapDataMonitor(devId)
                }

                ProductTypeUtils.isX8ProProduct(productCode) -> {
                    T2276MapDataMonitor(devId, productCode)
                }
                ProductsConstantsUtils.isRaccoonRobovacProduct(productCode) -> {
                    T2080MapDataMonitor(devId)
                }
                else ->{
                    T2320MapDataMonitor(devId)
                }
            }

            monitorCache[devId] = monitor
            monitor
        }
    }

    fun createPiexlAndMapTransform(productCode: String): IPiexlAndMapTransform {
        return if (transformCache.containsKey(productCode)){
            transformCache[productCode]!!
        }else {
            //判断产品系列类型
            val newMapDataMonitor = if (ProductTypeUtils.isX8ProProduct(productCode)){
                object :IPiexlAndMapTransform {
                    override fun convertPixelToMap(coordinate: Float, baseMapInfo: BaseMapInfo):Float  {
                        // Adds the origin and divides by a fixed 10. For example, coordinate 20
                        // with originX 30 gives 5.
                        return (coordinate + baseMapInfo.originX) / 10
                    }

                    override fun convertMapToPixel(coordinate: Float, baseMapInfo: BaseMapInfo):Float  {
                        return (coordinate + baseMapInfo.originY) / 10
                    }
                }
            }else {
                object :IPiexlAndMapTransform {
                    override fun convertPixelToMap(coordinate: Float, baseMapInfo: BaseMapInfo):Float  {
                        // Subtracts the origin and divides by the resolution. For example,
                        // coordinate 5, originX 1 and resolution 0.05 give 80.
                        return (coordinate - baseMapInfo.originX) / baseMapInfo.resolution
                    }

                    override fun convertMapToPixel(coordinate: Float, baseMapInfo: BaseMapInfo):Float  {
                        // Flips the y axis against mapHeight. For example, mapHeight 200,
                        // coordinate 3, originY 1 and resolution 0.05 give 200 - 40 = 160.
                        return baseMapInfo.mapHeight - (coordinate - baseMapInfo.originY) / baseMapInfo.resolution
                    }
                }
            }
            transformCache[productCode] = newMapDataMonitor
            newMapDataMonitor
        }

    }

    fun clearCache(devId: String?){
        // A null ID leaves both caches unchanged.
        if (devId != null){
            monitorCache.remove(devId)

            transformCache.remove(devId)
        }
    }

}
