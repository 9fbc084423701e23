/*
 * Watches the system location setting and reports whether location is available. The constructor
 * registers a receiver for location-provider change broadcasts. On each change it reports to the
 * GPS_Interface callback whether either the GPS or the network provider is enabled. release
 * unregisters that receiver, so it must be called once for each instance created.
 */
package com.dortevex.renvevik.configure.newstrategy.vmodel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class LocationPermissionVModel extends BaseViewModel {

    private GPS_Interface gpsCallback;
    private GPSReceiver gpsReceiver;

    class GPSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only provider-change broadcasts trigger a report, and nothing is reported when no
            // callback was given.
            if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                if (gpsCallback != null) {
                    gpsCallback.onGpsStateChanged(isLocationEnabled(context));
                }
            }
        }
    }

    public LocationPermissionVModel(Activity activity, GPS_Interface callback) {
        super(activity);
        this.gpsCallback = callback;
        registerGpsReceiver();
    }

    public interface GPS_Interface {
        void onGpsStateChanged(final boolean isLocationEnabled);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    /**
     * The result is true when either provider is on; for example, GPS off with network location on
     * still gives true.
     */
    private boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isGpsProvider || isNetworkProvider;
    }

    private void registerGpsReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);

        this.gpsReceiver = new GPSReceiver();
        activity.registerReceiver(gpsReceiver, filter);
    }

    @Override
    public void release() {
        LogUtil.error(this, "mGPSReceiver onDestroy");
        // The null check covers the case where registration never happened before release is
        // called.
        if (gpsReceiver != null) activity.unregisterReceiver(gpsReceiver);
    }

}
