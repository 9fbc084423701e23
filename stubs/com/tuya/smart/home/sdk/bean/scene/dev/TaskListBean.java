// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean.scene.dev;

public class TaskListBean {
    public TaskListBean(Object o1) { }
    public TaskListBean() { }
    public void setEntityType(Object o1) { }
}
