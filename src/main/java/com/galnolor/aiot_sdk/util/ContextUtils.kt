/*
 * Holds one process-wide Context that init stores and getContext returns. getContext throws
 * NullPointerException until init has run, and a later init replaces the stored value.
 */
package com.galnolor.aiot_sdk.util

import android.annotation.SuppressLint
import android.content.Context

class ContextUtils private constructor() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var mContext: Context? = null

        @JvmStatic
        fun init(context: Context) {
            this.mContext = context;
        }

        @JvmStatic
        fun getContext(): Context {
            return mContext ?: throw  NullPointerException("u should init first");
        }
    }
}
