/*
 * ARouter provider registered under the common path and name from IArouterConstants, exposing init
 * and hanlderMessage to callers that look it up by route.
 */
package com.dranetor.utils.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

@Route(path = IArouterConstants.PATH_COMMON_PROVIDER,
    name = IArouterConstants.NAME_COMMON_PROVIDER)
class CommonProvider : IProvider {
    override fun init(context: Context) {
    }

    fun hanlderMessage(event: String?) {

    }

}
