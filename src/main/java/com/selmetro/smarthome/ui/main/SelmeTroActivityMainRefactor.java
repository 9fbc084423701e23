/*
 * Runs the app's main screen: a two-page pager with the device list and the Me page, a tab bar
 * under it, and a toolbar button whose job follows the selected page (adding a device on the
 * devices page, opening notifications on the Me page). Unread state comes from three places: the
 * cached and freshly fetched notification lists merged in onAfter, the notification broadcast
 * receiver, and the Me fragment's onContentHasUpdate; each sets hasUnReadNotification or the
 * red-dot flags that updateTab and the RedPointDrawable icons read. One Handler carries UI work:
 * device refresh progress, token expiry, the rating follow-up dialog (what 200) and the delayed
 * rating popup (what 918), which the app background and foreground callbacks cancel and
 * reschedule. MQTT connection status and result code 999 go to the device fragment, which the
 * adapter creates once and instantiateItem picks up again after a restore. Back press shows an
 * exit confirmation whose OK shuts down the SDK and exits.
 */
package com.selmetro.smarthome.ui.main;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galnolor.tuya.LibTuyaSdk;
import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.IApplicationIfBackgroudCallback;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.database.SpHelper;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.TermsPrivacyClass;
import com.selmetro.smarthome.model.UserInfo;
import com.selmetro.smarthome.mvp.activity.FeedbackActivity;
import com.selmetro.smarthome.mvp.activity.NotificationsActivity;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.bean.response.NotificationBean;
import com.selmetro.smarthome.mvp.model.bean.response.NotificationListBean;
import com.selmetro.smarthome.mvp.model.bean.response.ShareAndAcceptListBean;
import com.selmetro.smarthome.mvp.model.bean.response.ShareBean;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.utils.cache.CacheUtil;
import com.selmetro.smarthome.new_function.rating.RatingRequestService;
import com.selmetro.smarthome.service.gcm.GATrackerTools;
import com.selmetro.smarthome.service.mqtt.DeviceInteractionManager;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.SelectDeviceActivity;
import com.selmetro.smarthome.ui.start.RenveVikLoginActivity;
import com.selmetro.smarthome.utils.GroupUtils;
import com.selmetro.smarthome.utils.ProjectUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.CustomViewPager;
import com.dortevex.renvevik.commonmodule.widget.RedPointDrawable;
import com.selmetro.smarthome.widgt.TabItem;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

/**
 * Implements many callback interfaces so that it is itself the listener passed to the pager tabs,
 * dialogs, the network model, the MQTT manager, the rating service and the app lifecycle handler,
 * and each reply lands on a method of this class.
 */
public class SelmeTroActivityMainRefactor extends BaseActivity implements View.OnTouchListener,
    View.OnClickListener, SelmeTroDeviceFragment.RefreshDeviceCallback, UiUtils.DialogButtonClickListener, OnResponseListener, IMeFragmentCallback, DeviceInteractionManager.IOnMqttConnectServerStatusListener, UiUtils.IRatingStartClickedCallback, RatingRequestService.IGetIfRatingCallback, IApplicationIfBackgroudCallback, ILoginCallback
{
    public static final String TAG = "RenveVikMain";
    /**
     * Number of pager pages. getCount returns it, bindViews loops the tabs up to it, and getItem's
     * error text uses PAGE_COUNT - 1. tabItems is sized 2 on its own in bindViews, so the two must
     * change together.
     */
    private static final int PAGE_COUNT = 2;
    /**
     * Pager index of the device list page, and also the index of its tab in tabItems.
     */
    private static final int EUFY_HOME_MAIN_TAB_DEVICES = 0;
    /**
     * Position 1 is the page built from SelmeTroMeFragment, so every check against this constant
     * applies to that page.
     */
    private static final int EUFY_HOME_MAIN_TAB_SCENES = 1;
    private static final int EUFY_HOME_MAIN_TAB_ME = 2;

    /**
     * Tab views indexed by pager position: index 0 is the devices tab and index 1 is the Me tab.
     */
    private TabItem[] tabItems;
    /**
     * Index of the page now shown. bindViews sets it to 0 and onPageSelected updates it. The
     * handler, the badge logic and onClick read it to decide where a red dot or click goes.
     */
    private int tabSelected;

    private CustomViewPager viewPager;
    private ImageView slidMenuIcon;
    private TextView title;
    private ImageView addNewDeviceBt;

    /**
     * Icons wrapped so that a red dot can be toggled on them. messageIcon is the toolbar button's
     * image on the Me page, addNewIcon its image on the devices page, and meUnselectView and
     * meSelectView are the Me tab's image when it is not selected and when it is.
     */
    RedPointDrawable messageIcon;
    RedPointDrawable addNewIcon;
    RedPointDrawable meUnselectView;
    RedPointDrawable meSelectView;
    /**
     * ifMeFragmentHasRedDot is set only by onContentHasUpdate. ifMessageHasRedDot is copied from
     * hasUnReadNotification in several places, and the broadcast receiver also sets it to true
     * directly.
     */
    boolean ifMeFragmentHasRedDot = false;
    boolean ifMessageHasRedDot = false;
    LinearLayout mWholeLayout;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Title string ids indexed by pager position; onPageSelected uses position as the index, so
     * the order must match the adapter's pages.
     */
    private final int[] titles = { R.string.devices_title_all_devices, R.string.me_tab_me };

    /**
     * Handler message codes. handleMessage's switch acts on token expiry, the three refresh codes
     * and MSG_APP_EXIT, plus the literal codes 200 and 918; every message, whichever branch it
     * takes, then goes to super.handleMessage.
     */
    public static final int MSG_USER_NO_DEVICES = 0;
    public static final int MSG_GET_DEVICES = 1;
    public static final int MSG_USERINFO_HAS_CHANGED = 2;
    public static final int MSG_TOKEN_EXPIRED = 3;
    public static final int MSG_DEVICE_REFRESH_START = 4;
    public static final int MSG_DEVICE_REFRESH_FINISH = 5;
    public static final int MSG_DEVICE_REFRESH_FAILED = 6;
    public static final int MSG_APP_EXIT = 99;

    /**
     * Single device page instance. It is set by Adapter.getItem or instantiateItem and stays null
     * until the pager builds page 0, so every caller checks it for null first.
     */
    SelmeTroDeviceFragment deviceFragmentNew;

    /**
     * Alpha given to a tab while it is pressed; onTouch puts it back to 1 when the touch ends.
     */
    float TAB_ALPHA = 0.5F;

    ArrayList<EufyWifiDevice> deviceList = new ArrayList<EufyWifiDevice>();

    static UserInfo userInfo = new UserInfo();
    UserInfo uResult;

    DeviceChangeListener uListener;
    private boolean isAppExit;

    /**
     * Whether the notification list holds any unread entry. onAfter recomputes it from the merged
     * list, and the broadcast receiver sets it to true; the badge flags are copied from it.
     */
    private boolean hasUnReadNotification;
    private SlidingMenu menu;

    /**
     * Cached notification list, parsed in judgeUnreadNotification from CacheUtil. onAfter merges
     * the fresh list into it, writes it back to the cache and sets it to null again.
     */
    private NotificationListBean notificationListBean;

    /**
     * Fresh notification list parsed in onSuccess for request id 1. onAfter consumes it and sets
     * it back to null.
     */
    private NotificationListBean notificationRefreshListBean;
    /**
     * Matches the notification broadcast action that onCreate registers receiver for. receiver is
     * unregistered in onDestroy.
     */
    IntentFilter filter = new IntentFilter();

    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Keeps registerReceiver from registering twice between onResume calls. onPause sets it back
     * to false after unregistering.
     */
    private boolean isReceiverRegistered;
    /**
     * Exit confirmation dialog. onBackPressed creates it on first use and shows the same instance
     * after that; onCancelClicked dismisses it.
     */
    Dialog dialog;
    ProgressBar freshProgress;

    View toolBarGap;

    public int getTabSelected()
    {
        return tabSelected;
    }

    Toolbar toolbar;

    /**
     * Handler built with the no-argument constructor, so it binds to the Looper of the thread that
     * creates the activity (the main thread) and the view changes below run there.
     */
    Handler handler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case MSG_TOKEN_EXPIRED:
                    RenveVikAPP.ProcessTokenExpire();
                    break;
                case MSG_DEVICE_REFRESH_START:
                    // The spinner is shown only while the devices page (index 0) is selected;
                    // onPageSelected hides it when the Me page comes up.
                    if (tabSelected == 0)
                    {
                        freshProgress.setVisibility(View.VISIBLE);
                    }
                    break;
                // FAILED and FINISH both hide the spinner, so either message ends the refresh
                // indicator.
                case MSG_DEVICE_REFRESH_FAILED:
                    freshProgress.setVisibility(View.GONE);
                    break;
                case MSG_DEVICE_REFRESH_FINISH:
                    freshProgress.setVisibility(View.GONE);
                    break;
                // Only resets the flag here; nothing in this switch exits the app.
                case MSG_APP_EXIT:
                    isAppExit = false;
                    break;
                // Follow-up after the user picks a star score. onRatingStartClicked posts the
                // score as msg.obj. Scores of 3 or less lead to the feedback dialog, higher scores
                // to the store dialog: a score of 3 asks for feedback and a score of 4 asks for a
                // store rating.
                case 200:
                    final Integer score = (Integer) msg.obj;
                    if (score != null)
                    {
                        if (score <= 3)
                        {
                            DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setStrTitleId(R.string.rating_ask_if_help_title).setStrMsgId(R.string.rating_dialog_note_feedback_important).setPositiveTextId(R.string.rating_dialog_feedback_ok).setCancelable(false).setNegativeTextId(R.string.rating_dialog_no_thx).setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    switch (v.getId())
                                    {
                                        // Each button records an event tagged with the score and
                                        // the choice before any navigation, so a declined prompt
                                        // is still logged.
                                        case R.id.tv_negative:
                                            // record data;
                                            RatingRequestService.recordRatingEvent(false, score, "FEEDBACK_NO");
                                            break;
                                        case R.id.tv_positive:
                                            RatingRequestService.recordRatingEvent(false, score, "FEEDBACK_YES");
                                            // The if_rating extra tells FeedbackActivity that it
                                            // was opened from the rating flow.
                                            startActivity(new Intent(SelmeTroActivityMainRefactor.this, FeedbackActivity.class).putExtra("if_rating", true));
                                            break;
                                    }
                                }
                            }));
                        }
                        else
                        {
                            DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setStrTitleId(R.string.rating_glad_enjoy_renvevik).setStrMsgId(R.string.rating_app_at_google_ask_title).setPositiveTextId(R.string.rating_app_at_google_ask_rate).setCancelable(false).setNegativeTextId(R.string.rating_app_at_google_ask_no).setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    switch (v.getId())
                                    {
                                        case R.id.tv_negative:
                                            // record data;
                                            RatingRequestService.recordRatingEvent(false, score, "ANDROID_STORE_NO");
                                            break;
                                        case R.id.tv_positive:
                                            RatingRequestService.recordRatingEvent(false, score, "ANDROID_STORE_YES");
                                            // Opens the app's store page through ProjectUtils
                                            // after recording the YES choice.
                                            ProjectUtils.openRenveVikDownloadPageOfGooglePlay(SelmeTroActivityMainRefactor.this);
                                            break;
                                    }
                                }
                            }));
                        }

                    }

                    // The star dialog is dismissed in every case, including a null score where no
                    // follow-up dialog is shown.
                    UiUtils.dismissDialog(ratingDialog);
                    break;
                // Fires after the delay the rating service asked for. The timeout flag stays set,
                // so if the activity is stopped now, onResume sees both flags and shows the dialog
                // when the user comes back.
                case 918:
                    ifServerShowRatingDialogTimeout = true;
                    Log.d("rating", ifServerNeedShowRatingLatecySeconds + " timeout, will show rating Window.");
                    if (!ifActivityStop)
                    {
                        onShowRatingDialog();
                    }
                    else
                    {
                        Log.d("rating", "activity is stopped, will not show.");
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Rating popup state. ifServerNeedShowRatingDialog is set from the service's reply and cleared
     * once the dialog is shown; the timeout flag records that message 918 fired; the latency is
     * the delay in seconds used each time 918 is scheduled.
     */
    private boolean ifServerNeedShowRatingDialog = false;
    private boolean ifServerShowRatingDialogTimeout = false;
    private int ifServerNeedShowRatingLatecySeconds = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // requestWindowFeature must run before any content is set on the window, so it comes ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Tags analytics events with the stored user id before anything else runs.
        GATrackerTools.getInstance(this).getTracker().set("&uid", UserInfoUtils.getuidDatabase());
        // Starts the MQTT layer before the pages exist; connection callbacks that arrive early are
        // dropped by the null check on deviceFragmentNew.
        initDeviceInteractionLibrary();
        Log.d("test", "dir = " + getApplicationContext().getFilesDir().getAbsolutePath());

        // With the logout extra, no layout, views or receiver are set up before finish(), which is
        // why onDestroy catches the unregister failure.
        if (getIntent().getBooleanExtra("logout", false))
        {
            // need to logout, go to the login page
            Intent i = new Intent(this, RenveVikLoginActivity.class);
            startActivity(i);
            finish();
        }
        else
        {
            setContentView(R.layout.selmetro_main_refactor);
            setTitle("");

            // model must exist before judgeUnreadNotification, which sends its request through it.
            model = new BaseModel();

            addNewDeviceBt = (ImageView) findViewById(R.id.addNewDeviceBt);
            // The four RedPointDrawables must be built before bindViews, because initTabs puts
            // meUnselectView on the Me tab at once.
            messageIcon = new RedPointDrawable(this, ResourcesCompat.getDrawable(getResources(), R.drawable.me_icon_message, null));
            addNewIcon = new RedPointDrawable(this, ResourcesCompat.getDrawable(getResources(), R.drawable.home_icon_add, null));
            meUnselectView = new RedPointDrawable(this, ResourcesCompat.getDrawable(getResources(), R.drawable.home_icon_me_off, null));
            meSelectView = new RedPointDrawable(this, ResourcesCompat.getDrawable(getResources(), R.drawable.home_icon_me_on, null));

            addNewDeviceBt.setOnClickListener(SelmeTroActivityMainRefactor.this);

            slidMenuIcon = (ImageView) findViewById(R.id.slidMenuIcon);
            slidMenuIcon.setVisibility(View.GONE);
            slidMenuIcon.setOnClickListener(SelmeTroActivityMainRefactor.this);

            toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            title = (TextView) findViewById(R.id.main_title);
            title.setOnClickListener(this);
            mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);

            // bindViews uses title, addNewDeviceBt, slidMenuIcon and toolbar from onPageSelected,
            // so those views are looked up first.
            bindViews();
            filter.addAction("com.selmetro.android.message.notification");
            // A normal (not local) receiver registration, kept for the activity's whole life and
            // undone only in onDestroy.
            registerReceiver(receiver, filter);

            // A NullPointerException thrown from the notification check is caught and ignored, so
            // the rest of startup still runs.
            try
            {
                judgeUnreadNotification();
            }
            catch (NullPointerException e)
            {

            }

            showPreconfigDialog();
            Log.d("language", "current language is " + UserInfoUtils.getLanguage());
            Log.d("language", "current country is " + UserInfoUtils.getCountry());

            // The terms and privacy request runs on its own thread so that it does not block
            // onCreate.
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    UserInfoUtils.requestTemsPolicyOfRenveVik(null, new TermsPrivacyClass(), 3);
                }
            }).start();
            // The reply comes back to onIfNeedPopupRatingWindow or onRequestFailed on this
            // activity.
            RatingRequestService.getIfPopAppRating(this);
        }
    }

    /**
     * Registers this activity as the MQTT status listener before init, so the first connect result
     * can reach onConnectMqttServerSuccess or onConnectMqttServerFailed.
     */
    private void initDeviceInteractionLibrary()
    {
        String userId = UserInfoUtils.getuidDatabase();
        DeviceInteractionManager.getInstance().setMqttConnectServerStatusListener(this);
        DeviceInteractionManager.getInstance().init(RenveVikAPP.context(), userId);
    }

    /**
     * Loads the cached notification list keyed by the notifications URL plus the user id, then
     * requests the server list with id 1; onSuccess parses the reply and onAfter merges the two
     * and updates the badges. It also registers this activity for app background and foreground
     * callbacks. A Realm OutOfMemoryError while reading the cache returns before any request is
     * made.
     */
    public void judgeUnreadNotification()
    {
        String cache;
        try
        {
            cache = CacheUtil.getAsString(ConstantsUtil.URL_GET_ALL_NOTIFICATIONS.concat(UserInfoUtils.getuidDatabase()));
        }
        catch (io.realm.internal.OutOfMemoryError e)
        {
            return;
        }

        if (!TextUtils.isEmpty(cache))
        {
            notificationListBean = JsonUtil.fromJsonToObject(cache, NotificationListBean.class);
        }
        // Request id 1 is what routes the reply into the id 1 branches of onSuccess and onAfter.
        model.request(1, ConstantsUtil.URL_GET_ALL_NOTIFICATIONS, "", this, 0);
        RenveVikAPP.getmSingleton().getLifecycleHandler().setCallback(this);
    }

    /**
     * Cancel on the exit dialog only hides it; the dialog object is kept for the next back press.
     */
    @Override
    public void onCancelClicked(String action)
    {
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    @Override
    public void onBefore(int id)
    {

    }

    /**
     * Merges the fresh list into the cached one, recomputes the unread flag and badges, and caches
     * the result. Only id 1 is handled; other ids fall through to the final log.
     */
    @Override
    public void onAfter(boolean result, int id)
    {
        if (id == 1)
        {
            if (notificationRefreshListBean != null && notificationRefreshListBean.notifications != null && notificationRefreshListBean.notifications.size() > 0)
            {
                // When the cache is absent or empty, the fresh list is used as it is and no merge
                // is needed.
                if (notificationListBean == null)
                {
                    notificationListBean = notificationRefreshListBean;
                }
                else if (notificationListBean.notifications == null || notificationListBean.notifications.size() == 0)
                {
                    notificationListBean.notifications = notificationRefreshListBean.notifications;
                }
                else
                {
                    int count = notificationRefreshListBean.notifications.size();
                    // Walks the fresh list from last to first, copying is_read onto entries
                    // already cached and inserting new ones at the front. With fresh [C, B] and
                    // cached [A], i = 1 gives [B, A] and i = 0 gives [C, B, A], so new entries
                    // keep the server's order ahead of older ones.
                    for (int i = count - 1; i >= 0; i--)
                    {
                        boolean isFind = false;
                        for (NotificationBean bean : notificationListBean.notifications)
                        {
                            if (bean.id.equals(notificationRefreshListBean.notifications.get(i).id))
                            {
                                isFind = true;
                                // keep the read state in sync with the refreshed notification
                                bean.is_read = notificationRefreshListBean.notifications.get(i).is_read;
                                break;
                            }
                        }


                        if (!isFind)
                        {
                            notificationListBean.notifications.add(0, notificationRefreshListBean.notifications.get(i));
                        }
                    }
                }
            }

            boolean ifHasTrue = false;
            // A non-empty merged list recomputes the flag from any entry with is_read false; for
            // example, one unread entry among ten turns the badges on.
            if (notificationListBean != null && notificationListBean.notifications != null && notificationListBean.notifications.size() > 0)
            {
                for (NotificationBean notificationBean : notificationListBean.notifications)
                {
                    if (!notificationBean.is_read)
                    {
                        ifHasTrue = true;
                        Log.d("test", "ifHasTrue = " + ifHasTrue);
                        break;
                    }
                }

                hasUnReadNotification = ifHasTrue;
                ifMessageHasRedDot = hasUnReadNotification;
                Log.d("test", "onWorking ifMessageHasRedDot:" + ifMessageHasRedDot);
                messageIcon.setRedPointVisible(ifMessageHasRedDot);
                meUnselectView.setRedPointVisible(ifMessageHasRedDot || ifMeFragmentHasRedDot);
                Log.d("test", "onWorking tabSelected = " + tabSelected + ", ifMeFragmentHasRedDot = " + ifMeFragmentHasRedDot + ", ifMessageHasRedDot = " + ifMessageHasRedDot + ", (ifMessageHasRedDot || ifMeFragmentHasRedDot) =" + (ifMessageHasRedDot || ifMeFragmentHasRedDot));
                // The badge goes where it is visible: on the toolbar message button when page 1 is
                // shown, and on the Me tab icon when the devices page is shown.
                if (tabSelected == EUFY_HOME_MAIN_TAB_SCENES)
                {
                    addNewDeviceBt.setImageDrawable(messageIcon);
                }
                else if (tabSelected == EUFY_HOME_MAIN_TAB_DEVICES)
                {
                    tabItems[1].setImageDraw(meUnselectView);
                }

                // Writes the merged list back under the same key judgeUnreadNotification reads, so
                // the next run starts from it. The in-memory copy is cleared only after
                // serialization.
                CacheUtil.putString(ConstantsUtil.URL_GET_ALL_NOTIFICATIONS.concat
                    (UserInfoUtils.getuidDatabase()), JsonUtil.toJson(notificationListBean));
                notificationListBean.notifications.clear();
                notificationListBean = null;
            }
            else
            {
                // With no notifications the flag and the message icon's dot are cleared, but the
                // Me tab icon is not redrawn in this branch.
                hasUnReadNotification = false;
                ifMessageHasRedDot = hasUnReadNotification;
                messageIcon.setRedPointVisible(ifMessageHasRedDot);
                Log.d("test", "no message: hasUnReadNotification = " + hasUnReadNotification + ", ifMessageHasRedDot = " + ifMessageHasRedDot);
            }

            // Both lists are dropped so that the next request starts from the cache again.
            notificationListBean = null;
            notificationRefreshListBean = null;
        }

        Log.d("test", "hasUnReadNotification = " + hasUnReadNotification);
    }

    /**
     * Handles server replies by request id: 1 for the notification list, 2 for the share list.
     */
    @Override
    public void onSuccess(String json, int id)
    {
        if (id == 1)
        {
            // Stores the fetch time in whole seconds (milliseconds divided by 1000) under a
            // per-user key.
            SpHelper.setSettingValue("eufy_sp_token", "last_Update_Time".concat
                (UserInfoUtils.getuidDatabase()), String.valueOf(System.currentTimeMillis() / 1000));
            notificationRefreshListBean = JsonUtil.fromJsonToObject(json, NotificationListBean.class);
        }
        else if (id == 2)
        {
            // hasShareDevice becomes true if any of the user's own devices is shared or if any
            // device is shared with the user. Nothing in this class sets it back to false, so once
            // true it stays true for the activity's life. The raw JSON is cached per user either
            // way.
            ShareAndAcceptListBean shareAndAcceptListBean = JsonUtil.fromJsonToObject(json, ShareAndAcceptListBean.class);
            if (shareAndAcceptListBean != null)
            {
                if (shareAndAcceptListBean.my_device_list != null)
                {
                    for (ShareBean shareBean : shareAndAcceptListBean.my_device_list)
                    {
                        if (shareBean.is_shared)
                        {
                            hasShareDevice = true;
                            break;
                        }
                    }
                }
                if (!hasShareDevice)
                {
                    if (shareAndAcceptListBean.device_share_list != null && shareAndAcceptListBean.device_share_list.size() > 0)
                    {
                        hasShareDevice = true;
                    }
                }

                CacheUtil.putString(ConstantsUtil.URL_GET_SHARE_DEVICE_LIST.concat
                    (UserInfoUtils.getuidDatabase()), json);
            }
        }
    }

    private BaseModel model;
    private boolean hasShareDevice;
    private Dialog ratingDialog;

    @Override
    protected String tag()
    {
        return null;
    }


    /**
     * Refresh callbacks from the device fragment are posted to the handler so that the spinner
     * changes on the handler's thread.
     */
    @Override
    public void onDeviceRefreshStart()
    {
        handler.sendEmptyMessage(MSG_DEVICE_REFRESH_START);
    }

    /**
     * Posts the FAILED code; the handler hides the spinner for it just as for FINISH.
     */
    @Override
    public void onDeviceRefreshFinished()
    {
        handler.sendEmptyMessage(MSG_DEVICE_REFRESH_FAILED);
    }

    /**
     * Posts the FINISH code; the handler hides the spinner for it just as for FAILED.
     */
    @Override
    public void onDeviceRefreshFailed(String reason)
    {
        handler.sendEmptyMessage(MSG_DEVICE_REFRESH_FINISH);
    }


    /**
     * exit_app is the action onBackPressed gives the exit dialog. The SDK is destroyed only if it
     * was initialized, then AppManager exits the app. viewDevices goes to BaseActivity; any other
     * action is ignored.
     */
    @Override
    public void onOKClicked(String action)
    {
        if (action.equals("exit_app"))
        {
            Log.d(TAG, "will exit app~");
            if (LibTuyaSdk.ifSdkInit)
            {
                LibTuyaSdk.destroySdk();
            }
            AppManager.getAppManager().AppExit(this);
        }
        else if (action.equals("viewDevices"))
        {
            super.onOKClicked(action);
        }
    }

    /**
     * Called by the Me fragment: a non-null bundle means it has new content to flag. The Me tab
     * shows a dot if either the fragment or the notifications call for one. The icon is applied
     * only while the devices page is selected, because the Me tab uses meSelectView when its own
     * page is shown.
     */
    @Override
    public void onContentHasUpdate(Bundle bundle)
    {
        if (bundle != null)
        {
            ifMeFragmentHasRedDot = true;
        }
        else
        {
            ifMeFragmentHasRedDot = false;
        }

        ifMessageHasRedDot = hasUnReadNotification;
        if (ifMeFragmentHasRedDot || ifMessageHasRedDot)
        {
            meUnselectView.setRedPointVisible(true);
        }
        else
        {
            meUnselectView.setRedPointVisible(false);
        }
        Log.d("test", " onContentHasUpdate tabSelected = " + tabSelected + ", ifMeFragmentHasRedDot = " + ifMeFragmentHasRedDot + ", ifMessageHasRedDot = " + ifMessageHasRedDot + ", (ifMessageHasRedDot || ifMeFragmentHasRedDot) =" + (ifMessageHasRedDot || ifMeFragmentHasRedDot));
        if (tabSelected == EUFY_HOME_MAIN_TAB_DEVICES)
        {
            tabItems[1].setImageDraw(meUnselectView);
        }
    }

    /**
     * MQTT status is forwarded only once the device page exists; an earlier result is not
     * replayed.
     */
    @Override
    public void onConnectMqttServerSuccess()
    {
        if (deviceFragmentNew != null)
        {
            deviceFragmentNew.onMqttBrokerConnected();
        }
    }

    @Override
    public void onConnectMqttServerFailed(Throwable exception)
    {
        if (deviceFragmentNew != null)
        {
            deviceFragmentNew.onMqttBrokerDisconneted(exception);
        }
    }

    /**
     * Records the chosen score, then posts message 200 with the score so the handler can pick the
     * follow-up dialog.
     */
    @Override
    public void onRatingStartClicked(int score)
    {
        RatingRequestService.recordRatingEvent(true, score, "RATING_SCORE");
        GroupUtils.sendHandlerMsgDelayed(handler, score, 200, 200L);
    }

    /**
     * Closing the star dialog is recorded with a fixed score of 5.
     */
    @Override
    public void onRatingStartCloseClicked()
    {
        RatingRequestService.recordRatingEvent(false, 5, "RATING_CLOSE");
    }

    /**
     * Saves the service's answer and, if a popup is wanted, schedules message 918 after seconds *
     * 1000 ms; a reply of 30 seconds gives a 30000 ms delay.
     */
    @Override
    public void onIfNeedPopupRatingWindow(int seconds, boolean ifNeedPopup)
    {
        Log.d("rating", "ifNeedPopup = " + ifNeedPopup + ", seconds = " + seconds);
        ifServerNeedShowRatingDialog = ifNeedPopup;
        ifServerNeedShowRatingLatecySeconds = seconds;
        if (ifNeedPopup)
        {
            handler.sendEmptyMessageDelayed(918, seconds * 1000);
        }
    }

    @Override
    public void onRequestFailed()
    {

    }

    /**
     * When the app goes to the background, every pending 918 message is removed and the timeout
     * flag is cleared, so the popup cannot show while the app is hidden or be shown by onResume
     * for a timer that did not finish.
     */
    @Override
    public void onAppBackgroud()
    {
        if (ifServerNeedShowRatingDialog && handler != null)
        {
            while (handler.hasMessages(918))
            {
                Log.d("rating", "app background, and has 918 msg, remove it.");
                handler.removeMessages(918);
            }
            ifServerShowRatingDialogTimeout = false;
        }
    }

    /**
     * When the app comes back, the full delay is scheduled again rather than what was left: with a
     * 30 s delay and a background trip after 20 s, the popup comes 30 s after return.
     */
    @Override
    public void onAppForground()
    {
        if (ifServerNeedShowRatingDialog && handler != null)
        {
            Log.d("rating", "app forgroung.");
            handler.sendEmptyMessageDelayed(918, ifServerNeedShowRatingLatecySeconds * 1000);
        }
    }

    @Override
    public void onSuccess(User user)
    {

    }

    @Override
    public void onError(String errorCode, String errorMsg)
    {

    }

    /*
        Inner class
     */

    class DeviceChangeListener implements RealmChangeListener<UserInfo>
    {
        /**
         * Passes the changed UserInfo to the handler as a message, so any UI work runs on the
         * handler's thread and not on the listener's.
         */
        @Override
        public void onChange(UserInfo element)
        {
            Log.d(TAG, "User info has changed, so to update UI");
            Message msg = new Message();
            msg.what = MSG_USERINFO_HAS_CHANGED;
            msg.obj = element;
            handler.sendMessage(msg);
        }
    }

    /**
     * Builds a left-hand sliding menu attached to the whole window. setMenu must inflate the
     * menu_frame layout before the transaction places EufySlideMenuFragment into R.id.menu_frame.
     */
    private void initSlidingMenu()
    {
        // configure the SlidingMenu
        menu = new SlidingMenu(this);
        menu.setMode(SlidingMenu.LEFT);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        menu.setShadowWidthRes(R.dimen.shadow_width);
        menu.setShadowDrawable(R.drawable.shadow);
        menu.setBehindOffsetRes(R.dimen.behind_offset);
        menu.setFadeDegree(0.35f);
        menu.attachToActivity(this, SlidingMenu.SLIDING_WINDOW);
        menu.setMenu(R.layout.menu_frame);

        // set the Behind View
        EufySlideMenuFragment menuFragment = new EufySlideMenuFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, menuFragment).commit();
    }

    /**
     * Changing the pager's item fires onPageSelected when the position differs from the current
     * one, so titles, tabs and badges follow.
     */
    public void scrollToPosition(int position)
    {
        viewPager.setCurrentItem(position);
    }

    /**
     * Back never leaves directly: it shows the exit confirmation, whose OK reaches onOKClicked
     * with exit_app and whose cancel reaches onCancelClicked.
     */
    @Override
    public void onBackPressed()
    {
        if (dialog == null)
        {
            dialog = new Dialog(this, R.style.DialogSlideAnim);
            UiUtils.initProgressDialog(dialog, this, R.layout.dialog_three_, mWholeLayout, getResources().getString(R.string.android_exit_window_hint), this, "exit_app", null);
            dialog.setCancelable(true);
        }

        dialog.show();
    }

    /**
     * Finds the tab views and styles page 0 before the adapter is set, because the pager does not
     * call onPageSelected for its first page. It then wires the page listener and the tab clicks.
     */
    private void bindViews()
    {
        freshProgress = (ProgressBar) findViewById(R.id.freshProgress);
        tabItems = new TabItem[2];
        tabItems[EUFY_HOME_MAIN_TAB_DEVICES] = (TabItem) findViewById(R.id.tab_devices);
        tabItems[1] = (TabItem) findViewById(R.id.tab_me);

        toolBarGap = findViewById(R.id.toolBarGap);
        tabSelected = EUFY_HOME_MAIN_TAB_DEVICES;
        initTabs(tabSelected);

        viewPager = (CustomViewPager) findViewById(R.id.main_content);
        FragmentPagerAdapter adapter = new Adapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // Each page change sets the title, the toolbar button image and colours, and the
                // visibility of the spinner and toolbar gap, then restyles the tabs.
                title.setText(titles[position]);
                addNewDeviceBt.setVisibility(View.VISIBLE);

                if (position == EUFY_HOME_MAIN_TAB_DEVICES)
                {
                    addNewIcon.setRedPointVisible(false);
                    addNewDeviceBt.setImageDrawable(addNewIcon);
                    slidMenuIcon.setVisibility(View.GONE);
                    toolBarGap.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                    toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWhite));
                }
                else
                {
                    // On the Me page the button becomes the message icon, and the refresh spinner
                    // is hidden whatever its state.
                    addNewDeviceBt.setImageDrawable(messageIcon);
                    freshProgress.setVisibility(View.GONE);
                    toolbar.setBackgroundColor(getResources().getColor(R.color.main_blue));
                    slidMenuIcon.setVisibility(View.GONE);
                    toolBarGap.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                }

                // tabSelected is updated before updateTab so the handler, the receiver and onClick
                // see the new page.
                tabSelected = position;
                Log.d(TAG, "page " + tabSelected + " selected");
                updateTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });
        // The tab index comes from the Integer tag set in the loop below; a tab without that tag
        // would fail on the cast.
        View.OnClickListener tabItemClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int p = (Integer) v.getTag();
                viewPager.setCurrentItem(p);
            }
        };

        for (int i = 0; i < PAGE_COUNT; i++)
        {
            tabItems[i].setTag(i);
            tabItems[i].setOnClickListener(tabItemClickListener);
            // The touch listener only dims the tab and returns false, so the click listener still
            // fires.
            tabItems[i].setOnTouchListener(this);
        }
    }



    /**
     * Dims the pressed tab while the finger is down or moving, and restores full alpha on any
     * other action such as up or cancel. It returns false so the event goes on to the click
     * handler.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        int motionCode = motionEvent.getAction();
        TabItem selectedTabItem;


        switch (view.getId())
        {
            case R.id.tab_devices:
                selectedTabItem = tabItems[EUFY_HOME_MAIN_TAB_DEVICES];
                if (motionCode == MotionEvent.ACTION_DOWN || motionCode == MotionEvent.ACTION_MOVE)
                    selectedTabItem.setAlpha(TAB_ALPHA);
                else
                    selectedTabItem.setAlpha(1F);
                break;
            case R.id.tab_me:
                selectedTabItem = tabItems[1];
                if (motionCode == MotionEvent.ACTION_DOWN || motionCode == MotionEvent.ACTION_MOVE)
                    selectedTabItem.setAlpha(TAB_ALPHA);
                else
                    selectedTabItem.setAlpha(1F);
                break;
        }

        return false;
    }

    /**
     * The toolbar button opens device selection on the devices page and the notifications screen
     * on the Me page. The notifications path sets isBackFromNotication so that onResume fetches
     * the list again. R.id.addDeviceView also opens device selection.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.addNewDeviceBt:
                if (tabSelected == EUFY_HOME_MAIN_TAB_DEVICES)
                {
                    startActivity(new Intent(this, SelectDeviceActivity.class));
                }
                else if (tabSelected == EUFY_HOME_MAIN_TAB_SCENES)
                {
                    isBackFromNotication = true;
                    startActivity(new Intent(this, NotificationsActivity.class));
                }

                break;
            case R.id.addDeviceView:
                startActivity(new Intent(this, SelectDeviceActivity.class));
                break;
        }
    }

    /**
     * Creates the rating dialog on first use, fills and shows it, and records the popup. Clearing
     * ifServerNeedShowRatingDialog stops onResume, onAppForground and onAppBackgroud from acting
     * on this popup again.
     */
    public void onShowRatingDialog()
    {
        if (ratingDialog == null)
        {
            ratingDialog = new Dialog(this);
        }
        UiUtils.showRatingDialog(this, ratingDialog, this, mWholeLayout);
        UiUtils.showDialog(ratingDialog);
        Log.d("rating", "show rating window.");
        RatingRequestService.recordRatingEvent(false, 5, "RATING_POPUP");
        ifServerNeedShowRatingDialog = false;
    }

    void initTabs(int pos)
    {
        updateTab(pos);
    }

    /**
     * Position 0 highlights the devices tab and gives the Me tab meUnselectView with a dot when
     * either flag is set. Any other position highlights the Me tab with meSelectView (always
     * without a dot) and moves the message badge onto the toolbar button if one is pending.
     */
    void updateTab(int position)
    {
        if (position == 0)
        {
            tabItems[0].setImageResource(R.drawable.home_icon_device_on);
            tabItems[0].setTabTextColor(getResources().getColor(R.color.main_blue));
            // Refreshes the message flag from hasUnReadNotification, so a dot set only by the
            // receiver without a later fetch follows the stored flag here.
            ifMessageHasRedDot = hasUnReadNotification;
            Log.d("test", "hasUnReadNotification = " + hasUnReadNotification + ", ifMessageHasRedDot = " + ifMessageHasRedDot + ", ifMeFragmentHasRedDot = " + ifMeFragmentHasRedDot);
            if (ifMeFragmentHasRedDot || ifMessageHasRedDot)
            {
                meUnselectView.setRedPointVisible(true);
            }
            else
            {
                meUnselectView.setRedPointVisible(false);
            }
            tabItems[1].setImageDraw(meUnselectView);
            tabItems[1].setTabTextColor(getResources().getColor(R.color.sec_main_title_font_black));
        }
        else
        {
            tabItems[0].setImageResource(R.drawable.home_icon_device_off);
            tabItems[0].setTabTextColor(getResources().getColor(R.color.sec_main_title_font_black));
            meSelectView.setRedPointVisible(false);
            tabItems[1].setImageDraw(meSelectView);
            tabItems[1].setTabTextColor(getResources().getColor(R.color.main_blue));


            // Only turns the dot on; when ifMessageHasRedDot is false, the button image set by
            // onPageSelected is left as it is.
            if (ifMessageHasRedDot)
            {
                messageIcon.setRedPointVisible(true);
                addNewDeviceBt.setImageDrawable(messageIcon);
            }
        }

    }

    /**
     * Clears the stopped flag, registers the local receiver, refetches notifications after a visit
     * to the notifications screen, and shows a rating popup whose timer ran out while the activity
     * was stopped. User settings are then requested with the handler for their reply.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        ifActivityStop = false;
        registerReceiver();
        refreshMessage();
        if (ifServerNeedShowRatingDialog && ifServerShowRatingDialogTimeout)
        {
            Log.d("rating", "rating count timeout ,will show dialog");
            onShowRatingDialog();
        }
        UserInfoUtils.getUserSettings(handler);

    }

    private boolean isBackFromNotication;

    /**
     * Refetches only once per return from NotificationsActivity; the flag is cleared before the
     * fetch.
     */
    void refreshMessage()
    {
        if (isBackFromNotication)
        {
            isBackFromNotication = false;
            judgeUnreadNotification();
        }
    }


    /**
     * Handles the notification broadcast: it marks notifications unread, tells the device page to
     * reload on share events, and puts a red dot wherever the badge is visible on the current
     * page.
     */
    BroadcastReceiver receiver = new BroadcastReceiver()
    {
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            Log.d("test", "received action = " + action);
            if (action.equals("com.selmetro.android.message.notification"))
            {
                Log.d("test", "received com.selmetro.android.message.notification");
                ifMessageHasRedDot = true;
                Log.d("test", "tabSelected = " + tabSelected);

                String eventType = intent.getStringExtra("EVENT_TYPE");
                // A missing or empty EVENT_TYPE skips the share check but still sets the unread
                // badges below.
                if (eventType != null && !eventType.equals(""))
                {
                    if (intent.getStringExtra("EVENT_TYPE").equals("SHARE_DEVICE_RECEIVER") || intent.getStringExtra("EVENT_TYPE").equals("SHARE_DEVICE_OWNER"))
                    {
                        if (deviceFragmentNew != null)
                        {
                            deviceFragmentNew.updateData();
                        }
                    }
                }

                Log.d("test", "before: hasUnReadNotification = " + hasUnReadNotification);
                // Setting the flag means later calls to updateTab and onContentHasUpdate keep the
                // dot until onAfter recomputes it from a fetch.
                hasUnReadNotification = true;
                Log.d("test", "after: hasUnReadNotification = " + hasUnReadNotification);

                if (tabSelected == EUFY_HOME_MAIN_TAB_DEVICES)
                {
                    Log.d("test", "will show meUnselect red dot");
                    meUnselectView.setRedPointVisible(true);
                    tabItems[1].setImageDraw(meUnselectView);
                }
                else if (tabSelected == EUFY_HOME_MAIN_TAB_SCENES)
                {

                    messageIcon.setRedPointVisible(true);
                    addNewDeviceBt.setImageDrawable(messageIcon);
                    Log.d("test", "will show message box red dot");
                }
            }
        }
    };

    /**
     * Unregisters the broadcast receiver from onCreate; the logout path never registered it, which
     * is the exception caught here.
     */
    @Override
    protected void onDestroy()
    {
        try
        {
            unregisterReceiver(receiver);
        }
        catch (IllegalArgumentException e)
        {
            // receiver is not registered when the activity finished during logout
        }
        super.onDestroy();

    }

    /**
     * Registers the local registration receiver at most once per resume; onPause undoes it.
     */
    private void registerReceiver()
    {
        if (!isReceiverRegistered)
        {
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("registrationComplete"));
            isReceiverRegistered = true;
        }
    }

    /**
     * Unregisters on every pause and resets the flag so the next onResume registers again.
     */
    @Override
    protected void onPause()
    {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        isReceiverRegistered = false;
        super.onPause();
    }

    public boolean isIfActivityStop()
    {
        return ifActivityStop;
    }

    public void setIfActivityStop(boolean ifActivityStop)
    {
        this.ifActivityStop = ifActivityStop;
    }

    /**
     * The flag is read by the 918 handler branch to decide whether to show the rating popup now or
     * leave it for onResume.
     */
    @Override
    protected void onStop()
    {
        super.onStop();
        ifActivityStop = true;
    }

    boolean ifActivityStop = false;

    /**
     * Only results with code 999 go to the device page; all other results are logged and dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.d("device", "at SelmeTroActivityMainRefactor onActivityResult invoked: requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + data);
        if (resultCode == 999)
        {
            if (deviceFragmentNew != null)
            {
                deviceFragmentNew.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Supplies the two pages. FragmentPagerAdapter calls getItem only when the FragmentManager has
     * no fragment for that position yet.
     */
    public class Adapter extends FragmentPagerAdapter
    {
        public Adapter(FragmentManager fm)
        {
            super(fm);
        }

        /**
         * Position 0 posts MSG_GET_DEVICES and reuses the one device fragment, creating it if
         * needed. Position 1 builds a new Me fragment each time it is asked. Any other position
         * throws, with the text giving the largest valid index, 1.
         */
        @Override
        public Fragment getItem(int position)
        {
            switch (position)
            {
                case EUFY_HOME_MAIN_TAB_DEVICES:
                    handler.sendEmptyMessage(MSG_GET_DEVICES);

                    if (deviceFragmentNew == null)
                    {
                        deviceFragmentNew = new SelmeTroDeviceFragment();
                    }
                    return deviceFragmentNew;
                case 1:
                    return new SelmeTroMeFragment();
                default:
                    break;
            }
            throw new RuntimeException("position can not be larger than " + (PAGE_COUNT - 1));
        }

        /**
         * Matches the two tab views and the two titles.
         */
        @Override
        public int getCount()
        {
            return PAGE_COUNT;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            // Restored fragments skip getItem, so the device fragment is picked up here too.
            Object item = super.instantiateItem(container, position);
            if (position == EUFY_HOME_MAIN_TAB_DEVICES && item instanceof SelmeTroDeviceFragment)
            {
                deviceFragmentNew = (SelmeTroDeviceFragment) item;
            }
            return item;
        }
    }
}
