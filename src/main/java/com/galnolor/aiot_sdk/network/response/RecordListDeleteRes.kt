package com.galnolor.aiot_sdk.network.response

/**
 * Adds no fields to BaseRespond, so a delete result carries only the inherited members.
 */
class RecordListDeleteRes : BaseRespond() {}
