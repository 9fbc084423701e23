/*
 * Holds one read-only token string, with no checks or other fields.
 */
package com.galnolor.aiot_sdk.network.request

class ConfigNetBindResultReq(val token: String)
