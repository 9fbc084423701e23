/*
 * Forwards events for one group id to an IGroupListener. It receives group changes and device dp
 * updates from MqttListenerRegistry, and dp updates from the SDK event bus. Registration happens
 * in the constructor and stays active until unregister is called. Events for other group ids are
 * dropped.
 */
package com.tuya.smart.common;

import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IGroupListener;

public class GroupMonitor implements GroupEventListener, ResultListener {
    private static final String TAG = "TuyaGroupMonitorManager";
    private final IGroupListener listener;
    private final long groupId;

    /**
     * A null listener throws IllegalArgumentException. Registration happens before listener is
     * assigned, so a callback that arrives during construction finds it null, and the handlers
     * then skip it.
     */
    GroupMonitor(long groupId, IGroupListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException();
        }
        this.groupId = groupId;
        MqttListenerRegistry.getInstance().registerDeviceMqttListener(GroupChangeEvent.class, this);
        MqttListenerRegistry.getInstance().registerDeviceMqttListener(DeviceDpUpdateEvent.class, this);
        this.listener = listener;
        TuyaSdk.getEventBus().register(this);
    }

    /**
     * Undoes all three registrations made by the constructor.
     */
    public void unregister() {
        TuyaSdk.getEventBus().unregister(this);
        MqttListenerRegistry.getInstance().unRegisterDeviceMqttListener(GroupChangeEvent.class, this);
        MqttListenerRegistry.getInstance().unRegisterDeviceMqttListener(DeviceDpUpdateEvent.class, this);
    }

    @Override
    public void onEventMainThread(DpUpdateEvent event) {
        if (event == null) {
            return;
        }
        long id = event.getGroupId();
        if (listener != null && id == groupId) {
            listener.onDpUpdate(id, event.getDps());
        }
    }

    @Override
    public void onResult(Object o) {
        if (o instanceof GroupChangeEvent) {
            onGroupChange((GroupChangeEvent) o);
        } else if (o instanceof DeviceDpUpdateEvent) {
            onDpChange((DeviceDpUpdateEvent) o);
        }
    }

    // type 0: group removed, type 2: group info updated
    private void onGroupChange(GroupChangeEvent event) {
        // Event types other than 0 and 2 produce no callback.
        if (event.getType() == 0) {
            if (listener != null && event.getGroupId() == groupId) {
                listener.onGroupRemoved(event.getGroupId());
            }
        } else if (event.getType() == 2) {
            if (listener != null && event.getGroupId() == groupId) {
                listener.onGroupInfoUpdate(groupId);
            }
        }
    }

    private void onDpChange(DeviceDpUpdateEvent event) {
        // Does the same forwarding as the event-bus path, for dp updates that arrive through the
        // MQTT registry.
        if (listener != null && event.getGroupId() == groupId) {
            listener.onDpUpdate(event.getGroupId(), event.getDps());
        }
    }
}
