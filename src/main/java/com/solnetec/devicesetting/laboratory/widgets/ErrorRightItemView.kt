/*
 * Shows one numbered example row with a description and a left and a right image, laid out in one
 * of two variants. setItemImageBackgroundDrawableRes picks the variant from isAiotDevice, showing
 * either the card-wrapped second image pair or the plain pair, and stores that choice.
 * setLeftImgId and setRightImgId later read the stored choice to decide which image view receives
 * the theme-resolved icon, so the variant has to be chosen before the icons are set.
 */
package com.solnetec.devicesetting.laboratory.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.solnetec.devicesetting.databinding.LayoutErrorRightViewBinding

class ErrorRightItemView : ConstraintLayout {

    var mBinding: LayoutErrorRightViewBinding =
        LayoutErrorRightViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays false until setItemImageBackgroundDrawableRes runs, so icons set earlier go to the
     * plain image pair.
     */
    private var mIsAiotDevice = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs, 0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun setDesc(desc: String) {
        mBinding.txtErrorRightDesc.text = desc
    }

    fun setIndex(index: Int) {
        // The index is zero-based: 0 shows as 1.
        mBinding.txtErrorRightIndex.text = (index + 1).toString()
    }

    fun setItemImageBackgroundDrawableRes(@AttrRes backgroundDrawableRes: Int, isAiotDevice: Boolean) {
        mIsAiotDevice = isAiotDevice
        if (isAiotDevice) {
            mBinding.cvIcon.visibility = VISIBLE
            mBinding.cvIcon2.visibility = VISIBLE
            mBinding.imgErrorRightLeft2.background = ContextCompat.getDrawable(context, backgroundDrawableRes)
            mBinding.imgErrorRightRight2.background = ContextCompat.getDrawable(context, backgroundDrawableRes)
            mBinding.imgErrorRightLeft.visibility = GONE
            mBinding.imgErrorRightRight.visibility = GONE
        } else {
            mBinding.cvIcon.visibility = GONE
            mBinding.cvIcon2.visibility = GONE
            mBinding.imgErrorRightLeft.visibility = VISIBLE
            mBinding.imgErrorRightRight.visibility = VISIBLE
        }
    }

    fun setLeftImgId(@AttrRes left: Int) {
        if (mIsAiotDevice) {
            mBinding.imgErrorRightLeft2.setImageResource(ThemeAttrValueUtil.getThemeResourceId(left))
        } else {
            mBinding.imgErrorRightLeft.setImageResource(ThemeAttrValueUtil.getThemeResourceId(left))
        }
    }

    fun setRightImgId(@AttrRes right: Int) {
        if (mIsAiotDevice) {
            mBinding.imgErrorRightRight2.setImageResource(ThemeAttrValueUtil.getThemeResourceId(right))
        } else {
            mBinding.imgErrorRightRight.setImageResource(ThemeAttrValueUtil.getThemeResourceId(right))
        }
    }
}
