/*
 * Four severity grades; each WetDryErrorType entry carries one of them.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean

enum class ErrorStateLevel {
    ERROR_STATE_LEVEL_HIGH,
    ERROR_STATE_LEVEL_MIDDLE,
    ERROR_STATE_LEVEL_LOW,
    ERROR_STATE_LEVEL_LOW_LOW
}
