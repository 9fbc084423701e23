/*
 * Shows the accessory-care list for the robovac devices whose ids arrive in the "deviceIds" extra,
 * and opens the detail screen when an entry is tapped. After the list's first layout, it scrolls
 * to the entry given by index and builds a popup menu sized to the list; the header's end icon
 * opens that menu, which links to the store and order web pages. On every resume it refreshes the
 * entries that can be updated. It then either schedules the OTA prompt for the entry at index or,
 * failing that, the one-time header guide. startTime and preActivity feed a usage-time analytics
 * event when the activity finishes.
 */
package com.dortevex.renvevik.main.menu.caring;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.constant.ConfigConstants;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.viewmodel.CaringViewModel;
import com.dortevex.renvevik.caring.widget.HeaderEndIconGuidePopup;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.AccessoriesListActivityBinding;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.main.menu.caring.adapter.AccessoriesListAdapter;
import com.dortevex.renvevik.main.menu.caring.adapter.MenuAdapter;
import com.dortevex.renvevik.main.menu.caring.model.BaseRobovacAccessoriesData;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.ISupportResetAble;
import com.dortevex.renvevik.main.menu.caring.model.base.IUpdateAbleRobovac;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/menu/accessories/list")
public class AccessoriesListActivity extends BaseActivity<AccessoriesListActivityBinding, AccessoriesVModel>
        implements AccessoriesListAdapter.AccessoriesClick, CaringOTADialog.ICaringOTADialogClickListener
{
    /**
     * Starts empty and is replaced in initData by the view model's list; onResume,
     * tryShowResetDialog and the scroll check all read it, so its order is the adapter's order.
     */
    private List<BaseRobovacAccessoriesData> accessoriesList = new LinkedList<>();
    /**
     * Taken from the "deviceIds" extra and may be null; only its first element is passed on, as
     * the deviceId for the menu's web pages.
     */
    private String[] deviceIds;
    private AccessoriesListAdapter adapter = null;
    /**
     * Both popupWindow and maskView are created only in showPopupWindow, so they stay null until
     * the list has had its first layout.
     */
    private PopupWindow popupWindow = null;
    private View maskView;
    private long startTime;
    /**
     * Kept so that a new guide first dismisses any earlier one instead of stacking a second popup.
     */
    HeaderEndIconGuidePopup guidePopup = null;
    /**
     * Created on first use and reused, so isShowing checks refer to the same dialog across
     * resumes.
     */
    private CaringOTADialog otaDialog;
    /**
     * Filled from the "index" extra; it picks the list position to scroll to and the entry checked
     * for the OTA prompt.
     */
    @Autowired(name = "index")
    int index;

    /**
     * Name of the calling screen; "DeviceSetting" enables the OTA prompt, the value is chained
     * into the detail screen's preActivity, and it is sent with the usage-time event.
     */
    private String preActivity;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.accessories_list_activity;
    }

    @Override
    protected void initHeaderInfo(AccessoriesListActivityBinding binding) {
        // Overrides only the second end-icon click so that it opens the accessory menu on top of
        // the default header behaviour.
        HeaderInfo info = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                showPopupAtHeader();
            }
        };
        info.startIconRes.set(R.drawable.ic_icon_outline_left1);
        info.endIconRes.set(R.drawable.ic_icon_outline_menu_navi);
        info.title.set(getString(R.string.accessory_title_accessoryservice));

        binding.setHeaderInfo(info);
    }

    /**
     * The popup's height is the list's measured height plus the triangle dimension, which is why
     * this runs from the global layout listener once the list has a real height. A tap on the mask
     * dismisses the popup, and the dismiss listener fades the mask out over 150 ms.
     */
    private void showPopupWindow() {
        LayoutInflater layoutInflater = LayoutInflater.from(AccessoriesListActivity.this);
        popupWindow = new PopupWindow(this);
        //加载弹出框的布局
        View view = layoutInflater.inflate(R.layout.accessories_list_popupwindow, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(binding.accessoriesList.getHeight() +
                getResources().getDimensionPixelOffset(R.dimen.manual_language_popupwindow_triangle_size));
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.manual_language_pop_add);// 设置动画
        //设置弹出窗体可获得焦点，点击外部可关闭
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                maskView.animate().alpha(0).setDuration(150).start();
            }
        });

        maskView = popupWindow.getContentView().findViewById(R.id.maskViewBg);
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The order of these two entries matters: position 0 opens the store page and position 1
        // opens the order page in the click handler below.
        List<String> list1 = new LinkedList<>();
        list1.add(getString(R.string.accessory_btn_purchaseall));
        list1.add(getString(R.string.accessory_btn_myorder));

        BaseQuickAdapter adapter = new MenuAdapter(list1);
        RecyclerView listView = popupWindow.getContentView().findViewById(R.id.languageRecyclerView);
        listView.setLayoutManager(new LinearLayoutManager(this));

        listView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions outside 0..1 are ignored. For example, position 1 tracks "MyOrder" and
                // loads ordersUrl with the first device id, or with "" when deviceIds is null or
                // empty.
                if (position >= 0 && position <= 1) {
                    if (position == 0) {
                        GATrackerTools.getInstance().trackAccessoriesMainClick("AccessoryStore");
                    } else {
                        GATrackerTools.getInstance().trackAccessoriesMainClick("MyOrder");
                    }
                    popupWindow.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("entry_page", "AccessoriesMain");
                    bundle.putString("deviceId",
                            (deviceIds != null && deviceIds.length > 0) ?
                                    deviceIds [0] :
                                    "");
                    bundle.putBoolean("isGetUserToken", true);
                    bundle.putBoolean("isMallUrl", true);
                    bundle.putString("url", position == 0 ?
                            ConfigConstants.accessoriesUrl :
                            ConfigConstants.ordersUrl);
                    Utils.startActivity("/caring/web_page", bundle);

                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Runs only while the SpHelper flag is still set. The work is posted 50 ms later on the right
     * icon, so the popup has a laid-out anchor.
     */
    private void showGuide() {
        if (SpHelper.getKeyAccessoriesTips(this)) {
            binding.headerLayout.rightIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (guidePopup != null) {
                            guidePopup.dismiss();
                        }

                        guidePopup = new HeaderEndIconGuidePopup(AccessoriesListActivity.this, getString(R.string.accessory_msg_more_new));
                        guidePopup.show(binding.headerLayout.rightIcon, false);

                        // The flag is cleared only after show returns; if an exception is thrown
                        // first, it is just logged, and the guide is tried again on a later call.
                        SpHelper.disableKeyAccessoriesTips(AccessoriesListActivity.this);

                    } catch (Exception e) {
                        LogUtil.d(this, "showGuide error");
                    }
                }
            }, 50);
        }
    }

    /**
     * 是否成功弹起
     */
    private boolean tryShowResetDialog(int index) {
        // The parameter shadows the index field. The method returns true as soon as the dialog is
        // scheduled, not once it is visible. It needs an in-range index, a caller of
        // "DeviceSetting", an entry that supports reset and reports showOTATips, and a device that
        // SpHelper has not yet recorded.
        boolean result = false;
        if (index >= 0 && index < accessoriesList.size() &&
                "DeviceSetting".equals(preActivity)) {
            BaseRobovacAccessoriesData data = accessoriesList.get(index);
            if (data instanceof ISupportResetAble) {
                if (((ISupportResetAble) data).showOTATips()) {
                    //是支持的型号时，才弹dialog
                    final String deviceId = data.getDeviceId();
                    // The check is per device, so each device id gets at most one prompt once it
                    // has been recorded below.
                    if (SpHelper.shouldShowCaringOtaTips(this, deviceId)) {
                        result = true;
                        binding.headerLayout.rightIcon.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (otaDialog == null) {
                                    otaDialog = new CaringOTADialog(AccessoriesListActivity.this, AccessoriesListActivity.this);
                                }

                                if (!otaDialog.isShowing()) {
                                    otaDialog.showForDevice(deviceId);
                                }

                                // The device is recorded even if the dialog was already showing,
                                // or if showForDevice skipped an empty id, so this posted run
                                // marks it either way.
                                SpHelper.addKeyCaringOtaTips(AccessoriesListActivity.this, deviceId);
                            }
                        }, 50);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Needs popupWindow and maskView from showPopupWindow. The popup is placed at the bottom-left
     * corner of the right icon's on-screen rect, and the mask fades in over 250 ms after a 250 ms
     * delay.
     */
    private void showPopupAtHeader() {
        Rect rect = new Rect();
        binding.headerLayout.rightIcon.getGlobalVisibleRect(rect);
        popupWindow.showAtLocation(AccessoriesListActivity.this.getWindow().getDecorView(), Gravity.NO_GRAVITY, rect.left, rect.bottom);
        maskView.animate().alpha(1).setDuration(250).setStartDelay(250).start();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        deviceIds = getIntent().getStringArrayExtra("deviceIds");
        preActivity = getIntent().getStringExtra("preActivity");
        // The list comes from AccessoriesVModel.getAccessories, which returns an empty list for
        // null ids, so accessoriesList is never null after this line.
        accessoriesList = viewModel.getAccessories(deviceIds);
        binding.accessoriesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The value that ScreenUtils.getScreenWidth returns for this activity is handed to the
        // adapter under the name dp_9.
        int dp_9 = ScreenUtils.getScreenWidth(this);
        adapter = new AccessoriesListAdapter(dp_9, accessoriesList, this);
        binding.accessoriesList.setAdapter(adapter);

        binding.accessoriesList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first callback, so the scroll and the popup
                // creation each happen only once, not on every later layout pass.
                binding.accessoriesList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Position 0 is already at the top, so only a positive index smaller than the list
                // size scrolls; for example, index 2 with three entries scrolls to the last one.
                if (index > 0 && index < accessoriesList.size()) {
                    binding.accessoriesList.scrollToPosition(index);
                }

                showPopupWindow();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded here, not in initData, so the usage time measures from creation until the
        // finishing pause.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A plain pause, such as opening the detail screen, does not send the event; only a pause
        // while finishing does.
        if (isFinishing()) {
            GATrackerTools.getInstance().trackActivityUseTime("AccessoriesMain",
                    preActivity,
                    startTime);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each updatable entry refreshes its own accessory data first, and then a single
        // notifyDataSetChanged redraws every row.
        if (accessoriesList != null && !accessoriesList.isEmpty()) {
            for (BaseRobovacAccessoriesData data : accessoriesList) {
                if (data instanceof IUpdateAbleRobovac) {
                    ((IUpdateAbleRobovac) data).updateAccessories();
                }
            }

            adapter.notifyDataSetChanged();
        }

        // The OTA prompt takes precedence over the guide; when the prompt is scheduled, the guide
        // waits until onCancel runs.
        if (!tryShowResetDialog(index))
            showGuide();
    }

    @Override
    protected AccessoriesVModel createViewModel() {
        return new AccessoriesVModel(this);
    }

    @Override
    public void onAccessoriesClick(String deviceId, int position, BaseAccessories model) {
        // The detail screen gets the device id, the tapped position as its "index", and a chained
        // preActivity, such as "DeviceSetting_AccessoriesMain", or just "AccessoriesMain" when
        // preActivity is null.
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putInt("index", position);
        bundle.putString("preActivity", preActivity != null ?
                preActivity + "_AccessoriesMain" :
                "AccessoriesMain");
        Utils.startActivity("/menu/accessories/detail", bundle);

        // Resettable accessories add their worn percentage to the analytics label. For example, a
        // calculatePercent result of 40 sends "<name>_40%", while other accessories send only the
        // name.
        if (model instanceof IResetAbleAccessories) {
            IResetAbleAccessories iResetAbleAccessories = (IResetAbleAccessories) model;
            int used = iResetAbleAccessories.getUsedTime();
            int total = iResetAbleAccessories.getTotalTime();
            int percent = CaringViewModel.calculatePercent(total, used);
            String extraName = percent + "%";
            GATrackerTools.getInstance().trackAccessoriesMainClick(getString(model.getNameRes()) +
                    "_" + extraName);
        } else {
            GATrackerTools.getInstance().trackAccessoriesMainClick(getString(model.getNameRes()));
        }
    }

    /**
     * Dismisses the OTA dialog if it is showing and then offers the header guide that onResume
     * held back.
     */
    @Override
    public void onCancel() {
        if (otaDialog != null && otaDialog.isShowing()) {
            otaDialog.dismiss();
        }

        showGuide();
    }

    /**
     * Opens the OTA upgrade route for that device and closes the dialog; the guide is not shown on
     * this path.
     */
    @Override
    public void onUpgrade(String deviceId) {
        ARouterUtils.startRouteWithDeviceId("/device_settings/ota_upgrade",
                deviceId);
        if (otaDialog != null && otaDialog.isShowing()) {
            otaDialog.dismiss();
        }
    }
}
