/*
 * Debug screen for one robot vacuum, reached through the routing path on the class, which finds
 * the device by the injected deviceId and shows its live status next to buttons that send it
 * commands. Status arrives as a JSON DP string, either pushed through the printer callback set on
 * the device status or read once from the cached dpString. parseDP153 turns that string into text
 * in the binding's views. Each button press goes through the device controller, and most presses
 * report through the shared callBack, which echoes the raw and translated command onto the screen.
 * A few counters and flags remember the next value that each station config button sends, and
 * onDestroy removes the printer callback again.
 */
package com.dortevex.renvevik.main.menu.about

import android.annotation.SuppressLint
import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.crossplatform.logic.model.T2080UIModel
import com.weldelia.crossplatform.logic.mopping.T2080MoppingLogic
import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufycommon.util.ResourceUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.core.netscene.SimpleNetCallback
import com.dortevex.core.netscene.respond.ChangeDeviceSettingsResponse
import com.dortevex.devicefunction.model.moping.DpConstantT2320
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.deviceinteraction.ICmdStringLogCallback
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils
import com.dortevex.renvevik.databinding.MenuActivityTestEufyBinding
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.device.mopping.RobovacT2320
import kotlin.jvm.JvmField
import org.json.JSONObject
import proto.cloud.Control
import proto.cloud.Station
import proto.cloud.WorkStatusOuterClass

/**
 * 设备调试
 */
@Route(path = "/robovac/log_test")
class DeviceTestActivity :
        BaseActivity<MenuActivityTestEufyBinding, BaseViewModel<*, *>>(), View.OnClickListener,
        OnDataObserver<RobovacT2320> {
    /**
     * Prefix for this screen's log lines; it is public, so it is also read inside the anonymous
     * callbacks.
     */
    val TAG = "T2080设备调试"
    /**
     * The station disinfectant button sends this value and then flips it, so the first press sends
     * false.
     */
    private var mAutoDisinfectant = false
    /**
     * Sent and then flipped by the add-detergent button, the same way as mAutoDisinfectant.
     */
    private var mAddDetergent = false
    /**
     * Reduced mod 3 before each send and incremented after it, so successive presses send 0, 1, 2,
     * 0 and so on.
     */
    private var mMopWashingConfig = 0
    /**
     * Flips after each mop wash config press and is sent together with mMopWashingConfig; the
     * first press sends false.
     */
    private var mMopWashingType = false
    /**
     * Cycles 0, 1, 2 across presses of the mop drying button, using the same reduce-then-increment
     * pattern as mMopWashingConfig.
     */
    private var mMopDryingConfig = 0
    /**
     * Reduced mod 2 before each send, so dust collection presses alternate 0, 1, 0, 1.
     */
    private var mDustCollectionConfig = 0
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.menu_activity_test_eufy
    }

    /**
     * No view model is created; every update on this screen writes to mBinding directly.
     */
    override fun initViewModel(): BaseViewModel<*, *>? {
        return null
    }

    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId: String? = null

    /**
     * Injected from the "map_id" extra; it stays 0 when the route does not supply one.
     */
    @Autowired(name = "map_id")
    @JvmField
    var mapId: Int = 0

    /**
     * Resolved once in initComp. While it is null, every controller call and status read below is
     * skipped by the safe calls.
     */
    private var mRobovac: RobovacT2320? = null

    /**
     * Turns a string-resource name into display text. A null key gives the fixed placeholder. A
     * key with a matching resource gives the localized string. A key whose id lookup returns 0 is
     * shown as the raw key itself.
     */
    private fun getStringByKey(key: String?): String {
        return if (key == null) "未知" else {
            var result = key
            val id = ResourceUtil.getStringId(key)
            if (id != 0) {
                result = application.getString(id)
            }
            return result
        }
    }

    /**
     * Renders one DP snapshot in two independent passes: first through T2080MoppingLogic into the
     * two models feeding the individual views, then by decoding key "153" with ProtobufUtils into
     * the multi-line tvDP153 summary.
     */
    @SuppressLint("SetTextI18n")
    private fun parseDP153(dpStr: String) {
        LogUtil.d(this, "T2080DP数据 Java 开始解析数据 = $dpStr")
        // Both logic calls fill the shared models in place, so they must run before any view below
        // reads mHomePageUIModel. commonModel is filled here but no view on this screen reads it.
        mLogic.handlerParserCommonStatus(dpStr, commonModel)//解析设备共通状态
        mLogic.handlerParserDeviceStatus(dpStr, mHomePageUIModel)//解析设备状态
        mBinding?.tvDeviceSwitch?.text = mHomePageUIModel.mDeviceSwitch.toString()
        mBinding?.tvSuction?.text = mHomePageUIModel.mSuctionPower
        // Mop water codes follow the btnMopMode buttons: 1 is Middle, 2 is High, and 0 or any
        // other value shows Low.
        mBinding?.tvMopMode?.text = when (mHomePageUIModel.mMopMode) {
            1 -> "Middle"
            2 -> "High"
            else -> "Low"
        }
        // Carpet codes follow btnAvoid (1) and btnIgnore (2); 0 and any unknown value show
        // AUTO_RAISE, the label of btnAutoRaise.
        mBinding?.tvCleanCarpet?.text = when (mHomePageUIModel.carpetStrategy) {
            1 -> "AVOID"
            2 -> "IGNORE"
            else -> "AUTO_RAISE"
        }
        // Clean type 1 is labelled pure mop and 2 sweep and mop. Everything else, including the 0
        // sent by bt_clean_mode_sweep, shows pure sweep.
        mBinding?.tvCleanType?.text = when (mHomePageUIModel.mSweepAndDragState) {
            1 -> "纯拖"
            2 -> "扫拖"
            else -> "纯扫"
        }
        mBinding?.tvCleanExtent?.text = mHomePageUIModel.cleanExtent.toString()
        mBinding?.tvReturnClean?.text = mHomePageUIModel.isAutoReturnClean.toString()
        mBinding?.tvDisturb?.text = mHomePageUIModel.isDisturb.toString()
        mBinding?.tvBoostIQ?.text = mHomePageUIModel.mPressureBoost.toString()
        mBinding?.tvFindDevice?.text = mHomePageUIModel.mFindRobot.toString()
        mBinding?.tvVolumeLeve?.text = mHomePageUIModel.mVolumeSize.toString()
        mBinding?.tvChildSwitch?.text = mHomePageUIModel.isChildLock.toString()
        // The running state arrives as a resource name, so this view shows the localized text, the
        // raw key, or the unknown placeholder, as described in getStringByKey.
        mBinding?.tvDeviceState?.text = getStringByKey(mHomePageUIModel.mRunningStateKey)
        mBinding?.tvCleaningArea?.text = mHomePageUIModel.mCleaningArea.toString()
        mBinding?.tvCleaningTime?.text = mHomePageUIModel.mCleaningTime.toString()
        mBinding?.tvDustCollecting?.text = mHomePageUIModel.mDustCollecting.toString()
        mBinding?.tvDrying?.text = mHomePageUIModel.isDrying.toString()
        mBinding?.tvClearWaterAdding?.text = mHomePageUIModel.clearWaterAdding.toString()
        mBinding?.tvWasteWaterRecycling?.text = mHomePageUIModel.wasteWaterRecycling.toString()
        mBinding?.tvDisinfectantMaking?.text = mHomePageUIModel.disinfectantMaking.toString()
        mBinding?.tvStationState?.text = mHomePageUIModel.stationState.toString()
        mBinding?.tvIsWashing?.text = "是否清洗中:" + mHomePageUIModel.isWashing
        // Wash mode 1 is shown as by time and 2 as by area; any other value falls through to by
        // zone.
        mBinding?.tvWashMode?.text = "清洗模式:" + when (mHomePageUIModel.washMode) {
            1 -> "按时间"
            2 -> "按面积"
            else -> "按分区"
        }
        // Wash duration and dry duration below use the same mapping: 1 MEDIUM, 2 LONG, anything
        // else SHORT.
        mBinding?.tvWashDuration?.text = "清洗时长:" + when (mHomePageUIModel.washDuration) {
            1 -> "MEDIUM"
            2 -> "LONG"
            else -> "SHORT"
        }
        // This is the same isDrying value shown in tvDrying, here with a text prefix.
        mBinding?.tvIsDrying?.text = "是否烘干中:" + mHomePageUIModel.isDrying
        mBinding?.tvDryMode?.text = "烘干模式:" + when (mHomePageUIModel.dryMode) {
            1 -> "STANDARD"
            2 -> "QUICK"
            else -> "CLOSE"
        }
        mBinding?.tvDryDuration?.text = "烘干频率:" + when (mHomePageUIModel.dryDuration) {
            1 -> "MEDIUM"
            2 -> "LONG"
            else -> "SHORT"
        }
        // The three code arrays are written only when present, using contentToString, so two codes
        // show as "[a, b]". A null array leaves the view showing the previous snapshot's codes.
        mHomePageUIModel.errorCode?.run {
            mBinding?.tvErrorCode?.text = contentToString()
        }
        mHomePageUIModel.warnCode?.run {
            mBinding?.tvWarnCode?.text = contentToString()
        }
        mHomePageUIModel.promptCode?.run {
            mBinding?.tvTipsCode?.text = contentToString()
        }

        // Only states 0 and 2 have a label here. State 1, or any other value, leaves this view
        // with whatever text it already had.
        when (mHomePageUIModel.mSweepAndDragState) {
            0 -> {
                mBinding?.tvSweepAndDragState?.text = "单扫"
            }
            2 -> {
                mBinding?.tvSweepAndDragState?.text = "扫拖"
            }
        }

        if (mHomePageUIModel.stationConnected) {
            mBinding?.tvStationConnect?.text = "已连接"
        } else {
            mBinding?.tvStationConnect?.text = "未连接"
        }
        mBinding?.tvCleanWaterlevel?.text = mHomePageUIModel.cleanWaterValue.toString()
        mBinding?.tvDirtyWaterlevel?.text = mHomePageUIModel.dirtyWaterValue.toString()
        mBinding?.tvStartState?.text = "mStartState: ${mHomePageUIModel.mStartState}"

        mBinding?.tvLogOpen?.text = " ${mHomePageUIModel.mLogOpen}"

        // One null check on the binding covers all the device info views. The string templates
        // turn a null model field into the text "null" instead of failing.
        mBinding?.let {
            it.tvProductName.text = "${mHomePageUIModel.productName}"
            it.tvSn.text = "${mHomePageUIModel.videoSn}"
            it.tvMac.text = "${mHomePageUIModel.deviceMac}"
            it.tvsoftWare.text = "${mHomePageUIModel.software}"
            it.tvHardware.text = "${mHomePageUIModel.hardware}"
            it.tvWifiName.text = "${mHomePageUIModel.wifiName}"
            it.tvWifiIP.text = "${mHomePageUIModel.wifiIp}"
        }
        // From here the raw JSON is decoded again, independently of the logic class. JSONObject
        // throws JSONException for non-JSON input, and by that point the views above have already
        // been updated.
        val result = StringBuilder()
        val dp = JSONObject(dpStr)
        // optString returns an empty string when key "153" or "173" is missing. The results are
        // null-checked below, because the parse can give nothing back.
        val workStatus = ProtobufUtils.parseDelimitedFrom(dp.optString("153"), WorkStatusOuterClass.WorkStatus.getDefaultInstance())
        val response = ProtobufUtils.parseDelimitedFrom(dp.optString("173"), Station.StationResponse.getDefaultInstance())
        // The station response from key "173" only reaches the log. The on-screen water levels
        // come from the model instead.
        LogUtil.d("${TAG}清水 水量 ==${response?.cleanLevel?.name}")
        LogUtil.d("${TAG}污水 水量 ==${response?.dirtyLevel?.name}")
        // The state line is always added, followed by one line for each sub-message whose
        // has-check passes. For example, a status carrying only charging gives two lines: state,
        // then charging.
        if (workStatus != null) {
            result.append("数据state =" + workStatus.state)
            if (workStatus.hasMode())
                result.append("\n 数据mode模式 =" + workStatus.mode.value.name)
            if (workStatus.hasCharging())
                result.append("\n 数据charging =" + workStatus.charging.state.name)
            if (workStatus.hasUpgrading())
                result.append("\n 数据upgrading =" + workStatus.upgrading.state.name)
            if (workStatus.hasMapping())
                result.append("\n 数据mapping =" + workStatus.mapping.state.name)
            if (workStatus.hasCleaning()) {
                result.append( "\n 数据cleaning RunState=" + workStatus.cleaning.state)
                result.append( "\n 数据cleaning Mode=" + workStatus.cleaning.mode)
            }
            if (workStatus.hasGoWash()) {
                result.append( "\n 数据goWash RunState=" + workStatus.goWash.state)
                result.append("\n 数据goWash Mode=" + workStatus.goWash.mode)
            }
            if (workStatus.hasCruisiing()) {
                result.append("\n 数据cruisiing RunState=" + workStatus.cruisiing.state)
                result.append("\n 数据cruisiing Mode=" + workStatus.cruisiing.mode)
            }
            if (workStatus.hasGoHome())
                result.append("\n 数据goHome =" + workStatus.goHome.state)
        }
        // When workStatus is null the builder stays empty, so tvDP153 is cleared rather than
        // keeping the old summary.
        LogUtil.d(this, "parseDeviceStatus() DP153  Java 开始解析数据 = $result")
        mBinding?.tvDP153?.text = result.toString()
    }

    /**
     * The models and the logic are created once per activity and refilled on every DP update.
     */
    private var commonModel = T2080UIModel.CommonModel()
    private var mHomePageUIModel = T2080UIModel.MainPageModel()
    private var mLogic: T2080MoppingLogic = T2080MoppingLogic()
    /**
     * Order matters here. The device must be resolved before the callback can be registered, and
     * the click binding is set before any rendering. The cached dpString is rendered last, so the
     * screen shows data before the next push arrives.
     */
    override fun initComp(savedInstanceState: Bundle?) {
        mRobovac = DeviceManager.getInstance().getDeviceById(mDeviceId) as RobovacT2320?
        switchLogStatus()

        mBinding?.click = this
        initView()

        // Pushed DP strings are ignored when null or empty. Otherwise the raw text goes into
        // tvRecived and is then rendered through parseDP153.
        mRobovac?.let { device ->
            device.status?.setDpPrinterCallBack { dpString ->
                if (dpString == null || dpString.isEmpty()) {//解析数据为空防护
                    return@setDpPrinterCallBack
                }
                LogUtil.d(this, "T2080DP数据  测试页面接收数据= $dpString")
                mBinding?.tvRecived?.text = dpString
                parseDP153(dpString)
            }
        }

        // This renders the device's last known DP string straight away. An empty string returns
        // from initComp, which is harmless because nothing follows in the method.
        mRobovac?.status?.dpString?.run {
            if (isEmpty()) {//解析数据为空防护
                return
            }
            parseDP153(this)
        }
    }


    /**
     * Shows the progress dialog, then sends the device id through
     * RetrofitHelper.loadChangeDeviceSettings. A transport failure dismisses the dialog and shows
     * the failure toast. A response is handled by its res_code.
     */
    @SuppressLint("CheckResult")
    fun deleteDevice(deviceId: String) {
        this@DeviceTestActivity.showDialog()
        LogUtil.d("delete", "will delete $deviceId")
        RetrofitHelper.loadChangeDeviceSettings(deviceId, object : SimpleNetCallback<ChangeDeviceSettingsResponse>() {
            override fun onFail(errCode: Int, errContent: String) {
                super.onFail(errCode, errContent)
                this@DeviceTestActivity.dismissDialog()
                ToastUtils.showShort("删除失败")
            }

            override fun onSuccess(response: ChangeDeviceSettingsResponse) {
                super.onSuccess(response)
                // Once the activity is finishing, the response is dropped entirely: no dialog
                // dismissal, no toast and no local removal.
                if (this@DeviceTestActivity.isFinishing) {
                    return
                }
                this@DeviceTestActivity.dismissDialog()
                // res_code 1 removes the device from the local DeviceManager, and 401 hands
                // control to the app's unauthorized handler. Any other code only shows the failure
                // toast.
                when (response.res_code) {
                    1 -> {
                        //成功后本地处理
                        ToastUtils.showShort("删除成功")
                        DeviceManager.getInstance().removeDeviceById(deviceId)
                    }
                    401 -> com.dortevex.renvevik.commonmodule.AppActivityManager.getInstance().onUnauthorized()
                    else -> ToastUtils.showShort("删除失败")
                }
            }

        })
    }

    private fun initView() {
    }

    /**
     * Three when blocks test the same id, and each id appears in only one of them, so at most one
     * branch acts. Because of the early return, v is never null in the later v?.id checks.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) return
        when (v.id) {
            R.id.btnStartClean ->{
                mRobovac?.controller?.startAutoCleanCmd(1,callBack)
            }
            R.id.btnStartSpot ->{
                mRobovac?.controller?.stoptGoHomeCmd(callBack)
            }
            R.id.btnStartFast ->{
                mRobovac?.controller?.stoptGoHomeCmd(callBack)
            }
            R.id.btnStartRoom ->{
                // Sends a room clean for a fixed list containing only room id 1.
                val roomIds = ArrayList<Int>()
                roomIds.add(1)
                mRobovac?.controller?.startRoomCleanCmd(roomIds, 1, 0,callBack)
            }
            R.id.btnStartZone ->{

                // The zone request carries one zone whose point list is empty.
                val zoneInfo = ArrayList<List<PointF>>()
                zoneInfo.add(ArrayList());
                mRobovac?.controller?.startZoneCleanCmd(zoneInfo, 1, 0,callBack)
            }
            R.id.btnStartRC ->{
                mRobovac?.controller?.stoptGoHomeCmd(callBack)
            }
            R.id.btnStartGoto ->{
                mRobovac?.controller?.stoptGoHomeCmd(callBack)
            }
            R.id.btnStartHome ->{
                mRobovac?.controller?.startGoHomeCmd(callBack)
            }
            R.id.btnStopHome ->{
                mRobovac?.controller?.stoptGoHomeCmd(callBack)
            }
            R.id.btnStopClean ->{
                mRobovac?.controller?.stopClean(callBack)
            }


            // continueOrPause takes true to resume cleaning and false to pause it.
            R.id.btnContinueClean ->{
                // 继续清扫
                mRobovac?.controller?.continueOrPause(true,callBack)
            }
            R.id.btnPauseClean ->{
                // 暂停清扫
                mRobovac?.controller?.continueOrPause(false,callBack)
            }
            R.id.btnFastMapping ->{
                // 开始快速建图
                mRobovac?.controller?.quickMapping(callBack)
            }
            R.id.btnGoSelfCleaning->{
                // 开始自清洁
                mRobovac?.controller?.startSelfCleaning(true,callBack)
            }
            R.id.btnGoCollectDust ->{
                // 去集尘
                mRobovac?.controller?.startCollectDust(true,callBack)
            }
            R.id.btnGoRemoveScale ->{
                // 去除垢
                mRobovac?.controller?.startRemoveScale(true,callBack)
            }
            R.id.btnGoDry ->{
                // 去烘干
                mRobovac?.controller?.startGoDry(true,callBack)
            }
            R.id.btnSelfMaintain ->{
                // 设备自维护
                mRobovac?.controller?.startSelfMaintain(true,callBack)
            }


            // Asks for confirmation first; only the right button leads to deleteDevice. The !!
            // assumes the device was resolved in initComp, and it throws if mRobovac is null.
            R.id.btn_delete_device ->{

                val eufyDialog = EufyDialog.Builder()
                eufyDialog.setDescribeText(R.string.dev_share_dialog_remove_confirm)
                        .setLeftBtnText(R.string.common_cancel)
                        .setRightBtnText(R.string.common_delete)
                        .setListener(object : EufyDialog.SimpleEufyDialogClickListener() {
                            override fun onLeftBtnClick(dialog: EufyDialog, view: View) {
                                super.onLeftBtnClick(dialog, view)
                            }

                            override fun onRightBtnClick(dialog: EufyDialog, view: View) {
                                super.onRightBtnClick(dialog, view)
                                deleteDevice(mRobovac!!.id)
                            }
                        }).builder(this).show()
            }
        }

        // Each DP header toggles its matching llDP container between VISIBLE and GONE. The ==
        // comparison gives a plain Boolean, false when the container is missing. A missing
        // container therefore reaches the last branch, where the safe call does nothing.
        when (v?.id) {
            R.id.tvDP151 -> {
                val llDP151 = mBinding?.llDP151
                val visible = llDP151?.visibility == View.VISIBLE
                if (visible == null) {
                } else if (visible) {
                    mBinding?.llDP151?.visibility = View.GONE
                } else {
                    mBinding?.llDP151?.visibility = View.VISIBLE
                }
            }
            R.id.tvDP152 -> {
                val llDP152 = mBinding?.llDP152
                val visible = llDP152?.visibility == View.VISIBLE
                if (visible == null) {
                } else if (visible) {
                    mBinding?.llDP152?.visibility = View.GONE
                } else {
                    mBinding?.llDP152?.visibility = View.VISIBLE
                }
            }

            R.id.tvDP154 -> {
                val llDP154 = mBinding?.llDP154
                val visible = llDP154?.visibility == View.VISIBLE
                if (visible == null) {
                } else if (visible) {
                    mBinding?.llDP154?.visibility = View.GONE
                } else {
                    mBinding?.llDP154?.visibility = View.VISIBLE
                }
            }
            R.id.tvDP155 -> {
                val llDP155 = mBinding?.llDP155
                val visible = llDP155?.visibility == View.VISIBLE
                if (visible == null) {
                } else if (visible) {
                    mBinding?.llDP155?.visibility = View.GONE
                } else {
                    mBinding?.llDP155?.visibility = View.VISIBLE
                }
            }
            R.id.tvDP156 -> {
                val llDP156 = mBinding?.llDP156
                val visible = llDP156?.visibility == View.VISIBLE
                if (visible == null) {
                } else if (visible) {
                    mBinding?.llDP156?.visibility = View.GONE
                } else {
                    mBinding?.llDP156?.visibility = View.VISIBLE
                }
            }
            R.id.tvDP157 -> {
                val llDP157 = mBinding?.llDP157
                val visible = llDP157?.visibility == View.VISIBLE
                if (visible == null) {
                } else if (visible) {
                    mBinding?.llDP157?.visibility = View.GONE
                } else {
                    mBinding?.llDP157?.visibility = View.VISIBLE
                }
            }
            R.id.tvDP158 -> {
                val llDP158 = mBinding?.llDP158
                val visible = llDP158?.visibility == View.VISIBLE
                if (visible == null) {
                } else if (visible) {
                    mBinding?.llDP158?.visibility = View.GONE
                } else {
                    mBinding?.llDP158?.visibility = View.VISIBLE
                }
            }
            R.id.tvDP159 -> {
                val llDP159 = mBinding?.llDP159
                val visible = llDP159?.visibility == View.VISIBLE
                if (visible == null) {
                } else if (visible) {
                    mBinding?.llDP159?.visibility = View.GONE
                } else {
                    mBinding?.llDP159?.visibility = View.VISIBLE
                }
            }
            R.id.tvDP160 -> {
                val llDP160 = mBinding?.llDP160
                val visible = llDP160?.visibility == View.VISIBLE
                if (visible == null) {
                } else if (visible) {
                    mBinding?.llDP160?.visibility = View.GONE
                } else {
                    mBinding?.llDP160?.visibility = View.VISIBLE
                }
            }
            R.id.tvDP161 -> {
                val llDP161 = mBinding?.llDP161
                val visible = llDP161?.visibility == View.VISIBLE
                if (visible == null) {
                } else if (visible) {
                    mBinding?.llDP161?.visibility = View.GONE
                } else {
                    mBinding?.llDP161?.visibility = View.VISIBLE
                }
            }
            R.id.tvDP166 -> {
                val llDP166 = mBinding?.llDP166
                val visible = llDP166?.visibility == View.VISIBLE
                if (visible == null) {
                } else if (visible) {
                    mBinding?.llDP166?.visibility = View.GONE
                } else {
                    mBinding?.llDP166?.visibility = View.VISIBLE
                }
            }
            R.id.tvDP169 -> {
                val llDP169 = mBinding?.llDP169
                val visible = llDP169?.visibility == View.VISIBLE
                if (visible == null) {
                } else if (visible) {
                    mBinding?.llDP169?.visibility = View.GONE
                } else {
                    mBinding?.llDP169?.visibility = View.VISIBLE
                }
            }
            R.id.tvDP176 -> {
                val llDP176 = mBinding?.llDP176
                val visible = llDP176?.visibility == View.VISIBLE
                if (visible == null) {
                } else if (visible) {
                    mBinding?.llDP176?.visibility = View.GONE
                } else {
                    mBinding?.llDP176?.visibility = View.VISIBLE
                }
            }
            R.id.tvDP178 -> {
                val llDP178 = mBinding?.llDP178
                val visible = llDP178?.visibility == View.VISIBLE
                if (visible == null) {
                } else if (visible) {
                    mBinding?.llDP178?.visibility = View.GONE
                } else {
                    mBinding?.llDP178?.visibility = View.VISIBLE
                }
            }
        }

        when (v?.id) {
            // One-key config uses its own callback that only writes to the log. Unlike commands
            // sent with callBack, its command text never reaches tvCmd or tvCmdString.
            R.id.bt_one_key_config -> {
                mRobovac?.controller?.stationOneKeyConfig(object : ICmdCallback {
                    override fun onSuccess() {
                        LogUtil.d(TAG, "command success")
                    }

                    override fun onError(errorCode: String?, msg: String?) {
                        LogUtil.d(TAG, "command error errorCode = $errorCode msg = $msg")
                    }
                })
            }
            // Clean type values 0 and 2 are the ones parseDP153 shows as pure sweep and as sweep
            // and mop.
            R.id.bt_clean_mode_sweep -> {
                mRobovac?.controller?.updateCleanParamCmd(
                    DpConstantT2320.CleanParam.DEVICE_CLEAN_TYPE,
                    0,
                    callBack
                )
            }
            R.id.bt_clean_mode_sweep_mop -> {
                mRobovac?.controller?.updateCleanParamCmd(
                    DpConstantT2320.CleanParam.DEVICE_CLEAN_TYPE,
                    2,
                    callBack
                )
            }
            R.id.bt_dust_collection_config -> {
                // The reduction runs before the send, so the value sent is always 0 or 1, even
                // though the counter keeps growing after each press.
                mDustCollectionConfig %= 2
                Log.d(TAG, "mDustCollectionConfig = $mDustCollectionConfig")
                mRobovac?.controller?.stationDustCollectionConfig(mDustCollectionConfig , object : ICmdCallback {
                    override fun onSuccess() {
                        LogUtil.d(TAG, "command success")
                    }

                    override fun onError(errorCode: String?, msg: String?) {
                        LogUtil.d(TAG, "command error errorCode = $errorCode msg = $msg")
                    }
                })
                mDustCollectionConfig++


            }
            R.id.bt_mop_wash_config -> {
                // Wash config cycles with period 3 while the type flips with period 2. Presses
                // therefore send (0,false), (1,true), (2,false), (0,true), and so on, repeating
                // every six presses.
                mMopWashingConfig %= 3
                Log.d(TAG, "mMopWashingConfig = $mMopWashingConfig" + "  mMopWashingType = $mMopWashingType")
                mRobovac?.controller?.stationMopCleaningConfig(mMopWashingConfig, mMopWashingType, object : ICmdCallback {
                    override fun onSuccess() {
                        LogUtil.d(TAG, "command success")
                    }

                    override fun onError(errorCode: String?, msg: String?) {
                        LogUtil.d(TAG, "command error errorCode = $errorCode msg = $msg")
                    }
                })
                mMopWashingConfig++

                mMopWashingType = !mMopWashingType


            }
            R.id.bt_mop_drying_config -> {
                // The dry config cycles 0, 1, 2, while both boolean arguments are always false.
                mMopDryingConfig %= 3
                Log.d(TAG, "mMopDryingConfig = $mMopDryingConfig")
                mRobovac?.controller?.stationMopDryConfig(
                    mMopDryingConfig,
                    false,
                    false,
                    object : ICmdCallback {
                        override fun onSuccess() {
                            LogUtil.d(TAG, "command success")
                        }

                        override fun onError(errorCode: String?, msg: String?) {
                            LogUtil.d(TAG, "command error errorCode = $errorCode msg = $msg")
                        }
                    })
                mMopDryingConfig++


            }

            R.id.bt_auto_disinfectant -> {
                Log.d(TAG, "mAutoDisinfectant = $mAutoDisinfectant")
                // Sends the current flag and flips it afterwards, so presses alternate false,
                // true, false.
                mRobovac?.controller?.stationAutoDisinfectant(mAutoDisinfectant, object : ICmdCallback {
                    override fun onSuccess() {
                        LogUtil.d(TAG, "command success")
                    }

                    override fun onError(errorCode: String?, msg: String?) {
                        LogUtil.d(TAG, "command error errorCode = $errorCode msg = $msg")
                    }
                })
                mAutoDisinfectant = !mAutoDisinfectant
            }

            R.id.bt_add_detergent -> {
                Log.d(TAG, "mAddDetergent = $mAddDetergent")
                mRobovac?.controller?.stationAddDetergent(mAddDetergent, object : ICmdCallback {
                    override fun onSuccess() {
                        LogUtil.d(TAG, "command success")
                    }

                    override fun onError(errorCode: String?, msg: String?) {
                        LogUtil.d(TAG, "command error errorCode = $errorCode msg = $msg")
                    }
                })
                mAddDetergent = !mAddDetergent
            }

            /* -----------------------------通用指令-----------------------------*/
            R.id.btnVolumeLeve -> {
                // Math.random() lies in [0, 1), so after multiplying by 100 and truncating, the
                // volume sent ranges from 0 to 99.
                val random = (Math.random() * 100).toInt()
                mRobovac?.controller?.updateVolumeLevelCmd(random, callBack)
            }
            R.id.btnChildSwitchOn -> {
                mRobovac?.controller?.openChildLock(true, callBack)
            }
            R.id.btnChildSwitchOff -> {
                mRobovac?.controller?.openChildLock(false, callBack)
            }
            R.id.btnSuctionQuiet -> {
                // Suction levels 0 to 3 go out as raw numbers, and tvSuction shows whatever
                // mSuctionPower the next DP snapshot carries.
                mRobovac?.controller?.sendUpdateSuctionCmd(0, callBack)
            }
            R.id.btnSuctionStandard -> {
                mRobovac?.controller?.sendUpdateSuctionCmd(1, callBack)
            }
            R.id.btnSuctionTurbd -> {
                mRobovac?.controller?.sendUpdateSuctionCmd(2, callBack)
            }
            R.id.btnSuctionMax -> {
                mRobovac?.controller?.sendUpdateSuctionCmd(3, callBack)
            }

            /* -----------------------------通用指令-----------------------------*/

            R.id.btnFindDeviceOn -> {
                mRobovac?.controller?.findMe(true, callBack)

            }
            R.id.btnFindDeviceOff -> {
                mRobovac?.controller?.findMe(false, callBack)

            }

            R.id.btnReturnCleanOn -> {
                mRobovac?.controller?.toggleAutoReturnCleanCmd(true, callBack)

            }
            R.id.btnReturnCleanOff -> {
                mRobovac?.controller?.toggleAutoReturnCleanCmd(false, callBack)

            }
            R.id.btnDisturbOn -> {
                // Turning on sends the fixed arguments 1, 0, 18, 0 with true; turning off sends
                // zeros with false. The resulting state appears in tvDisturb.
                mRobovac?.controller?.toggleDoNotDistrubCmd(1, 0, 18, 0,true, callBack)

            }
            R.id.btnDisturbOff -> {
                mRobovac?.controller?.toggleDoNotDistrubCmd(0, 0, 0, 0,false, callBack)

            }
            R.id.btnBoostIQOn -> {
                mRobovac?.controller?.toggleBoostIQCmd(true, callBack)

            }
            R.id.btnBoostIQOff -> {
                mRobovac?.controller?.toggleBoostIQCmd(false, callBack)

            }
            R.id.btnMopModeLow -> {
                // Water levels 0, 1 and 2 come back in tvMopMode as Low, Middle and High.
                mRobovac?.controller?.updateCleanParamCmd(DpConstantT2320.CleanParam.DEVICE_MOP_WATER, 0, callBack)
            }
            R.id.btnMopModeMiddle -> {
                mRobovac?.controller?.updateCleanParamCmd(DpConstantT2320.CleanParam.DEVICE_MOP_WATER, 1, callBack)
            }
            R.id.btnMopModeHigh -> {
                mRobovac?.controller?.updateCleanParamCmd(DpConstantT2320.CleanParam.DEVICE_MOP_WATER, 2, callBack)
            }
            R.id.btnAutoRaise -> {
                // Carpet values 0, 1 and 2 match AUTO_RAISE, AVOID and IGNORE in tvCleanCarpet.
                mRobovac?.controller?.updateCleanParamCmd(DpConstantT2320.CleanParam.DEVICE_CLEAN_CARPET, 0, callBack)
            }
            R.id.btnAvoid -> {

                mRobovac?.controller?.updateCleanParamCmd(DpConstantT2320.CleanParam.DEVICE_CLEAN_CARPET, 1, callBack)
            }
            R.id.btnIgnore -> {
                mRobovac?.controller?.updateCleanParamCmd(DpConstantT2320.CleanParam.DEVICE_CLEAN_CARPET, 2, callBack)
            }
            R.id.btnExtentNormal -> {
                // Extent values 0 and 1 are shown as raw numbers in tvCleanExtent.
                mRobovac?.controller?.updateCleanParamCmd(DpConstantT2320.CleanParam.DEVICE_CLEAN_EXTENT, 0, callBack)
            }
            R.id.btnExtentNarrow -> {
                mRobovac?.controller?.updateCleanParamCmd(DpConstantT2320.CleanParam.DEVICE_CLEAN_EXTENT, 1, callBack)
            }

            //前进
            R.id.btnForward -> {
                // Each press sends one direction command. BRAKE is sent the same way, as its own
                // direction.
                mRobovac?.controller?.startRemoteCtrlCmd(Control.RemoteCtrl.Direction.FORWARD, callBack)

            }

            //后退
            R.id.btnBack -> {
                mRobovac?.controller?.startRemoteCtrlCmd(Control.RemoteCtrl.Direction.BACK, callBack)
            }

            //左转
            R.id.btnLeft -> {
                mRobovac?.controller?.startRemoteCtrlCmd(Control.RemoteCtrl.Direction.LEFT, callBack)
            }
            //右转
            R.id.btnRight -> {
                mRobovac?.controller?.startRemoteCtrlCmd(Control.RemoteCtrl.Direction.RIGHT, callBack)
            }
            //静止
            R.id.btnBrake -> {
                mRobovac?.controller?.startRemoteCtrlCmd(Control.RemoteCtrl.Direction.BRAKE, callBack)
            }

            /* -----------------------------日志开关-----------------------------*/
            //日志开关打开
            R.id.btnLogOpenOn -> {
                // The log upload state is shown in tvLogOpen, taken from mLogOpen.
                mRobovac?.controller?.logUpload(true, callBack)

            }

            //日志开关关闭
            R.id.btnLogOpenOff -> {
                mRobovac?.controller?.logUpload(false, callBack)
            }
            /* -----------------------------日志开关-----------------------------*/

            /* -----------------------------设备开关-----------------------------*/
            R.id.btnDeviceOn -> {
                // The switch state is shown in tvDeviceSwitch, taken from mDeviceSwitch.
                mRobovac?.controller?.deviceSwitch(true, callBack)
            }

            R.id.btnDeviceOff -> {
                mRobovac?.controller?.deviceSwitch(false, callBack)
            }
            /* -----------------------------设备开关-----------------------------*/

        }
    }

    /**
     * Shared by most commands on this screen. printCmd writes the raw command to tvCmd, and
     * printCmdString writes the translated form to tvCmdString. A null string only reaches the log
     * and leaves the previous text in place. mBinding is read when each callback runs, not when
     * this object is created.
     */
    val callBack = object : ICmdStringLogCallback {
        override fun onSuccess() {
            LogUtil.dpMessage("T2080  指令下发成功")
        }

        override fun printCmd(cmdString: String?) {
            LogUtil.d("T2080DP  原始指令下发  =$cmdString")
            if (cmdString!=null){
                mBinding?.tvCmd?.text=cmdString
            }

        }

        override fun onError(errCode: String?, msg: String?) {
            LogUtil.d("T2080DP  指令下发失败 errorCode==$errCode    msg=$msg")
        }

        override fun printCmdString(cmdString: String?) {
            LogUtil.d("T2080DP  翻译指令下发  =$cmdString")
            if (cmdString!=null){
                mBinding?.tvCmdString?.text=cmdString
            }
        }
    }

    override fun initHeaderInfo(binding: MenuActivityTestEufyBinding?) {
        // Sets the title and back icon; with a null binding the header is never attached.
        val headerInfo = HeaderInfo(this)
        headerInfo.titleTv.set(getString(R.string.menu_about_eufy))
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1)
        binding?.headerInfo = headerInfo
    }

    private fun switchLogStatus() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the printer callback registered in initComp. This stops the device status from
        // holding this activity, and stops it from calling parseDP153 on a destroyed screen.
        mRobovac?.status?.setDpPrinterCallBack(null)
    }

    /**
     * Left empty: status updates on this screen arrive through the DP printer callback instead.
     */
    override fun onDataChanged(t: RobovacT2320?) {
    }
}
