/*
 * Public-field holder that pairs a LightAction with its id, name, creator, device_id, create_time
 * and is_applied flag.
 */
package com.selmetro.smarthome.model;

public class LightFavorite {
    public String id;
    public String name;
    public LightAction action;
    public String creator;
    public String creator_name;
    public String device_id;
    public long create_time;
    public boolean is_applied;
}
