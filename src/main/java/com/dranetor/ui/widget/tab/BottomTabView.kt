/*
 * Builds a horizontal strip of equally weighted tab items inside a fixed-height frame, inflating
 * one item view per NaviMenuItem passed to addMenuItem. Items and their views are kept in two
 * parallel lists that are appended and cleared together, so index i in one matches index i in the
 * other. A click notifies the listener, then walks both lists to mark only the clicked item
 * selected and restyle each view. If the clicked item is animated, its PAG animation replays.
 * Animated items show their last frame after layout, and setDarkMode reloads their files for the
 * current theme.
 */
package com.dranetor.ui.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.dranetor.ui.R
import com.dranetor.ui.fragment.home.NaviMenuItem
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * 底部导航条
 */
class BottomTabView : FrameLayout {

    /**
     * Row that holds every item view. The constructor always sets it before any other method can
     * run.
     */
    private lateinit var itemContainer: LinearLayout
    private val menuItems: MutableList<NaviMenuItem> = mutableListOf()
    private val menuViews: MutableList<View> = mutableListOf()
    /**
     * Theme used to choose each PAG file path. It is kept so that items added later pick the same
     * theme.
     */
    private var darkMode: Boolean = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        clipChildren = false
        // Converts 93 dp to pixels, for example 256 px at density 2.75.
        val height = dpToPx(93f) // 底部条高度
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height)
        layoutParams.gravity = Gravity.TOP
        itemContainer = LinearLayout(context)
        itemContainer.layoutParams = layoutParams
        itemContainer.orientation = LinearLayout.HORIZONTAL
        addView(itemContainer)
    }

    /**
     * Rounds by adding 0.5 before truncating. At density 2.75, 93 dp gives 255.75 + 0.5, which
     * becomes 256. A negative value such as -17 dp gives -46.75 + 0.5 = -46.25, which truncates
     * toward zero to -46.
     */
    private fun dpToPx(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Does nothing for a null or empty path, leaving any earlier composition in place. Otherwise
     * it loads the file from assets and, after the next layout pass, jumps to the last frame.
     */
    private fun initPaging(pagView: PAGView, path: String?) {
        if (path.isNullOrEmpty()) return
        pagView.clearAnimation()
        pagView.composition = PAGFile.Load(context.assets, path)
        // Show the last frame once the view has been laid out
        pagView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the jump to the end runs only once per load.
                pagView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                pagView.setProgress(1.0)
            }
        })
    }

    fun addMenuItem(menuItem: NaviMenuItem, listener: OnMenuClickListener?) {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.bottom_tab_item, null)
        val layoutParams = LinearLayout.LayoutParams(0, dpToPx(76f)) // 每项的高度
        layoutParams.weight = 1f
        // The negative top margin lifts each 76 dp item 17 dp above the row's top. The constructor
        // turns off child clipping on this frame.
        layoutParams.topMargin = dpToPx(-17f)
        itemView.layoutParams = layoutParams

        itemContainer.addView(itemView)
        menuItems.add(menuItem)
        menuViews.add(itemView)

        val pagingView = itemView.findViewById<PAGView>(R.id.paging_main)
        val iconView = itemView.findViewById<ImageView>(R.id.item_icon)
        val titleView = itemView.findViewById<TextView>(R.id.item_title)
        // Exactly one of the animation and the static icon is shown.
        pagingView.isVisible = menuItem.isPaging()
        iconView.isVisible = !menuItem.isPaging()
        if (menuItem.isPaging()) {
            initPaging(pagingView, menuItem.getPagingPath(darkMode))
        } else {
            iconView.setImageResource(menuItem.getMenuIcon())
        }
        titleView.setText(menuItem.getTitle())
        itemView.findViewById<ImageView>(R.id.iv_frame).isVisible = menuItem.isSelected()
        itemView.alpha = if (menuItem.isSelected()) 1f else 0.3F
        itemView.setOnClickListener { v -> handleItemClick(listener, menuItem, this, pagingView, v) }
    }


    private fun handleItemClick(
        listener: OnMenuClickListener?,
        menuItem: NaviMenuItem,
        bottomTabView: BottomTabView,
        pagingView: PAGView,
        itemView: View
    ) {
        // The listener runs before the selection flags change, so it still sees the previous
        // selection.
        if (listener != null) {
            listener.onItemClick(itemView, menuItem)
        }

        // Relies on menuViews and menuItems having the same length and order. Selection is decided
        // by NaviMenuItem equality, so clicking the selected item again keeps it selected and
        // replays its animation.
        bottomTabView.menuViews.forEachIndexed { index, menuView ->
            val isSelected = bottomTabView.menuItems[index] == menuItem
            bottomTabView.menuItems[index].setSelected(isSelected)
            menuView.findViewById<ImageView>(R.id.iv_frame).isVisible = isSelected
            menuView.alpha = if (isSelected) 1f else 0.5F
            // True only at the clicked item's own index, so the clicked item's animation restarts
            // from frame 0 and plays once.
            if (menuItem.isPaging() && isSelected) {
                pagingView.setProgress(0.0)
                pagingView.repeatCount = 1
                pagingView.play()
            }

        }
    }


    fun removeAllItems() {
        menuViews.forEach { itemContainer.removeView(it) }
        menuViews.clear()
        menuItems.clear()
    }

    /**
     * position indexes menuViews in insertion order. An index outside the added items throws
     * IndexOutOfBoundsException.
     */
    fun setBadgeVisible(position: Int, visible: Boolean) {
        menuViews[position].findViewById<View>(R.id.item_badge).isVisible = visible
    }

    fun setDarkMode(darkMode: Boolean) {
        // Stored before the loop so that both existing items and items added later use the new
        // theme.
        this.darkMode = darkMode
        menuViews.forEachIndexed { index, view ->
            val item = menuItems[index]
            if (item.isPaging()) {
                val pagingView = view.findViewById<PAGView>(R.id.paging_main)
                initPaging(pagingView, item.getPagingPath(darkMode))
            }
        }
    }

    interface OnMenuClickListener {
        fun onItemClick(view: View, item: NaviMenuItem)
    }
}
