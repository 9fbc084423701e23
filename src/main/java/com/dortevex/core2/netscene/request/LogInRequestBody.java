/*
 * Login body made from an email and a password; the constructor also fills client_id and
 * client_Secret with fixed strings.
 */
package com.dortevex.core2.netscene.request;

public class LogInRequestBody {

    public String client_id = null;
    public String client_Secret = null;
    public String password = null;
    public String email = null;

    public LogInRequestBody(String email, String password) {
        this.client_id = "YOUR_CLIENT_ID";
        this.client_Secret = "YOUR_CLIENT_SECRET";
        this.password = password;
        this.email = email;
    }
}
