package com.dortevex.core2.netscene.request;

public class GenieUpdatePropertyRequest {

    /*
    上送设备ID
    是(String)
     */
    public String device_id;
    /*
    String 不能改，HUB 展示名称
    非必填
     */
    public String alias_name;
    /*
    String 不能为空,eg：en-US
    非必填
     */
    public String language;
    /**
     * There is no rule for room_id. Only device_id is required.
     */
    public String room_id;
}
