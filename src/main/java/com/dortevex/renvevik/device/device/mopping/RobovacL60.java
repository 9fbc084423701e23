/*
 * Extends the L50 model with a third by-time dust option of 15 and an automatic hair-cutting
 * switch, and swaps in L60 wifi, info, operate and clean-custom services after the L50 constructor
 * has run. The list, index-to-time and value-to-index methods must change together, since each
 * assumes the same order of the by-time group.
 */
package com.dortevex.renvevik.device.device.mopping;

import com.dranetor.ui.widget.model.CommonRadioBean;
import com.dranetor.ui.widget.model.CommonRadioTypeBean;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.device.robovac.service.impl.L60.L60CleanCustomService;
import com.dortevex.renvevik.device.device.robovac.service.impl.L60.L60CommonOperateService;
import com.dortevex.renvevik.device.device.robovac.service.impl.L60.L60RobovacInfoService;
import com.dortevex.renvevik.device.device.robovac.service.impl.L60.L60WifiManagerService;

import java.util.ArrayList;
import java.util.List;

public class RobovacL60 extends RobovacL50
{

    public RobovacL60(DeviceDetail deviceDetail)
    {
        super(deviceDetail);
        // Assigned after super, so these replace the L50 and X9 choices; the map manager and
        // laboratory services still come from L50.
        mIWifiManagerService = new L60WifiManagerService(this);
        mDeviceInfoService = new L60RobovacInfoService(this);
        commonOperateService = new L60CommonOperateService(this);
        mCleanCustomService = new L60CleanCustomService(getController(), getStatus());
    }

    @Override
    public List<CommonRadioBean> getDustDialogDataList()
    {
        // Six options: three by task, then 15, 30 and 60 by time.
        List<CommonRadioBean> dataList = new ArrayList<>();
        dataList.add(new CommonRadioTypeBean(getString(R.string.auto_empty_frequency_option_1_time), getString(R.string.station_setting_by_task_title)));
        dataList.add(new CommonRadioTypeBean(getString(R.string.auto_empty_frequency_option_2_time), getString(R.string.station_setting_by_task_title)));
        dataList.add(new CommonRadioTypeBean(getString(R.string.auto_empty_frequency_option_3_time), getString(R.string.station_setting_by_task_title)));
        dataList.add(new CommonRadioTypeBean(String.format(getString(R.string.wash_mop_frequency_by_time_time_level), "15"), getString(R.string.station_setting_by_time_title)));
        dataList.add(new CommonRadioTypeBean(String.format(getString(R.string.wash_mop_frequency_by_time_time_level), "30"), getString(R.string.station_setting_by_time_title)));
        dataList.add(new CommonRadioTypeBean(String.format(getString(R.string.wash_mop_frequency_by_time_time_level), "60"), getString(R.string.station_setting_by_time_title)));

        return dataList;
    }

    @Override
    public int getDustTimeValueBySelectIndex(int index)
    {
        // Group-relative index: 0 -> 15, 1 -> 30, 2 -> 60; unknown indexes fall back to 15.
        switch (index)
        {
            case 0:
            default:
                return 15;
            case 1:
                return 30;
            case 2:
                return 60;
        }
    }

    @Override
    public int getDustDialogSelectIndexByValue(int value)
    {
        // By time, 60 -> 2, 30 -> 1, and anything else, 15 included, -> 0; by task the L50 mapping
        // is kept, e.g. 3 -> 2.
        if (dustCollectMode() == 1)
        {
            switch (value)
            {
                case 60:
                    return 2;
                case 30:
                    return 1;
                case 15:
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
    public boolean isAutoCutHairOpen()
    {
        // Reads the switch from status and sends changes through the station command, overriding
        // the parent's fixed false and no-op.
        return getStatus().isAutoCutHairOpen();
    }

    @Override
    public void updateAutoCutHair(boolean open, ICmdCallback callback)
    {
        getController().stationUpdateAutoCutHair(open, callback);
    }
}
