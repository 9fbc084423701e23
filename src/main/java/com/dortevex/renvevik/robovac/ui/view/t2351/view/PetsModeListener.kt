/*
 * Both buttons do the same thing: pets mode is set true only when the stored value is exactly 1,
 * and null or any other value sets false.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import com.dortevex.renvevik.account.userguide.UserGuideClickListener

class PetsModeListener(private val activity: T2351ControlActivity, private val value: Int?) : UserGuideClickListener {
    override fun sure() {
        activity.mViewModel.setPetsModeParams(value == 1)
    }

    override fun cance() {
        activity.mViewModel.setPetsModeParams(value == 1)
    }
}
