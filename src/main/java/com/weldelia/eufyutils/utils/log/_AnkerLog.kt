package com.weldelia.eufyutils.utils.log

import com.galnolor.log.core.LogPrinter

/**
 * The logger object @ALog makes for AnkerLog: init hands AnkerLog's config to the printer, log
 * writes one line at the printer's level.
 */
object _AnkerLog {
    @JvmStatic
    fun init() {
        LogPrinter.getInstance().configure(AnkerLog().getLogConfig(), AnkerLog::class)
    }

    @JvmStatic
    fun log(msg: String) {
        LogPrinter.getInstance().printIfLevel("AnkerLog", msg, true)
    }
}
