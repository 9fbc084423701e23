/*
 * Drives the Wi-Fi credential page of device setup. It shows the selected network and its saved
 * password, checks the input, and hands the SSID and password to the shared ConfigModelManager
 * before opening the configuring screen. setRoot must be called before onCreate, because onCreate
 * looks up the password, hidden-SSID and spinner views on that root and wires the text watchers,
 * the Wi-Fi list popup and the initial selection. The manager singleton is the shared state: its
 * manual-Wi-Fi flag switches between the spinner and a typed SSID, and its selected network
 * supplies currentSsid. Passwords are stored per SSID in Realm as SaveSsidInfoV2 records, both to
 * prefill the field and when configuration proceeds.
 */
package com.dortevex.old_configure.viewmodel;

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

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.SaveSsidInfoV2;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.utils.InputTools;
import com.dortevex.renvevik.commonmodule.utils.ProjectUtils;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.genie.GenieConfigUtils;
import com.dortevex.old_configure.ui.ConfigDeviceActivity;
import com.dortevex.old_configure.ui.WifiListSpinnerPopupWindow;
import com.dortevex.old_configure.wifi.WiFiConnecter;
import com.dortevex.old_configure.wifi.WifiUtil;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class ConfigureDeviceModel extends BaseViewModel {

    public ObservableField title = new ObservableField<>("");
    public ObservableField tipText = new ObservableField<>("");
    public ObservableInt wifiListVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt hiddenTipVisibility = new ObservableInt(View.GONE);
    public ObservableInt passwordVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt autoSsidVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt manualSsidVisibility = new ObservableInt(View.GONE);
    /**
     * Shared by the 5G warning and the password-length warning; INVISIBLE rather than GONE keeps
     * the row's space in the layout.
     */
    public ObservableInt warningVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt ssidTipVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableField hintText = new ObservableField<>("");
    public ObservableField warningText = new ObservableField<>("");
    public ObservableField macAddressText = new ObservableField<>("");
    /**
     * Bound to the save-password checkbox; in saveSsidInfo it decides whether the typed password
     * or an empty string is stored.
     */
    public ObservableBoolean savePasswordChecked = new ObservableBoolean(false);

    /**
     * Set only by the user's own toggle; while true, updateSavePasswordCheck keeps the checkbox
     * ticked when another network is selected, even one with no saved record.
     */
    private boolean rememberPassword = false;
    private ConfigModelManager configModelManager = ConfigModelManager.getInstance();

    public ObservableInt progressVisibility = new ObservableInt(View.GONE);
    // Read by the configuring page's binding (add_device_config_device_activity).
    public ObservableField<String> progressText = new ObservableField<>("");
    public ObservableInt rightHeaderIconVisibility = new ObservableInt(View.GONE);
    public ObservableInt subTitleVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt leftBackArrowVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Toggled by the eye button; this one flag picks both the icon and the transformation method
     * in refreshPasswordVisibility.
     */
    private boolean passwordVisible = false;

    private View rootView;
    private EditText passwordEdit;
    private EditText hiddenSsidEdit;
    private View preConfigView;

    /**
     * SSID that will be configured: the spinner selection in auto mode, or the hidden-SSID text
     * copied in onConfigDeviceClicked in manual mode; processConfigNext2 does nothing while it is
     * empty.
     */
    private String currentSsid = "";
    /**
     * Copied from the selected network's open flag; when true, onConfigDeviceClicked skips the 8
     * to 64 character password check.
     */
    private boolean ssidOpen = false;

    private WiFiConnecter wifiConnecter;
    /**
     * Item clicks in the popup index into this same list, so popup positions line up with its
     * entries.
     */
    private List<ScannedWifiInfo> wifiList;
    private WifiListSpinnerPopupWindow wifiListPopup;
    private TextView ssidSpinnerView;

    boolean readyToConfig = true; // set to false once the configuration flow has started

    private EufyDialog connectFailedDialog;
    /**
     * Set true by onManualConfigClicked and otherwise only through setConfigNetworkSent; callers
     * read it back through isConfigNetworkSent.
     */
    private boolean configNetworkSent = false;

    /**
     * Builds the MAC line for the page; for Genie products the address passes through
     * GenieConfigUtils.convertMacForGenie first. The Wi-Fi list is fetched at the end and is
     * handed to the popup later, in onCreate.
     */
    public ConfigureDeviceModel(Activity context) {
        super(context);

        RealmQuery<SaveSsidInfoV2> query = DatabaseSdk.getRealm().where(SaveSsidInfoV2.class);
        query.equalTo("ifSavePassword", Boolean.TRUE);  // condition
        query.findAll(); // apply query condition

        // The connecter lives until onDestroy releases it and sets the field to null.
        wifiConnecter = new WiFiConnecter(context);

        LogUtil.d(this, "ConfigureDeviceModel() list = " + wifiList);

        final String productCode = configModelManager.getProductCode();
        String macAddress = NetworkUtils.getMacAddress(mContext);
        if (ProductTypeUtils.isGenieProduct(productCode)) {
            macAddressText.set(String.format(mContext.getString(R.string.dev_more_mac_address_666), GenieConfigUtils.convertMacForGenie(macAddress)));
        } else {
            macAddressText.set(String.format(mContext.getString(R.string.dev_more_mac_address_666), macAddress));
        }

        wifiList = configModelManager.getWifiList2();
    }

    /**
     * Builds the dialog on the first failure and reuses it afterwards. The AP SSID fills two
     * placeholders of the message, and the single button opens the system Wi-Fi settings.
     */
    private void showConnectFailedDialog() {
        if (connectFailedDialog == null) {
            String ssid = configModelManager.getApSsid();
            EufyDialog.Builder builder = new EufyDialog.Builder()
                    .setDescribeText(mContext.getString(R.string.add_dev_connect_to_device_dialog_connect_failed_666_666, ssid, ssid))
                    .setSingleBtnText(R.string.add_dev_connect_to_device_dialog_go_to_setting)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onSingleBtnClick(EufyDialog dialog, View view) {
                            super.onSingleBtnClick(dialog, view);
                            NetworkUtils.openWifiSettings(mContext);
                        }
                    });
            connectFailedDialog = builder.builder(mContext);
            connectFailedDialog.setCancelable(true);
        }

        if (connectFailedDialog != null) {
            connectFailedDialog.show();
        }
    }

    /**
     * Does nothing before setRoot. The flag chooses the eye icon and the transformation together.
     * The icon is recoloured with the t3 theme attribute, and the cursor is put back at the end of
     * the text after the transformation is swapped.
     */
    private void refreshPasswordVisibility() {
        if(rootView != null) {
            ImageView ifShowPasswordImage = rootView.findViewById(R.id.ifShowPasswd);
            ifShowPasswordImage.setImageResource(passwordVisible ? R.drawable.ic_icon_outline_eye_close
                    : R.drawable.ic_icon_outline_eye);
            VectorDrawableUtils.setSvgDrawableColor(ifShowPasswordImage, ThemeAttrValueUtil.getThemeResourceId( R.attr.t3));

            passwordEdit.setTransformationMethod(passwordVisible ? PasswordTransformationMethod.getInstance()
                    : HideReturnsTransformationMethod.getInstance());
            passwordEdit.setSelection(passwordEdit.getText().toString().length());
        }
    }

    /**
     * Flips the checkbox and mirrors the result into rememberPassword, so unticking also clears
     * the sticky remember flag.
     */
    public void onSavePasswordCheckClick(View view) {
        savePasswordChecked.set(!savePasswordChecked.get());
        rememberPassword = savePasswordChecked.get();
    }

    /**
     * Accepts 8 to 64 characters inclusive and rejects null or empty input; for example a
     * 7-character password returns false and a 64-character one returns true.
     */
    private boolean isValidPassword(final String password) {
        boolean validPassword = false;
        if (!TextUtils.isEmpty(password)) {
            if (password.length() >= 8 && password.length() <= 64) {
                validPassword = true;
            }
        }
        return validPassword;
    }

    /**
     * Checks run in this order: the mobile-network prompt first, then the phone must be on the
     * device AP, then manual SSID, empty password and length checks. The length warning stops
     * before processConfigNext2.
     */
    public void onConfigDeviceClicked(View view) {
        LogUtil.d(this, "onConfigDeviceBtClicked()");
        String ssid = configModelManager.getApSsid();
        // if the phone is on a mobile network, prompt the user and stop here
        if (NetworkUtils.isMobileNetwork(mContext.getApplicationContext())) {
            LogUtil.e(this, "onConfigDeviceBtClicked() mobile net work");
            EufyDialog.Builder builder = new EufyDialog.Builder()
                    .setDescribeText(mContext.getString(R.string.add_dev_connect_mobile_network_connect))
                    .setSingleBtnText(R.string.common_ok_all_caps);
            EufyDialog dialog = builder.builder(mContext);
            dialog.show();
            return;
        }

        // Configuration continues only while the phone is joined to the device AP SSID and that
        // connection counts as a local network; otherwise the connect-failed dialog points the
        // user to Wi-Fi settings.
        if (NetworkUtils.isConnectedToSsid(ssid)
                && ProductsConstantsUtils.isLocalNetwork(mContext)) {
            if (configModelManager.isManualWifiEnabled()) {
                LogUtil.d(this, "onConfigDeviceBtClicked() mannually config network...");
                // In manual mode the typed SSID becomes currentSsid here, before the password
                // checks, so processConfigNext2 sees it.
                currentSsid = hiddenSsidEdit.getText().toString();
                if (TextUtils.isEmpty(currentSsid)) {
                    ToastUtils.showShort(getString2(R.string.add_dev_manaually_err_ssid_blank));
                    return;
                }
            }

            // The blank-password dialog exists only on ConfigDeviceActivity; on any other host an
            // empty password falls through to the checks below.
            if(TextUtils.isEmpty(passwordEdit.getText().toString()) && mContext instanceof ConfigDeviceActivity) {
                ((ConfigDeviceActivity) mContext).showBlankPasswordDialog();
                return;
            }

            // The length rule applies only in auto mode and only to secured networks. An open
            // network or a valid password hides the warning; an invalid one shows it and stops
            // here.
            if (!configModelManager.isManualWifiEnabled()) {
                LogUtil.d(this, "onConfigDeviceBtClicked() not mannually config network...");
                if (!ssidOpen) {
                    if (!ssidOpen && !isValidPassword(passwordEdit.getText().toString())) {
                        warningVisibility.set(View.VISIBLE);
                        warningText.set(mContext.getString(R.string.add_dev_ssid_password_invalid));
                        return;
                    } else {
                        warningVisibility.set(View.INVISIBLE);
                    }
                } else {
                    warningVisibility.set(View.INVISIBLE);
                }
            }

            processConfigNext2();
        } else {
            showConnectFailedDialog();
        }
    }

    /**
     * Asks the connecter to join currentSsid with the typed password; after onDestroy the
     * connecter is null and this call does nothing.
     */
    public void connectWifi2() {
        LogUtil.d(this, "connectWifi() wiFiConnecter = " + wifiConnecter);
        if (wifiConnecter != null) {
            LogUtil.d(this, "connectWifi() currentSsid = " + currentSsid);
            wifiConnecter.connectToNetwork(currentSsid, passwordEdit.getText().toString());
        }
    }

    /**
     * Needs setRoot first, since every view lookup here goes through rootView. The edit fields are
     * found before refreshPasswordVisibility and processIfAddMannuallyEnter2 run, because both
     * write to them. showPreConfig runs last, so the saved password is loaded into a field that is
     * already wired.
     */
    @Override
    @RequiresApi
    public void onCreate() {
        title.set(mContext.getString(R.string.add_dev_title_choose_network_666));
        tipText.set(String.format(mContext.getString(R.string.add_dev_edit_wifi_label_dev_type_666_support_tips), configModelManager.getApSsid()));

        passwordEdit = rootView.findViewById(R.id.passwordTv);
        hiddenSsidEdit = rootView.findViewById(R.id.hiddenSsid);

        // Any edit of the password or the hidden SSID re-runs updateSsidWarning. That call either
        // shows the 5G warning or hides the row, so a length warning left from an earlier tap
        // disappears as soon as the user types.
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSsidWarning();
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
                updateSsidWarning();
            }
        });

        refreshPasswordVisibility();

        processIfAddMannuallyEnter2();

        // init ssid spinner status
        ssidSpinnerView = rootView.findViewById(R.id.ssidSpinner);
        ssidSpinnerView.setOnClickListener(spinnerClickListener);
        // The spinner starts on the manager's selected network, and the popup highlights that same
        // text.
        if(configModelManager.getConfigWifi() != null) {
            ssidSpinnerView.setText(configModelManager.getConfigWifi().getSsid());
        }

        // wifi list popup
        wifiListPopup = new WifiListSpinnerPopupWindow(mContext, wifiList, wifiItemClickListener);
        wifiListPopup.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.wifi_list_textview_normal));
        // Every dismissal flips the spinner arrow back to pointing down.
        wifiListPopup.setOnDismissListener(dismissListener);
        wifiListPopup.setSelectedSsid(ssidSpinnerView.getText().toString());

        showPreConfig();
    }

    /**
     * Releases the connecter and nulls it, which turns later connectWifi2 calls into no-ops.
     */
    @Override
    public void onDestroy() {
        if (wifiConnecter != null) {
            wifiConnecter.release();
            wifiConnecter = null;
        }
    }

    public void onPasswordVisibilityClicked(View view) {
        passwordVisible = !passwordVisible;
        refreshPasswordVisibility();
    }

    /**
     * Switches the shared manager to manual Wi-Fi entry, flags the network as sent, and redraws
     * the fields for manual mode, which clears both inputs.
     */
    public void onManualConfigClicked(View view) {
        configModelManager.setIsManualWifi2(true);
        configNetworkSent = true;
        processIfAddMannuallyEnter2();
    }

    public void setRoot(View root) {
        rootView = root;
    }

    /**
     * When a root is set, shows the pre-config panel and hides the progress indicator. In auto
     * mode it then loads the selected SSID and its saved password; manual mode keeps whatever the
     * user types.
     */
    private void showPreConfig() {
        if(rootView != null) {
            preConfigView = rootView.findViewById(R.id.preConfig);

            preConfigView.setVisibility(View.VISIBLE);
            progressVisibility.set(View.GONE);
        }

        // update the selected ssid
        if (!configModelManager.isManualWifiEnabled()) {
            updateSelectedSsid();
        }
    }

    /**
     * Checks the SSID the current mode uses: the typed hidden SSID in manual mode, currentSsid
     * otherwise. A network counts as 5G when either the manager or WifiUtil says so, and the row
     * then shows the 5G message; otherwise the row is hidden, whatever it held.
     */
    private void updateSsidWarning() {
        String ssid = configModelManager.isManualWifiEnabled() ? hiddenSsidEdit.getText().toString() : currentSsid;
        LogUtil.d(this, "processConfigBtEnableUi() currentSSID = " + ssid);

        if (configModelManager.is5GWifi2(ssid) || WifiUtil.is5GSsid(ssid)) {
            warningText.set(mContext.getString(R.string.add_dev_edit_wifi_warning_not_support_5g));
            warningVisibility.set(View.VISIBLE);
        } else {
            warningVisibility.set(View.INVISIBLE);
        }
    }

    /**
     * Keeps one record per SSID: an existing row is reused, otherwise a new one is created. The
     * setters run inside executeTransaction because a Realm-managed object can only be changed in
     * a write transaction. With the box unticked, the password is stored as an empty string and
     * the flag as false.
     */
    private void saveSsidInfo() {
        RealmQuery<SaveSsidInfoV2> query = DatabaseSdk.getRealm().where(SaveSsidInfoV2.class);
        query.equalTo("ssid", currentSsid);
        SaveSsidInfoV2 ssidInfo = query.findFirst();

        if (ssidInfo == null) {
            ssidInfo = new SaveSsidInfoV2();
            ssidInfo.setSsid(currentSsid);
        }

        final SaveSsidInfoV2 savedInfo = ssidInfo;
        DatabaseSdk.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                savedInfo.setPasswd(savePasswordChecked.get() ? passwordEdit.getText().toString() : "");
                savedInfo.setIfSavePassword(savePasswordChecked.get());
                realm.copyToRealmOrUpdate(savedInfo);
            }
        });
    }

    /**
     * Stops quietly when no SSID is chosen. Otherwise it marks the model as no longer ready and
     * saves the SSID record. It then hides the keyboard, stores the credentials and the current
     * user id on the manager, opens the configuring route and finishes this activity.
     */
    public void processConfigNext2() {
        LogUtil.d(this, "processConfigNext() currentSsid = " + currentSsid);

        if (TextUtils.isEmpty(currentSsid)) {
            return;
        }

        readyToConfig = false;

        saveSsidInfo();

        if(InputTools.isKeyboardActive(passwordEdit)) {
            InputTools.hideKeyboard(passwordEdit);
        }

        configModelManager.setWifiCredentials(currentSsid, passwordEdit.getText().toString());
        configModelManager.setUid(UserBean.getUserBean().id);

        Utils.startActivity("/configure/new/configing");

        if(mContext != null) {
            mContext.finish();
        }
    }

    /**
     * Applies the manager's manual flag to the page: manual mode shows the typed-SSID field and
     * hides the spinner and the SSID tip, and auto mode does the reverse. The hidden SSID is
     * always cleared and the password only in manual mode. The final updateSsidWarning makes the
     * warning match the new mode.
     */
    public void processIfAddMannuallyEnter2() {
        boolean isAddMannual = configModelManager.isManualWifiEnabled();
        LogUtil.d(this, "processIfAddMannuallyEnter() isAddMannual = " + isAddMannual);
        manualSsidVisibility.set(isAddMannual ? View.VISIBLE : View.GONE);
        autoSsidVisibility.set(isAddMannual ? View.GONE : View.VISIBLE);
        // clear the manual ssid input, and the password in manual mode
        hiddenSsidEdit.setText("");
        if (isAddMannual) {
            passwordEdit.setText("");
        }

        ssidTipVisibility.set(isAddMannual ? View.INVISIBLE : View.VISIBLE);
        if (!isAddMannual) {
            warningVisibility.set(View.INVISIBLE);
        }

        updateSsidWarning();
    }

    /**
     * Puts the theme's wifi3 icon to the left of the spinner text and the given arrow to the
     * right; setCompoundDrawables needs bounds set beforehand, and the padding values are in
     * pixels.
     */
    private void setSsidArrowIcon(int resId) {
        Drawable drawable = mContext.getResources().getDrawable(resId);
        Drawable ssidDrawable = mContext.getResources().getDrawable(ThemeAttrValueUtil.getThemeResourceId(R.attr.wifi3));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ssidDrawable.setBounds(0, 0, ssidDrawable.getMinimumWidth(), drawable.getMinimumHeight());
        //将图片放到右侧显示
        ssidSpinnerView.setCompoundDrawables(ssidDrawable, null, drawable, null);
        ssidSpinnerView.setCompoundDrawablePadding(35);
        ssidSpinnerView.setPadding(39, 0, 39, 0);
    }

    /**
     * Loads the manager's selected network into currentSsid and prefills the password and the save
     * checkbox from its Realm record, if one exists. With no selected network the activity is
     * finished instead.
     */
    public void updateSelectedSsid() {
        ScannedWifiInfo wifiInfo = configModelManager.getConfigWifi();
        if (wifiInfo == null) {
            mContext.finish();
            return;
        }

        currentSsid = wifiInfo.getSsid();
        LogUtil.d(tag, "修改配网WIFI，WIFI名称 -> " + currentSsid);

        LogUtil.d(tag, "select:" + currentSsid);
        RealmQuery<SaveSsidInfoV2> query = DatabaseSdk.getRealm().where(SaveSsidInfoV2.class);
        query.equalTo("ssid", currentSsid);
        SaveSsidInfoV2 ssidInfo = query.findFirst();
        // A network with no saved record gets an empty field, and the checkbox then follows
        // updateSavePasswordCheck.
        passwordEdit.setText(ssidInfo != null ? ssidInfo.getPasswd() : "");

        boolean checked = ssidInfo != null && ssidInfo.isIfSavePassword();
        updateSavePasswordCheck(checked);
        passwordEdit.setSelection(passwordEdit.getText().length());

        // if default ssid is open, no password
        if (wifiInfo.getSsid().equals(currentSsid)) {
            ssidOpen = wifiInfo.isOpen();
            LogUtil.d(tag, "ssid is open, so no password = " + ssidOpen);
            passwordEdit.setSelection(passwordEdit.getText().length());
        }
    }

    /**
     * rememberPassword wins: once the user has ticked the box it stays ticked. Otherwise the box
     * follows the saved flag; for example, no record gives false and a record with the flag set
     * gives true.
     */
    private void updateSavePasswordCheck(boolean checked) {
        if (rememberPassword) {
            savePasswordChecked.set(true);
        } else {
            if (checked) {
                savePasswordChecked.set(true);
            } else {
                savePasswordChecked.set(false);
            }
        }
    }

    /* 談出现 WiFi 列表 popup window 的 listener */
    private View.OnClickListener spinnerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sizes the popup to the spinner's width, drops it 35 pixels below the spinner, and
            // flips the arrow up; the dismiss listener flips it back.
            if (v.getId() == R.id.ssidSpinner) {
                wifiListPopup.setWidth(ssidSpinnerView.getWidth());
                wifiListPopup.showAsDropDown(ssidSpinnerView, 0, 35);
                setSsidArrowIcon(R.drawable.adddevice_icon_arrow_up);
            }
        }
    };

    /* 談出 WiFi 列表 popup window後，點完 WiFi 會觸發此元件 */
    private AdapterView.OnItemClickListener wifiItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            wifiListPopup.dismiss();
            // The popup closes on every tap. The bounds check ignores a position past the list
            // end, and in manual mode a tap only closes the popup.
            if (wifiList != null && position < wifiList.size()) {
                ScannedWifiInfo wifiInfo = wifiList.get(position);
                String selectedSSID = wifiInfo.getSsid();
                if (!configModelManager.isManualWifiEnabled()) {
                    ssidSpinnerView.setText(selectedSSID);
                    // The manager's selection is updated before updateSelectedSsid, which reads
                    // the selected network back from the manager.
                    configModelManager.selectConfigWifi(wifiInfo.getSsid());
                    wifiListPopup.setSelectedSsid(ssidSpinnerView.getText().toString());
                    updateSelectedSsid();
                }
            }
        }
    };

    /* WiFi 列表關閉時會觸發此元件 */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setSsidArrowIcon(R.drawable.adddevice_icon_arrow_down);
        }
    };

    public boolean isReadyToConfig() {
        return readyToConfig;
    }

    public boolean isConfigNetworkSent() {
        return configNetworkSent;
    }

    public void setConfigNetworkSent(boolean sent) {
        configNetworkSent = sent;
    }

    /**
     * No BaseModel backs this view model; it works through ConfigModelManager and Realm directly.
     */
    @Override
    protected BaseModel initModel() {
        return null;
    }
}
