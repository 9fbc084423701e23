/*
 * Shows a device map where the user either sets per-room cleaning settings (showType 0) or picks
 * the rooms whose selection order becomes the cleaning sequence (other values), then sends the
 * result to the robot. initData resolves the device, its custom-clean service and the map data,
 * and initComp builds the map helper, loads the room list and a deep-copied baseline, and sets the
 * starting selection. Room taps feed the selection and, in mode 0, open a per-room dialog whose
 * edits return through onChange. Back and save both go through onBackPressed, which compares
 * against the baseline, asks for confirmation and calls the service. Map redraws come back through
 * parseBitmap.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.view

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.dranetor.map.edit.CommonMapBitmapTask
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.edit.bean.MapEleDisplayBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.listener.MapBitmapListener
import com.dranetor.map.edit.utils.getAllRoomIds
import com.dranetor.map.edit.utils.setRoomList
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.dranetor.map.ui.views.MapView
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.dialog.BaseBindingDialogFragment
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.databinding.ActivityMoppingCleanCustomBinding
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6
import com.dortevex.renvevik.device.device.robovac.service.ICleanCustomService
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.EmptyViewModel
import com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CustomRoomCleanModeDialog
import com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2276CustomRoomCleanModeDialog
import com.dortevex.lib_tuya.controller.mopping.RoomParams

import java.util.LinkedList

/**
 * T2276\u623f\u95f4\u5b9a\u5236/\u6e05\u626b\u987a\u5e8f
 */
@Route(path = "/robovac/map/custom/2276")
class T2276CleanCustomActivity : BaseActivity<ActivityMoppingCleanCustomBinding, EmptyViewModel>(),
        MapBitmapListener, T2080CustomRoomCleanModeDialog.OnRoomParamsDataChangeListener{

    /**
     * Filled from the route extras; initData dereferences it with !!, so the route must supply it.
     */
    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId: String? = null

    private lateinit var mDevice: RobovacT22X6
    private lateinit var mService: ICleanCustomService
    /**
     * Working room list taken from the map helper; while null, hasChanged reports no change and
     * clickSave just finishes.
     */
    private var roomParamsList: MutableList<RoomParams>? = null

    /**
     * 0 selects per-room custom settings and 1 selects the cleaning sequence.
     */
    @Autowired(name = "show_type")
    @JvmField
    var showType = 0

    private lateinit var mapData: MapCommonData
    private lateinit var mapHelper: ModelMapViewHelper
    /**
     * Draws the map from mapData and hands the bitmap back through parseBitmap, since this
     * activity is its listener.
     */
    private val bitmapTask = CommonMapBitmapTask()

    // \u6539\u53d8\u524d\u9009\u4e2d\u7684\u623f\u95f4
    private val unChangeSelectRoom = mutableListOf<Int>()
    /**
     * Baseline for hasChanged in mode 0, rebuilt by every initRoomParamsList call.
     */
    private var roomInitList = listOf<RoomParams>()

    @Autowired(name = "map_id")
    @JvmField
    var mCurMapId = 0

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mopping_clean_custom
    }

    override fun initData(): Boolean {
        // The cast throws if the device is not a RobovacT22X6.
        mDevice = DeviceManager.getInstance().getDeviceById(mDeviceId) as RobovacT22X6
        mService = mDevice.mCleanCustomService
        val mapDataManager = MapCommonDataManager.getInstance()
        mapData = mapDataManager.getDefaultMapData(mDeviceId!!, mCurMapId)
        return true
    }

    override fun initViewModel() = EmptyViewModel()

    override fun fail() {
    }

    override fun initComp(savedInstanceState: Bundle?) {
        setLightStatusBar()
        //\u6807\u9898
        findViewById<TextView>(R.id.tv_title).text = getString(if(showType == 0) R.string.customize_mode_title else R.string.cleaning_sequence_title)
        //\u8bf4\u660e\u6587\u5b57
        findViewById<TextView>(R.id.tv_tip).text = getString(if(showType == 0) R.string.customize_mode_guide else R.string.cleaning_sequence_guide)
        findViewById<TextView>(R.id.tv_desc).text = getString(if(showType == 0) R.string.customize_mode_intro else R.string.cleaning_sequence_intro)
        // Must run before initRoomParamsList, which reads the room list from this helper.
        mapHelper = ModelMapViewHelper(findViewById<MapView>(R.id.mapView), mapData, mDevice.productCode)
        initRoomParamsList()
        val displayBean = MapEleDisplayBean()
        displayBean.baseDisplay.showIcon = false
        mapHelper.setDisplayBean(displayBean)
        when(showType) {
            1 -> {
                mapHelper.cleanMode = CleanModeEnum.room
                // Ascending by cleanOrder, e.g. orders 2, 0, 1 become 0, 1, 2.
                roomParamsList?.sortWith(Comparator { params1, params2 -> params1.cleanOrder - params2.cleanOrder })//\u6309\u6e05\u626b\u987a\u5e8f\u8fdb\u884c\u6392\u5e8f
                // Rooms with a positive order form the baseline selection in sequence order. For
                // rooms A(2), B(0) and C(1) it is [C, A], with B left out.
                roomParamsList?.forEach { if (it.cleanOrder > 0 && !unChangeSelectRoom.contains(it.roomId)) unChangeSelectRoom.add(it.roomId)}
                mapHelper.setSelectedRooms(unChangeSelectRoom)
                mapData.setRoomList(unChangeSelectRoom)
                bitmapTask.drawMap(mapData, this)
            }
            else -> clearSelectRoom()
        }
        mapHelper.showOrderLabel = showType == 0
        mapHelper.setRoomSelectMode(true)
        mapHelper.setHideFlags(23)
        initListeners()
    }

    /**
     * Mode 0 starts empty and clears again after each dialog, so every tap selects a single room.
     */
    private fun clearSelectRoom() {
        mapHelper.setSelectedRooms(LinkedList())
        mapData.setRoomList(LinkedList())
        bitmapTask.drawMap(mapData, this)
    }

    override fun initHeaderInfo(mBinding: ActivityMoppingCleanCustomBinding?) {
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.iv_save).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        // In mode 0 the last id in the selection is the room whose dialog opens; every change also
        // redraws the map with the new selection.
        mapHelper.setOnRoomChangeListener {
            if(it.size > 0 && showType == 0)
                showRoomCustomDig(getRoomById(it[it.size - 1]))
            mapData.setRoomList(it)
            bitmapTask.drawMap(mapData, this)
        }
        // Reloads the rooms from the helper and rebuilds the baseline as well, so right after a
        // reset hasChanged compares against the reloaded values.
        findViewById<TextView>(R.id.tv_reset).setOnClickListener{
            mapHelper.setRoomParams(null)
            initRoomParamsList()
        }
    }

    private fun initRoomParamsList() {
        // Cleared first so the baseline is empty when the helper has no rooms.
        roomInitList = mutableListOf()
        roomParamsList = mapHelper.roomParamsList2
        if (roomParamsList == null)
            return
        roomParamsList?.forEach { roomData ->
            roomData.isShowSuction = true
            // Water is shown only when the device's current cleanType is above zero, and that
            // cleanType is copied into every room.
            roomData.isShowWater = mDevice.status.cleanType > 0
            roomData.isShowOrder = showType == 1
            roomData.cleanType = mDevice.status.cleanType
        }
        // JSON round trip makes a deep copy, so later edits to the working objects leave the
        // baseline untouched.
        roomInitList = JSON.parseArray(JSON.toJSONString(roomParamsList), RoomParams::class.java)
        mapHelper.setRoomParams(roomParamsList)
    }

    /**
     * Both the save and the back icons land here, so unsaved changes always raise the save prompt
     * first.
     */
    override fun onBackPressed() {
        if (hasChanged()) {
            judgeChanged()
            return
        }
        super.onBackPressed()
    }

    private fun judgeChanged() {
        val builder = MoppingConfirmDialog.Builder()
        builder.contentText = (getString(R.string.dialog_save_changes_or_not))
        builder.leftText = (getString(R.string.option_do_not_save))
        builder.rightText = (getString(R.string.common_yes))
        val dialog = builder.create(this)
        dialog.mListener =
                object : com.dranetor.ui.widget.dialog.MoppingConfirmDialog.OnDialogClickListener {
                    override fun onLeftClick() {
                        // Leaves without saving.
                        finish()
                    }
                    override fun onRightClick() {
                        // Goes through the same completeness check as a direct save.
                        clickSave()
                    }
                }
        dialog.show()
    }

    private fun clickSave() {
        val hasChanged = hasChanged()
        if(roomParamsList == null || !hasChanged) {
            finish()
            return
        } else {
            val textRes =
                    if(showType == 0) R.string.customize_mode_dialog_some_room
                    else R.string.cleaning_sequence_dialog_some_room
            // Mode 0 needs every room to hold data. The sequence mode needs every room on the map
            // selected, e.g. 3 of 4 selected is not complete.
            val hasAllSet =
                    if(showType == 0) roomParamsList?.none { it.isDataEmpty() } ?: false
                    else mapHelper.selectedRoomIds.size == mapData.roomBean.roomDetails.size
            if (hasAllSet) {
                save()
                return
            }
            // When only some rooms are set, the user must confirm before a partial save.
            val builder = MoppingConfirmDialog.Builder()
            builder.contentText = (getString(textRes))
            builder.leftText = (getString(R.string.common_cancel))
            builder.rightText = (getString(R.string.common_ok_all_caps))
            val dialog = builder.create(this)
            dialog.mListener = object : MoppingConfirmDialog.OnDialogClickListener {
                override fun onLeftClick() {
                }
                override fun onRightClick() {
                    save()
                }
            }
            dialog.show()
        }
    }

    private fun save() {
        // Finishes only on success; an error shows a toast and leaves the screen open so the user
        // can retry.
        val mCallback = object : ICmdCallback {
            override fun onSuccess() {
                finish()
            }

            override fun onError(errorCode: String?, msg: String?) {
                EufyToast.showResource(this@T2276CleanCustomActivity, R.string.common_failed)
            }
        }
        if (showType == 0) {
            LogUtil.d(TAG, "start save custom fan water")
            roomParamsList?.apply {
                // Sends the whole room list with the map-modified flag and map id.
                mService.customFanWater(this, mapData.roomBean.isModified, mCurMapId, mCallback)
            }
        }else {
            LogUtil.d(TAG, "start save custom order")
            // The selection order is the cleaning sequence, sent together with all room ids on the
            // map.
            val selectedRoomIdList = mapHelper.selectedRoomIds
            val allRoomIds = mapData.getAllRoomIds()
            mService.customOrder(selectedRoomIdList, allRoomIds, mapData.roomBean.isModified, mCurMapId, mCallback)
        }
    }

    override fun parseBitmap(bitmap: Bitmap) {
        val mapView = findViewById<MapView>(R.id.mapView)
        // A new map id, no bitmap yet (mLastMapId -1) or a view not yet sized (sWidth 1 or less)
        // resets size and edit state. A redraw of the same map keeps the user's scale and center,
        // so selecting rooms does not reset the zoom.
        if(!(mLastMapId >= 0 && mLastMapId == mapData.baseMapInfo!!.mapId && 1 < mapView.sWidth)) {
            mLastMapId = mapData.baseMapInfo.mapId
            mapHelper.setMapBitmap(bitmap, mapData)
            mapView.setViewSize(mapView.width, mapView.height)
            mapHelper.clearEditState()
        } else {
            mapHelper.setMapBitmap(bitmap, mapData)
            mapView.setScaleAndCenter(mapView.scale, mapView.center)
        }
    }

    private fun hasChanged(): Boolean {
        if(roomParamsList == null) return false
        // Compares serialized id lists, so order counts: baseline [3, 5] against selection [5, 3]
        // is a change.
        return if(showType == 1) {
            return JSON.toJSONString(unChangeSelectRoom) != JSON.toJSONString(mapHelper.selectedRoomIds)
        } else {
            // Rooms present in both lists are compared. A room added later by getRoomById has
            // no baseline, so it counts as a change once it holds any data.
            for(newData in roomParamsList!!)
                if(roomInitList.none { it.roomId == newData.roomId } && !newData.isDataEmpty())
                    return true
            // Rooms in both lists are matched by id and compared with isEqual; the first
            // difference ends the check.
            for(initData in roomInitList)
                for(newData in roomParamsList!!)
                    if(initData.roomId == newData.roomId && !initData.isEqual(newData))
                        return true
            return false
        }
    }

    /*******************/
    /*\u5185\u90e8\u65b9\u6cd5**/
    /*******************/

    /**
     * \u83b7\u53d6\u6307\u5b9a\u623f\u95f4\u6570\u636e\u3001\u82e5\u4e0d\u5b58\u5728\u5219\u65b0\u5efa
     */
    private fun getRoomById(roomId: Int): RoomParams {
        LogUtil.d(TAG, "roomParamsList = $roomParamsList")
        // Returns the existing entry, so dialog edits act on the object held in the working list.
        roomParamsList!!.forEach {
            if(it.roomId == roomId)
                return it
        }
        // \u521b\u5efa\u6ca1\u6709\u7684\u623f\u95f4\u6570\u636e
        val roomData = RoomParams()
        roomData.roomId = roomId
        // The flags follow whatever cleanType a fresh RoomParams carries, not the device status
        // used in initRoomParamsList.
        roomData.isShowSuction = roomData.cleanType != 1
        roomData.isShowWater = roomData.cleanType != 0
        roomData.isShowOrder = false
        // Appended so later saves and hasChanged see the new room.
        roomParamsList!!.add(roomData)
        return roomData
    }

    private fun showRoomCustomDig(roomParams: RoomParams) {
        val roomCleanModeDialog: BaseBindingDialogFragment<*>?
        roomCleanModeDialog = T2276CustomRoomCleanModeDialog.newInstance(roomParams, true)
        roomCleanModeDialog.show(supportFragmentManager)
    }

    /**
     * Replaces the entry with the same id by removing it and appending the new one, so an edited
     * room moves to the end of the list.
     */
    private fun updateRoomList(roomParams: RoomParams) {
        val newRoomParamsList = roomParamsList ?: return
        for(data in newRoomParamsList)
            if (data.roomId == roomParams.roomId) {
                newRoomParamsList.remove(data)
                // Stops the loop right after the removal, because going on iterating the changed
                // list would throw ConcurrentModificationException.
                break
            }
        newRoomParamsList.add(roomParams)
    }

    override fun onChange(roomParams: RoomParams) {
        LogUtil.d(TAG, "T2276\u623f\u95f4\u5b9a\u5236   roomParams = $roomParams")
        updateRoomList(roomParams)
        // Hands the updated list back so the map shows the new room values.
        mapHelper.setRoomParams(roomParamsList)
    }

    override fun onDialogDismiss() {
        // Clears the selection so a later tap on the same room registers as a change and opens the
        // dialog again.
        clearSelectRoom()
    }

    /*******************/
    /*\u53d8\u91cf\u7533\u660e**/
    /*******************/
    private var mLastMapId = -1
}
