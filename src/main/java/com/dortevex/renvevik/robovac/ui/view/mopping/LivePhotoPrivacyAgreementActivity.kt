/*
 * Displays a privacy agreement whose text view scrolls itself, and closes with the activity's exit
 * transition when the back icon is tapped.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.text.method.ScrollingMovementMethod

import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.databinding.ActivityLivePhotoPrivacyAgreementBinding

@Route(path = "/setting/ai_see_live_photo_privacy_agreement")
class LivePhotoPrivacyAgreementActivity : BaseBindingActivity<ActivityLivePhotoPrivacyAgreementBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_live_photo_privacy_agreement
    }

    override fun onCreateTask() {
        // Runs the base setup first, so mBinding is ready before its views are used below.
        super.onCreateTask()

        // Lets the TextView scroll long text inside its own bounds without a wrapping ScrollView.
        mBinding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()

        mBinding.ivBack.setOnClickListener {
            finishAfterTransition()
        }
    }

}
