/*
 * Declares a class with no fields or methods.
 */
package com.tuya.smart.home.interior.presenter;

public class TuyaLocalControl {
}
