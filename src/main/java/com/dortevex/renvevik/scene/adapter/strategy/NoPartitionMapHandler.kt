/*
 * Implements ClickStrategy with an empty execute, so running it on a device has no effect.
 */
package com.dortevex.renvevik.scene.adapter.strategy

import com.dortevex.renvevik.device.Device

class NoPartitionMapHandler : ClickStrategy {
    override fun execute(device: Device) {
    }
}
