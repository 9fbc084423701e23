/*
 * A bottom-sheet dialog that edits one room's cleaning settings and reports each change to the
 * host Activity. newInstance puts the RoomParams into the arguments bundle. initData reads it
 * back, fills in defaults if needed, and seeds the view model's four progress values from it.
 * initObserver watches those progress values, converts each one through the view model into a
 * RoomParams field, writes it into the shared mRoomParams object and calls the listener's
 * onChange. Each observer dereferences mRoomParams with !!, so it assumes initData has already set
 * it.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.dialog.BaseBottomBindingDialogFragment
import com.dortevex.renvevik.databinding.Dialog2080RoomCustomCleanModeBinding
import com.dortevex.lib_tuya.controller.mopping.RoomParams

class T2080CustomRoomCleanModeDialog : BaseBottomBindingDialogFragment<Dialog2080RoomCustomCleanModeBinding>() {

    /**
     * Holds the four slider progress values and converts progress to param values; initViewModel
     * also binds it to the layout.
     */
    private lateinit var mCleanModeViewModel: T2080CleanParamsUIViewModel

    private var isHideCleanMode = false

    // Fills in default clean settings when the room has no custom params yet
    private fun initRoomParams(roomParams: RoomParams): RoomParams {
        // The flag is set at the end, so defaults are applied only once and a customized room
        // keeps its values. For example, a fresh room gets cleanType 2, one pass, level 1, mopType
        // 0 and waterMode 0.
        if (!roomParams.hasCustomParams) {
            roomParams.cleanType = 2
            roomParams.cleanTimes = 1
            roomParams.cleanLevel = 1
            roomParams.mopType = 0
            roomParams.waterMode = 0
            roomParams.hasCustomParams = true
        }
        return roomParams
    }

    override fun getLayoutId() = R.layout.dialog_2080_room_custom_clean_mode

    override fun initViewModel() {
        mCleanModeViewModel = ViewModelProvider(this).get(T2080CleanParamsUIViewModel::class.java)
        mBinding.viewModel = mCleanModeViewModel
        // A lifecycle owner lets the layout's data bindings observe the view model's LiveData and
        // refresh when it changes.
        mBinding.lifecycleOwner = this
    }

    private var mListener: OnRoomParamsDataChangeListener? = null

    private var mRoomParams: RoomParams? = null

    override fun initData() {
        // A missing argument and an argument of another type both dismiss the dialog instead of
        // showing it.
        val roomParams = arguments?.getSerializable(ROOM_PARAMS)
        roomParams?.let {
            if (it is RoomParams) {
                LogUtil.d(TAG, "before roomParams = $roomParams")
                mRoomParams = initRoomParams(it)
                LogUtil.d(TAG, "roomParams = $mRoomParams")

                // Seeds the sliders from the stored values; once these are observed, the converted
                // values flow back into mRoomParams.
                mCleanModeViewModel.updateCleanTypeProgress(mRoomParams!!.cleanType)
                mCleanModeViewModel.updateMopWater(mRoomParams!!.waterMode)
                mCleanModeViewModel.updateSuctionProgress(mRoomParams!!.cleanLevel)
                mCleanModeViewModel.updateCleanTimesProgress(mRoomParams!!.cleanTimes)
                mCleanModeViewModel.setShowCleanTimes(true)
            } else {
                dismissAllowingStateLoss()
            }
        } ?: run {
            dismissAllowingStateLoss()
        }
    }

    override fun initListener() {

    }

    override fun initObserver() {
        super.initObserver()
        mCleanModeViewModel.cleanTypeProgress.observe(viewLifecycleOwner) {
            val progress = mCleanModeViewModel.cleanTypeProgress.value ?: 0
            val newCleanType = mCleanModeViewModel.transformProgressCleanType(progress)
            mRoomParams!!.cleanType = newCleanType
            // Water settings are shown only for clean type 2, the default type from
            // initRoomParams; suction is shown for every type.
            mRoomParams!!.isShowWater = newCleanType == 2
            mRoomParams!!.isShowSuction = true
            // The listener gets the same mutable mRoomParams instance each time, so the host sees
            // later edits through that reference.
            mListener?.onChange(mRoomParams!!)
        }

        mCleanModeViewModel.suctionProgress.observe(viewLifecycleOwner) {
            val progress = mCleanModeViewModel.suctionProgress.value ?: 0
            val newCleanLevel = mCleanModeViewModel.transformProgressSuction(progress)
            mRoomParams!!.cleanLevel = newCleanLevel
            mListener?.onChange(mRoomParams!!)
        }

        mCleanModeViewModel.mopWaterProgress.observe(viewLifecycleOwner) {
            val progress = mCleanModeViewModel.mopWaterProgress.value ?: 0
            val newWaterMode = mCleanModeViewModel.transformProgressMopWater(progress)
            mRoomParams!!.waterMode = newWaterMode
            mListener?.onChange(mRoomParams!!)
        }

        mCleanModeViewModel.cleanTimesProgress.observe(viewLifecycleOwner) {
            val progress = mCleanModeViewModel.cleanTimesProgress.value ?: 0
            val newCleanTimes = mCleanModeViewModel.transformProgressCleanTime(progress)
            mRoomParams!!.cleanTimes = newCleanTimes
            mListener?.onChange(mRoomParams!!)
        }
    }

    /**
     * Converts all four progress values and sends a single onChange, while each observer updates
     * one field and reports separately.
     */
    private fun onDataChange() {
        val progress = mCleanModeViewModel.cleanTypeProgress.value ?: 0
        val newCleanType = mCleanModeViewModel.transformProgressCleanType(progress)
        mRoomParams!!.cleanType = newCleanType

        val progress2 = mCleanModeViewModel.suctionProgress.value ?: 0
        val newCleanLevel = mCleanModeViewModel.transformProgressSuction(progress2)
        mRoomParams!!.cleanLevel = newCleanLevel

        val progress3 = mCleanModeViewModel.mopWaterProgress.value ?: 0
        val newWaterMode = mCleanModeViewModel.transformProgressMopWater(progress3)
        mRoomParams!!.waterMode = newWaterMode

        val progress4 = mCleanModeViewModel.cleanTimesProgress.value ?: 0
        val newCleanTimes = mCleanModeViewModel.transformProgressCleanTime(progress4)
        mRoomParams!!.cleanTimes = newCleanTimes

        mListener?.onChange(mRoomParams!!)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host Activity must implement the listener. If it does not, the cast fails and
            // only an error is logged. mListener then stays null, so changes and dismissal go
            // unreported.
            mListener = context as OnRoomParamsDataChangeListener
        } catch (e: ClassCastException) {
            LogUtil.e(TAG, "$context" + "must implement NoticeDialogListener")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun cancelOnTouchOutside() = true

    override fun dialogHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Notifies the host whenever the dialog closes, including the dismiss triggered from
        // initData.
        mListener?.onDialogDismiss()
    }

    interface OnRoomParamsDataChangeListener {
        fun onChange(roomParams: RoomParams)
        fun onDialogDismiss()
    }

    companion object {
        private val TAG = T2080CustomRoomCleanModeDialog::class.simpleName
        /**
         * Bundle key shared by newInstance, which writes the params, and initData, which reads
         * them.
         */
        private const val ROOM_PARAMS = "room_params"

        /**
         * Only roomParams goes into the arguments bundle, which Android restores when the fragment
         * is recreated. isHideCleanMode is a plain field and falls back to false after recreation.
         */
        fun newInstance(roomParams: RoomParams, isHideCleanMode: Boolean): T2080CustomRoomCleanModeDialog {
            val dialog = T2080CustomRoomCleanModeDialog()
            dialog.isHideCleanMode = isHideCleanMode
            val bundle = Bundle()
            bundle.putSerializable(ROOM_PARAMS, roomParams)
            dialog.arguments = bundle
            return dialog
        }
    }
}
