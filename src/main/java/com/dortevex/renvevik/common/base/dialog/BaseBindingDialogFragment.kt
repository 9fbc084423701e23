/*
 * Base dialog fragment that inflates a data-binding layout and sizes, positions, dims and animates
 * its window from values that subclasses supply. The binding is created in onCreateView. The init
 * hooks run in a fixed order in onViewCreated, with checkData able to dismiss the dialog first.
 * The window attributes are reapplied on each onStart.
 */
package com.dortevex.renvevik.common.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

@Suppress("UNCHECKED_CAST")
abstract class BaseBindingDialogFragment<T : ViewDataBinding> : DialogFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    protected lateinit var mBinding: T
    /**
     * Used as the fragment transaction tag in show.
     */
    protected val mTag: String = javaClass.simpleName
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not attached to the container; the DialogFragment installs the returned
        // root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The window settings are applied here on each start, so they are set again when the
        // dialog returns to the foreground.
        initWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel runs before checkData, so the check can read view model state.
        initViewModel()
        if (!checkData()) {
            // A failed check dismisses the dialog without running initView through initListener,
            // and it allows state loss so it does not throw after state is saved.
            dismissAllowingStateLoss()
            return
        }
        initView()
        initData()
        initObserver()
        initListener()
    }

    private fun initWindow() {
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside())
        // The transparent window background lets the layout root define the visible shape.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // A dim amount of exactly 0f turns off dimming entirely rather than dimming at zero
        // strength.
        if (dialogDimAmount() == 0f) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        if (dialogAnimation() != null) {
            // dialogAnimation is called twice, so an override must return the same value both
            // times.
            dialog?.window?.setWindowAnimations(dialogAnimation()!!)
        }

        // When there is no dialog or window, lp is null and every assignment below is skipped.
        val lp = dialog?.window?.attributes
        lp?.dimAmount = dialogDimAmount()
        lp?.width = dialogWidth()
        lp?.height = dialogHeight()
        // Window x and y are offsets interpreted relative to the gravity set below.
        lp?.x = offsetX()
        lp?.y = offsetY()
        lp?.gravity = gravity()
        dialog?.window?.attributes = lp
    }

    /**
     * init ViewModel
     */
    protected open fun initViewModel() {

    }

    /**
     * init view
     */
    protected open fun initView() {

    }

    /**
     * init data
     */
    protected open fun initData() {

    }

    /**
     * init observer
     */
    protected open fun initObserver() {

    }

    protected open fun initListener() {

    }

    /**
     * check data
     */
    protected open fun checkData(): Boolean {
        return true
    }

    fun show(manager: FragmentManager) {
        super.show(manager, mTag)
    }

    abstract fun dialogDimAmount(): Float

    abstract fun dialogWidth(): Int

    abstract fun dialogHeight(): Int

    abstract fun gravity(): Int

    abstract fun dialogAnimation(): Int?

    abstract fun cancelOnTouchOutside(): Boolean

    /**
     * l-r
     */
    protected open fun offsetX(): Int {
        return 0
    }

    /**
     * t-b
     */
    protected open fun offsetY(): Int {
        return 0
    }

    abstract fun getLayoutId(): Int

}
