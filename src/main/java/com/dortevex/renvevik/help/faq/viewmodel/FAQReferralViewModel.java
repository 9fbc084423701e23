/*
 * Fills an FAQ screen with a grid of the user's devices. onCreate looks up child views under the
 * root given to setRoot, so setRoot must run first or initView fails on a null root.
 * processAllFaqDeviceList then refills myDeviceList on the UI thread and posts
 * MSG_HANDLER_HELP_UI. The handler hides the loading view, shows the contact section and, for a
 * non-empty list, wires the adapter, spacing and three-column layout. onDestroy clears and drops
 * the list, adapter and layout manager.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import android.annotation.SuppressLint;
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

public class FAQReferralViewModel extends BaseViewModel {

    public static final int MSG_HANDLER_HELP_UI = 1;

    private View root;
    private View loading;
    private View contactUs;
    private RecyclerView myDevice;

    private LinearLayout rlDeviceGuidance;


    private List<FaqDeviceBean> myDeviceList = new ArrayList<>();
    private FaqDevicesAdapter myAdapter;
    private DeviceGridLayoutManager mymgr;

    public FAQReferralViewModel(Activity context) {
        super(context);
    }

    @Override
    protected BaseModel initModel() {
        // The screen has no model; all data comes from FaqDeviceUtilsV2.
        return null;
    }


    void initView() {
        loading = root.findViewById(R.id.loading);
        contactUs = root.findViewById(R.id.contact_us_layout);
        myDevice = root.findViewById(R.id.my_device);
        rlDeviceGuidance = root.findViewById(R.id.rl_Device_Guidance);

    }

    @Override
    public void onCreate() {
        initView();
        processAllFaqDeviceList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // After this the list is null, so any later refresh fails inside the handler's catch.
        if (myDeviceList != null) {
            myDeviceList.clear();
            myDeviceList = null;
        }

        if (myAdapter != null) {
            myAdapter = null;
        }

        if (mymgr != null) {
            mymgr = null;
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other message code is ignored.
            if (msg.what == MSG_HANDLER_HELP_UI) {
                try {
                    loading.setVisibility(View.GONE);
                    contactUs.setVisibility(View.VISIBLE);
                    int mySize = myDeviceList.size();

                    // An empty list hides both the guidance block and the grid, leaving only the
                    // contact section under the vanished loading view.
                    rlDeviceGuidance.setVisibility(mySize == 0 ? View.GONE : View.VISIBLE);

                    myDevice.setVisibility(mySize == 0 ? View.GONE : View.VISIBLE);
                    LogUtil.d("faq","mySize = " + mySize);
                    if (mySize > 0) {
                        // The layout manager and adapter are built once and reused on every later
                        // refresh.
                        if (mymgr == null) {
                            mymgr = new DeviceGridLayoutManager(3, 1);
                        }

                        if (myAdapter == null) {
                            myAdapter = new FaqDevicesAdapter(mContext,false);
                        }

                        myDevice.setAdapter(myAdapter);
                        // The adapter receives the shared myDeviceList itself, which the next
                        // refresh clears and refills.
                        myAdapter.setDevices(myDeviceList);
                        // 16 dp is converted to pixels for the current screen density and used for
                        // all four sides of each cell.
                        int space = SizeUtils.dp2px(16);

                        // The count check keeps repeated refreshes from stacking another
                        // decoration and doubling the gaps.
                        if (myDevice.getItemDecorationCount() == 0) {
                            myDevice.addItemDecoration(new RecyclerViewItemDecoration(3, space, space, space, space));
                        }
                        myDevice.setLayoutManager(mymgr);
                    }

                } catch (Exception e) {
                    // Any failure during the update is only logged, leaving the views in whatever
                    // state they had reached.
                    LogUtil.d("faq","e = " + e);
                }
            }
        }
    };

    public void processAllFaqDeviceList() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing first keeps repeated calls from appending duplicates.
                myDeviceList.clear();
                List<FaqDeviceBean> mmyDeviceList = FaqDeviceUtilsV2.getFaqDeviceListWithRecommendations();
                // A null or empty source leaves the list empty, but the message is still sent so
                // loading always ends.
                if (mmyDeviceList != null && mmyDeviceList.size() > 0) {
                    myDeviceList.addAll(mmyDeviceList);
                    LogUtil.d("faq","myDeviceList.size = " + myDeviceList.size());
                }
                PrivateHandlerUtils.sendMessage(handler,"",MSG_HANDLER_HELP_UI);
                LogUtil.d("faq","finally myDeviceList.size = " + myDeviceList.size());

            }
        });
    }

    /**
     * set root
     *
     * @param root root view
     */
    public void setRoot(View root) {
        this.root = root;
    }

}
