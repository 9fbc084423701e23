/*
 * Holds the second phone reset step's password, the phone number it belongs to and a flag for
 * showing the password, and checkInput3 turns them into a string resource id for an error message.
 */
package com.dortevex.renvevik.account.password.forgot.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class PhoneResetPwdTwoViewModel extends BaseViewModel {

    public ObservableField<String> phoneNumber = new ObservableField<>();

    public String password;
    public ObservableBoolean passwordVisible = new ObservableBoolean(false);

    public PhoneResetPwdTwoViewModel(Activity act){

        super(act);
    }

    @Override
    public void onCreate() {

    }

    /**
     * Only a Utils.checkPasswordLength result of 1 passes; any other result returns the format
     * error before the network is checked, and 0 means both checks passed.
     */
    public int checkInput3(){

        int text = 0;
        LogUtil.d(this, "checkInput(): phone number = " + phoneNumber +
                ", password = ***");

        if (1 != Utils.checkPasswordLength(password)){

            text = R.string.account_change_pwd_err_pwd_format;
        }else if (!NetworkUtils.isNetworkAvailable()){

            text = R.string.common_network_disconnect;
        }

        return text;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}
