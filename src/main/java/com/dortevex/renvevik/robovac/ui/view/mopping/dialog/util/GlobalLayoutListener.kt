package com.dortevex.renvevik.robovac.ui.view.mopping.dialog.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches a window's layout and tells the listener whether the soft keyboard shows, its height
 * (the part of the screen below the visible frame) and the screen's width and height.
 */
class GlobalLayoutListener(
    private val decorView: View,
    private val listener: OnKeyboardChangedListener
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val screenWidth = decorView.rootView.width
        val screenHeight = decorView.rootView.height
        val keyboardHeight = screenHeight - rect.bottom
        // a covered quarter of the screen is taken as the keyboard
        listener.onChange(keyboardHeight > screenHeight / 4, keyboardHeight, screenWidth, screenHeight)
    }
}
