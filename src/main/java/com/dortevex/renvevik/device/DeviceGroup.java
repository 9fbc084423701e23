/*
 * Treats a set of member devices as one Device whose name and id come from the group detail. The
 * group registers itself as a data and working-state listener on every member, so any member
 * change is re-sent to the group's own observers. Counts, availability and connection are computed
 * from the members on each call. updateGroup swaps members by detaching from the old list before
 * attaching to the new one. Light actions go through an optional driver.
 */
package com.dortevex.renvevik.device;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.renvevik.device.group.IGroupDriver;
import com.dortevex.renvevik.device.helper.GroupTypeIconHelper;

import java.util.List;

public class DeviceGroup<T extends Device> extends Device implements IGroupOperation, OnDataObserver
        , OnWorkingStatusListener<Device> {

    protected DeviceGroupDetail groupDetail = null;
    protected List<T> devices = null;

    // group actions go through the driver
    protected IGroupDriver driver;

    /**
     * Keeps the given list itself, not a copy, so the later clear calls empty the caller's list as
     * well. The detail may be null.
     */
    public DeviceGroup(List<T> devices, DeviceGroupDetail groupDetail) {
        this.devices = devices;
        this.groupDetail = groupDetail;
        attachObservers();
    }

    private void attachObservers() {
        // A null or empty member list registers nothing.
        if(isEmpty()) {
            return;
        }
        for (T device : devices) {
            device.registerDataChangeObserver(this);
            device.addWorkingStatusListener(this);
        }
    }

    private void detachObservers() {
        if(isEmpty()) {
            return;
        }
        for (T device : devices) {
            device.unregisterDataChangeObserver(this);
            device.removeWorkingStatusListener(this);
        }
    }

    public int getDeviceCount() {
        return ListUtils.isEmpty(devices) ? 0 : devices.size();
    }

    public DeviceGroupDetail getGroupDetail() {
        return groupDetail;
    }

    public List<T> getDevices() {
        return devices;
    }

    public int getGroupIconRes(boolean isOn) {
        // Needs a non-null groupDetail, because group_type is read without a check.
        return GroupTypeIconHelper.getGroupIconRes(groupDetail.group_type, isOn);
    }

    public int getOfflineCount() {
        // Counts every member that is not working as offline, even if it is online. For example, 5
        // members with 2 working give 3.
        return ListUtils.isEmpty(devices) ? 0 : (devices.size() - getWorkingCount());
    }

    public int getWorkingCount() {
        if(ListUtils.isEmpty(devices)) {
            return 0;
        }
        int count = 0;
        for (T device : devices) {
            count += device.hasWorkingDevice() ? 1 : 0;
        }
        return count;
    }

    public boolean isEmpty() {
        return ListUtils.isEmpty(devices);
    }

    /**********************************************************************/
    //******************************* group info *********************************
    /**********************************************************************/
    @Override
    public String getAliasName() {
        // Uses the group name, or "" when there is no detail or the name is empty; member aliases
        // are never used.
        return groupDetail != null && !TextUtils.isEmpty(groupDetail.group_name)
                ? groupDetail.group_name
                : "";
    }

    @Override
    public String getProductCode() {
        // Reports the first member's code, so a group with mixed models shows only that member's
        // code.
        if(isEmpty()) {
            return "";
        }
        Device device = getDevices().get(0);
        return device.getProductCode();
    }

    @Override
    public int getStatusTextRes() {
        // 0 here is not a string resource, so callers must handle groups separately.
        return 0;
    }
    /**********************************************************************/
    //******************************* group info over *********************************
    /**********************************************************************/


    /**********************************************************************/
    //******************************* group action *********************************
    /**********************************************************************/
    // sends through the group driver, if one is set
    public void sendGroupAction(GroupLightActionRequestBody.Builder builder, NetCallback<BaseRespond> callback) {
        // With no driver set, nothing is sent and the callback is never called.
        if (driver != null) {
            driver.sendLightAction(builder, callback);
        }
    }
    /**********************************************************************/
    //******************************* group action over *********************************
    /**********************************************************************/

    /**
     * update group
     * @param devices
     */
    public void updateGroup(List<T> devices, DeviceGroupDetail groupDetail) {
        // An empty list or null detail only detaches and empties the current members in place. The
        // detail stays, and no notification is sent.
        if(ListUtils.isEmpty(devices) || groupDetail == null) {
            // The list being cleared is the one passed in earlier, so its holder sees it emptied
            // too.
            if(this.devices != null) {
                detachObservers();
                this.devices.clear();
            }
            return;
        }
        // Relies on a current detail being set whenever the new detail has no status.
        if (groupDetail.group_status == null) {
            // keep the current status
            groupDetail.group_status = this.groupDetail.group_status;
        }
        this.groupDetail = groupDetail;
        // Detaches from the old members before swapping, so they stop forwarding to this group,
        // then attaches to the new ones before the single notification.
        detachObservers();
        this.devices = devices;
        attachObservers();
        notifyDataChanged();
    }

    @Override
    public boolean hasWorkingDevice() {
        // True as soon as any one member reports a working device.
        return getWorkingCount() > 0;
    }

    @Override
    public boolean isConnected() {
        // True if any member is connected; otherwise it falls back to Device's answer, which is
        // false.
        if(getDeviceCount() == 0) {
            return false;
        }
        for(Device device:devices) {
            if(device.isConnected()) {
                return true;
            }
        }
        return super.isConnected();
    }

    @Override
    public boolean isAvailable() {
        // True if any member is online or connected; an empty group is never available.
        if(ListUtils.isEmpty(devices)) {
            return false;
        }
        for(Device device:devices) {
            if(device.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getId() {
        // The group id wins over the detail id; with no group detail it falls back to Device's id,
        // which is "" for a group built by this constructor.
        return groupDetail != null ? groupDetail.group_id : super.getId();
    }

    @Override
    public void onDataChanged(Device device) {
        // Re-sends any member's change as a change of the whole group; the member itself is not
        // passed on.
        notifyDataChanged();
    }

    @Override
    public void onWorkingChanged(Device device, boolean isWorking) {
        // Sends the group's availability, not the member's isWorking value, as the working flag.
        notifyWorkingStatus(isAvailable());
    }

    /***********************************************************************/
    //******************************* setter *************************************
    /***********************************************************************/
    @Override
    public void clearObservers() {
        // Clears the group's own listener lists first, then detaches from the members and empties
        // the member list.
        super.clearObservers();
        if (isEmpty()) {
            return;
        }
        detachObservers();
        if(devices != null) {
            devices.clear();
        }
    }

    @Override
    public void setName(String groupName) {
        LogUtil.debug(this, "setName() groupName = " + groupName);
        // A null group detail or an empty name is logged and ignored; otherwise only group_name
        // changes, and observers are notified.
        if (groupDetail == null || TextUtils.isEmpty(groupName)) {
            LogUtil.warn(this, "setName() deviceGroupDetail is null || groupName is empty");
            return;
        }

        groupDetail.group_name = groupName;
        notifyDataChanged();
    }
    /***********************************************************************/
    //******************************* setter *************************************
    /***********************************************************************/
}
