/*
 * Treats a list of devices as one device. The group registers itself on each child as a data
 * observer and a working-status listener, so any child change is re-sent to the group's own
 * observers. Identity, name and icon come from the group detail, while on/off state, availability
 * and product code are computed from the children. updateGroup swaps in a new list by detaching
 * from the old children before attaching to the new ones.
 */
package com.dortevex.renvevik.device.device;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.renvevik.device.GroupTypeIconHelper;
import com.dortevex.renvevik.device.device.group.IGroupDriver;

import java.util.List;

public class DeviceGroup<T extends Device> extends Device implements IGroupOperation, OnDataObserver, OnWorkingStatusListener<Device> {

	protected DeviceGroupDetail groupDetail = null;
    protected List<T> devices = null;
    protected IGroupDriver driver;

    public DeviceGroup(List<T> devices, DeviceGroupDetail deviceGroupDetail) {
        // Uses the no-arg Device constructor, so the inherited detail stays null and the group's
        // identity comes from groupDetail.
        super();
        this.devices = devices;
        this.groupDetail = deviceGroupDetail;
        attachObservers();
    }


    private void attachObservers() {
        if (isEmpty()) {
            return;
        }
        // Each child gets this group in both roles; detachObservers removes exactly these two
        // registrations.
        for (T dev : devices) {
            dev.addDataObserver(this);
            dev.addWorkingStatusListener(this);
        }
    }
    private void detachObservers() {
        if (isEmpty()) {
            return;
        }
        for (T dev : devices) {
            dev.removeDataObserver(this);
            dev.removeWorkingStatusListener(this);
        }
    }

    @Override
    public String getId() {
        if (groupDetail != null) {
            return groupDetail.group_id;
        }
        return super.getId();
    }

	@Override
	public String getName() {
		if(groupDetail != null && !TextUtils.isEmpty(groupDetail.group_name)){
			return groupDetail.group_name;
		}
		// Returns empty rather than falling back to Device.getName, since the inherited detail is
		// null.
		return "";
	}

	@Override
	public void setName(String groupName) {
        LogUtil.debug(this, "setName() groupName = " + groupName);
		if(groupDetail == null || TextUtils.isEmpty(groupName)){
            LogUtil.warn(this,"setName() deviceGroupDetail is null || groupName is empty");
		}else{
			groupDetail.group_name = groupName;
            notifyDataObservers();
		}
	}


    @Override
    public boolean isOn() {
        return getOnDeviceCount() > 0;
    }

    public int getOnDeviceCount() {
        if(ListUtils.isEmpty(devices)){
            return 0;
        }
        int onNum = 0;
        for(T device : devices){
            if(device.isOn()){
                onNum ++;
            }
        }
        return onNum;
    }

    public int getIdleDeviceCount() {
        if(ListUtils.isEmpty(devices)){
            return 0;
        }
        // For example, 5 children with 2 of them on gives 3 idle.
        return devices.size() - getOnDeviceCount();
    }

    @Override
    public boolean isAvailable(){
        if(ListUtils.isEmpty(devices)){
            return false;
        }
        for(T device : devices){
            if(device.isAvailable()){// one of the child devices is available, return true
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean isLocalAvailable(){
        if(getDeviceCount() == 0){
            return false;
        }
        for(T device : devices){
            if(device.isLocalAvailable()){// one of the child devices is localAvailaable, return true
                return true;
            }
        }
        return super.isLocalAvailable();
    }

    @Override
    public int getProductType(){
        // Returns the white icon resource for the group type, not a product type from
        // ProductsConstantsUtils.
        return getGroupIconRes(false);
    }

    public int getGroupIconRes(boolean grey) {
        return GroupTypeIconHelper.getGroupIconRes(groupDetail.group_type, grey);
    }

    @Override
    public String getProductCode(){
        if(isEmpty()){
            return "";
        }
        return getDevices().get(0).getProductCode();
    }

    @Override
    public int getStatusTextRes() {
        return 0;
    }

	public List<T> getDevices(){
        return devices;
	}

	public boolean isEmpty() {
		return ListUtils.isEmpty(devices);
	}

	@Override
	public void onDataChanged(Device device) {
		// A data change in any child becomes a change of the group, reported with the group as the
		// source.
		notifyDataObservers();
	}
    
    public int getDeviceCount() {
    	return ListUtils.isEmpty(devices) ? 0 : devices.size();
    }

    public DeviceGroupDetail getGroupDetail() {
        return groupDetail;
    }

    public void updateGroup(List<T> devices, DeviceGroupDetail groupDetail) {
        // An empty list or a missing detail detaches from and empties the current children, but
        // keeps the old groupDetail and sends no notification.
        if(ListUtils.isEmpty(devices)||groupDetail==null) {
            detachObservers();
            if(this.devices!=null){
                this.devices.clear();
            }
            return;
        }

        if(groupDetail.group_status==null){
            // Carries the previous status over when the new detail doesn't have one.
            groupDetail.group_status = this.groupDetail.group_status;
        }
        this.groupDetail = groupDetail;
        // Detach has to run while this.devices still holds the old children. After the assignment
        // the old children can no longer be reached here and would keep notifying this group.
        detachObservers();
        this.devices = devices;
        attachObservers();
        notifyDataObservers();
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    	if(isEmpty()){
    		return;
    	}
        detachObservers();
        if(devices != null){
            // Clears the same list object that was passed to the constructor or to updateGroup, so
            // a caller holding that list sees it emptied.
            devices.clear();
        }
    }

    @Override
    public void onWorkingStatusChanged(Device device, boolean working) {
        // The child's working flag is ignored; the group reports whether any child is available.
        notifyWorkingStatus(isAvailable());
    }

    public void sendGroupLightAction(GroupLightActionRequestBody.Builder builder, NetCallback<BaseRespond> requestCallback) {
        // Does nothing while driver is null.
        if (driver != null) {
            driver.sendLightAction(builder, requestCallback);
        }
    }
}
