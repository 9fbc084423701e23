package com.galnolor.aiot_sdk.network.response

/** The cloud answer envelope is the app's common one. */
typealias BaseRespond = com.dortevex.core.netscene.respond.BaseRespond
