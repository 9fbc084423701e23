/*
 * Shows the signed-in user's devices and groups in a two-column grid, with a pull-to-refresh
 * spinner, a side drawer and an empty-state layout. DeviceManager drives the list: the activity
 * registers as its listener and asks it to query after creation, on resume, on pull and on new
 * intents. When it reports changes, the activity repaints the adapter, then requests history for
 * each robot and checks Tuya firmware upgrades in batches. One main-thread handler carries the
 * delayed first refresh, the timed rating popup and star choices; onStop drops a pending rating
 * message and onResume schedules it again. Receivers for connectivity and language changes are
 * registered in initData and unregistered in onDestroy.
 */
package com.dortevex.renvevik.device.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galnolor.aiot_api.base.AIOTCommonCallback;
import com.galnolor.aiot_api.bean.AIOTDeviceBean;
import com.galnolor.aiot_sdk.AIOTDeviceSdk;
import com.galnolor.tuya.account.LibTuyaUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortevex.basiccomp.utils.BuildEnv;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.RtlUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.core.netscene.request.PushTokenRequestBody;
import com.dortevex.core.netscene.respond.EufyWebsiteResponse;
import com.dortevex.core.netscene.respond.MainMenuRedDotResponse;
import com.dortevex.core.netscene.respond.PrivacyAndTermsRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.advert.EufyAdvertHelper;
import com.dortevex.renvevik.caring.utils.CaringControlUtils;
import com.dortevex.renvevik.commonmodule.AppActivityManager;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.configure.model.ProductModel;
import com.dortevex.renvevik.databinding.MainDeviceListActivityBinding;
import com.dortevex.renvevik.device.CommonDeviceSwitchClass;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceAndGroupListChangListener;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.ITuyaDevice;
import com.dortevex.renvevik.device.PrivateHandlerUtils;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.adapter.DevicesListAdapter;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac;
import com.dortevex.renvevik.device.helper.AmazonInviteHelper;
import com.dortevex.renvevik.device.viewmodel.DeviceListMainViewModel;
import com.dortevex.renvevik.device.widget.CustomAnimator;
import com.dortevex.renvevik.gcm.AppUseTimeGAHelper;
import com.dortevex.renvevik.main.home.EufyMainVModel;
import com.dortevex.renvevik.main.rating.RatingAction;
import com.dortevex.renvevik.main.rating.rating_utils.RatingDialogUtils;
import com.dortevex.renvevik.main.rating.rating_utils.RatingProcessExe;
import com.dortevex.renvevik.ota.api.TuyaUpgradeModel;
import com.dortevex.renvevik.utils.ProjectUtils;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.renvevik.utils.ShowErrorAndRemindUtil;
import com.dortevex.renvevik.widget.helper.WidgetHelper;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * 设备列表页
 */
@Route(path = "/main/device_list")
public class MainDeviceListActivity extends BaseActivity<MainDeviceListActivityBinding, DeviceListMainViewModel> implements DeviceAndGroupListChangListener{

    private static final String TAG = MainDeviceListActivity.class.getName();
    private DevicesListAdapter devicesAdapter;
    /**
     * Static handle to the live activity, set in onCreate and cleared in onDestroy, so it is null
     * whenever no instance is alive.
     */
    public static MainDeviceListActivity instance;

    private Dialog ratingDialog = null;
    private NetBroadcastReceive netReceiver;
    private LocalBroadcastManager localBroadcastManager;
    private LanguageChangeBroadcastReceive languageReceiver;
    private AmazonInviteHelper amazonInviteHelper;
    /**
     * Defaults to 5 and is overwritten with the star level the user taps before it is passed on to
     * RatingProcessExe.
     */
    private Integer ratingScore = 5;
    /**
     * Device id from a FIND_DEVICE_ID extra that is still waiting to be scrolled to; an empty
     * string means nothing is pending.
     */
    private String pendingFindDeviceId = "";
    /**
     * Dark-mode setting as last applied to this screen; handleDarkModeChange compares the stored
     * preference against it to decide whether to repaint.
     */
    private boolean isDarkMode;
    // 评分状态变量
    private boolean ratingPopupPending = false;
    /**
     * Delay in seconds reported by the rating server, kept so that onResume can schedule the popup
     * again after onStop cancelled it.
     */
    private int ratingSeconds = 0;
    /**
     * gson and listType are built lazily on the first upgrade-list response and reused for every
     * later batch.
     */
    private Gson gson;
    private Type listType;
    /**
     * One shared callback instance receives the responses for every batch of upgrade-list
     * requests.
     */
    private TUyaUpgradeListCallback upgradeListCallback = new TUyaUpgradeListCallback();

    @Override
    protected boolean isConfigChangeHandled(@NonNull Configuration newConfig, boolean verticalScreen) {
        handleDarkModeChange();
        return true;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return com.dortevex.renvevik.R.layout.main_device_list_activity;
    }

    @Override
    protected void setupBinding(MainDeviceListActivityBinding dataBinding) { 
        // Product series are fetched as soon as the binding exists, using the saved language key.
        loadProductSeries();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        LogUtil.info("TAG", "initComp() stat time = " + System.currentTimeMillis());
        // The stored push token is reported before the rest of the screen is built; nothing is
        // sent when it is empty.
        String fcmToken = SpHelper.getPushToken2(activity);
        initPushService2(fcmToken);
        initAiotSdk();
        binding.setViewModel(viewModel);
        // The adapter must exist before setupSwipeRefresh and the rating timer, because the drawer
        // listener and later callbacks use devicesAdapter.
        setupDeviceList();
        setupSwipeRefresh();
        updateMenuRedDot(false);
        loadRatingState();
        // The spinner is shown on first entry when DeviceManager has no devices yet or has not
        // finished a query; finishLoading clears it once the listener callbacks arrive.
        if (DeviceManager.getInstance().getTotalCount() <= 0 || !DeviceManager.getInstance().isQueried()) { //第一次没有数据
            binding.swipeRefreshLayout.setRefreshing(true);
        }
        registerNetReceiver();
        binding.navigationView.initNavContentView(this);
        registerLanguageReceiver();
        fetchWebsiteUrl();
        setupGestureExclusion();
        // The current preference is cached last, so the first handleDarkModeChange in onResume
        // repaints nothing unless the setting changes afterwards.
        isDarkMode = SpHelper.isDarkMode(this);
    }

    @Override
    protected DeviceListMainViewModel createViewModel() {
        return new DeviceListMainViewModel(this);
    }


    /**
     * Reuses one Dialog across calls, wires the star and close callbacks, shows it, logs a popup
     * event and clears ratingPopupPending so that onResume will not schedule it again.
     */
    public void showRatingDialog() {
        if (ratingDialog == null) {
            ratingDialog = new Dialog(this, R.style.CommonEufyDialogStyle);
        }
        RatingDialogUtils.setupRatingDialog(this, ratingDialog, new RatingDialogUtils.IRatingStartClickedCallback() {
            @Override
            public void onStarSelected(int level) {
                // A star tap can arrive after the activity is gone; the guard keeps the delayed
                // message from being posted to a destroyed screen.
                if (isDestroyed()) {
                    return;
                }
                RatingAction.recordRatingEvent(true, level, "RATING_SCORE");
                // The level travels as the message object and comes back in handleMessage after
                // 200 ms, where it is cast to Integer and stored in ratingScore.
                PrivateHandlerUtils.sendDelayedMessage(handler, level, MSG_RATING, 200L);
            }

            @Override
            public void onCloseClicked() {
                RatingAction.recordRatingEvent(false, 0, "RATING_CLOSE");
            }
        }, (ViewGroup) binding.getRoot());

        RatingDialogUtils.showSafely(ratingDialog);

        LogUtil.debug(TAG, "onShowRatingDialog(): show rating window.");
        RatingAction.recordRatingEvent(false, 0, "RATING_POPUP");
        ratingPopupPending = false;
    }

    /**
     * Both constants serve only as distinct message codes on this handler.
     */
    private static final int MSG_RATING = 200;
    private static final int MSG_SHOW_RATING_DIALOG = 918;

    /**
     * Created on the main thread with the no-argument constructor, so its messages and posted
     * runnables run on that thread's looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RATING:
                    ratingScore = (Integer) msg.obj;
                    RatingProcessExe.showRatingDialog(MainDeviceListActivity.this, ratingScore, ratingDialog);
                    break;
                case MSG_SHOW_RATING_DIALOG:
                    LogUtil.debug(TAG, ratingSeconds + " timeout, will show rating Window.");
                    // The popup is skipped while the activity is stopped (an inherited flag) or
                    // while the invite helper says an invite still needs showing; in that case the
                    // message is consumed and not re-sent.
                    if (!stopped && !(amazonInviteHelper != null && amazonInviteHelper.isInviteNeeded())) {
                        showRatingDialog();
                    } else {
                        LogUtil.debug(TAG, "activity is stopped, will not show.");
                    }
                    break;
            }
        }
    };

    /**
     * 注册语言切换广播
     */
    public void registerLanguageReceiver() {
        if (null == languageReceiver) {
            languageReceiver = new LanguageChangeBroadcastReceive();
        }
        // Registers through LocalBroadcastManager, so only broadcasts sent in-process with this
        // action reach the receiver.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dortevex.renvevik.language_change_action");
        localBroadcastManager.registerReceiver(languageReceiver, filter);
    }

    /**
     * 取消注册语言切换广播
     */
    public void unregisterLanguageReceiver() {
        if (null != languageReceiver) {
            // Uses the LocalBroadcastManager saved in registerLanguageReceiver, so that method has
            // to run first.
            localBroadcastManager.unregisterReceiver(languageReceiver);
        }
    }

    public void registerNetReceiver() {
        if (null == netReceiver) {
            netReceiver = new NetBroadcastReceive();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Listens for the system connectivity broadcast so the offline tip can be hidden once the
        // network returns.
        registerReceiver(netReceiver, filter);
    }

    public void unregisterNetReceiver() {
        if (null != netReceiver) {
            unregisterReceiver(netReceiver);
        }
    }

    public void fetchPrivacyPolicy() {
        // Fixed fallback value sent when no stored time exists, when the stored time is zero or
        // negative, or when reading it throws.
        long dataTime = 1526890932L;
        try {
            dataTime = SpHelper.getGdprDialogTime(this);
            if (dataTime <= 0) {
                dataTime = 1526890932L;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failure is ignored; on success the policy-updated flag is stored as a string and the
        // returned time replaces the stored one, so the next call sends that newer value.
        RetrofitHelper.loadPrivacyAndTerms(new SimpleNetCallback<PrivacyAndTermsRespond>() {
            @Override
            public void onFail(int errorCode, String info) {
            }

            @Override
            public void onSuccess(PrivacyAndTermsRespond responseData) {
                if (null != responseData) {
                    SpHelper.setGdprDialogString(getApplicationContext(), String.valueOf(responseData.data_policy_updated));
                    SpHelper.setGdprDialogTime(getApplicationContext(), responseData.data_policy_time);
                }
            }
        }, String.valueOf(dataTime));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-launch of the single existing screen forces a refresh with the spinner before the
        // new extras are handled.
        requestRefresh(true);
        operationIfFromNotification2(intent);
        String deviceId = intent.getStringExtra("FIND_DEVICE_ID");
        if (!TextUtils.isEmpty(deviceId)) {
            // The id is only stored here; scrollToPendingDevice in onResume or in the next list
            // change performs the scroll once the device is known.
            pendingFindDeviceId = deviceId;
        }

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // DeviceManager is initialised with the current user id before the notification extras are
        // handled, because that handler looks devices up by id.
        DeviceManager.getInstance().init3(UserBean.getUserBean().realmGet$id());
        operationIfFromNotification2(getIntent());
        fetchPrivacyPolicy();
        // Posts refreshDevicesFromServer on the handler one second later instead of running it
        // now.
        scheduleDeviceRefresh();
        amazonInviteHelper = new AmazonInviteHelper(this);
        amazonInviteHelper.requestInvite();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops early when the inherited finishing flag is set, so a closing screen does not
        // re-register listeners or start queries.
        if (finishing) {
            return;
        }
        LogUtil.info("TAG", "onResume() stat time = " + System.currentTimeMillis());
        if (devicesAdapter != null){
            // Reapplies the homepage display style each time, so a style changed on another screen
            // is picked up when this one returns.
            devicesAdapter.setDisplayMode(SpHelper.getUserCustomeHomepageStyle2(this));
        }
        // The listener is registered again on every resume before the query, so the query's
        // results reach this activity.
        DeviceManager.getInstance().addListChangeListener(this);
        DeviceManager.getInstance().queryDevicesAndGroups();
        LogUtil.debug(TAG, "onResume()");
        viewModel.nickName.set(UserBean.getUserBean().realmGet$nick_name());
        loadRedDot();
        // 如果有待显示的评分对话框，使用保存的评分时间重新设置定时器
        if (ratingPopupPending && handler != null) {
            // The full saved delay is used again, so the countdown restarts from the beginning;
            // for example, a 30-second delay interrupted at 20 seconds waits another 30,000 ms.
            PrivateHandlerUtils.sendDelayed(handler, MSG_SHOW_RATING_DIALOG, ratingSeconds * 1000);
        }
        updateNetworkState();
        scrollToPendingDevice();
        EufyAdvertHelper.getInstance().showAdverts(this);
        performProjectCheck();
        handleDarkModeChange();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 应用进入后台时,清除等待中的评分对话框显示消息
        if (ratingPopupPending && handler != null) {
            // Repeats until no MSG_SHOW_RATING_DIALOG message remains, so the popup cannot show
            // while the app is in the background.
            while (handler.hasMessages(MSG_SHOW_RATING_DIALOG)) {
                LogUtil.debug(TAG, "app background, and has MSG_SHOW_RATING_DIALOG msg, remove it.");
                handler.removeMessages(MSG_SHOW_RATING_DIALOG);
            }
        }
        if (devicesAdapter != null) {
            // The adapter gets a chance to finish a pending locate before the screen leaves view.
            devicesAdapter.handlePendingLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
        DeviceManager.getInstance().removeListChangeListener(this);
        unregisterNetReceiver();
        unregisterLanguageReceiver();
        // Pending rating messages and the delayed refresh are removed before the handler is
        // nulled, so none of them run after destruction.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        EufyAdvertHelper.getInstance().deInit();
        if (amazonInviteHelper != null) {
            amazonInviteHelper.release();
            amazonInviteHelper = null;
        }
    }

    @Override
    public void onBackPressed() {
        LogUtil.debug(this, "onBackPressed() isDrawerOpen() = " + binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Back closes the drawer first; only with the drawer closed does it ask whether to exit
        // the app.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setContentRes(R.string.dev_list_exit_app_hint);
            builder.setSubtitleRes(R.string.common_yes);
            builder.setTitleRes(R.string.common_cancel);
            builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onSecondClick(EufyDialog dialog, View v) {
                            super.onSecondClick(dialog, v);
                            if (!BuildEnv.sIsMonkey) {
                                AppUseTimeGAHelper.getInstance().reportAppUseTime();
                                DeviceManager.getInstance().reset();
                                AppActivityManager.getInstance().exitApp(MainDeviceListActivity.this);
                            }
                        }
                    });
            builder.build(this).show();
        }
    }

    @Override
    public void onDeviceListChanged(List<Device> devices) {
        if (isFinishing()) {
            return;
        }
        if (ListUtils.isEmpty(devices)) {
            LogUtil.info(TAG, "devices is empty.");
        }
        // The list passed in is only checked for logging; the adapter is always fed the current
        // list read from DeviceManager.
        List<Device> deviceList = DeviceManager.getInstance().getDevices();
        devicesAdapter.setDevices(deviceList);
        finishLoading();
        // A device id that arrived before the device was loaded is retried here, now that the list
        // is fresh.
        scrollToPendingDevice();
        WidgetHelper.sendRefreshWidget(this);
        // With no devices, the robot history requests and upgrade checks are skipped, though the
        // adapter, spinner and widgets are still updated.
        if (deviceList==null||deviceList.size()==0){
            return;
        }
        showRobovacErrors(deviceList);
        fetchTuyaUpgradeList(deviceList);
    }

    @Override
    public void onFailed(Throwable error) {
        // Clears the spinner on a failed query so it does not keep spinning.
        finishLoading();
    }

    @Override
    public void onGroupListChanged(List<DeviceGroup> groups) {
        if (isDestroyed()) {
            return;
        }
        if (ListUtils.isEmpty(groups)) {
            LogUtil.info(TAG, "devices group is empty.");
        }
        // Groups are read from DeviceManager rather than from the argument, in the same way as
        // devices.
        devicesAdapter.setDeviceGroups(DeviceManager.getInstance().getGroups());
        finishLoading();
        WidgetHelper.sendRefreshWidget(this);
    }

    public void onMenuClicked(View view) {
        binding.drawerLayout.openDrawer(GravityCompat.START);
        CustomAnimator.getInstance().startHorizontalShake(view);
    }

    private void updateNetworkState(){
        if (!NetworkUtils.isConnected()) {
            binding.tipsView.showText(getString(R.string.common_network_disconnect));
        } else {
            binding.tipsView.hide();
        }
    }

    private void setupDeviceList() {
        // A two-column grid, held through its LinearLayoutManager supertype.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        binding.titleRecyclerView.setLayoutManager(layoutManager);
        devicesAdapter = new DevicesListAdapter(this);
        binding.titleRecyclerView.setAdapter(devicesAdapter);
        RecyclerView.ItemAnimator animator = binding.titleRecyclerView.getItemAnimator();
        if (null != animator) {
            // A change duration of zero makes items updated in place redraw without the change
            // animation.
            animator.setChangeDuration(0L);
        }
        // Only onChanged is overridden, so the empty-state toggle follows full-data change
        // notifications from the adapter.
        devicesAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // No content shows the no-device layout with the user's nickname (an empty string
                // if none) and hides the left icon and the refresh list; any content does the
                // reverse.
                boolean b = devicesAdapter.getContentCount() > 0;
                binding.noDeviceLayout.setVisibility(b ? View.GONE : View.VISIBLE);
                if (!b) {
                    String name = UserBean.getUserBean().realmGet$nick_name();
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }
                    binding.subUserText.setText(name);
                }
                binding.leftIcon.setVisibility(b ? View.VISIBLE : View.GONE);
                binding.swipeRefreshLayout.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        List<Device> devices = DeviceManager.getInstance().getDevices();
        List<DeviceGroup> deviceGroups = DeviceManager.getInstance().getGroups();
        // The adapter is filled at once with whatever DeviceManager already holds, before any
        // query returns.
        devicesAdapter.setDevicesAndGroups(devices, deviceGroups);
    }

    private void scheduleDeviceRefresh() {
        handler.postDelayed(() -> refreshDevicesFromServer(), 1000L);
    }

    private void setupGestureExclusion() {
        binding.drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself at once, so the exclusion rectangles are set after
                // the first layout only.
                binding.drawerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    List<Rect> exclusionList = new LinkedList<>();
                    int width = ScreenUtils.getScreenWidth(MainDeviceListActivity.this);
                    int height = ScreenUtils.getScreenHeight(MainDeviceListActivity.this);
                    // The strip is 32 dp on the edge the drawer opens from; for example, if dp2px
                    // gives 84 px on a 1080 px wide screen, a right-to-left layout excludes
                    // Rect(996, 0, 1080, height) and a left-to-right one excludes Rect(0, 0, 84,
                    // height).
                    int margin = SizeUtils.dp2px(32.0F);
                    if (RtlUtil.isRtl()) {
                        Rect rightSide = new Rect(width - margin, 0, width, height);
                        exclusionList.add(rightSide);
                    } else {
                        Rect leftSide = new Rect(0, 0, margin, height);
                        exclusionList.add(leftSide);
                    }
                    // Gesture exclusion exists only from Android Q, hence the version check around
                    // this block.
                    binding.drawerLayout.setSystemGestureExclusionRects(exclusionList);
                }
            }
        });
    }

    private void fetchWebsiteUrl() {
        RetrofitHelper.loadEufyWebsite(new NetCallback<EufyWebsiteResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(EufyWebsiteResponse response) {
                if (isFinishing()) {
                    return;
                }
                LogUtil.debug(TAG, response.toString());
                // The returned URL is stored in preferences for other screens; a failure leaves
                // the stored value unchanged.
                SpHelper.setEufyWebsite(getApplicationContext(), response.url);
            }

            @Override
            public void onFail(int errorCode, String info) {
            }
        });
    }

    private void loadRatingState() {
        RatingAction.getIfRating(new RatingAction.IGetIfRatingCallback() {
            @Override
            public void onRatingRequestFailed() {
                LogUtil.info(TAG, "getIfPopAppRating():get app rating from server failure.");
            }

            @Override
            public void onRatingInfo(int seconds, boolean ifNeedPopup) {
                LogUtil.info(TAG, "ifNeedPopup = " + ifNeedPopup + ", seconds = " + seconds);
                if (isDestroyed()) {
                    return;
                }
                // 保存评分状态到成员变量
                ratingPopupPending = ifNeedPopup;
                ratingSeconds = seconds;
                if (ifNeedPopup) {
                    // Seconds are turned into milliseconds; for example, 30 seconds schedules
                    // MSG_SHOW_RATING_DIALOG 30,000 ms later.
                    PrivateHandlerUtils.sendDelayed(handler, MSG_SHOW_RATING_DIALOG, seconds * 1000);
                }
            }
        });
    }

    private void loadRedDot() {
        RetrofitHelper.loadMainMenuRedDot(new SimpleNetCallback<MainMenuRedDotResponse>() {
            @Override
            public void onSuccess(MainMenuRedDotResponse responseData) {
                super.onSuccess(responseData);
                // Only a response with res_code 1 updates the dots; any other response leaves them
                // as they were.
                if (responseData != null && responseData.res_code == 1) {
                    boolean hasRedDots = !ListUtils.isEmpty(responseData.getRed_dots());
                    // The same flag drives both the menu icon dot and the drawer's notification
                    // dot.
                    updateMenuRedDot(hasRedDots);
                    binding.navigationView.setNotificationRedDot(hasRedDots);
                }
            }
        });
    }

    private void loadProductSeries() {
        // Uses the saved language key, with the device locale's language as the fallback argument.
        String lang = SpHelper.getLanguageKey(activity, Locale.getDefault().getLanguage());
        ProductModel.loadProducts(new ProductModel.OnGetProductCallbackListener() {
            @Override
            public void onSuccess(ProductSeriesBean o) {
                // Products are saved to the device database only when res_code is 1.
                if (o.getRes_code() == 1) {
                    DeviceDatabaseManager.getInstance().saveProducts(o);
                }
            }
        }, lang);
    }

    private void showRobovacErrors(List<Device> devices) {
        for (Device d : devices) {
            if (d instanceof TuyaRobovac) {
                // History is requested once for each TuyaRobovac in the list; other device types
                // are skipped.
                ShowErrorAndRemindUtil.requestHistory(d.getId());
            }
        }
    }

    private void fetchTuyaUpgradeList(List<Device> devices) {
        boolean isLogin = LibTuyaUser.getInstance().isCurrentUser();
        LogUtil.debug(TAG, "getTuyaUpgradeList，" + " isLogin = " + isLogin);
        // Nothing is requested unless a Tuya user is currently logged in.
        if (isLogin) {
            StringBuilder devsBuilder = new StringBuilder();
            int index = 0;

            for (Device device : devices) {
                if (device instanceof TuyaRobovac || device instanceof ITuyaDevice) {
                    // IDs go out in batches of 10: when an 11th matching device arrives, the first
                    // 10 are sent and the builder is cleared before that device is appended. For
                    // example, 23 devices give requests of 10, 10 and 3.
                    if (index == 10) {
                        String devIds = devsBuilder.toString();
                        // Strips the trailing comma that each appended id leaves behind.
                        String devs = devIds.substring(0, devIds.length() - 1);
                        LogUtil.debug(TAG, "getTuyaUpgradeList，" + " devIds = " + devs);
                        TuyaNetworkHelper.getUpgradeList(devs, upgradeListCallback);
                        devsBuilder.delete(0, devsBuilder.length());
                        index = 0;
                    }
                    devsBuilder.append(device.getDeviceDetail().getId());
                    devsBuilder.append(",");
                    index++;
                }
            }

            String devIds = devsBuilder.toString();
            // Sends the remaining partial batch; an empty builder, meaning no matching devices or
            // an exact multiple of 10 already sent, sends nothing more.
            if (!TextUtils.isEmpty(devIds)) {
                String devs = devIds.substring(0, devIds.length() - 1);
                LogUtil.debug(TAG, "getTuyaUpgradeList，" + " devIds = " + devs);
                TuyaNetworkHelper.getUpgradeList(devs, upgradeListCallback);
            }
        }
    }

    private void initPushService2(String fcmToken) {
        String mobile = UserBean.getUserBean().realmGet$registered_region();
        LogUtil.debug(this, "initPushService() hasFcmToken = " + !TextUtils.isEmpty(fcmToken) + ", mobile = " + mobile);
        // FCM仅对非中国账号有效
        if (!TextUtils.isEmpty(fcmToken) && !"CN".equalsIgnoreCase(mobile)) {
            RetrofitHelper.reportPushToken(new PushTokenRequestBody(fcmToken, "FCM"));
        }
    }

    /** Starts the AIOT SDK for the signed-in user, as the newer home's EufyMainVModel does. */
    private void initAiotSdk() {
        EufyMainVModel.startAiotSdk(this);
        AIOTDeviceSdk.Companion.getInstanceLazy().getDeviceList(new AIOTCommonCallback<List<AIOTDeviceBean>>() {
            @Override
            public void success(List<AIOTDeviceBean> devices) {
                LogUtil.d(TAG, "requestAIotDevice success");
            }

            @Override
            public void fail(int errorCode, String errorMsg) {
                LogUtil.d(TAG, "requestAIotDevice fail");
            }
        });
    }

    private void operationIfFromNotification2(Intent intent) {
        if (intent == null) {
            return;
        }
        String deviceId = intent.getStringExtra("DEVICE_ID");
        String eventType = intent.getStringExtra("EVENT_TYPE");
        LogUtil.debug(this, "operationIfFromNotification() deviceId = " + deviceId + ", eventType = " + eventType);
        // Both extras are required; an intent from any other source leaves the screen as it is.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(eventType)) {
            return;
        }
        // An EXCEPTION event opens that device's control screen; any other event type opens the
        // notifications screen.
        if ("EXCEPTION".equals(eventType)) {
            LogUtil.debug(this, "operationIfFromNotification() EXCEPTION");
            Device device = DeviceManager.getInstance().getDeviceById(deviceId);
            CommonDeviceSwitchClass.entryToDetailDeviceMainControl(device);
        } else {
            Utils.navigate("/menu/notifications");
        }
    }

    private void performProjectCheck() {
        ProjectUtils.check();
    }

    private void setupSwipeRefresh() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.brand);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(ThemeAttrValueUtil.getAttrResourceId(R.attr.c2));
        // A pull runs refreshAll directly, without going through requestRefresh.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshAll());
        DeviceManager.getInstance().addListChangeListener(this);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                if (devicesAdapter != null) {
                    // Opening the drawer also lets the adapter finish a pending locate, in the
                    // same way as onStop.
                    devicesAdapter.handlePendingLocation();
                }
            }
        });
    }

    private void updateMenuRedDot(boolean hasRedDots) {
        if (!isFinishing()) {
            // The dot flag is the custom-homepage tip, or the caring tip in supported regions when
            // the first is false, or else the dark-mode tip. For example, with the first two false
            // and the dark-mode tip true, the dot shows even without server red dots.
            boolean homeStyleTips = SpHelper.getCustomeHomepageTips(MainDeviceListActivity.this, "2.5.5");
            if (!homeStyleTips) {
                if (CaringControlUtils.isSupportedRegion()) {
                    homeStyleTips = SpHelper.getCaringNewTips(MainDeviceListActivity.this, "2.5.5");
                }
            }
            boolean isNewDarkMode = !homeStyleTips ? SpHelper.getDarkModeTips(this) : homeStyleTips;
            binding.menuRedDot.setVisibility((hasRedDots || isNewDarkMode) ? View.VISIBLE : View.GONE);
        }
    }

    private void refreshAll() {
        // Offline, the tip is shown and the spinner is stopped here, because no query is made that
        // would stop it later.
        if (!NetworkUtils.isConnected()) {
            binding.tipsView.showText(getString(R.string.common_network_disconnect));
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            binding.tipsView.hide();
            // Online, the spinner is left running; finishLoading stops it when DeviceManager calls
            // back with devices, groups or a failure.
            DeviceManager.getInstance().queryDevicesAndGroups();
            loadRedDot();
        }
    }

    private void scrollToPendingDevice() {
        if (!TextUtils.isEmpty(pendingFindDeviceId) && devicesAdapter != null) {
            // When the device is not loaded yet, the id stays pending so a later list change can
            // retry it.
            Device device = DeviceManager.getInstance().getDeviceById(pendingFindDeviceId);
            if (device == null) {
                return;
            }
            devicesAdapter.locateDevice(binding.titleRecyclerView, pendingFindDeviceId);
            // Cleared only after a successful locate, so each requested id is scrolled to at most
            // once.
            pendingFindDeviceId = "";
        }
    }

    private void finishLoading() {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (DeviceManager.getInstance().getTotalCount() <= 0) {
            // The left container is made visible when there are no devices; this method never
            // hides it again.
            binding.leftContainer.setVisibility(View.VISIBLE);
        }
        updateNetworkState();
    }

    private void refreshDevicesFromServer() {
        requestRefresh(true);
    }

    /** Asks the cloud for the devices and groups again, the spinner shown while it runs. */
    private void requestRefresh(boolean showProgress) {
        if (showProgress) {
            binding.swipeRefreshLayout.setRefreshing(true);
        }
        refreshAll();
    }

    private void handleDarkModeChange() {
        boolean currentDarkMode = SpHelper.isDarkMode(this);
        LogUtil.debug(TAG, "onResume, isCurrentDarkMode -> " + currentDarkMode);

        // Repaints only when the preference differs from the cached value, so repeated resumes
        // with the same theme do nothing.
        if (currentDarkMode != isDarkMode) {
            isDarkMode = currentDarkMode;

            binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(ThemeAttrValueUtil.getAttrResourceId(R.attr.c2));
            binding.navigationView.refreshTints();
            // A full rebind makes every item pick up the new theme colours.
            devicesAdapter.notifyDataSetChanged();
            if(isDarkMode){
                setDarkModeStatusBar();
            } else {
                setLightStatusBar();
            }
        }
    }

    private void refreshDeviceAdapter(){
        List<Device> devices = DeviceManager.getInstance().getDevices();
        List<DeviceGroup> deviceGroups = DeviceManager.getInstance().getGroups();
        devicesAdapter.setDevicesAndGroups(devices, deviceGroups);
    }

    /**
     * Reloads the static texts from resources and rebuilds the adapter, so they follow a language
     * change without recreating the activity.
     */
    public void refreshEmptyState(){
        binding.navigationView.refreshLanguage();
        binding.noDevicesTip.setText(getText(R.string.dev_list_tab_tip_no_devices));
        binding.addDeviceText.setText(getText(R.string.add_dev_choose_type_title_add_device));
        binding.titleText.setText(getText(R.string.dev_list_title_welcome_home));
        refreshDeviceAdapter();
    }

    /**
     * 语言切换广播
     */
    public class LanguageChangeBroadcastReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast can arrive after destruction or before binding exists; both cases are
            // ignored.
            if(isDestroyed() || binding == null) {
                return;
            }
            loadProductSeries();
            refreshEmptyState();

        }
    }

    public class NetBroadcastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isDestroyed() || binding == null) {
                return;
            }
            // Only hides the offline tip; showing it is left to updateNetworkState and refreshAll.
            if (NetworkUtils.isConnected()) {
                binding.tipsView.hide();
            }
        }
    }

    private class TUyaUpgradeListCallback implements ITuyaDataCallback<Object> {

        @Override
        public void onError(String errorCode, String errorMsg) {
            LogUtil.error(TAG, errorCode, " : ", errorMsg);
        }

        @Override
        public void onSuccess(Object result) {
            if (isFinishing()) {
                return;
            }
            LogUtil.debug(TAG, result.toString());
            // The result's string form is parsed as a JSON list of TuyaUpgradeModel; an empty or
            // null result ends the call.
            if (gson == null) {
                gson = new Gson();
            }
            if (listType == null) {
                TypeToken<List<TuyaUpgradeModel>> typeToken = new TypeToken<List<TuyaUpgradeModel>>() {
                };
                listType = typeToken.getType();
            }
            List<TuyaUpgradeModel> upgradeList = gson.fromJson(result.toString(), listType);
            if (upgradeList == null || upgradeList.size() == 0) {
                return;
            }
            // Each adapter device is matched against the first model whose devId equals its id;
            // devices without a match are left unchanged.
            List<Device> deviceList = devicesAdapter.getItems();
            for (Device device : deviceList) {
                for (TuyaUpgradeModel model : upgradeList) {
                    if (device.getId().equals(model.devId)) {
                        // For example, upgradeStatus 2 sets the updating flag and clears busy,
                        // while upgradeStatus 1 with any upgradeType other than 1 sets busy and
                        // clears the updating flag.
                        device.setUpdatingFlag(model.upgradeStatus == 2);
                        boolean visible = model.upgradeStatus == 1 && model.upgradeType != 1;
                        LogUtil.debug(TAG, "needUpgrade -----" + visible);
                        device.setBusy(visible);
                        break;
                    }
                }
            }
        }
    }

}
