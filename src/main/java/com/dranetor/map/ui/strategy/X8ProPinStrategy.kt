/*
 * Builds the map pins (robot, dock and room-name labels) for one product variant, overriding the
 * shared defaults in CommonPinStrategy. Each factory method fills an IconPin or RoomNamePinView
 * Params object, wraps it in a pin bound to the inherited service and mapView, and sets a label.
 * MapView uses that label to choose the pin's drawing layer.
 */
package com.dranetor.map.ui.strategy

import android.graphics.Color

import com.dranetor.map.edit.data.ChargingPile
import com.dranetor.map.ui.R
import com.dranetor.map.ui.pin.ChargePilePinView
import com.dranetor.map.ui.pin.RoomNamePinView
import com.dranetor.map.ui.pin.base.IconPin

class X8ProPinStrategy : CommonPinStrategy() {

    /**
     * The robot icon scales with the map zoom and rotates with the map orientation. Its
     * "tag_robot" label puts it in MapView's dock layer group, which is drawn after the robot,
     * forbidden and zone groups.
     */
    override fun createRobotPin(): IconPin {
        val params =
            IconPin.Params().apply {
                scaleWithMap = true
                followOrientation = true
            }
        return IconPin(R.drawable.iconl_t2266_map_robot, service, mapView, params).apply {
            label = "tag_robot"
            setHalfSize(u(0.6f).toFloat(), u(0.6f).toFloat())
        }
    }

    /**
     * Only a waterLevel of 1 selects the first parameter set: an opaque white fill and pin colour
     * with a zero stroke width. Any other value gets a translucent white fill and a pin colour of
     * 0, and strokeWidth keeps the Params default. The icon size, padding, water-mode icons and
     * name colours are the same in both branches.
     */
    override fun createRoomNamePin(scale: Float, waterLevel: Int): RoomNamePinView {
        val params =
            if (waterLevel == 1) {
                RoomNamePinView.Params().apply {
                    iconSize = 14f
                    padding = 4f
                    customScale = scale
                    waterModeIcons =
                        arrayListOf(
                            R.drawable.ic_mopping_water_black_middle,
                            R.drawable.ic_mopping_water_black_high,
                            R.drawable.ic_mopping_water_max
                        )
                    nameColors =
                        arrayListOf(
                            Color.parseColor("#A24545"),
                            Color.parseColor("#258C25"),
                            Color.parseColor("#926C36"),
                            Color.parseColor("#397895")
                        )
                    fillColor = Color.WHITE
                    pinColor = Color.WHITE
                    borderColor = 0
                    orderTextColor = 0
                    strokeWidth = 0f
                }
            } else {
                RoomNamePinView.Params().apply {
                    iconSize = 14f
                    padding = 4f
                    customScale = scale
                    waterModeIcons =
                        arrayListOf(
                            R.drawable.ic_mopping_water_black_middle,
                            R.drawable.ic_mopping_water_black_high,
                            R.drawable.ic_mopping_water_max
                        )
                    nameColors =
                        arrayListOf(
                            Color.parseColor("#A24545"),
                            Color.parseColor("#258C25"),
                            Color.parseColor("#926C36"),
                            Color.parseColor("#397895")
                        )
                    fillColor = Color.parseColor("#50FFFFFF")
                    pinColor = 0
                    borderColor = 0
                    orderTextColor = 0
                }
            }

        return RoomNamePinView(service, mapView, params).apply {
            // The "tag_custom_params" label places room-name pins in MapView's forbidden layer
            // group, so they are drawn before zone and dock pins.
            label = "tag_custom_params"
        }
    }

    /**
     * When isCanceled is true, a combined robot-and-station drawable replaces the plain station
     * icon. isFrontDirection is not read here.
     */
    override fun createChargePilePin(isCanceled: Boolean, isFrontDirection: Boolean): IconPin {
        val params =
            IconPin.Params().apply {
                scaleWithMap = true
                followOrientation = true
            }
        return ChargePilePinView(
                if (isCanceled) {
                    R.drawable.iconl_t2266_map_robot_and_station
                } else {
                    R.drawable.iconl_t2266_map_station
                },
                u(1f).toInt(),
                service,
                mapView,
                params
            )
            .apply {
                label = "tag_dock"
                setHalfSize(u(0.9f).toFloat(), u(0.9f).toFloat())
            }
    }

    /**
     * Reverses the direction of the pile's heading. For example, a heading of 90 gives 270, and a
     * heading of 0 gives 360 rather than 0.
     */
    override fun getDockAngle(chargingPile: ChargingPile): Int {
        return 360 - chargingPile.heading
    }
}
