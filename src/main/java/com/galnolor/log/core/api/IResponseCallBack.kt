/*
 * Abstract callback that delivers either a response string or an error code and message.
 */
package com.galnolor.log.core.api

/**
 * 结果回调接口
 */

abstract class IResponseCallBack {
    abstract fun onSuccess(response: String?)
    abstract fun onError(code: Int, errorMessage: String?)
}
