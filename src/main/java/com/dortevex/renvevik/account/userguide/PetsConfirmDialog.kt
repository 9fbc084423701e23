/*
 * Asks the user whether they have pets in a non-cancelable, bottom-anchored dialog. The have-pets
 * button calls the listener's sure() and the no-pets button calls cance(); both then dismiss, and
 * these two buttons are the only ways to close it. initView sets one image chosen by dark mode and
 * a one-row RecyclerView, inside a try/catch that prints and swallows any Throwable. onCreate must
 * inflate the layout before initView, and onStart sizes the window to full width at the bottom.
 */
package com.dortevex.renvevik.account.userguide

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.smarthome.usercenter.R
import com.dortevex.renvevik.account.adapter.NewGuideTwoAdapter
import com.dortevex.renvevik.account.adapter.NewGuideTwoAdapterData

/**
 * 确认是否有宠物dialog
 */
open class PetsConfirmDialog(
    open val mActivity: Activity,
    val userGuideClickListener: UserGuideClickListener?,
    val isDarkMode: Boolean = false
) : Dialog(mActivity, R.style.CommonDialogStyle) {

    private val TAG = "PetsConfirmDialog"

    private fun initView() {
        try {
            // A null listener makes this button only dismiss, with no answer reported.
            findViewById<Button>(R.id.id_scene_have_pets)?.setOnClickListener {
                userGuideClickListener?.sure()
                dismiss()
            }

            // The decline path reports through cance(), the listener's second callback.
            findViewById<Button>(R.id.id_scene_no_pets)?.setOnClickListener {
                userGuideClickListener?.cance()
                dismiss()
            }

            // Dark mode picks between the two pets drawables.
            findViewById<ImageView>(R.id.id_image1)?.setImageResource(if (isDarkMode) R.drawable.pets_confirm_dark else R.drawable.pets_confirm)

            val mRvScene = findViewById<RecyclerView>(R.id.id_recycler_view)
            mRvScene.layoutManager = LinearLayoutManager(mActivity)

            val mList: MutableList<NewGuideTwoAdapterData> = mutableListOf()
            // The same pet prompt string fills both text fields of the single row.
            mList.add(NewGuideTwoAdapterData(
                mActivity.getString(R.string.dialog_content_have_pet_x10),
                mActivity.getString(R.string.dialog_content_have_pet_x10), R.drawable.ic_launcher_mach))
            val mAdapter = NewGuideTwoAdapter(R.layout.scene_dialog_item_guide_two, mList, isDarkMode)

            mRvScene.adapter = mAdapter
        } catch (e: Throwable){
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede initView so its view lookups search this layout.
        setContentView(R.layout.scene_dialog_pets_confirm)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Non-cancelable, so the back key and touches outside cannot dismiss without an answer.
        setCancelable(false)
        window?.run {
             setGravity(Gravity.BOTTOM)
             setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
             // Clears the decor padding so the full-width window actually reaches both screen
             // edges.
             decorView.setPadding(0, 0, 0, 0)
             val lp = attributes
             lp.width = WindowManager.LayoutParams.MATCH_PARENT
             lp.height = WindowManager.LayoutParams.WRAP_CONTENT
             attributes = lp

        }
    }

    companion object {
        fun show(
            activity: Activity,
            userGuideClickListener: UserGuideClickListener?,
            isDarkMode: Boolean
        ): Dialog {
            // Returns the shown dialog so the caller can dismiss it.
            return PetsConfirmDialog(activity, userGuideClickListener, isDarkMode).apply {
                show()
            }
        }
    }
}
