/*
 * Listener for the group change events that HomeEventSender.groupChanged sends.
 */
package com.tuya.smart.home.interior.event;

public interface HomeGroupEvent {
    void onEventMainThread(HomeGroupEventModel homeGroupEvent);
}
