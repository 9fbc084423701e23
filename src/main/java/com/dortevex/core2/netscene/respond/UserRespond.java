package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import com.dortevex.core2.storage.db.table.UserBean;

/**
 * Reply carrying one UserBean. user_info defaults to null.
 */
public class UserRespond extends BaseRespond {

    public UserBean user_info = null;


    @Override
    public String toString() {
        return "UserRespond{" +
                "user_info=" + user_info +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
