/*
 * Binds one help page per item: a Fresco-loaded image from the app's own resources, a title, a
 * scrollable description and a row of indicator dots. convert builds the image controller, fills
 * the text, then rebuilds the dot row from the whole data list. It calls createPointView once per
 * item, so the dot whose index equals this holder's position is the highlighted one.
 */
package com.dortevex.configure.ui.adapter

import android.graphics.drawable.Animatable
import android.net.Uri
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.image.ImageInfo
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ItemProductHelpBinding
import com.dortevex.configure.ui.data.ProductHelpParams

class ProductResetAdapter protected constructor() :
    BaseQuickAdapter<ProductHelpParams, BaseDataBindingHolder<ItemProductHelpBinding>>(0) {

    /**
     * Builds one 8dp circular dot with an 8dp start margin, tinted with the selected colour or the
     * grey one. The view has no parent yet; convert adds it to the dot row.
     */
    private fun createPointView(isSelected: Boolean): View {
        val iv = View(context)
        val lp = LinearLayout.LayoutParams(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f))
        lp.marginStart = SizeUtils.dp2px(8f)
        iv.layoutParams = lp
        iv.setBackgroundResource(R.drawable.shape_circle)
        iv.backgroundTintList = (ResourcesCompat.getColorStateList(
            context.resources,
            if (isSelected) R.color.add_view_select_bg else R.color.gray_darker, null
        ))
        return iv
    }



    override fun convert(holder: BaseDataBindingHolder<ItemProductHelpBinding>, item: ProductHelpParams) {

        val binding = holder.dataBinding

        // Without a binding or an image, nothing on the page is bound, including the title, the
        // description and the dots.
        if (binding == null || item.image == null) {
            return
        }


        val controller = Fresco.newDraweeControllerBuilder().setUri(
            Uri.parse(
                "res://" + context.packageName + "/" +
                        item.image)
        )
            .setAutoPlayAnimations(false)
            .setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                override fun onFinalImageSet(
                    id: String,
                    imageInfo: ImageInfo?,
                    anim: Animatable?
                ) {
                    if (anim != null) {
                        anim.start()
                    }
                }
            })
            .build()
        binding.ivImage.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        binding.ivImage.controller = controller
        binding.tvDescribe.movementMethod = ScrollingMovementMethod.getInstance()
        val title = item.title
        title?.let {
            binding.tvTitle.setText(it)
        }
        val describe = item.describe

        describe?.let {
            binding.tvDescribe.setText(it)
        }


        // Rebinding a recycled holder must not pile up indicator points
        binding.llPoint.removeAllViews()
        // With three items and this holder at position 1, the dots come out grey, highlighted,
        // grey.
        for (i in data.indices) {
            binding.llPoint.addView(createPointView(i==holder.bindingAdapterPosition))
        }

    }
}
