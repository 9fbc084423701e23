/*
 * Lets the user search FAQ devices by text. loadDeviceList fills tabBeans with every FAQ device
 * tab and sends a handler message that hides the loading view. Each change to the SearchView text
 * runs filterDevices, which rebuilds searchResults and hands them to the adapter. setRootView must
 * be called before onCreate, which builds the list views and then loads the tabs.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.PrivateHandlerUtils;
import com.dortevex.renvevik.help.faq.adapter.FaqSearchDevicesAdapter;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceBean;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceTabBean;

import java.util.ArrayList;
import java.util.List;

public class FAQSearchDeviceViewModel extends BaseViewModel implements SearchView.OnQueryTextListener {

    private View rootView;
    private View loadingView;
    private RecyclerView deviceRecyclerView;

    private FaqSearchDevicesAdapter searchAdapter;
    /**
     * tabBeans is the searched source; searchResults is what the adapter displays.
     */
    private List<FaqDeviceTabBean> tabBeans = new ArrayList<>();
    private List<FaqDeviceBean> searchResults = new ArrayList<>();

    /**
     * Handles only message 1, which hides the loading view; exceptions are logged.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    loadingView.setVisibility(View.GONE);
                } catch (Exception e) {
                    LogUtil.d("faq", "e = " + e);
                }
            }
        }

        ;
    };
    private boolean showDetail;

    public FAQSearchDeviceViewModel(Activity activity, boolean showDetail) {
        super(activity);
        this.showDetail = showDetail;
    }

    /**
     * An empty key clears the results. A tab whose name contains the key contributes all its
     * devices; otherwise only its devices whose own name contains the key are added. Example: key
     * "Air", tab "Air Purifiers" adds all its devices, tab "Fans" adds only its device named "Air
     * Fan". A device listed under several matching tabs is added once per tab.
     */
    private void filterDevices(String key) {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(key)) {
            searchResults.clear();
            searchAdapter.setDevices(searchResults);
            return;
        }

        // Matches are gathered in a separate list and copied into searchResults only once
        // complete.
        List<FaqDeviceBean> results = new ArrayList<>();

        if (tabBeans != null && tabBeans.size() > 0) {

            for (FaqDeviceTabBean deviceTabBean : tabBeans) {
                if (StringUtils.contains(deviceTabBean.getName(), key)) {
                    results.addAll(deviceTabBean.getDevices());
                } else {
                    List<FaqDeviceBean> deviceList = deviceTabBean.getDevices();
                    for (FaqDeviceBean deviceBean : deviceList) {
                        if (StringUtils.contains(deviceBean.name, key)) {
                            results.add(deviceBean);
                        }
                    }
                }
            }
        }

        searchResults.clear();
        searchResults.addAll(results);

        LogUtil.d("faq", "deviceSize = " + searchResults.size());

        searchAdapter.setDevices(searchResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (searchResults != null) {
            searchResults.clear();
            searchResults = null;
        }

        if (searchAdapter != null) {
            searchAdapter = null;
        }
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    /**
     * Creates searchAdapter, which filterDevices uses, so this must run before any query text
     * arrives.
     */
    void initViews() {
        loadingView = rootView.findViewById(R.id.loading);
        deviceRecyclerView = rootView.findViewById(R.id.recyclerView_device);
        searchAdapter = new FaqSearchDevicesAdapter(activity, showDetail);
        deviceRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setDevices(searchResults);
        deviceRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Clears both lists, so existing results stay empty until the query text changes again; the
     * current query is not re-applied.
     */
    public void loadDeviceList() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tabBeans.clear();
                searchResults.clear();

                List<FaqDeviceTabBean> tempList = FaqDeviceUtilsV2.getFaqDeviceTabs();
                if (tempList != null && tempList.size() > 0) {
                    tabBeans.addAll(tempList);
                }

                PrivateHandlerUtils.sendMessage(handler, "", 1);

                LogUtil.d("faq", "finally deviceList.size = " + searchResults.size());
            }
        });
    }

    public void setRootView(View view) {
        rootView = view;
    }

    @Override
    public void onCreate() {
        initViews();
        loadDeviceList();
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false lets the SearchView perform its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every text change, including each keystroke, refilters the full tab list.
        LogUtil.d(this, "newText = " + newText);
        filterDevices(newText);
        return false;
    }
}
