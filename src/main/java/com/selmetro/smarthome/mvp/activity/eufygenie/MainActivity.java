/*
 * Shows the control screen for one Wi-Fi speaker: it reads the speaker's identity from the
 * launching intent and sends numbered HTTP commands to the speaker's LAN address. That address
 * comes from a discovery lookup by MAC, or from the intent's ip extra if the first lookup fails;
 * in that case a handler keeps retrying the lookup until one succeeds. Each request carries an id,
 * and onBefore, onSuccess and onAfter branch on it to show or hide loading dialogs, chain
 * follow-up commands, or set and revert the music-mode switch. Button clicks lead to firmware
 * prompts, Spotify, Pandora, Alexa and a settings screen. Observer notifications keep the name,
 * room and cached extension settings current.
 */
package com.selmetro.smarthome.mvp.activity.eufygenie;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.database.SpHelper;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.mvp.activity.BaseActivity;
import com.dranetor.ui.widget.SwitchView;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.model.GenieBaseModel;
import com.selmetro.smarthome.mvp.model.bean.response.genie.FindGenieBean;
import com.selmetro.smarthome.mvp.model.bean.response.genie.FirmwareBean;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieBTStatusBean;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieExt;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieStatusBean;
import com.selmetro.smarthome.mvp.model.eufygenie.impl.MainModelImpl;
import com.selmetro.smarthome.mvp.observer.EufyObservable;
import com.selmetro.smarthome.mvp.observer.EufyObserver;
import com.selmetro.smarthome.mvp.presenter.eufygenie.impl.MainPresenterImpl;
import com.dortevex.basiccomp.utils.AppUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.NetworkUtil;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl.MainViewDelegateImpl;
import com.selmetro.smarthome.service.FindGenieService;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

/**
 * Serves as the activity's own observer and switch listener. onCreate registers it with
 * EufyObservable, and onDestroy removes it, so notifyObserver runs only while the screen exists.
 */
public class MainActivity extends BaseActivity<MainViewDelegateImpl, MainModelImpl, MainPresenterImpl> implements EufyObserver, SwitchView.OnStateChangedListener {
    private String deviceId;
    private String deviceName;
    private String name;
    private String productCode;
    private String mac;
    /**
     * Starts as the intent extra and is replaced by the discovered address. The "getStatus",
     * Bluetooth and music-mode URLs are all built from it.
     */
    private String ip;
    private String sn;
    private String ssid;
    private String room_id;
    private String room_name;
    /**
     * Parsed from the "genie_ext" JSON extra. notifyObserver changes it in place and writes it
     * back through updateCache. Most click branches do nothing while it is null.
     */
    private GenieExt genieExt;
    private GenieBaseModel genieBaseModel;
    /**
     * Becomes true after the first successful status request for product "T1241". From then on,
     * onBefore and onAfter skip the loading dialog for id 1, so later onResume refreshes run
     * silently.
     */
    private boolean isSetMusicMode;
    /**
     * Created only when the first lookup in getIntentData finds nothing. onDestroy clears its
     * queue, which ends the retry loop.
     */
    private Handler handler;
    private GenieStatusBean genieStatusBean;
    /**
     * Used as the button action of the id 2 failure dialog, so confirming it retries the same
     * Spotify path.
     */
    private View.OnClickListener spotifyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            gotoSpotify();
        }
    };
    /**
     * Holds the switch last passed to toggleToOn or toggleToOff. The id 5 and id 6 callbacks set
     * or revert this same switch.
     */
    private SwitchView switchView;
    /**
     * Sets the firmware-check budget. onAfter decrements it on each failed id 100 request and
     * retries while it stays above zero. With 3, the onCreate call fails (2, retry), fails again
     * (1, retry), then fails (0, stop): three attempts at most.
     */
    private int firmwareUpdateCount = 3;

    private void gotoSpotify() {
        // Uses the same "eufy_sp_token" settings group as the firmware flags, keyed by deviceId
        // alone. When the flag is set, open the Spotify app directly. Otherwise go through
        // the Spotify page.
        if (SpHelper.getSettingBooleanValue("eufy_sp_token", deviceId)) {
            if (AppUtil.isAppInstalled(getApplicationContext(), "com.spotify.music")) {
                AppUtil.launchApp(this, "com.spotify.music");
            } else {
                // This dialog uses the activity itself as its click listener, so its positive
                // button lands in onClick's tv_positive case, which opens the Play Store page for
                // Spotify.
                DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                        new ConfirmDialog.Builder()
                                .setPositiveTextId(R.string.eh_yes)
                                .setNegativeTextId(R.string.eh_no)
                                .setStrMsgId(R.string.genie_spotify_no_install_tips)
                                .setOnClickListener(MainActivity.this));
            }
        } else {
            // The speaker's Spotify page of the current app (pageType 0).
            ARouter.getInstance().build("/genie/spotify_or_pandora").withInt("pageType", 0).navigation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must exist before onResume, onPause and the click handlers run, because they call it
        // without further setup.
        genieBaseModel = new GenieBaseModel();

        if (null != mPresenter) {
            mPresenter.hideBlueToothDevices(productCode);
            mPresenter.hideItemForJapan();
            DeviceUtils.getLanguageInfo(productCode, null);
        }

        EufyObservable.getInstance().add(this);

        // Starts the firmware check with id 100. onSuccess decides whether to prompt, and onAfter
        // retries on failure.
        if (mPresenter != null) {
            mPresenter.upgrade(deviceId, "A31", 100, this);
        }
    }

    /**
     * Builds a per-device, per-version, per-user flag name. For example, deviceId "d1", version
     * "2.0" and uid "u9" give "genie_showUpdate_d1_2.0_u9". Ignoring version "2.0" therefore still
     * lets a later version prompt again.
     */
    private String getFirmwareUpdateKey(String version) {
        return "genie_showUpdate_" + deviceId + "_" + version + "_" + UserInfoUtils.getuidDatabase();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Skips the status request while no address is known. Once polling fills in ip, the next
        // resume sends it.
        if (!TextUtils.isEmpty(ip)) {
            // Id 1 is the status refresh. onSuccess stores it in genieStatusBean and, for "T1241",
            // sets the music-mode switch from music_mode.
            genieBaseModel.request(1, String.format("http://%s/httpapi.asp?command=%s", ip, "getStatus"), this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EufyObservable.getInstance().remove(this);

        if (handler != null) handler.removeCallbacksAndMessages(null);

        if (null != genieBaseModel) {
            genieBaseModel.cancelTag();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Calls cancelTag on the model, the same call onDestroy makes. onResume issues a fresh id
        // 1 status request whenever ip is set.
        if (null != genieBaseModel) {
            genieBaseModel.cancelTag();
        }
    }

    @Override
    public Class<MainPresenterImpl> getPresenterClass() {
        return MainPresenterImpl.class;
    }

    @Override
    public void getIntentData(Intent intent) {
        deviceId = intent.getStringExtra("deviceId");
        deviceName = intent.getStringExtra("deviceName");
        name = intent.getStringExtra("name");
        productCode = intent.getStringExtra("product_code");
        mac = intent.getStringExtra("mac");
        ip = intent.getStringExtra("ip");
        sn = intent.getStringExtra("sn");
        ssid = intent.getStringExtra("ssid");
        room_id = intent.getStringExtra("room_id");
        room_name = intent.getStringExtra("room_name");
        genieExt = JsonUtil.fromJsonToObject(intent.getStringExtra("genie_ext"), GenieExt.class);

        // A hit here uses the discovered address at once. Only a miss falls through to the delayed
        // polling below.
        FindGenieBean genie = FindGenieService.findGenie(mac);
        if (null != genie) {
            ip = genie.ip;
        } else {
            // keep polling until the device's LAN address is discovered
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Only message 100 is handled. Each miss reschedules itself one
                    // FIND_GENIE_INTERVAL later, and a hit stops the chain by not rescheduling.
                    switch (msg.what) {
                        case 100:
                            FindGenieBean genie = FindGenieService.findGenie(mac);
                            if (null != genie) {
                                ip = genie.ip;
                                LogUtil.e("发现ip ->" + ip);
                            } else {
                                handler.sendEmptyMessageDelayed(100, FindGenieService.FIND_GENIE_INTERVAL);
                            }
                            break;
                    }
                }
            };
            handler.sendEmptyMessageDelayed(100, FindGenieService.FIND_GENIE_INTERVAL);
        }
    }

    @Override
    public ActivityConfig initActivityConfig() {
        // The right-hand title button created here has the id rl_titlebar_right, which onClick
        // handles by opening the info screen.
        return new ActivityConfig()
                .setTitleBarBuilder(new TitleBar.Builder()
                        .setTitleString(deviceName)
                        .setRightStringId(R.string.robo_main_more)
                        .setShowProgressBar(false))
                .setFirstLayoutId(R.layout.activity_eufy_genie);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.rl_titlebar_right:
                if (null != genieExt) {
                    Intent intent = new Intent(getApplicationContext(), GenieInfoActivity.class);
                    intent.putExtra("sn", sn);
                    intent.putExtra("ssid", ssid);
                    intent.putExtra("room_name", room_name);
                    intent.putExtra("room_id", room_id);
                    intent.putExtra("mac", mac);
                    intent.putExtra("name", name);
                    // Falls back to "en-US" when the stored language is empty or the literal
                    // string "null", so the info screen always gets a usable tag.
                    intent.putExtra("choose_language", !TextUtils.isEmpty(genieExt.language) && !"null".equals(genieExt.language) ? genieExt.language : "en-US");
                    intent.putExtra("enable_auto", genieExt.upgrade_setting.enable_auto);
                    intent.putExtra("start_hour", genieExt.upgrade_setting.start_hour);
                    intent.putExtra("end_hour", genieExt.upgrade_setting.end_hour);
                    intent.putExtra("deviceId", deviceId);
                    intent.putExtra("deviceName", deviceName);
                    intent.putExtra("product_code", productCode);
                    startActivity(intent);
                }
                break;
            case R.id.bt_amazon_alexa:
                if (null != genieExt) {
                    // Enabled accounts go to the things-to-try page, and others go to the sign-in
                    // route. Notification types 19 and 20 flip this flag.
                    if (genieExt.alexa_enabled) {
                        Intent intent = new Intent(getApplicationContext(), ThingsToTryActivity.class);
                        intent.putExtra("device_id", deviceId);
                        startActivity(intent);
                    } else {
                        ARouterUtils.startRouteWithDeviceId("/genie/sign_with_amazon", deviceId);
                    }
                }
                break;
            case R.id.bt_pandora:
                if (null != genieExt) {
                    if (genieExt.pandora_enabled) {
                        ARouter.getInstance().build("/genie/spotify_or_pandora").withInt("pageType", 1).navigation();
                    } else {
                        // Builds the "not available" message: the localized notice word inside it
                        // is set in bold, and the support address literal, if present, is colored
                        // light blue. Confirming the dialog still opens the Pandora page (pageType
                        // 1).
                        String ts = getResources().getString(R.string.genie_pandora_not_available_notice);
                        String ts_notice = getResources().getString(R.string.notice);
                        int fstart = ts.indexOf(ts_notice);
                        int fend = fstart + ts_notice.length();
                        SpannableStringBuilder style = new SpannableStringBuilder(ts);
                        style.setSpan(new StyleSpan(Typeface.BOLD), fstart, fend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        fstart = ts.indexOf("help@vendor.example");
                        fend = fstart + "help@vendor.example".length();
                        // Colors the address only when the text actually contains it, because
                        // indexOf returns -1 when it is missing.
                        if (fstart >= 0) {
                            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lightBlue)), fstart, fend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                                new ConfirmDialog.Builder()
                                        .setPositiveTextId(R.string.eh_ok)
                                        .setGravity(Gravity.LEFT)
                                        .setSpannableStringBuilder(style)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ARouter.getInstance().build("/genie/spotify_or_pandora").withInt("pageType", 1).navigation();
                                            }
                                        }));
                    }
                }
                break;
            case R.id.ll_spotify:
                if (null != genieExt) {
                    if (genieExt.spotify_enabled) {
                        gotoSpotify();
                    } else {
                        // Same message styling as the Pandora branch, but for Spotify. Confirming
                        // falls through to gotoSpotify.
                        String ts = getResources().getString(R.string.genie_spotify_not_available_notice);
                        String ts_notice = getResources().getString(R.string.notice);
                        int fstart = ts.indexOf(ts_notice);
                        int fend = fstart + ts_notice.length();
                        SpannableStringBuilder style = new SpannableStringBuilder(ts);
                        style.setSpan(new StyleSpan(Typeface.BOLD), fstart, fend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        fstart = ts.indexOf("help@vendor.example");
                        fend = fstart + "help@vendor.example".length();
                        if (fstart >= 0) {
                            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lightBlue)), fstart, fend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                                new ConfirmDialog.Builder()
                                        .setPositiveTextId(R.string.eh_ok)
                                        .setGravity(Gravity.LEFT)
                                        .setSpannableStringBuilder(style)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                gotoSpotify();
                                            }
                                        }));
                    }
                }
                break;
            case R.id.bt_bluetooth_devices:
                // Sends the Bluetooth status query (id 3) only if the presenter reports the
                // speaker online. That starts the status, server-start, re-check loop in
                // onSuccess.
                if (null != mPresenter && mPresenter.isGenieOnline(ip, getSupportFragmentManager())) {
                    genieBaseModel.request(3, String.format("http://%s/httpapi.asp?command=%s", ip, "getbtstatus"), this);
                }
                break;
            case R.id.bt_explore_more:
                startActivity(new Intent(getApplicationContext(), DoMoreWithAlexaActivity.class));
                break;
            // Positive button of the "Spotify not installed" dialog from gotoSpotify. It opens the
            // store listing with an ACTION_VIEW intent.
            case R.id.tv_positive:
                Intent intentSposity = new Intent();
                intentSposity.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://play.google.com/store/apps/details?id=com.spotify.music");
                intentSposity.setData(content_url);
                startActivity(intentSposity);
                break;
        }
    }

    @Override
    public void onBefore(int id) {
        // Shows a loading dialog for ids 2, 3, 5 and 6, and for the first "T1241" status request.
        // Id 4 shows none, so the id 3 dialog stays up across the Bluetooth retry loop.
        if (id == 2 || id == 3 || id == 5 || id == 6 || (!isSetMusicMode && id == 1 && "T1241".equals(productCode))) {
            DialogUtil.showLoadingDialog(getSupportFragmentManager(), new LoadingDialog.Builder());
        }
    }

    @Override
    public void onSuccess(String json, int id) {
        if (id == 1) {
            genieStatusBean = JsonUtil.fromJsonToObject(json, GenieStatusBean.class);

            if (null != mPresenter) {
            }

            // Only "T1241" has the music-mode switch. Other products ignore music_mode in the
            // status.
            if ("T1241".equals(productCode) && mPresenter != null) {
                mPresenter.setMusicMode(genieStatusBean.music_mode == 1);
            }
        } else if (id == 2) {
            gotoSpotify();
        } else if (id == 3) {
            GenieBTStatusBean genieBTStatusBean = JsonUtil.fromJsonToObject(json, GenieBTStatusBean.class);
            // Opens the device list only when status is 6 and server is 8. Any other pair sends
            // "startbtserver:8" as id 4, and that success re-queries with id 3, so the loop
            // repeats until the pair matches or a request fails.
            if (genieBTStatusBean.status == 6 && genieBTStatusBean.server == 8) {
                // onAfter does not close the loading dialog on a successful id 3, so it is closed
                // here before navigating.
                DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
                Intent intent = new Intent(getApplicationContext(), BluetoothDevicesActivity.class);
                intent.putExtra("ip", ip);
                startActivity(intent);
            } else {
                genieBaseModel.request(4, String.format("http://%s/httpapi.asp?command=%s", ip, "startbtserver:8"), this);
            }
        } else if (id == 4) {
            genieBaseModel.request(3, String.format("http://%s/httpapi.asp?command=%s", ip, "getbtstatus"), this);
        } else if (id == 5) {
            // The speaker accepted "EnableMusicMode:1", so the switch is set on and the mode's
            // explanation is shown.
            switchView.toggleSwitch(true);

            DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                    new ConfirmDialog.Builder()
                            .setStrMsgId(R.string.music_mode_desc)
                            .setNegativeTextId(R.string.eh_ok));
        } else if (id == 6) {
            switchView.toggleSwitch(false);
        } else if (id == 100) {
            // Prompts only when an update is needed and the user has not ignored this exact
            // version. The dialog cannot be cancelled, so the user must choose between settings
            // and ignore.
            FirmwareBean firmwareBean = JsonUtil.fromJsonToObject(json, FirmwareBean.class);

            if (firmwareBean.needUpdate && !SpHelper.getSettingBooleanValue("eufy_sp_token", getFirmwareUpdateKey(firmwareBean.lastPackage.version))) {
                DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                        new ConfirmDialog.Builder()
                                .setMessage(firmwareBean.lastPackage.change_log)
                                .setStrTitleId(R.string.device_more_firmware_update)
                                .setPositiveTextId(R.string.eh_ok)
                                .setNegativeTextId(R.string.firmware_update_check_window_left_ignore)
                                .setCancelable(false)
                                .setOnClickListener(new FirmwareUpdateClickListener(firmwareBean.lastPackage.version)));
            }
        }
    }

    @Override
    public void onAfter(boolean result, int id) {
        // Mirrors onBefore's list except for id 3. That dialog is closed either in onSuccess
        // before navigating or in the failure branch below.
        if (id == 2 || id == 5 || id == 6 || (!isSetMusicMode && id == 1 && "T1241".equals(productCode))) {
            DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
        }

        if (!result) {
            if (id == 1) {
                if ("T1241".equals(productCode) && null != mPresenter) {
                    // A failed status request means the speaker cannot report a music mode, so the
                    // control is hidden.
                    mPresenter.hideMusicMode();
                }
            } else if (id == 2) {
                // Picks the message from the phone's network state: "different network" when the
                // phone is online, otherwise "disconnected". Confirming retries gotoSpotify
                // through spotifyListener.
                DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                        new ConfirmDialog.Builder()
                                .setStrMsgId(NetworkUtil.isNetworkAvailable(getApplicationContext()) ? R.string.genie_main_spotify_when_device_and_phone_in_different_network : R.string.disconnected_from_network)
                                .setPositiveTextId(R.string.eh_ok)
                                .setCancelable(false)
                                .setOnClickListener(spotifyListener));
            } else if (id == 3 || id == 5 || id == 6) {
                if (id == 3) {
                    DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
                }
                DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                        new ConfirmDialog.Builder()
                                .setStrMsgId(NetworkUtil.isNetworkAvailable(getApplicationContext()) ? R.string.genie_main_spotify_when_device_and_phone_in_different_network : R.string.disconnected_from_network)
                                .setPositiveTextId(R.string.eh_ok));

                // Reverts the switch after a failed music-mode command, so the switch keeps
                // showing the speaker's last confirmed state.
                if (id == 5) {
                    switchView.toggleSwitch(false);
                } else if (id == 6) {
                    switchView.toggleSwitch(true);
                }
            } else if (id == 4) {
                // Closes the loading dialog that id 3 opened when a Bluetooth server start fails,
                // ending the loop.
                DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
            } else if (id == 100) {
                firmwareUpdateCount--;
                if (firmwareUpdateCount > 0 && mPresenter != null) {
                    mPresenter.upgrade(deviceId, "A31", 100, this);
                }
            }
        } else {
            if (id == 1) {
                // The flag is set only after a successful status request, so a failed first
                // request keeps the loading dialog for the next onResume.
                if ("T1241".equals(productCode)) {
                    isSetMusicMode = true;
                }
            }
        }
    }

    @Override
    public void notifyObserver(int type, Object data) {
        // The numeric types come from other screens through EufyObservable. Types 18 to 23 each
        // change one part of genieExt and then persist the whole object.
        if (type == 7) {
            deviceName = (String) data;
            if (null != mPresenter) {
                mPresenter.setTitleTitle(deviceName);
            }
        } else if (type == 8) {
            // Expects "id***name" and splits on the literal "***", which is escaped because split
            // takes a regular expression. For example, "r12***Kitchen" gives room_id "r12" and
            // room_name "Kitchen".
            String[] room = ((String) data).split("\\*\\*\\*");
            room_id = room[0];
            room_name = room[1];
        } else if (type == 9) {
            finish();
        } else if (type == 18) {
            genieExt.language = (String) data;
            updateCache(genieExt);
        } else if (type == 19) {
            genieExt.alexa_enabled = false;
            updateCache(genieExt);
        } else if (type == 20) {
            genieExt.alexa_enabled = true;
            updateCache(genieExt);
        } else if (type == 21) {
            genieExt.upgrade_setting.enable_auto = true;
            updateCache(genieExt);
        } else if (type == 22) {
            genieExt.upgrade_setting.enable_auto = false;
            updateCache(genieExt);
        } else if (type == 23) {
            // The data is a two-element int array holding the start hour then the end hour of the
            // update window.
            genieExt.upgrade_setting.start_hour = ((int[]) data)[0];
            genieExt.upgrade_setting.end_hour = ((int[]) data)[1];
            updateCache(genieExt);
        }
    }

    private void updateCache(GenieExt genieExt) {
        // Finds the cached device row by deviceId. If there is no row, nothing is written and the
        // changes stay in memory only.
        EufyWifiDevice device = RenveVikAPP.mRealm.where(EufyWifiDevice.class)
                .equalTo("id", deviceId).findFirst();

        if (null != device) {
            // Realm allows writes to managed objects only inside a transaction, so the JSON setter
            // and insertOrUpdate are wrapped between begin and commit.
            RenveVikAPP.mRealm.beginTransaction();
            device.setGenie_ext(JsonUtil.toJson(genieExt));
            RenveVikAPP.mRealm.insertOrUpdate(device);
            RenveVikAPP.mRealm.commitTransaction();
        }
    }

    /**
     * Remembers which firmware version the prompt was about, so "ignore" saves the flag for that
     * version and not for a later one.
     */
    private class FirmwareUpdateClickListener implements View.OnClickListener {
        private String version;

        public FirmwareUpdateClickListener(String version) {
            this.version = version;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_positive:
                    if (null != genieExt) {
                        startActivity(new Intent(getApplicationContext(), FirmwareUpdateSettingActivity.class)
                                .putExtra("device_id", deviceId)
                                .putExtra("start_hour", genieExt.upgrade_setting.start_hour)
                                .putExtra("end_hour", genieExt.upgrade_setting.end_hour)
                                .putExtra("enable_auto", genieExt.upgrade_setting.enable_auto)
                                .putExtra("product_code", productCode));
                    }
                    break;
                case R.id.tv_negative:
                    // Saves the ignore flag that onSuccess checks before prompting for the same
                    // version again.
                    SpHelper.setSettingBooleanValue("eufy_sp_token", getFirmwareUpdateKey(version), true);
                    break;
            }
        }
    }

    @Override
    public void toggleToOn(SwitchView view) {
        switchView = view;

        if (null != genieBaseModel) {
            // Id 5 asks the speaker to turn music mode on. The switch is set in onSuccess or
            // reverted in onAfter.
            genieBaseModel.request(5, String.format("http://%s/httpapi.asp?command=%s", ip, "EnableMusicMode:1"), this);
        }
    }

    @Override
    public void toggleToOff(SwitchView view) {
        switchView = view;

        if (null != genieBaseModel) {
            // Id 6 asks the speaker to turn music mode off. A failure flips the switch back on in
            // onAfter.
            genieBaseModel.request(6, String.format("http://%s/httpapi.asp?command=%s", ip, "EnableMusicMode:0"), this);
        }
    }
}
