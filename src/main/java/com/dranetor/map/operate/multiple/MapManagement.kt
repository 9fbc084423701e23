/*
 * Runs the save-or-replace map flow for one device. updateTipView shows a tip view through the
 * listener when the map data is a full-list type. Tapping the tip loads the device's map list and
 * opens MapSaveDialog, which records the chosen operation in pendingOperation. Each later
 * handleDeviceUpdate checks the map manager service flags for that pending operation. Once the
 * operation succeeds or fails, it resets to "none", shows a toast, hides the loading dialog and
 * increments MoppingT2320Controller.seq.
 */
package com.dranetor.map.operate.multiple

import android.view.LayoutInflater
import androidx.annotation.StringDef
import androidx.fragment.app.FragmentActivity
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.isFullListType
import com.dranetor.map.operate.R
import com.dranetor.map.operate.multiple.business.IManManagerListener
import com.dranetor.map.operate.multiple.business.MapManagerFactory
import com.dranetor.map.operate.multiple.ui.MapSaveDialog
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller

class MapManagement(private val devId : String,
                    private val activity: FragmentActivity,
                    private var listener: IManManagerListener?
                    ) {

    /**
     * Replaced on each handleDeviceUpdate, so the result handlers read the flags of the latest
     * device state.
     */
    private var device = DeviceManager.getInstance().getDeviceById(devId)
    private var saveDialog: MapSaveDialog? = null
    /**
     * While this is "none", handleDeviceUpdate ignores device updates.
     */
    @OperatingType
    private var pendingOperation: String ="none"

    @StringDef(
        "none",
        "save",
        "replace"
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class OperatingType

    fun getListener(): IManManagerListener?{
        return listener
    }

    /**
     * Used only on success paths; it is the only place the save dialog is dismissed, so after a
     * failure the dialog stays open.
     */
    private fun finishWithToast(message: String) {
        EufyToast.show(activity, message)
        listener?.hideLoadingDig()
        saveDialog?.dismiss()
        MoppingT2320Controller.seq++
    }

    /**
     * If neither flag is set, the operation stays "replace" and is checked again on the next
     * device update.
     */
    private fun handleReplaceResult() {
        if (device.mMapManagerService.isMapReplaceSuccess) {
            pendingOperation = "none"
            val toastMsg = activity.getString(R.string.toast_map_saved_successfully)
            finishWithToast(toastMsg)
        } else if (device.mMapManagerService.isMapReplaceFail) {
            pendingOperation = "none"
            EufyToast.show(activity, activity.getString(R.string.toast_replace_fail))
            MoppingT2320Controller.seq++
            listener?.hideLoadingDig()
        }
    }

    private fun handleSaveResult() {
        if (device.mMapManagerService.isMapSaveSuccess) {
            pendingOperation = "none"
            val saveSuccessMsg = activity.getString(R.string.toast_map_saved_successfully)
            finishWithToast(saveSuccessMsg)
        } else if (device.mMapManagerService.isMapSaveFail) {
            pendingOperation = "none"
            MoppingT2320Controller.seq++
            listener?.hideLoadingDig()
            EufyToast.show(activity, activity.getString(R.string.toast_map_save_failed))
        }
    }

    private fun loadMapsAndShow() {
        // Without a map manager service there is nothing to query, so no loading dialog is shown.
        if (device.mMapManagerService == null) {
            return
        }
        listener?.showLoadingDig()
        val responsibility = MapManagerFactory.createMapDataResponsibility(device.productCode)
        responsibility.requestMultiMapData(devId, callback = object :
            CommonCallback<List<MapCommonData>> {
            override fun success(datas: List<MapCommonData>) {
                getListener()?.hideLoadingDig()
                // The first map, if any, becomes the dialog's preselected map; an empty list
                // passes null and skips the selection.
                val birdAreaInfo = if (datas.isNotEmpty()) datas[0] else null
                createSaveDialog(activity, datas.size, birdAreaInfo)
            }
            override fun fail(errorCode: Int, errorMsg: String?) {
                getListener()?.hideLoadingDig()
            }
        })
    }

    private fun createSaveDialog(activity: FragmentActivity, mapSize : Int, mapData: MapCommonData?) {
        // The dialog only records the chosen operation here; the result arrives later through
        // handleDeviceUpdate.
        saveDialog = MapSaveDialog(device,mapData, mapSize,listener,object  : MapSaveDialog.OnOperationClickListener {
            override fun onOperation(operation: String) {
                pendingOperation = operation
            }
        })
        if (mapData != null) {
            // The id is resolved by the business object built for this device, so the lookup
            // depends on the device's product.
            val selectedMapId = MapManagerFactory.createMapManagerBusiness(device).getMapId(mapData)
            saveDialog!!.setSelectedMapId(selectedMapId)
        }
        saveDialog!!.show(activity.supportFragmentManager)
    }

    fun updateTipView(mapData: MapCommonData) {
        if (mapData.isFullListType()) {
            val tipLayout = LayoutInflater.from(activity).inflate(R.layout.view_save_map_tip, null)
            tipLayout.setOnClickListener { v -> loadMapsAndShow() }
            listener?.updateView(tipLayout)
        } else {
            listener?.updateView(null)
        }
    }


    fun handleDeviceUpdate(device : Device) {
        this.device = device
        // Any other value, including "none", leaves the update unprocessed.
        if (pendingOperation == "replace") {
            handleReplaceResult()
        } else if (pendingOperation == "save") {
            handleSaveResult()
        }
    }
}
