/*
 * Base for screens that host a subclass-supplied root view in a container and show a
 * NetWorkDisableDialog while the network is reported unavailable. Optional create-map, loading and
 * positioning views default to null, and their hide and show hooks do nothing unless overridden.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.manager

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.ui.views.MapView
import com.weldelia.eufyutils.utils.net.NetWorkChangeUtils
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.robovac.ui.view.mopping.dialog.NetWorkDisableDialog

abstract class BaseWeakNetworkManager(val activity: Activity, val mDevice: Device, val mMapData: MapCommonData){


    //显示完整 布局 弱网 创建地图 定位动画
    abstract fun getRootView(): View

    /**
     * Built once from the constructor's activity and reused for every show and dismiss.
     */
    private val mNetWorkDisableDialog = NetWorkDisableDialog(activity)

    private var mMapView: MapView? = null

    //是否 显示弱网dialog
    private var mShowingWeakDialog = false

    //是否在加载地图
    private var mLoadingMap = false

    open fun getCreateMapView(): View? {
        return null
    }

    open fun getMapLoadingView(): View? {
        return null
    }

    open fun getPositioningView(): View? {
        return null
    }

    /**
     * Clearing first keeps repeated calls from stacking root views in the container; the map view
     * is only stored here.
     */
    fun initContainerView(containerView: FrameLayout, mapView: MapView) {
        containerView.removeAllViews()
        containerView.addView(getRootView())
        mMapView = mapView
    }

    fun hideAllView() {

    }

    //显示加载布局
    open fun showMapLoadingView(showLoading: Boolean) {}

    open fun hideCreateMapView() {}

    open fun hidePositioningView() {}

    open fun hideMapLoadingView() {}

    fun startLoadingMap(showLoading: Boolean) {

    }

    //显示/影藏 弱网
    private fun checkShowWeakDialog(networkAvailable: Boolean) {
        // Lost network shows the dialog unless it is already open or the activity lacks a
        // FragmentActivity fragment manager; regained network dismisses it.
        if (networkAvailable) {
            if (mNetWorkDisableDialog.isShowing) {
                mNetWorkDisableDialog.dismiss()
            }
        } else {
            if (mNetWorkDisableDialog.isShowing || (activity as? FragmentActivity)?.supportFragmentManager == null) {
                return
            }
            mNetWorkDisableDialog.show()

        }

    }

    private val mNetWorkChangeListener = object : NetWorkChangeUtils.NetWorkChangeListener {
        override fun netWorkChanged(networkAvailable: Boolean) {
            // Logs both the reported flag and NetworkUtils' own check, but only the reported flag
            // decides the dialog.
            LogUtil.d(TAG, "netWorkChanged networkAvailable:$networkAvailable , realNetworkAvailable:${NetworkUtils.isNetworkAvailable(Utils.getContext())}")
            checkShowWeakDialog(networkAvailable)
        }
    }

    companion object {

        /**
         * Uses the base class name, so every subclass logs under the same tag.
         */
        val TAG = BaseWeakNetworkManager::class.simpleName
    }

}
