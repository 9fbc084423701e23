/*
 * Shows a bottom sheet where the user picks a cleaning mode, suction power and mopping mode for a
 * schedule. newInstance packs the product code, the three current choices and a UI-mode object
 * into the arguments; checkData takes the UI mode, initViewModel hands the rest to
 * ScheduleCleanParamsViewModel, and initView binds both and loads each selector's icons. Each
 * selection updates the view model, then reports the resolved enum to the host's listener. uiMode
 * and viewModel are lateinit, so checkData and initViewModel must run before initView or any
 * selector callback.
 */
package com.dortevex.schedule.dialog

import android.content.Context
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.common.base.dialog.BaseBottomBindingDialogFragment
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.MoppingModeEnum
import com.dortevex.model.cleanmode.SuctionPowerEnum
import com.dortevex.schedule.R
import com.dortevex.schedule.databinding.DialogScheduleCleanModeBinding
import com.dortevex.schedule.uimodel.ScheduleCleanParamsUIMode
import com.dortevex.schedule.view.SelectorItemView
import com.dortevex.schedule.viewmodel.ScheduleCleanParamsViewModel

class ScheduleCleanParamsDialog : BaseBottomBindingDialogFragment<DialogScheduleCleanModeBinding>() {

    companion object {
        /**
         * Values go in under fixed keys that checkData and initViewModel read back; the enums
         * travel as Serializable and the UI mode as Parcelable.
         */
        fun newInstance(
            productCode: String,
            cleanMode: CleanModeEnum,
            suctionPower: SuctionPowerEnum,
            mopMode: MoppingModeEnum,
            uiMode: ScheduleCleanParamsUIMode
        ): ScheduleCleanParamsDialog {
            return ScheduleCleanParamsDialog().apply {
                arguments = Bundle().apply {
                    putString("product_code", productCode)
                    putSerializable("clean_mode", cleanMode)
                    putSerializable("suction_power", suctionPower)
                    putSerializable("mop_mode", mopMode)
                    putParcelable("clean_params_ui_mode", uiMode)
                }
            }
        }
    }

    private lateinit var viewModel: ScheduleCleanParamsViewModel
    private lateinit var uiMode: ScheduleCleanParamsUIMode

    interface ScheduleCleanParamsListener {
        fun onSuctionPowerChanged(suctionPower: SuctionPowerEnum)

        fun onCleanModeChanged(cleanMode: CleanModeEnum)

        fun onMoppingModeChanged(mopMode: MoppingModeEnum)
    }

    /**
     * Assigned in onAttach only when the context implements the interface; while null, selections
     * still reach the view model but no one else hears of them.
     */
    private var listener: ScheduleCleanParamsListener? = null

    /**
     * Returns true only when the arguments hold a UI mode, assigning uiMode on the way; without
     * that entry it returns false and uiMode stays unset.
     */
    override fun checkData(): Boolean {
        return (arguments?.getParcelable<ScheduleCleanParamsUIMode>("clean_params_ui_mode")?.apply {
            uiMode = this
        }) != null
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_schedule_clean_mode
    }

    override fun initListener() {
        super.initListener()
        // Only position is used: the view model stores it first, then maps the same position to
        // the enum handed to the listener.
        mBinding.sivCleanMode.setOnSelectorItemViewListener(object : SelectorItemView.OnSelectorItemViewListener {
            override fun onSelectedPositionChanged(group: Int, position: Int) {
                viewModel.setCleanModeProgress(position)
                listener?.onCleanModeChanged(viewModel.getCleanModeAt(position))
            }
        })
        mBinding.sivSuctionPower.setOnSelectorItemViewListener(object : SelectorItemView.OnSelectorItemViewListener {
            override fun onSelectedPositionChanged(group: Int, position: Int) {
                viewModel.updateSuctionProgress(position)
                listener?.onSuctionPowerChanged(viewModel.getSuctionPowerAt(position))
            }
        })

        mBinding.sivMoppingMode.setOnSelectorItemViewListener(object : SelectorItemView.OnSelectorItemViewListener {
            override fun onSelectedPositionChanged(group: Int, position: Int) {
                viewModel.setMopProgress(position)
                listener?.onMoppingModeChanged(viewModel.getMopModeAt(position))
            }
        })
    }

    override fun initView() {
        super.initView()
        mBinding.viewModel = viewModel
        mBinding.uiMode = uiMode
        mBinding.lifecycleOwner = this

        // Each selector gets one drawable per entry of its list; mapNotNull drops entries whose
        // icon yields no drawable, so a selector can show fewer icons than its list has.
        viewModel.getCleanParams().let { params ->
            mBinding.sivCleanMode.setDrawableList(params.cleanModeList.mapNotNull { next ->
                ContextCompat.getDrawable(
                    requireContext(),
                    next.iconResId
                )
            })
            mBinding.sivSuctionPower.setDrawableList(params.suctionPowerList.mapNotNull { next ->
                ContextCompat.getDrawable(
                    requireContext(),
                    next.iconResId
                )
            })
            mBinding.sivMoppingMode.setDrawableList(params.moppingModeList.mapNotNull { next ->
                ContextCompat.getDrawable(
                    requireContext(),
                    next.iconResId
                )
            })
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProvider(this).get(ScheduleCleanParamsViewModel::class.java)
        // A missing product code becomes an empty string.
        val productCode =
            arguments?.getString("product_code", "") ?: ""
        // These casts rely on newInstance having stored all three enums.
        val cleanMode = arguments?.getSerializable("clean_mode") as CleanModeEnum
        val suctionPower = arguments?.getSerializable("suction_power") as SuctionPowerEnum
        val mopMode = arguments?.getSerializable("mop_mode") as MoppingModeEnum

        viewModel.applyParams(productCode, cleanMode, suctionPower, mopMode)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.getCleanModeProgress().observe(this, Observer {
            onProgressChanged(it)
        })
    }

    private fun onProgressChanged(integer: Int?) {

    }

    override fun cancelOnTouchOutside(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the interface only produces an error log, and the dialog runs with a null
        // listener.
        try {
            listener = context as ScheduleCleanParamsListener
        } catch (e: ClassCastException) {
            LogUtil.e(mTag, "${context}must implement ScheduleCleanParamsListener")
        }
    }
}
