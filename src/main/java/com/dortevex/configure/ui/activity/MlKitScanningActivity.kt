/*
 * Runs a camera screen that scans a QR code and hands its raw text to ConfigureScanQrViewModel to
 * join a Wi-Fi network. Setup waits for the preview view's first layout, then checks the camera
 * permission, then binds a CameraX preview and an image analysis use case. QRCodeAnalyser is
 * limited to a centred square region. When the view model accepts a code, the camera is unbound.
 * The connect state from the view model drives a loading indicator, a navigation event or a
 * failure dialog. The failure dialog and the refresh button both restart the camera, and a denied
 * permission leads to the app settings page.
 */
package com.dortevex.configure.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Size
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.common.util.concurrent.ListenableFuture
import com.dortevex.basiccomp.utils.BuildEnv
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityMlKitScanningBinding
import com.dortevex.configure.scan.QRCodeAnalyser
import com.dortevex.configure.ui.viewModel.ConfigureScanQrViewModel
import com.dortevex.configure_v4.BaseConfigNetworkActivity
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.renvevik.utils.ProductsConstantsUtils
import java.util.Locale
import java.util.concurrent.Executors

@Route(path = "/configure_net/ml_kit_scanning")
class MlKitScanningActivity : BaseConfigNetworkActivity<ActivityMlKitScanningBinding>() {

    /**
     * Holds the Camera returned by the latest bindToLifecycle call.
     */
    private var camera: Camera? = null
    /**
     * A single thread, so frames reach the analyser one at a time and off the main thread;
     * onDestroy shuts it down.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    /**
     * Set in initData, which registers the layout listener that leads to startCamera, so the
     * future always exists before startCamera reads it.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Assigned in initViewModel, which onCreateTask runs before initObserver so the observer can
     * read it.
     */
    private lateinit var viewModel: ConfigureScanQrViewModel

    override fun getLayoutId(): Int = R.layout.activity_ml_kit_scanning

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            startCamera()
        } else {
            onPermissionDenied()
        }
    }

    /**
     * Only three states are handled; the loading indicator is shown and dismissed only below
     * Android Q (API 29).
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.getConnectEvent().observe(this) {
            when (it) {
                CommonState.COMMON_STATE_ING -> {
                    LogUtil.d(TAG, "connecting")
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        showLoading()
                    }
                }
                CommonState.COMMON_STATE_SUCCESS -> {
                    LogUtil.d(TAG, "connect success")
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        dismissLoading()
                    }
                    postNodeEvent("next_to_configuring", "node_type_scan_robot_wifi_qr")
                }
                CommonState.COMMON_STATE_FAIL -> {
                    LogUtil.d(TAG, "connect fail")
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        dismissLoading()
                    }
                    showConnectFailDialog()
                }
                else -> {}
            }
        }
    }

    /**
     * Order matters: the view model must exist before the observer and the binding use it, and
     * initData starts the camera flow last.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        mBinding.click = ClickProxy()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        initViewModel()
        initObserver()
        initData()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[ConfigureScanQrViewModel::class.java]
        mBinding.viewModel = viewModel
    }

    private var overlayListener: OverlayListener? = null

    /**
     * The layout listener is needed because bindCameraUseCases reads previewView width and height,
     * which are zero before the first layout pass.
     */
    private fun initData() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // 1. 先观察预览视图的布局完成，再检查权限
        overlayListener = OverlayListener()
        mBinding.previewView.viewTreeObserver.addOnGlobalLayoutListener(overlayListener)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            // 直接弹出系统授权框
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun onPermissionDenied() {
        // 权限被拒绝时的处理逻辑
        // 例如：关闭相关页面、提示信息、引导用户开启权限
        showPermissionDialog(R.string.common_permission_request_dialog_camera_android)
    }

    /**
     * The listener runs on the main thread once the provider future completes, or promptly if it
     * already has. Each call also starts a new connect attempt in the view model, and it is
     * reached from the permission result, the failure dialog and refresh.
     */
    private fun startCamera() {
        cameraProviderFuture.addListener({
            // The future is already complete when this listener runs, so get() returns without
            // waiting.
            val cameraProvider = cameraProviderFuture.get()
            viewModel.startConnect()
            bindCameraUseCases(cameraProvider, mBinding.previewView.width,
                mBinding.previewView.height)
        }, ContextCompat.getMainExecutor(this))
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider, width: Int, height: Int) {
        // 预览 UseCase
        val preview = Preview.Builder()
            .build()
            .also {
                it.setSurfaceProvider(mBinding.previewView.getSurfaceProvider())
            }
        // 后置摄像头选择器
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        // 图像分析 UseCase
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(width, height))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // The scan square takes 65% of the frame width and starts 20% down from the top.
        val widthRatio = 0.65f
        // 计算目标矩形区域（归一化）：水平居中，距顶部 20%，高度与宽度等长
        val normalizedLeft = (1 - widthRatio) / 2
        val normalizedTop = 0.2f
        // This makes the square's pixel height equal to its pixel width; for example, a 1080×1920
        // view gives a left of 0.175, a width of 0.65 and a height of 702/1920 ≈ 0.366.
        val normalizedHeight = width * widthRatio / height

        imageAnalysis.setAnalyzer(
            analysisExecutor,
            QRCodeAnalyser(
                normalizedLeft,
                normalizedTop,
                widthRatio,
                normalizedHeight
            ) { barcode, left, top ->
                LogUtil.d(TAG, "rawData = ${barcode.rawValue}")
                // A null raw value is passed as an empty string. The Boolean goes back to the
                // analyser, and on true the camera is unbound, so preview and analysis stop until
                // startCamera runs again.
                if (viewModel.connectWifiFromUrl(barcode.rawValue ?: "")) {
                    cameraProvider.unbindAll()
                    true
                } else {
                    false
                }
            }
        )

        // Use cases are tied to this activity's lifecycle.
        camera = cameraProvider.bindToLifecycle(
            this, cameraSelector, imageAnalysis, preview
        )
    }

    /**
     * An error code of -1 selects the not-found text and any other code selects the connect-fail
     * text, both formatted with the pending SSID. The single button restarts the camera.
     */
    private fun showConnectFailDialog() {
        EufyDialog.Builder()
            .setDescribeText(String.format(Locale.getDefault(),
            getString(if (viewModel.getErrorCode() == -1) R.string.add_dev_qr_wifi_not_found
            else R.string.add_dev_qr_wifi_connect_fail), viewModel.getPendingSsid()))
            .setSingleBtnText(R.string.common_continue)
            .setListener(object: EufyDialog.SimpleEufyDialogClickListener() {
                override fun onSingleBtnClick(eufyDialog: EufyDialog, view: View) {
                    super.onSingleBtnClick(eufyDialog, view)
                    startCamera()
                }
            })
            .builder(mContext)
            .show()
    }

    /**
     * Cancel closes the screen. The other button opens this app's system settings page with
     * request code 10010, and onActivityResult answers that code by checking the permission again.
     */
    private fun showPermissionDialog(content: Int) {
        EufyDialog.Builder()
            .setTitleText(R.string.common_permission_request_dialog_title)
            .setDescribeText(content)
            .setLeftBtnText(R.string.common_cancel)
            .setRightBtnText(R.string.add_device_config_net_go_setting)
            .setListener(object: EufyDialog.SimpleEufyDialogClickListener() {
                override fun onLeftBtnClick(eufyDialog: EufyDialog, view: View) {
                    super.onLeftBtnClick(eufyDialog, view)
                    finish()
                }

                override fun onRightBtnClick(eufyDialog: EufyDialog, view: View) {
                    super.onRightBtnClick(eufyDialog, view)
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivityForResult(intent, 10010)
                }
            })
            .builder(mContext)
            .show()
    }

    /**
     * It removes itself after the first callback, so the permission check runs once per
     * registration and not on every later layout.
     */
    inner class OverlayListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // 确保只执行一次
            requestCameraPermission()
            mBinding.previewView.viewTreeObserver.removeOnGlobalLayoutListener(overlayListener)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored because the permission state is read directly again.
        if (requestCode == 10010) {
            requestCameraPermission()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor.shutdown()
    }

    override fun isReportEnabled(): Boolean {
        return false
    }
    override fun getClickEventName(): String {
        return ""
    }
    override fun getStayEventName(): String {
        return ""
    }
    override fun initConfigTask() {}

    /**
     * Case trace: on an MP build, T2750 or T2770 gives 10033 for a China-region mobile user and 52
     * otherwise. On other builds, those codes give 9 or 66. Any other or null code gives 66 on
     * both.
     */
    fun getHelpCategoryId(productCode: String?): Int {
        return if (BuildEnv.sIsMp) {
            when(productCode) {
                "T2750" -> {
                    if (UserBean.getUserBean().isChinaRegionMobileUser) {
                        10033
                    } else {
                        52
                    }
                }
                "T2770" -> {
                    if (UserBean.getUserBean().isChinaRegionMobileUser) {
                        10033
                    } else {
                        52
                    }
                }
                else -> 66
            }
        } else {
            when(productCode) {
                "T2750" -> {
                    if (UserBean.getUserBean().isChinaRegionMobileUser) {
                        9
                    } else {
                        66
                    }
                }
                "T2770" -> {
                    if (UserBean.getUserBean().isChinaRegionMobileUser) {
                        9
                    } else {
                        66
                    }
                }
                else -> 66
            }
        }
    }

    inner class ClickProxy {
        fun onBack() {
            finish()
        }

        fun onHelp() {
            val bundle = Bundle()
            // The product name comes from the configured product code, while the code and the help
            // category id sent with it use "T2770".
            val productName = ProductsConstantsUtils.getProductNameFromProductCode(configNetworkData?.productCode)
            bundle.putString("key_product_code", "T2770")
            bundle.putString("key_product_name", productName)
            bundle.putInt("key_help_category_id", getHelpCategoryId("T2770"))
            Utils.startActivity("/configure_net/scan_faq", bundle)
        }

        /**
         * Posts a node event that moves the flow to the connect-machine step.
         */
        fun onConnectMach() {
            postNodeEvent("next_to_connect_mach_robot_wifi", "node_type_scan_robot_wifi_qr")
        }

        /** The refresh button of the "no code found" state: the camera starts again. */
        fun refresh() {
            startCamera()
        }
    }
}
