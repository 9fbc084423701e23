/*
 * Lets the user edit mopping settings on a room map and sends them to the device: per-room suction
 * and water settings when showType is 0, or the room cleaning order when it is 1. initComp builds
 * the ModelMapViewHelper from mapData, and save uses mService, so initData must have loaded both
 * first. Room taps reported by the helper either open a per-room dialog, whose onChange replaces
 * that room's entry in roomParamsList, or, in order mode, the selection order itself becomes the
 * new order. hasChanged compares against a snapshot taken at load (roomInitList or
 * unChangeSelectRoom) to decide whether back and save ask for confirmation.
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
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.databinding.ActivityMoppingCleanCustomBinding
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.mopping.TuyaMopping
import com.dortevex.renvevik.device.device.robovac.service.ICleanCustomService
import com.dortevex.renvevik.robovac.ui.view.mopping.dialog.RoomCustomDialog
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.EmptyViewModel
import com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CustomRoomCleanModeDialog
import com.dortevex.lib_tuya.controller.mopping.RoomParams

import java.util.LinkedList

import kotlin.jvm.JvmField

@Route(path = "/robovac/map/mopping/t2080_custom")
class T2080MoppingCleanCustomActivity : BaseActivity<ActivityMoppingCleanCustomBinding, EmptyViewModel>(),
        MapBitmapListener, T2080CustomRoomCleanModeDialog.OnRoomParamsDataChangeListener {

    /**
     * Separate copy of roomParamsList made by initRoomParamsList through a JSON round trip, so
     * edits to the working entries do not reach it; hasChanged uses it as the baseline in
     * customize mode.
     */
    private var roomInitList: MutableList<RoomParams> = mutableListOf()
    /**
     * Starting selection for the ordering screen (showType 1), kept in clean order; hasChanged
     * compares it to mapHelper.selectedRoomIds by JSON text, so order counts.
     */
    val unChangeSelectRoom: MutableList<Int> = ArrayList()

    private lateinit var mapHelper: ModelMapViewHelper
    /**
     * Each drawMap call passes this activity as the MapBitmapListener, and parseBitmap puts the
     * rendered bitmap on the map view.
     */
    private val bitmapTask = CommonMapBitmapTask()

    private lateinit var mapData: MapCommonData

    @JvmField
    @Autowired(name = "map_id")
    var mCurMapId: Int = 0

    @JvmField
    @Autowired(name = "deviceId")
    var mDeviceId: String? = null

    private lateinit var mDevice: TuyaMopping
    /**
     * Working room parameters read from the map helper; when it is null, hasChanged returns false
     * and clickSave just finishes.
     */
    private var roomParamsList: MutableList<RoomParams>? = null
    @JvmField
    @Autowired(name = "show_type")
    var showType = 0
    private var roomCustomDialog: RoomCustomDialog? = null

    override fun initHeaderInfo(mBinding: ActivityMoppingCleanCustomBinding?) {
    }

    override fun initLayout(savedInstanceState: Bundle?): Int =
            R.layout.activity_mopping_clean_custom

    /**
     * Empties both the helper's selection and mapData's room list, then redraws so no room is
     * highlighted; runs at start in customize mode and whenever the room dialog closes.
     */
    private fun clearSelectRoom() {
        mapHelper.setSelectedRooms(LinkedList())
        mapData.setRoomList(LinkedList())
        bitmapTask.drawMap(mapData, this)
    }

    override fun initComp(savedInstanceState: Bundle?) {
        setLightStatusBar()
        findViewById<TextView>(R.id.tv_title).text =
                getString(if (showType == 0) R.string.customize_mode_title else R.string.cleaning_sequence_title)
        findViewById<TextView>(R.id.tv_tip).text =
                getString(if (showType == 0) R.string.customize_mode_guide else R.string.cleaning_sequence_guide)
        findViewById<TextView>(R.id.tv_desc).text =
                getString(if (showType == 0) R.string.customize_mode_intro else R.string.cleaning_sequence_intro)
        findViewById<MapView>(R.id.mapView).run {
            mapHelper = ModelMapViewHelper(this, mapData, "T2080")
            MapEleDisplayBean().run {
                baseDisplay.showIcon = false
                mapHelper.setDisplayBean(this)
            }
            // Must come after mapHelper is created, because it reads the room parameters from the
            // helper.
            initRoomParamsList()
            if (showType == 1) {
                mapHelper.cleanMode = CleanModeEnum.room
                if (roomParamsList != null) {
                    // order the rooms by their clean order before collecting the selected ones
                    roomParamsList?.sortWith(Comparator { o1, o2 -> o1.cleanOrder - o2.cleanOrder })
                    // Only rooms with cleanOrder above 0 count as selected; for example, rooms 5,
                    // 6 and 7 with orders 0, 2 and 1 sort to 5, 7, 6 and give the baseline [7, 6].
                    roomParamsList!!.forEach { roomParams ->
                        if (roomParams.cleanOrder > 0 && !unChangeSelectRoom.contains(roomParams.roomId)) unChangeSelectRoom.add(
                                roomParams.roomId)
                    }
                }
                mapHelper.setSelectedRooms(unChangeSelectRoom)
                mapData.setRoomList(unChangeSelectRoom)
                bitmapTask.drawMap(mapData, this@T2080MoppingCleanCustomActivity)
            } else {
                clearSelectRoom()
            }
            mapHelper.showOrderLabel = showType == 0
            mapHelper.setRoomSelectMode(true)
            mapHelper.setHideFlags(23)
        }
        initListeners()
    }

    override fun initData(): Boolean {
        // The cast throws if the device is not a TuyaMopping; an unknown id makes the same cast
        // fail.
        mDevice = DeviceManager.getInstance().getDeviceById(mDeviceId) as TuyaMopping
        // This only logs; the cast to ICleanCustomService below still throws ClassCastException
        // when the interface is missing.
        if (mDevice !is ICleanCustomService) {
            LogUtil.e(
                    "MoppingCleanModeDialog", "${mDevice.javaClass.simpleName} not implements ICleanCustomService"
            )
        }
        mService = mDevice as ICleanCustomService
        // Throws if no deviceId extra arrived.
        mapData = MapCommonDataManager.getInstance().getDefaultMapData(mDeviceId!!, mCurMapId)
        return true
    }

    override fun fail() {
    }

    override fun initViewModel(): EmptyViewModel = EmptyViewModel()

    override fun onBackPressed() {
        if (hasChanged()) {
            judgeChanged()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Receives the edited parameters from the room dialog, replaces that room's entry, and pushes
     * the whole list back to the helper.
     */
    override fun onChange(roomParams: RoomParams) {
        LogUtil.d(
                TAG, "roomParams = $roomParams"
        )
        updateRoomList(roomParams)
        mapHelper.setRoomParams(roomParamsList)
    }

    override fun onDialogDismiss() {
        clearSelectRoom()
    }

    /**
     * The same map shown again, with a measured view width above 1, keeps the current zoom and
     * center; the first bitmap (mLastMapId starts at -1) or a different map id instead records the
     * id, sizes the view and clears the edit state.
     */
    override fun parseBitmap(bitmap: Bitmap) {
        if (0 <= mLastMapId && mLastMapId == mapData.baseMapInfo!!.mapId && 1 < findViewById<MapView>(R.id.mapView).sWidth) {
            mapHelper.setMapBitmap(bitmap, mapData)
            findViewById<MapView>(R.id.mapView).setScaleAndCenter(
                    findViewById<MapView>(R.id.mapView).scale, findViewById<MapView>(R.id.mapView).center
            )
        } else {
            mLastMapId = mapData.baseMapInfo.mapId
            mapHelper.setMapBitmap(bitmap, mapData)
            findViewById<MapView>(R.id.mapView).setViewSize(
                    findViewById<MapView>(R.id.mapView).width, findViewById<MapView>(R.id.mapView).height
            )
            mapHelper.clearEditState()
        }
    }

    private var mLastMapId = -1

    private lateinit var mService: ICleanCustomService

    private fun initListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        // The listener receives the selected room ids; in customize mode the last id in the list
        // opens its dialog, and in both modes mapData's room list is synced and redrawn.
        mapHelper.setOnRoomChangeListener {
            if (it.size > 0) {
                if (showType == 0) {
                    showRoomCustomDig(getRoomById(it[it.size - 1]))
                }
            }
            mapData.setRoomList(it)
            bitmapTask.drawMap(mapData, this)
        }
        findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            // Drops the edited parameters from the helper and reads its list again, which also
            // rebuilds the roomInitList baseline.
            mapHelper.setRoomParams(null)
            initRoomParamsList()
        }
        findViewById<ImageView>(R.id.iv_save).setOnClickListener {
            clickSave()
        }
    }

    private fun clickSave() {
        // Nothing to send, so the screen closes without a device call.
        if (roomParamsList == null || !hasChanged()) {
            finish()
            return
        }
        val isAllCustom: Boolean
        val dialogHint: String
        if (showType == 0) {
            dialogHint = getString(R.string.customize_mode_dialog_some_room)
            // Customize mode saves directly only when every room holds data; an empty list also
            // passes, because all returns true when there are no elements.
            isAllCustom = roomParamsList!!.all {
                !it.isDataEmpty()
            }
        } else {
            dialogHint = getString(R.string.cleaning_sequence_dialog_some_room)
            val selectCount = mapHelper.selectedRoomIds.size
            val totalCount = mapData.roomBean.roomDetails.size
            // Order mode saves directly only when every room on the map is selected; for example,
            // 3 of 4 selected asks for confirmation first.
            isAllCustom = selectCount == totalCount
        }
        if (isAllCustom) {
            save()
        } else {
            MoppingConfirmDialog.Builder().run {
                contentText = dialogHint
                leftText = getString(R.string.common_cancel)
                rightText = getString(R.string.common_ok_all_caps)
                create(this@T2080MoppingCleanCustomActivity)
            }.apply {
                mListener = (object : MoppingConfirmDialog.OnDialogClickListener {
                    override fun onRightClick() {
                        save()
                    }

                    // Cancel leaves the screen open for more edits.
                    override fun onLeftClick() {
                    }
                })
            }.show()
        }
    }

    /**
     * Removes the first entry with the same roomId and appends the new one, so an edited room
     * moves to the end of the list. The break is needed because iterating on after a removal would
     * throw ConcurrentModificationException. Nothing happens when roomParamsList is null.
     */
    private fun updateRoomList(roomParams: RoomParams) {
        roomParamsList?.run {
            for (roomParam in this) {
                if (roomParam.roomId == roomParams.roomId) {
                    remove(roomParam)
                    break
                }
            }
            add(roomParams)
        }
    }

    /**
     * Returns the existing entry for the id, or creates and appends a default one, so every room
     * the user opens ends up in roomParamsList; throws when that list is null.
     */
    private fun getRoomById(roomId: Int): RoomParams {
        LogUtil.d(
                TAG, "roomParamsList = $roomParamsList"
        )
        roomParamsList!!.forEach {
            if (it.roomId == roomId) {
                return it
            }
        }
        val roomParams = RoomParams()
        roomParams.roomId = roomId
        roomParams.isShowSuction = roomParams.cleanType != 1
        roomParams.isShowWater = roomParams.cleanType != 0
        roomParams.isShowOrder = false
        roomParamsList!!.add(roomParams)
        return roomParams
    }

    private fun initRoomParamsList() {
        roomInitList = mutableListOf()
        roomParamsList = mapHelper.getRoomParamsList2()
        if (roomParamsList == null) {
            return
        }
        //设置是否显示清扫参数
        for (roomParams in roomParamsList!!) {
            // A cleanType of 1 hides suction and 0 hides water; any other value shows both.
            roomParams.isShowSuction = roomParams.cleanType != 1
            roomParams.isShowWater = roomParams.cleanType != 0
            roomParams.isShowOrder = false
        }
        // The serialize-and-parse round trip gives the baseline its own copy of every entry.
        roomInitList = JSON.parseArray(
                JSON.toJSONString(roomParamsList), RoomParams::class.java
        )
        mapHelper.setRoomParams(roomParamsList)
    }

    private fun showRoomCustomDig(roomParams: RoomParams) {
        //显示自定义dialog
        val dialog = T2080CustomRoomCleanModeDialog.newInstance(
                roomParams, false
        )
        dialog.show(supportFragmentManager)
    }

    /**
     * Sequence mode compares selection order as text, so the same rooms in a new order count as a
     * change. Customize mode compares rooms in the baseline; an entry added later counts as a
     * change once it holds any data.
     */
    private fun hasChanged(): Boolean {
        if (roomParamsList == null) {
            return false
        }
        return if (showType == 1) {
            val unStr = JSON.toJSONString(unChangeSelectRoom)
            val str = JSON.toJSONString(mapHelper.selectedRoomIds)
            unStr != str
        } else {
            // A room missing from the baseline counts as a change only once it holds data, so an
            // empty entry created by getRoomById does not trigger a prompt.
            var hasChanged = roomParamsList!!.any { room -> roomInitList.none { it.roomId == room.roomId } && !room.isDataEmpty() }
            for (roomParams in roomInitList) {
                roomParamsList?.forEach { roomParams1 ->
                    if (roomParams.roomId == roomParams1.roomId) {
                        if (!roomParams.isEqual(roomParams1)) {
                            hasChanged = true
                            // return@forEach only skips to the next element, so scanning goes on,
                            // but the flag stays true once it has been set.
                            return@forEach
                        }
                    }
                }
            }
            hasChanged
        }
    }

    /**
     * Yes runs clickSave, which may still raise its own confirmation; No closes without saving.
     */
    private fun judgeChanged() {
        MoppingConfirmDialog.Builder().run {
            contentText = getString(R.string.dialog_save_changes_or_not)
            leftText = getString(R.string.option_do_not_save)
            rightText = getString(R.string.common_yes)
            create(this@T2080MoppingCleanCustomActivity)
        }.apply {
            mListener = (object : MoppingConfirmDialog.OnDialogClickListener {
                override fun onRightClick() {
                    clickSave()
                }

                override fun onLeftClick() {
                    finish()
                }
            })
        }.show()
    }

    /**
     * The screen closes only when the device call succeeds; on error a toast appears and the user
     * can try again.
     */
    private fun save() {
        val callback = object : ICmdCallback {
            override fun onError(errorCode: String?, msg: String?) {
                EufyToast.showResource(this@T2080MoppingCleanCustomActivity, R.string.common_failed)
            }

            override fun onSuccess() {
                finish()
            }
        }
        if (showType == 0) {
            LogUtil.d(
                    TAG, "start save custom fan water"
            )
            // A null list sends nothing, though clickSave has already finished the screen in that
            // case.
            roomParamsList?.let {
                mService.customFanWater(
                        it, mapData.roomBean.isModified, mCurMapId, callback
                )
            }
        } else {
            LogUtil.d(
                    TAG, "start save custom order"
            )
            // Sends the selection in its current order together with every room id on the map.
            val currOrder = mapHelper.selectedRoomIds
            val allrooms = mapData.getAllRoomIds()
            mService.customOrder(currOrder, allrooms, mapData.roomBean.isModified, mCurMapId, callback)
        }
    }
}
