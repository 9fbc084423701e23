/*
 * Singleton printer that filters messages by level, sends them to logcat and, through writeText,
 * to a log file. configure() replaces the config and copies its level. writeText lazily creates a
 * FileOperator and the target File, runs the daily cleanup and checks space. It then prefixes a
 * timestamp and hands the line to LogEngineImpl under a lock on the shared builder. Any exception
 * during a write turns off file output for the life of this instance.
 */
package com.galnolor.log.core

import android.util.Log
import com.galnolor.log.core.AnkerLogConfig.LogLevel
import com.galnolor.log.core.api.ILogEngine
import com.galnolor.log.core.api.IPrinter
import com.galnolor.log.core.utils.ensureFileExists
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass

/**
 * 描述:打印日志具体实现
 */
class LogPrinter private constructor() : IPrinter {

    private var fileOperator: FileOperator? = null
    private var logFile: File? = null
    /**
     * Set after any exception in writeText and never cleared here, so every later write returns at
     * once.
     */
    private var disabled = false
    /**
     * Reset to false after each cleanup so the next write checks that the file exists before
     * appending.
     */
    private var fileReady = false //日志文件已就绪
    private val logEngine: ILogEngine
    /**
     * SimpleDateFormat is not thread-safe, so it is only used inside synchronized(builder).
     */
    private val dateFormat: SimpleDateFormat
    override var config: AnkerLogConfig = AnkerLogConfig.Builder()
        .build()
        private set
    /**
     * Copied from the default config, and updated by configure().
     */
    private var level: LogLevel = config.logLevel
    private val builder: StringBuilder = StringBuilder()

    init {
        // AnkerLogConfig.applicationContext is read only once, when the singleton is first
        // created.
        logEngine = LogEngineImpl(AnkerLogConfig.applicationContext)
        dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }

    companion object {
        fun getInstance(): IPrinter = SingletonHolder.printer
    }

    override fun flush() {
        logEngine.clear()
    }

    override fun configure(config: AnkerLogConfig, clazz: KClass<*>) {
        this.config = config
        this.level = config.logLevel
        IPrinter.loggerClass = clazz

    }

    override fun formatLog(msg: String): String {
        return super.formatLog(msg)
    }

    /**
     * A null level always passes; otherwise a level passes when its value is at most the
     * configured one, e.g. a configured value of 3 accepts 1 and 3 but not 4.
     */
    fun isLoggable(level: LogLevel?): Boolean {
        return level == null || level.value <= this.level.value
    }


    override fun printLog(priority: Int, tag: String, msg: String, isSafe: Boolean) {
        super.printLog(priority, tag, msg, isSafe)
    }

    override fun debug(tag: String, msg: String) {
        if (isLoggable(LogLevel.DEBUG) && msg.isNotBlank()) printLog(
            Log.DEBUG, tag, msg, true
        )
    }

    override fun error(tag: String, msg: String) {
        if (isLoggable(LogLevel.ERROR) && msg.isNotBlank()) printLog(
            Log.ERROR, tag, msg, true
        )
    }

    override fun printIfLevel(tag: String, msg: String, isSafe: Boolean) {
        if (isLoggable(level) && msg.isNotBlank()) printLog(
            Log.DEBUG, tag, msg, isSafe
        )
    }


    override fun getStackIndex(elements: Array<StackTraceElement>): Int {
        return super.getStackIndex(elements)
    }

    override val filePath: String
        get() = config.getFileDirPath(config.logDirectory)
    override val tag: String
        get() = config.getZipDirPath()
    val dirPath: String
        get() = config.getLogFilePath(config.logDirectory)



    override fun writeText(text: String) {
        if (disabled) return
        try {
            //判断是否已经初始化了FileOperator，防止反复创建
            if (fileOperator == null) {
                synchronized(LogPrinter::class) {
                    if (fileOperator == null) {
                        fileOperator = FileOperator(filePath, config.minSDCardSize, config.maxSaveDays)
                        logFile = File(dirPath)
                    }
                }
            }
            //判断当天是否进行过旧日志清理
            if (!(fileOperator?.isCleanedToday() == true)) {
                //如果否，那么删除旧日志
                fileOperator?.cleanOldFiles()
                //清理完成后，fileReady上面置为false
                fileReady = false
            }
            //检查是否可以写入日志文件
            if (fileOperator?.checkSpaceIfDue() == false) {
                Log.e(IPrinter.simpleName, "Cannot write file！")
                return
            }

            // The builder is shared, so appending, writing and clearing all happen under one lock,
            // and clearing at the end keeps the next line from carrying this one's text.
            synchronized(builder) {
                //拼接日志文本
                builder.append(dateFormat.format(Date(System.currentTimeMillis()))).append("-").append(text)
                if (fileReady) {
                    logEngine.writeLog(logFile, builder.toString())
                } else {
                    // If creation fails the line is dropped and fileReady stays false, so the next
                    // write tries again.
                    logFile.takeIf { it != null }?.let {
                        fileReady = it.ensureFileExists()
                        if (fileReady) {
                            Log.e(IPrinter.simpleName, "Create New File Success!")
                            logEngine.writeLog(logFile, builder.toString())
                        } else {
                            Log.e(IPrinter.simpleName, "Create New File Fail!")
                        }
                    }
                }
                builder.clear()
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("writeText:", it) }
            disabled = true
        }
    }

    /**
     * The holder object is initialised on first access, which gives one lazily created LogPrinter.
     */
    private object SingletonHolder {
        val printer: LogPrinter = LogPrinter()
    }

}
