/*
 * Exposes the user service to ARouter under /aiot_sdk/user, passes app credentials to
 * AIOTUserManager and tears down per-user state on logout.
 */
package com.galnolor.aiot_sdk.user

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.galnolor.aiot_api.user.UserService
import com.galnolor.aiot_sdk.AIOTDeviceSdk
import com.galnolor.aiot_sdk.device.AIotDeviceManager
import com.galnolor.aiot_sdk.network.AIOTRetrofitManager

@Route(path = "/aiot_sdk/user")
class UserServiceImpl : UserService {

    override fun init(context: Context?) {

    }

    override fun setUserInfo(appId: String, uid: String) {
        AIOTUserManager.getInstance().setAppCredentials(appId, uid)
    }

    /**
     * After logout, domainApi is empty, so the next fetchDomainApi reads the cache or asks the
     * server again.
     */
    override fun logout() {
        DomainManager.instance.clear()
        AIOTUserManager.getInstance().resetUserBean()
        AIotDeviceManager.instance.destroyAll()
        AIOTDeviceSdk.instanceLazy.getPipeService("mqtt", false)?.stopConnect()
        AIOTRetrofitManager.instance().clear()
    }
}
