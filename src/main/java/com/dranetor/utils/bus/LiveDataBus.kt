/*
 * sendLiveString always posts to the common key, so observers see those strings only when they
 * pass LIVE_EVENT_BUS_COMMON_LIVE_STRING to observe. observe takes any key but reads it as a
 * String channel.
 */
package com.dranetor.utils.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * App-wide events over LiveEventBus: plain strings go out on one common key.
 */
object LiveDataBus {
    const val LIVE_EVENT_BUS_COMMON_LIVE_STRING = "LIVE_EVENT_BUS_COMMON_LIVE_STRING"

    @JvmStatic
    fun sendLiveString(value: String) {
        LiveEventBus.get(LIVE_EVENT_BUS_COMMON_LIVE_STRING, String::class.java).post(value)
    }

    @JvmStatic
    fun observe(key: String, owner: LifecycleOwner, observer: Observer<String>) {
        LiveEventBus.get(key, String::class.java).observe(owner, observer)
    }
}
