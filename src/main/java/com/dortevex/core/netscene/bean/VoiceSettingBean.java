/*
 * Holds a voice package setting: three ids, a version and a one-letter status that the is* methods
 * test without regard to case.
 */
package com.dortevex.core.netscene.bean;

import java.util.Objects;

public class VoiceSettingBean {
    public int cid;  //当前正在使用的声音包cid
    public int sid;  //当前正在配置的声音包sid
    public int defaultID; // 默认的声音包cid
    /**
     * Starts at -1, while the other ints start at 0.
     */
    public int uid = -1;
    public int version;
    public String status = "";   //状态，O：成功，S：正在处理，F：失败

    /**
     * Matches "O" or "o"; a null or empty status makes all three checks return false.
     */
    public boolean isSuccess() {
        return "O".equalsIgnoreCase(status);
    }

    public boolean isFail() {
        return "F".equalsIgnoreCase(status);
    }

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

    @Override
    public boolean equals(Object o) {
        // uid takes no part in equality, so two settings that differ only in uid are equal, and
        // hashCode uses the same five fields so the two stay consistent.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VoiceSettingBean voiceSettingBean = (VoiceSettingBean) o;
        return cid == voiceSettingBean.cid &&
                sid == voiceSettingBean.sid &&
                defaultID == voiceSettingBean.defaultID &&
                version == voiceSettingBean.version &&
                Objects.equals(status, voiceSettingBean.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cid, sid, defaultID, version, status);
    }
}
