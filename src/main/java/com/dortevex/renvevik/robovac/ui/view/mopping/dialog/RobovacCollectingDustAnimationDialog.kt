/*
 * Fragment dialog shown while the robot empties its dust. It sets the emptying note and plays a
 * GIF from the app assets through Glide, picking the dark or light file from the stored dark-mode
 * setting.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.dialog

import com.bumptech.glide.Glide
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.dialog.BaseCenterBindingDialogFragment
import com.dortevex.renvevik.databinding.DialogRobovacCollectingDustAnimationBinding

class RobovacCollectingDustAnimationDialog : BaseCenterBindingDialogFragment<DialogRobovacCollectingDustAnimationBinding>() {

    override fun initView() {
        super.initView()
        // mBinding is forced non-null here, so initView must run after the binding has been
        // created.
        mBinding!!.tvTip.setText(R.string.robovac_status_emptying_note)
        Glide.with(this)
            .asGif()
            .load(
                if (EufySpHelper.isDarkMode(activity)) "file:///android_asset/gif/dust_collection_dark.gif" else "file:///android_asset/gif/dust_collection_light.gif",
            )
            .into(mBinding!!.ivAnimation)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_robovac_collecting_dust_animation
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
