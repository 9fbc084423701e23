/*
 * Pairs a network-setup token with its expiration value, both read-only constructor properties.
 */
package com.galnolor.aiot_api.bean

class ConfigNetTokenBean(val expiration: Long, val token: String)
