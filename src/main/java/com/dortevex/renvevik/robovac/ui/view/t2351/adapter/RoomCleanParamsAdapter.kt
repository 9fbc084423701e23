/*
 * Renders one list row per room: the room's name and a horizontal strip of 22dp icons that sum up
 * its clean settings. On each bind, convert clears the strip and rebuilds it from the item's
 * CleanConfigParams. It always adds the mopping-route, mop-mode and clean-times icons, then adds
 * the suction, water-level and edge-clean icons only when the matching canAdd check passes. The
 * get*Drawable helpers map each setting enum to a drawable resource, and setViewLayoutParams gives
 * every icon the same size.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.ItemRoomCleanParamsBinding
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanConfigParams
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanMode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanTimes
import com.dortevex.renvevik.robovac.ui.view.t2351.data.EdgeCleanMode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.MopMode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.MoppingRoute
import com.dortevex.renvevik.robovac.ui.view.t2351.data.RoomCleanParams
import com.dortevex.renvevik.robovac.ui.view.t2351.data.SuctionPower
import com.dortevex.renvevik.robovac.ui.view.t2351.data.WaterLevel

/**
 * Rows inflate item_room_clean_params through data binding, and the optional list goes straight to
 * BaseQuickAdapter.
 */
class RoomCleanParamsAdapter(data: MutableList<RoomCleanParams>? = null) :
    BaseQuickAdapter<RoomCleanParams, BaseDataBindingHolder<ItemRoomCleanParamsBinding>>(
        R.layout.item_room_clean_params,
        data
    ) {

    /**
     * Runs on every bind, including rebinding a recycled holder, so it has to rebuild the whole
     * icon strip each time.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemRoomCleanParamsBinding>,
        item: RoomCleanParams
    ) {
        // If the holder has no binding, the row keeps whatever title and icons it last showed.
        val dataBinding = holder.dataBinding ?: return
        dataBinding.tvTitle.text = item.roomName
        // A recycled row still holds the previous room's icons; without this clear, each rebind
        // would append another full set.
        dataBinding.llCleanParam.removeAllViews()
        val cleanParams = item.cleanConfigParams
        // Each bind creates new ImageViews in a fixed order: route, mop mode and clean times, then
        // the optional suction, water-level and edge-clean icons.
        val routeImg = ImageView(context)
        routeImg.setImageResource(getMoppingRouteDrawable(cleanParams.moppingRoute))
        setViewLayoutParams(routeImg)
        dataBinding.llCleanParam.addView(routeImg)

        val mopModeImg = ImageView(context)
        mopModeImg.let {
            it.setImageResource(getMopModeDrawable(cleanParams.mopMode))
            setViewLayoutParams(it)
            dataBinding.llCleanParam.addView(it)

        }

        // The divider has only a size set, 16dp by 1px. SHOW_DIVIDER_MIDDLE draws it between every
        // pair of adjacent children at layout time, including icons added after this point, so all
        // icons end up 16dp apart.
        val divider = GradientDrawable()
        divider.setSize(16.dpToPx().toInt(), 1)
        dataBinding.llCleanParam.dividerDrawable = divider
        dataBinding.llCleanParam.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        val cleanTimesImg = ImageView(context)
        cleanTimesImg.let {
            it.setImageResource(getCleanTimesDrawable(cleanParams.cleanTimes))
            setViewLayoutParams(it)
            dataBinding.llCleanParam.addView(it)
        }

        // Example: CUSTOM with MOP_ONLY skips suction but keeps water level. CUSTOM with
        // SWEEP_ONLY and a NORMAL route shows suction but neither water level nor edge clean,
        // giving four icons in total.
        if (canAddSuctionPowerIcon(cleanParams)){
            val suctionPowerImg = ImageView(context)
            suctionPowerImg.let {
                it.setImageResource(getSuctionPowerDrawable(cleanParams.suctionPower))
                setViewLayoutParams(it)
                dataBinding.llCleanParam.addView(it)
            }
        }

        if (canAddWaterLevelIcon(cleanParams)){
            val waterLevelImg = ImageView(context)
            waterLevelImg.let {
                it.setImageResource((getWaterLevelDrawable(cleanParams.waterLevel)))
                setViewLayoutParams(it)
                dataBinding.llCleanParam.addView(it)
            }
        }

        if (canAddEdgeCleanModeIcon(cleanParams)) {
            val edgeCleanModeImg = ImageView(context)
            edgeCleanModeImg.let {
                it.setImageResource(getEdgeCleanModeDrawable(cleanParams.edgeCleanMode))
                setViewLayoutParams(it)
                dataBinding.llCleanParam.addView(it)
            }
        }
    }

    /**
     * 自定义模式下，拖地路线为"快速"或模式为"仅清扫"、"先扫后拖"时，不显示该图标
     */
    private fun canAddEdgeCleanModeIcon(cleanParams: CleanConfigParams): Boolean {
        // SMART always shows the icon. For example, CUSTOM with SWEEP_AND_MOP and a DENSE route
        // returns true, while CUSTOM with a FAST route returns false whatever the mop mode is.
        return if (cleanParams.cleanMode == CleanMode.SMART) {
            true
        } else {
            !(cleanParams.cleanMode == CleanMode.CUSTOM
                    && (cleanParams.moppingRoute == MoppingRoute.FAST
                    || cleanParams.mopMode == MopMode.SWEEP_ONLY || cleanParams.mopMode == MopMode.SWEEP_THEN_MOP)
                    )
        }
    }

    /**
     * 自定义模式下，"仅清扫"和"先扫后拖"模式不显示水量图标
     */
    private fun canAddWaterLevelIcon(cleanParams: CleanConfigParams): Boolean {
        // Only the mop mode matters here, so under CUSTOM both MOP_ONLY and SWEEP_AND_MOP keep the
        // water-level icon, whatever the route is.
        return if (cleanParams.cleanMode == CleanMode.SMART) {
            true
        } else {
            !(cleanParams.cleanMode == CleanMode.CUSTOM &&
                    (cleanParams.mopMode == MopMode.SWEEP_ONLY || cleanParams.mopMode == MopMode.SWEEP_THEN_MOP))
        }
    }

    /**
     * The suction icon is hidden only when the mode is CUSTOM and the mop mode is MOP_ONLY; SMART
     * always shows it.
     */
    private fun canAddSuctionPowerIcon(cleanParams: CleanConfigParams): Boolean {
        return if (cleanParams.cleanMode == CleanMode.SMART) {
            true
        } else {
            !(cleanParams.cleanMode == CleanMode.CUSTOM
                    && cleanParams.mopMode == MopMode.MOP_ONLY)
        }
    }

    /**
     * These when expressions cover their enums with no else branch, so adding an enum value stops
     * compilation until it is given a drawable.
     */
    private fun getWaterLevelDrawable(waterLevel: WaterLevel): Int {
        return when (waterLevel) {
            WaterLevel.LOW -> R.drawable.icon_home_cleanmode_low
            WaterLevel.MEDIUM -> R.drawable.icon_home_cleanmode_mid
            WaterLevel.HIGH -> R.drawable.icon_home_cleanmode_high
        }
    }

    private fun getSuctionPowerDrawable(suctionPower: SuctionPower): Int {
        return when (suctionPower) {
            SuctionPower.QUIET -> R.drawable.icon_home_cleanmode_quiet
            SuctionPower.STANDARD -> R.drawable.icon_home_cleanmode_standard
            SuctionPower.TURBO -> R.drawable.icon_home_cleanmode_turbo
            SuctionPower.MAX -> R.drawable.icon_home_cleanmode_max
        }
    }

    private fun getCleanTimesDrawable(cleanTimes: CleanTimes): Int {
        return when(cleanTimes){
            CleanTimes.CLEAN_ONCE -> R.drawable.icon_home_cleanmode_1_time
            CleanTimes.CLEAN_TWICE -> R.drawable.icon_home_cleanmode_2_time
        }
    }

    private fun getMopModeDrawable(mopMode: MopMode): Int {
        return when (mopMode) {
            MopMode.SWEEP_AND_MOP -> R.drawable.icon_home_cleanmode_vacuumandmop
            MopMode.SWEEP_ONLY -> R.drawable.icon_home_cleanmode_vacuumonly
            MopMode.MOP_ONLY -> R.drawable.icon_home_cleanmode_moponly
            MopMode.SWEEP_THEN_MOP -> R.drawable.ic_icon_mopping_mode_mop_sweep
        }
    }

    private fun getMoppingRouteDrawable(moppingRoute: MoppingRoute): Int {
        return when (moppingRoute) {
            MoppingRoute.NORMAL -> R.drawable.icon_home_moppingroutenormal
            MoppingRoute.DENSE -> R.drawable.icon_home_moppingroutedense
            MoppingRoute.FAST -> R.drawable.clean_intensity_fast
        }
    }

    private fun getEdgeCleanModeDrawable(edgeCleanMode: EdgeCleanMode): Int {
        return when (edgeCleanMode) {
            EdgeCleanMode.NORMAL -> R.drawable.icon_home_edgecleanmodenormal
            EdgeCleanMode.DENSE -> R.drawable.icon_home_edgecleanmodedense
        }
    }

    /**
     * Every icon gets a fixed 22dp square; the pixel value is truncated to a whole number by
     * toInt.
     */
    private fun setViewLayoutParams(v: View) {
        v.layoutParams = LinearLayout.LayoutParams(22.dpToPx().toInt(), 22.dpToPx().toInt())
    }
}
