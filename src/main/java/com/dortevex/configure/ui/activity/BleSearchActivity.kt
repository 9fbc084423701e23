package com.dortevex.configure.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityBleSearchBinding
import com.dortevex.configure.ui.viewModel.BleSearchViewModel
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity

/**
 * The Bluetooth search page of activity_ble_search: search again, or add the robot another way.
 */
class BleSearchActivity : BaseBindingActivity<ActivityBleSearchBinding>() {

    private lateinit var viewModel: BleSearchViewModel

    override fun getLayoutId(): Int = R.layout.activity_ble_search

    override fun onCreateTask() {
        super.onCreateTask()
        viewModel = ViewModelProvider(this).get(BleSearchViewModel::class.java)
        mBinding.viewModel = viewModel
        mBinding.click = ClickProxy()
        viewModel.startBleScan()
    }

    inner class ClickProxy {
        fun onRefreshClick() {
            viewModel.startBleScan()
        }

        fun onAnotherWayClick() {
            viewModel.stopScan()
            Utils.startActivity("/configure_net/fail_other_resolution")
        }

        fun onStartIconClick() {
            finish()
        }
    }
}
