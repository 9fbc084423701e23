/*
 * Runs the sign-up screen, where a data-bound view model sends requests and reports back through
 * onRequestStart2, onSuccess and onError. Those callbacks toggle loading and turn results into
 * inline field errors, toasts, a registered-account dialog or navigation. initData takes the
 * region from the default country and decides phone or email mode from it. It then points
 * RetrofitManager at one of two configured base URLs and wires the password toggle and a keyboard
 * observer. A region chosen on the location screen comes back through onActivityResult and repeats
 * the mode and URL choice. Error styling is applied after a 200 ms delay and undone by the click
 * and clear handlers.
 */
package com.dortevex.renvevik.account.signup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.constant.ConfigConstants;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.request.CheckEmailRespond;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.KeyboardVisibleObserver;
import com.dortevex.renvevik.account.OnAccountRequestListener;
import com.dortevex.renvevik.account.PasswordVisibleListener;
import com.dortevex.renvevik.account.helper.EufyCountryHelper;
import com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.AccountActivitySignUpBinding;
import com.tuya.smart.android.base.bean.CountryBean;

@Route(path = "/account/signup")
public class SignUpActivity extends BaseActivity<AccountActivitySignUpBinding, SignUpViewModel>
        implements OnAccountRequestListener<BaseRespond>, KeyboardVisibleObserver.OnKeyboardVisibleListener {

    /**
     * initData copies this into the view model's phoneNumber or emailStr, depending on the mode it
     * has just chosen.
     */
    @Autowired(name = "account")
    String account;
    /**
     * initData overwrites this in every branch from the default country, so an injected value
     * never decides the region.
     */
    @Autowired(name = "account_region")
    String accountRegion;

    /**
     * initData creates this observer and stops any previous one first, so repeated initData calls
     * through onNewIntent leave no old observer running. onDestroy dereferences it without a
     * check.
     */
    private KeyboardVisibleObserver keyboardObserver = null;

    @Override
    public void showLoading3() {
        // Dismisses the keyboard through the phone field's window token before the base loading
        // indicator appears.
        hideKeyboard(binding.phoneInput);
        super.showLoading3();
    }

    @Override
    protected void setupBinding(AccountActivitySignUpBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.account_sign_up));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.account_activity_sign_up;
    }

    @Override
    protected SignUpViewModel createViewModel() {
        return new SignUpViewModel(this, this);
    }

    @Override
    public void onRequestStart2() {
        LogUtil.debug(this, "onRequestStart() start loading");
        showLoading3();
    }

    @Override
    public void onSuccess(BaseRespond obj) {
        // Loading is hidden before any branch, including the email-check and server-error paths.
        hideLoading();

        // An email-check response never reaches the res_code test. It opens the registered dialog
        // when registered is true and otherwise does nothing.
        if (obj instanceof CheckEmailRespond) {
            if (((CheckEmailRespond) obj).registered) {
                showRegisteredDialog();
            }
            return;
        }

        // Any res_code other than 1 goes to handleServerError. Code 1 opens the device list and
        // finishes this screen, so back does not return to sign-up.
        if (1 != obj.res_code) {
            handleServerError(obj);
            return;
        }

        Utils.navigate("/main/device_list");
        finish();
    }

    @Override
    public void onError(int errorType, String errorMsg) {
        hideLoading();
        // Types not listed here do nothing beyond hiding loading. The showEmailError cases differ
        // only in the label: 200 uses the email string, 119 the phone string, 201 the typed text
        // and 118 the view model's phone number.
        switch (errorType) {
            case 118:
                showEmailError(viewModel.phoneNumber,errorMsg);
                break;
            case 202:
            case 203:
                showPasswordError();
                break;

            case 200:
                showEmailError(getString(R.string.common_email) ,errorMsg);
                break;
            case 204:
                EufyToast.showText(this, errorMsg);
                break;
            case 119:
                showEmailError(getString(R.string.dev_share_add_member_phone), errorMsg);
                break;
            case 201:
                showEmailError(binding.phoneInput.getText().toString(), errorMsg);
                break;
            case 5007:
                EufyToast.showText(this, errorMsg);
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        viewModel.setEmailEditText(binding.phoneInput);
        viewModel.setPwdEditText(binding.confirmInput);
        // With no default country the region is empty. Otherwise the language mode picks the
        // Chinese or English country name.
        CountryBean country = EufyCountryHelper.getInstance().getDefaultCountry();
        viewModel.country = country;
        if (country == null) {
            accountRegion="";
        } else if (EufyCountryHelper.getInstance().isChineseMode()) {
            accountRegion = country.getChinese();
        } else {
            accountRegion = country.getEnglish();
        }
        viewModel.accountInput.set(accountRegion);
        boolean isPhoneMode;
        // country cannot be null in the else branch, because a null country leaves accountRegion
        // empty and takes the first branch.
        if (TextUtils.isEmpty(accountRegion)) {
            isPhoneMode = EufyCountryHelper.getInstance().isChineseMode();
        } else {
            isPhoneMode = EufyCountryHelper.getInstance().isRestrictedCode(country.getCode());
        }
        viewModel.isPhoneMode.set(isPhoneMode);
        // Reads back the value just set, so the injected account lands in the phone or email field
        // that matches the mode.
        if (viewModel.isPhoneMode.get()){
            viewModel.phoneNumber = account;
        }else {
            viewModel.emailStr = account;
        }

        // 设置密码可见按钮
        binding.termsToggle.setOnCheckedChangeListener(new PasswordVisibleListener(binding.confirmInput));
        // The listener is attached before setChecked(true) so that this initial change, if it
        // changes the state, reaches PasswordVisibleListener.
        binding.termsToggle.setChecked(true);

        // 注册键盘事件
        if (keyboardObserver != null) keyboardObserver.stopObserving();
        keyboardObserver = new KeyboardVisibleObserver(binding.scrollView);
        keyboardObserver.startObserving(this);

        // Applies policy links to the agreement text and passes in the activity's loadingDialog.
        new PolicySpannerModel().applyPolicyLinks(binding.agreementText, this, loadingDialog);

        // Must follow the isPhoneMode assignment above, since updateServerAddress reads it to
        // choose the base URL.
        updateServerAddress();
        // dark mode background state list
        StateListDrawable drawable = (StateListDrawable) binding.termsToggle.getBackground();
        // Both the checked and unchecked states get the theme's t3 colour, so the toggle
        // background follows the current theme.
        DrawableUtil.setStateColorList(new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        }, new int[]{
               ThemeAttrValueUtil.getAttrData(R.attr.t3),
                ThemeAttrValueUtil.getAttrData(R.attr.t3)
        }, drawable);
    }

    private void showRegisteredDialog() {
        // No dialog is built once the activity is finishing.
        if (isFinishing()) return;
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.registered_direct_login);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.account_log_in);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onSecondClick(EufyDialog dialog, View v) {
                super.onSecondClick(dialog, v);
                // The check is repeated because the click can arrive after the activity began
                // finishing. The phone number is stored, and login opens with the current region
                // before this screen closes.
                if (isFinishing()) return;
                SpHelper.setAccountPhone(RenveVikApplication.getAppContext(),viewModel.phoneNumber);
                Bundle bundle = new Bundle();
                bundle.putString("account_region", viewModel.accountInput.get());
                Utils.navigate("/account/login", bundle);
                finish();
            }
        });
        builder.setCancelable2(true);
        builder.build(this).show();
    }

    private void showEmailError(String defaultString, String errorMsg) {
        // agreementChecked is set 200 ms later, after the label and message below are already in
        // place. onEmailErrorClick clears the same flag.
        binding.footerText.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.agreementChecked.set(true);
            }
        }, 200);
        binding.footerText.setText(defaultString);
        binding.hintText.setText(errorMsg);
        // Scrolls the form to its top.
        binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    private void showPasswordError() {
        // After 200 ms this sets isSubscribed and paints the subtitle and form background with the
        // danger colour, and the password text and hint with c2_light. onPasswordErrorClick
        // reverts each of these.
        binding.termsToggle.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.isSubscribed.set(true);
                int red = (getResources().getColor(R.color.danger));
                binding.subtitleText.setTextColor(red);
                binding.formLayout.setBackgroundColor(red);
                binding.confirmInput.setTextColor(getResources().getColor(R.color.c2_light));
                binding.confirmInput.setHintTextColor(getResources().getColor(R.color.c2_light));
            }
        }, 200);
        // Unchecking fires PasswordVisibleListener immediately, before the delayed styling runs.
        // The form then scrolls to its bottom.
        binding.termsToggle.setChecked(false);
        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    private void handleServerError(BaseRespond obj) {
        // 5001 becomes an inline error labelled with the typed account. 0 and any other code show
        // the message as a toast, and the default branch also logs the code.
        switch (obj.res_code) {
            case 5001:
                showEmailError(binding.phoneInput.getText().toString(), obj.message);
                break;
            case 0:
                EufyToast.showText(this, obj.message);
                break;
            default:
                LogUtil.warn(this, "handlerServerError() unknown error code = ", String.valueOf(obj.res_code)
                        , ", message = ", obj.message);
                EufyToast.showText(this, obj.message);
                break;
        }
    }

    public void onPasswordErrorClick(View view) {
        // Restores the password styling with theme attributes rather than fixed colours, so the
        // current light or dark theme is used.
        viewModel.isSubscribed.set(false);
        binding.subtitleText.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t2));
        binding.formLayout.setBackgroundColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        binding.confirmInput.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
        binding.confirmInput.setHintTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t3));

        // After 500 ms the keyboard is shown and the password field is focused.
        binding.confirmInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(binding.confirmInput);
                binding.confirmInput.requestFocus();
            }
        }, 500);
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the hide call is guarded.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void updateServerAddress() {
        // Phone mode uses one configured base URL and email mode the other. The manager is
        // re-initialised each time the mode may have changed.
        if (viewModel.isPhoneMode.get()) {
            RetrofitManager.initWithUrl(ConfigConstants.eufyApiUrl);
        } else {
            RetrofitManager.initWithUrl(ConfigConstants.homeApiUrl);
        }
    }

    private void showKeyboard(View view){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED asks the input method to show the keyboard even though the user did not
            // explicitly request it.
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    public void onLocationClick(View view) {
        Bundle bundle = new Bundle();
        // onActivityResult matches request code 100. The location screen receives source 1002 and
        // the current region text.
        bundle.putInt("account_from", 1002);
        bundle.putString("account_region", viewModel.accountInput.get());
        ARouterUtils.navigate(this, "/account/location", bundle, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is ignored unless it is RESULT_OK for request 100 and carries data.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            String region = data.getStringExtra("account_region");
            //保存区域  简写转中英文，viewmodel代表区域的2个字段均赋值
            CountryBean countryBean = EufyCountryHelper.getInstance().findCountryByAbbr(SpHelper.getCurCountryAbbr2(this));
            boolean isPhoneMode;
            if(region==null){
                region = "";
            }
            accountRegion = region;
            viewModel.accountInput.set(accountRegion);
            viewModel.country = countryBean;
            if (TextUtils.isEmpty(region)) {
                isPhoneMode = EufyCountryHelper.getInstance().isChineseMode();
            } else {
                // A non-empty region bases phone mode on the stored country's code.
                isPhoneMode = EufyCountryHelper.getInstance().isRestrictedCode(countryBean.getCode());
            }
            viewModel.isPhoneMode.set(isPhoneMode);
            updateServerAddress();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on initData having assigned the observer.
        keyboardObserver.stopObserving();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    public void onEmailErrorClick(View view) {
        // Clears the email error flag and restores the email label and empty hint. After 500 ms
        // the keyboard opens on the email field.
        viewModel.agreementChecked.set(false);
        binding.footerText.setText(R.string.common_email);
        binding.hintText.setText("");
        binding.phoneInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(binding.phoneInput);
            }
        }, 500);
    }

    public void onEmailClear(View view) {
        binding.phoneInput.setText("");
        // Clearing the text also resets the email error state.
        onEmailErrorClick(view);
    }

    public void onPasswordClear(View view) {
        binding.confirmInput.setText("");
        // Clearing the password also resets its error styling and refocuses the field.
        onPasswordErrorClick(view);
    }

    @Override
    public void hideLoading() {
        // The keyboard is dismissed on hide as well as on show.
        hideKeyboard(binding.phoneInput);
        super.hideLoading();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs all of initData with a null bundle, which rebuilds the keyboard observer and
        // recomputes region, mode and base URL. This method does not read the new intent's extras.
        initData(null);
        LogUtil.debug(this.logTag, "onNewIntent defaultRegion : " + accountRegion);
    }
}
