/*
 * Email sign-up body that derives the display name from the email address.
 */
package com.dortevex.core2.netscene.request;

public class RegisterRequestBody {

    public String client_id = null;
    public String client_Secret = null;
    public String password = null;
    public String email = null;
    public String name = null;
    public boolean un_subscribe_flag = false;
    public String country = null;
    public String tuya_country_code = null;

    public RegisterRequestBody(String email, String password, boolean subscribeFlag) {
        this.client_id = "YOUR_CLIENT_ID";
        this.client_Secret = "YOUR_CLIENT_SECRET";
        this.password = password;
        this.email = email;
        // The name is the text before the last "@", so "x@y" gives "x"; an email without "@"
        // leaves name null, and a null email throws NullPointerException here.
        int index = email.lastIndexOf("@");
        if (index >= 0) {
            this.name = email.substring(0, index);
        }
        // Stores the inverse of subscribeFlag, so passing true sends false.
        this.un_subscribe_flag = !subscribeFlag;
    }
}
