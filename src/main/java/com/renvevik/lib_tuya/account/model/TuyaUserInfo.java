/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.renvevik.lib_tuya.account.model;

public class TuyaUserInfo {

}
