/*
 * Models a mopping robot with a base station on top of the Tuya mopping device. The constructor
 * plugs in X9 service implementations, and nearly every method either reads from the MoppingStatus
 * snapshot or forwards a command to a lazily created MoppingT2320Controller. The class also
 * provides room editing, BoostIQ and station control, and it matches room-edit results to requests
 * through a sequence number. Its dust-collection methods are no-ops or fixed values that
 * subclasses override.
 */
package com.dortevex.renvevik.device.device.mopping;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dranetor.ui.widget.model.CommonRadioBean;
import com.weldelia.eufycommon.helper.AppActivityManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.devicefunction.model.moping.MoppingStatus;
import com.dortevex.devicefunction.model.moping.RoomEditType;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.accessories.x9.X9AccessoriesImpl;
import com.dortevex.renvevik.device.device.robovac.IStationControlService;
import com.dortevex.renvevik.device.device.robovac.aisee.X9AISeeService;
import com.dortevex.renvevik.device.device.robovac.carpetclean.X9CarpetCleanService;
import com.dortevex.renvevik.device.device.robovac.ota.CommonOTAConditionServiceImp;
import com.dortevex.renvevik.device.device.robovac.ota.TuyaDeviceOTAServiceImp;
import com.dortevex.renvevik.device.device.robovac.robotsetting.X9RobotSettingService;
import com.dortevex.renvevik.device.device.robovac.service.IBoostIQService;
import com.dortevex.renvevik.device.device.robovac.service.IEditRoomService;
import com.dortevex.renvevik.device.device.robovac.service.impl.X9.X9CleanCustomService;
import com.dortevex.renvevik.device.device.robovac.service.impl.X9.X9CommonOperateService;
import com.dortevex.renvevik.device.device.robovac.service.impl.X9.X9HomePageServiceImpl;
import com.dortevex.renvevik.device.device.robovac.service.impl.X9.X9LaboratorySettingService;
import com.dortevex.renvevik.device.device.robovac.service.impl.X9.X9MapManagerService;
import com.dortevex.renvevik.device.device.robovac.service.impl.X9.X9ProForbiddenService;
import com.dortevex.renvevik.device.device.robovac.service.impl.X9.X9RobovacInfoService;
import com.dortevex.renvevik.device.device.robovac.service.impl.X9.X9RobovacStationOperate;
import com.dortevex.renvevik.device.device.robovac.service.impl.X9.X9ScheduleService;
import com.dortevex.renvevik.device.device.robovac.service.impl.X9.X9VoiceService;
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller;

import java.util.List;

import proto.cloud.Common;
import proto.cloud.Station;
import proto.cloud.TimingOuterClass;

public class RobovacT2320 extends TuyaMopping implements IStationControlService, IBoostIQService, IEditRoomService
{

    /**
     * A byte limit, not a character limit, reported for new room names by getMaximumRoomNameBytes.
     */
    public static final int MAXIMUM_ROOM_NAME_BYTES = 60;

    public RobovacT2320(DeviceDetail deviceDetail)
    {
        super(deviceDetail);
        // Services built with getController() share the single instance cached in the controller
        // field, since getController creates it only when the field is null.
        accessories = new X9AccessoriesImpl(this);
        carpetCleanService = new X9CarpetCleanService(this);
        robotSettingService = new X9RobotSettingService(this);
        aiSeeService = new X9AISeeService(this);
        commonOperateService = new X9CommonOperateService(this);
        mCleanCustomService = new X9CleanCustomService(getController(), getStatus());
        mVoiceService = new X9VoiceService(getController(), getStatus());
        mMapManagerService = new X9MapManagerService(getController(), getStatus());
        mForbiddenService = new X9ProForbiddenService(this);
        mDeviceInfoService = new X9RobovacInfoService(this);
        mOTAStatusService = new TuyaDeviceOTAServiceImp(this);
        mIOTAConditionService = new CommonOTAConditionServiceImp(getStatus());
        commonLaboratoryService = new X9LaboratorySettingService(this);
        mScheduleService = new X9ScheduleService(this);
        mRobovacStationOperate = new X9RobovacStationOperate(this);
        mIHomePageService = new X9HomePageServiceImpl(this);
    }

    @Override
    public int supportEditType()
    {
        return 15;
    }

    @Override
    @NonNull
    public RoomEditType getRoomEditType()
    {
        return getStatus().getRoomEditType();
    }

    @Override
    public int getRoomEditSeq()
    {
        return getStatus().getRoomEditSeq();
    }

    @Override
    public void renameRoom(final int roomId, @NonNull final String newName, int seq, Common.RoomScene.Type newType,
                           @Nullable final ICmdCallback callback)
    {
        // The room type argument is not sent; only the id, name and sequence reach the controller.
        getController().renameRoom(roomId, newName, seq, callback);
    }

    @Override
    public void divideRoom(@NonNull final PointF start, @NonNull final PointF end, int newRoomId, int newRoomSeq, @Nullable final ICmdCallback callback)
    {
        getController().divideRoom(start, end, newRoomId, newRoomSeq, callback);
    }

    @Override
    public void mergeRoom(@NonNull final List<Integer> needMergeRoomIdList, int newRoomSeq, @Nullable final ICmdCallback callback)
    {
        getController().mergeRoom(needMergeRoomIdList, newRoomSeq, callback);
    }

    @Override
    public void resetRoom(@NonNull final List<Integer> resetRoomIdList, int newRoomSeq, @Nullable final ICmdCallback callback)
    {
        // A reset goes out as a merge command carrying the reset list.
        getController().mergeRoom(resetRoomIdList, newRoomSeq, callback);
    }

    @Override
    public boolean isRoomEditSuccess(RoomEditType editType)
    {
        // editType is ignored; the status keeps one success flag and one failure flag, whatever
        // edit type is asked about.
        return getStatus().isRoomEditSuccess();
    }

    @Override
    public boolean isRoomEditFail(RoomEditType editType)
    {
        return getStatus().isRoomEditFail();
    }

    @Nullable
    @Override
    public String roomEditFailCode()
    {
        // No failure code is reported, so callers get null even when isRoomEditFail is true.
        return null;
    }

    @Override
    public boolean isSameReq()
    {
        // Compares the sequence in the latest status with the static seq on
        // MoppingT2320Controller; because it is static, that field is shared by every controller
        // instance rather than held per device.
        return getRoomEditSeq() == MoppingT2320Controller.seq;
    }

    @Override
    public int getMaximumRoomNameBytes()
    {
        return MAXIMUM_ROOM_NAME_BYTES;
    }


    protected String getString(@StringRes int resId)
    {
        // Resolves strings through the app-wide activity manager instead of a context held by the
        // device, so subclasses can build dialog labels without one.
        return AppActivityManager.getAppActivityManager().getString(resId);
    }

    @Override
    public void sendCommandSilently(ICmdCallback callback)
    {
        /**
         * X9 plus 待机态需要用普通清扫， 暂停态需要用暂停和继续
         */
        if (getStatus().isIdle())
        {
            // Idle starts a normal auto clean, and paused resumes with continueOrPause(true); any
            // other state sends nothing. Both calls pass a null callback, so the callback argument
            // is never invoked.
            getController().startAutoCleanCmd(1, false, null);
        } else if (getStatus().isPause())
        {
            getController().continueOrPause(true, null);
        }
    }

    @Override
    public void sendCommand(ICmdCallback callback)
    {
        // The parent command goes first; if the status then shows the robot running, a pause
        // (continueOrPause(false)) follows.
        super.sendCommand(callback);
        if (getStatus().isDoing())
        {
            getController().continueOrPause(false, null);
        }
    }

    @Override
    public void setBoostIQ(boolean open, @Nullable ICmdCallback callback)
    {
        getController().toggleBoostIQCmd(open, callback);
    }

    @Override
    public boolean getBoostIQ()
    {
        return getStatus().getBoostIQ();
    }

    /**
     * Dust-collection defaults: no command is sent, reads return false, 0 or null, and
     * getByTaskValue and getByTimeValue fix the mode codes at 0 and 1 for subclasses.
     */
    @Override
    public void updateCollectionDustConfig(int selectedIndex, ICmdCallback callback)
    {

    }

    @Override
    public boolean isAutoDustOn()
    {
        return false;
    }

    @Override
    public List<CommonRadioBean> getDustDialogDataList()
    {
        return null;
    }

    @Override
    public int autoDustCount()
    {
        return 0;
    }

    @Override
    public int autoDustTimes()
    {
        return 0;
    }

    @Override
    public int autoDustSelectValue()
    {
        return 0;
    }

    @Override
    public int getByTaskValue()
    {
        return 0;
    }

    @Override
    public int getByTimeValue()
    {
        return 1;
    }

    @Override
    public int getDustTabSelectByValue(int currentModeValue)
    {
        return 0;
    }

    @Override
    public int getDustDialogSelectIndexByValue(int index)
    {
        return 0;
    }

    @Override
    public boolean needShowOneKeyDust()
    {
        return false;
    }

    @Override
    public void changeStatusCollectionDustConfig(boolean open, ICmdCallback callback)
    {

    }

    @Override
    public int dustCollectMode()
    {
        return 0;
    }

    /**
     * Room-division warnings default to false; RobovacL50 reads them from status.
     */
    @Override
    public boolean isRoomRemainSmall()
    {
        return false;
    }

    @Override
    public boolean isRoomNotAdjacent()
    {
        return false;
    }

    @Override
    public boolean isDivideTooManyRooms()
    {
        return false;
    }

    @Override
    public void updateMopDryConfig(int mode, ICmdCallback callback)
    {
        // Reads the current detergent and disinfectant switches so that the combined station
        // command keeps them while only the dry mode changes.
        getController().stationMopDryConfig(mode, isAutoAddDetergentOpen(), isAutomaticPreparationDisinfectantsOpen(), callback);
    }

    @Override
    public int getSelectDustType(int index)
    {
        return 0;
    }

    @Override
    public int getDustTimeValueBySelectIndex(int index)
    {
        return 0;
    }

    @Override
    public void updateCollectionDustConfig(final boolean isOpen, final int selectDustType, final int dustCount, final int dustTime, ICmdCallback callback)
    {

    }

    @Override
    public boolean isNewDushProtocol()
    {
        // Version 2 means the CollectDustCfgV2 message is used; a null status reads as the old
        // protocol.
        MoppingStatus moppingStatus = getStatus();
        if (moppingStatus != null)
        {
            return moppingStatus.getDustProtocolVersion() == 2;
        }
        return false;
    }

    @Override
    public boolean isNewWashProtocol()
    {
        MoppingStatus moppingStatus = getStatus();
        if (moppingStatus != null)
        {
            return moppingStatus.isNewWashProtocol();
        }
        return false;
    }

    @Override
    public boolean isAutomaticPreparationDisinfectantsOpen()
    {
        // The disinfectant switch is the status's ozone flag.
        return getStatus().isAutoOZone();
    }

    @Override
    public void updateDetergentAndDisinfectant(boolean isAutoAddDetergentsOpen, boolean isAutomaticPreparationDisinfectantsOpen, ICmdCallback callback)
    {
        // Both switches go in one command, so callers must pass the current value of the one they
        // are not changing.
        getController().stationAddDetergentAndOZone(isAutoAddDetergentsOpen, isAutomaticPreparationDisinfectantsOpen, callback);
    }

    @Override
    public void updateStationSettingCmd(boolean updateCarpetPressure, int sideBrush, int roller, int mopRotate, int voice, ICmdCallback callback, boolean isUserSelect)
    {
        // Values pass through in the order sideBrush, roller, mopRotate, voice; the L50 override
        // names them value1 to value4 but forwards them in the same order.
        getController().updateStationSettingCmd(updateCarpetPressure,sideBrush, roller, mopRotate, voice, callback,isUserSelect);
    }


    @Override
    public MoppingStatus getStatus()
    {
        return super.getStatus();
    }

    @Override
    public MoppingT2320Controller getController()
    {
        // Created on the first call and cached in controller, with the OTA listener turned off at
        // creation; later calls only cast the field.
        if (controller == null)
        {
            controller = new MoppingT2320Controller(getId(), getProductCode());
            ((MoppingT2320Controller) controller).setNeedAddOtaListener(false);
        }
        return (MoppingT2320Controller) controller;
    }
    @Override
    public int getDryMode()
    {
        // QUICK -> 2, STANDARD -> 1, any other value -> 0.
        Station.DryCfg.Cfg cfg = getStatus().getMopDryingCfg();
        switch (cfg)
        {
            case QUICK:
                return 2;
            case STANDARD:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public boolean isAutoDryOpen()
    {
        return getStatus().isAutoDryOpen();
    }

    @Override
    public int getWashMode()
    {
        return getStatus().getWashMode();
    }

    @Override
    public int getWashModeDuration()
    {
        return getStatus().getWashModeDuration();
    }

    @Override
    public int getWashDuration()
    {
        return getStatus().getWashDuration();
    }

    @Override
    public int getDryDuration()
    {
        return getStatus().getDryDuration();
    }


    @Override
    public boolean isAutoWashOpen()
    {
        return getStatus().isAutoWashOpen();
    }

    @Override
    public boolean isAutoAddDetergentOpen()
    {
        return getStatus().isAutoAddDetergentOpen();
    }

    @Override
    public boolean isAutoCutHairOpen()
    {
        // No hair-cutting support by default; RobovacL60 overrides both methods.
        return false;
    }

    @Override
    public void updateAutoCutHair(boolean open, ICmdCallback callback)
    {

    }

    public boolean hasLocalSchedule()
    {
        // Returns true as soon as one timer has a status that is both valid and opened; an empty
        // list or timers without a status give false.
        final List<TimingOuterClass.TimerInfo> list = getStatus().getTimerResponse().getTimersList();
        if (list != null && !list.isEmpty())
        {
            for (TimingOuterClass.TimerInfo timerInfo : list)
            {
                if (timerInfo.hasStatus() && timerInfo.getStatus().getValid() && timerInfo.getStatus().getOpened())
                {
                    return true;
                }
            }
        }
        return false;
    }

}
