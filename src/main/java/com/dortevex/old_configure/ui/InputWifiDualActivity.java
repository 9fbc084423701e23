/*
 * Shows a screen where the user picks or types a Wi-Fi SSID and password before a device is
 * configured over Bluetooth. InputWifiVModel supplies the current SSID, the scanned network list,
 * saved passwords and the tips text, and WifiSpinnerPopupWindow shows the scanned list under the
 * SSID field. On Done the input is checked and an activator token may be requested. The
 * credentials then go to the view model and to a Realm record, and the configuring route opens.
 * Shared state lives in the ConfigModelManager singleton, whose error code is read on resume and
 * reset on destroy. A Bluetooth link drop or Bluetooth being switched off closes the screen.
 */
package com.dortevex.old_configure.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galnolor.tuya.account.LibTuyaUser;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.KeyboardUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDeviceActivityInputWifiDualBinding;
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
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.OnWifiListCallbackListener;
import com.dortevex.old_configure.strategy.TuyaDualConfigStrategy;
import com.dortevex.old_configure.strategy.ble.BleManager;
import com.dortevex.old_configure.strategy.ble.RenveVikBleManager;
import com.dortevex.old_configure.viewmodel.InputWifiVModel;
import com.dortevex.old_configure.widget.WifiSpinnerPopupWindow;
import com.dortevex.old_configure.wifi.WifiUtil;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;

import io.realm.RealmQuery;

import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 输入wifi名称、密码页面
 */
@Route(path = "/configure/new/dual_input_wifi")
public class InputWifiDualActivity extends BaseActivity<AddDeviceActivityInputWifiDualBinding, InputWifiVModel>
        implements WifiSpinnerPopupWindow.OnWifiSpinnerClick, PopupWindow.OnDismissListener,
        KeyboardVisibleObserver.OnKeyboardVisibleListener, InputWifiVModel.WifiInterface, BleManager.OnConnectStateChangeListener {

    /**
     * The ARouter injector fills this field from extra "keySelectWifiSsid". When it is non-empty,
     * initComp uses it instead of the phone's current SSID as the first network shown.
     */
    @Autowired(name = "keySelectWifiSsid")
    public String selectWifiSsid;
    @Autowired(name = "keySelectDeviceSsid")
    public String selectDeviceSsid;

    private WifiSpinnerPopupWindow wifiSpinnerPopup;
    /**
     * Holds the user's own tick from onSavePwdClick. Once it is true, updateSavePasswordCheck
     * keeps the box checked even for networks with no stored password.
     */
    private boolean savePassword = false;
    /**
     * Set in onPause and cleared in onResume, so onDisconnected ignores link drops while the
     * screen is not in front.
     */
    private boolean paused;
    private KeyboardVisibleObserver keyboardObserver = null;
    /**
     * Set only when the user leaves for the system Wi-Fi settings through the choose-network link.
     * onWifiConnected then fills in the newly joined SSID once and clears it.
     */
    private boolean waitingForSsid = false;
    /**
     * Holds the last onKeyboardVisible report. toggleWifiList reads it to delay the popup until
     * the keyboard has gone.
     */
    private boolean keyboardVisible = false;
    /**
     * Stops startWifiScan from starting overlapping scans. Either callback of
     * ScanWifiCallbackListener resets it.
     */
    private boolean scanning;
    /**
     * Cleared when Bluetooth is switched off or the activity is finishing, so the onDisconnected
     * that follows neither logs a failure nor calls finish again.
     */
    private boolean bluetoothEnabled = true;

    /**
     * Runs after every SSID change, including the setText calls in fillWifiInfo. Typing, picking
     * from the list and returning from settings all refresh the warning, the popup selection and
     * the password field.
     */
    private TextWatcher ssidTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String ssid = s.toString();
            LogUtil.d(InputWifiDualActivity.this, "afterTextChanged() ssid = " + ssid);

            //不支持的wifi给出提示
            if (!TextUtils.isEmpty(ssid) && (WifiUtil.is5GSsid(ssid) || ConfigModelManager.getInstance().is5GWifi2(ssid))) {
                mBinding.warnTxt.setText(R.string.add_dev_edit_wifi_warning_not_support_5g);
                mBinding.warningLayout.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the row's space in the layout, unlike GONE, so the views below
                // stay in place as the warning comes and goes.
                mBinding.warningLayout.setVisibility(View.INVISIBLE);
            }

            wifiSpinnerPopup.setSelectedSsid(ssid);

            //尝试查找已保存的密码
            try {
                String pwd = mViewModel.getSavedPassword(ssid);
                // Runs before the password field is overwritten, so the checkbox reflects whether
                // this SSID has a stored password.
                updateSavePasswordCheck(pwd != null);

                if (pwd == null) {
                    // With no stored password the field is emptied, so the previous network's
                    // password is not left behind.
                    pwd = "";
                }
                mBinding.wifiPwdEditText.setText(pwd);
                mBinding.wifiPwdEditText.setSelection(mBinding.wifiPwdEditText.length());
            } catch (Exception e) {
                LogUtil.d(TAG, e.getMessage());
            }
        }
    };

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_device_activity_input_wifi_dual;
    }

    @Override
    protected void initHeaderInfo(AddDeviceActivityInputWifiDualBinding binding) {
        //导航标题
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.layoutHeader.leftIcon, R.color.brand);
        headerInfo.titleTv.set(getString(R.string.add_dev_input_wifi_title));
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected InputWifiVModel initViewModel() {
        return new InputWifiVModel(this, this);
    }

    /**
     * Builds the popup, watcher, keyboard observer, checkbox tints and Bluetooth listeners, fills
     * the first SSID and starts a scan. onRestoreInstanceState calls it a second time.
     */
    @Override
    protected void initComp(Bundle savedInstanceState) {
        wifiSpinnerPopup = new WifiSpinnerPopupWindow(mContext, mViewModel.getScannedWifiList(), this);
        wifiSpinnerPopup.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.wifi_list_textview_normal));
        wifiSpinnerPopup.setOnDismissListener(this);

        mBinding.desTextView.setText(mViewModel.getSupportTipsText());

        String ssid = mViewModel.getCurrentWifiSsid();
        // The watcher is attached before fillWifiInfo, so the first SSID also goes through the 5G
        // check.
        mBinding.wifiSsidEditText.addTextChangedListener(ssidTextWatcher);

        keyboardObserver = new KeyboardVisibleObserver(mBinding.editScrollview);
        keyboardObserver.addOnListener(this);

        // An SSID from the intent wins over the phone's network; for example, a passed "Home" is
        // shown even while the phone is on "Office".
        ssid = !TextUtils.isEmpty(selectWifiSsid) ? selectWifiSsid : ssid;
        fillWifiInfo(ssid);
        updatePasswordVisibility();
        initSpannableString();
        setupChooseNetworkLink();
        startWifiScan();
        mBinding.tvChooseADifferentNetwok.setHighlightColor(0);   //设置点击外层颜色

        mBinding.addWifi.setOnCheckedChangeListener((compoundButton, isChecked) -> onAddWifiToggle(compoundButton, isChecked));
        mBinding.visibleView.setOnCheckedChangeListener(new PasswordVisibleListener(mBinding.wifiPwdEditText));
        //把checkBox的选择器的按钮颜色改成主题色
        StateListDrawable checkedCheckBox = (StateListDrawable) mBinding.visibleView.getBackground();
        StateListDrawable uncheckedCheckBox = (StateListDrawable) mBinding.addWifi.getBackground();
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}};
        int tintColor = ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3);
        // Both states get the same color t3, so the drawable shape, not the tint, shows whether a
        // box is checked.
        int[] colors = new int[]{tintColor, tintColor};
        DrawableUtil.setStateColorList(states, colors, checkedCheckBox, uncheckedCheckBox);
        //把checkBox的未被选择的小框背景换成主题色。
        Drawable uncheckedCheckBoxBg = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_circle, ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        mBinding.frameCheckbox.setBackground(uncheckedCheckBoxBg);

        //监听蓝牙的变化
        RenveVikBleManager.getInstance().addConnectStateChangeListener(this);
        // When Bluetooth turns off, bluetoothEnabled is cleared before finish, so a disconnect
        // reported afterwards is ignored by onDisconnected.
        LiveEventBus.get("BLUETOOTH_STATE_CHANGE", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isEnabled) {
                if (!isEnabled) {
                    bluetoothEnabled = false;
                    finish();
                }
            }
        });
    }

    /**
     * 构建一个弹框
     *
     * @return 弹框
     */
    private EufyDialog buildConfirmDialog(@StringRes int msgResId) {
        // Cancel only closes the dialog. Continue calls startConfig directly, so a blank or spaced
        // password goes on without the network and token checks in onDoneClick.
        EufyDialog.Builder builder = new EufyDialog.Builder();
        EufyDialog mDialog = builder
                .setDescribeText(msgResId)
                .setLeftBtnText(R.string.common_cancel)
                .setRightBtnText(R.string.common_continue)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View view) {
                        super.onRightBtnClick(dialog, view);
                        startConfig();
                    }
                }).builder(this);
        return mDialog;
    }

    /**
     * 下面提示的文本
     */
    private void setupChooseNetworkLink() {
        try {
            String normallyString = mBinding.tvChooseADifferentNetwok.getText().toString();
            SpannableString spannableString = new SpannableString(normallyString);

            // The span runs from 0 to the full length, so a tap anywhere on the label opens the
            // Wi-Fi settings.
            int start = 0;
            int end = normallyString.length();

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Set before leaving, so the onWifiConnected that arrives after the user joins
                    // another network fills that SSID in.
                    waitingForSsid = true;
                    NetworkUtils.openWifiSettings(InputWifiDualActivity.this);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };
            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mBinding.tvChooseADifferentNetwok.setText(spannableString);
            // ClickableSpan taps only reach onClick when the TextView has LinkMovementMethod.
            mBinding.tvChooseADifferentNetwok.setMovementMethod(LinkMovementMethod.getInstance());

        } catch (Exception ignored) {
            LogUtil.info(TAG, ignored.getMessage());
        }
    }

    /**
     * 更新EditText中密码的可见度
     */
    private void updatePasswordVisibility() {
        // Called once from initComp to match the starting checkbox state; later toggles are
        // handled by PasswordVisibleListener on the same checkbox.
        if (mBinding.visibleView.isChecked()) {
            mBinding.wifiPwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mBinding.wifiPwdEditText.setSelection(mBinding.wifiPwdEditText.length());
        } else {
            mBinding.wifiPwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.wifiPwdEditText.setSelection(mBinding.wifiPwdEditText.length());
        }
    }

    /**
     * “了解更多”链接
     */
    private void initSpannableString() {
        try {
            String normallyString = mBinding.tvLearnMore.getText().toString();

            String learnMoreStr = getString(R.string.add_dev_edit_wifi_label_save_passsd_tips_learn_more);
            SpannableString spannableString = new SpannableString(normallyString);
            // indexOf gives -1 when the label text lacks the phrase, and the text is then set with
            // no link. For example, a phrase of 10 characters found at 28 makes characters 28 to
            // 37 clickable.
            int start = normallyString.indexOf(learnMoreStr);
            int end = start + learnMoreStr.length();
            if (start >= 0) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        LogUtil.d(InputWifiDualActivity.this, "initSpannableString().onClick()");
                        Utils.startActivity("/configure/new/save");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(true);
                    }
                };
                spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            mBinding.tvLearnMore.setText(spannableString);
            mBinding.tvLearnMore.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception ignored) {
            LogUtil.info(TAG, ignored.getMessage());
        }
    }

    /**
     * 填写Wifi的信息
     *
     * @param ssid 信息
     */
    private void fillWifiInfo(String ssid) {
        // This setText fires ssidTextWatcher, which already looks up the saved password. The
        // lookup below then runs a second time for the same SSID.
        mBinding.wifiSsidEditText.setText(ssid);

        //尝试查找已保存的密码
        try {
            mBinding.wifiSsidEditText.setSelection(mBinding.wifiSsidEditText.length());
            String pwd = mViewModel.getSavedPassword(ssid);
            updateSavePasswordCheck(pwd != null);

            if (pwd == null) {
                pwd = "";
            }
            mBinding.wifiPwdEditText.setText(pwd);
            mBinding.wifiPwdEditText.setSelection(mBinding.wifiPwdEditText.length());
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }
    }

    /**
     * view 的按钮点击
     *
     * @param compoundButton 点击按钮
     * @param isChecked      是否点击
     */
    private void onAddWifiToggle(CompoundButton compoundButton, boolean isChecked) {
        // Checking the addWifi toggle opens the list and unchecking it closes the list. onDismiss
        // unchecks it whenever the popup closes.
        toggleWifiList(null, isChecked);
    }

    /**
     * 基站列表
     *
     * @param anchorView 当前view
     * @param show       是否点击
     */
    public void toggleWifiList(View anchorView, boolean show) {
        if (show) {
            //隐藏输入法
            KeyboardUtils.hideSoftInput(this);

            //不要在同时弹出键盘同时显示PopUpWindow，避免显示不全
            new Handler().postDelayed(() -> {
                // The delay is 500 ms while the keyboard is reported visible and 0 otherwise, so
                // the popup is laid out only after the keyboard has closed.
                showWifiSpinner();
            }, keyboardVisible ? 500 : 0);
        } else {
            wifiSpinnerPopup.dismiss();
        }
    }

    /**
     * 填充数据
     *
     * @param wifi wifi信息
     */
    @Override
    public void onWifiItemClick(ScannedWifiInfo wifi) {
        // The popup is closed before the fields are filled. That runs onDismiss, which unchecks
        // the toggle, and fillWifiInfo then updates both fields.
        wifiSpinnerPopup.dismiss();
        wifiSpinnerPopup.setSelectedSsid(wifi.getSsid());
        fillWifiInfo(wifi.getSsid());
    }

    /**
     * 显示wifi列表
     */
    private void showWifiSpinner() {
        // The delayed post can run after finish() has been called. Showing a popup on a finishing
        // activity's window would fail.
        if (isFinishing()) {
            return;
        }
        // The list is given the SSID field's width and drops down from it with a -20 px vertical
        // offset, so it slightly overlaps the field.
        wifiSpinnerPopup.setWidth(mBinding.wifiSsidEditText.getWidth());
        wifiSpinnerPopup.showAsDropDown(mBinding.wifiSsidEditText, 0, -20);
    }

    /**
     * 保存基站得信息
     *
     * @param ssid 名字
     * @param pwd  密码
     */
    private void saveSsidInfo(String ssid, String pwd) {
        // Looks for a record with the same ssid so each network keeps a single row. A new object
        // is made only when none matches.
        RealmQuery<SaveSsidInfoV2> realmRealmQuery = DatabaseSdk.getRealm().where(SaveSsidInfoV2.class);
        realmRealmQuery.equalTo("ssid", ssid);
        SaveSsidInfoV2 saveSsidInfo;
        saveSsidInfo = realmRealmQuery.findFirst();
        if (saveSsidInfo == null) {
            saveSsidInfo = new SaveSsidInfoV2();
            saveSsidInfo.setSsid(ssid);
        }
        final boolean savePsdChecked = mBinding.savePasswordChkbox.isChecked();
        final SaveSsidInfoV2 oldSaveSsidInfo = saveSsidInfo;
        DatabaseSdk.getRealm().executeTransaction(realm -> {
            // The setters run inside the transaction because a record from findFirst is managed by
            // Realm and can only change there. With the box unchecked the stored password becomes
            // empty; for example, "Home" is kept with no password.
            oldSaveSsidInfo.setPasswd(!savePsdChecked ? "" : pwd);
            oldSaveSsidInfo.setIfSavePassword(savePsdChecked);
            realm.copyToRealmOrUpdate(oldSaveSsidInfo);
        });
    }

    /**
     * 扫描当前wifi列表
     */
    private void startWifiScan() {
        // Returns early while a scan is running. Repeated onWifiStateChanged calls do not stack
        // requests.
        if (scanning) {
            return;
        }
        LogUtil.d(TAG, "scanWifi");
        scanning = true;
        mViewModel.scanWifiList(scanCallback);
    }

    /**
     * 根据是否已保存密码更新“保存密码”勾选框
     */
    private void updateSavePasswordCheck(boolean hasPwd) {
        // The user's own tick comes first, then whether a password is stored. For example,
        // savePassword false and no stored password leave the box unchecked.
        if (savePassword) {
            mBinding.savePasswordChkbox.setChecked(true);
        } else if (hasPwd) {
            mBinding.savePasswordChkbox.setChecked(true);
        } else {
            mBinding.savePasswordChkbox.setChecked(false);
        }
    }

    /**
     * 开始配网
     */
    private void startConfig() {
        String ssid = mBinding.wifiSsidEditText.getText().toString();
        String pwd = mBinding.wifiPwdEditText.getText().toString();

        // Credentials reach the view model before the configuring route opens. The Realm record is
        // written afterwards from the same field values.
        mViewModel.saveWifiCredentials(ssid, pwd);
        Utils.startActivity("/configure/new/configing/t2260");
        //保存当前wifi信息
        saveSsidInfo(ssid, pwd);
    }

    /**
     * 完成按钮点击事件
     *
     * @param view view
     */
    public void onDoneClick(View view) {
        String ssid = mBinding.wifiSsidEditText.getText().toString();
        String pwd = mBinding.wifiPwdEditText.getText().toString();

        // The checks run in order. A blank SSID stops with a toast. A blank password, or one
        // containing a space, asks for confirmation. Then network connectivity is checked, then
        // the token state.
        if (TextUtils.isEmpty(ssid)) {
            ToastUtils.showShort(getString(R.string.add_dev_manaually_err_ssid_blank));
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            buildConfirmDialog(R.string.add_dev_edit_wifi_dialog_pwd_blank_confirm).show();
            return;
        }
        if (pwd.contains(" ")) {
            buildConfirmDialog(R.string.add_dev_edit_wifi_dialog_passwd_space_tips).show();
            return;
        }

        final ConfigModelManager manager = ConfigModelManager.getInstance();
        if (!NetworkUtils.isNetworkConnected()) {
            manager.showWifiEnableDialog(this);
            return;
        }
        // 180000 ms is three minutes on elapsedRealtime, a clock that keeps counting during sleep
        // and ignores wall-clock changes.
        boolean fetchedRecently = SystemClock.elapsedRealtime() - TuyaDualConfigStrategy.activatorTokenTime < 180000L;
        //token为空或距上次获取不足3分钟时，重新获取token
        if (TextUtils.isEmpty(manager.getStrategyCode()) || fetchedRecently) {
            //开始重新获取token
            showDialog();
            // The loading dialog shown just before this call is closed on both outcomes. On
            // failure nothing else happens and the user stays on this screen.
            TuyaDualConfigStrategy.requestActivatorToken(LibTuyaUser.getInstance().getPhoneCode(), new IThingActivatorGetToken() {
                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    //失败，只关闭加载框
                    dismissDialog();
                }

                @Override
                public void onSuccess(String token) {
                    LogUtil.d(TAG, "getTuyaActivatorToken() onSuccess");
                    //保存token
                    TuyaDualConfigStrategy.activatorToken = token;
                    // The token and the time it was fetched are stored in static fields of
                    // TuyaDualConfigStrategy, which the next Done tap reads in its freshness
                    // check.
                    TuyaDualConfigStrategy.activatorTokenTime = SystemClock.elapsedRealtime();

                    // startConfig runs before dismissDialog, so navigation starts while the
                    // loading dialog is still showing.
                    startConfig();
                    dismissDialog();
                }
            });
        } else {
            startConfig();
        }
    }

    /**
     * 保存密码勾选点击
     *
     * @param view view
     */
    public void onSavePwdClick(View view) {
        // Flips the box by hand and records the choice in savePassword. That choice then outlives
        // later SSID changes, which would otherwise reset the box.
        boolean checked = !mBinding.savePasswordChkbox.isChecked();
        mBinding.savePasswordChkbox.setChecked(checked);
        savePassword = checked;
    }
    /**
     * popup 消失
     */
    @Override
    public void onDismiss() {
        // Unchecking fires onAddWifiToggle(false), which calls dismiss again on the popup that is
        // already closed.
        mBinding.addWifi.setChecked(false);
    }

    /**
     * Starts a rescan, unless one is still running, when the view model reports a Wi-Fi state
     * change.
     */
    public void onWifiStateChanged() {
        startWifiScan();
    }

    @Override
    public void onKeyboardVisible(boolean visible) {
        keyboardVisible = visible;
        // While the keyboard is up, the main config button is hidden and btKeyboard takes its
        // place.
        mBinding.configBt.setVisibility(visible ? View.GONE : View.VISIBLE);
        mBinding.btKeyboard.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * wifi 搜索
     */
    private ScanWifiCallbackListener scanCallback = new ScanWifiCallbackListener();
    /**
     * Receives the results of the scans started by startWifiScan and passes each finished list to
     * the popup.
     */
    private class ScanWifiCallbackListener implements OnWifiListCallbackListener {

        @Override
        public void onWifiListLoaded(List<ScannedWifiInfo> wifis) {
            // Both callbacks reset scanning, so the next onWifiStateChanged can start a new scan.
            scanning = false;
            // The selection is taken from the SSID field's current text before the new list is
            // set, so the matching row stays marked after the refresh.
            wifiSpinnerPopup.setSelectedSsid(mBinding.wifiSsidEditText.getText().toString());
            wifiSpinnerPopup.updateWifiList(wifis);
        }

        @Override
        public void onLoadingChanged(boolean isSuccessful) {
            scanning = false;
        }
    }

    @Override
    public void onWifiConnected(String ssid) {
        // Ignored unless the user went to the settings through the link, so ordinary network
        // changes do not overwrite what was typed.
        if (waitingForSsid) {
            fillWifiInfo(ssid);
            waitingForSsid = false;
        }
    }

    @Override
    public void onCommandTimeout(String deviceId, byte[] recvData) {
        //no need to do anything
    }

    /**
     * 蓝牙连接失败
     *
     * @param deviceId 设备id
     */
    @Override
    public void onDisconnected(String deviceId) {
        // Drops are ignored while finishing, while paused, or after Bluetooth was switched off.
        // Only a drop while the screen is in front logs the BLE failure event and closes it.
        if (isFinishing() || paused || !bluetoothEnabled) {
            return;
        }
        RenveVikGaEventImpl.GAConfigDeviceNetworkBLEFailed(ConfigModelManager.getInstance().getProductCode(), "", "", "BLE|EditWiFi");
        finish();
    }

    @Override
    public void onConnected(String deviceId) {
        //no need to do anything here
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the shared ConfigModelManager error code to -1 as the screen goes away, so a -200
        // left from this screen does not reach a later onResume check.
        ConfigModelManager.getInstance().setErrorCode(-1);
    }

    /**
     * 页面暂停，或者销毁，蓝牙断开链接
     */
    @Override
    protected void onPause() {
        super.onPause();
        paused = true;

        // Only a finishing pause tears down the link. bluetoothEnabled is cleared first, so the
        // disconnect it causes returns early in onDisconnected, and then all listeners are
        // removed.
        if (isFinishing()) {
            bluetoothEnabled = false;
            RenveVikBleManager.getInstance().disconnect();
            RenveVikBleManager.getInstance().clearListeners();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(InputWifiDualActivity.this, requestCode, permissions, grantResults);
        LogUtil.d(this, "onRequestPermissionsResult()");
    }

    @PermissionSuccess(requestCode = 100)
    public void onSuccessResult() {
        LogUtil.d(this, "onSuccessResult()");
    }

    @PermissionFail(requestCode = 100)
    public void onFailResult() {
        LogUtil.d(this, "onFailResult()");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the shared configuration state and rebuilds the components, which adds the text
        // watcher and the Bluetooth listeners again.
        ConfigModelManager.getInstance().restoreInstanceState2(savedInstanceState);
        initComp(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;

        // A shared error code of -200 switches to the password-error view. showPasswordError
        // clears the code, so the view appears once per error.
        if (ConfigModelManager.getInstance().getErrorCode() == -200) {
            showPasswordError();
        }
    }

    private void showPasswordError() {
        mBinding.desTextView.setText(getString(R.string.add_dev_fail_pwd_incorrect));
        mBinding.ivAddWifi.setImageResource(R.drawable.img_error_password);
        // The rejected password is cleared, so the user has to type it again before the next Done.
        mBinding.wifiPwdEditText.setText("");
        mBinding.wifiPwdEditText.setSelection(mBinding.wifiPwdEditText.length());
        ConfigModelManager.getInstance().clearErrorCode();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The shared ConfigModelManager state is saved in the activity bundle and read back in
        // onRestoreInstanceState.
        ConfigModelManager.getInstance().saveInstanceState2(outState);
    }
}
