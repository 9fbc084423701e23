/*
 * Backs the Wi-Fi credentials step of device setup. The constructor prepares the phone MAC label
 * and takes the scanned list from the shared ConfigModelManager. onCreate needs setRootView first:
 * it finds the password, hidden-SSID and spinner views, wires their listeners, builds the SSID
 * drop-down and, outside manual mode, fills in the chosen network and any password saved in Realm.
 * onConfigDeviceClicked checks network, SSID and password, then proceedConfigNext saves the entry,
 * hands the credentials and user id to the manager, navigates on and finishes the activity.
 */
package com.dortevex.renvevik.configure.viewmodel;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.SaveSsidInfoV2;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.genie.GenieConfigUtils;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.configure.ui.ConfigDeviceActivity;
import com.dortevex.renvevik.configure.ui.WifiListSpinnerPopupWindow;
import com.dortevex.renvevik.configure.wifi.WiFiConnecter;
import com.dortevex.renvevik.configure.wifi.WifiUtil;
import com.dortevex.renvevik.utils.InputTools;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.renvevik.utils.ProjectUtils;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class ConfigureDeviceModel extends BaseViewModel {
    public ObservableField titleText = new ObservableField("");
    public ObservableField tipsText = new ObservableField("");

    public ObservableInt headerVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt passwordTipVisibility = new ObservableInt(View.GONE);
    public ObservableInt normalPanelVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt spinnerVisibility = new ObservableInt(View.VISIBLE); // to toggle the Wi-Fi spinner and the edittext of manual mode.
    public ObservableInt manualSsidVisibility = new ObservableInt(View.GONE); // the Wi-Fi edittext in the manual mode
    /**
     * Starts INVISIBLE rather than GONE, so the warning keeps its space in the layout while
     * hidden.
     */
    public ObservableInt passwordWarningVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt manualTipVisibility = new ObservableInt(View.INVISIBLE);


    public ObservableField ssidHint = new ObservableField("");

    public ObservableField warningText = new ObservableField("");
    public ObservableField macAddressText = new ObservableField("");

    /**
     * Bound toggle whose value decides whether saveSsidInfo stores the password. It is set from
     * the saved entry by updatePasswordToggle, or flipped by the user.
     */
    public ObservableBoolean passwordVisible = new ObservableBoolean(false);
    /**
     * Remembers the user's last explicit toggle. While it is true, later network selections keep
     * the toggle on whatever the saved entry says.
     */
    private boolean passwordShown = false;

    private View rootView;
    private TextView ssidSpinnerView;
    private View preConfigView;

    private EditText passwordEdit;
    private EditText hiddenSsidEdit;
    private ConfigModelManager configManager = ConfigModelManager.getInstance();
    public ObservableInt nextButtonVisibility = new ObservableInt(View.GONE);

    // the configuring state the page's layout shows
    public ObservableInt progressVisibility = new ObservableInt(View.GONE);
    public ObservableField subtitleText = new ObservableField("");
    public ObservableInt iconVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt hintVisibility = new ObservableInt(View.GONE);
    public ObservableField hintText = new ObservableField("");
    public ObservableInt configStep = new ObservableInt(0);
    /**
     * False by default, so the password starts in plain text through
     * HideReturnsTransformationMethod.
     */
    private boolean passwordHidden = false;
    /**
     * The SSID that gets configured. It is set by fillSelectedWifi from the chosen network, or
     * from the typed field in manual mode when the button is clicked.
     */
    private String currentSsid = "";
    /**
     * Copied from the selected network. When true, the password length check is skipped.
     */
    private boolean ssidOpen = false;
    /**
     * Cleared only in proceedConfigNext, once a non-empty SSID has passed every check.
     */
    boolean configNotStarted = true;

    /**
     * A local copy only. UI and validation decisions read configManager.isManualWifi() instead.
     */
    private boolean manualMode = false;

    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Restore the down arrow after dismissing the popup window.
            setSpinnerArrow(R.drawable.adddevice_icon_arrow_down);
        }
    };

    /**
     * The popup is sized to the spinner's width and dropped 35 px below it. The arrow flips up
     * here and dismissListener flips it back down.
     */
    private View.OnClickListener spinnerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ssidSpinner: {
                    wifiListPopup.setWidth(ssidSpinnerView.getWidth());
                    wifiListPopup.showAsDropDown(ssidSpinnerView, 0, 35);

                    setSpinnerArrow(R.drawable.adddevice_icon_arrow_up);
                    break;
                }
                default:
                    break;
            }
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Dismisses first, so the popup closes even when the position is out of range or
            // manual mode ignores the pick.
            wifiListPopup.dismiss();

            if (wifiList != null && position < wifiList.size()) {
                ScannedWifiInfo selected = wifiList.get(position);
                if (!configManager.isManualWifi()) {
                    ssidSpinnerView.setText(selected.getSsid());
                    // The selection must reach the manager before fillSelectedWifi, because that
                    // method reads the chosen network back from the manager.
                    configManager.setConfigWifi(selected.getSsid());
                    wifiListPopup.setSelectedSsid(ssidSpinnerView.getText().toString());

                    fillSelectedWifi();
                }
            }
        }
    };
    /**
     * Taken from the manager at construction, and the same reference is handed to the popup in
     * onCreate.
     */
    private List<ScannedWifiInfo> wifiList;

    private WifiListSpinnerPopupWindow wifiListPopup;

    public ConfigureDeviceModel(Activity activity) {
        super(activity);

        RealmQuery<SaveSsidInfoV2> savedQuery = DatabaseSdk.getRealm().where(SaveSsidInfoV2.class);
        savedQuery.equalTo("ifSavePassword", Boolean.TRUE);
        savedQuery.findAll();
        wifiConnecter = new WiFiConnecter(activity);

        LogUtil.d(this, "ConfigureDeviceModel() list = " + wifiList);

        // When the product code passes the product-type check, the MAC is converted before
        // formatting. Otherwise the raw MAC is shown.
        String deviceProductCode = configManager.getDeviceProductCode();
        String macAddress = NetworkUtils.getMacAddress(this.activity);
        if ( ProductTypeUtils.isGenieProduct(deviceProductCode)) {
            macAddressText.set(String.format(activity.getString(R.string.dev_more_mac_address_666), GenieConfigUtils.convertMacForGenie(macAddress)));
        } else{
            macAddressText.set(String.format(activity.getString(R.string.dev_more_mac_address_666), macAddress));
        }
        wifiList = configManager.getWifiList();
    }

    /**
     * The toggle is on if the user turned it on, or if the saved entry has its password saved;
     * otherwise it is off. For example, passwordShown false with a saved flag of true gives on.
     */
    private void updatePasswordToggle(boolean ifSavePassword) {
        if (passwordShown) {
            passwordVisible.set(true);
        } else {
            if (ifSavePassword) {
                passwordVisible.set(true);
            } else {
                passwordVisible.set(false);
            }
        }
    }

    private void setSpinnerArrow(int resource) {
        // Pairs the given right-hand arrow with a left-hand Wi-Fi icon resolved from a theme
        // attribute.
        Drawable drawableRight = activity.getResources().getDrawable(resource);
        Drawable drawableLeft = activity.getResources().getDrawable(
                ThemeAttrValueUtil.getAttrResourceId(R.attr.wifi3)
        );

        // setCompoundDrawables draws only drawables with bounds set. The left icon takes the
        // arrow's height, so both sit at the same height.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableRight.getMinimumHeight());

        ssidSpinnerView.setCompoundDrawables(drawableLeft, null, drawableRight, null);
        ssidSpinnerView.setCompoundDrawablePadding(35);
        ssidSpinnerView.setPadding(39, 0, 39, 0);
    }

    private EufyDialog connectFailDialog;
    private WiFiConnecter wifiConnecter;

    /**
     * Built once with the device SSID at that time and reused. Its third button opens the system
     * Wi-Fi settings.
     */
    private void showConnectFailDialog() {
        if (connectFailDialog == null) {
            String deviceSsid = configManager.getDeviceSsid();

            EufyDialog.Builder buidler = new EufyDialog.Builder();
            buidler.setContent(activity.getString(R.string.add_dev_connect_to_device_dialog_connect_failed_666_666, deviceSsid, deviceSsid));
            buidler.setMessageRes(R.string.add_dev_connect_to_device_dialog_go_to_setting);
            buidler.setClickListener(new EufyDialog.SimpleEufyDialogClickListener( ){
                @Override
                public void onThirdClick(EufyDialog dialog, View view) {
                    super.onThirdClick(dialog, view);

                    NetworkUtils.openWifiSettings(activity);
                }
            });

            connectFailDialog = buidler.build(activity);
            connectFailDialog.setCancelable(true);
        }

        if (connectFailDialog != null) {
            connectFailDialog.show();
        }
    }

    /**
     * Sets only the local flag, and neither the manager nor the UI changes.
     */
    public void setManualMode(boolean manualMode) {
        this.manualMode = manualMode;
    }

    /**
     * Must be called before onCreate, which looks up every view from this root.
     */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Releases the connector and clears it, which turns connectWifi2 into a no-op afterwards.
        if (wifiConnecter != null) {
            wifiConnecter.release();
            wifiConnecter = null;
        }
    }

    /**
     * Connects the phone to currentSsid with the typed password through the connector. It needs
     * passwordEdit, so it must run after onCreate.
     */
    public void connectWifi2() {
        LogUtil.d(this, "connectWifi() wiFiConnecter = " + wifiConnecter);
        if (wifiConnecter != null) {
            LogUtil.d(this, "connectWifi() currentSsid = " + currentSsid);
            wifiConnecter.connectWifi(currentSsid, passwordEdit.getText().toString());
        }
    }

    /**
     * The order matters: both edit fields are found before refreshPasswordVisibility and
     * updateManualModeUi, which use them, and the spinner text is set before the popup is told
     * which SSID is selected. Both text watchers re-check the 5 GHz warning after every edit.
     */
    @RequiresApi
    @Override
    public void onCreate() {
        titleText.set(activity.getString(R.string.add_dev_title_choose_network_666));
        tipsText.set(String.format(activity.getString(R.string.add_dev_edit_wifi_label_dev_type_666_support_tips), configManager.getDeviceSsid()));

        passwordEdit = rootView.findViewById(R.id.passwordTv);
        hiddenSsidEdit = rootView.findViewById(R.id.hiddenSsid);
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfigButtonState();
            }
        });

        hiddenSsidEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfigButtonState();
            }
        });

        refreshPasswordVisibility();

        updateManualModeUi();

        ssidSpinnerView = rootView.findViewById(R.id.ssidSpinner);
        ssidSpinnerView.setOnClickListener(spinnerClickListener);
        // Prefills the spinner with the network chosen on the previous page, if there is one.
        if (configManager.getConfigWifi() != null) {
            ssidSpinnerView.setText(configManager.getConfigWifi().getSsid());
        }
        wifiListPopup = new WifiListSpinnerPopupWindow(activity, wifiList, itemClickListener);

        wifiListPopup.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.wifi_list_textview_normal));
        wifiListPopup.setOnDismissListener(dismissListener);
        wifiListPopup.setSelectedSsid(ssidSpinnerView.getText().toString());

        initConfigMode();
    }

    /**
     * Whether the Wi-Fi configuration has not been started yet.
     */
    public boolean isConfigNotStarted() {
        return configNotStarted;
    }

    public boolean isManualMode() {
        return manualMode;
    }

    /**
     * Flips the save toggle and remembers the choice. Only a true value overrides the saved entry
     * on later selections.
     */
    public void onPasswordVisibilityClicked(View view) {
        boolean visible = !passwordVisible.get();
        passwordVisible.set(visible);
        passwordShown = visible;
    }

    /**
     * The checks run in order. A mobile network shows an info dialog and stops. The phone must be
     * on the device SSID and on a local network, or the connect-fail dialog shows. In manual mode
     * a blank typed SSID shows a toast. An empty password stops the flow only when the activity is
     * a ConfigDeviceActivity. Outside manual mode the password must fit the length rule.
     */
    public void onConfigDeviceClicked(View view) {
        LogUtil.d(this, "onConfigDeviceBtClicked()");

        final String deviceSsid = configManager.getDeviceSsid();

        if (NetworkUtils.isMobileNetwork(activity.getApplicationContext())) {
            LogUtil.error(this, "onConfigDeviceBtClicked() mobile net work");
            EufyDialog.Builder buidler = new EufyDialog.Builder();
            buidler.setContent(activity.getString(R.string.add_dev_connect_mobile_network_connect));
            buidler.setMessageRes(R.string.common_ok_all_caps);
            buidler.build(activity).show();
            return;
        }

        if (NetworkUtils.isConnectedToSsid(deviceSsid) && ProductsConstantsUtils.isLocalNetwork(activity)) {
            if (configManager.isManualWifi()) {
                LogUtil.d(this, "onConfigDeviceBtClicked() mannually config network...");
                // Only in manual mode is currentSsid replaced by the typed value. Otherwise it
                // stays as fillSelectedWifi set it, and no length check follows.
                currentSsid = hiddenSsidEdit.getText().toString();
                if (TextUtils.isEmpty(currentSsid)) {
                    ToastUtils.showShort( getString2(R.string.add_dev_manaually_err_ssid_blank));
                    return;
                }
            }
            if(TextUtils.isEmpty(passwordEdit.getText().toString())){
                if(activity instanceof ConfigDeviceActivity){
                    ((ConfigDeviceActivity)activity).showPasswordBlankDialog();
                    return;
                }
            }

            if (!configManager.isManualWifi()) {
                LogUtil.d(this, "onConfigDeviceBtClicked() not mannually config network...");
                // If the Wi-Fi is open network then no password is needed, check it here.
                if (ssidOpen || !ssidOpen && isValidPassword(passwordEdit.getText().toString())) {
                    passwordWarningVisibility.set( View.INVISIBLE);
                } else {
                    passwordWarningVisibility.set(View.VISIBLE);   // A warning message is shown when password is not in the valid range.
                    // password should be 8 - 64 chars long.
                    warningText.set( activity.getString(R.string.add_dev_ssid_password_invalid));
                    return;
                }
            }
            proceedConfigNext();
        } else {
            showConnectFailDialog();
        }
    }

    /**
     * Flips masking of the password text and refreshes the eye icon to match.
     */
    public void onPasswordEyeClicked(View view) {
        passwordHidden = !passwordHidden;
        refreshPasswordVisibility();
    }

    public void onManualModeClicked(View view) {
        // The manager flag is set too, because updateManualModeUi and the later checks read it
        // rather than the local field.
        configManager.setIsManualWifi(true);
        manualMode = true;
        updateManualModeUi();
    }

    /**
     * Finds the stored entry for currentSsid, or creates one for it. Inside the write transaction
     * the password is kept only when the toggle is on, otherwise it is stored as empty, and
     * copyToRealmOrUpdate inserts or updates the entry. Realm needs changes to a queried, managed
     * object to happen inside such a transaction.
     */
    private void saveSsidInfo() {
        RealmQuery<SaveSsidInfoV2> query = DatabaseSdk.getRealm().where(SaveSsidInfoV2.class);
        query.equalTo("ssid", currentSsid);

        SaveSsidInfoV2 ssidInfo = query.findFirst();
        if (ssidInfo == null) {
            ssidInfo = new SaveSsidInfoV2();
            ssidInfo.setSsid(currentSsid);
        }

        final SaveSsidInfoV2 finalInfo = ssidInfo;
        DatabaseSdk.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                finalInfo.setPasswd(  passwordVisible.get() ? passwordEdit.getText().toString() : "");
                finalInfo.setIfSavePassword( passwordVisible.get());
                realm.copyToRealmOrUpdate(finalInfo);
            }
        });
    }

    public void proceedConfigNext() {
        LogUtil.d(this, "processConfigNext() currentSsid = " + currentSsid);
        // An empty SSID returns silently, with nothing saved and no navigation.
        if (TextUtils.isEmpty(currentSsid)) {
            return;
        }

        configNotStarted = false;
        saveSsidInfo();
        if(InputTools.isKeyboardActive(passwordEdit)){
            InputTools.hideKeyboard(passwordEdit);
        }
        // The credentials and the stored user's id go into the shared manager before navigation,
        // so the configuring page can read them. The activity is finished afterwards, so back does
        // not return here.
        configManager.setWifiCredentials(currentSsid, passwordEdit.getText().toString());
        configManager.setUid(UserBean.getUserBean().realmGet$id());
        Utils.navigate("/configure/new/configing");

        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Manual mode shows the typed SSID field, hides the spinner and clears the password. The typed
     * SSID field is cleared in both modes, and the manual tip shows only outside manual mode. The
     * final call may show the warning again for a 5 GHz SSID.
     */
    public void updateManualModeUi() {
        boolean isAddMannual =  configManager.isManualWifi();
        LogUtil.d(ConfigureDeviceModel.this, "processIfAddMannuallyEnter() isAddMannual = " + isAddMannual);

        manualSsidVisibility.set(isAddMannual ? View.VISIBLE : View.GONE);
        spinnerVisibility.set(isAddMannual ? View.GONE : View.VISIBLE);

        hiddenSsidEdit.setText("");
        if (isAddMannual) {
            passwordEdit.setText("");
        }
        manualTipVisibility.set( isAddMannual ? View.INVISIBLE : View.VISIBLE);

        // Hide the password warning when not in manual mode.
        if (!isAddMannual) {
            passwordWarningVisibility.set(View.INVISIBLE);
        }

        updateConfigButtonState();
    }

    /**
     * Only switches the 5 GHz warning, checking the typed SSID in manual mode and currentSsid
     * otherwise. Because it hides the warning for any other SSID, editing the password also clears
     * an earlier length warning.
     */
    private void updateConfigButtonState() {
        boolean isAddMannual =  configManager.isManualWifi();

        String ssid = currentSsid;
        if (isAddMannual) {
            ssid = hiddenSsidEdit.getText().toString();
        }
        LogUtil.d(ConfigureDeviceModel.this, "processConfigBtEnableUi() currentSSID = " + ssid);

        // Display a warning message if the selected Wi-Fi was 5G.
        if (configManager.is5GWifi(ssid) || WifiUtil.is5GHz(ssid)) {
            passwordWarningVisibility.set(View.VISIBLE);

            warningText.set(activity.getString(R.string.add_dev_edit_wifi_warning_not_support_5g));
        } else {
            passwordWarningVisibility.set(View.INVISIBLE);
        }
    }

    public void fillSelectedWifi() {
        ScannedWifiInfo wifi = configManager.getConfigWifi();
        // With no network chosen the page cannot continue, so the activity is finished.
        if (wifi == null) {
            activity.finish();
            return;
        }

        currentSsid = wifi.getSsid();
        LogUtil.d(tag, "修改配网WIFI，WIFI名称 -> " + currentSsid);
        LogUtil.d(tag, "select:" + currentSsid);

        RealmQuery<SaveSsidInfoV2> query = DatabaseSdk.getRealm().where(SaveSsidInfoV2.class);
        query.equalTo("ssid", currentSsid);
        SaveSsidInfoV2 savedSsid = query.findFirst();
        // Fills in the saved password for this SSID, or leaves the field empty if there is no
        // entry. saveSsidInfo stores an empty password when the toggle was off.
        passwordEdit.setText(savedSsid == null || "".equals(savedSsid) ? "" : savedSsid.getPasswd());
        final boolean ifSavePassword = savedSsid == null ? false : savedSsid.isIfSavePassword();

        updatePasswordToggle(ifSavePassword);

        // Keeps the cursor at the end of the filled password.
        passwordEdit.setSelection(passwordEdit.getText().length());
        if (wifi.getSsid().equals(currentSsid)) {
            ssidOpen = wifi.isOpen();
            LogUtil.d(tag, "ssid is open, so no password = " + ssidOpen);
            passwordEdit.setSelection(passwordEdit.getText().length());
        }
    }

    private void refreshPasswordVisibility() {
        // Does nothing until setRootView has been called. Otherwise it sets the eye icon and the
        // masking to match passwordHidden, then keeps the cursor at the end.
        if (rootView != null) {
            ImageView eye = (ImageView) rootView.findViewById(R.id.ifShowPasswd);
            eye.setImageResource(passwordHidden ? R.drawable.ic_icon_outline_eye_close
                    : R.drawable.ic_icon_outline_eye);
            VectorDrawableUtils.setTint(eye, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));

            passwordEdit.setTransformationMethod(passwordHidden ? PasswordTransformationMethod.getInstance()
                    : HideReturnsTransformationMethod.getInstance());
            passwordEdit.setSelection(passwordEdit.getText().toString().length());
        }
    }

    private boolean isValidPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }

        // Length must be 8 to 64 inclusive: 7 characters fail, 64 pass and 65 fail.
        if (password.length() < 8 || password.length() > 64) {
            return false;
        }
        return true;
    }

    private void initConfigMode() {
        if (rootView != null) {
            // Shows the pre-configuration panel and hides the next button.
            preConfigView = rootView.findViewById(R.id.preConfig);
            preConfigView.setVisibility(View.VISIBLE);
            nextButtonVisibility.set(View.GONE);
        }

        // Fill in the selected Wi-Fi when not in manual mode.
        if (!configManager.isManualWifi()) {
            fillSelectedWifi();
        }
    }
}
