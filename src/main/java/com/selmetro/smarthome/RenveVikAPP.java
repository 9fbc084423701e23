/*
 * Sets up process-wide services when the application starts and holds the static state that other
 * code reads. onCreate initializes image loading, HTTP timeouts, the Realm database, crash
 * reporting, fonts and the Tuya SDK. It also registers a connectivity receiver and two activity
 * lifecycle listeners. The receiver keeps the static network fields current, and the network type
 * and SSID getters read them back. Static helpers such as context() and getPostSystemParameters()
 * go through mSingleton, so they only work after onCreate has assigned it; onTerminate unregisters
 * the receiver and calls releaseResources().
 */
package com.selmetro.smarthome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.selmetro.smarthome.database.EufyMigration;
import com.selmetro.smarthome.database.SpHelper;
import com.selmetro.smarthome.model.LightSaveLastOnStatus;
import com.selmetro.smarthome.mvp.activity.swipeback.ActivityLifecycleHelper;
import com.selmetro.smarthome.mvp.utils.LogToFile;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SystemVersionUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.service.DeviceDiscoverService;
import com.selmetro.smarthome.ui.device.LocalDevice;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.FontSwitcherUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.dortevex.deviceinteraction.api.DeviceInteraction;
import com.dortevex.deviceinteraction.internal.tcp.api.TcpControllerManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.zhy.http.okhttp.OkHttpUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class RenveVikAPP extends MultiDexApplication {

    /**
     * Created with the application and registered in onCreate; an instance passed to the setter
     * later is not registered with the activity lifecycle by this class.
     */
    public RenveVikLifecycleHandler lifecycleHandler=new RenveVikLifecycleHandler();
    public RenveVikLifecycleHandler getLifecycleHandler() {
        return lifecycleHandler;
    }
    public void setLifecycleHandler(RenveVikLifecycleHandler lifecycleHandler) {
        this.lifecycleHandler = lifecycleHandler;
    }
    private static final String TAG = "RenveVikApp";
    /**
     * Assigned in onCreate; context() dereferences it, so any static helper that goes through
     * context() needs onCreate to have run first.
     */
    private static RenveVikAPP mSingleton;
    /**
     * Last WifiInfo the connectivity receiver read while the active network was Wi-Fi; set to null
     * when the active network reports not connected.
     */
    public static WifiInfo currentConnectedWifiInfo=null;
    /**
     * Default Realm instance opened by initRealmCache; stays null if opening it threw, because
     * onCreate only logs that failure.
     */
    public static Realm mRealm;

    public static Context context(){
        return mSingleton.getApplicationContext();
    }

    public static RenveVikAPP getmSingleton() {
        return mSingleton;
    }

    public boolean isIfHasTuyaDevice() {
        return ifHasTuyaDevice;
    }

    public void setIfHasTuyaDevice(boolean ifHasTuyaDevice) {
        this.ifHasTuyaDevice = ifHasTuyaDevice;
    }

    private boolean ifHasTuyaDevice = false;

    final public static int MSG_NO_NETWORK=998;

    /**
     * releaseResources() sets this back to true.
     */
    public static boolean  ifAllowThisRunningPopPreconfigDevicesFound =true;
    public static boolean ifProcessTokenExpire=true;
    public static String ENV_MANNUAL_TYPE="env_test";

    public static ArrayList<String> regKeyCodeList=new ArrayList<String>();
    /**
     * Saved light states searched by device id in the two lookup methods below; releaseResources()
     * clears it and then sets it to null.
     */
    public static ArrayList<LightSaveLastOnStatus> ligthtSaveLastOnStatusArrayList=new ArrayList<LightSaveLastOnStatus>();

    public static String apPrefix = "";

    /**
     * Linear scan that stops at the first entry whose device id equals the argument; an empty list
     * returns false without looping. getLightSaveLastOnStatus does the same scan but returns the
     * entry itself.
     */
    public static boolean ifLighSaveLastOnStatusAtList(String device_id){
        boolean ifLightSaveOn=false;
        if(ligthtSaveLastOnStatusArrayList.size()==0)
            return false;
        for(int i=0;i<ligthtSaveLastOnStatusArrayList.size();i++){
            if(ligthtSaveLastOnStatusArrayList.get(i).getDevice_id().equals(device_id)){
                ifLightSaveOn=true;
                break;
            }
        }
        return ifLightSaveOn;
    }

    /**
     * Returns the first entry with a matching device id, or null when none matches or the list is
     * empty.
     */
    public static LightSaveLastOnStatus getLightSaveLastOnStatus(String device_id){
        LightSaveLastOnStatus on=null;
        for(int i=0;i<ligthtSaveLastOnStatusArrayList.size();i++){
            if(ligthtSaveLastOnStatusArrayList.get(i).getDevice_id().equals(device_id)){
                on=ligthtSaveLastOnStatusArrayList.get(i);
                break;
            }
        }
        return on;
    }


    /**
     * Only read in this class, by releaseResources and setDeviceFoundCallback; it must be assigned
     * elsewhere before setDeviceFoundCallback is called.
     */
    public static DeviceDiscoverService discoverService;

    @Override
    public void onCreate() {
        // Order matters below: mSingleton must be set before switchFont, which goes through
        // context(), and initResources must create lList before getLocalDeviceList returns a
        // usable list.
        super.onCreate();
        setTheme(R.style.AppTheme);
        Fresco.initialize(this);
        mSingleton=this;
        LogToFile.init(this);
        LogUtil.e("当前手机系统版本号: "+SystemVersionUtil.getSystemVersion());
        LogUtil.e("当前手机型号: "+SystemVersionUtil.getSystemModel());
        LogUtil.e("当前手机厂商: "+SystemVersionUtil.getDeviceBrand());

        // Every request made through OkHttpUtils gets 20 000 ms connect and read timeouts from
        // this shared client.
        OkHttpClient okHttpClient=new OkHttpClient.Builder()
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(20000,TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
        Log.d(TAG,"getDataDir = "+getApplicationContext().getFilesDir().getAbsolutePath());
        //register broadcast to receiveConnectivityChanged
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // The receiver runs on each connectivity change and rewrites the static network fields
        // used by the getters below.
        registerReceiver(receiver, intentFilter);
        // Realm failures are logged here, and mRealm can stay null for the rest of the process.
        try {
            initRealmCache();
        }catch (Exception e){
            LogUtil.e(TAG, "init realm failed: " + e);
        }

        initImageLoader(this);

        //register ActivityLifecycle callback to handler as foreground and background.
        registerActivityLifecycleCallbacks(ActivityLifecycleHelper.build());

        // Drives foreground and background detection; a callback set through
        // getLifecycleHandler().setCallback() is invoked from these lifecycle events.
        registerActivityLifecycleCallbacks(lifecycleHandler);

        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_PLACEHOLDER", false);

       initResources();
        switchFont();
        // Tuya credentials are read from string resources rather than from BuildConfig.
        TuyaHomeSdk.init(this, getString(R.string.app_key), getString(R.string.app_secret));
        Log.d("RenveVikAPP","TuyaHomeSdk.init() application");

    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        //need to unregister handlers
        unregisterReceiver(receiver);
        releaseResources();
    }


    /**
     * Codes set by the receiver: 1 for Wi-Fi, 2 for mobile, 3 for any other connected type; -1
     * until the first connected broadcast.
     */
    static int connectedNetworkType=-1;//initial value
    static String connectedWifiSsid="null";
    /**
     * Maps the code to a label only while networkConnected is true: connected over mobile gives
     * "4G", and any disconnected state gives "null" even though the old code is still stored.
     */
    public static String getConnectedNetworkTypeString(){
        if(networkConnected){
            switch (connectedNetworkType){
                case -1:
                    return "null";
                case 1:
                    return "WIFI";
                case 2:
                    return "4G";
                case 3:
                    return "OtherNetwork";
            }
        }
        return "null";
    }

    public static boolean networkConnected=false;
    /**
     * Gated by networkConnected, so an SSID kept from an earlier Wi-Fi connection is not returned
     * while disconnected.
     */
    public static String getConnectedWifiSsid(){
        return networkConnected?connectedWifiSsid:"Null";
    }
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Three outcomes: no active network clears lList and marks the app disconnected; an
            // active but unconnected network drops the Wi-Fi info; a connected one records its
            // type and, for Wi-Fi, the SSID.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            WifiManager wifiManger = (WifiManager) RenveVikAPP.this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if(null!= info){
                Log.d(TAG,"check if wifi is available");
                networkConnected=info.isConnected();
                if(networkConnected){
                    Log.d(TAG,"Wifi is connected");
                    if(info.getType()== ConnectivityManager.TYPE_WIFI){
                        RenveVikAPP.connectedNetworkType=1;
                        currentConnectedWifiInfo=wifiManger.getConnectionInfo();
                        RenveVikAPP.connectedWifiSsid=currentConnectedWifiInfo.getSSID();
                        Log.d(TAG,"currentConnectedWifiInfo = "+currentConnectedWifiInfo.toString());
                    }else if(info.getType()==ConnectivityManager.TYPE_MOBILE){
                        RenveVikAPP.connectedNetworkType=2;
                        RenveVikAPP.connectedWifiSsid="null";
                        Log.d(TAG,"current network is mobie");

                    }else{
                        RenveVikAPP.connectedNetworkType=3;
                        RenveVikAPP.connectedWifiSsid="null";
                    }
                }else{
                    // Type code and SSID keep their old values here; the getters hide them while
                    // networkConnected is false.
                    currentConnectedWifiInfo=null;
                    // Stops all TCP controllers while offline; the no-network branch below does
                    // the same.
                    TcpControllerManager.getInstance().setAllWorking(false);
                }
            }
            else{
                Log.d(TAG,"Wifi is not available!!!");
                // Cached local devices are dropped when no network is active at all.
                lList.clear();
                networkConnected=false;
                TcpControllerManager.getInstance().setAllWorking(false);
            }
        }
    };


    /**
     * Fills OkHttpHelper.headers slots 0 to 3 with the current timezone id, the resource locale's
     * country, the default language and a fixed device id. Each value is also saved under its
     * matching key in the "RenveVikSettings" settings.
     */
    void initHttpHeaders(){
        String headtimezone=SpHelper.getSettingValue("RenveVikSettings","timezone");
        OkHttpHelper.headers[0] = TimeZone.getDefault().getID();
        SpHelper.setSettingValue("RenveVikSettings", "timezone",  OkHttpHelper.headers[0]);
        String headcountry=SpHelper.getSettingValue("RenveVikSettings","country");
        OkHttpHelper.headers[1] = getResources().getConfiguration().locale.getCountry();
        SpHelper.setSettingValue("RenveVikSettings", "country",  OkHttpHelper.headers[1]);
        String headlanguage=SpHelper.getSettingValue("RenveVikSettings","language");
        OkHttpHelper.headers[2] = Locale.getDefault().getLanguage();
        SpHelper.setSettingValue("RenveVikSettings", "language",  OkHttpHelper.headers[2]);
        String deviceId=SpHelper.getSettingValue("RenveVikSettings","deviceid");
        OkHttpHelper.headers[3] = "1234567890xyz";
        SpHelper.setSettingValue("RenveVikSettings", "deviceid",  OkHttpHelper.headers[3]);
    }

    /**
     * Built fresh on each call in the same order as getPostSystemKeys, so index i of one pairs
     * with index i of the other; for example, [0] is the timezone id sent under "timezone". The
     * country lookup goes through context(), so onCreate must have run.
     */
    public static String[] getPostSystemParameters(){
         String[]  headers=new String[4];
        headers[0] = TimeZone.getDefault().getID();
        headers[1] = context().getResources().getConfiguration().locale.getCountry();
        headers[2] = Locale.getDefault().getLanguage();
        headers[3] = Build.SERIAL;
        return headers;
    }
    public static String[] getPostSystemKeys(){
        String[]  keys={"timezone","country","language","deviceid"};
        return keys;
    }


    public static Uri avatarUri=null;

    /**
     * Opens the default Realm at schema version 13 with EufyMigration. If opening fails with
     * RealmMigrationNeededException, the database file is deleted and a new empty one is opened,
     * so the stored data is lost. Any other exception propagates to the catch in onCreate.
     */
    void initRealmCache() {
        Realm.init(this);
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .migration(new EufyMigration())
                .schemaVersion(13)//must increase every time the schema changes
                .build();
        Realm.setDefaultConfiguration(configuration);
        try {

            LogUtil.info(TAG, "-----------------get a default realm----------------");
            mRealm = Realm.getDefaultInstance();
            LogUtil.info(TAG, "REALM FILE PATH:" + mRealm.getPath());

        } catch (RealmMigrationNeededException e) {
            LogUtil.e(TAG, "get a default realm failed, catch RealmMigrationNeededException:" + e.getLocalizedMessage());
            // Closes any instance still open before the file is deleted.
            if (mRealm != null && !mRealm.isClosed()) {
                mRealm.close();
            }

            // schema could not be migrated: drop the old database and start fresh
            LogUtil.info(TAG, "delete old default realm");
            Realm.deleteRealm(configuration);
            Realm.setDefaultConfiguration(configuration);

            LogUtil.info(TAG, "-------------get a new default realm----------------");
            mRealm = Realm.getDefaultInstance();
            LogUtil.info(TAG, "REALM FILE PATH:" + mRealm.getPath());

        }
    }

    /**
     * Configures the global ImageLoader with up to 4 threads at priority NORM_PRIORITY - 2 (5 - 2
     * = 3), newest requests handled first, and a 2 MB frequency-limited memory cache. Disk caching
     * uses MD5-named files under "imageloader/Cache", capped at 50 MB and 100 files.
     */
    public static void initImageLoader(Context context) {

        @SuppressWarnings("deprecation")
        File cacheDir = StorageUtils.getOwnCacheDirectory(context,
                "imageloader/Cache");

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context)
                .memoryCacheExtraOptions(480, 800)
                .threadPoolSize(4)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                // 2M
                .memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
                // 内存缓存的最大值
                .memoryCacheSize(2 * 1024 * 1024)
                // 50 Mb sd卡(本地)缓存的最大值
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
                .diskCacheFileCount(100)
                .diskCache(createLimitedDiskCache(cacheDir))
                .imageDownloader(
                        new BaseImageDownloader(context, 5 * 1000, 30 * 1000)) // connectTimeout 5 s, readTimeout 30 s
                .writeDebugLogs()
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    /**
     * Builds the LRU disk cache with a limit of 50 * 1024 * 1024 = 52,428,800 bytes and 100 files;
     * on IOException it logs and returns null, and that null is what initImageLoader passes to
     * diskCache().
     */
    private static DiskCache createLimitedDiskCache(File cacheDir) {
        try {
            return new LruDiskCache(cacheDir, null, new Md5FileNameGenerator(), 50 * 1024 * 1024, 100);
        } catch (IOException e) {
            LogUtil.e(TAG, "create disk cache failed: " + e);
            return null;
        }
    }

    public static void ProcessTokenExpire(){
        AppManager.getAppManager().processTokenExpire();
    }


    public static String [] AppPermissions= new String[]{
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};


    /**
     * Created in initResources and cleared by the receiver when no network is active; null before
     * onCreate.
     */
    static ArrayList<LocalDevice> lList=null;
    public static ArrayList<LocalDevice> getLocalDeviceList(){
        return lList;
    }
    void initResources(){
          lList=new ArrayList<LocalDevice>();

    }

    /**
     * Pauses discovery only if a service was assigned, then releases device interaction and resets
     * the pop-up flag to true.
     */
    public static void releaseResources(){
        if(discoverService!=null)
            discoverService.onPause();
        DeviceInteraction.getInstance().release();
        ligthtSaveLastOnStatusArrayList.clear();
        ligthtSaveLastOnStatusArrayList=null;
        ifAllowThisRunningPopPreconfigDevicesFound =true;
    }

    /**
     * Forwards straight to discoverService, which must be non-null at this point.
     */
    public static void setDeviceFoundCallback(DeviceDiscoverService.MdnsDeviceFoundCallback callback){
        discoverService.setDeviceFoundCallback(callback);
    }

    void createDialog(){
    }

    private void switchFont(){
        FontSwitcherUtils.switchFont(context(), "fonts/SF-UI-Text-Light.ttf");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.e("MyApplication", "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        //系统语言发生变化，必然会调用此处回调函数
        StrUtils.initAppLanguage(getBaseContext());
        DeviceUtils.getProductOnline(sHander);
    }

    Handler sHander = new Handler() {

    };
    private Tracker mTracker;

    /**
     * Synchronized so that concurrent first callers create a single tracker. The build flavor
     * picks the config: "env_online", which is this build's FLAVOR, uses global_tracker, and any
     * other flavor uses the CI test config.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            if (BuildConfig.FLAVOR.equals("env_online")) {
                mTracker = analytics.newTracker(R.xml.global_tracker);
            } else {
                mTracker = analytics.newTracker(R.xml.global_tracker_ci_test);
            }
            analytics.enableAutoActivityReports(this);
        }
        return mTracker;
    }
}
