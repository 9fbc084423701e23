/*
 * Declares an empty class with no fields or members.
 */
package com.galnolor.aiot_api.bean

class CleanRecordDetailBean
