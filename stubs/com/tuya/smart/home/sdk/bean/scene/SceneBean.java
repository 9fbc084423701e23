// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean.scene;

import java.util.List;

public class SceneBean {
    private List<SceneTask> mActions;
    public List<SceneTask> getActions() { return mActions; }
    public CharSequence getCode() { return null; }
    public void setActions(List<SceneTask> list1) { mActions = list1; }
}
