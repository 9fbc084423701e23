/*
 * Holds one process-wide sub-record id in an eagerly created singleton; the getter returns it as
 * decimal text, so 12 gives "12".
 */
package com.dortevex.renvevik.device.device.robovac.map.layered.bean;

public class SubRecordIdManager {
    private static final SubRecordIdManager INSTANCE = new SubRecordIdManager();

    public static SubRecordIdManager getInstance() {
        return INSTANCE;
    }

    public int subRecordId = 0;

    public String getSubRecordId() {
        return String.valueOf(subRecordId);
    }

    public void setSubRecordId(int subRecordId) {
        this.subRecordId = subRecordId;
    }
}
