/*
 * Listener for the group dp updates that HomeEventSender.groupDpUpdate sends.
 */
package com.tuya.smart.home.interior.event;

public interface HomeGroupDpUpdateEvent {
    void onEventMainThread(HomeGroupDpUpdateEventModel homeGroupDpUpdateEventModel);
}
