/*
 * Centered confirmation dialog whose layout binds to a ClickProxy. Cancel only closes the dialog,
 * while stop closes it and then forwards the click to a listener that the caller registers
 * beforehand through setConfirmListener.
 */
package com.dortevex.renvevik.wetdryvac.dialog

import android.os.Bundle
import android.view.View
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.dialog.BaseCenterBindingDialogFragment
import com.dortevex.renvevik.databinding.DialogSelfCleanStopTipBinding

/**
 * desc  自清洁未完成停止提示弹框
 *
 */

class SelfCleanStopTipDialog : BaseCenterBindingDialogFragment<DialogSelfCleanStopTipBinding>() {

    /**
     * Stays null until setConfirmListener is called; if it is never set, stop just dismisses the
     * dialog.
     */
    private var mConfirmClickListener: View.OnClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.click = ClickProxy()
    }

    fun setConfirmListener(listener: View.OnClickListener) {
        mConfirmClickListener = listener;
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_self_clean_stop_tip
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ClickProxy {

        fun cancel() {
            this@SelfCleanStopTipDialog.dismissAllowingStateLoss()
        }

        /**
         * Dismisses first, so the listener runs while the dialog is already closing and receives
         * the clicked view.
         */
        fun stop(view: View){
            this@SelfCleanStopTipDialog.dismissAllowingStateLoss()
            mConfirmClickListener?.onClick(view)
        }

    }

}
