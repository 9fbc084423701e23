/*
 * Declares Retrofit calls for per-product help content and user feedback: help resources and
 * manual languages, FAQs in two generations under help/faq and help/v2/faqs, FAQ evaluations,
 * third-party integrations, a website lookup, a multipart file upload and a feedback submission.
 * Evaluations are written by POST and read by GET under the same help/v2/faqs/evaluation path,
 * while feedback is sent with PUT. The interface keeps no state, and each request is made when its
 * Observable is subscribed.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.request.FaqEvaluatioSubmitBody;
import com.dortevex.core.netscene.request.FeedbackSubmitBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.EufyWebsiteResponse;
import com.dortevex.core.netscene.respond.FaqEvaluationResponse;
import com.dortevex.core.netscene.respond.GetDeviceFaqResponse;
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.core.netscene.respond.GetDeviceHelpManualLanguageResponse;
import com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse;
import com.dortevex.core2.netscene.respond.SmartIntegrationsResponse;
import com.dortevex.core.netscene.respond.UploadFeedbackFileResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Path arguments are URL-encoded into their own segments, and Retrofit rejects a null one;
 * getHelpManualLanguage fills productCode and then type, so ("A1", "manual") requests
 * help/v2/resource/language/A1/manual. uploadHelpFile sends the given MultipartBody.Part as is, so
 * its name and content type come from whoever built it.
 */
public interface IHelpFeedbackService {

    /**
     * 获取某个Help-Resoure
     * @return
     */
    @GET("help/v2/resource/{productCode}")
    Observable<GetDeviceHelpResoureResponse> getHelpResource(@Path("productCode") String productCode);

    /**
     * 获取FQA
     * @return
     */
    @GET("help/v2/faqs/{productCode}")
    Observable<GetDeviceFaqV2Response> getDeviceFaq(@Path("productCode") String productCode);

    /**
     * The first FAQ generation: a product's entries as one data list (eufycommon's HelpApi path).
     */
    @GET("help/faq/{productCode}")
    Observable<GetDeviceFaqResponse> getFaq(@Path("productCode") String productCode);

    /**
     * 上传反馈文件
     * @return
     */
    @Multipart
    @POST("help/upload")
    Observable<UploadFeedbackFileResponse> uploadHelpFile(@Part MultipartBody.Part file);

    /**
     * 获取智能助手列表
     * @return
     */
    @GET("help/third_party")
    Observable<SmartIntegrationsResponse> getThirdPartyIntegrations();

    /**
     * 提交评价
     * @param body
     * @return
     */
    @POST("help/v2/faqs/evaluation")
    Observable<FaqEvaluationResponse> submitFaqEvaluation(@Body FaqEvaluatioSubmitBody body);

    /**
     * 获取评价
     * @param faqID
     * @return
     */
    @GET("help/v2/faqs/evaluation/{faqID}")
    Observable<FaqEvaluationResponse> getFaqEvaluation(@Path("faqID") String faqID);

    /**
     * 获取Device help manual
     * @param productCode
     * @param type
     * @return
     */
    @GET("help/v2/resource/language/{productCode}/{type}")
    Observable<GetDeviceHelpManualLanguageResponse> getHelpManualLanguage(@Path("productCode") String productCode,@Path("type") String type);

    /**
     * Submit Feedback
     * @param body
     * @return
     */
    @PUT("help/v2/feedback")
    Observable<BaseRespond> submitFeedback(@Body FeedbackSubmitBody body);

    /**
     * 获取网站信息
     * @return
     */
    @GET("help/website")
    Observable<EufyWebsiteResponse> getWebsite();
}
