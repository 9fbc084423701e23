/*
 * Shows one device's map so the user can either set per-room suction and water options (showType
 * 0) or choose which rooms to clean and in what order (showType 1). initData resolves the device,
 * its ICleanCustomService and the map data, and initComp relies on those being set.
 * initRoomParamsList takes the map helper's room parameters as a working list and keeps a
 * JSON-copied snapshot of them. Map taps edit the working list through RoomCustomDialog or change
 * the helper's selection. hasChanged compares against the snapshot or the first selection, which
 * decides whether back asks to save and whether save sends anything through customFanWater or
 * customOrder.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.diaplay.MapEleDisplayManager
import com.dranetor.map.edit.utils.getAllRoomIds
import com.dranetor.map.edit.utils.setRoomList
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.dranetor.map.ui.views.MapView
import com.dranetor.ui.widget.dialog.EufyConfirmDialog
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.databinding.ActivityMoppingCleanCustomBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.service.ICleanCustomService
import com.dortevex.renvevik.device.device.robovac.service.impl.L60Hybird.L60HybirdCleanCustomService
import com.dortevex.renvevik.device.device.robovac.service.impl.x8pro.X8ProCleanCustomService
import com.dortevex.renvevik.robovac.ui.view.mopping.custom.inter.CustomConfigFactory
import com.dortevex.renvevik.robovac.ui.view.mopping.custom.uimodel.CustomUIModel
import com.dortevex.renvevik.robovac.ui.view.mopping.dialog.RoomCustomDialog
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.EmptyViewModel
import com.dortevex.lib_tuya.controller.mopping.RoomParams
import java.util.LinkedList

@Route(path = "/robovac/map/mopping/custom")
class MoppingCleanCustomActivity : BaseActivity<ActivityMoppingCleanCustomBinding, EmptyViewModel>() {

    /**
     * Filled by the injector from the "deviceId" extra; customUIModel and initData's map lookup
     * dereference it with !!.
     */
    @JvmField
    @Autowired(name = "deviceId")
    var mDeviceId: String? = null
    @JvmField
    @Autowired(name = "map_id")
    var mCurMapId: Int = 0

    @JvmField
    @Autowired(name = "show_type")
    var showType = 0
    /**
     * Set in initData from the device; its concrete class decides which suction and water options
     * each room shows.
     */
    private lateinit var mService: ICleanCustomService

    private lateinit var mapHelper: ModelMapViewHelper

    private lateinit var mapData: MapCommonData

    /**
     * Working list taken from the map helper; null means there are no room parameters, and
     * hasChanged and clickSave then treat the page as unchanged.
     */
    private var roomParamsList: MutableList<RoomParams>? = null
    /**
     * Deep copy made with a JSON round trip, so edits to roomParamsList never reach it; hasChanged
     * compares against it in mode 0.
     */
    private var roomInitList: List<RoomParams> = ArrayList()//初始化值

    /**
     * Built on the first room tap and reused afterwards with setData.
     */
    private var roomCustomDialog: RoomCustomDialog? = null

    /**
     * 第一次进入页面时选中的房间
     */
    val unChangeSelectRoom: MutableList<Int> = ArrayList()

    /**
     * First read in initViews; a null mDeviceId throws here.
     */
    private val customUIModel: CustomUIModel by lazy {
        CustomConfigFactory.getUModel(mDeviceId!!)
    }

    private lateinit var mDevice: Device

    /**
     * Clears the selection on both the helper and mapData, then hands mapData back to the helper
     * so both agree.
     */
    private fun clearSelectRoom() {
        mapHelper.setSelectedRooms(LinkedList())
        val roomsList: MutableList<Int> = LinkedList()
        mapData.setRoomList(roomsList)
        mapHelper.setMapData(mapData)
    }

    private var mLastMapId = -1

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mopping_clean_custom
    }

    /**
     * The title, tip and description texts follow showType: 0 uses the customize strings and any
     * other value uses the sequence strings.
     */
    override fun initComp(savedInstanceState: Bundle?) {
        initViews()
        setLightStatusBar()
        mBinding.tvTitle.text = getString(if (showType == 0) R.string.customize_mode_title else R.string.cleaning_sequence_title)
        mBinding.tvTip.text = getString(if (showType == 0) R.string.customize_mode_guide else R.string.cleaning_sequence_guide)
        mBinding.tvDesc.text = getString(if (showType == 0) R.string.customize_mode_intro else R.string.cleaning_sequence_intro)
        //获取到地图显示对象
        val mapView: MapView = findViewById(R.id.mapView)
        // mapData must already be set by initData, since it is a lateinit property.
        mapHelper = ModelMapViewHelper(mapView, mapData)
        mapHelper.roomPinStyle = 1
        //设置房间参数的数据源
        initRoomParamsList()
        //设置地图显示相关的参数
        val eleDisplayParams = MapEleDisplayManager.buildDisplayForState(mDevice, showType == 1)
        mapHelper.setDisplayBean(eleDisplayParams)

        if (showType == 1) {
            //给选中的房间赋值
            mapHelper.cleanMode = CleanModeEnum.room
            if (roomParamsList != null) {
                // Sorts by cleanOrder ascending, so orders 3, 0, 1 become 0, 1, 3. Rooms with
                // order 0 are skipped, which leaves the selection as the order-1 room followed by
                // the order-3 room.
                roomParamsList!!.sortWith { o1, o2 -> o1.cleanOrder - o2.cleanOrder }
                for (roomParams in roomParamsList!!) {
                    if (roomParams.cleanOrder > 0) {
                        if (!unChangeSelectRoom.contains(roomParams.roomId)) {
                            unChangeSelectRoom.add(roomParams.roomId)
                        }
                    }
                }
            }
            mapHelper.setSelectedRooms(unChangeSelectRoom)
            mapData.setRoomList(unChangeSelectRoom)
            mapHelper.setMapData(mapData)
        } else {
            clearSelectRoom()
        }
        mapHelper.showOrderLabel = showType == 0
        mapHelper.setRoomSelectMode(true)
        val hideFlag = 87
        mapHelper.setHideFlags(hideFlag)
        initListeners()
        // The reset button is dimmed when nothing is selected.
        mBinding.tvReset.alpha = if (mapHelper.selectedRoomIds.isNotEmpty()) 1.toFloat() else 0.5.toFloat()
    }

    private fun initListeners() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // In mode 0 the last id in the list is taken as the room just tapped, so a selection of
        // [4, 7] opens the dialog for room 7.
        mapHelper.setOnRoomChangeListener { list ->
            if (list.size > 0 && showType == 0) {
                val roomId: Int = list[list.size - 1]
                val roomParams = getRoomById(roomId)
                showRoomCustomDig(roomParams)
            }
            mapData.setRoomList(list)
            mapHelper.setMapData(mapData)
            mBinding.tvReset.alpha = if (mapHelper.selectedRoomIds.isNotEmpty()) {
                1.toFloat()
            } else {
                0.5.toFloat()
            }
        }
        mBinding.tvReset.setOnClickListener {
            // Reset does nothing when no room is selected.
            if (mapHelper.selectedRoomIds.size == 0) {
                return@setOnClickListener
            }
            clickReset()
        }

        mBinding.ivSave.setOnClickListener {
            clickSave()
        }
    }

    private fun clickReset() {
        val dialog = EufyConfirmDialog.Builder().apply {
                messageText = getString(R.string.popup_reset_sequence)
                layoutId = 0
                cancelStyle = 0
                submitStyle = 0
                cancelText = getString(R.string.common_cancel)
                submitText = getString(R.string.common_yes)
                listener = (object : EufyConfirmDialog.OnDialogClickListener {
                    // Drops the helper's parameters, re-reads the working list and a fresh
                    // snapshot from the helper, and empties the selection.
                    override fun onSubmit() {
                        //清空已选房间的排序Order Map
                        mapHelper.setRoomParams(null)
                        initRoomParamsList()
                        clearSelectRoom()
                        mapHelper.setMapData(mapData)
                        mBinding.tvReset.alpha = 0.5.toFloat()
                    }

                    override fun onCancel() {
                    }
                })
                }.create(this)
        dialog.show()
    }

    /**
     * Without a list or without changes the page just closes. In mode 0 a warning appears when any
     * room has non-empty data. In mode 1 it appears when the selection does not cover every room:
     * with 3 of 5 rooms selected the dialog shows, and with 5 of 5 the save is sent directly.
     */
    private fun clickSave() {
        //房间数据无变更直接离开页面
        val changed = hasChanged()
        //room params没发生变化，也直连回退退出
        if (roomParamsList == null || !changed) {
            finish()
        } else {
            var showSaveDialog = false
            var alert: String? = ""
            //fan water
            if (showType == 0) {
                alert = getString(R.string.customize_mode_dialog_some_room)
                for (item in roomParamsList!!) {
                    if (!item.isDataEmpty()) {
                        showSaveDialog = true
                        break
                    }
                }
            } else {
                alert = getString(R.string.cleaning_sequence_dialog_some_room)
                //本次房间有无全选
                showSaveDialog = (mapHelper.selectedRoomIds.size != mapData.roomBean.roomDetails.size)
            }
            if (showSaveDialog) {
                val mDialog = MoppingConfirmDialog.Builder().apply {
                    contentText = alert
                    leftText = getString(R.string.common_cancel)
                    rightText = getString(R.string.common_ok_all_caps)
                }.create(this)
                mDialog.mListener = (object : MoppingConfirmDialog.OnDialogClickListener {
                    override fun onLeftClick() {

                    }

                    override fun onRightClick() {
                        save()
                    }
                })
                mDialog.show()
            } else {
                save()
            }
        }

    }

    /**
     * Returns the room's existing entry, or creates one with the same option flags
     * initRoomParamsList applies and appends it. The dialog therefore edits an object already in
     * the list. This needs roomParamsList to be non-null.
     */
    private fun getRoomById(roomId: Int): RoomParams {
        for (params in roomParamsList!!) {
            if (params.roomId == roomId) {
                return params
            }
        }
        val params = RoomParams()
        params.roomId = roomId
        if (mService is X8ProCleanCustomService) {
            params.isShowSuction = true
            params.isShowWater = true
        } else {
            params.isShowSuction = params.cleanType != 1
            params.isShowWater = mService is L60HybirdCleanCustomService || params.cleanType != 0
        }
        params.isShowOrder = false
        roomParamsList!!.add(params)

        return params
    }

    /**
     * @return true: 房间数据有变更;  false: 房间数据都无变更
     */
    private fun hasChanged(): Boolean {
        if (roomParamsList == null) {
            return false
        }

        return if (showType == 1) {
            val initSelectedRooms = JSON.toJSONString(unChangeSelectRoom)
            val curSelectedRooms = JSON.toJSONString(mapHelper.selectedRoomIds)
            //当前选中房间发生变更时，即为房间数据有变更
            initSelectedRooms != curSelectedRooms
        } else {
            for (initParams in roomInitList) {
                for (curParams in roomParamsList!!) {
                    if (initParams.roomId == curParams.roomId && !initParams.isEqual(curParams)) {
                        return true
                    }
                }
            }
            false
        }
    }

    private fun initRoomParamsList() {
        // The snapshot is reset first, so a null list from the helper leaves no stale snapshot
        // behind.
        roomInitList = ArrayList<RoomParams>()
        //获取房间的定制参数
        roomParamsList = mapHelper.roomParamsList2
        if (roomParamsList == null) {
            return
        }
        for (roomParams in roomParamsList!!) {
            // X8Pro services show both options. Otherwise suction is hidden when cleanType is 1,
            // and water is shown for L60Hybird services or whenever cleanType is not 0.
            if (mService is X8ProCleanCustomService) {
                roomParams.isShowSuction = true
                roomParams.isShowWater = true
            } else {
                roomParams.isShowSuction = roomParams.cleanType != 1
                roomParams.isShowWater = mService is L60HybirdCleanCustomService || roomParams.cleanType != 0
            }
            roomParams.isShowOrder = false
        }
        roomInitList = JSON.parseArray(JSON.toJSONString(roomParamsList), RoomParams::class.java)
    }


    /**
     * Applies the per-device colours and sizes from customUIModel; the reset button is shown only
     * in mode 1.
     */
    private fun initViews() {
        mBinding.tvTitle.setTextColor(resources.getColor(customUIModel.titleColor))
        mBinding.tvTitle.setTextSize(customUIModel.titleSize)
        // A tint of 0 leaves the icon's own colour.
        if (customUIModel.backIconTintColor != 0) {
            mBinding.ivBack.setColorFilter(resources.getColor(customUIModel.backIconTintColor), PorterDuff.Mode.SRC_ATOP)
        }
        if (customUIModel.saveIconTintColor != 0) {
            mBinding.ivSave.setColorFilter(resources.getColor(customUIModel.saveIconTintColor), PorterDuff.Mode.SRC_ATOP)
        }
        mBinding.rlMain.setBackgroundColor(ThemeAttrValueUtil.getThemeResourceValue(customUIModel.bgColor))
        mBinding.tvTip.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(customUIModel.tipTextColor))
        mBinding.tvTip.textSize = customUIModel.tipTextSize
        mBinding.tvDesc.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(customUIModel.tipDescColor))
        mBinding.tvDesc.textSize = customUIModel.tipDescSize
        mBinding.tvReset.visibility = if (showType == 1) View.VISIBLE else View.GONE
    }

    override fun initHeaderInfo(data: ActivityMoppingCleanCustomBinding?) {

    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    /**
     * Returns false when no device matches the id, and then mService and mapData stay unset.
     */
    override fun initData(): Boolean {
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId) ?: return false
        mDevice = device
        mService = device.mCleanCustomService
        mapData = MapCommonDataManager.getInstance().getDefaultMapData(mDeviceId!!, mCurMapId)
        return true
    }

    /**
     * "Yes" runs clickSave, so the save confirmation may follow this dialog.
     */
    private fun judgeChanged() {
        val dialog = MoppingConfirmDialog.Builder().apply {
            contentText = getString(R.string.dialog_save_changes_or_not)
            leftText = getString(R.string.option_do_not_save)
            rightText = getString(R.string.common_yes)
        }.create(this)
        dialog.mListener = (object : MoppingConfirmDialog.OnDialogClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {
                clickSave()
            }
        })
        dialog.show()
    }

    override fun onBackPressed() {
        if (hasChanged()) {
            judgeChanged()
        } else super.onBackPressed()
    }

    /**
     * 保存设置信息
     */
    private fun save() {
        val callback: ICmdCallback = object : ICmdCallback {
            override fun onSuccess() {
                finish()
            }

            override fun onError(code: String?, msg: String?) {
                EufyToast.showResource(this@MoppingCleanCustomActivity, R.string.common_failed)
            }
        }

        if (showType == 0) {
            LogUtil.d(TAG, "start save custom fan water")
            // Mode 0 sends the whole working list, including rooms that were never changed.
            roomParamsList?.let {
                mService.customFanWater(it, mapData.roomBean.isModified, mCurMapId, callback)
            }
        } else {
            LogUtil.d(TAG, "start save custom order")
            // The selected ids go in selection order, which is the cleaning order; all room ids
            // are passed along with them.
            val mLeftSelectedIds = mapHelper.selectedRoomIds
            val allRoomIds = mapData.getAllRoomIds()
            mService.customOrder(mLeftSelectedIds, allRoomIds, mapData.roomBean.isModified, mCurMapId, callback)
        }

    }

    /**
     * 展示底部弹框
     */
    private fun showRoomCustomDig(roomParams: RoomParams) {
        //若弹框为空
        if (roomCustomDialog == null) {
            roomCustomDialog = RoomCustomDialog(this, mService, roomParams)
            roomCustomDialog!!.listener = (object : RoomCustomDialog.OnDataChangeListener {
                override fun onChange(roomParams: RoomParams) {
                    //更新房间list
                    updateRoomList(roomParams)
                    // The whole updated list is pushed to the helper after every edit.
                    mapHelper.setRoomParams(roomParamsList)
                }
            })
            roomCustomDialog!!.setOnCancelListener { clearSelectRoom() }
        } else {
            roomCustomDialog!!.setData(roomParams)
        }

        //显示弹框
        roomCustomDialog!!.show()
    }

    //更新房间参数列表
    private fun updateRoomList(roomParams: RoomParams) {
        if (roomParamsList != null) {
            // 先remove
            for (params in roomParamsList!!) {
                if (params.roomId == roomParams.roomId) {
                    roomParamsList!!.remove(params)
                    break
                }
            }
            // 后添加参数
            roomParamsList!!.add(roomParams)
        }
    }
}
