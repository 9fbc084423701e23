/*
 * Shows a vertical or horizontal timeline of cleaning steps in a RecyclerView, built from a fixed
 * in-memory list of steps. initComp fills dataList first and then calls initRecyclerView.
 * initRecyclerView builds TimelineAttributes from pixel sizes and colours, picks the layout
 * manager's direction from those attributes, and hands both the list and the attributes to
 * CleanTaskDetailAdapter. The header is set up separately through a HeaderInfo bound to the
 * layout.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ui.widget.model.Orientation
import com.dranetor.ui.widget.model.TimelineAttributes
import com.alibaba.android.arouter.facade.annotation.Route
import com.selmetro.smarthome.customvoice.extention.getColorCompat
import com.example.zxing.lib_zxing.DisplayUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.databinding.ActivityCleanTaskDetailBinding
import com.dortevex.renvevik.robovac.ui.view.mopping.adapter.CleanTaskDetailAdapter
import com.dortevex.renvevik.robovac.ui.view.mopping.model.CleanTaskStepModel
import com.dortevex.renvevik.robovac.ui.view.mopping.model.StepStatus

@Route(path = "/setting/clean_task_detail")
class CleanTaskDetailActivity : BaseActivity<ActivityCleanTaskDetailBinding, BaseViewModel<*, *>>() {

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Starts empty and is replaced in initComp, so the adapter only gets the real steps if
     * initRecyclerView runs after that assignment.
     */
    private var dataList: ArrayList<CleanTaskStepModel> = arrayListOf()

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_clean_task_detail
    }

    /**
     * Supplies no view model, because the screen uses only local data.
     */
    override fun initViewModel(): BaseViewModel<*, *>? {
        return null
    }

    override fun initComp(savedInstanceState: Bundle?) {

        // the same actions array is shared by both steps that carry actions
        val stepActions = arrayOf("1", "2", "3")

        // Fixed sample steps: the first four are COMPLETED, the fifth is ACTIVE and the last three
        // are INACTIVE, so the timeline shows both passed and upcoming markers.
        dataList = arrayListOf(
                CleanTaskStepModel("从基站出发开始清洁", "10:00", "10min", StepStatus.COMPLETED),
                CleanTaskStepModel("清洁中", "12:10", "15min", StepStatus.COMPLETED).apply { actions = stepActions },
                CleanTaskStepModel("清洁完成", "14:30", "7min", StepStatus.COMPLETED),
                CleanTaskStepModel("清洁完成", "14:30", "15min", StepStatus.COMPLETED).apply { actions = stepActions },
                CleanTaskStepModel("清洁完成", "14:30", "15min", StepStatus.ACTIVE),
                CleanTaskStepModel("清洁完成", "14:30", "15min", StepStatus.INACTIVE),
                CleanTaskStepModel("清洁完成", "14:30", "15min", StepStatus.INACTIVE),
                CleanTaskStepModel("清洁完成", "14:30", "8min", StepStatus.INACTIVE),
        )


        // Must come after dataList is assigned; calling it earlier would bind the adapter to the
        // empty initial list.
        initRecyclerView()
    }

    override fun initHeaderInfo(mBinding: ActivityCleanTaskDetailBinding?) {
        // Back icon pops this screen, and the end icon passes this class's own route path to
        // Utils.startActivity.
        val headerInfo = object : HeaderInfo(this@CleanTaskDetailActivity) {
            override fun onStartIconClick2() {
                onBackPressed()
            }

            override fun onEndIconClick2() {
                Utils.startActivity("/setting/clean_task_detail")
            }
        }.apply {
            startIconRes.set(R.drawable.ic_iconl_2320_blackback)
            titleVisible.set(View.VISIBLE)
            titleColor.set(R.attr.color_text_1)
            titleTv.set(getString(R.string.ai_intelligent_obstacle_avoidance_title))
        }
        mBinding!!.headerInfo = headerInfo
    }


    private fun initRecyclerView() {

        val markerSize = DisplayUtil.dp2px(this, 20f)
        val markerColor = getColorCompat(R.color.mopping_color_80)
        val lineColor = getColorCompat(R.color.brand)
        val lineColorPassed = getColorCompat(R.color.brand)
        val lineWidth = DisplayUtil.dp2px(this, 2f)
        val lineDashWidth = DisplayUtil.dp2px(this, 1f)
        val lineDashGap = DisplayUtil.dp2px(this, 1f)
        val lineToPrevious = DisplayUtil.dp2px(this, 2f)
        val gravity = 1
        // Arguments are positional in the constructor's order, so reordering any of them silently
        // changes which value feeds which attribute.
        val attr = TimelineAttributes(markerSize, markerColor,true,0,0,0,0,lineWidth,lineDashWidth,lineColor,lineColorPassed,gravity,lineDashGap,lineToPrevious)

        // Only Orientation.HORIZONTAL gives a horizontal list; any other value falls back to
        // vertical, and neither direction is reversed.
        layoutManager = if (attr.orientation == Orientation.HORIZONTAL) LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) else LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false)

        // The adapter receives the same dataList instance that initComp built, together with the
        // timeline attributes.
        val adapter = CleanTaskDetailAdapter(this, dataList, attr)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // The lateinit layoutManager is assigned just above, so it is initialised before the
        // RecyclerView uses it.
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }


}
