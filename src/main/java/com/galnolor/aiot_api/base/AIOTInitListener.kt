/*
 * Supplies an optional log service and an RxJava Observable of token responses.
 */
package com.galnolor.aiot_api.base

import com.galnolor.aiot_api.bean.TokenResponseBean
import io.reactivex.Observable

interface AIOTInitListener {
    fun getLogService(): ILogService?
    fun getAiotTokenUid(): Observable<TokenResponseBean>

}
