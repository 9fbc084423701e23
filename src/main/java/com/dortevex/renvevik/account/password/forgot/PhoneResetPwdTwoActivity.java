/*
 * Second step of resetting a password by phone: it shows the number from step one and takes the
 * new password. checkInput3 validates the input before anything is sent. resetPassword then sends
 * only the new password and the token from step one. On success, a toast appears when activityPath
 * is "/account/signout" or "/account/login". Either way, Utils.backToPath(activityPath) runs.
 */
package com.dortevex.renvevik.account.password.forgot;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.request.ResetPasswordRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.password.forgot.viewmodel.PhoneResetPwdTwoViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.AccountActivityResetPasswordTwoBinding;

@Route(path = "/account/reset_pwd_two")
public class PhoneResetPwdTwoActivity extends
        BaseActivity<AccountActivityResetPasswordTwoBinding, PhoneResetPwdTwoViewModel> {

    /**
     * Used only to display the number; it is not sent with the reset request.
     */
    @Autowired(name = "account_phone")
    String phone;

    /**
     * Token returned by forgetPasswordByMobile in step one; it is the only identifier sent with
     * the new password.
     */
    @Autowired(name = "account_token")
    String token;

    @Autowired(name = "account_activity_path")
    String activityPath;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.account_activity_reset_password_two;
    }

    @Override
    protected void initHeaderInfo(AccountActivityResetPasswordTwoBinding headerBinding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.title.set(getString(R.string.forget_passwd_reset_passwd_title));
        headerBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.phoneNumber.set(phone);
        binding.setViewModel(viewModel);
    }

    @Override
    protected PhoneResetPwdTwoViewModel createViewModel() {
        return new PhoneResetPwdTwoViewModel(this);
    }

    @Override
    protected void onDestroy() {
        // Clears any loading indicator before the base teardown.
        hideLoading();
        super.onDestroy();
    }

    public void onSubmitClick(View v) {

        // A positive result is a string resource naming the input problem; otherwise the request
        // is sent.
        int resId = viewModel.checkInput3();
        if (resId > 0) {
            EufyToast.showResource(this, resId);
            return;
        }

        ResetPasswordRequestBody request = new ResetPasswordRequestBody();
        request.password = viewModel.password;
        request.token = token;
        RetrofitHelper.resetPassword(request, new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                if (isFinishing()) return;
                showLoading3();
            }

            @Override
            public void onFail(int reason_code, String reason_message) {
                if (isFinishing()) return;
                hideLoading();
                EufyToast.showText(PhoneResetPwdTwoActivity.this, reason_message);
            }

            @Override
            public void onSuccess(BaseRespond data) {
                if (isFinishing()) return;
                hideLoading();
                // Both known paths show the same success toast; any other value, including null,
                // navigates back without a toast.
                if ("/account/signout".equals(activityPath)) {
                    EufyToast.showResource(PhoneResetPwdTwoActivity.this, R.string.account_change_pwd_toast_success);
                } else if ("/account/login".equals(activityPath)) {
                    EufyToast.showResource(PhoneResetPwdTwoActivity.this, R.string.account_change_pwd_toast_success);
                }
                Utils.backToPath(activityPath);
            }
        });
    }
}
