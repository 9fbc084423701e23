/*
 * Driver choices; under ALL, BaseController picks working drivers by priority.
 */
package com.dortevex.deviceinteraction.api;

public enum DriverType {
    ALL, MQTT, TCP;
}
