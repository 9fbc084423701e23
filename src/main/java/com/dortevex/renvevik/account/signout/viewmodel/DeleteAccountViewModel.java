/*
 * View model for the account-deletion screen, holding the nickname callback that
 * DeleteAccountViewModel$1 and $2 read when a nickname update answers or fails; it builds no model
 * and does nothing in onCreate.
 */
package com.dortevex.renvevik.account.signout.viewmodel;

import android.app.Activity;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.account.IChangeNickNameCallback;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class DeleteAccountViewModel extends BaseViewModel {

    /**
     * Package-private so the two consumer classes can reach it; it may be null, and they then skip
     * reporting.
     */
    IChangeNickNameCallback nickNameCallback;

    public DeleteAccountViewModel(Activity activity) {
        super(activity);
        UserBean userBean = UserBean.getUserBean();
        String nickName = userBean.realmGet$nick_name();
        String displayName = Utils.trimVisibleText(userBean.realmGet$nick_name());
        String account = userBean.realmGet$email();
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

}
