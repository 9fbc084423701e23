/*
 * Decides whether a device should get the first-use guide, and runs that guide as a chain of
 * dialogs driven by callbacks. The check combines a product-code flag, a shown flag read from
 * SpHelper for this user and device, and whether the device reports a full map. Each dialog's
 * listener opens the next dialog. The pet confirmation dialog at the end marks the guide shown,
 * sets pet mode from the button pressed, passes the outcome to the caller's listener and reports
 * it.
 */
package com.dortevex.renvevik.scene.util

import android.app.Activity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.renvevik.account.userguide.NewUserGuideDialogOne
import com.dortevex.renvevik.account.userguide.NewUserGuideDialogTwo
import com.dortevex.renvevik.account.userguide.PetsConfirmDialog
import com.dortevex.renvevik.account.userguide.UserGuideClickListener
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.scene.burried.ReportEventEnum

/**
 * 用户引导总入口
 */
object NewUserGuideUtil {

    private const val TAG = "NewUserGuideUtil"
    private val SP_KEY_NETTED_DEVICES = "nettied_devices"

    /**
     * Step 1 shows the first guide dialog, step 2 the second and step 3 the pet dialog, each
     * themed by dark mode. Only step 3 also reports an exposure event, and any other step is just
     * logged as an error.
     */
    private fun showNewUserGuide(
        context: Activity,
        step: Int = 1,
        device: Device,
        operateSource: String,
        userGuideClickListener: UserGuideClickListener? = null
    ) {
        when (step) {

            1 -> {
                NewUserGuideDialogOne.show(
                    context,
                    userGuideClickListener,
                    EufySpHelper.isDarkMode(context)
                )
            }
            2 -> {
                NewUserGuideDialogTwo.show(
                    context,
                    userGuideClickListener,
                    EufySpHelper.isDarkMode(context)
                )
            }
            3 -> {
                reportPetsShow(device, operateSource)

                PetsConfirmDialog.show(
                    context,
                    userGuideClickListener,
                    EufySpHelper.isDarkMode(context)
                )
            }
            else -> {
                LogUtil.e(TAG, "showNewUserGuide step error!!! $step")
            }
        }
    }

    /**
     * True only when the product supports the new guide, the guide is not yet marked shown for
     * this user and device, and the device does not report a full map.
     */
    fun needShowNewUserGuide(device: Device): Boolean {
        val supportNewGuide = ProductTypeUtils.isSupportNewGuideByProductCodeV2(device.productCode)
        val needShowNewUserGuide =
            supportNewGuide && !SpHelper.isGuideShown(UserBean.getUserBean().id, device.id)

        // With no home page service the map is taken to exist, so a missing service suppresses the
        // guide.
        val mapExit = device.iHomePageService?.isDeviceExistFullMap() ?: true
        LogUtil.d(TAG, "${device.name} supportNewGuide: $needShowNewUserGuide  mapExit: $mapExit")
        return needShowNewUserGuide && !mapExit
    }

    /**
     * Runs the same test as the one-argument overload, with the caller's flag as one more required
     * condition. When that flag is false the result is false even for an eligible device.
     */
    fun needShowNewUserGuide(
        device: Device,
        isNeedShowNewUserGuide: Boolean
    ): Boolean {
        val supportNewGuide = ProductTypeUtils.isSupportNewGuideByProductCodeV2(device.productCode)
        val needShowNewUserGuide =
            supportNewGuide && !SpHelper.isGuideShown(UserBean.getUserBean().id, device.id)

        val mapExit = device.iHomePageService?.isDeviceExistFullMap() ?: true
        LogUtil.d(TAG, "${device.name} supportNewGuide: $needShowNewUserGuide  mapExit: $mapExit")
        return needShowNewUserGuide && !mapExit && isNeedShowNewUserGuide
    }

    fun setShowedUserGuide(device: Device) {
        SpHelper.setControlGuideShown(
            UserBean.getUserBean().id, device.id
        )
    }

    /**
     * 上报宠物模式弹窗
     */
    fun reportPetsShow(device: Device, operateSource: String) {
        // Sends the pet-choice pop-up exposure event for this device, tagged with where the guide
        // was started from.
        ReportEventEnum.PET_CHOICE_POP_EXPOUSRE.reportCommonParamsOtherViewEvent(device.id,
            mapOf(
                "source" to operateSource
            )
        )
    }


    /**
     * 上报宠物模式结果
     */
    fun reportPetsResult(petMode: Boolean, device: Device) {
        ReportEventEnum.PET_CHOICE_BANNER_CLICK.reportCommonParamsOtherClickEvent(device.id,
            mapOf(
                "banner_type" to if (petMode) "HAVE_PET" else "NO_PET"
            )
        )

    }
    /**
     * 展示三个弹窗
     */
    fun showNewUserGuideAllDialog(
        context: Activity,
        device: Device,
        step: Int,
        operateSource: String = "OPEARTE_PAGE_START",
        userGuideClickListener: UserGuideClickListener? = null
    ) {
        // Steps above 3 end the chain. A step of 0 or below reaches the error branch and shows
        // nothing.
        if (step > 3) return
        // On steps 1 and 2, either button recurses with step + 1, so starting at 1 shows dialogs
        // 1, 2 and 3 in turn. Only step 3's buttons finish the guide and set pet mode.
        showNewUserGuide(context, step, device, operateSource, object : UserGuideClickListener {

            override fun sure() {
                if (step == 3) {
                    setShowedUserGuide(device)
                    device.petModeService?.setPetMode(true)
                    userGuideClickListener?.sure()
                    reportPetsResult(true, device)
                } else {
                    showNewUserGuideAllDialog(context, device, step + 1, operateSource, userGuideClickListener)
                }
            }

            override fun cance() {
                if (step == 3) {
                    setShowedUserGuide(device)
                    device.petModeService?.setPetMode(false)
                    userGuideClickListener?.cance()
                    reportPetsResult(false, device)
                } else {
                    showNewUserGuideAllDialog(context, device, step + 1, operateSource, userGuideClickListener)
                }
            }
        })
    }

    /**
     * 仅展示1和3
     */
    fun showNewUserGuideOneThree(
        context: Activity,
        device: Device,
        operateSource: String = "OPEARTE_PAGE_START",
        userGuideClickListener: UserGuideClickListener? = null
    ) {

        // Both buttons of the pet dialog mark the guide shown. Sure turns pet mode on and cance
        // turns it off, before the choice is passed to the caller and reported.
        val userGuideDialogOneClickListener = object : UserGuideClickListener {
            override fun sure() {
                setShowedUserGuide(device)
                device.petModeService?.setPetMode(true)
                userGuideClickListener?.sure()
                reportPetsResult(true, device)
            }

            override fun cance() {
                setShowedUserGuide(device)
                device.petModeService?.setPetMode(false)
                userGuideClickListener?.cance()
                reportPetsResult(false, device)
            }
        }

        // Both buttons of dialog one lead straight to the pet dialog and skip dialog two. The
        // caller's listener is reached only through the pet dialog.
        NewUserGuideDialogOne.show(
            context,
            object : UserGuideClickListener {
                override fun sure() {
                    PetsConfirmDialog.show(
                        context,
                        userGuideDialogOneClickListener,
                        EufySpHelper.isDarkMode(context)
                    )
                    // Unlike step 3 of the full chain, the exposure is reported after the pet
                    // dialog is shown.
                    reportPetsShow(device, operateSource)
                }

                override fun cance() {
                    PetsConfirmDialog.show(
                        context,
                        userGuideDialogOneClickListener,
                        EufySpHelper.isDarkMode(context)
                    )
                    reportPetsShow(device, operateSource)
                }
            },
            EufySpHelper.isDarkMode(context)
        )
    }
}
