/*
 * Shows a bottom dialog offering quick map creation. Its layout binding receives a ClickProxy
 * whose quickCreate closes the dialog and then notifies the hosting context through
 * OnCreateMapListener.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.dialog

import android.content.Context
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.dialog.BaseBottomBindingDialogFragment
import com.dortevex.renvevik.databinding.DialogT2080CreateMapBinding

class T2080CreateMapDialog : BaseBottomBindingDialogFragment<DialogT2080CreateMapBinding>() {
    private var mListener: OnCreateMapListener? = null
    companion object {
        private val TAG = T2080CreateMapDialog::class.simpleName
    }
    override fun initView() {
        super.initView()
        mBinding.click = ClickProxy()

    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host context must implement OnCreateMapListener. Otherwise the cast fails, an
            // error is logged, mListener stays null, and a click only dismisses the dialog.
            mListener = context as OnCreateMapListener
        } catch (e: ClassCastException) {
            LogUtil.e(TAG, context.toString() + "must implement OnCreateMapListener")
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_t2080_create_map

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns true to the base dialog for touches outside the dialog.
     */
    override fun cancelOnTouchOutside(): Boolean = true

    interface OnCreateMapListener {
        fun quickCreate()
    }



    inner class ClickProxy{
        fun quickCreate(){
            // Dismisses before notifying the listener. The allowing-state-loss variant does not
            // throw if the host's state has already been saved.
            dismissAllowingStateLoss()
            mListener?.quickCreate()
        }
    }

}
