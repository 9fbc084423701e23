/*
 * Shows live progress while a device is being configured, then moves to the success or failure
 * page. onCreateTask keeps the screen on, takes a partial wake lock with a 150-second timeout,
 * builds the view model, starts configuration and then observes two LiveData streams. Progress
 * values update the percentage text. A true result runs a fast count-up from the current progress
 * to 100 before opening the success page, and a false result opens the failure page at once.
 * onDestroy stops the count-up and lets go of the animation, controller and wake lock, and back
 * presses are ignored.
 */
package com.dortevex.configure.ui.activity

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.PowerManager
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.drawee.interfaces.DraweeController
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.TimeUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityConfiguringBinding
import com.dortevex.configure.ui.viewModel.DeviceConfiguringViewModel
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil
import com.dortevex.renvevik.report.EufyEventReport
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@Route(path = "/configure_net/configuring")
class ConfiguringActivity : BaseBindingActivity<ActivityConfiguringBinding>() {

    private var draweeController: DraweeController? = null
    private var animatable: Animatable? = null
    private lateinit var viewModel: DeviceConfiguringViewModel
    private var wakeLock: PowerManager.WakeLock? = null
    private var countUpDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_configuring
    }

    /**
     * initViewModel must run first: initData and initObserver both read the lateinit viewModel,
     * which would throw if it were not yet assigned.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        // The flag only holds while this window is visible; the wake lock below keeps the CPU
        // running on its own.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        acquireWakeLock()
        initViewModel()
        initData()
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        countUpDisposable?.dispose()
        if (animatable != null) {
            animatable!!.stop()
            animatable = null
        }
        if (draweeController != null) {
            draweeController!!.onDetach()
            draweeController = null
        }
        // release can throw, for example when the 150-second timeout has already let the lock go,
        // so the exception is only logged and onDestroy still finishes.
        if (wakeLock != null) {
            try {
                wakeLock!!.release()
            } catch (e: Exception) {
                LogUtil.d(this, e.message)
            }
        }
    }

    //disable back button
    override fun onBackPressed() {}

    private fun initObserver() {
        // Both observers are bound to this activity's lifecycle, so they stop delivering values
        // once it is destroyed.
        viewModel.progress.observe(this, Observer { progress -> onProgressChanged(progress) })
        viewModel.successEvent.observe(this, Observer { result -> onConfigureResultChanged(result) })
    }

    private fun onProgressChanged(progress: Int?) {
        progress?.let {
            mBinding.tvConfigureProgress.text = String.format(
                LanguageUtil.getConfiguredLocale(
                    mContext
                ), getString(R.string.add_dev_progress), progress
            )
        }
    }

    /**
     * A null result is ignored. True animates toward 100 before navigating, and false navigates to
     * the failure page without any animation.
     */
    private fun onConfigureResultChanged(result: Boolean?) {
        result?.let {
            if (it) {
                // This expects progress to hold a value before the success event arrives; the `!!`
                // throws if it does not.
                val start = viewModel.progress.value!!.toLong()
                // Disposing any earlier counter keeps a repeated success event from running two
                // count-ups that would both open the success page.
                countUpDisposable?.dispose()
                // intervalRange emits 101 - start values from start upward, the first at once and
                // the rest 5 ms apart. For example, start 60 gives 41 values (60..100), and 100
                // arrives after 40 × 5 = 200 ms.
                countUpDisposable = Observable.intervalRange(start, 101 - start, 0, 5, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { progress: Long? ->
                        mBinding.tvConfigureProgress.text = String.format(
                            LanguageUtil.getConfiguredLocale(mContext),
                            getString(R.string.add_dev_progress),
                            progress
                        )
                        if (progress != null) {
                            // Only the final value, 100, triggers navigation, so the success page
                            // opens once per counter.
                            if (progress == 100L) {
                                navigateToSuccessPage()
                            }
                        }
                    }
            } else {
                navigateToFailPage()
            }
        }
    }

    private fun initData() {
        viewModel.startConfigureDevice()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(DeviceConfiguringViewModel::class.java)
        mBinding.viewModel = viewModel
    }

    private fun acquireWakeLock() {
        val pm = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG)
        // With the timeout, the system frees the lock by itself after 150 s, even if onDestroy
        // never runs.
        wakeLock?.acquire(150000L)
    }

    private fun navigateToFailPage() {
        val args = Bundle()
        args.putString(
            "key_configure_fail_code",
            viewModel.errorCode
        )
        // The strategy type is stored as a Serializable, so the failure page must read it back
        // with the same key and cast it to the same type.
        args.putSerializable(
            "key_configure_strategy_type",
            viewModel.configureStrategyType
        )
        Utils.startActivity("/configure_net/configure_fail", args)
    }

    private fun navigateToSuccessPage() {
        LogUtil.d(TAG, "toNameActivity")
        var args = Bundle()
        args.putString("device_id", viewModel.deviceId)
        args.putString("product_code", viewModel.productCode)
        args.putBoolean("show_progress", false)
        Utils.startActivity("/configure/add_success", args)
    }

    override fun onStart() {
        super.onStart()
        EufyEventReport.reportLogEvent(
            "CONFIG_NETWORK",
            "CONFIG_NETWORK_START_CONFIG_IN",
            TimeUtils.millis2String(System.currentTimeMillis())
        )
    }

    override fun onStop() {
        super.onStop()
        EufyEventReport.reportLogEvent(
            "CONFIG_NETWORK",
            "CONFIG_NETWORK_START_CONFIG_OUT",
            TimeUtils.millis2String(System.currentTimeMillis())
        )
    }
}
