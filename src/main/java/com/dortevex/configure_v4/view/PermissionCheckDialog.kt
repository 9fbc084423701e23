/*
 * Bottom-anchored full-screen dialog that explains a permission step from a PermissionsCheckModel.
 * It shows an optional animated guide image, a title, a list of step texts, a confirm button and
 * an optional "why" link. onCreate sets the layout and window, then bindViews fills every view
 * from the model. setPermissionsCheckModel swaps the model and binds again, so it depends on the
 * views onCreate created. Format arguments are string resource ids resolved through
 * resolveStrings, and the why link reports a click event and opens a dialog carrying a clickable
 * privacy-policy span.
 */
package com.dortevex.configure_v4.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.dortevex.config_net.R
import com.dortevex.configure_v4.adapter.BleSearchTipsAdapter
import com.dortevex.configure_v4.adapter.model.PermissionsCheckModel
import com.dortevex.renvevik.commonmodule.utils.policyutils.PolicyClickableSpan
import com.dortevex.renvevik.report.EufyEventReport
import java.util.Locale

class PermissionCheckDialog(
    private val context: Context, private var permissionsCheckModel: PermissionsCheckModel,
    private var mCancelable: Boolean, private val confirmListener: View.OnClickListener?
) :
    Dialog(context, R.style.RobovacRoomSceduleDialog) {

    /**
     * Finds the first case-insensitive occurrence of policy. For example, text "Read the Privacy
     * Policy" with policy "privacy policy" gives index 9 and a span over 9..23. If the policy is
     * absent, the text is returned without a span.
     */
    private fun buildPolicySpannable(text: String, policy: String): SpannableString {
        val sp = SpannableString(text)
        val index = text.lowercase(Locale.ROOT).indexOf(policy.lowercase(Locale.ROOT))
        if (index >= 0) {
            sp.setSpan(PolicyClickableSpan(context, policy, null), index, index + policy.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return sp
    }

    /**
     * Turns format-argument ids into strings: 0 becomes "", a found id becomes its string, and an
     * id not found as a string resource falls back to its decimal digits. For example, [0, 42]
     * with 42 unknown gives ["", "42"].
     */
    private fun resolveStrings(stringIds: Array<Int>): Array<String?> {
        val strings = arrayOfNulls<String>(stringIds.size)
        for (i in stringIds.indices) {
            if (stringIds[i] != 0) {
                try {
                    strings[i] = getContext().getString(stringIds[i])
                } catch (ex: Resources.NotFoundException) {
                    // Not a string resource: fall back to the raw number.
                    strings[i] = stringIds[i].toString()
                }
            } else {
                strings[i] = ""
            }
        }
        return strings
    }

    fun getPermissionsCheckModel(): PermissionsCheckModel {
        return permissionsCheckModel
    }

    /**
     * Rebinds immediately, so call it only after the dialog is created, because bindViews looks up
     * its views by id.
     */
    fun setPermissionsCheckModel(permissionsCheckModel: PermissionsCheckModel) {
        this.permissionsCheckModel = permissionsCheckModel
        bindViews()
    }

    private fun bindViews() {
        var title = ""
        // Zero skips the image; a nonzero id must load as an AnimationDrawable, since the drawable
        // is cast and started.
        if (permissionsCheckModel.guideImageResId != 0) {
            val iv = findViewById<View>(R.id.iv_permission) as ImageView
            iv.setImageResource(permissionsCheckModel.guideImageResId)
            val animationDrawable = iv.drawable as AnimationDrawable
            animationDrawable.start()
        }
        // Each entry overwrites tv_title, so with several entries the last one iterated wins.
        for ((key, value) in permissionsCheckModel.guideStepTitleMap) {
            if (value.isEmpty()) {
                title = getContext()
                    .getString(key)
            } else {
                val strings = resolveStrings(value)
                title = getContext()
                    .getString(key, *strings)
            }
            (findViewById<View>(R.id.tv_title) as TextView).text = title
        }
        val rv = findViewById<View>(R.id.rv_content) as RecyclerView
        rv.layoutManager = LinearLayoutManager(context)
        val list: MutableList<String> = ArrayList()
        // One list row per map entry, in the map's iteration order; an empty argument array means
        // the string is used without formatting.
        for ((key, value) in permissionsCheckModel.guideStepMap) {
            var temp: String? = null
            if (value.isEmpty()) {
                temp = getContext().getString(key)
            } else {
                val strings = resolveStrings(value)
                temp = getContext().getString(key, *strings)
            }
            list.add(temp)
        }

        val adapter = BleSearchTipsAdapter(list)
        adapter.setTextColorAttr(R.attr.color_text_1)
        rv.adapter = adapter
        val confirm = findViewById<View>(R.id.tv_confirm) as TextView
        confirm.text = getContext().getString(permissionsCheckModel.guideOperationResId)
        // Without a supplied listener the confirm button only dismisses; a supplied listener
        // replaces that, so dismissing becomes its job.
        val onClickListener = if (confirmListener == null) View.OnClickListener { v: View? ->
            dismiss()
        } else confirmListener
        confirm.setOnClickListener(onClickListener)
        // When cancelable, tapping the root layout dismisses; otherwise an empty listener consumes
        // the tap so it does nothing.
        if (mCancelable) {
            findViewById<ConstraintLayout>(R.id.cl_root).setOnClickListener { v: View? -> dismiss() }
        } else {
            //防止点击外部消失
            findViewById<ConstraintLayout>(R.id.cl_root).setOnClickListener { v: View? -> }
        }
        // Also governs the back key, so it matches the tap behaviour set just above.
        this@PermissionCheckDialog.setCancelable(mCancelable)
        val tvWhy = findViewById<View>(R.id.tv_why) as TextView
        if (permissionsCheckModel.isShowGuideReason) {
            tvWhy.visibility = View.VISIBLE
            // guideReasonResId is a format string whose single argument is the resolved guide
            // title string.
            tvWhy.text =
                context.getString(permissionsCheckModel.guideReasonResId, context
                    .getString(permissionsCheckModel.guideTitleResId))
            tvWhy.setOnClickListener { v: View? ->
                EufyEventReport.reportClickEvent("CONFIG_NETWORK","CONFIG_NETWORK_READY_POSITION_REASON","")
                val builder = MoppingConfirmDialog.Builder()
                builder.content = 
                    buildPolicySpannable(
                        context
                            .getString(R.string.addrobot_allow_lct_answer),
                        context.getString(R.string.addrobot_allow_lct_privacy_doc)
                    )
                
                builder.leftText = context.getString(R.string.common_ok_all_caps)
                builder.rightVisible = false
                builder.mListener = object : MoppingConfirmDialog.OnDialogClickListener {
                    override fun onLeftClick() {
                    }

                    override fun onRightClick() {
                    }
                }
                // Casting context to Activity means the why link works only when this dialog was
                // built with an Activity context.
                builder.create(context as Activity).show()
            }
        } else {
            tvWhy.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_check)
        val dialogWindow = window!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        // 设置显示动画
        dialogWindow.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
        val decorView = dialogWindow.decorView
        // Zero decor padding plus MATCH_PARENT width and height let the layout fill the window,
        // and Gravity.BOTTOM anchors it at the bottom.
        decorView.setPadding(0, 0, 0, 0)
        val wl = dialogWindow.attributes
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置显示位
        dialogWindow.setAttributes(wl)
        // Must follow setContentView, because bindViews finds every view by id in that layout.
        bindViews()
    }
}
