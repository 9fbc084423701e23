/*
 * Body carrying the old and the new password.
 */
package com.dortevex.core2.netscene.request;

public class ChangePasswordRequestBody {

    public String new_password = null;
    public String old_password = null;

    /**
     * Takes the old password first and the new one second.
     */
    public ChangePasswordRequestBody(String oldPassword, String newPassword) {
        this.new_password = newPassword;
        this.old_password = oldPassword;
    }
}
