/*
 * Shows a bottom dialog where the user edits one room's cleaning settings, and reports each edit
 * to the host right away. newInstance puts the RoomParams into the arguments. initData reads them
 * back, fills in defaults for rooms without custom settings and loads the values into the view
 * model. Slider listeners write new positions into the view model. The observers then convert each
 * progress value back into a RoomParams field and pass the same object to the host listener, which
 * is taken from the context in onAttach.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dranetor.ui.widget.RoomCustomView
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.dialog.BaseBottomBindingDialogFragment
import com.dortevex.renvevik.databinding.Dialog2276RoomCustomCleanModeBinding
import com.dortevex.lib_tuya.controller.mopping.RoomParams
import java.io.Serializable

class T2276CustomRoomCleanModeDialog : BaseBottomBindingDialogFragment<Dialog2276RoomCustomCleanModeBinding>() {

    companion object {
        private const val ROOM_PARAMS = "room_params"
        private val TAG = T2276CustomRoomCleanModeDialog::class.simpleName

        /**
         * The params travel as a Serializable argument so initData can read them back, while
         * isHideCleanMode is set directly on the new instance.
         */
        fun newInstance(roomParams: RoomParams, isHideCleanMode: Boolean): T2276CustomRoomCleanModeDialog {
            val instance = T2276CustomRoomCleanModeDialog()
            instance.isHideCleanMode = isHideCleanMode
            val bundle = Bundle().apply {
                putSerializable(ROOM_PARAMS, roomParams)
            }
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Implemented by the host Context. onChange receives the same RoomParams object on every call,
     * already updated in place.
     */
    interface OnRoomParamsDataChangeListener {
        fun onChange(roomParams: RoomParams)
        fun onDialogDismiss()
    }

    /**
     * Set once in initData, then edited field by field and never replaced.
     */
    private lateinit var mRoomParams: RoomParams
    private lateinit var mCleanModeViewModel: T2080CleanParamsUIViewModel
    private var isHideCleanMode: Boolean = false

    /**
     * Stays null when the host does not implement the interface, and then no change or dismiss is
     * reported.
     */
    private var mListener: OnRoomParamsDataChangeListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_2276_room_custom_clean_mode
    }

    override fun initData() {
        val serializable: Serializable? = arguments?.getSerializable(ROOM_PARAMS)

        // A missing or wrongly typed argument closes the dialog before anything is loaded.
        if (serializable == null || serializable !is RoomParams) {
            dismissAllowingStateLoss()
            return
        }

        LogUtil.d(TAG, "before roomParams = $serializable")
        mRoomParams = initRoomParams(serializable)

        LogUtil.d(TAG, "roomParams = $mRoomParams")

        // Needs mCleanModeViewModel already created by initViewModel, or the lateinit access
        // throws.
        mCleanModeViewModel.updateCleanTypeProgress(mRoomParams.cleanType)
        mCleanModeViewModel.updateMopWater(mRoomParams.waterMode)
        mCleanModeViewModel.updateSuctionProgress(mRoomParams.cleanLevel)
        mCleanModeViewModel.updateCleanTimesProgress(mRoomParams.cleanTimes)
        mCleanModeViewModel.setShowCleanTimes(true)
    }

    // Rooms without custom parameters start from the default values.
    private fun initRoomParams(roomParams: RoomParams): RoomParams {
        // Only rooms without custom settings are reset. Setting hasCustomParams afterwards means
        // the same object is not reset again.
        if (!roomParams.hasCustomParams) {
            roomParams.cleanType = 2
            roomParams.cleanTimes = 1
            roomParams.cleanLevel = 1
            roomParams.mopType = 0
            roomParams.waterMode = 0
            roomParams.hasCustomParams = true
            roomParams.hasCustomParams = true
        }
        return roomParams
    }


    override fun initListener() {
        // Each slider passes only its new position on to the view model, and the previous position
        // is ignored.
        mBinding.layoutCleanParams.rcvSuction.setProgressListener(object : RoomCustomView.ProgressListener {
            override fun onProgress(currentPosition: Int, newPosition: Int) {
                mCleanModeViewModel.updateSuctionProgress(newPosition)
            }
        })
        mBinding.layoutCleanParams.rcvWater.setProgressListener(object : RoomCustomView.ProgressListener {
            override fun onProgress(currentPosition: Int, newPosition: Int) {
                mCleanModeViewModel.updateMopWater(newPosition, false)
            }
        })
        mBinding.layoutCleanParams.rcvCleanTimes.setProgressListener(object : RoomCustomView.ProgressListener {
            override fun onProgress(currentPosition: Int, newPosition: Int) {
                mCleanModeViewModel.updateCleanTimesProgress(newPosition, false)
            }
        })
    }

    override fun initObserver() {
        super.initObserver()

        // Each observer reads the LiveData's current value rather than the lambda argument, using
        // progress 0 when it is null. It converts that progress through the view model before
        // notifying the listener.
        mCleanModeViewModel.cleanTypeProgress.observe(viewLifecycleOwner) {
            val cleanType = mCleanModeViewModel.transformProgressCleanType(mCleanModeViewModel.cleanTypeProgress.value ?: 0)
            mRoomParams.cleanType = cleanType
            // A converted clean type of 2 sets isShowWater true, and any other value sets it
            // false. Suction is always shown.
            mRoomParams.isShowWater = (cleanType == 2)
            mRoomParams.isShowSuction = true
            mListener?.onChange(mRoomParams)
        }

        mCleanModeViewModel.suctionProgress.observe(viewLifecycleOwner) {
            mRoomParams.cleanLevel = mCleanModeViewModel.transformProgressSuction(mCleanModeViewModel.suctionProgress.value ?: 0)
            mListener?.onChange(mRoomParams)
        }

        mCleanModeViewModel.mopWaterProgress.observe(viewLifecycleOwner) {
            mRoomParams.waterMode = mCleanModeViewModel.transformProgressMopWater(mCleanModeViewModel.mopWaterProgress.value ?: 0)
            mListener?.onChange(mRoomParams)
        }

        mCleanModeViewModel.cleanTimesProgress.observe(viewLifecycleOwner) {
            mRoomParams.cleanTimes = mCleanModeViewModel.transformProgressCleanTime(mCleanModeViewModel.cleanTimesProgress.value ?: 0)
            mListener?.onChange(mRoomParams)
        }
    }

    override fun initViewModel() {
        // Scoped to this dialog, so the progress values live with the fragment rather than the
        // host.
        mCleanModeViewModel = ViewModelProvider(this).get(T2080CleanParamsUIViewModel::class.java)
        mBinding.apply {
            viewModel = mCleanModeViewModel
            lifecycleOwner = this@T2276CustomRoomCleanModeDialog
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun cancelOnTouchOutside() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host Context does not implement OnRoomParamsDataChangeListener, the cast
            // fails, an error is logged and mListener stays null.
            mListener = context as OnRoomParamsDataChangeListener
        } catch (e: ClassCastException) {
            LogUtil.e(TAG, "${context}must implement NoticeDialogListener")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Tells the host after the base class has handled the dismiss.
        mListener?.onDialogDismiss()
    }

    override fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Recomputes all four fields from the current progress values and sends a single onChange,
     * unlike the observers, which update one field each.
     */
    private fun onDataChange() {
        mRoomParams.apply {
            cleanType = mCleanModeViewModel.transformProgressCleanType(mCleanModeViewModel.cleanTypeProgress.value ?: 0)
            cleanLevel = mCleanModeViewModel.transformProgressSuction(mCleanModeViewModel.suctionProgress.value ?: 0)
            waterMode = mCleanModeViewModel.transformProgressMopWater(mCleanModeViewModel.mopWaterProgress.value ?: 0)
            cleanTimes = mCleanModeViewModel.transformProgressCleanTime(mCleanModeViewModel.cleanTimesProgress.value ?: 0)
        }
        mListener?.onChange(mRoomParams)
    }
}
