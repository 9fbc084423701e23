/*
 * Realm model for one cleaning-history record that is stored locally, keyed by rid, and tied to a
 * user and a device by plain string fields. It carries a bucket and file name pair, the coordinate
 * list serialized as JSON text, and the map as raw bytes. The class has no logic beyond getters,
 * setters and toString, so any parsing of the JSON or the map bytes happens in callers.
 */
package com.dortevex.renvevik.robovac.bean.common;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Arrays;

/**
 *<pre>
 *     desc  :  清扫历史数据
 *</pre>
 */
public class SweeperHistoryDBBean extends RealmObject {

    /**
     * Realm primary key, so rid must be unique among stored records of this class and identifies
     * the row when a record is updated in place.
     */
    @PrimaryKey
    public String rid;
    private String userId;
    /**
     * Separate from rid; both are public, so they can also be read or written directly without the
     * getters.
     */
    public String id;
    private String deviceId;


    private String bucket;
    private String file;
    //序列化的CoordinateBeans
    private String coordinateBeanListJson;
    /**
     * Whole map payload kept inline in the record; its format is decided by whoever writes it.
     */
    private byte[] mapBytes;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getCoordinateBeanListJson() {
        return coordinateBeanListJson;
    }

    public void setCoordinateBeanListJson(String coordinateBeanListJson) {
        this.coordinateBeanListJson = coordinateBeanListJson;
    }

    public byte[] getMapBytes() {
        return mapBytes;
    }

    public void setMapBytes(byte[] mapBytes) {
        this.mapBytes = mapBytes;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        // Arrays.toString prints every byte of mapBytes, so the output grows with the map size.
        return "SweeperHistoryDBBean{" +
                "rid='" + rid + '\'' +
                ", id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", bucket='" + bucket + '\'' +
                ", file='" + file + '\'' +
                ", mapBytes=" + Arrays.toString(mapBytes) +
                ", coordinateBeanListJson='" + coordinateBeanListJson + '\'' +
                '}';
    }
}
