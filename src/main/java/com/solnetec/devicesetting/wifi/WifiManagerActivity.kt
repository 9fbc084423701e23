/*
 * Shows the saved Wi-Fi networks of one device and lets the user delete them or start adding
 * another. onCreateTask first resolves the device and its Wi-Fi service in checkData. Only if that
 * succeeds does it load the list, set the add-entry visibility and attach listeners; otherwise the
 * screen closes. The adapter reports delete taps and error-help taps through LiveData, and the
 * activity answers each with a confirm dialog. A confirmed delete goes to the device service and,
 * on success, shrinks the dataList shared with the adapter before the views are refreshed.
 */
package com.solnetec.devicesetting.wifi

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ui.widget.dialog.EufyConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.util.TimeUtil
import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.databinding.ActivityWifiManagerBinding
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure_v4.ConfigNetworkManager
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.service.IWifiManagerService
import com.dortevex.lib_tuya.controller.mopping.WifiMsgBean

@Route(path = "/device_setting_component/moppping/wifi_manager")
class WifiManagerActivity : BaseBindingActivity<ActivityWifiManagerBinding>(){

    /**
     * Device id this screen works on; a null or unknown id makes checkData fail and the activity
     * finish.
     */
    @JvmField
    @Autowired(name = "deviceId")
    var mDeviceId: String? = null

    private var mDevice: Device? = null
    /**
     * Both lateinit fields are assigned only in checkData, and every reader runs after it has
     * returned true.
     */
    private lateinit var mWifiManagerService: IWifiManagerService
    private lateinit var mProductCode: String

    /**
     * The same list instance is handed to the adapter, so removing from it and notifying changes
     * the shown rows; its size also drives updateViews.
     */
    private val dataList = mutableListOf<WifiMsgBean>()

    private val mAdapter by lazy { WifiManagerAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_wifi_manager

    override fun onCreateTask() {
        super.onCreateTask()
        // initViews must run before updateViews, because updateViews reads the dataList size that
        // initViews fills.
        if (checkData()) {
            initViews()
            updateViews()
            initListeners()
        } else {
            finish()
        }
    }

    /**
     * Looks up the device by mDeviceId and caches its Wi-Fi service and product code; returns
     * false if either the device or the service is missing.
     */
    private fun checkData(): Boolean {
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId) ?: return false
        mDevice = device
        // A device without the service is logged and rejected, though mDevice has already been set
        // by then.
        if (device.mIWifiManagerService == null) {
            LogUtil.e(TAG, device.javaClass.simpleName + " not implements IWifiManagerService")
            return false
        }
        mWifiManagerService = device.mIWifiManagerService
        mProductCode = device.productCode

        return true
    }

    private fun clickAdd() {
        EufyConfirmDialog.Builder().apply {
                messageText = getString(R.string.wifi_manage_link_note) + "\n" + getString(R.string.wifi_manage_link_note2)
                layoutId = 0
                cancelStyle = 0
                submitStyle = 1
                cancelText = getString(R.string.common_cancel)
                submitText = getString(R.string.common_continue)
                listener = object : EufyConfirmDialog.OnDialogClickListener{
                override fun onCancel() {

                }

                override fun onSubmit() {
                    // Adding a network is handed to ConfigNetworkManager with the product code
                    // from checkData and this activity.
                    ConfigNetworkManager(mProductCode, this@WifiManagerActivity).start()
                }

            }
        }.create(this)
            .show()
    }

    private fun deleteWifi(bean: WifiMsgBean) {
        EufyConfirmDialog.Builder().apply {
                messageText = getString(R.string.wifi_manage_delete)
                layoutId = 0
                cancelStyle = 1
                submitStyle = 0
                cancelText = getString(R.string.common_cancel)
                submitText = getString(R.string.common_delete)
                listener = object : EufyConfirmDialog.OnDialogClickListener {
                override fun onCancel() {

                }

                override fun onSubmit() {
                    // The device is asked to forget the network by SSID; the local list changes
                    // only after onSuccess.
                    mWifiManagerService.deleteWifi(bean.wifiSsid,object : ICmdCallback{
                        override fun onError(errorCode: String?, msg: String?) {
                            // On failure the user only sees a generic toast and the row stays in
                            // place.
                            EufyToast.show(this@WifiManagerActivity, getString(R.string.common_failed))
                        }

                        override fun onSuccess() {
                            // Removes the first element of dataList equal to bean; the adapter
                            // sees the change because it holds this same list.
                            dataList.remove(bean)
                            mAdapter.notifyDataSetChanged()
                            // Re-evaluates the limit, e.g. going from 5 entries to 4 hides the tip
                            // and shows the add entry again.
                            updateViews()
                        }

                    })
                }
            }
        }.create(this)
            .show()
    }

    private fun initListeners() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // Both observers are tied to this activity's lifecycle; the adapter posts to them from row
        // clicks.
        mAdapter.deleteLiveData.observe(this,{
            deleteWifi(it)
        })
        mAdapter.helperLiveData.observe(this,{
            showErrorMsg(it)
        })
        mBinding.rlAdd.setOnClickListener {
            clickAdd()
        }
    }

    private fun initViews() {
        dataList.addAll(
            mWifiManagerService.getWifiList()
        )
        // setNewInstance hands the adapter the dataList object itself rather than a copy.
        mAdapter.setNewInstance(dataList)
        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding.recycleView.adapter = mAdapter
    }

    private fun showErrorMsg(bean: WifiMsgBean){
        // Shows nothing when the bean has no error text.
        val errorContent = bean.error ?: return
        EufyConfirmDialog.Builder().apply {
                // The dialog title is the error time formatted by TimeUtil, and the body is the
                // stored error text.
                title = TimeUtil.transTime2Str(bean.errorTime)
                tipsText = getString(R.string.wifi_manage_confirm_psw)
                messageText = errorContent
                layoutId = 0
                submitStyle = 1
                submitText = getString(R.string.common_ok_all_caps)
                listener = object : EufyConfirmDialog.OnDialogClickListener{
                override fun onCancel() {

                }

                override fun onSubmit() {

                }

            }
        }.create(this)
            .show()
    }

    private fun updateViews() {
        // With five saved networks the list is full: show the tip and hide the add entry
        mBinding.tvFillTip.visibility = if (dataList.size == 5) View.VISIBLE else View.GONE
        mBinding.rlAdd.visibility = if (dataList.size == 5) View.GONE else View.VISIBLE

    }

}
