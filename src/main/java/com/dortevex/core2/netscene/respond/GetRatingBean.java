package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

/**
 * Response holding two fields of its own plus message and res_code, which are declared in
 * BaseRespond and only read and written here.
 */
public class GetRatingBean extends BaseRespond {

    private int latency_second;
    private boolean should_popup;

    public int getLatency_second() {
        return latency_second;
    }

    /**
     * Returns the inherited field; this class adds no storage of its own for it.
     */
    public String getMessage() {
        return message;
    }

    public int getRes_code() {
        return res_code;
    }

    public boolean isShould_popup() {
        return should_popup;
    }

    public void setLatency_second(int latency_second) {
        this.latency_second = latency_second;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRes_code(int res_code) {
        this.res_code = res_code;
    }

    public void setShould_popup(boolean should_popup) {
        this.should_popup = should_popup;
    }

    @Override
    public String toString() {
        return "GetRatingBean{" +
                "latency_second=" + latency_second +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                ", should_popup=" + should_popup +
                '}';
    }
}
