/*
 * Holds the state of the first phone reset step: the phone number and whether it can be edited,
 * the entered verification code, a cursor position pushed into an EditText by the cursorPosition
 * binding adapter, and a VerifcodeViewModel whose countdown the two wrappers start and cancel.
 * checkInput2 validates that state and returns a string resource id to show, or 0 when every check
 * passes.
 */
package com.dortevex.renvevik.account.password.forgot.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.VerifcodeViewModel;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class PhoneResetPwdOneViewModel extends BaseViewModel {

    public ObservableBoolean phoneInputEnabled = new ObservableBoolean(true);
    public ObservableField<String> phoneNumber = new ObservableField<>("");

    public VerifcodeViewModel verifyCodeModel = new VerifcodeViewModel();

    public ObservableInt cursorPosition = new ObservableInt(0);
    public String verifyCode;

    public PhoneResetPwdOneViewModel(Activity act){

        super(act);
    }

    @Override
    public void onCreate() {

    }

    public void startVerifyCountdown(){

        verifyCodeModel.startCountdown();
    }

    public void stopVerifyCountdown(){

        verifyCodeModel.cancelCountdown();
    }

    /**
     * Checks run in a fixed order and only the first failure is returned: empty phone, invalid
     * phone, empty code, then no network. Example: a valid phone with an empty code returns the
     * code placeholder without checking the network.
     */
    public int checkInput2(){

        int text = 0;
        LogUtil.d(this, "checkInput(): phone number = " + phoneNumber +
                ", verifyCode = ***");

        if (TextUtils.isEmpty(phoneNumber.get())){

            text = R.string.register_phone_number_placeholder;
        }else if (!Utils.isValidPhoneNumber(phoneNumber.get())){

            text = R.string.register_phone_number_correct_tips;
        }else if (TextUtils.isEmpty(verifyCode)){

            text = R.string.register_verification_coder_placeholder;
        }else if (!NetworkUtils.isNetworkAvailable()){

            text = R.string.common_network_disconnect;
        }

        return text;
    }

    /**
     * Data binding calls this with the bound cursorPosition value; the position must lie within
     * the EditText's current text, or setSelection throws.
     */
    @BindingAdapter("cursorPosition")
    public static void setCursorPosition(EditText editText, int position){

        editText.setSelection(position);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}
