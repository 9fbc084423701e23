/*
 * Request body carrying the old and new password; the constructor takes the old password first,
 * while the fields list the new one first.
 */
package com.dortevex.core.netscene.request;

/**
 * 修改密码
 */
public class ChangePasswordRequestBody {

    // 不为空
    public String new_password = null;
    // 不为空
    public String old_password = null;

    public ChangePasswordRequestBody(String oldPassword, String newPassword) {
        this.new_password = newPassword;
        this.old_password = oldPassword;
    }
}
