/*
 * Endpoint request data for changing a device's voice pack. It carries the voice and device ids on
 * top of the base endpoint fields.
 */
package com.dortevex.core2.netscene.bean;

import com.dortevex.core.netscene.bean.Endpoint;
import com.dortevex.core2.storage.db.table.UserBean;

public class VoicePackageChangeEndpoint extends Endpoint {
    public String voiceID = "";
    public String deviceID = "";

    /**
     * Takes the user id from UserBean.getUserBean() and passes an empty string as the base fourth
     * argument. The device id is written to both this class's field and the inherited deviceid.
     * The int voice id is stored in decimal text, so 12 becomes "12".
     */
    public VoicePackageChangeEndpoint(String endpoint, String category, String productCode, String deviceID, int voiceId) {
        super(UserBean.getUserBean().id, endpoint, category, "");
        super.productCode = productCode;
        this.deviceID = deviceID;
        super.deviceid = deviceID;
        this.voiceID = String.valueOf(voiceId);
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
