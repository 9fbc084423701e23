/*
 * Changes three pins for the L50 series and inherits every other pin, along with the initialize
 * requirement, from CommonPinStrategy. The charge pile and robot get their own drawables but keep
 * the same scaling and half sizes as the base. The room name badge adds water-mode icons and puts
 * the name colours in a different order. Sizes still go through u, so they follow the map
 * resolution in the same way.
 */
package com.dranetor.map.ui.strategy

import android.graphics.Color
import androidx.core.graphics.toColorInt
import com.dranetor.map.ui.R
import com.dranetor.map.ui.pin.ChargePilePinView
import com.dranetor.map.ui.pin.RoomNamePinView
import com.dranetor.map.ui.pin.base.IconPin

class L50PinStrategy : CommonPinStrategy() {

    /**
     * The charging state swaps in a drawing of the robot with the station instead of the station
     * alone. Size and label match the base class, so the rest of the code can still find the pin
     * by its tag.
     */
    override fun createChargePilePin(
        charging: Boolean,
        supportRotate: Boolean
    ): IconPin {
        val params = IconPin.Params()
        params.scaleWithMap = true
        params.followOrientation = true

        return ChargePilePinView(
            if (charging) {
                R.drawable.iconl_t2266_map_robot_and_station
            } else {
                R.drawable.iconl_l50_map_station_dust
            },
            u(1.0F).toInt(),
            service,
            mapView,
            params
        ).apply {
            label = "tag_dock"
            setHalfSize(u(0.9F), u(0.9F))
        }
    }

    /**
     * Same size and label as the base robot pin; only the drawable differs.
     */
    override fun createRobotPin(): IconPin {
        val params = IconPin.Params()
        params.scaleWithMap = true
        params.followOrientation = true

        return IconPin(
            R.drawable.iconl_t2266_map_robot,
            service,
            mapView,
            params
        ).apply {
            label = "tag_robot"
            setHalfSize(u(0.6F), u(0.6F))
        }
    }

    /**
     * The style split matches the base class. Style 1 is opaque white with a stroke width of 0,
     * and any other value uses the semi-transparent fill.
     */
    override fun createRoomNamePin(
        customScale: Float,
        style: Int
    ): RoomNamePinView {
        val params = if (style == 1) {
            RoomNamePinView.Params().apply {
                this.iconSize = 14F
                this.padding = 4F
                this.customScale = customScale
                // Three water-mode icons are supplied, listed in the order low, middle, high.
                waterModeIcons = arrayListOf(
                    R.drawable.ic_mopping_water_black_low,
                    R.drawable.ic_mopping_water_black_middle,
                    R.drawable.ic_mopping_water_black_high
                )
                // The first and third colours are swapped compared with the base class.
                nameColors = arrayListOf(
                    "#A24545".toColorInt(), "#258C25".toColorInt(),
                    "#926C36".toColorInt(), "#397895".toColorInt()
                )
                // 底色和外环 -> #FFFFFF
                this.fillColor = Color.WHITE
                this.pinColor = Color.WHITE
                this.borderColor = 0X00000000
                this.orderTextColor = 0x00000000
                // 线宽为0表示无边框
                this.strokeWidth = 0f
            }
        } else {
            RoomNamePinView.Params().apply {
                this.iconSize = 14F
                this.padding = 4F
                this.customScale = customScale
                waterModeIcons = arrayListOf(
                    R.drawable.ic_mopping_water_black_low,
                    R.drawable.ic_mopping_water_black_middle,
                    R.drawable.ic_mopping_water_black_high
                )
                // 房间字体颜色可选择预设
                nameColors = arrayListOf(
                    "#A24545".toColorInt(),
                    "#258C25".toColorInt(),
                    "#926C36".toColorInt(),
                    "#397895".toColorInt()
                )
                // 1. 半透明白色填充
                this.fillColor = Color.parseColor("#50FFFFFF")
                // 2. 描边设为透明
                this.pinColor = Color.TRANSPARENT
                // 3. 边框颜色设为透明
                this.borderColor = Color.TRANSPARENT
                this.orderTextColor = 0x00000000
            }
        }

        return RoomNamePinView(service, mapView, params).apply {
            label = "tag_custom_params"
        }
    }
}
