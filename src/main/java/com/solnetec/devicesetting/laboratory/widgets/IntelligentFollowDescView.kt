/*
 * Shows a title, a description and an animation file loaded from the app assets. Every call to
 * setViewsData replaces the text, but the animation is loaded and started only while the player is
 * idle.
 */
package com.solnetec.devicesetting.laboratory.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.solnetec.devicesetting.databinding.LayoutIntelligentFollowDescBinding
import org.libpag.PAGFile

class IntelligentFollowDescView : LinearLayout {

    var mBinding: LayoutIntelligentFollowDescBinding =
        LayoutIntelligentFollowDescBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs, 0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun setViewsData(title: String, desc: String, assetsPath: String) {
        mBinding.txtIntelligentFollowTitle.text = title
        mBinding.txtIntelligentFollowDesc.text = desc
        // While an animation is playing, a new assetsPath is ignored and the current animation
        // keeps running.
        if (!mBinding.imgIntelligentFollowDesc.isPlaying) {
            val file = PAGFile.Load(context.getAssets(), assetsPath)
            mBinding.imgIntelligentFollowDesc.setComposition(file)
            mBinding.imgIntelligentFollowDesc.clearAnimation()
            // 重复
            mBinding.imgIntelligentFollowDesc.setRepeatCount(-1)
            mBinding.imgIntelligentFollowDesc.play()
        }
    }

}
