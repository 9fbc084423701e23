/*
 * Supplies the logger's configuration: debug-level logging to .log files, logcat output gated by
 * LogUtil's debug flag, retention and free-space limits, and upload of logs under a fixed file
 * name, with upload results written back to the log.
 */
package com.weldelia.eufyutils.utils.log

import com.galnolor.log.annotation.ALog
import com.galnolor.log.core.AbstractLogger
import com.galnolor.log.core.AnkerLogConfig
import com.galnolor.log.core.api.IResponseCallBack
import com.dortevex.basiccomp.utils.LogUtil

@ALog
class AnkerLog : AbstractLogger() {

    override fun getLogConfig(): AnkerLogConfig {
        return AnkerLogConfig.Builder().apply {
            setLogDirectory("null")
            // Logcat output follows LogUtil's debug flag.
            setSafeLogCat(LogUtil.isDebugEnabled())
            setSuffix(".log")
            // This is ten days in milliseconds: 10×24×60×60×1000 = 864,000,000.
            setMaxSaveDays(10L * 24 * 60 * 60 * 1000)
            // 80×1024×1024 = 83,886,080 bytes.
            setMinSDCardSize(80 * 1024 * 1024L)
            setLogLevel(AnkerLogConfig.LogLevel.DEBUG)
            setUploadUrl("http://203.0.113.32:8080/upload")
            setUploadToS3(true)
            setUploadHeaders(HashMap())
            setUploadFileName("scaleAppLog")
            setUploadCallBack(object : IResponseCallBack() {
                override fun onSuccess(response: String?) {
                    _AnkerLog.log(response!!)
                }

                override fun onError(code: Int, message: String?) {
                    _AnkerLog.log("${message}code:${code}")
                }

            })
        }.build()
    }

    companion object
}
