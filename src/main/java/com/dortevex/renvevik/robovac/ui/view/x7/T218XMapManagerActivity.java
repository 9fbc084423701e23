/*
 * Shows a robot vacuum's maps as swipeable pages and drives the map commands: use, delete, rename,
 * save, replace, reset, and turning multi-map management on or off. Commands go out through the
 * device controller. Most final results arrive later through onDataChanged, which reads the device
 * status and dispatches on isResetMap, on mStatus (save, replace) and on operating (use, delete).
 * The use, delete, save, replace and reset commands each post a 30-second timeout, which reports
 * failure only if the matching flag is still set. The page list mDataList is built from the
 * locally cached current map (getMainMap) plus the cloud map history that the view model converts,
 * and it is pushed to MapItemAdapter after each change.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranetor.map.edit.data.x8.MapManagerData;
import com.dranetor.ui.widget.SwitchView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.ActivityRobovacT2182MapManagerBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.robovac.model.MapManagerModel;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.ui.view.t2260.EditMapNameDialog;
import com.dortevex.renvevik.robovac.ui.view.t2260.MapManagerTipsDialog;
import com.dortevex.renvevik.robovac.ui.view.t2260.OnFragmentInteractionListener;
import com.dortevex.renvevik.robovac.ui.view.t2260.PageAnimation;
import com.dortevex.renvevik.robovac.ui.view.x7.fragment.T218XManagerHomeFragment;
import com.dortevex.renvevik.robovac.ui.view.x7.fragment.T218XManagerItemFragment;
import com.dortevex.renvevik.robovac.vmodel.T2260MapManagerVModel;
import com.dortevex.lib_tuya.controller.RobovacT2182Controller;
import com.dortevex.lib_tuya.model.TuyaSweeperHistory;
import com.dortevex.lib_tuya.model.robovac.T2260RobovacStatus;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/robovac/map/t218X/manger")
public class T218XMapManagerActivity extends BaseActivity<ActivityRobovacT2182MapManagerBinding, T2260MapManagerVModel>
        implements OnFragmentInteractionListener, OnDataObserver<RobovacT2260>, SwitchView.OnStateChangedListener {

    /**
     * Serializes mMapData back to JSON when a used map is written to shared preferences.
     */
    private final Gson gson = new Gson();
    @Autowired(name = "deviceId")
    String mDeviceId;
    @Autowired(name = "map_id")
    int mCurMapId;  //当前地图id
    private EufyDialog mResetDialog = null;
    private RobovacT218X mRobovac;
    private RobovacT2182Controller mController = null;
    /**
     * Backing list for the pager; each change is pushed with mAdapter.dataSetChanged. When a
     * cached current map exists, it is kept at index 0, ahead of the cloud maps.
     */
    private final List<MapManagerModel> mDataList = new LinkedList<>();
    private MapItemAdapter mAdapter = null;
    private ViewPager.PageTransformer mPageTransformer = null;
    private EufyDialog mDeleteDialog = null;
    private MapManagerTipsDialog mTipsDialog = null;
    private LoadingDialog mUseMapLoadingDialog = null;
    private EufyDialog mMapManageDialog = null;
    private EditMapNameDialog editMapNameDialog = null;
    /**
     * Name given to the matching item fragments when a rename success status arrives; cleared
     * afterwards.
     */
    private String currentlyRenameNewName = "";
    /**
     * Tells onDataChanged which device result to look for; set back to none on success, failure or
     * timeout.
     */
    private MapOperating operating = MapOperating.none;
    /**
     * True while the device reports its map upload as unfinished; onDataChanged rebuilds the view
     * once the upload is reported done.
     */
    private boolean isMapUploading = false;
    /**
     * Gates processResetMapResult and the reset timeout, so reset statuses are handled only after
     * a reset command was accepted.
     */
    private boolean isResetMap = false;
    /**
     * Cloud map id whose use or delete awaits a device result; it is matched against each item's
     * data.mapWidth.
     */
    private int currentlyLoadingTuyaId;
    /**
     * Page built from the locally cached map; null when nothing usable is cached or after a
     * successful reset.
     */
    private MapManagerModel currentModel;
    /**
     * Created in initComp and used only for the use-map timeout.
     */
    private Handler mOverTimeHandler = null;
    /**
     * Runs the delete, reset and save timeouts; a new command of the same kind replaces the
     * pending one. Emptied in onDestroy.
     */
    private final Handler mCmdTimeoutHandler = new Handler(Looper.getMainLooper());
    private Runnable mDeleteMapTimeoutTask;
    private Runnable mResetMapTimeoutTask;
    /**
     * Kept as one final instance so that removeCallbacks in saveMap can cancel an earlier pending
     * save timeout.
     */
    private final Runnable mSaveMapTimeoutTask = () -> onSaveMapTimeout();
    /**
     * Local copy of the current map: replaced by getMainMap when cached JSON exists, and rewritten
     * when a use-map succeeds.
     */
    private T2260MapData mMapData;

    /**
     * Rebuilds the pages from the converted cloud maps. A null or empty list falls back to
     * showEmptyMapView, which still shows the cached map if there is one. Otherwise the cached map
     * goes first, so two cloud maps plus a cached map give three pages. The view at child index 1
     * is then transformed at position 1, so it has its neighbour styling before any swipe.
     */
    private void updateMapList(List<MapManagerData> list) {
        dismissDialog();
        mDataList.clear();
        if (list == null || list.isEmpty()) {
            showEmptyMapView(currentModel);
            return;
        }
        for (MapManagerData data : list) {
            mDataList.add(new MapManagerModel(data));
        }
        if (currentModel != null) {
            mDataList.add(0, currentModel);
        }
        mAdapter.dataSetChanged(mDataList);
        if (mPageTransformer != null && mAdapter.getCount() > 1) {
            mPageTransformer.transformPage(mBinding.mapViewpager.getChildAt(1), 1);
        }
    }

    /**
     * The link text doubles as the trigger: a click jumps to the last page only while the tips
     * show the multi-floor link.
     */
    private void onBottomTipsClick(View v) {
        if (TextUtils.equals(mBinding.bottomTips.getText(), getString(R.string.create_multi_floor_map_link))) {
            mBinding.mapViewpager.setCurrentItem(mDataList.size() - 1);
        }
    }

    private void onHeaderBackClick(View v) {
        finish();
    }

    private void onHeaderHelpClick(View v) {
        LogUtil.d(logTag, "headerHelpIcon() click");
    }

    /**
     * Renames a map in the cloud rather than by a device command. The edit dialog is closed first,
     * and exceptions from dismiss are swallowed so that the request is still sent.
     */
    private  void updateMapNameRemote(int tuyaMapId, View view, String saveNameText){
        try {
            if (editMapNameDialog != null && editMapNameDialog.isShowing()) {
                editMapNameDialog.dismiss();
            }
        } catch (Exception ignored) {

        }
        showDialog();
        TuyaNetworkHelper.updateSWeeperFileName(mRobovac.getId(), tuyaMapId, saveNameText, new IThingDataCallback<Object>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                EufyToast.showResource(T218XMapManagerActivity.this, R.string.robo_edit_schedule_toast_save_fail);
                dismissDialog();
                LogUtil.d(logTag, "updateSWeeperFileName error = " + errorCode + " - " + errorMsg);
            }

            @Override
            public void onSuccess(Object loop) {
                LogUtil.d(logTag, "updateSWeeperFileName success = " + loop.toString());
                // Item fragments with the same cloud id get the new name. The home fragment is
                // renamed only when, at that point of the loop, both a matching item fragment and
                // the home fragment have been seen and they share mMapId.
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (!ListUtils.isEmpty(fragments)) {
                    T218XManagerItemFragment currentFragment = null;
                    T218XManagerHomeFragment currentHomeFragment = null;
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof T218XManagerItemFragment && tuyaMapId == ((T218XManagerItemFragment) fragment).getTuyaMapid()) {
                            ((T218XManagerItemFragment) fragment).setMapName(saveNameText);
                            currentFragment=((T218XManagerItemFragment) fragment);
                        }
                        if (fragment instanceof T218XManagerHomeFragment)
                            currentHomeFragment=(T218XManagerHomeFragment) fragment;
                        if(currentHomeFragment!=null&&currentFragment!=null){
                            if(currentHomeFragment.getmMapId()==currentFragment.getmMapId()){
                                currentHomeFragment.setMapName(saveNameText);
                            }
                        }
                    }
                } else {
                    LogUtil.d(logTag, "updateSWeeperFileName do not find fragment");
                }
                dismissDialog();
            }
        });
    }

    /**
     * Fires OVER_TIME after replaceMap. Success and failure both set mStatus to STATUS_NONE first,
     * so a late timeout does nothing.
     */
    private void onReplaceMapTimeout() {
        if (STATUS_REPLACE_ROOM == mStatus) {
            handlerReplaceMapFail();
        }
    }

    /**
     * Reports failure only while the save is still waiting in STATUS_SAVE_ROOM; handled results
     * have already cleared mStatus.
     */
    private void onSaveMapTimeout() {
        if (STATUS_SAVE_ROOM == mStatus) {
            handlerSaveMapFail();
        }
    }

    /**
     * operating becomes useMap only after the command is accepted, so a timeout after a send error
     * or after a result has no effect.
     */
    private void onUseMapTimeout() {
        if (operating == MapOperating.useMap) {
            handlerUsedMapFailed();
        }
    }

    /**
     * The dialog is built once and reused, but its listener is replaced on each call, so the
     * confirm button deletes the id passed this time. A send error only shows a toast. Acceptance
     * shows the loading dialog, marks deleteMap and restarts the delete timeout; the outcome then
     * comes from processDeleteMapResult.
     */
    private EufyDialog createDeleteDialog(int tuyaMapId) {
        if (mDeleteDialog == null) {
            mDeleteDialog = new EufyDialog.Builder()
                    .setDescribeText(R.string.edit_map_delete_map_dialog)
                    .setLeftBtnText(R.string.common_cancel)
                    .setRightBtnText(R.string.common_delete)
                    .builder(this);
        }
        mDeleteDialog.setListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onRightBtnClick(EufyDialog dialog, View v) {
                super.onRightBtnClick(dialog, v);
                mController.deleteMap(tuyaMapId, new ICmdCallback() {
                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        EufyToast.showResource(T218XMapManagerActivity.this, R.string.common_failed);
                    }

                    @Override
                    public void onSuccess() {
                        showDialog();
                        currentlyLoadingTuyaId = tuyaMapId;
                        operating = MapOperating.deleteMap;
                        // Cancels any earlier delete timeout before posting the new one, so only
                        // the latest delete can time out.
                        mCmdTimeoutHandler.removeCallbacks(mDeleteMapTimeoutTask);
                        mDeleteMapTimeoutTask = () -> deleteMapTimeout();
                        mCmdTimeoutHandler.postDelayed(mDeleteMapTimeoutTask, OVER_TIME);
                    }

                    private void deleteMapTimeout() {
                        if (operating == MapOperating.deleteMap) {
                            deleteMapFail();
                        }
                    }
                });
            }
        });
        return mDeleteDialog;
    }

    private void deleteMapFail() {
        operating = MapOperating.none;
        dismissDialog();
        EufyToast.showResource(this, R.string.common_failed);
    }

    private void dismissEditMapNameDialog() {
        if (editMapNameDialog != null && editMapNameDialog.isShowing()) {
            editMapNameDialog.dismiss();
            editMapNameDialog = null;
        }
    }

    /**
     * Finds the pending map's data by comparing currentlyLoadingTuyaId with each item's
     * data.mapWidth; returns null when no item matches.
     */
    private MapManagerData getCurrentMapManagerData() {
        for (MapManagerModel item : mDataList) {
            if (currentlyLoadingTuyaId == item.data.mapWidth) {
                return item.data;
            }
        }
        return null;
    }

    /**
     * 获取本地地图数据
     */
    private void getMainMap() {
        // Reads the cached map JSON for this device. With nothing cached, mMapData stays as
        // initData created it and currentModel stays unset.
        String mapData = EufySpHelper.getT2260RobovacMapData(this, mDeviceId);
        LogUtil.d(this, "当前 mDeviceId =" + mDeviceId);
        if (TextUtils.isEmpty(mapData)) {
            return;
        }
        T2260MapData data = new Gson().fromJson(mapData, T2260MapData.class);
        mMapData = data;
        // A map becomes the current page only when both sides exceed 1. For example, a 1 x 200 map
        // is still parsed into mMapData, but no page is made for it.
        if (data.mapWidth > 1 && data.mapHeight > 1) {
            MapManagerData mapManagerData = new MapManagerData(data.mapId, data.getMapData());
            currentModel = new MapManagerModel(4, mapManagerData, mDeviceId);
        }
    }

    private void getSweeperMultiMapHistoryData() {
        showDialog();
        // The loading dialog shown here is closed by updateMapList, by handlerRespond or by
        // onError. A failure shows the empty view, which still keeps the cached current map.
        TuyaNetworkHelper.getSweeperMultiMapHistoryData(mDeviceId, 3, 0, new IThingDataCallback<TuyaSweeperHistory>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.d(logTag, "getSweeperMultiMapHistoryData onError = " + errorCode + " - " + errorMsg);
                dismissDialog();
                showEmptyMapView(currentModel);
                GATrackerTools.getInstance().sendGATracker("T226X_MapManage", "MapHttp", String.format("Failure_%s", errorCode), mDeviceId);
            }

            @Override
            public void onSuccess(TuyaSweeperHistory tuyaSweeperHistory) {
                handlerRespond(tuyaSweeperHistory);
                GATrackerTools.getInstance().sendGATracker("T226X_MapManage", "MapHttp", "Success", mDeviceId);
            }
        });
    }

    private void handlerReplaceMapFail() {
        dismissDialog();
        LogUtil.d(this, "handlerReplaceMapSuccess cmd onFailure");
        mStatus = STATUS_NONE;
        ToastUtils.showShort(getString(R.string.toast_map_save_failed));
    }

    /**
     * Clears mStatus before the toast, so the pending replace timeout and later status updates
     * ignore this command.
     */
    private void handlerReplaceMapSuccess() {
        LogUtil.d(this, "handlerReplaceMapSuccess cmd onSuccess");
        mStatus = STATUS_NONE;
        dismissDialog();
        ToastUtils.showShort(getString(R.string.toast_map_saved_successfully));
        dismissDialog();
    }

    /**
     * The reset dialog is built once, and its confirm button sends the reset command. Acceptance
     * sets isResetMap and posts a timeout. That timeout fails the reset only if no result has
     * cleared the flag and the screen is not finishing.
     */
    private void handlerResetDialog() {
        if (mResetDialog == null) {
            mResetDialog = new EufyDialog.Builder()
                    .setDescribeText(R.string.dialog_reset_map)
                    .setLeftBtnText(R.string.common_cancel)
                    .setRightBtnText(R.string.common_reset)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onRightBtnClick(EufyDialog dialog, View v) {
                            super.onRightBtnClick(dialog, v);
                            mRobovac.getController().resetMap(new ICmdCallback() {
                                @Override
                                public void onError(String errorCode, String errorMessage) {
                                    handlerResetMapFailed();
                                }

                                @Override
                                public void onSuccess() {
                                    showDialog();
                                    isResetMap = true;
                                    LogUtil.d(logTag, "resetMap CmdCallback send onSuccess");
                                    mCmdTimeoutHandler.removeCallbacks(mResetMapTimeoutTask);
                                    mResetMapTimeoutTask = () -> resetMapTimeout();
                                    mCmdTimeoutHandler.postDelayed(mResetMapTimeoutTask, OVER_TIME);
                                }

                                private void resetMapTimeout() {
                                    if (!isFinishing()) {
                                        if (isResetMap) {
                                            handlerResetMapFailed();
                                        }
                                    }
                                }
                            });
                        }
                    })
                    .builder(this);
        }
        if (!mResetDialog.isShowing()) {
            mResetDialog.show();
        }
    }

    /**
     * Clearing isResetMap turns later reset statuses and the pending reset timeout into no-ops.
     */
    private void handlerResetMapFailed() {
        dismissDialog();
        EufyToast.showResource(this, R.string.common_failed);
        isResetMap = false;
    }

    /**
     * The view model converts the history entries, together with the device id and mCurMapId, and
     * calls back with a list that updateMapList turns into pages.
     */
    private void handlerRespond(TuyaSweeperHistory tuyaSweeperHistory) {
        if (tuyaSweeperHistory.getDatas() == null || tuyaSweeperHistory.getDatas().isEmpty()) {
            dismissDialog();
            showEmptyMapView(currentModel);
            return;
        }
        mViewModel.transfor2Bytes(mDeviceId, mCurMapId, tuyaSweeperHistory.getDatas(), mapManagerDataList -> updateMapList(mapManagerDataList));
    }

    /**
     * Clears mStatus so that the save timeout and later status updates ignore this save.
     */
    private void handlerSaveMapFail() {
        mStatus = STATUS_NONE;
        LogUtil.d(this, "mSaveMapCallback cmd onFailure");
        ToastUtils.showShort(getString(R.string.toast_map_save_failed));
        dismissDialog();
    }

    /**
     * After a save the view is rebuilt, which fetches the cloud history again so the saved map can
     * appear.
     */
    private void handlerSaveMapSuccess() {
        LogUtil.d(this, "mSaveMapCallback cmd success");
        mStatus = STATUS_NONE;
        ToastUtils.showShort(getString(R.string.toast_map_saved_successfully));
        dismissDialog();
        initMapManageOpenCloseView();
    }

    /**
     * Resets operating even while finishing, but touches dialogs and toasts only while the
     * activity is alive.
     */
    private void handlerUsedMapFailed() {
        operating = MapOperating.none;
        if (!isFinishing()) {
            dismissUseMapDialog();
            EufyToast.showResource(this, R.string.common_failed);
        }
    }

    /**
     * Chooses between the multi-map pager and the off state from the device status. With
     * management on, an unfinished upload shows a waiting page instead of loading history, and
     * isMapUploading lets onDataChanged reload once the upload completes. With management off and
     * the device shared by another user, only the empty layout is shown and no history is loaded.
     */
    private void initMapManageOpenCloseView() {
        mBinding.mapManageSv.setOpened(mRobovac.getStatus().isMapManageOpen());
        if (mRobovac.getStatus().isMapManageOpen()) {  //支持多地图
            mBinding.turnedOffTips.setVisibility(View.GONE);
            mBinding.mapViewpager.setVisibility(View.VISIBLE);
            mBinding.indicatorLayout.setVisibility(View.VISIBLE);
            mBinding.bottomTips.setVisibility(View.VISIBLE);
            isMapUploading = !mRobovac.getStatus().isMapUploadSucceed();  //！地图未上次成功
            if (!isMapUploading) {
                getSweeperMultiMapHistoryData();
            } else {
                showMapLoading(currentModel);
            }
        } else {
            if (mRobovac.isGrantedByOther()) {
                mBinding.emptyLayout.setVisibility(View.VISIBLE);
                mBinding.emptyTipsTv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            } else {
                mBinding.turnedOffTips.setVisibility(View.GONE);
                mBinding.mapViewpager.setVisibility(View.GONE);
                mBinding.indicatorLayout.setVisibility(View.GONE);
                mBinding.bottomTips.setVisibility(View.GONE);
                mBinding.mapViewpager.setVisibility(View.VISIBLE);
                getSweeperMultiMapHistoryData();
            }
        }
    }

    /**
     * The adapter receives the pager, the indicator and the bottom tips view, and it is also
     * registered as the page-change listener.
     */
    private void initViewpagerParam() {
        mAdapter = new MapItemAdapter(getSupportFragmentManager(), mBinding.mapViewpager, mBinding.indicatorLayout, mRobovac, mBinding.bottomTips);
        mPageTransformer = new PageAnimation();
        mBinding.mapViewpager.setPageTransformer(true, mPageTransformer);
        mBinding.mapViewpager.setOffscreenPageLimit(OFF_SCREEN_PAGE_LIMIT);
        mBinding.mapViewpager.setAdapter(mAdapter);
        mBinding.mapViewpager.addOnPageChangeListener(mAdapter);

        // The margin depends on the pager width, which is known only after layout, so it is set on
        // the first layout pass.
        mBinding.mapViewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first keeps later layouts from changing the margin.
                // Example: a 1080 px pager at density 3 gives 48 - 1080 x 0.11 = -70.8, which is
                // cast to -70, a negative margin that draws neighbouring pages closer together.
                mBinding.mapViewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 16dp gap, pulled in by 11% of the page width
                mBinding.mapViewpager.setPageMargin((int) (SizeUtils.dp2px(16.0f) - mBinding.mapViewpager.getWidth() * 0.22000003f / 2.0f));
            }
        });
    }

    /**
     * Handles the device's delete result. On success, each page whose data.mapWidth equals the
     * deleted id is removed. If nothing is left, or only one page of type 2, the list is replaced
     * by the create-map tips page and the pager returns to page 0. A failure status only resets
     * state; any other status leaves the delete pending.
     */
    private void processDeleteMapResult() {
        if (mRobovac.isMapDeleteSucceed()) {
            dismissDialog();
            for (Iterator<MapManagerModel> iterator = mDataList.iterator(); iterator.hasNext(); ) {
                MapManagerModel item = iterator.next();
                if (item.data != null && currentlyLoadingTuyaId == item.data.mapWidth) {
                    //update View Map List
                    iterator.remove();
                }
            }
            if (mDataList.size() == 0 ||
                    (mDataList.size() == 1 && mDataList.get(0).type == 2)) {
                mDataList.clear();
                mDataList.add(new MapManagerModel(0,
                        new MapManagerModel.TipsItemData(getString(R.string.create_map_tips_title),
                                getString(R.string.create_map_tips_content),
                                getString(R.string.create_map_link),
                                R.drawable.img_map_emptymap)));
            }
            mAdapter.dataSetChanged(mDataList);
            if (mDataList.size() > 0) {
                mBinding.mapViewpager.setCurrentItem(0);
            }
            operating = MapOperating.none;
            EufyToast.showResource(this, R.string.common_success);
        } else {
            if (mRobovac.isMapDeleteFailed()) {
                operating = MapOperating.none;
                dismissDialog();
                EufyToast.showResource(this, R.string.common_failed);

            }
        }
    }

    /**
     * After a success status, renames the matching item fragments and clears the pending name and
     * operating. A failure status only closes the dialog and shows a toast.
     */
    private void processRenameMapResult() {
        if (mRobovac.isMapRenameSucceed()) {
            dismissDialog();
            dismissEditMapNameDialog();
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (!ListUtils.isEmpty(fragments)) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof T218XManagerItemFragment &&
                            currentlyLoadingTuyaId == ((T218XManagerItemFragment) fragment).getTuyaMapid()) {
                        LogUtil.d(this, "onUseMap() initViewStatus");
                        ((T218XManagerItemFragment) fragment).setMapName(currentlyRenameNewName);
                    }
                }
            }
            currentlyRenameNewName = "";
            operating = MapOperating.none;
            EufyToast.showResource(this, R.string.common_success);
        } else {
            if (mRobovac.isMapRenameFailed()) {
                dismissDialog();
                EufyToast.showResource(this, R.string.common_failed);
            }
        }
    }

    /**
     * Runs on each data change but acts only while isResetMap is set. Success drops the cached map
     * from preferences and memory, zeros mCurMapId, removes the first page and posts
     * ROBOVAC_MAP_RESET_SUCCESS on LiveEventBus. A list left empty gets the create-map tips page.
     */
    private void processResetMapResult() {
        if (isResetMap) {
            if (mRobovac.isMapResetSucceed()) {
                dismissDialog();
                EufyToast.showResource(this, R.string.common_success);
                isResetMap = false;
                currentModel = null;
                EufySpHelper.saveT2260RobovacMapData(this, mDeviceId, null);
                mCurMapId = 0;
                // Index 0 is where the cached current map is kept, so this removes that page.
                mDataList.remove(0);
                if (mDataList.size() <= 0) {
                    mDataList.add(0,
                            new MapManagerModel(0,
                                    new MapManagerModel.TipsItemData(getString(R.string.create_map_tips_title),
                                            getString(R.string.create_map_tips_content),
                                            getString(R.string.create_map_link),
                                            R.drawable.img_map_emptymap)));
                }
                mAdapter.dataSetChanged(mDataList);
                LiveEventBus.get("ROBOVAC_MAP_RESET_SUCCESS").post("");
            } else {
                if (mRobovac.isMapResetFailed()) {

                    handlerResetMapFailed();
                }
            }
        }
    }

    /**
     * On success, the loaded map's bytes become the cached current map and mCurMapId takes its
     * mapVersion. The home fragment, if present, shows the new map; otherwise a new current page
     * is inserted at index 0. Each item fragment then refreshes its status. A failure status only
     * closes the dialog and resets operating.
     */
    private void processUseMapResult() {
        if (mRobovac.isMapLoadSucceed()) {
            MapManagerData mapManagerData = getCurrentMapManagerData();
            if (mapManagerData != null) {
                mMapData.mapId = mapManagerData.mapVersion;
                mMapData.updateMapData(mapManagerData.mapBytes);
                EufySpHelper.saveT2260RobovacMapData(this, mDeviceId, gson.toJson(mMapData));
            }
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).data != null && mDataList.get(i).data.mapWidth == currentlyLoadingTuyaId) {
                    mCurMapId = mDataList.get(i).data.mapVersion;
                    break;
                }
            }
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (!ListUtils.isEmpty(fragments)) {
                T218XManagerHomeFragment maphomeFragment = null;
                for (Fragment fragment : fragments) {
                    if (fragment instanceof T218XManagerHomeFragment) {
                        maphomeFragment = (T218XManagerHomeFragment) fragment;
                    }
                }
                if (mapManagerData != null) {
                    mMapData.mapId = mapManagerData.mapVersion;
                    mMapData.updateMapData(mapManagerData.mapBytes);
                    EufySpHelper.saveT2260RobovacMapData(this, mDeviceId, gson.toJson(mMapData));
                    if (maphomeFragment != null) {
                        maphomeFragment.setMapManagerData(mapManagerData);
                    } else {
                        MapManagerData mapData = new MapManagerData(mapManagerData.mapVersion, mapManagerData.mapBytes);
                        currentModel = new MapManagerModel(4, mapData, mDeviceId);
                        mDataList.add(0, currentModel);
                        mAdapter.dataSetChanged(mDataList);
                        if (mPageTransformer != null && mAdapter.getCount() > 1) {
                            mPageTransformer.transformPage(mBinding.mapViewpager.getChildAt(1), 1);
                        }
                    }

                }
                for (Fragment fragment : fragments) {
                    if (fragment instanceof T218XManagerItemFragment) {
                        LogUtil.d(this, "onUseMap() initViewStatus");
                        ((T218XManagerItemFragment) fragment).initViewStatus();
                    }
                }
            }
            dismissUseMapDialog();
            operating = MapOperating.none;
            EufyToast.showResource(this, R.string.common_success);
        } else {
            if (mRobovac.isMapLoadFailed()) {
                dismissUseMapDialog();
                operating = MapOperating.none;
                EufyToast.showResource(this, R.string.common_failed);
            }
        }
    }

    /**
     * Sends the replace command. mReplaceMapCallback sets STATUS_REPLACE_ROOM on acceptance, and
     * the timeout checks that status after OVER_TIME.
     */
    private void replaceMap(final int tuyaMapId) {
        if (mController != null) {
            showDialog();
            mController.replaceMap(tuyaMapId, mReplaceMapCallback);
            HandlerUtils.postDelayedUIHandler(() -> onReplaceMapTimeout(), OVER_TIME);
        }
    }

    /**
     * Explains why no further map can be saved; the text differs by whether multi-map management
     * is on.
     */
    private void saveMapLimitDialog(boolean isMapMangeOpen) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder
                .setDescribeText(isMapMangeOpen ? getResources().getString(R.string.dialog_save_map_limitation) : getResources().getString(R.string.dialog_save_map_limitation_1))
                .setMessageRes(R.string.common_got_it)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View v) {
                        super.onRightBtnClick(dialog, v);
                        dialog.dismiss();
                    }
                });
        builder.builder(this).show();
    }

    /**
     * 发送指令打开或关闭多地图管理
     */
    private void sendOpenMapManageCmd(boolean isMultiMap) {
        // On a send error the switch goes back to its previous state. On acceptance a loading
        // dialog waits until onDataChanged sees the device flag change.
        mRobovac.getController().openMapManage(isMultiMap, new ICmdCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                mBinding.mapManageSv.setOpened(!isMultiMap);
                EufyToast.showResource(T218XMapManagerActivity.this, R.string.common_failed);
            }

            @Override
            public void onSuccess() {
                showDialog();
            }
        });
    }

    /**
     * The use-map timeout is posted before sending, after any earlier one is cleared, so it covers
     * the whole command. It reports failure only once onSuccess has set operating to useMap.
     */
    private void setUsedMap(int tuyaMapId) {
        LogUtil.dpMessage(" 使用地图  =" + tuyaMapId);
        if (mOverTimeHandler != null) {
            mOverTimeHandler.removeCallbacksAndMessages(null);
            mOverTimeHandler.postDelayed(() -> onUseMapTimeout(), OVER_TIME);
        }
        showUseMapDialog();
        mController.usedMap(tuyaMapId, new ICmdCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                handlerUsedMapFailed();
            }

            @Override
            public void onSuccess() {
                // A callback that arrives after finishing is ignored, so no result is then
                // awaited.
                if (!isFinishing()) {
                    currentlyLoadingTuyaId = tuyaMapId;
                    operating = MapOperating.useMap;
                }
            }
        });
    }

    /**
     * Three outcomes: a cached map becomes the only page; a device shared by another user shows
     * the underlined empty layout; otherwise the create-map tips page of type 0 is shown.
     */
    private void showEmptyMapView(MapManagerModel model) {
        if (model != null) {
            mDataList.clear();
            mDataList.add(model);
            mAdapter.dataSetChanged(mDataList);
        } else if (mRobovac.isGrantedByOther()) {
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.emptyTipsTv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else {
            mBinding.emptyLayout.setVisibility(View.GONE);
            mDataList.clear();
            mDataList.add(0,
                    new MapManagerModel(0,
                            new MapManagerModel.TipsItemData(getString(R.string.create_map_tips_title),
                                    getString(R.string.create_map_tips_content),
                                    getString(R.string.create_map_link),
                                    R.drawable.img_map_emptymap)));
            mAdapter.dataSetChanged(mDataList);
        }
    }

    /**
     * Works like showEmptyMapView, but the fallback page is of type 3 and carries the
     * upload-in-progress text.
     */
    private void showMapLoading(MapManagerModel model) {
        if (model != null) {
            mDataList.clear();
            mDataList.add(model);
            mAdapter.dataSetChanged(mDataList);

        } else if (mRobovac.isGrantedByOther()) {
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.emptyTipsTv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else {
            mBinding.emptyLayout.setVisibility(View.GONE);
            mDataList.clear();
            mDataList.add(new MapManagerModel(3,
                    new MapManagerModel.TipsItemData("",
                            getString(R.string.manage_map_local_map_upload),
                            "",
                            R.drawable.img_manage_map_detected)));
            mAdapter.dataSetChanged(mDataList);
        }
    }

    /**
     * Turning on sends the command at once, while turning off asks first. The dialog is reused
     * with its listener replaced on each call, and Cancel sets the switch back on because the
     * switch already shows off.
     */
    private void showMapManageDialog(boolean isMultiMap) {
        if (isMultiMap) {  //!开关打开，执行命令
            sendOpenMapManageCmd(true);
        } else {
            if (mMapManageDialog == null) {
                mMapManageDialog = new EufyDialog.Builder()
                        .setDescribeText(R.string.dialog_turn_off_multi_map)
                        .setLeftBtnText(R.string.common_cancel)
                        .setRightBtnText(R.string.common_yes)
                        .builder(this);
            }
            mMapManageDialog.setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                @Override
                public void onLeftBtnClick(EufyDialog dialog, View v) {
                    super.onLeftBtnClick(dialog, v);
                    mBinding.mapManageSv.setOpened(true);
                }

                @Override
                public void onRightBtnClick(EufyDialog dialog, View v) {
                    super.onRightBtnClick(dialog, v);
                    sendOpenMapManageCmd(false);
                }
            });
            // Replaces the description set at build time, on every showing.
            mMapManageDialog.updateDescribe(R.string.save_multiple_maps_turn_off_dialog);
            if (!mMapManageDialog.isShowing()) {
                mMapManageDialog.show();
            }
        }
    }

    /**
     * A null or empty value is reported as an empty string; nothing is reported without a device.
     */
    private void t226XClickReport(String switchValue) {
        if (TextUtils.isEmpty(switchValue)) {
            switchValue = "";
        }
        if (mRobovac != null) {
            EufyEventReport.reportClickEvent("DEVICE_SETTING", "DEVICE_SETTING_MAP_MUTI_SWITCH", switchValue, mRobovac.getProductCode(), mRobovac.getId());
        }
    }

    public void dismissUseMapDialog() {
        if (mUseMapLoadingDialog != null && !isFinishing()) {
            if (mUseMapLoadingDialog.isShowing()) {
                mUseMapLoadingDialog.dismiss();
            }
        }
    }

    @Override
    public int getCurMapDataId() {
        return mCurMapId;
    }

    @Override
    public boolean getSharedBy() {
        return mRobovac.isGrantedByOther();
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        LogUtil.d(this, "initComp() deviceId = " + mDeviceId + ", mapId = " + mCurMapId);
        mBinding.llSaveMultipleMap.setVisibility(mRobovac.isGrantedByOther() ? View.INVISIBLE : View.VISIBLE);
        mRobovac.registerDataChangeObserver(this);
        mOverTimeHandler = new Handler();
        setDarkModeStatusBar();
        initViewpagerParam();
        mBinding.mapManageSv.setOnStateChangedListener(this);
        getMainMap();
        initMapManageOpenCloseView();
        mBinding.bottomTips.setOnClickListener(v -> onBottomTipsClick(v));

    }

    @Override
    protected boolean initData() {
        mRobovac = (RobovacT218X) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (mRobovac == null) {
            return false;
        }
        mController = mRobovac.getController();
        mMapData = new T2260MapData(mRobovac.getProductCode());
        return super.initData();
    }

    @Override
    public void onCreateMap() {
        // Creating a map is refused while cleaning runs or is paused. Otherwise OK in the tips
        // dialog returns RESULT_OK and closes this screen; an offline device only gets a toast.
        if (mRobovac.getStatus().isRunning() || mRobovac.getStatus().isPause()) {
            new EufyDialog.Builder()
                    .setDescribeText(R.string.dialog_create_map_unavailable)
                    .setMessageRes(R.string.common_ok_all_caps)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener())
                    .builder(this)
                    .show();
        } else {
            if (mTipsDialog == null) {
                mTipsDialog = new MapManagerTipsDialog(this);
                mTipsDialog.setListener(new MapManagerTipsDialog.IDialogClickListener() {
                    @Override
                    public void onOKClick(MapManagerTipsDialog dialog, View v) {
                        if (!mRobovac.isOnline()) {
                            EufyToast.showResource(T218XMapManagerActivity.this, R.string.common_dialog_device_offline_title);
                            return;
                        }
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onLaterClick(MapManagerTipsDialog dialog, View v) {

                    }
                });
            }
            if (!mTipsDialog.isShowing()) {
                mTipsDialog.show();
            }
        }
    }

    @Override
    public void onDeleteMap(int tuyaMapId) {
        LogUtil.d(this, "onDeleteMap() tuyaMapId = " + tuyaMapId);
        createDeleteDialog(tuyaMapId).show();
    }

    @Override
    protected void onDestroy() {
        // Unregistering and clearing both handlers stops device updates and pending timeouts from
        // reaching the destroyed activity.
        super.onDestroy();
        if (mRobovac != null) {
            mRobovac.unregisterDataChangeObserver(this);
        }
        mResetDialog = null;
        mCmdTimeoutHandler.removeCallbacksAndMessages(null);
        if (mOverTimeHandler != null) {
            mOverTimeHandler.removeCallbacksAndMessages(null);
            mOverTimeHandler = null;
        }
    }

    @Override
    public void onRenameMap(int tuyaMapId, String currentName) {
        dismissEditMapNameDialog();
        editMapNameDialog = new EditMapNameDialog(this,
                currentName,
                getString(R.string.common_save),
                20
        );
        editMapNameDialog.setListener((view, saveNameText) ->
                updateMapNameRemote(tuyaMapId, view, saveNameText)
        );
        editMapNameDialog.show();
        LogUtil.d(this, "onRenameMap()");
    }

    @Override
    public void onUseMap(int tuyaMapId) {
        LogUtil.d(this, "onUseMap() tuyaMapId = " + tuyaMapId);
        if (mRobovac.isAutoRunning() || mRobovac.getStatus().isRunning() ||
                mRobovac.getStatus().isPause() || mRobovac.getStatus().isRecharging() ||
                mRobovac.getStatus().isGoingThere()) {
            new EufyDialog.Builder()
                    .setDescribeText(R.string.dialog_use_this_map)
                    .setLeftBtnText(R.string.common_cancel)
                    .setRightBtnText(R.string.common_yes)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onRightBtnClick(EufyDialog dialog, View v) {
                            super.onRightBtnClick(dialog, v);
                            mRobovac.continueOrPause(false, null);
                            setUsedMap(tuyaMapId);
                        }
                    })
                    .builder(this)
                    .show();
        } else {
            setUsedMap(tuyaMapId);
        }
    }

    @Override
    public void resetMap() {
        handlerResetDialog();
    }

    @Override
    public void saveMap(int mapId) {
        if (mRobovac.getStatus().isMapManageOpen()) {
            if (mDataList.size() >= MAX_MAP_AMOUNT + MAP_MANAGE_CLOSE_MAP_AMOUNT) {
                saveMapLimitDialog(true);
                return;
            }
        } else {
            if (mDataList.size() >= 2) {
                saveMapLimitDialog(false);
                return;
            }
        }
        if (mController != null && mMapData != null) {
            showDialog();
            if (ProductTypeUtils.isT218XDevices(mMapData.getProductCode())) {
                mController.saveCurMapT218X(mapId, true, mSaveMapCallback);
            } else {
                mController.saveCurMap(true, mSaveMapCallback);
            }
            // Cancels any pending save timeout so that only the latest save is timed.
            mCmdTimeoutHandler.removeCallbacks(mSaveMapTimeoutTask);
            mCmdTimeoutHandler.postDelayed(mSaveMapTimeoutTask, OVER_TIME);
        }
    }

    /**
     * Created once and not cancelable, so the user cannot dismiss it while the map switch is
     * pending.
     */
    public void showUseMapDialog() {
        if (mUseMapLoadingDialog == null) {
            mUseMapLoadingDialog = LoadingDialog.createLoadingDialog(currentActivity);
            mUseMapLoadingDialog.setCancelable(false);
        }
        mUseMapLoadingDialog.show();
    }

    @Override
    public void toggleToOff(SwitchView switchView) {
        showMapManageDialog(false);
        t226XClickReport("0");
    }

    @Override
    public void toggleToOn(SwitchView switchView) {
        showMapManageDialog(true);
        t226XClickReport("1");
    }

    @Override
    protected void initHeaderInfo(ActivityRobovacT2182MapManagerBinding binding) {
        binding.headerTitle.setText(R.string.map_manage_map);
        binding.headerFinishIcon.setImageResource(R.drawable.ic_icon_outline_left1);
        binding.headerFinishIcon.setOnClickListener(v -> onHeaderBackClick(v));
        binding.headerHelpIcon.setOnClickListener(v -> onHeaderHelpClick(v));
    }

    @Override
    protected T2260MapManagerVModel initViewModel() {
        return new T2260MapManagerVModel(this);
    }

    @Override
    public void onDataChanged(RobovacT2260 robovac) {
        processResetMapResult();
        T2260RobovacStatus status = robovac.getStatus();
        if (STATUS_SAVE_ROOM == mStatus) {
            if (status.isMapSaveSucceed()) {
                handlerSaveMapSuccess();
            } else {
                if (status.isMapSaveFailed()) {
                    handlerSaveMapFail();
                }
            }
        } else {
            if (STATUS_REPLACE_ROOM == mStatus) {
                if (status.isMapReplaceSucceed()) {
                    handlerReplaceMapSuccess();
                } else {
                    if (status.isMapReplaceFailed()) {
                        handlerReplaceMapFail();
                    }
                }
            }
        }
        switch (operating) {
            case useMap:
                processUseMapResult();
                break;
            case deleteMap:
                processDeleteMapResult();
                break;
            default:
                break;
        }
        if (mRobovac.getStatus().isMapManageOpen() != mBinding.mapManageSv.isOpened()
                || (isMapUploading && mRobovac.getStatus().isMapUploadSucceed())) {  //上次地图还未传送完，此刻已经传送完地图
            dismissDialog();
            initMapManageOpenCloseView();
        }
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_robovac_t2182_map_manager;
    }

    /**
     * Only use and delete are dispatched in onDataChanged; reset relies on isResetMap and save or
     * replace rely on mStatus.
     */
    private enum MapOperating {
        none,
        useMap,
        deleteMap,
        renameMap
    }

    /**
     * Timeout for a pending command, in milliseconds (30 s).
     */
    private static final long OVER_TIME = 30000;
    private static final int OFF_SCREEN_PAGE_LIMIT = 3; //预加载fragment层数
    /**
     * Added to MAP_MANAGE_CLOSE_MAP_AMOUNT in saveMap to give the page limit while management is
     * on.
     */
    public static final int MAX_MAP_AMOUNT = 3;
    public static final int MAP_MANAGE_CLOSE_MAP_AMOUNT = 1;

    private static final int STATUS_NONE = 1001;
    private static final int STATUS_SAVE_ROOM = 100;
    private static final int STATUS_UNSAVE_ROOM = 101;
    private static final int STATUS_REPLACE_ROOM = 102;
    /**
     * Shows which save or replace command awaits a device result; STATUS_NONE when none does.
     */
    private int mStatus = STATUS_NONE;

    /**
     * Acceptance only moves to STATUS_SAVE_ROOM; success or failure is decided later in
     * onDataChanged or by the timeout.
     */
    private final ICmdCallback mSaveMapCallback = new ICmdCallback() {
        @Override
        public void onError(String errorCode, String errorMessage) {
            handlerSaveMapFail();
        }

        @Override
        public void onSuccess() {
            mStatus = STATUS_SAVE_ROOM;
        }
    };

    /**
     * As with saving, acceptance only marks STATUS_REPLACE_ROOM; onDataChanged or the replace
     * timeout settles the outcome.
     */
    private final ICmdCallback mReplaceMapCallback = new ICmdCallback() {
        @Override
        public void onError(String errorCode, String errorMessage) {
            handlerReplaceMapFail();
        }

        @Override
        public void onSuccess() {
            mStatus = STATUS_REPLACE_ROOM;
        }
    };
}
