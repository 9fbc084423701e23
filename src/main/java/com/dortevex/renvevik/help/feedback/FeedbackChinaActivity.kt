/*
 * Shows a feedback screen reached through its router path, using the base binding activity for the
 * layout.
 */
package com.dortevex.renvevik.help.feedback

import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.databinding.ActivityFeedbackChinaBinding

@Route(path = "/help/feedback/china")
class FeedbackChinaActivity : BaseBindingActivity<ActivityFeedbackChinaBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_feedback_china

    /**
     * Tapping the back icon closes the screen.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }
}
