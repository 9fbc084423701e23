/*
 * ARouter provider contract that passes an optional event string to an implementation.
 */
package com.dranetor.utils.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface DeviceProvider : IProvider {
    fun hanlderMessage(event: String?)

}
