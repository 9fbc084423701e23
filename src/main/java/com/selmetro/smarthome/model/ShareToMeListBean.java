/*
 * Holds one receiver as plain fields with getters and setters.
 */
package com.selmetro.smarthome.model;

/**
 * One receiver of a device share: id, name, avatar and the share status (0 pending).
 */
public class ShareToMeListBean {

    /**
     * receiver and receiver_name are separate strings, so changing one does not update the other.
     */
    private String receiver;
    private String receiver_name;
    private String receiver_avatar;
    /**
     * Starts at 0, so a receiver whose status was never set reads as pending.
     */
    private int status;

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getReceiver_avatar() {
        return receiver_avatar;
    }

    public void setReceiver_avatar(String receiver_avatar) {
        this.receiver_avatar = receiver_avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
