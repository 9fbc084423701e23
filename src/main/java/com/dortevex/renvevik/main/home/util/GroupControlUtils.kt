/*
 * Routes taps and switch actions on a device group. A group with fewer than one device gets a
 * dialog that cannot be dismissed, and its only button removes the group. Any other group opens
 * the control panel route with its detail and id in a bundle. No state is kept; each dialog is
 * attached to whichever activity is current when it is shown.
 */
package com.dortevex.renvevik.main.home.util

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.weldelia.eufycommon.helper.AppActivityManager
import com.dortevex.core.netscene.respond.BaseRespond
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.core.netscene.SimpleNetCallback
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.renvevik.device.DeviceGroup
import com.dortevex.renvevik.device.DeviceManager

object GroupControlUtils {

    /**
     * This is looked up on every call, so the dialog attaches to the foreground activity at that
     * moment, and it may be null.
     */
    private fun mActivity(): Activity? = AppActivityManager.getAppActivityManager().currentActivity()

    private fun showNoDevicesDialog(deviceGroup: DeviceGroup<*>) {
        EufyDialog.Builder()
            .setDescribeText(R.string.group_bulb_no_device_in_group)
            .setSingleBtnText(R.string.common_ok_all_caps)
            .setListener(object : EufyDialog.SimpleEufyDialogClickListener() {
                override fun onSingleBtnClick(eufyDialog: EufyDialog, view: View) {
                    super.onSingleBtnClick(eufyDialog, view)
                    requestRemoveGroup(deviceGroup.id)
                }
            })
            .builder(mActivity())
            .apply {
                // Turning off cancel and outside-touch leaves the button as the only way out, so
                // closing the dialog always removes the group.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                show()
            }
    }


    fun requestRemoveGroup(groupId: String?) {
        // The group is dropped from the local manager before the server request is sent, and the
        // step does not wait on its reply.
        DeviceManager.getInstance().removeGroupById(groupId)
        RetrofitHelper.deleteGroup(groupId, object : SimpleNetCallback<BaseRespond>() {

        })
    }

    fun goGroupDetails(deviceGroup: DeviceGroup<*>) {
        // A count of zero, or anything below one, never reaches the control panel.
        if (deviceGroup.deviceCount < 1) {
            showNoDevicesDialog(deviceGroup)
            return
        }

        val bundle = Bundle()
        bundle.putParcelable("device_group_detail", deviceGroup.groupDetail)
        bundle.putString("device_group_id", deviceGroup.id)
        Utils.startActivity("/bulb/group/control_panel", bundle)
    }

    fun turnOnOffGroup(deviceGroup: DeviceGroup<*>) {
        // Both branches pass null, and only the presence of a working device decides which send
        // method runs.
        if (deviceGroup.hasWorkingDevice()) {
            deviceGroup.sendCommand(null)
        } else {
            deviceGroup.sendCommandSilently(null)
        }
    }


}
