package com.dranetor.ui.fragment.home

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * A frame whose children each get the window insets (a plain FrameLayout stops at the first child
 * that consumes them), so every page it holds can pad itself.
 */
class WindowInsetsFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setOnHierarchyChangeListener(object : OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: android.view.View?, child: android.view.View?) {
                requestApplyInsets()
            }

            override fun onChildViewRemoved(parent: android.view.View?, child: android.view.View?) {
            }
        })
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (index in 0 until childCount) {
            getChildAt(index).dispatchApplyWindowInsets(WindowInsets(insets))
        }
        return insets
    }
}
