/*
 * Adapts the base-station model for a robot whose dust-collection settings come in two forms. When
 * the status reports dust protocol version 2, values come from the CollectDustCfgV2 message, whose
 * mode is either by task (0) or by time (1); otherwise the older frequency value is used. The
 * dialog methods turn these values into positions in a five-option list and back, and the update
 * methods pass choices to the controller. Services built by the parent constructor are replaced
 * after super returns.
 */
package com.dortevex.renvevik.device.device.mopping;

import com.dranetor.ui.widget.model.CommonRadioBean;
import com.dranetor.ui.widget.model.CommonRadioTypeBean;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.devicefunction.model.moping.MoppingStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.device.robovac.service.impl.L50.L50CleanCustomService;
import com.dortevex.renvevik.device.device.robovac.service.impl.L50.L50CommonOperateService;
import com.dortevex.renvevik.device.device.robovac.service.impl.L50.L50LaboratorySettingService;
import com.dortevex.renvevik.device.device.robovac.service.impl.L50.L50MapManagerService;
import com.dortevex.renvevik.device.device.robovac.service.impl.L50.L50RobovacInfoService;

import java.util.ArrayList;
import java.util.List;

import proto.cloud.Station;

public class RobovacL50 extends RobovacT2320
{
    public RobovacL50(DeviceDetail deviceDetail)
    {
        super(deviceDetail);
        // These run after the parent constructor, so they overwrite the X9 services it set;
        // services not reassigned here, such as voice and schedule, stay as the parent built them.
        mCleanCustomService = new L50CleanCustomService(getController(), getStatus());
        mDeviceInfoService = new L50RobovacInfoService(this);
        commonOperateService = new L50CommonOperateService(this);
        commonLaboratoryService = new L50LaboratorySettingService();
        mMapManagerService = new L50MapManagerService(getController(), getStatus());
    }

    @Override
    public int supportEditType()
    {
        return 7;
    }

    @Override
    public boolean isAutoDustOn()
    {
        // Under version 2 a missing config counts as on; the older protocol always reports on.
        if (isNewDushProtocol())
        {
            Station.CollectDustCfgV2 cfg = getStatus().getCollectDustCfgV2();
            return null == cfg || cfg.getSw().getValue();
        }
        return true;
    }

    @Override
    public int autoDustCount()
    {
        if (isNewDushProtocol())
        {
            Station.CollectDustCfgV2 cfg = getStatus().getCollectDustCfgV2();
            // Mode 0 is by task, so the result is a task count; any other mode reads the time
            // field, e.g. mode 1 with time 60 returns 60. A missing config gives 0.
            if (dustCollectMode() == 0)
            {
                return cfg != null ? cfg.getMode().getTask() : 0;
            } else
            {
                return cfg != null ? cfg.getMode().getTime() : 0;
            }
        } else
        {
            final MoppingStatus status = getStatus();
            return status != null ? status.getDustCollectionFreqValue() : 0;
        }
    }

    @Override
    public int autoDustSelectValue()
    {
        return autoDustCount();
    }

    public int autoDustTime()
    {
        // Falls back to 30, the first by-time option in the dialog, whenever the mode is not by
        // time or the config is missing.
        if (isNewDushProtocol() && dustCollectMode() == 1)
        {
            Station.CollectDustCfgV2 cfg = getStatus().getCollectDustCfgV2();
            return cfg != null ? cfg.getMode().getTime() : 30;
        } else
        {
            return 30;
        }
    }

    @Override
    public void changeStatusCollectionDustConfig(boolean open, ICmdCallback callback)
    {
        getController().changeStatusCollectionDustConfig(open, callback);
    }

    @Override
    public int dustCollectMode()
    {
        if (isNewDushProtocol())
        {
            Station.CollectDustCfgV2 cfg = getStatus().getCollectDustCfgV2();
            // Uses the enum number of the mode, matching getByTaskValue (0) and getByTimeValue
            // (1).
            return cfg != null ? cfg.getMode().getValue().getNumber() : 0;
        } else
        {
            return 0;
        }
    }

    @Override
    public List<CommonRadioBean> getDustDialogDataList()
    {
        // Indexes 0 to 2 are the three by-task options and 3 to 4 are the 30 and 60 by-time
        // options; each bean carries its group title as its type label.
        List<CommonRadioBean> dataList = new ArrayList<>();
        dataList.add(new CommonRadioTypeBean(getString(R.string.auto_empty_frequency_option_1_time), getString(R.string.station_setting_by_task_title)));
        dataList.add(new CommonRadioTypeBean(getString(R.string.auto_empty_frequency_option_2_time), getString(R.string.station_setting_by_task_title)));
        dataList.add(new CommonRadioTypeBean(getString(R.string.auto_empty_frequency_option_3_time), getString(R.string.station_setting_by_task_title)));
        dataList.add(new CommonRadioTypeBean(String.format(getString(R.string.wash_mop_frequency_by_time_time_level), "30"), getString(R.string.station_setting_by_time_title)));
        dataList.add(new CommonRadioTypeBean(String.format(getString(R.string.wash_mop_frequency_by_time_time_level), "60"), getString(R.string.station_setting_by_time_title)));
        return dataList;
    }

    @Override
    public int getSelectDustType(int index)
    {
        return index;
    }

    @Override
    public int getDustTimeValueBySelectIndex(int index)
    {
        // The index is relative to the by-time group: 1 yields 60, and everything else, including
        // out-of-range values, yields 30.
        switch (index)
        {
            case 0:
            default:
                return 30;
            case 1:
                return 60;
        }
    }

    /**
     * 获取当前dust值所在弹框中的选择位置
     * @param value
     */
    @Override
    public int getDustDialogSelectIndexByValue(int value)
    {
        // Maps a stored value back to a position within its own group. By time: 60 -> 1, else 0.
        // By task: 3 -> 2, 2 -> 1, anything else -> 0, e.g. a task count of 2 selects the second
        // option.
        if (dustCollectMode() == 1)
        {
            switch (value)
            {
                case 60:
                    return 1;
                case 30:
                default:
                    return 0;
            }

        } else
        {
            switch (value)
            {
                case 3:
                    return 2;
                case 2:
                    return 1;
                case 1:
                default:
                    return 0;
            }
        }
    }

    @Override
    public void updateCollectionDustConfig(final int selectedIndex, ICmdCallback callback)
    {
        // Sends the index with both extra flags false.
        getController().stationDustCollectionConfig(selectedIndex, false, false, callback);
    }

    @Override
    public void updateStationSettingCmd(boolean updateCarpetPressure, int value1, int value2, int value3, int value4, ICmdCallback callback, boolean isUserSelect)
    {
        getController().updateStationSettingCmd(updateCarpetPressure, value1, value2, value3, value4, callback, isUserSelect);
    }

    @Override
    public void updateCollectionDustConfig(final boolean isOpen, final int selectDustType, final int dustCount, final int dustTime, ICmdCallback callback)
    {
        // dustCount is not passed; the controller gets only the on state, the type and the time.
        getController().updateCollectionDustConfig(isOpen, selectDustType, dustTime, callback);
    }


    @Override
    public boolean isNewDushProtocol()
    {
        return super.isNewDushProtocol();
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
        // Zero and negative mode values map to the first tab; positive values are used directly as
        // the tab index.
        if (currentModeValue <= 0)
            return 0;
        return currentModeValue;
    }

    @Override
    public boolean needShowOneKeyDust()
    {
        // These read from status, overriding the parent's fixed false results.
        return getStatus().needShowOneKeyDust();
    }

    @Override
    public boolean isRoomRemainSmall()
    {
        return getStatus().isRoomRemainSmall();
    }

    @Override
    public boolean isRoomNotAdjacent()
    {
        return getStatus().isRoomNotAdjacent();
    }

    @Override
    public boolean isDivideTooManyRooms()
    {
        return getStatus().isDivideTooManyRooms();
    }


}
