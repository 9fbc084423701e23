/*
 * Backs the maintenance screen by resetting each maintenance item the user checked.
 * runMaintenanceItems walks the checked items in list order and passes the device's controller to
 * each item's reset. The same callback is passed to every item.
 */
package com.dortevex.renvevik.robovac.vmodel;

import android.graphics.Color;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.robovac.model.MaintenanceData;

import java.util.List;

/**
 * 保养页面 ViewModel
 */

public class MaintenanceViewModel extends BaseViewModel {

    public static final int colorTeal = Color.parseColor("#13DCCC");
    public static final int colorRed = Color.parseColor("#FF5265");
    private RobovacT2190 device = null;

    public MaintenanceViewModel(RobovacT2190 device){
        this.device = device;
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    /**
     * 逐项执行重置
     * @param checkedItems List<MaintenanceData>
     */
    public void runMaintenanceItems(List<MaintenanceData> checkedItems, ICmdCallback callback){
        // With a null list or a null device, nothing is reset and the callback is never called.
        if(checkedItems != null && device != null){
            for(MaintenanceData checkedItem : checkedItems){
                checkedItem.reset(device.getController(), callback);
            }
        }
    }
}
