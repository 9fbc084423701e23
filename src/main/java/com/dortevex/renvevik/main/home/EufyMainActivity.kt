/*
 * Hosts the two-tab home screen, swapping a device fragment and a profile fragment under a bottom
 * tab bar and keeping the chosen tab in mIndex. The base activity's hooks drive setup:
 * initLayoutView creates the view model and binding, and initialize builds the menu, registers the
 * language and connectivity receivers and starts the invite helper. initObserver ties view-model
 * LiveData to dialogs, the tab badge and restarts. Language and dark-mode changes flow into the
 * view model and come back as either a tab rebuild or a full self-restart, with the tab index
 * carried over through the companion's mCacheIndex.
 */
package com.dortevex.renvevik.main.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dranetor.ui.fragment.home.NaviMenuItem
import com.dranetor.utils.manager.LauncherManager
import com.dranetor.ui.widget.tab.BottomTabView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.dortevex.renvevik.commonmodule.darkmode.SkinEngine
import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.basiccomp.utils.NetworkUtils
import com.solnetec.novice_guidance.amazon_nps_review.dialogs.NPSAmazonReviewDialog
import com.solnetec.novice_guidance.amazon_nps_review.utils.NPSViewUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.BuildEnv
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.R
import com.dortevex.renvevik.advert.EufyAdvertHelper
import com.dortevex.renvevik.commonmodule.base.vm.EufyBaseActivity
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.commonmodule.utils.DialogUtil
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil
import com.dortevex.renvevik.databinding.ActivitySolneTecMainBinding
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.helper.AmazonInviteHelper
import com.dortevex.renvevik.gcm.AppUseTimeGAHelper
import com.dortevex.renvevik.gcm.GATrackerTools
import com.dortevex.renvevik.main.home.mine.HomeMineFragment
import com.dortevex.renvevik.main.home_new.device.MainDeviceFragment
import com.dortevex.renvevik.main.rating.RatingAction
import com.dortevex.renvevik.main.rating.rating_utils.RatingDialogUtils
import com.dortevex.renvevik.main.rating.rating_utils.RatingProcessExe
import com.dortevex.renvevik.utils.ProductsConstantsUtils
import com.dortevex.renvevik.widget.helper.WidgetHelper

@Route(path = "/main/device_list")
class EufyMainActivity : EufyBaseActivity() {

    /**
     * Set by registerReceiverList and cleared by unregisterReceiverList, so onDestroy unregisters
     * only after registration ran; the platform unregisterReceiver throws IllegalArgumentException
     * for a receiver that was never registered.
     */
    private var mHasRegisterReceive = false
    /**
     * Created once in showAppRatingDialog and reused; the same instance is also handed to
     * RatingProcessExe when the bad-review flag fires.
     */
    private var mRatingDialog: Dialog? = null
    private var mAmazonInviteHelper: AmazonInviteHelper? = null

    private lateinit var mViewModel: EufyMainVModel
    private lateinit var mBinding: ActivitySolneTecMainBinding
    /**
     * Language code last applied, such as "en" or "ar"; the languageChange observer compares it
     * with the new code to choose between a full restart and a tab rebuild.
     */
    private var curLanguage = ""
    /**
     * Pushes the current connected state into the view model on each platform connectivity
     * broadcast; it reads the lateinit mViewModel, so it must only be registered after that field
     * is set.
     */
    private val mNetBroadcastReceive = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mViewModel.setNetConnectState(NetworkUtils.isNetworkConnected())
        }
    }

    /**
     * Reports the configured locale's language code to the view model, which feeds languageChange,
     * then applies that locale to this activity.
     */
    private val mLanguageChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mViewModel.setLanguageString(LanguageUtil.getConfiguredLocale(context).language)
            LanguageUtil.applyLocale(this@EufyMainActivity)
        }
    }
    private var mLanguageBroadcastManager: LocalBroadcastManager? = null

    /**
     * Tab descriptors in display order; a position in this list is the tab index used by
     * showFragment, mIndex and the badge.
     */
    private var mFragmentPageList: MutableList<NaviMenuItem> = arrayListOf()
    /**
     * Selected tab, 0 for home and 1 for profile; copied into mCacheIndex before a restart.
     */
    private var mIndex = 0
    /**
     * Dark-mode state the current UI was built with; checkDarkModeConfigChanged compares the
     * stored preference against it.
     */
    private var isDarkMode: Boolean = false
    /**
     * Builds both menu items fresh on each call, marking the one at mIndex as selected, then
     * clears the tab view and re-adds them. Each click listener resolves its tab with indexOf on
     * the current list, so clicks map onto the newest items after a rebuild.
     */
    private fun initMenu() {
        with(mBinding.bottomTabView) {
            setDarkMode(EufySpHelper.isDarkMode(currentActivity))
            mFragmentPageList = arrayListOf(
                NaviMenuItem(
                    0,
                    getString(com.dortevex.renvevik.R.string.tab_home),
                    MainDeviceFragment::class.java,
                    true,
                    NaviMenuItem.getMenuId(0),
                    "home/gifl_solnetec_tab_home.pag",
                    "home/gifd_solnetec_tab_home.pag",
                    0,
                    0,
                    mIndex == 0
                ),
                NaviMenuItem(
                    1,
                    getString(com.dortevex.renvevik.R.string.tab_profile),
                    HomeMineFragment::class.java,
                    true,
                    NaviMenuItem.getMenuId(1),
                    "home/gifl_solnetec_tab_mine.pag",
                    "home/gifd_solnetec_tab_mine.pag",
                    0,
                    0,
                    mIndex == 1
                )
            )
            // Clearing first keeps repeated calls, as from recreateFragment, from stacking
            // duplicate tabs.
            removeAllItems()
            for (item in mFragmentPageList) {
                addMenuItem(item, object : BottomTabView.OnMenuClickListener {
                    override fun onItemClick(view: View, item: NaviMenuItem) {
                        showFragment(mFragmentPageList.indexOf(item))
                    }

                })
            }
        }
    }

    override fun initBundle(savedInstanceState: Bundle?) {
        super.initBundle(savedInstanceState)
        // The launch intent is treated as a possible notification only on a fresh launch; when
        // saved state is restored it is not acted on again.
        finishActivityTaskAndOperationNotification(savedInstanceState == null)
    }

    /**
     * 从通知跳转过来，本activity 不刷新 等mqtt 链接成功后再进行详情跳转
     */
    private fun finishActivityTaskAndOperationNotification(isOperationNotification: Boolean) {
        LogUtil.d(logTag, isOperationNotification.toString())
        if (isOperationNotification) {
            val mqttInitSuccess = DeviceManager.getInstance().mqttInitSuccessLiveData
            val value: Boolean? = mqttInitSuccess.value
            LogUtil.d(
                logTag,
                "mqttInitSuccess = ${mqttInitSuccess.value}, isOperationNotification = $isOperationNotification"
            )
            // If MQTT init has already reported true, the intent goes to the view model at once; a
            // null or false value defers it to the observer below.
            if (value != null && value) {
                LogUtil.d(logTag, "operationIfFromNotification")
                mViewModel.operationNotification(intent)
            } else {
                // Observes with this activity as lifecycle owner; false values keep waiting, and
                // the first true while the activity is not finishing removes the observer before
                // forwarding, so the intent is passed on at most once.
                mqttInitSuccess.observe(this, object : Observer<Boolean> {
                    override fun onChanged(aBoolean: Boolean) {
                        LogUtil.d(
                            logTag,
                            "finishActivityTaskAndOperationNotification() onChanged().operationIfFromNotification aBoolean = $aBoolean, mIfActivityPause = ${this@EufyMainActivity.isFinishing}"
                        )
                        if (aBoolean && !this@EufyMainActivity.isFinishing) {
                            LogUtil.d(
                                logTag,
                                "finishActivityTaskAndOperationNotification() onChanged().operationIfFromNotification"
                            )
                            mqttInitSuccess.removeObserver(this)
                            mViewModel.operationNotification(intent)
                        }
                    }
                })
            }
        }
    }

    /**
     * Hides every fragment, then either adds the selected tab's fragment, created lazily on the
     * first visit and tagged with its class name, into ext_container or shows the existing one,
     * all in one committed transaction. mIndex is updated here, and an index outside 0..size-1
     * throws from the list lookup.
     */
    private fun showFragment(index: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        hideFragments(fragmentTransaction)
        mIndex = index
        val naviMenuItem = mFragmentPageList[index]
        if (naviMenuItem.getFragment() == null) {
            naviMenuItem.getOrCreateFragment()
            fragmentTransaction.add(
                com.dortevex.renvevik.R.id.ext_container, naviMenuItem.getFragment()!!,
                naviMenuItem.getFragment()!!.javaClass.name
            )
        } else {
            fragmentTransaction.show(naviMenuItem.getFragment()!!)
        }
        fragmentTransaction.commit()
    }

    private fun hideFragments(fragmentTransaction: FragmentTransaction) {
        // Hides every fragment the manager holds, not only those reached through the tab list.
        supportFragmentManager.fragments.forEach {
            fragmentTransaction.hide(it)
        }
    }

    /**
     * Returns true only when a stored user exists; otherwise it sends an analytics event tagged
     * "UserBeanNULL" and returns false.
     */
    override fun initData(): Boolean {
        var register = false
        UserBean.getUserBean()?.let {
            register = true
        } ?: run {
            register = false
            GATrackerTools.getInstance().sendGATracker(
                "MainDeviceListActivity",
                "initData",
                "UserBeanNULL",
                ""
            )
        }
        return register
    }


    override fun initLayoutView() {
        // Scoped to this activity, so the view model survives configuration changes but not
        // recreateActivity, which starts a new activity instance.
        mViewModel = ViewModelProvider(this).get(EufyMainVModel::class.java)
        mBinding = ActivitySolneTecMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initObserver() {
        mViewModel.languageChange.observe(this) {
            LogUtil.msg(it)
            // Switching to or from "ar" restarts the whole activity, while any other switch only
            // rebuilds the tabs; for example "en" to "de" rebuilds, "en" to "ar" or "ar" to "de"
            // restarts.
            if (curLanguage == "ar" || it == "ar") {
                recreateActivity()
            } else {
                recreateFragment()
            }
            curLanguage = it
        }
        // Updates the tab bar and the cached flag, then restarts so the new theme is applied to
        // the whole screen.
        mViewModel.darkModeChange.observe(this) {
            LogUtil.msg("dark")
            mBinding.bottomTabView.setDarkMode(it)
            isDarkMode = it
            recreateActivity()
        }
        mViewModel.showCustomVoiceDeviceOfflineDialog.observe(this) {
            if (it == true) {
                showCustomVoiceOfflineDialog()
            }
        }
        mViewModel.showCustomVoiceDownloadingDialog.observe(this) {
            if (it == true) {
                showCustomVoiceDownloadingDialog()
            }
        }
        mViewModel.showCustomVoiceComposeFailDialog.observe(this) {
            if (it == true) {
                showCustomVoiceComposeFailDialog()
            }
        }

        // Each of the three red-dot observers passes its own new value plus the other two current
        // values; null emissions are skipped.
        mViewModel.showLabRedDot.observe(this) {
            it?.run {
                showRedDot(showLab = it, showMessage = mViewModel.showMessageRedDot.value,mViewModel.showWarrantyRedDot.value)
            }
        }

        mViewModel.showWarrantyRedDot.observe(this) {
            it?.run {
                showRedDot(showLab = mViewModel.showLabRedDot.value, showMessage = mViewModel.showMessageRedDot.value,showWarranty = it)
            }
        }

        mViewModel.showMessageRedDot.observe(this) {
            it?.run {
                showRedDot(showLab = mViewModel.showLabRedDot.value, showMessage = it,mViewModel.showWarrantyRedDot.value)
            }
        }

        mViewModel.showAppRatingDialog.observe(this, Observer {
            if (it == true) {
                // While an invite is pending, this emission shows no rating dialog.
                if (mAmazonInviteHelper?.isInviteNeeded() == true) {
                    //亚马逊评价
                } else {
                    showAppRatingDialog()
                }
            }
        })
        mViewModel.showAppBadReviewDialog.observe(this) {
            if (it == true) {
                RatingProcessExe.showRatingDialog(
                    this,
                    mViewModel.getRatingScore(),
                    mRatingDialog
                )
            }
        }

        mViewModel.npsShowBean.observe(this, Observer { bean ->
            bean?.let {
                // The dialog appears only when the bean's is_popup is true; a null bean is
                // ignored.
                if (!bean.is_popup) {
                    LogUtil.d(logTag, "not need show nps dialog.")
                } else {
                    NPSAmazonReviewDialog.newInstance(this, bean).show()
                }
            }
        })

        // 监听桌面widget刷新事件
        LiveEventBus.get("eventRefreshWidget", Boolean::class.java).observe(this) {
            // A true event asks the home-screen widget to refresh and then closes this activity;
            // false does nothing.
            if (it) {
                WidgetHelper.sendRefreshWidget(applicationContext)
                finish()
            }
        }
    }

    /**
     * Restores the tab index saved by recreateActivity and resets the cache to -1 so it applies
     * only once; this must come before initMenu, which marks the item at mIndex as selected.
     * curLanguage and isDarkMode capture the starting state that later changes are compared with,
     * and Utils.isChina is set only when a user exists.
     */
    override fun initialize() {
        // Static handle to the live home screen, cleared in onDestroy.
        mInstance = this
        if (mCacheIndex != -1) {
            mIndex = mCacheIndex
            mCacheIndex = -1
        }
        initMenu()
        initAmazonInvite()
        registerReceiverList()
        mViewModel.getNotificationList()
        isDarkMode = EufySpHelper.isDarkMode(this)
        curLanguage = LanguageUtil.getConfiguredLocale(currentActivity).language
        UserBean.getUserBean()?.run {
            Utils.isChina = isChinaRegionMobileUser()
        }

    }

    /**
     * The language receiver goes through LocalBroadcastManager, so only in-process broadcasts
     * reach it, while the connectivity receiver uses the platform registerReceiver;
     * unregisterReceiverList undoes both.
     */
    private fun registerReceiverList() {
        mHasRegisterReceive = true
        //语言切换
        mLanguageBroadcastManager = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.dortevex.renvevik.language_change_action")
        mLanguageBroadcastManager?.registerReceiver(mLanguageChangeReceiver, intentFilter)
        //网络监听
        val netConnIntentFilter = IntentFilter()
        //连接变化广播
        netConnIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(mNetBroadcastReceive, netConnIntentFilter)
    }

    private fun unregisterReceiverList() {
        if (mHasRegisterReceive) {
            mLanguageBroadcastManager?.unregisterReceiver(mLanguageChangeReceiver)
            unregisterReceiver(mNetBroadcastReceive)
            mHasRegisterReceive = false
        }
    }

    /**
     * Empties the tab list, rebuilds the menu with new items carrying the new language's strings,
     * then shows mIndex; showFragment hides whatever the manager holds and adds a fragment for any
     * item that has none yet.
     */
    private fun recreateFragment() {
        LogUtil.msg("123")
        with(mFragmentPageList) {
            clear()
        }
        supportFragmentManager.beginTransaction()
        initMenu()
        showFragment(mIndex)
    }

    // The status bar styles the home's fragments ask for.
    fun initStatusBar() = applyStatusBarStyle()

    fun darkStatusBar() = setDarkModeStatusBar()

    fun lightStatusBar() = setLightStatusBar()

    /**
     * mCacheIndex carries the tab index from recreateActivity into the next instance's initialize;
     * -1 means nothing is cached.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        var mInstance: EufyMainActivity? = null
        var mCacheIndex = -1
    }


    /***
     * 切换语言或暗黑模式后重建页面
     */
    fun recreateActivity() {
        LogUtil.msg("123")
        // Saved statically because the new instance starts with mIndex at 0.
        mCacheIndex = mIndex
        val intent = intent
        // Restarts with this activity's own intent; the no-animation flag plus
        // overridePendingTransition(0, 0) after both finish and startActivity suppress the exit
        // and enter animations.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // Back asks for confirmation instead of leaving. On confirm, and only when not a
        // monkey-test run, it may switch the launcher entry, reports usage time, resets
        // DeviceManager, and exits the app only if no launcher switch happened; cancel just closes
        // the dialog.
        EufyDialog.Builder().apply {
            setDescribeText(com.dortevex.renvevik.R.string.dev_list_exit_app_hint)
            setRightBtnText(com.dortevex.renvevik.R.string.common_yes)
            setLeftBtnText(com.dortevex.renvevik.R.string.common_cancel)
            setListener(object : EufyDialog.SimpleEufyDialogClickListener() {
                override fun onRightBtnClick(eufyDialog: EufyDialog?, view: View?) {
                    super.onRightBtnClick(eufyDialog, view)
                    if (!BuildEnv.sIsMonkey) {
                        val hasSwitchIcon = checkAndChangeLauncherIcon()
                        //退出之前发送时长统计
                        AppUseTimeGAHelper.getInstance().reportAppUseTime()
                        DeviceManager.getInstance().reset()
                        if (!hasSwitchIcon) {
                            AppActivityManager.getAppActivityManager().AppExit(this@EufyMainActivity)
                        }
                    }

                }
            })
        }.builder(this@EufyMainActivity).show()
    }

    //换图标和退出，如果同时则退出之前换图标
    private fun checkAndChangeLauncherIcon(): Boolean {
        // Returns true only when no device matches the wet/dry product check and the current
        // launcher entry is MachWelcomeActivity, after switching it to WelcomeActivity. An empty
        // device list counts as no match.
        val deviceList = DeviceManager.getInstance().devices
        val containWAD = if (CollectionUtils.isNotEmpty(deviceList)) {
            deviceList.any { com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils.isTuyaWetDryVacCleanerProduct(it.productCode) }
        } else {
            false
        }
        if (!containWAD) {
            if (LauncherManager.getLauncher(currentActivity) == "com.dortevex.renvevik.main.MachWelcomeActivity") {
                LauncherManager
                    .switchLauncher(currentActivity, "com.dortevex.renvevik.main.WelcomeActivity")
                return true
            }
        }
        return false
    }


    override fun onDestroy() {
        // Clears the static handle, unregisters receivers through the flag check, releases the
        // invite helper and deinitializes the advert helper.
        super.onDestroy()
        mInstance = null
        unregisterReceiverList()
        releaseAmazonInvite()
        EufyAdvertHelper.getInstance().deInit()
    }

    override fun onNewIntent(intent: Intent?) {
        // An intent reaching this running instance closes the other activities and is forwarded as
        // a possible notification; a non-empty FIND_DEVICE_ID extra also tells the view model
        // which device to locate, and a null intent skips that lookup.
        super.onNewIntent(intent)
        finishAllActivities(true)
        mViewModel.operationNotification(intent)
        //定位到指定设备
        intent?.getStringExtra("FIND_DEVICE_ID")?.run {
            if (isNotEmpty()) {
                mViewModel.setLocationDeviceId(this)
            }
        }
    }

    override fun onResume() {
        // Every resume re-shows the current tab, refreshes the user and catches a dark-mode
        // preference change made while away from this screen.
        super.onResume()
        showFragment(mIndex)
        mViewModel.updateUserBean()
        checkDarkModeConfigChanged()
        LiveEventBus.config().autoClear(false)
    }

    override fun onStart() {
        super.onStart()
        // Refreshes device data and shows adverts on every start; onStop calls stopDisposable as
        // its counterpart.
        mViewModel.refreshDeviceData(false)
        EufyAdvertHelper.getInstance().showAdverts(this)
    }

    override fun onStop() {
        super.onStop()
        mViewModel.stopDisposable()
    }

    /**
     * The badge goes on the last tab, index 1 with two tabs, and shows if any flag is true, with
     * null counting as false; for example lab null, message false and warranty true shows it.
     */
    private fun showRedDot(showLab: Boolean?, showMessage: Boolean?,showWarranty : Boolean? = false) {
        LogUtil.d(logTag,"showLab == $showLab  showMessage = $showMessage ,showWarranty = $showWarranty")
        mBinding.bottomTabView.setBadgeVisible(
            mFragmentPageList.size - 1,
            showLab == true || showMessage == true || showWarranty == true
        )
    }

    /**
     * Acts only when both the stored device-id set and the nickname are non-empty; retry routes
     * those ids to language selection, while cancel opens the voice pack list.
     */
    private fun showCustomVoiceComposeFailDialog() {
        val deviceId = EufySpHelper.getCustomVoicePackDeviceId(this)
        val nickname = EufySpHelper.getCustomVoicePackName(this)
        if (!deviceId.isNullOrEmpty() && !nickname.isNullOrEmpty()) {
            DialogUtil.showConfirmDialog(
                supportFragmentManager, "",
                getString(R.string.voicepack_txt_msg_syn_failed, nickname),
                getString(R.string.add_dev_fail_btn_try_again),
                getString(R.string.common_cancel), { view ->
                    routeVoiceSelectLanguage(deviceId)
                }, {
                    Utils.startActivity("/vociepack/my_voice_pack")
                }
            )
        }
    }

    /**
     * Copies the id set into an ArrayList because the bundle stores string lists under
     * "voiceUploadDeviceInfoList".
     */
    private fun routeVoiceSelectLanguage(deviceIds: Set<String>) {
        val voiceUploadDeviceInfoList = ArrayList(deviceIds) as? ArrayList<String>
        val bundle = Bundle()
        bundle.putStringArrayList(
            "voiceUploadDeviceInfoList",
            voiceUploadDeviceInfoList
        )
        Utils.startActivity("/vociepack/voice_select_language", bundle)
    }

    private fun showCustomVoiceDownloadingDialog() {
        EufyDialog.Builder().apply {
            setTitleText(getString(R.string.voicepack_txt_title_syn_succeed))
            setDescribeText(getString(R.string.voicepack_txt_msg_syn_succeed))
            setSingleBtnText(R.string.common_ok_all_caps)
            setListener(object : EufyDialog.SimpleEufyDialogClickListener() {
                override fun onSingleBtnClick(eufyDialog: EufyDialog?, view: View?) {
                    super.onSingleBtnClick(eufyDialog, view)
                    // Voice settings open only when the view model holds a non-empty device id;
                    // otherwise the button just closes the dialog.
                    val deviceId = mViewModel.customVoiceDeviceId
                    if (deviceId.isNotEmpty()) {
                        ARouterUtils.startActivity(
                            "/robovac/voice_setting",
                            deviceId
                        )
                    }
                }
            })
        }.builder(this).show()
    }

    private fun showCustomVoiceOfflineDialog() {
        EufyDialog.Builder().apply {
            setTitleText(getString(R.string.common_dialog_device_offline_title))
            setDescribeText(getString(R.string.voicepack_txt_msg_syn_offline))
            setSingleBtnText(R.string.common_ok_all_caps)
        }.builder(this).show()
    }

    /**
     * Created in initialize and released in onDestroy; the rating observer consults isInviteNeeded
     * on it.
     */
    private fun initAmazonInvite() {
        mAmazonInviteHelper = AmazonInviteHelper(this)
        mAmazonInviteHelper?.requestInvite()
    }

    private fun releaseAmazonInvite() {
        mAmazonInviteHelper?.release()
        mAmazonInviteHelper = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applies the skin theme matching the stored preference, then lets
        // checkDarkModeConfigChanged decide whether the view model must trigger a restart.
        val darkMode = EufySpHelper.isDarkMode(this)
        LogUtil.msg("onConfigurationChanged, isDarkMode -> $darkMode")
        SkinEngine.getInstance().setTheme(
            if (darkMode) R.style.ThemeDarkMode
            else R.style.ThemeLightMode
        )
        checkDarkModeConfigChanged()
    }

    private fun checkDarkModeConfigChanged() {
        val isDarkMode = EufySpHelper.isDarkMode(this)
        // Equal values do nothing, so repeated calls from onResume and onConfigurationChanged
        // cause no extra restarts; a difference reaches the darkModeChange observer, which
        // restarts.
        if (this.isDarkMode != isDarkMode) {
            mViewModel.setDarkMode(isDarkMode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 dismisses the held NPS dialog, if any, after reporting its duration.
        if (requestCode == 1) {
            NPSViewUtil.dialog?.reportDurationAndDismiss()
        }
    }

    private fun showAppRatingDialog() {
        // Creates the dialog only once. Picking a star logs RATING_SCORE with the score and passes
        // it to startBadReviewDispose, closing logs RATING_CLOSE, and every show logs
        // RATING_POPUP.
        if (mRatingDialog == null) {
            mRatingDialog =
                Dialog(currentActivity, com.dortevex.renvevik.R.style.CommonEufyDialogStyle)
        }
        val clk = object : RatingDialogUtils.IRatingStartClickedCallback {
            override fun onStarSelected(score: Int) {
                //点击了评分
                RatingAction.recordRatingEvent(true, score, "RATING_SCORE")
                mViewModel.startBadReviewDispose(score)
            }

            override fun onCloseClicked() {
                //点击了关闭
                RatingAction.recordRatingEvent(false, 0, "RATING_CLOSE")
            }
        }
        RatingDialogUtils.setupRatingDialog(
            currentActivity,
            mRatingDialog,
            clk,
            mBinding.root as ViewGroup
        )
        RatingDialogUtils.showSafely(mRatingDialog)
        LogUtil.d(logTag, "onShowRatingDialog(): show rating window.")
        RatingAction.recordRatingEvent(false, 0, "RATING_POPUP")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The system-bar drawing flag and a transparent window background are applied before
        // super.onCreate runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    com.dortevex.renvevik.R.color.transparent
                )
            )
        )
        super.onCreate(savedInstanceState)
    }
}
