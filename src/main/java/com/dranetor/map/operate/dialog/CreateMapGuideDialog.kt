/*
 * Shows a full-screen guide before map creation. On confirm it asks the device's map manager
 * service to start quick or cleaning mapping, chosen by type. The texts default to the mapping-tip
 * strings and can be overridden. A custom confirm or cancel listener replaces the default handler
 * completely, so the mapping call is skipped. The service is looked up through DeviceManager in
 * onCreate. When the host is a MapManagerActivity, a successful result opens a control route
 * chosen by product type.
 */
package com.dranetor.map.operate.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dranetor.map.operate.R
import com.dranetor.map.operate.multiple.ui.MapManagerActivity
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.IMapManagerService

class CreateMapGuideDialog constructor(private val activity: Activity, val deviceId: String,
                                       private val titleStr: String? = activity.getString(R.string.mapping_tips_title),
                                       private val contentStr: String? = activity.getString(R.string.mapping_tips_des),
                                       private val confirmStr: String? = activity.getString(R.string.btn_start_mapping),
                                       private val cancelStr: String? = activity.getString(R.string.common_cancel),
                                       private val confirmListener: View.OnClickListener? = null,
                                       private val cancelListener: View.OnClickListener? = null,
                                       private val type : Int,
                                       private val isTitleCenter : Boolean = true): Dialog(activity, R.style.RobovacRoomSceduleDialog)
{
    /**
     * Read only in onCreate, so enableStartImage must set it before the dialog is first shown.
     */
    private var showStartImage = false
    /**
     * Stays null when the device id is not found. Confirm then sends nothing and just closes the
     * dialog.
     */
    private var mapManagerService: IMapManagerService?  = null

    companion object {
        const val TYPE_QUICK = 0 //快捷建图
        const val TYPE_CLEAN = 1  //清扫建图
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_create_map_guide)
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp

        val device: Device? = DeviceManager.getInstance().getDeviceById(deviceId)
        if(device != null){
            mapManagerService = device.mMapManagerService
        }

        findViewById<ImageView>(R.id.img_create_map_start).let { mView ->
            mView.visibility = if(showStartImage){
                View.VISIBLE
            }else{
                View.GONE
            }
        }
        if(isTitleCenter) {
            // Gravity is changed only when isTitleCenter is true. Otherwise the title keeps the
            // layout's own gravity.
            findViewById<TextView>(R.id.tv_title).setGravity(Gravity.CENTER)
        }
        findViewById<TextView>(R.id.tv_title).text = titleStr
        findViewById<TextView>(R.id.tv_content).text = contentStr
        findViewById<TextView>(R.id.tv_confirm).text = confirmStr
        findViewById<TextView>(R.id.tv_cancel).text = cancelStr
        bindButtonListeners()
    }

    private fun bindButtonListeners() {
        // A supplied listener runs instead of onConfirmClick, so no mapping command is sent and
        // this class does not cancel the dialog.
        if (confirmListener != null) {
            findViewById<TextView>(R.id.tv_confirm).setOnClickListener(confirmListener)
        } else {
            findViewById<TextView>(R.id.tv_confirm).setOnClickListener { v -> onConfirmClick(v) }
        }
        if (cancelListener != null) {
            findViewById<TextView>(R.id.tv_cancel).setOnClickListener(cancelListener)
        } else {
            findViewById<TextView>(R.id.tv_cancel).setOnClickListener { v -> onCancelClick(v) }
        }
    }

    private fun onConfirmClick(v: View) {
        val finishInterface:ICmdCallback = object: ICmdCallback {
            // The dialog has already been cancelled by then, so the error is shown as a toast.
            override fun onError(errorCode: String?, msg: String?) {
                // The toast is posted to the UI thread, whatever thread delivers the callback.
                activity.runOnUiThread {
                    EufyToast.showResource(activity, R.string.common_failed)
                }
            }

            override fun onSuccess() {
                // Only a MapManagerActivity host navigates on success. Any other host does
                // nothing.
                if(activity is MapManagerActivity ){
                    var device : Device? =  DeviceManager.getInstance().getDeviceById(deviceId)
                    // AIoT product codes open one control route, and all other products open the
                    // other.
                    var isAIOT = ProductTypeUtils.isAIOTDevice(device!!.productCode)
                    if(isAIOT){
                        ARouterUtils.startActivity("/robovac/2351/control", deviceId);
                    }
                    else{
                        ARouterUtils.startActivity("/robovac/control_panel/path/2320", deviceId);
                    }
                }
            }
        }
        // For quick mapping, a battery value below 30 shows a toast, closes the dialog and returns
        // without sending. A value of 29 blocks, while 30 proceeds. A null service skips both the
        // check and the call.
        if (type == TYPE_QUICK) {
            // 电量过低时不能快捷建图
            mapManagerService?.let { service ->
                if (service.battery < 30) {
                    activity.let{ act ->
                        EufyToast.show(act,  act.getString(R.string.toast_quick_mapping_unavailable_low_power))
                    }
                    cancel()
                    return
                }
            }
            mapManagerService?.quickMapping(finishInterface)
        } else {
            mapManagerService?.cleanMapping(finishInterface)
        }
        // The dialog closes right after the command is sent and does not wait for the callback.
        cancel()
    }

    private fun onCancelClick(v: View) {
        cancel()
    }

    /**
     * Takes effect only if called before the dialog's onCreate runs.
     */
    fun enableStartImage() {
        this.showStartImage = true
    }

}
