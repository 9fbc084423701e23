package com.galnolor.aiot_sdk.network.response

/**
 * Declares no members of its own and relies only on what BaseRespond provides.
 */
class UpdateShareRes : BaseRespond(){
}
