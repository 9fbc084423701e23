/*
 * Application entry that sets up logging, the device SDK, crash reporting, routing, image loading,
 * the databases and network clients, theming and lifecycle callbacks at launch. onCreate applies
 * the saved locale and starts LibTuyaSdk in every process, then returns early outside the main
 * process, so the static instance and all later setup exist only there. initCoreSdk has to follow
 * the database copy setup, because it migrates stored tokens and reads the stored UserBean to
 * choose the network base URL.
 */
package com.dortevex.renvevik;

import com.dranetor.utils.system.ContextUtil;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnolor.tuya.LibTuyaSdk;
import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.BuildEnv;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProcessUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.account.helper.EufyCountryHelper;
import com.dortevex.renvevik.commonmodule.darkmode.SkinEngine;
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.view.MainDeviceListActivity;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.help.SdkInitHelper;
import com.dortevex.renvevik.main.menu.darkmode.DarkModeActivity;
import com.squareup.leakcanary.LeakCanary;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class RenveVikApplication extends Application {

    /**
     * Set only in the main process's onCreate; getAppContext dereferences it, so it relies on that
     * assignment having run.
     */
    private static RenveVikApplication instance;
    /**
     * Uptime in milliseconds from SystemClock.uptimeMillis, taken at the start of main-process
     * setup; deep sleep is not counted.
     */
    public static long startTime;
    private CollectActivityInstanceCallback activityInstanceCallback;

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static RenveVikApplication getInstance() {
        return instance;
    }

    // Debug-only setup is switched off in this build
    private boolean isDebugMode() {
        return false;
    }

    /*
     * Need to get 1.0 token and userId from eufy after upgrade from eufy 1.0 to eufy2.0
     * */
    private void migrateLegacyTokens() {
        LogUtil.debug(this, "getTokenAndUidFrom1_0Eufy()");

        SharedPreferences share = getSharedPreferences("RenveVikSettings", MODE_PRIVATE);
        String token = share.getString("access_token", "");
        String userId = share.getString("user_id", "");
        LogUtil.debug(this, "getTokenAndUidFrom1_0Eufy() token empty = " + TextUtils.isEmpty(token) + ", userId = " + userId);

        // Legacy values move only when both are non-empty and are then removed, so later launches
        // find nothing and leave the current token and uid alone.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId)) {
            SpHelper.setToken2(this, token);
            SpHelper.setUid2(this, userId);
            share.edit().remove("access_token").remove("user_id").apply();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LanguageUtil.applyLocale(this);

        Utils.init(this);
        ContextUtil.initContext(this);
        initLogger();

        LibTuyaSdk.initSdk(RenveVikApplication.this, false);

        // Everything below runs only in the main process; other processes get just the locale,
        // Utils, ContextUtil, the logger and LibTuyaSdk.
        if (!ProcessUtils.isMainProcess()) {
            return;
        }

        startTime = SystemClock.uptimeMillis();
        LogUtil.info("RenveVikApplication", "onCreate() start time = " + SystemClock.uptimeMillis() + ", pid:" + android.os.Process.myPid());

        instance = this;
        AppUtil.appVersion = "2.5.5";
        Utils.init(this);
        BuildEnv.init2("env_online");
        setTheme(R.style.AppTheme);
        registerLifecycleCallbacks();
        initCrashlytics();
        initRouter(this);
        if (isDebugMode()) {
            initLeakCanary();
        }
        initFresco();
        initCoreSdk();
        HandlerUtils.init(this);

        // 先设置置 null
        LibTuyaSdk.setNeedLoginListener(null);
        EufyCountryHelper.getInstance().loadCountryData();
        LogUtil.info("RenveVikApplication", "onCreate() end time = " + SystemClock.uptimeMillis());

        initSkin();

        if(!AppUtil.hasCamera()){
            RenveVikGaEventImpl.reportHardwareCamera(false);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        LogUtil.debug("RenveVikApplication", "onTerminate()");
        // On production devices Android does not call onTerminate, so this cleanup does not run
        // there.
        HandlerUtils.release();
        LibTuyaSdk.destroySdk();
    }

    private void initRouter(Application application) {
        if (isDebugMode()) {
            ARouter.openLog();
            ARouter.openDebug();
        }

        ARouter.init(application);
    }

    private void initCoreSdk() {
        CoreSdk.initDatabaseCopy(this);
        // app 升级时，需要把 eufy 1.0 token uid 移植过来
        migrateLegacyTokens();

        // Read after migrateLegacyTokens, so a token moved from the legacy preferences is the one
        // given to RetrofitManager.
        String token = SpHelper.getToken2(this);
        String userId = SpHelper.getUid2(this);
        String timeZone = SpHelper.getTimezoneId2(this);

        // A stored user with a request host sets the base URL to that host plus "/v1/", so host H
        // becomes H/v1/; otherwise RetrofitManager.init is used without a base URL.
        if (UserBean.getUserBean() != null && !TextUtils.isEmpty(UserBean.getUserBean().realmGet$request_host())) {
            RetrofitManager.initWithBaseUrl(token, userId, timeZone, UserBean.getUserBean().realmGet$request_host() + "/v1/",
                    SpHelper.getLanguageKey(this, Locale.getDefault().getLanguage()));
        } else {
            RetrofitManager.init(token, userId, timeZone, SpHelper.getLanguageKey(this, Locale.getDefault().getLanguage()));
        }
        // core2's network (the newer screens, the AIOT token) from the same stored user
        SdkInitHelper.INSTANCE.initRetrofit();
    }

    private void initSkin() {
        boolean isDarkMode = SpHelper.isDarkMode(getApplicationContext());
        // These theme attributes and the two activity classes go to SkinEngine, with the light or
        // dark theme picked from the stored dark-mode flag.
        int[] attrs = new int[] {R.attr.neutral, R.attr.c1, R.attr.c2, R.attr.t1, R.attr.t2, R.attr.t3, R.attr.t4, R.attr.home_bg};
        Class<? extends Activity>[] allActivities = new Class[] {MainDeviceListActivity.class, DarkModeActivity.class};
        SkinEngine.getInstance().init(this, isDarkMode ? R.style.ThemeDarkMode : R.style.ThemeLightMode, attrs, allActivities);
    }

    private void initCrashlytics() {
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        firebaseCrashlytics.setCustomKey("Channel", "env_online");
        firebaseCrashlytics.setCustomKey("Version", "2.5.5");
        firebaseCrashlytics.setCustomKey("VersionCode", 209);
    }

    private void initFresco() {
        Set<RequestListener> listeners = new HashSet<>();
        listeners.add(new RequestLoggingListener());

        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(this);
        builder.setRequestListeners(listeners);
        Fresco.initialize(this, builder.build());

        // Fresco's own logging is limited to WARN and above, while RequestLoggingListener stays
        // registered for every request.
        FLog.setMinimumLoggingLevel(FLog.WARN);
    }

    private void initLeakCanary() {
        // LeakCanary's analysis runs in its own process, which must not install LeakCanary again.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);
    }

    private void initLogger() {
        // Debug logging is on only when the log file exists, checked once at launch.
        LogUtil.setDebug(LogUtil.logFileExists());
    }

    /**
     * Returns true only when this package's process reports importance exactly 400; any other
     * importance, or no matching process entry, gives false.
     */
    public static boolean isAppInBackground() {
        ActivityManager manager = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo rap : manager.getRunningAppProcesses()) {
            if (rap.processName.equals(getAppContext().getPackageName())) {
                return rap.importance == 400;
            }
        }
        return false;
    }

    /**
     * Registers two activity callback sets and one process-level observer, which passes process
     * start and stop on to SimpleAppLifecycleCallback through EufyLifecycleListener.
     */
    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new EufyActivityLifecycleCallbacks());

        activityInstanceCallback = new CollectActivityInstanceCallback();
        registerActivityLifecycleCallbacks(activityInstanceCallback);

        EufyLifecycleListener eufyLifecycleListener = new EufyLifecycleListener();
        eufyLifecycleListener.addCallback(new SimpleAppLifecycleCallback());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(eufyLifecycleListener);
    }
}
