/*
 * Generic callback that reports a typed success value or an error code with a message.
 */
package com.galnolor.aiot_api.base

interface AIOTCommonCallback<T> {
    fun success(t: T)
    fun fail(errorCode: Int, errorMsg: String?)
}
