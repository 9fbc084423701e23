package com.dranetor.utils.system

import android.annotation.SuppressLint
import android.content.Context
import java.util.Objects

class ContextUtil private constructor(){
    companion object {
        /**
         * Holds whatever initContext received. Pass the application context, since a held activity
         * would outlive its screen.
         */
        @SuppressLint("StaticFieldLeak")
        private var appContext: Context? = null

        /**
         * Get be valid global Context object
         *
         * @return [Context]
         */
        @JvmStatic
        fun requireContext(): Context {
            // Throws NullPointerException with this message if initContext has not run yet.
            Objects.requireNonNull(
                appContext,
                "u should init first"
            )
            return appContext as Context
        }

        /**
         * The context initContext received, or null before it ran.
         */
        @JvmStatic
        fun getContext(): Context? = appContext

        /**
         * 初始化全局上下文
         */
        @JvmStatic
        fun initContext(applicationContext: Context) {
            // A later call replaces the stored context.
            appContext = applicationContext
        }
    }
}
