/*
 * Shows the labs screen as a BaseActivity that uses the menu_activity_eufy_lab layout and an
 * EufyLabVModel. Its header shows a visible title and a start icon. Clicking the voice pack row
 * opens the "/vociepack/my_voice_pack" route, and other screens reach this one by its
 * "/menu/eufy_lab" path.
 */
package com.dortevex.renvevik.main.menu.eufylab

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.databinding.MenuActivityEufyLabBinding

/**
 * @ClassName EufyLabActivity
 * @Description: eufy labs 界面
 */
@Route(path = "/menu/eufy_lab")
class EufyLabActivity : BaseActivity<MenuActivityEufyLabBinding, EufyLabVModel>() {
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.menu_activity_eufy_lab
    }

    override fun initViewModel(): EufyLabVModel {
        return EufyLabVModel()
    }

    override fun initHeaderInfo(binding: MenuActivityEufyLabBinding?) {
        val headerInfo = HeaderInfo(this)
        headerInfo.titleVisible.set(View.VISIBLE)
        headerInfo.titleTv.set(getString(R.string.sidemenu_title_lab) )
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1)
        // The binding parameter is nullable, so the header is set only when a binding exists.
        binding?.headerInfo = headerInfo
    }

    override fun initComp(savedInstanceState: Bundle?) {
        // If mBinding is still null here, the safe calls skip the listener.
        mBinding?.llVoicePack?.setOnClickListener { Utils.startActivity("/vociepack/my_voice_pack") }
    }
}
