/*
 * Default window settings for bound dialogs: full screen, centered, dimmed by half, without an
 * animation, and not closed by touching outside. Subclasses override single values as needed.
 */
package com.dortevex.renvevik.common.base.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseCenterBindingDialogFragment<T : ViewDataBinding> :
    BaseBindingDialogFragment<T>() {

    override fun dialogDimAmount(): Float {
        return 0.5f
    }

    override fun dialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun dialogAnimation(): Int? {
        return null
    }

    override fun cancelOnTouchOutside(): Boolean {
        return false
    }
}
