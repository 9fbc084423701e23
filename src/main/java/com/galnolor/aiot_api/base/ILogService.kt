/*
 * Logging contract with debug, warning, error and info calls, each taking a tag and a message.
 */
package com.galnolor.aiot_api.base

interface ILogService {
    fun d(tag: String, msg: String)
    fun w(tag: String, msg: String)
    fun e(tag: String, msg: String)
    fun i(tag: String, msg: String)
}
