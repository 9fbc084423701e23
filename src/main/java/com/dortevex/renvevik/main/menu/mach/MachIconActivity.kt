/*
 * Lets the user pick which of two launcher entry activities backs the app icon. initialize reads
 * the current launcher from LauncherManager into isCheckMach, the row clicks change that flag, and
 * updateView mirrors it onto two checkboxes. Only the use button applies the choice: checkAppIcon
 * compares it with the current launcher, then either shows a message or reports a click event and
 * calls LauncherManager.switchLauncher.
 */
package com.dortevex.renvevik.main.menu.mach

import com.dranetor.ui.widget.dialog.EufyConfirmDialog
import com.dranetor.utils.manager.LauncherManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.vm.EufyBaseActivity
import com.dortevex.renvevik.databinding.MenuActivityMachIconBinding
import com.dortevex.renvevik.report.EufyEventReport

/**
 * @ClassName MachIconActivity
 * @Description: Mach专用app图标专用设置界面
 */
@Route(path = "/menu/exclusive")
class MachIconActivity : EufyBaseActivity() {

    /**
     * 当前系统图标是否是Mach的图标 默认为eufy
     */
    private var isCheckMach = false
    /**
     * Set in initLayoutView; every other member reads it, so initLayoutView must have run before
     * them.
     */
    private lateinit var mBinding : MenuActivityMachIconBinding

    override fun initLayoutView() {
        mBinding = MenuActivityMachIconBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initListener() {
        mBinding.toolbar.commonHeaderStartIcon.setOnClickListener { finish() }

        // Tapping a row only changes the pending choice; nothing is applied until btUseIcon is
        // pressed.
        mBinding.rlEufyContain.setOnClickListener {
            isCheckMach = false
            updateView()
        }

        mBinding.rlMachContain.setOnClickListener {
            isCheckMach = true
            updateView()
        }

        mBinding.btUseIcon.setOnClickListener { checkAppIcon(isCheckMach) }
    }

    override fun initialize() {
        // Any launcher name other than MachWelcomeActivity, including WelcomeActivity, counts as
        // not Mach.
        isCheckMach = LauncherManager.getLauncher(this) == "com.dortevex.renvevik.main.MachWelcomeActivity"
        updateView()
    }

    /**
     * 更新界面切换eufy或者Mach的状态
     */
    private fun updateView() {
        LogUtil.msg(isCheckMach)
        // The two checkboxes always get opposite states, so exactly one shows as checked.
        mBinding.cbMach.isChecked = isCheckMach
        mBinding.cbEufy.isChecked = !isCheckMach
    }

    private fun checkAppIcon(isCheckMach: Boolean) {
        LogUtil.msg(isCheckMach)
        // Each branch first checks whether the requested launcher is already active. If it is,
        // only a message is shown and both the report and the switch are skipped. For example,
        // choosing Mach while MachWelcomeActivity is the launcher only shows the message.
        if (isCheckMach) {
            if (LauncherManager.getLauncher(this) == "com.dortevex.renvevik.main.MachWelcomeActivity") {
                showMsg(getString(R.string.change_mach_logo_already))
            } else {
                // The event is reported before the switch, and its value "mach" or "clean" tells
                // which icon was picked.
                EufyEventReport.reportClickEvent("MACH", "MACH_SETTING_CHANGE_LOGO", "mach")
                LauncherManager.switchLauncher(this, "com.dortevex.renvevik.main.MachWelcomeActivity")
            }
        } else {
            // Only WelcomeActivity counts as already set here, so any other launcher name leads to
            // a switch.
            if (LauncherManager.getLauncher(this) == "com.dortevex.renvevik.main.WelcomeActivity") {
                showMsg(getString(R.string.change_mach_logo_already))
            } else {
                EufyEventReport.reportClickEvent("MACH", "MACH_SETTING_CHANGE_LOGO", "clean")
                LauncherManager.switchLauncher(this, "com.dortevex.renvevik.main.WelcomeActivity")
            }
        }
    }

    private fun showMachDialog(isMach: Boolean) {
        val builder: EufyConfirmDialog.Builder = EufyConfirmDialog.Builder()
        builder.title = getString(R.string.change_mach_logo_title)
        builder.messageText = getString(R.string.change_mach_logo_contnet)
        builder.tipsText = getString(R.string.change_mach_logo_later_content)
        builder.imageRes = if (isMach) R.mipmap.ic_launcher_mach else R.mipmap.ic_launcher
        builder.submitText = getString(R.string.change_mach_logo_agree)
        builder.cancelText = getString(R.string.change_mach_logo_not_agree)
        builder.cancelStyle = 2
        builder.cancelStyle = 2
        builder.cancelable = true
        builder.widthRatio = 0.9f
        builder.layoutId = -1
        builder.listener = object : EufyConfirmDialog.OnDialogClickListener {
            override fun onCancel() {
                LogUtil.msg("cancel")
            }

            override fun onSubmit() {
                LogUtil.msg("report icon");
                EufyEventReport.reportClickEvent("MACH", "MACH_SETTING_CHANGE_LOGO", if (isMach) "mach" else "clean")
                LauncherManager.switchLauncher(this@MachIconActivity, "com.dortevex.renvevik.main.MachWelcomeActivity")
            }
        }
        builder.create(this).show()
    }
}
