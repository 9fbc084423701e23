/*
 * Request body for updating a group. The constructor copies the id, name and type, then wraps each
 * device id from the given list in its own small object. The list is therefore sent as objects
 * that each hold a device_id field, not as plain strings.
 */
package com.dortevex.core.netscene.request;

import java.util.ArrayList;
import java.util.List;

public class UpdateGroupRequestBody {
    /**
     * Each wrapper carries exactly one device id, so every group item has its own device_id field.
     */
    private static class DeviceIdBody {
        public String device_id;

        {
            device_id = null;
        }

        DeviceIdBody(String deviceId) {
            this.device_id = deviceId;
        }
    }

    public String group_id;
    public String group_name;
    public String group_type;
    public ArrayList<DeviceIdBody> group_items;

    {
        group_id = null;
        group_name = null;
        group_type = null;
        group_items = null;
    }

    public UpdateGroupRequestBody(String id, String name, String type, List<String> temp) {
        this.group_id = id;
        this.group_name = name;
        this.group_type = type;
        // temp must be non-null. Order and duplicates are kept, and an empty list yields an empty
        // group_items rather than null.
        group_items = new ArrayList<DeviceIdBody>();
        for (String s :
                temp) {
            this.group_items.add(new DeviceIdBody(s));
        }
    }
}
