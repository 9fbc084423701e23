/*
 * Shows one obstacle reported by the device's AI recognition: its label, icon, accuracy and note,
 * a live photo fetched from the device, and, for a poop obstacle, a map with a reclean action.
 * onCreateTask first validates the intent data and the device, and only then builds the views and
 * loads data. initData registers a business listener that receives the photo asynchronously and
 * matches it by photo_id; onDestroy removes that listener. The map comes from the cached current
 * map or, when the map ids differ, from a multi-map request. Page enter and exit, photo load time
 * and user clicks are reported as events.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.map_data.MultiMapDataResponsibilityFactory
import com.dranetor.map.edit.utils.copyMapData
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galnolor.aiot_api.base.AIOTBusinessCallback
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.LivePhotoBean
import com.galnolor.aiot_sdk.RobovacDeviceSdk
import com.weldelia.eufycommon.util.ResourceUtil
import com.weldelia.eufyutils.utils.clean.Base64Util
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.basiccomp.utils.HandlerUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.databinding.ActivityIntelligentObstacleAvoianceBinding
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.IAISeeService
import com.dortevex.renvevik.device.model.ObstacleBean
import com.dortevex.renvevik.scene.burried.ReportEventEnum
import java.util.Locale

@Route(path = "/setting/intelligent_obstacle_avoidance")
class IntelligentObstacleAvoidanceActivity : BaseBindingActivity<ActivityIntelligentObstacleAvoianceBinding>() {
    /**
     * Set in initData from the device. While it is null, the photo request, stop, reclean and
     * feedback calls are all skipped through the safe calls.
     */
    private var mAiSeeService: IAISeeService? = null

    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId: String? = null

    @Autowired(name = "obstacle_info")
    @JvmField
    var mObstacleBean: ObstacleBean? = null

    /**
     * Live photo setting as it was at page entry. refreshViewVisible compares it with the current
     * setting, so it can show the tip only when the user turned the setting on during this visit.
     */
    private var mInitLivePhotoOpenState = false
    /**
     * Elapsed-realtime start of the photo request; the response handler subtracts it to report the
     * load duration.
     */
    private var mStartGetLivePhotoTime = 0L
    private var mEnterTime = 0L
    /**
     * Stays zero until reportObstaclePageEnter runs, so onDestroy reports an exit only for pages
     * that passed checkData.
     */
    private var mStartEnterTime = 0L

    override fun getLayoutId(): Int {
        return R.layout.activity_intelligent_obstacle_avoiance
    }

    /**
     * Receives every business response from the device service. Only LivePhotoBean results whose
     * photo_id equals this obstacle's are handled; all others are ignored.
     */
    private val mAIOTBusinessCallback = object : AIOTBusinessCallback {
        override fun onError(errorCode: Int, errorMsg: String?) {
            LogUtil.d(this, "error code: $errorCode, error msg: $errorMsg")
        }

        override fun onResponse(result: Any?) {
            if (result is LivePhotoBean) {
                val livePhotoBean = result
                if (livePhotoBean.photo_id == mObstacleBean?.photo_id) {
                    livePhotoBean.photo_data?.let {
                        // The Base64 photo is decoded to bytes and then to a bitmap. When
                        // decodeByteArray yields null, the image view keeps its current content.
                        val byteArray = Base64Util.decode(it)
                        val bitmap: Bitmap? = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                        if (null != bitmap) {
                            LogUtil.d(TAG, "show live photo")
                            HandlerUtils.postUIHandler {
                                mBinding.ivObstacleAvoidance.setImageBitmap(bitmap)
                            }
                        }

                    }

                    // The duration is measured for any matching response, even when photo_data was
                    // null or did not decode. For example, a request at 1000 ms and a response at
                    // 2500 ms reports 1500.
                    val duration = SystemClock.elapsedRealtime() - mStartGetLivePhotoTime
                    mDeviceId?.let {
                        ReportEventEnum.AI_SEE_VIRTUAL_PICTURE_LOAD.reportCommonParamsOtherMonitorEvent(
                            it,
                            "duration",
                            duration
                        )
                    }
                }
            }
        }

    }

    /**
     * On failed validation the page closes before the listener is registered and before
     * mStartEnterTime is set.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        if (checkData()) {
            initView()
            initData()
            reportObstaclePageEnter()
        } else {
            finishAfterTransition()
        }
    }

    private fun initView() {
        mBinding.click = ClickProxy()
        mObstacleBean?.let { data ->
            mBinding.tvObstacleAvoidanceResult.text =
                "${getString(R.string.ai_recognize_result)}:${getStringByTag(data.tag)}"
            mBinding.ivObstacleAvoidanceIcon.setImageResource(
                ResourceUtil.getDrawableId("icon_2320_map_positon_${data.tag?.lowercase(Locale.ROOT)}").takeIf {
                    it != 0
                } ?: R.drawable.icon_obstacle_avoidance_stool
            )
            mBinding.tvObstacleAvoidanceAccuracy.text =
                "${getString(R.string.ai_recognize_accuracy)} ${data.accuracy}%"
            mBinding.tvObstacleAvoidanceDescription.text =
                if (isPoopObstacle()) {
                    getString(R.string.ai_recognize_poop_note2)
                } else {
                    getString(R.string.ai_recognize_general_note, getStringByTag(data.tag))
                }
        }

    }

    /**
     * Returns false, which closes the page, when the obstacle is missing, the device id is empty,
     * a poop obstacle has mapId -1, or DeviceManager finds no device for the id.
     */
    private fun checkData(): Boolean {
        if (mObstacleBean == null) {
            return false
        }
        // 设备id检查
        if (TextUtils.isEmpty(mDeviceId)) {
            return false
        }
        // 如果是被识别到粑粑的话，则需要查看mapId是否存在
        if (isPoopObstacle() && mObstacleBean?.mapId == -1) {
            return false
        }

        // 设备是否存在
        if (DeviceManager.getInstance().getDeviceById(mDeviceId) == null) {
            return false
        }
        return true
    }

    /**
     * Order matters here. The listener is added and the start time recorded before getLivePhoto
     * sends its request, so the response handler is already in place and the timing already
     * started when the request goes out.
     */
    private fun initData() {
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId)
        mAiSeeService = device?.aiSeeService
        mInitLivePhotoOpenState = mAiSeeService?.isAILivePhotoOpened() ?: false
        mEnterTime = System.currentTimeMillis()
        // device is known to exist here because checkData already looked it up successfully.
        RobovacDeviceSdk.instanceLazy.getRobovacService(device.id)
            .addBusinessListener(mAIOTBusinessCallback)
        mStartGetLivePhotoTime = SystemClock.elapsedRealtime()
        getLivePhoto()

        if (isPoopObstacle()) {
            getPoopMap()
        }
    }


    /**
     * Requests the photo only while the live photo setting is on. The image itself arrives through
     * mAIOTBusinessCallback; these callbacks only log whether the command was sent.
     */
    private fun getLivePhoto() {
        if (mAiSeeService?.isAILivePhotoOpened() == true) {
            mObstacleBean?.let {
                // mDeviceId is non-empty at this point because checkData rejected empty ids.
                RobovacDeviceSdk.instanceLazy.getRobovacService(mDeviceId!!).getMapImage(it.photo_id, object : AIOTCommonCallback<String> {
                    override fun success(s: String) {
                        LogUtil.d(this, "cmd send success")
                    }

                    override fun fail(errorCode: Int, errorMsg: String?) {
                        LogUtil.d(this, "cmd send fail")

                    }

                })
            }
        }

    }

    /**
     * Maps known tags case-insensitively to localized labels, e.g. "WIRE" gives the electrical
     * wires string. An unknown tag is shown exactly as given, and a null tag as an empty string.
     */
    private fun getStringByTag(tag: String?): String {
        return when (tag?.lowercase(Locale.ROOT)) {
            "shoe" -> getString(R.string.ai_recognize_sports_shoes)
            "cloth" -> getString(R.string.ai_recognize_fabric_clothing)
            "poop" -> getString(R.string.ai_recognize_poop)
            "scale" -> getString(R.string.ai_recognize_scale)
            "commodity" -> getString(R.string.ai_recognize_sports_object)
            "wire" -> getString(R.string.ai_recognize_electrical_wires)
            "pedestal" -> getString(R.string.ai_recognize_base)
            "trashcan" -> getString(R.string.ai_recognize_garbagecan)
            else -> tag ?: ""
        }
    }

    /**
     * The comparison is case-insensitive; a null bean or a null tag gives false.
     */
    private fun isPoopObstacle(): Boolean {
        return mObstacleBean?.tag?.lowercase(Locale.ROOT) == "poop"
    }

    /**
     * Uses the cached current map when its mapId equals the obstacle's. Otherwise it shows loading
     * and requests all maps for the device's product code.
     */
    private fun getPoopMap() {
        mDeviceId?.let { deviceId ->
            mObstacleBean?.let { obstacle ->
                val mapId = obstacle.mapId
                val mapCommonData = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(deviceId)
                if (mapCommonData.baseMapInfo.mapId == mapId) {
                    // 把图设置住
                    showPoopMap(mapCommonData)
                } else {
                    showLoading(true, 10 * 1_000L)
                    val device = DeviceManager.getInstance().getDeviceById(deviceId)
                    MultiMapDataResponsibilityFactory.createResponsibility(device.getProductCode())
                        .requestMultiMapData(deviceId, callback = object : CommonCallback<List<MapCommonData>> {
                            override fun success(t: List<MapCommonData>) {
                                dismissLoading()
                                // Picks the first map whose mapId matches. If none matches,
                                // showNoPoopMap is called and the map stays hidden.
                                val data = t.firstOrNull {
                                    it.baseMapInfo.mapId == mapId
                                }
                                if (null != data) {
                                    showPoopMap(data)
                                } else {
                                    showNoPoopMap()
                                }
                            }

                            // On failure only the loading indicator is dismissed; the map view and
                            // the reclean button stay hidden.
                            override fun fail(commandId: Int, error: String?) {
                                dismissLoading()
                            }
                        })
                }
            }
        }
    }

    /**
     * Replaces the generic poop note with the map-specific one, and reveals the map and the
     * reclean button.
     */
    private fun showPoopMap(mapCommonData: MapCommonData) {
        mBinding.tvObstacleAvoidanceDescription.text = getString(R.string.ai_recognize_poop_note)
        mBinding.mapview.visibility = View.VISIBLE
        mBinding.tvStartReclean.visibility = View.VISIBLE
        val copyData = mapCommonData.copyMapData()
        // The obstacles from copyMapData are cleared and only this obstacle is added, so the map
        // marks just it. The map is drawn at 255 by 275 dp converted to pixels.
        copyData.obstacles.clear()
        mObstacleBean?.let {
            copyData.obstacles.add(it)
        }
        mBinding.mapview.bindData(copyData, 255.dpToPx().toInt(), 275.dpToPx().toInt())
    }


    /**
     * Shown when the device is running. Reclean starts only after stopTask reports success;
     * cancelling does nothing, and a stop error ends the flow.
     */
    private fun showPoopCleanConfirmDialog() {
        val builder = MoppingConfirmDialog.Builder()
        builder.contentText = getString(R.string.dialog_end_task_to_followup)
        builder.leftText = getString(R.string.common_cancel)
        builder.rightText = getString(R.string.common_yes)
        builder.mListener = object : MoppingConfirmDialog.OnDialogClickListener {
            override fun onLeftClick() {
            }

            override fun onRightClick() {
                mAiSeeService?.stopTask(object : ICmdCallback {
                    override fun onSuccess() {
                        realStartReclean()
                    }

                    override fun onError(errorCode: String?, msg: String?) {

                    }
                })
            }

        }
        builder.create(this).show()

    }

    private fun showNoPoopMap() {
    }

    /**
     * At least one point is needed; with none, nothing happens and the page stays open. Otherwise
     * only the first point is sent with the obstacle's mapId, the click is reported and the page
     * closes.
     */
    private fun realStartReclean() {
        mObstacleBean?.let { data ->
            if (data.pointFList.isNullOrEmpty()) {
                return
            }

            LogUtil.d(TAG, "start reclean pointFList: ${data.pointFList}")
            mAiSeeService?.startPoopReclean(data.mapId, data.pointFList[0], null)
            // 上报
            mDeviceId?.let {
                ReportEventEnum.AI_SEE_POOP_CLEANUP_RECLEAN.reportCommonParamsClickEvent(it)
            }
            finishAfterTransition()
        }
    }

    /**
     * The exit event is reported only when mStartEnterTime was set, meaning the page passed
     * checkData.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDeviceId?.let {
            RobovacDeviceSdk.instanceLazy.getRobovacService(it)
                .removeBusinessListener(mAIOTBusinessCallback)
        }
        if (mStartEnterTime != 0L) {
            reportObstaclePageExit()
        }
    }

    /**
     * Runs on every resume, so the open and closed panels follow any change made in the settings
     * page opened by goSetting.
     */
    override fun onResume() {
        super.onResume()
        refreshViewVisible()
    }

    /**
     * Exactly one of the open and closed panels is visible. A null service counts as the setting
     * being off.
     */
    private fun refreshViewVisible() {
        val isAILivePhotoOpened = mAiSeeService?.isAILivePhotoOpened() ?: false
        mBinding.rlLivePhotoOpen.setVisibility(
            if (isAILivePhotoOpened) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        mBinding.rlLivePhotoClose.setVisibility(
            if (!isAILivePhotoOpened) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )


        // Example: if the setting was off on entry and is on after returning from settings, the
        // tip and its icon show. If the setting was on at entry, they never show.
        mBinding.tvLaterShowTip.visibility = if (isAILivePhotoOpened &&
            !mInitLivePhotoOpenState)
            View.VISIBLE else View.GONE
        mBinding.ivSmallTipTwo.visibility = if (isAILivePhotoOpened &&
            !mInitLivePhotoOpenState)
            View.VISIBLE else View.GONE
    }


    /**
     * Bound to the layout as click, so its methods handle the page's view clicks.
     */
    inner class ClickProxy {
        fun back() {
            finishAfterTransition()
        }

        fun goSetting() {
            // Forwards this page's intent extras, which carry deviceId, to the AI settings page.
            Utils.startActivity("/setting/ai_see", intent.extras)
        }

        /**
         * Feedback is sent only when both the bean and the service exist, and the thanks toast
         * appears only on success. The click and exposure events are reported whenever a device id
         * is present.
         */
        fun feedback() {
            mObstacleBean?.let {
                mAiSeeService?.imageFeedback(it.tag, it.photo_id, object : ICmdCallback {
                    override fun onSuccess() {
                        EufyToast.showResource(this@IntelligentObstacleAvoidanceActivity, R.string.ai_recognize_donating_thx)
                    }

                    override fun onError(errorCode: String?, msg: String?) {
                        LogUtil.d(this, "error code: $errorCode, error msg: $msg")
                    }
                })
            }

            mDeviceId?.let {
                ReportEventEnum.IMPROVE_RECOGNITION_ACCURACY_FEEDBACK_CLICK.reportCommonParamsOtherClickEvent(it,
                    "button_type",
                    "RECOGNITION_INACCURATE")
            }

            mDeviceId?.let {
                ReportEventEnum.IMPROVE_RECOGNITION_ACCURACY_FEEDBACK_EXPOSURE.reportCommonParamsViewEvent(it)
            }
        }

        fun notAvoid() {
            // 展示一个确认的dialog
            val builder = MoppingConfirmDialog.Builder()
            builder.titleText = getString(R.string.ai_intelligent_obstacle_avoidance_recognition_error_title)
            builder.contentText = getString(R.string.ai_intelligent_obstacle_avoidance_recognition_error_content)
            builder.leftText = getString(R.string.common_cancel)
            builder.rightText = getString(R.string.common_ok_all_caps)
            builder.mListener = object : MoppingConfirmDialog.OnDialogClickListener {
                override fun onLeftClick() {

                }

                override fun onRightClick() {
                }

            }
            builder.create(this@IntelligentObstacleAvoidanceActivity).show()
        }

        /**
         * While the device is running, the user must confirm so its task is stopped first;
         * otherwise reclean starts at once.
         */
        fun startReclean() {
            if (mAiSeeService?.isDeviceRunning() == true) {
                showPoopCleanConfirmDialog()
                return
            }

            realStartReclean()
        }
    }

    /**
     * mStartEnterTime both enables the exit report and serves as its timing base. event_time is
     * wall-clock time.
     */
    private fun reportObstaclePageEnter() {
        mStartEnterTime = SystemClock.elapsedRealtime()
        mDeviceId?.let {
            ReportEventEnum.AI_SEE_OBSTACLE_PAGE_MONITOR.reportCommonParamsOtherMonitorEvent(it,
                "event_time",
                System.currentTimeMillis())
        }
    }

    /**
     * duration is elapsed realtime since entry, e.g. entering at 5000 and leaving at 65000 gives
     * 60000 ms.
     */
    private fun reportObstaclePageExit() {
        mDeviceId?.let {
            ReportEventEnum.AI_SEE_OBSTACLE_PAGE_MONITOR.reportCommonParamsOtherMonitorEvent(it,
                mapOf(
                    "event_time" to System.currentTimeMillis(),
                    "duration" to SystemClock.elapsedRealtime() - mStartEnterTime))
        }
    }
}
