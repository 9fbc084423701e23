/*
 * Scans for nearby access-point Wi-Fi networks through the shared ConfigModelManager and feeds the
 * results to an ApDeviceAdapter attached to a RecyclerView, while exposing observable values for
 * the title, the loading indicator and the empty states. setupApDeviceListView2 creates the
 * adapter once, hands it wifiList and starts a scan, while scanWifiNetworks starts a scan and then
 * asks the manager to check the Wi-Fi environment. Each scan result clears and refills wifiList,
 * so the same list object is handed to the adapter every time. release clears and drops the list,
 * after which scan callbacks return early.
 */
package com.dortevex.renvevik.configure.viewmodel;

import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.OnWifiListCallbackListener;
import com.dortevex.renvevik.configure.adapter.ApDeviceAdapter;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.configure.ui.IOnConnectWifiClickedCallback;

import java.util.LinkedList;
import java.util.List;

public class ConnectDeviceViewModel extends BaseViewModel {

    public ObservableInt emptyVisibility = new ObservableInt();
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableInt loadingVisibility = new ObservableInt(View.INVISIBLE);

    private ApDeviceAdapter adapter;

    // number of scans that returned an empty list
    private int scanCount = 0;

    // set when the first scan finds nothing
    public ObservableBoolean emptyOnFirstScan = new ObservableBoolean(false);

    // set when a later scan finds nothing
    public ObservableBoolean emptyOnRetry = new ObservableBoolean(false);

    /**
     * The one list object shared with the adapter; it is cleared and refilled instead of replaced,
     * and release sets it to null, which the scan callback checks.
     */
    private List<ScannedWifiInfo> wifiList = new LinkedList<>();

    private ConfigModelManager configManager = null;

    private Handler handler = new Handler();

    public ConnectDeviceViewModel(BaseActivity activity) {
        super(activity);

        configManager = ConfigModelManager.getInstance();
    }

    @Override
    public void onCreate() {
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    /**
     * Shows the loading indicator and starts a scan; the callback copies the results in, refreshes
     * the adapter if one exists, hides the loader and updates the empty flags, while
     * onWifiScanFinished ignores its result.
     */
    private void requestWifiList() {

        loadingVisibility.set(View.VISIBLE);

        configManager.scanNearbyApWifiList(new OnWifiListCallbackListener() {
            @Override
            public void onWifiListResult(List<ScannedWifiInfo> wifiInfos) {
                // Returns early once the activity is gone or finishing, or once release has nulled
                // the list, so nothing touches the adapter or flags after teardown.
                if(activity == null || activity.isFinishing() || wifiList == null) {
                    return;
                }

                wifiList.clear();
                wifiList.addAll(wifiInfos);

                if (adapter != null) {
                    adapter.setApDeviceList(wifiList);
                }

                boolean empty = wifiList == null || wifiList.isEmpty();
                emptyVisibility.set(empty ?  View.INVISIBLE : View.VISIBLE);

                loadingVisibility.set(View.INVISIBLE);

                // Only empty scans are counted, and a non-empty scan clears both flags without
                // resetting the count: empty, then non-empty, then empty gives scanCount 2 and
                // sets emptyOnRetry rather than emptyOnFirstScan.
                if(empty) {
                    ++scanCount;
                }

                emptyOnFirstScan.set(empty && scanCount == 1);
                emptyOnRetry.set(empty && scanCount > 1);
            }

            @Override
            public void onWifiScanFinished(boolean result) {
            }
        });
    }

    /**
     * Starts the list scan first, then passes the activity to the manager's Wi-Fi environment
     * check; the scan result comes back through the callback in requestWifiList.
     */
    public void scanWifiNetworks() {
        requestWifiList();

        configManager.checkWifiEnvironment(activity);
    }

    /**
     * Sets the title and creates and attaches the adapter only on the first call, so repeat calls
     * reuse it; it shows the current list contents, then triggers a new scan to refresh them.
     */
    public void setupApDeviceListView2(RecyclerView apDeviceList, IOnConnectWifiClickedCallback callback) {
        titleText.set(activity.getString(R.string.add_dev_connect_to_device_found_device_666));

        if(adapter == null) {
            adapter = new ApDeviceAdapter(activity, callback);
            apDeviceList.setAdapter(adapter);
        }
        adapter.setApDeviceList(wifiList);

        requestWifiList();

        LogUtil.d(tag, "setupApDeviceListView(): set ap device list data ....");
    }

    @Override
    public void release() {
        if(wifiList != null) {
            wifiList.clear();
            wifiList = null;
        }

        // A null token makes removeCallbacksAndMessages drop every pending callback and message
        // before the handler is discarded.
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
