package com.dranetor.ui.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** dp to px on the context's display. */
fun dp2px(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

/** dp to px on the system display. */
fun dp2px(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
