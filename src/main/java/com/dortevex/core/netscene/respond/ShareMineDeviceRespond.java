/*
 * Reply to sharing a device, naming the receiver with avatar and display name.
 */
package com.dortevex.core.netscene.respond;

public class ShareMineDeviceRespond extends BaseRespond {

    public String receiver = null;
    public String receiver_avatar = null;
    public String receiver_name = null;


}
