// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean.scene;

public class SceneTask {
    public String getEntityId() { return null; }
    public void setDevIcon(Object o1) { }
    public void setDevOnline(boolean b1) { }
}
