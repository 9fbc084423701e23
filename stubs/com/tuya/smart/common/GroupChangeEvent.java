// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

public class GroupChangeEvent {
    public long getGroupId() { return 0L; }
    public int getType() { return 0; }
}
