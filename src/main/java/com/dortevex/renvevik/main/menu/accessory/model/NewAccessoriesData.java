/*
 * Builds and refreshes the accessory list for one device. createAccessoriesList filters the JSON
 * entries through the overridable updateAccessoryDataByDevice hook, puts each built accessory into
 * the main or second list, and records the resettable ones. updateAccessories later rereads used
 * and total times for those from the device. updateUsedTime keeps a lazily created urgent list of
 * accessories whose progress is at or below 10.
 */
package com.dortevex.renvevik.main.menu.accessory.model;

import android.text.TextUtils;

import com.weldelia.model.AccessoryInfoByJson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.IAccessories;
import com.dortevex.renvevik.main.menu.accessory.helper.AccessoriesTypeMappingHelper;
import com.dortevex.renvevik.main.menu.accessory.model.base.BaseAccessoriesData;
import com.dortevex.renvevik.main.menu.accessory.model.info.NewAccessoriesResettableInfo;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.newcaring.viewmodel.NewCaringViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description: caring data
 **/
public class NewAccessoriesData extends BaseAccessoriesData<Device> {

    /**
     * Stays null until some accessory first reaches the threshold; the contains() check keeps each
     * accessory in it at most once.
     */
    private List<BaseAccessories> urgentAccessories; //urgent Replace <= 10

    public NewAccessoriesData(Device mDevice, List<AccessoryInfoByJson> infoList) {
        super(mDevice, infoList);
    }

    @Override
    public void createAccessoriesList(List<AccessoryInfoByJson> infoList) {
        if (mDevice == null) {
            return;
        }
        // Subclasses may drop entries here, editing the given list in place before it is iterated.
        infoList = updateAccessoryDataByDevice(infoList);
        for (AccessoryInfoByJson jsonInfo : infoList) {
            BaseAccessories accessories = createBaseAccessories(jsonInfo);
            // BigDecimal compareTo ignores scale, so an icon position of 0 or 0.0 goes to
            // mainList, and any other value, such as 1.5 or -1, goes to secondList.
            if (new BigDecimal(0.0).compareTo(BigDecimal.valueOf(jsonInfo.getIcon_position())) == 0) {
                mainList.add(accessories);
            } else {
                secondList.add(accessories);
            }
            if (accessories instanceof NewAccessoriesResettableInfo) {
                updateUsedTime(accessories);
                updateAbleList.add(accessories);
            }
        }
    }

    @Override
    public void updateAccessories() {
        for (BaseAccessories tempAccessories : updateAbleList) {
            updateUsedTime(tempAccessories);
        }
    }

    private void updateUsedTime(BaseAccessories accessories) {
        if (!(accessories instanceof NewAccessoriesResettableInfo)) {
            return;
        }
        NewAccessoriesResettableInfo newAccessoriesInfo = (NewAccessoriesResettableInfo) accessories;
        IAccessories tempAccessories = mDevice.getAccessories();
        if (tempAccessories == null) {
            return;
        }

        int usedTime = 0;
        int totalTime = 0;

        // An unmapped type gives an empty code, which skips the device lookup and leaves both
        // times at 0.
        String tuyaAccessoriesType = AccessoriesTypeMappingHelper.getTuyaAccessoriesType(newAccessoriesInfo.getType());
        if (!TextUtils.isEmpty(tuyaAccessoriesType)) {
            usedTime = tempAccessories.getAccessoryUsedTime(tuyaAccessoriesType);
            totalTime = tempAccessories.getAccessoryTotalTime(tuyaAccessoriesType);
        }

        newAccessoriesInfo.updateUsedTime(usedTime);
        newAccessoriesInfo.updateTotalTime(totalTime);
        // Uses the total time as read back after updateTotalTime together with the raw used time;
        // a progress of 10 or less, such as exactly 10, marks the accessory urgent, and anything
        // above removes it.
        float progress = NewCaringViewModel.getAccessoriesProgress(newAccessoriesInfo.getTotalTime(), usedTime);
        if (progress <= 10) {
            if (urgentAccessories == null) {
                urgentAccessories = new ArrayList<>();
            }
            if (!urgentAccessories.contains(accessories)) {
                urgentAccessories.add(accessories);
            }
        } else {
            if (urgentAccessories != null) {
                urgentAccessories.remove(accessories);
            }
        }
        LogUtil.d(this, "updateUsedTime() usedTime:" + newAccessoriesInfo.getUsedTime() + ",totalTime:" + newAccessoriesInfo.getTotalTime() + ",tuyaAccessoriesType:" + tuyaAccessoriesType + ",newAccessoriesInfo.getType():" + newAccessoriesInfo.getType());
    }

    protected List<AccessoryInfoByJson> updateAccessoryDataByDevice(List<AccessoryInfoByJson> infoList) {
        return infoList;
    }

    //urgent Replace <= 10
    public List<BaseAccessories> getUrgentAccessories() {
        // Sorts the live list in place by the accessories' natural order and returns it, or
        // returns null if no accessory ever became urgent.
        if (urgentAccessories != null) {
            Collections.sort(urgentAccessories);
        }
        return urgentAccessories;
    }
}
