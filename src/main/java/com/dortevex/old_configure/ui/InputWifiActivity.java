/*
 * Collects the Wi-Fi name and password for a device being set up, then stores them and opens the
 * guide screen. The view model supplies the current SSID, the scanned networks and the saved
 * passwords. The SSID watcher, the spinner popup and the different-network link all lead to
 * filling the password field and setting the save-password checkbox. Each scan refreshes the
 * popup's list, and closing the popup unticks the toggle that opened it. On Done the inputs are
 * checked and handed to the view model, and the SSID is written to Realm with or without its
 * password, depending on the checkbox.
 */
package com.dortevex.old_configure.ui;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.KeyboardUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDeviceActivityInputWifiBinding;
import com.dortevex.configure.common.callback.PasswordVisibleListener;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.SaveSsidInfoV2;
import com.dortevex.renvevik.commonmodule.base.SimpleTextWatcher;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.dialog.KeyboardVisibleObserver;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.OnWifiListCallbackListener;
import com.dortevex.old_configure.helper.ProductsHelper;
import com.dortevex.old_configure.viewmodel.InputWifiVModel;
import com.dortevex.old_configure.widget.WifiSpinnerPopupWindow;
import com.dortevex.old_configure.wifi.WiFiConnecter;
import com.dortevex.old_configure.wifi.WifiUtil;

import io.realm.RealmQuery;

import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * wifi输入
 */
@Route(path = "/configure/new/input_wifi")
public class InputWifiActivity extends BaseActivity<AddDeviceActivityInputWifiBinding, InputWifiVModel>
        implements WifiSpinnerPopupWindow.OnWifiSpinnerClick, PopupWindow.OnDismissListener, KeyboardVisibleObserver.OnKeyboardVisibleListener, InputWifiVModel.WifiInterface {

    //wifi列表
    private WifiSpinnerPopupWindow wifiSpinnerPopup;
    //是否选中保存密码
    private boolean savePasswordChecked = false;
    //键盘观察者
    private KeyboardVisibleObserver keyboardObserver = null;
    //是否选择一个不同的网络
    private boolean pendingNetworkSelection = false;
    //软件盘是否出现
    private boolean keyboardVisible = false;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_device_activity_input_wifi;
    }

    /**
     * 设置标题信息
     */
    @Override
    protected void initHeaderInfo(AddDeviceActivityInputWifiBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleTv.set(getString(R.string.add_dev_input_wifi_title));
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected InputWifiVModel initViewModel() {
        return new InputWifiVModel(this,this);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // The popup must exist before the SSID watcher is attached and before the first scan,
        // because both call into it; this activity receives its item clicks and its dismissal.
        wifiSpinnerPopup = new WifiSpinnerPopupWindow(mContext, mViewModel.getScannedWifiList(), this);
        wifiSpinnerPopup.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.wifi_list_textview_normal));
        wifiSpinnerPopup.setOnDismissListener(this);
        //设置说明内容
        String tipsText = mViewModel.getSupportTipsText();
        mBinding.desTextView.setText(tipsText);
        //获取当前wifi名字
        String currentWifiSsid = mViewModel.getCurrentWifiSsid();
        //对wifi名字输入框设置监听器
        mBinding.wifiSsidEditText.addTextChangedListener(ssidTextWatcher);
        //添加键盘观察者
        keyboardObserver = new KeyboardVisibleObserver(mBinding.editScrollview);
        // The observer reports keyboard changes on the scroll view to onKeyboardVisible, which
        // swaps the bottom buttons and records the flag that delays the popup.
        keyboardObserver.addOnListener(this);
        //设置输入wifi的ssid和密码
        setSsidAndFillPassword(currentWifiSsid);
        //更新进度状态
        updateProgressStep(mViewModel.getProductKey());
        //设置spannable样式
        initSpannableString();
        //设置不同的Wifi网络
        setupDifferentNetworkLink();
        //扫描wifi列表
        startWifiScan();
        //wifi列表按钮监听器
        mBinding.addWifi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Ticking the toggle asks for the popup and unticking closes it; onDismiss unticks it
            // again so the toggle and the popup stay in step.
            onAddWifiChecked(buttonView, isChecked);
        });
        //密码样式
        mBinding.visibleView.setOnCheckedChangeListener(new PasswordVisibleListener(mBinding.wifiPwdEditText));
        //改变状态列表颜色
        final StateListDrawable visibleBgDrawable = (StateListDrawable) mBinding.visibleView.getBackground();
        final StateListDrawable addWifiBgDrawable = (StateListDrawable) mBinding.addWifi.getBackground();
        // Two state sets, checked and not checked, paired by index with listColors.
        final int[][] StateListColors = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };

        final int themeResourceValue = ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3);

        // Both entries are the same theme colour, so the two toggles keep one tint in either
        // state.
        final int[] listColors = new int[]{
                themeResourceValue, themeResourceValue
        };
        DrawableUtil.setStateColorList(StateListColors, listColors, visibleBgDrawable, addWifiBgDrawable);
        //改变图片
        Drawable resDrawable = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_circle, ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        mBinding.frameCheckbox.setBackground(resDrawable);

    }

    /**
     * wifi输入框的监听器
     */
    private TextWatcher ssidTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String ssid = s.toString();
            LogUtil.d(InputWifiActivity.this, "afterTextChanged() ssid = " + ssid);
            // The warning shows when either WifiUtil or the manager treats the name as 5 GHz.
            // INVISIBLE rather than GONE keeps the warning's space in the layout, so the form does
            // not shift while typing.
            if (!TextUtils.isEmpty(ssid) && (WifiUtil.is5GSsid(ssid) || ConfigModelManager.getInstance().is5GWifi2(ssid))) {
                mBinding.warnTxt.setText(R.string.add_dev_edit_wifi_warning_not_support_5g);
                mBinding.warningLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.warningLayout.setVisibility(View.INVISIBLE);
            }
            // Keeps the popup's highlighted entry matching whatever is typed.
            wifiSpinnerPopup.setSelectedSsid(ssid);

            try {
                //获取该wifi已保存的密码
                String savedPassword = mViewModel.getSavedPassword(ssid);
                //设置checkbox是否选中
                updateSavePasswordCheckbox(savedPassword != null);
                // A missing saved password becomes an empty field, so moving to an unknown network
                // clears the previous network's password instead of leaving it in place.
                savedPassword = savedPassword == null ? "" : savedPassword;
                mBinding.wifiPwdEditText.setText(savedPassword);
                mBinding.wifiPwdEditText.setSelection(mBinding.wifiPwdEditText.length());
            } catch (Exception e) {
                LogUtil.d(TAG, e.getMessage());
            }
        }
    };

    /**
     * 设置连接不同网络链接
     */
    private void setupDifferentNetworkLink() {
        try {
            String textString = mBinding.tvChooseADifferentNetwok.getText().toString();
            SpannableString ss = new SpannableString(textString);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Marks that the user left for the system Wi-Fi settings, so that
                    // onWifiConnected applies only the next reported connection to the form.
                    pendingNetworkSelection = true;
                    NetworkUtils.openWifiSettings(InputWifiActivity.this);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };
            // The whole label text is the clickable range.
            ss.setSpan(clickableSpan, 0, textString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvChooseADifferentNetwok.setText(ss);
            mBinding.tvChooseADifferentNetwok.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            LogUtil.info(TAG, e.getMessage());
        }
    }

    @Override
    public void onWifiConnected(String ssid) {
        // Connections reported when the user did not go through the link are ignored, and the
        // typed SSID is kept; the flag is cleared after one use.
        if (pendingNetworkSelection) {
            setSsidAndFillPassword(ssid);
            pendingNetworkSelection = false;
        }
    }

    public void onScanRequested() {
        // Public entry point that runs the same scan, refreshing the popup's list.
        startWifiScan();
    }

    /**
     * 设置进度条步数
     *
     * @param productCode 产品型号
     */
    private void updateProgressStep(String productCode) {
        // Bulbs get setSteps(5, 1), and plugs and cleaning products get (4, 1); any other product
        // key hides the bar. For a plug key, isBulb is false and isPlug is true, so the bar shows
        // with 4 and 1.
        if (ProductsHelper.isBulb(productCode)) {
            mBinding.progressView.setVisibility(View.VISIBLE);
            mBinding.progressView.setSteps(5, 1);
        } else if (ProductsHelper.isPlug(productCode) ||
                ProductsHelper.isCleaning(productCode)) {
            mBinding.progressView.setVisibility(View.VISIBLE);
            mBinding.progressView.setSteps(4, 1);
        } else {
            mBinding.progressView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化spannable样式
     */
    private void initSpannableString() {
        try {
            String textString = mBinding.tvLearnMore.getText().toString();
            String learnMoreString = getString(R.string.add_dev_edit_wifi_label_save_passsd_tips_learn_more);
            SpannableString ss = new SpannableString(textString);
            //找出要设置点击事件的位置
            int startPos = textString.indexOf(learnMoreString);
            if (startPos >= 0) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        LogUtil.d(InputWifiActivity.this, "initSpannableString().onClick()");
                        //此处进入Wifi保存介绍页
                        Utils.startActivity("/configure/new/save");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(true);
                    }
                };
                ss.setSpan(clickableSpan, startPos, startPos + learnMoreString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            mBinding.tvLearnMore.setText(ss);
            mBinding.tvLearnMore.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            LogUtil.info(TAG, e.getMessage());
        }
    }

    /**
     * 设置Ssid，点击或有选择操作再调
     */
    private void setSsidAndFillPassword(String ssid) {
        // setText also fires ssidTextWatcher, which runs the 5 GHz check and its own password
        // lookup before the lookup below runs.
        mBinding.wifiSsidEditText.setText(ssid);
        try {
            mBinding.wifiSsidEditText.setSelection(mBinding.wifiSsidEditText.length());
            String savedPassword = mViewModel.getSavedPassword(ssid);
            //设置是否保存密码的checkbox是否选中
            updateSavePasswordCheckbox(savedPassword != null);
            savedPassword = savedPassword == null ? "" : savedPassword;
            mBinding.wifiPwdEditText.setText(savedPassword);
            mBinding.wifiPwdEditText.setSelection(mBinding.wifiPwdEditText.length());
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }
    }

    /**
     * 更新是否保存密码的确认框显示
     */
    private void updateSavePasswordCheckbox(boolean filledPasswd) {
        // Once the user has ticked the box by hand, it stays ticked for every SSID; otherwise it
        // follows the lookup. Example: with no manual tick, an SSID with a stored password ticks
        // it, and switching to one without a password unticks it.
        if (savePasswordChecked) {
            mBinding.savePasswordChkbox.setChecked(true);
        } else {
            if (filledPasswd) {
                mBinding.savePasswordChkbox.setChecked(true);
            } else {
                mBinding.savePasswordChkbox.setChecked(false);
            }
        }
    }

    /**
     * 选择wifiItem开始调用
     */
    @Override
    public void onWifiItemClick(ScannedWifiInfo scanResult) {
        // The popup closes first, and the chosen SSID then drives the same fill path as typing.
        wifiSpinnerPopup.dismiss();
        String ssid = scanResult.getSsid();
        wifiSpinnerPopup.setSelectedSsid(ssid);
        setSsidAndFillPassword(ssid);
    }

    /**
     * 显示wifi弹窗
     */
    public void showWifiSpinner(View view, boolean show) {
        // The popup is offered only when both permission checks pass and no rationale is pending;
        // in every other case the user is sent to the location-permission screen.
        if (WiFiConnecter.checkGpsPermission(this) && !ActivityCompat
                .shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                && WiFiConnecter.checkLocationPermission(this)) {

            // When checkWifiEnvironment returns true, this call neither shows nor dismisses the
            // popup.
            if (!ConfigModelManager.getInstance().checkWifiEnvironment(this)) {
                if (show) {
                    KeyboardUtils.hideSoftInput(this);
                    // When the keyboard is up, the popup waits 500 ms after hiding it so the
                    // layout can settle before the list is measured and anchored; otherwise it
                    // shows at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may finish during the delay, and showing a popup then
                            // would attach it to a closing window.
                            if (isFinishing()) {
                                return;
                            }
                            startWifiScan();
                            //设置wifi列表弹框的宽度
                            wifiSpinnerPopup.setWidth(mBinding.wifiSsidEditText.getWidth());
                            // The popup matches the SSID field's width and is raised 20 pixels so
                            // it overlaps the field's bottom edge.
                            wifiSpinnerPopup.showAsDropDown(mBinding.wifiSsidEditText, 0, -20);
                        }
                    }, keyboardVisible ? 500 : 0);
                } else {
                    wifiSpinnerPopup.dismiss();
                }
            }
        } else {
            LogUtil.e(this, "需要申请权限");
            Utils.startActivity("/configure/new/get_location_permissio");
        }
    }

    /**
     * 触发扫码wifi
     */
    private void startWifiScan() {
        // Each result first reapplies the typed SSID as the selection and then replaces the list,
        // so the matching entry stays highlighted. onLoadingChanged is empty, so no progress is
        // shown.
        mViewModel.scanWifiList(new OnWifiListCallbackListener() {
            @Override
            public void onWifiListLoaded(List<ScannedWifiInfo> aps) {
                wifiSpinnerPopup.setSelectedSsid(mBinding.wifiSsidEditText.getText().toString());
                wifiSpinnerPopup.updateWifiList(aps);
            }

            @Override
            public void onLoadingChanged(boolean ongoing) {
            }
        });
    }

    /**
     * wifi列表按钮选中状态变化
     */
    private void onAddWifiChecked(CompoundButton compoundButton, boolean checked) {
        // The view argument is passed as null because showWifiSpinner uses only the flag.
        showWifiSpinner(null, checked);
    }

    public void onDoneClick(View view) {
        String ssid = mBinding.wifiSsidEditText.getText().toString();
        String password = mBinding.wifiPwdEditText.getText().toString();
        // Checks run in order: a blank SSID gives a toast and stops, and a blank password asks for
        // confirmation.
        if (TextUtils.isEmpty(ssid)) {
            ToastUtils.showShort(getString(R.string.add_dev_manaually_err_ssid_blank));
        } else if (TextUtils.isEmpty(password)) {
            // An empty password is allowed after confirmation, because Continue in the dialog
            // calls submitWifiConfig.
            createConfirmDialog(R.string.add_dev_edit_wifi_dialog_pwd_blank_confirm).show();
        } else {
            // A password containing a space, such as "my pass", also needs confirmation instead of
            // being rejected.
            if (password.contains(" ")) {
                EufyDialog eufyDialog = createConfirmDialog(R.string.add_dev_edit_wifi_dialog_passwd_space_tips);
                eufyDialog.show();
                return;
            }
            submitWifiConfig();
        }
    }

    /**
     * 提交wifi
     */
    private void submitWifiConfig() {
        String wifiSSID = mBinding.wifiSsidEditText.getText().toString();
        String wifiPwd = mBinding.wifiPwdEditText.getText().toString();
        // The credentials go to the view model and the guide screen is started before the Realm
        // record is written; the write runs synchronously within this call.
        mViewModel.saveWifiCredentials(wifiSSID, wifiPwd);
        Utils.startActivity("/configure/new/guide");
        saveSsidInfo(wifiSSID, wifiPwd);
    }

    /**
     * 保存wifi
     */
    private void saveSsidInfo(String ssid, String password) {
        // Reuses the first stored record for this SSID, so repeated submits of one name update a
        // single record.
        RealmQuery<SaveSsidInfoV2> saveSsidInfo = DatabaseSdk.getRealm().where(SaveSsidInfoV2.class);
        saveSsidInfo.equalTo("ssid", ssid);
        SaveSsidInfoV2 saveSsidInfoData = saveSsidInfo.findFirst();
        // Only a brand-new record gets its SSID set here, outside the transaction.
        if (saveSsidInfoData == null) {
            saveSsidInfoData = new SaveSsidInfoV2();
            saveSsidInfoData.setSsid(ssid);
        }
        final SaveSsidInfoV2 data = saveSsidInfoData;
        // The checkbox state is read before the transaction, so the lambda writes the value the
        // user saw when submitting.
        final boolean checked = mBinding.savePasswordChkbox.isChecked();
        DatabaseSdk.getRealm().executeTransaction(realm -> {
            // With the box unticked, an empty password is stored and the save flag is false, so
            // the SSID is still recorded without its password.
            data.setPasswd(checked ? password : "");
            data.setIfSavePassword(checked);
            realm.copyToRealmOrUpdate(data);
        });
    }

    /**
     * Only the right button is handled: it submits whatever the fields hold when it is pressed,
     * which lets both the blank-password and the space warnings proceed.
     */
    private EufyDialog createConfirmDialog(@StringRes int message) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(message).setLeftBtnText(R.string.common_cancel)
                .setRightBtnText(R.string.common_continue).setListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onRightBtnClick(EufyDialog dialog, View v) {
                super.onRightBtnClick(dialog, v);
                submitWifiConfig();
            }
        });
        return builder.builder(this);
    }

    public void onSavePwdClick(View view) {
        //执行相反的操作
        final boolean behavior = !mBinding.savePasswordChkbox.isChecked();
        mBinding.savePasswordChkbox.setChecked(behavior);
        // Recording the choice makes updateSavePasswordCheckbox keep the box ticked across later
        // SSID changes; unticking hands the box back to the saved-password lookup.
        savePasswordChecked = behavior;//模拟checked改变的操作
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The manager's state must be restored before the texts below are read back from it.
        ConfigModelManager.getInstance().restoreInstanceState2(savedInstanceState);
        // The texts that read the manager state are refreshed once it is back.
        mBinding.desTextView.setText(mViewModel.getSupportTipsText());
        updateProgressStep(mViewModel.getProductKey());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The manager's state is saved with the activity's state and read back in
        // onRestoreInstanceState.
        ConfigModelManager.getInstance().saveInstanceState2(outState);
    }

    @Override
    public void onKeyboardVisible(boolean visible) {
        // The flag sets the popup delay in showWifiSpinner; while the keyboard is up, configBt is
        // hidden and btKeyboard is shown, and the reverse when it closes.
        keyboardVisible = visible;
        mBinding.configBt.setVisibility(visible ? View.GONE : View.VISIBLE);
        mBinding.btKeyboard.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionGen, which calls the methods annotated for request code
        // 100 on success or failure.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        LogUtil.d(this, "onRequestPermissionsResult()");
    }

    @PermissionSuccess(requestCode = 100)
    public void onSuccessResult() {
        // Success only logs; no follow-up action runs here.
        LogUtil.d(this, "onSuccessResult()");
    }

    @PermissionFail(requestCode = 100)
    public void onFailResult() {
        // Failure likewise only logs.
        LogUtil.d(this, "onFailResult()");
    }

    @Override
    public void onDismiss() {
        // Unticking fires the toggle listener with false, which asks showWifiSpinner to dismiss
        // the already closed popup; setChecked notifies only when the state actually changes.
        mBinding.addWifi.setChecked(false);
    }
}
