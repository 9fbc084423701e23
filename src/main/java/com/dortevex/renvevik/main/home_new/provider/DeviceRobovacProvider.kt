/*
 * Binds one robot-vacuum card of the home device list: convert takes the Device from a
 * DeviceMultiEntity and fills the ItemDeviceRobovacBinding, either from the device's
 * IHomePageService when one is present or from the plain Device fields plus DeviceControlUtils.
 * The card has three mutually exclusive layouts: a cleaning-control panel while the device works,
 * a scene grid, or a single start button. State-specific views are set first. initDeviceStateView
 * then resets the shared look, and only after that are the offline, error, upgrade-available and
 * upgrading overlays applied on top. The map of loading animators (keyed by device id) and the tag
 * on the scene RecyclerView persist across binds, so views reused for another row stay consistent.
 */
package com.dortevex.renvevik.main.home_new.provider

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure.common.decoration.GridSpacingItemDecoration
import com.dortevex.renvevik.R
import com.dortevex.renvevik.account.userguide.UserGuideClickListener
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.databinding.ItemDeviceRobovacBinding
import com.dortevex.renvevik.device.CommonDeviceSwitchClass
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.device.mopping.TuyaMopping
import com.dortevex.renvevik.device.device.robovac.Robovac
import com.dortevex.renvevik.device.device.robovac.service.ICommonOperateService
import com.dortevex.renvevik.device.device.robovac.service.IHomePageService
import com.dortevex.renvevik.device.model.DeviceCleanStateEnum
import com.dortevex.renvevik.device.model.DeviceSceneBean
import com.dortevex.renvevik.main.home.util.DeviceControlUtils
import com.dortevex.renvevik.main.home_new.adapter.DeviceSceneAdapter
import com.dortevex.renvevik.main.home_new.data.DeviceMultiEntity
import com.dortevex.renvevik.ota.OtaUtils
import com.dortevex.renvevik.scene.burried.ReportEventEnum
import com.dortevex.renvevik.scene.util.NewUserGuideUtil
import com.dortevex.renvevik.utils.ProductsConstantsUtils
import org.libpag.PAGView
import proto.cloud.SceneOuterClass

/**
 * 扫地机Type
 */
class DeviceRobovacProvider : BaseDeviceProvider() {

    /**
     * Chooses the pause/resume icon and label from a clean-state enum. Because && binds tighter
     * than ||, the start icon with resume text is used when fast mopping is paused, or when the
     * pause state is shown without the cleaning state; active fast mopping and every other case
     * get the pause icon with pause text.
     */
    private fun checkPauseStatusByDeviceCleanStateEnum(
        ivPause: ImageView,
        tvPause: TextView,
        deviceCleanStateEnum: DeviceCleanStateEnum
    ) {
        // isResource selects the pause label when true and the resume-task label when false;
        // resourceId is the matching icon.
        val isResource: Boolean
        val resourceId: Int
        when {
            deviceCleanStateEnum.isFastMopping() -> {
                isResource = true
                resourceId = R.drawable.icon_general_pause
            }
            deviceCleanStateEnum.isFastMoppingPause() ||
            !deviceCleanStateEnum.isShowCleaningState() &&
            deviceCleanStateEnum.isShowPauseState() -> {
                isResource = false
                resourceId = R.drawable.icon_general_start
            }
            else -> {
                isResource = true
                resourceId = R.drawable.icon_general_pause
            }
        }
        // The icon and text always come from the same branch, so they stay in agreement.
        val pauseRes = if (isResource) R.string.common_pause else R.string.btn_resume_task
        ivPause.setImageResource(resourceId)
        tvPause.setText(pauseRes)
    }

    /**
     * 设备错误(显示错误icon)
     */
    private fun dealDeviceError(
        binding: ItemDeviceRobovacBinding,
        needChangColor: Boolean
    ) {
        // Shows the error icon. initDeviceStateView hides it again on the next bind, so a device
        // whose error clears loses the icon after rebinding.
        binding.ivDeviceErrorIcon.visibility = View.VISIBLE
        // When the service asks to keep only its own status colour, the caller passes false and
        // the warning colour is not applied.
        if (needChangColor) {
            binding.tvDeviceStatus.setTextColor(
                ThemeAttrValueUtil.getColorValue(R.attr.color_warning_1)
            )
        }
    }

    /**
     * 显示升级小点
     */
    private fun dealDeviceHasUpgrade(binding: ItemDeviceRobovacBinding, device: Device) {
        // Returns before touching the status text while the device works (work state not 0), so
        // the upgrade hint never replaces a working status.
        if (deviceWorking(device)) {
            return
        }
        binding.tvDeviceStatus.setTextColor(
            ThemeAttrValueUtil.getColorValue(R.attr.color_brand_1)
        )
        binding.ivDeviceUpgradeRemind.visibility = View.VISIBLE
        // Overwrites whatever startLoadStatus wrote, including the loading text.
        binding.tvDeviceStatus.setText(R.string.status_new_firmware_available)
    }

    /**
     * 设备离线
     */
    private fun dealDeviceOffline(binding: ItemDeviceRobovacBinding) {
        // Dims the icon, scene grid and start button to 0.3 and disables the last two. tvMoreScene
        // is left as it is, and the enter button stays clickable but reads as a solution link.
        binding.ivDeviceIcon.alpha = 0.3f
        binding.rcvSceneList.alpha = 0.3f
        binding.rcvSceneList.isEnabled = false
        binding.ctlStartClean.alpha = 0.3f
        binding.ctlStartClean.isEnabled = false
        binding.ivDeviceMaskIcon.visibility = View.VISIBLE
        binding.ivDeviceMaskIcon.setImageResource(R.drawable.iconl_device_offline)
        binding.tvEnterDevice.setText(R.string.btn_view_solution)
    }

    /**
     * 设备固件正在升级
     */
    private fun dealDeviceUpgrading(
        binding: ItemDeviceRobovacBinding,
        progress: Int = -1
    ) {
        // Locks every entry point except the card area and icon, which still open the device page.
        binding.tvEnterDevice.isEnabled = false
        binding.ivDeviceMaskIcon.visibility = View.VISIBLE
        binding.ivDeviceMaskIcon.setImageResource(R.drawable.iconl_device_upgrade)
        binding.rcvSceneList.alpha = 0.3f
        binding.rcvSceneList.isEnabled = false
        binding.ctlStartClean.alpha = 0.3f
        binding.ctlStartClean.isEnabled = false
        binding.tvMoreScene.alpha = 0.3f
        binding.tvMoreScene.isEnabled = false
        // -1 is the sentinel for no known progress. For example, 45 gives the updating text
        // followed by " 45%", while -1 shows the updating text alone.
        if (progress != -1) {
            binding.tvDeviceStatus.text = "${context.getString(R.string.common_updating)} $progress%"
        } else {
            binding.tvDeviceStatus.setText(R.string.common_updating)
        }
    }

    /**
     * 设备是否处于工作状态
     */
    private fun deviceWorking(device: Device): Boolean {
        // Uses the service's work state when there is one, otherwise DeviceControlUtils. Any value
        // other than 0 counts as working, which includes the paused state 2.
        return if (device.iHomePageService != null) {
            device.iHomePageService.getDeviceWorkState() != 0
        } else {
            DeviceControlUtils.getDeviceWorkState(device) != 0
        }
    }

    /**
     * Opens the device control page with the flag true. When the new-user guide applies and a
     * foreground activity exists, the guide is shown first and either button continues to the same
     * page; otherwise the page opens directly.
     */
    private fun fastCreateMap(device: Device) {
        if (NewUserGuideUtil.needShowNewUserGuide(device)) {
            val activity: Activity? = AppActivityManager.getAppActivityManager().currentActivity()
            // With no current activity the guide cannot be shown, so the guide is skipped rather
            // than blocking navigation.
            if (activity != null) {
                NewUserGuideUtil.showNewUserGuideOneThree(
                    activity,
                    device,
                    "OPERATE_PAGE_BUILD_MAP",
                    object : UserGuideClickListener {
                        override fun cance() {
                            CommonDeviceSwitchClass.entryToDetailDeviceMainCtrolActivity(device, true)
                        }

                        override fun sure() {
                            CommonDeviceSwitchClass.entryToDetailDeviceMainCtrolActivity(device, true)
                        }
                    })
            } else {
                CommonDeviceSwitchClass.entryToDetailDeviceMainCtrolActivity(device, true)
            }
        } else {
            CommonDeviceSwitchClass.entryToDetailDeviceMainCtrolActivity(device, true)
        }
    }

    /**
     * 本地默认场景列表
     */
    private fun getLocalSceneList(isMapExits: Boolean): MutableList<DeviceSceneBean> {
        // Builds the single locally made scene entry that convert appends after the service's
        // scenes, so it is always the last tile. Its map flag follows isMapExits, which decides
        // between the scene-creation page and map building when it is tapped.
        val localSceneList: MutableList<DeviceSceneBean> = mutableListOf()
        localSceneList.add(
            DeviceSceneBean(
                1,
                0,
                1,
                false,
                "",
                0L,
                false,
                0,
                isMapExits,
                true
            )
        )
        return localSceneList
    }

    /**
     * Restores the default look of every view that the overlay helpers change. Because item views
     * are recycled, it must run before any overlay, or dimming, masks and colours from a previous
     * row would remain.
     */
    private fun initDeviceStateView(binding: ItemDeviceRobovacBinding) {
        binding.ivDeviceIcon.alpha = 1.0f
        binding.rcvSceneList.alpha = 1.0f
        binding.rcvSceneList.isEnabled = true
        binding.ctlStartClean.alpha = 1.0f
        binding.ctlStartClean.isEnabled = true
        binding.tvMoreScene.alpha = 1.0f
        binding.tvMoreScene.isEnabled = true
        binding.tvEnterDevice.isEnabled = true
        binding.ivDeviceMaskIcon.visibility = View.GONE
        binding.tvEnterDevice.setText(R.string.home_btn_enter)
        binding.ivDeviceErrorIcon.visibility = View.GONE
        binding.ivDeviceUpgradeRemind.visibility = View.GONE
        binding.tvDeviceStatus.setTextColor(
            ThemeAttrValueUtil.getColorValue(R.attr.color_text_1)
        )
    }

    private fun isReturnStationEnable(device: Device): Boolean {
        // With a service, its answer decides. Without one, returning to the station is allowed
        // only while DeviceControlUtils says the device is not charging.
        return device.iHomePageService?.isReturnStationEnable() ?: !DeviceControlUtils.isDeviceCharging(device)
    }

    private fun parseDeviceSceneType(sceneLabel: SceneOuterClass.SceneInfo.Type): String {
        // Maps the three known scene types to fixed report strings; any other type, including
        // future ones, is reported as "CUSTOMIZE".
        return when (sceneLabel) {
            SceneOuterClass.SceneInfo.Type.WHOLE_HOUSE_DAILY_CLEANING -> "FULL_HOME_DAILY_CLEAN"
            SceneOuterClass.SceneInfo.Type.WHOLE_HOUSE_DEEP_CLEANING -> "FULL_HOME_DEEP_CLEAN"
            SceneOuterClass.SceneInfo.Type.AFTER_DINNER_CLEANING -> "POST_MEAL_CLEAN"
            else -> "CUSTOMIZE"
        }
    }

    private fun reportHomeSceneEvent(
        recyclerView: RecyclerView,
        isFromDefaultScene: Boolean,
        sceneList: List<DeviceSceneBean>?,
        device: Device
    ) {
        // Reports nothing for a null list or for an automatically generated default scene.
        sceneList ?: return
        if (isFromDefaultScene) {
            //是否是默认自动生成的场景
            return
        }
        // The RecyclerView's tag acts as a once-per-view flag: true means already reported. Only a
        // null tag starts a report, so any other tag value also suppresses it.
        if (recyclerView.tag == true)
            return;
        if (recyclerView.tag == null) {
            // The flag is set before the try block, so a failed report is logged and not retried
            // on later binds.
            recyclerView.tag = true;
            try {
                // Creation entries are dropped, leaving only real scenes. Each becomes a map of
                // its name and its mapped scene type, and the whole list is sent under "info".
                val validScenes = sceneList.filterNot { it.isCreateScene }
                val sceneInfoList: List<Map<String, String>> = validScenes.map {
                    mapOf("scene" to it.sceneName, "scene_type" to parseDeviceSceneType(it.sceneLabel))
                }
                ReportEventEnum.APP_HOME_SHOW.reportCommonParamsOtherClickEvent(
                    device.id,
                    mapOf("info" to sceneInfoList)
                )
            } catch (e: Throwable) {
                LogUtil.e("DeviceRobovacProvider", "reportHomeSceneEvent error: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    private fun reportSceneStartEvent(device: Device, deviceSceneBean: DeviceSceneBean) {
        // Sent just before the scene clean starts, using the same name/type pair as the home show
        // report.
        ReportEventEnum.SCENE_CLEANING_START.reportCommonParamsOtherClickEvent(
            device.id,
            mapOf("scene" to deviceSceneBean.sceneName, "scene_type" to parseDeviceSceneType(deviceSceneBean.sceneLabel))
        )
    }

    /**
     * One rotation animator per device id. It lets startLoadStatus end the previous spinner before
     * starting a new one, or when loading finishes, instead of stacking animators on a reused
     * view.
     */
    private val mAnimationMap: MutableMap<String, ObjectAnimator> = mutableMapOf()

    private fun showPageView(
        pagView: PAGView,
        path: String
    ) {
        val fileUrl = "assets://$path"
        pagView.visibility = View.VISIBLE
        // If the same file is already playing, returns so each rebind does not restart the
        // animation; a different file stops the current one first.
        if (pagView.isPlaying) {
            if (pagView.path == fileUrl) {
                return
            }
            pagView.stop()
        }
        pagView.maxFrameRate()
        with(pagView) {
            clearAnimation()
            pagView.path = fileUrl
            // A repeat count of -1 is set before play so the state animation keeps looping.
            pagView.repeatCount = -1
            play()
        }
    }

    private fun startLoadStatus(
        binding: ItemDeviceRobovacBinding,
        device: Device?
    ) {
        // A null device leaves the status views untouched.
        device ?: return

        // The status text is computed up front from the service, or from the device's status
        // resource, and is only used once data points have loaded.
        val mainDeviceStatus = device.iHomePageService?.getMainDeviceStatus() ?: context.getString(device.statusTextRes)

        // Until the device's data-point message has loaded, the status shows loading text with a
        // spinner whose icon follows dark mode.
        if (!device.isLoadedDpMsg) {
            binding.tvDeviceStatus.text = context.getString(R.string.status_loading)
            binding.ivLoading.setImageResource(
                if (EufySpHelper.isDarkMode(context)) {
                    R.drawable.icon_status_loading_dark
                } else {
                    R.drawable.icon_status_loading
                }
            )
            // Any earlier animator for this device id is ended first, so only one spinner runs per
            // device.
            mAnimationMap[device.id]?.end()
            // Rotates 0 to 360 degrees once per 1000 ms, endlessly and at constant speed, until
            // ended here on a later bind.
            val animator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f)
            animator.duration = 1000
            animator.repeatCount = ValueAnimator.INFINITE
            animator.interpolator = LinearInterpolator()
            animator.start()
            mAnimationMap[device.id] = animator
        } else {
            // Once loaded, shows the real status and drops the device's animator from the map.
            binding.tvDeviceStatus.text = mainDeviceStatus
            mAnimationMap[device.id]?.end()
            mAnimationMap.remove(device.id)
        }
        // The spinner is visible exactly while the data has not loaded.
        binding.ivLoading.visibility = if (!device.isLoadedDpMsg) View.VISIBLE else View.GONE
    }

    private fun toCreateScenePage(devId: String, isCreateScene: Boolean = false) {
        // autoShowTypeDialog is true only from the "add scene" tile, so the list page can open its
        // type dialog at once; the "more scenes" link passes false.
        val bundle = Bundle().apply {
            putString("deviceId", devId)
            putBoolean("autoShowTypeDialog", isCreateScene)
        }
        ARouterUtils.startActivity("/scene/2351/scene_list", bundle)
    }

    private fun toEditScenePage(devId: String, sceneId: Int) {
        // Opens a scene detail page keyed by device id and scene_id.
        val bundle = Bundle().apply {
            putString("deviceId", devId)
            putInt("scene_id", sceneId)
        }
        Utils.startActivity("/scene/2351/scene_detail", bundle)
    }

    private fun toEnterDevice(device: Device) {
        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(device)
    }

    override fun convert(helper: BaseViewHolder, item: DeviceMultiEntity) {
        // Returns early when the item view yields no binding or the entity has no device.
        val binding = DataBindingUtil.bind<ItemDeviceRobovacBinding>(helper.itemView)
        val device = item.device
        LogUtil.d(
            "---------------",
            "binding = $binding, device = $device"
        )
        if (binding == null || device == null) return
        val homePageService = device.iHomePageService
        // The start icon is chosen per bind from the current dark-mode setting.
        binding.ivStartClean.setImageResource(
            if (EufySpHelper.isDarkMode(helper.itemView.context)) {
                R.drawable.icon_general_start_dark
            } else {
                R.drawable.icon_general_start
            }
        )

        binding.nsvDeviceRobovac.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val alpha = 1 - (dpToPx(190) - scrollY) / dpToPx(190)
            binding.viewMask.alpha = alpha
        })

        // These four flags come from the service or from the device fields, and they drive the
        // overlays and click handlers after the branches.
        var isOnline: Boolean
        var isUpdating: Boolean
        var isHasError: Boolean
        var isUpdateable: Boolean
        if (homePageService != null) {
            isOnline = homePageService.isDeviceOnline()
            isUpdating = homePageService.isDeviceUpgrading()
            isHasError = homePageService.isDeviceHasError()
            isUpdateable = homePageService.isDeviceNeedUpgrade()

            // Service branch: the service supplies name, icon, status and every button image,
            // label and action.
            binding.tvDeviceName.text = homePageService.getDeviceName()
            startLoadStatus(binding, device)
            // 设置设备Icon的展示类型和相关内容
            binding.ivDeviceIcon.setImageResource(homePageService.getDeviceIcon())
            // Icon show type 0 means a static image with the PAG view stopped; 1 means a looping
            // PAG file from the service. Other values leave both views as they were.
            when (homePageService.getDeviceIconShowType()) {
                0 -> {
                    binding.ivDeviceIcon.visibility = View.VISIBLE
                    binding.pagDeviceState.visibility = View.GONE
                    binding.pagDeviceState.stop()
                    binding.ivDeviceIcon.setImageResource(homePageService.getDeviceIcon())
                }
                1 -> {
                    binding.ivDeviceIcon.visibility = View.GONE
                    binding.pagDeviceState.visibility = View.VISIBLE
                    showPageView(binding.pagDeviceState, homePageService.getDeviceIconPath())
                }
            }
            // The cleaning panel appears only for a non-zero work state on an online device;
            // otherwise the scene grid or start button is shown.
            if (homePageService.getDeviceWorkState() != 0 && homePageService.isDeviceOnline()) {
                binding.ctlStartClean.visibility = View.GONE
                binding.ctlCleanScene.visibility = View.GONE
                binding.ctlDeviceCleaning.visibility = View.VISIBLE
                // The service decides which of the double-button group and the single button to
                // show; the comparison with true suggests isShowSingleButton may return null,
                // which hides the button.
                binding.groupNormalCleaning.visibility =
                    if (homePageService.isShowDoubleButton()) View.VISIBLE else View.GONE
                binding.ctlControlSingle.visibility =
                    if (homePageService.isShowSingleButton() == true) View.VISIBLE else View.GONE
                binding.tvWorkStatus.text = homePageService.getSubCleaningDeviceStatus()
                binding.ctlCleanProgress.visibility =
                    if (homePageService.isDeviceSupportProgress()) View.VISIBLE else View.GONE
                // Progress values are written only when supported; the progress bar takes the
                // integer part of the progress.
                if (homePageService.isDeviceSupportProgress()) {
                    binding.tvCleanTime.text = "${homePageService.getDeviceWorkingRemindTime()}"
                    binding.tvCleanTimePercent.text = "${homePageService.getDeviceWorkingProgress()}"
                    binding.pbCleanProgress.progress = homePageService.getDeviceWorkingProgress().toInt()
                }
                // Work state 2 is the paused state. It is read once at bind time, and the right
                // button's click handler below uses this value until the card is bound again.
                val isPause = homePageService.getDeviceWorkState() == 2

                // For every control button a null image or text from the service falls back to a
                // default resource: home for the left button, pause/resume for the right button,
                // and stop for the single button.
                val doubleLeftImage = homePageService.controlDoubleLeftButtonImage()
                if (null != doubleLeftImage) {
                    binding.ivControlDoubleLeft
                        .setImageResource(doubleLeftImage)
                } else {
                    binding.ivControlDoubleLeft.setImageResource(R.drawable.icon_general_comeback)
                }

                val doubleLeftDesc = homePageService.controlDoubleLeftButtonDesc()
                if (null != doubleLeftDesc) {
                    binding.tvControlDoubleLeft.setText(doubleLeftDesc)
                } else {
                    binding.tvControlDoubleLeft.setText(R.string.main_page_head_home)
                }

                val doubleRightImage = homePageService.controlDoubleRightButtonImage()
                if (null != doubleRightImage) {
                    binding.ivControlDoubleRight
                        .setImageResource(doubleRightImage)
                } else {
                    binding.ivControlDoubleRight
                        .setImageResource(if (isPause) R.drawable.icon_general_start else R.drawable.icon_general_pause)
                }

                val doubleRightDesc = homePageService.controlDoubleRightButtonDesc()
                if (null != doubleRightDesc) {
                    binding.tvControlDoubleRight
                        .setText(doubleRightDesc)
                } else {
                    binding.tvControlDoubleRight
                        .setText(if (isPause) R.string.btn_resume_task else R.string.common_pause)
                }
                val singleImage = homePageService.controlSingleButtonImage()
                if (null != singleImage) {
                    binding.ivControlSingle
                        .setImageResource(singleImage)
                } else {
                    binding.ivControlSingle.setImageResource(R.drawable.icon_general_24x24_stop)
                }

                val singleDesc = homePageService.controlSingleButtonDesc()
                if (null != singleDesc) {
                    binding.tvControlSingle.setText(singleDesc)
                } else {
                    binding.tvControlSingle.setText(R.string.smart_tracking_cleaning_note2_title)
                }

                binding.ctlControlDoubleLeft.setOnClickListener {
                    // The click hooks return true when the service handled the tap itself. Only on
                    // false does the default run: for the left button, send the device home and
                    // report the battery level with page_type "DEVICE_CONTROL_PAGE".
                    if (!homePageService.controlDoubleLeftButtonClick()) {
                        homePageService.backStation()
                        val map = hashMapOf<String, Any>()
                        map["battery"] = homePageService.getDeviceBattery()
                        map["page_type"] = "DEVICE_CONTROL_PAGE"
                        ReportEventEnum.RECHARGE_GOHOME_CLICK.reportCommonParamsOtherClickEvent(device.id, map)
                    }
                }
                binding.ctlControlDoubleRight.setOnClickListener {
                    // Default right-button action toggles the task: resume if it was paused at
                    // bind time, otherwise pause.
                    if (!homePageService.controlDoubleRightButtonClick()) {
                        if (isPause) {
                            homePageService.resumeWorking()
                        } else {
                            homePageService.pauseWorking()
                        }
                    }
                }

                binding.ctlControlSingle.setOnClickListener {
                    // Default single-button action stops smart following.
                    if (!homePageService.controlSingleButtonClick()) {
                        homePageService.stopSmartFollowing()
                    }
                }

            } else {
                binding.ctlDeviceCleaning.visibility = View.GONE
                // When scenes are supported the scene grid replaces the start button, and the
                // reverse when they are not.
                binding.ctlCleanScene.visibility =
                    if (homePageService.isDeviceSupportScene()) View.VISIBLE else View.GONE
                binding.ctlStartClean.visibility =
                    if (!homePageService.isDeviceSupportScene()) View.VISIBLE else View.GONE
                if (homePageService.isDeviceSupportScene()) {
                    // Copies the service list (or starts empty when it is null) so the local "add"
                    // entry can be appended without changing the service's list.
                    var sceneList = homePageService.getDeviceSceneBeanList()?.toMutableList()
                    if (sceneList == null) {
                        sceneList = mutableListOf()
                    }
                    sceneList.addAll(getLocalSceneList(homePageService.isDeviceExistFullMap()))
                    // A new two-column layout manager is set on every bind.
                    binding.rcvSceneList.layoutManager =
                        GridLayoutManager(context, 2)
                    // The spacing decoration is added only when none exists, because RecyclerViews
                    // of recycled cards would otherwise gain another decoration on each bind.
                    if (binding.rcvSceneList.itemDecorationCount == 0) {
                        binding.rcvSceneList.addItemDecoration(
                            GridSpacingItemDecoration(
                                2, dpToPx(13).toInt(), dpToPx(20).toInt(), false
                            )
                        )
                    }
                    // A fresh adapter is built on each bind from another copy of the merged list.
                    val deviceSceneAdapter = DeviceSceneAdapter(sceneList.toMutableList())
                    // Reports the raw service list, not the merged one; the report helper limits
                    // this to once per RecyclerView.
                    reportHomeSceneEvent(
                        binding.rcvSceneList,
                        homePageService.isNowSceneDefaultScene(),
                        homePageService.getDeviceSceneBeanList(),
                        device
                    )
                    binding.rcvSceneList.adapter = deviceSceneAdapter
                    // Taps are ignored while the device is offline, judged by device.isOnline
                    // rather than the service, or while it was updating at bind time.
                    deviceSceneAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, i: Int ->
                        if (!device.isOnline || isUpdating) return@setOnItemClickListener

                        val sceneBean = deviceSceneAdapter.data[i]
                        // Tapping the add tile creates a scene when a full map exists, otherwise
                        // it goes through map building; either way the add click is reported.
                        if (sceneBean.isCreateScene) {
                            if (sceneBean.isMapExist) {
                                toCreateScenePage(device.id, true)
                            } else {
                                fastCreateMap(device)
                            }
                            ReportEventEnum.APP_HOME_SCENE_CLEANING_HOME_ADD_SCENE.reportCommonParamsClickEvent(
                                device.id
                            )
                        } else if (sceneBean.isDefaultScene) {
                            if (sceneBean.isMapExist) {
                                toEditScenePage(
                                    device.id,
                                    sceneBean.sceneId
                                )
                            } else {
                                fastCreateMap(device)
                            }
                        } else if (!sceneBean.isSceneValid) {
                            // 当前场景无效，
                            if (sceneBean.sceneInvalidReason == 1) {
                                if (sceneBean.isMapExist) {
                                    toEditScenePage(device.id, sceneBean.sceneId)
                                } else {
                                    fastCreateMap(device)
                                }
                            } else {
                                toEditScenePage(device.id, sceneBean.sceneId)
                            }
                        } else {
                            // Only a valid, user-made scene starts cleaning; the start is reported
                            // first.
                            reportSceneStartEvent(device, sceneBean)
                            homePageService.startDeviceSceneClean(sceneBean.sceneId)
                        }
                    }
                } else {
                    // Devices without scene support get one start button that starts work and
                    // reports a home-page cleaning start.
                    binding.ctlStartClean.setOnClickListener {
                        homePageService.startWorking()
                        ReportEventEnum.HOME_CLEANING_START.reportCommonParamsOtherClickEvent(device.id, "page_type", "HOME_PAGE")
                    }
                }
            }
        } else {
            // Fallback branch without a service: updating, update-available and error all require
            // the device to be online, so an offline device shows only the offline overlay.
            isOnline = device.isOnline
            isUpdating = isOnline && device.isUpdating
            isUpdateable = isOnline && device.isUpdateable
            isHasError = device.isOnline && device.isError
            // Forces the static icon and hides the views this path does not fill, because a
            // recycled view may still show them from a service-backed row.
            binding.ivDeviceIcon.visibility = View.VISIBLE
            binding.pagDeviceState.visibility = View.GONE
            binding.pagDeviceState.stop()
            binding.ctlControlSingle.visibility = View.GONE
            binding.ctlCleanScene.visibility = View.GONE
            binding.ctlCleanProgress.visibility = View.GONE
            binding.tvDeviceName.text = device.name
            startLoadStatus(binding, device)
            val deviceIcon: Int = ProductsConstantsUtils.getDeviceNewIconRes(device.productCode)
            // Product code 0 has no dedicated icon, so the theme's generic device icon is used.
            val defaultRes =
                if (deviceIcon == 0) {
                    ThemeAttrValueUtil.getThemeResourceId(R.attr.common_device)
                } else {
                    deviceIcon
                }
            binding.ivDeviceIcon.setImageResource(defaultRes)

            // 工作状态：0 停止， 2 暂停
            val deviceWorkState = DeviceControlUtils.getDeviceWorkState(device)
            LogUtil.d("---------------", " " + device.name + " not homePageService = $deviceWorkState " + " ")
            // Any non-zero work state shows the cleaning panel; 0 shows the start button.
            binding.ctlDeviceCleaning.visibility = if (deviceWorkState != 0) View.VISIBLE else View.GONE
            binding.ctlStartClean.visibility = if (deviceWorkState == 0) View.VISIBLE else View.GONE

            // State 2 (paused) gives the right button resume text, and every other state gives
            // pause.
            if (deviceWorkState == 2) {
                binding.ivControlDoubleRight.setImageResource(R.drawable.icon_general_start)
                binding.tvControlDoubleRight.setText(R.string.btn_resume_task)
            } else {
                binding.ivControlDoubleRight.setImageResource(R.drawable.icon_general_pause)
                binding.tvControlDoubleRight.setText(R.string.common_pause)
            }

            binding.ctlControlDoubleLeft.setOnClickListener {
                // The operate service is used for returning to the station when present. Otherwise
                // only Robovac and TuyaMopping instances are handled, and a tap on any other
                // device type does nothing.
                if (device.commonOperateService != null) {
                    val commonOperateService: ICommonOperateService =
                        device.commonOperateService
                    DeviceControlUtils.setRobovacCharging(context, commonOperateService)
                } else {
                    if (device is Robovac<*>) {
                        DeviceControlUtils.setRobovacCharging(context, device)
                    } else if (device is TuyaMopping) {
                        DeviceControlUtils.setRobovacCharging(context, device)
                    }
                }
            }
            // The start button and the pause/resume button both call turnOnOffDevice, which flips
            // the device's on/off state either way.
            binding.ctlStartClean.setOnClickListener {
                DeviceControlUtils.turnOnOffDevice(device)
            }
            binding.ctlControlDoubleRight.setOnClickListener {
                DeviceControlUtils.turnOnOffDevice(device)
            }
        }

        // Without a service resume is always allowed. These alpha and enabled values survive
        // because initDeviceStateView does not reset the double buttons.
        val resumeTaskEnable = homePageService?.isResumeTaskEnable() ?: true
        binding.ctlControlDoubleRight.alpha = if (resumeTaskEnable) 1.0f else 0.3f
        binding.ctlControlDoubleRight.isEnabled = resumeTaskEnable

        // The same dim-and-disable rule is applied to the return-home button.
        val returnStationEnable = isReturnStationEnable(device)
        binding.ctlControlDoubleLeft.alpha = if (returnStationEnable) 1.0f else 0.3f
        binding.ctlControlDoubleLeft.isEnabled = returnStationEnable

        initDeviceStateView(binding)
        // Applied after the reset so a service-supplied status colour replaces the default text
        // colour; the overlays below may still change it.
        device.iHomePageService?.getDeviceStatusColor()?.let { binding.tvDeviceStatus.setTextColor(it) }
        // 设备离线判断
        if (!isOnline) {
            dealDeviceOffline(binding)
        }
        // 设备报错提示
        if (isHasError) {
            // With no service the warning colour is always applied; with one, only when the
            // service does not insist on its own status colour.
            dealDeviceError(binding, !(homePageService != null && homePageService.isOnlyUseSpecialDeviceStatusColor()))
        }
        // 固件升级提示, 设备工作中时不提示
        if (isUpdateable && !isUpdating && isOnline && !OtaUtils.isOtaUnavailable(device)) {
            dealDeviceHasUpgrade(binding, device)
        }
        // 设备正在升级，显示固件进度
        if (isUpdating && !OtaUtils.isOtaUnavailable(device)) {
            // Runs last, so the upgrading text and locks win over the earlier overlays; progress
            // falls back to the -1 sentinel when there is no service.
            dealDeviceUpgrading(binding, device.iHomePageService?.getDeviceOtaProgress() ?: -1)
        }
        // The card area, enter button and icon all open the device main page, whether online or
        // not.
        binding.ctlDeviceArea.setOnClickListener { toEnterDevice(device) }
        binding.tvEnterDevice.setOnClickListener {
            if (isOnline) {
                toEnterDevice(device)
            } else {
                toEnterDevice(device)
            }
        }
        binding.ivDeviceIcon.setOnClickListener { toEnterDevice(device) }
        // Tapping the status opens the OTA page only when an update is available, the device is
        // online and OTA is available; in every other case it opens the device main page.
        binding.tvDeviceStatus.setOnClickListener {
            if (isUpdateable && isOnline) {
                if (!OtaUtils.isOtaUnavailable(device)) {
                    CommonDeviceSwitchClass.entryToOtaUpgrade(device.id)
                } else {
                    CommonDeviceSwitchClass.entryToDetailDeviceMainControl(device)
                }
            } else {
                CommonDeviceSwitchClass.entryToDetailDeviceMainControl(device)
            }
        }
        binding.tvMoreScene.setOnClickListener { toCreateScenePage(device.id, false) }
        LogUtil.d("--------", "helper.layoutPosition = ${helper.layoutPosition}")
        // Passes whether this row sits at layout position 0 together with the entity's advert data
        // and the banner views.
        addAdvertisement(helper.layoutPosition == 0, binding.groupBanner, binding.sivBanner, item.eufyAdvertBean)
    }

    /**
     * This provider's view type is 0, which the owning adapter uses to route robovac rows to it.
     */
    override fun getItemViewType(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.item_device_robovac
    }

}
