/*
 * Declares Retrofit calls for help and feedback: product FAQs and FAQ search, manual languages and
 * resources, an upload URL, feedback submission, FAQ ratings, third-party integrations and a
 * website link. Path values are URL-encoded into their segments.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.request.FaqEvaluatioSubmitBody;
import com.dortevex.core.netscene.request.FeedbackSubmitBody;
import com.dortevex.core.netscene.respond.EufyWebsiteResponse;
import com.dortevex.core.netscene.respond.FaqEvaluationResponse;
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.core.netscene.respond.GetDeviceHelpManualLanguageResponse;
import com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse;
import com.dortevex.core2.netscene.respond.SmartIntegrationsResponse;
import com.dortevex.core.netscene.respond.UploadFeedbackFileResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IHelpFeedbackService {

    @GET("help/v2/faqs/{productCode}")
    Observable<GetDeviceFaqV2Response> getFaqs(@Path("productCode") String productCode);
    /**
     * Same path as getFaqs with the search term added as a query parameter; a null search is
     * omitted, so the request matches getFaqs.
     */
    @GET("help/v2/faqs/{productCode}")
    Observable<GetDeviceFaqV2Response> searchFaqs(@Path("productCode") String productCode, @Query("search") String search);
    /**
     * Both values fill path segments, e.g. productCode P and type T give
     * help/v2/resource/language/P/T.
     */
    @GET("help/v2/resource/language/{productCode}/{type}")
    Observable<GetDeviceHelpManualLanguageResponse> getDeviceHelpManualLanguage(@Path("productCode") String productCode, @Path("type") String type);
    @GET("help/v2/resource/{productCode}")
    Observable<GetDeviceHelpResoureResponse> getDeviceHelpResource(@Path("productCode") String productCode);
    @GET("help/v2/upload_url")
    Observable<UploadFeedbackFileResponse> getUploadUrl();
    /**
     * Feedback is submitted with a PUT, not a POST, carrying a FeedbackSubmitBody.
     */
    @PUT("help/v2/feedback")
    Observable<BaseRespond> submitFeedback(@Body FeedbackSubmitBody body);
    /**
     * Reading and submitting a FAQ rating return the same FaqEvaluationResponse; the read takes
     * the FAQ id in the path, the submit sends a POST body.
     */
    @GET("help/v2/faqs/evaluation/{faqID}")
    Observable<FaqEvaluationResponse> getFaqEvaluation(@Path("faqID") String faqID);
    @POST("help/v2/faqs/evaluation")
    Observable<FaqEvaluationResponse> submitFaqEvaluation(@Body FaqEvaluatioSubmitBody body);
    @GET("help/third_party")
    Observable<SmartIntegrationsResponse> getSmartIntegrations();
    @GET("help/website")
    Observable<EufyWebsiteResponse> getWebsite();

}
