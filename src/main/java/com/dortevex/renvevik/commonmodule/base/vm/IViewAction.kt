/*
 * Contract for a screen showing loading, message, error, empty and content states, with onRetry
 * for retrying.
 */
package com.dortevex.renvevik.commonmodule.base.vm

interface IViewAction {

    fun showLoading(msg: String? = null)

    fun showErrorLayout(pageTitle: String, pageContent: String?)

    fun showMsg(msg: String)

    fun onRetry()

    fun showEmptyLayout(pageTitle: String, pageContent: String?)

    fun showContentLayout()

    fun hideLoading()

}
