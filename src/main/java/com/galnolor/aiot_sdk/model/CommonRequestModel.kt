/*
 * Declares an empty model class that has no fields and no behavior.
 */
package com.galnolor.aiot_sdk.model

class CommonRequestModel {
}
