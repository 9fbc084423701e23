/*
 * Issues session-bound group requests through the inherited Business transport: creating a group
 * of a product's devices, replacing a group's device list, and listing a product's devices for a
 * group. Each method builds an ApiParams from an API name and version and marks it as needing a
 * session. It then fills the post data and hands it to an asynchronous request call, which parses
 * the reply into the listener's type.
 */
package com.tuya.smart.home.interior.business.anker;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.device.bean.GroupDeviceRespBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.interior.device.bean.GroupRespBean;

import java.util.ArrayList;
import java.util.List;

public class AnkerGroupBusiness extends Business {

    private final static String TUYA_DEV_LIST = "s.m.dev.group.add.dev.list";
    private final static String TUYA_ADD_GROUP = "s.m.dev.group.add";
    private static final String TUYA_EDIT_GROUP_DEVICES = "s.m.dev.group.relations.save";

    public void addGroup(long gwId, String pid, String name, List<String> devIds, ResultListener<GroupRespBean> resultListener){
        TuyaApiParams apiParams = new ApiParams(TUYA_ADD_GROUP, "3.0");
        apiParams.setSessionRequire(true);
        apiParams.putPostData("productId", pid);
        apiParams.setGid(gwId);
        apiParams.putPostData("name", name);
        // devIds is sent as an array, so a null list throws here before any request is made.
        apiParams.putPostData("devIds", devIds.toArray());
        asyncRequest(apiParams, GroupRespBean.class, resultListener);
    }

    public void editDevices(long groupId, List<String> devIds, ResultListener<Boolean> resultListener){
        TuyaApiParams apiParams = new ApiParams(TUYA_EDIT_GROUP_DEVICES, "4.0");
        apiParams.setSessionRequire(true);
        // Unlike addGroup, no gid is set; the group is identified only by groupId in the post
        // data.
        apiParams.putPostData("groupId", groupId);
        apiParams.putPostData("devIds", devIds.toArray());
        asyncRequest(apiParams, Boolean.class, resultListener);
    }


    public void queryDevicesByProductId(long gwId, long groupId, String pid, ResultListener<ArrayList<GroupDeviceRespBean>> resultListener) {
        TuyaApiParams apiParams = new ApiParams(TUYA_DEV_LIST, "4.0");
        apiParams.setSessionRequire(true);
        apiParams.setGid(gwId);
        apiParams.putPostData("productId", pid);
        apiParams.putPostData("groupId", groupId);
        // asyncArrayList parses the reply as a list of GroupDeviceRespBean rather than as a single
        // object.
        asyncArrayList(apiParams, GroupDeviceRespBean.class, resultListener);
    }

}
