/*
 * Base activity for network-configuration screens. It keeps the required permissions in step with
 * what is granted, drives a single permission dialog from them, and reports how long each page
 * stays visible. onCreateTask loads the permission models for the current config type, then calls
 * the subclass's initConfigTask. initObserver ties the Bluetooth, Wi-Fi and GPS bus events to
 * updatePermissionStatus2, and ties the unauthorized-list LiveData to showNextPermissionDialog.
 * configNetworkData is the shared flow data: it is restored from the saved bundle and sent with
 * every node event.
 */
package com.dortevex.configure_v4

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.utils.ThreadUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure_v4.adapter.model.PermissionsCheckModel
import com.dortevex.configure_v4.model.ConfigNetworkModel
import com.dortevex.configure_v4.permissions.PermissionsCheckModelCreator
import com.dortevex.configure_v4.permissions.PermissionsManager
import com.dortevex.configure_v4.strategy.BaseConfigNetworkStrategy
import com.dortevex.configure_v4.view.PermissionCheckDialog
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.report.EufyEventReport
import kotlin.jvm.JvmField

/**
 * 引导流程顶层UI基类
 * 增加功能:
 * 1.权限UI自动化
 * 2.页面停留事件上报
 *
 */
abstract class BaseConfigNetworkActivity<T : ViewDataBinding> : BaseBindingActivity<T>() {

    /**
     * 主链路数据
     */
    @JvmField
    @Autowired(name = "key_config_network_data")
    var configNetworkData: ConfigNetworkModel? = null

    /**
     * 是否切换配网流程
     */
    @JvmField
    @Autowired(name = "key_config_network_changed")
    var configNetworkChanged: Boolean = false

    /**
     * Holds the entries that are still not granted. onResume removes from this list in place, and
     * updatePermissionStatus2 rebuilds it.
     */
    private var mPermissionsLiveData: MutableLiveData<MutableList<PermissionsCheckModel>> = MutableLiveData()
    private var configType: String? = null
    /**
     * Reading this before setPermissionsCheckList (normally called from onCreateTask) throws
     * UninitializedPropertyAccessException, and both onResume and updatePermissionStatus2 read it.
     */
    private lateinit var permissionsCheckList: MutableList<PermissionsCheckModel>
    /**
     * One dialog is reused for every permission. Its current model decides which newly granted
     * permission closes it.
     */
    private var permissionCheckDialog: PermissionCheckDialog? = null
    private var autoShowDialog = false
    /**
     * Zero until the first onStart. onStart also resets it after each stop, so every visible
     * stretch is timed separately.
     */
    private var pageStartTime: Long = 0
    private var stopped: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When a saved bundle exists, configNetworkData comes from it rather than from the intent
        // extras.
        restoreSavedState(savedInstanceState)
    }

    override fun onCreateTask() {
        super.onCreateTask()
        // configType is read once here, so later changes to configNetworkData do not update it.
        configType = configNetworkData?.currentConfigType
        setPermissionsCheckList(PermissionsCheckModelCreator.getPermissionModels(configType, true))

        initConfigTask()
        if (isReportEnabled()) {
            EufyEventReport.reportClickEvent(REPORT_SCENE_NETWORK_CONFIG, getClickEventName(), "")
        }
    }

    override fun onResume() {
        super.onResume()

        // Only entries whose strings start with android.permission are rechecked here;
        // updatePermissionStatus2 checks the whole list.
        for (i in permissionsCheckList.indices) { //只做处理android相关权限
            val permission = permissionsCheckList[i].permission
            if (!isAndroidPermission(permission)) continue

            if (PermissionsManager.instance.isPermissionGranted(permission)) {
                val permissionsCheckModels = mPermissionsLiveData.value
                if(permissionsCheckModels != null) {
                    // Only the first matching entry is removed, and the loop stops right away,
                    // because removing while indexing on would shift the later entries.
                    for (j in permissionsCheckModels.indices) {
                        if (permissionsCheckModels[j].permission == permission) {
                            permissionsCheckModels.removeAt(j)
                            break
                        }
                    }
                }
                // The shortened list is handed back, or null if none was set, so the observer from
                // initObserver can show the next dialog.
                mPermissionsLiveData.setLiveDataValue(permissionsCheckModels)

                // 如果删掉的权限和弹窗权限相同，则将弹窗关闭
                if (permission == permissionCheckDialog?.getPermissionsCheckModel()?.permission) permissionCheckDialog?.dismiss()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(BUNDLE_CURRENT_CN_DATA, configNetworkData)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        if (stopped || pageStartTime == 0L) {
            pageStartTime = System.currentTimeMillis()
        }

        if (stopped) {
            stopped = false
        }

    }

    override fun onStop() {
        super.onStop()
        stopped = true
        if (isReportEnabled()) {
            // Stay time is reported in whole seconds. For example, a start at 10,000 ms and a stop
            // at 73,500 ms gives 63,500 / 1000 = 63, sent as "63".
            EufyEventReport.reportClickEvent(REPORT_SCENE_NETWORK_CONFIG, getStayEventName(), ((System.currentTimeMillis() - pageStartTime) / 1000).toString())
        }
    }


    /**
     * 页面停留事件名称
     */
    abstract fun getStayEventName(): String

    /**
     * 点击事件名称
     */
    abstract fun getClickEventName(): String

    /**
     * 初始化配网相关业务 [configType]
     */
    abstract fun initConfigTask()

    /**
     * 是否上报页面事件
     */
    protected open fun isReportEnabled(): Boolean {
        return true
    }

    fun getConfigType(): String? {
        return configType
    }

    protected fun getPermissionsCheckList(): MutableList<PermissionsCheckModel> {
        return permissionsCheckList
    }
    protected fun getPermissionsLiveData(): MutableLiveData<MutableList<PermissionsCheckModel>> {
        return mPermissionsLiveData
    }

    /**
     * 主链路数据操作 event命令通道
     */
    protected open fun postNodeEvent(nodeAction: String = "next", nodeType: String) {
        LogUtil.d(TAG, "ThreadUtils.isMainThread() = ${ThreadUtils.isMainThread()}")
        // NodeEvent receives nodeType before nodeAction, the reverse of this method's parameter
        // order. Called with only nodeType, it posts the action "next".
        LiveEventBus.get<BaseConfigNetworkStrategy.NodeEvent>(NODE_TYPE_EVENT_BUS).post(BaseConfigNetworkStrategy.NodeEvent(nodeType, nodeAction, configNetworkData))
    }

    protected open fun restoreSavedState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            configNetworkData = savedInstanceState.getParcelable(BUNDLE_CURRENT_CN_DATA)
            LogUtil.d(TAG, "handlerSavedInstanceState() mConfigNetworkData:$configNetworkData")
            // With no product code, nothing is started. Otherwise a ConfigNetworkManager for that
            // code is created with this activity and started.
            if (configNetworkData?.productCode.isNullOrEmpty()) return
            ConfigNetworkManager(configNetworkData?.productCode!!, this).start()
        }
    }

    protected fun isAndroidPermission(permission: String): Boolean {
        return permission.startsWith("android.permission")
    }
    protected fun showPermissionCheckDialog(permissionsCheckModel: PermissionsCheckModel?, isStayRealPage: Boolean = false) {
        if (permissionsCheckModel == null) return

        if (permissionCheckDialog == null) {
            // isStayRealPage only takes effect when the dialog is first built. Later calls just
            // swap the new model into the same dialog.
            permissionCheckDialog = PermissionCheckDialog(this, permissionsCheckModel, isStayRealPage) {
                onPermissionDialogClick(it)
            }
        } else permissionCheckDialog?.setPermissionsCheckModel(permissionsCheckModel)



        // show is skipped while the dialog is already showing, so repeated calls only update its
        // content.
        if (null != permissionCheckDialog && !permissionCheckDialog!!.isShowing) {
            permissionCheckDialog?.show()
        }
    }

    protected open fun showNextPermissionDialog() {
        val unAuthorizedList = mPermissionsLiveData.value
        // Shows the head of the unauthorized list, and only while automatic display is enabled.
        if (!unAuthorizedList.isNullOrEmpty() && autoShowDialog) showPermissionCheckDialog(unAuthorizedList[0])
    }

    /**
     * 设置是否可以自动弹窗, 默认为false
     * [enabled] 是否可以自动弹窗
     */
    protected fun setAutoShowDialog(enabled: Boolean) {
        autoShowDialog = enabled
    }

    private fun onPermissionDialogClick(view: View) {
        // Opens the system settings for whichever permission the dialog currently shows.
        PermissionsManager.instance.openPermissionSettings(permissionCheckDialog?.getPermissionsCheckModel()?.permission, this@BaseConfigNetworkActivity)
    }

    protected open fun initObserver() {
        LiveEventBus.get(EVENT_KEY_BLUETOOTH_STATE_CHANGE, Boolean::class.java).observe(this, Observer {
            LogUtil.d(TAG, "EVENT_KEY_BLUETOOTH_STATE_CHANGE : $it")
            updatePermissionStatus2()
        })
        LiveEventBus.get(EVENT_KEY_WIFI_STATE_CHANGE, Boolean::class.java).observe(this, Observer {
            LogUtil.d(TAG, "EVENT_KEY_WIFI_STATE_CHANGE : $it")
            updatePermissionStatus2()
        })
        LiveEventBus.get(EVENT_KEY_GPS_STATE_CHANGE, Boolean::class.java).observe(this, Observer {
            LogUtil.d(TAG, "EVENT_KEY_GPS_STATE_CHANGE : $it")
            updatePermissionStatus2()
        })
        // Every change to the unauthorized list re-runs showNextPermissionDialog, so granting one
        // permission can bring up the next.
        mPermissionsLiveData.observe(this, Observer {
            showNextPermissionDialog() //允许自动展示权限dialog
        })
    }

    protected fun setPermissionsCheckList(permissionsCheckList: List<PermissionsCheckModel>) {
        this.permissionsCheckList = permissionsCheckList.toMutableList()
    }

    protected fun updatePermissionStatus2() {
        // The current list is cleared in place before the rebuild, so anyone holding that list
        // sees it empty at once.
        mPermissionsLiveData.value?.clear()
        val tempUnAuthorizedList = ArrayList<PermissionsCheckModel>()

        for (i in getPermissionsCheckList().indices) {
            val permission = getPermissionsCheckList()[i].permission
            // 权限是否授权
            if (PermissionsManager.instance.isPermissionGranted(permission)) {

                // 已授权的权限与弹窗权限相同时关闭弹窗
                if (permission == permissionCheckDialog?.getPermissionsCheckModel()?.permission) {
                    permissionCheckDialog?.dismiss()
                }
            } else {

                // With auto display on, the first ungranted entry is shown and the method returns
                // immediately. The LiveData's list stays cleared and is not republished.
                if (autoShowDialog) {
                    showPermissionCheckDialog(getPermissionsCheckList()[i])
                    return
                }
                tempUnAuthorizedList.add(getPermissionsCheckList()[i])
            }
        }
        LogUtil.d(TAG, "updatePermissionStatus() tempUnAuthorizedList size:${tempUnAuthorizedList.size}")
        // 更新未授权列表
        mPermissionsLiveData.setLiveDataValue(tempUnAuthorizedList)
    }

    //==============================================EVENT_BUS===============================================

    companion object {
        //bus
        protected const val NODE_TYPE_EVENT_BUS = "node_type_observer"
        /**
         * EVENT_KEY_BLUETOOTH_STATE_CHANGE is this same string, so Bluetooth events are observed
         * under this key.
         */
        protected const val EVENT_BUS_BASE = "BLUETOOTH_STATE_CHANGE"
        @JvmField
        protected val EVENT_KEY_BLUETOOTH_STATE_CHANGE = EVENT_BUS_BASE
        @JvmField
        protected val EVENT_KEY_WIFI_STATE_CHANGE = "WIFI_STATUS_CHANGE"
        @JvmField
        protected val EVENT_KEY_GPS_STATE_CHANGE = "GPS_STATUS_CHANGE"


        // bundle
        protected const val BUNDLE_CURRENT_CN_DATA = "bundle_current_cn_data"


        //配网上报
        protected const val REPORT_SCENE_NETWORK_CONFIG = "CONFIG_NETWORK"
    }

    //==============================================EVENT_BUS===============================================
}
