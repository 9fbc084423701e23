/*
 * Loads the FAQ entry for one category of a product, exposes it along with a load state, and
 * tracks the user's helpful or not-helpful evaluation of it. loadFaqsByCategory must run first: it
 * fills currentFaq and starts requestFaqDetail, which seeds evaluation from the server.
 * submitEvaluation then reads both currentFaq and evaluation to decide what to send. It writes
 * evaluation back only when the submit succeeds.
 */
package com.dortevex.configure.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dortevex.configure.common.LiveDataHelp
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.core2.netscene.SimpleNetCallback
import com.dortevex.core.netscene.request.FaqEvaluatioSubmitBody
import com.dortevex.core.netscene.respond.FaqEvaluationResponse
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response
import com.dortevex.renvevik.common.data.CommonState

class ConfigureScanFAQViewModel : ViewModel() {
    // true is helpful, or no
    private var helpful = false


    /**
     * Holds the first FAQ whose category matched the last load. It stays unset if no load has
     * matched, and then submitEvaluation sends nothing.
     */
    private val currentFaq:MutableLiveData<GetDeviceFaqV2Response.FaqsBean> = MutableLiveData()


    /**
     * Goes to ING when a load starts, then to SUCCESS only when a matching FAQ was found, and to
     * FAIL otherwise.
     */
    private val faqState:MutableLiveData<CommonState> = MutableLiveData()

    // evaluation type of the current faq; 2 means helpful, 0 means none
    private val evaluation:MutableLiveData<Int> = MutableLiveData<Int>(0)

    /**
     * Fetches the stored evaluation for faqId and publishes its type. On failure, evaluation keeps
     * its previous value.
     */
    private fun requestFaqDetail(faqId: String) {
        RetrofitHelper.getFaqEvaluation(faqId, object: SimpleNetCallback<FaqEvaluationResponse>() {
            override fun onCallbackFail(code: Int, message: String) {
                super.onCallbackFail(code, message)
            }

            override fun onCallbackSuccess(respond: FaqEvaluationResponse) {
                super.onCallbackSuccess(respond)
                LiveDataHelp.postOrSetValue(evaluation, respond.type)
            }
        })
    }

    fun getEvaluation():LiveData<Int>{
        return evaluation
    }
    fun getCurrentFaq():LiveData<GetDeviceFaqV2Response.FaqsBean>{
        return currentFaq
    }

    fun getFaqState():LiveData<CommonState>{
        return faqState
    }
    /**
     * Fetches every FAQ of productCode and keeps the first one whose category_id equals
     * categoryId. For categories [3, 5, 5] and categoryId 5, the second entry is chosen. A failed
     * request, a null response or no match all end in FAIL.
     */
    fun loadFaqsByCategory(productCode: String, categoryId: Int) {
        LiveDataHelp.postOrSetValue(faqState, CommonState.COMMON_STATE_ING)
        RetrofitHelper.fetchDeviceFaqV2(productCode, object : SimpleNetCallback<GetDeviceFaqV2Response>() {
            override fun onCallbackFail(code: Int, message: String?) {
                super.onCallbackFail(code, message)
                LiveDataHelp.postOrSetValue(faqState, CommonState.COMMON_STATE_FAIL)
            }

            override fun onCallbackSuccess(respond: GetDeviceFaqV2Response?) {
                super.onCallbackSuccess(respond)
                if (respond == null) {
                    LiveDataHelp.postOrSetValue(faqState, CommonState.COMMON_STATE_FAIL)
                    return
                }
                var targetFaq:GetDeviceFaqV2Response.FaqsBean? = null
                val faqs = respond.faqs
                for (faq in faqs){
                    if (faq.category_id ==categoryId){
                        targetFaq = faq
                        break
                    }
                }
                if (targetFaq != null) {
                    val faqId = targetFaq.id
                    // The evaluation request starts before the state and the FAQ are published,
                    // and its result arrives later through its own callback.
                    requestFaqDetail(faqId)
                    LiveDataHelp.postOrSetValue(faqState, CommonState.COMMON_STATE_SUCCESS)
                    LiveDataHelp.postOrSetValue(currentFaq, targetFaq)
                }else{
                    LiveDataHelp.postOrSetValue(faqState, CommonState.COMMON_STATE_FAIL)
                }

            }
        })
    }

    /**
     * Reflects the last choice made in submitEvaluation. It is set before the request is sent, so
     * it holds even when the submit fails or no FAQ is loaded.
     */
    fun isHelpful(): Boolean {
        return helpful
    }

    /**
     * Choosing the evaluation already stored clears it. With evaluation 2 and type 2, the body
     * carries 0 and helpful becomes false. With evaluation 1 and type 2, it carries 2 and helpful
     * becomes true. Any other type is sent unchanged.
     */
    fun submitEvaluation(type:Int) {
        var evaluationId =type
        evaluation.value?.let {
            evaluation ->
            if (type == 1&& evaluation ==1){
                evaluationId = 0
            }else if (type == 2 && evaluation ==2){
                evaluationId = 0
            }
        }
        helpful = evaluationId == 2
        
        currentFaq.value?.let {currentFaq ->
            val body = FaqEvaluatioSubmitBody()
            body.id = currentFaq.id
            body.type = evaluationId
            RetrofitHelper.submitFaqEvaluation(body, object : SimpleNetCallback<FaqEvaluationResponse>() {
                override fun onCallbackFail(code: Int, message: String) {
                    super.onCallbackFail(code, message)
                }

                override fun onCallbackSuccess(respond: FaqEvaluationResponse) {
                    super.onCallbackSuccess(respond)
                    // Only a successful submit updates evaluation, so after a failed one observers
                    // still see the old value.
                    LiveDataHelp.postOrSetValue(evaluation, evaluationId)
                }
            })
        }
    }

}
