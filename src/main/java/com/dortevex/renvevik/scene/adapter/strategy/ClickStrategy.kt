/*
 * Declares a strategy with one operation that acts on a Device when it is executed.
 */
package com.dortevex.renvevik.scene.adapter.strategy

import com.dortevex.renvevik.device.Device

interface ClickStrategy {
    fun execute(device: Device)
}
