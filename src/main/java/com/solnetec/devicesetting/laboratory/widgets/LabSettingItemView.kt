/*
 * Shows a settings row made of a text and a leading icon whose drawable is resolved from a theme
 * attribute, so the icon follows the active theme.
 */
package com.solnetec.devicesetting.laboratory.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.solnetec.devicesetting.databinding.LayoutLibSettingItemBinding

class LabSettingItemView : LinearLayout {

    lateinit var mBinding: LayoutLibSettingItemBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs, 0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Both shorter constructors delegate here, so the lateinit binding is always inflated
        // before any setter can run.
        mBinding =
            LayoutLibSettingItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setContentText(text: String) {
        mBinding.txtLabSettingDesc.text = text
    }

    fun setLeftIcon(@AttrRes resId: Int) {
        mBinding.imgIconLabSettingItem.setImageResource(ThemeAttrValueUtil.getThemeResourceId(resId))
    }

}
