/*
 * Supplies the views that guidance steps point at; map, setting and station views are required,
 * and the others default to null.
 */
package com.solnetec.novice_guidance.mapping_guidance.interfaces

import android.view.View

interface GetNoviceGuidanceViewInterface {
    fun getOneKeyDustView(): View? = null
    fun getMapView(): View?
    fun getRollAutoCleanView(): View? = null
    fun getCleanModeView(): View? = null
    fun getSettingView(): View?
    fun getStationView(): View?
}
