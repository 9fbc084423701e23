/*
 * Reports a failed nickname-update request to the view model's callback with the throwable's
 * message; with no callback set, the failure is dropped.
 */
package com.dortevex.renvevik.account.signout.viewmodel;

import io.reactivex.functions.Consumer;

class DeleteAccountViewModel$2 implements Consumer<Throwable> {
    DeleteAccountViewModel viewModel;

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (viewModel.nickNameCallback != null) {
            viewModel.nickNameCallback.onNickNameError(throwable.getMessage());
        }
    }
}
