/*
 * Retrofit GET of the survey list, emitted through an RxJava Observable of the parsed response.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core2.netscene.respond.QuestionIndexResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface IQuestionService {
    //问卷调查拉取接口
    @GET("survey/list")
    Observable<QuestionIndexResponse> getSurveyList();
}
