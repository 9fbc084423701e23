/*
 * Static wrappers that pass the tag and message unchanged to android.util.Log at debug and error
 * level.
 */
package com.galnolor.aiot_sdk.util

import android.util.Log

/** The SDK's log calls. */
class AIOTLogUtils {
    companion object {
        fun d(tag: String, msg: String) {
            Log.d(tag, msg)
        }

        fun e(tag: String, msg: String) {
            Log.e(tag, msg)
        }
    }
}
