/*
 * Keeps one log directory within limits by deleting files whose names parse to a time at or before
 * the retention cutoff, and by checking free space on the data partition. cleanOldFiles records
 * when it ran, which lets isCleanedToday report whether a cleanup happened within the last day.
 * checkSpaceIfDue throttles space checks to one per minute. Both timestamps start at 0, so the
 * first call of each does real work.
 */
package com.galnolor.log.core

import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.util.Log
import com.galnolor.log.core.utils.TimeUtils
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 文件操作
 */
internal class FileOperator(
    /**
     * 日志文件目录。
     */
    private val mPath: String?,
    /**
     * 最低剩余存储空间（字节）。
     */
    private val mMinSDCard: Long,
    /**
     * 最长的文件保存时间（毫秒）。
     */
    private  val maxSaveTime: Long
) {

    private var lastCleanTime: Long = 0
    private var lastCheckTime: Long = 0

    /**
     * format units
     */
    private val sizeUnits = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * Deletes files in the directory whose name parses to a time not after [deletedTime].
     */
    private fun deleteExpiredFiles(deletedTime: Long) {
        mPath ?: return
        Log.d(logTag, "Target folder for file processing:$mPath")
        val file = File(mPath)
        if (file.isDirectory) {
            val nameList = file.list()
            if (null != nameList) {
                for (name in nameList) {
                    // Errors are caught per name, so one unparseable or undeletable file does not
                    // stop the rest of the loop.
                    try {
                        if (TextUtils.isEmpty(name)) {
                            continue
                        }
                        // A file is deleted only when the split leaves a single part whose parsed
                        // time is not after the cutoff. Names that split into more parts are kept.
                        val dateStr = name.split("\\.").toTypedArray()
                        if (dateStr.isNotEmpty()) {
                            val time = TimeUtils.parseTime(dateStr[0])
                            if (time > deletedTime) {
                                continue
                            }
                            if (dateStr.size == 1) {
                                File(mPath, name).delete()
                                Log.d(logTag, "Delete Files：$mPath$name")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 格式化文件大小
     */
    private fun formatSize(size: Float): String {
        var size = size
        var sizeType = 0 //文件大小单位下标
        // Divides while the value is strictly above 1024 and a larger unit exists. For example,
        // 52428800 B becomes 51200 KB and then 50 MB, giving " 50.00 MB" with its leading space;
        // exactly 1024 stays in the smaller unit.
        while (size > 1024 && sizeType < sizeUnits.size - 1) {
            size /= 1024
            sizeType++
        }
        return String.format(
            Locale.getDefault(),
            " %.2f %s",
            size,
            sizeUnits[sizeType]
        )
    }

    /**
     * 检测有效空间
     */
    private fun checkAvailableSpace(): Boolean {
        var result = false
        try {
            // Measures the data partition rather than mPath and requires strictly more than
            // mMinSDCard bytes. If StatFs throws IllegalArgumentException, the result stays false.
            val path = Environment.getDataDirectory().path
            val stat = StatFs(path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            val available = blockSize * availableBlocks
            if (available > mMinSDCard) {
                result = true
            }
            Log.d(logTag, "available:" + formatSize(available.toFloat()))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 删除目录下的过期日志文件。
     */
    fun cleanOldFiles() {
        val now: Long = TimeUtils.getCurrentTime()
        // With the default of 604800000 ms, the cutoff is now minus seven days.
        deleteExpiredFiles(now - maxSaveTime)
        lastCleanTime = now
    }

    /**
     * 每分钟检查一次剩余空间
     */
    fun checkSpaceIfDue(): Boolean {
        val cur = System.currentTimeMillis()
        // Inside the 60-second window this returns true without checking, even if the previous
        // check found too little space.
        return if (cur - lastCheckTime > 60 * 1000) {
            val enough = checkAvailableSpace()
            lastCheckTime = cur
            enough
        } else {
            true
        }
    }

    /**
     * 距上次清理不足一天，则返回`true`，否则返回`false`。
     */
    fun isCleanedToday(): Boolean {
        val cur = System.currentTimeMillis()
        // Returns false before the first cleanup, because lastCleanTime is 0, and also when the
        // clock reads earlier than the last cleanup.
        return lastCleanTime < cur && lastCleanTime + TimeUnit.DAYS.toMillis(1) > cur
    }

    companion object {

        private var logTag = "FileOperator"

    }
}
