/*
 * Routed user service; init passes app id and uid here.
 */
package com.galnolor.aiot_api.user

import com.alibaba.android.arouter.facade.template.IProvider

interface UserService : IProvider {
    fun setUserInfo(appId: String, userId: String)
    fun logout()
}
