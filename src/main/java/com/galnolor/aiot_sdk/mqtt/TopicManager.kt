/*
 * Builds MQTT topic strings of the form prefix/appId/pn/devId/suffix, where the prefix is biz or
 * cmd and the suffix is req or res.
 */
package com.galnolor.aiot_sdk.mqtt

import com.galnolor.aiot_sdk.user.AIOTUserManager

class TopicManager {

    companion object {

        fun requestTopic(pn: String, devId: String): String {
            // appId is read from the current user bean on every call, so topics follow the
            // signed-in user.
            return "biz/${AIOTUserManager.getInstance().getUserBean().appId}/$pn/$devId/req"
        }

        fun responseTopic(pn: String, devId: String): String {
            return "biz/${AIOTUserManager.getInstance().getUserBean().appId}/$pn/$devId/res"
        }

        fun commandRequestTopic(pn: String, devId: String): String {
            return "cmd/${AIOTUserManager.getInstance().getUserBean().appId}/$pn/$devId/req"
        }

        fun commandResponseTopic(pn: String, devId: String): String {
            return "cmd/${AIOTUserManager.getInstance().getUserBean().appId}/$pn/$devId/res"
        }
    }
}
