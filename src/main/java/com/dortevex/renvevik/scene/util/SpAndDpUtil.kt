package com.dortevex.renvevik.scene.util

import android.content.Context
import android.util.TypedValue

/** dp and sp to pixels by the context's display metrics. */
object SpAndDpUtil {

    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }
}
