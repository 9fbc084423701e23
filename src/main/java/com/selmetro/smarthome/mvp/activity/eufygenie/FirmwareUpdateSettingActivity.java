/*
 * Edits a device's automatic firmware update setting. The initial state comes from intent extras.
 * Turning the switch on sends a GenieUpgradeSetting with request id 2. Turning it off first asks
 * for confirmation, and the positive button then sends request id 1. onBefore and onAfter show the
 * loading dialog and restore the switch when a request fails. onSuccess stores enable_auto, shows
 * or hides the period row and notifies other observers. A new period arrives as observer type 23.
 * On each resume, the installed version is read from Realm and the update state is requested, with
 * the answer delivered to the handler as message 491.
 */
package com.selmetro.smarthome.mvp.activity.eufygenie;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.dranetor.ui.widget.SwitchView;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieUpgradeSetting;
import com.selmetro.smarthome.mvp.observer.EufyObservable;
import com.selmetro.smarthome.mvp.observer.EufyObserver;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.DateFormatUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.usr.settings.FirmwareVersionHistoryActivity;
import com.selmetro.smarthome.utils.DeviceUtils;

public class FirmwareUpdateSettingActivity extends BaseActivity implements View.OnClickListener, SwitchView.OnStateChangedListener, EufyObserver, OnResponseListener {

    private String device_id;
    private boolean enable_auto;
    private int startHour;
    private int endHour;
    private BaseModel baseModel;
    private LoadingDialog loadingDialog;
    private SwitchView switchView;
    private TextView textViewUpdatePeriod;
    private SwitchView switchViewEnable;
    EufyWifiDevice genieDevice;
    TextView versionTv;
    TextView ifUpdate;
    private ImageView history;

    /**
     * The intent extra overwrites this and may be null, which is why the comparisons below call
     * equals on the literals.
     */
    String product_code = "";
    String model = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EufyObservable.getInstance().add(this);
        this.setContentView(R.layout.activity_firmware_update_setting);
        device_id = getIntent().getStringExtra("device_id");

        enable_auto = getIntent().getBooleanExtra("enable_auto", false);

        startHour = getIntent().getIntExtra("start_hour", 0);
        endHour = getIntent().getIntExtra("end_hour", 0);
        product_code = getIntent().getStringExtra("product_code");

        // Maps the product code to the model string passed to the update check; any other code
        // passes an empty string.
        if ("T1240".equals(product_code)) {
            model = "A31";
        } else if ("T1241".equals(product_code)) {
            model = "A76";
        } else {
            model = "";
        }

        findViewById(R.id.rl_left).setOnClickListener(this);
        // The period row is shown only while automatic updates are on, and onSuccess repeats this
        // rule after each change.
        findViewById(R.id.ll_update_period).setVisibility(enable_auto ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_update_period2).setOnClickListener(this);
        switchViewEnable = (SwitchView) findViewById(R.id.switch_enable_automatic_update);

        textViewUpdatePeriod = (TextView) findViewById(R.id.tv_update_period);
        setHour(startHour, endHour);

        switchViewEnable.setOnStateChangedListener(this);
        switchViewEnable.setOpened(enable_auto);


        versionTv = (TextView) findViewById(R.id.versionTv);

        ifUpdate = (TextView) findViewById(R.id.ifUpdate);

        history = (ImageView) findViewById(R.id.history);
        history.setOnClickListener(this);
    }

    private void setHour(int startHour, int endHour) {
        String startStr, endStr;
        // Follows the device's 12/24-hour setting.
        if (DateFormatUtil.is24HourMode(getApplicationContext())) {
            startStr = set24ModeHour(startHour);
            endStr = set24ModeHour(endHour);
        } else {
            startStr = set12ModeHour(startHour);
            endStr = set12ModeHour(endHour);
        }
        textViewUpdatePeriod.setText(startStr + " - " + endStr);
    }

    /**
     * For example, 7 gives "07:00" and 18 gives "18:00".
     */
    private String set24ModeHour(int hour) {
        String retValue;
        if (hour < 10) {
            retValue = "0" + hour + ":00";
        } else {
            retValue = hour + ":00";
        }
        return retValue;
    }

    private String set12ModeHour(int hour) {
        String retValue;
        // Examples: 0 gives "12:00 AM", 9 gives "09:00 AM", 12 gives "12:00 PM", 15 gives 15 % 12
        // = 3, so "03:00 PM", and 23 gives "11:00 PM".
        if (hour == 12) {
            retValue = hour + ":00" + " PM";
        } else if (hour == 0) {
            retValue = "12:00" + " AM";
        } else if (hour < 12) {
            if (hour < 10) {
                retValue = "0" + hour + ":00" + " AM";
            } else {
                retValue = hour + ":00" + " AM";
            }
        } else {
            int changeHour = hour % 12;
            if (changeHour < 10) {
                retValue = "0" + changeHour + ":00" + " PM";
            } else {
                retValue = changeHour + ":00" + " PM";
            }

        }
        return retValue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the shared observable from calling a destroyed activity.
        EufyObservable.getInstance().remove(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                this.finish();
                break;
            case R.id.history:
                startActivity(new Intent(this, FirmwareVersionHistoryActivity.class).putExtra("device_id", device_id));
                break;
            case R.id.ll_update_period2:
                Intent intent = new Intent(getApplicationContext(), UpdatePeriodActivity.class);
                intent.putExtra("device_id", device_id);
                intent.putExtra("end_hour", endHour);
                intent.putExtra("start_hour", startHour);
                startActivity(intent);
                break;
            // tv_positive and tv_negative belong to the confirm dialog opened by toggleToOff,
            // which passes this activity as its click listener. Confirming sends request id 1 to
            // disable automatic updates and keeps the current hours.
            case R.id.tv_positive: {
                GenieUpgradeSetting genieUpgradeSetting = new GenieUpgradeSetting();
                genieUpgradeSetting.enable_auto = false;
                genieUpgradeSetting.device_id = device_id;
                genieUpgradeSetting.start_hour = startHour;
                genieUpgradeSetting.end_hour = endHour;
                this.getBaseModel().request(1, ConstantsUtil.URL_GENIE_UPGRADE_SETTING, JsonUtil.toJson(genieUpgradeSetting), this, 1);
                break;
            }
            case R.id.tv_negative:
                // Cancelling turns the switch back on; switchView was stored by toggleToOff.
                switchView.setOpened(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void toggleToOn(SwitchView view) {
        // The callbacks use request id 2 to recognise enabling, as opposed to id 1 for disabling.
        this.switchView = view;
        GenieUpgradeSetting genieUpgradeSetting = new GenieUpgradeSetting();
        genieUpgradeSetting.enable_auto = true;
        genieUpgradeSetting.device_id = device_id;
        genieUpgradeSetting.start_hour = startHour;
        genieUpgradeSetting.end_hour = endHour;
        this.getBaseModel().request(2, ConstantsUtil.URL_GENIE_UPGRADE_SETTING, JsonUtil.toJson(genieUpgradeSetting), this, 1);
    }

    @Override
    public void toggleToOff(SwitchView view) {
        this.switchView = view;
        DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                new ConfirmDialog.Builder()
                        .setStrMsgId(R.string.genie_firm_update_settings_automatic_update_setting_turn_off_window_text_confirm)
                        .setCancelable(false)
                        .setPositiveTextId(R.string.eh_yes)
                        .setNegativeTextId(R.string.account_settings_avatar_cancel)
                        .setOnClickListener(this)
        );
    }

    /**
     * Created on first use and reused for later requests.
     */
    private BaseModel getBaseModel() {
        if (baseModel == null) {
            baseModel = new BaseModel();
        }
        return baseModel;
    }

    @Override
    public void notifyObserver(int type, Object data) {
        if (type == 23) {
            // data must be an int array holding start and end hours; any other type makes this
            // cast throw.
            int[] period = (int[]) data;
            startHour = period[0];
            endHour = period[1];
            setHour(startHour, endHour);
        }
    }

    @Override
    public void onBefore(int id) {
        if (id == 1 || id == 2) {
            loadingDialog = DialogUtil.showLoadingDialog(getSupportFragmentManager(), new LoadingDialog.Builder());
        }
    }

    @Override
    public void onAfter(boolean result, int id) {
        if (id == 1 || id == 2) {
            DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
        }
        // A failed request restores the state held before the toggle: a failed disable (id 1)
        // turns the switch back on, and a failed enable (id 2) turns it off.
        if (!result) {
            if (id == 1) {
                switchViewEnable.setOpened(true);
            } else if (id == 2) {
                switchViewEnable.setOpened(false);
            }
        }
    }

    @Override
    public void onSuccess(String json, int id) {
        if (id == 1) {
            enable_auto = false;
            // Sends code 22 after disabling and 21 after enabling, so other registered observers
            // can update.
            EufyObservable.getInstance().notifyObservers(22, null);
            findViewById(R.id.ll_update_period).setVisibility(enable_auto ? View.VISIBLE : View.GONE);
            switchViewEnable.setOpened(false);
        } else if (id == 2) {
            enable_auto = true;
            EufyObservable.getInstance().notifyObservers(21, null);
            findViewById(R.id.ll_update_period).setVisibility(enable_auto ? View.VISIBLE : View.GONE);
            switchViewEnable.setOpened(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried again on every resume, so the version shown reflects changes made while the
        // screen was hidden.
        genieDevice = RenveVikAPP.mRealm.where(EufyWifiDevice.class)
                .equalTo("id", device_id)
                .findFirst();
        if (genieDevice != null) {
            versionTv.setText(genieDevice.getSoftware_version());

        }
        // The result arrives asynchronously through handler as message 491.
        DeviceUtils.ifGenieFirmwareHasUpdate(device_id, model, handler);


    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 491:

                    // msg.obj must be a Boolean; it is unboxed here, so null would throw.
                    boolean ifNeedUpdate = (boolean) msg.obj;
                    ifUpdate.setTextColor(ifNeedUpdate ? getResources().getColor(R.color.red_notice) : getResources().getColor(R.color.note_text_color));
                    ifUpdate.setText(ifNeedUpdate ? getString(R.string.genie_firmware_update_available) : getString(R.string.genie_firmware_update_up_to_date));


                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
