/*
 * Callbacks receiving the outcome of ShareHelper.imageShare: completion with result data, an
 * error, or cancellation.
 */
package com.dortevex.renvevik.share.helper

import java.util.HashMap

interface ShareResultListener{
    fun onComplete(platformName: String?, action: Int, data: HashMap<String, Any>?)

    fun onError(platformName: String?, action: Int, throwable: Throwable?)

    fun onCancel(platformName: String?, action: Int)
}
