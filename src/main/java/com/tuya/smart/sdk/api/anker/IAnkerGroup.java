/*
 * Adds to the group interface an asynchronous query that lists devices which can join a group,
 * filtered by category code.
 */
package com.tuya.smart.sdk.api.anker;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.List;

public interface IAnkerGroup extends ITuyaGroup {

    void queryDeviceListToAddGroup(long gid, String categoryCode, ITuyaResultCallback<List<GroupDeviceBean>> callback);

}
