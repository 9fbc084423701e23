/*
 * Wraps two asynchronous rating calls. getIfRating asks the server whether to prompt for a rating,
 * and after how long, and passes the answer to a callback. recordRatingEvent reports a star score
 * and the step the user reached. Both methods return at once, and their results arrive later
 * through SimpleNetCallback.
 */
package com.dortevex.renvevik.main.rating;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.request.RatingRecordEventBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GetRatingBean;

public class RatingAction {
    /**
     * A null callback is allowed: the request still runs and a success is only logged.
     */
    public static void getIfRating(final IGetIfRatingCallback callback){
        RetrofitHelper.loadRating(new SimpleNetCallback<GetRatingBean>(){

            @Override
            public void onSuccess(GetRatingBean respond) {
                LogUtil.info(TAG,"onCallbackSuccess() respond = " + respond);
                if(callback != null){
                    // Forwards the latency_second and should_popup fields unchanged, as
                    // latencySecond and ifShouldRatingAppNow.
                    callback.onRatingInfo(respond.getLatency_second(),respond.isShould_popup());
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if(callback != null){
                    callback.onRatingRequestFailed();
                }
            }
        });
    }

    /**
     * The caller gets no result: success and failure are only logged. client_type is set to 2 on
     * every call, and the score and step are copied as given.
     */
    public static void recordRatingEvent(boolean isAppRating,int starScore,String ratingStep){
        RatingRecordEventBody body = new RatingRecordEventBody();
        body.setClient_type(2);
        body.setRating_score(starScore);
        body.setRating_step(ratingStep);
        LogUtil.debug("RatingAction","recordRatingEvent body = " + body);
        RetrofitHelper.recordRatingEvent(body, new SimpleNetCallback<BaseRespond>() {
            @Override
            public void onFail(int errorCode, String errorMsg) {
                LogUtil.debug(TAG,"onCallbackFail() code = " + errorCode + ", message = " + errorMsg);
            }

            @Override
            public void onSuccess(BaseRespond respond) {
                LogUtil.debug(TAG,"onCallbackSuccess() respond = " + respond);
            }
        });
    }

    public interface IGetIfRatingCallback{
        void onRatingInfo(int latencySecond,boolean ifShouldRatingAppNow);
        void onRatingRequestFailed();
    }
}
