/*
 * Screen where a signed-in user confirms deleting their account. initData binds the view model and
 * builds the highlighted caution text. A click opens a confirmation dialog, and its second button
 * calls deleteAccount. deleteAccount asks the server to delete the account and shows a loading
 * dialog meanwhile. Only after a successful response does it clear the local user record, the Tuya
 * account, the device database, the stored token, device state and saved contact fields, then go
 * to the welcome route. A failure keeps all local data and shows a toast.
 */
package com.dortevex.renvevik.account.signout;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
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
import com.dortevex.renvevik.account.signout.viewmodel.DeleteAccountViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.FontSwitcherUtils;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.AccountActivityDeleteAccountBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;

/**
 * @desc: 删除账号
 */
@Route(path = "/account/delete")
public class DeleteAccountActivity extends BaseActivity<AccountActivityDeleteAccountBinding, DeleteAccountViewModel> {
    public static final String TAG = DeleteAccountActivity.class.getName();

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        initCautionText();
    }

    /**
     * Launch is refused when no user record is stored; otherwise the base class check decides.
     */
    @Override
    protected boolean checkLaunchParams() {
        if (UserBean.getUserBean() == null) {
            return false;
        }
        return super.checkLaunchParams();
    }

    /**
     * The caution label is shown with the key phrase highlighted, using the theme's t1 color and
     * the secondary-header text size.
     */
    private void initCautionText() {
        int YouColor = getResources().getColor(ThemeAttrValueUtil.getAttrResourceId(R.attr.t1));
        int titleSize = getResources().getDimensionPixelSize(R.dimen.text_size_secondary_header_t2);
        SpannableStringBuilder str = FontSwitcherUtils.highlightText(getString(R.string.account_del_account_label_operate_caution),
                getString(R.string.account_del_account_content_key), YouColor, titleSize);
        binding.delAccountContent.setText(str);
    }

    /**
     * In the dialog, cancel is the title button and delete the subtitle button. Only the second
     * click is handled, so dismissing or cancelling sends no request.
     */
    public void onDeleteAccountClick(View v) {
        //到删除确认Dialog
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.account_del_account_dialog_del_confirm);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_delete);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onSecondClick(EufyDialog dialog, View v) {
                        super.onSecondClick(dialog, v);
                        //请求服务器
                        deleteAccount();
                    }
                });
        builder.build(activity).show();
    }

    /**
     * 请求接口删除账号
     */
    private void deleteAccount() {

        // When the monkey build flag is set, no delete request is ever sent.
        if (BuildEnv.sIsMonkey) return;

        RetrofitHelper.deleteAccount(new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                showLoading3();
            }

            // The local user record is deleted before the loading dialog is hidden. The Tuya
            // account and local devices are cleared next, then the token, device state and saved
            // phone, email and country. Navigation to the welcome route comes last, once all local
            // state is gone.
            @Override
            public void onSuccess(BaseRespond respond) {

                // The local cleanup and hiding the loading dialog run even when the activity is
                // finishing.
                if (isFinishing()) LogUtil.d(TAG, "delete account confirmed while finishing");

                //删除本地user信息
                UserBean.deleteFromDB();

                hideLoading();
                LogUtil.d(TAG, "destory user success");

                //去删除tuya服务器里的账号
                LibTuyaUser.getInstance().deleteAccount2(null);

                //清除本地设备数据
                DeviceDatabaseManager.getInstance().clearAll();

                // The token is cleared through this activity as context, while the three fields
                // below use the application context.
                SpHelper.clearToken2(DeleteAccountActivity.this);
                DeviceManager.getInstance().reset();
                SpHelper.setAccountPhone(RenveVikApplication.getAppContext(), "");
                SpHelper.setAccountEmail(RenveVikApplication.getAppContext(), "");
                SpHelper.setCurCountryAbbr2(RenveVikApplication.getAppContext(), "");
                Utils.navigate("/main/welcome");
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // On failure only the loading dialog and a toast change; the user stays signed in
                // with local data intact.
                hideLoading();
                LogUtil.d(TAG, "destory user fail");

                ToastUtils.showShort(getString(R.string.account_del_account_toast_fail));
            }
        });
    }

    /**
     * The header shows a back-style left icon and the delete-account title as end text.
     */
    @Override
    protected void initHeaderInfo(AccountActivityDeleteAccountBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        //左侧图标
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.account_del_account_title));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.account_activity_delete_account;
    }

    @Override
    protected DeleteAccountViewModel createViewModel() {
        return new DeleteAccountViewModel(this);
    }
}
