package com.dortevex.renvevik.robovac.ui.view.mopping

import com.dortevex.basiccomp.utils.LogUtil

/**
 * Asks for the newest settings JSON of a page (the X9 panel calls it by this name); the app has
 * no page-settings service, so only the request is logged.
 */
fun requestNewJsonBeanValue(pageKey: String) {
    LogUtil.d("T2320ControlExt", "requestNewJsonBeanValue() $pageKey")
}
