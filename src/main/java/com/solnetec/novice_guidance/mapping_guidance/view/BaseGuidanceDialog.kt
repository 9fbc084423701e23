/*
 * Base for guidance dialogs: subclasses supply view setup, size, offset, gravity, dim amount and
 * the outside-touch rule. This class applies these settings to the window on every onStart. While
 * the dialog is started, the host activity's status bar is tinted with black_50_color; onStop sets
 * it to 0. onCreate runs initView first, then either calls onDialogShown or dismisses at once when
 * shouldShowDialog returns false.
 */
package com.solnetec.novice_guidance.mapping_guidance.view

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.DimenRes
import com.solnetec.novice_guidance.R

abstract class BaseGuidanceDialog(private val mActivity: Activity) :
    Dialog(mActivity) {

    /**
     * 是否可以点击外部取消
     */
    abstract fun isCanceledOnTouchOutside(): Boolean

    /**
     * 初始化
     */
    abstract fun initView()

    open fun getActivity() = mActivity

    /**
     * 获取 调整的 Y 轴位置 像素
     * */
    protected open fun getWindowY(): Int {
        return 0
    }

    /**
     * 获取 窗口透明度
     */
    abstract fun getDimAmount(): Float

    /**
     * 获取 调整的 X 轴位置 像素
     * */
    protected open fun getWindowX(): Int {
        return 0
    }

    /**
     * 窗口高度
     */
    abstract fun getWindowHeight(): Int

    /**
     * 窗口宽度
     */
    abstract fun getWindowWidth(): Int

    abstract fun getGravity(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs before the show check, so a subclass's view setup happens even when the
        // dialog is dismissed right away.
        initView()
        if (shouldShowDialog()) {
            onDialogShown()
        } else {
            dismiss()
        }
    }

    open fun shouldShowDialog(): Boolean {
        return true
    }

    open fun onDialogShown() {

    }
    /**
     * 页面显示时修改状态，并设置样式
     */
    override fun onStart() {
        super.onStart()
        // The colour is read from the activity's resources; the !! throws if those resources are
        // null.
        applyStatusBarColor(getActivity().resources?.getColor(R.color.black_50_color)!!)
        applyWindowStyle()
    }

    /**
     * 窗口消失先，重置状态栏
     */
    override fun onStop() {
        super.onStop()
        // The bar is set to colour 0 (fully transparent), not back to the colour the activity had
        // before.
        applyStatusBarColor(0)
    }

    private fun applyWindowStyle() {
        // setCancelable(false) is applied first, then the subclass's outside-touch rule, on every
        // start.
        setCancelable(false)
        setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        val window = this.window
        if (window != null) {
            // A fully transparent background and no window animations, so only the dialog's own
            // layout is drawn and it appears without a transition.
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            window.setWindowAnimations(0)
            // Size, offset, gravity and dim amount are read from the subclass on each start, so
            // changed values take effect the next time the dialog starts.
            this.window?.attributes = window.attributes?.apply {
                dimAmount = getDimAmount()
                width = getWindowWidth()
                height = getWindowHeight()
                x = getWindowX()
                y = getWindowY()
                gravity = getGravity()
            }
        }
    }

    private fun applyStatusBarColor(color: Int) {
        getActivity().window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }
    }

    /**
     * Returns pixels as a Float, read from the dialog's own context resources.
     */
    fun getDimension2(@DimenRes id: Int) = getContext().resources.getDimension(id)
}
