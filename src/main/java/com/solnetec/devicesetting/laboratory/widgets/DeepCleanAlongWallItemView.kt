/*
 * Wraps a switch row for deep cleaning along walls and relays the switch's state changes to an
 * outside listener. The view registers itself as the switch's listener and forwards both toggles.
 * On a switch to on it also records a per-device flag, so the tip callback fires only the first
 * time for that device id, while the help icon calls the same tip callback on every tap.
 */
package com.solnetec.devicesetting.laboratory.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranetor.ui.widget.SwitchView
import com.solnetec.devicesetting.databinding.LayoutDeepCleanAlongWallViewBinding
import com.dortevex.core2.storage.sharePref.SpHelper

class DeepCleanAlongWallItemView : ConstraintLayout, SwitchView.OnStateChangedListener {

    var mBinding: LayoutDeepCleanAlongWallViewBinding =
        LayoutDeepCleanAlongWallViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var mOnStateChangedListener: SwitchView.OnStateChangedListener? = null
    private var tipOnClickListener: View.OnClickListener? = null
    private var mDeviceId: String? = null
    var isOpen = false


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs, 0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mBinding.ivHelp.setOnClickListener { tipOnClickListener?.onClick(it) }
    }

    fun setDeviceId(deviceId: String) {
        mDeviceId = deviceId
    }

    fun setOnOff(onOff: Boolean) {
        isOpen = onOff
        mBinding.switchView.setOpened(onOff)
    }

    fun setOnStateChangedListener(listener: SwitchView.OnStateChangedListener) {
        mOnStateChangedListener = listener
        // Registering this view on the switch, not the caller's listener, is what lets toggleToOn
        // add the first-time tip step.
        mBinding.switchView.setOnStateChangedListener(this)
    }

    fun setTipOnClickListener(listener: View.OnClickListener) {
        tipOnClickListener = listener
    }

    override fun toggleToOff(switchView: SwitchView?) {
        mOnStateChangedListener?.toggleToOff(switchView)
    }

    override fun toggleToOn(switchView: SwitchView?) {
        mOnStateChangedListener?.toggleToOn(switchView)
        // The caller's listener runs before the flag check, and the flag is keyed by mDeviceId, so
        // the id set before the toggle decides which record is read.
        if (!SpHelper.isDeepCleanAlongWall(mDeviceId)) {
            SpHelper.setDeepCleanAlongWall(mDeviceId, true)
            // 首次开启时触发提示回调
            tipOnClickListener?.onClick(switchView)
        }
    }

}
