/*
 * Checks the two password strings for the phone-number password screen and turns the first problem
 * into a string resource id. A caller fills the public password fields and reads
 * validatePassword's result. The view model has no model and does nothing in onCreate.
 */
package com.dortevex.renvevik.account.password.update.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class UpdatePhonePasswordViewModel extends BaseViewModel{

    public ObservableField<String> errorText = new ObservableField<>();
    public ObservableBoolean oldPasswordVisible = new ObservableBoolean(false);
    public ObservableBoolean newPasswordVisible = new ObservableBoolean(false);

    /**
     * These fields are public so callers can write them directly. A null value counts as blank in
     * validatePassword.
     */
    public String oldPassword = null;  //旧密码
    public String newPassword = null;  //新密码

    public UpdatePhonePasswordViewModel(Activity activity) {
        super(activity);
    }

    /**
     * Checks run in order: old blank, new blank, then new format. For example, old "abc" and new
     * "" returns the new-password-blank resource. A zero return means every check passed, since 0
     * is never a valid resource id.
     */
    public int validatePassword() {
        if (TextUtils.isEmpty(oldPassword)) {
            return R.string.account_change_pwd_err_current_pwd_blank;
        }
        if (TextUtils.isEmpty(newPassword)) {
            return R.string.account_change_pwd_err_new_pwd_blank;
        }
        int checkPwd = Utils.checkPasswordFormat(newPassword);
        if (1 != checkPwd) {
            return R.string.account_change_pwd_err_pwd_format;
        }
        return 0;
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}
