/*
 * Body for updating a group; it turns a plain list of ids into objects that each carry one
 * device_id.
 */
package com.dortevex.core2.netscene.request;

import java.util.ArrayList;
import java.util.List;

public class UpdateGroupRequestBody {

    public String group_id = null;
    public String group_name = null;
    public String group_type = null;
    public ArrayList<DeviceIdBody> group_items = null;

    public UpdateGroupRequestBody(String groupId, String groupName, String groupType, List<String> deviceIdList) {
        this.group_id = groupId;
        this.group_name = groupName;
        this.group_type = groupType;

        // Builds a new list on each call and keeps input order and duplicates; an empty list gives
        // an empty group_items, and a null list throws NullPointerException.
        group_items = new ArrayList<>();
        for (String deviceId : deviceIdList) {
            group_items.add(new DeviceIdBody(deviceId));
        }
    }

    private static class DeviceIdBody {
        public String device_id = null;

        DeviceIdBody(String deviceId) {
            this.device_id = deviceId;
        }
    }
}
