/*
 * Tracks whether location services are available while a location permission screen is shown. The
 * constructor registers a receiver for PROVIDERS_CHANGED. Each such broadcast recomputes
 * availability from the GPS and network providers and reports it to the GPS_Interface listener.
 * onDestroy unregisters the receiver and logs, rather than rethrows, any failure.
 */
package com.dortevex.old_configure.viewmodel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class LocationPermissionVModel extends BaseViewModel{
    //用来接收广播
    private GPSReceiver gpsReceiver;
    private GPS_Interface gpsListener;

    public LocationPermissionVModel(Activity context, GPS_Interface gpsListener) {
        super(context);
        this.gpsListener = gpsListener;
        // The listener is assigned first, so broadcasts after registration can reach it.
        registerGpsReceiver();
    }

    // =============================================================================================
    // Override
    // =============================================================================================

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        LogUtil.e(this, "mGPSReceiver onDestroy");
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so failures are caught here to keep teardown from crashing.
        try {
            if(gpsReceiver != null){
                mContext.unregisterReceiver(gpsReceiver);
            }
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                // An exception with an empty or null message is swallowed without a log.
                LogUtil.e(tag, e.getMessage());
            }
        }
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    /**
     * GPS广播接收器
     */
    class GPSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent){
            // matches() treats the action as a regex, and this literal still matches the exact
            // PROVIDERS_CHANGED action; with no listener, the broadcast is ignored.
            if(intent.getAction().matches("android.location.PROVIDERS_CHANGED") && gpsListener != null){
                //通知定位是否可用
                gpsListener.onGpsStateChanged(isLocationEnabled(context));
            }
        }
    }

    /**
     * GPS的启动状态监听接口
     */
    public interface GPS_Interface{
        void onGpsStateChanged(boolean isOn);
    }


    // =============================================================================================
    // 获取数据方法
    // =============================================================================================
    private boolean isLocationEnabled(Context context) {
        // Uses the application context to obtain the location service.
        LocationManager locationManager = (LocationManager)
                context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough: with GPS off and network location on, this returns true.
        return gpsProvider || networkProvider;
    }

    // =============================================================================================
    // 监听方法
    // =============================================================================================
    /***
     * 注册GPS变化广播
     */
    private void registerGpsReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.location.PROVIDERS_CHANGED");
        gpsReceiver = new GPSReceiver();
        mContext.registerReceiver(gpsReceiver, filter);
    }
}
