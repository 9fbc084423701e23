/*
 * Holds a response with four URL strings. dueros_url and aligenie_url are public and also have
 * accessors. alexa_url and google_assistant_url are private and reachable only through their
 * getters and setters.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;

public class SmartIntegrationsResponse extends BaseRespond{

    public String dueros_url;
    public String aligenie_url;
    private String alexa_url;
    private String google_assistant_url;

    /**
     * Returns res_code inherited from BaseRespond; message has no getter in this class.
     */
    public int getRes_code() {
        return res_code;
    }

    public String getAlexa_url() {
        return alexa_url;
    }

    public String getAligenie_url() {
        return aligenie_url;
    }

    public String getDueros_url() {
        return dueros_url;
    }

    public String getGoogle_assistant_url() {
        return google_assistant_url;
    }

    public void setAlexa_url(String alexa_url) {
        this.alexa_url = alexa_url;
    }

    public void setAligenie_url(String aligenie_url) {
        this.aligenie_url = aligenie_url;
    }

    public void setDueros_url(String dueros_url) {
        this.dueros_url = dueros_url;
    }

    public void setGoogle_assistant_url(String google_assistant_url) {
        this.google_assistant_url = google_assistant_url;
    }
}
