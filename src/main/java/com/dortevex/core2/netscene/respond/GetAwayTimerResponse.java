package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.UpdateMsg;

import com.weldelia.eufycommon.user.response.BaseRespond;

/**
 * Both payload fields start null and stay null unless the response assigns them.
 */
public class GetAwayTimerResponse extends BaseRespond {
    public AwayTimerOption away_timer = null;
    public UpdateMsg update_message = null;

    @Override
    public String toString() {
        return "GetAwayTimerResponse{" +
                "away_timer=" + away_timer +
                ", update_message=" + update_message +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
