/*
 * Reports a configuring run's progress, then success with product id and version or failure, each
 * tagged with the strategy type used.
 */
package com.dortevex.configure.inter.callback

import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType

interface ConfigureCallback {

    fun onSuccess(
        strategyType: ConfigureStrategyType,
        productId: String,
        productVersion: String,
        extra: String?
    )

    fun onFailure(strategyType: ConfigureStrategyType, errorCode: String?, errorMsg: String?)

    fun onProgress(timerProgress: Float, progressPercent: Int)

}
