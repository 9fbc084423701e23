/*
 * Bottom-anchored dialog that collects a Wi-Fi SSID and password. It passes them, with a
 * save-password flag, to the submit listener given at construction. The init block sets up the
 * window and then calls setupViews, which binds the controls and fills the lateinit view fields.
 * Submitting leaves the dialog open; the close icon dismisses it.
 */
package com.dortevex.configure.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton

import com.google.android.material.textfield.TextInputEditText
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.configure.common.callback.PasswordVisibleListener

/**
 * 配网目标wifi信息输入弹窗
 */
class WifiInputDialog(
    context: Context,
    private val isShowSsidHint: Boolean,
    private var mOnSubmitClickListener: OnSubmitClickListener?
) : Dialog(context, R.style.DevicesSettingDialog) {

    private lateinit var wifiSsidView: TextInputEditText
    private lateinit var wifiPwdView: TextInputEditText
    private lateinit var ssidHintView: TextView
    private lateinit var mSavePwdCheckbox: CheckBox

    init {
        setContentView(R.layout.layout_wifi_input_dialog)

        window?.run {
            // 设置弹窗宽高
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so the bottom-anchored
            // form stays above it. STATE_VISIBLE asks for the keyboard as soon as the dialog gets
            // focus.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        window?.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
        // Clears the decor view's padding so the MATCH_PARENT width set above reaches the screen
        // edges.
        window?.decorView?.setPadding(0, 0, 0, 0)

        setupViews()
    }

    private fun setupViews() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { onCloseClicked(it) }

        findViewById<ToggleButton>(R.id.visible_view)
            .setOnCheckedChangeListener(PasswordVisibleListener(findViewById(R.id.wifi_pwd_edit_text)))
        findViewById<TextView>(R.id.tv_learn_more).setOnClickListener { onLearnMoreClicked(it) }
        mSavePwdCheckbox = findViewById(R.id.savePasswordChkbox)
        // Tapping anywhere on the checkView row flips the checkbox, whose state is read at submit.
        findViewById<View>(R.id.checkView).setOnClickListener { onSavePwdToggleClicked(it) }
        ssidHintView = findViewById(R.id.tv_ssid_hint)
        if (isShowSsidHint) {
            ssidHintView.visibility = View.VISIBLE
        } else {
            ssidHintView.visibility = View.GONE
        }
        wifiSsidView = findViewById(R.id.wifi_ssid_edit_text)
        wifiPwdView = findViewById(R.id.wifi_pwd_edit_text)

        findViewById<TextView>(R.id.tv_submit).setOnClickListener { onSubmitClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onLearnMoreClicked(view: View) {
        Utils.startActivity("/configure/new/save")
    }

    private fun onSavePwdToggleClicked(view: View) {
        mSavePwdCheckbox.isChecked = !mSavePwdCheckbox.isChecked
    }

    private fun onSubmitClicked(view: View) {
        // Both texts are read when submit is tapped and passed untrimmed and possibly empty, with
        // no check made here.
        val ssid = wifiSsidView.text.toString()
        val pwd = wifiPwdView.text.toString()

        mOnSubmitClickListener?.onSubmitClick(mSavePwdCheckbox.isChecked, ssid, pwd)
    }

    /**
     * Sets the SSID hint and SSID field to selected, the state a TextView needs before a marquee
     * ellipsis scrolls. It can be called any time after construction, because init has already
     * bound both views.
     */
    fun enableMarquee() {
        ssidHintView.isSelected = true
        wifiSsidView.isSelected = true
    }

    interface OnSubmitClickListener {
        fun onSubmitClick(isSavePwd: Boolean, targetSsid: String, targetPwd: String)
    }

    companion object {
    }
}
