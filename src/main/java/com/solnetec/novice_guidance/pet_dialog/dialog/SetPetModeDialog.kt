/*
 * Shows a bottom dialog that asks whether the user has a pet and sends the matching suction and
 * dust settings to the device. showIfNeeded is the guidance entry: it skips the dialog once a
 * choice is stored and reports an exposure event. show instead reports the has-pet answer through
 * PetModeSwitchCallback. Both entry points set petDialogData from PetDialogFactory before showing,
 * since the lateinit field is read by the button handlers. The buttons go to companion handlers
 * that store the choice, report a click event and send commands; their callbacks close the dialog
 * through cancelAndDismiss, which also notifies guidanceCallback.
 */
package com.solnetec.novice_guidance.pet_dialog.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.weldelia.eufycommon.helper.EufySpHelper
import com.solnetec.novice_guidance.R
import com.solnetec.novice_guidance.amazon_nps_review.network.GuidanceRetrofitHelper
import com.solnetec.novice_guidance.databinding.DialogSetPetModeBinding
import com.solnetec.novice_guidance.mapping_guidance.bean.SetPetDialogParamBean
import com.solnetec.novice_guidance.mapping_guidance.bean.SetPetDialogResponseBean
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.solnetec.novice_guidance.pet_dialog.bean.PetDialogData
import com.solnetec.novice_guidance.pet_dialog.bean.PetDialogStyle
import com.solnetec.novice_guidance.pet_dialog.devices.PetDialogFactory
import com.google.gson.JsonObject
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.device.robovac.IStationControlService
import com.dortevex.renvevik.report.EufyEventReport

/**
 * 设置宠物模式弹窗
 */
class SetPetModeDialog(mContext: Context, mDevice: Device) : Dialog(mContext) {

    /***********************************             view    start       ***************************************/
    private lateinit var binding: DialogSetPetModeBinding
    /***********************************             view    end       *****************************************/

    private val hostContext = mContext
    /**
     * Public so the companion's click handlers can read its id and product code.
     */
    val device = mDevice

    // 弹框数据，会根据机器型号变化
    private lateinit var petDialogData: PetDialogData

    // fresh guide
    var guidanceCallback: GuidanceCallback? = null

    // told of the user's choice when shown by show()
    var petModeSwitchCallback: PetModeSwitchCallback? = null

    /**
     * Called only from the has-pet button, with true and the data's dustModeForPet.
     */
    interface PetModeSwitchCallback {
        fun onResult(switch: Boolean, mode: Int)
    }

    companion object {

        // create and get instance
        private fun createDialog(context: Context?, device: Device?): SetPetModeDialog? {
            // A missing context or device yields no dialog. show then returns silently, while
            // createAndShow reports onCancel.
            if (device == null || context == null) {
                return null
            }
            return SetPetModeDialog(context, device)
        }

        /**
         * pop up dialog if needed
         */
        fun showIfNeeded(context: Context?, mDevice: Device, source: String, callback: GuidanceCallback? = null) {
            // The handlers store true once the user answers, so true here means the question was
            // already answered and guidance simply moves on. Devices with nothing stored read the
            // default false and get the dialog.
            if (SpHelper.isNeedShowPetModeDialog(mDevice.id, false)) {
                callback?.onCancel()
            } else {
                createAndShow(context, mDevice, source, callback)
            }
        }

        /**
         * Shows the dialog; callback hears whether the user has a pet and the mode that goes with it.
         */
        fun show(context: Context?, mDevice: Device, source: String, callback: PetModeSwitchCallback?) {
            // Unlike createAndShow, this path reports no exposure event, never sets
            // guidanceCallback and gives no callback when it cannot show.
            val dialog = createDialog(context, mDevice) ?: return
            val petDialogData = PetDialogFactory.getPetDialogData(mDevice.productCode) ?: return
            // Must come before show, because the button handlers read the lateinit petDialogData.
            dialog.updatePetDialogData(petDialogData)
            dialog.petModeSwitchCallback = callback
            dialog.show()
        }

        private fun createAndShow(context: Context?, device: Device, source: String, callback: GuidanceCallback?) {
            val dialog = createDialog(context, device)
            val productCode = device.productCode
            val petDialogData = PetDialogFactory.getPetDialogData(productCode)
            // A product code with no pet dialog data also ends here, letting guidance continue
            // without a dialog.
            if (dialog == null || petDialogData == null) {
                callback?.onCancel()
                return
            }
            dialog.updatePetDialogData(petDialogData)
            dialog.guidanceCallback = callback

            // The exposure event is reported after show, tagged with the caller's source.
            dialog.show()

            // add event with param {"source": source}
            val json = JsonObject().apply {
                addProperty("param", "")
                addProperty("source", source)
            }
            EufyEventReport.reportEvents(
                EufyEventReport.createEvent(
                    2,
                    "PET_CHOICE",
                    "PET_CHOICE_POP_EXPOUSRE",
                    json.toString(),
                    device.productCode,
                    device.id
                )
            )

        }

        /**************************       command feature   start     ********************************/
        private fun onHasPetClicked(dialog: SetPetModeDialog, view: View) {
            // Stored before any command is sent, so a failed command still keeps showIfNeeded from
            // showing the dialog again.
            SpHelper.setNeedShowPetModeDialog(dialog.device.id, true)
            // The caller learns the choice before the device commands run, whatever their outcome.
            dialog.petModeSwitchCallback?.onResult(true, dialog.petDialogData.dustModeForPet)
            // add event
            val json = JsonObject().apply {
                addProperty("param", "")
                addProperty("banner_type", "HAVE_PET")
            }
            EufyEventReport.reportEvents(
                EufyEventReport.createEvent(
                    0,
                    "PET_CHOICE",
                    "PET_CHOICE_BANNER_CLICK",
                    json.toString(),
                    dialog.device.productCode,
                    dialog.device.id
                )
            )
            // The dialog closes whether the commands succeed or fail.
            dialog.sendPetModeCommands(
                dialog.petDialogData.dustModeForPet,
                dialog.petDialogData.suctionForPet,
                object : ICmdCallback {
                    override fun onError(errorCode: String?, msg: String?) {
                        dialog.cancelAndDismiss()
                    }

                    override fun onSuccess() {
                        dialog.cancelAndDismiss()
                    }
                }
            )
        }

        private fun onNoPetClicked(dialog: SetPetModeDialog, view: View) {
            SpHelper.setNeedShowPetModeDialog(dialog.device.id, true)
            // add event
            val json = JsonObject().apply {
                addProperty("param", "")
                addProperty("banner_type", "NO_PET")
            }
            EufyEventReport.reportEvents(
                EufyEventReport.createEvent(
                    0,
                    "PET_CHOICE",
                    "PET_CHOICE_BANNER_CLICK",
                    json.toString(),
                    dialog.device.productCode,
                    dialog.device.id
                )
            )
            // NEW_OLD_STYLE comes from "T2276" product codes, and only it gives no-pet users
            // further handling.
            if (dialog.petDialogData.style == PetDialogStyle.NEW_OLD_STYLE.value) {
                dialog.handleNewOldStyleDialog()
            } else {
                dialog.cancelAndDismiss()
            }
        }
    }

    /**
     * Used after both successful and failed command chains, so guidanceCallback gets onCancel in
     * either case.
     */
    private fun cancelAndDismiss() {
        guidanceCallback?.onCancel()
        dismiss()
        return
    }

    private fun initViews() {
        binding.imgSetPetModeIcon.setImageResource(
            if (EufySpHelper.isDarkMode(hostContext)) R.drawable.bg_set_pet_mode_icon_dark
            else R.drawable.bg_set_pet_mode_icon_light
        )

        // has pet
        binding.btnSetPetModeHas.setOnClickListener {
            // this is the dialog, because the lambda runs inside SetPetModeDialog.
            onHasPetClicked(this, it)
        }
        binding.btnSetPetModeHasNot.setOnClickListener {
            onNoPetClicked(this, it)
        }
    }

    private fun sendPetModeCommands(dustMode: Int, suction: Int, callback: ICmdCallback) {
        // Suction is sent first, and the dust config only after suction succeeds. A failure at
        // either step reaches callback.onError once.
        device.mCleanCustomService.sendUpdateSuctionCmd(
            suction,
            object : ICmdCallback {
                override fun onError(errorCode: String?, msg: String?) {
                    LogUtil.d("pet mode: send suction failed:${msg}")
                    callback.onError(errorCode, msg)
                }

                override fun onSuccess() {
                    LogUtil.d("pet mode: send suction success")
                    // Devices without station control stop after the suction step and report
                    // success.
                    val newService = device as? IStationControlService ?: return callback.onSuccess()
                    val productCode = device.productCode
                    // For example, a "T2276" code gives type 2 and an L50 series code gives 1.
                    // Only those values send the dust config.
                    val petType = PetDialogFactory.getPetDialogType(productCode)
                    if (petType != -1) {
                        newService.updateCollectionDustConfig(
                            true, dustMode, 0,
                            petType, object : ICmdCallback {
                                override fun onError(errorCode: String?, msg: String?) {
                                    LogUtil.d("pet mode: send dust time failed:${msg}")
                                    callback.onError(errorCode, msg)
                                }

                                override fun onSuccess() {
                                    LogUtil.d("pet mode: send dust time success")
                                    callback.onSuccess()
                                }
                            }
                        )
                    }
                }
            }
        )
    }

    /**
     * update dialog data
     */
    private fun updatePetDialogData(petDialogData: PetDialogData) {
        this.petDialogData = petDialogData
    }

    // old dialog special case
    private fun handleNewOldStyleDialog() {
        // Newly connected devices get the new-style values at once, and others first have their
        // first firmware version fetched from the server.
        if (SpHelper.isNewConnectDevice(device.id, false)) {
            sendPetModeCommands(
                this.petDialogData.dustModeForNewStyle,
                this.petDialogData.suctionForNewStyle, object : ICmdCallback {
                    override fun onError(errorCode: String?, msg: String?) {
                        cancelAndDismiss()
                    }

                    override fun onSuccess() {
                        cancelAndDismiss()
                    }
                }
            )
        } else {
            // The request lists only this device's id.
            val requestBean = SetPetDialogParamBean().apply {
                device_ids = ArrayList()
                device_ids.add(device.id)
            }

            GuidanceRetrofitHelper
                .fetchFirmwareVersion(
                    requestBean,
                    object : NetCallback<SetPetDialogResponseBean> {
                        override fun onCallbackStart() {}

                        override fun onCallbackSuccess(bean: SetPetDialogResponseBean?) {
                            val firstVersions = bean?.first_versions
                            // A missing map or a missing entry for this device gives "", which
                            // matches neither version below, so the dialog just closes.
                            val firstVersion =
                                if (firstVersions == null) "" else firstVersions[device.id] ?: ""

                            LogUtil.d("Pet: firstVersion: " + firstVersion)
                            var needSend = false
                            // Settings are sent only when the first version is one of these two
                            // strings and the device reports both dustCollectMode and
                            // autoDustSelectValue as 1. For example, "3.1.3" with
                            // autoDustSelectValue 0 leaves needSend false.
                            if (firstVersion == "3.0.75" || firstVersion == "3.1.3") {
                                LogUtil.d("Pet: 1,firstVersion: " + firstVersion)
                                if (device is IStationControlService) {
                                    val dustCollectMode =
                                        (device as IStationControlService).dustCollectMode()
                                    val autoDustSelectValue =
                                        (device as IStationControlService).autoDustSelectValue()
                                    needSend = dustCollectMode == 1 && autoDustSelectValue == 1
                                }
                            }

                            if (needSend) {
                                LogUtil.d("Pet: 2,firstVersion: " + firstVersion)
                                sendPetModeCommands(
                                    petDialogData.dustModeForSpecialUser,
                                    petDialogData.suctionForSpecialUser, object : ICmdCallback {
                                        override fun onError(errorCode: String?, msg: String?) {
                                            LogUtil.d("Pet: 4,firstVersion: " + firstVersion)
                                            cancelAndDismiss()
                                        }

                                        override fun onSuccess() {
                                            LogUtil.d("Pet: 3,firstVersion: " + firstVersion)
                                            cancelAndDismiss()
                                        }
                                    }
                                )
                            } else {
                                cancelAndDismiss()
                            }
                        }

                        // A failed request closes the dialog without sending any settings.
                        override fun onCallbackFail(code: Int, message: String?) {
                            LogUtil.d("Pet: check set pet dialog version error: " + message)
                            cancelAndDismiss()
                        }
                    }
                )
        }
    }

    /*************************************   common call back    start   ***********************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is created here, so initViews, which uses it, must run after this point.
        binding = DialogSetPetModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps do not close the dialog, so it closes only through
        // cancelAndDismiss.
        setCancelable(false)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(0)
            // The edited attributes are assigned back so the window applies half dimming, full
            // width and bottom placement.
            window?.attributes = attributes?.apply {
                dimAmount = 0.5f
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }
    }
}
