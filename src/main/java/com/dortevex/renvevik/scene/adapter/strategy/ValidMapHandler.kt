/*
 * Implements ClickStrategy with an execute method that currently performs no action on the device.
 */
package com.dortevex.renvevik.scene.adapter.strategy

import com.dortevex.renvevik.device.Device

class ValidMapHandler : ClickStrategy {
    override fun execute(device: Device) {
    }
}
