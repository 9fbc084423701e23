/*
 * Shows a bottom-anchored guide dialog with two images, a one-row RecyclerView and a next button
 * that calls the listener's sure() and then dismisses. isDarkMode picks the image drawables and is
 * passed to the adapter. onCreate inflates the layout and runs initView, which wraps all view
 * setup in one try/catch. Each onStart sizes the window and makes both images square with side
 * (screen width − 48dp) / 2. For example, a 1080px-wide screen at density 3 gives 48dp = 144px, so
 * each side is (1080 − 144) / 2 = 468px.
 */
package com.dortevex.renvevik.account.userguide

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.smarthome.usercenter.R
import com.dortevex.renvevik.account.adapter.NewGuideTwoAdapter
import com.dortevex.renvevik.account.adapter.NewGuideTwoAdapterData

open class NewUserGuideDialogTwo(
    open val mActivity: Activity,
    val userGuideClickListener: UserGuideClickListener?,
    val isDarkMode: Boolean = false
) : Dialog(mActivity, R.style.CommonDialogStyle) {

    private val TAG = "NewUserGuideDialogTwo"

    /**
     * 屏幕的宽
     */
    private var mScreenWidth = 0

    /**
     * Delegates to the Resources overload, which uses this context's display density.
     */
    private fun dpToPx(dp: Float, context: Context): Int {
        return dpToPx(dp, context.resources)
    }

    private fun initView() {
        // Any Throwable is printed and swallowed, so a failure midway leaves the later steps, such
        // as the adapter, undone while the dialog still shows.
        try {
            // The dark-mode flag picks between two drawable variants for each image.
            findViewById<ImageView>(R.id.id_image1)?.setImageResource(if (isDarkMode) R.drawable.guide_two_img1_dark else R.drawable.guide_two_img1)
            findViewById<ImageView>(R.id.id_image2)?.setImageResource(if (isDarkMode) R.drawable.guide_two_img2_dark else R.drawable.guide_two_img2)

            findViewById<Button>(R.id.id_scene_guide_two_next)?.setOnClickListener {
                userGuideClickListener?.sure()
                dismiss()
            }

            val mRvScene = findViewById<RecyclerView>(R.id.id_recycler_view)
            mRvScene.layoutManager = LinearLayoutManager(mActivity)

            val mList: MutableList<NewGuideTwoAdapterData> = mutableListOf()
            // The same note string fills both text fields of the single row.
            mList.add(NewGuideTwoAdapterData(
                mActivity.getString(R.string.x10_guide_2_note_1),
                mActivity.getString(R.string.x10_guide_2_note_1), R.drawable.ic_launcher_mach))
            val mAdapter = NewGuideTwoAdapter(R.layout.scene_dialog_item_guide_two, mList, isDarkMode)

            mRvScene.adapter = mAdapter
        } catch (e: Throwable){
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_dialog_new_guide_two)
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
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp


            //获取屏幕宽度
            val metric = DisplayMetrics()
            val windowManager = mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Measures the display rather than the dialog window, so the width is the full screen
            // width.
            windowManager.defaultDisplay.getMetrics(metric)
            mScreenWidth = metric.widthPixels
            // Subtracts 48dp of horizontal space, then halves the rest so two images fit side by
            // side; integer division drops any odd pixel.
            val mWidth = (mScreenWidth - dpToPx(48f, mActivity)) / 2
            val views = mutableListOf<ImageView>(
                findViewById(R.id.id_image1), findViewById(R.id.id_image2))
            views.forEach { view ->
                view.post {
                    // The cast requires each image's parent to be a ConstraintLayout; any other
                    // parent type throws ClassCastException.
                    val lp: ConstraintLayout.LayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                    lp.width = mWidth
                    lp.height = mWidth
                    view.layoutParams = lp
                }
            }

        }
    }

    /**
     * applyDimension multiplies dp by the display density, and toInt truncates; for example, 48dp
     * at density 2.75 gives 132px.
     */
    private fun dpToPx(dp: Float, resources: Resources): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }

    companion object {
        fun show(
            activity: Activity,
            userGuideClickListener: UserGuideClickListener?,
            isDarkMode: Boolean
        ): Dialog {
            // apply returns the dialog after showing it, so the caller keeps a handle for
            // dismissal.
            return NewUserGuideDialogTwo(activity, userGuideClickListener, isDarkMode).apply {
                show()
            }
        }
    }
}
