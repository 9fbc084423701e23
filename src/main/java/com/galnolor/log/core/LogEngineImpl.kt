/*
 * Lazily builds one shared LogBuffer on the first write and forwards every log string to it, while
 * clear() only flushes that buffer if it exists.
 */
package com.galnolor.log.core

import android.content.Context
import com.galnolor.log.core.api.ILogEngine
import java.io.File

/**
 * 描述:日志文件读写引擎
 */

class LogEngineImpl(private val context: Context):ILogEngine {

    @Volatile
    private  var logBuffer: LogBuffer? = null


    override fun clear() {
        logBuffer?.flush()
    }

    override fun writeLog(logFile: File?, logContent: String?) {
        //采用双重检测锁,保证线程安全
       if (logBuffer==null){
           synchronized(LogEngineImpl::class){
               if (logBuffer==null){
                   // The buffer is built once with the first call's file path, so later logFile
                   // arguments are ignored, and a null logFile on that first call throws.
                   logBuffer = LogBuffer(
                       File(context.filesDir,".log4aCache").absolutePath,
                       4096,
                       logFile!!.absolutePath)
               }
           }
       }
        logBuffer?.write(logContent)
    }
}
