/*
 * Drives an overlay, inflated from view_weak_network, that switches between a map-loading view, a
 * location view and an empty-map prompt, and shows or dismisses a network-disabled dialog as
 * connectivity changes. The host attaches the overlay with show(), then calls startLoadMap(),
 * which sets the loading flag and arms a 5-second weak-network tip. It then passes each new map to
 * updateMapState(), whose return value says whether the map can be drawn, and calls endLoadMap()
 * when loading is over. onResume() registers the network listener and queues a check one second
 * later. onPause() and onDestroy() unregister it, and onDestroy() also clears every callback
 * pending on the main-thread handler.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.operate.dialog.CreateMapGuideDialog
import com.weldelia.eufyutils.utils.net.NetWorkChangeUtils
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.solnetec.novice_guidance.pet_dialog.dialog.SetPetModeDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.databinding.ViewWeakNetworkBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.renvevik.robovac.ui.view.mopping.dialog.NetWorkDisableDialog
import com.dortevex.renvevik.robovac.utils.RobovacDataUtil

class WeakNetworkManager(val activity: Activity, val mRobovac: Device, var mMapData: MapCommonData) {
	val mHandler = Handler(Looper.getMainLooper())

	/**
	 * Inflated without a parent, so the overlay stays invisible until show() attaches it.
	 */
	var binding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.view_weak_network, null, false) as ViewWeakNetworkBinding
	private val netWorkDisableDialog = NetWorkDisableDialog(activity)

	private var isLoadingMap = false
	/**
	 * Set only by startLoadMap; until then, a network-available event does not reach the dismiss
	 * path.
	 */
	private var isShowWeakDig = false

	/**
	 * Runs 5 s after loading is shown, and shows the tip only if the loading view is still
	 * visible, so a load that ended in the meantime shows nothing.
	 */
	private val weakTipRunnable = Runnable {
		if (binding.clMapLoading.visibility == View.VISIBLE) binding.tvWeakTip.visibility =
			View.VISIBLE
	}

	fun show(container: FrameLayout) {
		// Any existing child blocks the add, so repeated calls never attach the root twice.
		if (container.childCount == 0) {
			container.addView(binding.root) // 如果 container 为空,添加 root View 到 container 中
		}
	}

	fun showMapLoadingView(showLoading: Boolean = true) {
		// 显示 Map 加载界面
		binding.llEmptyMap.visibility = View.GONE
		hideLocationAni()
		// With showLoading false, the call only hides the empty and location views, and no timer
		// is armed.
		if (showLoading) {
			binding.clMapLoading.visibility = View.VISIBLE
			mHandler.postDelayed(weakTipRunnable, 5_000)
		}
	}

	fun startLoadMap() {
		startLoadMap(true)
	}

	private fun hideLocationAni() {
		binding.llLocation.visibility = View.GONE
	}

	private fun hideMapLoadingView() {
		binding.clMapLoading.visibility = View.GONE
		// Clears only the pending 5-second weak-tip check; the network check queued by onResume stays.
		mHandler.removeCallbacks(weakTipRunnable)
		isLoadingMap = false
		binding.tvWeakTip.visibility = View.GONE
	}

	private fun showLocationAni() {
		binding.llEmptyMap.visibility = View.GONE
		binding.llLocation.visibility = View.VISIBLE
		hideMapLoadingView()
	}

	fun startLoadMap(needShowLoading: Boolean) {
		isLoadingMap = true
		isShowWeakDig = true
		showMapLoadingView(needShowLoading)
		// The listener is replaced on each call; any result from the pet-mode dialog still opens
		// the create-map guide.
		binding.tvCreateMap.setOnClickListener {
			EufyEventReport.reportClickEvent(
				"DEVICE_CONTROL",
				"DEVICE_CONTROL_FAST_MAPPING",RobovacDataUtil.getCleanModeString(mRobovac),mRobovac.productCode?:"",mRobovac.id?:""
			)

			SetPetModeDialog.showIfNeeded(activity, mRobovac, "OPERATE_PAGE_BUILD_MAP", object: GuidanceCallback {
				override fun onOk(){
					showCreateMapDig()
				}

				override fun onCancel() {
					showCreateMapDig()
				}
			})
		}
	}

	/**
	 * 检查如果不显示了，恢复显示
	 */
	fun checkShowMapLoading() {
		// Restores the loading view when loading is still in progress but the view has been
		// hidden.
		if (isLoadingMap && binding.clMapLoading.visibility != View.VISIBLE) showMapLoadingView()
	}

	fun endLoadMap() {
		// 无论如何结束加载界面
		isLoadingMap = false
		hideMapLoadingView()
	}

	/**
	 * 根据[mapData]判断地图状态
	 * @return true 表示可以正常显示地图
	 */
	fun updateMapState(mapData: MapCommonData): Boolean {
		// The map is stored before the early return, so data received during loading is kept.
		mMapData = mapData
		if (isLoadingMap) return false
		hideLocationAni()
		// An empty map while the robot is working, going to wash or recharging counts as still
		// loading, so the empty prompt is not shown.
		if (mMapData.isMapEmptyOrInvalid() && (mRobovac.commonOperateService.isDoing() || mRobovac.commonOperateService.isGoWashing() || mRobovac.commonOperateService.isRecharging())) {
			showMapLoadingView()
			return false
		}
		// Example: a valid map arrives while the loading view is visible and isLoadingMap is
		// false, so loading is hidden, the empty panel is hidden and the method returns true.
		if (binding.clMapLoading.visibility == View.VISIBLE && !mMapData.isMapEmptyOrInvalid()) {
			hideMapLoadingView()
		}
		return if (mMapData.isMapEmptyOrInvalid()) {
			binding.tvEmptyDesc.text =
				if (mRobovac.commonOperateService.isPause()) activity.getString(R.string.pause_no_map_note) else activity.getString(
					R.string.no_map_guide
				)
			// AIOT devices hide both the create button and the description, leaving only the rest
			// of the empty panel.
			if(ProductTypeUtils.isAIOTDevice(mRobovac.productCode)){
				binding.tvCreateMap.visibility = View.GONE
				binding.tvEmptyDesc.visibility = View.GONE
			}else{
				binding.tvCreateMap.visibility = if (mRobovac.commonOperateService.isPause()) View.GONE else View.VISIBLE
			}
			binding.llEmptyMap.visibility = View.VISIBLE
			hideMapLoadingView()
			false
		} else {
			binding.llEmptyMap.visibility = View.GONE
			true
		}
	}

	fun showCreateMapDig() {
		CreateMapGuideDialog(
			activity,
			mRobovac.id,
			contentStr =  activity.getString(R.string.first_mapping_guide_note),
			type = CreateMapGuideDialog.TYPE_QUICK
		).apply {
			enableStartImage()
			show()
		}
	}

	fun setCreateMapTextViewColor(@ColorInt color: Int) {
		binding.tvCreateMap.setTextColor(color)
	}

	fun setCreateMapTextViewBackground(resId: Int) {
		binding.tvCreateMap.setBackgroundResource(resId)
	}

	fun onResume() {
		NetWorkChangeUtils.getInstance().addListener(netWorkChangeListener)
		// This check is posted on mHandler, so onDestroy cancels it but onPause does not.
		mHandler.postDelayed({
			checkIsShowDig(
				NetworkUtils.isNetworkAvailable(activity)
			)
		},1000)
	}

	fun onPause() {
		NetWorkChangeUtils.getInstance().removeListener(netWorkChangeListener)
	}

	fun onDestroy() {
		// A null token removes every pending runnable, including the weak tip and the resume
		// check.
		mHandler.removeCallbacksAndMessages(null)
		NetWorkChangeUtils.getInstance().removeListener(netWorkChangeListener)
	}

	private val netWorkChangeListener: NetWorkChangeUtils.NetWorkChangeListener =
		object : NetWorkChangeUtils.NetWorkChangeListener {
			override fun netWorkChanged(networkAvailable: Boolean) {
				LogUtil.d(TAG, networkAvailable.toString() + "-------" + NetworkUtils.isNetworkAvailable(Utils.getContext()))
				checkIsShowDig(networkAvailable)
			}
		}

	private fun checkIsShowDig(networkAvailable: Boolean) {
		// Loss of network always shows the dialog; recovery dismisses it only after startLoadMap
		// has set isShowWeakDig.
		if (networkAvailable) {
			if (isShowWeakDig) {
				netWorkChange(true)
			}
		} else {
			netWorkChange(false)
		}
	}

	fun netWorkChange(networkAvailable: Boolean) {
		val activity = activity
		val fragmentManager = if ((activity is FragmentActivity)) activity.supportFragmentManager else null
		if (networkAvailable) {
			if (netWorkDisableDialog.isShowing) netWorkDisableDialog.dismiss()
		} else {
			// The dialog is shown only for a FragmentActivity; dismissal does not depend on this
			// check.
			if (fragmentManager == null) return
			if (!netWorkDisableDialog.isShowing) netWorkDisableDialog.show()
		}
	}

	companion object {
		const val TAG = "WeakNetworkManager"
	}
}
