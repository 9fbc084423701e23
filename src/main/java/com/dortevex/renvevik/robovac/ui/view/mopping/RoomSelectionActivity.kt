package com.dortevex.renvevik.robovac.ui.view.mopping

import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.RoomBean
import com.dranetor.map.edit.data.RoomDetailBean
import com.dortevex.renvevik.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Lists the rooms of the robot's current map to choose the ones to clean. The robot comes in a
 * sticky MapBuilderCommandEvent; the choice goes into the map's room data (RoomBean.roomIds),
 * which the control page reads.
 */
class RoomSelectionActivity : AppCompatActivity() {
    private var roomBean: RoomBean? = null
    private var deviceId: String? = null
    private val checkBoxes = LinkedHashMap<Int, CheckBox>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_selection)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { confirm() }
        // A sticky event posted before this page started is delivered here, during register.
        EventBus.getDefault().register(this)
        val savedDeviceId = savedInstanceState?.getString(KEY_DEVICE_ID)
        if (roomBean == null && !savedDeviceId.isNullOrEmpty()) {
            deviceId = savedDeviceId
            val bean = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(savedDeviceId).roomBean
            roomBean = bean
            showRooms(bean)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_DEVICE_ID, deviceId)
    }

    @Subscribe(sticky = true)
    fun onMapBuilderCommand(event: MapBuilderCommandEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        val deviceId = event.deviceId
        if (event.command != MapBuilderCommandEvent.SHOW_MAPS || deviceId.isNullOrEmpty()) return
        this.deviceId = deviceId
        val bean = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(deviceId).roomBean
        roomBean = bean
        showRooms(bean)
    }

    private fun showRooms(bean: RoomBean) {
        val list = findViewById<LinearLayout>(R.id.ll_rooms)
        list.removeAllViews()
        checkBoxes.clear()
        for (room in orderedRooms(bean)) {
            val box = CheckBox(this)
            box.text = room.roomName.ifEmpty { getString(R.string.room_selection_room_name, room.roomId) }
            box.isChecked = bean.roomIds.contains(room.roomId)
            list.addView(box)
            checkBoxes[room.roomId] = box
        }
        findViewById<TextView>(R.id.tv_empty).visibility =
            if (checkBoxes.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
    }

    /** The rooms in the map's room order, then any the order lacks by id. */
    private fun orderedRooms(bean: RoomBean): List<RoomDetailBean> {
        val ordered = bean.roomOrder.mapNotNull { bean.roomMap[it] }
        val rest = bean.roomMap.values.filter { it !in ordered }.sortedBy { it.roomId }
        return ordered + rest
    }

    private fun confirm() {
        // The chosen ids in the order shown.
        roomBean?.roomIds = checkBoxes.filter { it.value.isChecked }.keys.toList()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private companion object {
        const val KEY_DEVICE_ID = "device_id"
    }
}
