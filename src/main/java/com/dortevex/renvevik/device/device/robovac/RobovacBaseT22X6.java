/*
 * Adapts one robovac model to the shared device interfaces. Each command method forwards to a
 * RobovacT22X6Controller, and each state query reads a T2276RobovacStatus; both are built on first
 * use and kept in the inherited controller and status fields, so inherited helpers use the same
 * objects. Spot and pause checks are gated on isOnline, so an offline robot reports neither. Room
 * editing sends merge, divide, rename and reset commands; callers then poll isRoomEditSuccess or
 * isRoomEditFail with the same RoomEditType and read roomEditFailCode for the error. Schedule and
 * removal pushes trigger a refresh of the device list.
 */
package com.dortevex.renvevik.device.device.robovac;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.devicefunction.model.moping.RoomEditType;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.device.robovac.service.IEditRoomService;
import com.dortevex.renvevik.gcm.GaActionTimeCmdCallback;
import com.dortevex.lib_tuya.controller.t2276.RobovacT22X6Controller;
import com.dortevex.lib_tuya.model.robovac.T2276RobovacStatus;
import com.tencent.mmkv.MMKV;

import java.util.List;

import proto.cloud.Common;

public class RobovacBaseT22X6 extends RobovacT2260 implements OnDriverWorkingStatusListener, OnDeviceSchedulesOrDeviceRemoveChangeListener, INavRobovac, IEditRoomService {

    /**
     * Upper limit returned by getMaximumRoomNameBytes, counted in bytes rather than characters.
     */
    private static final int MAXIMUM_ROOM_NAME_BYTES = 32;
    /**
     * Key of a boolean in the default MMKV store; when it is true, supportEditType adds reset to
     * the supported edit flags.
     */
    public static final String SUPPORT_RESET_ROOM = "support_reset_room";

    public RobovacBaseT22X6(DeviceDetail device) {
        super(device);
    }

    public RobovacBaseT22X6(DeviceDetail device, boolean init) {
        super(device, init);
    }


    /**
     * These three room-split checks are fixed at false, so this model never reports these
     * conditions to callers.
     */
    @Override
    public boolean isDivideTooManyRooms() {
        return false;
    }

    @Override
    public boolean isRoomNotAdjacent() {
        return false;
    }

    @Override
    public boolean isRoomRemainSmall() {
        return false;
    }


    @Override
    public boolean isSameReq() {
        return true;
    }

    @Override
    public boolean isTurnOn() {
        return super.isTurnOn();
    }

    /**
     * Reads the status alone, without the online check that isSpot and isPause apply.
     */
    @Override
    public boolean isRunning() {
        return getStatus().isDoing();
    }

    @Override
    public boolean isContinue() {
        return getStatus().isContinue();
    }

    /**
     * Delegates to isGoThereRunning, which needs the robot online and continuing, heading to a
     * target, and neither reached nor unreachable.
     */
    public boolean isGoingThere() {
        return super.isGoThereRunning();
    }

    public boolean isSpot() {
        if (isOnline()) {
            return getStatus().isSpot();
        } else {
            return false;
        }
    }

    @Override
    public boolean isPause() {
        if (isOnline()) {
            return getStatus().isPause();
        } else {
            return false;
        }
    }

    @Override
    public boolean isAuto() {
        return super.isAutoRunning();
    }

    /**
     * Online here means the controller reports both online and working; if either is false, isSpot
     * and isPause also return false.
     */
    @Override
    public boolean isOnline() {

        if (getController() == null) {
            LogUtil.e(this, "isOnline() getController is null" );
            return false;
        }

        return getController().isOnline() && getController().isWorking();
    }

    public boolean isWlanOnline() {
        if (getController() == null) {
            return false;
        }

        return getController().isWanOnline();
    }

    public boolean isLanOnline() {
         if (getController() == null) {
            LogUtil.e(this, "isLanOnline() getController is null" );
            return false;
        }

        return getController().isLanOnline();
    }

    @Override
    public void findMe(boolean openOrClose, ICmdCallback callback) {
        getController().findMe(openOrClose, callback);
    }

    /**
     * With isNeedGoHome false no go-home command is sent; false is passed to the inherited
     * continueOrPause with the same callback.
     */
    @Override
    public void charge(boolean isNeedGoHome, ICmdCallback callback) {
        if (isNeedGoHome) {
            getController().startGoHomeCmd(callback);
        } else {
            continueOrPause(false, callback);
        }
    }

    //spot clean
    @Override
    public void spot(ICmdCallback callback) {
        getController().spot(callback);
    }

    @Override
    public void playOrPause(boolean isOpen, ICmdCallback callback) {
        if (isOpen) {
            getController().startAutoCleanCmd(1, callback);
        } else {
            //stop clean
            getController().startStopCleanCmd(callback);
        }
    }

    @Override
    public void onWorkingStatusChanged(boolean isWorking) {
        notifyWorkingStatus(isWorking);
    }

    /**
     * Reports working when either flag is true; for example, isWorking false with isOnline true
     * notifies true.
     */
    public void onWorkingStatusChanged(boolean isWorking, boolean isOnline) {
        notifyWorkingStatus(isWorking || isOnline);
    }


    @Override
    public void onDeviceSchedulesChanged(byte[] msg) {
        DeviceManager.getInstance().queryDevicesAndGroups();
    }

    /**
     * Refreshes the device list first, then deletes this device's row from the local database by
     * id.
     */
    @Override
    public void onDeviceRemoved(byte[] msg) {
        DeviceManager.getInstance().queryDevicesAndGroups();
        DeviceDatabaseManager.getInstance().deleteDeviceItem(getId());
    }

    /**
     * Created once, on first use. The OTA listener flag is set only at creation, from whether
     * mOTAStatusService is null at that moment, so a service assigned later does not change it.
     */
    @Override
    public RobovacT22X6Controller getController() {
        if (controller == null) {
            controller = new RobovacT22X6Controller(getId(), getProductCode());
            ((RobovacT22X6Controller) controller).setNeedAddOtaListener(mOTAStatusService == null);
        }
        return (RobovacT22X6Controller) controller;
    }

    @Override
    public void onReceiveDeviceStatus(BaseDeviceStatus baseDeviceStatus) {

    }

    /**
     * Created on first use and cast on every read, so the shared status field must hold a
     * T2276RobovacStatus for this class.
     */
    @Override
    public T2276RobovacStatus getStatus() {
        if (status == null) {
            status = new T2276RobovacStatus(getId(), getProductCode());
        }

        return (T2276RobovacStatus) status;
    }

    //------------------------------ Map ------------------------------------/
    @Override
    public int getMaximumRoomNameBytes() {
        return MAXIMUM_ROOM_NAME_BYTES;
    }

    @NonNull
    @Override
    public RoomEditType getRoomEditType() {
        return null;
    }

    @Override
    public int getRoomEditSeq() {
        return 0;
    }

    /**
     * sceneId is not sent; only the room ids reach the controller.
     */
    @Override
    public void mergeRoom(@NonNull List<Integer> ids, int sceneId, @Nullable ICmdCallback callback) {
        getController().sendMergeRoomCmd(ids, callback);
    }

    /**
     * sceneId is not sent; mapId and the two corner points are passed in the controller's own
     * argument order.
     */
    @Override
    public void divideRoom(@NonNull PointF topLeftCor, @NonNull PointF bottomRightCor, int mapId, int sceneId, @Nullable ICmdCallback callback) {
        getController().sendDivideRoomCmd(mapId, topLeftCor, bottomRightCor, callback);
    }

    /**
     * roomId and sceneType are not sent; the rename command carries only sceneId and the new name.
     */
    @Override
     public void renameRoom(int sceneId, @NonNull String sceneName, int roomId, Common.RoomScene.Type sceneType, @Nullable ICmdCallback callback) {
        getController().sendRenameRoomCmd(sceneId, sceneName, callback);
    }

    /**
     * Maps each edit type to its success flag on the status. A type with no branch, or null,
     * yields false, and both this method and isRoomEditFail return false while no result has
     * arrived.
     */
    @Override
    public boolean isRoomEditSuccess(RoomEditType type) {
        if (type == RoomEditType.divide && getStatus().isRoomSplitSucceed()) {
            return true;
        }
        if (type == RoomEditType.merge && getStatus().isRoomsMergerSucceed()) {
            return true;
        }
        if (type == RoomEditType.reset && getStatus().isResetRoomsSucceed()) {
            return true;
        }
        if (type == RoomEditType.rename && getStatus().isRoomRenameSucceed()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isRoomEditFail(RoomEditType type) {
        if (type == RoomEditType.divide && getStatus().isRoomSplitFailed()) {
            return true;
        }
        if (type == RoomEditType.merge && getStatus().isRoomsMergerFailed()) {
            return true;
        }
        if (type == RoomEditType.reset && getStatus().isResetRoomsFailed()) {
            return true;
        }
        if (type == RoomEditType.rename && getStatus().isRoomRenameFailed()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the error string of the last method status, or an empty string when no method status
     * has been received.
     */
    @Override
    public String roomEditFailCode() {
        if (getStatus().mMethodStatus != null) {
            return getStatus().mMethodStatus.error;
        }
        return "";
    }

    /**
     * floorId and mapId are not sent; the reset command carries only the callback.
     */
    @Override
    public void resetRoom(@NonNull List<Integer> floorId, int mapId, @Nullable ICmdCallback callback) {
        getController().sendResetRoomsCmd(callback);
    }

    /**
     * Starts from 7 and ORs in 8 when the stored reset flag is true, giving 15; a missing key
     * reads as false and leaves 7.
     */
    @Override
    public int supportEditType() {
        //默认支持编辑、分割、合并
        int flag = 7;
        if (MMKV.defaultMMKV().decodeBool(SUPPORT_RESET_ROOM, false)) {
            flag |= 8;
        }
        return flag;
    }

    //------------------------------ End ------------------------------------/

    @Override
    public void startOrPause(boolean isOpen, ICmdCallback callback) {
        // The callback passed in is not used. A GaActionTimeCmdCallback labelled Start or Stop,
        // carrying this device's product code and id, goes to playOrPause instead.
        playOrPause(isOpen, new GaActionTimeCmdCallback(isOpen ? "Start" : "Stop", getProductCode(), getId(), true));
    }

}
