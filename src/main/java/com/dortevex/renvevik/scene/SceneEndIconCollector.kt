/*
 * Reflects a Boolean stream in the header's end icon. True shows the selected check and makes the
 * icon enabled and clickable. False shows the normal check and disables both.
 */
package com.dortevex.renvevik.scene

import kotlinx.coroutines.flow.FlowCollector

public class SceneEndIconCollector(
    private val activity: com.dortevex.renvevik.scene.SceneDetailActivity,
) : FlowCollector<Boolean> {
    public override suspend fun emit(it: Boolean) {
        val enable: Boolean = it
        val iconResId: Int = if (it) R.drawable.scene_detail_selected_check else R.drawable.scene_detail_normal_check
        // If headerInfo or endIconRes is null, the drawable update is skipped, but the enabled and
        // clickable flags are still set.
        this@SceneEndIconCollector.activity.mBinding.headerInfo?.endIconRes?.set(iconResId)
        this@SceneEndIconCollector.activity.mBinding.headerLayout.commonHeaderEndIcon.isEnabled = enable
        this@SceneEndIconCollector.activity.mBinding.headerLayout.commonHeaderEndIcon.isClickable = enable
    }
}
