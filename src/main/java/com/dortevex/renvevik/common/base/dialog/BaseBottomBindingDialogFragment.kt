/*
 * Bottom-anchored variant: it keeps the centered defaults of full width, 0.5 dim and no outside
 * cancel, but wraps its height and slides in with the bottom animation style.
 */
package com.dortevex.renvevik.common.base.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dortevex.renvevik.common.R

abstract class BaseBottomBindingDialogFragment<T : ViewDataBinding> :
    BaseCenterBindingDialogFragment<T>() {

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun dialogAnimation(): Int {
        return R.style.BottomInAndOutStyle
    }
}
