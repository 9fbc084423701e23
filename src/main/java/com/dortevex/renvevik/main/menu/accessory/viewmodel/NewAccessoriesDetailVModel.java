/*
 * Reads and resets the usage time of one accessory on the held device, mapping the integer
 * accessory type to a string key first. Both methods stop early when the device, its accessories
 * or the mapped key is missing, so no device call is made in those cases.
 */
package com.dortevex.renvevik.main.menu.accessory.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.IAccessories;
import com.dortevex.renvevik.main.menu.accessory.helper.AccessoriesTypeMappingHelper;

public class NewAccessoriesDetailVModel extends BaseViewModel<BaseModel, BaseViewAction> {

    /**
     * Set once in the constructor and may be null; each public method checks it before use.
     */
    private final Device mDevice;

    public NewAccessoriesDetailVModel(Activity activity, Device device) {
        super(activity);
        mDevice = device;
    }

    @Override
    protected BaseModel initModel() {
        // No model is built; the methods here read only mDevice.
        return null;
    }

    @Override
    public void onCreate() {

    }

    /**
     * 获取配件的使用时间
     *
     * @param accessoriesTypeId
     * @return
     *
     * @see #resetAccessory(ICmdCallback, int)
     */
    public int getUsedTime(int accessoriesTypeId){
        // -1 is the single "unknown" result for a missing device, missing accessories, or a type
        // id with no mapped key.
        if (mDevice == null) {
            return -1;
        }
        IAccessories accessories = mDevice.getAccessories();
        if (accessories == null) {
            return -1;
        }
        // The integer id is turned into the string key the accessories object expects; a null or
        // empty key means the type has no mapping, and the method falls through to -1.
        String tuyaAccessoriesType = AccessoriesTypeMappingHelper.getTuyaAccessoriesType(accessoriesTypeId);
        if (!TextUtils.isEmpty(tuyaAccessoriesType)) {
            return accessories.getAccessoryUsedTime(tuyaAccessoriesType);
        }
        return -1;
    }

    /**
     * 指定配件的重置
     *
     * @param callback
     * @param accessoriesType
     * */
    public final void resetAccessory(ICmdCallback callback, int accessoriesType) {
        // A missing device, missing accessories or unmapped type makes this return without any
        // call to the device, so callback is never invoked in those cases.
        if (mDevice == null) {
            return;
        }
        IAccessories accessories = mDevice.getAccessories();
        if (accessories == null) {
            return;
        }
        String tuyaAccessoriesType = AccessoriesTypeMappingHelper.getTuyaAccessoriesType(accessoriesType);
        if (!TextUtils.isEmpty(tuyaAccessoriesType)) {
            accessories.resetAccessory(callback, tuyaAccessoriesType);
        }
    }
}
