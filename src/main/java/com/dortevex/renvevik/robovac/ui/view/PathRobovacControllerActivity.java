/*
 * Runs the map-based control screen for the 2190 robovac. initData clears stale map data, starts
 * receiving sweeper data and registers this activity as data, working-status and map observer on
 * the device; onDestroy removes all three registrations and stops the data stream. Map updates
 * arrive in onMapDataChanged and go to updateMapData3, which caches the map as JSON in SpHelper
 * and hands it to a DrawPathTask; that task's callback puts the bitmap, charger, robot position
 * and zones onto pathView. Device availability drives updateControlsEnabled, and bottom-menu
 * clicks either toggle cleaning, open the suction dialog, send a recharge or navigate to other
 * robovac screens.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.RobovacActivityPathControllerBinding;
import com.dortevex.renvevik.device.OnMapDataObserver;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.device.robovac.IMapRobovac;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.robovac.path.DrawPathTask;
import com.dortevex.renvevik.robovac.ui.view.base.BasePathRobovacActivity;
import com.dortevex.renvevik.robovac.ui.view.path_robovac_helper.BottomViewHelper;
import com.dortevex.renvevik.robovac.ui.view.path_robovac_helper.HandlerRobovacUtils;
import com.dortevex.renvevik.robovac.ui.view.path_robovac_helper.SuctionDialogHelper;
import com.dortevex.renvevik.robovac.ui.view.path_robovac_helper.UnitsUtils;
import com.dortevex.renvevik.robovac.ui.widget.RobovacPathHelper;
import com.dortevex.renvevik.robovac.ui.widget.path.RobovacPathView;
import com.dortevex.renvevik.robovac.ui.widget.path.ZoneModel;
import com.dortevex.renvevik.robovac.vmodel.PathRobovacViewModel;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.lib_tuya.model.robovac.Area;
import com.dortevex.lib_tuya.model.robovac.MapData;
import com.dortevex.lib_tuya.model.robovac.PathData;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/robovac/control_panel/path/2190")
public class PathRobovacControllerActivity extends BasePathRobovacActivity<RobovacT2190, RobovacActivityPathControllerBinding, PathRobovacViewModel>
        implements SuctionDialogHelper.SuctionModeListener, OnWorkingStatusListener<Robovac>, OnMapDataObserver<IMapRobovac> {

    /**
     * Created lazily on the first top_start click, so code outside that branch must allow for
     * null.
     */
    private SuctionDialogHelper suctionDialogHelper = null;
    /**
     * At most one render is kept: each new map and onDestroy cancel the previous task and drop it.
     */
    private DrawPathTask drawPathTask = null;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_activity_path_controller;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Clears the device's map, and below the cached JSON, so the view starts empty until the
        // first map arrives.
        device.clearMapData();
        device.startReceiveSweeperData(device.getId());
        setDarkModeStatusBar();
        binding.battery.setLowBatteryLine(device.getProductCode());
        SpHelper.saveRobovacMapData2(this, "");
        binding.setViewModel(viewModel);
        bottomViewHelper = new BottomViewHelper(binding.bottomLayout, binding.bottomLayout);
        bottomViewHelper.setListener(this);
        binding.editView.setOnClickListener(this);
        RobovacPathView.initMapBitmap2(binding.pathView);
        // These three registrations are undone in onDestroy; adding or removing one here needs the
        // same change there.
        device.registerDataChangeObserver(this);
        device.addWorkingStatusListener(this);
        device.addMapObserver(this);

        viewModel.onStart3();
        // Paired with reportStartStop(false) in onDestroy.
        viewModel.reportStartStop(true);
    }

    @Override
    public void onDataChanged(RobovacT2190 device) {
        super.onDataChanged(device);
        // The view model is refreshed on every data change, just as in onWorkingChanged.
        viewModel.onStart3();
        // Controls follow availability here, as in onWorkingChanged and onResume.
        updateControlsEnabled(this.device.isAvailable());
    }

    @Override
    public void onMapDataChanged(IMapRobovac device, MapData mapData, PathData pathData) {
        // The observer's device argument is unused; the map and path are drawn with this
        // activity's device and view model.
        updateMapData3(mapData, pathData);
    }

    @Override
    public void onModeChanged(int modeIndex) {
        LogUtil.debug(this, "onSuctionModeChange() modeIndex = " + modeIndex);
    }

    @Override
    protected void updateViewState() {
        // The unit label and area text are recomputed together, so a unit change made elsewhere
        // shows up on the next onResume.
        binding.unitsSwitchTitle.setText(SpHelper.isAreaMUnits2(this) ? R.string.common_mm : R.string.common_ft2);
        viewModel.areaText.set(String.valueOf(UnitsUtils.formatArea(device.getArea2(), activity)));
    }

    @Override
    public void onTranslationChanged(float translationY) {
        // The edit layout moves with the bottom sheet by the same vertical offset.
        binding.editLayout.setTranslationY(translationY);
    }

    @Override
    public void onMenuClick(BottomViewHelper.RobovacMenuType type) {
        LogUtil.debug(this, "setOnBottomListener.onClick type = " + type);
        switch (type) {
            case clean:
                viewModel.toggleCleaning(true);
                break;
            case pause:
                viewModel.toggleCleaning(false);
                break;
            // Builds the suction dialog once with this activity as mode listener, then shows the
            // same instance on later clicks.
            case top_start:
                if(suctionDialogHelper == null) {
                    suctionDialogHelper = new SuctionDialogHelper(PathRobovacControllerActivity.this, device);
                    suctionDialogHelper.setModeListener(PathRobovacControllerActivity.this);
                }
                suctionDialogHelper.show();
                break;
            case top_end:
                HandlerRobovacUtils.rechargeFromActivity(this, device);
                break;
            case bottom_start:
                // Each route gets the device id under the key "deviceId"; the schedule route also
                // gets the icon, product code and the stored user's timezone.
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", device.getId());
                Utils.navigate("/robovac/map/zoned", bundle);
                break;
            case bottom_middle:
                bundle = new Bundle();
                bundle.putString("deviceId", device.getId());
                bundle.putString("device_icon", device.getIconUrl());
                bundle.putString("product_code", device.getProductCode());
                bundle.putString("timezone_id", UserBean.getUserBean().realmGet$timezone());
                Utils.navigate("/robovac/schedule/new", bundle);
                break;
            case bottom_end:
                // Uses the deviceId field rather than device.getId().
                ARouterUtils.startRouteWithDeviceId("/robovac/cleaned_history", deviceId);
                break;
        }
    }

    @Override
    public void onBoostIqChanged(boolean value) {
        LogUtil.debug(this, "onBoostIqChange() isOn = " + value);
        // Failure shows a toast and leaves the dialog as it is; only a successful command updates
        // the dialog's Boost IQ state.
        viewModel.setBoostIq(value, new ICmdCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                EufyToast.showResource(PathRobovacControllerActivity.this, R.string.common_failed);
            }

            @Override
            public void onSuccess() {
                suctionDialogHelper.setBoostIq(value);
            }
        });
    }

    /**
     * Every caller shown passes device.isAvailable(); when false, the controls are dimmed to 0.3
     * alpha and disabled and an open suction dialog is dismissed, and when true, they are fully
     * shown and enabled and the offline dialog is hidden.
     */
    public void updateControlsEnabled(boolean isWorking) {
        binding.editView.setAlpha(isWorking ? 1f : 0.3f);
        binding.cleanLayout.setAlpha(isWorking ? 1f : 0.3f);
        binding.bottomLayout.setAlpha(isWorking ? 1f : 0.3f);

        binding.editView.setEnabled(isWorking);
        binding.bottomLayout.setEnabled(isWorking);
        binding.topStartLayout.setEnabled(isWorking);
        binding.pathStartImage.setEnabled(isWorking);
        binding.topEndLayout.setEnabled(isWorking);

        binding.bottomStartLayout.setEnabled(isWorking);
        binding.bottomMiddleLayout.setEnabled(isWorking);
        binding.bottomEndLayout.setEnabled(isWorking);
        if (!isWorking) {
            if (suctionDialogHelper != null) {
                suctionDialogHelper.dismiss();
            }
        }
        if (isWorking) {
            hideOfflineDialog();
        }
    }

    public void setBottomViewWorking(boolean isWorking) {
        // Does nothing until initData has created the bottom helper.
        if (bottomViewHelper != null) {
            bottomViewHelper.setPlaying(isWorking);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when opening the restricted-area editor in onClick. An OK
        // result clears the device map, the cached JSON and the view, so the next map update
        // redraws from scratch.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (device != null) {
                device.clearMapData();
            }
            SpHelper.saveRobovacMapData2(this, "");
            if (binding != null && binding.pathView != null) {
                binding.pathView.reset();
                RobovacPathView.initMapBitmap2(binding.pathView);
            }
        }
    }

    @Override
    public void onWorkingChanged(Robovac device, boolean isWorking) {
        LogUtil.debug(this, "onStatusChanged() device = " + device.isAvailable() + ", isWorking = " + isWorking);
        // The controls follow the device's availability, not the isWorking argument, which is only
        // logged.
        updateControlsEnabled(device.isAvailable());
        viewModel.onStart3();
    }

    @Override
    protected void setupBinding(RobovacActivityPathControllerBinding binding) {
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = new com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                // The end icon opens device settings for this device id.
                ARouterUtils.startRouteWithDeviceId("/main/device_settings", PathRobovacControllerActivity.this.deviceId);
            }

            @Override
            public void onStartIconClick2() {
                PathRobovacControllerActivity.this.onBackPressed();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_white);
        headerInfo.endIconRes.set(R.drawable.common_icon_more);
        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.titleColor.set(R.attr.c2_light);
        binding.setHeaderInfo(headerInfo);
        // The error alert starts hidden.
        errorAlert.visibility.set(View.GONE);
        binding.setAlertModel(errorAlert);
    }

    @Override
    protected PathRobovacViewModel createViewModel() {
        return new PathRobovacViewModel(this, device);
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending render before the base teardown.
        if(drawPathTask != null) {
            drawPathTask.cancel(true);
            drawPathTask = null;
        }
        super.onDestroy();
        if(null != device) {
            device.unregisterDataChangeObserver(this);
            device.removeWorkingStatusListener(this);
            device.removeMapObserver(this);
            // The data stream is also stopped in onBackPressed, so a back press stops it twice.
            device.stopReceiveSweeperData2();
        }

        if(viewModel != null) {
            viewModel.reportStartStop(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pulse animation runs only between onResume and onPause.
        binding.pathView.stopPulse();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.getHeaderInfo() != null) {
            // Refreshed on each resume, so a rename made in settings shows on return.
            binding.getHeaderInfo().endText.set(device.getAliasName());
        }
        updateViewState();
        updateControlsEnabled(device.isAvailable());
        binding.pathView.startPulse();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.edit_view) {
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", device.getId());
            // The result comes back to onActivityResult under request code 1001.
            ARouterUtils.navigate(this, "/robovac/map/restricted_area", bundle, 1001);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        device.stopReceiveSweeperData2();
    }

    public void updateMapData3(final MapData mapData, final PathData pathData) {
        LogUtil.debug(this, "updateMapData() mapData = " + mapData + ", pathData = " + pathData);
        // A null map changes nothing: the previous render and the cache are kept.
        if(mapData == null) {
            return;
        }
        if(drawPathTask != null) {
            drawPathTask.cancel(true);
            drawPathTask = null;
        }
        // An empty map resets the view only when a cached map exists, so repeated empty updates do
        // not redraw.
        if(mapData.isEmptyMap()) {
            if(!TextUtils.isEmpty(SpHelper.getRobovacMapData2(this))) {
                SpHelper.saveRobovacMapData2(this, "");
                binding.pathView.reset();
                RobovacPathView.initMapBitmap2(binding.pathView);
            }
            return;
        }

        // The cache written here is what the empty-map branch and onActivityResult check and
        // clear.
        SpHelper.saveRobovacMapData2(this, new Gson().toJson(mapData));

        drawPathTask = new DrawPathTask(new DrawPathTask.OnPathBitmapCallBack() {
            @Override
            public void onBitmapReady(Bitmap scaleBitmap) {

                LogUtil.debug(this, "scaleBitmap() bitmap = " + scaleBitmap.getWidth() + ", " + scaleBitmap.getHeight());

                // The charger and robot positions are turned through the task via drawPathTask,
                // which is read when the callback runs.
                RobovacPathView.setMapBitmap2(binding.pathView,
                        scaleBitmap,
                        RobovacPathHelper.getChargeHandleWithDegrees(mapData.data, drawPathTask),
                        RobovacPathHelper.getPosWithDegrees(viewModel.getRobovacPosition(pathData), drawPathTask));

                binding.pathView.setLoadMap(true);
                List<Area> areaList = mapData.data.area;
                List<ZoneModel> taleList = new LinkedList<>();
                List<ZoneModel> taleAllList = new LinkedList<>();
                List<ZoneModel> taleMapList = new LinkedList<>();
                // With no area list the bitmap is still shown, but the zone lists on pathView keep
                // their previous contents.
                if (areaList == null) {
                    return;
                }
                for(Area area : areaList) {
                    LogUtil.debug(PathRobovacControllerActivity.this, "updateMapData() mapId = " + mapData.data.mapId + ", area = " + area);
                    // Areas are sorted into three lists: forbid plus forbid-clean go to
                    // taleAllList, forbid alone goes to taleMapList, and everything else goes to
                    // taleList. For example, the areas [forbid+forbidClean, forbid, normal] put
                    // one area into each list.
                    if(area.isForbid()) {
                        if(area.isForbidClean()) {
                            taleAllList.add(new ZoneModel(area, drawPathTask.getScale(), mapData));
                        } else {
                            taleMapList.add(new ZoneModel(area, drawPathTask.getScale(), mapData));
                        }
                    }else {
                        taleList.add(new ZoneModel(area, drawPathTask.getScale(), mapData));
                    }
                }
                binding.pathView.updateCleanZones(taleList);
                binding.pathView.updateForbidZones(taleMapList, taleAllList);
            }
        }, ScreenUtils.getMapMinScale2(this, mapData.data.width, mapData.data.height));
        // The task receives both the map and the path.
        drawPathTask.execute(new DrawPathTask.DrawPathTaskData(mapData, pathData));

    }

}
