/*
 * Request body for creating an account. Its public fields are filled in by the constructor from
 * the email, the password and the special-offer choice. The instance initializer first sets every
 * field to null or false, so country and tuya_country_code stay null unless assigned after
 * construction.
 */
package com.dortevex.core.netscene.request;

public class RegisterRequestBody {
    public String client_id;
    public String client_Secret;
    public String country;
    public String email;

    public String password;

    public String name;

    public String tuya_country_code;

    public boolean un_subscribe_flag;

    {
        client_id = null;
        client_Secret = null;
        password = null;
        email = null;
        name = null;
        un_subscribe_flag = false;
        country = null;
        tuya_country_code = null;
    }

    public RegisterRequestBody(String email, String password, boolean allowSpecialOffer) {
        this.client_id = "YOUR_CLIENT_ID";
        this.client_Secret = "YOUR_CLIENT_SECRET";
        this.password = password;
        this.email = email;
        // email must be non-null or lastIndexOf throws. name takes the text before the last '@',
        // so "a@b@c" gives "a@b"; with no '@' the index is -1 and name keeps its null default.
        int temp = email.lastIndexOf("@");
        if (temp >=0){
            this.name = email.substring(0, temp);
        }
        // The flag is the inverse of the opt-in: allowSpecialOffer true sends un_subscribe_flag
        // false, and false sends true.
        this.un_subscribe_flag = !allowSpecialOffer;
    }
}
