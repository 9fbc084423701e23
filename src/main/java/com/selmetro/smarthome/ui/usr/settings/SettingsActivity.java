/*
 * Builds the user settings screen: a timezone label, a switch that mirrors the stored
 * "un_subscribe_flag" setting, and entries that open the timezone, unsubscribe and firmware
 * screens. Each server call is given the activity's handler, so its replies arrive as messages in
 * handleMessage, which updates the views on the main thread. Every time the screen appears,
 * onResume fetches the settings on a background thread. The save button sends the switch state,
 * and codes 800 and 801 show or hide a red dot for firmware updates. The switch is the inverse of
 * the flag: "true" turns it off, and any other value or no value turns it on.
 */
package com.selmetro.smarthome.ui.usr.settings;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.RenveVikUserInfo;
import com.selmetro.smarthome.model.LastPackageUpgrade;
import com.selmetro.smarthome.mvp.activity.SelectTimeZoneActivity;
import com.selmetro.smarthome.mvp.activity.WebViewActivity;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.mvp.activity.AboutTimeZoneActivity;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.CircleImageView;
import com.selmetro.smarthome.widgt.SwitchButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

public class SettingsActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    private static final String TAG = "SettingsActivity";
    TextView timeZoneTv;
    TextView aboutTimezone;
    boolean ifFirstGetUserData = true;
    FrameLayout firmwareUpdates, deviceTimezone;
    LinearLayout back;
    SwitchButton sb;
    Button sButton;
    LinearLayout mWholeLayout;
    Dialog mypDialog;
    /**
     * Request code used when opening the timezone picker; coming back from the picker runs
     * onResume again, and its settings fetch refreshes the label.
     */
    static final int SELECT_TIMEZONE_RESULT_CODE = 100;
    public static final int MSG_GET_USER_SETTING_FROM_SERVER_SUCCESS = 55;
    public static final int MSG_GET_USER_SETTING_FROM_SERVER_ERROR = 56;
    public static final int MSG_GET_USER_SETTING_FROM_SERVER_FAILED = 57;
    /**
     * Latest firmware upgrade list delivered by message 801; a null or empty list hides the dot.
     */
    ArrayList<LastPackageUpgrade> list;
    CircleImageView fmDot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        initView();
        // The loading dialog is built here in onCreate, before any click can reach onClick, so the
        // save path can show it; its text is the "saving" string.
        mypDialog = new Dialog(this, R.style.DialogSlideAnim);
        mWholeLayout = (LinearLayout) findViewById(R.id.aty_info_layout);
        UiUtils.initProgressDialog(mypDialog, this, R.layout.loading_dialog, mWholeLayout, this.getString(R.string.edit_saving), null, null, null);
    }

    /**
     * Created while the activity is constructed on the main thread, so its messages are handled
     * there and may touch views; background work such as the fetch in onResume posts its results
     * to it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 801:
                    // obj is cast to an ArrayList of LastPackageUpgrade; a non-empty list shows
                    // the red dot, e.g. one pending upgrade makes it visible.
                    list = (ArrayList<LastPackageUpgrade>) msg.obj;
                    Log.d(TAG, "at SettingsActivity received MSG_CHECK_ALL_DEVICE_FM_UPDATE_SUCCESS... list = [" + list + list + "");
                    if (list == null || list.size() == 0) {
                        fmDot.setVisibility(View.GONE);
                    } else {
                        fmDot.setVisibility(View.VISIBLE);
                        Log.d(TAG, "at FirmwareUpdatesActivity list = ["+list.toString()+"] ");
                    }
                    break;
                case 800:
                    Log.d(TAG, "at SettingsActivity received MSG_CHECK_ALL_DEVICE_FM_UPDATE_FAILED...");
                    fmDot.setVisibility(View.GONE);
                    break;

                case 270:
                    // Both save replies first close the loading dialog opened in onClick; the
                    // isShowing check skips a dialog that is already closed.
                    if (mypDialog != null && mypDialog.isShowing()) {
                        mypDialog.dismiss();
                    }
                    // obj carries the saved unsubscribe flag, so the switch takes its inverse:
                    // true turns the switch off, false turns it on, and null leaves it as it is.
                    Boolean ifUnSub = (Boolean) msg.obj;
                    if (ifUnSub != null) {
                        sb.setChecked(!ifUnSub);
                    }
                    ToastUtil.showToast(getString(R.string.name_change_success_toast));
                    break;
                case 271:
                    if (mypDialog != null && mypDialog.isShowing()) {
                        mypDialog.dismiss();
                    }
                    ToastUtil.showToast(getString(R.string.firm_update_texthint_failed));
                    break;
                case MSG_GET_USER_SETTING_FROM_SERVER_SUCCESS:
                    // Reads the current user's record from Realm by the stored user id; findFirst
                    // gives null when there is no record, and then the label keeps its previous
                    // text.
                    RenveVikUserInfo u = RenveVikAPP.mRealm.where(RenveVikUserInfo.class).equalTo("user_id", UserInfoUtils.getuidDatabase()).findFirst();
                    if (u != null) {
                        // A position of -1 means the stored timezone is not in
                        // R.array.timezone_list, so the raw stored value is shown; otherwise the
                        // entry at that index is shown, e.g. position 3 shows the fourth entry.
                        int tzPosition = UserInfoUtils.getTimezonePosition(u.getTimezone(),SettingsActivity.this);
                        ArrayList<String> tzList = new ArrayList<String>();
                        tzList.addAll(Arrays.asList(SettingsActivity.this.getResources().getStringArray(R.array.timezone_list)));
                        timeZoneTv.setText(String.format(getString(R.string.timezone_info), tzPosition == -1 ? u.getTimezone() : tzList.get(tzPosition)));
                    }
                    // Same mapping as in initView: "true" unchecks the switch, and any other
                    // non-empty value, or a null or empty one, checks it.
                    String ifReceived = UserInfoUtils.getNormalSetting("un_subscribe_flag");
                    if (ifReceived != null && !ifReceived.equals("")) {
                        if (ifReceived.equals("true")) {
                            sb.setChecked(false);
                        } else {
                            sb.setChecked(true);
                        }
                    } else {
                        sb.setChecked(true);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected String tag() {
        return null;
    }

    void initView() {
        firmwareUpdates = (FrameLayout) findViewById(R.id.firmwareUpdates);
        firmwareUpdates.setOnClickListener(this);
        firmwareUpdates.setVisibility(View.GONE);
        deviceTimezone = (FrameLayout) findViewById(R.id.deviceTimezone);
        deviceTimezone.setOnClickListener(this);
        fmDot = (CircleImageView) findViewById(R.id.fmDot);
        // The dot is a red filled circle with a red border, hidden until message 801 brings a
        // non-empty list.
        fmDot.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.red)));
        fmDot.setBorderColor(getResources().getColor(R.color.red));
        fmDot.setVisibility(View.GONE);
        timeZoneTv = (TextView) findViewById(R.id.timeZoneTv);
        // A TextView scrolls a marquee only while it is selected, so this lets a long timezone
        // string scroll if the layout asks for a marquee.
        timeZoneTv.setSelected(true);
        aboutTimezone = (TextView) findViewById(R.id.aboutTimezone);
        aboutTimezone.setOnClickListener(this);
        // The touch listener only dims the link while it is pressed; the tap still reaches
        // onClick.
        aboutTimezone.setOnTouchListener(this);
        findViewById(R.id.subscribe).setOnClickListener(this);
        sb = (SwitchButton) findViewById(R.id.sb);
        // Sets the switch from the locally stored flag so the screen shows a value before the
        // server reply arrives.
        String ifReceived = UserInfoUtils.getNormalSetting("un_subscribe_flag");
        if (ifReceived != null && !ifReceived.equals("")) {
            if (ifReceived.equals("true")) {
                sb.setChecked(false);
            } else {
                sb.setChecked(true);
            }
        } else {
            sb.setChecked(true);
        }
        sButton = (Button) findViewById(R.id.sButton);
        sButton.setOnClickListener(this);
        // Until the server replies, the label shows the raw stored timezone, or the device's
        // default zone ID such as "Europe/Berlin" when the user has no Realm record.
        RenveVikUserInfo u = RenveVikAPP.mRealm.where(RenveVikUserInfo.class).equalTo("user_id", UserInfoUtils.getuidDatabase()).findFirst();
        if (u != null) {
            timeZoneTv.setText(String.format(getString(R.string.timezone_info), u.getTimezone()));
        } else {
            timeZoneTv.setText(String.format(getString(R.string.timezone_info), TimeZone.getDefault().getID()));
        }
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.aboutTimezone:
                startActivity(new Intent(this, AboutTimeZoneActivity.class));
                break;
            case R.id.sButton:
                // Shows the loading dialog only if it is not already up; message 270 or 271 closes
                // it.
                if (mypDialog != null && !mypDialog.isShowing()) {
                    mypDialog.show();
                }
                // The request carries only the switch state, as a one-element array, e.g. {true}
                // when the switch is on.
                Object[] os = {sb.isChecked()};
                UserInfoUtils.setUserSettings(os, handler);
                break;
            case R.id.subscribe:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("titleId", "");
                intent.putExtra("url", "https://www.vendor.example/apps/p/unsubscribe?email=" + Uri.encode(UserInfoUtils.getAcountDatabase()));
                startActivity(intent);
                break;
            case R.id.firmwareUpdates:
                startActivity(new Intent(this, FirmwareUpdatesActivity.class).putExtra("check_type", "all"));
                break;
            case R.id.deviceTimezone:

                startActivityForResult(new Intent(this, SelectTimeZoneActivity.class), SELECT_TIMEZONE_RESULT_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.aboutTimezone:
                // Dims the link to 40% opacity while a finger is down or moving, and restores full
                // opacity when the finger lifts.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    aboutTimezone.setAlpha(0.4f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    aboutTimezone.setAlpha(1f);
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the click listener still gets the tap.
        return false;
    }

    @Override
    protected void onResume() {
        // A new thread runs the settings fetch on every resume, keeping network work off the main
        // thread; its results come back through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                UserInfoUtils.getUserSettings(handler);
            }
        }).start();
        super.onResume();
    }
}
