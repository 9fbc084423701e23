/*
 * Request body for creating a group of devices of one product code, with a group name, a group
 * type and the device id list. The list is stored as passed, so later edits to it change this
 * body.
 */
package com.dortevex.core.netscene.request;

import java.util.ArrayList;

/**
 * 创建群组
 */
public class CreateGroupRequestBody {
    // 不为空
    public String product_code = null;
    // 不为空
    public String group_name = null;
    // 不为空
    public String group_type = null;
    // 不为空
    public ArrayList<String> device_ids = null;

    public CreateGroupRequestBody(String productCode, String groupName, String groupType, ArrayList<String> deviceIds) {
        this.product_code = productCode;
        this.group_name = groupName;
        this.group_type = groupType;
        this.device_ids = deviceIds;
    }
}
