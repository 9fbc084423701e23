/*
 * Realm-persisted record that holds one light_action string per group; group_id is the primary
 * key, so each group has at most one stored row.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GroupLightStatus extends RealmObject {
    @PrimaryKey
    private String group_id;
    private String light_action;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getLight_action() {
        return light_action;
    }

    public void setLight_action(String light_action) {
        this.light_action = light_action;
    }
}
