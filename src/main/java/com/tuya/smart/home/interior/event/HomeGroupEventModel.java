/*
 * Immutable record of a change to one group in one home, with mode telling listeners the kind of
 * change.
 */
package com.tuya.smart.home.interior.event;

public class HomeGroupEventModel {

    public static final int MODE_DEL = 0;
    public static final int MODE_ADD = 1;
    public static final int MODE_UPDATE = 2;

    private final long groupId;
    private final long homeId;
    private final int mode;

    /**
     * Argument order is homeId then groupId; mode is stored without checking that it is one of the
     * three constants.
     */
    public HomeGroupEventModel(long homeId, long groupId, int mode) {
        this.homeId = homeId;
        this.groupId = groupId;
        this.mode = mode;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getHomeId() {
        return homeId;
    }

    public int getMode() {
        return mode;
    }
}
