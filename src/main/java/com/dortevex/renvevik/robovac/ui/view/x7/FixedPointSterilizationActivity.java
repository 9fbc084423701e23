/*
 * Shows a robot vacuum's saved map so the user can drop a pin and start spot sterilization there.
 * initData resolves the device from mDeviceId. initComp then loads the cached map, renders it
 * through DrawT2260PathTask, whose onPathBitmap callback fills the image view, and registers for
 * live map updates and device-state pushes. Full, path and layered map updates are merged into
 * mMapData and rendered again, while state pushes refresh the start button and status tip. The
 * start button either sends a sterilization area for T218X products or toggles pause, and back
 * asks for confirmation before leaving a running sterilization.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.ActivityFixedPointSterilizationBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.device.device.robovac.map.MapLaserRegisterHelper;
import com.dortevex.renvevik.device.device.robovac.map.OnMapCallBackListener;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;
import com.dortevex.renvevik.robovac.path.t2260.DrawT2260PathTask;
import com.dortevex.renvevik.robovac.path.t2260.ParserLayerUtils;
import com.dortevex.renvevik.robovac.path.t2260.RoomColorUtils;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.ui.view.x7.vmodel.FixedPointSterilizationViewModel;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.lib_tuya.controller.RobovacT2182Controller;

import java.util.ArrayList;
import java.util.List;

/**
 * 定点杀菌
 */
@Route(path = "/robovac/fixedpointsterilization")
public class FixedPointSterilizationActivity extends BaseActivity<ActivityFixedPointSterilizationBinding, FixedPointSterilizationViewModel>
        implements DrawMapImageView.OnRoomClickListener, DrawT2260PathTask.OnPathBitmapCallBack, OnMapCallBackListener, OnDataObserver<RobovacT2260> {

    /**
     * Filled from the "deviceId" extra by the injector; initData stops with false when it is
     * empty.
     */
    @Autowired(name = "deviceId")
    String mDeviceId;
    private RobovacT2260 mRobovac;
    /**
     * Starts as a blank object keyed by product code in initData. drawMap replaces it with the
     * cached map, and layered updates replace it with their merged result.
     */
    private T2260MapData mMapData;
    /**
     * Built lazily on first back press and reused; onDestroy drops the reference.
     */
    private EufyDialog mFixedPointSterilizationDialog = null;
    private EufyDialog readyGoHome = null;
    private boolean isShowing;
    private boolean isfixedPointSterilization = true;
    /**
     * 绘图相关
     */
    protected int mLastMapId = -1;

    @Override
    protected FixedPointSterilizationViewModel initViewModel() {
        return null;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_fixed_point_sterilization;
    }

    @Override
    protected void initHeaderInfo(ActivityFixedPointSterilizationBinding activityFixedPointSterilizationBinding) {

    }

    @SuppressLint("CheckResult")
    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Everything below dereferences mRobovac, so it relies on initData having found the
        // device.
        VectorDrawableUtils.setSvgDrawableColor(mBinding.titleStartIcon, R.color.t1_dark);
        mBinding.titleStartIcon.setOnClickListener(this);
        mBinding.titleTv.setText(getResources().getString(R.string.main_page_spot_sterilization));
        setDarkModeStatusBar();
        initViewData();
        drawMap();
        // The map listener and the data observer registered below are both removed in onDestroy.
        MapLaserRegisterHelper.addMapCallBackListener(this);
        mBinding.fixedPointSterilizationIv.setOnClickListener(this);
        mBinding.fixedPointSterilizationBackflushIv.setOnClickListener(this);
        mRobovac.registerDataChangeObserver(this);
    }

    @Override
    protected boolean initData() {
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }
        // The cast assumes any device found under this id is a RobovacT2260 or subclass.
        mRobovac = (RobovacT2260) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (mRobovac == null) {
            return false;
        }
        // Gives mMapData a non-null value even when no map is cached, so isNotEmptyMap and the
        // update callbacks have an object to work on.
        mMapData = new T2260MapData(mRobovac.getProductCode());
        return super.initData();
    }

    private void initViewData() {
        mBinding.imageView.isSterilize = true;
        // The button reflects isAutoRunning only in "sterilize" work mode; in any other mode its
        // previous selection is left untouched.
        if ("sterilize".equalsIgnoreCase(mRobovac.getStatus().getWorkModeStr())) {
            boolean isspot = mRobovac.isAutoRunning();
            mBinding.fixedPointSterilizationIv.setSelected(isspot);
        }
        // While the button is selected the pin is locked, so the point cannot move during the
        // task; otherwise the user may place it.
        if (mBinding.fixedPointSterilizationIv.isSelected()) {
            mBinding.imageView.setIsHolderUpdateGoThere(false);
            mBinding.imageView.setManualControlLocationPin(false);
        } else {
            mBinding.imageView.setIsHolderUpdateGoThere(true);
            mBinding.imageView.setManualControlLocationPin(true);
        }
        mBinding.tvStatusTips.setText(getGoThereStatusStr());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.title_start_icon) {
            //退出这个页面。
            LogUtil.e("-------","-----------wwwww---"+mRobovac.getStatus().getWorkModeStr());
            // The exit is confirmed only when a sterilization is actually running; otherwise the
            // screen stops the device and closes straight away.
            if ("sterilize".equalsIgnoreCase(mRobovac.getStatus().getWorkModeStr())&&mRobovac.deviceFuncRunning()) {
                if (mFixedPointSterilizationDialog == null) {
                    mFixedPointSterilizationDialog = createfixedPointSterilizationDialog();
                }
                mFixedPointSterilizationDialog.show();
                return;
            }

            exitFixed();

        } else if (id == R.id.fixed_point_sterilization_iv) {
            if (!mRobovac.isOnline()) {
                EufyToast.showResource(this, R.string.common_toast_dev_offline);
                return;
            }
            //依据现在机器模式为杀菌开始 或者暂停杀菌

            if (!isNotEmptyMap()) {
                EufyToast.showResource(this, com.dortevex.renvevik.R.string.main_no_map_yet);
                return;
            }
            // A new task starts unless a sterilization is already running. A running one is
            // toggled instead: isContinue true sends continueOrPause(false), and false sends true.
            if (!"sterilize".equalsIgnoreCase(mRobovac.getStatus().getWorkModeStr())||!mRobovac.deviceFuncRunning()) {
                startTask();
            }else {


                boolean toggle = !mRobovac.getStatus().isContinue();
                mRobovac.continueOrPause(toggle, null);
            }


        } else if (id == R.id.fixed_Point_Sterilization_Backflush_iv) {
            //显示充电弹框
            LogUtil.info("11111111", "显示回充   弹框");
            readyGoHomeDialog();
        }
    }

    private void exitFixed() {
        // Sends a pause and then a spot command to the controller before closing; the exit
        // dialog's Yes button also lands here.
        mRobovac.getController().playOrPause(false, null);
        mRobovac.getController().spot(null);
        this.finish();
    }

    private void readyGoHomeDialog() {
        // Built once and reused for later taps; Yes asks the device to return to its base.
        if (null == readyGoHome) {
            readyGoHome = new EufyDialog.Builder().setDescribeText(R.string.dialog_to_recharge)
                    .setLeftBtnText(R.string.common_no)
                    .setRightBtnText(R.string.common_yes)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onRightBtnClick(EufyDialog dialog, View rightBtn) {
                            super.onRightBtnClick(dialog, rightBtn);
                            mRobovac.rechargeHome(FixedPointSterilizationActivity.this);
                            isShowing = false;

                        }
                    }).builder(FixedPointSterilizationActivity.this);
        }
        // Guards against stacking a second show when the button is tapped while the dialog is
        // already up.
        if (!readyGoHome.isShowing()) {
            readyGoHome.show();
        }


    }

    private String getGoThereStatusStr() {
        String tipStr = getString(com.dortevex.renvevik.R.string.tap_n_go_guide);
        // Compares the localized status text with the "going" text rather than a status code. For
        // example, in the "going" state with isReached true, the tip becomes the go-there success
        // message; outside "going" it stays the guide text.
        if (getString(mRobovac.getStatusTextRes()).equals(getString(com.dortevex.renvevik.R.string.robo_status_going))) {
            if (mRobovac.getStatus().isReached()) {
                tipStr = getString(com.dortevex.renvevik.R.string.toast_go_there_success);
            } else if (mRobovac.getStatus().isUnreachable()) {
                tipStr = getString(com.dortevex.renvevik.R.string.toast_go_there_fail);
            } else if (mRobovac.getStatus().isPause()) {
                tipStr = getString(com.dortevex.renvevik.R.string.tap_n_go_guide);
            }else {
                tipStr = getString(com.dortevex.renvevik.R.string.robo_status_going);
            }
        }
        LogUtil.d(logTag,"getGoThereStatusStr() status = ",tipStr);
        return tipStr;
    }

    private void startTask() {
        // A placed pin is required first; if the device is busy, the user confirms before
        // moveToTarget runs.
        if (hasFixedPoint()) {
            if (mRobovac.deviceFuncRunning()) {
                exitCurrentTaskDialog(true).show();// 退出当前任务弹窗
            } else {
                moveToTarget(true);//移动到目标点
            }
        } else {
            // A charging device is refused with a toast before anything is sent.
            if (mRobovac.getStatus().isCharing()) {
                EufyToast.showResource(this, R.string.common_spot_charging_tips);
                //就位充电中  不能定点建图
                return;
            }
            if (mRobovac.deviceFuncRunning()) {
                exitCurrentTaskDialog(false).show();// 退出当前任务弹窗
            } else {
                moveToTarget(false);//移动到目标点
            }
        }
    }

    private EufyDialog createbackflushDialog() {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.dialog_to_spot_sterilization)
                .setLeftBtnText(R.string.common_no)
                .setRightBtnText(R.string.common_yes)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View rightBtn) {
                        super.onRightBtnClick(dialog, rightBtn);
                        dialog.dismiss();
                    }
                });
        return builder.builder(this);
    }

    /**
     * 退出当前任务弹窗
     */
    private EufyDialog exitCurrentTaskDialog(boolean hasfixedPoint) {

        // A fresh dialog is built on each call; Yes passes the captured flag on to moveToTarget.
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.dialog_to_spot_sterilization)
                .setLeftBtnText(R.string.common_no)
                .setRightBtnText(R.string.common_yes)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View rightBtn) {
                        super.onRightBtnClick(dialog, rightBtn);
                        moveToTarget(hasfixedPoint);//移动到目标点
                    }
                });
        return builder.builder(this);
    }

    /**
     * 移动到目标点
     */

    private void moveToTarget(boolean hasfixedPoint) {

        // The pin is read when this runs, so a confirmed dialog uses wherever the pin is at the
        // moment Yes is pressed.
        if (!hasFixedPoint()) {
            return;
        }
        PointF point = mBinding.imageView.getLocationCurPathPoint();
        startSterili(point);

    }

    /**
     * 定点杀菌
     */
    private void startSterili(PointF rect) {
        // Only T218X products get a command; other products return here without sending anything.
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            RobovacT2182Controller mController = ((RobovacT218X) mRobovac).getController();
            String mapIds = String.valueOf(mMapData.mapId);
            List<PointF> pointFList = new ArrayList<>();
            // Builds a square 1000 map units wide centred on the pin. For example, a pin at (2000,
            // 3000) gives corners (1500, 3500), (2500, 3500), (2500, 2500), (1500, 2500), in that
            // order.
            PointF pointF1 = new PointF(rect.x - 500, rect.y + 500);
            PointF pointF2 = new PointF(rect.x + 500, rect.y + 500);
            PointF pointF3 = new PointF(rect.x + 500, rect.y - 500);
            PointF pointF4 = new PointF(rect.x - 500, rect.y - 500);
            pointFList.add(pointF1);
            pointFList.add(pointF2);
            pointFList.add(pointF3);
            pointFList.add(pointF4);
            mController.sendcleanGerm(mapIds, 1, pointFList);
        }

    }

    private EufyDialog createfixedPointSterilizationDialog() {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.dialog_exit_spot_sterilization)
                .setLeftBtnText(R.string.common_no)
                .setRightBtnText(R.string.common_yes)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View rightBtn) {
                        super.onRightBtnClick(dialog, rightBtn);
                        exitFixed();
                    }
                });
        return builder.builder(this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers initData having failed before mRobovac was set.
        super.onDestroy();
        MapLaserRegisterHelper.removeMapCallBackListener(this);
        if (mRobovac != null) {
            mRobovac.unregisterDataChangeObserver(this);
        }
        readyGoHome = null;
        mFixedPointSterilizationDialog = null;
    }

    @Override
    public boolean onRoomClick(int idInt) {
        boolean isT218X = ProductTypeUtils.isT218XDevices(mMapData.getProductCode());
        // Rejects -1 and any id that RoomColorUtils does not accept for this product family; true
        // is returned only when a room was toggled.
        if (-1 == idInt || !RoomColorUtils.checkRoomId(idInt, isT218X)) {
            return false;
        }

        // Toggles membership in the selection set and redraws. For example, tapping room 3 twice
        // first adds it and then removes it.
        boolean isSelected = mMapData.selectRoomIdSet.contains(idInt);
        if (idInt >= 0) {
            if (isSelected) {
                mMapData.selectRoomIdSet.remove(idInt);
            } else {
                mMapData.selectRoomIdSet.add(idInt);
            }
            drawMap(mMapData);
        } else {
            return false;
        }
        return true;
    }


    private boolean isNotEmptyMap() {
        // Both dimensions must exceed 1, so a 0x0 or 1x1 map counts as empty.
        return (mMapData != null && mMapData.mapWidth > 1 && mMapData.mapHeight > 1);
    }

    private void drawMap() {
        LogUtil.d(this, "drawMap() enter");
        // Reads the map cached for this device as JSON; when nothing is cached, the blank map from
        // initData stays in place.
        String mapDataStr = EufySpHelper.getT2260RobovacMapData(this, mDeviceId);
        if (TextUtils.isEmpty(mapDataStr)) {
            LogUtil.d(this, "drawMap() TextUtils.isEmpty(mapDataStr)");
            return;
        }
        mMapData = new Gson().fromJson(mapDataStr, T2260MapData.class);
        if (mMapData.isMapDataEmpty()) {
            LogUtil.d(this, "drawMap() mMapData.mapData error");
            return;
        }

        // Forces the draw task to parse the raw map, and clears any room selection carried over in
        // the cached data.
        mMapData.setNeedParseMapData(true);
        mMapData.selectRoomIdSet.clear();
        DrawT2260PathTask.execute(mMapData, this);
    }

    private void drawMap(T2260MapData mapData) {
        if (mapData != null) {
            // Dropping the path bytes and coordinates makes the room-selection redraw show the map
            // without the cleaning path.
            mapData.pathData = null;
            mapData.clearPathCoordinateData();
            DrawT2260PathTask.execute(mapData, FixedPointSterilizationActivity.this);
        }
    }

    private void showMapState() {
        if (isNotEmptyMap()) {
            // INVISIBLE keeps the views' layout space, so the screen does not shift when a map
            // first arrives.
            mBinding.tvStatusTips.setVisibility(View.VISIBLE);
            mBinding.imageView.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStatusTips.setVisibility(View.INVISIBLE);
            mBinding.imageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPathBitmap(Bitmap bitmap, T2260MapData mapData) {
        LogUtil.d(this, "onSweeperMapUpdate() Scale = " + mBinding.imageView.getScale() + ", Center = " + mBinding.imageView.getCenter()
                + ", data.mapId = " + mapData.mapId);
        showMapState();

        // The first bitmap, or a change of map id, resets the edit type and view arguments;
        // further bitmaps for the same map keep the current scale and centre, so live updates do
        // not reset the user's zoom.
        if (mLastMapId < 0 || mLastMapId != mapData.mapId) {
            mLastMapId = mapData.mapId;
            mBinding.imageView.setEditType(0);
            mBinding.imageView.setImageBitmap(bitmap, mapData);
            mBinding.imageView.initArgs();
        } else {
            mBinding.imageView.setImageBitmap(bitmap, mapData);
            mBinding.imageView.setScaleAndCenterOrDefault(mBinding.imageView.getScale(), mBinding.imageView.getCenter());
        }
    }

    private boolean hasFixedPoint() {
        // An infinite x or y means no pin has been placed yet; any finite pair counts as a point.
        PointF point = mBinding.imageView.getLocationCurPathPoint();
        boolean isXInf = Float.isInfinite(point.x);
        boolean isYInf = Float.isInfinite(point.y);

        return !(isXInf || isYInf);
    }

    @Override
    public void onSweeperMapLayeredUpdate(String deviceId, BaseLayerModel respond) {
        LogUtil.d(logTag, "onSweeperMapLayeredUpdate() respond = " + respond);
        LogUtil.d(logTag, mRobovac.getId() + " == " + deviceId);
        // Null layer updates and those of other devices are ignored; otherwise they are merged into
        // the current map data and redrawn.
        if (null == respond || !TextUtils.equals(deviceId, mRobovac.getId())) {
            return;
        }

        // The merge returns the map data to use from now on, so mMapData is reassigned before the
        // redraw.
        mMapData = ParserLayerUtils.parserLayerModelToMapData(mMapData, respond);
        DrawT2260PathTask.execute(mMapData, FixedPointSterilizationActivity.this);

    }

    @Override
    public void onSweeperMapUpdate(String deviceId, int infoType, byte[] data) {
        if (!TextUtils.equals(deviceId, mRobovac.getId())) {
            LogUtil.w(this, "onSweeperMapUpdate() error deviceId = " + deviceId);
            return;
        }

        LogUtil.d(this, "startReceiveSweeperData() infoType = " + infoType + ", length = " + data.length);

        // 20002 feeds updateMapData and 21011 replaces pathData. Path bytes are ignored until a
        // map exists, and other types return without a redraw.
        switch (infoType) {
            case 20002:
                mMapData.updateMapData(data);
                break;
            case 21011:
                if (mMapData.isMapDataEmpty()) {
                    return;
                }
                mMapData.pathData = data;
                break;
            default:
                return;
        }

        DrawT2260PathTask.execute(mMapData, FixedPointSterilizationActivity.this);
        LogUtil.d(this, "onSweeperMapUpdate() deviceId = " + deviceId);

    }

    @Override
    public void onDataChanged(RobovacT2260 device) {
        // Every device-state push re-runs initViewData, so the button selection, pin lock and
        // status tip follow the device.
        initViewData();
    }
}
