/*
 * Mutable record of one entry in a timer change log: business id and type, device id, creation
 * time as a long, numeric id, log content and type, and user id. Its eight fields match
 * TimerLatestModifyRecordBean one for one, but neither type converts to the other. Values are
 * stored and returned exactly as set with no validation, so anything never set reads as null or 0.
 */
package com.dortevex.lib_tuya.timer;

public class TimerModifyRecordItemBean {
    private String bizId;
    private String bizType;
    private String devId;
    private long gmtCreate;
    private int id;
    private String logContent;
    private String logType;
    private String uid;

    public String getBizId() {
        return bizId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getDevId() {
        return devId;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public int getId() {
        return id;
    }

    public String getLogContent() {
        return logContent;
    }

    public String getLogType() {
        return logType;
    }

    public String getUid() {
        return uid;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
