/*
 * Shows a summary card for one clean: a title line plus one or two size and unit pairs, with the
 * second pair and its divider shown only when the bean has detail text. The constructor inflates
 * the layout into this LinearLayout, caches the child text views and fades the card background by
 * dark mode. setData then fills the cached views and can be called again with new beans.
 */
package com.dranetor.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dranetor.ui.R
import com.dranetor.ui.widget.model.CommonCleanBean
import com.weldelia.eufycommon.helper.EufySpHelper

class CleanView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var timeView: TextView
    private lateinit var areaSizeFirstView: TextView
    private lateinit var areaUnitFirstView: TextView
    private lateinit var areaSizeSecondView: TextView
    private lateinit var areaUnitSecondView: TextView
    private lateinit var lineView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.view_common_clean, this)
        timeView = findViewById(R.id.time_tv)
        lineView = findViewById(R.id.line_view)
        areaSizeFirstView = findViewById(R.id.area_size_first_tv)
        areaUnitFirstView = findViewById(R.id.area_unit_first_tv)
        areaSizeSecondView = findViewById(R.id.area_size_second_tv)
        areaUnitSecondView = findViewById(R.id.area_unit_second_tv)

        // Drawable alpha runs 0 to 255: 0x19 (25, about 10%) in dark mode, 0x80 (128, about 50%)
        // otherwise.
        val alpha = if (EufySpHelper.isDarkMode(context)) 0x19 else 0x80
        findViewById<LinearLayout>(R.id.ll_main).background.alpha = alpha
    }

    /**
     * Keeps the divider and the second size and unit pair in step, so the line never shows without
     * the pair after it.
     */
    private fun setSecondAreaVisibility(visibility: Int) {
        lineView.visibility = visibility
        areaSizeSecondView.visibility = visibility
        areaUnitSecondView.visibility = visibility
    }

    fun setData(data: CommonCleanBean) {
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the second pair;
        // remark is only written when detail is present.
        if (TextUtils.isEmpty(data.detail)) {
            setSecondAreaVisibility(GONE)
        } else {
            setSecondAreaVisibility(VISIBLE)
            areaSizeSecondView.text = data.detail
            areaUnitSecondView.text = data.remark
        }

        timeView.text = data.title
        areaSizeFirstView.text = data.subtitle
        areaUnitFirstView.text = data.size
    }
}
