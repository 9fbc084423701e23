/*
 * Backs the home and "me" screens: it holds the observable state for the device list, device
 * groups, banner ads, menu red dots, app-rating prompts and custom-voice-pack dialogs, and turns
 * push-notification intents into navigation. Construction starts the startup work only when a
 * signed-in user exists. That work includes network loads, push setup, the AIOT SDK and a
 * DeviceManager listener. Device lists arrive through mDeviceListListener into
 * updateDeviceList/updateDeviceGroupList, and each listed device gets the shared mDataReceive
 * observer that reports single-item changes. The OTA queries and the Tuya upgrade callback read
 * the current mDeviceList value and write upgrade flags straight onto those Device objects.
 * onCleared detaches every listener this class registered.
 */
package com.dortevex.renvevik.main.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.util.TypeUtils
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.base.AIOTInitListener
import com.galnolor.aiot_api.base.ILogService
import com.galnolor.aiot_api.bean.AIOTDeviceBean
import com.galnolor.aiot_api.bean.TokenResponseBean
import com.galnolor.aiot_sdk.AIOTDeviceSdk
import com.galnolor.aiot_sdk.base.AIOTEnv
import com.galnolor.aiot_sdk.network.service.IDomainService
import com.galnolor.eufy.ota.connector.OTAFactory
import com.galnolor.eufy.ota.data.OTAModel
import com.galnolor.tuya.account.LibTuyaUser
import com.baidu.android.pushservice.PushManager
import com.baidu.android.pushservice.PushSettings
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.basiccomp.utils.NetworkUtils
import com.solnetec.devicesetting.abnormalbatteryhandling.utils.BatteryScErrorDataUtil
import com.solnetec.novice_guidance.amazon_nps_review.network.NPSRetrofitHelper
import com.solnetec.novice_guidance.amazon_nps_review.utils.NPSIsShowBean
import com.selmetro.smarthome.customvoice.record.VoicePackHelp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortevex.basiccomp.utils.BuildEnv
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure.common.manager.ProductsManager
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.core2.netscene.SimpleNetCallback
import com.dortevex.core.netscene.bean.CustomVoiceBean
import com.dortevex.core.netscene.bean.VoicePackage
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager
import com.dortevex.core.netscene.request.PushTokenRequestBody
import com.dortevex.core2.netscene.respond.Advertisement
import com.dortevex.core.netscene.respond.EufyWebsiteResponse
import com.dortevex.core.netscene.respond.MainMenuRedDotResponse
import com.dortevex.core.netscene.respond.PrivacyAndTermsRespond
import com.dortevex.core2.netscene.respond.ProductSeriesBean
import com.dortevex.core.netscene.respond.UserSettingsResponseBean
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.advert.EufyAdvertHelper
import com.dortevex.renvevik.advert.bean.EufyAdvertBean
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.common.ui.ReferralHelper
import com.dortevex.renvevik.common.utils.SingleLiveEvent
import com.dortevex.renvevik.commonmodule.base.vm.EufyBaseViewModel
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.commonmodule.utils.AppUtils
import com.dortevex.renvevik.commonmodule.utils.CaringControlUtils
import com.dortevex.renvevik.commonmodule.utils.RenveVikSpHelper
import com.dortevex.renvevik.device.CommonDeviceSwitchClass
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceAndGroupListChangListener
import com.dortevex.renvevik.device.DeviceGroup
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.ITuyaDevice
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.database.DeviceDatabaseManager
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.bulb.Bulb
import com.dortevex.renvevik.device.device.mopping.TuyaMopping
import com.dortevex.renvevik.device.device.robovac.RobovacT2190
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner
import com.dortevex.renvevik.fcm.PushMessageHandler
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl
import com.dortevex.renvevik.main.home.data.DeviceDataState
import com.dortevex.renvevik.main.home.model.AdvertisementManager
import com.dortevex.renvevik.main.home.util.LogServiceImpl
import com.dortevex.renvevik.main.menu.timezone.UserSettingsModel
import com.dortevex.renvevik.main.rating.RatingAction
import com.dortevex.renvevik.ota.api.TuyaUpgradeModel
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.green_lantern.manager.PromptConfig
import com.dortevex.green_lantern.manager.PromptManager
import com.dortevex.green_lantern.prompt.PromptStatusListener
import com.dortevex.lib_tuya.net.TuyaNetworkHelper
import com.tuya.smart.sdk.api.ITuyaDataCallback

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.lang.reflect.Type
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Every public LiveData here stays at its initial value if no user was signed in at construction,
 * because the init block skips all loading in that case.
 */
class EufyMainVModel : EufyBaseViewModel() {

    /**
     * Built from mContext on first use only; the EXCEPTION notification path shows it, and
     * initPromptManager dismisses it on both its early-return and init-finished paths.
     */
    private val mLoadingDialog by lazy {
        LoadingDialog.createLoadingDialog(mContext)
    }

    /**
     * 自定义语音包下发，设备离线弹框
     */
    private val mShowCustomVoiceDeviceOfflineDialog = SingleLiveEvent<Boolean>()
    val showCustomVoiceDeviceOfflineDialog: LiveData<Boolean> = mShowCustomVoiceDeviceOfflineDialog

    /**
     * 自定义语音包部分设备下发成功弹框
     */
    private val mShowCustomVoiceDownloadingDialog = SingleLiveEvent<Boolean>()
    val showCustomVoiceDownloadingDialog: LiveData<Boolean> = mShowCustomVoiceDownloadingDialog

    /**
     * 自定义语音包合成失败弹框
     */
    private val mShowCustomVoiceComposeFailDialog = SingleLiveEvent<Boolean>()
    val showCustomVoiceComposeFailDialog: LiveData<Boolean> = mShowCustomVoiceComposeFailDialog

    /**
     * Set by initRedDot from two conditions: the lab entry must be visible for the current
     * devices, and a new-tips flag must be stored.
     */
    private val mShowLabRedDot = MutableLiveData<Boolean>()
    val showLabRedDot: LiveData<Boolean> = mShowLabRedDot

    private val mShowMessageRedDot = MutableLiveData(false)
    val showMessageRedDot: LiveData<Boolean> = mShowMessageRedDot

    private val mShowWarrantyRedDot = MutableLiveData(false)
    val showWarrantyRedDot: LiveData<Boolean> = mShowWarrantyRedDot

    /**
     * 显示应用评价弹框
     */
    private val mShowAppRatingDialog = SingleLiveEvent<Boolean>()
    val showAppRatingDialog: LiveData<Boolean> = mShowAppRatingDialog

    /**
     * 显示差评反馈弹框
     */
    private val mShowAppBadReviewDialog = SingleLiveEvent<Boolean>()
    val showAppBadReviewDialog: LiveData<Boolean> = mShowAppBadReviewDialog

    private val mNetConnectState = MutableLiveData<Boolean>()

    /**
     * 语言改变监听
     */
    private val mLanguageChange = MutableLiveData<String>()
    val languageChange: MutableLiveData<String> = mLanguageChange

    /**
     * 主题改变监听
     */
    private val mDarkModeChange = MutableLiveData<Boolean>()
    val darkModeChange: MutableLiveData<Boolean> = mDarkModeChange

    /**
     * 首页广告
     */
    private val mDeviceAdvertisement = MutableLiveData<EufyAdvertBean>()
    val deviceAdvertisement: LiveData<EufyAdvertBean> = mDeviceAdvertisement

    /**
     * 我的广告
     */
    private val mMeAdvertisement = MutableLiveData<EufyAdvertBean>()
    val meAdvertisement: LiveData<EufyAdvertBean> = mMeAdvertisement

    /**
     * 是否显示首页广告
     */
    private val mDeviceAdvertisementShow = MutableLiveData(false)
    val deviceAdvertisementShow: LiveData<Boolean> = mDeviceAdvertisementShow

    /**
     * 是否显示我的广告
     */
    private val mMeAdvertisementShow = MutableLiveData(false)
    val meAdvertisementShow: LiveData<Boolean> = mMeAdvertisementShow

    /**
     * 首页广告数据
     */
    val deviceAdvertisementValue: EufyAdvertBean?
        get() = mDeviceAdvertisement.value

    /**
     * 我的广告数据
     */
    val meAdvertisementValue: EufyAdvertBean?
        get() = mMeAdvertisement.value

    private val mUserBean = MutableLiveData<UserBean>()
    val userBean: LiveData<UserBean> = mUserBean

    /**
     * Timer handles for the delayed rating and bad-review dialogs; stopDisposable cancels both.
     */
    private var mRatingDispose: Disposable? = null
    private var mBadReviewDispose: Disposable? = null
    /**
     * Score passed to startBadReviewDispose, kept so the bad-review dialog can read it back
     * through getRatingScore.
     */
    private var mRatingScore = 0
    fun getRatingScore() = mRatingScore

    private val mDeviceList = MutableLiveData<List<Device>>()
    val deviceList: LiveData<List<Device>> = mDeviceList

    private val mDeviceGroupList = MutableLiveData<List<DeviceGroup<Device>>>()
    val deviceGroupList: LiveData<List<DeviceGroup<Device>>> = mDeviceGroupList

    private val mNotifyChangeItemPosition = MutableLiveData<Int>()
    val notifyChangeItemPosition: LiveData<Int> = mNotifyChangeItemPosition

    private val mNotifyDeviceChange = MutableLiveData<Device>()
    val notifyDeviceChange: LiveData<Device> = mNotifyDeviceChange

    private val mNotifyGroupChangeItemPosition = MutableLiveData<MutableList<Int>>()
    val notifyGroupChangeItemPosition: LiveData<MutableList<Int>> = mNotifyGroupChangeItemPosition

    private val mNotifyDeviceGroupChange = MutableLiveData<MutableList<DeviceGroup<*>>>()
    val notifyDeviceGroupChange: LiveData<MutableList<DeviceGroup<*>>> = mNotifyDeviceGroupChange

    private val mDeviceDataState = MutableLiveData<DeviceDataState>(DeviceDataState.DEVICE_DATA_STATE_DATA_EMPTY)
    val deviceDataState: LiveData<DeviceDataState> = mDeviceDataState

    private val mShowLoadingView = MutableLiveData(false)
    val isShowLoading: LiveData<Boolean> = mShowLoadingView

    private val mRefreshAdapter = MutableLiveData(false)
    val refreshAdapter: LiveData<Boolean> = mRefreshAdapter

    /**
     * 是否显示Nps调研
     */
    private val mNpsShowBean = MutableLiveData<NPSIsShowBean>()
    val npsShowBean: LiveData<NPSIsShowBean> = mNpsShowBean

    /**
     * Devices that already carry mDataReceive, so a device appearing in several list updates is
     * registered only once. Entries are only added here; onCleared unregisters all of them.
     */
    private val mDataReceiverObserverList = mutableListOf<Device>()
    private val mGetDeviceListState = SingleLiveEvent<CommonState>()
    val getDeviceListState: LiveData<CommonState> = mGetDeviceListState
    /**
     * Set only when a custom voice pack was sent to exactly one robot; after a multi-robot send it
     * is reset to empty.
     */
    private var mCustomVoiceDeviceId = ""
    val customVoiceDeviceId: String
        get() = mCustomVoiceDeviceId

    /**
     * 获取涂鸦设备列表（业务属性）使用，需要在登陆涂鸦之后使用
     */
    private val mGson by lazy { Gson() }
    /**
     * A TypeToken keeps the generic element type, so Gson can build List<TuyaUpgradeModel> from
     * the JSON instead of a list of untyped maps.
     */
    private val mType: Type by lazy {
        object : TypeToken<List<TuyaUpgradeModel>>() {}.type
    }

    /**
     * Called by each registered device when its data changes. It always publishes the device
     * itself, and it publishes the list position only when the device's id is found in the current
     * list.
     */
    private val mDataReceive = OnDataObserver<Device> { t ->
        val deviceList = mDeviceList.value
        // Matching is by id, not by identity, so a newer Device object with the same id still maps
        // to its row; -1 also covers a list that has not been loaded yet.
        val indexOfFirst = deviceList?.indexOfFirst { it.id == t.id } ?: -1
        mNotifyDeviceChange.setLiveDataValue(t)
        if (indexOfFirst != -1) {
            mNotifyChangeItemPosition.setLiveDataValue(indexOfFirst)
        }

        // Only bulbs get group-level notifications. Every group containing the bulb is collected,
        // so a bulb in groups 0 and 3 yields positions [0, 3] plus those two group objects,
        // published together.
        if (t is Bulb) {
            val indexList = mutableListOf<Int>() //颜值灯 更新灯泡所在分组的position以更新设备位置
            val groupList = mutableListOf<DeviceGroup<*>>() //用于更改灯泡位置显示
            mDeviceGroupList.value?.let { it ->
                it.forEachIndexed { index, deviceGroup ->
                    val deviceInGroup = deviceGroup.devices
                    val find = deviceInGroup.find { it.id == t.id }
                    if (find != null) {
                        indexList.add(index)
                        groupList.add(deviceGroup)
                    }
                }
                if (indexList.isNotEmpty()) {
                    mNotifyGroupChangeItemPosition.setLiveDataValue(indexList)
                    mNotifyDeviceGroupChange.setLiveDataValue(groupList)
                }
            }
        }
    }
    /**
     * Receives the Tuya upgrade-list reply for one batch of device ids built by getTuyaUpdateList;
     * errors are ignored.
     */
    private val mTuyaUpgradeListCallback: ITuyaDataCallback<Any?> = object : ITuyaDataCallback<Any?> {
        override fun onSuccess(result: Any?) {
            if (result == null) {
                return
            }
            // The reply is parsed from its toString() form. Devices not in this batch find no
            // match below and keep their current flags.
            val tuyaUpgradeList: List<TuyaUpgradeModel>? = mGson.fromJson(result.toString(), mType)
            val deviceList = mDeviceList.value
            if (tuyaUpgradeList.isNullOrEmpty() || deviceList.isNullOrEmpty()) {
                return
            }
            LogUtil.d(TAG, "tuyaUpgradeList = $tuyaUpgradeList")
            deviceList.forEach { device ->
                val find = tuyaUpgradeList.firstOrNull { it.devId == device.id }
                //更新中 / 可升级
                if (find != null) {
                    // upgradeStatus 2 marks the device as updating. upgradeStatus 1 enables the
                    // first OTA flag unless upgradeType is 1, and enables the second only when
                    // upgradeType is 2. Status 1 with type 2 gives (true, true); status 1 with
                    // type 1 gives (false, false). These are the same two positions
                    // queryDeviceOTAState fills with upgrade-available and force-upgrade.
                    device.setUpdatingFlag(find.upgradeStatus == 2)
                    device.onOTAChanged(
                        find.upgradeStatus == 1 && find.upgradeType != 1,
                        find.upgradeStatus == 1 && find.upgradeType == 2
                    )
                }
            }
        }

        override fun onError(errorCode: String?, errorMessage: String?) {
        }
    }

    /**
     * Each ad's visibility comes from a flag stored per user id, ad id and show_type, so an ad
     * dismissed through setDeviceAdvertisementNoShow or setMineAdvertisementNoShow stays hidden
     * for that user.
     */
    private val mAdvertisementCallback = object : AdvertisementManager.OnAdvertisementCallback {

        override fun onBannerAdvertisement(advertisement: Advertisement) {
            super.onBannerAdvertisement(advertisement)
            LogUtil.d(TAG, "onBannerAdvertisement")
            // The show flag is published before the ad data, so an observer of the ad sees the
            // matching visibility.
            mDeviceAdvertisementShow.setLiveDataValue(
                EufySpHelper.getBannerShouldShow(
                    mContext, userBeanValue.id, advertisement.id, advertisement.show_type
                )
            )
            mDeviceAdvertisement.setLiveDataValue(EufyAdvertBean(advertisement))
            LogUtil.d(TAG, "show = ${mDeviceAdvertisementShow.value}")
        }

        override fun onMineAdvertisement(advertisement: Advertisement) {
            LogUtil.d(TAG, "onMineAdvertisement")
            mMeAdvertisementShow.setLiveDataValue(
                EufySpHelper.getBannerShouldShow(
                    mContext, userBeanValue.id, advertisement.id, advertisement.show_type
                )
            )
            mMeAdvertisement.setLiveDataValue(EufyAdvertBean(advertisement))
            LogUtil.d(TAG, "show = ${mMeAdvertisement.value}")
        }
    }

    /**
     * Registered with DeviceManager by initDeviceManager and removed in onCleared; it is the path
     * by which both cached and server device lists reach this model.
     */
    private val mDeviceListListener = object : DeviceAndGroupListChangListener {
        override fun onDeviceListChanged(deviceList: List<Device>?) {
            // Lists before the first server answer come from the database.
            val isFromDatabase = !DeviceManager.getInstance().isQueried
            mGetDeviceListState.setLiveDataValue(CommonState.COMMON_STATE_SUCCESS)
            // The device list is applied before the AIOT request, so requestAIotDevice runs
            // against the list just published.
            updateDeviceList(deviceList)
            // Only a list that follows a server query lets the AIOT request hide the loading view;
            // database lists leave the spinner from initDeviceManager showing.
            requestAIotDevice(isFromDatabase)
        }

        // The second argument to setLiveDataValue differs from the device-list path; the group
        // list then goes through updateDeviceGroupList, which also recomputes the empty/have-data
        // state.
        override fun onGroupListChanged(deviceGroupList: List<DeviceGroup<*>>?) {
            mGetDeviceListState.setLiveDataValue(CommonState.COMMON_STATE_SUCCESS, false)
            @Suppress("UNCHECKED_CAST")
            updateDeviceGroupList(deviceGroupList as List<DeviceGroup<Device>>?)

        }

        // On failure the loading view is hidden here, and the refresh flag is raised so the
        // adapter redraws whatever data it already has; clearRefreshData lowers it again.
        override fun onFailed(e: Throwable?) {
            mGetDeviceListState.setLiveDataValue(CommonState.COMMON_STATE_FAIL)
            mShowLoadingView.setLiveDataValue(false)
            LogUtil.d(TAG, "onFailed() throwable:$e showLoadingView = false")
            mRefreshAdapter.setLiveDataValue(true)
        }
    }

    /**
     * All startup work depends on a stored user, because several of these calls read
     * UserBean.getUserBean() fields directly.
     */
    init {
        if (UserBean.getUserBean() != null) {
            initData()
            initUserInfo()
            initAdvertisement()
            initPushService()
            initRedDot()
            getProductsList()
            requestPrivacyAndTerms()
            getNotificationList()
            getPopAppRating()
            getEufyWebsite()
            // Cached devices and groups are published before DeviceManager.init3 runs, so the
            // screen can show them while the server query is pending.
            initLocalDeviceData()
            initDeviceManager()
            initNps()

            // Started last. Its requestAIotDevice(true) never hides the loading view, so that
            // spinner is left to the device-list listener or its failure callback.
            initAiotSdk()
        }
    }

    private fun getEufyWebsite() {
        RetrofitHelper.loadEufyWebsite(object : com.dortevex.core.netscene.SimpleNetCallback<EufyWebsiteResponse>() {
            override fun onSuccess(respond: EufyWebsiteResponse?) {
                super.onSuccess(respond)
                respond ?: return
                EufySpHelper.setEufyWebsite(mContext, respond.url)
            }
        })
    }

    /**
     * The server says whether to prompt and how long to wait; a failed request shows nothing.
     */
    private fun getPopAppRating() {
        RatingAction.getIfRating(object : RatingAction.IGetIfRatingCallback {
            override fun onRatingInfo(count: Int, ifNeedPopup: Boolean) {
                // The count from the server is used as a delay in seconds. For example, count 5
                // shows the rating dialog five seconds later.
                if (ifNeedPopup) startAppRatingDispose(count.toLong())
            }

            override fun onRatingRequestFailed() {

            }
        })
    }

    /**
     * Fetches the product series for the stored language, falling back to the device locale's
     * language. The result is written to the database before ProductsManager reloads.
     */
    private fun getProductsList() {
        RetrofitHelper.getProductSeries(
            EufySpHelper.getlanguage(mContext, Locale.getDefault().language),
            object : SimpleNetCallback<ProductSeriesBean?>() {
                override fun onCallbackSuccess(respond: ProductSeriesBean?) {
                    super.onCallbackSuccess(respond)
                    LogUtil.d(SimpleNetCallback.TAG, "getProductList success")
                    DeviceDatabaseManager.getInstance().saveProductListNewToDatabase(respond)
                    ProductsManager.getInstance().reloadProducts()
                }

                override fun onCallbackFail(code: Int, response: String) {
                    super.onCallbackFail(code, response)
                }
            })
    }

    private fun initAdvertisement() {
        AdvertisementManager.instance.getAdvertisementData(mAdvertisementCallback)
    }

    /**
     * Starts the SDK for the current user, then asks for AIOT devices without affecting the
     * loading view.
     */
    private fun initAiotSdk() {
        startAiotSdk(mContext)
        requestAIotDevice(true)
    }

    private fun initData() {
        mNetConnectState.setLiveDataValue(NetworkUtils.isNetworkConnected())
        mUserBean.setLiveDataValue(UserBean.getUserBean())
    }

    /**
     * Removing before adding keeps the listener registered at most once if this runs again. The
     * loading view stays on until a server list's AIOT request returns, or until onFailed.
     */
    private fun initDeviceManager() {
        if (UserBean.getUserBean() != null) {
            DeviceManager.getInstance().removeListChangeListener(mDeviceListListener)
            DeviceManager.getInstance().addListChangeListener(mDeviceListListener)
            mShowLoadingView.setLiveDataValue(true)
            LogUtil.d(TAG, "initDeviceManager() showLoadingView = true")
            DeviceManager.getInstance().init3(UserBean.getUserBean().id)
        }
    }

    /**
     * Takes whatever DeviceManager already holds, which may be null or empty; the update methods
     * log and ignore null.
     */
    private fun initLocalDeviceData() {
        updateDeviceList(DeviceManager.getInstance().devices)
        @Suppress("UNCHECKED_CAST")
        updateDeviceGroupList(DeviceManager.getInstance().groups as List<DeviceGroup<Device>>)
    }

    /**
     * Only a non-null NPS answer is published; failures and null replies leave npsShowBean unset.
     */
    private fun initNps() {
        NPSRetrofitHelper.fetchNpsShowState(object : SimpleNetCallback<NPSIsShowBean>() {
            override fun onCallbackFail(code: Int, response: String) {
                super.onCallbackFail(code, response)
            }

            override fun onCallbackSuccess(respond: NPSIsShowBean?) {
                super.onCallbackSuccess(respond)
                LogUtil.d(SimpleNetCallback.TAG, "isShowNPS success")
                respond ?: kotlin.run {
                    LogUtil.d(SimpleNetCallback.TAG, "isShowNPS success,respond == null")
                    return
                }
                mNpsShowBean.setLiveDataValue(respond)
            }
        })

    }

    /**
     * Called with the loading dialog already shown. If any of the three values is missing, no
     * prompt manager is kept and the dialog is dismissed at once. Otherwise the error code is
     * applied only after the manager reports that init is finished.
     */
    private fun initPromptManager(deviceId: String?, productCode: String?, errorCode: String?) {
        if (deviceId.isNullOrEmpty() || productCode.isNullOrEmpty() || errorCode.isNullOrEmpty()) {
            mPromptManager = null
            mLoadingDialog.dismiss()
            return
        }

        // A new PromptManager replaces any earlier one, which is why operationNotification
        // rebuilds only when the product code changes.
        val promptConfig = PromptConfig(false, deviceId, productCode, false)
        mPromptManager = PromptManager(mContext, promptConfig, object : PromptStatusListener {
            override fun onInitFinish() {
                LogUtil.d(this, "onInitFinish")
                parseExceptionNotification(errorCode)
                mLoadingDialog.dismiss()
            }

            override fun onHasNewPromptView(promptListView: View?) {
            }

            override fun onOfflineDialogDismiss(offlineDialogView: View) {
            }

            override fun onOfflineDialogShow() {
            }

            override fun onPromptNeedGuideByType(guideType: String?) {
            }
        })
    }

    /**
     * With a stored push token and a registered region other than "CN" (compared ignoring case),
     * Baidu push is stopped and the token is reported as an FCM token. Every other case starts
     * Baidu push using the manifest meta value "api_key". UserBean.getUserBean() must be non-null
     * here, which the init block guarantees.
     */
    private fun initPushService() {
        val token = EufySpHelper.getPushToken(mContext)
        //非中国用户如果有token 就使用FCM 其余都使用百度
        if (!TextUtils.isEmpty(token) && !"CN".equals(UserBean.getUserBean().registered_region, true)) {
            PushManager.stopWork(mContext)
            RetrofitHelper.reportPushToken(PushTokenRequestBody(token, "FCM"))
        } else {
            PushSettings.enableDebugMode(LogUtil.isDebugEnabled())
            PushManager.startWork(mContext, 0, AppUtils.getMetaValue(mContext, "api_key"))
        }
    }

    /**
     * Acts only on res_code 1 with a locale present. The settings are saved, then the timezone is
     * saved and the HTTP header is updated, falling back to the device's default zone id when the
     * server gives none. Tuya login happens last.
     */
    private fun initUserInfo() {
        UserSettingsModel.register(object : com.dortevex.core.netscene.SimpleNetCallback<UserSettingsResponseBean>() {
            override fun onSuccess(respond: UserSettingsResponseBean?) {
                super.onSuccess(respond)
                respond ?: return
                if (respond.res_code == 1) {
                    respond.getSetting()?.locale?.let { locale ->
                        val timezoneId = locale.getTimezone()
                        //保存配置到本地，并根据时区更新请求头
                        RenveVikSpHelper.saveUserSettings(respond)
                        RenveVikSpHelper.saveTimezoneIdAndUpdateHttpHeader(
                            mContext,
                            if (timezoneId.isNullOrEmpty()) TimeZone.getDefault().id else timezoneId
                        )
                        loginTuya(respond) //登陆涂鸦
                    }
                }
            }
        })
    }

    /**
     * Tuya login is tried only when the home entry, its home id and its region code are all
     * present; otherwise LibTuyaUser is only flagged with setNeedReport(true).
     */
    private fun loginTuya(respond: UserSettingsResponseBean) {
        val tuyaHome = respond.getSetting()?.home_setting?.tuya_home
        val tuyaHomeId = tuyaHome?.tuya_home_id
        val tuyaRegionCode = tuyaHome?.tuya_region_code
        if (tuyaHome == null || tuyaHomeId.isNullOrEmpty() || tuyaRegionCode.isNullOrEmpty()) {
            LibTuyaUser.getInstance().setNeedReport(true)
        } else {
            LibTuyaUser.getInstance().login(null)
        }
    }

    /**
     * Expects an error code of exactly three underscore-separated parts. The middle part is the
     * descriptor and the last part must be numeric. For example "a_b_7" updates descriptor "b"
     * with code 7, while "a_b" or "a_b_x" change nothing.
     */
    private fun parseExceptionNotification(errorCode: String?) {
        LogUtil.d(TAG, "parseExceptionNotification() errorCode:$errorCode")
        if (TextUtils.isEmpty(errorCode)) {
            return
        }
        val dataArray = errorCode!!.split("_").toTypedArray()
        if (dataArray.size == 3) {
            val descriptor = dataArray[1]
            if (TypeUtils.isNumber(dataArray[2])) {
                val code = dataArray[2].toInt()
                if (null != mPromptManager) {
                    mPromptManager!!.updatePrompt(descriptor, code)
                }
            }
        }
    }

    /**
     * Uses a dedicated OTA service per device and destroys it after either callback. Unknown
     * device ids return before any service is created.
     */
    private fun queryDeviceOTAState(deviceId: String) {
        val device = DeviceManager.getInstance().getDeviceById(deviceId) ?: return
        LogUtil.d(TAG, "queryDeviceOTAState")
        val service = OTAFactory.createService(device.id)
        service.fetchOtaModel(object : CommonCallback<OTAModel> {
            override fun success(otaModel: OTAModel) {
                LogUtil.d(
                    TAG,
                    "isUpgrading = " + otaModel.otaStatusModel.isInProgress + " hasUpgrade = " + otaModel.isUpgradeAvailable
                )
                device.setUpdatingFlag(otaModel.otaStatusModel.isInProgress)
                device.onOTAChanged(otaModel.isUpgradeAvailable, otaModel.isForceUpgrade)
                service.onDestroy()
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                LogUtil.d(TAG, "queryDeviceOTAState fail")
                service.onDestroy()
            }
        })
    }

    /**
     * Sends a JSON payload such as {"result":true,"id":"12"} under the CUSTOM_VOICE_PACK /
     * VOICE_AUTO_UPDATE_RESULT event.
     */
    private fun reportCustomVoiceBigData(id: String, isSuccess: Boolean) {
        val obj = JSONObject()
        try {
            obj.put("result", isSuccess) //上报下发结果
            obj.put("id", id) //上报语音包id
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var result = obj.toString()
        EufyEventReport.reportLogEvent("CUSTOM_VOICE_PACK", "VOICE_AUTO_UPDATE_RESULT", result)
    }

    /**
     * The returned AIOT device list is not used here; the call only decides when to hide the
     * loading view, and only for lists not read from the database.
     */
    private fun requestAIotDevice(isFromDatabase: Boolean) {
        AIOTDeviceSdk.instanceLazy.getDeviceList(object : AIOTCommonCallback<List<AIOTDeviceBean>> {
            override fun success(t: List<AIOTDeviceBean>) {
                LogUtil.d(TAG, "requestAIotDevice success")
                if (!isFromDatabase) {
                    mShowLoadingView.setLiveDataValue(false)
                    LogUtil.d(TAG, "requestAIotDevice success showLoadingView = false")
                }
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                if (!isFromDatabase) {
                    mShowLoadingView.setLiveDataValue(false)
                    LogUtil.d(TAG, "requestAIotDevice fail showLoadingView = false")
                }
            }
        })
    }

    /**
     * Sends the last stored GDPR dialog time as a string. A successful reply overwrites both the
     * stored "policy updated" flag and that time; failures change nothing.
     */
    private fun requestPrivacyAndTerms() {
        val value = EufySpHelper.getIfShowGdprDialogTime(mContext)
        RetrofitHelper.loadPrivacyAndTerms(object : com.dortevex.core.netscene.SimpleNetCallback<PrivacyAndTermsRespond>() {
            override fun onSuccess(respond: PrivacyAndTermsRespond?) {
                respond?.let {
                    EufySpHelper.setIfShowGdprDialogString(mContext, respond.data_policy_updated.toString())
                    EufySpHelper.setIfShowGdprDialogTime(mContext, respond.data_policy_time.toLong())
                }
            }

            override fun onFail(code: Int, response: String?) {

            }

        }, value.toString()
        )
    }

    /**
     * No scheduler is given, so RxJava's Observable.timer emits on its computation scheduler.
     * Calling this again overwrites mRatingDispose without disposing the earlier timer.
     */
    private fun startAppRatingDispose(delayTime: Long) {
        mRatingDispose = Observable.timer(delayTime, TimeUnit.SECONDS)
            .subscribe {
                mShowAppRatingDialog.setLiveDataValue(true)
            }
    }

    /**
     * The handle is cleared only when it was still active; an already-disposed handle is left in
     * the field.
     */
    private fun stopAppRatingDispose() {
        mRatingDispose?.let {
            if (!it.isDisposed) {
                it.dispose()
                mRatingDispose = null
            }
        }
    }

    private fun stopBadReviewDispose() {
        mBadReviewDispose?.let {
            if (!it.isDisposed) {
                it.dispose()
                mBadReviewDispose = null
            }
        }
    }

    /**
     * Null is logged and ignored, so the previous group list stays published. The state is
     * recomputed against the current device list.
     */
    private fun updateDeviceGroupList(deviceGroupList: List<DeviceGroup<Device>>?) {
        deviceGroupList ?: kotlin.run {
            LogUtil.d(TAG, "groupList == null")
            return
        }
        mDeviceGroupList.setLiveDataValue(deviceGroupList)
        updateDeviceState(mDeviceList.value, deviceGroupList)
    }

    /**
     * Besides publishing the list and recomputing the state, this attaches mDataReceive to every
     * device not seen before. A device dropped from a later list keeps its observer until
     * onCleared.
     */
    private fun updateDeviceList(deviceList: List<Device>?) {
        deviceList ?: kotlin.run {
            LogUtil.d(TAG, "deviceList == null")
            return
        }
        LogUtil.d(TAG, "-----deviceList size = ${deviceList.size}")

        // 更新DeviceListLivaData 的数据
        mDeviceList.setLiveDataValue(deviceList)
        updateDeviceState(deviceList, mDeviceGroupList.value)
        deviceList.forEach {
            if (!mDataReceiverObserverList.contains(it)) {
                it.registerDataChangeObserver(mDataReceive)
                mDataReceiverObserverList.add(it)
            }
        }
    }

    /**
     * Empty and null count the same. No devices and no groups gives DATA_EMPTY. Devices without
     * groups gives GROUP_EMPTY. Any group present gives HAVE_DATA, even when the device list is
     * empty.
     */
    private fun updateDeviceState(deviceList: List<Device>?, groupList: List<DeviceGroup<Device>>?) {
        if (deviceList.isNullOrEmpty() && groupList.isNullOrEmpty()) {
            mDeviceDataState.setLiveDataValue(DeviceDataState.DEVICE_DATA_STATE_DATA_EMPTY)
            return
        }

        if (groupList.isNullOrEmpty()) {
            mDeviceDataState.setLiveDataValue(DeviceDataState.DEVICE_DATA_STATE_GROUP_EMPTY)
            return
        }
        mDeviceDataState.setLiveDataValue(DeviceDataState.DEVICE_DATA_STATE_HAVE_DATA)
    }

    private var mPromptManager: PromptManager? = null
    private var mPromptProductCode: String? = null

    /**
     * 清空刷新数据监听
     */
    fun clearRefreshData() {
        // Lowers the refresh flag that onFailed raises, so the view can treat each raise as one
        // redraw request.
        mRefreshAdapter.setLiveDataValue(false)
    }

    /**
     * Copies the pushed voice-pack fields into the command model; size, id and version are
     * converted with toInt().
     */
    private fun customVoiceBeanToVoicePackage(customVoiceBean: CustomVoiceBean): VoicePackage {
        val vp = VoicePackage()
        vp.size = customVoiceBean.size.toInt()
        vp.id = customVoiceBean.id.toInt()
        vp.url = customVoiceBean.url
        vp.md5 = customVoiceBean.md5
        vp.version = customVoiceBean.version.toInt()
        return vp
    }

    /**
     * Only AIOT devices that expose an OTA status service are queried, one request per device.
     */
    private fun getAIOTUpdateList() {
        val deviceList = mDeviceList.value
        if (deviceList.isNullOrEmpty()) {
            return
        }
        deviceList.forEach {
            if (it is AIotDevice) {
                if (it.otaStatusService != null) {
                    queryDeviceOTAState(it.id)
                }
            }
        }
    }

    /**
     * The message red dot is set only on res_code 1, to whether any red-dot entries came back;
     * other replies leave it unchanged.
     */
    fun getNotificationList() {
        RetrofitHelper.loadMainMenuRedDot(
            object : com.dortevex.core.netscene.SimpleNetCallback<MainMenuRedDotResponse>() {
                override fun onSuccess(respond: MainMenuRedDotResponse?) {
                    super.onSuccess(respond)
                    respond ?: return
                    if (respond.res_code == 1) {
                        mShowMessageRedDot.setLiveDataValue(!respond.red_dots.isNullOrEmpty())
                    }
                }
            }
        )
    }

    /**
     * The page URL comes from the "BUNDLE" extra when present, otherwise from a top-level extra.
     * The click is reported first, then the battery error form opens with that URL and a title
     * derived from it. An empty value does nothing.
     */
    private fun handleBatterySCPack(intent: Intent) {
        val bundle = intent.getBundleExtra("BUNDLE")
        val title = bundle?.getString("BatterySCInfo") ?: intent.getStringExtra("BatterySCInfo")
        if (!title.isNullOrEmpty()) {
            HashMap<String, Any>().apply {
                this["module"] = "PUSH"
                //点击
                this["type"] = 0
                this["name"] = "PUSH_SC_CLICK"
                this["time"] = System.currentTimeMillis()
                EufyEventReport.reportEvents(this)
            }

            Bundle().apply {
                putString("url", title)
                putString("title", BatteryScErrorDataUtil.getWebViewTitle(title))
                Utils.startActivity("/robovac/control_panel/battery_s1_error_handing_form", this)
            }

        }
    }

    /**
     * The bean comes from a parcelable in the "BUNDLE" extra, or else is built from the FCM
     * intent. The result is acted on only when its userId equals the stored uid.
     */
    private fun handleVoicePack(intent: Intent) {
        val customVoiceBean: CustomVoiceBean = intent.getBundleExtra("BUNDLE")?.getParcelable("CUSTOM_VOICE")
            ?: PushMessageHandler.handlerFcmCustomVoicePack(intent)

        if (EufySpHelper.getUid(mContext) == customVoiceBean.userId) {
            if (customVoiceBean.isComposeSuccess) {
                handlerCustomVoiceComposeResult(customVoiceBean)
            } else {
                mShowCustomVoiceComposeFailDialog.setLiveDataValue(true)
            }
        }


    }

    /**
     * Nothing happens when no target device id is stored. The robots that get the pack must match
     * the pushed product family: inertial-with-map products go only to inertial-with-map robots,
     * and any other product goes only to Tuya dual-support robots.
     */
    private fun handlerCustomVoiceComposeResult(customVoiceBean: CustomVoiceBean) {
        val deviceId = EufySpHelper.getCustomVoicePackDeviceId(mContext)
        if (deviceId.isEmpty()) {
            return
        }
        val productCode = customVoiceBean.productCode
        val isInertialRobovacProduct = ProductTypeUtils.isInertialWithMapRobovacProduct(productCode)

        val robovacList: List<RobovacT2190> = deviceId.mapNotNull {
            DeviceManager.getInstance().getDeviceById(it)
        }.filter {
            //只有T2190 和 惯性建图设备可以下发语音
            ((isInertialRobovacProduct && ProductTypeUtils.isInertialWithMapRobovacProduct(it.productCode)
                    || (!isInertialRobovacProduct && ProductTypeUtils.isTuyaAndSupportDualProduct(it.productCode))))
        }.map {
            it as RobovacT2190
        }

        if (robovacList.isEmpty()) {
            return
        }

        // One offline robot blocks the whole send and shows the offline dialog instead; otherwise
        // each matching robot gets its own command.
        if (robovacList.any { !it.isOnline }) {
            mShowCustomVoiceDeviceOfflineDialog.setLiveDataValue(true)
        } else {
            for (i in robovacList.indices) {
                sendLanguageCmd(robovacList, i, customVoiceBean)
            }
        }
    }

    /**
     * The loading time is saved before the command is sent. Success and failure are both reported
     * for every robot.
     */
    private fun sendLanguageCmd(robovacList: List<RobovacT2190>, index: Int, customVoiceBean: CustomVoiceBean) {
        val deviceItem = robovacList[index]
        EufySpHelper.saveVoiceLoadingTime(mContext, deviceItem.id, customVoiceBean.id.toInt())
        deviceItem.controller.setLanguage(customVoiceBeanToVoicePackage(customVoiceBean),
            object : ICmdCallback {
                override fun onSuccess() {
                    LogUtil.d(TAG, "sendLanguageCmd onSuccess")
                    reportCustomVoiceBigData(customVoiceBean.id, true)
                    // The downloading dialog depends only on the callback of the last robot in the
                    // list. With three robots it appears when index 2 succeeds, whatever happened
                    // to indexes 0 and 1, and the stored device id becomes empty.
                    if (index == robovacList.size - 1) {
                        mShowCustomVoiceDownloadingDialog.setLiveDataValue(true)
                        mCustomVoiceDeviceId = if (robovacList.size == 1) robovacList[0].id else ""
                    }
                }

                override fun onError(errorCode: String?, errorMsg: String?) {
                    LogUtil.d(TAG, "sendLanguageCmd onError errorCode = $errorCode errorMsg = $errorMsg")
                    reportCustomVoiceBigData(customVoiceBean.id, false)
                }
            })
    }

    /**
     * Requires a logged-in Tuya user and a non-empty device list. Tuya-type devices with an OTA
     * status service are queried one by one; the rest are batched by id for TuyaNetworkHelper.
     */
    fun getTuyaUpdateList() {
        //获取所有的dev_id到字符串，传给服务器查询
        val deviceList = mDeviceList.value
        if (deviceList.isNullOrEmpty()) {
            return
        }
        if (LibTuyaUser.getInstance().isLoggedIn) {
            val builder = StringBuilder()
            // The size check runs before each append, so full batches of 10 are sent and the
            // remainder goes out after the loop. For example, 23 batched devices give three
            // requests of 10, 10 and 3 ids, each id followed by a comma.
            var count = 0
            deviceList.forEach {
                if (it is TuyaRobovac || it is ITuyaDevice || it is WetDryVacCleaner || it is TuyaMopping) {
                    if (it.otaStatusService != null) {
                        queryDeviceOTAState(it.id)
                    } else {
                        // 每10个设备查询一次
                        if (count == 10) {
                            val devids = builder.toString()
                            val substring = devids.substring(0, devids.length)
                            TuyaNetworkHelper.getUpgradeList(substring, mTuyaUpgradeListCallback)
                            builder.clear()
                            count = 0
                        }
                        builder.append(it.id)
                        builder.append(",")
                        count++
                    }
                }
            }

            // Sends the final partial batch; an empty builder means every id was already sent or
            // none qualified.
            val devids = builder.toString()
            if (devids.isNotEmpty()) {
                val substring = devids.substring(0, devids.length)
                LogUtil.d(TAG, "getTuyaUpgradeList， devIds = $substring")
                TuyaNetworkHelper.getUpgradeList(substring, mTuyaUpgradeListCallback)
            }
        }
    }

    /**
     * Recomputes both menu red dots from the current devices and stored flags; it can be called
     * again after those flags change.
     */
    fun initRedDot() {
        LogUtil.d(
            TAG, "isShowEufyLab = ${VoicePackHelp.isShowEufyLab(DeviceManager.getInstance().devices)}" +
                "  hasEufyLabNewTips = ${EufySpHelper.hasEufyLabNewTips(mContext)}"
        )
        // Both conditions must hold: the lab entry must be visible for the current DeviceManager
        // devices, and new lab tips must be flagged.
        mShowLabRedDot.setLiveDataValue(
            VoicePackHelp.isShowEufyLab(DeviceManager.getInstance().devices) && EufySpHelper.hasEufyLabNewTips(
                mContext
            )
        )
        // The warranty dot shows while the quality-assurance cards are enabled and their red-point
        // flag is not yet set.
        mShowWarrantyRedDot.setLiveDataValue(
            CaringControlUtils.isShowQualityAssuranceCardsAndReturns() && !EufySpHelper.getQualityCardRedPointFlag(
                mContext
            )
        )

    }

    /**
     * Detaches the list listener and every per-device observer added by updateDeviceList.
     */
    override fun onCleared() {
        super.onCleared()
        DeviceManager.getInstance().removeListChangeListener(mDeviceListListener)
        mDataReceiverObserverList.forEach {
            it.unregisterDataChangeObserver(mDataReceive)
        }
    }

    /**
     * Routes a notification intent by its "EVENT_TYPE" extra. VOICE_INTEGRATE, BatterySC and
     * BetaSurvey are handled without a device id. Every later branch needs "DEVICE_ID", and most
     * also need the device to be known to DeviceManager.
     */
    fun operationNotification(intent: Intent?) {
        LogUtil.d(this, "operationNotification")
        intent ?: return

        val deviceId = intent.getStringExtra("DEVICE_ID")
        val eventType = intent.getStringExtra("EVENT_TYPE")
        LogUtil.d(this, "operationNotification extras:${intent.extras}")
        LogUtil.d(this, "operationNotification deviceId:$deviceId,eventType:$eventType")
        if (eventType.isNullOrEmpty()) return
        if (eventType == "VOICE_INTEGRATE") {
            handleVoicePack(intent)
            return
        } else if (eventType == "BatterySC") {
            //处理电池s1数据上传的异常
            handleBatterySCPack(intent)
            return
        } else if (eventType == "BetaSurvey") {//Beta Tester调研
            Utils.startActivity("/help/question_index", Bundle().apply {
                putInt("question_type", 1001)
            })
            return
        }

        // From here on a missing device id drops the notification; the final else branch is
        // reached only with an id present.
        if (deviceId.isNullOrEmpty()) return

        when (eventType) {
            "VOICE_UPGRADE" -> {
                val deviceItem = DeviceManager.getInstance().getDeviceById(deviceId) ?: return
                ARouterUtils.startActivity("/robovac/voice_setting", deviceItem.id)
            }
            "EXCEPTION" -> {
                // The exception code is read from the "BUNDLE" extra first, then from the
                // top-level extras. The device may be unknown here, and a null product code then
                // makes initPromptManager bail out.
                var errorCode: String? = null
                val deviceItem = DeviceManager.getInstance().getDeviceById(deviceId)
                val productCode: String? = deviceItem?.getProductCode()
                val bundle = intent.getBundleExtra("BUNDLE")
                bundle?.let {
                    errorCode = it.getString("EXCEPTION_TYPE")
                }
                val extras = intent.extras
                if (null == errorCode && null != extras) {
                    errorCode = extras.getString("EXCEPTION_TYPE")
                }
                LogUtil.d(this, "operationNotification productCode:$productCode ,errorCode:$errorCode")
                // An existing prompt manager is reused only for the same product code as the
                // previous exception; otherwise a new one is built behind the loading dialog.
                if (mPromptManager == null) {
                    mLoadingDialog.show()
                    initPromptManager(deviceId, productCode, errorCode)
                } else if (productCode == mPromptProductCode) {
                    parseExceptionNotification(errorCode)
                } else {
                    mLoadingDialog.show()
                    initPromptManager(deviceId, productCode, errorCode)
                }
                // Recorded even when initPromptManager rejected the input, so the next exception
                // for the same product goes through initPromptManager again only if the manager is
                // null.
                mPromptProductCode = productCode
            }
            "EXCEPTIONT2262_77" -> {
                DeviceManager.getInstance().getDeviceById(deviceId) ?: return
                Bundle().apply {
                    putString("product_code", "T2262_77")
                    putString("deviceId", deviceId)
                    Utils.startActivity("/help/feedback", this)
                }
            }
            "WETVAC_STATUS" -> {
                val deviceItem = DeviceManager.getInstance().getDeviceById(deviceId) ?: return
                CommonDeviceSwitchClass.entryToDetailDeviceMainCtrolActivity(deviceItem, false)
            }

            "ACCESSORIES" -> {
                val deviceItem = DeviceManager.getInstance().getDeviceById(deviceId) ?: return
                // The accessories list opens only when caring is enabled or the device's product
                // supports maintenance.
                if (!CaringControlUtils.isShowCaring() &&
                    !ProductTypeUtils.isSupportMaintenance(deviceItem.productCode)
                ) {
                    return
                }
                val deviceIds = arrayOf(deviceId)
                val bundleDevice = Bundle().apply {
                    putStringArray("deviceIds", deviceIds)
                    putString("preActivity", "DeviceSetting")
                }
                Utils.startActivity("/setting/accessories/list", bundleDevice)
            }
            else -> {
                // Every unrecognised event type with a device id lands on the messages screen.
                Utils.startActivity("/messages/main")
            }
        }
    }

    /**
     * Runs the Tuya and AIOT OTA checks over the device list currently published; an empty list
     * makes both return early.
     */
    fun queryDeviceUpdateList() {
        getTuyaUpdateList()
        getAIOTUpdateList()
    }

    /**
     * With showLoading true, the spinner goes on and the product list is fetched again. The
     * device-list state moves to in-progress, and the result comes back through
     * mDeviceListListener.
     */
    fun refreshDeviceData(showLoading: Boolean) {
        if (showLoading) {
            mShowLoadingView.setLiveDataValue(true)
            getProductsList()
        }

        mGetDeviceListState.setLiveDataValue(CommonState.COMMON_STATE_ING)
        DeviceManager.getInstance().queryDevicesAndGroups()
    }

    /**
     * Prefers the published user and falls back to the stored one when none has been published
     * yet.
     */
    private val userBeanValue: UserBean
        get() = mUserBean.value ?: UserBean.getUserBean()

    /**
     * Emits only on a real change, so observers do not re-run theme handling for the same value.
     */
    fun setDarkMode(darkMode: Boolean) {
        if (darkMode != mDarkModeChange.value) {
            mDarkModeChange.setLiveDataValue(darkMode)
        }
    }

    /**
     * Records the current home banner as not to be shown for this user, then clears it and deletes
     * the stored ad of that show_type. The show flag is set false even when no ad was held.
     */
    fun setDeviceAdvertisementNoShow() {
        LogUtil.d(TAG, "---setDeviceAdvertisementNoShow---")
        deviceAdvertisementValue?.let {
            RenveVikGaEventImpl.reportAdvertPageClosed(it.adverId.toString())
            // This saved flag is what onBannerAdvertisement reads, so the same ad stays hidden
            // when data is reloaded.
            EufySpHelper.saveBannerShouldShow(
                mContext, userBeanValue.id, it.adverId, it.show_type, false
            )
            mDeviceAdvertisement.setLiveDataValue(null)
            //删除对应条目
            Advertisement.deleteUserAdvertisementByType(it.show_type)
        }
        mDeviceAdvertisementShow.setLiveDataValue(false)
    }

    fun setLanguageString(language: String) {
        if (language != mLanguageChange.value) {
            mLanguageChange.setLiveDataValue(language)
        }
    }

    private var mLocationDeviceId = ""
    fun setLocationDeviceId(deviceId: String) {
        mLocationDeviceId = deviceId
    }

    /**
     * Same dismissal as the home banner, but for the "me" page ad, and it also sends a referral
     * cancel report with type 1.
     */
    fun setMineAdvertisementNoShow() {
        meAdvertisementValue?.let {
            EufyAdvertHelper.recordGaEventLog(it.adverId.toString())

            ReferralHelper.advertisementCancelReport(
                1,
                it.adverId
            )
            EufySpHelper.saveBannerShouldShow(
                mContext, userBeanValue.id, it.adverId, it.show_type, false
            )
            mMeAdvertisement.setLiveDataValue(null)
            //删除对应条目
            Advertisement.deleteUserAdvertisementByType(it.show_type)
        }
        mMeAdvertisementShow.setLiveDataValue(false)
    }

    fun setNetConnectState(value: Boolean) {
        mNetConnectState.setLiveDataValue(value)
    }

    /**
     * The score is stored before the timer starts, so the dialog can read it through
     * getRatingScore when it opens 200 ms later.
     */
    fun startBadReviewDispose(ratingScore: Int) {
        mRatingScore = ratingScore
        mBadReviewDispose = Observable.timer(200, TimeUnit.MILLISECONDS)
            .subscribe {
                mShowAppBadReviewDialog.setLiveDataValue(true)
            }
    }

    /**
     * Cancels both pending dialog timers; call it when the screen stops so that neither dialog
     * fires later.
     */
    fun stopDisposable() {
        stopAppRatingDispose()
        stopBadReviewDispose()
    }

    /**
     * Re-reads the stored user, for example after profile data changed elsewhere.
     */
    fun updateUserBean() {
        mUserBean.setLiveDataValue(UserBean.getUserBean())
    }

    companion object {
        /** Starts the AIOT SDK for the signed-in user, in the build flavour's environment. */
        @JvmStatic
        fun startAiotSdk(context: Context) {
            // Flavors "env_qa" and "env_monkey_qa" map to QA, "env_online" and "env_online_log"
            // map to MP, and any other flavor falls back to CI.
            val aiotEnv = when (BuildEnv.currentFlavor) {
                "env_qa" -> AIOTEnv.QA
                "env_online_log" -> AIOTEnv.MP
                "env_monkey_qa" -> AIOTEnv.QA
                "env_online" -> AIOTEnv.MP
                else -> AIOTEnv.CI
            }
            // With no stored user, the SDK is initialised with the China-region flag false and an
            // empty user id.
            AIOTDeviceSdk.instanceLazy.init(context, "eufy_home", aiotEnv,
                UserBean.getUserBean()?.isChinaRegionMobileUser() ?: false,
                UserBean.getUserBean()?.id ?: "", object : AIOTInitListener {
                    // The SDK gets its token through the domain service's requestToken call as an
                    // Observable.
                    override fun getAiotTokenUid(): Observable<TokenResponseBean> {
                        return RetrofitManager.createService(IDomainService::class.java)
                            .requestToken()
                    }

                    override fun getLogService(): ILogService? {
                        return LogServiceImpl()
                    }
                })
        }
    }
}
