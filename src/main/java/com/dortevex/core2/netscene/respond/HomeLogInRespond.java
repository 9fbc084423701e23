package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import com.dortevex.core2.storage.db.table.UserBean;

public class HomeLogInRespond extends BaseRespond {
    public String access_token;
    public String user_id;
    public UserBean user_info;
}
