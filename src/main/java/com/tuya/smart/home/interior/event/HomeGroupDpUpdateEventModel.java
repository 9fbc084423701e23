/*
 * Carries a group id, its dp string and whether the update came from the cloud.
 */
package com.tuya.smart.home.interior.event;

public class HomeGroupDpUpdateEventModel {

    /**
     * Unlike groupId and fromCloud, dp is public and mutable, so any holder of the event can
     * replace it.
     */
    public String dp;
    private final long groupId;
    private final boolean fromCloud;

    public HomeGroupDpUpdateEventModel(long groupId, String dp, boolean isCloud) {
        this.dp = dp;
        this.groupId = groupId;
        this.fromCloud = isCloud;
    }

    public String getDp() {
        return dp;
    }

    public void setDp(String dp) {
        this.dp = dp;
    }

    public boolean isFromCloud() {
        return fromCloud;
    }

    public long getGroupId() {
        return groupId;
    }
}
