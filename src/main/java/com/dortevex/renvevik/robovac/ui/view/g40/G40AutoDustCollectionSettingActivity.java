/*
 * Adapts the inherited auto-dust-collection screen to a RobovacT2270, whose setting is an on/off
 * switch plus a count. collectMode turns the device's CollectDustSetting into a mode string.
 * setCollectMode turns a chosen mode back into a setting and sends it through the T2270
 * controller. Both share lastCollectDustCount. The activity observes the device from initComp to
 * onDestroy and reruns initView on each status push.
 */
package com.dortevex.renvevik.robovac.ui.view.g40;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT2270;
import com.dortevex.renvevik.robovac.ui.view.x7.AutoDustCollectionSettingsctivity;
import com.dortevex.lib_tuya.controller.RobovacT2270Controller;
import com.dortevex.lib_tuya.model.robovac.CollectDustSetting;

@Route(path = "/robovac/g40/autoDust_collection_settings")
public class G40AutoDustCollectionSettingActivity extends AutoDustCollectionSettingsctivity implements OnDataObserver<RobovacT2270>{

    /**
     * Last nonzero count, seen from the device or picked by the user; a switched-off setting never
     * overwrites it.
     */
    protected int lastCollectDustCount;

    @Override
    protected String collectMode() {
        CollectDustSetting collectDustSetting = ((RobovacT2270) mRobovac).getStatus().getCollectDustSetting();
        if(collectDustSetting != null){
            LogUtil.d(this,"collectMode():" + collectDustSetting);
            boolean isSwitchOn = collectDustSetting.isSwitchOn();
            switchEnable(isSwitchOn);
            // Off reports "0" but keeps the cached count; for example, on with count 2 returns "2"
            // and caches 2, while a later off returns "0" and the cache stays 2.
            if(!isSwitchOn){
                return String.valueOf(0);
            }else {
                lastCollectDustCount = collectDustSetting.getCount();
            }
            return String.valueOf(collectDustSetting.getCount());
        }else {
            return String.valueOf(0);
        }
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        super.initComp(savedInstanceState);
        mRobovac.registerDataChangeObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mRobovac != null){
            mRobovac.unregisterDataChangeObserver(this);
        }
    }

    @Override
    protected void setCollectMode(int mode) {
        // Only modes 0 to 3 are accepted; anything else is dropped before logging, reporting or
        // sending.
        if(mode < 0 || mode > 3){
            return;
        }
        LogUtil.d(this,"setCollectMode():" + mode);
        clickReport(String.valueOf(mode));
        // Mode 0 means switched off, and any nonzero mode is also the count. So picking 3 sends
        // (1, 3), and picking 0 next sends (0, 3).
        boolean switchEnable =  mode != 0;
        if(switchEnable){
            lastCollectDustCount = mode;
        }
        RobovacT2270Controller controller = (RobovacT2270Controller) mRobovac.getController();
        // switching off keeps the last count so it can be restored later
        controller.sendCollectDustSetting(new CollectDustSetting(switchEnable? 1:0, lastCollectDustCount),null);

    }

    @Override
    public void onDataChanged(RobovacT2270 t) {
        initView();
    }
}
