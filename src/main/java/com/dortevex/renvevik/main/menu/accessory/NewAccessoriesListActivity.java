/*
 * Activity routed at "/setting/accessories/list" that lists accessory data for the device ids
 * passed in its Intent. initData reports true only when every id is non-null and known to
 * DeviceManager, and initComp asks the view model to acquire data and binds the adapter to its
 * list. When onDataListPreparesSuccess delivers items, they are refreshed, the list is redrawn,
 * and after the next layout pass the list scrolls to mIndex and the header popup menu is built.
 * The header menu icon opens that popup, whose two entries open the store or orders web page. Each
 * resume either schedules the OTA dialog or falls back to the header guide tip, and time between
 * onStart and onStop is tracked.
 */
package com.dortevex.renvevik.main.menu.accessory;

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
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.constant.ConfigConstants;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.widget.HeaderEndIconGuidePopup;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.CaringControlUtils;
import com.dortevex.renvevik.databinding.ActivityNewAccessoriesListBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.main.menu.accessory.adapter.NewAccessoriesListAdapter;
import com.dortevex.renvevik.main.menu.accessory.listener.OnAccessoriesDataListStatusListener;
import com.dortevex.renvevik.main.menu.accessory.model.base.BaseAccessoriesData;
import com.dortevex.renvevik.main.menu.accessory.viewmodel.NewAccessoriesListVModel;
import com.dortevex.renvevik.main.menu.caring.CaringOTADialog;
import com.dortevex.renvevik.main.menu.caring.adapter.MenuAdapter;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.ISupportResetAble;
import com.dortevex.renvevik.newcaring.viewmodel.NewCaringViewModel;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/setting/accessories/list")
public class NewAccessoriesListActivity extends BaseActivity<ActivityNewAccessoriesListBinding, NewAccessoriesListVModel>
        implements NewAccessoriesListAdapter.AccessoriesClick, CaringOTADialog.ICaringOTADialogClickListener, OnAccessoriesDataListStatusListener {
    /**
     * Used as the web page entry_page, as the suffix added to preActivity for the detail screen,
     * and as the screen name in usage tracking.
     */
    public static final String ACTIVITY_NAME = "AccessoriesMain";
    private static final String TAG = "NewAccessoriesListActivity";

    /**
     * Created in initComp; onResume and onDataListPreparesSuccess call notifyDataSetChanged on it.
     */
    private NewAccessoriesListAdapter accessoriesListAdapter = null;

    /**
     * Created lazily by showCaringOtaDialog and reused afterwards.
     */
    private CaringOTADialog mCaringOTADialog;
    /**
     * Dimmed background inside the popup content; faded in by showPop and out by hideMaskView.
     */
    private View mMaskView;
    /**
     * Stays null until initPopupWindow runs after the list has loaded and been laid out, so
     * showPop checks it first.
     */
    private PopupWindow mPopupWindow = null;

    /**
     * Row to scroll to and to check for an OTA prompt; 0 means no scrolling.
     */
    @Autowired(name = "index")
    int mIndex;

    /**
     * OTA dialog appears only when this equals exactly "DeviceSetting"; it is also sent to usage
     * tracking.
     */
    @Autowired(name = "preActivity")
    String preActivity;
    private long startTime;

    /**
     * The whole array goes to the view model, and only the first id goes to the web page.
     */
    @Autowired(name = "deviceIds")
    String[] mDeviceIds;
    /**
     * Any previous guide popup is dismissed before a new one replaces it.
     */
    private HeaderEndIconGuidePopup mHeaderEndIconGuidePopup = null;


    /**
     * Runs as the popup's dismiss listener, so every way of closing the popup fades the mask over
     * 150 ms.
     */
    private void hideMaskView() {
        mMaskView.animate().alpha(0.0f).setDuration(150).start();
    }

    /**
     * Tapping the mask closes the popup, and the dismiss listener then fades the mask.
     */
    private void dismissPopup(View view) {
        mPopupWindow.dismiss();
    }

    /**
     * Positions 0 and 1 match the two entries added in initPopupWindow; other positions do
     * nothing. Position 0 tracks "AccessoryStore" and opens accessoriesUrl, and position 1 tracks
     * "MyOrder" and opens ordersUrl.
     */
    private void onMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= 0 && position <= 1) {
            // Track which menu entry was chosen
            if (position == 0) {
                GATrackerTools.getInstance().trackAccessoriesMainClick("AccessoryStore");
            } else {
                GATrackerTools.getInstance().trackAccessoriesMainClick("MyOrder");
            }
            mPopupWindow.dismiss();
            //跳转h5页面
            Bundle bundle = new Bundle();
            bundle.putString("entry_page", ACTIVITY_NAME);
            // Sends an empty string when no device ids were passed.
            bundle.putString("deviceId", mDeviceIds != null && mDeviceIds.length > 0 ? mDeviceIds[0] : "");
            bundle.putBoolean("isGetUserToken", true);
            bundle.putBoolean("isMallUrl", true);
            boolean isBuy = position == 0;
            bundle.putString("url",isBuy
                    ? ConfigConstants.accessoriesUrl :ConfigConstants.ordersUrl);
                Utils.startActivity("/caring/web_page",bundle);


            mPopupWindow.dismiss();
        }
    }

    /**
     * Opens the dialog only if it is not already showing, yet calls dismissCaringOtaTips for the
     * device on every call.
     */
    private void showCaringOtaDialog(String deviceId) {
        if (mCaringOTADialog == null) {
            mCaringOTADialog = new CaringOTADialog(NewAccessoriesListActivity.this, this);
        }
        if (!mCaringOTADialog.isShowing()) {
            mCaringOTADialog.showForDevice(deviceId);
        }
        EufySpHelper.dismissCaringOtaTips(this, deviceId);
    }

    /**
     * Height is the list's measured height plus the triangle dimension, so this must run after
     * layout, which is why it is called from onGlobalLayout.
     */
    private void initPopupWindow() {
        mPopupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.accessories_list_popupwindow, null);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(mBinding.accessoriesList.getHeight() + getResources().getDimensionPixelOffset(R.dimen.manual_language_popupwindow_triangle_size));
        // A background drawable, even a transparent one, lets setOutsideTouchable close the popup
        // on outside touches.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setAnimationStyle(R.style.manual_language_pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(this::hideMaskView);
        mMaskView = mPopupWindow.getContentView().findViewById(R.id.maskViewBg);
        mMaskView.setOnClickListener(this::dismissPopup);
        // The order here fixes the positions handled in onMenuItemClick: purchase first, orders
        // second.
        List<String> list = new LinkedList<>();
        list.add(getString(R.string.accessory_btn_purchaseall));
        list.add(getString(R.string.accessory_btn_myorder));
        BaseQuickAdapter adapter = new MenuAdapter(list);
        RecyclerView recyclerView = mPopupWindow.getContentView().findViewById(R.id.languageRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onMenuItemClick(adapter1, view, position));
    }

    /**
     * The listener removes itself on its first callback, so it runs once per registration. Each
     * data delivery registers a new one and rebuilds the popup.
     */
    private void listenAccessoriesListChanged() {
        mBinding.accessoriesList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.accessoriesList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Index 0 is already at the top, and out-of-range values are ignored.
                if (mIndex > 0 && mIndex < mViewModel.getAccessoriesDataList().size()) {
                    mBinding.accessoriesList.scrollToPosition(mIndex);
                }
                initPopupWindow();
            }
        });
    }

    /**
     * Shows the tip only when hasShowAccessoriesTips returns true and caring is shown, posted 50
     * ms later on the menu icon. Any exception from building or showing the popup is logged and
     * swallowed.
     */
    private void showGuide() {
        if (EufySpHelper.hasShowAccessoriesTips(this) && CaringControlUtils.isShowCaring()) {
            mBinding.headerLayout.rightIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mHeaderEndIconGuidePopup != null) {
                            mHeaderEndIconGuidePopup.dismiss();
                        }
                        mHeaderEndIconGuidePopup = new HeaderEndIconGuidePopup(NewAccessoriesListActivity.this,
                                NewAccessoriesListActivity.this.getString(R.string.accessory_msg_more_new));
                        mHeaderEndIconGuidePopup.show(mBinding.headerLayout.rightIcon, false);
                        EufySpHelper.dismissAccessoriesTips(NewAccessoriesListActivity.this);
                    } catch (Exception e) {
                        LogUtil.d(this, "showGuide error");
                    }
                }
            }, 50);
        }
    }

    /**
     * Returns true only when the index is in range, preActivity is "DeviceSetting", the item
     * supports reset and wants OTA tips, and hasShowCaringOtaTips returns true.
     * "DeviceSetting_AccessoriesMain" fails the check, and an empty list before loading returns
     * false.
     */
    private boolean showOtaDialog(final int index) {
        boolean result = false;
        if (index >= 0 && index < mViewModel.getAccessoriesDataList().size() && "DeviceSetting".equals(preActivity)) {
            BaseAccessoriesData baseCaringData = mViewModel.getAccessoriesDataList().get(index);
            if (baseCaringData instanceof ISupportResetAble && ((ISupportResetAble) baseCaringData).showOTATips()) {
                final String deviceId = baseCaringData.getDeviceId();
                result = EufySpHelper.hasShowCaringOtaTips(this, deviceId);
                if (result) {
                    // Posted 50 ms later, while the return value is already true so onResume skips
                    // the guide.
                    mBinding.headerLayout.rightIcon.postDelayed(() -> {
                        showCaringOtaDialog(deviceId);
                    }, 50);
                }
            }
        }
        return result;
    }

    /**
     * Does nothing until initPopupWindow has run, which happens only after data loads and the list
     * is laid out.
     */
    private void showPop() {
        if (mPopupWindow == null) {
            return;
        }
        // The popup's top-left corner goes at the menu icon's left and bottom edges in window
        // coordinates.
        Rect frame = new Rect();
        mBinding.headerLayout.rightIcon.getGlobalVisibleRect(frame);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, frame.left, frame.bottom);
        // Mask fade-in waits 250 ms for the popup's enter animation style.
        mMaskView.animate().alpha(1.0f).setDuration(250).setStartDelay(250).start();
    }


    @Override
    protected NewAccessoriesListVModel initViewModel() {
        return new NewAccessoriesListVModel(this, this);
    }


    @Override
    protected void initHeaderInfo(ActivityNewAccessoriesListBinding binding) {
        // Read once, so the menu icon and popup depend on the value at header setup.
        final boolean isShowCaring = CaringControlUtils.isShowCaring();
        HeaderInfo headerInfo = new HeaderInfo(this) {

            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                // Does nothing until data has loaded, because showPop returns while the popup is
                // null.
                if (isShowCaring) {
                    NewAccessoriesListActivity.this.showPop();
                }
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        if (isShowCaring) {
            headerInfo.endIconRes.set(R.drawable.ic_icon_outline_menu_navi);
        }
        headerInfo.titleTv.set(getString(R.string.accessory_title_accessoryservice));
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_new_accessories_list;
    }


    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Data is requested before the adapter exists; results arrive through
        // onDataListPreparesSuccess, which calls notifyDataSetChanged.
        mViewModel.acquireAccessoryInfo(mDeviceIds);
        mBinding.accessoriesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        accessoriesListAdapter = new NewAccessoriesListAdapter(ScreenUtils.getScreenWidth(this), mViewModel.getAccessoriesDataList(), this);
        mBinding.accessoriesList.setAdapter(accessoriesListAdapter);
    }

    @Override
    protected boolean initData() {
        // A null or empty array, any null id, or any id DeviceManager cannot find makes this
        // return false.
        if (mDeviceIds == null || mDeviceIds.length == 0) {
            return false;
        }

        for (String deviceId : mDeviceIds) {
            if (deviceId == null) {
                return false;
            }
            if (DeviceManager.getInstance().getDeviceById(deviceId) == null) {
                return false;
            }
        }

        return true;

    }

    @Override
    public void onAccessoriesClick(String deviceId, int index, BaseAccessories baseAccessories) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putInt("index", index);
        // Extends the source chain, for example "DeviceSetting" becomes
        // "DeviceSetting_AccessoriesMain". Without a preActivity it is "AccessoriesMain".
        bundle.putString("preActivity", preActivity != null ?
                preActivity + "_AccessoriesMain" :
                "AccessoriesMain");

        Utils.startActivity("/setting/accessories/detail", bundle);
        // Resettable accessories add their usage percentage to the tracked name, e.g. name "_"
        // progress "%"; others track only the name.
        if (baseAccessories instanceof IResetAbleAccessories) {
            IResetAbleAccessories iResetAbleAccessories = (IResetAbleAccessories) baseAccessories;
            int usedTime = iResetAbleAccessories.getUsedTime();
            String accessoriesProgress = NewCaringViewModel.getAccessoriesProgress(iResetAbleAccessories.getTotalTime(), usedTime) + "%";
            GATrackerTools.getInstance().trackAccessoriesMainClick(getString(baseAccessories.getNameRes()) + "_" + accessoriesProgress);
        } else {
            GATrackerTools.getInstance().trackAccessoriesMainClick(getString(baseAccessories.getNameRes()));
        }
    }

    @Override
    public void onDataListPreparesSuccess(List<BaseAccessoriesData> baseAccessoriesDataList) {
        // Null or empty results leave the list untouched, with no scrolling and no popup.
        if (baseAccessoriesDataList == null || baseAccessoriesDataList.isEmpty()) {
            return;
        }
        for (BaseAccessoriesData baseCaringData : baseAccessoriesDataList) {
            // Null entries are skipped rather than failing the whole refresh.
            if (baseCaringData == null) {
                continue;
            }
            baseCaringData.updateAccessories();
        }

        accessoriesListAdapter.notifyDataSetChanged();
        listenAccessoriesListChanged();
    }

    /**
     * Opens the OTA upgrade screen for the device and closes the dialog if it is open.
     */
    @Override
    public void onUpgrade(String deviceId) {
        ARouterUtils.startActivity("/device_settings/ota_upgrade", deviceId);
        if (mCaringOTADialog != null && mCaringOTADialog.isShowing()) {
            mCaringOTADialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d(this, "onResume()");
        // Items are recomputed and redrawn on each resume, including when returning from the
        // detail screen.
        if (!mViewModel.getAccessoriesDataList().isEmpty()) {
            for (BaseAccessoriesData baseAccessoriesData : mViewModel.getAccessoriesDataList()) {
                baseAccessoriesData.updateAccessories();
            }
            accessoriesListAdapter.notifyDataSetChanged();
        }
        // The guide shows only when no OTA dialog was scheduled, so the two never appear together.
        if (!showOtaDialog(mIndex)) {
            showGuide();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        startTime = System.currentTimeMillis();
    }

    /**
     * Cancelling the OTA dialog closes it and falls back to the guide tip.
     */
    @Override
    public void onCancel() {
        if (mCaringOTADialog != null && mCaringOTADialog.isShowing()) {
            mCaringOTADialog.dismiss();
        }
        showGuide();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports the time since onStart under this screen and its preActivity.
        GATrackerTools.getInstance().trackActivityUseTime(ACTIVITY_NAME, preActivity, startTime);
    }

}
