/*
 * Zips the current log directory, uploads the archive on a background thread and reports the
 * outcome to the config's upload callback. upload hands this object, as a Runnable, to a lazily
 * created thread pool. run reads the directory, tag and config from the LogPrinter singleton and
 * compresses into a numbered zip. It then sends the zip by HTTP PUT when isUploadToS3 is set, or
 * otherwise as a POST file request through RequestManager. The zip is deleted after every upload
 * outcome, and the companion exposes one shared instance as IFileUpload.
 */
package com.galnolor.log.core

import android.annotation.SuppressLint
import android.util.Log
import com.galnolor.log.core.api.IFileUpload
import com.galnolor.log.core.utils.ensureFileExists
import com.galnolor.log.core.utils.newZipOutputStream
import com.galnolor.log.core.utils.zipPaths
import com.galnolor.net.RealRequest
import com.galnolor.net.RequestManager
import com.galnolor.net.StringResponseCallBack
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * 日志压缩上传
 */
class FileUploadManager : IFileUpload,Runnable {

    /**
     * 日志线程池，用于文件上传、压缩
     *
     */
    private var executorService: ExecutorService? = null

    /**
     * Per-run number used in the zip name.
     */
    private val uploadSeq = AtomicInteger()

    /**
     * 获取线程池
     *
     * @return 线程池对象
     */
    @Synchronized
    private fun getOrCreateExecutor(): ExecutorService? {
        // Synchronized, so concurrent first calls create only one pool. With zero core threads, a
        // SynchronousQueue and an unbounded maximum, each task runs on an idle thread or a new
        // one, and idle threads end after 60 seconds.
        if (executorService == null) {
            executorService = ThreadPoolExecutor(
                0, Int.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                SynchronousQueue(),
                ThreadFactory { r ->
                    val result = Thread(r, "Anker net")
                    result.isDaemon = false
                    result
                }
            )
        }
        return executorService
    }

    /**
     * 将 path 下的日志压缩到 outputPath
     */
    private fun compressLogs(path:String?,outputPath:String?): Boolean {
        if (path.isNullOrEmpty() || outputPath.isNullOrEmpty()) return false
        var result: Boolean
        try {
            val outputFileTemp = File(outputPath)
            val haveOutputFile = outputFileTemp.ensureFileExists()
            // result becomes true even when ensureFileExists returns false; the exists check in
            // run then stops the upload.
            if (haveOutputFile) {
                //压缩本地日志文件
                val out = newZipOutputStream(outputFileTemp)
                out.zipPaths(path)
            }
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
            result = false
        }
        return result
    }


    override fun upload() {
        val exec = getOrCreateExecutor()
        // Each call queues another full compress-and-upload run; calls are not merged.
        exec?.execute(this)
    }

    private fun uploadByPut( logConfig: AnkerLogConfig, outputTempFile: File ) {
        @SuppressLint("Recycle") var connection: HttpURLConnection? = null
        var dos: DataOutputStream? = null
        try {
            connection =
                (URL(logConfig.uploadUrl).openConnection()) as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.connectTimeout = 300000
            connection.readTimeout = 300000
            connection.connectTimeout = 300000
            connection.setRequestProperty("Charset", "UTF-8")
            connection.setRequestProperty("Content-Type", "text/plain")
            connection.doInput = true
            connection.doOutput = true
            connection.useCaches = false
            // The whole zip is read into memory and written as the request body before connect is
            // called and the response code is read.
            dos = DataOutputStream(connection.outputStream)
            dos.write(readFileBytes(outputTempFile))
            dos.flush()
            connection.connect()
            // Only 200 counts as success. Any other code goes to onError with that code and
            // message, and the zip is deleted either way.
            if (connection.responseCode == 200) {
                LogPrinter.getInstance().error(logTag!!,"File  uploaded successfully!")
                logConfig.uploadCallBack?.onSuccess(connection.responseMessage)
                outputTempFile.delete()
            } else {
                logConfig.uploadCallBack?.onError(connection.responseCode,connection.responseMessage)
                LogPrinter.getInstance().error(logTag!!,"File  uploaded Fail!")
                outputTempFile.delete()
            }
            connection.disconnect()
        }catch (exception:Exception) {
            // Any exception, including the RuntimeException from readFileBytes, is reported with
            // code -1 and the exception's message.
            logConfig.uploadCallBack?.onError(-1,exception.message)
            LogPrinter.getInstance().error(logTag!!,"File  uploaded Fail!")
            outputTempFile.delete()
        } finally {
            try {
                dos?.close()
            } catch (ignored: Exception) {
            }
            connection?.disconnect()
        }

    }

    private fun readFileBytes(file: File): ByteArray {
        val result = ByteArray(file.length().toInt())
        try {
            FileInputStream(file).use { ips ->
                val outStream = ByteArrayOutputStream()
                var temp = ByteArray(2048)
                var size: Int
                // Reads in 2048-byte chunks until read returns -1, then returns the accumulated
                // bytes. Any exception is rethrown wrapped in a RuntimeException.
                while (ips.read(temp).also { size = it } != -1) {
                    outStream.write(temp, 0, size)
                }
                temp = outStream.toByteArray()
                return temp
            }
        } catch (e: java.lang.Exception) {
            throw java.lang.RuntimeException("transform file into bin Array 出错", e)
        }
    }


    override fun run() {
        val compressPath = LogPrinter.getInstance().filePath
        Log.e(logTag,"Compressed path：$compressPath")
        // The zip name is the tag plus a per-run number and "output.zip", so each run targets its own file.
        val outputPath = "${LogPrinter.getInstance().tag}${uploadSeq.incrementAndGet()}output.zip"
        Log.e(logTag,"Compressed  output path：$outputPath")
        // compressLogs returns false only for an empty path or output path, or when an exception
        // is thrown. Those cases are logged below, and nothing is uploaded.
        if (compressLogs(compressPath,outputPath)) {
            val outputTempFile = File(outputPath)
            // Guards the case where compressLogs reported success without the output file being
            // created.
            if (!outputTempFile.exists()) {
                Log.e(logTag,"file：${outputPath} not found!")
                return
            }
            val logConfig = LogPrinter.getInstance().config
            if (logConfig.isUploadToS3) {
                uploadByPut(logConfig,outputTempFile)
            }else {
                // Here the config's uploadHeaders are passed as request params and uploadFileName
                // as the file name. The result arrives through the callback below, which deletes
                // the zip on both success and failure.
                RequestManager.newCall(
                    RealRequest.Builder()
                    .setFileType("file/*")
                    .setFile(outputTempFile)
                    .setMethodType("POST")
                    .setParams(logConfig.uploadHeaders)
                    .setFileName(logConfig.uploadFileName)
                    .setUrl(logConfig.uploadUrl)
                    .build()).enqueue(object : StringResponseCallBack() {
                        override fun onSuccess(response: String?) {
                            LogPrinter.getInstance().error(logTag!!,"File [$outputPath] uploaded successfully!")
                            logConfig.uploadCallBack?.onSuccess(response)
                            outputTempFile.delete()
                        }

                        override fun onFailure(code: Int, errorMessage: String?) {
                            logConfig.uploadCallBack?.onError(code,errorMessage)
                            LogPrinter.getInstance().error(logTag!!,"File ${outputPath} uploaded Fail!")
                            outputTempFile.delete()
                        }

                    })
            }
        }else {
            LogPrinter.getInstance().error(logTag!!,"Failed to compress file:$compressPath")
        }
    }

    /**
     * The holder object defers creating the single instance until instance is first read.
     */
    private object SingletonHolder {
        val instance: FileUploadManager = FileUploadManager()
    }

    companion object {
        private val logTag: String? = FileUploadManager::class.simpleName
        val instance: IFileUpload
            get() = SingletonHolder.instance
    }

}
