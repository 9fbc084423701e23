/*
 * Holds the observable state and input checks for resetting a password by phone. phoneTextWatcher
 * recomputes isValidatePhoneNo and mCloseIconVisible on each edit. localCheckPhoneNum and
 * localCheckNewPwdNum run on demand and return true only when the input passes and a network is
 * connected; on failure they show a field error or a network toast and return false. showErrorText
 * marks a field as failed, and the registerClearErrorStatus listeners undo that when a field
 * regains focus. Countdown calls go to the VerifcodeViewModel created in the constructor.
 */
package com.dortevex.renvevik.account.password.forgot.viewmodel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galnolor.erroredit.ErrorEditText;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.selmetro.smarthome.usercenter.R;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.account.VerifcodeViewModel;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;

public class PhoneResetPwdViewModel extends BaseViewModel {

  public ObservableField<String> mPhomeNumber = new ObservableField<>("");

  /**
   * Set by phoneTextWatcher: true only when the normalized input is non-empty and passes
   * Utils.localCheckPhone.
   */
  public ObservableField<Boolean> isValidatePhoneNo = new ObservableField<>(false);

  /**
   * View.GONE while the normalized input is empty, View.VISIBLE otherwise.
   */
  public ObservableInt mCloseIconVisible = new ObservableInt(View.GONE);

  public String mVerifyCode;

  public VerifcodeViewModel mVerifcodeViewModel;

  public PhoneResetPwdViewModel(Activity activity) {
    super(activity);
    mVerifcodeViewModel = new VerifcodeViewModel();
  }

  /**
   * Checks in order: empty, then format, then network, so a blank or malformed number shows its
   * field error even when offline. Each field error also clears focus from the verify code field.
   */
  public boolean localCheckPhoneNum(String s, ErrorEditText phoneEt, ErrorEditText verifyCodeEt, TextView phoneErr) {
    if (TextUtils.isEmpty(s)) {
      verifyCodeEt.clearFocus();
      showErrorText(phoneEt, phoneErr, getString2(R.string.register_phone_number_placeholder));

    } else {
      // 手机号码格式不正确
      if (!Utils.localCheckPhone(s)) {
        verifyCodeEt.clearFocus();
        showErrorText(phoneEt, phoneErr, getString2(R.string.register_phone_number_correct_tips));

      } else {
        if (NetworkUtils.isNetworkConnected()) {
          return true;
        } else {
          // 没有网
          showNetWorkError();
        }
      }
    }
    return false;
  }

  public boolean localCheckNewPwdNum(String newPwd, ErrorEditText editText, TextView newPwdErrTv) {
    // Status 202 means blank, and 203 and 207 each map to their own format message; any other
    // status counts as valid and moves on to the network check.
    int statusCode = Utils.localCheckPwdOnChangePwd(newPwd);

    if (statusCode == 202) {
      // 输入的密码为空
      showErrorText(editText, newPwdErrTv, getString2(R.string.home_login_error_hint_pw_blank));

    } else if (statusCode == 203) {
      showErrorText(editText, newPwdErrTv, getString2(R.string.account_change_pwd_err_pwd_format));

    } else if (statusCode == 207) {
      showErrorText(editText, newPwdErrTv, getString2(R.string.Msg_ResetPwdPatternDesc2));

    } else {
      if (NetworkUtils.isNetworkConnected()) {
        return true;
      } else {
        // 没有网
        showNetWorkError();
      }
    }

    return false;
  }

  public void registerClearErrorStatus(ErrorEditText editText, TextView errorTv) {
    editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          editText.setError(false);
          errorTv.setVisibility(View.GONE);
        }
      }
    });
  }

  /**
   * Links a group of fields: focusing any one clears the error flag on every field and hides every
   * error text. A null editTexts array registers nothing, and a null errorTvs array only skips
   * hiding the texts.
   */
  public void registerClearErrorStatus(ErrorEditText[] editTexts, TextView[] errorTvs) {
    if (editTexts != null) {
      for (ErrorEditText editText : editTexts) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {

              if (editTexts != null) {
                for (ErrorEditText editText : editTexts) {
                  editText.setError(false);
                }
              }
              if (errorTvs != null) {
                for (TextView errorTv : errorTvs) {
                  errorTv.setVisibility(View.GONE);
                }
              }
            }
          }
        });
      }
    }
  }

  public void showErrorText(ErrorEditText editText, TextView textView, String errStr) {
    editText.setError(true);
    // Clearing focus means the next tap on this field gains focus again, which fires the
    // registered listener that removes the error.
    editText.clearFocus();
    textView.setVisibility(View.VISIBLE);
    textView.setText(errStr);
  }

  @Override
  protected BaseModel initModel() {
    return null;
  }

  @Override
  public void onCreate() {

  }

  public void showNetWorkError() {
    EufyToast.showResource(mContext, R.string.common_network_disconnect);
  }

  public void showServerError() {
    // 服务器异常
    EufyToast.showResource(mContext, R.string.common_server_temporarily_unavailable);
  }

  public void starCountDownTimer() {
    mVerifcodeViewModel.startCountdown();
  }

  public void stopCountDownTimer() {
    mVerifcodeViewModel.cancelCountdown();
  }

  public TextWatcher phoneTextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Trims and strips every space before checking, so "12 34 " is checked as "1234", and input
      // made only of spaces counts as empty.
      String input = s.toString().trim().replace(" ", "");

      boolean isValidate;
      if (TextUtils.isEmpty(input) || !Utils.localCheckPhone(input)) {
        // empty or format is error
        isValidate = false;
      } else { // format is ok.
        isValidate = true;
      }
      isValidatePhoneNo.set(isValidate);

      if (TextUtils.isEmpty(input)) {
        mCloseIconVisible.set(View.GONE);
      } else {
        mCloseIconVisible.set(View.VISIBLE);
      }
    }
  };

}
