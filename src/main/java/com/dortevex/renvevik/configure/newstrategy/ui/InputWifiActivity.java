/*
 * Runs the Wi-Fi entry step of device setup: the user picks or types an SSID, gets any saved
 * password filled in, and continues. Choosing a scanned network in the popup, typing in the SSID
 * field, or coming back from system Wi-Fi settings all end in filling the SSID and looking up a
 * saved password through the view model. onDoneClick checks the input and may ask for
 * confirmation. saveAndContinue then hands the pair to the view model, opens the guide route and
 * writes the SSID record to Realm, keeping the password only when the save box is checked. The
 * flags awaitingSettingsReturn, keyboardVisible and savePwdChecked carry state between these
 * callbacks.
 */
package com.dortevex.renvevik.configure.newstrategy.ui;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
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
import com.dortevex.basiccomp.utils.KeyboardUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.SaveSsidInfoV2;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.KeyboardVisibleObserver;
import com.dortevex.renvevik.account.PasswordVisibleListener;
import com.dortevex.renvevik.commonmodule.base.SimpleTextWatcher;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.OnWifiListCallbackListener;
import com.dortevex.renvevik.configure.helper.ProductsHelper;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.configure.newstrategy.vmodel.InputWifiVModel;
import com.dortevex.renvevik.configure.newstrategy.widget.WifiSpinnerPopupWindow;
import com.dortevex.renvevik.configure.wifi.WiFiConnecter;
import com.dortevex.renvevik.configure.wifi.WifiUtil;
import com.dortevex.renvevik.databinding.AddDeviceActivityInputWifiBinding;

import io.realm.Realm;

import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

@Route(path = "/configure/new/input_wifi")
public class InputWifiActivity extends BaseActivity<AddDeviceActivityInputWifiBinding, InputWifiVModel> implements WifiSpinnerPopupWindow.OnWifiSpinnerClick, PopupWindow.OnDismissListener, KeyboardVisibleObserver.OnKeyboardVisibleListener, InputWifiVModel.WifiInterface {

    /**
     * Built in initData before the SSID watcher is attached, because afterTextChanged calls
     * setSelectedSsid on it.
     */
    private WifiSpinnerPopupWindow wifiSpinnerPopup;

    /**
     * Set only by onSavePwdClick, and holds the user's last manual choice. While true,
     * updateSavePwdCheckbox keeps the box checked on every SSID change, even for networks with no
     * saved password.
     */
    private boolean savePwdChecked = false;

    private KeyboardVisibleObserver keyboardObserver = null;

    //点击了前往设置，等待从设置页回来的查看情况
    private boolean awaitingSettingsReturn = false;
    /**
     * Updated by onVisibilityChanged; toggleWifiDropdown reads it to choose how long to wait
     * before showing the popup.
     */
    private boolean keyboardVisible = false;

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.add_device_activity_input_wifi;
    }

    @Override
    protected InputWifiVModel createViewModel() {
        return new InputWifiVModel(this, this);
    }

    @Override
    protected void initData(Bundle bundle) {
        // The popup starts from the view model's scanned list and reports picks back to
        // onWifiSelected.
        wifiSpinnerPopup = new WifiSpinnerPopupWindow(activity, viewModel.getScannedWifis(), this);
        wifiSpinnerPopup.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.wifi_list_textview_normal));
        wifiSpinnerPopup.setOnDismissListener(this);

        binding.descriptionText.setText(viewModel.getSupportTips());

        // Read now but applied only at fillWifiFields below, after the watcher is attached.
        String ssid = viewModel.getCurrentWifiSsid();
        //当Ssid发生变化的时候，添加到下拉窗口的默认选项的适配器中

        binding.wifiSsidEdit.addTextChangedListener(ssidTextWatcher);

        // Reports keyboard show and hide on the scroll view to onVisibilityChanged.
        keyboardObserver = new KeyboardVisibleObserver(binding.scrollView);
        keyboardObserver.startObserving(this);

        // setText inside fillWifiFields fires ssidTextWatcher, so the 5 GHz warning and the popup
        // selection are also set for the first SSID.
        fillWifiFields(ssid);
        updateProductTips(viewModel.getDeviceSsid());
        setupSaveTipsLink();
        setupPermissionLink();

        //发起请求
        requestWifiList();


        // The switch drives the popup; onDismiss unchecks it, so the switch follows the popup's
        // real state.
        binding.addWifiToggle.setOnCheckedChangeListener((button, isChecked) -> onSwitchChecked(button, isChecked));
        //设置明文显示密码
        binding.visiblePasswordToggle.setOnCheckedChangeListener(new PasswordVisibleListener(binding.wifiPwdEdit));

        // The casts need both layout backgrounds to be StateListDrawable, or a ClassCastException
        // is thrown here.
        StateListDrawable togglePwd = (StateListDrawable) binding.visiblePasswordToggle.getBackground();
        StateListDrawable addWifi = (StateListDrawable) binding.addWifiToggle.getBackground();

        // A negated state attribute matches "not checked", so the two rows cover both toggle
        // states.
        int[][] states = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};

        int accentColor = ThemeAttrValueUtil.getAttrData(R.attr.t3);
        // Both states get the same theme colour t3, so the toggles keep one tint whether checked
        // or not.
        int[] colors = {accentColor, accentColor};
        DrawableUtil.setStateColorList(states, colors, togglePwd, addWifi);

        Drawable backDrawable = VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_outline_circle, ThemeAttrValueUtil.getAttrData(R.attr.t3));
        binding.checkboxFrame.setBackground(backDrawable);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        //显示收起的，控制显示哪个按钮
        keyboardVisible = visible;
        // Hides the config button while the keyboard is up and shows the keyboard button in its
        // place, then swaps back.
        binding.configButton.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.keyboardButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * dismiss also fires onDismiss, which unchecks the switch before the chosen SSID is written
     * into the field.
     */
    @Override
    public void onWifiSelected(ScannedWifiInfo wifi) {
        //隐藏下拉窗口
        wifiSpinnerPopup.dismiss();
        wifiSpinnerPopup.setSelectedSsid(wifi.getSsid());
        fillWifiFields(wifi.getSsid());
    }


    public void toggleWifiDropdown(View view, boolean isVisible) {
        //检测定位权限和GPS是否开启
        boolean enabled = WiFiConnecter.isLocationServiceReady(this);
        // Goes to the location-permission screen when location service is off, the permission is
        // missing, or the system says a rationale should be shown after an earlier denial.
        if (!enabled || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                !WiFiConnecter.hasLocationPermission(this)) {
            LogUtil.error(this, "需要申请权限");
            Utils.navigate("/configure/new/get_location_permissio");
            return;
        }

        //检查Wifi状态 (返回true表示无需做了)
        boolean envOk = ConfigModelManager.getInstance().checkWifiEnvironment(this);
        // Only a false result lets the dropdown open or close; a true result stops here.
        if (envOk) {
            return;
        }

        if (isVisible) {
            KeyboardUtils.hideSoftInput(this);

            //延时一段时间以待键盘隐藏完毕, 否则弹开下拉框后, 键盘会再弹出来.
            long delay = keyboardVisible ? 500 : 0;
            // The no-argument Handler posts to this thread, the UI thread here. Example: keyboard
            // open gives a 500 ms wait, keyboard closed gives 0, so the popup runs on the next
            // loop pass.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            // The activity may finish during the delay, so nothing is shown on a
                            // closing window.
                            if (isFinishing()) {
                                return;
                            }

                            requestWifiList();
                            // The popup is as wide as the SSID field and is placed 20 px higher
                            // than the field's bottom edge.
                            wifiSpinnerPopup.setWidth(binding.wifiSsidEdit.getWidth());
                            wifiSpinnerPopup.showAsDropDown(binding.wifiSsidEdit, 0, -20);

                        }
                    }, delay);
        } else {
            wifiSpinnerPopup.dismiss();
        }
    }

    @Override
    public void onWifiConnected(String ssid) {
        // Only a return from the settings link refills the fields. Other connection reports leave
        // the typed SSID alone, and the flag is cleared after one use.
        if (awaitingSettingsReturn) {
            fillWifiFields(ssid);
            awaitingSettingsReturn = false;
        }
    }

    @Override
    public void onDismiss() {
        // Unchecking runs onSwitchChecked with false, which goes through toggleWifiDropdown again
        // before the dismiss branch.
        binding.addWifiToggle.setChecked(false);
    }

    private void onSwitchChecked(CompoundButton button, boolean isChecked) {
        toggleWifiDropdown(null, isChecked);
    }

    /**
     * An empty SSID stops with a toast. An empty password, or a password containing a space, needs
     * confirmation in a dialog. Any other pair is saved at once.
     */
    public void onDoneClick(View view) {
        String ssid = binding.wifiSsidEdit.getText().toString();
        String passwd = binding.wifiPwdEdit.getText().toString();

        if (TextUtils.isEmpty(ssid)) {
            ToastUtils.showShort(getString(R.string.add_dev_manaually_err_ssid_blank));
            return;
        }

        if (TextUtils.isEmpty(passwd)) {
            buildConfirmDialog(R.string.add_dev_edit_wifi_dialog_pwd_blank_confirm).show();
        } else {
            if (passwd.contains(" ")) {
                buildConfirmDialog(R.string.add_dev_edit_wifi_dialog_passwd_space_tips).show();
            } else {
                saveAndContinue();
            }
        }
    }

    /**
     * Both confirmation dialogs share this builder; only the second-button callback goes on to
     * saveAndContinue.
     */
    private EufyDialog buildConfirmDialog(@StringRes int contentRes) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(contentRes);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_continue);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onSecondClick(EufyDialog dialog, View v) {
                super.onSecondClick(dialog, v);
                saveAndContinue();
            }
        });
        return builder.build(this);
    }

    /**
     * Makes the whole text a link that opens the system settings.
     */
    private void setupPermissionLink() {
        try {
            String contentText = binding.learnMoreText.getText().toString();

            SpannableString spannableString = new SpannableString(contentText);

            // The span covers the whole text, from 0 to its length, and marks the settings trip so
            // onWifiConnected refills the SSID on return.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    //回来还是要重新检测状态
                    awaitingSettingsReturn = true;
                    NetworkUtils.openWifiSettings(InputWifiActivity.this);
                }

                //只设置下划线
                @Override
                public void updateDrawState(TextPaint ds) {
                    // Without this override ClickableSpan would also recolour the text with the
                    // link colour; this keeps the TextView's own colour.
                    ds.setUnderlineText(true);
                }
            }, 0, contentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.learnMoreText.setText(spannableString);
            // Without LinkMovementMethod the span draws but taps never reach onClick.
            binding.learnMoreText.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            // On failure the text stays plain and unclickable.
            LogUtil.info(logTag, e.getMessage());
        }
    }

    /**
     * Setup tips for save password feature.
     */
    private void setupSaveTipsLink() {
        try {
            String contentText = binding.chooseNetworkText.getText().toString();
            String clickWorld = getString(R.string.add_dev_edit_wifi_label_save_passsd_tips_learn_more);

            SpannableString spannableString = new SpannableString(contentText);

            // Finds the first occurrence of the phrase. If the localised text lacks it, start is
            // -1 and no link is added, but the text is still set.
            int start = contentText.indexOf(clickWorld);
            if (start >= 0) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        LogUtil.debug(InputWifiActivity.this, "initSpannableString().onClick()");
                        Utils.navigate("/configure/new/save");
                    }

                    //只设置下划线
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(true);
                    }
                }, start, start + clickWorld.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            //重要的一个步骤，把处理之后的SpannableString设置到TextView对象里面
            binding.chooseNetworkText.setText(spannableString);
            //重要的一个步骤，使SpannableString可以拥有链接跳转的属性
            //根据坐标判断是否点击到了文字
            binding.chooseNetworkText.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            LogUtil.info(logTag, e.getMessage());
        }
    }

    /**
     * Bulbs get a 5-step bar and plugs or cleaning devices a 4-step bar, both at step 1; any other
     * product hides the bar.
     */
    private void updateProductTips(String sn) {
        if (ProductsHelper.isBulb(sn)) {
            binding.progressView.setVisibility(View.VISIBLE);
            binding.progressView.setSteps(5, 1);
        } else if (ProductsHelper.isPlug(sn) || ProductsHelper.isCleaning(sn)) {
            binding.progressView.setVisibility(View.VISIBLE);
            binding.progressView.setSteps(4, 1);
        } else {
            binding.progressView.setVisibility(View.GONE);
        }
    }

    /**
     * The setText call below fires ssidTextWatcher, which already does this password lookup; the
     * lookup then runs again here, and the result written here is the one kept.
     */
    private void fillWifiFields(String ssid) {
        binding.wifiSsidEdit.setText(ssid);
        try {
            // Moves the cursor to the end of the filled SSID.
            binding.wifiSsidEdit.setSelection(binding.wifiSsidEdit.length());

            String savedPassword = viewModel.getSavedPassword(ssid);
            //根据保存的Wifi信息，设置保存密码的CheckBox的显示
            updateSavePwdCheckbox(savedPassword != null);
            // A null lookup clears the field, so a previous network's password is not left behind.
            savedPassword = savedPassword == null ? "" : savedPassword;
            binding.wifiPwdEdit.setText(savedPassword);
            binding.wifiPwdEdit.setSelection(binding.wifiPwdEdit.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The box ends up checked when the manual flag is true or a saved record exists. Example: flag
     * false and a network with a saved password gives checked; flag false and an unknown network
     * gives unchecked.
     */
    private void updateSavePwdCheckbox(boolean wifiSaved) {
        if (savePwdChecked) {
            binding.saveCheckBox.setChecked(true);
        } else {
            if (wifiSaved) {
                binding.saveCheckBox.setChecked(true);
            } else {
                binding.saveCheckBox.setChecked(false);
            }
        }
    }

    /**
     * The navigate call is made before the database write, which then runs on this thread with the
     * checkbox state read at that moment.
     */
    private void saveAndContinue() {
        String wifiSsid = binding.wifiSsidEdit.getText().toString();
        String wifiPwd = binding.wifiPwdEdit.getText().toString();
        //保存Wifi信息
        viewModel.saveWifi(wifiSsid, wifiPwd);
        //跳转到引导页面
        Utils.navigate("/configure/new/guide");

        //保存Wifi信息到数据库
        saveWifiToDatabase(wifiSsid, wifiPwd);
    }

    //保存Wifi信息到数据库
    private void saveWifiToDatabase(String wifiSsid, String wifiPwd) {
        // findFirst returns null when no record has this SSID; a new unmanaged record is made only
        // in that case.
        SaveSsidInfoV2 ssidInfo = DatabaseSdk.getRealm()
                .where(SaveSsidInfoV2.class)
                .equalTo("ssid", wifiSsid)
                .findFirst();

        if (ssidInfo == null) {
            ssidInfo = new SaveSsidInfoV2();
            ssidInfo.setSsid(wifiSsid);
        }
        //是否选中"保存密码"选框
        final boolean isChecked = binding.saveCheckBox.isChecked();

        // A final copy is needed so the transaction lambda can capture it.
        final SaveSsidInfoV2 outer = ssidInfo;
        Realm realm = DatabaseSdk.getRealm();
        realm.executeTransaction(
                realm1 -> {

                    // An unchecked box stores an empty password, which wipes any password saved
                    // earlier for this SSID. copyToRealmOrUpdate then inserts the record or
                    // overwrites the stored one with the same primary key.
                    outer.setPasswd(!isChecked ? "" : wifiPwd);
                    outer.setIfSavePassword(isChecked);
                    realm1.copyToRealmOrUpdate(outer);
                }
        );
    }

    private void requestWifiList() {
        // Each call replaces the view model's listener. Every result marks the SSID now in the
        // field as selected before the popup list is swapped; scan-finished reports are ignored.
        viewModel.setWifiListListener(new OnWifiListCallbackListener() {
            @Override
            public void onWifiListResult(List<ScannedWifiInfo> list) {
                wifiSpinnerPopup.setSelectedSsid(binding.wifiSsidEdit.getText().toString());
                wifiSpinnerPopup.updateWifiList(list);
            }

            @Override
            public void onWifiScanFinished(boolean success) {

            }
        });
    }

    /**
     * Runs after every change, including programmatic setText from fillWifiFields.
     */
    private TextWatcher ssidTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String ssid = s.toString();
            LogUtil.debug(InputWifiActivity.this, "afterTextChanged() ssid = " + ssid);

            //检测输入Wifi在5G的WifiList中还是2.4G的WifiList中
            if (!TextUtils.isEmpty(ssid) && (WifiUtil.is5GHz(ssid) || ConfigModelManager.getInstance().is5GWifi(ssid))) {
                // The warning shows when either the name check or the manager's scan marks the
                // SSID as 5 GHz.
                binding.warningText.setText(R.string.add_dev_edit_wifi_warning_not_support_5g);
                binding.warningLayout.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the warning's space in the layout, so the fields below do not
                // shift.
                binding.warningLayout.setVisibility(View.INVISIBLE);
            }

            wifiSpinnerPopup.setSelectedSsid(ssid);

            // The lookup runs on every keystroke. Typing an SSID with a saved record fills its
            // password, and any other SSID clears the password field.
            String savedPassword = "";
            try {
                savedPassword = viewModel.getSavedPassword(ssid);
                //根据保存的Wifi信息，设置保存密码的CheckBox的显示
                updateSavePwdCheckbox(savedPassword != null);
                savedPassword = savedPassword == null ? "" : savedPassword;
                binding.wifiPwdEdit.setText(savedPassword);
                binding.wifiPwdEdit.setSelection(binding.wifiPwdEdit.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void initHeaderInfo(AddDeviceActivityInputWifiBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.add_dev_input_wifi_title));
        headerInfo.visibility.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }


    /**
     * Flips the box and records the choice, so later SSID changes respect it.
     */
    public void onSavePwdClick(View view) {
        boolean checked = !binding.saveCheckBox.isChecked();
        binding.saveCheckBox.setChecked(checked);
        savePwdChecked = checked;
    }

    /**
     * PermissionGen calls this handler and onFailResult for request code 100; both only log.
     */
    @PermissionSuccess(requestCode = 100)
    public void onSuccessResult() {
        LogUtil.debug(this, "onSuccessResult()");
    }

    @PermissionFail(requestCode = 100)
    public void onFailResult() {
        LogUtil.debug(this, "onFailResult()");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to PermissionGen so it can call the handler annotated with the
        // matching request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        LogUtil.debug(this, "onRequestPermissionsResult()");
    }

    /**
     * Re-registers the list listener through requestWifiList.
     */
    public void onWifiListRefresh() {
        requestWifiList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The manager is a shared singleton; its state is put in this bundle so
        // onRestoreInstanceState can bring it back.
        ConfigModelManager.getInstance().saveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ConfigModelManager.getInstance().restoreInstanceState(savedInstanceState);

        // The texts that read the manager state are refreshed once it is back.
        binding.descriptionText.setText(viewModel.getSupportTips());
        updateProductTips(viewModel.getDeviceSsid());
    }
}
