/*
 * Response holding an access token, a user id and a UserBean with the user's details.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;

import com.dortevex.core2.storage.db.table.UserBean;

public class HomeLogInRespond extends BaseRespond {
    public String access_token;
    public String user_id;
    public UserBean user_info;
}
