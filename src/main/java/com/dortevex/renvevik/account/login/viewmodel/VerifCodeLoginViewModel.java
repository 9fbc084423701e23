/*
 * Holds the state of the code-login screen: the phone number and its length, the typed code, the
 * resend countdown, and error and focus flags. Aliases point a second binding at the same objects.
 * validateInput is the check the activity runs before each login request, returning 0 or the
 * string resource to show.
 */
package com.dortevex.renvevik.account.login.viewmodel;

import android.widget.EditText;
import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.VerifcodeViewModel;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class VerifCodeLoginViewModel extends BaseViewModel {

    /**
     * Owns the resend countdown; the activity starts it once the server accepts a code request.
     */
    public VerifcodeViewModel verifCodeState = new VerifcodeViewModel();
    public String verifyCode;
    public ObservableField<String> phoneNumber = new ObservableField<>();
    public ObservableInt phoneLength = new ObservableInt(0);
    // Read by usercenter's code log-in binding (phoneNumber, verifCodeState, phoneLength, textWatcher there).
    public ObservableField<String> mPhoneNunber = phoneNumber;
    public VerifcodeViewModel mVerifcodeViewModel = verifCodeState;
    /**
     * The same ObservableInt as phoneLength, so a binding reading mSelection gets the phone
     * length.
     */
    public ObservableInt mSelection = phoneLength;
    public String mVerifyCode;
    public ObservableField<Boolean> isPhoneError = new ObservableField<>(false);
    public ObservableField<Boolean> isVerifyError = new ObservableField<>(false);
    public ObservableField<Boolean> isValidatePhoneNo = new ObservableField<>(false);
    public ObservableField<Boolean> isPhoneFocused = new ObservableField<>(false);

    /** Adds the watcher to the box (usercenter's bindings set their boxes' watchers through it). */
    public static void addTextChangedListener(EditText editText, TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }



    public VerifCodeLoginViewModel(Activity activity) {
        super(activity);
    }

    /**
     * Checks run in order: empty phone, phone format, empty code, then network, and the first
     * failure wins. For example a valid number with no code returns the code placeholder without
     * testing the network.
     */
    public int validateInput() {
        LogUtil.debug(this, "checkInput(): phone number = " + phoneNumber);

        if (TextUtils.isEmpty(phoneNumber.get())) {
           return R.string.register_phone_number_placeholder;
        }
        if (!Utils.isMobileNumber(phoneNumber.get())) {
           return R.string.register_phone_number_correct_tips;
        }

        if (TextUtils.isEmpty(verifyCode)) {
           return R.string.register_verification_coder_placeholder;
        }

        if (!NetworkUtils.isNetworkConnected()) {
           return R.string.common_network_disconnect;
        }

        return 0;
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * A second name for the same watcher instance as textWatcher.
     */
    public TextWatcher phoneTextWatcher = textWatcher;

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }
}
