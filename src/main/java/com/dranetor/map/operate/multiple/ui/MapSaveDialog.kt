/*
 * Bottom dialog for a newly built map, letting the user save it, discard it, or replace an
 * existing map with it through the device's IMapManagerService. mapSize decides which buttons
 * appear, and a read-only preview of mapCommonData is drawn only when map management is not open.
 * Each command reports back asynchronously: on success, save and replace call showLoadingDig on
 * the manager listener and onOperation with "save" or "replace"; any error shows the save-failed
 * toast and leaves the dialog open. Replacing uses the id set through setSelectedMapId, and until
 * one is set the close-replace button does nothing.
 */
package com.dranetor.map.operate.multiple.ui

import android.os.Bundle
import android.view.View
import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.edit.bean.MapEleDisplayBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.operate.R
import com.dranetor.map.operate.databinding.DialogMapSaveBinding
import com.dranetor.map.operate.multiple.MapManagement
import com.dranetor.map.operate.multiple.business.IManManagerListener
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.dranetor.ui.widget.dialog.EufyConfirmDialog
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.common.base.dialog.BaseBottomBindingDialogFragment
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.device.robovac.IMapManagerService

/**
 * Both listeners may be null; their callbacks are then skipped.
 */
class MapSaveDialog(
    private val device: Device,
    private val mapCommonData: MapCommonData?,
    private val mapSize: Int,
    private var mListener: IManManagerListener?,
    private var mOperationListener: MapSaveDialog.OnOperationClickListener?
) : BaseBottomBindingDialogFragment<DialogMapSaveBinding>() {
    /**
     * Taken from the device once, when the dialog is constructed.
     */
    private val mapManagerService: IMapManagerService =
        device.mMapManagerService
    /**
     * -1 means no map has been chosen yet.
     */
    private var selectedMapId: Int = -1


    override fun getLayoutId(): Int = R.layout.dialog_map_save

    override fun initData() {
        super.initData()
        //地图管理开启时不显示地图预览图;
        if (!device.mMapManagerService.isMapManageOpen() && mapCommonData != null) {
            // Preview setup: auto clean mode, base layer hidden, only room names labelled, and
            // setMapData applied last, after the display options are set.
            val helper = ModelMapViewHelper(mBinding.mapView, mapCommonData)
            helper.cleanMode = CleanModeEnum.auto
            val bean = MapEleDisplayBean()
            bean.baseDisplay.setVisible(false)
            helper.setDisplayBean(bean)

            helper.setHideFlags(81)
            helper.showRoomNameOnly = true
            helper.setMapData(mapCommonData)

        }
    }

    override fun initListener() {
        super.initListener()
        // Each handler is bound by method reference and receives the clicked View.
        mBinding.rlSave.setOnClickListener(::handleSaveClick)
        mBinding.rlDelete.setOnClickListener(::handleDeleteClick)
        mBinding.rlReplaceOpen.setOnClickListener(::handleReplaceOpenClick)
        mBinding.rlReplaceClose.setOnClickListener(::handleReplaceCloseClick)
    }

    override fun initView() {
        super.initView()
        // With mapSize 0 or 1, save and close-replace are shown and open-replace is hidden; with
        // mapSize 3, only open-replace is shown.
        mBinding.rlReplaceClose.visibility = if (mapSize <= 1) View.VISIBLE else View.GONE
        mBinding.rlReplaceOpen.visibility = if (mapSize > 1) View.VISIBLE else View.GONE
        mBinding.rlSave.visibility = if (mapSize > 1) View.GONE else View.VISIBLE

        //设置不可编辑;
        mBinding.mapView.isEnabled = false
    }

    /**
     * Discarding takes two steps: the user confirms, then ignoreMap is sent, and this dialog
     * closes only if that succeeds.
     */
    private fun showDiscardDialog() {
        val builder = EufyConfirmDialog.Builder()
        builder.messageText = getString(R.string.dialog_discard_new_map)
        builder.layoutId = 0
        builder.cancelStyle = 1
        builder.submitStyle = 0
        builder.cancelText = getString(R.string.common_cancel)
        builder.submitText = getString(R.string.common_yes)
        builder.listener = (object : EufyConfirmDialog.OnDialogClickListener {
            override fun onSubmit() {
                mapManagerService.ignoreMap(object : ICmdCallback {
                    override fun onError(errorCode: String?, msg: String?) {
                        EufyToast.show(requireActivity(), getString(R.string.toast_map_save_failed))
                    }

                    override fun onSuccess() {
                        dismiss()
                    }

                })
            }

            // Cancelling the prompt does nothing, so the save dialog stays open.
            override fun onCancel() {
            }

        })

        builder.create(requireActivity()).show()
    }

    private fun handleSaveClick(view: View) {
        // Success does not dismiss this dialog; it only notifies the two listeners.
        mapManagerService.saveMap(true, object : ICmdCallback {
            override fun onError(errorCode: String?, msg: String?) {
                EufyToast.show(requireActivity(), getString(R.string.toast_map_save_failed))
            }

            override fun onSuccess() {
                // Listeners are read through getters at callback time, so one replaced via
                // setMOperationListener is the one used.
                this@MapSaveDialog.getManagerListener()?.showLoadingDig()
                this@MapSaveDialog.getOperationListener()?.onOperation("save")
            }

        })
    }

    /**
     * 预览取消操作;
     * */
    private fun handleDeleteClick(view: View) {
        showDiscardDialog()
    }

    /**
     * 替换当前地图 -> 打开按钮;
     * */
    private fun handleReplaceOpenClick(view: View) {
        // The map-select route gets type 1 and the device id, and is opened with request code
        // 1000.
        val bundle = Bundle()
        bundle.putInt("map_select_type", 1)
        bundle.putString("deviceId", device.id)
        ARouterUtils.navigate(
            activity,
            "/map_operate/mopping/map_select",
            bundle,
            1000
        )
    }

    /**
     * 替换当前地图 -> 关闭按钮;
     * */
    private fun handleReplaceCloseClick(view: View) {
        // Nothing is sent until setSelectedMapId has stored an id other than -1.
        if (selectedMapId == -1) return
        mapManagerService.replaceMap(
            selectedMapId,
            object : ICmdCallback {
                override fun onError(errorCode: String?, msg: String?) {
                    EufyToast.show(
                        requireActivity(),
                        getString(R.string.toast_map_save_failed)
                    )
                }

                override fun onSuccess() {
                    this@MapSaveDialog.getManagerListener()?.showLoadingDig()
                    this@MapSaveDialog.getOperationListener()?.onOperation("replace")
                }

            })
    }

    fun setSelectedMapId(selectedMapId: Int) {
        this.selectedMapId = selectedMapId
    }

    fun getManagerListener(): IManManagerListener? {
        return mListener
    }

    fun setMOperationListener(operationListener: OnOperationClickListener?) {
        this.mOperationListener = operationListener
    }

    fun getOperationListener(): OnOperationClickListener? {
        return mOperationListener
    }

    /**
     * Tapping outside the sheet closes it.
     */
    override fun cancelOnTouchOutside(): Boolean = true

    /**
     * The string is limited by the MapManagement.OperatingType annotation; this dialog sends
     * "save" and "replace".
     */
    interface OnOperationClickListener {
        fun onOperation(@MapManagement.OperatingType type: String)
    }

}
