/*
 * Callback receiving a topic and message string; implementations may throw JSONException.
 */
package com.galnolor.aiot_sdk.base

import org.json.JSONException

interface IMsgArrivedListener {
     @Throws(JSONException::class)
     fun messageArrived(topic:String,message:String)
}
