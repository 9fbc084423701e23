/*
 * Drives a reset or restart preparation screen. It builds a step-list adapter from a network
 * configuration model and publishes a hint text and a boolean result through LiveData. The result
 * is only published once `started` is true. That flag is set either by prepareAdapter or when the
 * three-second countdown finishes. setReady stores the readiness and republishes it.
 * prepareAdapter must run before getProductAdapter, because the adapter is lateinit.
 */
package com.dortevex.configure.ui.viewModel

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.config_net.R
import com.dortevex.configure.common.LiveDataHelp
import com.dortevex.configure_v4.adapter.ProductPreparationAdapter
import com.dortevex.configure_v4.model.ConfigNetworkModel
import kotlin.math.roundToInt

class ProductResetViewModel : ViewModel() {
    private val resultData = MutableLiveData<Boolean>(false)
    private val hintData = MutableLiveData<String>("")
    private var started = false
    private var ready = false
    private lateinit var mProductRestAdapter: ProductPreparationAdapter

    fun getHintData(): LiveData<String> = hintData

    /**
     * Throws if called before prepareAdapter has initialised the adapter.
     */
    fun getProductAdapter(): ProductPreparationAdapter = mProductRestAdapter

    fun getResultData(): LiveData<Boolean> = resultData

    fun prepareAdapter(context: Context, isRestart: Boolean, configNetworkModel: ConfigNetworkModel?) {
        // 开始准备物理重置/重启时
        started = true
        val stringList = ArrayList<String?>()
        if (isRestart) {
            hintData.value = context.getString(R.string.common_next)
            // Splitting on commas turns "a,b" with a tail into a,b,tail. With no configuration the
            // list is one empty string followed by a null tail.
            stringList.addAll((configNetworkModel?.configuration?.reset_step ?: "").split(","))
            stringList.add(configNetworkModel?.configuration?.reset_tail)
        } else {
            hintData.value = context.getString(R.string.common_next)
            stringList.addAll((configNetworkModel?.configuration?.start_up_step ?: "").split(","))
            stringList.add(configNetworkModel?.configuration?.start_up_tail)
        }
        // The list is handed to the adapter through an unchecked cast, so a null tail entry stays
        // null inside it.
        @Suppress("UNCHECKED_CAST")
        mProductRestAdapter = ProductPreparationAdapter(stringList as MutableList<String>)
    }

    fun setReady(isReady: Boolean) {
        ready = isReady
        // Before the screen has started, the value is only remembered; refreshStatus or the
        // countdown's onFinish publishes it later.
        if (started) {
            LiveDataHelp.postOrSetValue(resultData, ready)
        }
    }

    /** Publishes the current ready state again (the page came back to the front). */
    fun refreshStatus() {
        setReady(ready)
    }

    /**
     * 开始倒计时
     */
    fun startCountdown(isCountdown: Boolean = false) {
        // Runs only when asked for and only before prepareAdapter has set started, so it does
        // nothing after that.
        if (isCountdown && !started) {
			hintData.setLiveDataValue(AppActivityManager.getAppActivityManager().getString(R.string.addrobot_reset_ok, 3L))
			object : CountDownTimer(3 * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // The last tick, under half a second, is skipped so that onFinish's text is
                    // not briefly overwritten by a zero count.
                    if (millisUntilFinished < 500L) {
                        return
                    }
					// Rounds to whole seconds, for example 2980 ms gives 2.98, which becomes 3.
					hintData.setLiveDataValue(AppActivityManager.getAppActivityManager().getString(R.string.addrobot_reset_ok, (millisUntilFinished / 1000.0f).roundToInt()))
				}

                override fun onFinish() {
					hintData.setLiveDataValue(AppActivityManager.getAppActivityManager().getString(R.string.addrobot_reset_ok1))
					// Marks the screen started so that the following setReady publishes the stored
					// ready value.
					started = true
                    setReady(ready)
                }
            }.start()
        }
    }
}
