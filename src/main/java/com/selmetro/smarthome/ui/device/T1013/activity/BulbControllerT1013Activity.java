/*
 * Runs the control screen for one color bulb. initData reads the device and its last state from
 * the Intent, builds a controller with TCP and MQTT drivers, and creates white, color and flow
 * mode managers. Status from the controller or from StatusPolling passes through mStatusListener,
 * which updates mIsOn, mLightMode and the current manager, then posts MSG_UPDATE_UI to mHandler.
 * While a control is dragged, mAllowToUpdateUI stays false so incoming status cannot redraw it. On
 * LAN a HandlerThread resends changed values with 300 ms pauses, while WAN-only sends one command
 * at release. Mode 3 drives brightness from the microphone.
 */
package com.selmetro.smarthome.ui.device.T1013.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.database.RealmHelper;
import com.selmetro.smarthome.database.RealmHelperImpl;
import com.selmetro.smarthome.model.AddFavoriteResult;
import com.selmetro.smarthome.model.ColorLightOption;
import com.selmetro.smarthome.model.ColorLightStatus;
import com.selmetro.smarthome.model.ColorModeLightOption;
import com.selmetro.smarthome.model.ColorTempOption;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.Favorite;
import com.selmetro.smarthome.model.FavoriteLightMode;
import com.selmetro.smarthome.model.FlowColorOption;
import com.selmetro.smarthome.model.FlowModeLightOption;
import com.selmetro.smarthome.model.FlowSpeedOption;
import com.selmetro.smarthome.model.IgnorVersionInfo;
import com.selmetro.smarthome.model.LastPackageUpgrade;
import com.selmetro.smarthome.model.LightAction;
import com.selmetro.smarthome.model.LightFavorite;
import com.selmetro.smarthome.model.LuminousOption;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.model.WhiteModeLightOption;
import com.selmetro.smarthome.mvp.customview.easyguide.HighlightArea;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.DialogManager;
import com.selmetro.smarthome.mvp.dialog.InputDialog;
import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;
import com.selmetro.smarthome.mvp.utils.EasyGuideViewUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.service.bulb.ModesManager;
import com.selmetro.smarthome.service.bulb.ProgressManager;
import com.selmetro.smarthome.service.gcm.RenveVikGaEventImpl;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.selmetro.smarthome.ui.device.T1011.FavoriteUtil;
import com.selmetro.smarthome.ui.device.T1011.activity.BulbInfoActivity;
import com.selmetro.smarthome.ui.device.T1011.activity.GroupBulbsActivity;
import com.selmetro.smarthome.ui.device.T1011.activity.RecommendFavoriteActivity;
import com.selmetro.smarthome.ui.device.T1011.activity.ScheduleAwayModeActivity;
import com.selmetro.smarthome.ui.device.T1013.AudioRecordPlay;
import com.selmetro.smarthome.ui.device.T1013.VisualizerView;
import com.selmetro.smarthome.ui.device.T1013.manager.BaseModeManager;
import com.selmetro.smarthome.ui.device.T1013.manager.ColorModeManager;
import com.selmetro.smarthome.ui.device.T1013.manager.DefaultStatusManager;
import com.selmetro.smarthome.ui.device.T1013.manager.FlowModeManager;
import com.selmetro.smarthome.ui.device.T1013.manager.WhiteModeManager;
import com.selmetro.smarthome.ui.device.WifiSignalWeakNoteActivity;
import com.selmetro.smarthome.ui.usr.settings.FirmwareUpdatesActivity;
import com.selmetro.smarthome.utils.Blur;
import com.selmetro.smarthome.utils.ContextUtil;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.DimensionUtils;
import com.selmetro.smarthome.utils.LogUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.ColorPicker;
import com.selmetro.smarthome.widgt.GlobalVerticalBar;
import com.selmetro.smarthome.widgt.MSeekBar;
import com.selmetro.smarthome.widgt.RedTipTextView;
import com.selmetro.smarthome.widgt.SimpleSeekBar;
import com.selmetro.smarthome.widgt.SurfaceViewL;
import com.selmetro.smarthome.widgt.VerticalSeekBar1;
import com.selmetro.smarthome.wifi.StringUtils;
import com.google.protobuf.InvalidProtocolBufferException;
import com.karumi.expandableselector.ExpandableItem;
import com.karumi.expandableselector.ExpandableSelector;
import com.karumi.expandableselector.OnExpandableItemClickListener;
import com.dortevex.devicefunction.CommandManager;
import com.dortevex.devicefunction.ParseException;
import com.dortevex.devicefunction.logger.Logger;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013BulbStatus;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.devicefunction.model.bulb.t1013.WhiteModeStatus;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.deviceinteraction.api.DeviceInteraction;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;
import com.dortevex.deviceinteraction.api.bulb.IBulbT1013Controller;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.deviceinteraction.internal.tcp.impl.StatusPolling;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UnknownFormatFlagsException;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class BulbControllerT1013Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys read by initData. KEY_IP, KEY_LOCAL_CODE, KEY_KEY_CODE, KEY_PRODUCT_CODE
     * and KEY_DEVICE_ID are also written when FlowModeColorSettingActivity is opened, so both
     * screens share these names.
     */
    public static final String KEY_IP = "ip";
    public static final String KEY_KEY_CODE = "keyCode";
    public static final String KEY_LOCAL_CODE = "localCode";

    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_DEVICE_ALIAS_NAME = "deviceAliasName";
    public static final String KEY_IS_LAN_ONLINE = "isLANOnline";
    public static final String KEY_IS_WAN_ONLINE = "isWANOnline";
    public static final String KEY_DEVICE_NAME = "deviceName";
    public static final String KEY_PRODUCT_CODE = "productCode";
    public static final String KEY_IS_TURN_ON = "isTurnOn";
    public static final String KEY_COLOR_LIGHT_STATUS = "colorLightStatus";
    private static final String TAG = "BulbCtlT1013Activity";
    /**
     * Opacities returned by getAlphaByConnState. A control is fully opaque when it can be used and
     * faded to 0.4 when the bulb is off or unreachable.
     */
    private static final float ALPHA_ONLINE = 1.0f;
    private static final float ALPHA_OFFLINE = 0.4f;
    /**
     * Pause in milliseconds between two LAN sends in the command-sender loop while a control is
     * being dragged.
     */
    private static final long INTERVAL_SEND_COMMAND = 300L;
    private static final int REQUEST_CODE_FLOW_MODE_COLOR_SETTING = 1;
    /**
     * Collect-icon images. findCurrentStateIsCollected and both favorite callbacks switch between
     * them to match whether mFavoriteId is set.
     */
    private static final int IMG_FAVORITED = R.drawable.light_icon_favorite2;
    private static final int IMG_UNFAROTIED = R.drawable.light_icon_favorite;
    /**
     * Handed to InputDialog as the longest favorite name the user may type.
     */
    private static final int MAX_LENGTH_FAVORITE_NAME = 50;

    /**
     * 放开更新UI的功能
     */
    public static final int TIME_DELAYED_TO_ALLOW_UPDATE_UI_AFTER_LAN_CTL = 1000;

    /**
     * Message codes for mHandler. MSG_SENDING_COMMAND goes to mCommandSenderHandler instead.
     * handleMessage also handles the bare values 21 and 1001, which have no named constant.
     */
    private static final int MSG_UPDATE_UI = 1;
    private static final int MSG_REFRESH_DYNAMIC_UI = 2;
    private static final int MSG_ALLOW_TO_UPDATE_UI = 4;//放开更新UI的功能

    private static final int MSG_UPDATE_SINGLE_DEVICE_STATUS_SUCCESS = 12;
    private static final int MSG_SENDING_COMMAND = 3;

    /**
     * Handled in mHandler with msg.obj cast to LastPackageUpgrade. A null payload hides the red
     * dot on the More entry, and a non-null one shows the dot and may open the update dialog.
     */
    private static final int MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS = 701;
    /**
     * The request code ties the PermissionGen request made in statAudioPlay to doSomething and
     * doFailSomething. The other four codes are mHandler messages used by music mode.
     */
    private static final int AUDIO_PERMISSION_REQUEST_RESULT_CODE = 100;
    private static final int UPDATE_VISUALIZER_VIEW = 101;
    private static final int START_PLAY_AUDIORECORD = 102;
    private static final int STOP_PLAY_AUDIORECORD = 103;
    private static final int CLOSE_MUSIC_YELLOWTIPS = 104;

    /**
     * Both permissions are requested together, but statAudioPlay checks only the first entry,
     * RECORD_AUDIO, when it decides whether to ask.
     */
    private static final String[] AUDIO_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS};
    /**
     * Set by shouldShowGuide during initData. While it is true, initViews shows a fixed mode
     * instead of real state, and onStart skips registering status listeners until the guide
     * finishes.
     */
    boolean mShouldShowGuide = false;
    /**
     * Firmware update info from the last MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS. onOKClicked
     * and onCancelClicked read it when the update dialog is answered, so it must be set before
     * that dialog can appear.
     */
    LastPackageUpgrade curPackgeUpdateInfo;
    @BindView(R.id.schedules_tv)
    TextView schedulesTv;
    @BindView(R.id.favorites_tv)
    TextView favoriteTv;
    @BindView(R.id.color_light_picker)
    ColorPicker mColorPicker;
    @BindView(R.id.surface_view)
    SurfaceViewL mSurfaceView;
    @BindView(R.id.control_bar_rlyt)
    RelativeLayout mControlBarRlyt;
    @BindView(R.id.mode_tv)
    TextView mModeTv;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.menu_llyt)
    LinearLayout mMenuLlyt;
    @BindView(R.id.color_temp_sb)
    SimpleSeekBar mPaletteSb;
    @BindView(R.id.more_rttv)
    RedTipTextView moreRttv;
    @BindView(R.id.flow_mode_settings_iv)
    ImageView mFlowModeSettingsIv;
    @BindView(R.id.flow_mode_speed_iv)
    ImageView mFlowModeSpeedIv;
    @BindView(R.id.flow_mode_speed_vsb)
    VerticalSeekBar1 mFlowModeSpeedVsb;
    @BindView(R.id.flow_mode_speed_gvb)
    GlobalVerticalBar mFlowModeSpeedGvb;
    @BindView(R.id.lum_sb)
    MSeekBar mLumSb;
    @BindView(R.id.switch_fake_btn)
    Button mSwitcherFakeBtn;
    @BindView(R.id.switcher_cb)
    CheckBox mSwitcherCb;
    @BindView(R.id.title_tv)
    TextView deviceNameTv;
    @BindView(R.id.seek_bar_llyt)
    LinearLayout mLumLlyt;
    @BindView(R.id.collect_iv)
    ImageView mCollectIv;
    @BindView(R.id.switch_pb)
    ProgressBar mSwitchPb;
    @BindView(R.id.title_llyt)
    LinearLayout mTitleLlyt;
    @BindView(R.id.top_panel)
    ViewGroup mSceneRoot;
    /**
     * Top-panel views indexed by light mode: 0 is the color-temperature bar (white), 1 the color
     * picker (color), 2 the flow surface and 3 the music layout. visibleModeView relies on this
     * order matching the mode numbers.
     */
    @BindViews({R.id.color_temp_sb, R.id.color_light_picker
            , R.id.surface_view, R.id.music_mode_rlyt})
    List<View> mModeViews;
    @BindView(R.id.mode_es)
    ExpandableSelector mModeEs;
    /**
     * Overlay behind the expanded mode selector. expandModesMenu gives it a blurred snapshot as
     * background, and a click on it collapses the menu.
     */
    @BindView(R.id.modes_llyt)
    LinearLayout mModesLlyt;
    @BindView(R.id.visualizer)
    VisualizerView mVisualizerView;
    /**
     * 与设备灯控器的连接状态
     */
    @BindView(R.id.connection_status_tv)
    TextView mConnStatusTv;
    @BindView(R.id.devOfflineImg)
    ImageView mDevOfflineIconIV;
    @BindView(R.id.devStatusView)
    LinearLayout mDevStatusLlyt;
    @BindView(R.id.tips_tv)
    TextView mTipsTv;
    @BindView(R.id.tips_layout)
    View mTipsLayout;
    @BindView(R.id.mWholeLayout)
    LinearLayout mWholeLayout;
    /**
     * 是否正在拖动调节
     */
    private boolean mIsChangingLum;
    /**
     * Per-control drag flags. isContinuityChanging ORs all four of them, so the sender loop keeps
     * running until the last active drag ends.
     */
    private boolean mIsChangingFlowSpeed;
    private boolean mIsChangingColorTemp;
    private boolean mIsChangingColorLight;
    /**
     * 是否应该提示黄色tips（在外网在线情况下出现的提示）
     */
    private boolean mReadyToShowYellowTips = true;
    private String mDeviceId;
    private String mDeviceAliasName;
    private String mDeviceName;
    private String mIp;
    /**
     * Written from status callbacks on other threads and read on the UI thread, hence volatile. It
     * starts from KEY_IS_TURN_ON.
     */
    private volatile boolean mIsOn;
    /**
     * 只用于显示UI的状态
     * 是在展开模式菜单时为真
     */
    private volatile boolean mModesMenuVisible = false;
    /**
     * LAN reachability (TCP driver) and WAN reachability (MQTT driver). Both are seeded from the
     * Intent and replaced on each working-status callback. Command paths branch on them: LAN uses
     * the sender loop, while WAN-only sends one command per gesture.
     */
    private volatile boolean mIsWanOnline;
    private volatile boolean mIsLanOnline;
    /**
     * 是否允许更新UI
     */
    private volatile boolean mAllowToUpdateUI = true;
    private AudioRecordPlay mAudioRecordPlay;
    /**
     * Id of the last command sent, read back from the controller right after the command is
     * executed. A status whose session id equals it, arriving while no drag is active, re-enables
     * UI updates.
     */
    private int mLastCmdId;
    private String mProductCode;
    /**
     * Current mode, coded by convertLightMode as 0 white, 1 color, 2 flow and 3 music. Many switch
     * statements in this class key on these values.
     */
    private int mLightMode;
    /**
     * Stays -1 until loadCurDeviceFromCache reads the device's grant_by. Message 21 checks for
     * firmware updates only when this is 0 and LAN is online.
     */
    private int mGrantBy = -1;
    String mKeyCode = "";
    String accessServerStr = null;
    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener;
    private InputDialog mInputDialog;
    private ConfirmDialog mFavoritesUpToCountDialog;
    private RealmHelper mRealmHelper;
    /**
     * Points at the manager that matches mLightMode. The command sender and the WAN brightness
     * path call changeBulbStatus on it. Entering music mode leaves it unchanged.
     */
    private BaseModeManager mCurModeManager;
    private WhiteModeManager mWhiteModeManager;
    private ColorModeManager mColorModeManager;
    private FlowModeManager mFlowModeManager;
    private BulbT1013Controller mController;
    /**
     * Filled from the database in onStart. turnOnOrOffBulb reads it to decide whether to turn on
     * with the last state or with a custom white or color state.
     */
    private DefaultStatusManager mDefaultStatusManager = new DefaultStatusManager();
    private Handler mCommandSenderHandler;
    /**
     * Background thread that runs the LAN command-sender loop. It is created with priority value
     * 10, started in initSendingCommandThread and quit in onDestroy.
     */
    private HandlerThread mCommandSenderThread = new HandlerThread("command sender", 10);
    /**
     * Loop condition of the sender. It is set true just before a drag starts sending and set false
     * when the last drag ends; the loop then sends one final status and exits.
     */
    private volatile boolean mEnableSendingCommand = true;
    private DialogManager mDialogManager = new DialogManager(this);
    private String dialogString = "";
    /**
     * Supplies the modes that a product code supports; initModeViews builds the mode selector from
     * that list.
     */
    private ModesManager mModesManager;
    /**
     * Id of the cached favorite that matches the current white or color state, or null. It decides
     * whether tapping the collect icon adds a favorite or deletes this one.
     */
    private String mFavoriteId;
    private FavoriteUtil mFavoriteUtil;
    /**
     * Receives parsed device status from the controller and from StatusPolling, possibly on a
     * background thread. View work is therefore pushed through runOnUiThread or mHandler, while
     * the state fields are written directly.
     */
    private OnDeviceStatusListener<T1013BulbStatus> mStatusListener = new OnDeviceStatusListener<T1013BulbStatus>() {
        @Override
        public void onReceiveDeviceStatus(T1013BulbStatus status) {
            // The weak-signal tip shows only when the bulb is reachable and UserInfoUtils
            // approves, given this RSSI and whether the user has already closed the tip.
            wifiRssi = status.getWifiRssi();
            BulbControllerT1013Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTipsLayout.setVisibility(((mIsLanOnline || mIsWanOnline) && UserInfoUtils.ifShowBulbRssiYellowTips(wifiRssi, UserInfoUtils.ifWifWeakTipHasClosed())) ?
                            View.VISIBLE : View.GONE);
                }
            });
            // mIsOn and mLightMode are written here, off the UI thread, before any UI refresh is
            // requested.
            BulbControllerT1013Activity.this.mIsOn = status.isTurnOn();
            BulbControllerT1013Activity.this.mLightMode = convertLightMode(status.getLightMode());

            // Any mode other than music stops audio capture. A mode change made elsewhere, and
            // reported by the bulb, therefore also releases the microphone.
            if (mLightMode != 3) {
                BulbControllerT1013Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        exitMusicMode();
                    }
                });
            }
            // Copies the per-mode values into the matching manager and makes it current. A missing
            // sub-status is replaced by defaults so the manager still gets values: white uses lum
            // 100 and colorTemp 0, color uses 255,0,0 at lum 100, and flow uses a new
            // FlowModeStatus.
            switch (mLightMode) {
                case 0:
                    mCurModeManager = mWhiteModeManager;
                    WhiteModeStatus whiteModeStatus = status.getWhiteModeStatus();
                    if (whiteModeStatus == null) {
                        LogUtils.w(TAG, "can not find a WhiteModeStatus object when light mode is WHITE");
                        whiteModeStatus = new WhiteModeStatus();
                        whiteModeStatus.setLum(100);
                        whiteModeStatus.setColorTemp(0);
                    }
                    mWhiteModeManager.setLumAndColorTemp(whiteModeStatus.getLum(), whiteModeStatus.getColorTemp());
                    LogUtil.info(TAG, "onReceiveBulbStatus white mode lum:" + mWhiteModeManager.getLum()
                            + "  colorTemp;" + mWhiteModeManager.getColorTemp());
                    break;
                case 1:
                    mCurModeManager = mColorModeManager;
                    ColorModeStatus colorModeStatus = status.getColorModeStatus();
                    if (colorModeStatus == null) {
                        LogUtils.w(TAG, "can not find a ColorModeStatus object when light mode is COLOR");
                        colorModeStatus = new ColorModeStatus(255, 0, 0, 100);
                    }
                    mColorModeManager.setLumAndColor(colorModeStatus.getLum(),
                            colorModeStatus.getRed(),
                            colorModeStatus.getGreen(),
                            colorModeStatus.getBlue());
                    LogUtil.info(TAG, "onReceiveBulbStatus color mode lum:" + mColorModeManager.getLum()
                            + "  R:" + mColorModeManager.getCurColor().getRed()
                            + " G:" + mColorModeManager.getCurColor().getGreen()
                            + " B:" + mColorModeManager.getCurColor().getBlue());
                    break;
                case 2:
                    mCurModeManager = mFlowModeManager;
                    FlowModeStatus flowModeStatus = status.getFlowModeStatus();
                    if (flowModeStatus == null) {
                        LogUtils.w(TAG, "can not find a FlowModeStatus object when light mode is FLOW");
                        flowModeStatus = new FlowModeStatus();
                    }
                    mFlowModeManager.setFlowModeData(flowModeStatus.getLum(), flowModeStatus.getSwitchTime(),
                            flowModeStatus.getCurState(), flowModeStatus.getLiveTimeStep(),
                            flowModeStatus.getPointA(), flowModeStatus.getPointB(),
                            flowModeStatus.getPointC(), flowModeStatus.getPointD());
                    LogUtil.info(TAG, "onReceiveBulbStatus flow mode lum:" + mFlowModeManager.getLum()
                            + " switchTime:" + mFlowModeManager.getSwitchTime()
                            + " curState:" + mFlowModeManager.getFlowModeStatus().getCurState()
                            + " liveTimeStep:" + mFlowModeManager.getFlowModeStatus().getLiveTimeStep()
                            + " pointA:" + mFlowModeManager.getFlowModeStatus().getPointA().toString()
                            + " pointB:" + mFlowModeManager.getFlowModeStatus().getPointB().toString()
                            + " pointC:" + mFlowModeManager.getFlowModeStatus().getPointC().toString()
                            + " pointD:" + mFlowModeManager.getFlowModeStatus().getPointD().toString());
                    break;
                // Music only schedules audio start on the UI thread; mCurModeManager keeps
                // whatever manager it had before.
                case 3:
                    mHandler.sendEmptyMessage(BulbControllerT1013Activity.START_PLAY_AUDIORECORD);
                    break;
            }
            LogUtils.i(TAG, "get status from Device: " + status.toString());
            // While a user change is pending, status is ignored unless it answers the last command
            // (its session id equals mLastCmdId) and no drag is active. In that case controls are
            // re-enabled and updates are allowed again. Example: after a WAN brightness drag, the
            // status carrying that command's id unlocks the UI.
            if (!mAllowToUpdateUI) {
                if (mLastCmdId == status.getSessionId() && !isContinuityChanging()) {
                    enableControlDevice();
                    mAllowToUpdateUI = true;
                } else {
                    LogUtils.i(TAG, "but it is forbidden to update UI");
                }
            }
            if (mAllowToUpdateUI) {
                mHandler.sendEmptyMessage(MSG_UPDATE_UI);
            }
        }
    };
    /**
     * Fires when either driver's working state changes and posts MSG_UPDATE_UI, so the on, off and
     * offline text and the control enablement follow connectivity.
     */
    private OnDriverWorkingStatusListener mWorkingStatusListener = new OnDriverWorkingStatusListener() {
        @Override
        public void onWorkingStatusChanged(boolean isWorking) {
            // Both drivers are queried, so one callback refreshes both
            // the LAN and WAN flags.
            boolean tcpOnline = ((IBulbT1013Controller) mController.getController(DriverType.TCP)).isWorking();
            boolean mqttOnline = ((IBulbT1013Controller) mController.getController(DriverType.MQTT)).isWorking();
            LogUtils.i(TAG, "receive a bulb status from device, mIsLanOnline: " + mIsLanOnline + ", tcpOnline:" + tcpOnline
                    + ", mIsWanOnline:" + mIsWanOnline + ", mqttOnline:" + mqttOnline);
            mIsLanOnline = tcpOnline;
            mIsWanOnline = mqttOnline;
            // The yellow-tip flag is raised only in the WAN-only case and cleared for every other
            // combination.
            if (!mIsLanOnline && mIsWanOnline) {
                mReadyToShowYellowTips = true;
            } else {
                mReadyToShowYellowTips = false;
            }
            mHandler.sendEmptyMessage(MSG_UPDATE_UI);
        }
    };
    /**
     * 删除喜爱回调
     */
    private OkHttpHelper.OkPostCallBack mDeleteFavoriteCallback = new OkHttpHelper.OkPostCallBack() {

        @Override
        public void onPostFailure(IOException e) {
            ToastUtil.showToast(R.string.unable_access_server);
        }

        @Override
        public void onPostTimeout(String tag) {
            ToastUtil.showToast(R.string.disconnected_from_network);
        }

        @Override
        public void onPostResponse(String res) throws JSONException {
            BaseResponseBean response = JSON.parseObject(res, BaseResponseBean.class);
            // A res_code of 0 only shows the server's message and keeps the favorite. Any other
            // code counts as deleted: the icon resets, the Realm copy is removed and mFavoriteId
            // is cleared.
            if (response.res_code == 0) {
                ToastUtil.showToast(response.message);
            } else {
                ToastUtil.showToast(R.string.bulb_controller_delete_favorites);
                mCollectIv.setImageResource(IMG_UNFAROTIED);
                mRealmHelper.deleteFavorite(mFavoriteId);
                mFavoriteId = null;
            }
        }

        @Override
        public void onPostNoNetwork(String action) {
            ToastUtil.showToast(R.string.disconnected_from_network);
        }
    };
    /**
     * 添加喜爱回调
     */
    private OkHttpHelper.OkPostCallBack mAddFavoriteCallback = new OkHttpHelper.OkPostCallBack() {

        @Override
        public void onPostFailure(IOException e) {
            ToastUtil.showToast(R.string.bulb_controller_add_favorites_fail);
        }

        @Override
        public void onPostTimeout(String tag) {
            ToastUtil.showToast(R.string.disconnected_from_network);
        }

        @Override
        public void onPostResponse(String res) throws JSONException {
            try {
                AddFavoriteResult response = JSON.parseObject(res, AddFavoriteResult.class);
                // Here res_code 0 counts as a failure and any other value as success. On success
                // the returned custom favorite is converted, tagged with this device id and cached
                // in Realm, so findCurrentStateIsCollected can match it later.
                if (response.res_code == 0) {
                    ToastUtil.showToast(R.string.bulb_controller_add_favorites_fail);
                } else {
                    ToastUtil.showToast(R.string.bulb_controller_add_favorites_success);
                    mCollectIv.setImageResource(IMG_FAVORITED);
                    if (response.custom_favorite != null) {
                        mFavoriteId = response.custom_favorite.id;
                        Favorite favorite = FavoriteUtil.convertToFavorite(response.custom_favorite);
                        favorite.setDevice_id(mDeviceId);
                        mRealmHelper.insertFavorite(favorite);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPostNoNetwork(String action) {
            ToastUtil.showToast(R.string.disconnected_from_network);
        }
    };
    /**
     * Handler built on the Looper of the thread that constructs the activity. It serializes UI
     * refreshes, timed unlocks and music-mode events posted from background callbacks.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Full refresh: start or stop the flow animation to match the mode and power,
                // re-enable drags, then redraw every panel through updateUi.
                case MSG_UPDATE_UI:
                    LogUtils.i(TAG, "MSG_UPDATE_UI");
                    if (mFlowModeSpeedGvb.getVisibility() != View.VISIBLE) {
                        showYellowTipsIfNeed(R.string.bulb_controller_wan_online_prompt);
                    }
                    startOrStopFlowLiveColor();
                    enableControlDevice();
                    updateUi();
                    break;
                case MSG_REFRESH_DYNAMIC_UI:
                    showSwitchButton();
                    refreshDynamicUi();
                    break;
                // Handles the HTTP status path started in onStart when TCP is not working. It
                // reads mCurHttpDeviceStatus, the object handed to
                // DeviceUtils.getSingleInternetDeviceStatus.
                case MSG_UPDATE_SINGLE_DEVICE_STATUS_SUCCESS:
                    LogUtils.i(TAG, "MSG_UPDATE_SINGLE_DEVICE_STATUS_SUCCESS");
                    // Per-mode values are copied only when the bulb is on. Mode and power are
                    // always taken, and music mode then tries to start audio after the redraw.
                    ColorLightStatus colorLightStatus = mCurHttpDeviceStatus.getColorLightStatus();
                    if (colorLightStatus != null) {
                        mLightMode = colorLightStatus.getMode();
                        mIsOn = colorLightStatus.getOn_off() == 1;
                        if (mIsOn) {
                            fillDataByMode(colorLightStatus);
                        }
                        startOrStopFlowLiveColor();
                    }
                    if (!mIsWanOnline) {
                        mReadyToShowYellowTips = true;
                    }
                    if (mFlowModeSpeedGvb.getVisibility() != View.VISIBLE) {
                        showYellowTipsIfNeed(R.string.bulb_controller_wan_online_prompt);
                    }
                    updateUi();
                    if (mLightMode == 3) {
                        statAudioPlay();
                    }
                    break;
                // Delayed unlock scheduled by allowToUpdateUiAfter or
                // allowToUpdateUiIfNoScheduleIt. It only sets the flag; the next MSG_UPDATE_UI
                // does the redraw.
                case MSG_ALLOW_TO_UPDATE_UI: {
                    LogUtils.i(TAG, "放开更新UI的功能---------------");
                    mAllowToUpdateUI = true;
                    break;
                }
                case UPDATE_VISUALIZER_VIEW: {
                    mVisualizerView.updateVisualizer((byte[]) msg.obj);
                    break;
                }
                case START_PLAY_AUDIORECORD: {
                    statAudioPlay();
                    break;
                }
                case STOP_PLAY_AUDIORECORD: {
                    stopAudioRecordPlay();
                    break;
                }
                case CLOSE_MUSIC_YELLOWTIPS: {
                    closeMusicYellowTips();
                    break;
                }
                // A non-null payload lights the red dot. A dialog already showing is left alone.
                // Forced updates get a single-button dialog. Optional ones are skipped when Realm
                // holds an IgnorVersionInfo for this product code and version with ifIgnore set,
                // the record onCancelClicked writes.
                case MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS: {
                    Log.d(TAG, "Received MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS");
                    curPackgeUpdateInfo = (LastPackageUpgrade) msg.obj;
                    if (curPackgeUpdateInfo != null) {
                        moreRttv.setRedDotVisibility(View.VISIBLE);
                        if (chkDialog != null && chkDialog.isShowing()) {
                            break;
                        }
                        chkDialog = new Dialog(BulbControllerT1013Activity.this, R.style.DialogSlideAnim);
                        if (curPackgeUpdateInfo.is_forced()) {
                            // dialogString records which dialog is up, so onBackPressed can
                            // dismiss the optional update dialog instead of leaving the screen.
                            dialogString = "check_update_force";
                            UiUtils.initProgressDialogTwoAll(chkDialog, BulbControllerT1013Activity.this,
                                    R.layout.device_add_succe_dialog, new LinearLayout(BulbControllerT1013Activity.this),
                                    getString(R.string.device_more_firmware_update),
                                    curPackgeUpdateInfo.getChange_log(), BulbControllerT1013Activity.this, "check_update_force",
                                    getString(R.string.firm_update_texthit_update));
                        } else {
                            // Looks for an ignore record keyed by product code and firmware
                            // version, as stored when the user tapped Ignore.
                            IgnorVersionInfo ignorVersionInfo = RenveVikAPP.mRealm.where(IgnorVersionInfo.class)
                                    .equalTo("product_code", curPackgeUpdateInfo.getProduct_code())
                                    .equalTo("curIgnoredFmVersion", curPackgeUpdateInfo.getVersion())
                                    .findFirst();
                            if (ignorVersionInfo != null && ignorVersionInfo.isIfIgnore()) {
                                break;
                            }
                            UiUtils.initProgressDialogThreeAll(chkDialog, BulbControllerT1013Activity.this,
                                    R.layout.dialog_three_all, new LinearLayout(BulbControllerT1013Activity.this),
                                    getString(R.string.device_more_firmware_update),
                                    getString(R.string.latest_version) + " "
                                            + curPackgeUpdateInfo.getVersion() + ":\n"
                                            + curPackgeUpdateInfo.getChange_log(),
                                    BulbControllerT1013Activity.this,
                                    "check_update", null,
                                    getString(R.string.firmware_update_check_window_left_ignore),
                                    getString(R.string.firmware_update_check_window_right_update_now));
                            dialogString = "check_update";
                        }
                        // A Dialog is shown only while the activity is not finishing, because it
                        // needs a live window.
                        if (!isFinishing()) {
                            chkDialog.show();
                        }
                    } else
                        moreRttv.setRedDotVisibility(View.GONE);
                    break;
                }
                // Reloads the cached device and the title. The firmware check runs only when
                // mGrantBy is 0 and LAN is online.
                case 21:
                    loadCurDeviceFromCache();
                    fillDeviceName();
                    if (mGrantBy == 0 && mIsLanOnline) {
                        DeviceUtils.checkSingleDeviceFWUpdate(mDeviceId, mHandler,
                                getString(R.string.firm_update_texthit_update));
                    }
                    break;
                // Code 1001 is forwarded as MSG_REFRESH_DYNAMIC_UI on the same handler.
                case 1001:
                    sendEmptyMessage(MSG_REFRESH_DYNAMIC_UI);
                    break;
                default:
                    break;
            }
        }
    };

    private Dialog chkDialog;

    /**
     * Opens this app's system details page, where the user can grant the microphone by hand; the
     * request_permission dialog action leads here. Below Gingerbread the general settings screen
     * opens instead. FLAG_ACTIVITY_NEW_TASK lets any Context start it.
     */
    public static void toSelfSetting(Context context) {

        Intent mIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mIntent = new Intent();
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            mIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else {
            mIntent = new Intent("android.settings.SETTINGS");
        }
        context.startActivity(mIntent);
    }

    /**
     * The order matters. Binding must precede initData, which already sets mTipsLayout. initData
     * builds the controller and managers that initViews and updateUi read. The sender thread must
     * start before any drag posts MSG_SENDING_COMMAND.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulb_controller_t1013);
        ButterKnife.bind(this);
        initData();
        initViews();
        showOfflineDialogIfNeed();
        UiUtils.ifDissmissOfflineDialog(mIsWanOnline, mIsLanOnline, null, mDevOfflineIconIV);
        showYellowTipsIfNeed(R.string.bulb_controller_wan_online_prompt);
        // Overwrites mIp, mLocalCode, mDeviceId and the names with the Realm copy. If the device
        // is missing, it shows a toast and calls finish.
        loadCurDeviceFromCache();
        initSendingCommandThread();
        loadFavorites();
        openMusicDailogTips();
        // Built with mLocalCode, which by now may have been replaced by the cached value.
        deviceInterfaceClass = new DeviceInterfaceClass(mLocalCode);
        setmHandler(mHandler);
    }

    Dialog mOfflineDialog;
    DeviceInterfaceClass deviceInterfaceClass;

    /**
     * Reuses one Dialog. Its text depends on whether the phone itself has network (the app-wide
     * networkConnected flag) or only the bulb is unreachable.
     */
    void initOfflineDialog() {

        if (mOfflineDialog == null)
            mOfflineDialog = new Dialog(this, R.style.DialogSlideAnim);
        if (!RenveVikAPP.networkConnected) {
            UiUtils.initProgressDialogTwo(mOfflineDialog, this, R.layout.email_verify_dialog,
                    mWholeLayout, getString(R.string.eh_disconnect_tip), null, this, null);

        } else {
            UiUtils.initProgressDialogTwo(mOfflineDialog, this, R.layout.device_add_succe_dialog,
                    mWholeLayout, getResources().getString(R.string.eh_offline_tip),
                    getString(R.string.device_is_offline_tips), this, null);
        }
    }

    /**
     * Reads the Intent extras, builds the controller and managers through initColorLightData, and
     * prepares a StatusPolling whose callback parses raw bytes into a T1013BulbStatus and feeds
     * mStatusListener.
     */
    private void initData() {
        Intent intent = getIntent();
        mIp = intent.getStringExtra(KEY_IP);
        // getStringExtra returns null when the extra is absent, so mKeyCode can lose its empty
        // default here.
        mKeyCode = getIntent().getStringExtra(KEY_KEY_CODE);
        mLocalCode = intent.getStringExtra(KEY_LOCAL_CODE);
        mDeviceId = intent.getStringExtra(KEY_DEVICE_ID);
        mDeviceAliasName = intent.getStringExtra(KEY_DEVICE_ALIAS_NAME);
        mIsLanOnline = intent.getBooleanExtra(KEY_IS_LAN_ONLINE, false);
        mIsWanOnline = intent.getBooleanExtra(KEY_IS_WAN_ONLINE, false);
        mDeviceName = intent.getStringExtra(KEY_DEVICE_NAME);
        mProductCode = intent.getStringExtra(KEY_PRODUCT_CODE);
        mIsOn = intent.getBooleanExtra(KEY_IS_TURN_ON, false);
        mRealmHelper = new RealmHelperImpl();
        mModesManager = new ModesManager();

        // RSSI defaults to 0 when the extra is absent.
        wifiRssi = getIntent().getIntExtra("wifi_rssi", 0);
        Log.d("ssi", "main control wifi_rssi = " + wifiRssi);
        mTipsLayout.setVisibility(((mIsLanOnline || mIsWanOnline) && UserInfoUtils.ifShowBulbRssiYellowTips(wifiRssi, UserInfoUtils.ifWifWeakTipHasClosed())) ?
                View.VISIBLE : View.GONE);
        // initColorLightData throws IllegalArgumentException for a null status, so every launcher
        // must supply KEY_COLOR_LIGHT_STATUS.
        initColorLightData((ColorLightStatus) intent.getParcelableExtra(KEY_COLOR_LIGHT_STATUS));
        accessServerStr = getIntent().getStringExtra("accessServerStr");
        shouldShowGuide();

        // Built from the Intent's IP and local code. onStart runs it on a new thread only when the
        // TCP driver is working. Parse failures are printed and the data dropped.
        mStatusPolling = new StatusPolling(mIp, 55556, mLocalCode);
        mStatusPolling.setDeviceStatusCallback(new StatusPolling.OnDeviceStatusCallback() {
            @Override
            public void onStatusReceived(byte[] data) {
                T1013BulbStatus status = new T1013BulbStatus();
                try {
                    status.parseDeviceStatus(data);
                    mStatusListener.onReceiveDeviceStatus(status);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 设置主要数据
     *
     * @param colorLightStatus
     */
    private void initColorLightData(ColorLightStatus colorLightStatus) {
        if (colorLightStatus == null) {
            throw new IllegalArgumentException("the colorLightStatus can not be null");
        }
        //contollerInit
        mController = DeviceInteraction.getInstance().newBulbT1013Controller();
        mController.setDriverType(DriverType.ALL);
        mController.initAll(mKeyCode, mProductCode, mIp, 55556, mLocalCode);
        try {
            mController.setWorking(DriverType.TCP, mIsLanOnline);
            mController.setWorking(DriverType.MQTT, mIsWanOnline);
        } catch (DeviceInteractionException e) {
            e.printStackTrace();
        }
        // Each manager is created once and shares the controller. The flow manager reports its
        // generated live colors to mOnFlowColorListener.
        if (mWhiteModeManager == null) {
            mWhiteModeManager = new WhiteModeManager(tag(), mController);
        }
        if (mColorModeManager == null) {
            mColorModeManager = new ColorModeManager(tag(), mController);
        }
        if (mFlowModeManager == null) {
            mFlowModeManager = new FlowModeManager(tag(), mController);
            mFlowModeManager.setOnFlowColorListener(mOnFlowColorListener);
        }
        fillDataByMode(colorLightStatus);
    }

    /**
     * Passes each generated flow color to the surface drawer. While the modes menu is open it
     * passes 0 instead of the generated color.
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
     * Sets mLightMode from a ColorLightStatus and loads the matching manager. Color mode gets
     * clone() of the status, after a missing color status has been replaced by a new one. Mode 3
     * and other values change only mLightMode and leave mCurModeManager as it was.
     */
    private void fillDataByMode(ColorLightStatus colorLightStatus) {
        if (colorLightStatus == null) {
            throw new IllegalArgumentException("product code is T1013 or T1604, but the mColorLightStatus has not passed into the page");
        }
        mLightMode = colorLightStatus.getMode();
        switch (mLightMode) {
            case 0:
                mWhiteModeManager.setLumAndColorTemp(colorLightStatus.getLum(), colorLightStatus.getColorTemp());
                mCurModeManager = mWhiteModeManager;
                break;
            case 1:
                if (colorLightStatus.getColorModeStatus() == null) {
                    colorLightStatus.setColorModeStatus(new ColorModeStatus());
                }
                mColorModeManager.setColorModeStatus(colorLightStatus.getColorModeStatus().clone());
                mCurModeManager = mColorModeManager;
                break;
            case 2:
                mFlowModeManager.setFlowModeStatus(colorLightStatus.getFlowModeStatus());
                mCurModeManager = mFlowModeManager;
                break;
        }
    }

    /**
     * True until the guide has been marked shown for this product code. The answer is cached in
     * mShouldShowGuide.
     */
    private boolean shouldShowGuide() {
        boolean shouldShow = !UserInfoUtils.haveShownControlGuide(mProductCode);
        mShouldShowGuide = shouldShow;
        return shouldShow;
    }

    private StatusPolling mStatusPolling;

    /**
     * Wires listeners on every control, builds the mode selector and sizes the top panel after
     * layout. During the first-run guide it shows a fixed mode, 0 for T1013 and 1 for T1604,
     * instead of redrawing from state.
     */
    private void initViews() {
        mTitleLlyt.getViewTreeObserver().addOnGlobalLayoutListener(new T1013OnGlobalLayoutListener(mTitleLlyt));
        mTipsTv.setText(getString(R.string.wifi_rssi_signal_weak_notes) + " " + getString(R.string.bulb_controller_more) + ">");
        UserInfoUtils.setSpanText(this, mTipsTv, getString(R.string.bulb_controller_more) + ">", R.color.partly_blue);
        mPaletteSb.setParentScrollView(mScrollView);
        mPaletteSb.setOnSeekBarChangeListener(new OnPaletteChangedListener());
        mColorPicker.setOnColorChangeListener(new OnColorLightChangedListener());
        mColorPicker.setParentScrollView(mScrollView);
        mLumSb.setOnSeekBarChangeListener(new OnLumProgressChangedListener());
        mFlowModeSpeedVsb.setOnSeekBarChangeListener(new OnFlowModeSpeedChangedListener());
        mSurfaceView.setOnSurfaceDrawListener(mSurfaceDrawListener);
        initModeViews();
        mFlowModeSpeedVsb.setInScrollingContainer(true);
        mFlowModeSpeedGvb.setOnProgressChangeListener(new GlobalVerticalBarListener());
        final View musicModeRlyt = findViewById(R.id.music_mode_rlyt);
        // After the first layout, the music panel gets the scroll view's height minus the control
        // bar and the menu. The palette, picker and surface get that minus lum_bar_height.
        // Example: 1200 − 150 − 200 = 850, then 850 − 100 = 750. The listener removes itself, so
        // this runs once.
        musicModeRlyt.getViewTreeObserver().addOnGlobalLayoutListener
                (new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressLint("WrongViewCast")
                    @Override
                    public void onGlobalLayout() {
                        musicModeRlyt.getLayoutParams().height = mScrollView.getHeight()
                                - mControlBarRlyt.getHeight() - mMenuLlyt.getHeight();
                        mPaletteSb.getLayoutParams().height = musicModeRlyt.getLayoutParams().height
                                - getResources().getDimensionPixelOffset(R.dimen.lum_bar_height);
                        mColorPicker.getLayoutParams().height = mPaletteSb.getLayoutParams().height;
                        mSurfaceView.getLayoutParams().height = mPaletteSb.getLayoutParams().height;
                        mSurfaceView.requestLayout();
                        mSurfaceView.invalidate();
                        musicModeRlyt.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });

        if (mShouldShowGuide) {
            if ("T1013".equals(mProductCode)) {
                visibleModeViewWhenGuideIsShowing(0);
            } else if ("T1604".equals(mProductCode)) {
                visibleModeViewWhenGuideIsShowing(1);
            }
        } else {
            updateUi();
        }
        fillDeviceName();
    }

    /**
     * Index 0 holds the currently shown mode, so clicking it only collapses the menu. For other
     * items the order number is the mode.
     */
    private class OnExpandableButtonClickListener implements OnExpandableItemClickListener {

        @Override
        public void onExpandableItemClickListener(int index, View view) {
            if (index != 0) {
                int mode = mModeEs.getExpandableItem(index).getOrderNum();//获取当前切换的mod
                // The selector is reordered at once, except when music is picked from another
                // mode; that case is left for a later refreshBulbModeMenu.
                if (mode != 3 || mLightMode == 3)
                    modeViewSelectItemWithoutCallback(index);
                switchMode(mode);
            }
            collapseModesMenu();
        }
    }

    /**
     * Arrays indexed by mode number 0–3: the label, the icon shown on mModeTv for the selected
     * mode, and the icon used in the selector list.
     */
    private int[] mModeDesc = new int[]{R.string.bulb_controller_mode_white, R.string.bulb_controller_mode_color
            , R.string.bulb_controller_mode_flow, R.string.bulb_controller_mode_music};
    private int[] mModeDrawables = new int[]{
            R.drawable.meun_white_off, R.drawable.meun_color_off, R.drawable.meun_flow_off, R.drawable.meun_music_off};

    private int[] mModeWhiteDraws = new int[]{
            R.drawable.meun_white_white, R.drawable.meun_color_white, R.drawable.meun_flow_white, R.drawable.meun_music_white};

    /**
     * Builds one selector item per supported mode, in the order ModesManager returns, with the
     * mode number as the item's order number.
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
     * Shows the item's title and icon on mModeTv, swaps the item into slot 0, then sorts slots
     * 1..n by order number with a pairwise swap sort. Example: [0,1,2,3] with index 2 selected
     * becomes [2,1,0,3], then [2,0,1,3]. A position outside the list throws.
     */
    private void modeViewSelectItemWithoutCallback(int position) {
        if (position < 0 || position >= mModeEs.getExpandableItems().size()) {
            throw new IllegalArgumentException("position < 0 || position >= mModeEs.getExpandableItems().size()" +
                    ".   position:" + position);
        }
        ExpandableItem selectedItem = mModeEs.getExpandableItem(position);
        mModeTv.setText(selectedItem.getTitle());
        mModeTv.setCompoundDrawablesWithIntrinsicBounds(null,
                ContextCompat.getDrawable(this, mModeDrawables[selectedItem.getOrderNum()]),
                null, null);
        // Slot 0 is skipped by the sort, so the selected mode stays first while the others return
        // to ascending mode order.
        if (position != 0) {//所点击元素不是放在前面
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
     * Starts a Bundle holding mDeviceId under the given key; callers add the remaining values.
     */
    private Bundle buildBundle(String key) {
        Bundle bundle = new Bundle();
        bundle.putString(key, mDeviceId);
        return bundle;
    }

    /**
     * Shows only mModeViews[lightMode] and hides the rest. A fade runs only when the target is not
     * flow and the flow surface is hidden, so showing or hiding the surface is never animated.
     */
    private void visibleModeView(int lightMode) {
        if (lightMode != 2 && mModeViews.get(2).getVisibility() != View.VISIBLE) {
            TransitionManager.beginDelayedTransition(mSceneRoot, TRANSITION);
        }
        for (int i = 0; i < mModeViews.size(); i++) {
            if (lightMode == i) {
                mModeViews.get(i).setVisibility(View.VISIBLE);
            } else {
                mModeViews.get(i).setVisibility(View.GONE);
            }
        }
    }

    private final Transition TRANSITION = new Fade();
    /**
     * inResume turns true at the first onResume; until then statAudioPlay retries through a
     * delayed message. inMusicStop is set when leaving for another screen from music mode, and it
     * blocks audio start until the next onResume.
     */
    private boolean inResume = false;
    private boolean inMusicStop = false;

    private void visibleModeViewWhenGuideIsShowing(int lightMode) {
        visibleModeView(lightMode);
        refreshBulbModeMenu(lightMode);
    }

    /**
     * Last audio-focus value received. playAudioRecord starts capture only when it is at least
     * AUDIOFOCUS_GAIN, and exitMusicMode resets it to that value.
     */
    private int mAudioStatus = AudioManager.AUDIOFOCUS_GAIN;

    /**
     * Logs the state of all three managers; getCurColor and the four flow points are dereferenced,
     * so they must be non-null here. Then it redraws through refreshDynamicUi and fades and
     * disables the favorites and schedules entries when the bulb is unreachable.
     */
    private void updateUi() {
        LogUtil.info(TAG, "////////////////     ready to update ui   ////////////////////");
        LogUtil.info(TAG, mProductCode + "--- mode:" + mLightMode);
        LogUtil.info(TAG, "whiteMode lum:" + mWhiteModeManager.getLum()
                + " colorTemp:" + mWhiteModeManager.getColorTemp());
        LogUtil.info(TAG, "color mode lum:" + mColorModeManager.getLum()
                + "  R:" + mColorModeManager.getCurColor().getRed()
                + " G:" + mColorModeManager.getCurColor().getGreen()
                + " B:" + mColorModeManager.getCurColor().getBlue());
        LogUtil.info(TAG, "flow mode lum:" + mFlowModeManager.getLum()
                + " switchTime:" + mFlowModeManager.getSwitchTime()
                + " curState:" + mFlowModeManager.getFlowModeStatus().getCurState()
                + " liveTimeStep:" + mFlowModeManager.getFlowModeStatus().getLiveTimeStep()
                + "  pointA:" + mFlowModeManager.getFlowModeStatus().getPointA().toString()
                + "  pointB:" + mFlowModeManager.getFlowModeStatus().getPointB().toString()
                + "  pointC:" + mFlowModeManager.getFlowModeStatus().getPointC().toString()
                + "  pointD:" + mFlowModeManager.getFlowModeStatus().getPointD().toString());

        // Online means either driver works; on/off state does not affect these entries.
        boolean online = mIsLanOnline || mIsWanOnline;
        refreshDynamicUi();
        favoriteTv.setClickable(online);
        schedulesTv.setClickable(online);
        favoriteTv.setAlpha(getAlphaByConnState(online));
        schedulesTv.setAlpha(getAlphaByConnState(online));
        mMenuLlyt.setAlpha(getAlphaByConnState(online));
    }

    /**
     * The status text shows on or off only when the bulb is reachable, otherwise offline. The
     * status row is hidden when the phone has no network. Favorite state is re-checked only in
     * white and color modes, the ones findCurrentStateIsCollected can match.
     */
    private void refreshDynamicUi() {
        boolean isOnline = mIsLanOnline || mIsWanOnline;
        mConnStatusTv.setText(getString(isOnline ? (mIsOn ? R.string.eh_on : R.string.eh_off) : R.string.eh_offline));
        mDevOfflineIconIV.setVisibility(isOnline ? View.GONE : View.VISIBLE);
        mDevStatusLlyt.setVisibility(!RenveVikAPP.networkConnected ? View.GONE : View.VISIBLE);
        refreshTopPanel(isOnline);
        refreshControlBar(isOnline);
        refreshLumBar(isOnline);
        refreshBulbModeMenu(isOnline);
        if (mLightMode == 0 || mLightMode == 1) {
            findCurrentStateIsCollected();
        }
    }

    /**
     * Moves the visible control to the stored value only when the two differ and updates are
     * allowed, so a control the user is dragging is not overwritten. Enablement needs both power
     * and connectivity.
     */
    private void refreshTopPanel(boolean isOnline) {
        visibleModeView(mLightMode);
        switch (mLightMode) {
            case 0:
                if (mWhiteModeManager != null && mPaletteSb.getProgress() != mWhiteModeManager.getColorTemp()) {
                    if (mAllowToUpdateUI)
                        mPaletteSb.setProgress(mWhiteModeManager.getColorTemp());
                }
                mPaletteSb.setEnabled(mIsOn && isOnline);
                break;
            case 1:
                if (mColorModeManager != null && mColorModeManager.getCurColor() != null) {
                    if (mAllowToUpdateUI) {
                        ColorPoint curColor = mColorModeManager.getCurColor();
                        mColorPicker.setColorPoint(curColor.getRed(), curColor.getGreen(), curColor.getBlue());
                    }
                }
                mColorPicker.setEnabled(mIsOn && isOnline);
                break;
            case 2: {
                if (mFlowModeManager != null) {
                    // Compares switch times rather than raw progress, converting through
                    // ProgressManager in both directions.
                    if (ProgressManager.calcFlowModeSwitchTime(mFlowModeSpeedVsb) != mFlowModeManager.getSwitchTime()) {
                        if (mAllowToUpdateUI)
                            mFlowModeSpeedVsb.setProgress(ProgressManager.getProgressBy(mFlowModeManager.getSwitchTime()));
                    }
                }
                mFlowModeSpeedVsb.setEnabled(isOnline && mIsOn);
                mSurfaceView.setEnabled(isOnline && mIsOn);
                break;
            }
            case 3:
                break;
            default:
                LogUtil.e(tag(), "unknown bulb mode, there must are something wrong with the code");
        }
    }

    /**
     * The whole bar fades when the bulb is off or unreachable. The switch stays clickable whenever
     * the bulb is reachable, so it can still be turned on.
     */
    private void refreshControlBar(boolean isOnline) {
        mControlBarRlyt.setAlpha(getAlphaByConnState(isOnline && mIsOn));
        showSwitchButton();
        mSwitcherCb.setChecked(mIsOn && isOnline);
        mSwitcherCb.setClickable(isOnline);
        mSwitcherFakeBtn.setClickable(isOnline);

        switch (mLightMode) {
            case 0:
            case 1:
                mFlowModeSpeedIv.setVisibility(View.GONE);
                mFlowModeSettingsIv.setVisibility(View.GONE);
                mCollectIv.setVisibility(View.VISIBLE);
                break;
            case 2:
                mFlowModeSpeedIv.setVisibility(View.VISIBLE);
                mFlowModeSettingsIv.setVisibility(View.VISIBLE);
                mCollectIv.setVisibility(View.GONE);
                mFlowModeSpeedIv.setClickable(mIsOn && isOnline);
                mFlowModeSettingsIv.setClickable(mIsOn && isOnline);
                break;
            case 3:
                mFlowModeSettingsIv.setVisibility(View.GONE);
                mFlowModeSpeedIv.setVisibility(View.GONE);
                mCollectIv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Hidden in music mode; enabled and opaque only when the bulb is on and reachable.
     */
    private void refreshLumBar(boolean isOnline) {
        mLumSb.setEnabled(mIsOn && isOnline);
        mLumLlyt.setEnabled(mIsOn && isOnline);
        mLumLlyt.setAlpha(getAlphaByConnState(mIsOn && isOnline));
        mLumLlyt.setVisibility(mLightMode == 3 ? View.GONE : View.VISIBLE);
        // With no manager it shows 100. A lum of 1 or lower shows 0; larger values map through
        // getProgressByLum. Example: lum 1 gives 0, lum 50 gives getProgressByLum(50).
        mLumSb.setProgress(mCurModeManager == null ? 100
                : (mCurModeManager.getLum() - 1 > 0 ? ProgressManager.getProgressByLum(mCurModeManager.getLum()) : 0));
    }

    /**
     * Overload chosen by parameter type: this one sets enablement and alpha, then calls the int
     * version with mLightMode to select that mode's item.
     */
    private void refreshBulbModeMenu(boolean isOnline) {
        mModeTv.setEnabled(mIsOn && isOnline);
        mModeTv.setAlpha(getAlphaByConnState(mIsOn && isOnline));
        refreshBulbModeMenu(mLightMode);
    }

    /**
     * Selects the item whose order number equals lightMode. If that mode is not supported by the
     * product, no item matches and nothing changes.
     */
    private void refreshBulbModeMenu(int lightMode) {
        List<ExpandableItem> expandableItems = mModeEs.getExpandableItems();
        for (int i = 0; i < expandableItems.size(); i++) {
            ExpandableItem expandableItem = expandableItems.get(i);
            if (expandableItem.getOrderNum() == lightMode) {
                modeViewSelectItemWithoutCallback(i);
            }
        }
    }


    private float getAlphaByConnState(boolean enable) {
        return enable ? ALPHA_ONLINE : ALPHA_OFFLINE;
    }

    /**
     * The alias wins over the device name unless it is null or empty.
     */
    private void fillDeviceName() {
        deviceNameTv.setText(TextUtils.isEmpty(mDeviceAliasName) ? mDeviceName : mDeviceAliasName);
    }

    /**
     * Shown only when neither LAN nor WAN is online; a dialog already showing is not shown again.
     */
    private void showOfflineDialogIfNeed() {
        if (!(mIsWanOnline || mIsLanOnline)) {
            initOfflineDialog();
            if (!mOfflineDialog.isShowing())
                mOfflineDialog.show();
        }
    }

    private void showYellowTipsIfNeed(int res) {
        // Yellow tips are currently not shown.
    }

    private void showYellowTipsIfNeed(int res, boolean condition) {
        // Yellow tips are currently not shown.
    }

    /**
     * Latest Wi-Fi RSSI, first from the Intent and then from each status. It is also forwarded to
     * the info screen.
     */
    int wifiRssi;

    /**
     * Starts empty, is set from the Intent, then is overwritten by the cached device's local code.
     */
    String mLocalCode = "";

    /**
     * Refreshes the identity fields from Realm by device id. When the device is missing, a toast
     * names the id and the activity finishes.
     */
    private void loadCurDeviceFromCache() {
        EufyWifiDevice device = RenveVikAPP.mRealm.where(EufyWifiDevice.class)
                .equalTo("id", mDeviceId).findFirst();

        if (device != null) {
            mLocalCode = device.getLocal_code();
            Log.e(TAG, "device id:" + mDeviceId);
            Log.e(TAG, "LocalCode:" + mLocalCode);
            mIp = device.getIp();
            mDeviceId = device.getId();
            mDeviceAliasName = device.getAlias_name();
            mDeviceName = device.getName();
            mGrantBy = device.getGrant_by();
            device.getOinfo();
        } else {
            String prompt = StringUtils.getFormatedString(
                    this, R.string.android_device_666_no_longer_exist, mDeviceId);
            Toast.makeText(this, prompt, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * One MSG_SENDING_COMMAND runs a loop on the sender thread until mEnableSendingCommand turns
     * false. Each pass reads the brightness, palette, picker and speed values and, if they differ
     * from the current manager's state, sends them over LAN and sleeps 300 ms.
     */
    private void initSendingCommandThread() {
        mCommandSenderThread.start();
        mCommandSenderHandler = new Handler(mCommandSenderThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Cancels any queued unlock, so status replies during the drag cannot redraw the
                // controls.
                removeUpdateUiDelayMsg();
                ColorLightStatus targetLightStatus = new ColorLightStatus();
                // Reused for every send; on_off is set to 1, so each command from this loop keeps
                // the bulb on.
                targetLightStatus.setOn_off(1);
                while (mEnableSendingCommand) {
                    if (mIsLanOnline) {
                        if (mCurModeManager != null) {
                            int lum = ProgressManager.getLum(mLumSb);
                            int colorTemp = mPaletteSb.getProgress();
                            ColorPoint colorPoint = mColorPicker.getColorPoint();
                            int switchTime = ProgressManager.calcFlowModeSwitchTime(mFlowModeSpeedVsb);
                            // Unchanged values skip both the send and the sleep, so the loop
                            // checks again at once.
                            if (!mCurModeManager.isStatusChanged(lum, colorTemp, colorPoint, switchTime)) {
                                LogUtil.info(tag(), "the bulb status has not changed, so abandon it this time for sending command");
                                continue;
                            }
                            updateWithCurStatus(targetLightStatus);
                            mCurModeManager.changeBulbStatus(targetLightStatus, null);
                        } else {
                            LogUtils.e(tag(), "Cur Mode Manager is null........");
                        }
                    } else {
                        LogUtils.d(TAG, "It is not lan online, so don't send command this time");
                    }
                    try {
                        Thread.sleep(INTERVAL_SEND_COMMAND);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                //最后一次发送的状态
                if (mIsLanOnline) {
                    // The final send goes out even if the value matched, so the bulb ends at the
                    // released position. UI updates then stay locked for
                    // TIME_DELAYED_TO_ALLOW_UPDATE_UI_AFTER_LAN_CTL, 1000 ms.
                    if (mCurModeManager != null) {
                        updateWithCurStatus(targetLightStatus);
                        mCurModeManager.changeBulbStatus(targetLightStatus, null);
                        allowToUpdateUiAfter(TIME_DELAYED_TO_ALLOW_UPDATE_UI_AFTER_LAN_CTL);
                    }
                }
            }
        };
    }

    /**
     * Registers status listeners only outside the guide; the guide registers them when done. It
     * then loads the default status and requests initial status: a one-off TCP poll on a new
     * thread when TCP works, otherwise an HTTP request given mHandler and mCurHttpDeviceStatus.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!mShouldShowGuide) {
            registerStatusListeners();
        }
        if (mLightMode == 2
                && mIsOn) {
            startFlowLiveColor();
        }
        mDefaultStatusManager.getDefaultStatusDataFromDb(mDeviceId);
        // Flow animation restarts only when the bulb is on in flow mode, matching
        // startOrStopFlowLiveColor.
        if (mController.isTcpControllerWorking()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mStatusPolling.pollDeviceStatus(mIp, 55556, mLocalCode);
                }
            }).start();
        } else {
            DeviceUtils.getSingleInternetDeviceStatus(mDeviceId, mHandler, mCurHttpDeviceStatus);
        }
    }

    private void registerStatusListeners() {
        mController.registerDeviceStatusListener(mStatusListener);
        mController.registerDriverWorkingStatusListener(mWorkingStatusListener);
    }

    /**
     * Maps the protocol enum to the 0–3 codes used throughout. Any other value throws
     * IllegalArgumentException, and a null argument fails at the switch.
     */
    private int convertLightMode(LightMode lightMode) {
        int mode;
        switch (lightMode) {
            case WHITE:
                mode = 0;
                break;
            case COLOR:
                mode = 1;
                break;
            case FLOW:
                mode = 2;
                break;
            case MUSIC:
                mode = 3;
                break;
            default:
                throw new IllegalArgumentException("unknown light mode");
        }
        return mode;
    }

    /**
     * Target object for the HTTP status request; MSG_UPDATE_SINGLE_DEVICE_STATUS_SUCCESS reads its
     * ColorLightStatus.
     */
    private RobotDeviceStatus mCurHttpDeviceStatus = new RobotDeviceStatus();

    /**
     * Clears inMusicStop so capture may start again, marks that a resume has happened, refreshes
     * the weak-signal tip and requests device info with mHandler.
     */
    @Override
    protected void onResume() {
        super.onResume();
        inMusicStop = false;
        inResume = true;
        mTipsLayout.setVisibility(((mIsLanOnline || mIsWanOnline) && UserInfoUtils.ifShowBulbRssiYellowTips(wifiRssi, UserInfoUtils.ifWifWeakTipHasClosed())) ?
                View.VISIBLE : View.GONE);
        DeviceUtils.getSingleDeviceInfo(mDeviceId, mHandler);
    }

    /**
     * Stops the flow animation and unregisters both listeners; onStart registers them again when
     * the guide is not showing.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopFlowLiveColor();
        mController.unregisterDeviceStatusListener(mStatusListener);
        mController.unregisterDriverWorkingStatusListener(mWorkingStatusListener);
    }

    /**
     * While music is capturing, shows the exit dialog with action finish and does nothing else;
     * onOKClicked then stops music and finishes. Otherwise an open optional update dialog is
     * dismissed first, and only a second press leaves.
     */
    @Override
    public void onBackPressed() {
        if (showExitMusicModeTips("finish"))
            ;
        else {
            if (dialogString.equals("check_update") && chkDialog.isShowing()) {
                if (chkDialog != null && chkDialog.isShowing())
                    chkDialog.dismiss();
                dialogString = "";
            } else {
                dialogString = "";
                Log.d("device", "onBackPressed invoked....");
                onFinish();
            }
        }

    }

    /**
     * Returns the final state to the caller with result code 999: connectivity, power as 1 or 0,
     * mode, id and brightness. Color temp is added for white mode; color temp and RGB are added
     * for color mode.
     */
    void onFinish() {
        Intent in = new Intent();
        in.putExtra("product_code", mProductCode);
        in.putExtra("ifLan", mIsLanOnline);
        in.putExtra("ifInternet", mIsWanOnline);
        in.putExtra("ifOn", mIsOn ? 1 : 0);
        in.putExtra("mode", mLightMode);
        in.putExtra("id", mDeviceId);
        // Brightness is sent as slider progress plus one, so a progress of 49 reports 50.
        in.putExtra("lum", mLumSb.getProgress() + 1);
        switch (mLightMode) {
            case 0:
                in.putExtra("colorTemp", mPaletteSb.getProgress());
                break;
            case 1:
                if (mColorModeManager != null) {
                    ColorPoint curColor = mColorModeManager.getCurColor();
                    if (curColor != null) {
                        in.putExtra("colorTemp", mPaletteSb.getProgress());
                        in.putExtra("r", curColor.getRed());
                        in.putExtra("g", curColor.getGreen());
                        in.putExtra("b", curColor.getBlue());
                    }
                }
                break;
            default:
                break;
        }
        setResult(999, in);
        finish();

    }

    /**
     * Dispatches on the action tag given when each dialog was built. Navigation actions set
     * inMusicStop and stop music before leaving, so capture stays off until the next onResume.
     */
    @Override
    public void onOKClicked(String action) {
        super.onOKClicked(action);
        if ("check_update".equals(action) || "check_update_force".equals(action)) {
            Intent intent = new Intent(this, FirmwareUpdatesActivity.class);
            intent.putExtra("check_type", "single");
            intent.putExtra("device_id", mDeviceId);
            intent.putExtra("isForceUpgrade", curPackgeUpdateInfo.is_forced());
            intent.putExtra("mLocalCode", mLocalCode);
            startActivity(intent);
        } else if ("request_permission".equals(action)) {
            toSelfSetting(BulbControllerT1013Activity.this);
        } else if ("startBulbInfoActivity".equals(action)) {
            inMusicStop = true;
            exitMusicMode();
            startBulbInfoActivity();
        } else if ("startRecommendFavoriteActivity".equals(action)) {
            inMusicStop = true;
            exitMusicMode();
            startRecommendFavoriteActivity();
        } else if ("must_work_on_lan".equals(action)) {
            // The flag is set to NO, so showMustWorkingOnLanTips shows the yellow tip rather than
            // this dialog next time.
            UserInfoUtils.setNormalSetting(mDeviceId + "_showMustWorkingOnLanTips", "NO");
            if (!mIsLanOnline) {
                if (mLightMode == 3) {
                    showYellowTipsIfNeed(R.string.bulb_1013_music_mode_not_same_network, true);
                }
            }
        } else if ("startScheduleAwayModeActivity".equals(action)) {
            inMusicStop = true;
            exitMusicMode();
            startScheduleAwayModeActivity();
        } else if ("finish".equals(action)) {
            inMusicStop = true;
            exitMusicMode();
            onFinish();
        }
    }

    /**
     * The action check_update stores or updates an IgnorVersionInfo for this product and version
     * with ifIgnore true. MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS then skips the dialog for that
     * version. The write runs in a transaction on the app-wide Realm.
     */
    @Override
    public void onCancelClicked(String action) {
        Log.d("BulbCtlT1013Activity", "============================onCancelClicked: action = "+action);
        IgnorVersionInfo ignorVersionInfo;
        if (action.equals("check_update")) {
            ignorVersionInfo = RenveVikAPP.mRealm.where(IgnorVersionInfo.class).equalTo("product_code", curPackgeUpdateInfo.getProduct_code()).equalTo("curIgnoredFmVersion", curPackgeUpdateInfo.getVersion()).findFirst();
            // A new record is filled with device, version, product and user before it is copied
            // in.
            if (ignorVersionInfo == null) {
                ignorVersionInfo = new IgnorVersionInfo();
                ignorVersionInfo.setDevice_id(mDeviceId);
                ignorVersionInfo.setCurIgnoredFmVersion(curPackgeUpdateInfo.getVersion());
                ignorVersionInfo.setProduct_code(mProductCode);
                ignorVersionInfo.setUser_id(UserInfoUtils.getuidDatabase());
            }
            RenveVikAPP.mRealm.beginTransaction();
            ignorVersionInfo.setIfIgnore(true);
            RenveVikAPP.mRealm.copyToRealmOrUpdate(ignorVersionInfo);
            RenveVikAPP.mRealm.commitTransaction();
        } else if ("switch_light_mode".equals(action)) {
            UserInfoUtils.setNormalSetting(mDeviceId + "_SwitchLightModeTips", "NO");
        } else if ("request_permission".equals(action)) {
            UserInfoUtils.setNormalSetting(mDeviceId + "_showRequestPermission", "Donont_Allow");
        }
    }

    /**
     * ButterKnife-bound click handler for the listed ids.
     */
    @OnClick({R.id.collect_iv, R.id.schedules_tv, R.id.groups_tv, R.id.flow_mode_speed_iv
            , R.id.flow_mode_settings_iv, R.id.mode_tv, R.id.favorites_tv, R.id.modes_llyt
            , R.id.switch_fake_btn, R.id.back_iv, R.id.more_rttv, R.id.devStatusView, R.id.tips_tv, R.id.tips_close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect_iv:
                // Favorites need a reachable bulb that is on. With no current match the name
                // dialog opens, unless the device already has 30 cached favorites; with a match,
                // that favorite is deleted.
                if ((mIsLanOnline || mIsWanOnline) && mIsOn) {
                    if (TextUtils.isEmpty(mFavoriteId)) {
                        if (mRealmHelper.getFavoriteCount(mDeviceId) >= 30L) {
                            showFavoritesUpToCountDialog();
                        } else {
                            collectTheLight();
                        }
                    } else {
                        deleteTheLightFromFavorites();
                    }
                } else {
                    ToastUtil.showToast(R.string.bulb_controller_off_favorites_tips);
                }
                break;
            case R.id.schedules_tv:
                if (!showExitMusicModeTips("startScheduleAwayModeActivity"))
                    startScheduleAwayModeActivity();
                break;
            case R.id.groups_tv:
                Intent lint = new Intent(this, GroupBulbsActivity.class);
                lint.putExtra("device_id", mDeviceId);
                lint.putExtra("product_code", mProductCode);
                lint.putExtra("local_code", mLocalCode);
                startActivity(lint);
                break;
            // Places the full-screen speed bar. The spacer's height is the control bar's screen y
            // minus the seek bar height plus 8 dp minus the status bar, for example 1500 − 400 +
            // 24 − 72 = 1052. The seek bar's left margin centers it over the speed icon.
            case R.id.flow_mode_speed_iv: {
                View topView = findViewById(R.id.flow_mode_top_view);
                int[] position = new int[2];
                mControlBarRlyt.getLocationOnScreen(position);
                int y = position[1];
                topView.getLayoutParams().height = y - mFlowModeSpeedVsb.getHeight()
                        + DimensionUtils.dp2px(8) - UiUtils.getStatusBarHeight(this);
                ((ViewGroup.MarginLayoutParams) mFlowModeSpeedVsb.getLayoutParams()).leftMargin =
                        ((ViewGroup.MarginLayoutParams) mFlowModeSpeedIv.getLayoutParams()).leftMargin
                                + (mFlowModeSpeedIv.getLayoutParams().width - mFlowModeSpeedVsb.getLayoutParams().width) / 2;
                topView.requestLayout();
                topView.invalidate();
                mFlowModeSpeedGvb.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.flow_mode_settings_iv: {
                // The flow settings screen's result comes back in onActivityResult with the edited
                // color points.
                Intent settingIntent = new Intent(this, FlowModeColorSettingActivity.class);
                settingIntent.putExtra(KEY_IP, mIp);
                settingIntent.putExtra(KEY_LOCAL_CODE, mLocalCode);
                settingIntent.putExtra(KEY_KEY_CODE, mKeyCode);
                settingIntent.putExtra(KEY_PRODUCT_CODE, mProductCode);
                settingIntent.putExtra(KEY_DEVICE_ID, mDeviceId);
                settingIntent.putExtra("lanOnline", mIsLanOnline);
                settingIntent.putExtra("wanOnline", mIsWanOnline);
                settingIntent.putExtra("flowModeStatus", mFlowModeManager.getFlowModeStatus());
                startActivityForResult(settingIntent, REQUEST_CODE_FLOW_MODE_COLOR_SETTING);
                break;
            }
            case R.id.mode_tv:
                if (mModeEs.isExpanded()) {
                    collapseModesMenu();
                } else {
                    expandModesMenu();
                }
                break;
            case R.id.favorites_tv:
                if (!showExitMusicModeTips("startRecommendFavoriteActivity"))
                    startRecommendFavoriteActivity();
                break;
            case R.id.modes_llyt:
                collapseModesMenu();
                break;
            case R.id.switch_fake_btn:
                turnOnOrOffBulb();
                break;
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.more_rttv:
                if (!showExitMusicModeTips("startBulbInfoActivity"))
                    startBulbInfoActivity();
                break;
            case R.id.devStatusView:
                showOfflineDialogIfNeed();
                break;
            case R.id.tips_tv:
                startActivity(new Intent(this, WifiSignalWeakNoteActivity.class));
                break;
            case R.id.tips_close_iv:
                closeTips();
                mReadyToShowYellowTips = false;
                break;
        }
    }

    private void deleteTheLightFromFavorites() {
        DeviceUtils.deleteFavorite(tag(), mFavoriteId, mDeleteFavoriteCallback);
    }

    private void showFavoritesUpToCountDialog() {
        if (mFavoritesUpToCountDialog == null) {
            mFavoritesUpToCountDialog = new ConfirmDialog.Builder()
                    .setStrMsgId(R.string.bulb_favorites_toplimit_dialog_prompt)
                    .setNegativeTextId(R.string.eh_ok)
                    .build();
        }
        if (!mFavoritesUpToCountDialog.isVisible()) {
            mFavoritesUpToCountDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Builds a new name dialog each time, with this activity as its listener; onClick handles the
     * positive button.
     */
    private void collectTheLight() {
        mInputDialog = new InputDialog.Builder()
                .setStrTitleId(R.string.bulb_controller_add_favorites)
                .setHintId(R.string.bulb_controller_add_favorites_hint)
                .setNegativeTextId(R.string.account_settings_avatar_cancel)
                .setPositiveTextId(R.string.eh_yes)
                .setMaxLength(MAX_LENGTH_FAVORITE_NAME)
                .setOnClickListener(this)
                .build();
        if (!mInputDialog.isVisible()) {
            mInputDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Shared click handler for the favorite-name dialog (tv_positive) and the DialogManager
     * prompt: top_tv dismisses it, and bottom_tv also stops the prompt for this product.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_positive) {
            if (mInputDialog != null) {
                mInputDialog.dismissAllowingStateLoss();
                String favoriteName = mInputDialog.getContent();
                // Empty names are rejected with a toast; otherwise the current light action is
                // posted as a favorite, and the reply goes to mAddFavoriteCallback.
                if (TextUtils.isEmpty(favoriteName)) {
                    ToastUtil.showToast(R.string.bulb_controller_add_favorites_empty_name_prompt);
                } else {
                    LightFavorite lightFavorite = new LightFavorite();
                    lightFavorite.device_id = mDeviceId;
                    lightFavorite.name = favoriteName;
                    lightFavorite.action = getCurrentLightAction();
                    DeviceUtils.addFavorite(tag(), lightFavorite, mAddFavoriteCallback);
                }
            }
        } else if (v.getId() == R.id.top_tv) {
            mDialogManager.dismissPromptDialog();
        } else if (v.getId() == R.id.bottom_tv) {
            markNeverShowPromptAgain();
            mDialogManager.dismissPromptDialog();
        }
    }

    /**
     * Builds the action from whichever top control is visible, not from mLightMode: the color-temp
     * bar gives white, the picker gives color, and the speed icon gives flow with the manager's
     * points and switch time. In music mode none applies, leaving only on_off set.
     */
    private LightAction getCurrentLightAction() {
        LuminousOption luminousOption = new LuminousOption();
        luminousOption.luminous = ProgressManager.getLum(mLumSb);
        LightAction action = new LightAction();
        ColorLightOption colorLightOption = new ColorLightOption();
        action.color_light_option = colorLightOption;
        colorLightOption.on_off = 1;
        if (mPaletteSb.getVisibility() == View.VISIBLE) {
            ColorTempOption colorTempOption = new ColorTempOption();
            colorTempOption.color_temp = mPaletteSb.getProgress();
            WhiteModeLightOption whiteModeLightOption = new WhiteModeLightOption();
            whiteModeLightOption.color_temp_option = colorTempOption;
            whiteModeLightOption.luminous_option = luminousOption;
            colorLightOption.mode = 0;
            colorLightOption.white_mode_option = whiteModeLightOption;
        } else if (mColorPicker.getVisibility() == View.VISIBLE) {
            ColorPoint colorPoint = mColorPicker.getColorPoint();
            ColorModeLightOption colorModeLightOption = new ColorModeLightOption();
            colorModeLightOption.red = colorPoint.getRed();
            colorModeLightOption.green = colorPoint.getGreen();
            colorModeLightOption.blue = colorPoint.getBlue();
            colorModeLightOption.luminous_option = luminousOption;
            colorLightOption.mode = 1;
            colorLightOption.color_mode_option = colorModeLightOption;
        } else if (mFlowModeSpeedIv.getVisibility() == View.VISIBLE && mFlowModeManager != null) {
            colorLightOption.mode = 2;
            FlowModeLightOption flowModeLightOption = new FlowModeLightOption();
            FlowColorOption flowColorOption = new FlowColorOption();
            flowColorOption.point_a = mFlowModeManager.getFlowModeStatus().getPointA();
            flowColorOption.point_b = mFlowModeManager.getFlowModeStatus().getPointB();
            flowColorOption.point_c = mFlowModeManager.getFlowModeStatus().getPointC();
            flowColorOption.point_d = mFlowModeManager.getFlowModeStatus().getPointD();
            flowModeLightOption.color_option = flowColorOption;
            flowModeLightOption.luminous_option = luminousOption;
            FlowSpeedOption flowSpeedOption = new FlowSpeedOption();
            flowSpeedOption.switch_time = mFlowModeManager.getSwitchTime();
            flowModeLightOption.speed_option = flowSpeedOption;
            colorLightOption.flow_mode_option = flowModeLightOption;
        }
        Log.d("recommend", "actioin = " + action);
        return action;
    }

    /**
     * Hides the weak-signal tip and records in UserInfoUtils that it was closed, so later
     * visibility checks receive true for the closed flag.
     */
    private void closeTips() {
        mTipsLayout.setVisibility(View.GONE);
        UserInfoUtils.setBulbYellow24HIgnoreTime(UserInfoUtils.getCurrentDeviceProductCode(),
                UserInfoUtils.getCurrentDeviceId(), false);
        UserInfoUtils.setIfWifiWeakTipHasClosed(true);
    }

    /**
     * Locks UI updates and shows the spinner, then sends one command whose reply goes to
     * mOnCmdExecuteOnceCallback. mLastCmdId is read right after the command is sent, so the
     * matching status can unlock the UI.
     */
    private void turnOnOrOffBulb() {
        RenveVikGaEventImpl.GADeviceMainPageControl(this, mProductCode, mDeviceId, mIsOn ? "TurnOff" : "TurnOn");
        forbiddenToUpdateUi();
        showSwitchProgressBar();
        if (mIsOn) {
            // With WAN only, drags are also disabled until the reply's status or onError
            // re-enables them.
            if ((!mController.isTcpControllerWorking()) && mController.isMqttControllerWorking()) {
                disableControlDevice();//禁用进度控制
            }
            T1013Command offCommand = CommandManager.getInstance().newT1013Builder().setTurnOn(false).build();
            mController.executeCommand(offCommand, BaseModeManager.toCmdCallback(offCommand, mOnCmdExecuteOnceCallback));
        } else {
            //重置cmd参数
            T1013Command.Builder builder = CommandManager.getInstance().newT1013Builder();
            builder.setTurnOn(true);

            // A "last on" default sends only setTurnOn(true). A custom default adds its mode, lum
            // and color temp or color; a default mode other than 0 or 1 throws.
            if (mDefaultStatusManager.isDefaultStatusLastOn()) {
                T1013Command onCommand = builder.build();
                mController.executeCommand(onCommand, BaseModeManager.toCmdCallback(onCommand, mOnCmdExecuteOnceCallback));
            } else {
                ColorLightStatus colorLightStatus = mDefaultStatusManager.getDefaultStatus();
                switch (colorLightStatus.getMode()) {
                    case 0:
                        builder.setLightMode(LightMode.WHITE);
                        builder.setLum(colorLightStatus.getLum());
                        builder.setColorTemp(colorLightStatus.getColorTemp());
                        break;
                    case 1:
                        builder.setLightMode(LightMode.COLOR);
                        ColorModeStatus colorModeStatus = colorLightStatus.getColorModeStatus();
                        builder.setLum(colorModeStatus.getLum());
                        ColorPoint colorPoint = new ColorPoint(colorModeStatus.getRed(), colorModeStatus.getGreen(), colorModeStatus.getBlue());
                        builder.setColorForBulb(colorPoint);
                        break;
                    default:
                        throw new UnknownFormatFlagsException("find a Custom Default Status' mode is not WHITE or COLOR, mode:" + colorLightStatus.getMode());
                }
                // The prompt is only shown; the command is still sent right after it.
                showPromptDialogIfNeed();
                T1013Command command = builder.build();
                mController.executeCommand(command, BaseModeManager.toCmdCallback(command, mOnCmdExecuteOnceCallback));
            }
        }
        // Read after executeCommand, so it is the id of the command just sent.
        mLastCmdId = mController.getLastCmdId();
    }

    /**
     * Reply handler for single commands. mSwitchingMode is always cleared at the end, success or
     * error.
     */
    private OnCmdExecuteCallback<T1013Command> mOnCmdExecuteOnceCallback = new OnCmdExecuteCallback<T1013Command>() {
        @Override
        public void onResult(T1013Command cmd) {
            Logger.i(TAG, "执行指令成功");
            // On TCP, a mode switch polls the bulb for its real state, while other commands copy
            // their own values into the managers. Updates unlock at once and a redraw is posted.
            if (mController.isTcpControllerWorking()) {
                if (mSwitchingMode) {
                    pollDeviceStatus();
                } else {
                    showTargetStatus(cmd);
                }
                LogUtils.i(TAG, "isTcpControllerWorking--->MSG_UPDATE_UI");
                allowToUpdateUiIfNoScheduleIt(0);
                mHandler.sendEmptyMessage(MSG_UPDATE_UI);
            } else {
                // Without TCP, the unlock waits 5000 ms and a redraw follows at 5500 ms, replacing
                // any queued redraw, so the redraw happens after the unlock.
                allowToUpdateUiAfter(5000);
                abandonUpdateUiMsg();
                mHandler.sendEmptyMessageDelayed(MSG_UPDATE_UI, 5500);
            }
            mSwitchingMode = false;
        }

        // On failure, drags are re-enabled, updates unlock at once and MSG_REFRESH_DYNAMIC_UI
        // hides the spinner and redraws from stored state.
        @Override
        public void onError(T1013Command cmd, Throwable exception) {
            Logger.w(TAG, "执行指令失败");
            enableControlDevice();
            allowToUpdateUiAfter(0);
            mHandler.sendEmptyMessage(MSG_REFRESH_DYNAMIC_UI);
            mSwitchingMode = false;
        }
    };

    private void enableControlDevice() {
        deviceControllable(true);
    }

    private void disableControlDevice() {
        deviceControllable(false);
    }

    /**
     * Toggles dragging on the three continuous controls and clickability of the mode and flow
     * buttons. It does not change alpha or the enabled state that the refresh methods set.
     */
    private void deviceControllable(boolean controllable) {
        mLumSb.setDragable(controllable);
        mPaletteSb.setDragable(controllable);
        mColorPicker.setDragable(controllable);

        mModeTv.setClickable(controllable);
        mFlowModeSettingsIv.setClickable(controllable);
        mFlowModeSpeedIv.setClickable(controllable);
    }

    /**
     * Warns that the bulb will turn on in the custom default's mode only when the bulb is off, a
     * custom default is set, the bulb is reachable, the default's mode differs from mLightMode,
     * and the prompt has not been turned off for this product. Example: off in flow (2) with a
     * white default (0) names the white mode.
     */
    private void showPromptDialogIfNeed() {
        ColorLightStatus colorLightStatus = mDefaultStatusManager.getDefaultStatus();
        if (!mIsOn
                && !mDefaultStatusManager.isDefaultStatusLastOn()
                && (mIsLanOnline || mIsWanOnline)
                && colorLightStatus.getMode() != mLightMode
                && shouldShowPrompt()) {
            String prompt = getFormatStr(R.string.bulb_controller_prompt_bulb_will_turn_on_in_custom_666_mode, getString(mModeDesc[colorLightStatus.getMode()]));
            mDialogManager.showPromptDialog(prompt, this);
        }
    }

    private boolean shouldShowPrompt() {
        return !UserInfoUtils.haveShownTrunOnPrompt(mProductCode);
    }

    private void markNeverShowPromptAgain() {
        UserInfoUtils.setHaveShownTurnOnPrompt(mProductCode, true);
    }

    private void showSwitchProgressBar() {
        mSwitchPb.setVisibility(View.VISIBLE);
    }

    private void showSwitchButton() {
        mSwitchPb.setVisibility(View.GONE);
    }

    /**
     * Shows the overlay, pauses the flow surface, sets mModesMenuVisible so generated colors are
     * replaced by 0, expands the selector and starts the blurred background.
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
     * Blurs the whole layout's drawing cache asynchronously, passing 10 to Blur. The callback
     * tints the result with a fixed ARGB color, installs it as the overlay background and turns
     * the cache off again. It always returns true.
     */
    private boolean showBlur() {
        final ViewGroup root = mWholeLayout;
        root.setDrawingCacheEnabled(true);
        Bitmap bitmap = root.getDrawingCache();
        Blur blur = new Blur();
        blur.setParams(new Blur.Callback() {
            @Override
            public void onBlurred(Bitmap blurredBitmap) {
                // The drawing cache stays enabled until this callback runs.
                new Canvas(blurredBitmap).drawColor(0x88000000);
                mModesLlyt.setBackgroundDrawable(new BitmapDrawable(blurredBitmap));
                root.setDrawingCacheEnabled(false);
            }
        }, this, bitmap, 10);
        blur.execute();
        return true;
    }

    /**
     * Surface drawing restarts only in flow mode, and the overlay background returns to
     * transparent.
     */
    private void collapseModesMenu() {
        LogUtil.info(tag(), "collapseModesMenu");
        mModesLlyt.setVisibility(View.INVISIBLE);
        mModesMenuVisible = false;
        if (mLightMode == 2) {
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
     * Fills targetLightStatus from the current control values for mLightMode. Color and flow
     * sub-statuses are cloned from the manager once and reused on later calls with the same
     * target. Music or an unknown mode throws IllegalArgumentException.
     */
    private void updateWithCurStatus(ColorLightStatus targetLightStatus) {
        int lum = ProgressManager.getLum(mLumSb);
        int colorTemp = mPaletteSb.getProgress();
        ColorPoint colorPoint = mColorPicker.getColorPoint();
        int switchTime = ProgressManager.calcFlowModeSwitchTime(mFlowModeSpeedVsb);
        targetLightStatus.setMode(mLightMode);
        switch (mLightMode) {
            case 0:
                targetLightStatus.setColor_temp(colorTemp);
                targetLightStatus.setLuminous(lum);
                break;
            case 1:
                // Red, green, blue and lum are overwritten on each call, so reusing the object
                // across loop passes sends fresh values.
                ColorModeStatus colorModeStatus = targetLightStatus.getColorModeStatus();
                if (colorModeStatus == null) {
                    colorModeStatus = mColorModeManager.getColorModeStatus().clone();
                    targetLightStatus.setColorModeStatus(colorModeStatus);
                }
                colorModeStatus.setLum(lum);
                colorModeStatus.setRed(colorPoint.getRed());
                colorModeStatus.setGreen(colorPoint.getGreen());
                colorModeStatus.setBlue(colorPoint.getBlue());
                break;
            case 2:
                FlowModeStatus flowModeStatus = targetLightStatus.getFlowModeStatus();
                if (flowModeStatus == null) {
                    flowModeStatus = mFlowModeManager.getFlowModeStatus().clone();
                    targetLightStatus.setFlow_mode_status(flowModeStatus);
                }
                // Flow points are cleared, so commands built from this status carry only lum and
                // switch time.
                flowModeStatus.setPointA(null);
                flowModeStatus.setPointB(null);
                flowModeStatus.setPointC(null);
                flowModeStatus.setPointD(null);
                flowModeStatus.setLum(lum);
                flowModeStatus.setSwitchTime(switchTime);
                break;
            default:
                throw new IllegalArgumentException("find a wrong light mode now, lightMode:" + mLightMode);
        }
    }

    /**
     * Arms the loop flag and posts one MSG_SENDING_COMMAND when LAN is online; otherwise nothing
     * is sent before release. A second drag during a running loop posts another message, which
     * runs after the current loop ends.
     */
    private void startSendingCmdIfLanOnline() {
        if (mIsLanOnline) {
            mEnableSendingCommand = true;
            mCommandSenderHandler.sendEmptyMessage(MSG_SENDING_COMMAND);
        }
    }

    /**
     * Looks up a cached favorite matching the visible control: mode 0 with lum and color temp, or
     * mode 1 with lum and RGB. A hit stores its id so the collect icon deletes it; flow and music
     * find nothing and clear the id.
     */
    private void findCurrentStateIsCollected() {
        Favorite favorite = null;
        int curLum = ProgressManager.getLum(mLumSb);
        if (mPaletteSb.getVisibility() == View.VISIBLE) {
            favorite = mRealmHelper.getFavorite
                    (mDeviceId, 0, curLum, mPaletteSb.getProgress());
        } else if (mColorPicker.getVisibility() == View.VISIBLE) {
            ColorPoint colorPoint = mColorPicker.getColorPoint();
            favorite = mRealmHelper.getFavorite(mDeviceId, 1,
                    curLum, colorPoint.getRed(), colorPoint.getGreen(), colorPoint.getBlue());
        }
        if (favorite != null) {
            mFavoriteId = favorite.getId();
            mCollectIv.setImageResource(IMG_FAVORITED);
        } else {
            mFavoriteId = null;
            mCollectIv.setImageResource(IMG_UNFAROTIED);
        }
    }

    /**
     * Same start protocol as the other drags: set the flag, lock the UI, drop queued redraws and
     * start LAN sending.
     */
    private void onStartChangingFlowModeSpeed() {
        mIsChangingFlowSpeed = true;
        forbiddenToUpdateUi();
        abandonUpdateUiMsg();
        startSendingCmdIfLanOnline();
    }

    /**
     * Stops the sender loop only when no other drag is active.
     */
    private void onStopChangingFlowModeSpeed() {
        mIsChangingFlowSpeed = false;
        if (!isContinuityChanging()) {
            mEnableSendingCommand = false;
        }
    }

    /**
     * WAN-only path for flow speed: sends lum and switch time with null color points in one
     * command, then records its id.
     */
    private void ChangeFlowModeSpeedOnWan() {
        if (!mIsLanOnline && mIsWanOnline && mLightMode == 2) {
            mFlowModeManager.changeBulbStatus(ProgressManager.getLum(mLumSb),
                    ProgressManager.calcFlowModeSwitchTime(mFlowModeSpeedVsb),
                    null, null, null, null, mOnCmdExecuteOnceCallback);
            mLastCmdId = mController.getLastCmdId();
        }
    }

    private boolean isContinuityChanging() {
        return mIsChangingLum || mIsChangingColorTemp || mIsChangingFlowSpeed || mIsChangingColorLight;
    }

    /**
     * Optimistic update from a sent command. It copies the on flag and, when the command carries a
     * mode, that mode's in-range values into its manager.
     */
    private void showTargetStatus(T1013Command cmd) {
        mIsOn = cmd.isTurnOn();
        if (cmd.getLightMode() != null) {
            mLightMode = convertLightMode(cmd.getLightMode());
            switch (mLightMode) {
                case 0:
                    mCurModeManager = mWhiteModeManager;
                    WhiteModeStatus whiteModeStatus = mWhiteModeManager.getWhiteModeStatus();
                    // Values out of range count as unset and keep the stored value: lum outside
                    // 1–100, color temp outside 0–100, or switch time outside 1000–3000 ms.
                    // Example: a turn-off command without a mode only sets mIsOn false.
                    if (cmd.getLum() >= 1 && cmd.getLum() <= 100) {
                        whiteModeStatus.setLum(cmd.getLum());
                    }
                    if (cmd.getColorTemp() >= 0 && cmd.getColorTemp() <= 100) {
                        whiteModeStatus.setColorTemp(cmd.getColorTemp());
                    }
                    break;
                case 1:
                    mCurModeManager = mColorModeManager;
                    ColorModeStatus colorModeStatus = mColorModeManager.getColorModeStatus();
                    if (cmd.getLum() >= 1 && cmd.getLum() <= 100) {
                        colorModeStatus.setLum(cmd.getLum());
                    }
                    if (cmd.getColorForBulb() != null) {
                        colorModeStatus.setRed(cmd.getColorForBulb().getRed());
                        colorModeStatus.setGreen(cmd.getColorForBulb().getGreen());
                        colorModeStatus.setBlue(cmd.getColorForBulb().getBlue());
                    }
                    break;
                case 2:
                    mCurModeManager = mFlowModeManager;
                    FlowModeStatus flowModeStatus = mFlowModeManager.getFlowModeStatus();
                    if (cmd.getLum() >= 1 && cmd.getLum() <= 100) {
                        flowModeStatus.setLum(cmd.getLum());
                    }
                    if (cmd.getSwitchTime() >= 1000 && cmd.getSwitchTime() <= 3000) {
                        flowModeStatus.setSwitchTime(cmd.getSwitchTime());
                    }
                    break;
                case 3:
                    break;
                default:
                    throw new IllegalArgumentException("unknown light mode:" + mLightMode);
            }
        }
    }

    /**
     * One-shot TCP poll on a new thread with a fresh StatusPolling; the result goes through
     * mStatusListener like any other status. Exceptions are printed and dropped.
     */
    private void pollDeviceStatus() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isFinishing()) {
                        StatusPolling statusPolling = new StatusPolling(mIp, 55556, mLocalCode);
                        statusPolling.setDeviceStatusCallback(new StatusPolling.OnDeviceStatusCallback() {
                            @Override
                            public void onStatusReceived(byte[] data) {
                                T1013BulbStatus status = new T1013BulbStatus();
                                try {
                                    status.parseDeviceStatus(data);
                                    mStatusListener.onReceiveDeviceStatus(status);
                                } catch (InvalidProtocolBufferException e) {
                                    e.printStackTrace();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        statusPolling.pollDeviceStatus(mIp, 55556, mLocalCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Schedules an unlock only when none is queued, so an earlier scheduled time is kept.
     */
    private void allowToUpdateUiIfNoScheduleIt(int delayMillis) {
        if (!mHandler.hasMessages(MSG_ALLOW_TO_UPDATE_UI)) {
            mHandler.sendEmptyMessageDelayed(MSG_ALLOW_TO_UPDATE_UI, delayMillis);
        }
    }

    /**
     * Replaces any queued unlock with one at the new delay. Example: with a 5000 ms unlock queued,
     * calling this with 0 unlocks at once instead.
     */
    private void allowToUpdateUiAfter(int delayMillis) {
        removeUpdateUiDelayMsg();
        mHandler.sendEmptyMessageDelayed(MSG_ALLOW_TO_UPDATE_UI, delayMillis);
    }

    /**
     * Cancels queued unlocks before locking, so a delayed unlock from an earlier command cannot
     * end this lock early.
     */
    private void forbiddenToUpdateUi() {
        removeUpdateUiDelayMsg();
        mAllowToUpdateUI = false;
    }

    private void removeUpdateUiDelayMsg() {
        if (mHandler.hasMessages(MSG_ALLOW_TO_UPDATE_UI)) {
            mHandler.removeMessages(MSG_ALLOW_TO_UPDATE_UI);
        }
    }

    /**
     * The flow animation runs only when the bulb is on in flow mode.
     */
    private void startOrStopFlowLiveColor() {
        if (mLightMode == 2 && mIsOn) {
            startFlowLiveColor();
        } else {
            stopFlowLiveColor();
        }
    }

    private void startFlowLiveColor() {
        mFlowModeManager.startGenerateLiveColor();
        mSurfaceView.startDraw();
    }

    private void stopFlowLiveColor() {
        mFlowModeManager.stopGenerateLiveColor();
        mSurfaceView.stopDraw();
    }

    private SurfaceDrawListener mSurfaceDrawListener = new SurfaceDrawListener();

    private String getFormatStr(@StringRes int strId, Object... args) {
        return getResources().getString(strId, args);
    }

    /**
     * Stores the guide as shown for this product code, so shouldShowGuide returns false on later
     * visits.
     */
    private void neverShowGuideAgainForTheUser() {
        UserInfoUtils.setHaveShownControlGuide(mProductCode, true);
        mShouldShowGuide = false;
    }

    @Override
    protected String tag() {
        return TAG;
    }

    /**
     * Removes a pending firmware message, quits the sender thread, drops queued redraws, stops
     * music and the flow animation, then runs the base cleanup.
     */
    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            if (mHandler.hasMessages(MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS))
                mHandler.removeMessages(MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS);
        }
        mCommandSenderThread.quit();
        abandonUpdateUiMsg();
        exitMusicMode();
        mSurfaceView.stopDraw();
        if (mFlowModeManager != null) {
            mFlowModeManager.stopGenerateLiveColor();
        }
        super.onDestroy();
    }

    private void abandonUpdateUiMsg() {
        if (mHandler != null) {
            if (mHandler.hasMessages(MSG_UPDATE_UI)) {
                mHandler.removeMessages(MSG_UPDATE_UI);
            }
        }
    }

    /**
     * Ignored while the mode menu is expanded. It passes device, product, IP, local code, key code
     * and the current light action.
     */
    private void startRecommendFavoriteActivity() {
        if (!mModeEs.isExpanded()) {
            Bundle bundle = buildBundle("keyDeviceId");
            bundle.putString("keyProductCode", mProductCode);
            bundle.putString("keyIp", mIp);
            bundle.putString("keyLocalCode", mLocalCode);
            bundle.putString("key_code", mKeyCode);
            bundle.putParcelable("keyLightOption", getCurrentLightAction());
            ContextUtil.pushToActivity(this, RecommendFavoriteActivity.class, bundle);
        }
    }

    private void startScheduleAwayModeActivity() {
        if (!mModeEs.isExpanded()) {
            Intent intent = new Intent(this, ScheduleAwayModeActivity.class);
            intent.putExtra("keyDeviceId", mDeviceId);
            intent.putExtra("keyLightCation", getCurrentLightAction());
            intent.putExtra("keyProductCode", mProductCode);
            intent.putExtra("local_code", mLocalCode);
            startActivity(intent);
        }
    }

    /**
     * Reads grant_by and the product from Realm; the owner's nick name is sent only when grant_by
     * is 1. A missing device shows a toast and goes back.
     */
    private void startBulbInfoActivity() {
        EufyWifiDevice device = RenveVikAPP.mRealm.where(EufyWifiDevice.class)
                .equalTo("id", mDeviceId).findFirst();
        if (device != null) {
            int grant_by = device.getGrant_by();
            startActivity(new Intent(this, BulbInfoActivity.class)
                    .putExtra("device_id", mDeviceId)
                    .putExtra("grant_by", grant_by)
                    .putExtra("user_name", grant_by == 1 ? device.getOinfo().getNick_name() : "")
                    .putExtra("deviceName", mDeviceAliasName)
                    .putExtra("product_code", device.getProduct().getProduct_code())
                    .putExtra("mLocalCode", mLocalCode)
                    .putExtra("mKeyCode", mKeyCode)
                    .putExtra("wifi_rssi", wifiRssi)
                    .putExtra("device_name", TextUtils.isEmpty(mDeviceAliasName) ? mDeviceName : mDeviceAliasName)
                    .putExtra("ip", mIp)
                    .putExtra("light_action", getCurrentLightAction()));
        } else {
            String prompt = StringUtils.getFormatedString(this,
                    R.string.android_device_666_no_longer_exist, mDeviceAliasName);
            Toast.makeText(this, prompt, Toast.LENGTH_SHORT).show();
            this.onBackPressed();
        }
    }

    /**
     * Starts at most one FavoriteUtil load at a time. Its listener stops and drops it when done,
     * whatever the result, so a later call creates a new one.
     */
    private void loadFavorites() {
        if (mFavoriteUtil == null) {
            mFavoriteUtil = new FavoriteUtil(mDeviceId);
            mFavoriteUtil.setOnLoadFavoriteListener(new FavoriteUtil.OnLoadFavoriteListener() {
                @Override
                public void onLoad(boolean success, FavoriteLightMode favoriteLightMode) {
                    if (mFavoriteUtil != null) {
                        mFavoriteUtil.stop();
                        mFavoriteUtil = null;
                    }
                }
            });
        }
        if (!mFavoriteUtil.isLoading()) {
            mFavoriteUtil.start();
        }
    }

    /**
     * Applies only the four color points returned by the flow settings screen; lum and speed stay
     * unchanged. When data is non-null, the colorPoints extra must be present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FLOW_MODE_COLOR_SETTING:
                    if (data != null) {
                        FlowModeStatus status = data.getParcelableExtra("colorPoints");
                        mFlowModeManager.setColorPoints(status.getPointA(), status.getPointB(),
                                status.getPointC(), status.getPointD());
                    }
                    break;
            }
        }
    }

    private void switchMusicToWhiteOrColorMode() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if ("T1013".equals(mProductCode)) {
                    if (mIsLanOnline) {
                        DeviceUtils.switchToWhiteMode(mIp, true, 100, 0, null);
                    } else if (mIsWanOnline) {
                        DeviceUtils.setWhiteModeLumAndColorTempOnInternet(mIp, mDeviceId, 100, 0, null);
                    }

                } else if ("T1604".equals(mProductCode)) {
                    if (mIsLanOnline) {
                        DeviceUtils.switchToColorMode(mIp, true, new ColorPoint(0xFF, 0xB3, 0x1A), 100, null);
                    } else if (mIsWanOnline) {
                        DeviceUtils.switchToColorModeOnInternet(tag(), mDeviceId, new ColorModeStatus(0xFF, 0xB3, 0x1A, 100), null);
                    }
                }
            }
        }).start();
    }


    /**
     * Rejects modes outside 0–3, then does nothing while offline. Modes 0–2 send setLightMode with
     * a null command and set mSwitchingMode, so the success reply polls the bulb instead of
     * copying command values.
     */
    private void switchMode(int mode) {
        LogUtil.d(TAG, "switchToMode:" + mode);
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default:
                throw new UnknownFormatFlagsException("you can't switch to a unknown mode:" + mode);
        }
        if (!mIsLanOnline && !mIsWanOnline) {
            LogUtils.w(TAG, "you can't switch mode when it is offline");
        } else {
            RenveVikGaEventImpl.GADeviceMainPageControl(this, mProductCode, mDeviceId, "SetBulbMode");
            // Leaving music stops capture before the switch command is sent.
            if (mode != 3)
                exitMusicMode();
            mSwitchingMode = true;
            forbiddenToUpdateUi();
            switch (mode) {
                case 0:
                    mController.setLightMode(LightMode.WHITE, BaseModeManager.toCmdCallback(null, mOnCmdExecuteOnceCallback));
                    break;
                case 1:
                    mController.setLightMode(LightMode.COLOR, BaseModeManager.toCmdCallback(null, mOnCmdExecuteOnceCallback));
                    break;
                case 2:
                    mController.setLightMode(LightMode.FLOW, BaseModeManager.toCmdCallback(null, mOnCmdExecuteOnceCallback));
                    break;
                case 3:
                    // Music is not polled: the UI unlocks at once and, on LAN, a fixed music
                    // command goes out with lum 50, switch time 3000 and four color points.
                    mSwitchingMode = false;
                    allowToUpdateUiAfter(0);
                    if (mIsLanOnline) {
                        T1013Command command = new T1013Command.Builder()
                                .setLightMode(LightMode.MUSIC)
                                .setTurnOn(true)
                                .setLum(50)
                                .setSwitchTime(3000)
                                .setColorPointA(new ColorPoint(0xff, 0x0, 0x0))
                                .setColorPointB(new ColorPoint(0xff, 0xff, 0x0))
                                .setColorPointC(new ColorPoint(0x0, 0xff, 0x0))
                                .setColorPointD(new ColorPoint(0x0, 0x0, 0xff))
                                .build();
                        mController.executeCommand(command, BaseModeManager.toCmdCallback(command, mOnCmdExecuteOnceCallback));
                    } else {
                        // With WAN only, the tip flags are re-armed and the LAN-only dialog is
                        // shown instead of switching.
                        if (mIsWanOnline) {
                            openMusicDailogTips();
                            showMustWorkingOnLanTips();
                        }
                    }
                    break;
                default:
                    throw new UnknownFormatFlagsException("you can't switch to a unknown mode:" + mode);
            }
            // Read after the switch command, so the status answering it can unlock the UI.
            mLastCmdId = mController.getLastCmdId();
        }
    }

    private boolean mSwitchingMode = false;

    /**
     * Fills the surface with the last color set. mColor is volatile because it is written by the
     * flow generator's callback and read while drawing.
     */
    private class SurfaceDrawListener implements SurfaceViewL.OnSurfaceDrawListener {

        private volatile int mColor;

        public void setColor(int color) {
            this.mColor = color;
        }

        @Override
        public void onDrawing(Canvas canvas) {
            canvas.drawColor(mColor);
        }
    }

    /**
     * Runs once after the title's first layout. If the guide is due, it chains five steps, each
     * opened by the previous step's click: status, brightness, mode, schedules and favorites.
     * Finishing the last one marks the guide shown and registers the status listeners that onStart
     * skipped.
     */
    private class T1013OnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        View view;

        T1013OnGlobalLayoutListener(View v) {
            this.view = v;
        }

        @Override
        public void onGlobalLayout() {
            // Above Jelly Bean the newer removal method is used, otherwise the older name.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            if (mShouldShowGuide) {
                final List<HighlightArea> highlightAreas = new ArrayList<>();
                highlightAreas.add(new HighlightArea(view, 1));
                EasyGuideViewUtil.showGuideViewBelow4(BulbControllerT1013Activity.this, view, highlightAreas
                        , new View.OnClickListener() {//状态显示
                            @Override
                            public void onClick(View v) {
                                EasyGuideViewUtil.showGuideViewAbove(BulbControllerT1013Activity.this, mLumLlyt, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        highlightAreas.clear();
                                        highlightAreas.add(new HighlightArea(mModeTv, 1));
                                        EasyGuideViewUtil.showGuideViewAbove4(BulbControllerT1013Activity.this, mModeTv, highlightAreas, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                EasyGuideViewUtil.showGuideViewAbove(BulbControllerT1013Activity.this, schedulesTv, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        highlightAreas.clear();
                                                        highlightAreas.add(new HighlightArea(favoriteTv, 1));
                                                        highlightAreas.add(new HighlightArea(mCollectIv, 1));
                                                        EasyGuideViewUtil.showGuideViewAbove3(BulbControllerT1013Activity.this, mLumLlyt, highlightAreas, R.drawable.meun_icon_arrow, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                neverShowGuideAgainForTheUser();
                                                                registerStatusListeners();
                                                            }
                                                        }, 1, R.string.bulb_controller_guide_color_light_favorites
                                                                , getFormatStr(R.string.common_guide_done_666_666, 5, 5));
                                                    }
                                                }, 0, R.string.bulb_controller_guide_color_light_schedules
                                                        , getFormatStr(R.string.common_guide_next_666_666, 4, 5));
                                            }
                                        }, 1, 3, R.string.bulb_controller_guide_color_light_mode, getFormatStr(R.string.common_guide_next_666_666, 3, 5));
                                    }
                                }, 0, R.string.bulb_controller_guide_color_light_brightness, getFormatStr(R.string.common_guide_next_666_666, 2, 5));
                            }
                        }, 0, R.string.bulb_controller_guide_color_light_status, getFormatStr(R.string.common_guide_next_666_666, 1, 5));
            }
        }
    }

    /**
     * Relative drag on the full-screen speed bar: the seek bar is set to its progress at touch
     * start plus the bar's offset. Example: 40 at start with an offset of +15 gives 55.
     */
    private class GlobalVerticalBarListener implements GlobalVerticalBar.OnProgressChangeListener {

        private int mOriginalProgress;

        @Override
        public void onStartChanging(GlobalVerticalBar globalVerticalBar) {
            onStartChangingFlowModeSpeed();
            mOriginalProgress = mFlowModeSpeedVsb.getProgress();
        }

        @Override
        public void onStopChanging(GlobalVerticalBar globalVerticalBar, boolean haveDragged) {
            onStopChangingFlowModeSpeed();
            // A drag sends the WAN command when needed; a tap without a drag unlocks at once and
            // hides the bar.
            if (haveDragged) {
                ChangeFlowModeSpeedOnWan();
            } else {
                allowToUpdateUiAfter(0);
                globalVerticalBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onProgressChanged(GlobalVerticalBar globalVerticalBar, int progress) {
            LogUtils.i(TAG, "onProgressChanged:" + progress);
            mFlowModeSpeedVsb.setProgress(mOriginalProgress + progress);
        }
    }

    private class OnFlowModeSpeedChangedListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            LogUtil.info(tag(), "OnFlowModeSpeedChangedListener  onStartTrackingTouch");
            onStartChangingFlowModeSpeed();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            LogUtil.info(tag(), "OnFlowModeSpeedChangedListener  onStopTrackingTouch");
            onStopChangingFlowModeSpeed();
            ChangeFlowModeSpeedOnWan();
        }
    }

    /**
     * The brightness drag follows the shared protocol: set the flag, lock the UI and start LAN
     * sending on touch, then stop the loop if no other drag is active on release.
     */
    private class OnLumProgressChangedListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mIsChangingLum = true;
            forbiddenToUpdateUi();
            abandonUpdateUiMsg();
            startSendingCmdIfLanOnline();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mIsChangingLum = false;
            if (!isContinuityChanging()) {
                mEnableSendingCommand = false;
            }
            RenveVikGaEventImpl.GADeviceMainPageControl(BulbControllerT1013Activity.this, mProductCode, mDeviceId, "SetBrightness");
            // With WAN only, the released value goes out as one full status for the current mode
            // through the current manager, and its id is recorded. The favorite icon is then
            // re-checked.
            if (!mIsLanOnline && mIsWanOnline) {
                LogUtil.info(TAG, "外网调节亮度：" + ProgressManager.getLum(seekBar));
                ColorLightStatus targetLightStatus = new ColorLightStatus();
                targetLightStatus.setOn_off(1);
                updateWithCurStatus(targetLightStatus);
                mCurModeManager.changeBulbStatus(targetLightStatus, mOnCmdExecuteOnceCallback);
                mLastCmdId = mController.getLastCmdId();
            }
            findCurrentStateIsCollected();
        }
    }

    /**
     * Color picker drag with the same start and stop protocol as brightness.
     */
    private class OnColorLightChangedListener implements ColorPicker.OnColorChangeListener {

        @Override
        public void onColorChanged(ColorPicker colorPicker) {
        }

        @Override
        public void onStartChanging(ColorPicker colorPicker) {
            mIsChangingColorLight = true;
            forbiddenToUpdateUi();
            abandonUpdateUiMsg();
            startSendingCmdIfLanOnline();
        }

        @Override
        public void onStopChanging(ColorPicker colorPicker) {
            mIsChangingColorLight = false;
            if (!isContinuityChanging()) {
                mEnableSendingCommand = false;
            }
            ColorPoint colorPoint = mColorPicker.getColorPoint();
            LogUtil.info(TAG, "OnColorLightChangedListener.onStopChanging调节颜色：R:" + colorPoint.getRed() + ", G:" + colorPoint.getGreen()
                    + ", B:" + colorPoint.getBlue());
            RenveVikGaEventImpl.GADeviceMainPageControl(BulbControllerT1013Activity.this, mProductCode, mDeviceId, "SetBulbColor");
            // With WAN only, lum and the picked color go out as one command through the color
            // manager.
            if (!mIsLanOnline && mIsWanOnline) {
                mColorModeManager.changeBulbStatus(ProgressManager.getLum(mLumSb), mColorPicker.getColorPoint(), mOnCmdExecuteOnceCallback);
                LogUtil.info(TAG, "T1013/T1604 彩光模式下， 外网调节颜色：R:" + colorPoint.getRed() + ", G:" + colorPoint.getGreen() + ", B:" + colorPoint.getBlue());
                mLastCmdId = mController.getLastCmdId();
            }
            findCurrentStateIsCollected();
        }
    }

    /**
     * Color-temperature drag with the same start and stop protocol; with WAN only it sends lum and
     * color temp through the white manager on release.
     */
    private class OnPaletteChangedListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mIsChangingColorTemp = true;
            forbiddenToUpdateUi();
            abandonUpdateUiMsg();
            startSendingCmdIfLanOnline();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mIsChangingColorTemp = false;
            if (!isContinuityChanging()) {
                mEnableSendingCommand = false;
            }
            RenveVikGaEventImpl.GADeviceMainPageControl(BulbControllerT1013Activity.this, mProductCode, mDeviceId, "SetColorTemp");
            if (!mIsLanOnline && mIsWanOnline) {
                mWhiteModeManager.changeBulbStatus(ProgressManager.getLum(mLumSb), mPaletteSb.getProgress(), mOnCmdExecuteOnceCallback);
                mLastCmdId = mController.getLastCmdId();
            }
            findCurrentStateIsCollected();
        }
    }

    /**
     * Resets the per-device prompt flags to YES, so the LAN-only dialog and the permission prompt
     * may show again. It runs on create and whenever music mode is left.
     */
    private void openMusicDailogTips() {
        UserInfoUtils.setNormalSetting(mDeviceId + "_showMustWorkingOnLanTips", "YES");
        UserInfoUtils.setNormalSetting(mDeviceId + "_showRequestPermission", "YES");
        UserInfoUtils.setNormalSetting(mDeviceId + "_RequestPermission", "YES");
    }

    /**
     * inMusicStop blocks everything here. Before the first onResume, a retry is queued in 500 ms,
     * at most one at a time.
     */
    private void statAudioPlay() {
        if (!inMusicStop) {
            // In music mode and not yet capturing: off LAN shows the LAN-only tip. Without
            // RECORD_AUDIO it asks once per arming, setting the flag to NO first. Otherwise
            // capture starts.
            if (!inResume) {
                if (!mHandler.hasMessages(START_PLAY_AUDIORECORD)) {
                    mHandler.sendEmptyMessageDelayed(START_PLAY_AUDIORECORD, 500);
                }
            } else if (!isAudioPlay() && mLightMode == 3 && !isFinishing()) {
                if (!mIsLanOnline) {
                    showMustWorkingOnLanTips();
                } else if (ContextCompat.checkSelfPermission(this, AUDIO_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
                    if ("NO".equals(UserInfoUtils.getNormalSetting(mDeviceId + "_RequestPermission"))) {
                        showYellowTipsIfNeed(R.string.bulb_1013_music_mode_cannot_access_mic, true);
                    } else {
                        UserInfoUtils.setNormalSetting(mDeviceId + "_RequestPermission", "NO");
                        PermissionGen.with(this)
                                .addRequestCode(AUDIO_PERMISSION_REQUEST_RESULT_CODE)
                                .permissions(AUDIO_PERMISSIONS)
                                .request();
                    }
                } else {
                    playAudioRecord();
                }
            }
        }
    }

    private void showRequestPermission() {
        if (!"NO".equals(UserInfoUtils.getNormalSetting(mDeviceId + "_showRequestPermission"))
                && !"Donont_Allow".equals(UserInfoUtils.getNormalSetting(mDeviceId + "_showRequestPermission"))) {
            UserInfoUtils.setNormalSetting(mDeviceId + "_showRequestPermission", "NO");
            Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
            UiUtils.initProgressDialogThreeAll(dialog, this, R.layout.dialog_three_all,
                    mWholeLayout,
                    getString(R.string.bulb_controller_music_allow_mic_tips),
                    getString(R.string.bulb_controller_music_allow_mic_detail),
                    this, "request_permission", null,
                    getString(R.string.bulb_controller_music_allow_mic_no),
                    getString(R.string.bulb_controller_music_allow_mic_yes));
            dialog.show();
        } else {
            showYellowTipsIfNeed(R.string.bulb_1013_music_mode_cannot_access_mic, true);
        }
    }

    /**
     * Forwards to PermissionGen unless the results array is empty; PermissionGen routes by request
     * code to doSomething or doFailSomething.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults == null || grantResults.length != 0)
            PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }

    /**
     * On a grant, capture starts on LAN; otherwise the LAN-only tip is shown.
     */
    @PermissionSuccess(requestCode = AUDIO_PERMISSION_REQUEST_RESULT_CODE)
    public void doSomething() {
        if (mIsLanOnline) {
            playAudioRecord();
        } else {
            showMustWorkingOnLanTips();
        }
    }

    /**
     * On a refusal, the microphone tip is requested only while in music mode.
     */
    @PermissionFail(requestCode = AUDIO_PERMISSION_REQUEST_RESULT_CODE)
    public void doFailSomething() {
        showYellowTipsIfNeed(R.string.bulb_1013_music_mode_cannot_access_mic, mLightMode == 3);
    }

    private Dialog mMustOnLanTipsDg;

    /**
     * Shows the LAN-only dialog once per arming: the flag is set to NO before showing, so later
     * calls take the yellow-tip branch until openMusicDailogTips sets it back. The Dialog object
     * is reused.
     */
    private void showMustWorkingOnLanTips() {
        if (mMustOnLanTipsDg == null || (!mMustOnLanTipsDg.isShowing())) {
            if ("NO".equals(UserInfoUtils.getNormalSetting(mDeviceId + "_showMustWorkingOnLanTips"))) {
                showYellowTipsIfNeed(R.string.bulb_1013_music_mode_not_same_network, true);
            } else {
                UserInfoUtils.setNormalSetting(mDeviceId + "_showMustWorkingOnLanTips", "NO");
                mMustOnLanTipsDg = mMustOnLanTipsDg == null ? new Dialog(this, R.style.DialogSlideAnim) : mMustOnLanTipsDg;
                UiUtils.initProgressDialogTwoAll(mMustOnLanTipsDg, this, R.layout.device_add_succe_dialog,
                        mWholeLayout,
                        "", getString(R.string.bulb_controller_music_on_tips_2), this, "must_work_on_lan",
                        getString(R.string.bulb_controller_music_got_it));
                mMustOnLanTipsDg.show();
            }
        }


    }


    /**
     * While music is capturing, shows a leave/cancel dialog whose OK action is tag and returns
     * true, so the caller waits; onOKClicked then performs the action.
     */
    private boolean showExitMusicModeTips(String tag) {
        boolean shown = false;
        if (mLightMode == 3 && isAudioPlay()) {
            Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
            UiUtils.initProgressDialogThreeAll(dialog, this, R.layout.dialog_three_all,
                    mWholeLayout,
                    "", getString(R.string.bulb_1013_music_mode_exit_dialog_tips),
                    this, tag, null, getString(R.string.bulb_1013_music_mode_exit_cancel), getString(R.string.bulb_1013_music_mode_exit_leave));

            dialog.show();
            shown = true;
        }
        return shown;
    }


    private boolean isAudioPlay() {
        return mAudioRecordPlay != null && !(mAudioRecordPlay.isReleate());
    }

    /**
     * Closes music tips, then starts capture only if not already capturing, the bulb is on and
     * focus is at least GAIN. A new AudioRecordPlay is wired up once, when none exists.
     */
    private void playAudioRecord() {
        try {
            if (!isFinishing()) {
                mHandler.sendEmptyMessage(CLOSE_MUSIC_YELLOWTIPS);
                // isFinishing is checked again because the focus and power checks sit in the same
                // condition.
                if (!isAudioPlay()
                        && mIsOn
                        && !isFinishing()
                        && mAudioStatus >= AudioManager.AUDIOFOCUS_GAIN) {
                    if (mAudioRecordPlay == null) {
                        mAudioRecordPlay = new AudioRecordPlay();
                        final T1013Command command = new T1013Command.Builder()
                                .setLightMode(LightMode.MUSIC)
                                .setTurnOn(true)
                                .setLum(50)
                                .setSwitchTime(3000)
                                .build();
                        mAudioRecordPlay.addOnLightLumListener(mDeviceId, new AudioRecordPlay.OnLightLumListener() {
                            @Override
                            public boolean onLightLum(Object flag, int lum) {
                                boolean rs = false;
                                LogUtils.i(TAG, "music mode ,change lum to :" + lum);
                                if (mLightMode != 3) {
                                    exitMusicMode();
                                } else if (mIsLanOnline && mIsOn) {
                                    if (mHandler.hasMessages(STOP_PLAY_AUDIORECORD)) {
                                        mHandler.removeMessages(STOP_PLAY_AUDIORECORD);
                                    }
                                    command.updateFromBuilder(new T1013Command.Builder().setLightMode(LightMode.MUSIC)
                                            .setTurnOn(true).setLum(lum).setSwitchTime(3000));
                                    mController.executeCommand(command, null);
                                    rs = true;
                                } else if (!mIsLanOnline) {
                                    if (!mHandler.hasMessages(STOP_PLAY_AUDIORECORD)) {
                                        mHandler.sendEmptyMessageDelayed(STOP_PLAY_AUDIORECORD, 3000);
                                    }
                                } else {
                                    if (mHandler.hasMessages(STOP_PLAY_AUDIORECORD)) {
                                        mHandler.removeMessages(STOP_PLAY_AUDIORECORD);
                                    }
                                    stopAudioRecordPlay();
                                }
                                return rs;
                            }

                            @Override
                            public boolean onLine(Object flag, boolean c, int i) {
                                return true;
                            }
                        });
                        // Raw audio bytes go to the visualizer through mHandler, because this
                        // callback is not on the UI thread.
                        mAudioRecordPlay.setOnDatasListener(new AudioRecordPlay.OnDatasListener() {
                                                                @Override
                                                                public void onDatas(byte[] datas) {
                                                                    mHandler.obtainMessage(UPDATE_VISUALIZER_VIEW, datas).sendToTarget();
                                                                }
                                                            }
                        );

                        mAudioRecordPlay.setOnAudiodRecordStateListener(new AudioRecordPlay.OnAudiodRecordStateListener() {
                            @Override
                            public void onStateListener(int state) {
                                // A state of -1 shows a failure toast on the UI thread.
                                if (state == -1) {
                                    BulbControllerT1013Activity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showToast(R.string.bulb_1013_music_mode_turn_on_audiorecord_fail);
                                        }
                                    });
                                }
                            }
                        });
                    }
                    LogUtil.d(TAG, "playAudioRecord: exit music mode");
                    mAudioRecordPlay.start();
                    addAudioFocusChangeListener();
                }
            }
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, e);
        }
    }

    /**
     * Requests focus on the voice-call stream once per music session, because mAudioManager stays
     * null until exitMusicMode clears it. Gaining focus restarts capture, and any loss value, at
     * or below AUDIOFOCUS_LOSS, stops it.
     */
    private void addAudioFocusChangeListener() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(
                    mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int focusChange) {
                            LogUtil.d(TAG, "onAudioFocusChange: focusChange=" + focusChange);
                            mAudioStatus = focusChange;
                            if (mAudioStatus == AudioManager.AUDIOFOCUS_GAIN) {
                                statAudioPlay();
                            } else if (mAudioStatus <= AudioManager.AUDIOFOCUS_LOSS) {
                                stopAudioRecordPlay();
                            }
                        }
                    }, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * Re-arms the tip flags, closes the music tips, resets the focus value, releases capture and
     * abandons focus. Each step checks for null, so repeated calls do nothing extra; exceptions
     * are logged.
     */
    private void exitMusicMode() {
        try {
            LogUtil.d(TAG, "exitMusicMode: exit music mode");
            openMusicDailogTips();
            mHandler.sendEmptyMessage(CLOSE_MUSIC_YELLOWTIPS);
            mAudioStatus = AudioManager.AUDIOFOCUS_GAIN;
            if (mAudioRecordPlay != null && !mAudioRecordPlay.isReleate()) {
                mAudioRecordPlay.release();
                mAudioRecordPlay = null;
            }
            if (mAudioManager != null) {
                mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
                mOnAudioFocusChangeListener = null;
                mAudioManager = null;
            }
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                LogUtil.e(TAG, e.getMessage());
            } else {
                LogUtil.e(TAG, "exitMusicMode: stop audiorecord play error.");
            }
        }
    }

    /**
     * Releases capture but keeps audio focus and its listener, so a later focus gain can restart
     * capture through statAudioPlay.
     */
    private void stopAudioRecordPlay() {
        try {
            if (mAudioRecordPlay != null && !mAudioRecordPlay.isReleate()) {
                LogUtil.e(TAG, "stopAudioRecordPlay: stop audiorecord play.");
                mAudioRecordPlay.release();
                mAudioRecordPlay = null;
            }
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                LogUtil.e(TAG, e.getMessage());
            } else {
                LogUtil.e(TAG, "stopAudioRecordPlay: stop audiorecord play error.");
            }
        }
    }

    /**
     * Cancels the LAN-only dialog if it is showing, while the activity is still alive.
     */
    private void closeMusicYellowTips() {
        if (!isFinishing()) {
            if (mMustOnLanTipsDg != null && mMustOnLanTipsDg.isShowing())
                mMustOnLanTipsDg.cancel();
            showYellowTipsIfNeed(R.string.bulb_1013_music_mode_cannot_access_mic, false);
            showYellowTipsIfNeed(R.string.bulb_1013_music_mode_not_same_network, false);
        }
    }
}
