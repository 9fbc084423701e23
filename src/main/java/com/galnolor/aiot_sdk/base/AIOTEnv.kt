package com.galnolor.aiot_sdk.base

/** Cloud environment the SDK talks to (DomainManager picks the host from it). */
enum class AIOTEnv {
    QA, CI, MP
}
