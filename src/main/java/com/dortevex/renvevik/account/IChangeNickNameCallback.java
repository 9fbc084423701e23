/*
 * Callback that receives either the nickname that was set or an error message.
 */
package com.dortevex.renvevik.account;

/**
 * 修改昵称结果回调，可定制
 */

public interface IChangeNickNameCallback
{
    void onNickNameSet(String nickName);
    void onNickNameError(String errorMessage);
}
