/*
 * Receives one map-data result for an AIOTMapDataMonitor and forwards it to the monitor's
 * listener. It counts every success and every error in a counter shared with the monitor, so
 * completion is still reported when requests fail.
 */
package com.dranetor.map.edit.aiot

import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.isEmpty
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicInteger

class MapDataWithoutChanIdObserver(private val manager: AIOTMapDataMonitor,
                                   private val counter : AtomicInteger)
                                    : SingleObserver<MapCommonData> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: MapCommonData) {
        manager.countMapDataResponse(counter)
        // For L50 products, an empty result that still has a positive map width is counted but not
        // delivered.
        if (ProductTypeUtils.isL50Device(manager.getProductCodeOf()) && t.isEmpty && t.baseMapInfo.mapWidth > 0) {
            return
        }
        manager.listener?.dataReceiver(t)
    }

    override fun onError(e: Throwable) {
        manager.countMapDataResponse(counter)
        LogUtil.d(AIOTMapDataMonitor.TAG, "get map data error:" + e.message)
    }


}
