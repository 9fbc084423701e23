/*
 * Refresh header for the smart-refresh layout that only shows the inflated
 * ble_seach_refresh_header layout, centred. It reports the FixedFront spinner style, refuses
 * horizontal drag and returns 400 from onFinish. Every other callback is an empty body, so the
 * header never animates or reacts to drag progress, state changes or colour settings. Its
 * appearance comes entirely from the inflated layout.
 */
package com.dortevex.configure_v4.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.example.anker.lib_smartrefresh.api.RefreshHeader
import com.example.anker.lib_smartrefresh.api.RefreshKernel
import com.example.anker.lib_smartrefresh.api.RefreshLayout
import com.example.anker.lib_smartrefresh.constant.RefreshState
import com.example.anker.lib_smartrefresh.constant.SpinnerStyle
import com.dortevex.config_net.R
import kotlin.jvm.JvmOverloads

class BleSearchRefreshHeader @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null): LinearLayout(context,attrs),
    RefreshHeader {

    init {
        initView()
    }

    private fun initView(){
        gravity = Gravity.CENTER
        // Passing this as the root attaches the inflated layout to this LinearLayout, which is why
        // getView() can return this.
        inflate(context,R.layout.ble_seach_refresh_header,this)

    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // FixedFront keeps the header drawn in front of the content instead of moving along with
        // it.
        return SpinnerStyle.FixedFront
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, state: Int, maxDragHeight: Int) {

    }

    override fun getView(): View {
        return this
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Handed back to the refresh layout when a refresh finishes; the success flag does not
        // change it.
        return 400
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {

    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percent: Float, offset: Int, headerHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, headerHeight: Int, maxDragHeight: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, headerHeight: Int, maxDragHeight: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    )
    {

    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {

    }

}
