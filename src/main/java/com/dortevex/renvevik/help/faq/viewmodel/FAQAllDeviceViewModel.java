/*
 * Runs a two-pane device FAQ screen: a vertical tab list and a paged device list, both fed from
 * the shared tabBeans list and kept in step with each other. setRootView must be called before
 * onCreate, which binds the views and then calls loadTabs. loadTabs puts a "my device" tab first
 * when the user has devices; otherwise it checks the first tab. After the tab list's next global
 * layout, the loading view is hidden and initLists wires both adapters. Tapping a tab selects it
 * and scrolls the device list to it. Scrolling the device list selects the tab of its first
 * visible item.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.help.faq.adapter.DeviceListAdapter;
import com.dortevex.renvevik.help.faq.adapter.FaqDeviceTabsAdapter;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceBean;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceTabBean;

import java.util.ArrayList;
import java.util.List;

public class FAQAllDeviceViewModel extends BaseViewModel implements FaqDeviceTabsAdapter.OnSelectItemClickListener {

    private View rootView;
    private View loadingView;
    private RecyclerView tabRecyclerView;

    private FaqDeviceTabsAdapter tabsAdapter;
    private RecyclerView deviceListRecyclerView;
    private DeviceListAdapter deviceListAdapter;
    /**
     * Passed to both adapters, so both panes show the same tabs in the same order and a tab index
     * equals its device-list page index.
     */
    private List<FaqDeviceTabBean> tabBeans = new ArrayList<>();

    /**
     * Forwarded unchanged to DeviceListAdapter.
     */
    private boolean showDetail = false;
    /**
     * Last position handed to selectTab; starts at 0, so scroll events reporting position 0 before
     * any selection change nothing.
     */
    private int currentPosition;

    public FAQAllDeviceViewModel(Activity activity, boolean showDetail) {
        super(activity);
        this.showDetail = showDetail;
    }

    /**
     * Called only once the tab list has laid out and at least one tab exists; adapters created
     * earlier are reused rather than rebuilt.
     */
    private void initLists() {

        if (tabsAdapter == null) {
            tabsAdapter = new FaqDeviceTabsAdapter(activity);
        }
        tabsAdapter.setOnSelectItemClickListener(this);
        tabRecyclerView.setAdapter(tabsAdapter);
        tabsAdapter.setTabs(tabBeans);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        if (deviceListAdapter == null) {
            deviceListAdapter = new DeviceListAdapter(activity, showDetail);
        }
        deviceListRecyclerView.setAdapter(deviceListAdapter);
        deviceListAdapter.setTabs(tabBeans);
        deviceListRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Snaps the device list to one item per fling, so the first visible item is the page the
        // user settled on.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(deviceListRecyclerView);
        deviceListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Fetched lazily on the first scroll event; it is the LinearLayoutManager set on this
            // list above.
            private LinearLayoutManager layoutManager;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (layoutManager == null) {
                    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                }

                int position = layoutManager.findFirstVisibleItemPosition();
                LogUtil.d(tag, "onScrolled: position = " + position + ", mCurrentPosition = " + currentPosition);

                // Scroll events fire many times per page; returning early keeps the tab list from
                // being refreshed while the visible page is unchanged.
                if(currentPosition == position) {
                    return ;
                }

                selectTab(position);
            }
        });
    }

    /**
     * Records the position, clears every checked flag while remembering the last checked index,
     * checks the new tab and refreshes only the old and new rows. Example: tab 2 checked, select
     * 4: the loop finds 2, tab 4 is checked, refreshItemPair(2, 4). If no tab was checked, row 0
     * is refreshed as the old one.
     */
    private void selectTab(int position){

        currentPosition = position;

        if (!ListUtils.isEmpty(tabBeans)) {
            // Local copy shadowing the field: holds the previously checked index, not the new
            // selection.
            int currentPosition = 0;
            for (int i = 0; i < tabBeans.size(); i++) {
                if(tabBeans.get(i).isChecked()) {
                    currentPosition = i;
                }
                tabBeans.get(i).setChecked(false);
            }
            tabBeans.get(position).setChecked(true);
            tabsAdapter.refreshItemPair(currentPosition, position);
        }
    }

    @Override
    public void onSelectItem(RecyclerView.ViewHolder viewHolder, int position) {
        // Ignores positions outside the tab list.
        if (tabBeans.size() > position && position >= 0) {
            // Selecting before scrolling sets currentPosition first, so an onScrolled that reports
            // this same position returns early instead of selecting again.
            selectTab(position);
            deviceListRecyclerView.scrollToPosition(position);
        }
    }

    /**
     * Empties and drops the tab list and both adapters; the views themselves are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (tabBeans != null) {
            tabBeans.clear();
            tabBeans = null;
        }

        if (tabsAdapter != null) {
            tabsAdapter = null;
        }

        if (deviceListAdapter != null) {
            deviceListAdapter = null;
        }
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    /**
     * Reads from rootView, so setRootView must have been called.
     */
    void bindViews() {

        loadingView = rootView.findViewById(R.id.loading);
        tabRecyclerView = rootView.findViewById(R.id.recyclerView_tab);
        deviceListRecyclerView = rootView.findViewById(R.id.deviceListRecyclerView);
    }

    @Override
    public void onCreate() {
        bindViews();
        loadTabs();
    }

    public void loadTabs() {

        // Cleared first so a repeated call replaces the tabs instead of appending duplicates.
        tabBeans.clear();

        List<FaqDeviceTabBean> allTabs = FaqDeviceUtilsV2.getFaqDeviceTabs();
        if (allTabs != null && allTabs.size() > 0) {
            tabBeans.addAll(allTabs);
        }

        List<FaqDeviceBean> myDevices = FaqDeviceUtilsV2.getFaqMyDeviceList();
        if (!ListUtils.isEmpty(myDevices)) {
            // Passes true as the third argument, and the else branch below does not run, so this
            // path does not check a tab here.
            FaqDeviceTabBean tabBean = new FaqDeviceTabBean(getString2(R.string.dev_share_my_device), myDevices, true);
            tabBeans.add(0, tabBean);
        } else {
            if (!ListUtils.isEmpty(tabBeans)) {
                tabBeans.get(0).setChecked(true);
            }
        }

        // Defers list setup until the tab list has been laid out; the listener removes itself, so
        // it runs once per loadTabs call. Any exception is logged rather than thrown.
        tabRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tabRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                try {
                    loadingView.setVisibility(View.GONE);
                    int tabSize = tabBeans.size();
                    LogUtil.d(tag, "onGlobalLayout() tabSize = ", String.valueOf(tabSize));
                    // With no tabs only the loading view is hidden and neither list gets an
                    // adapter.
                    if (tabSize > 0) {
                        initLists();
                    }
                } catch (Exception e) {
                    LogUtil.debugThrowable(tag, "onGlobalLayout() ", e);
                }
            }
        });

        LogUtil.d(tag, "processAllFaqDeviceList() faqDeviceTabBeanList.size = ", String.valueOf(tabBeans.size()));
    }

    public void setRootView(View view) {
        rootView = view;
    }
}
