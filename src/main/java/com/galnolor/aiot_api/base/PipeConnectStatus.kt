/*
 * Connection states a pipe can report: created, connecting, connected, disconnecting, closed or
 * error.
 */
package com.galnolor.aiot_api.base

enum class PipeConnectStatus {
    CREATED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    CLOSE,
    ERROR
}
