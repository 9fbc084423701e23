/*
 * Keeps slider positions and visibility flags for a clean-parameters panel and converts between
 * device values and slider progress. Device values come in through the update methods, which by
 * default apply the transform...Progress mappings before storing them. The transformProgress...
 * methods map a slider position back to a device value. Display text is delegated to
 * MoppingCleanParamsUtils. The clean-type progress also drives the mop-water enabled flag and its
 * error tip.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.dialog

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.lib_tuya.controller.mopping.MoppingCleanParamsUtils

class T2080CleanParamsUIViewModel : ViewModel() {
    private val mMoppingWaterEnable = MutableLiveData(false)
    private val mShowMoppingWaterErrorTip = MutableLiveData(false)
    private val mShowCleanTimes = MutableLiveData(false)

    private val mCleanTypeProgress = MutableLiveData(0)
    private val mSuctionProgress = MutableLiveData(0)
    private val mMopWaterProgress = MutableLiveData(0)
    private val mCleanTimesProgress = MutableLiveData(0)
    private val mBoostIqOpenStatus = MutableLiveData(false)

    companion object {
        private val TAG = T2080CleanParamsUIViewModel::class.java.simpleName
    }

    fun getBoostIqOpenStatus(): LiveData<Boolean> {
        return mBoostIqOpenStatus
    }

    fun getCleanModeText(mode: Int, context: Context): String {
        return MoppingCleanParamsUtils.getT2080CleanModeText(mode, context)
    }

    fun getCleanTimes(times: Int, context: Context): String {
        // Progress is zero-based, so it is shifted up by one: progress 0 asks for the text of 1
        // time.
        return MoppingCleanParamsUtils.getCleanTimes(times + 1, context)
    }

    val cleanTimesProgress: LiveData<Int> get() = mCleanTimesProgress

    val cleanTypeProgress: LiveData<Int> get() = mCleanTypeProgress

    val mopWaterProgress: LiveData<Int> get() = mMopWaterProgress
    val suctionProgress: LiveData<Int> get() = mSuctionProgress

    fun getSuctionText(suction: Int, context: Context): String{
        return MoppingCleanParamsUtils.getSuctionText(suction,context)
    }

    fun getWaterText(water:Int, context: Context): String {
        return MoppingCleanParamsUtils.getWaterText(water,context)
    }

    fun isMoppingWaterEnable(): LiveData<Boolean> = mMoppingWaterEnable

    fun isShowCleanTimes(): LiveData<Boolean> = mShowCleanTimes

    fun isShowMoppingWaterErrorTip():LiveData<Boolean> = mShowMoppingWaterErrorTip

    fun setShowCleanTimes(show: Boolean) {
        mShowCleanTimes.setLiveDataValue( show)
    }

    /**
     * Inverse of transformCleanTimesProgress: progress 0 maps to 1 time, and 1 time maps back to
     * progress 0.
     */
    fun transformProgressCleanTime(progress: Int): Int  = progress + 1

    /**
     * Progress 0 maps to clean type 2 and any other progress to 0. For example,
     * transformCleanTypeProgress(2) gives 0, and 0 maps back to 2.
     */
    fun transformProgressCleanType(progress: Int): Int = if (progress == 0) 2 else 0

    fun transformProgressMopWater(progress: Int) = progress

    fun transformProgressSuction(progress: Int): Int = progress

    /**
     * Exact, case-sensitive string match. Any other string, including a lowercase variant, gives
     * 3.
     */
    fun transformSuctionProgress(suction: String): Int = when (suction) {
        "Standard" -> 1
        "Quiet" -> 0
        "Turbo" -> 2
        else -> 3
    }


    fun updateBoostIqOpenStatus(open:Boolean) {
        mBoostIqOpenStatus.setLiveDataValue( open)
    }

    /**
     * Pass needTransform false when cleanTimes is already a slider progress. Otherwise 3 times is
     * stored as progress 2.
     */
    fun updateCleanTimesProgress(cleanTimes: Int, needTransform:Boolean =true) {
        LogUtil.d(TAG, "cleanTimes = $cleanTimes  needTransform = $needTransform")
        mCleanTimesProgress.setLiveDataValue( if (needTransform)transformCleanTimesProgress(cleanTimes) else cleanTimes)
    }

    fun transformCleanTimesProgress(cleanTimes: Int) = cleanTimes - 1

    fun transformMopWaterProgress(water: Int) = water

    fun updateCleanTypeProgress(cleanType: Int,needTransform: Boolean = true) {
        LogUtil.d(TAG, "cleanType = $cleanType needTransform = $needTransform")
        // cleanType is converted to a slider progress when needTransform is true.
        val progress = if (needTransform) transformCleanTypeProgress(cleanType) else cleanType
        mCleanTypeProgress.setLiveDataValue( progress)
        // Mop water is enabled only for progress 1. The error tip is always the opposite of this
        // flag.
        mMoppingWaterEnable.setLiveDataValue(progress == 1)
        mShowMoppingWaterErrorTip.setLiveDataValue(progress != 1)
    }

    /**
     * Mode 2 gives progress 0 and any other mode gives 1, so mop water is enabled for every mode
     * except 2.
     */
    fun transformCleanTypeProgress(mode: Int) = if (mode == 2) 0 else 1

    /**
     * The transform is the identity, so needTransform does not change the stored value.
     */
    fun updateMopWater(mopWater: Int, needTransform: Boolean = true) {
        LogUtil.d(TAG, "mopWater = $mopWater  needTransform = $needTransform")
        mMopWaterProgress.setLiveDataValue( if (needTransform) transformMopWaterProgress(mopWater) else mopWater )
    }

    fun updateSuctionProgress(suction: String) {
        LogUtil.d(TAG, "suction = $suction")
        mSuctionProgress.setLiveDataValue(transformSuctionProgress(suction))
    }


    /**
     * Stores a ready slider position directly, with no mapping and no log, unlike the String
     * overload.
     */
    fun updateSuctionProgress(progress: Int) {
        mSuctionProgress.setLiveDataValue(progress)
    }
}
