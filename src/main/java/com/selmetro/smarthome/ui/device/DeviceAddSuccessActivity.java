/*
 * Confirms a newly added device by filling its name, room, type and picture, first from intent
 * extras chosen by product code and later from the locally cached device record. onCreate
 * registers with the observable and builds the views; onResume asks the server for the device, and
 * handler messages chain the reply into a Realm lookup and then into label updates. The done
 * buttons and the back key open a non-cancelable dialog whose OK closes a fixed list of setup
 * screens. For products T1240 and T1241, a switch sends auto-update settings through BaseModel
 * using request codes 1 and 2, and onAfter sets the switch from each result. Observer
 * notifications 7 and 8 update the shown name and room.
 */
package com.selmetro.smarthome.ui.device;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dranetor.ui.widget.SwitchView;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.observer.EufyObservable;
import com.selmetro.smarthome.mvp.observer.EufyObserver;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.DateFormatUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.utils.LogToFile;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.FileUtils;
import com.selmetro.smarthome.utils.ProjectUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;

public class DeviceAddSuccessActivity extends BaseActivity implements View.OnClickListener,
        UiUtils.DialogButtonClickListener, EufyObserver, SwitchView.OnStateChangedListener, OnResponseListener {
    private static final String TAG = "config";
    /**
     * Filled by String.format with the enable flag and the device id. For example, "true" and
     * "abc" give {"enable_auto":true,"device_id":"abc","start_hour":2,"end_hour":4}. The id is
     * inserted as is, without JSON escaping.
     */
    private static final String REQUEST_BODY = "{\"enable_auto\":%s,\"device_id\":\"%s\",\"start_hour\":2,\"end_hour\":4}";
    LinearLayout mWholeLayout;
    TextView robotName, deviceType, roomName, main_title;
    FrameLayout nameFrame, roomFrame;
    ImageView deviceImg, lightColor;
    Button setNewBt;
    Dialog dialog;
    boolean ifFirstGetUserData = true;

    String device_id = "";
    String room_id = "";
    String room_name = "";
    String checkedRoom = "";
    private String uuid;
    TextView done;
    ScrollView scroll;
    /**
     * These codes are the what values handled in the handler below. MSG_LOAD_DEVICE_FROMREALM and
     * MSG_LOGOUT_SUCCESS have no case there and fall through to the superclass.
     */
    public static final int MSG_LOAD_DEVICE_FROMREALM = 1, MSG_LOGOUT_SUCCESS = 2,
            MSG_LOAD_DEVICE_FROM_CACHE_SUCCESS = 20, MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS = 21,
            MSG_ADD_DEVICE_ALL_DONE = 22, MSG_SCROLL_SCREEN = 252;
    String addDeviceAllDoneAction = "com.selmetro.addDeviceAllDone";

    private LoadingDialog loadingDialog;
    String product_code = "";

    // 自动更新设置功能
    private SwitchView switchView;
    BaseModel baseModel;

    /**
     * Runs on the main thread, so every case may touch views. It is the single route from the
     * server fetch and the cache read to the UI.
     */
    Handler handler = new Handler() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Turns a server reply into a cache read, so the labels always come from the
                // stored record and not from the reply itself.
                case MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS:
                    loadDeviceFromCache();
                    break;
                // Only reached after loadDeviceFromCache has replaced rDevice with a record found
                // in Realm. It copies that record's id, name, room and appliance type into the
                // fields and labels that the edit screens use.
                case MSG_LOAD_DEVICE_FROM_CACHE_SUCCESS:
                    if (rDevice != null) {
                        device_id = rDevice.getId();
                        robotName.setText(rDevice.getAlias_name());
                        roomName.setText(rDevice.getRoom_name());
                        deviceType.setText(rDevice.getProduct().getAppliance());
                        room_id = rDevice.getRoom_id();
                        checkedRoom = rDevice.getRoom_name();
                        if (rDevice.getRoom_name() != null) {
                            roomName.setText(rDevice.getRoom_name());
                        } else {
                            roomName.setText(getString(R.string.default_room));
                        }
                        Log.d(TAG, "RobotInfoActivity checkedRoom:" + checkedRoom);
                    }
                    break;
                // Sent when OK is pressed in the completion dialog. It closes this screen together
                // with every setup and help screen named here, so the user goes back to wherever
                // the add flow started.
                case MSG_ADD_DEVICE_ALL_DONE:
                    String[] activites = {"ChooseLanguageActivity", "ConfigDeviceActivity", "ChooseWifiActivity",
                            "ReadyFoundDeviceActivity", "SelectDeviceActivity", "SetupAddActivity",
                            "PreconfiguredDeviceHelp", "HowToResetBulbHelp", "HowToResetRobotHelp",
                            "DeviceAddSuccessActivity",
                            "RoomEditActivity", "DeviceAliasNameEditActivity",
                            "ChooseWifiActivity", "ChooseWifiActivity", "SwitchBeforeConfigActivity", "WireUpGuideActivity",
                            "InstallBulbHelpActivity" };

                    AppManager.getAppManager().finishSpecifiedActivity(activites);
                    AppManager.getAppManager().finishSpecifiedActivity(activites);
                    break;
                // Posted 200 ms after initView. ScrollView clamps the target, so a y of 10000
                // simply scrolls to the bottom of the content.
                case MSG_SCROLL_SCREEN:
                    scroll.smoothScrollTo(0, 10000);
                    break;
            }
            super.handleMessage(msg);
        };
    };
    boolean ifGetDeviceRun = false;
    EufyWifiDevice rDevice = new EufyWifiDevice();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and removing in onDestroy keeps notifyObserver active for the whole
        // life of the activity.
        EufyObservable.getInstance().add(this);
        setContentView(R.layout.device_add_success);
        initView();
        device_id = getIntent().getStringExtra("device_id");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EufyObservable.getInstance().remove(this);
        // Drops the pending delayed scroll and any queued device messages, so none of them reach
        // views after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen. It only opens the completion dialog, so leaving goes
        // through OK and MSG_ADD_DEVICE_ALL_DONE, or through the back view's click.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Binds the views and then customizes them by the product_code extra. It also builds the
     * completion dialog, whose text depends on the saved Wi-Fi signal strength, and schedules the
     * scroll.
     */
    void initView() {
        lightColor = (ImageView) findViewById( R.id.lightColor);
        setNewBt = (Button) findViewById(R.id.setNewBt);
        setNewBt.setOnClickListener(this);
        done = (TextView) findViewById(R.id.done);
        main_title = (TextView) findViewById(R.id.main_title);
        done.setOnClickListener(this);
        nameFrame = (FrameLayout) findViewById(R.id.nameFrame);
        nameFrame.setOnClickListener(this);
        roomFrame = (FrameLayout) findViewById(R.id.roomFrame);
        roomFrame.setOnClickListener(this);
        robotName = (TextView) findViewById(R.id.robotName);
        deviceType = (TextView) findViewById(R.id.deviceType);

        product_code = getIntent().getStringExtra("product_code");

        roomName = (TextView) findViewById(R.id.rooName);
        deviceImg = (ImageView) findViewById( R.id.deviceImg);
        setNewBt.setText(getString( R.string.bulb_group_add_bulbs_done));
        main_title.setText(getString(R.string.connect_successfully_title));
        robotName.setText(getIntent().getStringExtra("device_name"));
        scroll = (ScrollView) findViewById(R.id.scroll);
        done.setText(R.string.bulb_group_add_bulbs_done);
        // With a null product_code, none of the per-product setup runs, the genie views keep their
        // layout defaults, and no log is uploaded.
        if (product_code != null) {
            // This group is matched ignoring case, but the image choice inside uses exact equals.
            // A lower-case code therefore gets the generic add_wifi_product image.
            if (product_code.equalsIgnoreCase("T2103") || product_code.equalsIgnoreCase("T2105")
                    || product_code.equalsIgnoreCase("T2107") || product_code.equalsIgnoreCase("T2111")
                    || product_code.equalsIgnoreCase("T2118") || product_code.equalsIgnoreCase("T2120")
                    || product_code.equalsIgnoreCase("T2106")) {
                roomName.setText("RoboVac");
                if ("T2107".equals(product_code )) {
                    deviceImg.setImageResource(R.drawable.add_wifi_product_t2107);
                } else if ("T2111".equals(product_code) || "T2106".equals(product_code)) {
                    deviceImg.setImageResource(R.drawable.add_wifi_product_t2111);
                } else if ("T2118".equals(product_code)) {
                    deviceImg.setImageResource(R.drawable.add_2118_image);
                } else if ("T2120".equals(product_code)) {
                    deviceImg.setImageResource(R.drawable.add_2120_image);
                } else {
                    deviceImg.setImageResource(R.drawable.add_wifi_product);
                }
                done.setText(R.string.bulb_group_add_bulbs_done);
            } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                done.setText(R.string.configure_device_power_bt_next);
                // Only these products read the room and uuid extras.
                room_id = getIntent().getStringExtra("room_id");
                room_name = getIntent().getStringExtra("room_name");
                uuid = getIntent().getStringExtra("uuid");
                roomName.setText(room_name);
                deviceImg.setImageResource("T1240".equals(product_code) ? R.drawable.main_image_genie : R.drawable.main_image_genie_pro);
                robotName.setText(getIntent().getStringExtra("device_name"));
                deviceType.setText("Alexa Device");
                setNewBt.setText(getString(R.string.configure_device_power_bt_next));
                main_title.setText(getString(R.string.wifi_setup));
            } else if ("T1012".equals(product_code)) {
                deviceImg.setImageResource(R.drawable.add_light_image2);
                lightColor.setVisibility(View.VISIBLE);
            } else if ("T1011".equals(product_code)) {
                deviceImg.setImageResource( R.drawable.add_light_image);
                 lightColor.setVisibility(View.VISIBLE);
            } else if ("T1013".equals(product_code)) {
                 deviceImg.setImageResource( R.drawable.add_colorlight_image);
            } else if ("T1201".equals(product_code)) {
                deviceImg.setImageResource(R.drawable.add_image_plug);
            } else if ("T1203".equals(product_code)) {
                deviceImg.setImageResource(R.drawable.add_image_1203_blue);
            } else if ("T1202".equals(product_code)) {
                deviceImg.setImageResource(R.drawable.add_image_plugmini_blue);
            } else if ("T1604".equals(product_code)) {
                deviceImg.setImageResource(R.drawable.add_light_belt);
            } else if ("T1211".equals(product_code)) {
                deviceImg.setImageResource(R.drawable.add_image_switch);
            }

            // The genie tip, the update row and the switch are shown only for T1240 and T1241. For
            // every other non-null code the tip is made INVISIBLE, so it still takes up space.
            TextView textView = (TextView) findViewById(R.id.tv_genie_connected_tips);
            if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                textView.setVisibility(View.VISIBLE);
                findViewById(R.id.view_update).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_update).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_genie_auto_update_tips).setVisibility(View.VISIBLE);

                switchView = (SwitchView) findViewById(R.id.switch_enable_automatic_update);
                switchView.setOnStateChangedListener(this);
                // Shows the switch as on when the screen opens. The request methods below only run
                // on user toggles, so no request is sent for this initial state.
                switchView.setOpened(true);
                baseModel = new BaseModel();
            } else {
                textView.setVisibility(View.INVISIBLE);
            }

            // Uploads the log file here, once per view setup, and only when a product code was
            // passed.
            uploadLog();
        }
        // The dialog is created for every product. For T1240 and T1241 it is reached only through
        // the back key, because their done button opens a route instead.
        dialog = new Dialog(this, R.style.DialogSlideAnim);
        mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);
        int wifi_rssi = 0;
        // An empty or missing setting counts as 0, which is above -55 and picks the normal texts.
        // A non-numeric value would make Integer.valueOf throw.
        if (TextUtils.isEmpty( UserInfoUtils.getNormalSetting("device_wifi_rssi"))) {
            wifi_rssi = 0;
        } else {
            wifi_rssi = Integer.valueOf( UserInfoUtils.getNormalSetting("device_wifi_rssi"));
        }
        // Any reading above -55 counts as a good signal. For example, -50 picks the normal title
        // and tip, while -55 or -60 picks the weak signal title and content.
        String titleString = wifi_rssi > -55 ? getString(R.string.connect_successfully_done_tip_title) : getString(R.string.config_device_success_done_weak_signal_tip_title);
        String tips = wifi_rssi > -55 ? getString(R.string.connect_successfully_done_tip_you_are_now) : getString(R.string.config_device_success_done_weak_signal_tip_content);

        UiUtils.initProgressDialogTwo(dialog, this, R.layout.device_add_succe_dialog, mWholeLayout, titleString, tips, this, null);
        // Without this, tapping outside or pressing back would close the dialog without OK,
        // skipping the screen cleanup.
        dialog.setCancelable(false);

        device_id = getIntent().getStringExtra("device_id");

        // The delay lets the layout finish, so that the scroll range is known before scrolling.
        handler.sendEmptyMessageDelayed(MSG_SCROLL_SCREEN, 200); // 延迟 200 ms 才开始滚动界面
    }

    @Override
    public void toggleToOn(SwitchView view) {
        // Request code 1 marks an enable attempt, and onAfter keeps the switch on only if the
        // reply is valid. Only T1240 and T1241 register this listener, and baseModel exists only
        // for them.
        String body = String.format(REQUEST_BODY, String.valueOf(true), device_id);
        baseModel.request(1, ConstantsUtil.URL_GENIE_UPGRADE_SETTING, body, this, 1);
    }

    @Override
    public void toggleToOff(SwitchView view) {
        // Turning off needs confirmation first. Nothing is sent until the positive button is
        // pressed, and cancelling puts the switch back on.
        DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder()
                        .setStrMsgId(R.string.connect_successfully_automatic_settings_update)
                        .setNegativeTextId(R.string.eh_cancel)
                        .setPositiveTextId(R.string.eh_yes)
                        .setCancelable(false)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Request code 2 marks a disable attempt. onAfter turns the switch
                                // off on a valid reply and back on if the reply is invalid.
                                if (v.getId() == R.id.tv_positive) {
                                    String body = String.format(REQUEST_BODY, String.valueOf(false), device_id);
                                    baseModel.request(2, ConstantsUtil.URL_GENIE_UPGRADE_SETTING, body, DeviceAddSuccessActivity.this, 1);
                                } else {
                                    switchView.setOpened(true);
                                }
                            }
                        }));
    }

    @Override
    public void onBefore(int requestCode) {
        // Each request opens a new loading dialog and keeps it in the field, so onAfter dismisses
        // the most recent one.
        loadingDialog = DialogUtil.showLoadingDialog(getSupportFragmentManager(), new LoadingDialog.Builder());
    }

    @Override
    public void onAfter(boolean isValidData, int requestCode) {
        // Applies the final switch state for each request. Code 1 ends on when valid and off
        // otherwise, while code 2 ends off when valid and on otherwise, so a failed call undoes
        // the toggle.
        loadingDialog.dismiss();
        if (isValidData) {
            if (requestCode == 1) {
                switchView.setOpened(true);
            } else if (requestCode == 2) {
                switchView.setOpened(false);
            }
        } else {
            if (requestCode == 1) {
                switchView.setOpened(false);
            } else if (requestCode == 2) {
                switchView.setOpened(true);
            }
        }
    }

    @Override
    public void onSuccess(String content, int requestCode) {
    }

    /**
     * Sends the current log file to the server as a multipart upload. The file name is the product
     * code, a formatted date and "_success".
     */
    private void uploadLog() {
        Log.e("TAG", "开始上传LOG到服务器");
        String name = LogToFile.getFileName();
        // With no current log name, nothing is uploaded.
        if (!TextUtils.isEmpty(name)) {
            File file = new File(name);

            HashMap<String, Object> params = new HashMap<>();
            params.put("file", file);
            params.put("fileName", product_code + "_" + DateFormatUtil.format(new Date()) + "_success");
            params.put("deviceId", UserInfoUtils.getuidDatabase());

            // Failures only log the error, and a timeout or a missing network does nothing. In all
            // three cases the local file is kept.
            OkHttpHelper.upLoadLogFile(ConstantsUtil.URL_ROOT.concat(ConstantsUtil.URL_UPLOAD_LOG), params, new OkHttpHelper.OkPostCallBack() {
                @Override
                public void onPostFailure(IOException e) {
                    LogUtil.e("TAG", "上传文件失败: " + e.getMessage());
                }

                @Override
                public void onPostTimeout(String url) {
                }

                @Override
                public void onPostResponse(String res) throws JSONException {
                    LogUtil.e("TAG", "上传文件成功");
                    // The local log is deleted only after a response arrives, so a failed upload
                    // leaves the file in place.
                    FileUtils.delFile(name);
                }

                @Override
                public void onPostNoNetwork(String url) {
                }
            });
        }
    }

    // 点击产生动作
    @Override
    public void onClick( View v) {
        // Both edit screens receive the current device_id, room_id and product_code, so the values
        // loaded from cache or set by the observer must be filled in before a tap sends them.
        switch (v.getId()) {
            case  R.id.back:
                this.finish();
                break;
            case  R.id.nameFrame:
                startActivity(new Intent(this, DeviceAliasNameEditActivity.class).putExtra("device_id", device_id)
                        .putExtra("room_id", room_id)
                        .putExtra("product_code", product_code)
                        .putExtra("device_name", robotName.getText().toString())
                        .putExtra("if_config", true));
                break;
            case  R.id.roomFrame:
                startActivity(new Intent(this, RoomEditActivity.class).putExtra("device_id", device_id)
                        .putExtra("checkedRoom", checkedRoom).putExtra("room_id", room_id)
                        .putExtra("product_code", product_code));
                break;
            case  R.id.done:
            // Both the done text and the button share one action.
            case  R.id.setNewBt:
                // Projects that ProjectUtils reports as normal self-developed open the completion
                // dialog. T1240 and T1241 open the route with the device id instead, and any other
                // code does nothing.
                if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
                    if (dialog != null && (!dialog.isShowing())) {
                        dialog.show();
                    }
                } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                    ARouterUtils.startRouteWithDeviceId("/genie/sign_with_amazon", device_id);
                }
                break;
        }
    }

    @Override
     protected String tag() {
         return TAG;
    }
    @Override
    protected void onResume() {
        // Runs on every resume, so returning from the name or room editor fetches the device again
        // and refreshes the labels. The fetch is skipped while device_id is null or empty.
        if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
            // Posting defers the fetch until the message queue runs, after super.onResume has
            // finished. The handler is passed along, and its server-success case reloads from the
            // cache.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (device_id != null && !"".equals(device_id)) {
                        ifGetDeviceRun = true;
                        DeviceUtils.getSingleDeviceInfo(device_id, handler);
                    }
                }
            });
        } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
        }
        super.onResume();
    }

    void loadDeviceFromCache() {
        // Looks up the first stored device whose id matches device_id. If none is found, rDevice
        // and the labels stay as they were and no message is sent.
        EufyWifiDevice newRobot = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
        if (newRobot != null) {
            rDevice = newRobot;
            handler.sendEmptyMessage(MSG_LOAD_DEVICE_FROM_CACHE_SUCCESS);
        }
    }

    @Override
    public void onOKClicked(String strLabel) {

        // 该页面的点击确认
        handler.sendEmptyMessage(MSG_ADD_DEVICE_ALL_DONE);
    }

    @Override
    public void onCancelClicked(String strLabel) {
    }

    @Override
    protected void onStop() {
        // Dismissing a showing dialog on stop avoids a leaked window if the activity is destroyed
        // afterwards. Resuming does not reopen it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public void notifyObserver(int msg, Object hashObject) {
        // Message 7 carries the new name as a String. Message 8 carries the room id and name
        // joined by "***", for example "r1***Kitchen" gives room_id r1 and the name Kitchen. Other
        // codes are ignored.
        if (msg == 7) {
            robotName.setText((String) hashObject);
        } else if (msg == 8) {
            // The payload must contain the separator, or reading room[1] throws.
            String[] room = ((String) hashObject).split("\\*\\*\\*");
            room_id = room[0];
            room_name = room[1];
            roomName.setText(room_name);
        }
    }
}
