/*
 * Carries no data; its type alone signals the scene update to listeners.
 */
package com.tuya.smart.home.interior.event;

public class SceneSmartUpdateEventModel {

    public SceneSmartUpdateEventModel() {
    }
}
