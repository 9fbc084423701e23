/*
 * Body for creating a device group: product code, group name, group type and the member device
 * ids.
 */
package com.dortevex.core2.netscene.request;

import java.util.ArrayList;

public class CreateGroupRequestBody {

    public String product_code = null;
    public String group_name = null;
    public String group_type = null;
    public ArrayList<String> device_ids = null;

    public CreateGroupRequestBody(String product_code, String group_name, String group_type, ArrayList<String> device_ids) {
        this.product_code = product_code;
        this.group_name = group_name;
        this.group_type = group_type;
        // Keeps a reference to the caller's list rather than a copy, so later changes to that list
        // show up in this body.
        this.device_ids = device_ids;
    }
}
