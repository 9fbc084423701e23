/*
 * Sends voice commands through one SpeechBusiness and reports each outcome to an
 * ITuyaDataCallback. Callers get the single instance from getInstance and then call
 * sendVoiceCommand. Each response becomes onSuccess with the result string, or onError with the
 * error code and message.
 */
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.interior.business.SpeechBusiness;
import com.tuya.smart.home.sdk.api.ITuyaHomeSpeech;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

public class TuyaHomeSpeech implements ITuyaHomeSpeech {
    private volatile static TuyaHomeSpeech mTuyaHomeSpeech;
    private final SpeechBusiness mSpeechBusiness = new SpeechBusiness();

    private TuyaHomeSpeech() {
    }

    /**
     * The method lock and the inner null check both guard creation, so concurrent first calls
     * still build only one instance.
     */
    public static synchronized TuyaHomeSpeech getInstance() {
        if (mTuyaHomeSpeech == null) {
            synchronized (TuyaHomeSpeech.class) {
                if (mTuyaHomeSpeech == null) {
                    mTuyaHomeSpeech = new TuyaHomeSpeech();
                }
            }
        }
        return mTuyaHomeSpeech;
    }

    @Override
    public void sendVoiceCommand(String command, final ITuyaDataCallback<String> lisenter) {
        mSpeechBusiness.speechCommandRequest(command, new Business.ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, String errorCode, String errorMsg) {
                // A null callback is accepted, and the outcome is then dropped in both branches.
                if (lisenter != null) {
                    lisenter.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, String result, String extra) {
                if (lisenter != null) {
                    lisenter.onSuccess(result);
                }
            }
        });
    }
}
