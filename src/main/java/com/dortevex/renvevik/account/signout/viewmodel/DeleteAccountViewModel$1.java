/*
 * Handles a nickname-update response for the DeleteAccountViewModel it holds: on failure it
 * reports the server message, on success it stores the returned user and reports the new nickname.
 */
package com.dortevex.renvevik.account.signout.viewmodel;

import com.dortevex.core.netscene.respond.UserRespond;
import com.dortevex.core.storage.db.table.UserBean;

import io.reactivex.functions.Consumer;

class DeleteAccountViewModel$1 implements Consumer<UserRespond> {
    DeleteAccountViewModel viewModel;

    @Override
    public void accept(UserRespond userRespond) {
        // A res_code of 1 is the success case; any other code, e.g. 0, goes to the error callback.
        // Saving only happens when a callback is set.
        if (1 != userRespond.res_code) {
            if (viewModel.nickNameCallback != null) {
                viewModel.nickNameCallback.onNickNameError(userRespond.message);
            }
        } else if (viewModel.nickNameCallback != null) {
            UserBean.saveInDB(userRespond.user_info);
            viewModel.nickNameCallback.onNickNameSet(userRespond.user_info.realmGet$nick_name());
        }
    }
}
