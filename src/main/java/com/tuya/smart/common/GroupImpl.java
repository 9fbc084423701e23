/*
 * Handle for one group. Cloud actions go through a GroupRequest bound to the group id. The group's
 * GroupBean is read once from GroupManager when the handle is built. For a group of type 2,
 * commands go through a MeshGroupPublisher for the group's mesh, and dismissing first sends a
 * command to the member devices through the device plugin's Zigbee group instance. Each publishDps
 * call without a mode reports a start event and an end event to TrackerReporter.
 */
package com.tuya.smart.common;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.sdk.api.IGroupListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.enums.TYDevicePublishModeEnum;

import java.util.List;
import java.util.Map;

public class GroupImpl implements ITuyaGroup {
    private final GroupRequest groupApi;
    /**
     * Set only for groups of type 2 and null otherwise. The type-2 publish path checks the same
     * condition before using it.
     */
    private GroupPublisher groupPublisher;
    private long groupId;
    /**
     * Snapshot taken at construction; later changes in GroupManager are not seen. When it is null
     * the group takes the non-mesh paths.
     */
    private GroupBean groupBean;

    public GroupImpl(long groupId) {
        groupApi = new GroupRequest(groupId);
        this.groupId = groupId;
        groupBean = GroupManager.getInstance().getGroupBean(groupId);
        if (groupBean != null && groupBean.getType() == 2) {
            groupPublisher = new MeshGroupPublisher(TuyaSmartSdk.getApplication(), groupBean.getMeshId());
        }
    }

    @Override
    public void renameGroup(String name, IResultCallback callback) {
        groupApi.renameGroup(name, callback);
    }

    @Override
    public void addDevice(String id, IResultCallback callback) {
        groupApi.addDevice(id, callback);
    }

    @Override
    public void removeDevice(String id, IResultCallback callback) {
        groupApi.removeDevice(id, callback);
    }

    @Override
    public void registerGroupListener(IGroupListener listener) {

    }

    @Override
    public void unRegisterGroupListener() {

    }

    @Override
    public void dismissGroup(IResultCallback callback) {
        // For a type-2 group with members, a command carrying the group's local id and the value 1
        // is sent to the members without a callback. The cloud dismiss request below is sent
        // whether or not this step runs.
        if (groupBean != null && groupBean.getType() == 2) {
            ITuyaDevicePlugin instance = PluginManager.service(ITuyaDevicePlugin.class);
            if (instance != null) {
                String meshId = groupBean.getMeshId();
                List<String> subDevices = groupBean.getDevIds();
                String cid = groupBean.getLocalId();
                if (subDevices != null && subDevices.size() > 0) {
                    instance.newZigbeeGroupInstance(groupId).sendCommand(meshId, subDevices, cid, 1, null);
                }
            }
        }
        groupApi.dismissGroup(callback);
    }

    @Override
    public void publishDps(String command, IResultCallback callback) {
        // The id used for tracking is the mesh id for type-2 groups and the group id as text
        // otherwise.
        String devId = groupBean != null && groupBean.getType() == 2 ? groupBean.getMeshId() : String.valueOf(groupId);
        // Wraps the caller's callback. It forwards the result, then reports an end event carrying
        // code "0" and "success", or the error code and message. The params map comes from the
        // same tracker, so the start and end events share their base params.
        InstructionTracker instructionTracker = new InstructionTracker() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
                Map<String, String> params1 = getParams();
                params1.put("code", "0");
                params1.put("msg", "success");
                TrackerReporter.trackEvent("event_sdk_instruct_end", params1);
            }

            @Override
            public void onError(String code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
                Map<String, String> params1 = getParams();
                params1.put("code", code);
                params1.put("msg", error);
                TrackerReporter.trackEvent("event_sdk_instruct_end", params1);
            }
        }.withDevId(devId);

        Map<String, String> params = instructionTracker.getParams();
        params.put("command", command);
        // The start event is reported before either publish path runs, including the no-member
        // error path.
        TrackerReporter.trackEvent("event_sdk_instruct_start", params);

        if (groupBean != null && groupBean.getType() == 2) {
            Map<String, Object> groupDps = groupBean.getDps();
            List<DeviceBean> subDevices = groupBean.getDeviceBeans();
            if (subDevices != null && subDevices.size() > 0) {
                // The node id comes from the last member whose dps equal the group dps, or from
                // the first member if none match. With no members nothing is published and an
                // error is reported to the tracker.
                DeviceBean tmpBean = subDevices.get(0);
                for (DeviceBean mItemBean : subDevices) {
                    Map<String, Object> dsp = mItemBean.getDps();
                    if (dsp != null && groupDps != null && dsp.equals(groupDps)) {
                        tmpBean = mItemBean;
                    }
                }
                if (tmpBean != null) {
                    // The chosen member's node id, the value 2 and the group's local id go to the
                    // mesh publisher, which reports its result through the tracker.
                    groupPublisher.publishGroupDps(groupBean.getMeshId(), tmpBean.getNodeId(), command, 2, groupBean.getLocalId(), instructionTracker);
                }
            } else {
                instructionTracker.onError("GROUP_NO_DEVICE", "group has no devices");
            }
        } else {
            // Groups that are not of type 2 publish through the cloud request, which reports
            // through the same tracker.
            groupApi.publishDps(groupId, command, instructionTracker);
        }
    }

    @Override
    public void publishDps(String command, TYDevicePublishModeEnum mode, IResultCallback callback) {
        // A publish with a mode always goes through the cloud request, for any group type, with no
        // tracking events and no mesh path.
        groupApi.publishDpsWithMode(groupId, command, mode, callback);
    }

    @Override
    public void onDestroy() {
        unRegisterGroupListener();
        // Releases what groupApi holds for this group.
        groupApi.onDestroy();
    }

    @Override
    public void updateDeviceList(List<String> ids, IResultCallback callback) {
        groupApi.updateDeviceList(ids, callback);
    }
}
