/*
 * Login response holding token fields, a token lifetime as an int, the user id, email and a
 * UserBean with user details, next to the inherited message and result code.
 */
package com.dortevex.core.netscene.respond;

import com.dortevex.core.storage.db.table.UserBean;

public class LogInRespond extends BaseRespond {
    public String access_token = null;
    public String email = null;
    public int expires_in = 0;
    public String refresh_toke = null;
    public String token_type = null;
    public String user_id = null;
    public UserBean user_info = null;

    @Override
    public String toString() {
        // Lists every field in declaration order, followed by the inherited message and res_code.
        return "LogInRespond{" +
                "access_token='" + access_token + '\'' +
                ", email='" + email + '\'' +
                ", expires_in=" + expires_in +
                ", refresh_toke='" + refresh_toke + '\'' +
                ", token_type='" + token_type + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_info=" + user_info +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }

}
