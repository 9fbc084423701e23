/*
 * Edits an existing device group and keeps one shared DeviceGroupDetail in step with the server.
 * onCreate must run first: it reads the group from the launching intent and builds the selectable
 * device list. An icon change posts an update at once with the current name and members, and the
 * activity stays open. saveGroup posts the name, icon and checked devices, then returns the
 * refreshed detail to the caller and finishes. For room-sensor products, saveGroup first updates
 * the SDK group's device list and contacts the server only after that succeeds. Each successful
 * reply is copied into groupDetail in place by updateDetail.
 */
package com.dortevex.renvevik.bulb.group.vmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.request.UpdateGroupRequestBody;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.core.netscene.respond.DeviceGroupItemInfo;
import com.dortevex.core.netscene.respond.GetGroupResponse;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.LinkedList;
import java.util.List;

public class ModifyGroupVModel extends BaseGroupSettingVModel{

    /**
     * The group being edited. It stays null until onCreate, and later replies update this same
     * object rather than replacing it.
     */
    DeviceGroupDetail groupDetail = null;

    public ModifyGroupVModel(Activity activity, Device device) {
        super(activity, device);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    /**
     * Dereferences groupDetail without a check, so it is only valid after onCreate.
     */
    @Override
    public String getIconName() {
        return groupDetail.group_type;
    }

    @Override
    public String getGroupId() {
        return groupDetail.group_id;
    }

    @Override
    public String getIconPath() {
        // Unlike the other getters, this one tolerates a missing detail and falls back to the base
        // class.
        if(groupDetail != null){
            return groupDetail.group_name;
        }
        return super.getIconPath();
    }

    @Override
    public void onGroupIconTypeChanged(String iconType) {

        //get device id list
        List<String> deviceIds = new LinkedList<>();
        // Member ids come from the stored groupDetail, not from the on-screen checkboxes, so
        // unsaved selection changes are not sent with an icon change.
        for(DeviceGroupItemInfo deviceGroupItemInfo : groupDetail.group_items){
            deviceIds.add(deviceGroupItemInfo.device_id);
        }

        RetrofitHelper.updateGroup(new UpdateGroupRequestBody(groupDetail.group_id, groupDetail.group_name,
                iconType, deviceIds), new NetCallback<GetGroupResponse>() {
            @Override
            public void onStart() {
                viewAction.showLoading2();
            }

            @Override
            public void onFail(int code, String message) {
                viewAction.hideLoading();
                EufyToast.showText(activity, message);
            }

            @Override
            public void onSuccess(GetGroupResponse response) {
                // The cache is refreshed before the local detail, and the dialogs close only after
                // the new title is shown.
                DeviceManager.getInstance().updateGroupDetail(new DeviceGroupDetail(response));
                viewAction.hideLoading();
                updateDetail(response);
                viewAction.showNameChange(groupDetail.group_type, groupDetail.group_name);
                viewAction.dismissDialogs();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The same extra key is used for the result intent, so the caller gets back an object of
        // the type it sent.
        groupDetail = activity.getIntent().getParcelableExtra("device_group_detail");
        showGroupItems(groupDetail);
    }

    /**
     * Checking an unchecked item is always allowed. Unchecking is allowed only when more than two
     * items are selected. For example, with three selected the uncheck goes through; with two
     * selected the at-least-one dialog appears instead and nothing changes.
     */
    @Override
    public void onItemToggle(List<BaseGroupSettingVModel.GroupItemData> items, int index) {
        BaseGroupSettingVModel.GroupItemData itemData = items.get(index);

        if(!isItemSelectable(itemData)){
            return;
        }

        int count = countSelected(items);
        if(count > 2 || !itemData.checked){
            itemData.checked = !itemData.checked;
            viewAction.showItems(items);
        }else{
            viewAction.showAtLeastOneDialog();
        }
    }

    @Override
    public void saveGroup(String groupName, final String iconType, List<BaseGroupSettingVModel.GroupItemData> items) {
        // Ids are collected in list order, so the first checked item is the one placed first by
        // showGroupItems.
        final List<String> deviceIds = new LinkedList<>();
        for(BaseGroupSettingVModel.GroupItemData data : items){
            if(data.checked){
                deviceIds.add(data.deviceId);
            }
        }

        // The parameter is not final, so a final copy lets the anonymous callback capture it.
        final String groupNameTemp = groupName;
        viewAction.showLoading2();

        // The product of the first checked device decides the path, so at least one item must be
        // checked when this is called.
        String productCode = DeviceManager.getInstance().getDeviceById(deviceIds.get(0)).getProductCode();
        if(ProductsConstantsUtils.isRoomSensorType(productCode)){
            // The group's extra field is parsed as a long id for the SDK group. On an SDK error
            // the loading state ends with a toast and the server is never updated.
            TuyaHomeSdk.newAnkerGroupInstance(Long.valueOf(groupDetail.extra)).updateDeviceList(deviceIds, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    viewAction.hideLoading();
                    EufyToast.showText(activity, error);
                }

                @Override
                public void onSuccess() {
                    updateGroup(groupNameTemp, iconType, deviceIds);
                }
            });
        }else{
            updateGroup(groupName, iconType, deviceIds);
        }
    }

    /**
     * The loading state was already shown by saveGroup, so the callback only hides it on failure
     * or success.
     */
    private void updateGroup(String groupName, String iconType, final List<String> deviceIds){
        RetrofitHelper.updateGroup(new UpdateGroupRequestBody(groupDetail.group_id, groupName, iconType,
                deviceIds), new SimpleNetCallback<GetGroupResponse>() {
            @Override
            public void onFail(int code, String message) {
                viewAction.hideLoading();
                EufyToast.showText(activity, message);
            }

            @Override
            public void onSuccess(GetGroupResponse response) {
                viewAction.hideLoading();
                DeviceManager.getInstance().updateGroupDetail(new DeviceGroupDetail(response));
                updateDetail(response);

                //return the updated groupDetail to the calling activity
                Intent intent = new Intent();
                // groupDetail has just been updated in place from the reply, so the caller
                // receives the server's values.
                intent.putExtra("device_group_detail", groupDetail);

                activity.setResult(223, intent);
                activity.finish();
            }
        });
    }

    /**
     * Copies the nine reply fields into the existing object, including the group_items list
     * reference, so anything holding groupDetail sees the new values.
     */
    final void updateDetail(GetGroupResponse getGroupResponse){
        groupDetail.create_time = getGroupResponse.create_time;
        groupDetail.extra = getGroupResponse.extra;
        groupDetail.group_id = getGroupResponse.group_id;
        groupDetail.group_items = getGroupResponse.group_items;
        groupDetail.group_name = getGroupResponse.group_name;
        groupDetail.owner_id = getGroupResponse.owner_id;
        groupDetail.group_type = getGroupResponse.group_type;
        groupDetail.product = getGroupResponse.product;
        groupDetail.update_time = getGroupResponse.update_time;
    }

    /**
     * Builds the edit list. Members of the group come first, created with true, and the current
     * device is moved to the front. They are followed by every other known device with the same
     * product code, created with false. For example, with members A and B, current device B, and
     * known devices A, B, C (same product) and D (other product), the list is B, A, C.
     */
    private void showGroupItems(DeviceGroupDetail deviceGroupDetail){
        List<BaseGroupSettingVModel.GroupItemData> itemList = new LinkedList<>();

        BaseGroupSettingVModel.GroupItemData targetItem = null;

        // The group's product code is the default, but it is replaced by the current device's code
        // when that device is a member.
        String productCode = deviceGroupDetail.product.product_code;

        for(DeviceGroupItemInfo deviceGroupItemInfo : deviceGroupDetail.group_items){
            BaseGroupSettingVModel.GroupItemData itemData = new BaseGroupSettingVModel.GroupItemData(deviceGroupItemInfo, true);
            itemList.add(itemData);

            if(device != null && TextUtils.equals(device.getId(), itemData.deviceId)){
                targetItem = itemData;
            }
        }

        if(targetItem != null){
            targetItem.checked = true;
            productCode = targetItem.productCode;

            //move to front
            itemList.remove(targetItem);
            itemList.add(0, targetItem);
        }

        List<Device> devices = DeviceManager.getInstance().getDevices();
        if(ListUtils.isEmpty(devices)){
            // With no known devices, the method returns without calling showGroupInfo.
            return;
        }

        for(Device device : devices){
            if(!TextUtils.equals(productCode, device.getProductCode())){
                continue;
            }

            boolean exist = false;

            // A linear scan skips devices that are already group members, so no device appears
            // twice.
            for(BaseGroupSettingVModel.GroupItemData itemData : itemList){
                if(TextUtils.equals(itemData.deviceId, device.getId())){
                    exist = true;
                    break;
                }
            }

            if(!exist){
                itemList.add(new BaseGroupSettingVModel.GroupItemData(device, false));
            }
        }

        viewAction.showGroupInfo(deviceGroupDetail.group_type, deviceGroupDetail.group_name, itemList);
    }
}
