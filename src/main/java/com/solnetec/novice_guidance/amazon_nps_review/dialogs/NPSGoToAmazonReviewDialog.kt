/*
 * Dialog built on BaseBottomDialog that offers to go on to a review, with a commit button and a
 * cancel button. Either button first calls the optional DialogClickListener and then closes the
 * dialog. reportDurationAndDismiss instead reports how long the dialog was up and closes it
 * without calling the listener. Every close path goes through closeDialog, which also clears the
 * dialog reference held by NPSViewUtil. The NPSIsShowBean passed in is kept only for that duration
 * report.
 */
package com.solnetec.novice_guidance.amazon_nps_review.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.solnetec.novice_guidance.amazon_nps_review.utils.NPSDataUtils
import com.solnetec.novice_guidance.amazon_nps_review.utils.NPSIsShowBean
import com.solnetec.novice_guidance.amazon_nps_review.utils.NPSViewUtil
import com.solnetec.novice_guidance.databinding.DialogNpsGoToAmazonReviewBinding

class NPSGoToAmazonReviewDialog(
    mActivity: Activity,
    mNPSIsShowBean: NPSIsShowBean
) : BaseBottomDialog(mActivity) {

    companion object {
        fun create(activity: Activity, mNPSIsShowBean: NPSIsShowBean): NPSGoToAmazonReviewDialog {
            return NPSGoToAmazonReviewDialog(activity, mNPSIsShowBean)
        }
    }

    //绑定dialog的布局
    private lateinit var mBinding: DialogNpsGoToAmazonReviewBinding

    open interface DialogClickListener {
        fun onCancel()
        fun onOk()
    }

    private var clickListener: DialogClickListener? = null
    private val isShowBean: NPSIsShowBean

    /**
     * Every close path in this class ends here, so NPSViewUtil.dialog is cleared whenever this
     * class dismisses itself.
     */
    private fun closeDialog() {
        dismiss()
        NPSViewUtil.dialog = null
    }

    //region ****************************************************************** 控件
    /**
     * 提交
     */
    private fun onCommitClicked(view: View) {
        // A null listener is allowed, and the dialog still closes. The listener runs before
        // dismiss, while NPSViewUtil.dialog still points to this dialog.
        if (clickListener != null) {
            clickListener!!.onOk()
        }
        closeDialog()
    }

    /**
     * 取消
     */
    private fun onCancelClicked(view: View) {
        if (clickListener != null) {
            clickListener!!.onCancel()
        }
        closeDialog()
    }

    /**
     * 上报NPS_AMAZON_DURATION事件(弹窗显示时长, 单位秒)并关闭弹窗
     */
    fun reportDurationAndDismiss() {
        // The elapsed time is only right if getLastValue() holds a millisecond timestamp; with one
        // taken 12000 ms earlier, 12 is reported. The click listener is not called on this path.
        val time = System.currentTimeMillis()
        // Whole seconds since NPSDataUtils.getLastValue(), rounded toward zero, so 4999 ms reports 4.
        var duration = (time - NPSDataUtils.getLastValue()) / 1000
        NPSDataUtils.reportEvent("NPS_AMAZON_DURATION",isShowBean,duration)
        closeDialog()
    }


    fun setClickListener(listener: DialogClickListener) {
        clickListener = listener
    }
    //endregion *************************************************************** 控件

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding is lateinit, so the button setup below must come after this inflate.
        mBinding = DialogNpsGoToAmazonReviewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        //设置按钮点击事件
        mBinding.btnNpsGotoAmazonCommit.setOnClickListener{ view ->
            onCommitClicked(view)
        }
        mBinding.btnNpsGotoAmazonCancel.setOnClickListener{ view ->
            onCancelClicked(view)
        }
    }

    init {
        // The constructor parameter is not a property, so this copy is the only way
        // reportDurationAndDismiss reaches the bean.
        this.isShowBean = mNPSIsShowBean

    }
}
