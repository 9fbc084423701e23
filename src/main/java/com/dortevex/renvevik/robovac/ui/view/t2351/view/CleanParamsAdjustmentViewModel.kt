/*
 * Backs a screen for adjusting cleaning parameters: it holds the current mop mode and mopping
 * route, derives from them whether each setting control is enabled, and converts every setting
 * enum to and from a selector position. The enable flags for suction, water level, route and edge
 * mode are mapped from the mop mode, while the deep-clean-along-walls flag is mapped from the
 * route and only reads the mop mode. Each item-list builder pairs with a position and by-position
 * converter whose ids match. Taps on the two description links publish a code through one shared
 * LiveData.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.renvevik.R
import com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanTimes
import com.dortevex.renvevik.robovac.ui.view.t2351.data.EdgeCleanMode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.MopMode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.MoppingRoute
import com.dortevex.renvevik.robovac.ui.view.t2351.data.SuctionPower
import com.dortevex.renvevik.robovac.ui.view.t2351.data.WaterLevel

class CleanParamsAdjustmentViewModel : ViewModel() {

    /**
     * Starts with no value, so the four flags mapped from it have no value until setMopMode is
     * first called.
     */
    private val mCurrentMopMode = MutableLiveData<MopMode>()
    private val mCurrentMoppingRoute = MutableLiveData<MoppingRoute>()
    /**
     * Defaults to true, so controls are clickable until setAllClickEnable(false) is called.
     */
    private val mAllClickEnable = MutableLiveData<Boolean>(true)
    private val mCustomizeModeEnable = MutableLiveData<Boolean>(false)
    private val mShowCleanTimes = MutableLiveData<Boolean>(true)

    /**
     * Suction is enabled unless the robot only mops; for example, SWEEP_THEN_MOP gives true.
     */
    private val mSuctionPowerEnable: LiveData<Boolean> = Transformations.map(mCurrentMopMode) {
        return@map it != MopMode.MOP_ONLY
    }

    /**
     * Water level and mopping route share one rule: they are disabled only for SWEEP_ONLY, since
     * that mode does not mop.
     */
    private val mWaterLevelEnable: LiveData<Boolean> = Transformations.map(mCurrentMopMode) {
        return@map (it != MopMode.SWEEP_ONLY)
    }

    private val mMoppingRouteEnable: LiveData<Boolean> = Transformations.map(mCurrentMopMode) {
        return@map (it != MopMode.SWEEP_ONLY)
    }

    /**
     * Edge mode is enabled only for SWEEP_AND_MOP and MOP_ONLY.
     */
    private val mEdgeCleanModeEnable: LiveData<Boolean> = Transformations.map(mCurrentMopMode) {
        return@map (it != MopMode.SWEEP_THEN_MOP && it != MopMode.SWEEP_ONLY)
    }

    /**
     * Only route changes trigger this mapping; the mop mode is read at that moment and is not
     * observed. A later setMopMode alone does not recompute it, so call setMoppingRoute after
     * setMopMode. For example, a NORMAL route with MOP_ONLY gives true, and FAST gives false
     * whatever the mode. If no mop mode is set yet, any route other than FAST gives true.
     */
    private val mDeepCleanAlongWalls: LiveData<Boolean> = Transformations.map(mCurrentMoppingRoute) {
        return@map (it != MoppingRoute.FAST
                && mCurrentMopMode.value != MopMode.SWEEP_THEN_MOP
                && mCurrentMopMode.value != MopMode.SWEEP_ONLY)
    }

    /**
     * Holds 0 at start, 1 after onModeDesClick and 2 after onDeepCleanAlongWallDesClick.
     */
    private val mCleanDescriptionClick = MutableLiveData<Int>(0)

    fun getonModeDesClick(): LiveData<Int> {
        return mCleanDescriptionClick
    }

    fun setAllClickEnable(enable: Boolean) {
        mAllClickEnable.setLiveDataValue(enable)
    }

    fun setMopMode(mopMode: MopMode) {
        mCurrentMopMode.setLiveDataValue(mopMode)
    }

    fun setMoppingRoute(moppingRoute: MoppingRoute) {
        mCurrentMoppingRoute.setLiveDataValue(moppingRoute)
    }

    fun setCustomizeModeEnable(enable: Boolean) {
        mCustomizeModeEnable.setLiveDataValue(enable)
    }

    fun setShowCleanTimes(show: Boolean) {
        mShowCleanTimes.setLiveDataValue(show)
    }

    /**
     * Each call builds a new list, and labels are resolved through getString at that time. The ids
     * 0 to 2 match getMopModePosition; SWEEP_THEN_MOP's position 3 has no entry here.
     */
    fun getMopModeItemList(): List<ItemSelectorView.SelectorItemData> {
        return listOf(
            ItemSelectorView.SelectorItemData(0, getString(R.string.sweep_and_mop), R.drawable.icon_home_cleanmode_vacuumandmop),
            ItemSelectorView.SelectorItemData(1, getString(R.string.sweep_only), R.drawable.icon_home_cleanmode_vacuumonly),
            ItemSelectorView.SelectorItemData(2, getString(R.string.mop_only), R.drawable.icon_home_cleanmode_moponly)
        )
    }

    fun getMopModePosition(mopMode: MopMode): Int {
        return when (mopMode) {
            MopMode.SWEEP_AND_MOP -> 0
            MopMode.SWEEP_ONLY -> 1
            MopMode.MOP_ONLY -> 2
            MopMode.SWEEP_THEN_MOP -> 3
        }
    }

    /**
     * Any position outside 0 to 3, such as -1 or 4, falls back to SWEEP_AND_MOP.
     */
    fun getMopModeByPosition(position: Int): MopMode {
        return when (position) {
            0 -> MopMode.SWEEP_AND_MOP
            1 -> MopMode.SWEEP_ONLY
            2 -> MopMode.MOP_ONLY
            3 -> MopMode.SWEEP_THEN_MOP
            else -> MopMode.SWEEP_AND_MOP
        }
    }

    /**
     * The ids run from 0 (quiet) to 3 (max), the same order as getSuctionPowerPosition.
     */
    fun getSuctionPowerItemList(): List<ItemSelectorView.SelectorItemData> {
        return listOf(
            ItemSelectorView.SelectorItemData(0, getString(R.string.suction_quiet), R.drawable.icon_home_cleanmode_quiet),
            ItemSelectorView.SelectorItemData(1, getString(R.string.suction_standard), R.drawable.icon_home_cleanmode_standard),
            ItemSelectorView.SelectorItemData(2, getString(R.string.suction_turbo), R.drawable.icon_home_cleanmode_turbo),
            ItemSelectorView.SelectorItemData(3, getString(R.string.suction_max), R.drawable.icon_home_cleanmode_max)
        )
    }

    fun getSuctionPowerPosition(suctionPower: SuctionPower): Int {
        return when (suctionPower) {
            SuctionPower.QUIET -> 0
            SuctionPower.STANDARD -> 1
            SuctionPower.TURBO -> 2
            SuctionPower.MAX -> 3
        }
    }

    /**
     * An unknown position falls back to QUIET, the lowest power.
     */
    fun getSuctionPowerByPosition(position: Int): SuctionPower {
        return when (position) {
            0 -> SuctionPower.QUIET
            1 -> SuctionPower.STANDARD
            2 -> SuctionPower.TURBO
            3 -> SuctionPower.MAX
            else -> SuctionPower.QUIET
        }
    }

    /**
     * Builds the water-level choices. The ids 0 to 2 run from low to high and match
     * getWaterLevelPosition.
     */
    fun getWaterLevel(): List<ItemSelectorView.SelectorItemData> {
        return listOf(
            ItemSelectorView.SelectorItemData(0, getString(R.string.mop_settings_mode_low), R.drawable.icon_home_cleanmode_low),
            ItemSelectorView.SelectorItemData(1, getString(R.string.mop_settings_mode_medium), R.drawable.icon_home_cleanmode_mid),
            ItemSelectorView.SelectorItemData(2, getString(R.string.mop_settings_mode_high), R.drawable.icon_home_cleanmode_high)
        )
    }

    fun getWaterLevelPosition(waterLevel: WaterLevel): Int {
        return when (waterLevel) {
            WaterLevel.LOW -> 0
            WaterLevel.MEDIUM -> 1
            WaterLevel.HIGH -> 2
        }
    }

    /**
     * An unknown position falls back to LOW.
     */
    fun getWaterLevelByPosition(position: Int): WaterLevel {
        return when (position) {
            0 -> WaterLevel.LOW
            1 -> WaterLevel.MEDIUM
            2 -> WaterLevel.HIGH
            else -> WaterLevel.LOW
        }
    }

    /**
     * The ids run 0 for fast, 1 for standard and 2 for deep, matching FAST, NORMAL and DENSE.
     */
    fun getMoppingRouteItemList(): List<ItemSelectorView.SelectorItemData> {
        return listOf(
            ItemSelectorView.SelectorItemData(0, getString(R.string.cleaning_intensity_fast), R.drawable.clean_intensity_fast),
            ItemSelectorView.SelectorItemData(1, getString(R.string.cleaning_intensity_standard), R.drawable.icon_home_moppingroutenormal),
            ItemSelectorView.SelectorItemData(2, getString(R.string.cleaning_intensity_deep), R.drawable.icon_home_moppingroutedense2)
        )
    }

    fun getMoppingRoutePosition(moppingRoute: MoppingRoute): Int {
        return when (moppingRoute) {
            MoppingRoute.FAST -> 0
            MoppingRoute.NORMAL -> 1
            MoppingRoute.DENSE -> 2
        }
    }

    /**
     * Unlike the other converters, an unknown position here falls back to the last entry: position
     * 5 gives DENSE, not FAST.
     */
    fun getMoppingRouteByPosition(position: Int): MoppingRoute {
        return when (position) {
            0 -> MoppingRoute.FAST
            1 -> MoppingRoute.NORMAL
            2 -> MoppingRoute.DENSE
            else -> MoppingRoute.DENSE
        }
    }

    /**
     * Only two choices exist: id 0 cleans once and id 1 cleans twice.
     */
    fun getCleanTimesItemList(): List<ItemSelectorView.SelectorItemData> {
        return listOf(
            ItemSelectorView.SelectorItemData(0, getString(R.string.cleaning_time_x1), R.drawable.icon_home_cleanmode_1_time),
            ItemSelectorView.SelectorItemData(1, getString(R.string.cleaning_time_x2), R.drawable.icon_home_cleanmode_2_time)
        )
    }

    fun getCleanTimesPosition(cleanTimes: CleanTimes): Int {
        return when (cleanTimes) {
            CleanTimes.CLEAN_ONCE -> 0
            CleanTimes.CLEAN_TWICE -> 1
        }
    }

    /**
     * An unknown position falls back to CLEAN_ONCE.
     */
    fun getCleanTimesByPosition(position: Int): CleanTimes {
        return when (position) {
            0 -> CleanTimes.CLEAN_ONCE
            1 -> CleanTimes.CLEAN_TWICE
            else -> CleanTimes.CLEAN_ONCE
        }
    }

    /**
     * Id 0 is standard edge cleaning and id 1 is the deep edge mopping option, matching NORMAL and
     * DENSE.
     */
    fun getEdgeCleanModeItemList(): List<ItemSelectorView.SelectorItemData> {
        return listOf(
            ItemSelectorView.SelectorItemData(0, getString(R.string.edge_clean_mode_standard), R.drawable.icon_home_edgecleanmodenormal),
            ItemSelectorView.SelectorItemData(1, getString(R.string.edge_deep_mopping_toggle), R.drawable.icon_home_edgecleanmodedense)
        )
    }

    fun getEdgeCleanModePosition(edgeCleanMode: EdgeCleanMode): Int {
        return when (edgeCleanMode) {
            EdgeCleanMode.NORMAL -> 0
            EdgeCleanMode.DENSE -> 1
        }
    }

    /**
     * An unknown position falls back to NORMAL.
     */
    fun getEdgeCleanModeByPosition(position: Int): EdgeCleanMode {
        return when (position) {
            0 -> EdgeCleanMode.NORMAL
            1 -> EdgeCleanMode.DENSE
            else -> EdgeCleanMode.NORMAL
        }
    }

    /**
     * The remaining getters return their sources as read-only LiveData, so only this class's
     * setters can change them.
     */
    fun getAllClickEnable(): LiveData<Boolean> {
        return mAllClickEnable
    }

    fun getCustomizeModeEnable(): LiveData<Boolean> {
        return mCustomizeModeEnable
    }

    fun getSuctionPowerEnable(): LiveData<Boolean> {
        return mSuctionPowerEnable
    }

    fun getWaterLevelEnable(): LiveData<Boolean> {
        return mWaterLevelEnable
    }

    fun getMoppingRouteEnable(): LiveData<Boolean> {
        return mMoppingRouteEnable
    }

    fun getEdgeCleanModeEnable(): LiveData<Boolean> {
        return mEdgeCleanModeEnable
    }

    /**
     * Holds a value only after setMoppingRoute has been called, because this flag is mapped from
     * the route.
     */
    fun getDeepCleanAlongWallsEnable(): LiveData<Boolean> {
        return mDeepCleanAlongWalls
    }

    fun getShowCleanTimes(): LiveData<Boolean> {
        return mShowCleanTimes
    }

    /**
     * Publishes 1 so that an observer of getonModeDesClick can show the mode description.
     */
    fun onModeDesClick() {
        mCleanDescriptionClick.setLiveDataValue(1)
    }

    /**
     * Publishes 2 on the same LiveData, so observers tell the two description taps apart by value.
     */
    fun onDeepCleanAlongWallDesClick() {
        mCleanDescriptionClick.setLiveDataValue(2)
    }

    /**
     * Resolves text through the AppActivityManager singleton on each call, so list labels are not
     * cached in this ViewModel.
     */
    private fun getString(@StringRes stringId: Int): String {
        return AppActivityManager.getAppActivityManager().getString(stringId)
    }

}
