/*
 * Stores environment and user data as strings in one private SharedPreferences file, with objects
 * and lists turned into JSON by a shared Gson. Every key passes through dealKey, which appends the
 * current env and uid, so entries are kept apart per environment and per user. After either one
 * changes, a read misses instead of returning entries saved under the old env or uid.
 */
package com.galnolor.aiot_sdk.util

import android.content.Context
import android.content.SharedPreferences
import com.galnolor.aiot_api.bean.DomainMqttBean
import com.galnolor.aiot_api.bean.DpDetailMsgBean
import com.galnolor.aiot_sdk.user.AIOTUserManager
import com.galnolor.aiot_sdk.user.DomainManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 环境、用户相关缓存
 */
class AIOTCacheUtils {

    companion object {

        private const val DOMAIN_API = "key_domain_api"
        private const val MQTT_INFO = "key_mqtt_info"
        private const val DP_TYPE = "key_dp_type"

        private const val USER_CENTER_ID = "key_user_center_id"
        private const val USER_CENTER_TOKEN = "key_user_center_token"

        val instance: AIOTCacheUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AIOTCacheUtils() }

        private val mGson: Gson by lazy { Gson() }
    }

    private val mPreferences: SharedPreferences by lazy {
        ContextUtils.getContext().getSharedPreferences("shared_preferences_aiot_cache", Context.MODE_PRIVATE)
    }

    /**
     * commit() writes synchronously on the calling thread before returning.
     */
    private fun cacheData(key: String, value: String) {
        mPreferences.edit().putString(dealKey(key), value).commit()
    }

    /**
     * For example, key_domain_api with an env whose string form is CI and uid 42 becomes
     * key_domain_apiCI42.
     */
    private fun dealKey(key: String): String {
        val env = DomainManager.env
        val uid = AIOTUserManager.getInstance().getUserBean().uid
        return key + env + uid
    }

    private fun getCacheData(key: String): String {
        // A missing key and a stored null both come back as an empty string, which callers treat
        // as not cached.
        return mPreferences.getString(dealKey(key), "") ?: ""
    }

    fun saveDomainApi(domainApi: String) {
        cacheData(DOMAIN_API, domainApi)
    }

    fun getDomainApi(): String {
        return getCacheData(DOMAIN_API)
    }

    fun saveMqttInfo(mqttInfo: DomainMqttBean) {
        cacheData(MQTT_INFO, mGson.toJson(mqttInfo))
    }

    fun getMqttInfo(): DomainMqttBean? {
        val mqttInfo = getCacheData(MQTT_INFO)
        // Returns null when nothing is cached, which fetchMqttDomain takes as a cache miss.
        return if (mqttInfo.isEmpty()) null else mGson.fromJson(mqttInfo, DomainMqttBean::class.java)
    }

    fun saveDpType(productCode: String, dpType: ArrayList<DpDetailMsgBean>) {
        val json = mGson.toJson(dpType)
        // The product code is prefixed before dealKey runs, so each product keeps its own list per
        // env and user.
        cacheData("$productCode-$DP_TYPE", json)
    }

    fun getDpType(productCode: String): ArrayList<DpDetailMsgBean> {
        val dpTypeStr = getCacheData("$productCode-$DP_TYPE")
        if (dpTypeStr.isEmpty()) {
            // Returns an empty list, never null, when nothing is stored.
            return ArrayList()
        }
        // The TypeToken keeps the element type, so Gson builds DpDetailMsgBean items instead of
        // generic maps.
        val type = object : TypeToken<ArrayList<DpDetailMsgBean>>() {}.type
        return mGson.fromJson(dpTypeStr, type)
    }

    fun saveUserCenterId(id: String) {
        cacheData(USER_CENTER_ID, id)
    }

    fun getUserCenterId(): String {
        return getCacheData(USER_CENTER_ID)
    }

    fun saveUserCenterToken(token: String) {
        cacheData(USER_CENTER_TOKEN, token)
    }

    fun getUserCenterToken(): String {
        return getCacheData(USER_CENTER_TOKEN)
    }


}
