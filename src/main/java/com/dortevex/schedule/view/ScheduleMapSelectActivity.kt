/*
 * Lets the user pick one of a device's maps from a two-column grid and returns the chosen map id.
 * The route fills deviceId and an optional preselected id, and onCreateTask closes the screen when
 * the device has no maps. Maps rejected by isMapEmptyOrInvalid are hidden, and the adapter's
 * selected position indexes the remaining maps in key order. confirmSelection filters the maps
 * again to turn that position back into an id.
 */
package com.dortevex.schedule.view

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.common.widget.CustomizeItemDecoration
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.schedule.R
import com.dortevex.schedule.ScheduleFactory
import com.dortevex.schedule.adapter.MapItemSelectAdapter
import com.dortevex.schedule.databinding.ActivityScheduleMapSelectBinding

@Route(path = "/schedule/schedule_map_select")
class ScheduleMapSelectActivity : BaseBindingActivity<ActivityScheduleMapSelectBinding>() {
    //region field

    @JvmField
    @field:Autowired(name = "deviceId")
    var deviceId: String = ""

    @JvmField
    @field:Autowired(name = "key_selected_map_id")
    var selectedMapId: Int = -1

    /**
     * Set in checkData, to an empty string when the device is unknown. It must be assigned before
     * the adapter or initView reads it, or the lateinit access throws.
     */
    private lateinit var productCode: String

    private val adapter by lazy {
        MapItemSelectAdapter(ScheduleFactory.createMapSelectorUIMode(productCode))
    }

    companion object {}

    //endregion

    override fun getLayoutId() = R.layout.activity_schedule_map_select

    override fun onCreateTask() {
        super.onCreateTask()
        if (checkData()) {
            initView()
            initData()
        } else {
            finish()
        }
    }

    private fun checkData(): Boolean {
        val device = DeviceManager.getInstance().getDeviceById(deviceId)
        productCode = device?.productCode ?: ""

        if (deviceId.isNotEmpty()) {
            val maps = MapCommonDataManager.getInstance().getDeviceMaps(deviceId)
            // A null map collection counts as empty. Only the count is checked, so a device whose
            // maps are all invalid still opens, with an empty grid.
            if (maps?.isNotEmpty() ?: false) return true
        }
        return false
    }

    private fun initData() {
        val maps = MapCommonDataManager.getInstance().getDeviceMaps(deviceId) ?: return
        // Filtering keeps the key order, which confirmSelection repeats so that a position maps
        // back to the same id.
        val validMaps = maps.filterNot { it.value.isMapEmptyOrInvalid() }
        // The position is the key's index among the valid maps in iteration order; indexOf gives
        // -1 when the id is not a key, as with the default -1.
        adapter.setSelectedPosition(validMaps.keys.indexOf(selectedMapId))
        adapter.setNewInstance(
            validMaps.values
                .toMutableList()
        )
    }

    private fun initView() {
        mBinding.click = ClickProxy()
        mBinding.uiMode = ScheduleFactory.createMapSelectorUIMode(productCode)
        mBinding.rcvMap.layoutManager = GridLayoutManager(this, 2)
        mBinding.rcvMap.addItemDecoration(CustomizeItemDecoration(16.dpToPx().toInt(), true))
        mBinding.rcvMap.adapter = adapter
    }

    inner class ClickProxy {
        fun confirmSelection() {
            val position = adapter.getSelectedPosition()
            val maps =
                MapCommonDataManager.getInstance().getDeviceMaps(deviceId)
            if (maps != null) {
                val validIds = maps.filterNot { it.value.isMapEmptyOrInvalid() }.keys.toList()
                // Rejects -1 and positions past the end, e.g. 3 with three valid maps; no result
                // is then set, but the screen still closes.
                if (position in 0 until validIds.size) {
                    validIds[position].let { mapId ->
                        Intent().apply {
                            putExtra("key_selected_map_id", mapId)
                            // The id goes back under the same key that was read as the
                            // preselection on entry.
                            setResult(65538, this)
                        }
                    }
                }
            }
            finish()
        }

        fun close() {
            finish()
        }
    }
}
