/*
 * Chooses the point transform for a product code. Only the six listed codes get T2276Transform,
 * and every other code, including an empty one, falls back to T2320Transform.
 */
package com.dranetor.map.ui.transform

import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.ui.views.ScaleBitmapView

object MapTransformFactory {
    fun create(productCode: String, data: MapCommonData, mMapView: ScaleBitmapView): BaseTransformPoint {
        return when(productCode) {
            "T2266", "T2267", "T2269" ,"T2276", "T2277", "T2279" -> T2276Transform(data, mMapView)
            else -> T2320Transform(data, mMapView)
        }
    }
}
