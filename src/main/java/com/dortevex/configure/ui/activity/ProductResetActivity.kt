/*
 * Shows the first preparation step of network setup: a rounded, animated image chosen by the
 * configuration's start_up_media, a step list from ProductResetViewModel, and a checkbox the user
 * ticks to confirm the device is ready. onCreateTask creates the view model first, then wires the
 * checkbox, prepares the adapter and lays out the views. The checkbox feeds setReady, and
 * onNextClick reads getResultData to decide what happens next: it either opens
 * /configure_net/product/reset_two with the current configNetworkData or shakes the checkbox. A
 * note is shown once when configNetworkChanged is set.
 */
package com.dortevex.configure.ui.activity

import android.content.Intent
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.weldelia.eufycommon.util.ResourceUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.imagepipeline.image.ImageInfo
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityProductResetBinding
import com.dortevex.configure.ui.viewModel.ProductResetViewModel
import com.dortevex.configure_v4.BaseConfigNetworkActivity
import com.dortevex.configure_v4.model.ConfigNetworkModel
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo

@Route(path = "/configure_net/product/reset")
class ProductResetActivity : BaseConfigNetworkActivity<ActivityProductResetBinding>() {

    /**
     * Created in initViewModel. Every other init step and onResume read it, so it must be set
     * before any of them run.
     */
    private lateinit var mViewModel: ProductResetViewModel
    /**
     * Set when the note is first shown so it appears at most once for this activity instance.
     */
    private var toastShown = false

    /**
     * Prepares the view model's adapter before initView attaches it to rvStep. If
     * configNetworkChanged is already true here, the note is shown now, and toastShown stops
     * onResume from showing it a second time.
     */
    private fun initData() {
        mViewModel.prepareAdapter(this,false, configNetworkData)

        if (configNetworkChanged) {
            toastShown = true
            ToastUtils.showShort(getString(R.string.addrobot_other_way_note))
        }
    }

    private fun initListener() {
        // Each change of the checkbox goes straight to the view model, so the ready state follows
        // it. This includes programmatic changes from onNewIntent and onToggleClick.
        mBinding.cbStatus.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.setReady(isChecked)
        }
    }

    private fun initView() {
        mBinding.steps.ivStep1.isSelected = true
        val data = configNetworkData
        val configuration = data?.configuration
        mBinding.rvStep.adapter = mViewModel.getProductAdapter()
        mBinding.rvStep.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The drawable id found for start_up_media becomes the path of a res URI, which Fresco
        // loads as a local resource. A null media name is looked up as an empty string.
        val builder = Uri.Builder()
            .scheme("res")
            .path((configuration?.start_up_media ?: "").run { ResourceUtil.getDrawableId(this).toString() })
            .build()
        // Autoplay is off, so the animation starts only from the listener below, after the final
        // image is set.
        val controller = Fresco.newDraweeControllerBuilder().setUri(builder)
            .setAutoPlayAnimations(false)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                // Start the animation once the image has been loaded
                override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, anim: Animatable?) {
                    anim?.start()
                }
            }).build()

        // Corners are rounded with the dp_12 dimension in pixels. The image is fit inside the view
        // without cropping.
        val roundingParams = RoundingParams.fromCornersRadius(resources.getDimensionPixelOffset(R.dimen.dp_12).toFloat())
        val hierarchy = GenericDraweeHierarchyBuilder(resources).apply {
            setRoundingParams(roundingParams)
            setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        }.build()

        mBinding.ivImage.apply {
            this.hierarchy = hierarchy
            this.controller = controller
        }

        mBinding.tvTitle.text = getString(R.string.addrobot_turnon_step_1)

        // A lookup result of 0 is skipped, so tvStatus keeps its layout text when
        // start_up_confirm_text is null or not found.
        configuration?.start_up_confirm_text.orEmpty().run { ResourceUtil.getStringId(this) }.takeIf { it != 0 }?.let {
            mBinding.tvStatus.text = getString(it)
        }

        // Width is capped at 82% of ScreenUtils.getScreenWidth(), truncated; 1080 gives 885.
        mBinding.tvStatus.maxWidth = (ScreenUtils.getScreenWidth() * 0.82F).toInt()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this)[ProductResetViewModel::class.java]
        mBinding.mViewModel = mViewModel
    }

    /**
     * Restores configNetworkData from the bundle_current_cn_data parcel. When the bundle or the
     * entry is absent, the current value stays.
     */
    override fun restoreSavedState(outState: Bundle?) {
        outState?.getParcelable<ConfigNetworkModel>("bundle_current_cn_data")?.takeIf { it != null }?.let {
            configNetworkData = it
        }
    }

    override fun initConfigTask() {
        // A click on the back icon finishes this screen after the base handling runs.
        object : HeaderInfo(this) {
            override fun onStartIconClick2() {
                super.onStartIconClick2()
                finish()
            }
        }.apply {
            titleTv.set(getString(R.string.addrobot_prepare))
            titleVisible.set(View.VISIBLE)
            // setTextAppearance(int) exists only from API 23, so older devices get just the 18sp
            // size without the style.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mBinding.headerLayout.headerTitle.setTextAppearance(R.style.t18_b)
            } else {
                mBinding.headerLayout.headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F)
            }
            mBinding.headerInfo = this
        }
    }

    override fun getLayoutId() = R.layout.activity_product_reset

    /**
     * Order matters here. mViewModel is lateinit and the listener, data and view steps all use it,
     * so initViewModel must run first.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        mBinding.click = ClickProxy()

        initViewModel()
        initListener()
        initData()
        initView()
    }

    /**
     * setIntent makes later getIntent calls see the new intent. Unchecking the box fires the
     * change listener, which sets the view model back to not ready if the box was checked.
     */
    override fun onNewIntent(intent: Intent?) {
        LogUtil.d(TAG, "onNewIntent() mConfigNetworkData:$configNetworkData")
        setIntent(intent)
        super.onNewIntent(intent)
        mBinding.cbStatus.isChecked = false
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * refreshStatus runs on every return to the screen. If configNetworkChanged was true at create
     * time, initData already set toastShown, so the note appears once. If it was false then and is
     * true here, the first onResume shows it.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.refreshStatus()

        if (configNetworkChanged && !toastShown) {
            toastShown = true
            ToastUtils.showShort(getString(R.string.addrobot_other_way_note))
        }
    }


    override fun getStayEventName() = "CONFIG_NETWORK_READY_POWERON_DURATION"

    override fun getClickEventName() = "CONFIG_NETWORK_READY_POWERON_SHOW"

    inner class ClickProxy {

        /**
         * toggle() already fires the change listener, so setReady is called twice with the same
         * value.
         */
        fun onToggleClick() {
            mBinding.cbStatus.toggle()
            mViewModel.setReady(mBinding.cbStatus.isChecked)
        }

        fun onNextClick() {
            // A null or false result counts as not ready; only an explicit true moves on.
            if (mViewModel.getResultData().value == true) {
                val bundle = Bundle().apply {
                    // The next screen receives the same configNetworkData under
                    // key_config_network_data.
                    putParcelable("key_config_network_data", configNetworkData)
                }
                Utils.startActivity("/configure_net/product/reset_two", bundle)
            } else {
                // When not ready, the checkbox shakes and no navigation happens.
                val animation = AnimationUtils.loadAnimation(this@ProductResetActivity,R.anim.shake)
                mBinding.cbStatus.startAnimation(animation)
            }
        }
    }
}
