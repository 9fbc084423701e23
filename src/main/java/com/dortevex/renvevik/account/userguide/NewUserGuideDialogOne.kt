/*
 * Shows a bottom-anchored guide dialog that lists two entries in a vertical RecyclerView, each
 * made from a title string, a note string and a .pag asset path. The constructor only stores its
 * arguments. onCreate inflates the layout before initView looks up views, so the lookups find
 * them. onStart then fits the window to the bottom edge at full width. The next button reports to
 * the optional listener and closes the dialog, and the companion show builds and displays it in
 * one call.
 */
package com.dortevex.renvevik.account.userguide

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.smarthome.usercenter.R
import com.dortevex.renvevik.account.adapter.NewGuideOneAdapter
import com.dortevex.renvevik.account.adapter.NewGuideOneAdapterData

open class NewUserGuideDialogOne(
    open val mActivity: Activity,
    val onSubmitListener: UserGuideClickListener? = null,
    val isDarkMode: Boolean = false
) : Dialog(mActivity, R.style.CommonDialogStyle) {

    private val TAG = "NewUserGuideDialogOne"
    /**
     * Assigned only in initView, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRvScene: RecyclerView

    private fun initView() {
        // The order of the adds is the order the rows appear on screen.
        val mList: MutableList<NewGuideOneAdapterData> = mutableListOf()
        mList.add(
            NewGuideOneAdapterData(
                mActivity.getString(R.string.x10_guide_1_title_1),
                mActivity.getString(R.string.x10_guide_1_note_1), "user_guide/bear.pag"
            )
        )

        mList.add(
            NewGuideOneAdapterData(
                mActivity.getString(R.string.x10_guide_1_title_2),
                mActivity.getString(R.string.x10_guide_1_note_2), "user_guide/open_door.pag"
            )
        )

        // Works only because setContentView has already run in onCreate.
        mRvScene = findViewById(R.id.id_recycler_view)
        mRvScene.layoutManager = LinearLayoutManager(context)
        val mAdapter = NewGuideOneAdapter(
            R.layout.scene_dialog_item_guide_one,
            mList
        )
        mRvScene.adapter = mAdapter


        // If the layout lacks this button, no handler is set; with a null listener, pressing it
        // only dismisses.
        findViewById<Button>(R.id.id_scene_guide_one_next)?.setOnClickListener {
            onSubmitListener?.sure()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, whose findViewById calls search this layout.
        setContentView(R.layout.scene_dialog_new_guide_one)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Non-cancelable, so the back key and touches outside do not close it; only the next
        // button does.
        setCancelable(false)
        window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
            // Removes the theme's decor padding so the MATCH_PARENT width below reaches both
            // screen edges.
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back applies the changed width and height to the window.
            attributes = lp
        }
    }

    companion object {
        fun show(
            activity: Activity,
            onSubmitListener: UserGuideClickListener? = null,
            isDarkMode: Boolean
        ): Dialog {
            // apply returns the same dialog after showing it, so the caller can dismiss it later.
            return NewUserGuideDialogOne(activity, onSubmitListener, isDarkMode).apply {
                show()
            }
        }
    }
}
