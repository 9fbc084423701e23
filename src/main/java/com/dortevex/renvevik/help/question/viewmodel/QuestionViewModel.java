/*
 * Question screen view model: it fetches the question index over the network and opens a chosen
 * question's page in a web view. getQuestionList relays each network callback stage straight to
 * the caller, and routeQuestionH5 builds the page's launch extras, including a red-dot flag
 * computed from the whole list.
 */
package com.dortevex.renvevik.help.question.viewmodel;

import android.app.Activity;
import android.os.Bundle;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.respond.QuestionIndexResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

import java.util.List;

public class QuestionViewModel extends BaseViewModel {

    public QuestionViewModel(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    /**
     * The caller's callback gets start, success or failure in the order RetrofitHelper reports
     * them, with the response and failure code passed on unchanged.
     */
    public void getQuestionList(final NetCallback<QuestionIndexResponse> callback) {
        RetrofitHelper.getQuestionIndex(new NetCallback<QuestionIndexResponse>() {
            @Override
            public void onCallbackStart() {
                callback.onCallbackStart();
            }

            @Override
            public void onCallbackSuccess(QuestionIndexResponse bean) {
                callback.onCallbackSuccess(bean);
            }

            @Override
            public void onCallbackFail(int failCode, String msg) {
                callback.onCallbackFail(failCode, msg);
            }

        });
    }

    /**
     * The question supplies only the url; questionList is used only for the red-dot flag, so it
     * must be non-null.
     */
    public void routeQuestionH5(QuestionIndexResponse.Question question, List<QuestionIndexResponse.Question> questionList) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("hideNavbar", false);
        bundle.putString("title", getString2(R.string.beta_menu_beta_rating));
        bundle.putInt("type", 10001);
        bundle.putBoolean("is_show_red_dot", isShowRedDot(questionList));
        bundle.putString("url", question.url);
        Utils.startActivity("/caring/web_page", bundle);
    }

    /**
     * Counts unanswered entries, those with status 0; for example, statuses [0, 1, 0] give a count
     * of 2, so the flag is true.
     */
    private boolean isShowRedDot(List<QuestionIndexResponse.Question> questionList) {
        int count = 0;
        for (QuestionIndexResponse.Question question : questionList) {
            if (question.status == 0) {
                count = count + 1;
            }
        }
        return count >= 2;
    }
}
