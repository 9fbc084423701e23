/*
 * Callback pair that reports either a found user record or a failure message.
 */
package com.dortevex.renvevik.main.menu.share;

import com.dortevex.core.storage.db.table.UserBean;

public interface IGetUserInfoByEmailCallback
{
    void onGetUserInfoSuccess(UserBean userBean);
    void onGetUserInfoFailed(String msg);
}
