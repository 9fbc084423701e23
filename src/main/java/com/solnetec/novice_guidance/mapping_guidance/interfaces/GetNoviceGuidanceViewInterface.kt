package com.solnetec.novice_guidance.mapping_guidance.interfaces

import android.view.View

/**
 * Only mapView, settingView and stationView must be implemented; the other views default to null.
 */
interface GetNoviceGuidanceViewInterface {
    val oneKeyDustView: View?
        get() = null
    val mapView: View?
    val rollAutoCleanView: View?
        get() = null
    val cleanModeView: View?
        get() = null
    val settingView: View?
    val stationView: View?
}
