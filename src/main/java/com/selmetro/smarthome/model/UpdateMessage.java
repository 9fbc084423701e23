package com.selmetro.smarthome.model;

/**
 * Who last changed a setting and when (update_time in seconds), as the cloud's replies carry it.
 */
public class UpdateMessage {

    public String updated_by_name;
    public long update_time;
}
