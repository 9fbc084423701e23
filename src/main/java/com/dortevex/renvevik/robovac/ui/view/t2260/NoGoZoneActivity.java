/*
 * Screen for editing no-go zones, no-mop zones and virtual walls on a saved map, then sending them
 * to the robot. initData resolves mDeviceId to the RobovacT2260. initComp wires the buttons,
 * pauses a running robot and starts drawMap, whose DrawT2260PathTask calls onPathBitmap to load
 * the map into the image view. Saving runs checkZoneAndSendCmd: shapes touching the charging pile
 * block the send with a dialog; otherwise sendSaveCmd groups the shapes and zonesEdit sends them.
 * The outcome arrives through the command callback, or through onDataChanged while isCmdLoading is
 * set, and onPause resumes the robot if this screen paused it.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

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
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.RobovacActivityT2260NogozoneBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.robovac.path.t2260.DrawT2260PathTask;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.ui.widget.path.ZoneModel;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawUtils;
import com.dortevex.renvevik.robovac.ui.widget.path.base.EditPinDrawable;
import com.dortevex.renvevik.robovac.ui.widget.path.base.TouchDrawable;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.ChargingPileDraw;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.EditLinePinView;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.EditRectPinView;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.RobovacDraw;
import com.dortevex.renvevik.robovac.vmodel.T2260NoGoZoneVModel;
import com.dortevex.renvevik.utils.T2260MapUtil;
import com.dortevex.lib_tuya.controller.RobovacT2182Controller;
import com.dortevex.lib_tuya.controller.mopping.ZoneDataBean;
import com.dortevex.lib_tuya.device.manager.ZoneIDsManager;
import com.dortevex.lib_tuya.model.robovac.Area;
import com.dortevex.lib_tuya.model.robovac.T2260RobovacStatus;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/robovac/map/t2260/nogozone")
public class NoGoZoneActivity extends BaseActivity<RobovacActivityT2260NogozoneBinding, T2260NoGoZoneVModel> implements DrawT2260PathTask.OnPathBitmapCallBack, OnDataObserver<RobovacT2260>, DrawMapImageView.OnRectClickListener {

    /**
     * Wait in milliseconds (10 s) for a status update after a send succeeds on non-T218X devices;
     * onCmdTimeout runs once it elapses.
     */
    private static final long OVER_TIME = 10 * 1000;

    /**
     * Bit flags OR-ed together by checkRobovacAndChargingPile, one per shape kind and target
     * circle; for example a wall near the pile plus a zone over the robot gives 0x08 | 0x01 =
     * 0x09.
     */
    private static final byte INTERSECT_TYPE_NONE = 0x00;//没有相交
    private static final byte INTERSECT_TYPE_FORBID_RECT_ROBOVAC = 0x01;//与机器人禁区相交
    private static final byte INTERSECT_TYPE_FORBID_LINE_ROBOVAC = 0x02;//与机器人禁线相交

    /**
     * Only these two charging-pile bits make showIntersectToast or showIntersectDialog react; the
     * robot bits are computed but trigger nothing.
     */
    private static final byte INTERSECT_TYPE_FORBID_RECT_CHARGINGPILE = 0x04;//与充电座禁区相交
    private static final byte INTERSECT_TYPE_FORBID_LINE_CHARGINGPILE = 0x08;//与充电座禁线相交

    /**
     * Filled by the generated ARouter injector from the "deviceId" extra; initData returns false
     * when it is empty.
     */
    @Autowired(name = "deviceId")
    String mDeviceId;
    /**
     * Parsed from the cached JSON in drawMap; stays null when no map JSON was cached.
     */
    private T2260MapData mMapData;
    private RobovacT2260 mRobovac;
    private EufyDialog mModifyDialog = null;//退出提示框
    private EufyDialog mEufyIntersectDialog = null;//相交时提示框
    /**
     * Set once in initComp and read by stopRobovac and onPause to decide whether to pause the
     * robot and later resume it.
     */
    private boolean isRobovacRunning = false;
    /**
     * True only after this screen sent a pause through continueOrPause(false, ...); onPause
     * resumes the robot only when it is set.
     */
    private boolean isPaused;

    /**
     * Set while waiting for status after a non-T218X send succeeds. onDataChanged and the timeout
     * act only while it is true, and success or failure clears it so the other path does nothing.
     */
    private boolean isCmdLoading = false;
    /**
     * Updated by showMapState; while true, the header save action does nothing.
     */
    private boolean isEmptyMap = true;

    @Override
    protected void initComp(Bundle parmas) {
        setDarkModeStatusBar();
        // Recharging or running counts as running unless the status reports a pause; this needs
        // mRobovac, which only initData sets.
        isRobovacRunning = (mRobovac.isRecharging() || mRobovac.getStatus().isRunning()) && !mRobovac.getStatus().isPause();
        mRobovac.registerDataChangeObserver(this);
        mBinding.noGoZoneZoom.setOnClickListener(this);
        mBinding.noGoZoneWall.setOnClickListener(this);
        mBinding.noMopZoneWall.setOnClickListener(this);

        mBinding.imageView.setInvisibleFlag((byte) 33);
        mBinding.imageView.showChargingPileCircle(true);//显示充电座虚线圈

        mBinding.imageView.setOnRectClickListener(this);

        startRobovacAndChargingHandlerListener();

        //初始化数据
        mViewModel.initEditPointList(mBinding.imageView.getTouchDrawableList());
        // Mop controls stay visible only for codes starting with "T2261" or matching
        // isX8ProProduct; for T218X codes the next block overrides this based on water mop
        // support.
        if (mRobovac.getProductCode().startsWith("T2261") || ProductTypeUtils.isX8ProProduct(mRobovac.getProductCode())) {
        } else {
            mBinding.noMopLayout.setVisibility(View.GONE);
        }

        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            if (mRobovac.isSuportWaterMop()) {
                mBinding.noMopLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.noMopLayout.setVisibility(View.GONE);
            }
        }

        drawMap();
        // Pauses a running robot while editing; onPause resumes it when the screen finishes.
        stopRobovac();
    }

    @Override
    protected boolean initData() {
        // Returns false when the id is empty or the device is not found, leaving mRobovac unset.
        if (TextUtils.isEmpty(mDeviceId)) return false;
        mRobovac = (RobovacT2260) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (mRobovac == null) return false;
        return super.initData();
    }

    @Override
    public void onBackPressed() {
        // Compares the current shapes with the snapshot from initEditPointList; unsaved changes
        // ask before leaving.
        if (mViewModel.isModifyData(mBinding.imageView.getTouchDrawableList())) {
            showModifyDataDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.no_go_zone_zoom:
                // No shape is created without a loaded map.
                if (!mBinding.imageView.hasMapData()) return;
                boolean isSuccess = mBinding.imageView.createForbidZone("");
                // Remembered so that showZoneEditDialog picks the no-go default name; the wall
                // button leaves currentType unchanged.
                currentType = 102;

                if (isSuccess) {
                    // Each new shape is checked at once; only overlap with the charging pile
                    // produces a toast.
                    showIntersectToast(checkRobovacAndChargingPile());
                } else {
                    // A false return from createForbidZone shows the zone limit toast instead.
                    EufyToast.showResource(NoGoZoneActivity.this, R.string.no_go_zone_toast_limit);
                }
                break;
            case R.id.no_go_zone_wall:
                if (!mBinding.imageView.hasMapData()) {
                    LogUtil.d(this, "no_go_zone_wall() map is empty");
                    return;
                }
                if (mBinding.imageView.createForbidLine()) {
                    showIntersectToast(checkRobovacAndChargingPile());
                } else {
                    EufyToast.showResource(NoGoZoneActivity.this, R.string.virtual_wall_toast_limit);
                }
                break;
            case R.id.no_mop_zone_wall:
                if (!mBinding.imageView.hasMapData()) return;
                boolean isNoMop = mBinding.imageView.createForbidMop("");
                // Same as 102 for the no-go button, but selects the no-mop default name in
                // showZoneEditDialog.
                currentType = 103;
                if (isNoMop) {
                    showIntersectToast(checkRobovacAndChargingPile());
                } else {
                    EufyToast.showResource(NoGoZoneActivity.this, R.string.no_mop_zone_toast_limit);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPathBitmap(Bitmap bitmap, T2260MapData mapData) {
        // Orientation is applied for this device and map id before the bitmap is set.
        T2260MapUtil.setMapOrientation(mBinding.imageView, mDeviceId, mapData.mapId);
        showMapState();
        mBinding.imageView.setImageBitmap(bitmap, mapData);
        mBinding.imageView.initArgs();

        mBinding.imageView.setEditType(3);
        // Re-snapshot after the new map is applied, so that isModifyData compares against this
        // state.
        mViewModel.initEditPointList(mBinding.imageView.getTouchDrawableList());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mRobovac) {
            mRobovac.unregisterDataChangeObserver(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Acts only when leaving for good. If the robot was running at entry and this screen
        // paused it, it recharges again when it was recharging, otherwise it continues.
        if (isFinishing()) {

            LogUtil.d(this, "mRobovac.isPause():" + mRobovac.isPause() + ",isRobovacRunning:" + isRobovacRunning + ",mRobovac.isRecharging():" + mRobovac.isRecharging());
            if (isRobovacRunning && isPaused) {
                if (mRobovac.isRecharging()) {
                    mRobovac.charge(true, null);
                } else {
                    continueOrPause(true, null);
                }
            }
        }
    }

    @Override
    public boolean onRectClick(EditRectPinView editRect) {

        showZoneEditDialog(editRect);

        return false;
    }

    public void showZoneEditDialog(EditRectPinView view) {
        String name = view.getEditName();
        String zoneName = "";
        // The default name comes from currentType, the last zone button pressed, not from the
        // tapped rect's flag; with -1 (no zone button yet) and no stored name, the dialog opens
        // empty.
        if (currentType == 103) {
            if (TextUtils.isEmpty(name)) {
                zoneName = getResources().getString(R.string.no_go_zone_add_no_mop_zone);
            } else {
                zoneName = name;
            }
        } else if (currentType == 102) {
            if (TextUtils.isEmpty(name)) {
                zoneName = getResources().getString(R.string.no_go_zone_add_no_go_zone);
            } else {
                zoneName = name;
            }
        }

        EditZoneNameDialog dialog = new EditZoneNameDialog(
                this, zoneName, getString(R.string.common_save), 20);
        dialog.setListener((editView, editName) -> {
            updateZoneName(dialog, view, editView, editName);
        });
        dialog.show();
    }

    private void updateZoneName(EditZoneNameDialog dialog, EditRectPinView view, View editView, String editName) {
        // The dialog closes first, then the name is stored, the view is redrawn and the pin view
        // refreshes its data from the image view.
        dialog.dismiss();
        if (null != view) {
            view.setEditName(editName);
            mBinding.imageView.invalidate();
            view.refreshData(mBinding.imageView);
        }
    }

    @Override
    protected void initHeaderInfo(RobovacActivityT2260NogozoneBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                // Save is ignored while the map is empty.
                if (!isEmptyMap) {
                    checkZoneAndSendCmd();
                }
            }

            @Override
            public void onStartIconClick2() {
                NoGoZoneActivity.this.onBackPressed();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        VectorDrawableUtils.setSvgDrawableColor(binding.commonHeaderLayout.leftIcon, R.color.c2_light);
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.titleTv.set(getString(R.string.map_no_go_zone));
        headerInfo.titleColor.set(R.attr.c2_light);
        headerInfo.endTv.set(getString(R.string.common_save));
        headerInfo.endColor.set(R.attr.brand);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected T2260NoGoZoneVModel initViewModel() {
        return new T2260NoGoZoneVModel(mRobovac);
    }

    @Override
    protected int initLayout(Bundle params) {
        return R.layout.robovac_activity_t2260_nogozone;
    }

    @Override
    public void onDataChanged(RobovacT2260 robovac) {
        // Status updates matter only while a send awaits confirmation; forbidden-zone or
        // virtual-wall success or failure ends the wait.
        if (isCmdLoading) {
            T2260RobovacStatus status = robovac.getStatus();
            if (status.isForbiddenSucceed() || status.isVirtualSucceed()) {
                handlerVirtualWallAndForbidSuccess();
                reportToGA("Success");
            } else if (status.isForbiddenFailed() || status.isVirtualFailed()) {
                handlerVirtualWallAndForbidFail();
                reportToGA("Failure");
            }
        }
    }

    //**********************************以下自定义函数*******************************//

    private void startRobovacAndChargingHandlerListener() {
        mBinding.imageView.setOnMapClickListener(new DrawMapImageView.OnMapClickListener() {
            @Override
            public boolean onMapClick(int x, int y) {
                return false;
            }


            @Override
            public void onTouchDrawEnd(float desX, float desY) {//当前禁区结束后执行
                byte intersectInfo = checkRobovacAndChargingPile();
                showIntersectToast(intersectInfo);//与机器人或充电桩相交
            }
        });
    }

    private void drawMap() {
        // Map JSON cached for this device. Without it nothing is drawn and isEmptyMap stays true,
        // so save is disabled.
        String json = EufySpHelper.getT2260RobovacMapData(this, mDeviceId);
        if (TextUtils.isEmpty(json)) return;
        mMapData = new Gson().fromJson(json, T2260MapData.class);
        // Forbid zones are not editable on T226X and T226XEV product codes.
        mBinding.imageView.setForbidZoneEditable(!ProductTypeUtils.isT226XEVDevices(mRobovac.getProductCode()) && !ProductTypeUtils.isT226XDevices(mRobovac.getProductCode()));

        // Parses the grid, drops any room selection and skips the path so that only the map is
        // drawn; the task reports back through onPathBitmap.
        mMapData.setNeedParseMapData(true);
        mMapData.selectRoomIdSet.clear();
        mMapData.isDrawPath = false;
        DrawT2260PathTask.execute(mMapData, this);
    }

    /**
     * Builds the intersection bitmask by testing each line, and each rect flagged 102 or 103,
     * against whichever of the robot and charging pile circles is visible.
     */
    private byte checkRobovacAndChargingPile() {
        byte result = 0;
        //获取机器人和充电座的圆心和半径
        RobovacDraw robovacDraw = mBinding.imageView.getRobovacDraw();
        ChargingPileDraw chargingPileDraw = mBinding.imageView.getChargingPileDraw();
        PointF robovacPointF = robovacDraw.getDesPoint();
        PointF desPointF = chargingPileDraw.getDesPoint();
        float robovacRadius = robovacDraw.getCircleRadius();
        float chargingPileRadius = chargingPileDraw.getCircleRadius();
        //遍历禁区禁线，判断与机器人、充电座的位置关系
        List<TouchDrawable> touchDrawableList = mBinding.imageView.getTouchDrawableList();
        for (TouchDrawable touchDrawable : touchDrawableList) {
            if (touchDrawable instanceof EditLinePinView) {//禁线
                List<PointF> desPointFList = ((EditPinDrawable) touchDrawable).getDesPointFs();
                if (robovacDraw.getVisible()) {
                    result = checkPointListIntersect(result, INTERSECT_TYPE_FORBID_LINE_ROBOVAC, desPointFList, robovacPointF, robovacRadius);
                }
                if (chargingPileDraw.getVisible()) {
                    result = checkPointListIntersect(result, INTERSECT_TYPE_FORBID_LINE_CHARGINGPILE, desPointFList, desPointF, chargingPileRadius);
                }
            } else if (touchDrawable instanceof EditRectPinView) {//禁区
                EditRectPinView rectPinView = (EditRectPinView) touchDrawable;
                // Rects with any other flag never affect the result.
                if ((rectPinView.getFlag() != 102) && (rectPinView.getFlag() != 103)) {
                    continue;
                }
                List<PointF> desPointFList = ((EditPinDrawable) touchDrawable).getDesPointFs();
                if (robovacDraw.getVisible()) {
                    result = checkPointListIntersect(result, INTERSECT_TYPE_FORBID_RECT_ROBOVAC, desPointFList, robovacPointF, robovacRadius);
                }
                if (chargingPileDraw.getVisible()) {
                    result = checkPointListIntersect(result, INTERSECT_TYPE_FORBID_RECT_CHARGINGPILE, desPointFList, desPointF, chargingPileRadius);
                }
            }
        }
        return result;
    }

    private byte checkPointListIntersect(byte result, byte type, List<PointF> desPointFList, PointF pointF, float radius) {
        // A bit already set is not tested again, so the result only grows; for example, result
        // 0x08 with type 0x08 returns 0x08 without a distance check.
        if ((result & type) == 0) {
            if (checkIntersect(desPointFList, pointF, radius)) {
                result = (byte) (result | type);
            }
        }
        return result;
    }

    /**
     * Two points are treated as a wall segment and four as a rectangle; any other count, a null
     * list or point, or a radius of zero or less means no intersection.
     */
    private boolean checkIntersect(List<PointF> pointFList, PointF point, float radius) {
        if (pointFList == null || point == null || radius <= 0) {
            return false;
        }
        if (2 == pointFList.size()) {
            return checkLineIntersect(pointFList, point, radius);
        } else if (4 == pointFList.size()) {
            return checkRectIntersect(pointFList, point, radius);
        }
        return false;
    }

    //针对一条线段，判断点到线段之间的距离
    private boolean checkLineIntersect(List<PointF> pointFList, PointF point, float radius) {
        if (pointFList == null || point == null || radius <= 0) {
            return false;
        }
        if (2 != pointFList.size()) {
            return false;
        }
        double lineLen = DrawUtils.getDisToLineSegment(point, pointFList.get(0), pointFList.get(1));
        // Touching counts: a distance equal to the radius is an intersection.
        if (lineLen <= radius) {//与线相交
            return true;
        }
        return false;
    }

    //针对四个点，判断四个线段点到某一位置点的距离
    private boolean checkRectIntersect(List<PointF> pointFList, PointF point, float radius) {
        if (pointFList == null || point == null || radius <= 0) {
            return false;
        }
        if (4 != pointFList.size()) {
            return false;
        }
        // Relies on getDesPointFs giving corners in the order left-bottom, right-bottom,
        // right-top, left-top.
        PointF pointLB = pointFList.get(0);
        PointF pointRB = pointFList.get(1);
        PointF pointRT = pointFList.get(2);
        PointF pointLT = pointFList.get(3);
        //矩形的4个边之间的距离
        double lineBottomLen = DrawUtils.getDisToLineSegment(point, pointLB, pointRB);//下面的距离
        double lineLeftLen = DrawUtils.getDisToLineSegment(point, pointLB, pointLT);//左边的距离
        double lineRightLen = DrawUtils.getDisToLineSegment(point, pointRT, pointRB);//右边的距离
        double lineTopLen = DrawUtils.getDisToLineSegment(point, pointRT, pointLT);//上面的距离

        //左下点到上边、右边所在直线的距离
        double lineLTRT = DrawUtils.getDisToLine(pointLB, pointRT, pointLT);
        double lineLBRB = DrawUtils.getDisToLine(pointLB, pointRB, pointRT);

        // The circle reaches the rect when any edge lies within the radius.
        if ((lineBottomLen <= radius) || (lineLeftLen <= radius) || (lineRightLen <= radius) || (lineTopLen <= radius)) {//与线相交
            return true;
        }
        // Inside test: for a point between two opposite edges, the distances to them sum to the
        // gap between them. For example, in a rect 10 wide and 4 tall, a point 3 right and 2 up
        // from LB gives 2+2=4 and 3+7=10, so it is inside; at 6 up, 6+2=8 differs from 4, so it is
        // outside. The sums are compared with isDoubleEquals rather than ==.
        if (DrawUtils.isDoubleEquals((lineBottomLen + lineTopLen), lineLTRT)) {
            if (DrawUtils.isDoubleEquals((lineLeftLen + lineRightLen), lineLBRB)) {//在矩形内
                return true;
            }
        }
        return false;
    }

    private void checkZoneAndSendCmd() {
        byte interSectInfo = checkRobovacAndChargingPile();
        // A blocking dialog appears when the charging pile is touched; in that case nothing is
        // sent until the shape is moved.
        boolean showDialog = showIntersectDialog(interSectInfo);//与机器人或充电桩相交，相交时，不下发禁区禁线给机器人
        if (!showDialog) {
            sendSaveCmd();
        }
    }

    private void sendSaveCmd() {
        // Groups shapes by kind: lines become walls, rects flagged 102 go to forbidEdit and 103 to
        // noMopEdit, and other rects are dropped. Source points are sent, not the display points
        // used in the intersect check.
        List<TouchDrawable> touchDrawableList = mBinding.imageView.getTouchDrawableList();
        List<ZoneDataBean> wallEdit = new LinkedList<>();
        List<ZoneDataBean> forbidEdit = new LinkedList<>();
        List<ZoneDataBean> noMopEdit = new LinkedList<>();
        for (TouchDrawable touchDrawable : touchDrawableList) {
            if (touchDrawable instanceof EditLinePinView) {
                ZoneDataBean zoneDataBean = new ZoneDataBean();
                zoneDataBean.setPointFs(((EditLinePinView) touchDrawable).getSrcPoint());
                wallEdit.add(zoneDataBean);
            } else if (touchDrawable instanceof EditRectPinView) {
                EditRectPinView editRectPinView = (EditRectPinView) touchDrawable;
                int flag = editRectPinView.getFlag();
                ZoneDataBean zoneDataBean = new ZoneDataBean();
                zoneDataBean.setZoneName(editRectPinView.getEditName());
                zoneDataBean.setPointFs(editRectPinView.getSrcPoint());
                if (102 == flag) {
                    forbidEdit.add(zoneDataBean);
                    LogUtil.logMessage(" \u7981\u533a\u4e0a\u62a5\u6570\u636e", Arrays.toString(forbidEdit.toArray()));

                } else if (103 == flag) {
                    noMopEdit.add(zoneDataBean);
                }
            }
        }
        // The loading dialog stays up until handlerVirtualWallAndForbidSuccess or
        // handlerVirtualWallAndForbidFail dismisses it.
        showDialog();
        // The last map id comes from ZoneIDsManager; both ids and the tag reach only the T218X
        // controller call.
        zonesEdit(mMapData != null ? mMapData.mapId : 12345L, ZoneIDsManager.getLasterMapId(), "AK", wallEdit, forbidEdit, noMopEdit);

    }

    /**
     * Same charging-pile test as showIntersectDialog, but shown as a toast during editing; returns
     * whether it warned.
     */
    private boolean showIntersectToast(byte intersectInfo) {
        boolean showDialog;
        if ((intersectInfo & INTERSECT_TYPE_FORBID_LINE_CHARGINGPILE) != 0) {//与充电座相交,以下皆为修改禁区禁线时提示框
            showDialog = true;
            EufyToast.showResource(NoGoZoneActivity.this, R.string.no_go_zone_dialog);
        } else if ((intersectInfo & INTERSECT_TYPE_FORBID_RECT_CHARGINGPILE) != 0) {
            showDialog = true;
            EufyToast.showResource(NoGoZoneActivity.this, R.string.no_go_zone_dialog);
        } else {//没有相交，不进行弹框
            showDialog = false;

        }
        return showDialog;
    }

    private boolean showIntersectDialog(byte intersectInfo) {
        // Built once and reused on later saves.
        if (null == mEufyIntersectDialog) {
            mEufyIntersectDialog = new EufyDialog.Builder()
                    .setDescribeText(R.string.no_go_zone_dialog)
                    .setMessageRes(R.string.common_ok_all_caps)
                    .builder(this);
        }

        boolean showDialog;
        if ((intersectInfo & INTERSECT_TYPE_FORBID_LINE_CHARGINGPILE) != 0) {//与充电座相交,以下皆为修改禁区禁线时提示框
            showDialog = true;
            mEufyIntersectDialog.updateDescribe(R.string.no_go_zone_dialog);
        } else if ((intersectInfo & INTERSECT_TYPE_FORBID_RECT_CHARGINGPILE) != 0) {
            showDialog = true;
            mEufyIntersectDialog.updateDescribe(R.string.no_go_zone_dialog);
        } else {//没有相交，不进行弹框
            showDialog = false;

        }
        if (showDialog) {
            mEufyIntersectDialog.show();
        }
        return showDialog;
    }

    private void showModifyDataDialog() {
        // Built once. The left button leaves without saving; the right button runs the same save
        // path as the header, which can still stop at the intersect dialog.
        if (null == mModifyDialog) {
            mModifyDialog = new EufyDialog.Builder()
                    .setDescribeText(R.string.no_go_zone_not_save_dialog)
                    .setLeftBtnText(R.string.option_do_not_save)
                    .setRightBtnText(R.string.common_yes)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onLeftBtnClick(EufyDialog eufyDialog, View view) {
                            super.onLeftBtnClick(eufyDialog, view);
                            finish();
                        }

                        @Override
                        public void onRightBtnClick(EufyDialog eufyDialog, View view) {
                            super.onRightBtnClick(eufyDialog, view);
                            checkZoneAndSendCmd();
                        }
                    })
                    .builder(this);
        }

        // The isShowing check avoids reopening the dialog on repeated back presses.
        if (!mModifyDialog.isShowing()) {
            mModifyDialog.show();
        }
    }

    /**
     * 机器人运行中时暂停机器人
     */
    private void stopRobovac() {
        if (null == mRobovac) return;
        if (isRobovacRunning) {
            continueOrPause(false, null);
        }
    }

    private void continueOrPause(boolean value, ICmdCallback callback) {
        // Only pause requests (false) set isPaused; resuming with true does not clear it.
        if (!value) {
            isPaused = true;
        }
        mRobovac.continueOrPause(value, callback);
    }

    /**
     * T218X devices get a controller call carrying the map ids and tag, and finish as soon as the
     * callback reports success. Other devices treat callback success only as sent, then wait up to
     * OVER_TIME for onDataChanged to report the outcome.
     */
    private void zonesEdit(long curMapId, long lastMapId, String tag, List<ZoneDataBean> wallEdit, List<ZoneDataBean> forbidEdit, List<ZoneDataBean> noMopEdit) {
        if (null == mRobovac) return;
        ICmdCallback cmdCallback = new ICmdCallback() {
            @Override
            public void onSuccess() {
                if (null == mRobovac) return;
                if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
                    handlerVirtualWallAndForbidSuccess();
                    reportToGA("Success");
                } else {
                    isCmdLoading = true;
                    // The timer is posted on the image view; if a status update ends the wait
                    // first, isCmdLoading is false and the timeout does nothing.
                    mBinding.imageView.postDelayed(() -> onCmdTimeout(), OVER_TIME);//10s超时定时器
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Errors end the wait at once and keep the screen open for another try.
                handlerVirtualWallAndForbidFail();
                reportToGA(String.format("Failure", errorCode));
            }

            private void onCmdTimeout() {
                if (isCmdLoading) {//请求超时没有数据返回
                    handlerVirtualWallAndForbidFail();
                    reportToGA("OverTime");
                }
            }
        };
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            ((RobovacT2182Controller) mRobovac.getController()).sendVirtualWallAndForbidCmd(curMapId, lastMapId, tag, wallEdit, forbidEdit, noMopEdit, cmdCallback);

        } else {
            mRobovac.getController().sendVirtualWallAndForbidCmd(wallEdit, forbidEdit, noMopEdit, cmdCallback);
        }
    }

    private void reportToGA(String label) {
        GATrackerTools.getInstance().sendGATracker("T226X_NoGoZone", "Edit", label, mDeviceId);
    }

    private void handlerVirtualWallAndForbidSuccess() {

        // Clearing the flag first stops a later timeout or status update from reporting the
        // outcome again.
        isCmdLoading = false;
        dismissDialog();
        EufyToast.showResource(NoGoZoneActivity.this, R.string.common_saved);
        // finish() leads to onPause with isFinishing true, which may resume the robot.
        finish();
    }

    private void handlerVirtualWallAndForbidFail() {
        isCmdLoading = false;
        dismissDialog();
        EufyToast.showResource(NoGoZoneActivity.this, R.string.check_the_network_try_again_tips);
    }

    private List<Area> transformToAreas(List<ZoneModel> dataList) {
        return new LinkedList<>();
    }

    private int currentType = -1;

    private void showMapState() {
        // A width or height of 1 or less counts as no map: the empty-state layout shows and the
        // map view is hidden.
        if (mMapData == null || mMapData.mapWidth <= 1 || mMapData.mapHeight <= 1) {
            isEmptyMap = true;
            mBinding.llEmptyMap.setVisibility(View.VISIBLE);
            mBinding.imageView.setVisibility(View.INVISIBLE);
        } else {
            isEmptyMap = false;
            mBinding.imageView.setVisibility(View.VISIBLE);
            mBinding.llEmptyMap.setVisibility(View.GONE);
        }
        // For T218X codes, the no-mop label follows water mop support, matching the check in
        // initComp.
        if (ProductTypeUtils.isT218XDevices(mMapData.getProductCode())) {
            if (mRobovac.isSuportWaterMop()) {
                mBinding.tvL35NoMopZone.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvL35NoMopZone.setVisibility(View.GONE);
            }
        }

    }
}
