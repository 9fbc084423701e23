/*
 * Shows the second preparation step: the reset image from reset_media, the step list and a
 * confirmation checkbox, with both step indicators selected. Setup follows the same order as
 * ProductResetActivity: view model, checkbox listener, adapter, then views. When the view model
 * reports ready, onNextClick posts the preparation node event, then picks AP or BLE setup from the
 * config type. It initialises ConfigureNetManager with that type and the product code; otherwise
 * the checkbox shakes.
 */
package com.dortevex.configure.ui.activity

import android.content.Intent
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Build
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
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityProductResetTwoBinding
import com.dortevex.configure.common.manager.ConfigureNetManager
import com.dortevex.configure.inter.data.ConfigureType
import com.dortevex.configure.ui.viewModel.ProductResetViewModel
import com.dortevex.configure_v4.BaseConfigNetworkActivity
import com.dortevex.configure_v4.constant.ConfigNetworkConstant
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo

@Route(path = "/configure_net/product/reset_two")
class ProductResetTwoActivity : BaseConfigNetworkActivity<ActivityProductResetTwoBinding>() {

    /**
     * Set in initViewModel. This activity gets its own ProductResetViewModel instance, scoped to
     * its ViewModelProvider.
     */
    private lateinit var mViewModel: ProductResetViewModel

    private fun initData() {
        LogUtil.d(TAG, "configNetworkModel = $configNetworkData")
        // Passes true where the first step passes false, so the same view model class builds this
        // screen's step list.
        mViewModel.prepareAdapter(this,true, configNetworkData)
    }

    private fun initListener() {
        // Every check change updates the view model's ready state, including the reset done in
        // onNewIntent.
        mBinding.cbStatus.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.setReady(isChecked)
        }
    }

    private fun initView() {
        mBinding.steps.ivStep1.isSelected = true
        // Selecting both ivStep1 and ivStep2 marks this as the second step in the indicator.
        mBinding.steps.ivStep2.isSelected = true
        val data = configNetworkData
        val configuration = data?.configuration
        mBinding.rvStep.adapter = mViewModel.getProductAdapter()
        mBinding.rvStep.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The reset_media drawable id becomes the path of a res URI. A null name is looked up as
        // an empty string.
        val builder = Uri.Builder()
            .scheme("res")
            .path((configuration?.reset_media ?: "").run { ResourceUtil.getDrawableId(this).toString() })
            .build()
        // Autoplay is off; the listener starts the animation once the final image is set.
        val controller = Fresco.newDraweeControllerBuilder().setUri(builder)
            .setAutoPlayAnimations(false)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                // Start the animation once the image has been loaded
                override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, anim: Animatable?) {
                    anim?.start()
                }
            }).build()

        val roundingParams = RoundingParams.fromCornersRadius(resources.getDimensionPixelOffset(R.dimen.dp_12).toFloat())
        val hierarchy = GenericDraweeHierarchyBuilder(resources).apply {
            setRoundingParams(roundingParams)
            setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        }.build()

        mBinding.ivImage.apply {
            this.hierarchy = hierarchy
            this.controller = controller
        }

        mBinding.tvTitle.text = getString(R.string.addrobot_reset_step_2)

        // An id of 0 leaves tvStatus with its layout text.
        configuration?.reset_confirm_text.orEmpty().run { ResourceUtil.getStringId(this) }.takeIf { it != 0 }?.let {
            mBinding.tvStatus.text = getString(it)
        }

        // Width is capped at 82% of ScreenUtils.getScreenWidth(), truncated; 1080 gives 885.
        mBinding.tvStatus.maxWidth = (ScreenUtils.getScreenWidth() * 0.82F).toInt()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this)[ProductResetViewModel::class.java]
        mBinding.mViewModel = mViewModel
    }

    override fun initConfigTask() {
        object : HeaderInfo(this) {
            override fun onStartIconClick2() {
                super.onStartIconClick2()
                finish()
            }
        }.apply {
            titleTv.set(getString(R.string.addrobot_prepare))
            titleVisible.set(View.VISIBLE)
            // setTextAppearance(int) needs API 23, so older devices only get the 18sp size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mBinding.headerLayout.headerTitle.setTextAppearance(R.style.t18_b)
            } else {
                mBinding.headerLayout.headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F)
            }
            mBinding.headerInfo = this
        }
    }

    override fun getLayoutId() = R.layout.activity_product_reset_two

    /**
     * mViewModel must be created before the listener, adapter and views use it. initData prepares
     * the adapter before initView attaches it.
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
     * The new intent replaces getIntent. Unchecking the box makes the user confirm again.
     */
    override fun onNewIntent(intent: Intent?) {
        setIntent(intent)
        super.onNewIntent(intent)
        mBinding.cbStatus.isChecked = false
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the view model state each time the screen returns to the foreground.
        mViewModel.refreshStatus()
    }

    override fun getStayEventName() = "CONFIG_NETWORK_READY_RESET_DURATION"

    override fun getClickEventName() = "CONFIG_NETWORK_READY_RESET_SHOW"

    inner class ClickProxy {

        /**
         * toggle() also fires the change listener, so setReady receives the same value twice.
         */
        fun onToggleClick() {
            mBinding.cbStatus.toggle()
            mViewModel.setReady(mBinding.cbStatus.isChecked)
        }

        fun onNextClick() {
            // Only an explicit true proceeds; null or false shakes the checkbox instead.
            if (mViewModel.getResultData().value == true) {
                LogUtil.d(TAG, "already checked! start to next node....")

                // The preparation node goes on to its next node before the manager is set up.
                postNodeEvent(nodeType = "node_type_preparation")

                // Config types in the AP list use AP setup. Any other type, including one not
                // listed, falls back to BLE.
                val configureType = if (ConfigNetworkConstant.ApType.getApTypes().contains(getConfigType())) {
                    ConfigureType.CONFIGURE_TYPE_AP
                } else {
                    ConfigureType.CONFIGURE_TYPE_BLE
                }

                // The manager is initialised with the type before productCode is written to it.
                ConfigureNetManager.getInstance().init(configureType)

                // configNetworkData and its productCode must be non-null here, because !! throws
                // otherwise.
                ConfigureNetManager.getInstance().productCode = configNetworkData?.productCode!!

            } else {
                // When not ready, the checkbox shakes and no node event is posted.
                val animation = AnimationUtils.loadAnimation(this@ProductResetTwoActivity,R.anim.shake)
                mBinding.cbStatus.startAnimation(animation)
            }
        }
    }
}
