/*
 * Builds one row of icon, title and badge: the constructor inflates a layout into this
 * RelativeLayout, keeps the three child views and applies the XML attributes to them once. After
 * construction only the badge can change, through setBadgeView; the icon and title stay as the
 * attributes set them.
 */
package com.dranetor.ui.widget.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dranetor.ui.R

class MineItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private var icon: ImageView? = null
    private var title: TextView? = null
    private var badge: ImageView? = null

    init {
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search the inflated children; they must run before applyAttributes, which writes to
        // them.
        val view = LayoutInflater.from(context).inflate(R.layout.view_mine_item, this, true)
        icon = view.findViewById(R.id.item_icon)
        title = view.findViewById(R.id.item_title)
        badge = view.findViewById(R.id.item_badge)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineItemView)
        // Without an itemIcon attribute the row shows the ic_help_feedback drawable instead of an
        // empty icon.
        val iconDrawable: Drawable? = if (typedArray.hasValue(R.styleable.MineItemView_itemIcon)) {
            typedArray.getDrawable(R.styleable.MineItemView_itemIcon)
        } else {
            ContextCompat.getDrawable(context, R.drawable.ic_help_feedback)
        }

        val titleText = typedArray.getString(R.styleable.MineItemView_itemTitle)
        // The stored integer goes straight to setVisibility; left unset it is View.GONE, so the
        // badge starts hidden.
        val badgeVisibility = typedArray.getInt(
            R.styleable.MineItemView_badgeVisibility, View.GONE
        )
        typedArray.recycle()

        icon!!.setImageDrawable(iconDrawable)
        title?.text = titleText
        badge?.visibility = badgeVisibility
    }

    fun setBadgeView(showBadge: Boolean) {
        badge?.visibility = if (showBadge) View.VISIBLE else View.GONE
    }

}
