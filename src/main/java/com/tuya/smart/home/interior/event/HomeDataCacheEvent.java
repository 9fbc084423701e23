/*
 * Listener for the event that HomeEventSender.sendHomeDataCacheLoaded sends, carrying a HomeBean.
 */
package com.tuya.smart.home.interior.event;

public interface HomeDataCacheEvent {
    void onEventMainThread(HomeDataCacheEventModel eventModel);
}
