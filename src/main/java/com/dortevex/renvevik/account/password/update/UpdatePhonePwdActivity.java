/*
 * Screen at /account/update_phone_pwd for changing the password of an account tied to a mobile
 * number. initData binds the view model with the stored user's mobile number in errorText and
 * tints both password toggles; a submit click validates through the view model and sends the old
 * and new password to the server, closing the screen on success. The forgot-password link asks for
 * confirmation in a dialog, then requests a verification code for the stored number and, once
 * sent, routes to the first reset step with that number. Every network callback returns early once
 * the activity is finishing.
 */
package com.dortevex.renvevik.account.password.update;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.request.ChangePasswordRequestBody;
import com.dortevex.core.netscene.request.VerificationCodeRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.password.update.viewmodel.UpdatePhonePasswordViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.AccountActivityUpdatePhonePwdBinding;

@Route(path = "/account/update_phone_pwd")
public class UpdatePhonePwdActivity extends BaseActivity<AccountActivityUpdatePhonePwdBinding, UpdatePhonePasswordViewModel> {

    @Override
    protected int getLayoutId(Bundle bundle) {

        return R.layout.account_activity_update_phone_pwd;
    }

    @Override
    protected UpdatePhonePasswordViewModel createViewModel() {

        return new UpdatePhonePasswordViewModel(this);
    }

    @Override
    protected void setupBinding(AccountActivityUpdatePhonePwdBinding binding) {

        // The header shows a back-arrow icon at the start and the change-password title as its end
        // text.
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.account_item_change_pwd));

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void onDestroy() {

        // Dismisses any loading view a pending request left showing before the base class tears
        // the screen down.
        hideLoading();
        super.onDestroy();
    }

    public void onForgetPasswordClick(View v){

        // The message names the stored mobile number; the title and subtitle slots carry the
        // cancel and yes labels, and only the second click starts the verification code request.
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContent(getString(R.string.send_verification_code_to_mobile_666, UserBean.getUserBean().realmGet$mobile()));
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_yes);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener(){

            @Override
            public void onSecondClick(EufyDialog eufyDialog, View view) {
                super.onSecondClick(eufyDialog, view);

                requestVerifyCode();
            }
        });
        builder.build(this).show();

    }

    public void onSubmitClick(View v){

        // validatePassword returns a string resource id, positive when the input is rejected; that
        // case shows a toast and sends nothing, while 0 or below lets the request go ahead.
        int msgResId = viewModel.validatePassword();

        if (msgResId > 0){

            EufyToast.showResource(this, msgResId);
            return;
        }

        ChangePasswordRequestBody body = new ChangePasswordRequestBody(viewModel.oldPassword, viewModel.newPassword);
        // Each callback returns at once if the activity is finishing, so no loading view, toast or
        // finish call reaches a closing screen; a failure shows the server's message as given.
        RetrofitHelper.changePassword(body, new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                if (isFinishing()){

                    return;
                }

                showLoading3();
            }

            @Override
            public void onFail(int errorCode, String msg) {

                if (isFinishing()){

                    return;
                }

                hideLoading();
                EufyToast.showText(UpdatePhonePwdActivity.this, msg);
            }

            @Override
            public void onSuccess(BaseRespond respond) {

                if (isFinishing()){

                    return;
                }

                hideLoading();
                EufyToast.showResource(UpdatePhonePwdActivity.this, R.string.account_change_pwd_toast_success);
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {

        // errorText is set to the stored mobile number before binding, so the first bind already
        // holds it.
        viewModel.errorText.set(UserBean.getUserBean().realmGet$mobile());
        binding.setViewModel(viewModel);

        // Both casts require the toggles' backgrounds to be StateListDrawable; any other
        // background throws ClassCastException here.
        StateListDrawable confirmToggleDrawable = (StateListDrawable) binding.showConfirmToggle.getBackground();
        StateListDrawable pwdToggleDrawable = (StateListDrawable) binding.showPasswordToggle.getBackground();

        // States pair with toggleColors by index, checked first and unchecked second; both take
        // the t3 theme colour, so the tint is the same in either state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };

        int[] toggleColors = new int[]{
                ThemeAttrValueUtil.getAttrData(R.attr.t3),
                ThemeAttrValueUtil.getAttrData(R.attr.t3),
        };

        DrawableUtil.setStateColorList(states, toggleColors, confirmToggleDrawable, pwdToggleDrawable);
    }

    private void requestVerifyCode(){

        VerificationCodeRequestBody requestBody = new VerificationCodeRequestBody();
        // The id names the code's purpose, forget_password, and the number is the stored user's,
        // not one typed on screen.
        requestBody.id = "forget_password";
        requestBody.mobile = UserBean.getUserBean().realmGet$mobile();
        RetrofitHelper.sendVerificationCode(requestBody, new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                if (isFinishing()){

                    return;
                }

                showLoading3();
            }

            @Override
            public void onFail(int errorCode, String msg) {

                if (isFinishing()){

                    return;
                }

                hideLoading();
                EufyToast.showText(UpdatePhonePwdActivity.this, msg);
            }

            @Override
            public void onSuccess(BaseRespond respond) {

                if (isFinishing()){

                    return;
                }

                hideLoading();
                // Arguments for the reset step: account_activity_path carries /account/signout,
                // account_phone the stored number, and account_inputable false marks the number as
                // not editable.
                Bundle args = new Bundle();
                args.putString("account_activity_path", "/account/signout");
                args.putString("account_phone", UserBean.getUserBean().realmGet$mobile());
                args.putBoolean("account_inputable", false);
                ARouterUtils.startRouteWithArgs("/account/reset_pwd_one", args);
            }
        });
    }
}
