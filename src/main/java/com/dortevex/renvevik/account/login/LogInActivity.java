/*
 * Runs the login screen at route "/account/login". initData binds the view model, derives the
 * region from EufyCountryHelper's default country, picks phone or email login from it, loads the
 * saved account for that mode, fills the fields and points Retrofit at the matching server.
 * onActivityResult repeats the region, mode, account and server steps when the location picker
 * returns. Request callbacks arrive through onRequestStart2, onSuccess and onError, which show or
 * hide loading, and onError maps each error code to a field message, a toast or the account
 * dialog. A response with res_code 1 opens the device list and finishes this activity.
 */
package com.dortevex.renvevik.account.login;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.constant.ConfigConstants;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.KeyboardVisibleObserver;
import com.dortevex.renvevik.account.OnAccountRequestListener;
import com.dortevex.renvevik.account.PasswordVisibleListener;
import com.dortevex.renvevik.account.helper.EufyCountryHelper;
import com.dortevex.renvevik.account.login.viewmodel.LogInViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.AccountActivityLogInBinding;
import com.tuya.smart.android.base.bean.CountryBean;

@Route(path = "/account/login")
public class LogInActivity extends BaseActivity<AccountActivityLogInBinding, LogInViewModel>
        implements OnAccountRequestListener<BaseRespond>, KeyboardVisibleObserver.OnKeyboardVisibleListener {
    /**
     * Injected from the "account" extra, then overwritten by loadSavedAccount with the saved phone
     * or email for the chosen mode.
     */
    @Autowired(name = "account")
    String account;
    /**
     * Injected from "account_region" but recomputed in initData and onActivityResult; it feeds the
     * header title and viewModel.region.
     */
    @Autowired(name = "account_region")
    String region;

    private KeyboardVisibleObserver keyboardObserver = null;
    private EufyDialog dialog = null;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.account_activity_log_in;
    }

    /**
     * Copies the field text into the view model, because setText alone does not set
     * viewModel.emailStr. agreementChecked is true for only 600 ms after the prefill, then goes back
     * to false.
     */
    private void fillSavedEmail() {
        UserBean userBean = UserBean.getUserBean();
        if (userBean != null) {
            binding.emailInput.setText(userBean.realmGet$email());
            viewModel.emailStr = binding.emailInput.getText().toString();
            viewModel.agreementChecked.set(true);
            binding.confirmPasswordInput.postDelayed(new Runnable() {
                public void run() {
                    LogUtil.debug(this, "run() isPerformInput done");
                    viewModel.agreementChecked.set(false);
                }
            }, 600);
        }
    }

    private void setupHeader() {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            // The header's second end icon opens the location picker just like onLocationClick.
            public void onEndIconClick2() {
                onLocationClick(null);
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.account_log_in));
        // An empty region, e.g. when there is no default country, shows the generic location title
        // instead.
        if (TextUtils.isEmpty(region)) {
            headerInfo.title.set(getString(R.string.register_location_title));
        } else {
            headerInfo.title.set(region);
        }
        // An attribute id is stored, not a resolved color.
        headerInfo.titleColor.set(R.attr.brand);
        binding.setHeaderInfo(headerInfo);
    }

    private void showSoftKeyboard(final View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    private void showAccountDialog(){
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }

        // The dialog shows the phone number in phone mode and the email text otherwise, together
        // with the current region.
        this.dialog = EufyDialog.createAccountRegisteredDialog(this,viewModel.isPhoneLoginMode.get()?viewModel.phoneNumber.get():viewModel.emailStr,viewModel.region.get());
        this.dialog.show();
    }

    private void showEmailError(String desc,String error) {
        // Both texts change at once; viewModel.passwordVisible turns true 200 ms later.
        binding.errorDescribeText.postDelayed(new Runnable() {
            public void run() {
                viewModel.passwordVisible.set(true);
            }
        }, 200);
        binding.errorDescribeText.setText(desc);
        binding.errorText.setText(error);
    }

    private void showPasswordError(String error){
        // titleText gets its text now and becomes visible 200 ms later, posted through the
        // password toggle's queue.
        binding.passwordToggle.postDelayed(new Runnable() {
            public void run() {
                binding.titleText.setVisibility(View.VISIBLE);
            }
        },200);
        binding.titleText.setText(error);
    }

    @Override
    protected void setupBinding(AccountActivityLogInBinding binding) {
        // Builds the header with the injected region; initData and onActivityResult build it again
        // after recomputing region.
        setupHeader();
    }

    @Override
    protected LogInViewModel createViewModel() {
        return new LogInViewModel(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        // The view model receives both input fields before any text is filled in below.
        viewModel.setEmailEditText(binding.emailInput);
        viewModel.setPwdEditText(binding.confirmPasswordInput);

        // Region is the default country's Chinese name when refreshChineseFlag returns true, its
        // English name otherwise, and empty with no default country.
        CountryBean defaultCountry = EufyCountryHelper.getInstance().getDefaultCountry();
        if (defaultCountry == null) {
            region = "";
        } else if (EufyCountryHelper.getInstance().refreshChineseFlag()) {
            region = defaultCountry.getChinese();
        } else {
            region = defaultCountry.getEnglish();
        }
        viewModel.region.set(region);

        setupHeader();

        boolean phoneMode;
        // With no region the mode follows isChineseMode; otherwise a restricted default country
        // code selects phone login, and defaultCountry is non-null here because region is only
        // non-empty when it exists.
        if(TextUtils.isEmpty(region)){
            phoneMode = EufyCountryHelper.getInstance().isChineseMode();
        } else {
            phoneMode = EufyCountryHelper.getInstance().isRestrictedCode(defaultCountry.getCode());
        }
        viewModel.isPhoneLoginMode.set(phoneMode);

        // The saved account for the chosen mode replaces the injected extra before the checks
        // below.
        loadSavedAccount(phoneMode);

        // A value that Utils.isMobileNumber accepts prefills the phone field.
        if(Utils.isMobileNumber(account)){
            viewModel.phoneNumber.set(account);
        } else {
            if(1 == Utils.checkEmail(account)){
                viewModel.password.set(account);
            }
        }

        // Runs after the account checks, so a stored user's email takes the email field.
        fillSavedEmail();

        // onNewIntent reruns initData, so the previous observer is stopped before a new one is
        // made.
        if (keyboardObserver != null) {
            keyboardObserver.stopObserving();
        }
        keyboardObserver = new KeyboardVisibleObserver(binding.scrollView);
        keyboardObserver.startObserving(this);
        binding.passwordToggle.setOnCheckedChangeListener(new PasswordVisibleListener(binding.confirmPasswordInput));

        updateServerUrl();

        // The toggle background must be a StateListDrawable; both checked and unchecked states get
        // the same t3 color, so the icon tint does not change with the toggle.
        StateListDrawable imgDrawable = (StateListDrawable) binding.passwordToggle.getBackground();
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };
        int[] colors = new int[]{
                ThemeAttrValueUtil.getAttrData(R.attr.t3),
                ThemeAttrValueUtil.getAttrData(R.attr.t3),
        };
        DrawableUtil.setStateColorList(states,colors,imgDrawable);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reruns the whole setup with a null bundle; region comes again from the default country,
        // so the logged value is that recomputed one.
        initData(null);
        LogUtil.debug(logTag,"onNewIntent defaultRegion : " + region);
    }

    @Override
    public void onRequestStart2() {
        LogUtil.debug(this, "onRequestStart() start loading");
        showLoading3();
    }

    @Override
    public void showLoading3() {
        // The keyboard is hidden both when the loading view is shown and when it is hidden.
        hideSoftKeyboard(binding.emailInput);
        super.showLoading3();
    }

    @Override
    public void onSuccess(BaseRespond respond) {
        hideLoading();

        // Only res_code 1 leads to the device list and closes this screen; any other code shows
        // the response message as a toast.
        if (1 != respond.res_code) {
            EufyToast.showText(this, respond.message);
        } else {
            Utils.navigate("/main/device_list");
            finish();
        }

        LogUtil.debug(this, "onRequestFinish() sign in finish respond = " + respond);
    }

    @Override
    public void hideLoading() {
        hideSoftKeyboard(binding.emailInput);
        super.hideLoading();
    }

    private void hideSoftKeyboard(View view){
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        LogUtil.debug(this, "onRequestError() errorCode = " + errorCode);

        hideLoading();

        // Codes pick where the message goes, e.g. 201 in phone mode puts the phone number in the
        // description text, while 202, 203 and 5003 to 5005 go to the password error, 5006 opens
        // the account dialog, and 204 and unlisted codes become a toast.
        switch (errorCode){
            default:
                EufyToast.showText(this,errorMsg);
                break;
            case 118:
                showEmailError(viewModel.phoneNumber.get(),errorMsg);
                break;
            case 119:
                showEmailError(getString(R.string.dev_share_add_member_phone),errorMsg);
                break;
            case 200:
                showEmailError(getString(R.string.common_email),errorMsg);
                break;
            case 201:
            case 5002:
                if(viewModel.isPhoneLoginMode.get()) {
                    showEmailError(viewModel.phoneNumber.get(),errorMsg);
                }
                else {
                    showEmailError(binding.emailInput.getText().toString(),errorMsg);
                }
                break;
            case 202:
            case 203:
            case 5003:
            case 5004:
            case 5005:
                showPasswordError(errorMsg);
                break;
            case 204:
                EufyToast.showText(this,errorMsg);
                break;
            case 5006:
                showAccountDialog();
                break;
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    public void onEmailClear(View view) {
        // Clearing also resets the error labels through onEmailErrorClick.
        binding.emailInput.setText("");
        onEmailErrorClick(view);
    }

    public void onEmailErrorClick(View view) {
        // Restores the default email label and a blank error, then forces the keyboard up after
        // 500 ms.
        viewModel.passwordVisible.set(false);
        binding.errorDescribeText.setText(R.string.common_email);
        binding.errorText.setText("");

        binding.emailInput.postDelayed(new Runnable() {
            public void run() {
                showSoftKeyboard(binding.emailInput);
            }
        }, 500);
    }

    public void onLocationClick(View view) {
        Bundle bundle = new Bundle();
        // Code 1001 makes the picker's getRoutePath send the user back to "/account/login", and
        // 100 is the value onActivityResult checks.
        bundle.putInt("account_from", 1001);
        bundle.putString("account_region",viewModel.region.get());
        ARouterUtils.navigate(this, "/account/location", bundle,100);
    }

    public void onVericodeLoginClick(View view) {
        Bundle bundle = new Bundle();
        // Hands the current phone number and region to the verification code login route.
        bundle.putString("account_phone",viewModel.phoneNumber.get());
        bundle.putString("account_region",viewModel.region.get());
        ARouterUtils.startRouteWithArgs("/account/verification_code_login", bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results for 100 with data are handled; a cancelled picker leaves region and mode
        // unchanged.
        if(resultCode == RESULT_OK && requestCode == 100 && data != null){
            String country = data.getStringExtra("account_region");

            // Mode comes from the abbreviation the picker saved in SpHelper, while the title uses
            // the returned display name.
            CountryBean defaultCountry = EufyCountryHelper.getInstance().findCountryByAbbr(SpHelper.getCurCountryAbbr2(this));
            if (TextUtils.isEmpty(country)) {
                region = "";
            } else {
                region = country;
            }
            viewModel.region.set(region);

            setupHeader();

            boolean phoneMode;
            if(TextUtils.isEmpty(region)){
                phoneMode = EufyCountryHelper.getInstance().isChineseMode();
            } else {
                phoneMode = EufyCountryHelper.getInstance().isRestrictedCode(defaultCountry.getCode());
            }
            viewModel.isPhoneLoginMode.set(phoneMode);

            // 更新地区后，保存的email也要更新
            loadSavedAccount(phoneMode);

            // The server is switched after the mode is set, so Retrofit matches the new region.
            updateServerUrl();
        }
    }

    /**
     * Phone mode reads the saved phone and email mode the saved email; either one replaces
     * account.
     */
    private void loadSavedAccount(boolean phoneMode) {
        if (phoneMode) {
            account = SpHelper.getAccountPhone(RenveVikApplication.getAppContext());
        } else {
            account = SpHelper.getAccountEmail(RenveVikApplication.getAppContext());
        }
    }

    /**
     * Must run after isPhoneLoginMode is set. Phone mode points Retrofit at eufyApiUrl, and email
     * mode at homeApiUrl.
     */
    private void updateServerUrl(){
        if(viewModel.isPhoneLoginMode.get()){
            RetrofitManager.initWithUrl(ConfigConstants.eufyApiUrl);
        } else {
            RetrofitManager.initWithUrl(ConfigConstants.homeApiUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        keyboardObserver.stopObserving();
    }
}
