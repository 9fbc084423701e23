/*
 * Shows a bottom-anchored dialog for picking a recommended scene type from a
 * RecommandSceneResponse and passes the result to OnSubmitListener. The companion show() stores
 * the response and then shows the dialog, and showing it runs onCreate and initView. initView uses
 * the response's DataStatus to choose between a list backed by SceneDialogAdapter (SUCCESS) and an
 * error panel (FAIL). The error panel has a retry button and a toggleable custom option. Submit
 * stays dimmed and unclickable until a list item or the custom option is selected.
 */
package com.dortevex.renvevik.scene.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.scene.R
import com.dortevex.renvevik.scene.adapter.SceneDialogAdapter
import com.dortevex.renvevik.scene.bean.DataStatus
import com.dortevex.renvevik.scene.bean.RecommandScene
import com.dortevex.renvevik.scene.bean.RecommandSceneResponse

open class ChooseSceneTypeDialog(open val mActivity: Activity,
                                 val onSubmitListener: OnSubmitListener?,
                                 val isDarkMode:Boolean = false)
    : Dialog(mActivity, R.style.CommonDialogStyle), OnItemClickListener {

    private lateinit var recyclerView: RecyclerView
    private val TAG = "ChooseSceneTypeDialog"
    private lateinit var data: RecommandSceneResponse

    /**
     * Only used on the FAIL path, where toggling the custom option flips this flag.
     */
    private var mErrorCustomSelected = false // error时，custom被选中

    /**
     * Set to the first scene of the response whenever the custom option is tapped, and submitted
     * on the FAIL path.
     */
    private var mSelectedRecommandScene: RecommandScene? = null

    private fun constructAndShow(list:RecommandSceneResponse) {
        //设置数据
        data = list

        // data has to be assigned before show(), because onCreate calls initView, which returns
        // without wiring anything if data is unset.
        show()
    }

    private fun initView() {
        // Any Throwable thrown while building the view is caught and printed, so the dialog can
        // still appear partly set up.
        try {
            if (!::data.isInitialized) {
                LogUtil.e(TAG, "data is not initialized!!")
                return
            }
            findViewById<TextView>(R.id.id_scene_choose_submit).setOnClickListener {

                // On FAIL, submit does nothing unless the custom option is selected. When it is,
                // the listener receives sceneList[0] instead of an adapter selection.
                if (data.dataStatus == DataStatus.FAIL && !mErrorCustomSelected) {
                    LogUtil.e(TAG, "choose nothing!!")
                    return@setOnClickListener
                }
                if (data.dataStatus == DataStatus.FAIL && mErrorCustomSelected) {
                    onSubmitListener?.onSubmit(mSelectedRecommandScene)
                    dismiss()
                    return@setOnClickListener
                }
                // This is the SUCCESS path: the selection comes from the list adapter.
                onSubmitListener?.onSubmit((recyclerView.adapter as SceneDialogAdapter).getSelectedScene())
                dismiss()
            }

            var imageView = findViewById<ImageView>(R.id.id_scene_close)
            if(isDarkMode){
                imageView.setImageResource(R.drawable.icon_general_close_dark)
            }
            imageView.setOnClickListener {
                dismiss()
            }
            // Called after setOnClickListener, which makes the view clickable, so that submit
            // starts disabled.
            updateSubmitAble(false)
            when(data.dataStatus){
                DataStatus.SUCCESS->{
                    findViewById<ConstraintLayout>(R.id.id_scene_choose_error).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.id_scene_choose_list_container).visibility = View.VISIBLE

                    recyclerView = findViewById(R.id.id_scene_choose_list)

                    recyclerView.layoutManager = LinearLayoutManager(mActivity)
                    // The dialog is the item-click listener, and each click re-enables submit.
                    recyclerView.adapter = SceneDialogAdapter(R.layout.scene_dialog_item_choose_type, data.sceneList, this,isDarkMode)
                }
                DataStatus.FAIL->{
                    // 显示错误页面，可选自定义
                    findViewById<ConstraintLayout>(R.id.id_scene_choose_error).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.id_scene_choose_list_container).visibility = View.GONE

                    // Retry hands control back to the caller through onRetry and closes this
                    // dialog.
                    findViewById<TextView>(R.id.id_scene_try_again).setOnClickListener {
                        onSubmitListener?.onRetry()
                        dismiss()
                    }

                    val v = findViewById<TextView>(R.id.scene_list_error_custom)

                    // 默认背景
                    var errorCustomDefaultBg=R.drawable.scene_item_bg
                    // 选中背景
                    var errorCustomSelectedBg=R.drawable.scene_item_bg_blue
                    // 默认字体颜色
                    var errorCustomDefaultTextColor=R.color.mainBlack
                    // 选中字体颜色
                    var errorCustomSelectedTextColor=R.color.color_21d2c5

                    // Dark mode changes the default background, selected background and default
                    // text color. The selected text color stays the same.
                    if(isDarkMode){
                        errorCustomDefaultBg=R.drawable.shape_radius_12
                        errorCustomSelectedBg=R.drawable.scene_item_bg_blue_dark
                        errorCustomDefaultTextColor=R.color.white
                    }

                    v.background = AppCompatResources.getDrawable(context,errorCustomDefaultBg)
                    v.setOnClickListener {
                        // Each tap toggles the selection. Submit is enabled only while it is
                        // selected, and the background and text color follow the state.
                        mErrorCustomSelected = !mErrorCustomSelected
                        mSelectedRecommandScene = data.sceneList[0]
                        it.isSelected = mErrorCustomSelected
                        updateSubmitAble(mErrorCustomSelected)
                        if (mErrorCustomSelected) {
                            //选中
                            it.isSelected = true
                            v.setTextColor(ContextCompat.getColor(context, errorCustomSelectedTextColor))
                            it.background = AppCompatResources.getDrawable(context, errorCustomSelectedBg)

                        } else {
                            //取消
                            it.isSelected = false
                            v.setTextColor(ContextCompat.getColor(context, errorCustomDefaultTextColor))
                            it.background = AppCompatResources.getDrawable(context, errorCustomDefaultBg)
                        }
                    }

                }

                DataStatus.DEFAULT->{
                    LogUtil.d(TAG, "dataStatus is DEFAULT!!")
                }
            }


        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Sets both clickability and opacity: 1 when enabled, 0.4 when disabled.
     */
    private fun updateSubmitAble(clickAble: Boolean) {
        val v = findViewById<TextView>(R.id.id_scene_choose_submit)
        v.isClickable = clickAble
        v.alpha = if (clickAble)
            1f
        else
            0.4f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_dialog_choose_type)
        initView()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        LogUtil.d(TAG, "choosed $position ")
        // A position of -1 counts as no selection and disables submit again.
        updateSubmitAble(position != -1)
    }

    override fun onStart() {
        super.onStart()
        // Back and outside taps are ignored, so the dialog closes only through submit, close or
        // retry.
        setCancelable(false)
        val window = window

        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }

    }

    companion object {
        /**
         * Returns the shown dialog so the caller can keep a reference to it.
         */
        internal fun show(activity: Activity, recommandSceneResponse: RecommandSceneResponse, onSubmitListener: OnSubmitListener?, isDarkMode:Boolean): Dialog {
            val chooseSceneDialog = ChooseSceneTypeDialog(activity, onSubmitListener,isDarkMode)
            chooseSceneDialog.constructAndShow(recommandSceneResponse)

            return chooseSceneDialog
        }
    }

    /**
     * onSubmit may receive null if nothing is selected. onRetry is called only from the FAIL
     * panel.
     */
    interface OnSubmitListener {
        fun onSubmit(recommandSceneType: RecommandScene?)
        fun onRetry()
    }
}
