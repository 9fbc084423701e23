/*
 * ARouter provider contract for home id lookup, account info setup, account deletion and logout.
 */
package com.dranetor.utils.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface TuyaProvider : IProvider {
    fun getHomeId():String
    fun setEufyInfo(uid:String?,country:String?,phoneCode:String?)
    fun deleteAccount()//注销账号
    fun logoutAccount()//退出登录

}
