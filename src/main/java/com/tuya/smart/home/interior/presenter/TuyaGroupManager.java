/*
 * Implements the group interface for one group by handing each operation to a GroupModel built
 * from the same group id. Renaming, dismissal, device-list changes and device additions or
 * removals pass only their arguments and callback, because the model already holds the id. The two
 * dp-publishing calls pass the stored id explicitly. onDestroy first calls unRegisterGroupListener
 * and then releases the model.
 */
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.home.interior.model.GroupModel;
import com.tuya.smart.sdk.api.IGroupListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.enums.TYDevicePublishModeEnum;

import java.util.List;

public class TuyaGroupManager implements ITuyaGroup {
    /**
     * Kept only because the model's publishDps calls take the group id as an argument.
     */
    private long mGroupId;

    private final GroupModel mGroupModel;

    public TuyaGroupManager(long groupId) {
        mGroupModel = new GroupModel(groupId);
        mGroupId = groupId;
    }

    @Override
    public void registerGroupListener(IGroupListener listener) {
    }

    @Override
    public void unRegisterGroupListener() {
    }

    @Override
    public void renameGroup(String name, IResultCallback callback) {
        mGroupModel.updateGroupName(name, callback);
    }

    @Override
    public void dismissGroup(IResultCallback callback) {
        mGroupModel.dismissGroup(callback);
    }

    @Override
    public void publishDps(String dps, IResultCallback callback) {
        mGroupModel.publishDps(mGroupId, dps, callback);
    }

    @Override
    public void publishDps(String dps, TYDevicePublishModeEnum publishModeEnum, IResultCallback callback) {
        mGroupModel.publishDps(mGroupId, dps, publishModeEnum, callback);
    }

    @Override
    public void updateDeviceList(List<String> deviceIds, IResultCallback callback) {
        mGroupModel.updateDevList(deviceIds, callback);
    }

    @Override
    public void addDevice(String devId, IResultCallback callback) {
        mGroupModel.addDevice(devId, callback);

    }

    @Override
    public void removeDevice(String devId, IResultCallback callback) {
        mGroupModel.removeDevice(devId, callback);
    }

    @Override
    public void onDestroy() {
        unRegisterGroupListener();
        mGroupModel.onDestroy();
    }
}
