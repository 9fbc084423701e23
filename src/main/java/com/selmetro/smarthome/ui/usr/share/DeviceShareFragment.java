/*
 * Lists the devices stored in the local Realm database for the current user, with pull-to-refresh
 * and an empty-state layout. onCreateView loads the matching records and copies them into
 * deviceList, which the adapter displays. onResume and a pull-to-refresh start a background thread
 * that passes the handler, the live Realm results and the activity to DeviceUtils.getDevicesList.
 * The handler stops the spinner, toggles the empty layout, reloads from cache or marks a device
 * found on the local network. The activityStop flag, set in onStop and cleared in onResume, makes
 * a refresh while stopped only stop the spinner.
 */
package com.selmetro.smarthome.ui.usr.share;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.EufyDeviceListMsgAdapter;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.base.BaseFragment;
import com.selmetro.smarthome.ui.device.LocalDevice;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.refreshlayout.OnRefreshListener;
import com.selmetro.smarthome.widgt.ring.RingRefreshView;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 *  Share device between users
 */
public class DeviceShareFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Also returned by tag() for BaseFragment.
     */
    private static final String TAG = "user";
    /**
     * This one list instance is cleared and refilled in place, and the adapter is given it on each
     * update.
     */
    ArrayList<EufyWifiDevice> deviceList = new ArrayList<EufyWifiDevice>();
    RingRefreshView refreshview;

    /**
     * Message codes for the handler below; codes 101 and 5 only stop the spinner, and code 5 also
     * shows an error toast.
     */
    public static final int MSG_LOAD_DEVICE_DATA_SUCCESS = 1;
    public static final int MSG_USER_NO_DEVICES = 2;
    final static public int MSG_LOCAL_DEVICE_FOUND = 3;
    public static final int MSG_LOAD_CACHE_DATA = 4;
    public static final int MSG_GET_SERVER_DEV_LIST_FAILED = 5;
    public static final int MSG_REFRESH_STOP_REFRESH = 101;
    public static final int MSG_REFRESH_LOAD_MORE = 102;

    ListView devicesLv;
    LinearLayout noDeviceLayout;

    EufyDeviceListMsgAdapter adapter;

    RealmResults<EufyWifiDevice> deviceRealmResultList;

    /**
     * The handler is created without an explicit Looper, so it binds to the thread that constructs
     * the fragment, and all view updates below run there.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DEVICE_DATA_SUCCESS:
                    // Stopping only while refreshing avoids closing a spinner the user never
                    // started.
                    if (refreshview.isRefreshing) {
                        refreshview.stopRefresh(true);
                    }
                    DeviceUtils.cpRealmListToEufyDeviceArrayList(deviceRealmResultList, deviceList);
                    // Visibility depends on the size of the copied list, so an empty query result
                    // shows noDeviceLayout and hides the list.
                    if (deviceRealmResultList != null) {//数据不为空的情况
                        Log.d(TAG, "deviceList.size = " + deviceList.size());
                        if (deviceList.size() > 0) {//有设备
                            noDeviceLayout.setVisibility(View.GONE);
                            refreshview.setVisibility(View.VISIBLE);
                        } else {//没有设备
                            noDeviceLayout.setVisibility(View.VISIBLE);
                            refreshview.setVisibility(View.GONE);
                        }

                        if (adapter != null) {

                            adapter.updateData(deviceList);
                        }
                    }
                    break;
                case MSG_LOAD_CACHE_DATA:
                    loadDevicesFromCache();
                    break;
                case MSG_USER_NO_DEVICES:
                    if (refreshview.isRefreshing) {
                        refreshview.stopRefresh(true);
                    }
                    noDeviceLayout.setVisibility(View.VISIBLE);
                    refreshview.setVisibility(View.GONE);
                    break;
                case MSG_LOCAL_DEVICE_FOUND: {
                    if (refreshview.isRefreshing) {
                        refreshview.stopRefresh(true);
                    }
                    // The sender must put a LocalDevice in msg.obj, or the cast throws.
                    LocalDevice device = (LocalDevice) msg.obj;
                    for (int i = 0; i < deviceRealmResultList.size(); i++) {
                        EufyWifiDevice td = deviceRealmResultList.get(i);
                        // Compares characters 8 to 11 of the stored MAC with the found device's
                        // last four; for "AABBCCDDEEFF" that is "EEFF". A MAC shorter than 12
                        // characters makes the String constructor throw.
                        Log.d(TAG, "td:" + new String(td.getWifi().getMac().toCharArray(), 8, 4) + ", device last mac:" + device.getMac4Last());
                        if (new String(td.getWifi().getMac().toCharArray(), 8, 4).equalsIgnoreCase(device.getMac4Last())) {
                            Log.d(TAG, "is at deviceRealmResultList.... online~");
                            // The matched record is rebuilt with the local IP, port and online
                            // flag. copyToRealmOrUpdate replaces the stored object with the same
                            // primary key, and Realm only accepts that write inside a transaction.
                            EufyWifiDevice tmp = new EufyWifiDevice(deviceRealmResultList.get(i));
                            tmp.setIp(device.getDeviceIP());
                            tmp.setPort(device.getDevicePort());
                            tmp.setLocalStatus(true);
                            RenveVikAPP.mRealm.beginTransaction();
                            RenveVikAPP.mRealm.copyToRealmOrUpdate(tmp);
                            RenveVikAPP.mRealm.commitTransaction(); //Store localStatus value
                            // Only the first matching device is updated.
                            break;
                        }
                    }
                    // The list is rebuilt from the live Realm results so the stored localStatus
                    // shows up in the rows.
                    deviceList.clear();
                    adapter.notifyDataSetChanged();
                    DeviceUtils.cpRealmListToEufyDeviceArrayList(deviceRealmResultList, deviceList);
                    devicesLv.setAdapter(adapter);
                    adapter.updateData(deviceList);
                }
                break;
                case MSG_REFRESH_STOP_REFRESH:
                    if (refreshview.isRefreshing) {
                        refreshview.stopRefresh(true);
                    }
                    break;
                case MSG_GET_SERVER_DEV_LIST_FAILED:
                    if (refreshview.isRefreshing) {
                        refreshview.stopRefresh(true);
                    }
                    UiUtils.customToast(getActivity(), "Error");
                    break;
            }
            // Unhandled codes, including 102, fall through to the default Handler behaviour.
            super.handleMessage(msg);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_share, null);

        devicesLv = (ListView) view.findViewById(R.id.devicesLv);
        devicesLv.setOnItemClickListener(this);

        /** Load device info from Realm database **/
        deviceRealmResultList = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("user_id", OkHttpHelper.uid).findAll();
        // The query above filters on OkHttpHelper.uid. loadDevicesFromCache filters on
        // UserInfoUtils.getuidDatabase() instead.
        Log.d(TAG, "id = " + OkHttpHelper.uid);

        if (deviceRealmResultList != null) {
            DeviceUtils.cpRealmListToEufyDeviceArrayList(deviceRealmResultList, deviceList);
        }
        // The adapter is built over deviceList, so later refills of that list reach the screen
        // through updateData.
        adapter = new EufyDeviceListMsgAdapter(getActivity(), deviceList);
        devicesLv.setAdapter(adapter);
        adapter.updateData(deviceList);

        noDeviceLayout = (LinearLayout) view.findViewById(R.id.noDeviceLayout);
        // Hidden until the handler finds the user has no devices.
        noDeviceLayout.setVisibility(View.GONE);

        //刷新控件
        refreshview = (RingRefreshView) view.findViewById(R.id.refreshview);
        refreshview.setCanRefresh(true);
        refreshview.setCanLoad(true);
        refreshview.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View view, DragEvent dragEvent) {
                return false;
            }
        });
        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After onStop a pull only closes the spinner, so no network thread starts while
                // the fragment is not visible.
                if (activityStop) {
                    handler.sendEmptyMessage(MSG_REFRESH_STOP_REFRESH);
                } else {
                    updateData();
                }
            }

            @Override
            public void onLoadMore() {

            }
        });

        return view;
    }

    @Override
    public void onClick(View v) {

        v.getId();
    }

    @Override
    protected String tag() {
        return TAG;
    }

    /**
     * Runs on MSG_LOAD_CACHE_DATA. It swaps in a fresh Realm query and posts
     * MSG_LOAD_DEVICE_DATA_SUCCESS, so the copy and display logic stays in one handler case.
     */
    void loadDevicesFromCache() {
        RealmResults<EufyWifiDevice> reses = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("user_id", UserInfoUtils.getuidDatabase()).findAll();
        Log.d(TAG, "loadDevice Success query =========================================================================:" + reses.toString());
        deviceRealmResultList = reses;
        handler.sendEmptyMessage(MSG_LOAD_DEVICE_DATA_SUCCESS);
    }

    /**
     * Written in lifecycle callbacks and read in the refresh listener.
     */
    boolean activityStop = false;

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "DeviceShareFragment onResume invoked~");
        activityStop = false;
        // Each return to the screen triggers a new background load.
        updateData();
    }

    @Override
    public void onStop() {
        super.onStop();
        activityStop = true;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // Every row opens the same screen with no extras, whatever position was tapped.
        startActivity(new Intent(getActivity(), DeviceSharePermitAdmin.class));
    }

    private void updateData() {
        Log.d(TAG, "Update device data...");
        // The request runs off the calling thread. Any reply is expected to come back through the
        // handler passed in.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceUtils.getDevicesList(null, handler, deviceRealmResultList, getActivity(), null);
            }
        }).start();
    }
}
