// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean.scene;

public class LocalSceneBean {
    public void setBackground(Object o1) { }
    public void setId(Object o1) { }
    public void setName(Object o1) { }
}
