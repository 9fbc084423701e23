/*
 * Shows the screen that runs while a device is being put on the network, and plays its animations.
 * onCreateTask sets the order: take the wake lock, bind the view model, start the dot sweep and
 * the PAG animation, start configuring, then attach observers. Progress values from the view model
 * update a percentage label. On success, a fast count runs the label from the current value up to
 * 100 and then opens the success screen; on failure, the fail screen opens instead. Back presses
 * do nothing, and onDestroy releases the wake lock and disposes both Rx subscriptions.
 */
package com.dortevex.configure_v4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter
import com.weldelia.eufyutils.utils.file.FileUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityConfiguringV4Binding
import com.dortevex.configure.ui.viewModel.DeviceConfiguringViewModel
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.libpag.PAGFile
import org.libpag.PAGFont
import org.libpag.PAGText
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * ARouter finds and opens this screen by this path.
 */
@Route(path = "/configure_net/configuring/v4")
public class ConfiguringV4Activity : BaseConfigNetworkActivity<ActivityConfiguringV4Binding>() {


    private lateinit var viewModel: DeviceConfiguringViewModel
    /**
     * Holds the last percentage put in the label; both observers below write it.
     */
    private var currentProgress = 0f

    override fun getLayoutId(): Int {
        return R.layout.activity_configuring_v4
    }

    override fun getClickEventName(): String {
        return "CONFIG_NETWORK_CONNECTING_SHOW"
    }

    override fun getStayEventName(): String {
        return "CONFIG_NETWORK_CONNECTING_DURATION"
    }

    /**
     * Held from acquireWakeLock until onDestroy, with a 150 s timeout as a backstop.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * The header's start icon is hidden, and its click goes to onBackPressed, which is empty, so
     * the header offers no way out.
     */
    override fun initConfigTask() {
        val headerInfo: HeaderInfo = object : HeaderInfo(this) {
            override fun onStartIconClick2() {
                onBackPressed()
            }
        }
        headerInfo.titleVisible.set(View.VISIBLE)
        headerInfo.titleTv.set(getString(R.string.addrobot_robot_linking))
        headerInfo.startIconVisible.set(View.INVISIBLE)
        // setTextAppearance(int) without a Context exists only from API 23, so older versions set
        // the 18sp size directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.headerLayout.headerTitle.setTextAppearance(R.style.t18_b)
        } else {
            mBinding.headerLayout.headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        mBinding.headerInfo = headerInfo
    }

    private fun initData() {
        viewModel.startConfigureDevice()
    }

    /**
     * Each of these ids exists in both aniHead and aniTail; the head walks forward from index 0
     * and the tail walks back from the last index.
     */
    private val dotIds =
        arrayOf(R.id.iv_dot1, R.id.iv_dot2, R.id.iv_dot3, R.id.iv_dot4, R.id.iv_dot5)
    private var dotIndex = 0
    private var tailIndex = dotIds.size - 1
    private var flickerAnimator: ValueAnimator? = null
    private var intervalDisposable: Disposable? = null
    private var progressDisposable: Disposable? = null
    private fun initView() {
        // Every 250 ms, one head dot and one tail dot fade 0.1→0.6→0.1 over 500 ms, so
        // neighbouring dots overlap. Ticks 0 to 4 light head dots 0 to 4 and tail dots 4 to 0. At
        // tick 5 dotIndex is 5, so the flicker takes over. Ticks keep arriving during the flicker
        // but do nothing until its end resets both indexes, which restarts the sweep.
        intervalDisposable = Observable.interval(0, 250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (dotIndex < dotIds.size && tailIndex >= 0) {
                    val animator = ValueAnimator.ofFloat(0.1f, 0.6f, 0.1f)
                    animator.duration = 500
                    val dotHead: View =
                        this@ConfiguringV4Activity.mBinding.aniHead.root.findViewById(dotIds[dotIndex])
                    val dotTail: View =
                        this@ConfiguringV4Activity.mBinding.aniTail.root.findViewById(dotIds[tailIndex])

                    animator.addUpdateListener { animation: ValueAnimator ->
                        dotHead.alpha = animation.animatedValue as Float
                        dotTail.alpha = animation.animatedValue as Float
                    }
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                        }
                    })
                    dotIndex++
                    tailIndex--
                    animator.start()
                } else {
                    startFlicker()
                }
            }
        loadPagAnimation()
    }

    private fun loadPagAnimation() {
        try {
            // If the raw resource can't be read, the IOException is logged and the PAG view stays
            // empty.
            val pagComposition =
                PAGFile.Load(FileUtils.readRawResource(this, R.raw.configuring_ani))

            LogUtil.d(
                TAG,
                "loadPAGAni() pagComposition Width:${pagComposition.width()} Height:${pagComposition.height()}"
            )
            mBinding.pagAni.composition = pagComposition
            // In libpag, a repeat count of 0 loops the animation without end.
            mBinding.pagAni.repeatCount = 0
            // Scales the composition to fit the screen and pins it near the bottom, as worked out
            // in computeMatrix.
            mBinding.pagAni.matrix = computeMatrix(pagComposition)

            LogUtil.d(TAG, "loadPAGAni() numTexts:${pagComposition.numTexts()}")
            // Text layers whose fill is exactly opaque #999999 get the medium font, and every
            // other layer gets the bold one. replaceText pushes each edited layer back into the
            // composition before play starts.
            val boldFont = PAGFont.RegisterFont(assets, "OpenSans-Bold.ttf")
            // 加载中字体
            val mediumFont = PAGFont.RegisterFont(assets, "OpenSans-Medium.ttf")
            for (index in 0 until pagComposition.numTexts()) {
                val textData: PAGText = pagComposition.getTextData(index)
                LogUtil.d(
                    TAG,
                    "loadPAGAni() textData.text:${textData.text}, textData.fillColor:${textData.fillColor}"
                )
                if (textData.fillColor == Color.parseColor("#999999")) {
                    textData.fontFamily = mediumFont.fontFamily
                    textData.fontStyle = mediumFont.fontStyle
                } else {
                    textData.fontFamily = boldFont.fontFamily
                    textData.fontStyle = boldFont.fontStyle
                }
                pagComposition.replaceText(index, textData)
            }

            mBinding.pagAni.play()
        } catch (e: IOException) {
            LogUtil.e(TAG, "loadPAGAni() error:${e.message}")
        }
    }

    private fun startFlicker() {

        // Ticks keep calling this while the flicker runs; the guard stops extra animators from
        // stacking up.
        if (flickerAnimator?.isRunning == true) {
            return
        }
        val ivAni = mBinding.ivAni
        val animator = ValueAnimator.ofFloat(0.1f, 0.8f, 0.1f)
        animator.setDuration(1200)
        animator.addUpdateListener { animation: ValueAnimator ->
            ivAni.alpha = animation.animatedValue as Float
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // Resetting here, not when the flicker starts, keeps the dot sweep paused until the
            // whole 1200 ms flicker ends.
            override fun onAnimationEnd(animation: Animator) {
                dotIndex = 0
                tailIndex = dotIds.size - 1
            }
        })
        flickerAnimator = animator
        animator.start()
    }

    override fun onCreateTask() {
        super.onCreateTask()
        acquireWakeLock()
        initViewModel()
        initView()
        initData()
        initObserver()
    }

    override fun initObserver() {
        super.initObserver()
        // Shows each reported percentage as it arrives; null values are skipped.
        viewModel.progress.observe(this) {
            it?.let {
                mBinding.tvConfiguringProgress.text =
                    getString(R.string.add_dev_config_connecting_new, it)
                currentProgress = it.toFloat()
            }
        }
        viewModel.successEvent.observe(this) {
            it?.let {
                if (it) {
                    // 启动百分比动画
                    val startProgress = viewModel.progress.value!!.toLong();
                    // Emits startProgress through 100, one value every 5 ms with no first delay.
                    // For example, from 60 the count is 41, so it shows 60, 61, … 100 over about
                    // 200 ms and then opens the success screen. From 100 it emits 100 at once.
                    progressDisposable = Observable.intervalRange(
                        startProgress,
                        (101 - startProgress),
                        0,
                        5,
                        TimeUnit.MILLISECONDS
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            mBinding.tvConfiguringProgress.text =
                                getString(R.string.add_dev_config_connecting_new, it)
                            currentProgress = it.toFloat()
                            if (it == 100L) {
                                openSuccess()
                            }
                        }

                } else {
                    // A false event skips the count and goes straight to the fail screen.
                    openConfigureFail()
                }
            }
        }
    }


    /**
     * Sends the device id and product code on with a fade-out; a request code of -1 opens the
     * screen without asking for a result.
     */
    private fun openSuccess() {
        LogUtil.d(TAG, "toNameActivity()")
        val bundle = Bundle()
        bundle.putString("device_id", viewModel.deviceId)
        bundle.putString("product_code", viewModel.productCode)
        ARouter.getInstance().build("/configure_net/configure_success").withTransition(0, R.anim.fade_out).with(bundle).also {
            it.type = RouteType.ACTIVITY }.navigation(this@ConfiguringV4Activity, -1)
    }

    /**
     * Forwards the network setup data and the view model's error code, so the fail screen can show
     * the cause and retry.
     */
    private fun openConfigureFail() {
        LogUtil.d(TAG, "toConfigureFailActivity()")
        val bundle = Bundle()
        bundle.putParcelable("key_config_network_data", configNetworkData)
        bundle.putString("key_configure_fail_code", viewModel.errorCode)
        Utils.startActivity("/configure_net/configure_fail/v4", bundle)
    }


    private fun initViewModel() {
        // The view model is scoped to this activity, so it lives through configuration changes.
        viewModel = ViewModelProvider(this).get(DeviceConfiguringViewModel::class.java)
        mBinding.viewModel = viewModel
        viewModel.updateX10Device(configNetworkData?.productCode)
    }

    /**
     * Fits the content inside the screen at its own aspect ratio, centres it across, and sets its
     * bottom 48dp above the screen's bottom. For example, a 1080×2340 screen and a 720×720 file
     * give ratios 1.5 and 3.25, so the scale is 1.5 and the content is 1080 px square. translateX
     * is 0, and at 3× density translateY is 2340−1080−144 = 1116.
     */
    private fun computeMatrix(pagComposition: PAGFile): Matrix {
        val displayWidth = resources.displayMetrics.widthPixels
        val displayHeight = resources.displayMetrics.heightPixels
        val contentWidth = pagComposition.width()
        val contentHeight = pagComposition.height()
        val widthRatio = displayWidth / contentWidth.toFloat()
        val heightRatio = displayHeight / contentHeight.toFloat()
        val scaleRatio = widthRatio.coerceAtMost(heightRatio)
        val translateX = (displayWidth - contentWidth * scaleRatio) / 2f
        val translateY =
            displayHeight - contentHeight * scaleRatio - resources.getDimensionPixelOffset(R.dimen.dp_48)
                .toFloat()
        val matrix = Matrix()
        matrix.setScale(scaleRatio, scaleRatio)
        matrix.postTranslate(translateX, translateY)
        return matrix
    }

    private fun acquireWakeLock() {
        // The window flag keeps the display on, while the partial wake lock keeps the CPU running.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val powerManager: PowerManager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG)
        // The 150000 ms timeout frees the lock by itself if onDestroy never runs.
        wakeLock?.acquire(150000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        wakeLock?.let {
            try {
                // release can throw once the timeout has already freed the lock, so an error here
                // is only logged.
                wakeLock?.release()
            } catch (e: java.lang.Exception) {
                LogUtil.d(this, "onDestroy() wakeLock error:${e.message}")
            }
        }
        // Disposing stops ticks that would otherwise touch the binding or navigate after the
        // screen is gone.
        intervalDisposable?.dispose()
        intervalDisposable = null
        progressDisposable?.dispose()
        progressDisposable = null
    }

    /**
     * Left empty, so the user stays on this screen until success or failure moves them on.
     */
    override fun onBackPressed() {
        // 配网过程禁止返回
    }

}
