/*
 * Screen for editing a robot vacuum map's rooms: the user taps rooms to select them, then merges,
 * divides, renames or resets them. initData looks up the device by mDeviceId; initComp pauses it,
 * registers for map and data updates, and renders the cached map through DrawT2260PathTask, whose
 * bitmap arrives in onPathBitmap. Each tap toggles a room in selectRoomIdSet, redraws, and sets
 * button alpha, which the click handlers read back as their enabled state. mCurStatus tracks which
 * edit the confirm bar shows. mResultStatus tracks which sent command awaits its outcome;
 * onDataChanged routes that outcome to a result handler, and a 30-second timer reports failure
 * otherwise.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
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
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.RobovacActivityT2260EditRoomBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.device.device.robovac.map.MapLaserRegisterHelper;
import com.dortevex.renvevik.device.device.robovac.map.OnMapCallBackListener;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.robovac.path.t2260.DrawT2260PathTask;
import com.dortevex.renvevik.robovac.path.t2260.IntSet;
import com.dortevex.renvevik.robovac.path.t2260.ParserLayerUtils;
import com.dortevex.renvevik.robovac.path.t2260.RoomColorUtils;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.EditDividePinView;
import com.dortevex.renvevik.robovac.vmodel.T2260EditRoomVModel;
import com.dortevex.renvevik.utils.T2260MapUtil;
import com.dortevex.lib_tuya.controller.RobovacT2260BaseController;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/robovac/map/t2260/edit_room")
public class EditRoomActivity extends BaseActivity<RobovacActivityT2260EditRoomBinding, T2260EditRoomVModel>
        implements DrawMapImageView.OnRoomClickListener, DrawT2260PathTask.OnPathBitmapCallBack, OnMapCallBackListener,
        OnDataObserver<RobovacT2260> {

    //选中房间的上限
    private static final int SELECT_ROOM_MAX_SIZE = 2;

    /**
     * Status codes shared by mCurStatus and mResultStatus; STATUS_NONE means no edit is open, or
     * no result is awaited.
     */
    private static final int STATUS_MERGE_ROOM = 100;

    private static final int STATUS_DIVIDE_ROOM = 101;

    /**
     * Marks a sent reset-rooms command awaiting its result; only mResultStatus ever takes this
     * value.
     */
    private static final int STATUS_RESET_DIVIDE_ROOM = 102;

    private static final int STATUS_NONE = 103;

    /**
     * Milliseconds (30 s) a sent merge, divide or reset command may wait for a device result
     * before its timer reports failure.
     */
    private static final long OVER_TIME = 30000;

    /**
     * Injected from the launch extra "deviceId" by the generated router injector; initData uses it
     * to find the device.
     */
    @Autowired(name = "deviceId")
    String mDeviceId;

    /**
     * Map being edited, including the selection list; stays null if no saved map was found, and
     * map updates are then ignored.
     */
    private T2260MapData mMapData;

    private RobovacT2260BaseController mRobovacController;
    private RobovacT2260 mRobovac;

    /**
     * Starts false so the first rendered bitmap resets the zoom; room taps set it true so later
     * redraws keep the user's zoom.
     */
    private boolean isKeepScale = false;//是否保持原来的放大比例

    /**
     * Draggable divide line, created on the first divide and reused afterwards; added to the map
     * view while dividing and removed on cancel.
     */
    private EditDividePinView mDivideLineDrawable;

    /**
     * Reset confirmation dialog, built on first use and reused afterwards.
     */
    private EufyDialog mResetDialog = null;

    /**
     * Which edit the confirm bar is open for; while not STATUS_NONE, Back cancels the edit instead
     * of leaving the screen.
     */
    private int mCurStatus = STATUS_NONE;
    /**
     * Which sent command awaits a device result; onDataChanged and the timeout timers act only
     * while it matches, and every outcome returns it to STATUS_NONE.
     */
    private int mResultStatus = STATUS_NONE;
    /**
     * Incremented on each successful merge send, so a merge timeout timer can tell whether a newer
     * merge send has replaced it.
     */
    private int mMergeTimerSeq = 0;

    @Override
    protected void initComp(Bundle savedInstanceState) {

        setDarkModeStatusBar();

        VectorDrawableUtils.setSvgDrawableColor(mBinding.commonHeaderLayout.leftIcon, R.color.c2_light);

        // Relies on mRobovac from initData; once registered, the device calls onDataChanged, which
        // is where command outcomes are read.
        mRobovacController = mRobovac.getController();
        mRobovac.registerDataChangeObserver(this);

        //停止机器
        stopRobovac();
        //注册监听
        MapLaserRegisterHelper.addMapCallBackListener(this);

        //设置监听
        mBinding.imageView.setOnRoomClickListener(this);
        // Edit type 5 set here is also restored when an edit is cancelled or a divide starts.
        mBinding.imageView.setInvisibleFlag((byte) 33);
        mBinding.imageView.setEditType(5);
        mBinding.imageView.setShowSelectRoomNum(false);

        //读取本地地图数据
        String mapData = EufySpHelper.getT2260RobovacMapData(this, mDeviceId);
        // Only the locally saved JSON map is drawn at start; live updates are applied on top of
        // it, because they are ignored while mMapData is null.
        if (!TextUtils.isEmpty(mapData)) {
            mMapData = new Gson().fromJson(mapData, T2260MapData.class);
            mMapData.setNeedParseMapData(true);
            // Dropping any selection stored with the saved map makes a restored map start with no
            // room selected.
            mMapData.selectRoomIdSet.clear();
            drawMap(mMapData);
        }

        // Runs even without a saved map; null data dims every button.
        handlerBtnEnable(mMapData);

    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.robovac_activity_t2260_edit_room;
    }

    @Override
    protected void initHeaderInfo(RobovacActivityT2260EditRoomBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.titleTv.set(getString(R.string.map_edit_room));
        headerInfo.titleColor.set(R.attr.c2_light);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected boolean initData() {

        // initComp and every callback use mRobovac, so they rely on this lookup having found a
        // device for mDeviceId.
        mRobovac = (RobovacT2260) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (mRobovac == null) return false;

        return super.initData();

    }

    private void enableDivideAndRenameBtn() {
        // Alpha is the enabled state: 1 means available and 0.3 unavailable, since the click
        // handlers treat alpha below 0.9 as disabled. This pattern fits exactly one selected room.
        mBinding.editZoomMerge.setAlpha(0.3f);
        mBinding.editZoomDivide.setAlpha(1f);
        mBinding.editZoomRename.setAlpha(1f);
    }

    private void resetBtn() {
        mBinding.editZoomMerge.setAlpha(0.3f);
        mBinding.editZoomDivide.setAlpha(0.3f);
        mBinding.editZoomRename.setAlpha(0.3f);
    }

    private void enableMergeBtn() {
        mBinding.editZoomMerge.setAlpha(1f);
        mBinding.editZoomDivide.setAlpha(0.3f);
        mBinding.editZoomRename.setAlpha(0.3f);
    }

    private void drawMap(T2260MapData mapData) {
        // Rendering is asynchronous through DrawT2260PathTask with this activity as callback; the
        // finished bitmap arrives in onPathBitmap. A null map draws nothing.
        if (mapData != null) {
            //清除路径数据后重新绘制
            mapData.pathData = null;
            mapData.clearPathCoordinateData();
            DrawT2260PathTask.execute(mapData, this);
        }
    }

    @Override
    public void onSweeperMapUpdate(String deviceId, int infoType, byte[] mapData) {
        // Accepts only updates for this device and only once a map exists; infoType 20002 carries
        // map bytes that are merged into mMapData and redrawn, while other types are only logged.
        if (!TextUtils.equals(deviceId, mRobovac.getId())) {
            LogUtil.w(this, "onSweeperMapUpdate() error deviceId = " + deviceId);
            return;
        }

        if (mMapData == null) {
            LogUtil.w(this, "onSweeperMapUpdate() error mMapData is null");
            return;
        }

        LogUtil.d(this, "startReceiveSweeperData() infoType = " + infoType
                + ", length = " + mapData.length);

        if (20002 == infoType) {

            mMapData.updateMapData(mapData);

            //拿到数据后，重新绘制
            drawMap(mMapData);

            handlerBtnEnable(mMapData);

            LogUtil.d(this, "onSweeperMapUpdate() deviceId = " + deviceId);

        }
    }

    @Override
    public void onSweeperMapLayeredUpdate(String deviceId, BaseLayerModel response) {
        LogUtil.d(logTag, "onSweeperMapLayeredUpdate() respond = " + response);
        if (!TextUtils.equals(deviceId, mRobovac.getId())) {
            return;
        }
        if (response == null) {
            return;
        }

        // Layered updates are merged only into an existing non-empty map, and the result is drawn
        // as point lists straight on the view without rendering a new bitmap through drawMap.
        if (mMapData == null || mMapData.isMapDataEmpty()) {
            return;
        }

        mMapData = ParserLayerUtils.parserLayerModelToMapData(mMapData, response);
        mBinding.imageView.drawMapDataPointList(mMapData);
    }

    private void handlerBtnEnable(T2260MapData mapData) {

        // Sets button alpha from the selection. None dims all buttons, and one enables divide and
        // rename. Two or more enable merge only if checkLinked finds them connected; for the three
        // product families checked below, exactly SELECT_ROOM_MAX_SIZE rooms are also required.
        // Example: three connected rooms dim every button on such a device but enable merge on
        // others.
        if (mapData == null || mapData.selectRoomIdSet.isEmpty()) {
            resetBtn();
        } else {

            if (1 == mapData.selectRoomIdSet.size()) {
                enableDivideAndRenameBtn();
            } else {
                if (checkLinked(mapData)) {//连通的->可合并

                    if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())
                            || ProductTypeUtils.isT226XDevices(mRobovac.getProductCode())
                            || ProductTypeUtils.isT226XEVDevices(mRobovac.getProductCode())) {
                        if (mRobovac == null) return;
                        if (mapData.selectRoomIdSet.size() == SELECT_ROOM_MAX_SIZE)
                            enableMergeBtn();
                        else
                            resetBtn();
                    } else {//除T218X手内的，都支持合并
                        enableMergeBtn();
                    }

                } else {
                    resetBtn();
                }
            }
        }
    }

    /**
     * 编辑中返回时取消编辑
     */
    @Override
    public void onBackPressed() {
        if (mCurStatus != STATUS_NONE) {
            // Leaves the open edit the same way as tapping the cancel control.
            mBinding.cancelIm.performClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters both listeners added in initComp so the closed screen receives no more
        // device or map callbacks.
        if (mRobovac != null) {
            mRobovac.unregisterDataChangeObserver(this);
        }

        MapLaserRegisterHelper.removeMapCallBackListener(this);
    }

    /*
     * description : 判断选择的房间是否连通
     */
    private boolean checkLinked(T2260MapData mapData) {
        // Grows a connected set outward from the first selected room. linkedRooms holds every room
        // adjacent to a room already reached, and any unchecked selected room found there is
        // reached too, until a full pass reaches nothing new. Needs at least one selected room.
        // Example: selection [3,5,7] with 3–5 and 5–7 adjacent: linked starts {5} and check {5,7};
        // 5 is reached, adding {3,7}; then 7; check ends empty, so true. For [3,9] with 9 not
        // adjacent to 3, {9} stays, so false.
        IntSet checkRoomIds = new IntSet();/*用于检测的集合*/
        IntSet linkedRooms = new IntSet();/*已经连通的房间*/

        checkRoomIds.addAll(mapData.selectRoomIdSet);
        //从第一个连通房间开始查找,检测的集合也要把第一个房间移除
        linkedRooms.addAll(mapData.roomIdRelationship.get(checkRoomIds.getValue(0)));
        // The starting room counts as reached, so it is dropped from the rooms still to check.
        checkRoomIds.remove(checkRoomIds.getValue(0));

        boolean findLinkRoom = true;
        //遍历--直到没有找到已经连通的房间为止
        while (findLinkRoom) {
            findLinkRoom = false;

            for (Integer roomId : mapData.selectRoomIdSet) {

                //如果存在于选择房间
                if (checkRoomIds.contains(roomId)) {
                    //如果查找到已经联通的房间
                    if (linkedRooms.contains(roomId)) {
                        //从检测的集合中移除
                        checkRoomIds.remove(roomId);
                        //把该房间的所有连通房间，添加到已经连通的房间集合中
                        linkedRooms.addAll(mapData.roomIdRelationship.get(roomId));
                        // A room reached in this pass can make other rooms reachable, so another
                        // full pass is needed.
                        findLinkRoom = true;
                    }
                }

            }
        }

        //如果没有找到集合为0，即为连通
        return checkRoomIds.size() == 0;
    }

    @Override
    public boolean onRoomClick(int roomId) {
        LogUtil.d(this, "onRoomClick() roomId = " + roomId);

        // While the confirm bar is up, taps are rejected so the selection a merge or divide will
        // use cannot change.
        if (mBinding.confirmEditRoomLayout.getVisibility() == View.VISIBLE) {
            LogUtil.d(this, "onMapClick() confirmEditRoomLayout VISIBLE");
            return false;
        }

        // The product family decides which room ids RoomColorUtils accepts as valid.
        boolean isT218x = ProductTypeUtils.isT218XDevices(mMapData.getProductCode());

        //房间号有效范围判断
        if (-1 == roomId || !RoomColorUtils.checkRoomId(roomId, isT218x)) {
            return false;
        }

        //该房间号是否被选中
        boolean isContains = mMapData.selectRoomIdSet.contains(roomId);

        if (roomId >= 0) {
            if (isContains) {//如果该房间已选中->从已选中房间移除
                // The Integer cast makes List.remove drop the element with this value rather than
                // the element at this index.
                mMapData.selectRoomIdSet.remove((Integer) roomId);
            } else {//未选中->添加到已选中房间
                mMapData.selectRoomIdSet.add(roomId);
            }
        } else {
            // Negative ids other than -1 also end here, changing nothing.
            return false;
        }

        // Keeps the user's zoom when this redraw's bitmap arrives in onPathBitmap.
        isKeepScale = true;

        drawMap(mMapData);

        handlerBtnEnable(mMapData);

        return true;
    }

    public void onMergeClick(View view) {
        LogUtil.d(this, "onMergeClick()");
        // Alpha below 0.9 means handlerBtnEnable dimmed the button, so the tap only explains why
        // merging is unavailable.
        if (mBinding.editZoomMerge.getAlpha() < 0.9f) {
            EufyToast.showResource(this, R.string.toast_merge_room_unavailable_1);
            return;
        }

        // Opening the confirm bar locks the selection; the command itself is sent from
        // onEditRoomConfirm.
        mCurStatus = STATUS_MERGE_ROOM;

        mBinding.confirmEditRoomDes.setText(R.string.edit_room_merge_dialog);
        mBinding.confirmEditRoomLayout.setVisibility(View.VISIBLE);
    }

    public void onEditRoomCancel(View view) {
        LogUtil.d(this, "onEditRoomCancel()");

        // Removes the divide line only when a divide was open, then restores edit type 5, hides
        // the confirm bar and clears mCurStatus; the selection is kept.
        if (STATUS_DIVIDE_ROOM == mCurStatus) {
            if (null != mDivideLineDrawable) {
                mBinding.imageView.removePinDrawable(mDivideLineDrawable);
                mBinding.imageView.invalidate();
            }
        }

        mBinding.imageView.setEditType(5);

        mBinding.confirmEditRoomLayout.setVisibility(View.GONE);

        mCurStatus = STATUS_NONE;
    }

    public void onEditRoomConfirm(View view) {
        LogUtil.d(this, "onEditRoomConfirm()");
        // Sends the command for the open edit; the bar stays open, and the outcome comes through
        // the command callback and later onDataChanged.
        if (STATUS_DIVIDE_ROOM == mCurStatus) {
            int roomId = mDivideLineDrawable.getDivideRoomId();
            List<PointF> pointList = mDivideLineDrawable.getSrcPoint();
            // The divide line's first two source points are sent as the cut, so fewer than two
            // cannot form one.
            if (pointList.size() < 2) {
                LogUtil.e(this, "onEditRoomConfirm().sendDivideRoomCmd() error list = " + pointList);
                return;
            }

            // When isCanDivide is false nothing is sent, and the bar stays open so the line can be
            // moved.
            if (mDivideLineDrawable.isCanDivide()) {
                mRobovacController.sendDivideRoomCmd(roomId, pointList.get(0), pointList.get(1), mDivideCmdCallback);
            } else {
                EufyToast.showResource(this, R.string.edit_room_devide_toast_intersect);
            }

        } else if (STATUS_MERGE_ROOM == mCurStatus) {
            List<Integer> roomList = mMapData.selectRoomIdSet;
            if (roomList == null) {
                LogUtil.e(this, "onEditRoomConfirm().sendMergeRoomCmd() error selectRoomIdSet = "
                        + mMapData.selectRoomIdSet);
                return;
            }
            // The whole selection list is sent; handlerBtnEnable enabled merge only for connected
            // rooms.
            mRobovacController.sendMergeRoomCmd(roomList, mMergeCmdCallback);

        }
    }

    /*
     * description : 合并
     */
    private void handlerMergeRoomFail() {
        // Shared by the merge timeout and a reported merge failure; resetting mResultStatus makes
        // later data changes and timers skip merge handling.
        dismissDialog();
        mResultStatus = STATUS_NONE;
        EufyToast.showResource(this, R.string.edit_room_fail_toast);
    }

    /**
     * Handles only whether the command was sent; the merge outcome itself arrives later through
     * onDataChanged.
     */
    private ICmdCallback mMergeCmdCallback = new ICmdCallback() {

        @Override
        public void onError(String errorCode, String errorMsg) {
            // A send failure leaves mResultStatus unchanged, so no progress dialog or timer is
            // started.
            EufyToast.showResource(EditRoomActivity.this, R.string.common_failed);
            // The format string has no specifier, so the label is always "Failure" and errorCode is not
            // included.
            reportToGA("Merge", String.format("Failure", errorCode));
        }

        @Override
        public void onSuccess() {
            mResultStatus = STATUS_MERGE_ROOM;
            showDialog();

            LogUtil.d(logTag, "mMergeCmdCallback send onSuccess");

            // Example: a merge sent as seq 1 succeeds, then a second merge is sent as seq 2 within
            // 30 s; the first timer sees 1 ≠ 2 and does nothing, leaving the second timer to
            // judge.
            final int timerSeq = ++mMergeTimerSeq;
            mBinding.imageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fails only if the screen is still open, no newer merge was sent, and the
                    // result is still awaited; a reported result has already reset mResultStatus.
                    if (!EditRoomActivity.this.isFinishing()
                            && timerSeq == mMergeTimerSeq
                            && STATUS_MERGE_ROOM == mResultStatus) {
                        LogUtil.d(logTag, "mMergeCmdCallback OVER_TIME");
                        handlerMergeRoomFail();
                        reportToGA("Merge", "OverTime");
                    }
                }
            }, OVER_TIME);

        }
    };

    private void processMergeRoomResult() {
        // Runs on each device data change while a merge is awaited; if the device reports neither
        // success nor failure yet, it keeps waiting. Success clears the selection and leaves edit
        // mode through the cancel control.
        if (mRobovac.isRoomsMergerSucceed()) {
            dismissDialog();
            mResultStatus = STATUS_NONE;
            EufyToast.showResource(this, R.string.common_success);
            mMapData.selectRoomIdSet.clear();
            mBinding.cancelIm.performClick();
            reportToGA("Merge", "Success");
        } else if (mRobovac.isRoomsMergerFailed()) {
            handlerMergeRoomFail();
            reportToGA("Merge", "Failure");
        }
    }


    public void onDivideClick(View view) {
        LogUtil.d(this, "onDivideClick()");
        if (mBinding.editZoomDivide.getAlpha() < 0.9f) {
            EufyToast.showResource(this, R.string.edit_room_devide_guide);
            return;
        }

        mCurStatus = STATUS_DIVIDE_ROOM;

        if (1 != mMapData.selectRoomIdSet.size()) {
            return;
        }

        int roomId = mMapData.selectRoomIdSet.get(0);
        // The single selected room's bounds place the line horizontally across its vertical
        // center, reaching 1 unit past each side when first created.
        RectF rectF = mMapData.getRoomRect(roomId);

        if (null == mDivideLineDrawable) {
            mDivideLineDrawable = EditDividePinView.createDivideLine(mBinding.imageView,
                    new PointF(rectF.left - 1, rectF.centerY()),
                    new PointF(rectF.right + 1, rectF.centerY()));
        } else {
            // A reused line has its points replaced instead of a new view being built.
            List<PointF> list = new LinkedList<>();
            list.add(new PointF(rectF.left, rectF.centerY()));
            list.add(new PointF(rectF.right, rectF.centerY()));
            mDivideLineDrawable.updateScrPoint(list);
        }

        mBinding.imageView.setEditType(5);
        mDivideLineDrawable.setDivideRoomId(roomId);
        mDivideLineDrawable.setEditAble(true);
        // The line is made editable and added to the map view so the user can drag it before
        // confirming.
        mBinding.imageView.addPinDrawable(mDivideLineDrawable);
        mBinding.imageView.invalidate();

        LogUtil.d(this, "onDivideClick() isEditAble = " + mDivideLineDrawable.isEditAble());

        mBinding.confirmEditRoomDes.setText(R.string.edit_room_devide_dialog);
        mBinding.confirmEditRoomLayout.setVisibility(View.VISIBLE);
    }

    /*
     * description : 分割
     */
    private void handlerDivideRoomFail() {
        // Shared by the divide timeout and a reported divide failure; resetting mResultStatus
        // makes later data changes and timers skip divide handling.
        dismissDialog();
        mResultStatus = STATUS_NONE;
        EufyToast.showResource(this, R.string.edit_room_fail_toast);
    }

    /**
     * Tracks only the send: onSuccess enters the awaiting state, shows the progress dialog and
     * arms a 30-second timeout.
     */
    private ICmdCallback mDivideCmdCallback = new ICmdCallback() {

        @Override
        public void onError(String errorCode, String errorMsg) {
            EufyToast.showResource(EditRoomActivity.this, R.string.common_failed);
            reportToGA("Divide", String.format("Failure", errorCode));
        }

        @Override
        public void onSuccess() {
            mResultStatus = STATUS_DIVIDE_ROOM;

            showDialog();

            LogUtil.d(logTag, "mDivideCmdCallback send onSuccess");

            mBinding.imageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Times out only while the screen is open and a divide result is still
                    // awaited; a reported result has already reset mResultStatus.
                    if (!EditRoomActivity.this.isFinishing()
                            && STATUS_DIVIDE_ROOM == mResultStatus) {
                        LogUtil.d(logTag, "mDivideCmdCallback OVER_TIME");
                        handlerDivideRoomFail();
                        reportToGA("Divide", "OverTime");
                    }
                }
            }, OVER_TIME);
        }
    };

    private void processDivideRoomResult() {
        // Follows the merge result handling: neither flag set means keep waiting, and success
        // clears the selection and leaves edit mode.
        if (mRobovac.isRoomSplitSucceed()) {
            dismissDialog();
            mResultStatus = STATUS_NONE;
            EufyToast.showResource(this, R.string.common_success);
            mMapData.selectRoomIdSet.clear();
            mBinding.cancelIm.performClick();
            reportToGA("Divide", "Success");
        } else if (mRobovac.isRoomSplitFailed()) {
            handlerDivideRoomFail();
            reportToGA("Divide", "Failure");
        }
    }

    public void onRenameClick(View view) {
        LogUtil.d(this, "onRenameClick()");
        if (mBinding.editZoomRename.getAlpha() < 0.9f) {
            EufyToast.showResource(this, R.string.edit_room_rename_guide);
            return;
        }

        if (mMapData == null || mMapData.selectRoomIdSet == null || mMapData.selectRoomIdSet.isEmpty()) {
            EufyToast.showResource(this, R.string.common_failed);
            return;
        }

        // Rename opens a separate screen and passes the first selected room's id, its current name
        // and the device id.
        int roomId = mMapData.selectRoomIdSet.get(0);

        String roomOldName = mMapData.roomNameArray.get(roomId);
        // roomNameArray is looked up by room id; a missing or empty name is passed as an empty
        // string.
        if (TextUtils.isEmpty(roomOldName)) {
            roomOldName = "";
        }

        Bundle bundle = new Bundle();
        bundle.putInt("room_id", roomId);
        bundle.putString("room_old_name", roomOldName);
        bundle.putString("deviceId", mRobovac.getId());

        ARouterUtils.startActivity("/robovac/map/t2260/edit_room/rename", bundle);
    }

    public void onMergeOneRoomClick(View view) {
        LogUtil.d(this, "onMergeOneRoomClick()");
        // Reset needs confirmation: the dialog is shown only if not already showing, and its right
        // button sends the reset command.
        if (null == mResetDialog) {
            mResetDialog = new EufyDialog.Builder()
                    .setDescribeText(R.string.edit_room_reset_dialog)
                    .setLeftBtnText(R.string.common_cancel)
                    .setRightBtnText(R.string.common_yes)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onRightBtnClick(EufyDialog dialog, View v) {
                            super.onRightBtnClick(dialog, v);
                            sendResetRoomsCmd();
                        }
                    }).setCancelable2(true)
                    .builder(this);
        }
        if (!mResetDialog.isShowing()) {
            mResetDialog.show();
        }
    }

    private void stopRobovac() {
        // Pauses the device only if it is on, using continueOrPause when its status reports
        // continuing and startOrPause otherwise; both ask for pause and pass no callback.
        if (mRobovac.isTurnOn()) {
            if (mRobovac.getStatus().isContinue()) {
                mRobovac.continueOrPause(false, null);
            } else {
                mRobovac.startOrPause(false, null);
            }
        }
    }

    /*
     * description : 重置房间
     */
    private void sendResetRoomsCmd() {
        // Unlike merge and divide, reset is sent straight from the dialog with no confirm bar, so
        // mCurStatus is untouched.
        LogUtil.d(this, "sendResetRoomsCmd()");

        mRobovacController.sendResetRoomsCmd(new ICmdCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                EufyToast.showResource(EditRoomActivity.this, R.string.common_failed);
                reportToGA("ResetRoom", String.format("Failure", errorCode));
            }

            @Override
            public void onSuccess() {
                // The awaited outcome then comes through onDataChanged and processResetRoomResult.
                mResultStatus = STATUS_RESET_DIVIDE_ROOM;

                LogUtil.d(logTag, "sendResetRoomsCmd send onSuccess");
                showDialog();

                mBinding.imageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Times out only while the screen is open and a reset result is still
                        // awaited.
                        if (!EditRoomActivity.this.isFinishing()
                                && STATUS_RESET_DIVIDE_ROOM == mResultStatus) {
                            LogUtil.d(logTag, "sendResetRoomsCmd OVER_TIME");
                            handlerResetRoomFail();
                            reportToGA("ResetRoom", "OverTime");
                        }
                    }
                }, OVER_TIME);
            }
        });
    }

    private void handlerResetRoomFail() {
        dismissDialog();
        mResultStatus = STATUS_NONE;
        EufyToast.showResource(this, R.string.edit_room_fail_toast);
    }

    private void processResetRoomResult() {
        // Reset flags are read from the device status. Success only closes the dialog and shows a
        // toast, leaving the selection and map as they are; no flag yet means keep waiting.
        if (mRobovac.getStatus().isResetRoomsSucceed()) {
            dismissDialog();
            mResultStatus = STATUS_NONE;
            EufyToast.showResource(this, R.string.common_success);
            reportToGA("ResetRoom", "Success");
        } else if (mRobovac.getStatus().isResetRoomsFailed()) {
            handlerResetRoomFail();
            reportToGA("ResetRoom", "Failure");
        }
    }

    @Override
    public void onPathBitmap(Bitmap resultBitmap, T2260MapData newMapData) {

        // The buttons follow mMapData's selection, while the orientation and image use newMapData
        // from the task.
        handlerBtnEnable(mMapData);

        T2260MapUtil.setMapOrientation(mBinding.imageView, mDeviceId, newMapData.mapId);

        mBinding.imageView.setImageBitmap(resultBitmap, newMapData);

        if (!isKeepScale) {//如果不需要保持原比例，则初始化比例系数
            mBinding.imageView.initArgs();
        }

        LogUtil.d(this, "onSweeperMapUpdate() Scale = " + mBinding.imageView.getScale()
                + ", Center = " + mBinding.imageView.getCenter());
    }

    @Override
    protected T2260EditRoomVModel initViewModel() {
        return new T2260EditRoomVModel();
    }

    @Override
    public void onDataChanged(RobovacT2260 vacuum) {
        // Only the command awaiting a result is checked; with STATUS_NONE, device updates are
        // ignored here.
        if (mResultStatus == STATUS_DIVIDE_ROOM) {
            processDivideRoomResult();
        } else if (mResultStatus == STATUS_MERGE_ROOM) {
            processMergeRoomResult();
        } else if (mResultStatus == STATUS_RESET_DIVIDE_ROOM) {
            processResetRoomResult();
        }
    }

    private void reportToGA(String action, String label) {
        // Every report goes under the category "T226X_EditMap" with the device id; the action
        // names the command and the label its outcome.
        GATrackerTools.getInstance().sendGATracker("T226X_EditMap",
                action, label, mDeviceId);
    }

}
