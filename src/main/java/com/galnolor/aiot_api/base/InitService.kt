/*
 * Lifecycle contract that pairs an init call with an onDestroy teardown.
 */
package com.galnolor.aiot_api.base

interface InitService {

    fun init()
    fun onDestroy()
}
