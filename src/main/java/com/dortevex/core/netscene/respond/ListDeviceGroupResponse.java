/*
 * Response carrying a list of DeviceGroupDetail entries, null until assigned.
 */
package com.dortevex.core.netscene.respond;

import java.util.ArrayList;

public class ListDeviceGroupResponse extends BaseRespond {

    public ArrayList<DeviceGroupDetail> groups = null;

}
