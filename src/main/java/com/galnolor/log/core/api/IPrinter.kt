/*
 * Defines the printer contract and supplies default formatting and dispatch. printLog formats the
 * message with the calling thread and the source frame, may echo the raw message to logcat, then
 * passes the formatted text to writeText. The source frame is found by skipping frames of
 * LogPrinter and the configured loggerClass.
 */
package com.galnolor.log.core.api

import android.util.Log
import com.galnolor.log.core.AnkerLogConfig
import com.galnolor.log.core.LogPrinter
import kotlin.reflect.KClass

interface IPrinter {
    val config: AnkerLogConfig
    fun writeText(text: String)
    fun printIfLevel(tag: String, msg: String, isSafe: Boolean)
    fun configure(config: AnkerLogConfig, clazz: KClass<*>)
    fun debug(tag: String, msg: String)
    fun error(tag: String, msg: String)
    fun flush()
    /**
     * Uses a builder local to each call. The output looks like
     * "[thread]-[Class.method(File:line)]-msg" followed by a line break.
     */
    fun formatLog(msg: String): String {
        //拼接日志信息
        val builder = StringBuilder()
        //日志所在线程
        val currentThread = Thread.currentThread()
        val stackTrace = currentThread.stackTrace
        val stackIndex = getStackIndex(stackTrace)
        val caller = Thread.currentThread()
        val previousInvoker = stackTrace[stackIndex]
        builder.append("[").append(caller.name).append("]").append("-")
            .append("[")
            .append(previousInvoker.className)
            .append(".")
            .append(previousInvoker.methodName)
            .append("(").append(previousInvoker.fileName).append(":")
            .append(previousInvoker.lineNumber).append(")").append("]")
            .append("-").append("$msg \n")
        return builder.toString()
    }

    val filePath: String
    val tag: String

    //确定调用方堆栈帧的位置
    private fun findCallerIndex(elements: Array<StackTraceElement>): Int {
        // Scanning starts at index 5; the index of the first frame from any other class, minus
        // one, is returned, or -1 if there is none.
        for (i in 5 until elements.size) {
            val className = elements[i].className
            if (className != LogPrinter::class.java.name && className != loggerClass?.java?.name) {
                return i - 1
            }
        }
        return -1
    }

    //返回调用方之后第一个栈帧的下标,越界时返回0
    fun getStackIndex(elements: Array<StackTraceElement>): Int {
        val callerIndex = findCallerIndex(elements) + 1
        var allTraceSize = 2
        // Near the end of the array allTraceSize shrinks, e.g. size 8 with a match at index 7
        // gives 0, so the method returns 0.
        if (callerIndex + allTraceSize > elements.size) {
            allTraceSize = elements.size - callerIndex - 1
        }
        var stackIndex = 0
        var index = allTraceSize
        // The loop leaves stackIndex at callerIndex + 1, e.g. a match at index 7 in a trace of 9
        // or more frames yields 8.
        while (index >= 1) {
            stackIndex = index + callerIndex
            index--
        }
        return stackIndex
    }

    fun printLog(priority: Int, tag: String, msg: String, isSafe: Boolean) {
        try {
            //格式化文本
            val textLog = formatLog(msg)
            //判断是否为安全日志
            if (isSafe) {
                // Only the raw message goes to logcat; the file gets the formatted text whatever
                // isSafe is.
                Log.println(priority, tag, msg)
            }
            //输出文本
            writeText(textLog)
        } catch (e: Exception) {
            e.message?.let {
                e.message?.let { msg ->
                    Log.e("println",
                        it
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Shared by all printers and set by configure(); while null, only LogPrinter frames are
         * skipped.
         */
        var loggerClass: KClass<*>? = null
        val simpleName = IPrinter::class.java.simpleName
    }
}
