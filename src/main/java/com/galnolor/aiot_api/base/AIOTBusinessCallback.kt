/*
 * Callback that receives either an error code with a message or an untyped result.
 */
package com.galnolor.aiot_api.base

interface AIOTBusinessCallback {
    fun  onError(errorCode:Int,errorMsg:String?)

    fun  onResponse(result:Any?)
}
