/*
 * Holds one entry of a voice setting list. It has integer identifiers, a version and a one-letter
 * download status, and the status is read through three predicates.
 */
package com.dortevex.core2.netscene.bean;

import java.util.Objects;

/**
 * 声音设置列表
 */

public class VoiceSettingBean {

    public int cid;
    public int sid;
    public int defaultID;
    /**
     * Defaults to -1. It is ignored by equals and hashCode.
     */
    public int uid = -1;
    public int version;
    public String status = "";

    @Override
    public boolean equals(Object o) {
        // Two beans are equal when cid, sid, defaultID, version and status all match. uid plays no
        // part.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VoiceSettingBean that = (VoiceSettingBean) o;
        return cid == that.cid &&
                sid == that.sid &&
                defaultID == that.defaultID &&
                version == that.version &&
                Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal beans get equal hashes.
        return Objects.hash(cid, sid, defaultID, version, status);
    }

    /**
     * 下载语音设置成功
     */
    public boolean isSuccess() {
        // Status letters are matched ignoring case, so "o" and "O" both count. The default empty
        // status makes isSuccess, isFail and isLoading all false.
        return "O".equalsIgnoreCase(status);
    }

    /**
     * 下载语音设置失败
     */
    public boolean isFail() {
        return "F".equalsIgnoreCase(status);
    }

    /**
     * 正在下载中
     */
    public boolean isLoading() {
        return "S".equalsIgnoreCase(status);
    }


    @Override
    public String toString() {
        return "VoiceSettingBean{" +
                "cid=" + cid +
                ", sid=" + sid +
                ", defaultID=" + defaultID +
                ", uid=" + uid +
                ", version=" + version +
                ", status='" + status + '\'' +
                '}';
    }
}
