/*
 * A view model with no backing model and an empty onCreate, whose only job is to turn device ids
 * into accessory data.
 */
package com.dortevex.renvevik.main.menu.caring;

import android.app.Activity;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.main.menu.caring.model.AccessoriesDataFactory;
import com.dortevex.renvevik.main.menu.caring.model.BaseRobovacAccessoriesData;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class AccessoriesVModel extends BaseViewModel
{
    public AccessoriesVModel(Activity activity)
    {
        super(activity);
    }

    @Override
    protected BaseModel createModel()
    {
        return null;
    }

    @Override
    public void onCreate()
    {

    }

    /**
     * Returns an empty list for null ids. An id that is unknown, that does not belong to a
     * Robovac, or for which the factory returns null is skipped. Input order is kept, and a
     * repeated id yields a repeated entry.
     */
    public List<BaseRobovacAccessoriesData> getAccessories(String[] deviceIds) {
        List<BaseRobovacAccessoriesData> result = new LinkedList<>();
        LogUtil.d(this, "getList() deviceIds = " + Arrays.toString(deviceIds));
        if (deviceIds == null)
            return result;

        for (String id : deviceIds) {
            Device device = DeviceManager.getInstance().getDeviceById(id);
            if (device instanceof Robovac) {
                BaseRobovacAccessoriesData data = AccessoriesDataFactory.create(((Robovac) device));
                if (data != null) {
                    result.add(data);
                }
            }
        }

        return result;
    }
}
