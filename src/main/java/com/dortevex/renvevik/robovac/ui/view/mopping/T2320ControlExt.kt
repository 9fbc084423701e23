package com.dortevex.renvevik.robovac.ui.view.mopping

import android.view.View
import com.dortevex.basiccomp.utils.LogUtil

// Helpers the X9 panel calls by their short names.

/** A work event's group: its most significant byte (the low byte tells the event in the group). */
val Int.msb: Int
    get() = (this shr 8) and 0xFF

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view and keeps its room in the layout. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Asks for the newest settings JSON of a page; the app has no page-settings service, so only the
 * request is logged.
 */
fun requestNewJsonBeanValue(pageKey: String) {
    LogUtil.d("T2320ControlExt", "requestNewJsonBeanValue() $pageKey")
}
