/*
 * Callback contract that delivers either a typed result or an error code with an optional message.
 */
package com.dortevex.renvevik.common.base.callback

interface CommonCallback<T> {
    fun success(t: T)

    fun fail(errorCode: Int, errorMsg: String?)
}
