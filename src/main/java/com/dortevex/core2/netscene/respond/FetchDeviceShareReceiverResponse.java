package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class FetchDeviceShareReceiverResponse extends BaseRespond{
    /**
     * Values for status. A new instance starts at STATUS_SEND (0) until a value is assigned.
     */
    public static final int STATUS_SEND = 0;
    public static final int STATUS_ACCEPT = 1;
    public static final int STATUS_REFUSE = 2;
    public static final int STATUS_DELETE = 3;
    public String id = null;
    public String device_id = null;
    public int status = STATUS_SEND;
    public int share_type = 0;
    /**
     * These timestamps are int here, while several other responses use long for create_time.
     */
    public int update_time = 0;
    public int create_time = 0;
    public String owner = null;
    public String owner_name = null;
    public String owner_avatar = null;
    public String receiver = null;
    public String receiver_name = null;
    public String receiver_avatar = null;
    public String extension = null;

    /**
     * Lists every field plus the inherited message and res_code.
     */
    @Override
    public String toString() {
        return "FetchDeviceShareReceiverResponse{" +
                "id='" + id + '\'' +
                ", device_id='" + device_id + '\'' +
                ", status=" + status +
                ", share_type=" + share_type +
                ", update_time=" + update_time +
                ", create_time=" + create_time +
                ", owner='" + owner + '\'' +
                ", owner_name='" + owner_name + '\'' +
                ", owner_avatar='" + owner_avatar + '\'' +
                ", receiver='" + receiver + '\'' +
                ", receiver_name='" + receiver_name + '\'' +
                ", receiver_avatar='" + receiver_avatar + '\'' +
                ", extension='" + extension + '\'' +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
