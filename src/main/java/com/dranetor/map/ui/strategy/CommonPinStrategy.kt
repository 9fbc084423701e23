/*
 * Builds every kind of map pin for the default product line. For each pin it fills a Params
 * object, constructs the view with the shared service and mapView, and sets a label tag.
 * initialize must be called first, because both properties are lateinit and every factory method
 * and the u helper read them. Sizes go through u, which scales map lengths by the current map
 * resolution. The class is open, so product strategies override only the pins that differ.
 */
package com.dranetor.map.ui.strategy

import android.graphics.Color
import androidx.core.graphics.toColorInt
import com.dranetor.map.edit.data.ChargingPile
import com.dranetor.map.ui.IMapDataService
import com.dranetor.map.ui.R
import com.dranetor.map.ui.pin.ChargePilePinView
import com.dranetor.map.ui.pin.CruisingPinView
import com.dranetor.map.ui.pin.GifPin
import com.dranetor.map.ui.pin.NoGoZonePinView
import com.dranetor.map.ui.pin.ObstaclePinView
import com.dranetor.map.ui.pin.RoomDividePinView
import com.dranetor.map.ui.pin.RoomNamePinView
import com.dranetor.map.ui.pin.VirtualWallPinView
import com.dranetor.map.ui.pin.ZoneCoverPin
import com.dranetor.map.ui.pin.ZonePinView
import com.dranetor.map.ui.pin.base.BaseMapPin
import com.dranetor.map.ui.pin.base.IconPin
import com.dranetor.map.ui.pin.base.LineEditPin
import com.dranetor.map.ui.pin.base.RectEditPin
import com.dranetor.map.ui.views.MapView
import com.dortevex.basiccomp.utils.Utils
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil

/**
 * 通用Pin策略实现 - 实现IPinStrategy接口
 */
open class CommonPinStrategy : IPinStrategy {

    /**
     * Reading either property before initialize throws UninitializedPropertyAccessException.
     * Subclasses read them as well.
     */
    lateinit var mapView: MapView
    lateinit var service: IMapDataService


    /**
     * Replaces the references used by all later create calls. Pins that were already created keep
     * the references they were built with.
     */
    override fun initialize(mapView: MapView, service: IMapDataService) {
        this.mapView = mapView
        this.service = service
    }

    override fun createRoomNamePin(
        customScale: Float,
        style: Int
    ): RoomNamePinView {
        // Style 1 gives an opaque white badge with no border, because its stroke width is 0. Any
        // other value gives a semi-transparent white fill with a transparent ring and border. Both
        // styles make the order text fully transparent.
        val params = if (style == 1) {
            RoomNamePinView.Params().apply {
                this.iconSize = 14F
                this.padding = 4F
                this.customScale = customScale
                nameColors = arrayListOf(
                    Color.parseColor("#926C36"), Color.parseColor("#258C25"),
                    Color.parseColor("#A24545"), Color.parseColor("#397895")
                )
                // 底色和外环 -> #FFFFFF
                this.fillColor = Color.WHITE
                this.pinColor = Color.WHITE
                this.borderColor = 0X00000000
                // 线宽为0表示无边框
                this.strokeWidth = 0f
                this.orderTextColor = 0x00000000
            }
        } else {
            RoomNamePinView.Params().apply {
                this.iconSize = 14F
                this.padding = 4F
                this.customScale = customScale
                // 房间字体颜色可选择预设
                nameColors = arrayListOf(
                    "#926C36".toColorInt(),
                    "#258C25".toColorInt(),
                    "#A24545".toColorInt(),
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


    /**
     * A strokeColor of 0 is fully transparent in ARGB. The label comes from the caller.
     */
    override fun createZonePin(mTag: String): RectEditPin {
        val params = RectEditPin.Params().apply {
            strokeColor = 0
            cornerOffsetDp = 8
            lineColor = "#8DA0A8".toColorInt()
        }
        return ZonePinView(service, mapView, params).apply {
            label = mTag
        }
    }

    override fun createNoGoZonePin(
        noGoMode: Int,
        showPin: Boolean
    ): RectEditPin {
        val params = RectEditPin.Params().apply {
            lineWidth = 4
            pinTouchSize = 25
            // Only noGoMode equal to NO_GO_MOP picks the orange colours and the mop tag; any other
            // value gets red. lineStyle takes the same RGB with an alpha prefix, giving a
            // translucent variant.
            if (noGoMode == NO_GO_MOP) {
                lineColor = "#FF8A00".toColorInt()
                lineStyle = "#70FF8A00".toColorInt()
            } else {
                lineColor = "#FF4C4C".toColorInt()
                lineStyle = "#70FF4C4C".toColorInt()
            }
        }
        return NoGoZonePinView(service, mapView, params).apply {
            label = if (noGoMode == NO_GO_MOP) "tag_forbidden_mop" else "tag_forbidden"
            this.showPin = showPin
        }
    }

    /**
     * Returned as a LineEditPin, so the wall uses the two-point drag with length limits.
     */
    override fun createVirtualWallPin(): LineEditPin {
        val params = RectEditPin.Params().apply {
            cornerOffsetDp = 16
            pinTouchSize = 20
            lineWidth = 4
            lineColor = Color.RED
        }
        return VirtualWallPinView(service, mapView, params).apply {
            label = "tag_forbidden_wall"
        }
    }

    /**
     * Built on ObstaclePinView with four custom control icons and a grid step of u(0.375).
     */
    override fun createForbiddenMopPin(): RectEditPin {
        val params = RectEditPin.Params().apply {
            lineWidth = 4
            pinTouchSize = 20
            lineColor = "#D94141".toColorInt()
            pinResIds = intArrayOf(
                R.drawable.iconl_2320_editmap_close,
                R.drawable.iconl_2320_editmap_rotate,
                R.drawable.iconl_2320_editmap_zoom,
                R.drawable.iconl_2320_editmap_confirm,
            )
        }
        return ObstaclePinView(service, mapView, params).apply {
            setGridStep(u(0.375F))
            label = "tag_forbidden_mop"
        }
    }

    /**
     * setHalfSize takes half extents, so the icon spans u(1.2) on each axis.
     */
    override fun createRobotPin(): IconPin {
        val params = IconPin.Params().apply {
            scaleWithMap = true
            followOrientation = true
        }
        return IconPin(
            R.drawable.ic_mopping_robovac,
            service,
            mapView,
            params
        ).apply {
            label = "tag_robot"
            setHalfSize(u(0.6F), u(0.6F))
        }
    }

    override fun createChargePilePin(
        charging: Boolean,
        supportRotate: Boolean
    ): IconPin {
        val params = IconPin.Params().apply {
            scaleWithMap = true
            followOrientation = true
        }
        // u(1.0) is truncated to an Int when passed as the second constructor argument.
        return ChargePilePinView(
            if (charging) R.drawable.iconl_2320_home_charging else R.drawable.iconl_2320_home_base,
            u(1.0F).toInt(),
            service,
            mapView,
            params
        ).apply {
            label = "tag_dock"
            setHalfSize(u(0.9F), u(0.9F))
        }
    }

    override fun createLocationPin(): IconPin {
        return IconPin(
            R.drawable.ic_iconl_2320_video_locationpoint,
            service,
            mapView
        ).apply {
            label = "tag_location"
        }
    }

    /**
     * The tag is set through setTag, not label, so label keeps its default.
     */
    override fun createObstaclePin(tag: String): RectEditPin {
        val params = RectEditPin.Params()
        return ObstaclePinView(service, mapView,params).apply {
            setTag(tag)
        }
    }

    /**
     * The label is hidden, and the listener receives the room-divide callbacks from the pin.
     */
    override fun createRoomDividePin(listener: RoomDividePinView.OnRoomDivideListener): LineEditPin {
        val params = RectEditPin.Params().apply {
            showLabel = false
            lineColor = "#FF4C4C".toColorInt()
        }
        return RoomDividePinView(service, mapView, params).apply {
            setOnRoomDivideListener(listener)
        }
    }

    override fun createPositionIconPin(tag: String): IconPin {
        val resources = mapView.context.resources
        // The drawable name comes from the lowercased tag; for example, "Sock" becomes
        // icon_2320_map_positon_sock. getIdentifier returns 0 when no such drawable exists, which
        // selects the fallback icon.
        val drawableResName = "icon_2320_map_positon_${tag.lowercase()}"
        val iconResId = resources.getIdentifier(drawableResName, "drawable", Utils.getContext().packageName)
        val finalIconResId = if (iconResId > 0) iconResId else R.drawable.ic_mopping_obstacle_socks

        val params = IconPin.Params().apply {
            textMarginDp = 1
            scaleWithMap = true
        }

        return IconPin(finalIconResId, service, mapView, params).apply {
            // The half height is 1.5 times the half width.
            setHalfSize(u(0.55F), u(0.82500005F))
            this.label = "tag_ai_obstacle"
        }
    }

    override fun createCruisingPin(zoomCoef: Float, zoomRes: Float): RectEditPin {
        val params = RectEditPin.Params()
        return CruisingPinView(service, mapView, params).apply {
            updateCruisePoints(zoomCoef, zoomRes, R.drawable.ic_iconl_2320_video_cruisepoint)
            label = "tag_cruising"
        }
    }

    override fun createDockAnimationPin(dockAnimationRes: Int): GifPin {

        return GifPin(dockAnimationRes, 0, service, mapView).apply {
            val w = u(1.8F)
            // The GIF pin is square, with a side of u(1.8).
            setSize(w ,  u(1.8F))
            getScaledBounds(u(1.3499999F))

            label = "tag_dock_ani"
        }
    }

    /**
     * No wrap is applied, so a heading of 270 returns 450.
     */
    override fun getDockAngle(chargingPile: ChargingPile): Int = chargingPile.heading + 180


    override fun createZoneCoverPin(): BaseMapPin {
        return ZoneCoverPin(service, mapView).apply {
            setFillColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.color_fill_7))
            // Alpha 204 out of 255 is 80% opacity.
            setAlpha(204)
            label = "tag_zone_cover"
        }
    }

    /**
     * 坐标单位转换，用于计算pin的实际size
     */
    protected fun u(value: Float): Float {
        // A resolution of 0.05 is the reference where u(x) equals x. At a resolution of 0.1,
        // u(0.6) gives 1.2, so pins grow in proportion to resolution.
        return value / 0.05F * service.commonData.baseMapInfo.resolution;
    }

    companion object {
        /**
         * The only noGoMode value that selects the mop variant in createNoGoZonePin.
         */
        private const val NO_GO_MOP = 101
    }
}
