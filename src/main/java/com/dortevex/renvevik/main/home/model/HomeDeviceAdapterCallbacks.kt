package com.dortevex.renvevik.main.home.model

import android.widget.SeekBar
import androidx.recyclerview.widget.DiffUtil
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.dortevex.renvevik.common.base.callback.CommonChoiceCallback
import com.dortevex.renvevik.databinding.ItemHomeDeviceBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.device.bulb.Bulb
import com.dortevex.renvevik.main.home.util.DeviceControlUtils

/**
 * Rows are the same device when the ids match; a device's own changes are notified by position.
 */
class HomeDeviceDiffCallback : DiffUtil.ItemCallback<Device>() {
    override fun areItemsTheSame(oldItem: Device, newItem: Device): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Device, newItem: Device): Boolean = oldItem == newItem
}

/**
 * The bulb row's brightness bar: the label follows the bar, and the brightness is sent when the
 * bar is let go, with the bulb's kept command parameters.
 */
class BulbLightSeekBarListener(
    private val binding: ItemHomeDeviceBinding,
    private val device: Device,
    private val adapter: HomeDeviceAdapter
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        binding.tvProgress.text = String.format("%d%%", progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (device is Bulb) {
            DeviceControlUtils.changeBulbLight(device, seekBar.progress, adapter.mBulbCommandParameterMap[device.id])
        }
    }
}

/**
 * The forced-upgrade dialog: confirming stops any cleaning.
 */
class OtaForceDialogCallback(private val device: Device) : CommonChoiceCallback {
    override fun confirm() {
        device.commonOperateService?.stopClean(null)
    }
}

/**
 * Either answer to the pet-mode dialog starts the device.
 */
class PetModeSwitchCallback(private val adapter: HomeDeviceAdapter, private val device: Device) : GuidanceCallback {
    override fun onOk() {
        adapter.startClean(device)
    }

    override fun onCancel() {
        adapter.startClean(device)
    }
}
