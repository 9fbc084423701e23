/*
 * Keeps the chosen clean mode, suction power and mopping mode as slider positions into the option
 * lists of a ScheduleCleanParamsData built from a product code. applyParams loads those lists and
 * turns the given enums into positions. The set and update methods then move positions, and the
 * get*At and get*Text lookups turn positions back into enums or resource text. Sweep and mop
 * enablement are derived from the clean mode position alone and are recomputed only when that
 * position changes.
 */
package com.dortevex.schedule.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.MoppingModeEnum
import com.dortevex.model.cleanmode.SuctionPowerEnum
import com.dortevex.schedule.ScheduleFactory
import com.dortevex.schedule.data.ScheduleCleanParamsData

class ScheduleCleanParamsViewModel : ViewModel() {

    companion object {
        // True when the selected clean mode is not sweep-only and mopping modes are available
        private fun isSweepEnabled(vm: ScheduleCleanParamsViewModel, progress: Int): Boolean {
            val cleanMode = vm.getCleanModeAt(progress)
            // A null params value makes the list count as empty, so the result is false.
            return cleanMode != CleanModeEnum.CLEAN_MODE_SWEEP && !vm.cleanParams.value?.moppingModeList.isNullOrEmpty()
        }

        // True when the selected clean mode is not mop-only and suction powers are available
        private fun isMopEnabled(vm: ScheduleCleanParamsViewModel, progress: Int): Boolean {
            val cleanMode = vm.getCleanModeAt(progress)
            // Like isSweepEnabled, this checks the other option list against the selected mode.
            return cleanMode != CleanModeEnum.CLEAN_MODE_MOP && !vm.cleanParams.value?.suctionPowerList.isNullOrEmpty()
        }
    }

    /**
     * Positions index into the matching lists of cleanParams; the get*At lookups send positions
     * past a list's end to its default.
     */
    private val cleanModeProgress = MutableLiveData(0)
    private val suctionProgress = MutableLiveData(0)
    private val mopProgress = MutableLiveData(0)
    /**
     * Holds default-constructed data until applyParams loads the product's lists.
     */
    private val cleanParams = MutableLiveData(ScheduleCleanParamsData())

    /**
     * Only cleanModeProgress is a source here, so replacing cleanParams alone does not refresh
     * this value; applyParams stores the params before it sets the position.
     */
    private val sweepEnabled = Transformations.map(cleanModeProgress) { progress ->
        isSweepEnabled(this, progress)
    }

    private val mopEnabled = Transformations.map(cleanModeProgress) { progress ->
        isMopEnabled(this, progress)
    }

    /**
     * Stays false until applyParams runs.
     */
    private val hasCleanModes = MutableLiveData(false)

    fun getCleanModeProgress(): LiveData<Int> = cleanModeProgress

    fun getMopProgress(): LiveData<Int> = mopProgress

    fun getMopModeText(mopProgress: Int, context: Context): String {
        val mopModeEnum = getMopModeAt(mopProgress)
        val cleanParams = cleanParams.value ?: ScheduleCleanParamsData()
        // Matches the resolved enum against the list, so a position past the end gives the default
        // mode's text only if that default is listed, and an empty text otherwise.
        return cleanParams.moppingModeList.firstOrNull { it.moppingMode == mopModeEnum }?.describeResId?.let {
            context.getString(it)
        } ?: ""
    }

    fun getCleanParams(): ScheduleCleanParamsData {
        return cleanParams.value ?: ScheduleCleanParamsData()
    }

    fun applyParams(
        productCode: String,
        cleanType: CleanModeEnum,
        suctionPower: SuctionPowerEnum,
        mopMode: MoppingModeEnum
    ) {
        // Params are stored first because the three index lookups below and the hasCleanModes
        // check all read cleanParams.value.
        this.cleanParams.setLiveDataValue(ScheduleFactory.createCleanParams(productCode))
        this.cleanModeProgress.setLiveDataValue(indexOfCleanMode(cleanType))
        this.suctionProgress.setLiveDataValue(indexOfSuctionPower(suctionPower))
        this.mopProgress.setLiveDataValue(indexOfMopMode(mopMode))
        this.hasCleanModes.setLiveDataValue(!this.cleanParams.value?.cleanModeList.isNullOrEmpty())
    }

    fun getCleanModeText(cleanModeProgress: Int, context: Context): String {
        val cleanModeEnum = getCleanModeAt(cleanModeProgress)
        val cleanParams = cleanParams.value ?: ScheduleCleanParamsData()
        return cleanParams.cleanModeList.firstOrNull { it.cleanMode == cleanModeEnum }?.describeResId?.let {
            context.getString(it)
        } ?: ""
    }

    fun getSuctionProgress(): LiveData<Int> = suctionProgress

    fun getSuctionText(suctionPowerProgress: Int, context: Context): String {
        val suctionPowerEnum = getSuctionPowerAt(suctionPowerProgress)
        val cleanParams = cleanParams.value ?: ScheduleCleanParamsData()
        return cleanParams.suctionPowerList.firstOrNull { it.suctionPower == suctionPowerEnum }?.describeResId?.let {
            context.getString(it)
        } ?: ""
    }

    fun getHasCleanModes(): LiveData<Boolean> = hasCleanModes

    fun getSweepEnabled(): LiveData<Boolean> = sweepEnabled

    fun getMopEnabled(): LiveData<Boolean> = mopEnabled

    fun getCleanModeAt(cleanModeProgress: Int): CleanModeEnum {
        val cleanParams = cleanParams.value ?: ScheduleCleanParamsData()
        // For example, with three modes, position 3 or higher returns defaultCleanMode instead of
        // reading past the end.
        if (cleanParams.cleanModeList.size <= cleanModeProgress) {
            return cleanParams.defaultCleanMode
        }
        return cleanParams.cleanModeList[cleanModeProgress].cleanMode
    }

    fun getMopModeAt(mopProgress: Int): MoppingModeEnum {
        val cleanParams = cleanParams.value ?: ScheduleCleanParamsData()
        // The same fallback applies to mopping modes, so an empty list always yields
        // defaultMoppingMode.
        if (cleanParams.moppingModeList.size <= mopProgress) {
            return cleanParams.defaultMoppingMode
        }
        return cleanParams.moppingModeList[mopProgress].moppingMode
    }

    fun getSuctionPowerAt(suctionPowerProgress: Int): SuctionPowerEnum {
        val cleanParams = cleanParams.value ?: ScheduleCleanParamsData()
        if (cleanParams.suctionPowerList.size <= suctionPowerProgress) {
            return cleanParams.defaultSuctionPower
        }
        return cleanParams.suctionPowerList[suctionPowerProgress].suctionPower
    }

    private fun indexOfCleanMode(cleanModeEnum: CleanModeEnum): Int {
        val cleanParams = cleanParams.value ?: ScheduleCleanParamsData()
        // An enum missing from the list, or an empty list, maps to position 0, so the first listed
        // mode is selected.
        return cleanParams.cleanModeList
            .indexOfFirst { it.cleanMode == cleanModeEnum }
            .takeIf { it >= 0 } ?: 0
    }

    private fun indexOfMopMode(moppingModeEnum: MoppingModeEnum): Int {
        val cleanParams = cleanParams.value ?: ScheduleCleanParamsData()
        return cleanParams.moppingModeList
            .indexOfFirst { it.moppingMode == moppingModeEnum }
            .takeIf { it >= 0 } ?: 0
    }

    private fun indexOfSuctionPower(suctionPowerEnum: SuctionPowerEnum): Int {
        val cleanParams = cleanParams.value ?: ScheduleCleanParamsData()
        return cleanParams.suctionPowerList
            .indexOfFirst { it.suctionPower == suctionPowerEnum }
            .takeIf { it >= 0 } ?: 0
    }

    /**
     * While sweepEnabled and mopEnabled are observed, they recompute from this new position.
     */
    fun setCleanModeProgress(progress: Int) {
        cleanModeProgress.setLiveDataValue(progress)
    }

    fun setMopProgress(progress: Int) {
        mopProgress.setLiveDataValue(progress)
    }

    /**
     * Does not affect sweep or mop enablement, which depend only on the clean mode position.
     */
    fun updateSuctionProgress(suctionPowerProgress: Int) {
        suctionProgress.setLiveDataValue(suctionPowerProgress)
    }
}
