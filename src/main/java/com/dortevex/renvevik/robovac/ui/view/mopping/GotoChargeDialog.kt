/*
 * Full-width bottom dialog about the robot heading to its base. The left button only closes it;
 * the right one closes it and asks the device set via setDeviceId to stop going home.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.dortevex.renvevik.R
import com.dortevex.renvevik.device.DeviceManager

/**
 * Tells that the robot is on its way to the charging base; "stop" ends the return.
 */
class GotoChargeDialog(context: Context) : Dialog(context) {
    private var deviceId: String? = null

    /**
     * Must be called before the right button is tapped; otherwise no stop is sent.
     */
    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_goto_charge)
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
        }
        findViewById<TextView>(R.id.tv_left).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            dismiss()
            val id = deviceId ?: return@setOnClickListener
            // Each step is null-safe: an unknown device or a missing service sends nothing, and no
            // result callback is given.
            DeviceManager.getInstance()?.getDeviceById(id)?.commonOperateService?.stopGoHomeCmd(null)
        }
    }
}
