/*
 * A BaseViewModel for a sign-up screen whose onCreate does nothing and whose initModel returns
 * null, so no model is supplied.
 */
package com.dortevex.renvevik.account.signup.viewmodel;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class NewSignUpViewModel extends BaseViewModel {

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel initModel() {
        return null;
    }
}
