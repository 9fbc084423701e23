package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.request.TuyaCreateGroupRequestBody;
import com.dortevex.core.netscene.request.UploadTuyaDeivceRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GetGroupResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Tuya Config
 */
public interface ITuyaConfigService {
    /**
     * 创建设备分享分组
     * @param body
     * @return
     */
    @POST("tuya/create_group")
    Observable<GetGroupResponse> createTuyaGroup(@Body TuyaCreateGroupRequestBody body);

    /**
     * 添加Tuya Device到服务器
     * @param body
     * @return
     */
    @PUT("tuya/add_device")
    Observable<BaseRespond> addTuyaDevice(@Body UploadTuyaDeivceRequestBody body);

}
