/*
 * Runs the email sign-up form inside a BaseActivity. onCreateView inflates the data binding, and
 * onActivityCreated wires a SignUpViewModel that reports its requests back through this fragment,
 * observes the activity-scoped country, themes the check boxes and eye icon, and installs focus
 * and click handlers. The request callbacks drive the rest: onRequestStart2 hides the keyboard and
 * shows the loading dialog, and onError maps error codes onto field errors or toasts. onSuccess
 * either offers login for an already registered address or, on a result code of 1, broadcasts
 * success, opens the main screen and finishes the activity.
 */
package com.dortevex.renvevik.account.signup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.selmetro.smarthome.usercenter.R;
import com.selmetro.smarthome.usercenter.databinding.AccountActivitySignUpBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.request.CheckEmailRespond;
import com.dortevex.renvevik.account.OnAccountRequestListener;
import com.dortevex.renvevik.account.PasswordVisibleListener;
import com.weldelia.eufycommon.bean.entity.CountryEntity;
import com.dortevex.renvevik.account.signup.viewmodel.NewSignUpAndroidVM;
import com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.dialog.KeyboardVisibleObserver;
import com.dortevex.renvevik.commonmodule.utils.DialogUtil;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.common.utils.LanguageUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.utils.ViewUtil;
import com.dortevex.func.privacy.PrivacyHelper;

public class EmailSignUpFragment extends Fragment implements OnAccountRequestListener<BaseRespond>,
        KeyboardVisibleObserver.OnKeyboardVisibleListener
{
    private AccountActivitySignUpBinding mBinding;
    /**
     * Set in onActivityCreated by casting getActivity(), so the host must be a BaseActivity or
     * that cast throws ClassCastException.
     */
    private BaseActivity baseActivity;
    private SignUpViewModel signUpViewModel;
    private KeyboardVisibleObserver mKeyboardVisibleObserver;
    private NewSignUpAndroidVM newSignUpAndroidVM;
    /**
     * Localized country name that setCountry last pushed into the view model's mRegion.
     */
    private String defaultRegion;
    private String defaultAccount;

    public EmailSignUpFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.account_activity_sign_up,container,false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        baseActivity = ((BaseActivity) getActivity());

        // Passing this as the listener routes the view model's request results to onRequestStart2,
        // onError and onSuccess below.
        signUpViewModel = new SignUpViewModel(baseActivity, this);
      // This view model is scoped to the activity, so the country is shared with anything else in
      // that activity. The observer is tied to the fragment view's lifecycle.
      newSignUpAndroidVM = new ViewModelProvider(baseActivity).get(NewSignUpAndroidVM.class);
      newSignUpAndroidVM.countryBean.observe(getViewLifecycleOwner(), this::setCountry);
        mBinding.setViewModel(signUpViewModel);

        signUpViewModel.setEmailEditText(mBinding.emailEt);
        signUpViewModel.setPwdEditText(mBinding.pwdEt);
        signUpViewModel.inChina.set(false);
        // Prefills both the plain string and the bound field with defaultAccount. When it is
        // non-empty the cursor goes after its last character, e.g. a 12-character account gives
        // selection 12.
        signUpViewModel.emailStr = defaultAccount;
        signUpViewModel.email.set(defaultAccount);
        if(!TextUtils.isEmpty(defaultAccount)) {
            signUpViewModel.selection.set(defaultAccount.length());
        }
        mBinding.visibleView.setOnCheckedChangeListener(new PasswordVisibleListener(mBinding.pwdEt));

        // Watches keyboard visibility over the scroll view; onKeyboardVisible here takes no
        // action.
        mKeyboardVisibleObserver = new KeyboardVisibleObserver(mBinding.editScrollview);
        mKeyboardVisibleObserver.addOnListener(this);

        // Fills the agreement text with the terms and privacy labels, then hands the spanner the
        // same two string ids that were inserted.
        mBinding.signupTipsTv.setText(getString(R.string.home_sign_chk_agree,getString(R.string.home_sign_chk_terms),
        getString(R.string.home_sign_chk_privacy)));

        PolicySpannerModel spannable = new PolicySpannerModel();
        spannable.initSpannableString(mBinding.signupTipsTv,
                baseActivity,
                baseActivity.getLoadingDialog(),
                new int[]{R.string.home_sign_chk_terms, R.string.home_sign_chk_privacy});
        //点击变色
        StateListDrawable checkBoxBg = new StateListDrawable();
        Drawable checkedOject = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_circle_select,ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand));
        Drawable uncheckedOject = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_circle,ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        // The checked state must be added before the empty state set, because StateListDrawable
        // uses the first entry that matches and the empty set matches every state.
        checkBoxBg.addState(new int[]{android.R.attr.state_checked},checkedOject);
        checkBoxBg.addState(new int[]{},uncheckedOject);
        mBinding.cbPrivacy.setBackground(checkBoxBg);

        // Same checked and unchecked styling for the subscribe box, using its own drawable
        // instances.
        StateListDrawable subscribeCheckBoxBg = new StateListDrawable();
        Drawable subscribeCheckedOject = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_circle_select,ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand));
        Drawable subscribeUncheckedOject = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_circle,ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        subscribeCheckBoxBg.addState(new int[]{android.R.attr.state_checked},subscribeCheckedOject);
        subscribeCheckBoxBg.addState(new int[]{},subscribeUncheckedOject);
        mBinding.cbSubscribe.setBackground(subscribeCheckBoxBg);

        // Both eye icons are tinted with the t1 theme color and set as the checked-state selector
        // of the password visibility toggle.
        VectorDrawableCompat visibleVector = VectorDrawableCompat.create(getResources(), R.drawable.ic_icon_outline_eye, null);
        Drawable visibleObject = VectorDrawableUtils.changeSvgDrawableColor(visibleVector,ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));
        Drawable visiblecloseObject = VectorDrawableUtils.changeSvgDrawableColor(VectorDrawableCompat.create(getResources(), R.drawable.ic_icon_outline_eye_close, null),ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));
        ViewUtil.setVectorSelectorCheckedBackground(mBinding.visibleView, visiblecloseObject, visibleObject);

        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageLogo, R.color.brand_gray);

        VectorDrawableUtils.setSvgDrawableColor(mBinding.emailClose, ThemeAttrValueUtil.getThemeResourceId(R.attr.t1));

        // Touching submit makes it focusable and gives it focus, so the email and password fields
        // lose focus and their listeners run first. Returning false lets the click still be
        // handled.
        mBinding.submitBtn.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            return false;
        });

        mBinding.emailEt.setOnFocusChangeListener((view,hasFocus) -> {
            onEmailFocusChanged(view,hasFocus);
        });

        mBinding.pwdEt.setOnFocusChangeListener((view,hasFocus) -> {
            onPasswordFocusChanged(view,hasFocus);
        });

        mBinding.emailClose.setOnClickListener((view) -> {
            clearEmail(view);
        });
        // INVISIBLE rather than GONE keeps the header's space in the layout.
        mBinding.headerLayout.headerLayout.setVisibility(View.INVISIBLE);

    }

    /**
     * 清空email
     */
    private void clearEmail(View view) {
        signUpViewModel.email.set("");
    }

    /**
     * 焦点变化
     */
    private void onEmailFocusChanged(View view,boolean hasFocus){
        // Gaining focus clears the field's error display, and the focus flag is mirrored into
        // inEmailFocused on both gain and loss.
        if (hasFocus) {
            // 清除输入框出错状态
            mBinding.emailEt.setError(false);
            signUpViewModel.isEmailError.set(false);
        }
        signUpViewModel.inEmailFocused.set(hasFocus);
    }

    /**
     * 焦点变化
     */
    private void onPasswordFocusChanged(View view,boolean hasFocus){
        if (hasFocus) {
            // 清除输入框出错状态
            mBinding.pwdEt.setError(false);
            signUpViewModel.isPasswordError.set(false);
        }
    }

    /**
     * Offers to log in when the address is already registered. The activity is checked for
     * finishing both before the dialog is shown and again on the right button, since it may finish
     * while the dialog is open. That button stores the view model's phoneNumber in preferences and
     * finishes the activity.
     */
    private void handleAccountHadRegister() {
        if (baseActivity.isFinishing()) {
            return;
        }
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.registered_direct_login)
                .setLeftBtnText(R.string.common_cancel)
                .setRightBtnText(R.string.account_log_in)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {

                    @Override
                    public void onRightBtnClick(EufyDialog fragment, View v) {
                        super.onRightBtnClick(fragment, v);

                        if (baseActivity.isFinishing()) {
                            return;
                        }
                        EufySpHelper.setAccountPhoneNumber(baseActivity, signUpViewModel.phoneNumber);
                        baseActivity.finish();

                    }
                });
        builder.setCancelable2(true);
        builder.builder(baseActivity)
                .show();
    }

    private void finishActivity(View view) {
        baseActivity.finish();
    }

    @Override
    public void onRequestStart2() {
        LogUtil.d(this, "onRequestStart() start loading");
        // Hides the keyboard using the email field's window token before the loading dialog
        // appears.
        hideKeyboard(mBinding.emailEt);
        baseActivity.showDialog();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The loading dialog is dismissed for every code, including codes that fall to the silent
        // default branch.
        baseActivity.dismissDialog();

        switch (errorCode) {
            // Codes 200, 201, 119 and 118 show errorMsg under the email field; 202 and 203 build a
            // password message from the code; 207 shows the reset pattern text; 204 and 5007 show
            // errorMsg as a toast.
            case 200:
                handlerEmailError(getString(R.string.common_email), errorMsg);
                break;
            case 201:
                handlerEmailError(mBinding.emailEt.getText().toString(), errorMsg);
                break;
            case 202:
            case 203:
                handlerPasswordError(errorCode, "");
                break;
            case 204:
                EufyToast.show(baseActivity, errorMsg);
                break;
            case 119:
                handlerEmailError(getString(R.string.dev_share_add_member_phone), errorMsg);
                break;
            case 118:
                handlerEmailError(signUpViewModel.phoneNumber, errorMsg);
                break;
            case 207:
                // -1 tells handlerPasswordError to show the given text instead of choosing one by
                // code.
                handlerPasswordError(-1, getString(R.string.Msg_ResetPwdPatternDesc2));
                break;

            case 5007:
                EufyToast.show(baseActivity, errorMsg);
                break;
            default:
                break;
        }
    }

    private void handlerEmailError(String requestName, String errorMsg) {
        mBinding.emailErrorTv.setText(errorMsg);
        mBinding.emailEt.setError(true);
        signUpViewModel.isEmailError.set(true);
    }

    /**
     * Code -1 shows errorMsg as given; 202 shows the blank-password message, and any other code
     * shows the password format message, e.g. 203 gives the format message.
     */
    private void handlerPasswordError(int code, String errorMsg) {
        String showString = "";
        if (code != -1) {
            if (code == 202) {
                showString = getString(R.string.home_sign_error_hint_blank);
            } else {
                showString = getString(R.string.account_signup_err_password_format);
            }
        } else {
            showString = errorMsg;
        }
        mBinding.pwdErrorTv.setText(showString);
        mBinding.pwdEt.setError(true);
        signUpViewModel.isPasswordError.set(true);
    }

    @Override
    public void onSuccess(BaseRespond respond) {
        baseActivity.dismissDialog();
        // A CheckEmailRespond acts only when registered is true, so an unregistered address leaves
        // the form as it is. Every other response is judged by res_code, where 1 means success.
        if (respond instanceof CheckEmailRespond) {
            if (((CheckEmailRespond) respond).registered) {
                handleAccountHadRegister();
            }
        } else {
            if (1 != respond.res_code) {
                handlerServerError(respond);
            } else {
                // The success event is posted before the main screen opens and the activity
                // finishes.
                LiveEventBus.get("eventRegisterOrVerifyLoginSuccess", Boolean.class).post(true);

                PrivacyHelper instance = PrivacyHelper.Companion.getInstance();
                instance.go2MainActivity();
                HandlerUtils.waitMinuteFinishActivity(baseActivity);
            }
        }
    }

    private void handlerServerError(BaseRespond respond) {

        int code = respond.res_code;
        // 5001 opens a confirm dialog whose callback finishes the activity. Every other code
        // toasts the server message, and codes other than 0 are also logged as warnings.
        if(5001 == code){
            DialogUtil.showConfirmDialog(baseActivity.getSupportFragmentManager(),
                    getString(R.string.home_sign_error_title_email_registered),
              getString(R.string.home_sign_error_form_email_registered),
              getString(R.string.home_sign_error_form_btn_golog),
              getString(R.string.common_cancel),
                    view -> finishActivity(view));
        }else{
            if (code == 0) {
                EufyToast.show(baseActivity, respond.message);
            } else {
                LogUtil.w(baseActivity, "handlerServerError() unknown error code = ", String.valueOf(code), ", message = ", respond.message);
                EufyToast.show(baseActivity, respond.message);
            }
        }
    }

    @Override
    public void onKeyboardVisible(boolean isVisible) {

    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then hiding is skipped.
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void setCountry(CountryEntity countryBean) {
        // Null emissions are ignored; otherwise the Chinese or English country name is chosen by
        // the app language and pushed into the bound mRegion field.
        if(countryBean == null) {
            return;
        }
        signUpViewModel.countryBean = countryBean;
        if (countryBean == null) {
            defaultRegion = "";
        } else {
            defaultRegion = LanguageUtil.isChineseLanguage(baseActivity)
                    ? countryBean.getChinese() : countryBean.getEnglish();
        }

        signUpViewModel.mRegion.set(defaultRegion);
    }


}
