/*
 * Shows a T2260 robot vacuum's saved maps as a swipeable pager, and lets the user turn multi-map
 * management on or off and create, rename, delete or switch maps. Device commands go through the
 * robot's controller. For delete and use-map, the command's success callback records the target
 * map id and an operation kind; onDataChanged then dispatches on that kind to the matching process
 * method, which updates mDataList, the fragments and the dialogs. mDataList is shared by reference
 * with MapItemAdapter, so each list change is followed by the adapter's notifyDataSetChanged to
 * rebuild the pages, indicator dots and bottom tip. Map history is fetched from the cloud only
 * while map management is on and no local upload is pending.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dranetor.map.edit.data.x8.MapManagerData;
import com.dranetor.ui.widget.SwitchView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback;
import com.solnetec.novice_guidance.mapping_guidance.view.FunctionGuidanceDialog;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.dialog.IEditNameSaveListener;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.ActivityRobovacT2260MapManagerBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.robovac.model.MapManagerModel;
import com.dortevex.renvevik.robovac.ui.utils.X8ViewUtil;
import com.dortevex.renvevik.robovac.ui.view.dialog.X8EVRestorationMapDialog;
import com.dortevex.renvevik.robovac.vmodel.T2260MapManagerVModel;
import com.dortevex.lib_tuya.controller.RobovacT2260BaseController;
import com.dortevex.lib_tuya.model.TuyaSweeperHistory;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 地图管理主界面
 */
@Route(path = "/robovac/map/t2260/manger")
public class T2260MapManagerActivity extends BaseActivity<ActivityRobovacT2260MapManagerBinding, T2260MapManagerVModel> implements OnFragmentInteractionListener, OnDataObserver<RobovacT2260>, SwitchView.OnStateChangedListener
{
    public static final int MAP_MANAGE_CLOSE_MAP_AMOUNT = 1;
    /**
     * Upper bound on saved maps: used as the cloud history page size, by isOverMaxMapSize, and by
     * the adapter's bottom-tip limit check.
     */
    public static final int MAX_MAP_AMOUNT = 5;
    /**
     * viewpage设置缓存容量
     * 控制创建多少个fragment item,  以正常显示三个item为基准
     */
    private final static int OFF_SCREEN_PAGE_LIMIT = 3;
    /**
     * 使用地图最长超时时间
     */
    private static final long OVER_TIME = 30 * 1000L;

    /**
     * Filled from the launching intent by the ARouter injector before initData looks the device
     * up.
     */
    @Autowired(name = "deviceId")
    String         mDeviceId;
    /**
     * Map currently in use; returned by getCurMapDataId and replaced with the matching entry's
     * mapVersion after a successful use or revert.
     */
    @Autowired(name = "map_id")
    int            mCurMapId;
    private        RobovacT2260  mRobovac;

    /**
     * Tuya id of the map whose delete or use result is awaited; set only in a command's success
     * callback and matched against each entry's data.mapWidth.
     */
    private        int                            currentlyLoadingTuyaId;
    private RobovacT2260BaseController mController               = null;
    /**
     * Backing list shared with MapItemAdapter; holds map entries and placeholder entries of types
     * 0, 2 and 3.
     */
    private List<MapManagerModel>                 mDataList;
    private        MapItemAdapter                 mAdapter                    = null;
    private        ViewPager.PageTransformer      mPageTransformer            = null;
    /**
     * delete dialog
     */
    private EufyDialog              mDeleteDialog;
    /**
     * 默认地图创建提示dialog
     */
    private MapManagerTipsDialog    mTipsDialog;
    /**
     * X8E系列创建地图提示Dialog
     */
    private FunctionGuidanceDialog  mQuickCreateMapDialog;
    /**
     * 使用地图动画
     */
    private LoadingDialog           mUseMapLoadingDialog;
    /**
     * 地图管理Dialog
     */
    private EufyDialog              mMapManageDialog;
    /**
     * 重命名地图Dialog
     */
    private EditMapNameDialog       editMapNameDialog;
    /**
     * X8EV地图复原Dialog
     */
    private X8EVRestorationMapDialog mX8EVRevertDialog;
    /**
     * 当前正在操作的地图名
     */
    private String                 currentlyRenameNewName = "";
    /**
     * Which device report onDataChanged is waiting for; the process methods reset it to none once
     * they see a success or failure.
     */
    private MapOperating           operating             = MapOperating.none;
    /**
     * True while the device reports local map data as not yet uploaded; onDataChanged reloads the
     * view once the upload succeeds.
     */
    private boolean                isMapUploading        = false;

    /**
     * Runs the use-map timeout; cleared and nulled in onDestroy so no pending timeout runs after
     * the screen is gone.
     */
    private Handler mOverTimeHandler;

    /**
     * onDataChanged dispatches deleteMap, useMap and revertMap, and does nothing for none or
     * renameMap.
     */
    enum MapOperating {
        none,
        useMap,//使用地图
        deleteMap,//删除地图
        renameMap,//重命名地图
        revertMap,//地图复原
    }

    public T2260MapManagerActivity()
    {
        // Created in the constructor so the list exists before initViewpagerParam hands it to the
        // adapter.
        mDataList = new LinkedList<>();
    }

    @Override
    protected int initLayout(Bundle savedInstanceState)
    {
        return R.layout.activity_robovac_t2260_map_manager;
    }

    @Override
    protected boolean initData()
    {
        // initComp and most handlers dereference mRobovac and mController without null checks, so
        // an unknown device is reported here as false.
        mRobovac = (RobovacT2260) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (mRobovac == null)
            return false;
        mController = mRobovac.getController();
        return super.initData();
    }

    @Override
    protected void initComp(Bundle savedInstanceState)
    {
        LogUtil.d(this, "initComp() deviceId = " + mDeviceId + ", mapId = " + mCurMapId);

        // Shared devices hide the switch row; INVISIBLE keeps its layout space.
        mBinding.llSaveMultipleMap.setVisibility(mRobovac.isGrantedByOther() ? View.INVISIBLE : View.VISIBLE);

        // Registers for the device reports that drive onDataChanged; unregistered in onDestroy.
        mRobovac.registerDataChangeObserver(this);
        mOverTimeHandler = new Handler();
        setDarkModeStatusBar();

        // The adapter must exist before initMapManageOpenCloseView, which calls
        // mAdapter.notifyDataSetChanged.
        initViewpagerParam();

        mBinding.mapManageSv.setOnStateChangedListener(this);

        initMapManageOpenCloseView();
        mBinding.bottomTips.setOnClickListener(view -> onBottomTipsClicked(view));
    }

    private void onBottomTipsClicked(View view)
    {
        // Acts only while the tip shows the create-map link, and jumps to the pager's last page.
        if (TextUtils.equals(mBinding.bottomTips.getText(),
                getString(R.string.create_multi_floor_map_link)))
        {
            mBinding.mapViewpager.setCurrentItem(mDataList.size() - 1);
        }
    }

    /**
     * 使用地图超时处理
     */
    private void onUseMapTimeout()
    {
        // A success or failure that arrived earlier has already reset operating to none, turning
        // this timeout into a no-op.
        if (operating == MapOperating.useMap)
        {
            handlerUsedMapFailed();
        }
    }

    private void changeHeadRightIconShowOrHide()
    {
        // The add icon shows only for products matching isNeedUpdateX8EVProduct when
        // needShowAddMap also holds.
        boolean showRightIcon = ProductTypeUtils.isNeedUpdateX8EVProduct(mRobovac.getProductCode())
                && needShowAddMap();
        mBinding.headerHelpIcon.setVisibility(showRightIcon ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 显示删除地图提示dialog
     *
     * @param mapTuyaId
     *         地图唯一id
     */
    private EufyDialog createDeleteDialog(final int mapTuyaId)
    {
        // The dialog is built once and reused, but its listener is replaced on every call so a
        // confirm deletes the id passed this time.
        if (mDeleteDialog == null)
        {
            mDeleteDialog = new EufyDialog.Builder().setDescribeText(R.string.edit_map_delete_map_dialog)
                    .setLeftBtnText(R.string.common_cancel)
                    .setRightBtnText(R.string.common_delete)
                    .builder(this);
        }
        mDeleteDialog.setListener(new EufyDialog.SimpleEufyDialogClickListener()
        {
            @Override
            public void onRightBtnClick(EufyDialog dialog, View v)
            {
                super.onRightBtnClick(dialog, v);
                // Success here only means the command was accepted; the loading dialog stays up
                // until onDataChanged sees a delete result.
                mController.deleteMap(mapTuyaId, new ICmdCallback()
                {
                    @Override
                    public void onError(String code, String msg)
                    {
                        EufyToast.showResource(T2260MapManagerActivity.this, R.string.common_failed);
                    }

                    @Override
                    public void onSuccess()
                    {
                        showDialog();
                        // Id and operation are recorded only after the command is accepted, so a
                        // failed send leaves operating unchanged.
                        currentlyLoadingTuyaId = mapTuyaId;
                        operating = MapOperating.deleteMap;
                    }
                });
            }
        });
        return mDeleteDialog;
    }

    private void dismissEditMapNameDialog()
    {
        if (editMapNameDialog != null && editMapNameDialog.isShowing())
        {
            editMapNameDialog.dismiss();
            editMapNameDialog = null;
        }
    }

    private void getSweeperMultiMapHistoryData()
    {
        // Nothing is fetched while map management is off.
        if (!mRobovac.getStatus().isMapManageOpen())
        {
            return;
        }
        showDialog();
        // Requests up to MAX_MAP_AMOUNT (5) history records from offset 0; the loading dialog is
        // dismissed on error here and on success inside handlerRespond.
        TuyaNetworkHelper.getSweeperMultiMapHistoryData(mDeviceId, MAX_MAP_AMOUNT, 0,
                new IThingDataCallback<TuyaSweeperHistory>()
                {
                    @Override
                    public void onError(String errorCode, String errorMsg)
                    {
                        LogUtil.d(logTag, "getSweeperMultiMapHistoryData onError = " + errorCode + " - " + errorMsg);
                        dismissDialog();
                        GATrackerTools.getInstance().sendGATracker("T226X_MapManage", "MapHttp", String.format("Failure_%s", errorCode), mDeviceId);
                    }

                    @Override
                    public void onSuccess(TuyaSweeperHistory tuyaSweeperHistory)
                    {
                        handlerRespond(tuyaSweeperHistory);
                        GATrackerTools.getInstance().sendGATracker("T226X_MapManage", "MapHttp", "Success", mDeviceId);
                    }
                });
    }


    private void handlerRespond(TuyaSweeperHistory tuyaSweeperHistory)
    {
        // Missing or empty records go straight to the empty view; otherwise the view model
        // converts them asynchronously, given the device id and mCurMapId.
        if (tuyaSweeperHistory.getDatas() != null && !tuyaSweeperHistory.getDatas().isEmpty())
        {
            mViewModel.transfor2Bytes(mDeviceId, mCurMapId, tuyaSweeperHistory.getDatas(), new T2260MapManagerVModel.MapDataCallback()
            {
                @Override
                public void onMapDataCallback(List<MapManagerData> mapManagerDataList)
                {
                    dismissDialog();
                    // Clearing before refilling replaces any placeholder or stale entries; an
                    // empty conversion result falls back to the empty view.
                    mDataList.clear();
                    if (mapManagerDataList != null && !mapManagerDataList.isEmpty())
                    {
                        for (MapManagerData data : mapManagerDataList)
                        {
                            mDataList.add(new MapManagerModel(data));
                        }
                        mAdapter.notifyDataSetChanged();
                        // Applies the transformer to the pager's second child at position 1f, the
                        // offset of a page one step to the right, without waiting for a scroll.
                        if (mPageTransformer != null && mAdapter.getCount() > 1)
                        {
                            mPageTransformer.transformPage(mBinding.mapViewpager.getChildAt(1), 1f);
                        }
                    }
                    else
                    {
                        showEmptyMapView();
                    }
                    changeHeadRightIconShowOrHide();
                }
            });
        }
        else
        {
            dismissDialog();
            changeHeadRightIconShowOrHide();
            showEmptyMapView();
        }
    }


    /**
     * 使用地图失败处理
     */
    private void handlerUsedMapFailed()
    {
        // operating is reset before the finishing check, so the pending operation is dropped even
        // when no UI is updated.
        operating = MapOperating.none;
        if (isFinishing())
            return;
        dismissUseMapDialog();
        EufyToast.showResource(this, R.string.common_failed);
    }


    /**
     * 根据地图管理开关状态初始化视图
     */
    private void initMapManageOpenCloseView()
    {
        // Syncs the switch with the device; onDataChanged reloads whenever the two differ, so a
        // mismatch left here would reload on every report.
        mBinding.mapManageSv.setOpened(mRobovac.getStatus().isMapManageOpen());
        if (mRobovac.getStatus().isMapManageOpen())
        {
            mBinding.turnedOffTips.setVisibility(View.GONE);
            mBinding.mapViewpager.setVisibility(View.VISIBLE);
            mBinding.indicatorLayout.setVisibility(View.VISIBLE);
            mBinding.bottomTips.setVisibility(View.VISIBLE);

            //本地地图数据是否仍在上传
            isMapUploading = !mRobovac.getStatus().isMapUploadSucceed();
            // While uploading, a single type-3 entry replaces the list so the uploading page is
            // shown instead of fetching history.
            if (!isMapUploading)
            {
                getSweeperMultiMapHistoryData();
            }
            else
            {
                mBinding.emptyLayout.setVisibility(View.GONE);
                mDataList.clear();
                mDataList.add(new MapManagerModel(3, new MapManagerModel.TipsItemData("",
                        getString(R.string.manage_map_local_map_upload), "", R.drawable.img_manage_map_detected)));
                mAdapter.notifyDataSetChanged();
            }
        }
        else
        {
            // Shared devices show the underlined empty layout and leave the pager's visibility as
            // it is.
            if (mRobovac.isGrantedByOther())
            {
                mBinding.emptyLayout.setVisibility(View.VISIBLE);
                mBinding.emptyTipsTv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
            else
            {
                mBinding.turnedOffTips.setVisibility(View.VISIBLE);
                mBinding.mapViewpager.setVisibility(View.GONE);
                mBinding.indicatorLayout.setVisibility(View.GONE);
                mBinding.bottomTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * viewpage初始化参数、视图
     */
    private void initViewpagerParam()
    {
        // The adapter holds references to mDataList and the indicator and tip views, and is also
        // added as the page-change listener so it can refresh them.
        mAdapter = new MapItemAdapter(getSupportFragmentManager(), mDataList, mBinding.mapViewpager, mBinding.indicatorLayout, mRobovac, mBinding.bottomTips);
        mPageTransformer = new PageAnimation();
        mBinding.mapViewpager.setPageTransformer(true, mPageTransformer);
        mBinding.mapViewpager.setOffscreenPageLimit(OFF_SCREEN_PAGE_LIMIT);
        mBinding.mapViewpager.setAdapter(mAdapter);
        mBinding.mapViewpager.addOnPageChangeListener(mAdapter);
        // The pager width is known only after layout, so the margin is set in the first
        // global-layout callback, which removes itself.
        mBinding.mapViewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // remove old listener
                mBinding.mapViewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Margin is 16dp minus about 11% of the pager width, usually negative so
                // neighbouring pages overlap; e.g. width 1000px with 16dp = 48px gives 48 - 110 =
                // -62px.
                mBinding.mapViewpager.setPageMargin((int) (SizeUtils.dp2px(16) - mBinding.mapViewpager.getWidth() * 0.22000003f / 2f));
            }
        });
    }

    /**
     * 判断地图数量是否已到上限
     */
    private boolean isOverMaxMapSize()
    {
        if (mDataList == null || mDataList.size() == 0)
            return false;
        // A lone type-0 entry is the create-map placeholder, so no map counts toward the limit.
        if (mDataList.size() == 1 && mDataList.get(0).type == 0)
            return false;
        // With management off, any non-placeholder first entry means full; with it on, five or
        // more entries mean full unless the fifth (index 4) is type 2, e.g. four maps plus a
        // type-2 entry gives false.
        if (!mRobovac.getStatus().isMapManageOpen() && mDataList.size() >= 1
                && mDataList.get(0).type != 0)
            return true;
        else
            return mDataList.size() >= MAX_MAP_AMOUNT && mDataList.get(4).type != 2;
    }

    /**
     * 判断加号是否需要显示
     */
    private boolean needShowAddMap()
    {
        if (mDataList == null || mDataList.size() == 0)
            return false;
        // The add icon needs at least one non-placeholder entry and map management turned on.
        if (mDataList.size() == 1 && mDataList.get(0).type == 0)
            return false;
        return mRobovac.getStatus().isMapManageOpen();
    }

    /**
     * 处理删除地图结果
     */
    private void processDeleteMapResult()
    {
        // Called on every report while deleteMap is pending; when neither flag is set it does
        // nothing and keeps waiting.
        if (mRobovac.isMapDeleteSucceed())
        {
            dismissDialog();
            Iterator<MapManagerModel> iterator = mDataList.iterator();
            while (iterator.hasNext())
            {
                MapManagerData data = iterator.next().data;
                // Entries are matched by data.mapWidth against the pending id; placeholders have
                // null data and are kept.
                if (data != null && currentlyLoadingTuyaId == data.mapWidth)
                {
                    iterator.remove();
                }
            }
            // If nothing remains but a single type-2 entry (or nothing at all), the list becomes
            // the type-0 create-map placeholder.
            if (mDataList.size() == 0 || (mDataList.size() == 1 && mDataList.get(0).type == 2))
            {
                mDataList.clear();
                mDataList.add(new MapManagerModel(0, new MapManagerModel.TipsItemData(getString(R.string.create_map_tips_title),
                        getString(R.string.create_map_tips_content), getString(R.string.create_map_link), R.drawable.img_map_emptymap)));
            }
            mAdapter.notifyDataSetChanged();
            changeHeadRightIconShowOrHide();
            if (mDataList.size() > 0)
            {
                // Returns to the first page, since the removed page's position may no longer
                // exist.
                mBinding.mapViewpager.setCurrentItem(0);
            }
            operating = MapOperating.none;
            EufyToast.showResource(this, R.string.common_success);
        }
        else if (mRobovac.isMapDeleteFailed())
        {
            operating = MapOperating.none;
            dismissDialog();
            EufyToast.showResource(this, R.string.common_failed);
        }
    }

    /**
     * 处理重命名地图结果
     */
    private void processRenameMapResult()
    {
        // On success, each fragment whose Tuya id matches the pending id gets
        // currentlyRenameNewName, and the pending name and operation are cleared.
        if (mRobovac.isMapRenameSucceed())
        {
            dismissDialog();
            dismissEditMapNameDialog();

            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (!ListUtils.isEmpty(fragments))
            {
                for (Fragment fragment : fragments)
                {
                    if (fragment instanceof ManagerItemFragment && currentlyLoadingTuyaId == ((ManagerItemFragment) fragment).getTuyaMapid())
                    {
                        LogUtil.d(this, "onUseMap() initViewStatus");
                        ((ManagerItemFragment) fragment).setMapName(currentlyRenameNewName);
                    }
                }
            }

            currentlyRenameNewName = "";
            operating = MapOperating.none;
            EufyToast.showResource(this, R.string.common_success);
        }
        else if (mRobovac.isMapRenameFailed())
        {
            dismissDialog();
            EufyToast.showResource(this, R.string.common_failed);
        }
    }

    /**
     * 处理使用地图结果
     */
    private void processUseMapResult()
    {
        // mCurMapId takes the matching entry's mapVersion and every map fragment re-checks its
        // state; the posted timeout stays queued but does nothing once operating is none.
        if (mRobovac.isMapLoadSucceed())
        {
            dismissUseMapDialog();
            for (int i = 0; i < mDataList.size(); i++)
            {
                if (mDataList.get(i).data != null && mDataList.get(i).data.mapWidth == currentlyLoadingTuyaId)
                {
                    this.mCurMapId = mDataList.get(i).data.mapVersion;
                    break;
                }
            }
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (!ListUtils.isEmpty(fragments))
            {
                for (Fragment fragment : fragments)
                {
                    if (fragment instanceof ManagerItemFragment)
                    {
                        LogUtil.d(this, "onUseMap() initViewStatus");
                        ((ManagerItemFragment) fragment).initViewStatus();
                    }
                }
            }
            operating = MapOperating.none;
            EufyToast.showResource(this, R.string.common_success);
        }
        else if (mRobovac.isMapLoadFailed())
        {
            operating = MapOperating.none;
            dismissUseMapDialog();
            EufyToast.showResource(this, R.string.common_failed);
        }
    }

    /**
     * 处理地图复原结果
     */
    private void processRevertMapResult()
    {
        // Follows processUseMapResult step for step, but shows revert-specific success and failure
        // messages.
        if (mRobovac.isMapRevertSucceed())
        {
            dismissUseMapDialog();
            for (int i = 0; i < mDataList.size(); i++)
            {
                if (mDataList.get(i).data != null && mDataList.get(i).data.mapWidth == currentlyLoadingTuyaId)
                {
                    this.mCurMapId = mDataList.get(i).data.mapVersion;
                    break;
                }
            }
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (!ListUtils.isEmpty(fragments))
            {
                for (Fragment fragment : fragments)
                {
                    if (fragment instanceof ManagerItemFragment)
                    {
                        LogUtil.d(this, "onRevertMap() initViewStatus");
                        ((ManagerItemFragment) fragment).initViewStatus();
                    }
                }
            }
            operating = MapOperating.none;
            EufyToast.showResource(this, R.string.map_revert_success);
        }
        else if (mRobovac.isMapLoadFailed())
        {
            operating = MapOperating.none;
            dismissUseMapDialog();
            EufyToast.showResource(this, R.string.map_revert_fail);
        }
    }

    @Override
    public void resetMap()
    {

    }

    @Override
    public void saveMap(int type)
    {

    }

    /**
     * 创建地图
     */
    @Override
    public void onCreateMap()
    {
        // Products matching isNeedUpdateX8EVProduct get a quick-create guide that opens the
        // control panel and closes this screen on OK; others get the tips dialog, built once and
        // reused.
        if (ProductTypeUtils.isNeedUpdateX8EVProduct(mRobovac.getProductCode()))
        {
            mQuickCreateMapDialog = X8ViewUtil.showQuickCreateMapDialog(mQuickCreateMapDialog, this
                    , mRobovac, new GuidanceCallback()
                    {
                        @Override
                        public void onOk()
                        {
                            Utils.startActivity("/robovac/control_panel/path/2260");
                            finish();
                        }

                        @Override
                        public void onCancel()
                        {
                        }
                    });
        }
        else
        {
            if (mTipsDialog == null)
            {
                mTipsDialog = new MapManagerTipsDialog(this);
                mTipsDialog.setListener(new MapManagerTipsDialog.IDialogClickListener()
                {
                    @Override
                    public void onOKClick(MapManagerTipsDialog dialog, View view)
                    {
                        // An offline device only gets a toast; otherwise RESULT_OK goes back to
                        // the caller and the screen closes.
                        if (!mRobovac.isOnline())
                        {
                            EufyToast.showResource(T2260MapManagerActivity.this, R.string.common_dialog_device_offline_title);
                            return;
                        }
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }

                    @Override
                    public void onLaterClick(MapManagerTipsDialog dialog, View view)
                    {

                    }
                });
            }
            if (!mTipsDialog.isShowing())
            {
                mTipsDialog.show();
            }
        }
    }

    @Override
    public void onDeleteMap(int tuyaMapId)
    {
        LogUtil.d(this, "onDeleteMap() tuyaMapId = " + tuyaMapId);
        // The delete dialog instance is shared, so only the latest target id is kept.
        createDeleteDialog(tuyaMapId).show();
    }

    @Override
    public void onRenameMap(final int tuyaMapId, String name)
    {
        // Any open rename dialog is closed before a new one is built around the current name.
        dismissEditMapNameDialog();
        editMapNameDialog = new EditMapNameDialog(this, name,
                getString(R.string.common_save), 20);

        editMapNameDialog.setListener(new IEditNameSaveListener()
        {
            @Override
            public void onSaveBtClicked(View v, String saveName)
            {
                // Dismissal errors are ignored so the rename request still goes out.
                try
                {
                    if (editMapNameDialog != null && editMapNameDialog.isShowing())
                        editMapNameDialog.dismiss();
                }
                catch (Exception ignored)
                {
                }
                showDialog();

                // Rename goes straight to the cloud rather than through operating; on success only
                // the first fragment with the matching Tuya id gets the new name.
                TuyaNetworkHelper.updateSWeeperFileName(mRobovac.getId(), tuyaMapId, saveName
                        , new IThingDataCallback<Object>()
                        {
                            @Override
                            public void onError(String errorCode, String errorMsg)
                            {
                                EufyToast.showResource(T2260MapManagerActivity.this, R.string.robo_edit_schedule_toast_save_fail);
                                dismissDialog();
                                LogUtil.d(logTag, "updateSWeeperFileName error = " + errorCode + " - " + errorMsg);
                            }

                            @Override
                            public void onSuccess(Object result)
                            {
                                LogUtil.d(logTag, "updateSWeeperFileName success = " + result.toString());
                                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                                if (!ListUtils.isEmpty(fragments))
                                {
                                    for (Fragment fragment : fragments)
                                    {
                                        if (fragment instanceof ManagerItemFragment && tuyaMapId == ((ManagerItemFragment) fragment).getTuyaMapid())
                                        {
                                            ((ManagerItemFragment) fragment).setMapName(saveName);
                                            break;
                                        }
                                    }
                                }
                                else
                                {
                                    LogUtil.d(logTag, "updateSWeeperFileName do not find fragment");
                                }
                                dismissDialog();
                            }
                        });
            }
        });
        editMapNameDialog.show();
        LogUtil.d(this, "onRenameMap()");
    }

    public void showUseMapDialog()
    {
        // Created lazily and not cancelable, so it stays up until a result, the timeout or a
        // command error dismisses it.
        if (mUseMapLoadingDialog == null)
        {
            mUseMapLoadingDialog = LoadingDialog.createLoadingDialog(currentActivity);
            mUseMapLoadingDialog.setCancelable(false);
        }
        mUseMapLoadingDialog.show();
    }

    public void dismissUseMapDialog()
    {
        // Not dismissed while finishing, since the activity is already closing.
        if (mUseMapLoadingDialog != null && !isFinishing() && mUseMapLoadingDialog.isShowing())
        {
            mUseMapLoadingDialog.dismiss();
        }
    }

    private void setUsedMap(final int tuyaMapId)
    {
        // Removing earlier callbacks keeps a single timeout pending; after OVER_TIME (30 000 ms)
        // it fails the operation only if useMap is still pending.
        if (mOverTimeHandler != null)
        {
            mOverTimeHandler.removeCallbacksAndMessages(null);
            mOverTimeHandler.postDelayed(() -> onUseMapTimeout(), OVER_TIME);
        }
        showUseMapDialog();
        mController.usedMap(tuyaMapId, new ICmdCallback()
        {
            @Override
            public void onError(String code, String msg)
            {
                handlerUsedMapFailed();
            }

            @Override
            public void onSuccess()
            {
                // On a closing screen the pending operation is not recorded, so later reports are
                // ignored.
                if (isFinishing())
                    return;
                currentlyLoadingTuyaId = tuyaMapId;
                operating = MapOperating.useMap;
            }
        });
    }

    @Override
    public void onUseMap(int tuyaMapId)
    {
        LogUtil.d(this, "onUseMap() tuyaMapId = " + tuyaMapId);
        // A busy robot (auto-running, running, paused, recharging or heading somewhere) needs
        // confirmation; confirming pauses it and then sends the use-map command.
        if (mRobovac.isAutoRunning() || mRobovac.getStatus().isRunning() || mRobovac.getStatus().isPause()
                || mRobovac.getStatus().isRecharging() || mRobovac.getStatus().isGoingThere())
        {
            new EufyDialog.Builder().setDescribeText(R.string.dialog_use_this_map)
                    .setLeftBtnText(R.string.common_cancel)
                    .setRightBtnText(R.string.common_yes)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener()
                    {
                        @Override
                        public void onRightBtnClick(EufyDialog dialog, View v)
                        {
                            super.onRightBtnClick(dialog, v);
                            //pause
                            mRobovac.continueOrPause(false, null);
                            //use this map
                            setUsedMap(tuyaMapId);
                        }
                    }).builder(this).show();
        }
        else
        {
            setUsedMap(tuyaMapId);
        }
    }


    private void showEmptyMapView()
    {
        // Shared devices keep their list and show the underlined empty layout; others get the
        // single type-0 create-map placeholder.
        if (mRobovac.isGrantedByOther())
        {
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.emptyTipsTv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        else
        {
            mBinding.emptyLayout.setVisibility(View.GONE);
            mDataList.clear();
            mDataList.add(new MapManagerModel(0, new MapManagerModel.TipsItemData(getString(R.string.create_map_tips_title),
                    getString(R.string.create_map_tips_content), getString(R.string.create_map_link), R.drawable.img_map_emptymap)));
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onDestroy()
    {
        // Unregistering and clearing the handler stop further reports and the timeout from
        // reaching this destroyed screen.
        super.onDestroy();
        if (mRobovac != null)
        {
            mRobovac.unregisterDataChangeObserver(this);
        }

        if(mOverTimeHandler != null){
            mOverTimeHandler.removeCallbacksAndMessages(null);
            mOverTimeHandler = null;
        }
    }

    @Override
    public boolean getSharedBy()
    {
        return mRobovac.isGrantedByOther();
    }

    @Override
    protected T2260MapManagerVModel initViewModel()
    {
        return new T2260MapManagerVModel(this);
    }

    @Override
    protected void initHeaderInfo(ActivityRobovacT2260MapManagerBinding binding)
    {
        binding.headerTitle.setText(R.string.map_manage_map);
        binding.headerFinishIcon.setImageResource(R.drawable.ic_icon_outline_left1);
        binding.headerFinishIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        binding.headerHelpIcon.setImageResource(R.drawable.ic_mopping_dark_add);
        // Acts only for isNeedUpdateX8EVProduct products: at the limit it shows a toast with
        // MAX_MAP_AMOUNT (5) filled in, otherwise the same quick-create guide as onCreateMap.
        binding.headerHelpIcon.setOnClickListener(new View.OnClickListener()
        {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onClick(View v)
            {
                if (ProductTypeUtils.isNeedUpdateX8EVProduct(mRobovac.getProductCode()))
                {
                    if (isOverMaxMapSize())
                    {
                        ToastUtils.showShort(String.format(
                                getString(R.string.dialog_save_map_limitation_3)
                                , String.valueOf(MAX_MAP_AMOUNT)));
                    }
                    else
                    {
                        mQuickCreateMapDialog = X8ViewUtil.showQuickCreateMapDialog(mQuickCreateMapDialog,
                                T2260MapManagerActivity.this, mRobovac, new GuidanceCallback()
                                {
                                    @Override
                                    public void onOk()
                                    {
                                        Utils.startActivity("/robovac/control_panel/path/2260");
                                        finish();
                                    }

                                    @Override
                                    public void onCancel()
                                    {
                                    }
                                });
                    }
                }
            }
        });
    }

    @Override
    public void onDataChanged(RobovacT2260 data)
    {
        // Keeps the latest snapshot so the result checks and view refresh below read current
        // status.
        this.mRobovac = data;

        // Each report is checked only against the one pending operation; the process methods reset
        // operating once they see a success or failure.
        switch (operating)
        {
            case none:
                break;
            case deleteMap:
                processDeleteMapResult();
                break;
            case useMap:
                processUseMapResult();
                break;
            case revertMap:
                processRevertMapResult();
                break;
        }

        //处理MapManage状态
        if (mRobovac.getStatus().isMapManageOpen() != mBinding.mapManageSv.isOpened()
                || (isMapUploading && mRobovac.getStatus().isMapUploadSucceed()))
        {
            // Reloads when the device's management state differs from the switch, or when a
            // pending local upload has just finished; the reload also re-syncs the switch.
            dismissDialog();
            initMapManageOpenCloseView();
        }
        //加号显示状态
        changeHeadRightIconShowOrHide();
    }

    private void showMapManageDialog(final boolean isNeedOpen)
    {
        // Turning on needs no confirmation; turning off asks first, and Cancel flips the switch
        // back because the user has already toggled it.
        if (isNeedOpen)
        {
            sendOpenMapManageCmd(isNeedOpen);
            return;
        }

        if (mMapManageDialog == null)
        {
            mMapManageDialog = new EufyDialog.Builder().setDescribeText(R.string.save_multiple_maps_turn_off_dialog)
                    .setLeftBtnText(R.string.common_cancel)
                    .setRightBtnText(R.string.common_yes)
                    .builder(this);
        }
        // The listener is replaced on each call so its buttons use this call's isNeedOpen.
        mMapManageDialog.setListener(new EufyDialog.SimpleEufyDialogClickListener()
        {
            @Override
            public void onLeftBtnClick(EufyDialog dialog, View v)
            {
                super.onLeftBtnClick(dialog, v);
                mBinding.mapManageSv.setOpened(!isNeedOpen);
            }

            @Override
            public void onRightBtnClick(EufyDialog dialog, View v)
            {
                super.onRightBtnClick(dialog, v);
                sendOpenMapManageCmd(isNeedOpen);
            }
        });
        mMapManageDialog.updateDescribe(R.string.save_multiple_maps_turn_off_dialog);
        if (!mMapManageDialog.isShowing())
            mMapManageDialog.show();
    }

    /**
     * 发起开启/关闭地图管理命令
     *
     * @param openMapManage
     */
    private void sendOpenMapManageCmd(final boolean openMapManage)
    {
        LogUtil.d(this, "sendOpenMapManageCmd() " + openMapManage);
        // On error the switch is flipped back; on success a loading dialog shows until
        // onDataChanged sees the new state and dismisses it.
        mRobovac.getController().openMapManage(openMapManage, new ICmdCallback()
        {
            @Override
            public void onError(String code, String msg)
            {
                mBinding.mapManageSv.setOpened(!openMapManage);
                EufyToast.showResource(T2260MapManagerActivity.this, R.string.common_failed);
            }

            @Override
            public void onSuccess()
            {
                showDialog();
            }
        });
    }

    @Override
    public void toggleToOff(SwitchView view)
    {
        showMapManageDialog(false);
    }

    @Override
    public void toggleToOn(SwitchView view)
    {
        showMapManageDialog(true);
    }

    @Override
    public int getCurMapDataId()
    {
        return mCurMapId;
    }

    /**
     * Pager adapter over the activity's shared list; it also keeps the dot indicator and bottom
     * tip in step with the selected page.
     */
    private static class MapItemAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener
    {
        List<MapManagerModel> mDataList        = null;
        ViewGroup     mIndicatorGroup = null;
        ViewPager     mViewPager      = null;
        RobovacT2260  mRobovac        = null;
        TextView      mButtonTips     = null;

        public MapItemAdapter(FragmentManager fm, List<MapManagerModel> dataList, ViewPager viewPager, ViewGroup indicatorGroup, RobovacT2260 robovac, TextView bottomTips)
        {
            super(fm);
            this.mRobovac = robovac;
            this.mDataList = dataList;
            this.mViewPager = viewPager;
            this.mIndicatorGroup = indicatorGroup;
            initViewGroup();
            mButtonTips = bottomTips;
            // Dots are built before mButtonTips is assigned, and the tip is first computed for
            // page 0.
            initButtonTips(0);
        }


        private View createIndicatorView(final ViewPager viewPager, boolean isSelect, final int index)
        {
            // Only the dot for the pager's current item gets the selected drawable; tapping a dot
            // jumps to its index.
            int drawableId = isSelect ? R.drawable.common_viewpager_indicator_select : R.drawable.common_viewpager_indicator_unselect;
            ImageView imageView = new ImageView(viewPager.getContext());
            imageView.setImageResource(drawableId);
            imageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    viewPager.setCurrentItem(index);
                }
            });
            return imageView;
        }

        private void initButtonTips(int index)
        {
            // Skipped with no tip view, an index past the list end, or a shared device.
            if (mButtonTips == null || mDataList.size() - 1 < index || mRobovac.isGrantedByOther())
                return;
            // No tip while management is off or on a tips page; the empty text then hides the view
            // below.
            if (!mRobovac.getStatus().isMapManageOpen() || mDataList.get(index).isTipsItem())
            {
                mButtonTips.setText("");
            }
            else
            {
                // Exactly five entries with a non-type-2 fifth entry shows the limit text;
                // otherwise the create link is shown, restyled only when not already showing.
                if (mDataList.size() == MAX_MAP_AMOUNT && mDataList.get(4).type != 2)
                {
                    mButtonTips.setText(R.string.text_map_save_limit);
                    mButtonTips.setTextColor(mButtonTips.getContext().getResources()
                            .getColor(R.color.common_brownish_grey));
                    mButtonTips.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                }
                else if (!TextUtils.equals(mButtonTips.getText()
                        , mButtonTips.getContext().getString(R.string.create_multi_floor_map_link)))
                {
                    mButtonTips.setText(R.string.create_multi_floor_map_link);
                    mButtonTips.setTextColor(mButtonTips.getContext().getResources()
                            .getColor(R.color.color_primary_c1));
                    mButtonTips.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                    mButtonTips.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                }
            }
            mButtonTips.setVisibility(TextUtils.isEmpty(mButtonTips.getText()) ? View.GONE : View.VISIBLE);
        }

        private void initViewGroup()
        {
            if (mIndicatorGroup == null || mViewPager == null)
                return;
            // 移除所有子View
            mIndicatorGroup.removeAllViews();

            // Zero or one entry gets no dots.
            if (mDataList == null || mDataList.size() <= 1)
                return;

            int currentIndex = mViewPager.getCurrentItem();
            int interval = SizeUtils.dp2px(2);
            for (int i = 0, size = mDataList.size(); i < size; i++)
            {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(interval, 0, interval, 0);
                mIndicatorGroup.addView(createIndicatorView(mViewPager, currentIndex == i, i), lp);
            }
        }

        @Override
        public int getCount()
        {
            return mDataList.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            // Types 0 and 2 give a tips page, type 3 the uploading page, and any other type a map
            // page built from the entry's data.
            if (mDataList.get(position).type == 0 || mDataList.get(position).type == 2)
                return MapManagerTipsFragment.newInstance(mDataList.get(position).tipsItemData);
            else if (mDataList.get(position).type == 3)
                return MapManagerUploadingFragment.newInstance(mDataList.get(position).tipsItemData);
            else
            {
                MapManagerData data = mDataList.get(position).data;
                return ManagerItemFragment.newInstance(data.mapWidth, data.cleanData.endTime, data.mapBytes, mRobovac.getProductCode(),
                        data.mapName, mRobovac.getId(),data.parentData);
            }
        }

        @Override
        public long getItemId(int position)
        {
            // Map entries use data.mapWidth as a stable id so FragmentPagerAdapter can find their
            // fragment again; placeholders fall back to their position.
            return mDataList.get(position).data != null ? mDataList.get(position).data.mapWidth : position;
        }

        @Override
        public int getItemPosition(@NonNull Object object)
        {
            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
            // so list edits appear.
            return POSITION_NONE;
        }

        @Override
        public void notifyDataSetChanged()
        {
            // After the pages are rebuilt, the dots and tip are refreshed for the current item.
            super.notifyDataSetChanged();
            if (mDataList.size() == 1 && mDataList.get(0).type == 0
                    && mDataList.get(0).type == 3)
            {
                mIndicatorGroup.removeAllViews();
            }
            else
            {
                initViewGroup();
            }
            initButtonTips(mViewPager.getCurrentItem());
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageSelected(int position)
        {
            // Both the tip and the dots depend on the selected page, so both are refreshed on
            // every selection.
            initButtonTips(position);
            initViewGroup();
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }
    }
}
