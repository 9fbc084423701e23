/*
 * Receives one result, a whole list, or an error code and message.
 */
package com.dortevex.configure.inter.callback

interface CommonResultCallback<T> {

    fun onSuccess(resultBean: T)

    fun fail(errorCode: Int, errorMsg: String?)

    fun onSuccessList(resultList: List<T>)
}
