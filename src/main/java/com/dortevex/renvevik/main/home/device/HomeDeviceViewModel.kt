/*
 * Holds the device-list layout type as LiveData. At construction it reads the stored value under
 * "key_adapter_type" from SpHelper, defaulting to 0. Each toggle publishes the type returned by
 * HomeResUtils.getNextListType and writes it back under the same key. getLayoutTypeImage turns a
 * type into its icon drawable.
 */
package com.dortevex.renvevik.main.home.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.vm.EufyBaseViewModel
import com.dortevex.renvevik.main.home.util.HomeResUtils

class HomeDeviceViewModel : EufyBaseViewModel() {

    private val mDeviceLayoutType = MutableLiveData<Int>()
    val deviceLayoutType: LiveData<Int> = mDeviceLayoutType

    init {
        initLiveData()
    }

    private fun initLiveData() {
        mDeviceLayoutType.setLiveDataValue(
            SpHelper.getInt("key_adapter_type", 0)
        )
    }

    /**
     * A null or unknown value falls back to the type-0 icon. Type 1 maps to the layout3 drawable
     * and type 2 to layout2.
     */
    fun getLayoutTypeImage(typeLiveData: LiveData<Int>): Int {
        return when (typeLiveData.value) {
            0 -> R.drawable.iconl_solnetec_home_layout1
            1 -> R.drawable.iconl_solnetec_home_layout3
            2 -> R.drawable.iconl_solnetec_home_layout2
            else -> R.drawable.iconl_solnetec_home_layout1
        }
    }

    fun setNextLayoutType() {
        HomeResUtils.getNextListType().let {
            mDeviceLayoutType.setLiveDataValue(it)
            SpHelper.putInt("key_adapter_type", it)
        }
    }
}
