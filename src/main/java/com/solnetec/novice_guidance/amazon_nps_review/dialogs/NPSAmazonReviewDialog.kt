/*
 * Shows a bottom dialog that asks the user to score a product, collects optional written feedback
 * and uploads the result through NPSAmazonReviewDialogViewModel. onCreate inflates the layout,
 * builds the view model, fills in device info and wires the listeners, and onAttachedToWindow then
 * reports the bean's current step. Picking a score sets the score and the view model's
 * customerType, which decide whether the feedback box is shown. A successful commit leads either
 * to the go-to-review dialog held in NPSViewUtil or to the follow-up confirm dialog, and then
 * dismisses this dialog. Every dismissal reports NPS_CLOSE.
 */
package com.solnetec.novice_guidance.amazon_nps_review.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.dranetor.ui.CommonConfirmDialog
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.solnetec.novice_guidance.R
import com.solnetec.novice_guidance.amazon_nps_review.bean.NPSUploadEventParamBean
import com.solnetec.novice_guidance.amazon_nps_review.bean.NPSUploadEventResponseBean
import com.solnetec.novice_guidance.amazon_nps_review.utils.MaxLengthTextWatcher
import com.solnetec.novice_guidance.amazon_nps_review.utils.NPSDataUtils
import com.solnetec.novice_guidance.amazon_nps_review.utils.NPSIsShowBean
import com.solnetec.novice_guidance.amazon_nps_review.utils.NPSViewUtil
import com.solnetec.novice_guidance.amazon_nps_review.vm.NPSAmazonReviewDialogViewModel
import com.solnetec.novice_guidance.amazon_nps_review.widget.ScoreGroupView
import com.solnetec.novice_guidance.databinding.DialogNpsAmazonReviewBinding
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.SimpleNetCallback
import com.dortevex.renvevik.utils.ProductsConstantsUtils

class NPSAmazonReviewDialog(val activity: Activity, val npsShowBean: NPSIsShowBean) :
    BaseBottomDialog(activity) {

    /**
     * Both lateinit fields are assigned in onCreate, and every listener and callback below reads
     * them.
     */
    private lateinit var mBinding: DialogNpsAmazonReviewBinding
    private lateinit var mViewModel: NPSAmazonReviewDialogViewModel

    /**
     * The confirm dialog is built on the first need and reused, so repeated calls show the same
     * instance instead of stacking new ones.
     */
    private var confirmDialog: CommonConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogNpsAmazonReviewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mViewModel = NPSAmazonReviewDialogViewModel(npsShowBean)

        bindDeviceInfo()
        setupListeners()
    }

    private fun bindDeviceInfo() {

        // Show the pre-checked follow-up checkbox when the area allows following up
        if ((npsShowBean.area?.is_follow == true)) {
            mBinding.checkboxNpsScoreAgree.visibility = View.VISIBLE
            mBinding.txtNpsAmazonCheckboxDesc.visibility = View.VISIBLE
            mBinding.checkboxNpsScoreAgree.isChecked = true
        }

        // A result of 0 means there is no icon for this product code, so the theme's common_device
        // attribute supplies a fallback.
        var id = ProductsConstantsUtils.getDeviceNewIconRes(npsShowBean.product_code)
        if (id == 0) {
            id = ThemeAttrValueUtil.getThemeResourceId(R.attr.common_device)
        }
        mBinding.imgNpsAmazonDeviceIcon.setImageResource(id)

        // The question template takes the product name as its format argument.
        mBinding.txtNpsAmazonDeviceDesc.text =
            String.format(mViewModel.getString4(R.string.nps_question), npsShowBean.product_name)
    }

    /**
     * -1 means no score has been picked yet, and the commit click returns early until setScore
     * stores a value.
     */
    private var score = -1

    fun setScore(score: Int) {
        this.score = score
    }

    /**
     * The agreement only counts while the checkbox is visible, so an area without follow-up always
     * yields false.
     */
    private fun isAgreeChecked(): Boolean {
        return if (mBinding.checkboxNpsScoreAgree.visibility == View.VISIBLE) {
            mBinding.checkboxNpsScoreAgree.isChecked
        } else {
            false
        }
    }


    private fun setupListeners() {
        mBinding.btnNpsAmazonClose.setOnClickListener {
            dismiss()
        }

        mBinding.viewgroupNpsScores.setOnItemClickListener(object : ScoreGroupView.OnItemClickListener {
            override fun onItemClick(position: Int) {
                setScore(position)
                // Positions map to a type as follows, for example 5 gives LOW, 8 gives MID, and 9
                // or any higher position gives HIGH.
                val customerType = if (position in 0..6) {
                    NPSAmazonReviewDialogViewModel.CustomerType.LOW.value
                } else if (position in 7..8) {
                    NPSAmazonReviewDialogViewModel.CustomerType.MID.value
                } else {
                    NPSAmazonReviewDialogViewModel.CustomerType.HIGH.value
                }
                mViewModel.customerType = customerType

                // Full opacity makes the commit button look active once a score exists, while the
                // score < 0 guard does the actual blocking.
                mBinding.btnNpsScoreCommit.alpha = 1f
                if (mViewModel.customerType == NPSAmazonReviewDialogViewModel.CustomerType.HIGH.value) {
                    // High scorers with a review link skip the feedback input
                    if (mViewModel.hasAreaLink()) {
                        setReviewInputVisible(false)
                        return
                    }
                }
                val question = mViewModel.getQuestion2(customerType, npsShowBean)
                mBinding.txtNpsScoreReviewTips.text = question
                setReviewInputVisible(true)
            }
        })


        // The watcher is given a limit of 1000 characters, and the label shows the current count,
        // such as "37/1000".
        val textWatcher =
            MaxLengthTextWatcher(1000, mBinding.edtNpsScoreReview).apply {
                setUpdateListener(object : MaxLengthTextWatcher.UpdateEditListener {
                    override fun onLengthChanged(length: Int) {
                        mBinding.txtNpsScoreReviewLengthTips.text = "$length/1000"
                    }
                })
            }
        mBinding.edtNpsScoreReview.addTextChangedListener(textWatcher)

        mBinding.btnNpsScoreCommit.setOnClickListener {
            if (score < 0) return@setOnClickListener
            // Disabling the button blocks double submits. It is turned back on after a null
            // response or a failure, while a success dismisses the dialog.
            mBinding.btnNpsScoreCommit.isEnabled = false
            // The event is sent as "COMMIT" with the score, the visible-checkbox agreement and the
            // trimmed feedback, which is empty when the input was hidden.
            val param = NPSUploadEventParamBean(
                npsShowBean.nps_id,
                npsShowBean.product_code,
                "COMMIT",
                score,
                isAgreeChecked(),
                mBinding.edtNpsScoreReview.text.toString().trim()
            )
            mViewModel.uploadNPSEvent(param, object : SimpleNetCallback<NPSUploadEventResponseBean>() {
                override fun onCallbackSuccess(respond: NPSUploadEventResponseBean?) {
                    super.onCallbackSuccess(respond)
                    LogUtil.d(SimpleNetCallback.TAG, "uploadNPSEvent success")
                    if (respond == null) {
                        LogUtil.d(SimpleNetCallback.TAG, "uploadNPSEvent success,respond == null")
                        mBinding.btnNpsScoreCommit.isEnabled = true
                        return
                    }

                    // With a review link, rollProbability decides, using the probability for the
                    // current customer type, whether the go-to-review dialog or the follow-up
                    // confirm is shown. Without a link, the confirm is always used.
                    if (mViewModel.hasAreaLink()) {
                        if (mViewModel.rollProbability(mViewModel.getProbability2(mViewModel.customerType))) {
                            showGoToReview()
                        } else {
                            showConfirmDialog(null)
                        }
                    } else {
                        showConfirmDialog(null)
                    }
                    // The follow-up dialogs are shown before this dismissal, and the dismissal
                    // fires the NPS_CLOSE report.
                    dismiss()
                }

                override fun onCallbackFail(code: Int, msg: String) {
                    super.onCallbackFail(code, msg)
                    mBinding.btnNpsScoreCommit.isEnabled = true
                }

            })
        }

        // This runs on every dismissal, whether from the close button or after a successful
        // commit.
        setOnDismissListener {
            NPSDataUtils.reportEvent("NPS_CLOSE", npsShowBean)
        }
    }

    private fun showConfirmDialog(callback: CommonConfirmDialog.OnDialogClickListener?) {
        // A user who already ticked agreement has consent uploaded as true directly, and no dialog
        // appears.
        if (isAgreeChecked()) {
            mViewModel.uploadConfirmAction(true, null)
            return
        }
        // The listener captures the callback of the call that builds the dialog, so a different
        // callback passed on a later call is not used.
        if (confirmDialog == null) {
            val builder = CommonConfirmDialog.Builder()
            builder.title = ""
            builder.message = mViewModel.getString4(com.solnetec.novice_guidance.R.string.nps_popup_follow_up)
            builder.cancelText = mViewModel.getString4(R.string.common_cancel)
            builder.submitText = mViewModel.getString4(R.string.common_yes)
            builder.widthRatio = 0.8f
            builder.listener = object : CommonConfirmDialog.OnDialogClickListener {
                override fun onCancel() {
                    callback?.onCancel()
                    mViewModel.uploadConfirmAction(false, null)
                }

                override fun onSubmit() {
                    callback?.onSubmit()
                    mViewModel.uploadConfirmAction(true, null)
                }
            }
            confirmDialog = builder.create(activity)
        }
        confirmDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }


    /**
     * Hiding also clears the text, so hidden feedback never goes into the commit parameters.
     */
    fun setReviewInputVisible(visible: Boolean) {
        mBinding.txtNpsScoreReviewTips.visibility = if (visible) View.VISIBLE else View.GONE

        mBinding.edtNpsScoreReview.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.txtNpsScoreReviewLengthTips.visibility = if (!visible) View.GONE else View.VISIBLE
        if (!visible) {
            mBinding.edtNpsScoreReview.setText("")
        }
    }


    private fun showGoToReview() {
        // The dialog lives in NPSViewUtil rather than in this instance, so it is created once and
        // reused across instances.
        if (NPSViewUtil.dialog == null) {
            NPSViewUtil.dialog = NPSGoToAmazonReviewDialog.create(activity, this.npsShowBean)
        }
        // The click listener is replaced before each showing, so its callbacks refer to this
        // instance's activity and bean.
        if (!NPSViewUtil.dialog!!.isShowing) {
            NPSViewUtil.dialog?.setClickListener(object : NPSGoToAmazonReviewDialog.DialogClickListener {
                override fun onCancel() {
                    // Declining the review falls back to asking about follow-up.
                    showConfirmDialog(null)
                    NPSDataUtils.reportEvent("NPS_AMAZON_NO", npsShowBean)
                }

                override fun onOk() {
                    val bundle = Bundle()
                    // The web page receives the area link, an empty title and the serialized bean,
                    // and it is opened with request code 1.
                    bundle.putString("url", npsShowBean.area?.link)
                    bundle.putString("title", "")
                    bundle.putSerializable("NPS_BEAN", npsShowBean)
                    Utils.navigate(
                        activity,
                        "/commonweb/nps_review_web_page"
                        , bundle, 1
                    )
                    // The time of going to review is stored through NPSDataUtils.
                    NPSDataUtils.setLastValue(System.currentTimeMillis())
                    /**
                     * yes click report
                     */
                    NPSDataUtils.reportEvent("NPS_AMAZON_YES", npsShowBean)
                }

            })
            NPSViewUtil.dialog?.show()

            // The show event is reported only when the dialog was not already showing.
            NPSDataUtils.reportEvent("NPS_AMAZON_SHOW", npsShowBean)
        }
    }


    /**
     * The bean's own step is reported with no callback, so the result of this upload is ignored.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val paramBean = NPSUploadEventParamBean(
            npsShowBean.nps_id,
            npsShowBean.product_code,
            npsShowBean.step
        )
        mViewModel.uploadNPSEvent(paramBean, null)
    }

    companion object {
        fun newInstance(activity: Activity, npsShowBean: NPSIsShowBean): NPSAmazonReviewDialog {
            return NPSAmazonReviewDialog(activity, npsShowBean)
        }
    }


}
