/*
 * Mutable holder for one firmware release record: a text description, a release time stored as a
 * long, a numeric type with its text label, and a version string. Setters store values without
 * checks, so fields left unset stay null, or 0 for the numbers.
 */
package com.dortevex.lib_tuya.ota;

public class HistoryBean {
    private String desc;
    private long releaseTime;
    private int type;
    private String typeDesc;
    private String version;

    public String getDesc() {
        return desc;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public int getType() {
        return type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public String getVersion() {
        return version;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
