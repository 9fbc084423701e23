/*
 * Shows the user's FAQ devices, with recommendations, in a three-column grid on the FAQ main
 * screen. setRootView must be called before onCreate, which binds the views and calls
 * loadMyDevices. loadMyDevices refills myDevices on the UI thread and then sends message 1 to
 * messageHandler, which does all view updates. The handler hides the loading view, shows the
 * contact-us layout, and shows the guidance layout and device grid only when the list is
 * non-empty. It creates the layout manager and adapter on first use and reuses them on later
 * reloads.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.PrivateHandlerUtils;
import com.dortevex.renvevik.device.widget.DeviceGridLayoutManager;
import com.dortevex.renvevik.help.faq.adapter.FaqDevicesAdapter;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceBean;
import com.dortevex.renvevik.utils.RecyclerViewItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FAQMainViewModel extends BaseViewModel {

    private View rootView;
    private View loadingView;
    private View contactUsLayout;
    private RecyclerView myDeviceRecyclerView;
    private LinearLayout guidanceLayout;
    private FaqDevicesAdapter devicesAdapter;
    /**
     * Refilled by loadMyDevices and read by the handler when it lays out the grid.
     */
    private List<FaqDeviceBean> myDevices = new ArrayList<>();
    private DeviceGridLayoutManager layoutManager;

    /**
     * A no-argument Handler is bound to the looper of the thread that constructs this view model.
     * Only message 1 is handled, and exceptions are logged, not thrown.
     */
    private Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    loadingView.setVisibility(View.GONE);
                    contactUsLayout.setVisibility(View.VISIBLE);
                    int mySize = myDevices.size();
                    // An empty list hides both the guidance layout and the grid, leaving loading
                    // hidden and contact-us shown.
                    guidanceLayout.setVisibility(mySize == 0 ? View.GONE : View.VISIBLE);
                    myDeviceRecyclerView.setVisibility(mySize == 0 ? View.GONE : View.VISIBLE);

                    LogUtil.d("faq", "mySize = " + mySize);

                    if (mySize > 0) {
                        if (layoutManager == null) {
                            // Kept in a field so later reloads reuse the same layout manager.
                            layoutManager = new DeviceGridLayoutManager(3, 1);
                        }

                        if (devicesAdapter == null) {
                            devicesAdapter = new FaqDevicesAdapter(activity, false);
                        }
                        myDeviceRecyclerView.setAdapter(devicesAdapter);
                        devicesAdapter.setDevices(myDevices);
                        // 16dp converted to pixels; the same value is used for both spacing pairs,
                        // and the decoration is told there are 3 columns.
                        int space = SizeUtils.dp2px(16.0F);
                        int ts = SizeUtils.dp2px(16.0F);
                        // Added only once; each reload runs this handler again and would otherwise
                        // stack the spacing.
                        if (myDeviceRecyclerView.getItemDecorationCount() == 0) {
                            myDeviceRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(3, space, space, ts, ts));
                        }
                        myDeviceRecyclerView.setLayoutManager(layoutManager);
                    }
                } catch (Exception e) {
                    LogUtil.d("faq", "e = " + e);
                }
            }
        }
    };

    public FAQMainViewModel(Activity activity) {
        super(activity);
    }

    /**
     * Empties and drops the device list, adapter and layout manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (myDevices != null) {
            myDevices.clear();
            myDevices = null;
        }

        if (devicesAdapter != null) {
            devicesAdapter = null;
        }

        if (layoutManager != null) {
            layoutManager = null;
        }
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {
        bindViews();
        loadMyDevices();
    }

    void bindViews() {
        loadingView = rootView.findViewById(R.id.loading);
        contactUsLayout = rootView.findViewById(R.id.contact_us_layout);
        myDeviceRecyclerView = rootView.findViewById(R.id.my_device);
        guidanceLayout = rootView.findViewById(R.id.rl_Device_Guidance);
    }

    /**
     * Runs the reload on the UI thread. The grid is updated later, by the handler message, after
     * the list is filled.
     */
    public void loadMyDevices() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared first so a reload replaces the devices rather than appending to them.
                myDevices.clear();
                List<FaqDeviceBean> tempList = FaqDeviceUtilsV2.getFaqDeviceListWithRecommendations();

                if (tempList != null && tempList.size() > 0) {
                    myDevices.addAll(tempList);
                    LogUtil.d("faq", "myDeviceList.size = " + myDevices.size());
                }

                PrivateHandlerUtils.sendMessage(messageHandler, "", 1);

                LogUtil.d("faq", "finally myDeviceList.size = " + myDevices.size());
            }
        });
    }

    public void setRootView(View view) {
        rootView = view;
    }
}
