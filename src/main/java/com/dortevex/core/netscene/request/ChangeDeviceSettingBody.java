package com.dortevex.core.netscene.request;

public class ChangeDeviceSettingBody {

    private String alias_name;
    /**
     * Primitive, so it is 0 when never set and always serialized; unset string fields stay null
     * and default Gson leaves them out.
     */
    private int connect_type;
    private String device_id;
    private String room_id;

    public String getAlias_name() {
        return alias_name;
    }

    public int getConnect_type() {
        return connect_type;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public void setConnect_type(int connect_type) {
        this.connect_type = connect_type;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
