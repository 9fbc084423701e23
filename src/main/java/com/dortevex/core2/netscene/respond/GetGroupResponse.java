package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.DeviceGroupItemInfo;
import com.dortevex.core.netscene.respond.Product;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.ArrayList;

/**
 * Times are long here. References stay null and times stay 0 until assigned.
 */
public class GetGroupResponse extends BaseRespond {
    public long create_time = 0;
    public String extra = null;
    public String group_id = null;
    public ArrayList<DeviceGroupItemInfo> group_items = null;
    public String group_name = null;
    public String group_type = null;
    public String owner_id = null;
    public Product product = null;
    public long update_time = 0;
}
