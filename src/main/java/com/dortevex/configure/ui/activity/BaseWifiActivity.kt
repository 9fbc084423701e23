/*
 * Drives the Wi-Fi credential step of device network setup: the user picks an SSID from a scanned
 * list or types one by hand, enters a password, and submitWifiInput runs a chain of checks before
 * saving and moving on. The checks run in a fixed order: empty SSID, list membership, 2.4/5 GHz
 * support, empty password, length under 8, and spaces. The band check may start an asynchronous
 * scan whose receiver calls submitWifiInput again, and the confirm dialogs set flags and then
 * resubmit. When the checks pass, proceedWithInput stores the credentials and verifies tokens; any
 * missing token is fetched, and a TUYA_TOKEN_VERIFY_SUCCESS live string brings control back into
 * proceedWithInput. Subclasses supply scanning and SSID selection and report results through
 * ScanWifiCallbackListener, which refreshes the foldable list.
 */
package com.dortevex.configure.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.ui.CommonConfirmDialog
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.dranetor.ui.widget.list.adapter.SimpleCheckAdapter
import com.dranetor.ui.widget.list.bean.SimpleCheckBean
import com.dranetor.utils.bus.LiveDataBus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.ConfigNetTokenBean
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.KeyboardUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityWifiInputBinding
import com.dortevex.configure.common.callback.PasswordVisibleListener
import com.dortevex.configure.common.manager.ConfigureNetManager
import com.dortevex.configure.common.manager.ProductsManager
import com.dortevex.configure.common.manager.TuyaActivatorTokenManager
import com.dortevex.configure.ui.viewModel.ConfigureInputWifiViewModel
import com.dortevex.configure.ui.widget.WifiInputDialog
import com.dortevex.configure_aiot.AIOTTokenManager
import com.dortevex.configure_v4.ConfigNetworkManager
import com.dortevex.configure_v4.model.ConfigNetworkModel
import com.dortevex.configure_v4.strategy.BaseConfigNetworkStrategy
import com.dortevex.renvevik.configure.model.ScannedWifiInfo
import com.dortevex.core2.storage.db.DatabaseSdk
import com.dortevex.core2.storage.db.table.SaveSsidInfoV2
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.commonmodule.base.SimpleTextWatcher
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.old_configure.wifi.WiFiConnecter
import com.calverex.smart.sdk.api.IThingActivatorGetToken

/**
 *  输入wifi密码界面
 */
abstract class BaseWifiActivity : BaseActivity<ActivityWifiInputBinding, ConfigureInputWifiViewModel>() {

    // 当前配网数据
    @Autowired(name = "key_config_network_data")
    @JvmField
    var configNetworkData: ConfigNetworkModel? = null

    /**
     * Set by onSavePwdClick to the checkbox's new state; while true, setSavePwdChecked keeps the
     * box checked even for SSIDs with no stored password.
     */
    private var savePassword = false // 用户是否手动勾选了保存密码

    // 页面是否经过onStop
    private var stopped = false
    // 页面显示开始时间
    private var startTime = 0L

    /**
     * Created lazily by isInputWifiSupported2 on the first fallback scan and dropped in onStop, so
     * a scan after the page returns builds a new connecter and receiver.
     */
    private var wifiConnecter: WiFiConnecter? = null

    /**
     * This class only clears it, in both ScanWifiCallbackListener outcomes.
     */
    protected var scanning = false

    /**
     * Built once by createScanReceiver and passed to the connecter for scan broadcasts; onStop
     * unregisters and clears it.
     */
    private var scanReceiver: BroadcastReceiver? = null

    /**
     * Set when the user chooses to continue past the space warning or the empty-password warning;
     * once set, submitWifiInput skips that warning, and nothing in this class resets either flag.
     */
    private var spaceConfirmed = false
    private var emptyPwdConfirmed = false
    /**
     * True once a fallback scan has finished, so the next isInputWifiSupported2 call accepts the
     * SSID without scanning again; ssidWatcher clears it whenever the SSID text changes.
     */
    private var scanned = false

    /**
     * Shows wifiListItems in rvWifiSsid; built in initWifiListAdapter and refilled after each
     * non-empty scan result.
     */
    private var wifiListAdapter: SimpleCheckAdapter? = null

    /**
     * Both dialogs are created on first use and then reused; manualInputDialog is dismissed and
     * released in onStop only when the activity is finishing.
     */
    private var noTokenDialog: MoppingConfirmDialog? = null
    private var manualInputDialog: WifiInputDialog? = null

    @Autowired(name = "key_product_application_code")
    @JvmField
    var productApplicationCode: String = ""

    @Autowired(name = "key_product_code")
    @JvmField
    var productCode: String = ""

    /**
     * Last SSID taken by submitWifiInput; the scan receiver matches broadcast results against this
     * value rather than the live text field.
     */
    protected var ssid = ""
        private set
    /**
     * Last password read by submitWifiInput for its checks; proceedWithInput reads the field again
     * instead of using it.
     */
    private var password = ""

    // 扫描到的wifi列表
    protected val scannedWifiList = mutableListOf<ScannedWifiInfo>()

    // 扫描结果回调接口
    protected val scanCallbackListener = ScanWifiCallbackListener()

    /**
     * Backing list for wifiListAdapter; updateWifiListData rebuilds it in place as a header row,
     * the networks, and then the manual-entry row.
     */
    private val wifiListItems = mutableListOf<SimpleCheckBean>()

    // 输入方式
    protected var inputWay = "wifi_list"

    /**
     * 输入框WIFi ssid监听，监听输入的ssid是否已记住密码,若记住则填入密码
     */
    protected val ssidWatcher: TextWatcher = object : SimpleTextWatcher() {

        // Any edit to the SSID clears scanned, so the next submit rechecks band support for the
        // new name; a stored password fills the password box, with the cursor placed at the end.
        override fun afterTextChanged(s: Editable) {
            val ssid = s.toString()
            LogUtil.d(this, "afterTextChanged() ssid = ${ssid}")

            scanned = false

            // 根据Wifi SSID去取缓存密码, 再显示到密码框
            try {
                // With a null result the box stays checked only if savePassword is set;
                // exceptions, such as the one the !! raises when the view model is null, are
                // logged and swallowed.
                val password = mViewModel!!.getSavedPassword(ssid)
                setSavePwdChecked(password != null)
                mBinding.wifiPwdEditText.setText(password)
                mBinding.wifiPwdEditText.setSelection(mBinding.wifiPwdEditText.length())
            } catch (e: Exception) {
                LogUtil.d(TAG, e.message)
            }

        }
    }

    /**
     * 创建wifi扫描接收器
     */
    private fun createScanReceiver() {
        // Keeps a single receiver instance across repeated calls.
        if (scanReceiver != null) {
            return
        }

        scanReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // Used only for logging; the matching below runs whether or not the results were
                // updated.
                val success =  when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                        intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
                    }
                    else -> {
                        false
                    }
                }

                LogUtil.d(TAG, "wifiScanReceiver onReceive() success:${success}, ssid:${ssid}")

                // Example: with ssid "Home", a 5 GHz "Home" in the results highlights the hint and
                // returns, leaving scanned unchanged; a 2.4 GHz "Home" sets scanned and resubmits
                // at once. In both cases the progress dialog closes.
                val scanResults = wifiConnecter?.scanResults

                if (!scanResults.isNullOrEmpty()) {
                    for (result in scanResults) {
                        if (ssid == result.SSID) {
                            dismissDialog()
                            LogUtil.d(TAG, "wifiScanReceiver matched ssid:${result.SSID}")

                            val is5gWifiFrequency = mViewModel?.is5GWifiFrequency2(result.frequency)
                            if (is5gWifiFrequency == true) {
                                setHintSelected(true)
                                return
                            }

                            scanned = true
                            submitWifiInput()
                            return
                        }
                    }
                }

                // With no match the flag still becomes true, so the user's next submit passes the
                // band check without another scan.
                dismissDialog()
                scanned = true
            }
        }
    }

    /**
     * Wifi输入校验
     */
    private fun isInputWifiSupported2(): Boolean {
        LogUtil.d(TAG, "isInputWifiSupported()")

        // Returns true to let submitWifiInput continue and false to stop it. A false result comes
        // either with the 5 GHz hint shown or with a scan started whose receiver will resubmit.
        // Products that accept 5 GHz skip every band check.
        if (is5gSupported()) {
            mViewModel?.setNetSwitch(true)
            return true
        }

        // A connected state reported by the view model also skips the checks.
        val connected = mViewModel?.isNetConnected()
        if (connected == true) {
            return true
        }

        if (!scanned) {
            LogUtil.d(TAG, "isInputWifiSupported() ssid:$ssid")
            // Known lists are searched first: this activity's last scan results, then the view
            // model's list. The first entry with the same SSID decides the result, and a 5 GHz
            // entry rejects it and shows the hint.
            scannedWifiList.forEach {
                if (it.ssid == ssid) {
                    return if (it.is5GHz()) {
                        setHintSelected(true)
                        false
                    } else {
                        true
                    }
                }
            }

            val scanWifiList = mViewModel?.getScannedWifiList()!!
            scanWifiList.forEach {
                if (it.ssid == ssid) {
                    return if (it.is5GHz()) {
                        setHintSelected(true)
                        false
                    } else {
                        true
                    }
                }
            }

            // The SSID is in neither list, so a progress dialog is shown and a scan starts; the
            // receiver later dismisses the dialog and either resubmits or marks scanned.
            showDialog()

            LogUtil.d(TAG, "isInputWifiSupported() startScanWifi")
            // On first use the receiver is created and registered through startScanWifi2; after
            // that, only a new scan is requested on the existing connecter.
            if (wifiConnecter == null) {
                wifiConnecter = WiFiConnecter(this)
                createScanReceiver()
                wifiConnecter?.startScanWifi2(scanReceiver)
            } else {
                wifiConnecter?.startScan()
            }

            mViewModel?.setNetSwitch(false)
            return false
        }

        // A scan has already run without a 5 GHz match, so the SSID is accepted.
        return true
    }

    /**
     * 验证Token是否有效
     */
    private fun isTokenActive2(): Boolean {
        // The AIOT token counts only when an AIOT device is present, while the Tuya activator
        // token is always required. Example: with hasAiot false and a valid Tuya token, the result
        // is true whatever the AIOT token state.
        val hasAiot = ProductsManager.getInstance().hasAiotDevice()
        LogUtil.d(TAG, "isTokenActive() hasAIOTDevice:$hasAiot")
        val aiotTokenValid = (hasAiot && AIOTTokenManager.getInstance().isTokenValid()) || (!hasAiot)
        return aiotTokenValid && TuyaActivatorTokenManager.instance.isTokenValid()
    }

    private fun showNoTokenHintDialog2() {
        LogUtil.e(this, "showNoTokenHintDialog()")
        // Built once. Its right button retries initActivatorToken2 and its left button does
        // nothing.
        if (noTokenDialog == null) {
            val builder = MoppingConfirmDialog.Builder()
            builder.contentText = getString(R.string.addrobot_no_token)
            builder.rightText = getString(R.string.common_error_page_btn)
            builder.leftText = getString(R.string.common_cancel)
            builder.leftVisible = true
            builder.mListener = object : MoppingConfirmDialog.OnDialogClickListener {
                override fun onLeftClick() {

                }

                override fun onRightClick() {
                    initActivatorToken2()
                }
            }
            noTokenDialog = builder.create(this)
        }
        // Avoids calling show on a dialog that is already visible.
        if (noTokenDialog?.isShowing == false) {
            noTokenDialog?.show()
        }
    }

    /**
     * ssid是否在wifi列表中, 子类可覆盖
     */
    open fun isSsidInWifiList(): Boolean {
        // The default accepts every SSID, so the not-in-list dialog appears only in subclasses
        // that override this.
        return true
    }

    /**
     * wifi列表不存在弹窗
     */
    private fun showWifiNotExistDialog() {
        // Closes the manual-entry dialog first so the warning is not stacked over it.
        manualInputDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        val builder = CommonConfirmDialog.Builder()
        builder.setMessage(getString(R.string.add_dev_edit_wifi_not_exist))
        builder.setCancelText(getString(R.string.configure_device_comfirm))
        builder.setSubmitText(getString(R.string.common_back_modify))
        builder.setLayoutId(R.layout.dialog_wifi_input_tip)
        builder.setWidthRatio(0.9f)
        builder.setListener(object : CommonConfirmDialog.OnDialogClickListener {
            override fun onSubmit() {

            }

            // The cancel button, labelled as a confirm, is the continue path: it turns the hotspot
            // switch off, reports the event and resubmits.
            override fun onCancel() {
                mViewModel?.setHotspotSwitch(false)
                reportEvent("CONFIG_NETWORK_WIFI_POPUP_CONTINUE", "not_in_wifi_list")
                submitWifiInput()
            }
        })
        builder.create(this).show()
    }

    /**
     * Runs the full submit chain from the done button.
     */
    fun onDoneClick(view: View?) {
        submitWifiInput()
    }

    /**
     * Flips the checkbox and records the user's explicit choice, which setSavePwdChecked then
     * honours.
     */
    fun onSavePwdClick(view: View?) {
        val newState = !mBinding.savePasswordChkbox.isChecked
        mBinding.savePasswordChkbox.isChecked = newState
        savePassword = newState
    }

    /**
     * Implemented by subclasses; the list adapter's child click calls it with refresh = true.
     */
    abstract fun scanWifi(refresh: Boolean = false)

    fun onScanStateChanged(scanning: Boolean) {

    }

    /**
     * Toggles the fold icon, then opens the list if it was closed or closes it if it was open.
     */
    private fun onFoldClick() {
        val checked = mBinding.iconFold.isChecked
        mBinding.iconFold.isChecked = !checked
        animateFoldIcon()
        animateRefreshLayout(null, !checked)
    }

    /**
     * Every event is sent under the CONFIG_NETWORK category with the given id and value.
     */
    private fun reportEvent(eventId: String, value: String) {
        EufyEventReport.reportClickEvent("CONFIG_NETWORK", eventId, value)
    }

    private fun animateFoldIcon() {
        // Checked means unfolded, so the icon turns from 0 to 90 degrees; unchecked turns it back.
        // Both run over 400 ms.
        val values = if (mBinding.iconFold.isChecked) {
            mutableListOf(0f, 90f)
        } else {
            mutableListOf(90f, 0f)
        }
        val iconFoldAnimator =
            ObjectAnimator.ofFloat(mBinding.iconFold, "rotation", *values.toFloatArray())
        iconFoldAnimator.duration = 400
        iconFoldAnimator.start()
    }

    /**
     * The user's explicit choice wins; otherwise the box mirrors whether a stored password was
     * found.
     */
    private fun setSavePwdChecked(enabled: Boolean) {
        if (savePassword) {
            mBinding.savePasswordChkbox.isChecked = true
        } else {
            mBinding.savePasswordChkbox.isChecked = enabled
        }
    }

    /**
     * Example: with 5 GHz unsupported and scans of "A" at 2.4 GHz and "B" at 5 GHz, the list
     * becomes the header, "A", then the manual-entry row. Rows whose SSID equals the text field
     * are checked. Called with no argument, it leaves only the header and the manual row.
     */
    private fun updateWifiListData(wifiList: List<ScannedWifiInfo>? = null) {
        wifiListItems.clear()
        wifiListItems.add(SimpleCheckBean(getString(R.string.wifi_list_x10), itemType = 0))
        wifiList?.forEach {
            if (is5gSupported()) {
                wifiListItems.add(
                    SimpleCheckBean(
                        it.ssid,
                        isCheck = it.ssid == mBinding.wifiSsidEditText.text.toString(),
                        itemType = 1
                    )
                )
            } else {
                if (mViewModel?.is5GWifiFrequency2(it.frequency) == true) {
                    return@forEach
                }

                wifiListItems.add(
                    SimpleCheckBean(
                        it.ssid,
                        isCheck = it.ssid == mBinding.wifiSsidEditText.text.toString(),
                        itemType = 1
                    )
                )
            }
        }
        wifiListItems.add(
            SimpleCheckBean(
                getString(R.string.addrobot_enter_byhand),
                itemType = 2
            )
        )
    }

    /**
     * While the manual dialog is visible the hint lives there, so its marquee is started instead
     * of highlighting the page's hint.
     */
    private fun setHintSelected(selected: Boolean) {
        if (selected) {
            reportEvent("CONFIG_NETWORK_WIFI_POPUP_SHOW", "wifi_5g")
        }

        manualInputDialog?.let {
            if (it.isShowing) {
                it.enableMarquee()
                return
            }
        }

        mBinding?.tvSsidHint?.isSelected = selected
        mBinding?.clWifiSsid?.isSelected = selected
    }

    /**
     * The non-editable state shows a mask over the field and sets TYPE_NULL to block typing, so
     * taps reach the mask and open the list. The editable state clears the field and focuses it.
     */
    private fun setSsidEditable(editable: Boolean) {
        mBinding?.let {
            it.viewWifiMask.isVisible = !editable
            if (editable) {
                it.wifiSsidEditText.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                it.wifiSsidEditText.setText(null)
                it.wifiSsidEditText.requestFocus()
                it.wifiSsidEditText.hint = getString(R.string.add_dev_manaually_err_ssid_blank)
            } else {
                it.wifiSsidEditText.inputType = InputType.TYPE_NULL
                it.wifiSsidEditText.hint = getString(R.string.addrobot_select_wifi)
            }
        }
    }

    /**
     * The title decides which flag the continue button sets, and continue then resubmits so the
     * next pass skips that warning. The back button only closes the flow without setting anything.
     */
    private fun createPwdWarningDialog(@StringRes title: Int): MoppingConfirmDialog {
        manualInputDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        val builder = MoppingConfirmDialog.Builder()
        builder.titleText = getString(title)
        builder.leftText = getString(R.string.addrobot_continue_connect)
        builder.rightText = getString(R.string.common_back_modify)
        builder.mListener = object : MoppingConfirmDialog.OnDialogClickListener {
            override fun onLeftClick() {
                // Compared by resource id, so any other title counts as the space warning.
                if (title == R.string.addrobot_empty_password) {
                    reportEvent("CONFIG_NETWORK_WIFI_POPUP_CONTINUE", "password_is_empty")
                    emptyPwdConfirmed = true
                } else {
                    reportEvent("CONFIG_NETWORK_WIFI_POPUP_CONTINUE", "password_space")
                    spaceConfirmed = true
                }
                submitWifiInput()
            }

            override fun onRightClick() {

            }
        }
        return builder.create(this)
    }

    /**
     * Each failure stops the chain. Example: the password "abc 1234" has 8 characters, so it
     * passes the length rule and then triggers the space warning unless that warning was already
     * confirmed.
     */
    protected fun submitWifiInput() {
        ssid = mBinding.wifiSsidEditText.text.toString()
        password = mBinding.wifiPwdEditText.text.toString()
        if (ssid.isEmpty()) {
            ToastUtils.showShort(getString(R.string.addrobot_wifiname_empty))
        } else {
            if (!isSsidInWifiList()) {
                showWifiNotExistDialog()
                reportEvent("CONFIG_NETWORK_WIFI_POPUP_SHOW", "not_in_wifi_list")
            } else {
                if (isInputWifiSupported2()) {
                    if (!emptyPwdConfirmed && TextUtils.isEmpty(password)) {
                        createPwdWarningDialog(R.string.addrobot_empty_password).show()
                        reportEvent("CONFIG_NETWORK_WIFI_POPUP_SHOW", "password_is_empty")
                    } else if (!TextUtils.isEmpty(password) && password.length < 8) {
                        ToastUtils.showShort(getString(R.string.addrobot_8words_password))
                    } else if (!spaceConfirmed && (ssid.contains(" ") || password.contains(
                            " "
                        ))) {
                        createPwdWarningDialog(R.string.addrobot_space_psw_ssid).show()
                        reportEvent("CONFIG_NETWORK_WIFI_POPUP_SHOW", "password_space")
                    } else {
                        submitInput()
                    }
                }
            }
        }

    }

    private fun submitInput() {
        proceedWithInput()
    }

    /**
     * Posts NodeEvent(type, event) on the node_type_observer channel of LiveEventBus; event
     * defaults to "next".
     */
    private fun gotoNextNode(event: String = "next", type: String) {
        LiveEventBus.get<BaseConfigNetworkStrategy.NodeEvent>("node_type_observer")
                .post(BaseConfigNetworkStrategy.NodeEvent(type, event))
    }

    /**
     * Fields are read again instead of using the ssid and password properties, so this path also
     * works when it is entered from the live-string observer.
     */
    private fun proceedWithInput() {
        val ssid = mBinding.wifiSsidEditText.text.toString()
        val password = mBinding.wifiPwdEditText.text.toString()
        mViewModel.saveWifiCredentials(ssid, password)
        saveSsidInfo(ssid, password)

        // Valid tokens move on at once. Otherwise token fetching starts, and when it succeeds the
        // observer in initComp calls this method again, which saves once more and then moves on.
        if (isTokenActive2()) {
            gotoNextNode(type = "node_type_wifi_input")
        } else {
            initActivatorToken2()
        }
        // Reported on every pass, including the one that only started token fetching.
        reportEvent("CONFIG_NETWORK_WIFI_WAY", inputWay)
    }

    /**
     * Fetches missing tokens one at a time, Tuya first and then AIOT, re-entering itself after
     * each success until isTokenActive2 holds. It then posts TUYA_TOKEN_VERIFY_SUCCESS. Any
     * failure closes the progress dialog and shows the retry dialog.
     */
    private fun initActivatorToken2() {
        // Without a network, only a toast is shown and no token request is made.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            LogUtil.e(this, "initActivatorToken() isNetworkAvailable false")
            EufyToast.show(this, resources.getString(R.string.common_network_disconnect))
            return
        }

        LogUtil.d(TAG, "initActivatorToken()")

        if (!isTokenActive2()) {
            showDialog()

            if (!TuyaActivatorTokenManager.instance.isTokenValid()) {
                ConfigureNetManager.getInstance().requestToken(object : IThingActivatorGetToken {
                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        dismissDialog()
                        LogUtil.e(this@BaseWifiActivity, "initTuyaActivatorToken() failure errorCode:${errorCode}, errorMsg:${errorMsg}")
                        showNoTokenHintDialog2()
                    }

                    override fun onSuccess(token: String?) {
                        LogUtil.e(this@BaseWifiActivity, "initTuyaActivatorToken() success")
                        initActivatorToken2()
                    }

                })
                return
            }

            // Reached only with a valid Tuya token while isTokenActive2 is false, which means an
            // AIOT device is present and its token is not valid.
            if (!AIOTTokenManager.getInstance().isTokenValid()) {
                LogUtil.d(TAG, "isTokenActive()")
                ConfigureNetManager.getInstance().requestToken(null, object : AIOTCommonCallback<ConfigNetTokenBean> {
                    override fun success(t: ConfigNetTokenBean) {
                        LogUtil.e(this, "initAIOTToken() success")
                        initActivatorToken2()
                    }

                    override fun fail(errorCode: Int, errorMsg: String?) {
                        LogUtil.e(this, "initAIOTToken() fail errorCode:${errorCode}, errorMsg:${errorMsg}")
                        dismissDialog()
                        LogUtil.e(this@BaseWifiActivity, "initAIOTToken() failure errorCode:${errorCode}, errorMsg:${errorMsg}")
                        showNoTokenHintDialog2()
                    }
                })
            }
        } else {
            // Posts the live string that the observer in initComp turns into proceedWithInput.
            dismissDialog()
            LiveDataBus.sendLiveString("TUYA_TOKEN_VERIFY_SUCCESS")
        }
    }

    /**
     * Writes one record per SSID. The password is stored only when the checkbox is checked;
     * otherwise an empty string is stored with the flag false. Nothing is written while the Realm
     * already has an open transaction.
     */
    private fun saveSsidInfo(ssid: String, password: String) {
        // An existing row for this SSID is updated; otherwise a new object with this ssid is
        // created.
        val saveInfo = DatabaseSdk.getRealm().where(SaveSsidInfoV2::class.java).equalTo("ssid", ssid).findFirst() as SaveSsidInfoV2?
        val tempTs = saveInfo ?: (SaveSsidInfoV2().apply { this.ssid = ssid })
        val ifSavePwd = mBinding.savePasswordChkbox.isChecked
        if (!DatabaseSdk.getRealm().isInTransaction()) {
            DatabaseSdk.getRealm().executeTransaction {
                tempTs.apply {
                    this.passwd = if (!ifSavePwd) {
                        ""
                    } else {
                        password
                    }
                    this.setIfSavePassword(ifSavePwd)
                }
                it.copyToRealmOrUpdate(tempTs)
            }
        }
    }

    /**
     * The header row (type 0) ignores taps, and child clicks start a refreshing scan and spin the
     * adapter's animation. Choosing a row either fills the SSID or opens manual entry, and then
     * the fold state toggles.
     */
    private fun initWifiListAdapter() {
        updateWifiListData()
        wifiListAdapter = SimpleCheckAdapter(wifiListItems)
        wifiListAdapter?.setUnClickableItemTypes(mutableListOf(0))
        wifiListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            scanWifi(true)
            wifiListAdapter?.startRotateAnimation()
        }
        wifiListAdapter?.setOnItemCheckListener { _, bean ->
            setHintSelected(false)
            if (bean.title == getString(R.string.addrobot_enter_byhand)) {
                // Built once; its second argument is true when 5 GHz is not supported. Its submit
                // copies the SSID, password and save choice into the page fields and runs
                // submitWifiInput.
                if (manualInputDialog == null) {
                    manualInputDialog = WifiInputDialog(
                        this,
                        !is5gSupported(),
                        object : WifiInputDialog.OnSubmitClickListener {
                            override fun onSubmitClick(
                                savePwd: Boolean,
                                wifiSsid: String,
                                wifiPwd: String
                            ) {
                                mBinding.wifiSsidEditText.setText(wifiSsid)
                                mBinding.wifiPwdEditText.setText(wifiPwd)
                                mBinding.savePasswordChkbox.isChecked = savePwd
                                submitWifiInput()
                            }
                        })
                }
                manualInputDialog?.show()
                // Reported later as the input way in proceedWithInput.
                inputWay = "manual"
            } else {
                inputWifiInfo2(bean.title)
                onSsidSelected(bean.title)
            }
            // Toggles the fold state after any pick; a pick from the open list therefore closes
            // it.
            onFoldClick()
        }
        mBinding?.rvWifiSsid?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding?.rvWifiSsid?.adapter = wifiListAdapter
    }

    abstract fun onSsidSelected(ssid: String)

    /**
     * 展开/收起wifi列表动画
     */
    open fun animateRefreshLayout(view: View?, isUnfold: Boolean) {
        // Animates the height between 0 and 223 dp over 400 ms. The layout is set to the start
        // height first so the first frame does not jump, and opening also hides the keyboard.
        val targetHeight = DensityUtil.dp2px(this, 223f)
        val values = if (isUnfold) {
            KeyboardUtils.hideSoftInput(this)
            mutableListOf(0, targetHeight)
        } else {
            mutableListOf(targetHeight, 0)
        }

        val layoutParams = mBinding.wifiRefreshLayout.layoutParams
        layoutParams.height = if (isUnfold) 0 else targetHeight
        mBinding.wifiRefreshLayout.layoutParams = layoutParams

        val refreshHeightAnimator = ValueAnimator.ofInt(*(values.toIntArray()))
        refreshHeightAnimator.addUpdateListener { animation ->
            val currentValue = animation.animatedValue as Int
            val currentParams = mBinding.wifiRefreshLayout.layoutParams
            currentParams.height = currentValue
            mBinding.wifiRefreshLayout.layoutParams = currentParams

            // networkStateFlag becomes true when opening reaches full height, and false when
            // closing is at full height, which is its starting value.
            if (isUnfold) {
                if (currentValue == targetHeight) {
                    mViewModel?.networkStateFlag?.set(true)
                }
            } else {
                if (currentValue == targetHeight) {
                    mViewModel?.networkStateFlag?.set(false)
                }
            }
        }
        refreshHeightAnimator.duration = 400
        refreshHeightAnimator.start()
    }

    /**
     * 输入wifi信息
     */
    protected fun inputWifiInfo2(ssid: String) {
        // An empty SSID only restores the hint. Otherwise the text is set and any stored password
        // is filled in, with errors logged and ignored.
        LogUtil.d(TAG, "inputWifiInfo() ssid:${ssid}")
        if (ssid.isEmpty()) {
            mBinding.wifiSsidEditText.hint = getString(R.string.addrobot_select_wifi)
        } else {
            mBinding.wifiSsidEditText.setText(ssid)
            try {
                mBinding.wifiSsidEditText.setSelection(mBinding.wifiSsidEditText.length())

                // 根据Wifi SSID去取缓存密码, 再显示到密码框
                val password = mViewModel!!.getSavedPassword(ssid)
                setSavePwdChecked(password != null)
                mBinding.wifiPwdEditText.setText(password)
                mBinding.wifiPwdEditText.setSelection(mBinding.wifiPwdEditText.length())
            } catch (e: Exception) {
                LogUtil.d(TAG, "inputWifiInfo() error:${e.message}")
            }
        }
    }

    /**
     * False when configNetworkData or its configuration is missing.
     */
    protected fun is5gSupported(): Boolean {
        return configNetworkData?.configuration?.is_support_5g ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the network data is read back from the saved bundle and a
        // ConfigNetworkManager for its product code is started; a fresh start only marks the step
        // indicators.
        if (savedInstanceState != null) {
            configNetworkData = savedInstanceState.getParcelable<ConfigNetworkModel>("bundle_current_cn_data")
            ConfigNetworkManager(configNetworkData?.productCode ?: "", this).start()
        } else {
            setStepsSelected()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same key that onCreate reads back.
        outState.putParcelable("bundle_current_cn_data", configNetworkData)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // The timer starts on the first show and restarts after each stop, so each visible period
        // is measured separately. Example: shown 95,400 ms before onStop, which reports "95".
        if (this.stopped || startTime == 0L) {
            this.startTime = System.currentTimeMillis()
        }

        if (this.stopped) {
            this.stopped = false
        }
    }

    override fun onStop() {
        super.onStop()
        this.stopped = true

        // 处理取消注册的问题
        if (this.scanReceiver != null) {
            // The receiver is unregistered through the connecter and both are dropped, so the next
            // fallback scan creates them again.
            this.wifiConnecter?.unregisterScanReceiver(scanReceiver!!)
            this.scanReceiver = null
        }

        this.wifiConnecter = null

        // The manual dialog is released only when the activity is finishing.
        if (isFinishing) {
            manualInputDialog?.dismiss()
            manualInputDialog = null
        }

        reportEvent("CONFIG_NETWORK_WIFI_DURATION", ((System.currentTimeMillis() - startTime) / 1000).toString())
    }

    /**
     * Marks all three step indicators selected; subclasses may override this.
     */
    open fun setStepsSelected() {
        mBinding.steps.ivStep1.isSelected = true
        mBinding.steps.ivStep2.isSelected = true
        mBinding.steps.ivStep3.isSelected = true
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_wifi_input
    }

    /**
     * Sets the initial state: network switch off, hotspot switch on, and the hint not highlighted.
     */
    override fun initComp(savedInstanceState: Bundle?) {
        mBinding?.tvSsidHint?.isSelected = false
        mViewModel?.setNetSwitch(false)
        mViewModel?.setHotspotSwitch(true)

        configNetworkData?.currentConfigType

        // Listens for the live string sent by initActivatorToken2 once the tokens are valid, and
        // resumes the submit through proceedWithInput.
        LiveDataBus.observe(
            LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_STRING,
            this
        ) { event ->
            if (event != null) {
                when (event) {
                    "TUYA_TOKEN_VERIFY_SUCCESS" -> {
                        proceedWithInput()
                    }
                }
            }
        }
        mBinding?.titleTextView?.text = getString(R.string.addrobot_wifi_step_3)

        // The 5 GHz hint is shown only for products that cannot use 5 GHz.
        mBinding?.tvSsidHint?.isVisible = !is5gSupported()

        // The SSID field starts read-only, so the SSID comes from the list or the manual dialog.
        setSsidEditable(false)
        initWifiListAdapter()

        mBinding.tvLearnMore.setOnClickListener {
            Utils.startActivity("/configure/new/save")
        }

        // The initial password visibility follows visibleView; later changes are handled by
        // PasswordVisibleListener.
        if (mBinding.visibleView.isChecked) {
            mBinding.wifiPwdEditText.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            mBinding.wifiPwdEditText.setSelection(mBinding.wifiPwdEditText.length())
        } else {
            mBinding.wifiPwdEditText.transformationMethod =
                PasswordTransformationMethod.getInstance()
            mBinding.wifiPwdEditText.setSelection(mBinding.wifiPwdEditText.length())
        }

        mBinding!!.visibleView.setOnCheckedChangeListener(PasswordVisibleListener(mBinding!!.wifiPwdEditText))

        mBinding?.apply {
            // Both the add button and the mask over the SSID field toggle the list.
            addWifi.setOnClickListener {
                onFoldClick()
            }

            viewWifiMask.setOnClickListener {
                onFoldClick()
            }
        }

        reportEvent("CONFIG_NETWORK_WIFI_SHOW", "")
    }

    companion object

    // 扫描结果回调接口实现
    protected inner class ScanWifiCallbackListener : CommonCallback<List<ScannedWifiInfo>> {

        /**
         * The list data is replaced at once, and the UI rebuild is posted to the main looper so it
         * runs on the UI thread whatever thread delivers the callback.
         */
        override fun success(t: List<ScannedWifiInfo>) {
            LogUtil.d(TAG, "ScanWifiCallbackListener success()")
            scanning = false

            scannedWifiList.clear()
            scannedWifiList.addAll(t)

            Handler(Looper.getMainLooper()).post {
                // An empty result leaves the old rows shown and the rotate animation running.
                if (t.isNotEmpty()) {
                    updateWifiListData(t)

                    wifiListAdapter?.stopRotateAnimation()
                    wifiListAdapter?.setList(wifiListItems)
                }
            }
        }

        /**
         * A failure only clears scanning; the list and the animation stay as they are.
         */
        override fun fail(errorCode: Int, errorMsg: String?) {
            scanning = false
        }

    }
}
