/*
 * Lets the user control a whole group of bulbs through the cloud, and drives the member bulbs
 * directly over the local network while in music mode. Startup restores the group's last
 * LightAction from Realm. The screen then shows one of four mode panels (white, color, flow,
 * music). Each slider, picker, mode or power change posts the whole LightAction through
 * GroupUtils.controlGroupBulbT1013. While the activity is started, StatusPolling refreshes the
 * on/off/offline counts, and a power toggle triggers a short re-poll loop until the counts agree
 * or three seconds pass. mColorLightOption is the same object as mLightAction.color_light_option,
 * so edits to it are what get sent and what onDestroy writes back to Realm.
 */
package com.selmetro.smarthome.ui.device.T1013.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.database.RealmHelper;
import com.selmetro.smarthome.database.RealmHelperImpl;
import com.selmetro.smarthome.model.ColorLightOption;
import com.selmetro.smarthome.model.ColorModeLightOption;
import com.selmetro.smarthome.model.ColorTempOption;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.FlowColorOption;
import com.selmetro.smarthome.model.FlowModeLightOption;
import com.selmetro.smarthome.model.GroupLightStatus;
import com.selmetro.smarthome.model.GroupStatusResponse;
import com.selmetro.smarthome.model.LightAction;
import com.selmetro.smarthome.model.LuminousOption;
import com.selmetro.smarthome.model.WhiteModeLightOption;
import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.protobuftool.T1013Info;
import com.selmetro.smarthome.service.bulb.ModesManager;
import com.selmetro.smarthome.service.bulb.ProgressManager;
import com.selmetro.smarthome.service.bulb.StatusPolling;
import com.selmetro.smarthome.service.gcm.RenveVikGaEventImpl;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.selmetro.smarthome.ui.device.T1011.activity.EditGroupActivity;
import com.selmetro.smarthome.ui.device.T1013.AudioRecordPlay;
import com.selmetro.smarthome.ui.device.T1013.VisualizerView;
import com.selmetro.smarthome.ui.device.T1013.manager.FlowModeManager;
import com.selmetro.smarthome.utils.Blur;
import com.selmetro.smarthome.utils.ColorGenerator;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.DimensionUtils;
import com.selmetro.smarthome.utils.GroupUtils;
import com.selmetro.smarthome.utils.LogUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.ColorPicker;
import com.selmetro.smarthome.widgt.GlobalVerticalBar;
import com.selmetro.smarthome.widgt.MSeekBar;
import com.selmetro.smarthome.widgt.SimpleSeekBar;
import com.selmetro.smarthome.widgt.SurfaceViewL;
import com.selmetro.smarthome.widgt.VerticalSeekBar1;
import com.karumi.expandableselector.ExpandableItem;
import com.karumi.expandableselector.ExpandableSelector;
import com.karumi.expandableselector.OnExpandableItemClickListener;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.json.JSONException;

/**
 * Holds the group state in mLightAction and the member counts. Every redraw is derived from these
 * fields through updateUi and refreshDynamicUi.
 */
public class BulbGroupControllerT1013Activity extends BaseActivity {

    private static final String TAG = "BulbControllerActivity";
    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the two returning
     * screens apart by them.
     */
    private static final int REQUEST_CODE_FLOW_MODE_COLORS_SETTINGS = 1;
    private static final int REQUEST_CODE_GROUP_SETTINGS = 2;
    /**
     * Both permissions are requested together, but statAudioPlay checks only index 0 (record
     * audio) to decide whether to ask.
     */
    private static final String[] AUDIO_PERMISSIONS = {"android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS"};
    private static final int AUDIO_PERMISSION_REQUEST_RESULT_CODE = 100;
    public static final int MIN_FLOW_MODE_SWITCH_TIME = 1000;
    public static final int MAX_FLOW_MODE_SWITCH_TIME = 3000;
    /**
     * Intent extra keys. initData reads the device ids, counts, product code, group id and name,
     * and startEditGroupActivity forwards product code, id and name.
     */
    public static final String KEY_DEVICE_IDS = "deviceIds";
    public static final String KEY_ON_NUM = "on";
    public static final String KEY_OFF_NUM = "off";
    public static final String KEY_OFFLINE_NUM = "offLine";
    public static final String KEY_PRODUCT_CODE = "product_code";
    public static final String KEY_GROUP_ID = "group_id";
    public static final String KEY_GROUP_NAME = "group_name";
    public static final String KEY_LOCAL_CODE = "mLocalCode";

    /**
     * Alpha for the control bar, lum bar and mode label. getAlphaByConnState is passed the on/off
     * state, so the full value means the group is on and the dimmed one means it is off.
     */
    private static final float ALPHA_ONLINE = 1f;
    private static final float ALPHA_OFFLINE = 0.4f;

    /**
     * What codes for mHandler. The visualizer, start, stop and close-tips codes are dispatched in
     * handleMessage.
     */
    private static final int UPDATE_VISUALIZER_VIEW = 101;
    private static final int START_PLAY_AUDIORECORD = 102;
    private static final int STOP_PLAY_AUDIORECORD = 103;
    private static final int CLOSE_MUSIC_YELLOWTIPS = 104;
    /**
     * Only removed in abandonUpdateUiMsg, so a pending LAN-check UI update cannot overwrite a
     * brightness drag in progress.
     */
    private static final int MSG_UPDATE_UI_BY_LAN_CHECKING = 1;

    private static final int MSG_REFRESH_DYNAMIC_UI = 2;
    private static final int MSG_SENDING_COMMAND = 3;
    /**
     * Mode selector whose item 0 always holds the current mode (see
     * modeViewSelectItemWithoutCallback); each item's order number is the mode number.
     */
    @BindView(R.id.mode_es)
    ExpandableSelector mModeEs;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    @BindView(R.id.mode_tv)
    TextView mModeTv;

    @BindView(R.id.modes_llyt)
    LinearLayout mModesLlyt;

    /**
     * Written by expand/collapse and read in onGenerateColor; volatile makes the latest value
     * visible to whichever thread generates flow colors.
     */
    private volatile boolean mModesMenuVisible = false;

    @BindView(R.id.seek_bar_llyt)
    LinearLayout mLumLlyt;

    @BindView(R.id.lum_sb)
    MSeekBar mLumSb;

    @BindView(R.id.color_temp_sb)
    SimpleSeekBar mPaletteSb;

    @BindView(R.id.color_light_picker)
    ColorPicker mColorPicker;

    @BindView(R.id.surface_view)
    SurfaceViewL mSurfaceView;

    @BindView(R.id.visualizer)
    VisualizerView mVisualizerView;

    @BindView(R.id.mWholeLayout)
    LinearLayout mWholeLayout;

    /**
     * List order must match mode numbers 0 to 3: visibleModeView shows the view whose index equals
     * mColorLightOption.mode.
     */
    @BindViews({
            R.id.color_temp_sb,
            R.id.color_light_picker,
            R.id.surface_view,
            R.id.music_mode_rlyt})
    List<View> mModeViews;

    /**
     * Shows on_off only; taps land on mSwitchFakeBtn. Its checked-change listener still fires
     * whenever refreshSwitchBtn flips it, which starts or stops music capture.
     */
    @BindView(R.id.switcher_cb)
    CheckBox mSwitcherCb;

    @BindView(R.id.switch_fake_btn)
    Button mSwitchFakeBtn;

    @BindView(R.id.control_bar_rlyt)
    RelativeLayout mControlBarRlyt;

    /**
     * Flow speed slider; ProgressManager converts between its progress and switch_time in
     * milliseconds.
     */
    @BindView(R.id.flow_mode_speed_vsb)
    VerticalSeekBar1 mFlowModeSpeedVsb;

    @BindView(R.id.top_panel)
    ViewGroup mSceneRoot;

    @BindView(R.id.connection_status_tv)
    TextView connStatusTv;
    @BindView(R.id.title_tv)
    TextView deviceNameTv;
    @BindView(R.id.switch_pb)
    ProgressBar mSwitchPb;

    @BindView(R.id.flow_mode_settings_iv)
    ImageView mFlowModeSettingsIv;

    @BindView(R.id.flow_mode_speed_iv)
    ImageView mFlowModeSpeedIv;

    /**
     * Overlay bar opened from the speed icon; its drag offsets are added to mFlowModeSpeedVsb's
     * progress.
     */
    @BindView(R.id.flow_mode_speed_gvb)
    GlobalVerticalBar mFlowModeSpeedGvb;

    /**
     * Full payload posted to the group and persisted in onDestroy; never null after
     * initColorLightData.
     */
    private LightAction mLightAction = null;
    private ColorLightOption mColorLightOption;
    private String mGroupId;
    private String mGroupName;

    @BindView(R.id.tips_layout)
    View mTipsLayout;

    @BindView(R.id.tips_tv)
    TextView mTipsTv;

    /**
     * on_off value the post-toggle poll loop waits for; it is set in turnOnOrOffBulb and compared
     * in mPollGroupStatusCallback.
     */
    private int mDesiredStatus;
    private Dialog mDialog;
    private ModesManager mModesManager;
    private StatusPolling mStatusPolling;
    /**
     * Start of the post-toggle poll loop; responses more than 3000 ms after it stop the loop.
     */
    private long mTimeWhenStartChecking;

    private String[] mDeviceIds;
    /**
     * Member devices found in Realm for mDeviceIds; ids with no record are skipped. Music mode
     * addresses each bulb by the IP stored here.
     */
    private List<EufyWifiDevice> mDevicesList = new ArrayList<EufyWifiDevice>();
    private String mProductCode;

    /**
     * Label, menu icon and selector icon arrays are all indexed by mode number, so a supported
     * mode outside 0 to 3 would index past them.
     */
    private int[] mModeDesc = {
            R.string.bulb_controller_mode_white,
            R.string.bulb_controller_mode_color,
            R.string.bulb_controller_mode_flow,
            R.string.bulb_controller_mode_music,
    };

    private int[] mModeDrawables = {
            R.drawable.meun_white_off,
            R.drawable.meun_color_off,
            R.drawable.meun_flow_off,
            R.drawable.meun_music_off,
    };

    private int[] mModeWhiteDraws = {
            R.drawable.meun_white_white,
            R.drawable.meun_color_white,
            R.drawable.meun_flow_white,
            R.drawable.meun_music_white,
    };

    private FlowModeManager mFlowModeManager;
    /**
     * True from a power toggle until its post succeeds or fails with a bad code. While set, a
     * successful post keeps the spinner and starts the status re-poll.
     */
    private boolean mIsTurning;
    private Dialog chkDialog;
    private AudioRecordPlay mAudioRecordPlay;
    /**
     * Last audio-focus value; playAudioRecord starts capture only when it is at least
     * AUDIOFOCUS_GAIN (losses are negative constants).
     */
    private int mAudioStatus = AudioManager.AUDIOFOCUS_GAIN;
    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener;

    /**
     * One Fade instance reused for every mode-panel change in visibleModeView.
     */
    private final Transition TRANSITION = new Fade();
    /**
     * Counts are replaced from polling callbacks and read by the UI; isOnline and adjustOnOffParam
     * derive everything from them.
     */
    private volatile int mOnNum;
    private volatile int mOffNum;
    private volatile int mOfflineNum;
    private String dialogString = "";
    /**
     * Only forwarded to EditGroupActivity.
     */
    private String device_id = "";

    /**
     * Used for device lookup, for reading the saved group action at startup and for writing it in
     * onDestroy.
     */
    private RealmHelper mRealmHelper = new RealmHelperImpl();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulb_group_controller_t1013);
        ButterKnife.bind(this);
        // initData must run before initViews, because updateUi inside initViews reads
        // mColorLightOption, which initData builds.
        initData();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes music capture when the saved mode is music and capture is not running;
        // statAudioPlay additionally requires the switch to be checked.
        if (mLightAction.color_light_option != null && !isAudioPlay() && mLightAction.color_light_option.mode == 3) {
            statAudioPlay();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        // Not used here except to pass on to EditGroupActivity.
        device_id = intent.getStringExtra("device_id");

        mGroupId = intent.getStringExtra(KEY_GROUP_ID);
        mGroupName = intent.getStringExtra(KEY_GROUP_NAME);
        // Counts default to 0, which makes isOnline false and the group off until the first poll
        // response arrives.
        mOnNum = intent.getIntExtra(KEY_ON_NUM, 0);
        mOffNum = intent.getIntExtra(KEY_OFF_NUM, 0);
        mOfflineNum = intent.getIntExtra(KEY_OFFLINE_NUM, 0);
        mProductCode = intent.getStringExtra(KEY_PRODUCT_CODE);
        mDeviceIds = intent.getStringArrayExtra(KEY_DEVICE_IDS);
        mModesManager = new ModesManager();

        // With no id array the device list stays empty, and music mode then has no bulbs to drive.
        if (mDeviceIds != null) {
            // The try wraps the whole loop, so an exception on one id stops loading the remaining
            // ids; devices already added are kept.
            try {
                for (String deviceid : mDeviceIds) {
                    EufyWifiDevice device = mRealmHelper.getEufyWifiDeviceInfo(deviceid);
                    if (device != null) {
                        mDevicesList.add(device);
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, e.getMessage());
            }
        }

        // initColorLightData must come first so mColorLightOption exists. adjustOnOffParam then
        // overrides the saved on_off from mOnNum, e.g. a saved "on" becomes off when mOnNum is 0.
        initColorLightData();
        adjustOnOffParam();

        // This poller always reports that polling should go on.
        mStatusPolling = new StatusPolling() {
            @Override
            public boolean shouldPollingBulbStatus() {
                return true;
            }
        };
    }

    /**
     * Restores the last action saved for this group. A missing record, empty JSON or a fastjson
     * parse error all fall back to a new LightAction with defaults.
     */
    private void initColorLightData() {
        GroupLightStatus groupLightStatus = mRealmHelper.getGroupLightStatus(mGroupId);
        if (groupLightStatus == null || TextUtils.isEmpty(groupLightStatus.getLight_action())) {
            mLightAction = new LightAction();
            LogUtil.e(tag(), " can not find group item or the the group light status");
        } else {
            try {
                mLightAction = JSON.parseObject(groupLightStatus.getLight_action(), LightAction.class);
            } catch (com.alibaba.fastjson.JSONException e) {
                e.printStackTrace();
                mLightAction = new LightAction();
            }
        }
        // Forces the payload to target this group whatever group_id the stored JSON held.
        mLightAction.group_id = mGroupId;
        mColorLightOption = mLightAction.color_light_option;

        // Without a saved color option, the group starts on with a product-specific default: white
        // mode at brightness 100 and color temp 0 for T1013, color mode at brightness 100 for
        // T1604. Other product codes get only on_off set.
        if (mColorLightOption == null) {
            mColorLightOption = new ColorLightOption();
            mColorLightOption.on_off = 1;

            if ("T1013".equals(mProductCode)) {
                mColorLightOption.mode = 0;
                mColorLightOption.white_mode_option = new WhiteModeLightOption();
                mColorLightOption.white_mode_option.luminous_option = new LuminousOption();
                mColorLightOption.white_mode_option.luminous_option.luminous = 100;
                mColorLightOption.white_mode_option.color_temp_option = new ColorTempOption();
                mColorLightOption.white_mode_option.color_temp_option.color_temp = 0;
            } else if ("T1604".equals(mProductCode)) {
                ColorGenerator colorGenerator = new ColorGenerator();
                mColorLightOption.mode = 1;
                mColorLightOption.color_mode_option = new ColorModeLightOption();
                mColorLightOption.color_mode_option.red = colorGenerator.getRed(0xFFFFB01A);
                mColorLightOption.color_mode_option.green = colorGenerator.getGreen(0xFFFFB01A);
                mColorLightOption.color_mode_option.blue = colorGenerator.getBlue(0xFFFFB01A);
                mColorLightOption.color_mode_option.luminous_option.luminous = 100;
            }

            // Attaches the new option so both references point at one object, which keeps later
            // edits in the posted payload.
            mLightAction.color_light_option = mColorLightOption;
        }

        // The flow manager generates preview colors locally; mOnFlowColorListener forwards each
        // one to mSurfaceDrawListener.
        mFlowModeManager = new FlowModeManager("BulbControllerActivity", new BulbT1013Controller());
        mFlowModeManager.setOnFlowColorListener(mOnFlowColorListener);
    }

    /**
     * Holds the latest preview color; the surface fills its whole canvas with it on every draw.
     * The field is volatile so a color set from the generator is seen by the drawing side.
     */
    private class SurfaceDrawListener implements SurfaceViewL.OnSurfaceDrawListener {
        private volatile int mColor;

        public void setColor(int color) {
            mColor = color;
        }

        @Override
        public void onDrawing(Canvas canvas) {
            canvas.drawColor(mColor);
        }
    }

    /**
     * While the mode menu is open the preview is handed 0 instead of the generated color.
     */
    private FlowModeManager.OnFlowColorListener mOnFlowColorListener = new FlowModeManager.OnFlowColorListener() {
        @Override
        public void onGenerateColor(int color) {
            if (mModesMenuVisible) {
                mSurfaceDrawListener.setColor(0);
            } else {
                mSurfaceDrawListener.setColor(color);
            }
        }
    };

    /**
     * Field initialisers run in order, but the listener above reads this field only when called,
     * and setOnFlowColorListener runs in onCreate after all fields are set.
     */
    private SurfaceDrawListener mSurfaceDrawListener = new SurfaceDrawListener();

    private void initViews() {
        // Transparent-background dialog; it is only ever dismissed, in dismissLoadingDialog, and
        // the shown loading indicator is the switch_pb progress bar.
        mDialog = new Dialog(this, R.style.DialogSlideAnim);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        UiUtils.initLoadProgressDialogWithText(mDialog, this, R.layout.loading_dialog_without_text, null);

        fillGroupName();
        findViewById(R.id.more_rttv).setVisibility(View.INVISIBLE);

        mPaletteSb.setOnSeekBarChangeListener(new OnPaletteChangedListener());
        mPaletteSb.setParentScrollView(mScrollView);
        mColorPicker.setOnColorChangeListener(new OnColorLightChangedListener());
        mColorPicker.setParentScrollView(mScrollView);
        mFlowModeSpeedVsb.setOnSeekBarChangeListener(new OnFlowModeSpeedChangedListener());
        mLumSb.setOnSeekBarChangeListener(new OnLumProgressChangedListener());
        mSurfaceView.setOnSurfaceDrawListener(mSurfaceDrawListener);
        initModeViews();
        mFlowModeSpeedVsb.setInScrollingContainer(true);

        mFlowModeSpeedGvb.setOnProgressChangeListener(new GlobalVerticalBarListener());

        // Panel heights depend on measured sizes, so they are set in the first global layout pass
        // and the listener then removes itself. Example: scroll view 1600 px, control bar 200,
        // menu 150 gives a music panel of 1250; a lum bar of 120 leaves 1130 for the palette,
        // picker and surface.
        final View musicModeRlyt = findViewById(R.id.music_mode_rlyt);
        ViewTreeObserver vto = musicModeRlyt.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("WrongViewCast")
            @Override
            public void onGlobalLayout() {
                musicModeRlyt.getLayoutParams().height = mScrollView.getHeight() - mControlBarRlyt.getHeight() - findViewById(R.id.menu_llyt).getHeight();
                mPaletteSb.getLayoutParams().height = (musicModeRlyt.getLayoutParams().height) - getResources().getDimensionPixelOffset(R.dimen.lum_bar_height);
                mColorPicker.getLayoutParams().height = mPaletteSb.getLayoutParams().height;
                mSurfaceView.getLayoutParams().height = mPaletteSb.getLayoutParams().height;

                mSurfaceView.requestLayout();
                mSurfaceView.invalidate();

                musicModeRlyt.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // The first redraw comes after all listeners are attached, so the panels receive the
        // restored values.
        updateUi();

        // setChecked from refreshSwitchBtn also reaches here, so a poll that turns the group on
        // while in mode 3 starts capture, and any uncheck stops it.
        mSwitcherCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && mLightAction != null && mLightAction.color_light_option != null) {
                    if (mLightAction.color_light_option.mode == 3) {
                        playAudioRecord();
                    }
                } else {
                    exitMusiMode(false);
                }
            }
        });
        // The offline image is hidden for groups; reachability is shown through connStatusTv
        // instead.
        findViewById(R.id.devOfflineImg).setVisibility(View.GONE);
    }

    /**
     * One selector item per mode the product supports, with the mode number as order number so
     * clicks and refreshes can map an item back to a mode.
     */
    private void initModeViews() {
        List<ExpandableItem> expandableItems = new ArrayList<>();

        List<Integer> supportedModes = mModesManager.getModesSupported(mProductCode);
        for (int i = 0; i < supportedModes.size(); i++) {
            int mode = supportedModes.get(i);
            expandableItems.add(new ExpandableItem(mode, getString(mModeDesc[mode]), mModeWhiteDraws[mode]));
        }
        mModeEs.showExpandableItems(expandableItems);

        mModeEs.setOnExpandableItemClickListener(new OnExpandableButtonClickListener());
    }

    /**
     * Index 0 is always the current mode, so tapping it only closes the menu. Any other item is
     * moved to the front and then applied by switchMode.
     */
    private class OnExpandableButtonClickListener implements OnExpandableItemClickListener {
        @Override
        public void onExpandableItemClickListener(int index, View view) {
            if (index != 0) {
                int mode = mModeEs.getExpandableItem(index).getOrderNum();
                modeViewSelectItemWithoutCallback(index);
                switchMode(mode);
            }
            collapseModesMenu();
        }
    }

    /**
     * Converts a drag on the overlay into an offset from the speed bar's progress at touch-down.
     * Example: progress 40 at start and a reported offset of 15 gives 55.
     */
    private class GlobalVerticalBarListener implements GlobalVerticalBar.OnProgressChangeListener {

        private int mOriginalProgress;

        @Override
        public void onStartChanging(GlobalVerticalBar globalVerticalBar) {
            mOriginalProgress = mFlowModeSpeedVsb.getProgress();
        }

        /**
         * A touch without a drag just closes the overlay; after a drag the new speed is sent and
         * the overlay is left as it is.
         */
        @Override
        public void onStopChanging(GlobalVerticalBar globalVerticalBar, boolean haveDragged) {
            if (haveDragged) {
                onStopChangingFlowModeSpeed();
            } else {
                globalVerticalBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onProgressChanged(GlobalVerticalBar globalVerticalBar, int progress) {
            LogUtils.i(TAG, "onProgressChanged:" + progress);
            mFlowModeSpeedVsb.setProgress(mOriginalProgress + progress);
        }
    }

    /**
     * Only the release sends a command, so dragging does not flood the group with requests.
     */
    private class OnFlowModeSpeedChangedListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            LogUtil.info(tag(), "OnFlowModeSpeedChangedListener  onStartTrackingTouch");
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            LogUtil.info(tag(), "OnFlowModeSpeedChangedListener  onStopTrackingTouch");
            onStopChangingFlowModeSpeed();
        }
    }

    private class OnLumProgressChangedListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        /**
         * Drops pending UI-update messages so they cannot move the bar back under the finger.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            abandonUpdateUiMsg();
        }

        /**
         * Converts the released position to brightness and stores it in the current mode's option,
         * creating that option if missing. It then posts with flow colors ignored. In music mode
         * (3) nothing is stored, but the post still goes out.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int lum = ProgressManager.getLum(seekBar);
            LogUtil.info(TAG, "\u5916\u7f51\u8c03\u8282\u4eae\u5ea6\uff1a" + lum);
            // Cancels any in-flight request tagged with this name so its older result cannot
            // overwrite the change just made.
            OkHttpHelper.cancel("getSingleInternetDeviceStatus");
            RenveVikGaEventImpl.GADeviceMainPageControl(BulbGroupControllerT1013Activity.this, mProductCode, mGroupId, "SetGroupBrightness");
            switch (mColorLightOption.mode) {
                case 0:
                    if (mColorLightOption.white_mode_option == null) {
                        mColorLightOption.white_mode_option = new WhiteModeLightOption();
                    }
                    mColorLightOption.white_mode_option.luminous_option.luminous = lum;
                    break;
                case 1:
                    if (mColorLightOption.color_mode_option == null) {
                        mColorLightOption.color_mode_option = new ColorModeLightOption();
                    }
                    mColorLightOption.color_mode_option.luminous_option.luminous = lum;
                    break;
                case 2:
                    if (mColorLightOption.flow_mode_option == null) {
                        mColorLightOption.flow_mode_option = new FlowModeLightOption();
                    }
                    mColorLightOption.flow_mode_option.luminous_option.luminous = lum;
                    break;
                default:
                    break;
            }
            adjustBulbOnInternet(true);
        }
    }

    private class OnColorLightChangedListener implements ColorPicker.OnColorChangeListener {
        @Override
        public void onColorChanged(ColorPicker colorPicker) {
        }

        @Override
        public void onStartChanging(ColorPicker colorPicker) {
        }

        /**
         * Picked colors apply only in color mode (1); the RGB of the picker point is copied into
         * the option and posted with full colors.
         */
        @Override
        public void onStopChanging(ColorPicker colorPicker) {
            OkHttpHelper.cancel("getSingleInternetDeviceStatus");
            RenveVikGaEventImpl.GADeviceMainPageControl(BulbGroupControllerT1013Activity.this, mProductCode, mGroupId, "SetGroupBulbColor");
            if (mColorLightOption.getMode() == 1) {
                if (mColorLightOption.color_mode_option == null) {
                    mColorLightOption.color_mode_option = new ColorModeLightOption();
                }
                ColorPoint colorPoint = mColorPicker.getColorPoint();
                mColorLightOption.color_mode_option.red = colorPoint.getRed();
                mColorLightOption.color_mode_option.green = colorPoint.getGreen();
                mColorLightOption.color_mode_option.blue = colorPoint.getBlue();
                adjustBulbOnInternet(false);
                LogUtil.info(TAG, "T1013/T1604 \u5f69\u5149\u6a21\u5f0f\u4e0b\uff0c \u5916\u7f51\u8c03\u8282\u989c\u8272\uff1aR:"
                        + colorPoint.getRed() + ", G:" + colorPoint.getGreen() + ", B:" + colorPoint.getBlue());
            }
        }
    }

    private class OnPaletteChangedListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Color temperature is stored only in white mode (0), as the palette's raw progress.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            OkHttpHelper.cancel("getSingleInternetDeviceStatus");
            RenveVikGaEventImpl.GADeviceMainPageControl(BulbGroupControllerT1013Activity.this, mProductCode, mGroupId, "SetGroupColorTemp");
            if (mColorLightOption.getMode() == 0) {
                if (mColorLightOption.white_mode_option == null) {
                    mColorLightOption.white_mode_option = new WhiteModeLightOption();
                }
                mColorLightOption.white_mode_option.color_temp_option.color_temp = mPaletteSb.getProgress();
                adjustBulbOnInternet(false);
            }
        }
    }

    /**
     * Logs every option that exists, with its brightness, color, temperature and flow points, and
     * then redraws through refreshDynamicUi.
     */
    private void updateUi() {
        LogUtil.info(TAG, "////////////////     ready to update ui   ////////////////////");
        LogUtil.info(TAG, mProductCode + "--- mode:" + mColorLightOption.mode);
        if (mColorLightOption.white_mode_option != null) {
            LogUtil.info(TAG, ("whiteMode lum:" + mColorLightOption.white_mode_option.luminous_option.luminous +
                    " colorTemp:" + mColorLightOption.white_mode_option.color_temp_option.color_temp));
        }

        if (mColorLightOption.color_mode_option != null) {
            LogUtil.info(TAG, "color mode lum:" + mColorLightOption.color_mode_option.luminous_option.luminous + (
                    "  R:" + mColorLightOption.color_mode_option.red +
                            " G:" + mColorLightOption.color_mode_option.green +
                            " B:" + mColorLightOption.color_mode_option.blue));
        }

        if (mColorLightOption.flow_mode_option != null) {
            FlowModeLightOption flowModeOption = mColorLightOption.flow_mode_option;
            LogUtil.info(TAG, "flow mode lum:" + flowModeOption.luminous_option.luminous +
                    " switchTime:" + flowModeOption.speed_option.switch_time +
                    "  pointA:" + flowModeOption.color_option.point_a.toString() +
                    "  pointB:" + flowModeOption.color_option.point_b.toString() +
                    "  pointC:" + flowModeOption.color_option.point_c.toString() +
                    "  pointD:" + flowModeOption.color_option.point_d.toString());
        }

        refreshDynamicUi();

    }

    /**
     * isOn is computed once from on_off, and every panel refresher is enabled or dimmed from it.
     * The spinner is hidden when no bulb is reachable, since no status poll would clear it.
     */
    private void refreshDynamicUi() {
        boolean isOn = isOn();
        refreshGroupBulbStatus();
        refreshTopPanel(isOn);
        refreshControlBar(isOn);
        refreshLumBar(isOn);
        refreshBulbModeMenu(isOn);
        if (!isOnline()) {
            findViewById(R.id.switch_pb).setVisibility(View.GONE);
        }
    }

    /**
     * The group counts as online when any bulb is on or off. The text gets the on count and off
     * plus offline, e.g. 2 on, 1 off and 3 offline show 2 and 4.
     */
    private void refreshGroupBulbStatus() {
        String bulbStatus;
        if (isOnline()) {
            bulbStatus = String.format(getString(R.string.bulb_1013_group_controller_status_online), mOnNum, (mOffNum + mOfflineNum));
        } else {
            bulbStatus = getString(R.string.bulb_1013_group_controller_status_offline);
        }

        connStatusTv.setText(bulbStatus);
    }

    /**
     * While capture runs, a confirm dialog with tag "finish" is shown and onOKClicked finishes the
     * screen; otherwise it finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (!showExitMusicModeTips("finish")) {
            onFinish();
        }
    }

    /**
     * Returns the latest counts with result code 999 and marks the result as a group by id.
     */
    void onFinish() {
        Log.d("device", "T1013 group onFinish");
        Intent in = new Intent();
        in.putExtra("numOn", mOnNum);
        in.putExtra("numOff", mOffNum);
        in.putExtra("numOffline", mOfflineNum);
        in.putExtra("product_code", mProductCode);
        in.putExtra("ifGroup", true); // if is group
        in.putExtra("id", mGroupId);
        setResult(999, in);
        finish();
    }


    /**
     * The parameter receives the on/off state from refreshDynamicUi. Loads the stored value into
     * the current mode's control, creating a missing option, and enables that control only while
     * the group is on.
     */
    private void refreshTopPanel(boolean isOnline) {
        visibleModeView();

        switch (mColorLightOption.mode) {
            case 0:
                if (mColorLightOption.white_mode_option == null) {
                    mColorLightOption.white_mode_option = new WhiteModeLightOption();
                }
                mPaletteSb.setProgress(mColorLightOption.white_mode_option.color_temp_option.color_temp);
                mPaletteSb.setEnabled(isOnline);
                break;
            case 1:
                if (mColorLightOption.color_mode_option == null) {
                    mColorLightOption.color_mode_option = new ColorModeLightOption();
                }
                mColorPicker.setColorPoint(mColorLightOption.color_mode_option.red, mColorLightOption.color_mode_option.green, mColorLightOption.color_mode_option.blue);
                mColorPicker.setEnabled(isOnline);
                break;
            case 2:
                if (mColorLightOption.flow_mode_option == null) {
                    mColorLightOption.flow_mode_option = new FlowModeLightOption();
                }

                // The flow slider shows the stored switch_time converted back to progress by
                // ProgressManager.
                mFlowModeSpeedVsb.setProgress(ProgressManager.getProgressBy(mColorLightOption.flow_mode_option.speed_option.switch_time));
                mFlowModeSpeedVsb.setEnabled(isOnline);
                break;
            case 3:
                break;
            default:
                LogUtil.e(tag(), "unknown bulb mode, there must are something wrong with the code");
        }

        // Starts or stops the live flow preview to match the mode and power just drawn.
        startOrStopFlowLiveColor();
    }

    private void visibleModeView() {
        if (mColorLightOption.mode != 2 && mModeViews.get(2).getVisibility() != View.VISIBLE) {
            // start transition when current and target mode view won' t be flow mode view
            TransitionManager.beginDelayedTransition(mSceneRoot, TRANSITION);
        }
        // Index equals mode, so an unknown mode hides all four panels.
        for (int i = 0; i < mModeViews.size(); i++) {
            if (mColorLightOption.mode == i) {
                mModeViews.get(i).setVisibility(View.VISIBLE);
            } else {
                mModeViews.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * The flow speed and color buttons appear only in flow mode and are clickable only while the
     * group is on.
     */
    private void refreshControlBar(boolean isOn) {
        mControlBarRlyt.setAlpha(getAlphaByConnState(isOn));

        refreshSwitchBtn();

        switch (mColorLightOption.mode) {
            case 3:
                mFlowModeSettingsIv.setVisibility(View.GONE);
                mFlowModeSpeedIv.setVisibility(View.GONE);
                break;
            case 2:
                mFlowModeSpeedIv.setVisibility(View.VISIBLE);
                mFlowModeSettingsIv.setVisibility(View.VISIBLE);
                mFlowModeSpeedIv.setClickable(isOn);
                mFlowModeSettingsIv.setClickable(isOn);
                break;
            case 0:
            case 1:
                mFlowModeSpeedIv.setVisibility(View.GONE);
                mFlowModeSettingsIv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void refreshSwitchBtn() {
        // setChecked triggers the checkbox listener when the state changes, which can start or
        // stop music capture.
        mSwitcherCb.setChecked(mColorLightOption.on_off == 1);
        // The power button is disabled when every bulb is offline, since there is nothing to
        // toggle.
        mSwitchFakeBtn.setEnabled(haveBulbOnline());
    }

    private boolean haveBulbOnline() {
        return mOnNum + mOffNum > 0;
    }

    /**
     * Brightness defaults to 100 when the mode's option is missing or in music mode, where the bar
     * is hidden. Values of 1 or less show as progress 0; anything higher is mapped by
     * ProgressManager.
     */
    private void refreshLumBar(boolean isOn) {
        mLumSb.setEnabled(isOn);
        mLumLlyt.setEnabled(isOn);
        mLumLlyt.setAlpha(getAlphaByConnState(isOn));
        mLumLlyt.setVisibility(mColorLightOption.mode != 3 ? View.VISIBLE : View.GONE);
        int lum = 100;
        switch (mColorLightOption.getMode()) {
            case 0:
                if (mColorLightOption.white_mode_option != null) {
                    lum = mColorLightOption.white_mode_option.luminous_option.luminous;
                }

                break;
            case 1:
                if (mColorLightOption.color_mode_option != null) {
                    lum = mColorLightOption.color_mode_option.luminous_option.luminous;
                }

                break;
            case 2:
                if (mColorLightOption.flow_mode_option != null) {
                    lum = mColorLightOption.flow_mode_option.luminous_option.luminous;
                }
                break;
            default:
                // 音乐模式下默认为100
                break;
        }
        mLumSb.setProgress(lum - 1 > 0 ? ProgressManager.getProgressByLum(lum) : 0);
    }

    /**
     * Moves the item whose order number equals the current mode to the front, which updates the
     * label and icon without switching modes.
     */
    private void refreshBulbModeMenu(boolean isOn) {
        mModeTv.setEnabled(isOn);
        mModeTv.setAlpha(getAlphaByConnState(isOn));

        List<ExpandableItem> expandableItems = mModeEs.getExpandableItems();
        for (int i = 0; i < expandableItems.size(); i++) {
            ExpandableItem expandableItem = expandableItems.get(i);
            if (expandableItem.getOrderNum() == mColorLightOption.getMode()) {
                modeViewSelectItemWithoutCallback(i);
            }
        }
    }

    private float getAlphaByConnState(boolean isOn) {
        return isOn ? ALPHA_ONLINE : ALPHA_OFFLINE;
    }

    private void fillGroupName() {
        deviceNameTv.setText(mGroupName);
    }

    private boolean isOn() {
        return mColorLightOption.on_off == 1;
    }

    /**
     * Same test as haveBulbOnline: at least one bulb is on or off.
     */
    private boolean isOnline() {
        return mOnNum + mOffNum > 0;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Polling starts in each onStart and stops in onStop, so counts refresh only while the
        // screen is visible. A no-network result zeroes the counts, which turns the group off and
        // greys the controls.
        mStatusPolling.startPollingGroupStatus(mGroupId, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetNoNetwork(String action) {
                LogUtils.e("BulbControllerActivity", "onGetNoNetwork:");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 重置状态
                        acceptStatus(0, 0, 0);
                        adjustOnOffParam();
                        updateUi();
                    }
                });
            }

            @Override
            public void onGetFailure(IOException e, String action) {
                LogUtils.e("BulbControllerActivity", "onGetFailure exception:" + e.getLocalizedMessage());
            }

            @Override
            public void onGetTimeout(String tag) {
                LogUtils.e("BulbControllerActivity", "onGetTimeout:");
            }

            @Override
            public void onGetResponse(String res, String action) throws JSONException {
                try {
                    // Only res_code 1 updates the counts, and a missing group_status counts as all
                    // zero. Other codes and parse errors leave the current state shown.
                    GroupStatusResponse groupStatusResponse = JSON.parseObject(res, GroupStatusResponse.class);
                    if (groupStatusResponse.res_code == 1) {
                        if (groupStatusResponse.group_status == null) {
                            acceptStatus(0, 0, 0);
                        } else {
                            int onNum = groupStatusResponse.group_status.getNum_on();
                            int offNum = groupStatusResponse.group_status.getNum_off();
                            int offlineNum = groupStatusResponse.group_status.getNum_offline();

                            acceptStatus(onNum, offNum, offlineNum);
                        }

                        LogUtils.d("BulbControllerActivity", "onNum:" + mOnNum + " offNum:" + mOffNum + " offlineNum:" + mOfflineNum);
                        adjustOnOffParam();
                        updateUi();
                    }
                } catch (com.alibaba.fastjson.JSONException e) {
                    e.printStackTrace();
                }
            }


        });

        // Resets the stored permission flag, so a microphone request denied earlier is asked again
        // after each start.
        openMusicDailogTips();
    }

    /**
     * The group is on when at least one bulb is on: on 0, off 3 gives 0; on 1, off 2 gives 1.
     */
    private void adjustOnOffParam(){
        if (mOnNum == 0) {
            mColorLightOption.on_off = 0;
        } else {
            mColorLightOption.on_off = 1;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mStatusPolling.stopPollingGroupStatus();
    }

    @OnClick({
            R.id.back_iv,
            R.id.switch_fake_btn,
            R.id.flow_mode_settings_iv,
            R.id.flow_mode_speed_iv,
            R.id.modes_llyt,
            R.id.mode_tv,
            R.id.group_settings_tv,
            R.id.tips_close_iv,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Places the speed overlay just above the control bar and centred over the speed icon.
            // The top spacer gets bar y minus slider height plus 8 dp minus the status bar, e.g.
            // 1500 − 400 + 24 − 72 = 1052 px. The margin adds (icon width − slider width) / 2,
            // e.g. (120 − 40) / 2 = 40.
            case R.id.flow_mode_speed_iv:
                View topView = findViewById(R.id.flow_mode_top_view);
                int[] position = new int[2];
                mControlBarRlyt.getLocationOnScreen(position);
                int y = position[1];

                topView.getLayoutParams().height = y - mFlowModeSpeedVsb.getHeight() + DimensionUtils
                        .dp2px(8) - UiUtils.getStatusBarHeight(this);
                ViewGroup.MarginLayoutParams vsbLp = ((ViewGroup.MarginLayoutParams) mFlowModeSpeedVsb.getLayoutParams());
                ViewGroup.MarginLayoutParams ivLp = (ViewGroup.MarginLayoutParams) mFlowModeSpeedIv.getLayoutParams();
                vsbLp.leftMargin = ivLp.leftMargin + (mFlowModeSpeedIv.getLayoutParams().width - mFlowModeSpeedVsb.getLayoutParams().width) / 2;

                topView.requestLayout();
                topView.invalidate();

                mFlowModeSpeedGvb.setVisibility(View.VISIBLE);
                break;
            case R.id.flow_mode_settings_iv:

                /*
                 * mColorLightOption.flow_mode_option is created in the {@link #updateUi}
                 * */
                Intent intent1 = new Intent(this, FlowModeColorSettingActivity.class);
                intent1.putExtra("isGroupSetting", true);
                // The whole LightAction is handed over; the edited colors come back as
                // "resultColorPoints".
                intent1.putExtra("lightAction", mLightAction);
                startActivityForResult(intent1, REQUEST_CODE_FLOW_MODE_COLORS_SETTINGS);
                break;

            case R.id.mode_tv:
                if (mModeEs.isExpanded()) {
                    collapseModesMenu();
                } else {
                    expandModesMenu();
                }
                break;

            case R.id.modes_llyt:
                collapseModesMenu();
                break;

            case R.id.switch_fake_btn:
                turnOnOrOffBulb();
                break;

            // While music capture runs, the user confirms first; onOKClicked with tag
            // "startBulbInfoActivity" then opens the editor and stops capture.
            case R.id.group_settings_tv:
                if(!showExitMusicModeTips("startBulbInfoActivity")){
                    startEditGroupActivity();
                }
                break;

            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.tips_close_iv:
                closeTips();
                break;
        }
    }

    /**
     * A changed name comes back with result code 101 and is applied in onActivityResult.
     */
    private void startEditGroupActivity() {
        Intent lint = new Intent(this, EditGroupActivity.class);
        lint.putExtra("device_id", device_id);
        lint.putExtra(KEY_PRODUCT_CODE, mProductCode);
        lint.putExtra(KEY_GROUP_ID, mGroupId);
        lint.putExtra(KEY_GROUP_NAME, mGroupName);
        startActivityForResult(lint, REQUEST_CODE_GROUP_SETTINGS);
    }

    /**
     * (x + 1) % 2 flips on_off between 0 and 1, e.g. 1 becomes 0. The target is kept in
     * mDesiredStatus and mIsTurning is set. The button stays unclickable until endTurningChecking
     * or a post failure dismisses the spinner.
     */
    private void turnOnOrOffBulb() {
        mColorLightOption.on_off = (mColorLightOption.on_off + 1) % 2;
        mDesiredStatus = mColorLightOption.on_off;
        mIsTurning = true;
        RenveVikGaEventImpl.GADeviceListControlTurnOnOffStartStop(this, mProductCode, true, mGroupId, mDesiredStatus == 1);
        showLoadingDialog();
        adjustBulbOnInternet(false);
    }

    /**
     * Preview drawing pauses while the menu covers it; the background is a blurred snapshot built
     * by showBlur.
     */
    private void expandModesMenu() {
        LogUtil.info(tag(), "expandModesMenu");
        mModesLlyt.setVisibility(View.VISIBLE);
        mModesMenuVisible = true;
        mSurfaceView.pauseDrawing();
        mModeEs.expand();
        showBlur();
        mModesLlyt.setClickable(true);
    }

    /**
     * Takes the layout's drawing cache as a bitmap and blurs it on the Blur task, passing 10. The
     * result is darkened with semi-transparent black before it becomes the menu background. The
     * cache stays enabled until the callback turns it off, and the method always returns true.
     */
    private boolean showBlur() {
        final ViewGroup root = mWholeLayout;
        root.setDrawingCacheEnabled(true);
        Bitmap bitmap = root.getDrawingCache();
        Blur blur = new Blur();
        blur.setParams(new Blur.Callback() {
            @Override
            public void onBlurred(Bitmap blurredBitmap) {
                Canvas canvas = new Canvas(blurredBitmap);
                canvas.drawColor(0x88000000);
                mModesLlyt.setBackgroundDrawable(new BitmapDrawable(blurredBitmap));
                root.setDrawingCacheEnabled(false);
            }
        }, this, bitmap, 10);
        blur.execute();
        return true;
    }

    private void collapseModesMenu() {
        LogUtil.info(tag(), "collapseModesMenu");
        mModesLlyt.setVisibility(View.INVISIBLE);
        mModesMenuVisible = false;

        // Drawing restarts only in flow mode; in other modes the surface panel is hidden anyway.
        if (mColorLightOption.getMode() == 2) {
            mSurfaceView.restartDrawing();

        }
        mModeEs.collapse();
        dismissBlur();
        mModesLlyt.setClickable(false);
    }

    private void dismissBlur() {
        mModesLlyt.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    /**
     * Shows the progress bar in the switch and blocks further taps, so one toggle is pending at a
     * time.
     */
    private void showLoadingDialog() {
        findViewById(R.id.switch_pb).setVisibility(View.VISIBLE);
        mSwitchFakeBtn.setClickable(false);
    }

    private void dismissLoadingDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        findViewById(R.id.switch_pb).setVisibility(View.GONE);
        mSwitchFakeBtn.setClickable(true);
    }

    /**
     * Only flow mode stores a speed. The switch time is computed from the bar and posted with flow
     * colors ignored.
     */
    private void onStopChangingFlowModeSpeed() {
        if (mColorLightOption.getMode() == 2) {
            if (mColorLightOption.flow_mode_option == null) {
                mColorLightOption.flow_mode_option = new FlowModeLightOption();
            }
            mColorLightOption.flow_mode_option.speed_option.switch_time = ProgressManager.calcFlowModeSwitchTime(mFlowModeSpeedVsb);
            adjustBulbOnInternet(true);
        }
    }

    /**
     * Updates only the selector visuals; no mode switch and no network call happen here. A
     * position outside the item list throws IllegalArgumentException.
     */
    private void modeViewSelectItemWithoutCallback(int position) {
        if (position < 0 || position >= mModeEs.getExpandableItems().size()) {
            throw new IllegalArgumentException("position < 0 || position >= mModeEs.getExpandableItems().size(). " +
                    "  position:" + position);
        }

        ExpandableItem selectedItem = mModeEs.getExpandableItem(position);

        mModeTv.setText(selectedItem.getTitle());
        mModeTv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, mModeDrawables[selectedItem.getOrderNum()]), null, null);

        // The selected item is swapped into slot 0, e.g. [0,1,2,3] with position 2 becomes
        // [2,1,0,3]. The loop below then compares order numbers from index 1 on and swaps pairs
        // that are out of ascending order.
        if (position != 0) {
            ExpandableItem firstItem = mModeEs.getExpandableItem(0);
            mModeEs.updateExpandableItem(0, selectedItem);
            mModeEs.updateExpandableItem(position, firstItem);
            List<ExpandableItem> originItems = mModeEs.getExpandableItems();
            if (originItems != null && originItems.size() > 0) {
                for (int i = 1; i < originItems.size(); i++) {
                    for (int j = i + 1; j < originItems.size(); j++) {
                        if (originItems.get(i).getOrderNum() > originItems.get(j).getOrderNum()) {
                            ExpandableItem temp = mModeEs.getExpandableItem(i);
                            mModeEs.updateExpandableItem(i, originItems.get(j));
                            mModeEs.updateExpandableItem(j, temp);
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaving music mode stops capture first. A missing option for the new mode is created, and
     * the previous mode is stored as the tag of mModeTv.
     */
    private void switchMode(int mode) {
        RenveVikGaEventImpl.GADeviceMainPageControl(this, mProductCode, mGroupId, "SetGroupBulbMode");
        LogUtil.d(TAG, "switchToMode:" + mode);
        if (mode != 3) {
            exitMusiMode(false);
        }
        mModeTv.setTag(mColorLightOption.mode);
        mColorLightOption.mode = mode;
        switch (mode) {
            case 0:
                if (mColorLightOption.white_mode_option == null) {
                    mColorLightOption.white_mode_option = new WhiteModeLightOption();
                }
                break;
            case 1:
                if (mColorLightOption.color_mode_option == null) {
                    mColorLightOption.color_mode_option = new ColorModeLightOption();
                }
                break;
            case 2:
                if (mColorLightOption.flow_mode_option == null) {
                    mColorLightOption.flow_mode_option = new FlowModeLightOption();
                }

                // Flow mode reloads the preview generator with the stored brightness, switch time
                // and four color points before the post.
                mFlowModeManager.setFlowModeData(mColorLightOption.flow_mode_option.luminous_option.luminous, mColorLightOption.flow_mode_option.speed_option.switch_time,
                        1,
                        1,
                        mColorLightOption.flow_mode_option.color_option.point_a,
                        mColorLightOption.flow_mode_option.color_option.point_b,
                        mColorLightOption.flow_mode_option.color_option.point_c,
                        mColorLightOption.flow_mode_option.color_option.point_d
                );
                break;
            // Music mode sends nothing to the cloud. It redraws and starts capture, and the bulbs
            // are then driven over the local network from playAudioRecord.
            case 3:
                updateUi();
                statAudioPlay();
                return;
        }
        adjustBulbOnInternet(false);
    }

    /**
     * The live preview runs only in flow mode with the group on; every other state stops both
     * generator and surface.
     */
    private void startOrStopFlowLiveColor() {
        if (mColorLightOption.getMode() == 2 && mColorLightOption.on_off == 1) {
            mFlowModeManager.setCurState(1);
            mFlowModeManager.setLiveTimeStep(1);
            mFlowModeManager.startGenerateLiveColor();
            mSurfaceView.startDraw();
        } else {
            mSurfaceView.stopDraw();
            mFlowModeManager.stopGenerateLiveColor();
        }
    }

    /**
     * Posts the whole mLightAction. ignoreFlowModeColors is true for brightness and speed changes
     * and false elsewhere. Network failure, timeout and no network only dismiss the spinner.
     */
    private void adjustBulbOnInternet(final boolean ignoreFlowModeColors) {
        GroupUtils.controlGroupBulbT1013(mLightAction, ignoreFlowModeColors, new OkHttpHelper.SimpleOkPostCallBack() {

            @Override
            public void onPostFailure(IOException e) {
                super.onPostFailure(e);
                dismissLoadingDialog();
            }

            @Override
            public void onPostTimeout(String tag) {
                super.onPostTimeout(tag);
                dismissLoadingDialog();
            }

            @Override
            public void onPostResponse(String response) {
                super.onPostResponse(response);
                // During a toggle the spinner stays up through the status re-poll; only
                // endTurningChecking removes it.
                if (!mIsTurning) {
                    dismissLoadingDialog();
                }
                try {
                    BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);

                    // Keeps the local flow preview's brightness and speed in step with what was
                    // just sent.
                    if (mColorLightOption.mode == 2) {
                        mFlowModeManager.setLum(mColorLightOption.flow_mode_option.luminous_option.luminous);
                        mFlowModeManager.setSwitchTime(mColorLightOption.flow_mode_option.speed_option.switch_time);
                    }

                    if (baseResponseBean.res_code != 1) {
                        // groups controls have no retry
                        ToastUtil.showToast(baseResponseBean.message);
                        endTurningChecking();
                    } else {
                        // A successful toggle starts the re-poll loop timed from now.
                        if (mIsTurning) {
                            mIsTurning = false;
                            mTimeWhenStartChecking = System.currentTimeMillis();
                            mStatusPolling.pollingBulbGroupStatusOnInternet(mGroupId, mPollGroupStatusCallback);
                        }
                    }
                    // Recomputes on_off from the counts, so after a toggle the switch shows the
                    // counted state until a poll reports the change.
                    adjustOnOffParam();
                    updateUi();
                } catch (com.alibaba.fastjson.JSONException e) {
                    e.printStackTrace();
                    endTurningChecking();
                }

            }

            @Override
            public void onPostNoNetwork(String action) {
                super.onPostNoNetwork(action);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Re-polls after a toggle until the counted state matches mDesiredStatus or more than 3000 ms
     * have passed since mTimeWhenStartChecking. Example: no match at +1200 ms polls again, while
     * no match at +3100 ms stops. Failures, timeouts, no network and parse errors end the loop at
     * once.
     */
    private OkHttpHelper.OkGetCallBack mPollGroupStatusCallback = new OkHttpHelper.OkGetCallBack() {
        @Override
        public void onGetNoNetwork(String action) {
            LogUtils.e("BulbControllerActivity", "onGetNoNetwork:");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // reset status
                    acceptStatus(0, 0, 0);
                    adjustOnOffParam();
                    updateUi();

                    endTurningChecking();
                }
            });
        }

        @Override
        public void onGetFailure(IOException e, String action) {
            LogUtils.e("BulbControllerActivity", "onGetFailure exception:" + e.getLocalizedMessage());
            endTurningChecking();
        }

        @Override
        public void onGetTimeout(String tag) {
            LogUtils.e("BulbControllerActivity", "onGetTimeout:");
            endTurningChecking();
        }

        @Override
        public void onGetResponse(String res, String action) throws JSONException {
            try {
                GroupStatusResponse groupStatusResponse = JSON.parseObject(res, GroupStatusResponse
                        .class);
                if (groupStatusResponse.res_code == 1) {
                    if (groupStatusResponse.group_status == null) {
                        acceptStatus(0, 0, 0);
                    } else {
                        int onNum = groupStatusResponse.group_status.getNum_on();
                        int offNum = groupStatusResponse.group_status.getNum_off();
                        int offlineNum = groupStatusResponse.group_status.getNum_offline();

                        acceptStatus(onNum, offNum, offlineNum);
                    }

                    LogUtils.d("BulbControllerActivity", "onNum:" + mOnNum + " offNum:" + mOffNum + " offlineNum:" + mOfflineNum);
                    adjustOnOffParam();
                    updateUi();
                    if (mColorLightOption.on_off == mDesiredStatus) {
                        endTurningChecking();
                        return;
                    }
                }

                // A non-1 res_code also lands here, so only the time limit ends the loop in that
                // case.
                if (System.currentTimeMillis() - mTimeWhenStartChecking > 3000) {
                    LogUtil.info(TAG, "检查命令执行情况已经超过三秒，停止检查:" + res);
                    endTurningChecking();
                } else {
                    mStatusPolling.pollingBulbGroupStatusOnInternet(mGroupId, mPollGroupStatusCallback);
                }
            } catch (com.alibaba.fastjson.JSONException e) {
                e.printStackTrace();
                endTurningChecking();
            }
        }
    };


    private void endTurningChecking() {
        mIsTurning = false;
        dismissLoadingDialog();
    }

    /**
     * Replaces all three counts together; callers then run adjustOnOffParam and updateUi.
     */
    private void acceptStatus(int onNum, int offNum, int offlineNum) {
        mOnNum = onNum;
        mOffNum = offNum;
        mOfflineNum = offlineNum;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The group editor reports a renamed group with result code 101 and the new name.
        if (resultCode == 101 && requestCode == REQUEST_CODE_GROUP_SETTINGS && data != null) {
            mGroupName = data.getStringExtra("group_name");
            fillGroupName();
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FLOW_MODE_COLORS_SETTINGS:
                    if (data != null) {
                        FlowColorOption flowColorOption = data.getParcelableExtra("resultColorPoints");
                        if (flowColorOption != null) {
                            // The returned colors replace the stored flow points but are not sent
                            // here; they go out with the next post.
                            mColorLightOption.flow_mode_option.color_option = flowColorOption;
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onCancelClicked(String tag) {
    }

    /**
     * Receives the OK of each dialog by tag. "request_permission" asks for the audio permissions.
     * "startBulbInfoActivity" opens the group editor and stops capture, and "finish" stops capture
     * before leaving.
     */
    @Override
    public void onOKClicked(String tag) {
        super.onOKClicked(tag);
        if ("request_permission".equals(tag)) {
            PermissionGen.with(BulbGroupControllerT1013Activity.this)
                    .addRequestCode(AUDIO_PERMISSION_REQUEST_RESULT_CODE)
                    .permissions(
                            AUDIO_PERMISSIONS
                    )
                    .request();

        } else if ("startBulbInfoActivity".equals(tag)) { // 直接点击退出音乐模式的跳转跳过界面的情况
            startEditGroupActivity();
            exitMusiMode(false);
        }else if ("finish".equals(tag)){
            exitMusiMode(false);
            onFinish();
            finish();
        }
    }

    @Override
    protected String tag() {
        return TAG;
    }

    /**
     * Stops the preview and capture, then saves the current action as JSON under the group id,
     * which initColorLightData restores on the next open.
     */
    @Override
    protected void onDestroy() {
        mSurfaceView.stopDraw();
        if (mFlowModeManager != null) {
            mFlowModeManager.stopGenerateLiveColor();
        }
        exitMusiMode(false);
        GroupLightStatus groupLightStatus = new GroupLightStatus();
        groupLightStatus.setGroup_id(mGroupId);
        groupLightStatus.setLight_action(JSON.toJSONString(mLightAction));
        mRealmHelper.insertGroupLightStatus(groupLightStatus);
        super.onDestroy();
    }

    /**
     * Created on the UI thread during construction, so messages posted from capture callbacks run
     * here on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_VISUALIZER_VIEW:

                    // Each message carries the byte array delivered by AudioRecordPlay's data
                    // listener.
                    mVisualizerView.updateVisualizer((byte[]) msg.obj);

                    break;
                case START_PLAY_AUDIORECORD:
                    statAudioPlay();
                    break;
                case STOP_PLAY_AUDIORECORD:
                    exitMusiMode(false);
                    break;
                case MSG_REFRESH_DYNAMIC_UI:
                    refreshDynamicUi();
                    break;
                case CLOSE_MUSIC_YELLOWTIPS:
                    closeMusicYellowTips();
                    break;
            }
        }
    };

    /**
     * Removes pending UI-refresh messages so a stale state is not drawn during a brightness drag.
     */
    @SuppressWarnings("ConstantConditions")
    private void abandonUpdateUiMsg() {
        if (mHandler != null) {
            if (mHandler.hasMessages(MSG_UPDATE_UI_BY_LAN_CHECKING)) {
                mHandler.removeMessages(MSG_UPDATE_UI_BY_LAN_CHECKING);
            }
            if (mHandler.hasMessages(12)) {
                mHandler.removeMessages(12);
            }
        }
    }



    /**
     * 退出音乐律动模式
     */
    private void switchMusicToWhiteOrColorMode() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if ("T1013".equals(mProductCode)) {
                        mLightAction.color_light_option.mode = 0;
                        mLightAction.color_light_option.white_mode_option.color_temp_option.color_temp = 0;
                        mLightAction.color_light_option.white_mode_option.luminous_option.luminous = 100;
                    } else if ("T1604".equals(mProductCode)) {
                        mLightAction.color_light_option.mode = 1;
                        mLightAction.color_light_option.color_mode_option.red = 255;
                        mLightAction.color_light_option.color_mode_option.green = 179;
                        mLightAction.color_light_option.color_mode_option.blue = 26;
                    }
                    GroupUtils.controlGroupBulbT1013(mLightAction, false, null);
                } catch (Exception e) {
                    LogUtil.errorWithThrowable(TAG, e);
                }
            }
        }).start();
    }

    /**
     * Showing sets the text and reveals the banner. Hiding happens only if the banner currently
     * shows this same message, so clearing one tip never removes a different one.
     */
    private void showYellowTipsIfNeed(int res, boolean need) {
        if (need) {
            mTipsTv.setText(res);
            if (mTipsLayout.getVisibility() != View.VISIBLE) {
                mTipsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (getString(res).equals(mTipsTv.getText().toString())) {
                mTipsLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The banner cannot be closed while the speed overlay is open.
     */
    private void closeTips(){
        if (!(mFlowModeSpeedGvb.getVisibility() == View.VISIBLE)){
            mTipsLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Needs capture not running and the switch checked. If the record permission is missing and a
     * denial was stored for this group, a banner is shown instead of a new request; otherwise the
     * system request is made.
     */
    private void statAudioPlay() {
        if (!isAudioPlay() && mSwitcherCb.isChecked()) {
            if (ContextCompat.checkSelfPermission(this, AUDIO_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
                if ("NO".equals(UserInfoUtils.getNormalSetting(mGroupId + "_RequestPermission"))) {
                    showYellowTipsIfNeed(R.string.bulb_1013_music_mode_cannot_access_mic, true);
                } else {
                    PermissionGen.with(BulbGroupControllerT1013Activity.this).addRequestCode(AUDIO_PERMISSION_REQUEST_RESULT_CODE).permissions(AUDIO_PERMISSIONS).request();
                }
            } else {
                playAudioRecord();
            }
        }
    }


    private void showRequestPermission() {
        if (!"NO".equals(UserInfoUtils.getNormalSetting(mGroupId + "_showRequestPermission")) && !"Donont_Allow".equals(UserInfoUtils.getNormalSetting(mGroupId + "_showRequestPermission"))) {
            UserInfoUtils.setNormalSetting(mGroupId + "_showRequestPermission", "NO");
            Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
            UiUtils.initProgressDialogThreeAll(dialog, this, R.layout.dialog_three_all, mWholeLayout, getString(R.string.bulb_controller_music_allow_mic_tips), getString(R.string.bulb_controller_music_allow_mic_detail),this, "request_permission", null, getString(R.string.bulb_controller_music_allow_mic_no), getString(R.string.bulb_controller_music_allow_mic_yes));
            dialog.show();
        } else {

            showYellowTipsIfNeed(R.string.bulb_1013_music_mode_cannot_access_mic, true);
        }
    }


    /**
     * An empty grantResults array is not forwarded, so neither annotated handler runs for that
     * result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults == null || grantResults.length != 0) {
            PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @PermissionSuccess(requestCode = AUDIO_PERMISSION_REQUEST_RESULT_CODE)
    public void doSomething() {
        // playAudioRecord repeats its own checks, so a grant that arrives after leaving music mode
        // starts nothing.
        playAudioRecord();
    }

    @PermissionFail(requestCode = AUDIO_PERMISSION_REQUEST_RESULT_CODE)
    public void doFailSomething() {
        // Stores the denial under this group's key; statAudioPlay then shows the banner instead of
        // asking, until openMusicDailogTips resets the key.
        UserInfoUtils.setNormalSetting(mGroupId + "_RequestPermission", "NO");
        showYellowTipsIfNeed(R.string.bulb_1013_music_mode_cannot_access_mic, true);
    }


    private void showMustWorkingOnLanTips() {
        if ("NO".equals(UserInfoUtils.getNormalSetting(mGroupId + "_showMustWorkingOnLanTips"))) {
            showYellowTipsIfNeed(R.string.bulb_controller_music_on_tips_2, mColorLightOption.getMode() == 3);
        } else {
            UserInfoUtils.setNormalSetting(mGroupId + "_showMustWorkingOnLanTips", "NO");
            Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
            UiUtils.initProgressDialogTwoAll(dialog, this, R.layout.device_add_succe_dialog, mWholeLayout, "", getString(R.string.bulb_controller_music_on_tips_2), this, "must_work_on_lan", getString(R.string.bulb_controller_music_got_it));
            dialog.show();
        }
    }

    /**
     * Returns true when a confirmation dialog was shown, and the caller then defers its action.
     * The dialog's OK comes back to onOKClicked with the given tag.
     */
    private boolean showExitMusicModeTips(String tag) {
        boolean showDialog;
        if (mColorLightOption != null && mColorLightOption.mode == 3 && isAudioPlay()) {
            Dialog dialog = new Dialog(BulbGroupControllerT1013Activity.this, R.style.DialogSlideAnim);
            UiUtils.initProgressDialogThreeAll(dialog, BulbGroupControllerT1013Activity.this, R.layout.dialog_three_all, mWholeLayout, "", getString(R.string.bulb_1013_music_mode_exit_dialog_tips), BulbGroupControllerT1013Activity.this, tag, null, getString(R.string.bulb_1013_music_mode_exit_cancel), getString(R.string.bulb_1013_music_mode_exit_leave));
            dialog.show();
            showDialog = true;
        } else {
            showDialog = false;
        }
        return showDialog;
    }

    private boolean isAudioPlay() {
        return mAudioRecordPlay != null && mAudioRecordPlay.isPlaying();
    }

    /**
     * Starts capture only when it is not running, the mode is music and audio focus is held. The
     * AudioRecordPlay and its listeners are built once per session; exitMusiMode releases and
     * nulls it, so the next start rebuilds them from mDevicesList.
     */
    private void playAudioRecord() {
        try {
            if (!isAudioPlay() && mColorLightOption.mode == 3 && mAudioStatus >= AudioManager.AUDIOFOCUS_GAIN) {
                if (mAudioRecordPlay == null) {
                    mAudioRecordPlay = new AudioRecordPlay();
                    mAudioRecordPlay.setOnDatasListener(new AudioRecordPlay.OnDatasListener() {
                        @Override
                        public void onDatas(byte[] datas) {
                            // Capture data is handed to mHandler so the visualizer is updated on
                            // the UI thread.
                            mHandler.obtainMessage(UPDATE_VISUALIZER_VIEW, datas).sendToTarget();
                        }
                    });

                    mAudioRecordPlay.setOnAudiodRecordStateListener(new AudioRecordPlay.OnAudiodRecordStateListener() {
                        @Override
                        public void onStateListener(int statue) {
                            // Status -1 shows a toast and -3 shows the group banner, both on the
                            // UI thread; other statuses are ignored.
                            if (statue == -1) {
                                runOnUiThread(new Runnable(){
                                    @Override
                                    public void run(){
                                        ToastUtil.showToast(R.string.bulb_1013_music_mode_turn_on_audiorecord_fail);
                                    }
                                });
                            }else if(statue == -3){
                              runOnUiThread(new Runnable(){
                                    @Override
                                    public void run(){
                                        showYellowTipsIfNeed(R.string.bulb_1013_group_music_mode_fail,true);
                                    }
                                });
                            }
                        }
                    });

                    AudioRecordPlay.OnLightLumListener listener = new AudioRecordPlay.OnLightLumListener() {
                                @Override
                                public boolean onLightLum(Object flag, int lum) {
                                    boolean sayIt = false;
                                    if (mColorLightOption.mode == 3) {
                                        if (mTipsLayout.getVisibility() == View.VISIBLE) {
                                            mHandler.sendEmptyMessage(CLOSE_MUSIC_YELLOWTIPS);
                                        }
                                        Object[] params = (Object[]) flag;
                                        sayIt = DeviceUtils.setMusicModeLinghtLumData((String) params[0], lum, (
                                                DeviceInterfaceClass)
                                                params[1]);
                                        if (!sayIt) {
                                            Log.i(TAG, "light ip =" + (String) params[0] + " lum = " + lum + " data transmission failed");
                                        }
                                    } else {
                                        exitMusiMode(false);
                                    }

                                    return sayIt;
                                }

                                @Override
                                public boolean onLine(Object flag, boolean isOnline, int retryTime) {
                                    boolean switched = false;
                                    if (!isOnline) {
                                        Object[] params = (Object[]) flag; // ip, DeviceInterfaceClass
                                        T1013Info.DeviceMessage deviceMessage = DeviceUtils.getT1013Data((String) params[0], (DeviceInterfaceClass) params[1]);
                                        if (deviceMessage != null) {
                                            T1013Info.DeviceMessage.ReportDevBaseInfo devInfo = deviceMessage.getReportDevBaseInfo();
                                            if (devInfo != null && devInfo.getOnOffStatus() != T1013Info.LIGHT_ONOFF_STATUS.OFF) {
                                                if (devInfo.getDevMode() == T1013Info.LIGHT_DEV_MODE.MUSIC_LIGHT_MODE) {
                                                    switched = true;
                                                } else {
                                                    // put the bulb that is on into music mode with default colors
                                                    switched = DeviceUtils.switchToFlowOrMusicMode((String) params[0],
                                                            null,
                                                            T1013Info.LIGHT_DEV_MODE.MUSIC_LIGHT_MODE,
                                                            new ColorPoint(0xFF, 0, 0),
                                                            new ColorPoint(0xFF, 0xFF, 0),
                                                            new ColorPoint(0, 0xFF, 0),
                                                            new ColorPoint(0, 0, 0xFF),
                                                            3000,
                                                            50,
                                                            (DeviceInterfaceClass) params[1]);
                                                }
                                            }
                                        }
                                    }

                                    return switched;
                                }
                            };

                    // One shared listener serves all bulbs; the per-device params array passed
                    // back as flag tells the callbacks which bulb they act on.
                    for (EufyWifiDevice device : mDevicesList) {
                        Object[] params = new Object[]{
                                device.getIp(),
                                new DeviceInterfaceClass(device.getLocal_code()),
                        };
                        mAudioRecordPlay.addOnLightLumListener(params, listener);
                    }
                }
                LogUtil.d(TAG, "start: audio record play.");
                mAudioRecordPlay.start();
                addAudioFocusChangeListener();
            }
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, e);
        }

    }

    /**
     * Requests focus once per capture session. Regaining focus restarts capture. A permanent loss
     * passes false so exitMusiMode gives up the focus request, while transient losses pass true
     * and keep it, so a later gain can restart.
     */
    private void addAudioFocusChangeListener() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    mAudioStatus = focusChange;
                    if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        statAudioPlay();
                    } else if (mAudioStatus < AudioManager.AUDIOFOCUS_GAIN) {
                        exitMusiMode(focusChange != AudioManager.AUDIOFOCUS_LOSS);
                    }
                }
            }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * Callers include mode switches, the checkbox, focus loss and onDestroy, and repeated calls
     * only release capture once. It hides both music banners, resets the permission flag and focus
     * status, and drops the capture object; focus is abandoned only when not called from a
     * transient focus change.
     */
    private void exitMusiMode(boolean isFoucusChange) {
        try {
            LogUtil.d(TAG, "exitMusiMode: isFocusChange = " + String.valueOf(isFoucusChange));
            closeMusicYellowTips();
            openMusicDailogTips();
            mAudioStatus = AudioManager.AUDIOFOCUS_GAIN;
            if (mAudioRecordPlay != null && !mAudioRecordPlay.isReleate()) {
                mAudioRecordPlay.release();
                mAudioRecordPlay = null;
            }
            if (mAudioManager != null && !isFoucusChange) {
                mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
                mOnAudioFocusChangeListener = null;
                mAudioManager = null;
            }
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                LogUtil.e(TAG, e.getMessage());
            } else {
                LogUtil.e(TAG, "exitMusiMode: stop audiorecord play error.");
            }
        }
    }

    private void openMusicDailogTips() {
        // Writing "YES" clears any stored denial, so statAudioPlay will request the permission
        // again.
        UserInfoUtils.setNormalSetting(mGroupId + "_RequestPermission", "YES");
    }

    /**
     * Hides the banner only when it shows one of these two music-mode messages.
     */
    private void closeMusicYellowTips() {
        showYellowTipsIfNeed(R.string.bulb_1013_group_music_mode_fail, false);
        showYellowTipsIfNeed(R.string.bulb_1013_music_mode_cannot_access_mic,false);
    }

}
