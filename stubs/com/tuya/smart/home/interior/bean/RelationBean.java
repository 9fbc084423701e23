// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.bean;

public class RelationBean {
    public Object getBlueMeshGroupBean() { return null; }
    public Object getBlueMeshRoomBean() { return null; }
}
