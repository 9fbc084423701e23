/*
 * Scans nearby device access points through ConfigModelManager and shows them in an
 * ApDeviceAdapter list, with hints when scans come back empty. setupApDeviceListView2 creates the
 * adapter once, attaches it and starts a scan. startScan rescans and also runs the manager's Wi-Fi
 * environment check. Results are copied into one list shared with the adapter, and onDestroy sets
 * that list to null so late results are dropped.
 */
package com.dortevex.old_configure.viewmodel;

import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.config_net.R;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.OnWifiListCallbackListener;
import com.dortevex.old_configure.adapter.ApDeviceAdapter;
import com.dortevex.old_configure.ui.IOnConnectWifiClickedCallback;

import java.util.LinkedList;
import java.util.List;

public class ConnectDeviceViewModel extends BaseViewModel {
    /* 标题是动态的 */
    public ObservableField<String> titleText =new ObservableField<>("");

    private ApDeviceAdapter apDeviceAdapter;

    /* 设备列表的可见性 */
    public ObservableInt noDeviceVisibility = new ObservableInt();

    /* 配网控制器 */
    private ConfigModelManager configModelManager = null;

    /* 扫描控件 */
    public ObservableInt scanningVisibility = new ObservableInt(View.INVISIBLE);
    private Handler handler = new Handler();

    /* 扫描结果为空的次数 */
    private int scanCount = 0;

    /**
     * True only after the first empty scan; from the second empty scan on, showRescanHint is used
     * instead.
     */
    public ObservableBoolean showFirstFound = new ObservableBoolean(false);

    public ObservableBoolean showRescanHint = new ObservableBoolean(false);

    /**
     * Refilled on each scan result and passed to the adapter; onDestroy sets it to null, and the
     * scan callback checks for that.
     */
    private List<ScannedWifiInfo> apDeviceList = new LinkedList<>();

    public ConnectDeviceViewModel(BaseActivity context) {
        super(context);

        //get the ConfigModelManager instance
        configModelManager = ConfigModelManager.getInstance();
    }

    public void startScan() {
        scanApWifiList();
        configModelManager.checkWifiEnvironment(mContext);
    }

    private void scanApWifiList() {
        scanningVisibility.set(View.VISIBLE);
        configModelManager.scanNearbyApWifiList(new OnWifiListCallbackListener() {
            @Override
            public void onWifiListLoaded(List<ScannedWifiInfo> list) {
                // Results that arrive after the activity starts finishing, or after onDestroy, are
                // ignored.
                if (mContext == null || mContext.isFinishing() || apDeviceList == null) {
                    return;
                }

                // The list is replaced rather than merged, so it holds only the latest scan.
                apDeviceList.clear();
                apDeviceList.addAll(list);

                if (apDeviceAdapter != null) {
                    apDeviceAdapter.setApDeviceList(apDeviceList);
                }

                boolean listEmpty = (apDeviceList == null || apDeviceList.isEmpty());
                // noDeviceVisibility is VISIBLE when devices were found and INVISIBLE when the
                // scan was empty.
                noDeviceVisibility.set((listEmpty) ? View.INVISIBLE : View.VISIBLE);
                scanningVisibility.set(View.INVISIBLE);

                // The empty count is never reset. For example, empty, found, empty gives scanCount
                // 2, so the rescan hint shows rather than the first-found one.
                if(listEmpty) {
                    scanCount = scanCount + 1;
                }

                showFirstFound.set(listEmpty && scanCount == 1);
                showRescanHint.set(listEmpty && scanCount > 1);
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
            }
        });
    }

    @Override
    public void onCreate() {
    }

    public void setupApDeviceListView2(RecyclerView recyclerView, IOnConnectWifiClickedCallback connectWifiClickedCallback) {
        titleText.set(mContext.getString(R.string.add_dev_connect_to_device_found_device_666));

        // The adapter is created and attached only on the first call; later calls reuse it, rebind
        // the list and rescan.
        if (null == apDeviceAdapter) {
            apDeviceAdapter = new ApDeviceAdapter(mContext, connectWifiClickedCallback);
            recyclerView.setAdapter(apDeviceAdapter);
        }

        apDeviceAdapter.setApDeviceList(apDeviceList);
        scanApWifiList();
        LogUtil.d(tag, "setupApDeviceListView(): set ap device list data ....");
    }

    /**
     * Clears and nulls the shared list and drops any pending handler callbacks and messages.
     */
    @Override
    public void onDestroy() {
        if (apDeviceList != null) {
            apDeviceList.clear();
            apDeviceList = null;
        }

        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }
}
