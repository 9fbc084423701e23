/*
 * Screen that asks the user to turn Bluetooth on. ARouter-injected extras set its description,
 * whether an alternative-connection link is shown, what happens once Bluetooth is on, and the
 * product codes passed forward. While started, it keeps a BluetoothReceiver registered with
 * EufyBleScanManager, and it observes the BLUETOOTH_STATE_CHANGE event on LiveEventBus. A true
 * value either finishes the screen or moves on to the BLE search route. The alternative link leads
 * to the product reset route instead, and both routes finish this activity after starting the next
 * one.
 */
package com.dortevex.configure.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityConfigureOpenBluetoothBinding
import com.dortevex.configure.common.ble.EufyBleScanManager
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.old_configure.strategy.ble.BluetoothReceiver

@Route(path = "/configure_net/open_bluetooth")
class ConfigureOpenBluetoothActivity :
    BaseBindingActivity<ActivityConfigureOpenBluetoothBinding>() {

    /**
     * Filled by the injector from the extra whose key is the literal text in this annotation; it
     * stays empty when that extra is absent.
     */
    @JvmField
    @Autowired(name = "const val KEY_OPEN_BLUETOOTH_DESC")
    var descriptionText: String = ""

    @JvmField
    @Autowired(name = "key_show_other_connect_ways")
    var showOtherConnectWays: Boolean = false

    /**
     * When true, turning Bluetooth on just closes this screen instead of starting a BLE search.
     */
    @JvmField
    @Autowired(name = "key_open_ble_finish")
    var openBleFinish: Boolean = false

    @JvmField
    @Autowired(name = "key_product_code")
    var productCode: String = ""

    @JvmField
    @Autowired(name = "key_product_application_code")
    var productApplicationCode: String = ""

    /**
     * Registered in onStart and unregistered in onStop, so it is attached only while the activity
     * is started; the two calls must stay balanced.
     */
    private val bluetoothReceiver = BluetoothReceiver()

    inner class ClickProxy {
        fun onClick() {
            goToReset(this@ConfigureOpenBluetoothActivity)
        }
    }

    companion object {
        fun goToReset(activity: ConfigureOpenBluetoothActivity) {
            activity.startProductReset()
        }

        /**
         * Only a true value acts. False and null are ignored, so the user stays on this screen
         * until Bluetooth is reported on.
         */
        private fun onBluetoothStateChanged(activity: ConfigureOpenBluetoothActivity, available: Boolean?) {
            if (available == true) {
                if (activity.openBleFinish) {
                    activity.finishAfterTransition()
                } else {
                    activity.startBleSearch()
                }
            }
        }
    }

    private fun startBleSearch() {
        val bundle = Bundle().apply {
            putString("key_product_code", productCode)
            putString("key_product_application_code", productApplicationCode)
            putBoolean("key_is_ble_configure", true)
        }
        Utils.startActivity("/configure_net/ble/search", bundle)
        finish()
    }

    private fun startProductReset() {
        val bundle = Bundle().apply {
            putString("key_product_code", productCode)
            // The reset route gets the product code and a false BLE flag but no application code,
            // unlike the search route.
            putBoolean("key_is_ble_configure", false)
        }
        Utils.startActivity("/configure_net/product/reset", bundle)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_configure_open_bluetooth
    }

    override fun onCreateTask() {
        super.onCreateTask()
        mBinding.click = ClickProxy()
        initHeaderInfo()
        initView()
        initEvent()
    }

    override fun onStart() {
        super.onStart()
        EufyBleScanManager.getInstance().registerStateReceiver(this, bluetoothReceiver)
    }

    override fun onStop() {
        super.onStop()
        EufyBleScanManager.getInstance().unregisterStateReceiver(this, bluetoothReceiver)
    }

    private fun initHeaderInfo() {
        val headerInfo = HeaderInfo(this)
        headerInfo.titleTv.set(getString(R.string.add_dev_turn_on_ble_title))
        headerInfo.titleVisible.set(View.VISIBLE)
        mBinding.headerInfo = headerInfo
    }

    private fun initEvent() {
        LiveEventBus.get("BLUETOOTH_STATE_CHANGE", Boolean::class.java)
            .observe(this, Observer { onBluetoothStateChanged(this, it) })
    }

    private fun initView() {
        mBinding.tvDescribe.text = descriptionText
        mBinding.tvAnotherWay.visibility = if (showOtherConnectWays) View.VISIBLE else View.GONE
    }
}
