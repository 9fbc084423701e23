/*
 * Shows a device map in a dialog so its forbidden areas can be edited, then sends them to the
 * device or hands control back for more editing. onCreate inflates the binding, then updateMap
 * looks up the device, loads its map data and builds the map view helper, and only then does
 * initViews wire the two buttons. Commit reads the helper's forbidden, forbidden mop and wall
 * points and sends them with the map id. Either button notifies the optional listener and closes
 * the dialog.
 */
package com.solnetec.devicesetting.laboratory.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.bean.MapEleDisplayBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.MapEditDataUtil
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.setRoomList
import com.dranetor.map.ui.helper.CommonMapViewHelper
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.blankj.utilcode.util.ScreenUtils
import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.databinding.DialogAutoProhibitedAreasBinding
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import java.util.LinkedList

internal class ShowAutoProhibitedAreasDialog(
    val mDeviceId: String,
    private val mMapId: Int,
    val mContext: Context
) : Dialog(mContext) {
    /**
     * Assigned in onCreate, and updateMap reads the map view from it, so updateMap must not run
     * before onCreate.
     */
    private lateinit var mBinding: DialogAutoProhibitedAreasBinding
    private lateinit var mapCommonData: MapCommonData
    /**
     * Rebuilt on every updateMap call; the commit handler reads the edited points from whichever
     * instance is current.
     */
    private lateinit var mMapViewHelper: ModelMapViewHelper
    /**
     * Stays null when the device lookup fails; the commit handler dereferences it with !!.
     */
    private var mDevice: Device? = null
    private val TAG = "ShowAutoProhibitedAreasDialog.class"
    /**
     * Optional; when unset, the buttons only close the dialog.
     */
    private var mViewClickListener: ViewClickListener? = null

    private fun initViews() {
        mBinding.btnAutoProhibitedAreasCommit.setOnClickListener {
            //保存设置
            val forbidArea = mMapViewHelper.forbiddenPoints
            val forbidMopArea = mMapViewHelper.forbiddenMopPoints
            val ns = mMapViewHelper.forbiddenWallPoints

            // On success the callback closes the dialog; on error it logs the code and message.
            MapEditDataUtil.sendForbiddenCommand(
                forbidArea, forbidMopArea,
                ns, mMapId, mDevice!!, MapEditDataUtil.buildSuggestionWithIds(mDeviceId),
                object : ICmdCallback {
                    override fun onError(errorCode: String, msg: String) {
                        // A toast appears only when an owner activity is set; otherwise the
                        // failure is only logged.
                        ownerActivity?.let {
                            EufyToast.showResource(it, R.string.common_failed)
                        }
                        LogUtil.d(TAG, "errorcode==${errorCode}------msg====${msg}")
                    }

                    override fun onSuccess() {
                        LogUtil.d(TAG, "success")
                        dismiss()
                    }

                })
            // The listener is notified and the dialog closed right after sending, without waiting
            // for the callback.
            mViewClickListener?.onSave()
            dismiss()
        }
        mBinding.btnAutoProhibitedAreasCancel.setOnClickListener {
            mViewClickListener?.onEdit()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogAutoProhibitedAreasBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        updateMap(mDeviceId, mMapId)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches cannot close the dialog, so it closes only through its
        // buttons or the send callbacks.
        setCancelable(false)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(0)
            window?.attributes = attributes?.apply {
                dimAmount = 0.5f
                // Leaves a dp_28 margin on each side: for a 1080 px screen and a 42 px dimension,
                // the width is 1080 - 84 = 996 px.
                width = ScreenUtils.getScreenWidth() -
                        this@ShowAutoProhibitedAreasDialog.context.resources.getDimensionPixelSize(R.dimen.dp_28) * 2
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }

    fun setViewClickListener(listener: ViewClickListener) {
        mViewClickListener = listener
    }

    fun updateMap(deviceId: String, mapId: Int) {
        mDevice = DeviceManager.getInstance().getDeviceById(deviceId)
        // With no device, the dialog closes before mapCommonData and mMapViewHelper are assigned.
        if (mDevice == null) {
            dismiss()
            return
        }
        mapCommonData =
            MapCommonDataManager.getInstance().getDefaultMapData(deviceId, mapId)
        mMapViewHelper = ModelMapViewHelper(mBinding.mapViewAutoProhibitedAreas, mapCommonData, mDevice!!.productCode)
        mMapViewHelper.setHideFlags(65)
        mMapViewHelper.chargeSelectable = true
        // Makes forbidden areas editable; these edits are what the commit handler sends.
        mMapViewHelper.setForbiddenEditable(true)
        mMapViewHelper.setOnLoadMapListener(object : CommonMapViewHelper.OnLoadMapListener {
            override fun startLoadMap() {
            }

            override fun endLoadMap() {
            }
        })
        // 初始化地图数据
        val selectedRooms = mapCommonData.roomBean.roomDetails
        // Selects every room in the map, then writes the helper's selected ids back into
        // mapCommonData; with no rooms, selection is left unchanged.
        if (!selectedRooms.isEmpty()) {
            val list = LinkedList<Int>()
            for (selectedRoom in selectedRooms) {
                list.add(selectedRoom.roomId)
            }
            mMapViewHelper.setSelectedRooms(list)
            val selectedRoomList = mMapViewHelper.selectedRoomIds
            mapCommonData.setRoomList(selectedRoomList)
        }
        val mapEleDisplayBean = MapEleDisplayBean()
        mapEleDisplayBean.baseDisplay.setVisible(false)
        mMapViewHelper.setDisplayBean(mapEleDisplayBean)
        // Map data reaches the view only when it is neither empty nor invalid; otherwise the view
        // is left without data.
        if (!mapCommonData.isMapEmptyOrInvalid()) {
            mMapViewHelper.setMapData(mapCommonData)
        }
    }

    /**
     * Callbacks for the commit button (onSave) and the cancel button (onEdit), each called just
     * before the dialog closes.
     */
    interface ViewClickListener {
        /**
         * 完成设置
         */
        fun onSave()

        /**
         * 再次编辑
         */
        fun onEdit()
    }
}
