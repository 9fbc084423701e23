/*
 * Shows a row with a title, a description and an on/off image, and reports taps on the image to a
 * listener. setOnOff stores the state and swaps in the theme-resolved on or off icon; a tap reads
 * that stored state and calls onClose when it is open and onOpen otherwise.
 */
package com.solnetec.devicesetting.laboratory.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.databinding.LayoutSwitchViewBinding

class ActionSwitchItemView : ConstraintLayout {

    var mBinding: LayoutSwitchViewBinding =
        LayoutSwitchViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var mViewClickListener: ViewClickListener? = null
    var isOpen = false


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs, 0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Tapping changes neither isOpen nor the icon, so the row keeps its look until a caller
        // calls setOnOff; with no listener set, a tap does nothing.
        mBinding.imgActionOnOff.setOnClickListener {
            if (isOpen) {
                mViewClickListener?.onClose()
            } else {
                mViewClickListener?.onOpen()
            }
        }
    }

    fun hideSwitchView() {
        // INVISIBLE rather than GONE keeps the image's space in the layout.
        mBinding.imgActionOnOff.visibility = INVISIBLE
    }

    fun setDesc(desc: String) {
        mBinding.txtActionDesc.text = desc
    }

    fun setOnOff(onOff: Boolean) {
        isOpen = onOff
        if (onOff) {
            mBinding.imgActionOnOff.setImageResource(
                ThemeAttrValueUtil.getThemeResourceId(R.attr.icon_action_on)
            )
        } else {
            mBinding.imgActionOnOff.setImageResource(
                ThemeAttrValueUtil.getThemeResourceId(R.attr.icon_action_off)
            )
        }
    }

    fun setTitle(title: String) {
        mBinding.txtActionTitle.text = title
    }

    fun setViewClickListener(listener: ViewClickListener) {
        mViewClickListener = listener
    }

    interface ViewClickListener {
        fun onClose()
        fun onOpen()
    }

}
