/*
 * Shows a bottom-sheet list of per-room cleaning parameters, with a switch that puts every room
 * into smart mode. The dialog shares SceneTaskCreateViewModel with its host activity, so the map
 * data and room parameter map come from that model and switch changes go back to it. checkData
 * caches both values before initData draws the list. Afterwards, the roomCleanParamsMap observer
 * redraws the list on each update. While smart mode is on, the list is dimmed and taps are
 * ignored; otherwise a tap opens the adjustment screen for that room.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.getRoomName
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.dialog.BaseBottomBindingDialogFragment
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.databinding.DialogT2351RoomParamsBinding
import com.dortevex.renvevik.device.adapter.SimpleItemDecoration
import com.dortevex.renvevik.robovac.ui.view.t2351.adapter.RoomCleanParamsAdapter
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanConfigParams
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanMode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.RoomCleanParams
import com.dortevex.renvevik.robovac.ui.view.t2351.view.SceneTaskCreateViewModel

class T2351RoomParamsDialog : BaseBottomBindingDialogFragment<DialogT2351RoomParamsBinding>() {

    private val mAdapter = RoomCleanParamsAdapter()
    /**
     * Set only by updateRoomParamsViewClickState and read by the item click listener; it is true
     * exactly when the switch is off.
     */
    private var mAdapterCanClick = false

    /**
     * Both lateinit fields are assigned only in checkData, so reading them before it has returned
     * true throws.
     */
    private lateinit var mMapCommonData: MapCommonData
    private lateinit var mRoomParamMap: Map<Int, CleanConfigParams>

    private lateinit var mViewModel: SceneTaskCreateViewModel

    override fun cancelOnTouchOutside(): Boolean = true

    override fun getLayoutId(): Int = R.layout.dialog_t2351_room_params

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun refreshRoomParamsData(roomParamsMap: Map<Int, CleanConfigParams>) {
        // An empty map leaves the switch and the existing list unchanged.
        if (roomParamsMap.isEmpty()) {
            return
        }
        // The switch follows only the first entry's mode, so a map with a SMART first room turns
        // it on whatever the other rooms hold. If the listener is already attached, a change here
        // also sends that mode to the view model.
        mBinding.scSwitch.isChecked = roomParamsMap.values.first().cleanMode == CleanMode.SMART
        updateRoomParamsViewClickState()

        mAdapter.setList(
            ArrayList<RoomCleanParams>(roomParamsMap.size).apply {
                roomParamsMap.entries.forEach {
                    // Logs every room in the map data again for each parameter entry.
                    mMapCommonData.roomBean.roomMap.forEach {
                        LogUtil.d("roomBean.roomMap: ${it.key} ${it.value}")
                    }
                    val roomId = it.key
                    // Names come from the cached map data, so a room id that is missing there gets
                    // whatever getRoomName returns for it.
                    val x = mMapCommonData.getRoomName(it.key)
                    add(RoomCleanParams(roomId, x, it.value))
                }
            }
        )
    }


    /**
     * Switch on means the list is at half opacity and mAdapterCanClick is false, and switch off
     * restores full opacity and clicks.
     */
    private fun updateRoomParamsViewClickState() {
        mBinding.scSwitch.isChecked.let {
            mBinding.rcvRoomParams.alpha = if (it) 0.5f else 1f
            mBinding.rcvRoomParams.isEnabled = !it
            mAdapterCanClick = !it
        }
    }


    override fun checkData(): Boolean {
        val mapCommonData = mViewModel.currentMapData.value ?: return false
        val roomParamsMap = mViewModel.roomCleanParamsMap.value ?: return false

        if (roomParamsMap.isEmpty()) return false

        mMapCommonData = mapCommonData
        mRoomParamMap = roomParamsMap
        return true
    }

    override fun initData() {
        refreshRoomParamsData(mRoomParamMap)
    }

    override fun initListener() {
        super.initListener()
        // The listener only updates the view model, so the dimmed state changes when
        // refreshRoomParamsData runs again, such as through the observer.
        mBinding.scSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.updateRoomCleanParamsCleanMode(if (isChecked) CleanMode.SMART else CleanMode.CUSTOM)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->

            if (!mAdapterCanClick) {
                return@setOnItemClickListener
            }

            val item = mAdapter.getItem(position)
            // The item's parameters are sent as JSON, with the room name and id under their own
            // keys, and 1000 is the request code.
            ARouterUtils.startActivity(requireActivity(), "/robovac/2351/clean_params_adjustment", Bundle().apply {
                putString("clean_params_adjustment", GsonUtils.toJson(item.cleanConfigParams, true))
                putString("clean_params_room_name", item.roomName)
                putInt("clean_params_room_id", item.roomId)
            }, 1000)
        }

    }

    override fun initObserver() {
        mViewModel.roomCleanParamsMap.observe(viewLifecycleOwner) {
            refreshRoomParamsData(it)
        }
    }

    override fun initView() {
        super.initView()
        mBinding.rcvRoomParams.layoutManager = LinearLayoutManager(context)
        mBinding.rcvRoomParams.addItemDecoration(
            SimpleItemDecoration(
                context,
                1,
                16,
                R.drawable.device_setting_divider
            )
        )
        mBinding.rcvRoomParams.adapter = mAdapter
    }

    override fun initViewModel() {
        // Scoping the model to the activity lets this dialog see the same LiveData as the screen
        // that opened it.
        mViewModel = ViewModelProvider(requireActivity()).get(SceneTaskCreateViewModel::class.java)
    }
}
