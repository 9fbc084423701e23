/*
 * Declares Retrofit calls that create, update and delete device groups, list the groups a given
 * device belongs to, and send a light action to a group. Create and update both return
 * GetGroupResponse, while removal and the light action return only the base response. Each call is
 * issued when its Observable is subscribed.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.request.CreateGroupRequestBody;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.request.UpdateGroupRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GetGroupResponse;
import com.dortevex.core.netscene.respond.ListDeviceGroupResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IGroupService {

    /**
     * 创建设备组
     * @param body
     * @return
     */
    @POST("group/create-group")
    Observable<GetGroupResponse> createGroup(@Body CreateGroupRequestBody body);

    /**
     * Takes a different body type from createGroup but yields the same GetGroupResponse.
     */
    @POST("group/update-group")
    Observable<GetGroupResponse> updateGroup(@Body UpdateGroupRequestBody body);

    /**
     * 删除分享设备组
     * @param groupId
     * @return
     */
    @DELETE("group/remove-group/{groupId}")
    Observable<BaseRespond> removeGroup(@Path("groupId") String groupId);

    /**
     * 获取设备所属的设备组
     * @param deviceId
     * @return
     */
    @GET("group/list-of-device/{deviceId}")
    Observable<ListDeviceGroupResponse> listDeviceGroups(@Path("deviceId") String deviceId);

    /**
     * 灯设备组操作
     * @param body
     * @return
     */
    @POST("group/action/action_light")
    Observable<BaseRespond> actionLight(@Body GroupLightActionRequestBody body);

}
