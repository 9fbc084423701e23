package com.dortevex.core.netscene.bean;

public class DeviceShareBean {
    public String device_id;
    public String owner;
    public String receiver;
    public String receiver_name;
    public String extension;
}
