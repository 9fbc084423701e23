/*
 * Binds each WifiMsgBean to a swipeable row and reports user actions through two LiveData fields
 * that the activity observes. A row shows a current-network marker, the SSID, the type, a signal
 * icon and the last error. Tapping delete on a non-current network posts to deleteLiveData.
 * Tapping the icon of a row with an error posts to helperLiveData. The current network can't be
 * deleted, and tapping it in either place only shows a toast or does nothing.
 */
package com.solnetec.devicesetting.wifi

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.databinding.AdapterWifiManagerBinding
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.lib_tuya.controller.mopping.WifiMsgBean

class WifiManagerAdapter : BaseQuickAdapter<WifiMsgBean, BaseDataBindingHolder<AdapterWifiManagerBinding>>(R.layout.adapter_wifi_manager){

    /**
     * Carries the bean whose delete button was tapped; the current network is never posted here.
     */
    val deleteLiveData = MutableLiveData<WifiMsgBean>()
    /**
     * Carries the bean whose error icon was tapped; only beans with a non-null error are posted.
     */
    val helperLiveData = MutableLiveData<WifiMsgBean>()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<AdapterWifiManagerBinding>, item: WifiMsgBean) {
        val binding = holder.dataBinding
        // Rows without a data binding are left unbound.
        if (binding == null) {
            return
        }
        binding.swipeMenuLayout.isSwipeEnable = true
        binding.tvCurrent.visibility = if (item.isCurrentWifi) View.VISIBLE else View.GONE
        binding.tvWifiName.text = item.wifiSsid
        binding.tvError.visibility = if (item.error != null) View.VISIBLE else View.GONE
        // The type text is assigned only when the bean has a type.
        if (item.wifiType != null) {
            binding.tvWifiType.text = item.wifiType
        }

        if (item.isCurrentWifi) {
            // The signal icon is chosen by wifiSign: 25 gives wifi1, 45 gives wifi2, and 60 or
            // more gives wifi3. The theme attribute is then resolved to a drawable.
            val resId = when {
                item.wifiSign < 30 -> {
                    R.attr.wifi1
                }
                item.wifiSign < 60 -> {
                    R.attr.wifi2
                }
                else -> {
                    R.attr.wifi3
                }
            }
            binding.ivWifi.setImageResource(ThemeAttrValueUtil.getThemeResourceId(resId))
        } else {
            // Non-current networks show no signal icon unless the error branch below sets one.
            binding.ivWifi.setImageDrawable(null)
        }

        // An error replaces any signal icon with the help drawable. The error text is prefixed
        // with a string read through the current activity.
        if (item.error != null) {
            binding.tvError.text = AppActivityManager.getAppActivityManager().currentActivity().getString(R.string.wifi_manage_last_fail)+item.error
            binding.ivWifi.setImageResource(R.drawable.ic_wifi_error_help)
        }

        binding.itemDelete.setOnClickListener {
            if (item.isCurrentWifi) {
                EufyToast.show(context, AppActivityManager.getAppActivityManager().getString(R.string.wifi_manage_not_delete))
            } else {
                deleteLiveData.setLiveDataValue(item)
            }
            // The swipe menu closes after the tap, whether it showed a toast or posted a delete.
            binding.swipeMenuLayout.quickClose()
        }
        binding.ivWifi.setOnClickListener {
            if (item.error != null) {
                helperLiveData.setLiveDataValue(item)
            }
        }

        // Tapping the body of a non-current row only shows a note; tapping the current row does
        // nothing.
        binding.clMain.setOnClickListener { 
            if (!item.isCurrentWifi) {
                EufyToast.show(context, AppActivityManager.getAppActivityManager().getString(R.string.wifi_manage_note))
            }
        }
    }

}
