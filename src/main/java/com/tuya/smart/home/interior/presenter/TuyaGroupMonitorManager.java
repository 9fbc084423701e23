/*
 * Relays group events from the SDK event bus to one IGroupListener, filtering them by a single
 * group id. Registration on the bus happens in the constructor, so the object receives events as
 * soon as it exists. It keeps receiving them until onDestroy unregisters it. Group events are
 * dispatched by mode, and dp updates pass the event's dp payload through unchanged.
 */
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.home.interior.event.HomeGroupDpUpdateEvent;
import com.tuya.smart.home.interior.event.HomeGroupDpUpdateEventModel;
import com.tuya.smart.home.interior.event.HomeGroupEvent;
import com.tuya.smart.home.interior.event.HomeGroupEventModel;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IGroupListener;

public class TuyaGroupMonitorManager implements HomeGroupDpUpdateEvent, HomeGroupEvent {
    private static final String TAG = "TuyaGroupMonitorManager";
    private final long mGroupId;
    private final IGroupListener mIGroupListener;

    TuyaGroupMonitorManager(long groupId, IGroupListener listener) {
        // A null listener is rejected before anything is registered. Because of this, the null
        // checks in the handlers always pass.
        if (listener == null) {
            throw new IllegalArgumentException();
        }
        mGroupId = groupId;
        // Registering here means a caller that never calls onDestroy leaves the object attached to
        // the bus.
        TuyaSdk.getEventBus().register(this);
        mIGroupListener = listener;
    }

    public void onDestroy() {
        TuyaSdk.getEventBus().unregister(this);
    }

    @Override
    public void onEventMainThread(HomeGroupEventModel eventModel) {
        // Mode 0 maps to onGroupRemoved and mode 2 to onGroupInfoUpdate. Any other mode, and any
        // event for a different group id, is ignored.
        if (eventModel.getMode() == 0) {
            if (mIGroupListener != null && eventModel.getGroupId() == mGroupId) {
                mIGroupListener.onGroupRemoved(eventModel.getGroupId());
            }
        } else if (eventModel.getMode() == 2) {
            if (mIGroupListener != null && eventModel.getGroupId() == mGroupId) {
                // mGroupId is passed here, which equals the event's id because of the check above.
                mIGroupListener.onGroupInfoUpdate(mGroupId);
            }
        }
    }

    @Override
    public void onEventMainThread(HomeGroupDpUpdateEventModel eventModel) {
        if (mIGroupListener != null && eventModel.getGroupId() == mGroupId) {
            mIGroupListener.onDpUpdate(eventModel.getGroupId(), eventModel.getDp());
        }
    }
}
