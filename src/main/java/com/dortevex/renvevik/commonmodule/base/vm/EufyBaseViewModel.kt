/*
 * Base ViewModel that runs work in viewModelScope and maps caught exceptions to coded ApiException
 * values. launch wraps its block in try/catch: cancellation goes only to the optional cancel
 * callback, while any other Exception is first mapped and printed by onError and then handed to
 * the optional error callback. async returns a Deferred without catching anything, and launchIO
 * runs its block on the IO dispatcher and only prints failures. getString reads resources through
 * mContext, which is taken from Utils when the ViewModel is built.
 */
package com.dortevex.renvevik.commonmodule.base.vm

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortevex.basiccomp.utils.Utils
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

open class EufyBaseViewModel : ViewModel(), LifecycleObserver {

    protected val TAG by lazy { this::class.java.simpleName }

    @SuppressLint("StaticFieldLeak")
    var mContext: Context = Utils.getContext()

    /*
     * 异常处理
     * */
    internal fun onError(e: Exception) {
        // Branch order matters: ConnectException is a subclass of SocketException, so it must stay
        // above that branch or it would get 500 instead of 404. An HttpException keeps its HTTP
        // status, so a 503 response becomes ApiException(503, message).
        val apiException = when (e) {
            is HttpException -> ApiException(e.code(), e.message())
            is UnknownHostException -> ApiException(404, "Unable to connect to server")
            is SocketTimeoutException -> ApiException(408, "Socket time out")
            is ConnectException -> ApiException(404, "Connect exception")
            is SocketException -> ApiException(500, "Socket exception")
            is EOFException -> ApiException(500, "EOF exception")
            is IllegalArgumentException -> ApiException(400, "Illegal argument exception")
            is SSLException -> ApiException(401, "SSL exception")
            is NullPointerException -> ApiException(600, "Null pointer exception")
            else -> ApiException(700, "Unknown exception")
        }
        // The mapped exception is only printed; it is neither thrown nor returned, so callers get
        // no code back.
        apiException.printStackTrace()
    }

    /**
     * Code and message live in these fields, since RuntimeException() is built without a message.
     */
    data class ApiException(
        var errorCode: Int,
        var errorMsg: String,
        var throwable: Throwable? = null
    ) : RuntimeException()

    /*
    * 获取字符串资源
    * */
    protected fun getString(@StringRes resId: Int): String {
        return mContext.getString(resId)
    }

    /**
     * 可处理异常的协程(推荐),返回 Job
     *
     * @param block 运行的函数
     * @param error 请求失败执行方法
     * @param cancel 请求取消执行方法,若需重写需谨慎操作,大部分情况不需要重写
     */
    protected fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: (suspend (Exception) -> Unit)? = null,
        cancel: (suspend (Exception) -> Unit)? = null
    ): Job =
        viewModelScope.launch {
            try {
                // The block gets the launched coroutine as receiver, so coroutines it starts are
                // children of the returned Job.
                block.invoke(this)
            } catch (e: Exception) {
                // Cancellation skips onError and error; if cancel is null it is dropped silently.
                when (e) {
                    is CancellationException -> cancel?.invoke(e)
                    else -> {
                        onError(e)
                        // error runs after onError inside the catch, so an exception thrown by
                        // error escapes the coroutine.
                        error?.invoke(e)
                    }
                }
            }
        }

    /**
     * 返回 Deferred 的协程
     *
     * @param block 运行的函数,有返回值
     */
    protected fun <T> async(
        block: suspend CoroutineScope.() -> T
    ): Deferred<T> = viewModelScope.async {
        // Nothing is caught here; a failure is rethrown to whoever awaits the Deferred.
        return@async block.invoke(this)
    }

    /**
     * 取消协程
     *
     * @param job
     */
    protected fun cancelJob(job: Job?) {
        // Null or already finished jobs are ignored; cancel only requests cancellation.
        if (job != null && job.isActive && !job.isCompleted && !job.isCancelled) {
            job.cancel()
        }
    }

    /**
     * 在 IO 线程运行,异常只打印 Job
     */
    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            // The coroutine stays in viewModelScope while the block runs off the main thread.
            withContext(Dispatchers.IO) {
                try {
                    block()
                } catch (e: Exception) {
                    // Exceptions here bypass onError and are only printed.
                    e.printStackTrace()
                }
            }
        }
    }
}
