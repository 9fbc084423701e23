/*
 * Drives a device control page: it looks up a WetDryVacCleaner by the deviceId extra, registers
 * for its working-state and data callbacks, and re-renders the whole page through
 * updateHomepageStatus on each change. Each render asks the view model for a DeviceState, then
 * picks one bottom panel, an optional on-device screen layout, a top error or offline banner, the
 * header status and a centre PAG animation. The three animation helpers share mCurrentPlayPath,
 * isSingleShow and mNeedRefreshAnimation to decide whether to load a new asset or keep the current
 * one. During self-cleaning, RxJava interval counters fill the first two progress-bar segments,
 * and their start times are saved through the view model so that a reopened page resumes them.
 * ClickProxy handles the layout's clicks, sending commands through the view model and sliding the
 * help panel in and out.
 */
package com.dortevex.renvevik.wetdryvac.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.devicefunction.model.wetdryvac.bean.BatteryBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.ErrorStateLevel;
import com.dortevex.devicefunction.model.wetdryvac.bean.SelfCleanBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryErrorType;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryModeBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetVoiceStatusSettingBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.common.widget.CustomizeItemDecoration;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.dialog.OfflineDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.CommonUtils;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.WebdryvacActivityT2770ControllerBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.wetdryvac.adapter.WetDryDeviceErrorResolutionAdapter;
import com.dortevex.renvevik.wetdryvac.adapter.WetDryDeviceHelpAdapter;
import com.dortevex.renvevik.wetdryvac.data.DeviceHelpType;
import com.dortevex.renvevik.wetdryvac.data.DeviceState;
import com.dortevex.renvevik.wetdryvac.data.WetVacConfig;
import com.dortevex.renvevik.wetdryvac.dialog.SelfCleanStopTipDialog;
import com.dortevex.renvevik.wetdryvac.manager.WetDryVacResManager;
import com.dortevex.renvevik.wetdryvac.util.WetVoicePackUtil;
import com.dortevex.renvevik.wetdryvac.vmodel.WetDryVacControllerModel;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;
import com.calverex.smart.optimus.sweeper.api.bean.SweeperFileListInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * Registered with ARouter under the 2770 path; it is both a working-status listener and a data
 * observer of the device, and both callbacks end in the same full re-render.
 */
@Route(path = "/wet_dry_vac_cleaner/control_panel/path/2770")
public class WetDryVacControllerActivity extends BaseActivity<WebdryvacActivityT2770ControllerBinding, WetDryVacControllerModel>
        implements OnWorkingStatusListener<WetDryVacCleaner>, OnDataObserver<WetDryVacCleaner> {

    /**
     * Set in initData and then used without null checks by most methods below.
     */
    protected WetDryVacCleaner mWetDryVac;
    protected String mDeviceId;
    protected String mProductCode;
    private EufyDialog mOfflineDialog = null;
    /**
     * Help entry shown in the centre; initData picks the model's 3D entry, list clicks and
     * selectDeviceHelpPosition replace it, and needShowOfflineView compares it with
     * DEVICE_HELP_TYPE_3D.
     */
    private DeviceHelpType mCurrentDeviceHelp = DeviceHelpType.DEVICE_HELP_TYPE_3D;
    /**
     * Last self-clean status handled by updateSelfCleaningStatus; it is -1 before any, so the
     * first stage 1 to 4 seen always counts as a stage change.
     */
    private int mCurrentSelfCleanState = -1;

    private WetDryDeviceErrorResolutionAdapter mErrorResolutionAdapter;
    private WetDryDeviceHelpAdapter mWetDryDeviceHelpAdapter;
    /**
     * Filled once in initRecyclerView and handed to the help adapter as its data, so positions in
     * both match.
     */
    private final List<DeviceHelpType> mDeviceHelpTypeList = new ArrayList<>();
    private WetDryErrorType mShowCurrentErrorType;
    /**
     * Ozone status from the previous render, -1 before any status has been read;
     * initDeviceWorkStateView compares against it to react only to changes.
     */
    private int mOzoneState = -1;
    /**
     * Set by ctlScreenClick so that the next showPag restarts even the path already playing;
     * showPag clears it again.
     */
    private boolean mNeedRefreshAnimation = false;
    private ObjectAnimator mDeviceStateAnimator;
    private ObjectAnimator mDeviceHelpAnimator;
    private AnimatorSet mAnimatorSet;
    private int mScreenWidth;
    /**
     * Becomes true on the first scroll of the slide view; from then on showSlidePag keeps the 360
     * hint hidden.
     */
    private boolean hasShow3D = false;
    /**
     * True while a one-shot animation from showOncPag plays; showPag and showSlidePag return early
     * until its end listener or onResume clears it.
     */
    private boolean isSingleShow = false;

    private AlphaAnimation mAlphaAnimation;
    private WetVacConfig mWetConfig;

    /**
     * Tick subscriptions for progress-bar segments 0 and 1; null or disposed means no counter
     * runs, which the start methods check so that no second subscription is made.
     */
    private Disposable mSelfCleanStepOneCountDownDispose;
    private Disposable mSelfCleanStepTwoCountDownDispose;

    private SelfCleanStopTipDialog mSelfCleanStopTipDialog;

    /**
     * Caps, in percent of a segment, for the tick-driven progress; updateSelfCleaningStatus sets
     * them from the remaining time on each stage 2 or 3 update.
     */
    private int mSelfStepOneMax = 0;
    private int mSelfStepTwoMax = 0;

    /**
     * Values in 0..100 that the tick handlers grow; they are divided by 100 before being passed to
     * the progress bar.
     */
    private float mCurrentStepOneProgress = 0;
    private float mCurrentStepTwoProgress = 0;

    /**
     * Asset path last handed to a PAG view; showPag and showSlidePag compare against it to skip
     * reloading the same file.
     */
    private String mCurrentPlayPath;
    /**
     * Cleared in onPause and set in onResume; showVoiceUpdateDialog shows nothing while it is
     * false.
     */
    private boolean mIsForeground = true;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.webdryvac_activity_t2770_controller;
    }

    @Override
    protected void initHeaderInfo(WebdryvacActivityT2770ControllerBinding binding) {

    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Order matters: initRecyclerView reads mProductCode from initData, the animators must
        // exist before ClickProxy can toggle the help panel, and the first render runs after the
        // observers are registered so that no change between the two is lost.
        mBinding.setVModel(mViewModel);
        mBinding.setClickProxy(new ClickProxy());
        setDarkModeStatusBar();
        initView();
        initAnimator();
        addListener();
        updateHomepageStatus(mWetDryVac);
    }

    @Override
    protected boolean initData() {
        // Reports success only when the extra is non-empty and DeviceManager resolves it to a
        // device; it then caches the product code, its WetVacConfig and the starting help entry.
        mDeviceId = getIntent().getStringExtra("deviceId");
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }
        mWetDryVac = (WetDryVacCleaner) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (mWetDryVac != null) {
            mProductCode = mWetDryVac.getProductCode();
            mWetConfig = WetVacConfig.Companion.getConfig(mProductCode);

            // T2750 has its own 3D help entry; every other product code, T2770 included, uses the
            // default one.
            if ("T2750".equals(mProductCode)) {
                mCurrentDeviceHelp = DeviceHelpType.DEVICE_HELP_TYPE_3D_T2750;
            } else {
                mCurrentDeviceHelp = DeviceHelpType.DEVICE_HELP_TYPE_3D;
            }
        }
        return mWetDryVac != null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches both listeners so device callbacks no longer re-render this destroyed page.
        if (mWetDryVac != null) {
            mWetDryVac.unregisterDataChangeObserver(this);
            mWetDryVac.removeWorkingStatusListener(this);
        }

        // Passing false keeps the saved stage start times, so a page reopened during the same
        // stage can resume the bar from the elapsed seconds.
        stopCountDown(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsForeground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the one-shot flag so that an animation left unfinished while paused does not keep
        // blocking showPag and showSlidePag.
        isSingleShow = false;
        mIsForeground = true;

        // The settings red dot is re-evaluated on every resume, so returning from the settings
        // page refreshes it.
        mBinding.ivSettingRed.setVisibility(mViewModel.needShowReadPoint(mWetDryVac.getId()) ? View.VISIBLE : View.GONE);
    }

    /**
     * 添加监听
     */
    private void addListener() {
        // Both registrations are undone in onDestroy; each callback calls updateHomepageStatus.
        mWetDryVac.addWorkingStatusListener(this);
        mWetDryVac.registerDataChangeObserver(this);
    }


    /**
     * 设备在线时，检测最新语音包版本
     */
    public void checkVoiceUpdate() {
        // Does nothing unless WetVoicePackUtil.isLoadTuyaVoicePack accepts the device and the
        // device is online; the file list arrives later on a callback.
        if (!WetVoicePackUtil.isLoadTuyaVoicePack(mWetDryVac) || !mWetDryVac.isOnline()) {
            return;
        }

        // Requests this device's file list from the sweeper kit SDK's download instance; errors
        // are only logged, and only a non-empty result is examined further.
        ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).newFileDownloadInstance(mDeviceId)
                .getFileList(new IThingResultCallback<ArrayList<SweeperFileListInfoBean>>() {
            @Override
            public void onError(String code, String error) {
                LogUtil.d("IThingSweeperKitSdkVoice getVoiceFileListByTuya onError() errorCode is " + code + " errorMessage is " + error);
            }

            @Override
            public void onSuccess(ArrayList<SweeperFileListInfoBean> sweeperFileListInfoBeans) {
                LogUtil.d("IThingSweeperKitSdkVoice getVoiceFileListByTuya onSuccess() size is " + sweeperFileListInfoBeans.size());
                if (CollectionUtils.isNotEmpty(sweeperFileListInfoBeans)) {
                    updateVoicePackUpgrade(sweeperFileListInfoBeans);
                }
            }
        });
    }

    /**
     * 检查是否有新的语言包升级
     */
    private void updateVoicePackUpgrade(ArrayList<SweeperFileListInfoBean> sweeperFileListInfoBeans) {

        // The device's current languageId selects the file to compare and its languageVer is the
        // version it is compared against.
        WetVoiceStatusSettingBean wetVoiceStatusSettingBean = mWetDryVac.getStatus().getWetVoiceStatusSettingBean();
        String languageVer = wetVoiceStatusSettingBean.getLanguageVer();
        for (SweeperFileListInfoBean sweeperFileListInfoBean : sweeperFileListInfoBeans) {
            int extendId = WetVoicePackUtil.getExtendId(sweeperFileListInfoBean.getExtendData());
            if (extendId == wetVoiceStatusSettingBean.languageId) {

                String currentLangVer = WetVoicePackUtil.getVersion(sweeperFileListInfoBean.getExtendData());
                // Both versions must be non-empty and compareVersions must rank the file's version
                // higher; an equal or older version shows nothing.
                if (StringUtils.isNotEmpty(languageVer) && StringUtils.isNotEmpty(currentLangVer) &&
                        WetVoicePackUtil.compareVersions(currentLangVer, languageVer) > 0) {

                    // 如果版本比当前设备的语言版本高，需要弹窗提示用户更新
                    int currentLangVerCode = Integer.parseInt(currentLangVer.replace(".", ""));
                    // Dots are stripped to build an integer code, e.g. version 1.2.3 becomes 123,
                    // which keys the per-version dialog flag.
                    showVoiceUpdateDialog(extendId, currentLangVerCode);
                }
                // The loop stops at the first file whose extend id matches, whether or not a
                // dialog was shown, so later entries for the same language are never checked.
                break;
            }

        }
    }

    @Override
    protected WetDryVacControllerModel initViewModel() {
        // Built with mDeviceId, which initData has already read from the intent.
        return new WetDryVacControllerModel(this, mDeviceId);
    }

    /**
     * 初始化View
     */
    private void initView() {
        // The settings icon is tinted before the lists and the slide view listener are set up.
        VectorDrawableUtils.setSvgDrawableColor(mBinding.ivTitleSetting, R.color.t1_dark);
        initRecyclerView();
        initMainImage();
    }

    /**
     * 主图滑动时隐藏360旋转提示
     */
    private void initMainImage() {
        // Any scroll on the slide view triggers the one-time fade of the 360 hint.
        mBinding.slidePagView.setOnScrollListener(() -> playMainImageRotate());
    }

    /**
     * 设备状态更新
     *
     * @param device 设备
     */
    private void updateHomepageStatus(WetDryVacCleaner device) {

        // The view model derives the current DeviceState from the device first; every branch
        // below, and showCenterImage at the end, reads that state.
        mViewModel.initDeviceState(device);

        initVolumeView(device);
        initDeviceWorkStateView(device);
        initBatteryView(device);

        DeviceState mCurrentDeviceState = mViewModel.getCurrentDeviceState();
        LogUtil.d(logTag, "mCurrentDeviceState = " + mCurrentDeviceState);

        // 先隐藏显示屏布局，然后按状态显示
        mBinding.ctlScreen.setVisibility(View.GONE);
        // Leaving the self-cleaning state closes the stop-confirmation dialog, since its confirm
        // action stops a self-clean.
        if (mCurrentDeviceState != DeviceState.DEVICE_STATE_SELF_CLEANING) {
            dismissSelfCleanInterceptDialog();
        }

        // For charging, charge-complete and self-cleaning the view model's screen flag chooses
        // between the normal bottom bar plus the screen layout, and a dedicated bottom panel with
        // its own animation plus a back-to-main-page prompt.
        switch (mCurrentDeviceState) {
            case DEVICE_STATE_CHARGING:
                if (mViewModel.showScreenCharging()) {
                    showNormalBottomView(true);
                } else {
                    showBackToMainPage();
                    showPag(mWetConfig.getCharging());
                    showCharging();
                }
                break;
            case DEVICE_STATE_CHARGING_COMPLETE:
                if (mViewModel.showScreenChargeComplete()) {
                    showNormalBottomView(true);
                } else {
                    showBackToMainPage();
                    showPag(mWetConfig.getCharging());
                    showChargingComplete();
                }
                break;
            case DEVICE_STATE_SELF_CLEANING:
                if (mViewModel.showScreenSelfClean()) {
                    showNormalBottomView(true);
                } else {
                    showBackToMainPage();
                    updateSelfCleaningStatus(device);
                }
                break;
            // Errors take the bottom panel and animation from the error type; the top error banner
            // is handled separately below.
            case DEVICE_STATE_ERROR:
                updateDeviceStatusBottomError(mWetDryVac);
                break;
            case DEVICE_STATE_NORMAL:
                showNormalBottomView(false);
                break;
            // Self-clean complete always uses its own panel and asset, without the screen layout.
            case DEVICE_STATE_SELF_CLEAN_COMPLETE:
                showSelfCleaningComplete();
                break;
            default:
                break;
        }

        // Runs after the bottom branch: it may show the offline panel or top error tip, then the
        // header text and the centre help animation are refreshed.
        updateDeviceStatusTopError(device);
        updateHeadDeviceState(device);
        showCenterImage();
    }

    /**
     * 更新标题设备状态
     */

    private void updateHeadDeviceState(WetDryVacCleaner device) {

        // Only the low-battery text is drawn in the danger colour; every other status uses the
        // normal header colour.
        @StringRes int statusStringRes = device.getStatusTextRes();
        int colorRes = statusStringRes == R.string.voicepack_txt_lowbatt ? R.color.danger : R.color.wetdry_home_textcolor_bg;
        setHeadDeviceState(statusStringRes, colorRes);
    }

    /**
     * 更新设备状态，是否顶部异常
     *
     * @param device 设备
     */
    private void updateDeviceStatusTopError(WetDryVacCleaner device) {

        // 1、校验设备

        if (!mViewModel.verifyWetDryVac(device)) {
            return;
        }

        // 2、检查离线状态
        if (device.isDeviceOffline()) {
            // Offline and low-power shutdown share the offline panel; both return early, so the
            // top error tip stays hidden and an open offline dialog is left alone.
            showOfflineView(R.string.common_dialog_device_offline_title, true);
            return;
        } else if (device.isDeviceLowPowerShutdown()) {
            // Low-power shutdown uses its own text and hides the learn-more link.
            showOfflineView(R.string.wetvac_dev_error_lowpower_shutdown, false);
            return;
        } else {
            mBinding.ctlOfflineView.setVisibility(View.GONE);
        }

        // 3、检查是否顶部异常
        if (mOfflineDialog != null && mOfflineDialog.isShowing()) {
            // Back online, a learn-more dialog still open from ClickProxy.leanMore is closed.
            mOfflineDialog.dismiss();
        }

        // isDeviceTopError decides visibility; only the four listed error types set a description,
        // and any other type keeps the previous text.
        mBinding.ctlTopErrorTip.setVisibility(mViewModel.isDeviceTopError() ? View.VISIBLE : View.GONE);
        if (mViewModel.isDeviceTopError()) {
            WetDryErrorType errorType = mViewModel.getCurrentDeviceErrorType();
            // The close button appears only for error types marked closable; tapping it goes to
            // topErrorClose.
            mBinding.ivTopErrorClose.setVisibility(errorType.getMCanClose() ? View.VISIBLE : View.GONE);

            switch (errorType) {
                case ERROR_NOT_SELF_CLEAN:
                    mBinding.tvTopErrorDescribe.setText(R.string.wetvac_dev_error_no_selfclean);
                    break;
                case ERROR_SELF_CLEANING_WARNING:
                    mBinding.tvTopErrorDescribe.setText(R.string.wetvac_dev_error_selfc_interrupt);
                    break;
                case ERROR_BATTERY_OVER_TEMPERATURE:
                    mBinding.tvTopErrorDescribe.setText(R.string.wetvac_dev_error_battery_overheat);
                    break;
                case ERROR_BOILER_TEMP_OVER:
                    mBinding.tvTopErrorDescribe.setText(R.string.wetvac_dev_error_steam_failed);
                    break;
                default:
                    break;
            }

        }

    }

    /**
     * 更新下面异常状态
     *
     * @param device
     */
    private void updateDeviceStatusBottomError(WetDryVacCleaner device) {

        // Does nothing unless the device itself reports an error status, even when the view model
        // state is ERROR.
        if (!device.isDeviceErrorStatus()) {
            return;
        }

        WetDryErrorType errorType = mViewModel.getCurrentDeviceErrorType();
        LogUtil.d("updateDeviceStatusBottomError  mCurrentErrorCode = " + errorType);

        // The resource manager maps error type and model config to an animation asset; an empty
        // path leaves the current animation playing.
        String errorAnimPath = WetDryVacResManager.INSTANCE.getErrorAnimationPath(errorType, mWetConfig);

        if (!TextUtils.isEmpty(errorAnimPath)) {
            // During self-cleaning a detergent-tank error does not replace the self-clean
            // animation; every other error with an asset does.
            if (!mWetDryVac.isSelfCleaningStatus() || errorType != WetDryErrorType.ERROR_DETERGENT_TANK_LACK) {
                showPag(errorAnimPath);
            }
        }

        // A dirty sewage box reported while self-cleaning keeps the self-clean views instead of
        // the error panel, with the screen flag choosing between the screen layout and the
        // self-clean panel.
        if (errorType == WetDryErrorType.ERROR_DIRTY_SEWAGEBOX_CLEAN && mWetDryVac.isSelfCleaningStatus()) {
            if (mViewModel.showScreenSelfClean()) {
                showNormalBottomView(true);
            } else {
                updateSelfCleaningStatus(mWetDryVac);
            }

        } else {
            showBottomErrorTip(errorType);
        }


    }

    private void showBottomErrorTip(WetDryErrorType errorType) {
        // Skips rebuilding when the same error is already on screen, which keeps the solution
        // list's scroll position across repeated data updates.
        if (mBinding.ctlNormalError.getVisibility() == View.VISIBLE && mShowCurrentErrorType == errorType) {
            return;
        }

        this.mShowCurrentErrorType = errorType;
        WetDryVacResManager wetDryVacResManager = WetDryVacResManager.INSTANCE;

        String errorTitle = wetDryVacResManager.getErrorTitleByType(mShowCurrentErrorType);
        List<String> data = wetDryVacResManager.getErrorResolutionByType(mWetDryVac, mShowCurrentErrorType);

        // Error level picks the title colour: high and middle have their own colours, and every
        // other level falls back to c9.
        ErrorStateLevel errorStateLevel = mShowCurrentErrorType.getMErrorStateLevel();

        int colorId;
        switch (errorStateLevel) {
            case ERROR_STATE_LEVEL_HIGH:
                colorId = R.color.wetdry_error_high;
                break;
            case ERROR_STATE_LEVEL_MIDDLE:
                colorId = R.color.wetdry_error_intermediate;
                break;
            default:
                colorId = R.color.c9;
                break;
        }


        // All bottom panels are hidden first so that only the error panel is visible afterwards.
        resetBottomView();
        // 配置数据
        mBinding.ctlNormalError.setVisibility(View.VISIBLE);
        // When the type has no icon, the image view keeps whatever icon it showed before.
        if (mShowCurrentErrorType.getMErrorIconId() != null) {
            mBinding.ivNormalErrorIcon.setImageDrawable(ContextCompat.getDrawable(this, mShowCurrentErrorType.getMErrorIconId()));
        }
        mBinding.tvNormalErrorTitle.setText(errorTitle);
        mBinding.tvNormalErrorTitle.setTextColor(ContextCompat.getColor(this, colorId));
        mBinding.ivNormalErrorClose.setVisibility(mShowCurrentErrorType.getMCanClose() ? View.VISIBLE : View.GONE);
        // The list is scrolled back to the first solution card before the new data replaces the
        // old.
        mBinding.rcvErrorSolution.scrollToPosition(0);
        mErrorResolutionAdapter.setNewInstance(data);


    }

    /**
     * 设置标题状态文字和颜色
     *
     * @param status
     * @param color
     */
    private void setHeadDeviceState(@StringRes int status, @ColorRes int color) {
        // Takes resource ids: the text is set directly and the colour id is resolved to a colour
        // value.
        mBinding.tvTitleDeviceState.setText(status);
        mBinding.tvTitleDeviceState.setTextColor(getResources().getColor(color));
    }

    /**
     * Hides all six bottom panels; each show method calls this first, so only the panel it then
     * reveals is visible.
     */
    private void resetBottomView() {
        mBinding.ctlCharging.setVisibility(View.GONE);
        mBinding.ctlChargingComplete.setVisibility(View.GONE);
        mBinding.ctlBottom.setVisibility(View.GONE);
        mBinding.ctlSelfCleaning.setVisibility(View.GONE);
        mBinding.ctlSelfCleanComplete.setVisibility(View.GONE);
        mBinding.ctlNormalError.setVisibility(View.GONE);
    }


    /**
     * 设置显示正常
     *
     * @param isShowCenterImage 是否需要更新中间的界面和动画
     */

    private void showNormalBottomView(boolean isShowCenterImage) {
        // With isShowCenterImage the screen layout is rebuilt for the current state; the normal
        // state passes false, so the screen hidden at the start of updateHomepageStatus stays
        // hidden.
        resetBottomView();
        mBinding.ctlBottom.setVisibility(View.VISIBLE);
        if (isShowCenterImage) {
            showScreenLayout();
        }
    }

    /**
     * 开始自洁
     */
    private void showSelfCleaning() {
        // Only the panel is shown here; the animation, time and progress are set by
        // updateSelfCleaningStatus.
        resetBottomView();
        mBinding.ctlSelfCleaning.setVisibility(View.VISIBLE);
    }

    /**
     * 自洁完成
     */
    private void showSelfCleaningComplete() {
        resetBottomView();
        // Plays the config's completion asset through showPag, so it is skipped while a one-shot
        // animation runs.
        showPag(mWetConfig.getSelf_clean_step_complete());
        mBinding.ctlSelfCleanComplete.setVisibility(View.VISIBLE);
    }

    /**
     * 充电
     */
    private void showCharging() {
        resetBottomView();
        // The charging animation itself is started by the caller through showPag.
        mBinding.ctlCharging.setVisibility(View.VISIBLE);
    }

    /**
     * 完成
     */
    private void showChargingComplete() {
        resetBottomView();
        // Same pattern as showCharging, revealing the charge-complete panel instead.
        mBinding.ctlChargingComplete.setVisibility(View.VISIBLE);
    }

    /**
     * 设备离线界面处理
     *
     * @param errorStr       错误信息
     * @param hasLearnButton true 显示learn more 按钮
     */
    private void showOfflineView(@StringRes int errorStr, boolean hasLearnButton) {
        // Hides the top error tip first; the offline panel appears only when needShowOfflineView
        // allows it, but its text and link are set either way.
        mBinding.ctlTopErrorTip.setVisibility(View.GONE);
        mBinding.ctlOfflineView.setVisibility(needShowOfflineView() ? View.VISIBLE : View.GONE);
        mBinding.tvOfflineDescribe.setText(errorStr);
        mBinding.tvOfflineLearnMore.setVisibility(hasLearnButton ? View.VISIBLE : View.GONE);
        if (hasLearnButton) {
            // The learn-more link is drawn underlined with anti-aliasing; when the link is hidden
            // the paint is left unchanged.
            mBinding.tvOfflineLearnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mBinding.tvOfflineLearnMore.getPaint().setAntiAlias(true);
        }
    }

    /**
     * 显示pag动画，支持不停的循环刷新，也支持播放一次后停留到最后一帧
     *
     * @param path 文件路径
     */
    private void showPag(String path) {
        // Dropped while a one-shot animation plays; its end listener re-renders the page
        // afterwards, so the request is made again then.
        if (isSingleShow) {
            return;
        }
        // 当前正在刷新的动画和传入的路径一致，并且不需要重新显示，忽略
        if (mCurrentPlayPath != null && mCurrentPlayPath.equals(path)) {
            if (!mNeedRefreshAnimation) {
                return;
            }
        }
        mNeedRefreshAnimation = false;
        mCurrentPlayPath = path;

        // Shows only the looping PAG view, hiding the slide view and the 360 hint.
        initMainView(mBinding.pagView);
        mBinding.pagView.clearAnimation();
        PAGFile pagFile = PAGFile.Load(getAssets(), path);
        mBinding.pagView.setComposition(pagFile);
        // In libpag a repeat count of 0 loops forever; progress 0 restarts from the first frame.
        mBinding.pagView.setRepeatCount(0);
        mBinding.pagView.setProgress(0.0);
        mBinding.pagView.play();
    }


    /**
     * 显示pag动画，支持一次刷新完成停留在界面
     */
    private final PAGView.PAGViewListener mOncePlayListener = new PAGView.PAGViewListener() {
        @Override
        public void onAnimationStart(PAGView pagView) {

        }

        // When the single play ends, the one-shot lock is released and the page re-rendered so
        // that state changes held back by showPag are applied; the listener then removes itself.
        @Override
        public void onAnimationEnd(PAGView pagView) {
            isSingleShow = false;
            updateHomepageStatus(mWetDryVac);
            mBinding.pagView.removeListener(this);
        }

        @Override
        public void onAnimationCancel(PAGView pagView) {

        }

        @Override
        public void onAnimationRepeat(PAGView pagView) {

        }
    };

    /**
     * 显示只播放一次的动画，显示最后的一帧
     *
     * @param path 文件路径
     */
    @SuppressLint("CheckResult")
    private void showOncPag(String path) {
        // Unlike showPag it ignores isSingleShow and the current path, so each call restarts the
        // animation from its first frame.
        initMainView(mBinding.pagView);
        // Recording the path means a later showPag for the same asset is skipped unless a refresh
        // is requested.
        this.mCurrentPlayPath = path;

        isSingleShow = true;

        // Removed before it is added again, so repeated one-shot plays never register the listener
        // twice.
        mBinding.pagView.removeListener(mOncePlayListener);

        PAGFile pagFile = PAGFile.Load(getAssets(), path);
        mBinding.pagView.setComposition(pagFile);
        // A repeat count of 1 plays the composition a single time, after which the end listener
        // fires.
        mBinding.pagView.setRepeatCount(1);
        mBinding.pagView.setProgress(0.0);
        mBinding.pagView.addListener(mOncePlayListener);
        mBinding.pagView.play();
    }

    /**
     * 显示可滑动的pag动画
     *
     * @param path assets下的路径
     */
    private void showSlidePag(String path) {

        // There is no refresh override here: the same path is never reloaded, even after
        // ctlScreenClick.
        if (isSingleShow) {
            return;
        }

        if (mCurrentPlayPath != null && mCurrentPlayPath.equals(path)) {
            return;
        }
        this.mCurrentPlayPath = path;
        // initMainView hides the 360 hint, which is why its visibility is set again after the
        // composition is loaded.
        initMainView(mBinding.slidePagView);

        mBinding.slidePagView.clearAnimation();

        PAGFile pagFile = PAGFile.Load(getAssets(), path);
        mBinding.slidePagView.setComposition(pagFile);
        // The composition is not started here; only its progress is reset to 0.
        mBinding.slidePagView.setProgress(0.0);
        // 已经旋转了，则不需要再显示
        mBinding.ivMainImage360Rotate.setVisibility(hasShow3D ? View.GONE : View.VISIBLE);

    }


    /**
     * 显示主页面界面，view显示，其余隐藏
     *
     * @param view
     */
    private void initMainView(View... view) {
        // Hides the three centre views, then reveals only those passed in; with none passed all
        // stay hidden.
        mBinding.slidePagView.setVisibility(View.GONE);
        mBinding.ivMainImage360Rotate.setVisibility(View.GONE);
        mBinding.pagView.setVisibility(View.GONE);
        for (View v : view) {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化RecyclerView，比如错误排布，设备帮助列表展示，以及动画等
     */
    private void initRecyclerView() {
        // T2770 gets seven help entries and T2750 four of its own; any other product code leaves
        // the list empty.
        if (Objects.equals(mProductCode, "T2770")) {
            mDeviceHelpTypeList.add(DeviceHelpType.DEVICE_HELP_TYPE_3D);
            mDeviceHelpTypeList.add(DeviceHelpType.DEVICE_HELP_TYPE_OZONE);
            mDeviceHelpTypeList.add(DeviceHelpType.DEVICE_HELP_TYPE_STEAM);
            mDeviceHelpTypeList.add(DeviceHelpType.DEVICE_HELP_TYPE_DRY);
            mDeviceHelpTypeList.add(DeviceHelpType.DEVICE_HELP_TYPE_ROLLING_BRUSH);
            mDeviceHelpTypeList.add(DeviceHelpType.DEVICE_HELP_TYPE_HEPA_FILTER);
            mDeviceHelpTypeList.add(DeviceHelpType.DEVICE_HELP_TYPE_DESCALING);
        } else if (Objects.equals(mProductCode, "T2750")) {
            mDeviceHelpTypeList.add(DeviceHelpType.DEVICE_HELP_TYPE_3D_T2750);
            mDeviceHelpTypeList.add(DeviceHelpType.DEVICE_HELP_TYPE_OZONE_T2750);
            mDeviceHelpTypeList.add(DeviceHelpType.DEVICE_HELP_TYPE_ROLLING_BRUSH_T2750);
            mDeviceHelpTypeList.add(DeviceHelpType.DEVICE_HELP_TYPE_HEPA_FILTER_T2750);
            // T2750 also hides the dry-state row.
            mBinding.rlDryState.setVisibility(View.GONE);
        }

        // Starts empty; showBottomErrorTip replaces its data for each new error.
        mErrorResolutionAdapter = new WetDryDeviceErrorResolutionAdapter(Collections.emptyList());
        mBinding.rcvErrorSolution.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Both error lists and help lists are horizontal; the decoration spacing is converted from
        // dp to pixels.
        mBinding.rcvErrorSolution.addItemDecoration(new CustomizeItemDecoration(SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16)));
        mBinding.rcvErrorSolution.setAdapter(mErrorResolutionAdapter);
        mWetDryDeviceHelpAdapter = new WetDryDeviceHelpAdapter(mDeviceHelpTypeList);
        mBinding.rcvDeviceHelp.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rcvDeviceHelp.addItemDecoration(new CustomizeItemDecoration(SizeUtils.dp2px(8), 0, 0));
        mBinding.rcvDeviceHelp.setAdapter(mWetDryDeviceHelpAdapter);
        // Clicks on help items go to onDeviceHelpItemClick, which also refreshes the offline
        // panel.
        mWetDryDeviceHelpAdapter.setOnItemClickListener(this::onDeviceHelpItemClick);


        // 自动滚动，按照 item 为单位
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Snaps the error solution list one card at a time.
        pagerSnapHelper.attachToRecyclerView(mBinding.rcvErrorSolution);

        // Child clicks go to onErrorSolutionChildClick; only one child id is acted on there.
        mErrorResolutionAdapter.setOnItemChildClickListener(this::onErrorSolutionChildClick);
        // Four marks at 0, 0.25, 0.5 and 1 are paired with four stage labels in the same order;
        // setProgress later fills segments 0, 1 and 2 by index.
        ArrayList<Float> progressList = new ArrayList<>();
        progressList.add(0f);
        progressList.add(0.25f);
        progressList.add(0.5f);
        progressList.add(1f);

        ArrayList<String> tipList = new ArrayList<>();
        tipList.add(getString(R.string.wetvac_dev_selfc_label_wash));
        tipList.add(getString(R.string.wetvac_dev_selfc_label_sewage));
        tipList.add(getString(R.string.wetvac_dev_selfc_label_dry));
        tipList.add(getString(R.string.wetvac_dev_selfc_label_done));


        ViewGroup.LayoutParams layoutParams = mBinding.ctlDeviceHelp.getLayoutParams();
        // The help panel is as wide as the screen, matching the -mScreenWidth translation in
        // showOrHideDeviceHelp so that it slides fully into view.
        layoutParams.width = Utils.getScreenWidth(this.getApplicationContext());
        mBinding.ctlDeviceHelp.setLayoutParams(layoutParams);

        mBinding.customizeProgressBar.setProgressList(progressList, tipList);

    }

    /**
     * 处理设备帮助列表 Item Click 事件
     *
     * @param adapter  适配器
     * @param view     点击View
     * @param position 位置
     */
    private void onDeviceHelpItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selection and mCurrentDeviceHelp change first because showOfflineView reads
        // mCurrentDeviceHelp through needShowOfflineView.
        mWetDryDeviceHelpAdapter.setSelectedPosition(position);
        mCurrentDeviceHelp = mDeviceHelpTypeList.get(position);
        showDeviceHelp(mCurrentDeviceHelp);
        showOfflineView(mWetDryVac);
        // The event label joins the product code with the help type's buried value.
        EufyEventReport.reportClickEvent("DEVICE_CONTROL",
                "DEVICE_CONTROL_HELP_PLAY_CLICK", mProductCode + mCurrentDeviceHelp.buried,
                mWetDryVac.getProductCode(), mWetDryVac.getId());

    }

    /**
     * 处理自洁时错误列表可见项Item点击事件
     *
     * @param adapter  适配器
     * @param view     点击View
     * @param position 位置
     */
    private void onErrorSolutionChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the unsolved child opens the feedback route, carrying the device id, product code
        // and product name.
        if (view.getId() == R.id.tv_error_unsolved) {
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", mDeviceId);
            bundle.putString("product_code", mWetDryVac.getProductCode());
            bundle.putString("product_name", mWetDryVac.getProductName());
            Utils.startActivity("/help/feedback", bundle);
        }
    }

    /**
     * 初始化Android属性动画
     */
    private void initAnimator() {
        // Both animators start with a 0 target and get their real value in showOrHideDeviceHelp;
        // the set's 500 ms duration applies to both.
        mScreenWidth = Utils.getScreenWidth(this.getApplicationContext());
        mDeviceStateAnimator = ObjectAnimator.ofFloat(mBinding.ctlDeviceState, "translationX", 0);
        mDeviceHelpAnimator = ObjectAnimator.ofFloat(mBinding.ctlDeviceHelp, "translationX", 0);
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.setDuration(500L);

        // Fades the hint from opaque to transparent in 500 ms; the end callback hides the view,
        // since an alpha animation alone does not change visibility.
        mAlphaAnimation = new AlphaAnimation(1.0f, 0.0F);
        mAlphaAnimation.setDuration(500l);
        mAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.ivMainImage360Rotate.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 设备帮助滑动到某个类型
     *
     * @param item
     */
    private void selectDeviceHelpPosition(DeviceHelpType item) {
        // A type absent from the adapter list leaves selection, scroll position and
        // mCurrentDeviceHelp unchanged and shows nothing.
        int index = mWetDryDeviceHelpAdapter.getData().indexOf(item);
        if (index == -1) {
            return;
        }
        mWetDryDeviceHelpAdapter.setSelectedPosition(index);
        mBinding.rcvDeviceHelp.scrollToPosition(index);
        mCurrentDeviceHelp = item;

        showDeviceHelp(mCurrentDeviceHelp);
    }

    /**
     * 显示文件内容
     *
     * @param type in AssertSources
     */
    private void showDeviceHelp(DeviceHelpType type) {
        // A null type shows nothing; showCenterImage and selectDeviceHelpPosition both pass
        // through this.
        if (type == null) {
            return;
        }

        int showType = type.showType;

        LogUtil.d(logTag, "deviceHelpType = " + type.toString());

        // 2：可滑动的动画，3：循环播放的动画
        switch (showType) {
            // showType 2 goes to showSlidePag, 3 goes to showPag, and any other value leaves the
            // centre as it is.
            case 2:
                showSlidePag(type.path);
                break;
            case 3:
                showPag(type.path);
                break;
            default:
                break;
        }
    }

    /**
     * 滑动主图后淡出360旋转提示
     */
    private void playMainImageRotate() {
        // Runs once per page instance; after that, scrolling no longer restarts the fade.
        if (hasShow3D) {
            return;
        }
        hasShow3D = true;
        mBinding.ivMainImage360Rotate.startAnimation(mAlphaAnimation);
    }

    /**
     * 显示屏操作
     */
    private void showScreenLayout() {
        // Fills ctlScreen for the current state; in the error state only a dirty sewage box during
        // self-cleaning gets the self-clean screen, and other errors leave it hidden.
        DeviceState currentDeviceState = mViewModel.getCurrentDeviceState();
        switch (currentDeviceState) {
            case DEVICE_STATE_CHARGING:
                showScreenCharging();
                break;
            case DEVICE_STATE_CHARGING_COMPLETE:
                showScreenChargeComplete();
                break;
            case DEVICE_STATE_SELF_CLEANING:
                showScreenSelfClean();
                break;
            case DEVICE_STATE_ERROR:
                if (mViewModel.getCurrentDeviceErrorType() == WetDryErrorType.ERROR_DIRTY_SEWAGEBOX_CLEAN
                        && mWetDryVac.isSelfCleaningStatus()) {
                    showScreenSelfClean();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示自洁的布局
     */
    private void showScreenSelfClean() {
        // Shows remaining minutes followed by the minute unit, e.g. 12 gives 12 followed by the
        // cmn_min text, with the battery widget hidden.
        mBinding.ctlScreen.setVisibility(View.VISIBLE);
        final SelfCleanBean mSelfCleanBean = mWetDryVac.getStatus().getSelfCleanBean();
        mBinding.screenBattery.setVisibility(View.GONE);
        mBinding.ivScreenImage.setVisibility(View.VISIBLE);
        mBinding.ivScreenImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mach_screen_clean));
        mBinding.tvScreenDescribe.setText(String.format(Locale.getDefault(), "%d%s", mSelfCleanBean.getRemainingTime(), getString(R.string.cmn_min)));
    }

    /**
     * 显示充电状态
     */
    private void showScreenCharging() {
        mBinding.ctlScreen.setVisibility(View.VISIBLE);
        BatteryBean batteryBean = mWetDryVac.getStatus().getBatteryBean();
        int remainingTime = batteryBean.getRemainingTime();
        // remainingTime is split as minutes: 135 gives 2 hours and 15 minutes in the formatted
        // text.
        String format = "%d " + getString(R.string.timer_unit_hour) + " %d " + getString(R.string.timer_unit_min);
        String text = String.format(Locale.getDefault(), format, remainingTime / 60, remainingTime % 60);
        mBinding.ivScreenImage.setVisibility(View.GONE);
        mBinding.screenBattery.setVisibility(View.VISIBLE);
        mBinding.tvScreenDescribe.setText(text);
        mBinding.screenBattery.updateBatteryState(batteryBean.isCharing(), batteryBean.getCurLevel());
    }

    /**
     * 显示充满状态
     */
    private void showScreenChargeComplete() {
        mBinding.ctlScreen.setVisibility(View.VISIBLE);
        BatteryBean batteryBean = mWetDryVac.getStatus().getBatteryBean();
        mBinding.ivScreenImage.setVisibility(View.GONE);
        mBinding.screenBattery.setVisibility(View.VISIBLE);
        // The battery widget gets the same charging flag and level as in showScreenCharging; the
        // text is fixed.
        mBinding.screenBattery.updateBatteryState(batteryBean.isCharing(), batteryBean.getCurLevel());
        mBinding.tvScreenDescribe.setText(R.string.robo_main_fully_charged);
    }

    /**
     * 显示底部回来页面
     */
    private void showBackToMainPage() {
        // Only without a top error does the screen show the return-home icon and main-page text;
        // ctlScreenClick then flips the state's screen flag.
        if (!mViewModel.isDeviceTopError()) {
            mBinding.ctlScreen.setVisibility(View.VISIBLE);
            mBinding.screenBattery.setVisibility(View.GONE);
            mBinding.ivScreenImage.setVisibility(View.VISIBLE);
            mBinding.ivScreenImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mach_return_home));
            mBinding.tvScreenDescribe.setText(R.string.wetvac_main_page);
        }
    }

    /**
     * 根据设备异常，显示画面中心部分
     */
    private void showCenterImage() {
        // The help animation runs only where the bottom branch chose no animation of its own: the
        // normal state, or charging, charge-complete and self-cleaning with the screen flag on.
        DeviceState mCurrentDeviceState = mViewModel.getCurrentDeviceState();
        if (mCurrentDeviceState == DeviceState.DEVICE_STATE_NORMAL
                || (mCurrentDeviceState == DeviceState.DEVICE_STATE_CHARGING && mViewModel.showScreenCharging())
                || (mCurrentDeviceState == DeviceState.DEVICE_STATE_CHARGING_COMPLETE && mViewModel.showScreenChargeComplete())
                || (mCurrentDeviceState == DeviceState.DEVICE_STATE_SELF_CLEANING && mViewModel.showScreenSelfClean())) {
            showDeviceHelp(mCurrentDeviceHelp);
        }
    }

    /**
     * 缩小电量数字后的文字
     */
    private SpannableStringBuilder getBatterySpannableString(String content, String batteryLevel) {
        // Shrinks everything after the level digits, e.g. 85% with level 85 gives start 2 and
        // length 3, so only the percent sign gets 14 dp; with nothing after the digits the text is
        // returned unstyled.
        int starIndex = content.indexOf(batteryLevel) + batteryLevel.length();
        int len = content.length();
        if (len > starIndex) {
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            builder.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(14)), starIndex, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return builder;
        }
        return new SpannableStringBuilder(content);
    }

    /**
     * 替换文字大小
     */
    private SpannableStringBuilder getTimeSpannableString(String content, String timeHour, String timeMin) {
        // E.g. 2 h 15 min with hour 2 and minute 15 gives spans at 1..5 and 7..end, so only the
        // unit texts shrink; when both numbers first occur at the same place, as in 5 h 5 min,
        // endIndex is 0 and the text stays plain.
        int starIndex = content.indexOf(timeHour) + timeHour.length();
        int endIndex = content.indexOf(timeMin);
        int timeMinEnd = content.indexOf(timeMin) + timeMin.length();
        int len = content.length();
        if (endIndex > starIndex && len > timeMinEnd) {
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            builder.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(14)), starIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(14)), timeMinEnd, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return builder;
        }
        return new SpannableStringBuilder(content);
    }

    /**
     * 设置音量布局
     */
    private void initVolumeView(WetDryVacCleaner device) {
        // The view model maps the device's volume to a drawable resource, which becomes the icon's
        // background.
        mBinding.ivVolume.setBackground(ResourcesCompat.getDrawable(getResources(), mViewModel.getDeviceVolumeDrawable(device), null));
    }

    /**
     * 初始化电池等信息
     */
    private void initBatteryView(WetDryVacCleaner device) {
        // Missing device, status or battery data leaves every battery view as it was.
        if (device == null || device.getStatus() == null || device.getStatus().getBatteryBean() == null) {
            return;
        }
        BatteryBean batteryBean = device.getStatus().getBatteryBean();
        LogUtil.d(logTag, "batteryLevel = " + batteryBean.getCurLevel() + " isCharging = " + batteryBean.isCharing() + " remainingTime = " + batteryBean.getRemainingTime());
        int remainingTime = batteryBean.getRemainingTime();
        String format = "%d " + getString(R.string.timer_unit_hour) + " %d " + getString(R.string.timer_unit_min);
        String text = String.format(Locale.getDefault(), format, remainingTime / 60, remainingTime % 60);
        // Hour and minute numbers are passed as strings so that the span helper can find them in
        // the formatted text.
        mBinding.tvBatteryChargingTime.setText(getTimeSpannableString(text, remainingTime / 60 + "", remainingTime % 60 + ""));
        // The two battery widgets get identical charging flag and level.
        mBinding.ivBattery.updateBatteryState(batteryBean.isCharing(), batteryBean.getCurLevel());
        mBinding.hbBatteryStatus.updateBatteryState(batteryBean.isCharing(), batteryBean.getCurLevel());

        // The format %d%% gives e.g. 85%; the body text shrinks the percent sign while the title
        // shows it plain.
        String batteryLevel = String.format(Locale.getDefault(), "%d%%", batteryBean.getCurLevel());
        mBinding.tvBatteryLevel.setText(getBatterySpannableString(batteryLevel, batteryBean.getCurLevel() + ""));
        mBinding.tvTitleBatteryLevel.setText(batteryLevel);
    }

    /**
     * 工作状态变化 - 臭氧、烘干
     */
    private void initDeviceWorkStateView(WetDryVacCleaner device) {

        // Missing work-mode data leaves ozone and dry views untouched and mOzoneState unchanged.
        if (device == null || device.getStatus() == null || device.getStatus().getWetDryModeBean() == null) {
            return;
        }
        final WetDryModeBean mWorkStateBean = device.getStatus().getWetDryModeBean();

        int ozoneStateCurrent = mWorkStateBean.zone_status;
        // Only a change against the last rendered zone_status reacts: turning on plays the ozone
        // help animation once, and turning off shows a toast when the window is visible.
        if (mViewModel.hasWorkStateChange(mOzoneState, ozoneStateCurrent)) {
            if (mWorkStateBean.isZoneEnable()) {
                showOncPag(DeviceHelpType.DEVICE_HELP_TYPE_OZONE.path);
            } else if (mWorkStateBean.isZoneDisable() && isActivityVisibility()) {
                ToastUtils.showShort(getString(R.string.wetvac_dev_toast_o3_disable));
            }
        }
        // Text and selected state are refreshed on every render, not only on a change.
        mBinding.tvOzoneState.setText(getString(mWorkStateBean.isZoneEnable() ? R.string.wetvac_dev_status_o3_enable : R.string.wetvac_dev_status_o3_disable));
        mBinding.tvOzoneState.setSelected(mWorkStateBean.isZoneEnable());
        mBinding.ivOzoneState.setSelected(mWorkStateBean.isZoneEnable());
        // Stored after the comparison so that the next render compares against this one.
        mOzoneState = ozoneStateCurrent;

        // 烘干状态变化
        int dryState = mWorkStateBean.dry_status;
        setWorkState(mBinding.tvDryState, mBinding.ivDryState, dryState);
    }

    private boolean isActivityVisibility() {
        // Compares the decor view's visibility with VISIBLE; used to keep the ozone toast from
        // showing when the window is not visible.
        return getWindow().getDecorView().getVisibility() == View.VISIBLE;
    }

    /**
     * 烘干状态
     */
    private void setWorkState(TextView tvState, ImageView ivState, int type) {
        // Offline shows the off text whatever the type; otherwise 2 shows the o3_disable text, 0
        // shows on, and any other value shows off.
        tvState.setActivated(false);
        // The image view keeps its previous selected state in this branch.
        if (mWetDryVac.isOffline()) {
            tvState.setText(R.string.common_off);
            tvState.setSelected(false);
            return;
        }

        if (type == 2) {
            tvState.setText(getString(R.string.wetvac_dev_status_o3_disable));
            tvState.setSelected(false);
            ivState.setSelected(false);
            return;
        }

        tvState.setText(getString(type == 0 ? R.string.common_on : R.string.common_off));
        tvState.setSelected(type == 0);
        ivState.setSelected(type == 0);
    }

    @Override
    public void onDataChanged(WetDryVacCleaner wetDryVacCleaner) {
        // Re-renders from mWetDryVac rather than the argument, as onWorkingChanged does.
        LogUtil.d(logTag, "----onChange----");
        updateHomepageStatus(mWetDryVac);
    }

    @Override
    public void onWorkingChanged(WetDryVacCleaner wetDryVacCleaner, boolean isWorking) {
        LogUtil.d(this, "onStatusChanged() device = " + wetDryVacCleaner.isOnline() + ", isWorking = " + isWorking);
        updateHomepageStatus(mWetDryVac);
    }

    /**
     * 更新自动清洁状态，自洁一共分为四个阶段
     *
     * @param device 设备
     */
    private void updateSelfCleaningStatus(WetDryVacCleaner device) {
        // Returns early when the device is not self-cleaning, leaving bottom panel and counters as
        // they are.
        if (!device.isSelfCleaningStatus()) {
            return;
        }
        showSelfCleaning();
        // 自洁中，取消忽略自洁中断警告
        mViewModel.setDeviceErrorIgnore(WetDryErrorType.ERROR_SELF_CLEANING_WARNING, false);

        // The self-clean bean supplies the stage number and the remaining and total times used
        // below.
        SelfCleanBean mSelfCleanBean = device.getStatus().getSelfCleanBean();
        final int status = mSelfCleanBean.getStatus();
        LogUtil.d(logTag, "updateSelfCleaningStatus status = " + status);

        // Statuses 1 to 4 are the four stages; mCurrentSelfCleanState makes the counter work run
        // once per stage although every data update calls this again, and any other status leaves
        // only the self-clean panel shown.
        switch (status) {
            case 1:
                doSelfClean(mWetConfig.getSelf_clean_step_1());
                // Entering stage 1 clears both saved start times, stops both counters and empties
                // segment 0.
                if (mCurrentSelfCleanState != 1) {
                    mCurrentSelfCleanState = 1;
                    mViewModel.saveSelfStepOneCountDownTime(-1);
                    mViewModel.saveSelfStepTwoCountDownTime(-1);
                    stopStepOneCountDown(true);
                    stopStepTwoCountDown(true);
                    mBinding.customizeProgressBar.setProgress(0, 0f);
                }
                showTimeLeft(mSelfCleanBean);
                break;
            case 2:
                int remainingTime = mSelfCleanBean.getRemainingTime();
                // The cap for segment 0 depends on remaining time: 47 or more caps it at 60, less
                // lets it reach 100; it is re-evaluated on every stage 2 update.
                mSelfStepOneMax = remainingTime >= 47 ? 60 : 100;
                doSelfClean(mWetConfig.getSelf_clean_step_2());
                if (mCurrentSelfCleanState != 2) {
                    mCurrentSelfCleanState = 2;
                    startStepOneCountDown();
                }
                showTimeLeft(mSelfCleanBean);
                break;
            case 3:
                // Same rule for segment 1, with a threshold of 46 and a cap of 50.
                mSelfStepTwoMax = mSelfCleanBean.getRemainingTime() >= 46 ? 50 : 100;
                if (mCurrentSelfCleanState != 3) {
                    mCurrentSelfCleanState = 3;
                    startStepTwoCountDown();
                }
                doSelfClean(mWetConfig.getSelf_clean_step_3());
                showTimeLeft(mSelfCleanBean);
                break;
            case 4:
                if (mCurrentSelfCleanState != 4) {
                    mCurrentSelfCleanState = 4;
                    // Stage 4 stops both counters and clears their saved times; segment 2 is then
                    // computed from total and remaining time instead of ticks.
                    stopCountDown(true);
                }
                doSelfClean(mWetConfig.getSelf_clean_step_4());
                calSelfCleanProgress(device);
                showTimeLeft(mSelfCleanBean);
                break;
        }
    }

    /**
     * 处理是否显示脏污箱提示
     */
    private void doSelfClean(String path) {
        // While the view model reports the sewage-box case, the sewage-tank asset replaces the
        // stage asset.
        if (mViewModel.isDealSewageBoxError()) {
            showSelfCleanPag(mWetConfig.getSelf_clean_error_clean_sewage_tank());
        } else {
            showSelfCleanPag(path);
        }
    }

    /**
     * 显示屏未显示自洁时，播放自洁的动画
     *
     * @param path
     */
    private void showSelfCleanPag(String path) {
        // When the screen flag is on the screen layout is shown instead, so no animation is
        // started.
        if (!mViewModel.showScreenSelfClean()) {
            showPag(path);
        }
    }


    /**
     * 显示剩余时间
     *
     * @param mSelfCleanBean
     */
    private void showTimeLeft(SelfCleanBean mSelfCleanBean) {
        // Same minutes-plus-unit format as the screen layout.
        mBinding.tvSelfCleanTimeLeft.setText(String.format(Locale.getDefault(), "%d%s", mSelfCleanBean.getRemainingTime(), getString(R.string.cmn_min)));
    }

    /**
     * 开始自洁步骤 1 的进度倒计时
     */
    private void startStepOneCountDown() {
        // A running counter is kept, so repeated stage 2 updates do not restart it.
        if (mSelfCleanStepOneCountDownDispose != null && !mSelfCleanStepOneCountDownDispose.isDisposed()) {
            return;
        }

        // Starting segment 0 stops the segment 1 counter and clears its saved time.
        stopStepTwoCountDown(true);
        int interval = 0;
        long startTime = mViewModel.getSelfStepOneCountDownTime();
        LogUtil.d(logTag, "startTime = " + startTime + "  interval = " + (System.currentTimeMillis() - startTime));
        // A saved start under 100 s old resumes from the elapsed whole seconds, e.g. saved 30.4 s
        // ago gives interval 30; older, missing or -1 times start from 0.
        if (startTime > 0 && (System.currentTimeMillis() - startTime) < 100 * 1000) {
            float timeStamp = (System.currentTimeMillis() - startTime) / 1000.0f;
            LogUtil.d(logTag, "interval = " + timeStamp);
            interval = (int) timeStamp;
        }

        // A fresh start records now as the start time; this also happens when less than one second
        // has passed.
        if (interval == 0) {
            mViewModel.saveSelfStepOneCountDownTime(System.currentTimeMillis());
        }

        mCurrentStepOneProgress = interval;
        // Emits 1000 ticks one second apart, the first at once, delivered on the main thread; each
        // tick adds 1 up to mSelfStepOneMax.
        mSelfCleanStepOneCountDownDispose = Observable.intervalRange(0, 1000, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStepOneTick);
    }

    /**
     * 自洁步骤 1 时间
     *
     * @param aLong 时间
     */
    private void onStepOneTick(Long aLong) throws Exception {
        // E.g. resumed at 30 with cap 60: the first tick shows 31, i.e. 0.31 of segment 0, and
        // from the 30th tick on the bar stays at 0.60.
        mCurrentStepOneProgress = Math.min(mCurrentStepOneProgress + 1, mSelfStepOneMax);
        LogUtil.d(logTag, "index = " + 0 + ",progress = " + mCurrentStepOneProgress);
        mBinding.customizeProgressBar.setProgress(0, mCurrentStepOneProgress / 100);
    }

    /**
     * 开始自洁步骤 2 的进度倒计时
     */
    private void startStepTwoCountDown() {
        // A running counter is kept, so repeated stage 3 updates do not restart it.
        if (mSelfCleanStepTwoCountDownDispose != null && !mSelfCleanStepTwoCountDownDispose.isDisposed()) {
            return;
        }

        // Starting segment 1 stops the segment 0 counter and clears its saved time.
        stopStepOneCountDown(true);

        int interval = 0;
        long startTime = mViewModel.getSelfStepTwoCountDownTime();

        LogUtil.d(logTag, "startTime = " + startTime);
        // Resume window here is 60 s, giving an interval of at most 59.
        if (startTime > 0 && (System.currentTimeMillis() - startTime) < 60 * 1000) {
            float timeStamp = (System.currentTimeMillis() - startTime) / 1000.0f;
            LogUtil.d(logTag, "interval = " + timeStamp);
            interval = (int) timeStamp;
        }

        if (interval == 0) {
            mViewModel.saveSelfStepTwoCountDownTime(System.currentTimeMillis());
        }

        // Each second is worth 100/60 ≈ 1.667 of segment 1, so 60 seconds fill it; e.g. resuming
        // after 20 s starts at about 33.3.
        mCurrentStepTwoProgress = interval * 1.6666666f;
        // Counts from interval for the remaining 60 - interval ticks; since interval is at most
        // 59, at least one tick is emitted.
        mSelfCleanStepTwoCountDownDispose = Observable.intervalRange(interval, 60 - interval, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStepTwoTick);

    }

    private void onStepTwoTick(Long aLong) throws Exception {
        // Capped at mSelfStepTwoMax; e.g. with cap 50 the bar stops at 0.5 after about 30 ticks
        // from zero.
        mCurrentStepTwoProgress = Math.min(mCurrentStepTwoProgress + 1.6666666f, mSelfStepTwoMax);
        LogUtil.d(logTag, "index = " + 0 + ",progress = " + mCurrentStepTwoProgress);
        mBinding.customizeProgressBar.setProgress(1, mCurrentStepTwoProgress / 100);
    }

    /**
     * 结束倒计时
     *
     * @param clearSavedTime 是否清除保存的时间
     */
    private void stopCountDown(boolean clearSavedTime) {
        // Stops both counters; onDestroy passes false to keep the saved times, and stage 4 passes
        // true.
        stopStepOneCountDown(clearSavedTime);
        stopStepTwoCountDown(clearSavedTime);
    }

    /**
     * 结束步骤 1 倒计时
     *
     * @param clearSavedTime
     */
    private void stopStepOneCountDown(boolean clearSavedTime) {
        if (mSelfCleanStepOneCountDownDispose != null && !mSelfCleanStepOneCountDownDispose.isDisposed()) {
            mSelfCleanStepOneCountDownDispose.dispose();
        }
        // Nulling lets the start methods see that no counter is running.
        mSelfCleanStepOneCountDownDispose = null;
        if (clearSavedTime) {
            // -1 is never treated as a start time, since the start methods require a positive
            // value.
            mViewModel.saveSelfStepOneCountDownTime(-1);
        }
    }

    /**
     * 结束步骤 2 倒计时
     *
     * @param clearSavedTime
     */
    private void stopStepTwoCountDown(boolean clearSavedTime) {
        if (mSelfCleanStepTwoCountDownDispose != null && !mSelfCleanStepTwoCountDownDispose.isDisposed()) {
            mSelfCleanStepTwoCountDownDispose.dispose();
        }
        mSelfCleanStepTwoCountDownDispose = null;
        if (clearSavedTime) {
            mViewModel.saveSelfStepTwoCountDownTime(-1);
        }
    }

    /**
     * 计算进度，
     *
     * @param device 设备
     */

    private void calSelfCleanProgress(WetDryVacCleaner device) {
        // Progress = (total - remaining - 3) / (total - 3), capped at 1; e.g. total 30 and
        // remaining 12 give 15 / 27 ≈ 0.56 for segment 2.
        SelfCleanBean mSelfCleanBean = device.getStatus().getSelfCleanBean();
        int maxSaveTime = 3;

        float progress = Math.min((mSelfCleanBean.getTotalTime() - mSelfCleanBean.getRemainingTime() - maxSaveTime) /
                (float) (mSelfCleanBean.getTotalTime() - maxSaveTime), 1);
        mBinding.customizeProgressBar.setProgress(2, progress);
    }


    public void showVoiceUpdateDialog(int extendId, int currentVer) {

        // The stored flag for this device, language id and version code decides whether to show;
        // after showing, false is stored for the same combination.
        boolean mShowVoiceDialog = EufySpHelper.getVoiceUpdateDialog(this, mDeviceId, extendId, currentVer);
        LogUtil.d(this, "showVoiceUpdateDialog() showVoiceDialog = " + mShowVoiceDialog);

        if (mIsForeground && mShowVoiceDialog) {
            new EufyDialog.Builder()
                    .setDescribeText(R.string.wetvac_voice_setting_need_update_tips)
                    .setMessageRes(R.string.voice_need_update_update_now)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onSingleBtnClick(EufyDialog dialog, View v) {
                            super.onSingleBtnClick(dialog, v);
                            // The single button opens the voice settings route for this device.
                            ARouterUtils.startRouteWithDeviceId("/wet_dry_vac_cleaner/setting/voice_setting", mDeviceId);
                        }
                    })
                    .builder(this)
                    .show();

            EufySpHelper.saveVoiceUpdateDialog(this, mDeviceId, extendId, currentVer, false);
        }
    }

    /**
     * 点击后结束自洁
     *
     * @param view 点击按钮
     */
    private void confirmStopSelfClean(View view) {
        // Confirmation from the stop dialog sends the stop command through the view model.
        mViewModel.stopSelfClean();
    }

    private void showSelfCleanDialog() {
        // Created once and reused; its confirm action goes to confirmStopSelfClean.
        if (mSelfCleanStopTipDialog == null) {
            mSelfCleanStopTipDialog = new SelfCleanStopTipDialog();
            mSelfCleanStopTipDialog.setConfirmListener(this::confirmStopSelfClean);
        }
        // Shown only when not already visible, so repeated taps do not stack dialogs.
        if (!mSelfCleanStopTipDialog.isVisible()) {
            mSelfCleanStopTipDialog.show(getSupportFragmentManager());
        }
    }

    private void dismissSelfCleanInterceptDialog() {
        // The allowing-state-loss variant does not throw when it runs from a device callback after
        // the state has been saved.
        if (mSelfCleanStopTipDialog != null && mSelfCleanStopTipDialog.isVisible()) {
            mSelfCleanStopTipDialog.dismissAllowingStateLoss();
        }
    }


    /**
     * 显示offline view
     *
     * @return true 显示offline首页
     */
    private boolean needShowOfflineView() {
        // True only when the device is offline and the help panel is hidden or showing
        // DEVICE_HELP_TYPE_3D; other help entries stay visible while offline.
        return mWetDryVac.isOffline() && (!mViewModel.isShowDeviceHelp() || mCurrentDeviceHelp == DeviceHelpType.DEVICE_HELP_TYPE_3D);
    }

    /**
     * 显示offline页面
     *
     * @param device 设备
     */
    private void showOfflineView(WetDryVacCleaner device) {
        // Re-applies the offline panel after the help panel or its selection changes, with the
        // same texts as updateDeviceStatusTopError.
        if (!needShowOfflineView()) {
            mBinding.ctlOfflineView.setVisibility(View.GONE);
        } else {
            if (device.isDeviceOffline()) {
                showOfflineView(R.string.common_dialog_device_offline_title, true);
            } else if (device.isDeviceLowPowerShutdown()) {
                showOfflineView(R.string.wetvac_dev_error_lowpower_shutdown, false);
            }
        }
    }


    /**
     * Bound to the layout in initComp; its methods are the layout's click handlers and each ends
     * by re-rendering, navigating or sending a command.
     */
    public class ClickProxy {

        /**
         * 返回
         */
        public void back() {
            // Delegates to the activity's back handling.
            WetDryVacControllerActivity.this.onBackPressed();
        }

        /**
         * 查看更多
         */
        public void leanMore() {
            // The offline tips dialog is created on the first click and reused afterwards.
            if (mOfflineDialog == null) {
                mOfflineDialog = OfflineDialog.showDeviceOfflineTips2(WetDryVacControllerActivity.this);
            } else if (!mOfflineDialog.isShowing()) {
                mOfflineDialog.show();
            }
        }


        /**
         * 底部错误关闭
         */
        public void bottomErrorClose() {
            // Marks the current error as ignored in the view model, then re-renders so the page
            // reflects it.
            mViewModel.setCurrentDeviceErrorIgnore();
            updateHomepageStatus(mWetDryVac);
        }

        /**
         * 停止自洁
         */
        public void stopSelfClean() {
            // Stopping asks for confirmation first; the command is sent from the dialog.
            WetDryVacControllerActivity.this.showSelfCleanDialog();
        }

        /**
         * 开始自洁
         */
        public void startSelfClean() {
            // Reports the click before sending the start command through the view model.
            EufyEventReport.reportClickEvent("DEVICE_CONTROL", "DEVICE_CONTROL_SELF_CLEAN_CLICK", "",
                    mWetDryVac.getProductCode(), mWetDryVac.getId());
            mViewModel.startSelfClean();
        }

        /**
         * 自洁完成
         */
        public void selfCleanComplete() {
            // Resets the view model's state, then re-renders so the complete panel is recomputed.
            mViewModel.resetDeviceState();
            updateHomepageStatus(mWetDryVac);
        }


        /**
         * 设置
         *
         * @param view 点击view
         */
        public void setting(View view) {
            // When CommonUtils.isClickAllowed rejects the click, nothing opens.
            if (!CommonUtils.isClickAllowed(view)) {
                LogUtil.d(this, "onClick title_end_icon = false");
                return;
            }
            ARouterUtils.startRouteWithDeviceId("/main/device_wetdry_settings", mDeviceId);
        }

        /**
         * 显示隐藏设备帮助
         *
         * @param showOrHideDeviceHelp true 显示，false隐藏
         */
        public void showOrHideDeviceHelp(boolean showOrHideDeviceHelp) {
            // The flag is set before any selection because needShowOfflineView reads it in the
            // final showOfflineView call.
            mViewModel.setShowDeviceHelp(showOrHideDeviceHelp);
            EufyEventReport.reportClickEvent("DEVICE_CONTROL",
                    "DEVICE_CONTROL_OZONE_TIPS_CLICK", "", mWetDryVac.getProductCode(), mWetDryVac.getId());

            // 优先处理显示脱垢
            if (!showOrHideDeviceHelp) {
                // Hiding the panel always selects DEVICE_HELP_TYPE_3D.
                selectDeviceHelpPosition(DeviceHelpType.DEVICE_HELP_TYPE_3D);
            } else {
                // Showing the panel prefers the descaling entry while the device is online and
                // descaling, otherwise the 3D entry.
                if (mWetDryVac.getStatus().getWetDryDescalingBean().isDescaling() && !mWetDryVac.isOffline()) {
                    selectDeviceHelpPosition(DeviceHelpType.DEVICE_HELP_TYPE_DESCALING);
                } else {
                    selectDeviceHelpPosition(DeviceHelpType.DEVICE_HELP_TYPE_3D);
                }
            }

            // Both panels move together: -mScreenWidth shifts the status panel out and the
            // screen-wide help panel in, and 0 returns them.
            int translate = showOrHideDeviceHelp ? -mScreenWidth : 0;
            mDeviceStateAnimator.setFloatValues(translate);
            mDeviceHelpAnimator.setFloatValues(translate);
            mAnimatorSet.play(mDeviceStateAnimator).with(mDeviceHelpAnimator);
            mAnimatorSet.start();

            // 显示offline 状态
            showOfflineView(mWetDryVac);
        }

        /**
         * ctl_screen 显示屏点击事件
         */
        public void ctlScreenClick() {
            // Flips the screen flag of charging, charge-complete or self-cleaning; other states
            // change nothing, but the refresh flag still makes showPag restart the same animation.
            DeviceState currentState = mViewModel.getCurrentDeviceState();
            switch (currentState) {
                case DEVICE_STATE_CHARGING:
                    mViewModel.setShowScreenCharging(!mViewModel.showScreenCharging());
                    break;
                case DEVICE_STATE_CHARGING_COMPLETE:
                    mViewModel.setShowScreenChargeComplete(!(mViewModel.showScreenChargeComplete()));
                    break;
                case DEVICE_STATE_SELF_CLEANING:
                    mViewModel.setShowScreenSelfClean(!mViewModel.showScreenSelfClean());
                    break;
            }
            mNeedRefreshAnimation = true;
            updateHomepageStatus(mWetDryVac);

        }

        /**
         * 顶部错误关闭
         */
        public void topErrorClose() {
            // Same as bottomErrorClose: the current error is ignored and the page re-rendered.
            mViewModel.setCurrentDeviceErrorIgnore();
            updateHomepageStatus(mWetDryVac);
        }

        /**
         * 臭氧功能点击事件
         */
        public void ozoneClick() {
            // Offline clicks only show a toast and send no command.
            if (mWetDryVac.isOffline()) {
                ToastUtils.showShort(getString(R.string.wetvac_offline_click_tip));
                return;
            }

            WetDryModeBean mWorkStateBean = mWetDryVac.getStatus().getWetDryModeBean();
            if (mWorkStateBean == null) {
                return;
            }

            // zone_status 0 or 1 sends command 0002 and reports 0, 2 sends 0000 and reports 1, and
            // any other status sends nothing.
            switch (mWorkStateBean.getZone_status()) {
                case 0:
                case 1:
                    mViewModel.setWorkCommand("0002");
                    EufyEventReport.reportClickEvent("DEVICE_CONTROL",
                            "DEVICE_CONTROL_OZONE_SWITCH", "0", mWetDryVac.getProductCode(), mWetDryVac.getId());
                    break;
                case 2:
                    mViewModel.setWorkCommand("0000");
                    EufyEventReport.reportClickEvent("DEVICE_CONTROL",
                            "DEVICE_CONTROL_OZONE_SWITCH", "1", mWetDryVac.getProductCode(), mWetDryVac.getId());
                    break;
                default:
                    break;
            }

        }

    }

}
