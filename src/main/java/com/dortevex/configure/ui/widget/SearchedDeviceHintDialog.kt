/*
 * Shows a bottom-anchored dialog that lists scanned devices. It has two layouts: one device shows
 * connect and cancel buttons, while zero or several devices show only per-row connect buttons and
 * a dismiss text. The caller's list is kept as deviceList and is also given to the adapter.
 * updateDevices rewrites that list in place, then refreshes the title, the buttons, the window
 * height and the adapter. Both the bottom connect button and a row's connect view pass the chosen
 * scan result to the listener and close the dialog.
 */
package com.dortevex.configure.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.config_net.R
import com.dortevex.configure.inter.data.ConfigureScanResult
import com.dortevex.configure.ui.adapter.SearchedDeviceListAdapter
import com.dortevex.configure.ui.data.SearchedDeviceListEntity

class SearchedDeviceHintDialog(context: Context, mDeviceList: MutableList<SearchedDeviceListEntity>, mOnConnectClickListener: OnConnectClickListener?) : Dialog(context, R.style.DevicesSettingDialog), OnItemChildClickListener {
    // Shared with the adapter, so updates to this list are seen by it
    private val deviceList: MutableList<SearchedDeviceListEntity>
    private val deviceAdapter: SearchedDeviceListAdapter
    private lateinit var tvTitle: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvConnect: TextView
    private lateinit var tvDeviceNoFound: TextView
    /**
     * When null, connect clicks only dismiss the dialog.
     */
    private var connectListener: OnConnectClickListener? = null

    companion object {
        private const val TAG = "SearchedDeviceHintDialog"
    }

    init {
        // Must be assigned before updateWindowLayout, which reads the list size to pick the
        // height.
        deviceList = mDeviceList
        connectListener = mOnConnectClickListener
        // The content view must be set before initViews looks up its views.
        setContentView(R.layout.layout_searched_device_hint_dialog)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
        window?.decorView?.setPadding(0, 0, 0, 0)
        updateWindowLayout()
        // Receives the same list object as deviceList, which is why in-place changes reach the
        // adapter.
        deviceAdapter = SearchedDeviceListAdapter(mDeviceList)
        deviceAdapter.setOnItemChildClickListener(this)
        initViews()
    }

    private fun initViews() {
		findViewById<RecyclerView>(R.id.rv_device_list).apply {
			layoutManager = LinearLayoutManager(this@SearchedDeviceHintDialog.context, LinearLayoutManager.VERTICAL, false)
			adapter = deviceAdapter
		}
		tvTitle = findViewById(R.id.searched_title)
        tvCancel = findViewById(R.id.tv_left)
        tvCancel.setOnClickListener { dismiss() }
        tvDeviceNoFound = findViewById(R.id.tv_device_no_found)
        tvDeviceNoFound.setOnClickListener { dismiss() }
        tvConnect = findViewById(R.id.tv_right)
        tvConnect.setOnClickListener {
            // This button is visible only when there is exactly one device, so index 0 is that
            // device.
            connectListener?.onDeviceConnect(deviceList[0].scanResult)
            dismiss()
        }
        updateTitleAndButtons()
    }

    private fun updateTitleAndButtons() {
        // One device shows connect and cancel; zero or several devices hide both and show the
        // dismiss text instead.
        var visivable = View.VISIBLE
        val deviceSize = deviceList.size
        if (deviceSize == 1) {
            tvTitle.text = context.getString(R.string.add_device_one_new)
            // Top padding is 0dp for a single device and 9dp otherwise.
            tvTitle.setPadding(tvTitle.paddingLeft, DensityUtil.dp2px(context, 0f),
                    tvTitle.paddingRight, tvTitle.paddingBottom)
        } else {
            tvTitle.text = context.getString(R.string.add_device_some_new)
            visivable = View.GONE
			tvTitle.setPadding(tvTitle.paddingLeft, DensityUtil.dp2px(context, 9f),
					tvTitle.paddingRight, tvTitle.paddingBottom)
        }
        tvConnect.visibility = visivable
        tvCancel.visibility = visivable
        tvDeviceNoFound.visibility = if (visivable == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun updateWindowLayout() {
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // 404dp tall for one device and 470dp for any other count.
            height = if (deviceList.size == 1) DensityUtil.dp2px(context, 404f) else DensityUtil.dp2px(context, 470f)
            window?.attributes = this
        }
    }

    fun updateDevices(deviceList: List<SearchedDeviceListEntity>) {
        // An empty update is ignored, so the previous devices stay listed.
        if (deviceList.isEmpty()) {
            return
        }
        // Cleared and refilled rather than replaced, because the adapter holds this same list.
        this.deviceList.clear()
        this.deviceList.addAll(deviceList)
        updateTitleAndButtons()
        updateWindowLayout()
        deviceAdapter.notifyDataSetChanged()
    }

    interface OnConnectClickListener {
        fun onDeviceConnect(scanResult: ConfigureScanResult)
    }

    /**
     * Position indexes deviceList, which is the adapter's own data list.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        LogUtil.d(TAG, "onItemChildClick: position = $position")
        val item = deviceList[position]
        view.run {
            // Only the row's connect view acts; clicks on other child views are just logged.
            when (id) {
				R.id.tv_connect_device -> {
					LogUtil.d(TAG, "onItemChildClick connect_device")
					connectListener?.onDeviceConnect(item.scanResult)
					dismiss()
				}
			}
        }
    }

}
