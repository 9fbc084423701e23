/*
 * Implements ClickStrategy with an execute body that leaves the given device untouched.
 */
package com.dortevex.renvevik.scene.adapter.strategy

import com.dortevex.renvevik.device.Device

class NoMapHandler : ClickStrategy {
    override fun execute(device: Device) {
    }
}
