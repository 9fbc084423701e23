/*
 * Specialises Endpoint for a voice package change event: the user comes from UserBean, and the
 * class adds the device and voice ids.
 */
package com.dortevex.core.netscene.bean;

import com.dortevex.core.storage.db.table.UserBean;

public class VoicePackageChangeEndpoint extends Endpoint {
    public String voiceID = "";
    public String deviceID = "";

    public VoicePackageChangeEndpoint(String category, String action, String productCode, String deviceID, int _voiceID) {
        // The label is always empty, and userId is read from UserBean.getUserBean() each time an
        // object is built.
        super(UserBean.getUserBean().realmGet$id(), category, action, "");
        this.productCode = productCode;
        // The device id is stored twice, in the inherited deviceid and in this class's deviceID,
        // so both read the same value.
        deviceid = deviceID;
        this.deviceID = deviceID;
        // Kept as decimal text, so a voice id of 12 becomes "12".
        voiceID = String.valueOf(_voiceID);
    }

    @Override
    public String toString() {
        return "VoicePackageChangeEndpoint{" +
                "voiceID='" + voiceID + '\'' +
                ", deviceID='" + deviceID + '\'' +
                ", endpoint='" + endpoint + '\'' +
                ", userId='" + userId + '\'' +
                ", category='" + category + '\'' +
                ", action='" + action + '\'' +
                ", productCode='" + productCode + '\'' +
                '}';
    }
}
