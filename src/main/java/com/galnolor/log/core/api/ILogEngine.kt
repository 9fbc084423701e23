/*
 * Contract for the engine that writes log content to a file.
 */
package com.galnolor.log.core.api

import java.io.File

/**
 * 描述:日志文件写入引擎,主要负责日志写入的具体实现
 */
interface ILogEngine {
    fun clear()
    fun writeLog(logFile: File?,logContent:String?);
}
