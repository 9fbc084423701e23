/*
 * Account settings screen for a signed-in user. It shows and edits the nickname, and links to
 * changing the password, deleting the account and the news-unsubscribe page. A nickname edit goes
 * through a lazily built EditNameDialog, then the view model, which reports back through
 * onNickNameSet or onNickNameError. Sign-out clears local device data and the token, logs out of
 * Tuya and moves to the welcome route without waiting for the server. showLoading3 and hideLoading
 * are overridden so the loading dialog is built once and reused for both flows.
 */
package com.dortevex.renvevik.account.signout;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galnolor.tuya.account.LibTuyaUser;
import com.dortevex.basiccomp.utils.BuildEnv;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.IChangeNickNameCallback;
import com.dortevex.renvevik.account.signout.viewmodel.SignOutViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.AccountActivitySignOutBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.callback.IEditNameSaveListener;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.view.EditNameDialog;
import com.dortevex.renvevik.utils.InputTools;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.renvevik.widget.helper.WidgetHelper;

/**
 * @desc: 注销用户Activity
 */

@Route(path = "/account/signout")
public class SignOutActivity extends BaseActivity<AccountActivitySignOutBinding, SignOutViewModel> implements IEditNameSaveListener, IChangeNickNameCallback {

    /**
     * Built on first use and reused for every later nickname edit.
     */
    private EditNameDialog nickNameDialog;

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);

        //显示用户昵称
        binding.nickNameText.setText(UserBean.getUserBean().realmGet$nick_name());

        // One tinted right-arrow drawable, colored with the theme attribute t3, is shared by the
        // three navigation rows.
        Drawable drawable = VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_outline_right2, ThemeAttrValueUtil.getAttrData(R.attr.t3));
        DrawableUtil.setCompoundDrawable(binding.changePassword, drawable, 16, 3);
        DrawableUtil.setCompoundDrawable(binding.deleteAccount, drawable, 16, 3);
        DrawableUtil.setCompoundDrawable(binding.receiveNews, drawable, 16, 3);
    }

    /**
     * A blank name is rejected with a toast and no request. Otherwise this activity is set as the
     * callback before the request starts, so the result always arrives here.
     */
    @Override
    public void onEditNameSave(View v, String name) {
        if (InputTools.isBlank(name)) {
            ToastUtils.showLong(getString(R.string.account_change_nickanme_err_new_nickname_blank));
            return;
        }

        viewModel.setCallback(this);
        showLoading3();
        // showLoading3 sets the "deleting" message only when it first creates the dialog, so the
        // saving message is set here after every show.
        loadingDialog.updateProgress(getString(R.string.common_saving));
        viewModel.updateNickName(name);
    }


    /**
     * 显示修改昵称的对话框
     */
    private void showNickNameDialog() {
        if (nickNameDialog == null) {
            nickNameDialog = new EditNameDialog(this,
                    viewModel.nickName,
                    getString(R.string.common_save),
                    64);
            nickNameDialog.setSaveListener(this);
        }

        // Tapping again while the dialog is open does nothing, so it is never shown twice.
        if (nickNameDialog.isShowing()) {
            return;
        }

        Rect rect = new Rect();
        binding.nickNameText.getGlobalVisibleRect(rect);
        // The dialog is seeded from the name on screen, which reflects the last successful save
        // rather than the value passed at construction.
        nickNameDialog.setName(binding.nickNameText.getText().toString());
        // EditNameDialog topMargin
        float editTopMargin = rect.top - ScreenUtils.getStatusBarHeight(this);
        nickNameDialog.setTopMargin((int) editTopMargin);

        nickNameDialog.show();
    }

    private void dismissNickNameDialog() {
        // Dismissal is skipped while the activity is finishing.
        if (nickNameDialog != null && nickNameDialog.isShowing() && !isFinishing()) {
            nickNameDialog.dismiss();
        }
    }

    /**
     * The nickname row gets the full name, and the display-name text gets its trimmed visible
     * form.
     */
    @Override
    public void onNickNameSet(String newName) {
        hideLoading();
        dismissNickNameDialog();
        binding.nickNameText.setText(newName);
        binding.displayNameText.setText(Utils.trimVisibleText(newName));
    }

    /**
     * The server's error text is ignored in favor of a generic message. The edit dialog stays open
     * so the user can retry.
     */
    @Override
    public void onNickNameError(String error) {
        hideLoading();
        ToastUtils.showLong(getString(R.string.common_server_temporarily_unavailable));
    }

    public void onNickNameClicked(View v) {
        showNickNameDialog();
    }

    public void onReceiveNewsClick(View v) {
        Bundle args = new Bundle();
        // The account email is URL-encoded before it is appended to the URL.
        args.putString("url", "https://www.vendor.example/apps/p/unsubscribe?email=" + Uri.encode(UserBean.getUserBean().realmGet$email()));
        Utils.navigate("/common/web_page", args);
    }

    /**
     * China-region mobile users go to the phone-password route and everyone else to the generic
     * update route. Monkey builds go nowhere.
     */
    public void onChangePasswordClick(View v){
        if (BuildEnv.sIsMonkey) return;
        if (UserBean.getUserBean().isChinaRegionMobileUser()) {
            Utils.navigate("/account/update_phone_pwd");
        }else {
            Utils.navigate("/account/updatepwd");
        }
    }

    public void onDeleteAccountClick(View v){
        Utils.navigate("/account/delete");
    }

    /**
     * After confirmation, the device database is cleared, the logout request is sent, and device
     * state and the Tuya session are reset. The app then navigates to welcome and asks widgets to
     * refresh, without waiting for the server's logout reply.
     */
    public void onSignOutClick(View v) {
        //到退出确认Dialog
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.account_dialog_signout_confirm);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_ok_all_caps);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onSecondClick(EufyDialog dialog, View v) {
                        super.onSecondClick(dialog, v);

                        if (BuildEnv.sIsMonkey) return;

                        //清除数据库
                        DeviceDatabaseManager.getInstance().clearAll();
                        //退出登录并清除token
                        signOutRequest();
                        //退出tuya登录
                        DeviceManager.getInstance().reset();
                        LibTuyaUser.getInstance().logout2(null);
                        Utils.navigate("/main/welcome");

                        //通知小部件更新
                        WidgetHelper.sendRefreshWidget(SignOutActivity.this);
                    }
                });
        builder.build(activity).show();
    }

    @Override
    protected void initHeaderInfo(AccountActivitySignOutBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        //左侧图标
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.account_activity_sign_out;
    }


    @Override
    protected SignOutViewModel createViewModel() {
        return new SignOutViewModel(this);
    }

    /**
     * The dialog is created once, made non-cancelable and given the "deleting" message only at
     * creation. Later calls just show it again. Any exception while creating or showing it is
     * swallowed.
     */
    @Override
    public void showLoading3() {
        try {
            if (null == loadingDialog) {
                loadingDialog = LoadingDialog.createLoadingDialog(activity);
                loadingDialog.setCancelable(false);
                loadingDialog.updateProgress(getString(R.string.common_deleting));
            }
            loadingDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void hideLoading() {
        try {
            // The dialog is not dismissed while the activity is finishing, and any exception is
            // swallowed.
            if (null != loadingDialog && !isFinishing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Launch is refused when no user record is stored, as on the delete screen.
     */
    @Override
    protected boolean checkLaunchParams() {
        if(UserBean.getUserBean()==null){
            return false;
        }
        return super.checkLaunchParams();
    }

    /**
     * The server reply is only logged. The token is cleared right after the request is issued,
     * whatever the outcome.
     */
    private void signOutRequest() {
        RetrofitHelper.logOut(new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                LogUtil.d(logTag, "onCallbackStart");
            }

            @Override
            public void onSuccess(BaseRespond respond) {
                LogUtil.d(logTag, "onCallbackSuccess respond : " + respond.toString());
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                LogUtil.d(logTag, "onCallbackFail  code : " + errorCode + "; message : " + errorMsg);
            }
        });

        SpHelper.clearToken2(RenveVikApplication.getAppContext());
    }
}
