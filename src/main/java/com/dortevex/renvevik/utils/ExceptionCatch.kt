/*
 * Installs a process-wide uncaught-exception handler that logs each crash's full stack trace, then
 * hands the crash to the prior handler.
 */
package com.dortevex.renvevik.utils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThrowableUtils

class ExceptionCatch {
    companion object {
        fun init() {
            // Each init call wraps whatever handler is current, so calling it twice logs every
            // crash twice.
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { t : Thread, e : Throwable->
                // record exception info and pass it on to the previous handler
                LogUtils.i("ExceptionCatch", "catch exception ${ThrowableUtils.getFullStackTrace(e)}")
                previousHandler?.uncaughtException(t, e)
            }
        }
    }
}
