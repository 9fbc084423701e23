/*
 * Top-level Android helpers: dp and sp to pixel conversion from system display metrics, screen
 * size through the window service, recursive enabling of a view tree, lowercase hex of bytes, and
 * LiveData writes that work from any thread. The list helper writes through setLiveDataValue, so
 * both share its main-thread check.
 */
package com.weldelia.eufyutils.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData

/**
 * Uses the system-wide metrics rather than a Context's, so at density 2.0, 16 dp gives 32 px.
 */
fun dpToPx(dp: Float): Float {
    val resources = Resources.getSystem()
    val metrics = resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
}

fun dpToPx(dp: Int): Float {
    return dpToPx(dp.toFloat())
}

/**
 * The result is also scaled by the system font scale.
 */
fun spToPx(sp: Float): Float {
    val resources = Resources.getSystem()
    val metrics = resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics)
}

fun spToPx(sp: Int): Float {
    return spToPx(sp.toFloat())
}

fun Context.getScreenHeight(): Int {
    // Returns 0 when the service is missing or is not a WindowManager.
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return 0

    val dm = DisplayMetrics().also {
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getMetrics(it)
    }

    return dm.heightPixels
}

fun Context.getScreenWidth(): Int {
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return 0

    val dm = DisplayMetrics().also {
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getMetrics(it)
    }

    return dm.widthPixels
}

fun View.setEnabledRecursive(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).setEnabledRecursive(enabled)
        }
    }
}

fun ByteArray.toHexString(): String {
    // Bytes print as unsigned two-digit values, so [0x0a, -1] gives "0aff".
    return joinToString("") { String.format("%02x", it) }
}

fun <T> MutableLiveData<List<T>>.addToLiveDataList(t: T) {
    val list = this.value
    // A null value starts a new list; otherwise the existing list is changed in place and set
    // again, which still notifies observers because force defaults to true.
    val mlist = (list ?: mutableListOf<T>()) as MutableList<T>
    mlist.add(t)
    this.setLiveDataValue(mlist)
}

fun <T> MutableLiveData<T>.setLiveDataValue(value: T?, force: Boolean = true) {
    if (!force && this.value == value) return

    // Off the main thread the value is posted and applied later; on it, observers run before this
    // returns.
    if (Thread.currentThread() != Looper.getMainLooper().thread) {
        this.postValue(value)
    } else {
        this.value = value
    }

}

/**
 * The distinct JVM names stop these from clashing with the top-level dpToPx overloads, which have
 * the same JVM signatures.
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Float = dpToPx(this)

@JvmName("floatDpToPx")
fun Float.dpToPx(): Float = dpToPx(this)
