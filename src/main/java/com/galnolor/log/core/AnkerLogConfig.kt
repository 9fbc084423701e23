/*
 * Holds the logging and upload settings, built through the nested Builder. The Builder's defaults
 * are 7 days of retention, 50 MB of minimum free space, the DEBUG level and a ".log" suffix. Every
 * path method resolves the app's cache directory through the shared applicationContext, so that
 * field must be assigned before any of them runs. Each path is assembled from a string template,
 * and then doubled slashes are collapsed. uploadUrl and uploadFileName stay writable after build,
 * while every other setting is fixed once built.
 */
package com.galnolor.log.core

import android.annotation.SuppressLint
import android.app.Application
import android.os.Environment
import com.galnolor.log.core.api.IResponseCallBack
import com.galnolor.log.core.utils.TimeUtils

/**
 * 日志实体类
 */
@Suppress("unused")
class AnkerLogConfig private constructor(
    /**
     * 日志文件夹
     */
    val logDirectory: String?,
    /**
     * 文件后缀名
     */
    private val suffix: String?,
    /**
     * 是否采用安全的方式输出日志
     */
    val isSafeLogCat: Boolean,
    /**
     * 允许最大日志保留时长 <br></br>
     * 单位：毫秒
     */
    val maxSaveDays: Long,
    /**
     * 允许最小手机剩余空间<br></br>
     * 单位：字节
     */
    val minSDCardSize: Long,
    /**
     * 日志级别
     */
    val logLevel: LogLevel,

    /**
     * 上传地址
     */
    var uploadUrl: String?,

    /**
     * header headers
     */
    val uploadHeaders: Map<String, String?>?,

    /**
     * 上传回调
     */
    val uploadCallBack: IResponseCallBack?,

    /**
     * 文件上传名称
     */
    var uploadFileName: String?,

    /**
     * 是否上传到S3
     */
    val isUploadToS3: Boolean

) {

    /**
     * 获取日志缓存文件夹
     *
     * @return 缓存文件夹
     */
    private fun getCachePath(): String? {
        // Uses the external cache when storage is mounted or built in, otherwise the internal
        // cache. Falls back to the internal cache when the external cache directory is unavailable.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            applicationContext.externalCacheDir?.path ?: applicationContext.cacheDir.path
        } else {
            // This branch runs only when storage is removable and not mounted.
            applicationContext.cacheDir.path
        }
    }

    /**
     * 日志文件夹下 -- 子文件夹
     */
    fun getFileDirPath(fileDir: String?): String {
        // Example: with cache "/data/cache" and fileDir "logs", the template gives
        // "/data/cache/logs/". A fileDir of "/logs" first gives "/data/cache//logs/", and the
        // replace collapses it to the same path. The result ends with a slash, so callers can
        // append a file name.
        return ("${getCachePath()}/${fileDir}/").replace("//","/")
    }

    /**
     * 获取日志文件路径
     *
     * @return 日志文件路径
     */
    fun getLogFilePath(fileDir: String?): String {
        // Each call builds a name from TimeUtils.formatNow() plus the suffix. For example, fileDir
        // "logs" with the default suffix gives "<cache>/logs/<formatted now>.log".
        return ("${getCachePath()}/${fileDir}/${TimeUtils.formatNow()}${suffix}").replace("//","/")
    }

    /**
     * 日志文件夹下 -- zip文件夹，方便上传
     * @return  zip文件夹
     */
    fun getZipDirPath(): String {
        // The zip folder sits directly under the cache directory, at the same level as the folders
        // from getFileDirPath.
        return ("${getCachePath()}/zip/").replace("//","/")
    }

    companion object {
        /**
         * A single context is shared by every config instance and is lateinit, so reading it
         * before assignment throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var applicationContext: Application
    }

    /**
     * Every setter mutates this builder and returns it for chaining. build passes the current
     * values into a new config, so the builder can keep being changed and reused afterwards.
     * uploadUrl defaults to an empty string here, not null.
     */
    class Builder(
        /**
         * 日志文件夹
         */
        private var mLogDirectory: String? = null,
        /**
         * 文件后缀名
         */
        private var mSuffix: String = ".log",
        /**
         * 是否采用安全的方式输出日志
         */
        private var isSafeLoaCat: Boolean = true,
        /**
         * 允许最大日志保留时长（默认 7 天） <br></br>
         * 单位：毫秒
         */
        private var maxSaveDays: Long = 604800000L,
        /**
         * 允许最小手机剩余空间（默认 50 MB）<br></br>
         * 单位：字节
         */
        private var minSDCardSize: Long = 52428800L,
        /**
         * 日志级别
         */
        private var mLogLevel: LogLevel = LogLevel.DEBUG,

        /**
         * 上传地址
         */
        private var uploadUrl: String? = "",

        /**
         * header headers
         */
        private var uploadHeaders: Map<String, String?>? = null,

        /**
         * 上传回调
         */
        private var uploadCallBack: IResponseCallBack? = null,

        /**
         * 文件上传名称
         */
        private var uploadFileName: String? = null,

        /**
         * 是否上传到S3
         */
        private var isUploadS3: Boolean = false

    ) {

        fun setUploadHeaders(uploadHeaders:  Map<String, String?>?): Builder {
            this.uploadHeaders = uploadHeaders
            return this
        }

        fun build(): AnkerLogConfig {
            // Arguments are positional and must follow the constructor order: the suffix goes
            // second and the S3 flag last.
            return AnkerLogConfig(mLogDirectory, mSuffix, isSafeLoaCat, maxSaveDays, minSDCardSize, mLogLevel, uploadUrl,uploadHeaders,uploadCallBack,uploadFileName,isUploadS3)
        }

        fun setSafeLogCat(isSafeLoaCat: Boolean): Builder {
            this.isSafeLoaCat = isSafeLoaCat
            return this
        }

        fun setUploadToS3(isUploadS3: Boolean): Builder {
            this.isUploadS3 = isUploadS3
            return this
        }

        fun setLogDirectory(logDir: String): Builder {
            this.mLogDirectory = logDir
            return this
        }

        fun setLogLevel(logLevel: LogLevel): Builder {
            this.mLogLevel = logLevel
            return this
        }

        fun setMaxSaveDays(maxSaveDays: Long): Builder {
            this.maxSaveDays = maxSaveDays
            return this
        }

        fun setMinSDCardSize(minSDCardSize: Long): Builder {
            this.minSDCardSize = minSDCardSize
            return this
        }

        fun setSuffix(suffix: String): Builder {
            this.mSuffix = suffix
            return this
        }

        fun setUploadCallBack(callBack: IResponseCallBack?): Builder {
            this.uploadCallBack = callBack
            return this
        }

        fun setUploadFileName(fileName: String): Builder {
            this.uploadFileName = fileName
            return this
        }

        fun setUploadUrl(url: String): Builder {
            this.uploadUrl = url
            return this
        }


        /**
         * Compares all eleven builder fields one by one. The callback and the headers use their
         * own equals, so two builders are equal only if those compare equal too.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Builder) return false
            if (mLogDirectory != other.mLogDirectory) return false
            if (mSuffix != other.mSuffix) return false
            if (isSafeLoaCat != other.isSafeLoaCat) return false
            if (maxSaveDays != other.maxSaveDays) return false
            if (minSDCardSize != other.minSDCardSize) return false
            if (mLogLevel != other.mLogLevel) return false
            if (uploadUrl != other.uploadUrl) return false
            if (uploadHeaders != other.uploadHeaders) return false
            if (uploadCallBack != other.uploadCallBack) return false
            if (uploadFileName != other.uploadFileName) return false
            if (isUploadS3 != other.isUploadS3) return false
            return true
        }

        /**
         * Mixes the same eleven fields with a 31 multiplier, so builders that equals treats as
         * equal get equal hashes. Null fields contribute 0, and booleans contribute 1 or 0.
         */
        override fun hashCode(): Int {
            var result = mLogDirectory?.hashCode() ?: 0
            result = 31 * result + (mSuffix?.hashCode() ?: 0)
            result = 31 * result + (if (isSafeLoaCat) 1 else 0)
            result = 31 * result + maxSaveDays.hashCode()
            result = 31 * result + minSDCardSize.hashCode()
            result = 31 * result + mLogLevel.hashCode()
            result = 31 * result + (uploadUrl?.hashCode() ?: 0)
            result = 31 * result + (uploadHeaders?.hashCode() ?: 0)
            result = 31 * result + (uploadCallBack?.hashCode() ?: 0)
            result = 31 * result + (uploadFileName?.hashCode() ?: 0)
            result = 31 * result + (if (isUploadS3) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Builder(mLogDirectory=$mLogDirectory, mSuffix=$mSuffix, isSafeLoaCat=$isSafeLoaCat, maxSaveDays=$maxSaveDays, minSDCardSize=$minSDCardSize, mLogLevel=$mLogLevel, uploadUrl=$uploadUrl, uploadHeaders=$uploadHeaders, uploadCallBack=$uploadCallBack, uploadFileName=$uploadFileName, isUploadS3=$isUploadS3)"
        }


    }

    /**
     * Each level's value ascends in declaration order, from NEVER at -1 through ERROR 0, WARN 1
     * and INFO 2 to DEBUG at 3. Comparing values and comparing ordinals therefore agree.
     */
    enum class LogLevel {

        NEVER {
            override val value: Int
                get() = -1
        },

        ERROR {
            override val value: Int
                get() = 0
        },

        WARN {
            override val value: Int
                get() = 1
        },

        INFO {
            override val value: Int
                get() = 2
        },

        DEBUG {
            override val value: Int
                get() = 3

        };

        abstract val value: Int

    }


}
