/*
 * Listener for the payload-free signal sent by HomeEventSender.sendSceneSmartUpdate.
 */
package com.tuya.smart.home.interior.event;

public interface SceneSmartUpdateEvent {
    void onEventMainThread(SceneSmartUpdateEventModel sceneSmartUpdateEventModel);
}
