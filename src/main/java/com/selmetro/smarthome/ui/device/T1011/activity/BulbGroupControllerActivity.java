/*
 * Drives a screen that controls a group of bulbs. It reads the group from the Realm store, shows
 * how many members are on, off or offline, and sends switch, brightness and colour-temperature
 * commands through GroupUtils, with mHandler as the reply target. Status is polled through
 * mHandler: onResume requests group detail, messages 300/301 fire MSG_GROUP_STATUS_TIMER, that
 * message requests status on a background thread, and messages 345/346 store the result, schedule
 * the next round two seconds later and post MSG_UPDATE_UI. activityStop (set in onStop, cleared in
 * onResume) halts this loop, and ifGetGroupStatus keeps at most one status request in flight. A
 * switch click records the on count it expects, and the spinner stops once a status report matches
 * that count or the timeout message fires.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.model.LightGroupStatus;
import com.selmetro.smarthome.model.group;
import com.selmetro.smarthome.model.group_item;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.service.gcm.RenveVikGaEventImpl;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.main.SelmeTroActivityMainRefactor;
import com.selmetro.smarthome.utils.ColorGenerator;
import com.selmetro.smarthome.utils.GroupUtils;
import com.selmetro.smarthome.utils.LogUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.MSeekBar;
import com.selmetro.smarthome.widgt.RedTipTextView;
import com.selmetro.smarthome.widgt.SimpleSeekBar;
import com.selmetro.smarthome.widgt.SwitchButton;

import io.realm.RealmList;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BulbGroupControllerActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "config";
    private static final int MSG_UPDATE_UI = 1;
    private static final int MSG_REFRESH_DYNAMIC_UI = 2;
    ColorGenerator mColorGenerator;
    private String mOwnerNickname;

    @BindView(R.id.back_iv)
    ImageView backIv;

    @BindView(R.id.light_sketch_map_rlyt)
    RelativeLayout lightBack;

    @BindView(R.id.title_tv)
    TextView deviceNameTv;

    @BindView(R.id.connection_status_tv)
    TextView connStatusTv;
    @BindView(R.id.groups_tv)
    TextView groupsTv;

    @BindView(R.id.switch_fake_btn)
    Button sButton;

    @BindView(R.id.more_rttv)
    RedTipTextView moreRttv;

    @BindView(R.id.profileToolbar)
    RelativeLayout profileToolbar;

    ImageView switchImg;
    @BindView(R.id.switch_btn)
    SwitchButton mSwitchBtn;
    @BindView(R.id.switch_pb)
    ProgressBar mSwitchPb;

    @BindView(R.id.light_state_iv)
    ImageView mLightStateIv;

    @BindView(R.id.network_state_iv)
    ImageView networkImg;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    @BindView(R.id.seek_bar_llyt)
    LinearLayout mLumLlyt;

    @BindView(R.id.tips_layout)
    View mTipsLayout;
    @BindView(R.id.tips_tv)
    TextView mTipsTv;

    @BindView(R.id.title_llyt)
    LinearLayout titleLlyt;

    boolean mShouldShowGuide = false;


    private Dialog mDialog;

    @BindView(R.id.lum_sb)
    MSeekBar mLumSb;
    /**
     * Latest brightness read from the seek bar, clamped to at most 100 by the listener; the value
     * sent to the group is mCurLum + 1.
     */
    private volatile int mCurLum;

    SimpleSeekBar mColorTempSb;

    private volatile boolean mIsOn;
    private boolean mCheckingCommandExecuted;
    private long mTimeWhenStartChecking;

    private int mGrantBy = -1;

    /**
     * Ends a pending action: it dismisses chkDialog, resets expectedOnCount to -1 and ifAction,
     * and hides the switch spinner. It is posted 1 s after onCreate and 3 s after each switch,
     * brightness or colour-temperature command.
     */
    public static final int MSG_TIMEOUT_TO_DISSMISS_DIALOG = 0x00f5;
    private Dialog chkDialog;
    LinearLayout mWholeLayout;
    LinearLayout allView;
    Dialog groupDialog;
    Dialog deleteDialog;
    /**
     * Overwritten by Realm lookups in getGroupDetail, onCreate and the switch click, so it is null
     * whenever the group is no longer stored.
     */
    group mCurGroup = new group();
    private ExecutorService mLumExecutor = Executors.newSingleThreadExecutor();
    private ExecutorService mColorTempExecutor = Executors.newSingleThreadExecutor();
    private volatile boolean mIsChangingStatus;
    private boolean mIsChangingLum;
    private boolean mIsChangingColorTemp;

    /**
     * Returns true and shows a warning dialog only when the group has zero or one member; with two
     * or more members it returns false and shows nothing. The "group_dialog" id passed to the
     * dialog matches the id that onOKClicked checks before deleting the group.
     */
    boolean ifShowGroupCountNotOkDialog(int offLineNum, final DeviceListItem di) {
        int gItemSize = 0;
        boolean ifShow = false;
        RealmList<group_item> giList = di.getGr().getGroup_items();
        if (giList != null) {
            giList.size();
            gItemSize = giList.size();
        }
        // Created lazily on first use and reused by later calls.
        if(groupDialog == null){
            groupDialog = new Dialog(BulbGroupControllerActivity.this, R.style.DialogSlideAnim);
        }
        if (gItemSize == 1) {
            UiUtils.initProgressDialogThreeAll(groupDialog, BulbGroupControllerActivity.this, R.layout.dialog_three_all
                    , mWholeLayout
                    , getString(R.string.warnings), getString(R.string.bulb_groups_1_device_delete_tips), BulbGroupControllerActivity.this
                    , "group_dialog", null, getString(R.string.account_settings_avatar_cancel), getString(R.string.eh_yes)
            );
            ifShow = true;
        } else if(gItemSize == 0){
            UiUtils.initProgressDialogThreeAll(groupDialog, BulbGroupControllerActivity.this, R.layout.dialog_three_all
                    , mWholeLayout
                    , getString(R.string.warnings), getString(R.string.bulb_groups_no_device_delete_tips), BulbGroupControllerActivity.this
                    , "group_dialog", null, getString(R.string.account_settings_avatar_cancel), getString(R.string.eh_yes)
            );
            ifShow = true;
        }

        // Shown only if not already visible, so repeated calls do not stack the dialog.
        if(ifShow && groupDialog != null && !groupDialog.isShowing()){
            groupDialog.show();
        }
        return ifShow;
    }


    /**
     * Ignores a null or empty id. For "group_dialog" it closes the warning, shows a "deleting"
     * spinner and calls GroupUtils.removeGroup; the result returns as message 600 or 601, and both
     * cases close the spinner.
     */
    @Override
    public void onOKClicked(String currentDeviceId) {
        if (currentDeviceId == null || currentDeviceId.equals("")) {
            return;
        }
        if (currentDeviceId.equals("group_dialog")) {
            if(groupDialog != null && groupDialog.isShowing()){
                groupDialog.dismiss();
            }

            if( deleteDialog == null ){
                deleteDialog = new Dialog(BulbGroupControllerActivity.this, R.style.DialogSlideAnim);
            }

            if(deleteDialog != null && !deleteDialog.isShowing()) {

                UiUtils.initProgressDialog(deleteDialog, BulbGroupControllerActivity.this, R.layout.loading_dialog, mWholeLayout
                        , BulbGroupControllerActivity.this.getString(R.string.edit_deleting), null, null, null);
                deleteDialog.show();
            }
            GroupUtils.removeGroup(group_id, mHandler);
        }
    }

    /**
     * Status last applied to the UI. It is set to null after a failed request (345), and updateUi
     * then treats every member as offline.
     */
    LightGroupStatus cStatus;
    /**
     * Filled by getSingleGroupStatus. On success (346) cStatus is pointed at this same object, not
     * a copy, so later requests also change what cStatus holds.
     */
    LightGroupStatus curStatus = new LightGroupStatus();

    /**
     * Reloads the group from Realm and refreshes itemCount and the title. If the group is gone, it
     * closes every activity except the main screen and then this one.
     */
    void getGroupDetail() {
        mCurGroup = RenveVikAPP.mRealm.where(group.class).equalTo("group_id", group_id ).findFirst();
        if (mCurGroup != null) {
            RealmList<group_item> giList = mCurGroup.getGroup_items();
            if ( giList != null) {
                itemCount = giList.size();
            } else {
                itemCount = 0;
            }
            group_name = mCurGroup.getGroup_name();

            deviceNameTv.setText(group_name);

        } else {
            AppManager.getAppManager().finishAllActivityExcept(SelmeTroActivityMainRefactor.class.getSimpleName());
            finish();
        }
    }

    public static final String KEY_DEVICE_ID = "deviceId";
    public static final int MSG_GROUP_STATUS_TIMER = 756;

    /**
     * Delay in milliseconds between one status reply and the next status request.
     */
    public static final int GROUP_STATUS_TIMER_MS = 2000;

    /**
     * Queues one MSG_GROUP_STATUS_TIMER after GROUP_STATUS_TIMER_MS. When the delay ends it drops
     * any timer messages still queued, so several schedules made close together produce a single
     * request, and it sends nothing once the activity has stopped.
     */
    void scheduleGetGroupStatus() {
        ifGroupStatusScheduled = true;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clears every queued copy so that only the message sent below runs.
                while (mHandler.hasMessages(MSG_GROUP_STATUS_TIMER)) {
                    mHandler.removeMessages(MSG_GROUP_STATUS_TIMER);
                }
                if (activityStop == false) {

                    mHandler.sendEmptyMessage(MSG_GROUP_STATUS_TIMER);

                }
            }
        }, GROUP_STATUS_TIMER_MS);
    }

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPDATE_UI:
                    // Hides the spinner here only if at least 3 s have passed since the last
                    // switch click. For example, with a status reply 1 s after the click, the
                    // spinner stays until updateUi sees the expected on count or the timeout
                    // message arrives.
                    if (System.currentTimeMillis() - clickTime >= 3000) {
                        showSwitchProgressBar(false);
                    }
                    updateUi();
                    break;
                case MSG_TIMEOUT_TO_DISSMISS_DIALOG:
                    if (chkDialog != null && chkDialog.isShowing()) {
                        chkDialog.dismiss();
                    }
                    expectedOnCount = -1;
                    ifAction = false;
                    showSwitchProgressBar(false);
                    break;
                // Both outcomes reach this shared branch; only the choice of cStatus differs.
                case 345: // single group status request failed
                case 346: // single group status request succeeded
                    if (msg.what == 345) {
                        cStatus = null;
                        Log.d(TAG, "received MSG_GET_SINGLE_GROUP_STATUS_FAILED message");
                    } else {
                        cStatus = curStatus;
                        Log.d(TAG, "received MSG_GET_SINGLE_GROUP_STATUS_SUCCESS message, curStatus = " + curStatus);

                    }
                    // Clearing both flags lets the next timer message start a fresh request.
                    ifGetGroupStatus = false;
                    ifGroupStatusScheduled = false;

                    // Once the activity has stopped, polling ends here; onResume starts it again
                    // through the group-detail request.
                    if (!activityStop ){
                            scheduleGetGroupStatus();

                            sendEmptyMessage(MSG_UPDATE_UI);
                    }
                    break;
                // Both results reload the group from Realm and request status immediately, without
                // the 2 s delay.
                case 300:
                case 301:
                    getGroupDetail();
                    ifGroupStatusScheduled = false;
                    ifGetGroupStatus = false;

                    sendEmptyMessage(MSG_GROUP_STATUS_TIMER);
                    break;
                // A successful delete closes this screen, because the group no longer exists.
                case 600: // group removed
                    Toast.makeText(BulbGroupControllerActivity.this, getString(R.string.delete_group_success), Toast.LENGTH_SHORT).show();
                    if(deleteDialog != null && deleteDialog.isShowing()){
                        deleteDialog.dismiss();
                    }
                    finish();
                    break;
                case 601: // group removal failed
                    if(deleteDialog != null && deleteDialog.isShowing()){
                        deleteDialog.dismiss();
                    }
                    Toast.makeText(BulbGroupControllerActivity.this, getString(R.string.delete_group_failed), Toast.LENGTH_SHORT).show();

                    break;
                case MSG_GROUP_STATUS_TIMER:
                    //invoke getSingleGroupStatus again from http server
                    ifGroupStatusScheduled = false;
                    if (!activityStop) {
                        while (this.hasMessages(MSG_GROUP_STATUS_TIMER)) {
                            this.removeMessages(MSG_GROUP_STATUS_TIMER);
                        }
                        Log.d(TAG, GROUP_STATUS_TIMER_MS + " ms reach and timer to invoke getSingleGroupStatus again from http server");
                        // The request runs on a new thread. The synchronized check-and-set of
                        // ifGetGroupStatus means that if two timer messages race, only one request
                        // goes out, and it stays the only one until a 345/346 reply clears the
                        // flag.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                boolean shouldRequest = false;
                                synchronized (BulbGroupControllerActivity.this) {
                                    if (activityStop == false && ifGetGroupStatus == false) {
                                        ifGetGroupStatus = true;
                                        shouldRequest = true;
                                    }
                                }
                                if (shouldRequest) {
                                    GroupUtils.getSingleGroupStatus(group_id, curStatus, mHandler);
                                }
                            }
                        }).start();
                    }
                    break;
            }
        }
    };

    boolean ifGroupStatusScheduled = false;
    volatile boolean ifGetGroupStatus = false;
    /**
     * True between onStop and onResume; every polling step checks it before continuing.
     */
    boolean activityStop = false;

    /**
     * Takes the counts from cStatus, or treats all itemCount members as offline when no status is
     * held. For example, with no status and 4 members it gives on 0, off 0 and offline 4, and the
     * screen shows the group as offline.
     */
    private void updateUi() {
        Log.d(TAG, "updateUi before  curStatus = " + curStatus);
        if (cStatus == null) {
            on = 0;
            off = 0;
            offLine_num = itemCount;
        } else {
            on = cStatus.getNum_on();
            off = cStatus.getNum_off();
            offLine_num = cStatus.getNum_offline();
        }

        // expectedOnCount is -1 when no switch action is pending. For example, turning on a
        // 3-member group sets it to 3, and the first report with num_on 3 cancels the timeout and
        // hides the spinner.
        if (expectedOnCount == on ) {    //stop chk dialog
            if (mHandler.hasMessages(MSG_TIMEOUT_TO_DISSMISS_DIALOG)) {
                mHandler.removeMessages(MSG_TIMEOUT_TO_DISSMISS_DIALOG);
            }
            if (chkDialog != null && chkDialog.isShowing()) {
                chkDialog.dismiss();
            }
            showSwitchProgressBar(false);
        }


        Log.d(TAG, "finally updateUi on = " + on + ", off = " + off + ", offLine_num = " + offLine_num);

        updateGroupUi(on, off);

    }

    @Override
    protected String tag() {
        return null;
    }

    int expectedOnCount = -1;
    boolean ifAction = false;
    /**
     * Holds the stored brightness minus one; negative results are clamped to 0 when the seek bar
     * is set.
     */
    int groupBrightness = 100;
    int groupColorTemp = 100;


    int on = 0;

    int off = 0;
    int offLine_num = 0;

    String device_id = "";
    String group_id = "";
    String group_name = "";
    boolean ifGroupOnline = false;
    int itemCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulb_group_controller);
        ButterKnife.bind(this);
        getIntentData();
        initViews();
        mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);

        chkDialog = new Dialog(BulbGroupControllerActivity.this, R.style.DialogSlideAnim);
        chkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        allView = (LinearLayout) UiUtils.initLoadProgressDialogWithText(chkDialog, BulbGroupControllerActivity.this, R.layout.loading_dialog_without_text, mWholeLayout);
        chkDialog.show();

        mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT_TO_DISSMISS_DIALOG, 1000);

        moreRttv.setVisibility(View.INVISIBLE);

        mCurGroup = RenveVikAPP.mRealm.where(group.class).equalTo("group_id", group_id ).findFirst();
        if (mCurGroup != null) {
            RealmList<group_item> giList = mCurGroup.getGroup_items();
            if (giList != null) {
                itemCount = giList.size();
            } else {
                itemCount = 0;
            }

            groupBrightness = GroupUtils.getGroupBrightnessAtSp(group_id) - 1;
            // A missing or empty setting leaves i at 100, the field's default. A non-numeric
            // value makes Integer.valueOf throw NumberFormatException.
            String cTemp = UserInfoUtils.getNormalSetting(group_id+"_color_temp");
            Integer i = 100;
            if(cTemp != null && !cTemp.equals("")) {
                i = Integer.valueOf(cTemp);
            }
            if(i != null) {
                groupColorTemp = i;
            }

            // Clamps negative values to 0 so the seek bar never gets a negative progress.
            mLumSb.setProgress(groupBrightness > 0 ? groupBrightness : 0 );
            mColorTempSb.setProgress(groupColorTemp);

        }


        // Until the first status arrives, the group is drawn as offline (0 on, 0 off).
        updateGroupUi(0, 0);

    }

    /**
     * itemCount is still 0 when this runs, because onCreate reads Realm afterwards, so a missing
     * "offline_num" extra yields 0.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        group_id = intent.getStringExtra("group_id");
        group_name = intent.getStringExtra("group_name");
        mProductCode = intent.getStringExtra("product_code");
        device_id = intent.getStringExtra("device_id");

        on=intent.getIntExtra("on",0);
        off=intent.getIntExtra("off",0);
        offLine_num=intent.getIntExtra("offline_num",itemCount);
    }

    private String mProductCode;

    /**
     * Must run after ButterKnife.bind. mColorTempSb and switchImg have no binding, so they are
     * looked up here. "T1012" shows the colour-temperature bar and hides the light icon; "T1011"
     * does the reverse and creates mColorGenerator; any other code only logs an error.
     */
    private void initViews() {
        switchImg = (ImageView) findViewById(R.id.switchImg);
        mColorTempSb = (SimpleSeekBar) findViewById(R.id.color_temp_sb);
        deviceNameTv.setText(group_name);
        updateGroupUi(on, off);
        mTipsTv.setText(R.string.bulb_controller_wan_online_prompt);
        mLightStateIv.setVisibility(View.VISIBLE);
        mLumSb.setOnSeekBarChangeListener(new OnLumProgressChangedListener());
        mDialog = new Dialog(this, R.style.DialogSlideAnim);
        UiUtils.initProgressDialog(mDialog, this, R.layout.loading_progress_bar_dialog,
                new LinearLayout(this), "", null, null, null);

        if ("T1012".equals(mProductCode)) {
            mColorTempSb.setVisibility(View.VISIBLE);
            mLightStateIv.setVisibility(View.GONE);
        } else if ("T1011".equals(mProductCode)) {
            mColorTempSb.setVisibility(View.GONE);
            mLightStateIv.setVisibility(View.VISIBLE);
            mColorGenerator = new ColorGenerator(RenveVikAPP.context());
        } else {
            LogUtil.e(TAG, "unknown product code :" + mProductCode);
        }

        mColorTempSb.setParentScrollView(mScrollView);
        mColorTempSb.setOnSeekBarChangeListener(new OnColorTempProgressChangedListener());

        findViewById(R.id.devOfflineImg).setVisibility(View.GONE);
    }

    /**
     * Treats the group as online when any member reports on or off; the "off" figure shown adds
     * offline members to off. Example: on 2, off 1, offline 1 displays On(2) Off(2).
     */
    void updateGroupUi(int on, int off) {
        ifGroupOnline = (on + off) > 0 ? true : false;

        if (ifGroupOnline) {
            connStatusTv.setText(getString(R.string.eh_on) + "(" + on + ") " + getString(R.string.eh_off) + "("
                    + (offLine_num + off) + ")");
            networkImg.setImageResource(R.drawable.home_list_network);
        } else {
            connStatusTv.setText(getString(R.string.eh_offline));
            networkImg.setImageResource(R.drawable.home_list_offline);
        }

        // The switch accepts taps only while online. Both sliders are enabled only while at least
        // one member is on, which already implies the group is online.
        sButton.setClickable(ifGroupOnline ? true : false);
        mSwitchBtn.setAlpha(ifGroupOnline ? 1.0f : 0.4f);
        mSwitchBtn.setCheckedImmediatelyNoEvent(on > 0 ? true : false);

        boolean ifSbEnable = on > 0 ? true : false;
        mLumSb.setAlpha(ifSbEnable ? 1.0f : 0.4f);
        mLumSb.setEnabled(ifSbEnable);
        mColorTempSb.setEnabled(!ifGroupOnline || !ifSbEnable ? false : true);

        switchImg.setImageResource(on > 0 ? R.drawable.list_icon_on : R.drawable.list_icon_off);
        switchImg.setAlpha(!ifGroupOnline ? 0.4f : 1.0f);

        lightBack.setBackgroundColor(on > 0 ? getResources().getColor(R.color.light_color_yellow) : getResources().getColor(R.color.normal_grey_gap));

    }

    @Override
    protected void onResume() {
        super.onResume();
        activityStop = false;

        new Thread(new Runnable() {
            @Override
            public void run() {
                GroupUtils.getGroupDetail(group_id
                        , mHandler);
            }
        }).start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityStop = true;
    }

    /**
     * Toggles only the spinner's visibility; the switch button itself is set to GONE in both
     * cases.
     */
    private void showSwitchProgressBar(boolean isSwitchingStatus) {
        mSwitchPb.setVisibility(isSwitchingStatus ? View.VISIBLE : View.INVISIBLE);
        mSwitchBtn.setVisibility(View.GONE);
    }
    long clickTime = 0;

    @OnClick({R.id.groups_tv, R.id.back_iv, R.id.switch_fake_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.groups_tv:

                Intent lint = new Intent(BulbGroupControllerActivity.this, EditGroupActivity.class);
                lint.putExtra("device_id", device_id == null ? "" : device_id);
                lint.putExtra("product_code",mProductCode);
                lint.putExtra("group_id", group_id);
                lint.putExtra("group_name", group_name);
                lint.putExtra("edit_mode", "no_cur_device" );
                startActivity(lint);
                break;
            case R.id.switch_fake_btn:
                ifAction = true;

                showSwitchProgressBar(true);
                boolean ifChecked = mSwitchBtn.isChecked();
                // A checked switch means some member is on, so the command turns the group off and
                // expects 0 on; otherwise it expects all members on. Example: 3 members, switch
                // unchecked → expects 3.
                expectedOnCount = ifChecked ? 0 : itemCount;

                mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT_TO_DISSMISS_DIALOG, 3000);

                // Uses 100 unless the group is still stored, in which case it uses the brightness
                // saved for it.
                int remBri = 100;
                mCurGroup = RenveVikAPP.mRealm.where(group.class).equalTo("group_id", group_id ).findFirst();
                if (mCurGroup != null) {
                    remBri = GroupUtils.getGroupBrightnessAtSp(group_id);
                }
                // Read by MSG_UPDATE_UI to keep the spinner visible for 3 s after the click.
                clickTime = System.currentTimeMillis();
                RenveVikGaEventImpl.GADeviceListControlTurnOnOffStartStop(BulbGroupControllerActivity.this,
                        mProductCode,true,group_id,ifChecked);
                GroupUtils.turnOnOffGroup(mProductCode,group_id, mHandler, ifChecked, true,remBri,mColorTempSb.getProgress());
                break;
            case R.id.back_iv:
                onFinish();
                finish();
                break;
        }
    }

    /**
     * Returns the latest counts, product code and group id with result code 999; it runs before
     * finishing on both the back arrow and the back key.
     */
    void onFinish() {
        Intent in = new Intent();
        in.putExtra("numOn", on);
        in.putExtra("numOff", off);
        in.putExtra("numOffline", offLine_num);
        in.putExtra("product_code", mProductCode);
        in.putExtra("ifGroup", true);
        in.putExtra("id", group_id);
        setResult(999, in);
    }

    @Override
    public void onBackPressed() {
        onFinish();
        super.onBackPressed();

    }
    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Drops the queued polling runnable and all pending messages, so none of them run
            // after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
    private boolean mIsTracking = false;
    /**
     * Clamps the brightness to at most 100 while dragging, and sends it to the group only when the
     * finger lifts.
     */
    private class OnLumProgressChangedListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            LogUtils.i(TAG, "change lum to :" + progress);
            // Clamps only when the progress differs from the last value seen, and writes 100 back
            // to the bar.
            if (mCurLum != progress) {
                if(progress >= 100){
                    progress = 100;
                    mLumSb.setProgress(100);
                    seekBar.setProgress(100);
                }
                mCurLum = progress;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mIsTracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mIsTracking = false;
            // Takes the final position on release, since progress changes during the drag send
            // nothing.
            mCurLum = seekBar.getProgress();
            if(mCurLum >= 100){
                mCurLum = 100;
                mLumSb.setProgress(100);
                seekBar.setProgress(100);
            }
            Log.d(TAG, "Current group light brightness：" + mCurLum);
            mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT_TO_DISSMISS_DIALOG, 3000);

            ifHasSetGroupLightBrightness = true;
            ifBrightnessAction = true;
            RenveVikGaEventImpl.GADeviceMainPageControl(BulbGroupControllerActivity.this, mProductCode, group_id, "SetGroupBrightness");
            // "T1012" sends brightness and colour temperature together, as option types {3, 1}
            // paired with their values; "T1011" sends brightness only. Both add one, so a slider
            // at 49 sends 50.
            if ("T1012".equals(mProductCode)) {
                int[] optType = new int[]{3, 1};
                int[] detailOpt = new int[]{mCurLum + 1, mColorTempSb.getProgress()};
                GroupUtils.lightGroupOpt(mProductCode, group_id, optType,
                        detailOpt, mHandler);
                // Saves the colour temperature under the same key that onCreate reads at startup.
                UserInfoUtils.setNormalSetting(group_id+"_color_temp", "" + mColorTempSb.getProgress());
            } else if ("T1011".equals(mProductCode)) {
                GroupUtils.setGroupLightBrightness(mProductCode, group_id, mHandler, mCurLum+1);

            }

            // Stores the unshifted slider value; onCreate subtracts one from what it reads back,
            // and the switch click sends it as the remembered brightness.
            GroupUtils.setGroupBrightnessValueAtSp(group_id, mCurLum);

            // ifBrightnessAction is true only while this method body runs.
            ifBrightnessAction = false;

        }
    }

    /**
     * Writes mCurLum into the stored group inside a Realm transaction; it does nothing when the
     * group is not found.
     */
    void changeGroupBrightnessCache(){
        Log.d("group", "will change group light cache to " + mCurLum);
        group grp = RenveVikAPP.mRealm.where(group.class).equalTo("group_id", group_id ).findFirst();
        if(grp != null){
            RenveVikAPP.mRealm.beginTransaction();
            grp.setRememberBrightness(mCurLum);
            RenveVikAPP.mRealm.copyToRealmOrUpdate(grp);
            RenveVikAPP.mRealm.commitTransaction();
            Log.d("group", "change group light to " + grp.getRememberBrightness() + " OK, grp = "+ grp.toString());
        }
    }

    /**
     * Sends colour temperature only when the finger lifts, together with the current brightness,
     * and saves the new value for the next launch.
     */
    private class OnColorTempProgressChangedListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Both flags are set when a drag starts.
            mIsChangingStatus = true;
            mIsChangingColorTemp = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int[] optType = new int[]{3, 1};
            // As in the brightness listener, one is added to mCurLum before sending.
            int[] detailOpt = new int[]{mCurLum + 1, mColorTempSb.getProgress()};
            RenveVikGaEventImpl.GADeviceMainPageControl(BulbGroupControllerActivity.this, mProductCode, group_id, "SetGroupColorTemp");
            mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT_TO_DISSMISS_DIALOG, 3000);

            GroupUtils.lightGroupOpt(mProductCode, group_id, optType,
                    detailOpt, mHandler);
            // Uses the same key as onCreate and the brightness listener, so all three read and
            // write one setting.
            UserInfoUtils.setNormalSetting(group_id+"_color_temp", "" + mColorTempSb.getProgress());
        }
    }
    /**
     * Becomes true after the first brightness command sent from this screen.
     */
    boolean ifHasSetGroupLightBrightness = false;

    boolean ifBrightnessAction= false;
    int action = -1;
    public static final int TYPE_ACTION_SWITCH = 1;
    public static final int TYPE_ACTION_SET_BRIGHTNESS = 2;

}
