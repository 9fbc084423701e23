package com.galnolor.aiot_api.config_net

import com.alibaba.android.arouter.facade.template.IProvider
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.ConfigNetBindResultBean
import com.galnolor.aiot_api.bean.ConfigNetTokenBean

/**
 * Description: 配网Service
 */
interface ConfigNetService : IProvider {
    /**
     * Description: 获取配网token
     */
    fun getConfigNetToken(callback: AIOTCommonCallback<ConfigNetTokenBean>)

    /**
     * Description: 绑定设备
     * @param  token  配网token
     */
    fun getConfigNetBindResult(token: String, callback: AIOTCommonCallback<ConfigNetBindResultBean>)
}
