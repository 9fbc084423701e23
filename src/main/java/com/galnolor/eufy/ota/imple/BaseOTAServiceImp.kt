/*
 * Provides the shared base for OTAService implementations. It resolves the device by id once,
 * keeps the status listener list, and gives subclasses a string-joining helper and a method that
 * pushes one OTAStatusModel to every listener in registration order.
 */
package com.galnolor.eufy.ota.imple

import com.galnolor.eufy.ota.connector.OTAService
import com.galnolor.eufy.ota.connector.OTAStatusModelChangeListener
import com.galnolor.eufy.ota.data.OTAStatusModel
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager

abstract class BaseOTAServiceImp(private val devId: String) : OTAService {

    private val device: Device? = DeviceManager.getInstance().getDeviceById(devId)
    private val listeners = mutableListOf<OTAStatusModelChangeListener>()

    override fun addStatusChangeListener(listener: OTAStatusModelChangeListener) {
        // Duplicates are kept, so a listener added twice is notified twice and needs two removals.
        listeners += listener
    }

    override fun removeStatusChangeListener(listener: OTAStatusModelChangeListener) {
        listeners -= listener
    }

    /**
     * Example: an empty list gives an empty string, ["a"] gives "a", and ["a", "b"] with ", "
     * gives "a, b".
     */
    protected fun appendString(strList: List<String>, separator: String): String {
        return when {
            strList.isEmpty() -> {
                ""
            }
            strList.size == 1 -> {
                strList[0]
            }
            else -> {
                strList.joinToString(separator = separator)
            }
        }
    }

    protected fun getDevice(): Device? {
        return device
    }

    protected fun notifyListeners(otaStatusModel: OTAStatusModel) {
        listeners.forEach {
            it.onStatusChanged(otaStatusModel)
        }
    }
}
