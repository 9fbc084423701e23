package com.dortevex.renvevik.robovac.ui.view.mopping

/**
 * Posted (sticky, on EventBus) to the map page started next: what it is to do for which device.
 */
class MapBuilderCommandEvent(val deviceId: String?, val command: Int) {
    companion object {
        /** Show the device's map with its rooms to choose from. */
        const val SHOW_MAPS = 1
    }
}
