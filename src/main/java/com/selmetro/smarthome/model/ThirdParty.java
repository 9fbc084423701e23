/*
 * A response bean that adds Alexa and Google Assistant link URLs to whatever shared fields
 * BaseResponseBean defines.
 */
package com.selmetro.smarthome.model;

import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;

public class ThirdParty extends BaseResponseBean{

    /**
     * Both URLs stay null until they are set. The class has no other state of its own.
     */
    private String alexa_url;
    private String google_assistant_url;

    public String getAlexa_url() {
        return alexa_url;
    }

    public void setAlexa_url(String alexa_url) {
        this.alexa_url = alexa_url;
    }

    public String getGoogle_assistant_url() {
        return google_assistant_url;
    }

    public void setGoogle_assistant_url(String google_assistant_url) {
        this.google_assistant_url = google_assistant_url;
    }


}
