/*
 * Draws a room's label on the map: the room name and, unless only the name is wanted, a badge
 * beneath it. bindRoom must run first. It stores the RoomParams and derives visibility flags from
 * the room and the RoomEleDisplayBean. It also picks the name color and builds the IconPin
 * children from the drawable lists in Params. Each onDraw recomputes scale and paints, then draws
 * either an interactive capsule (order number plus clean-type, water, suction and clean-time
 * icons) or a bordered order badge. updatePosition anchors the check icon at drawPoint and places
 * the name relative to it.
 */
package com.dranetor.map.ui.pin

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.text.TextUtils
import android.view.MotionEvent
import com.dranetor.map.edit.bean.RoomEleDisplayBean
import com.dranetor.map.ui.EditType
import com.dranetor.map.ui.IMapDataService
import com.dranetor.map.ui.PointType
import com.dranetor.map.ui.R
import com.dranetor.map.ui.pin.base.EditPin
import com.dranetor.map.ui.pin.base.IconPin
import com.dranetor.map.ui.views.ScaleBitmapView
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.lib_tuya.controller.mopping.RoomParams

class RoomNamePinView(
    service: IMapDataService?, scaleView: ScaleBitmapView?, mParams: Params
) : EditPin(service, scaleView) {


    /**
     * Style settings read on every draw. Sizes in plain floats are dp and go through
     * SizeUtils.dp2px; the text sizes are dimension resource ids.
     */
    class Params {
        var iconSize = 20f    // 图标大小
        var nameTextSize = R.dimen.dp_12   // 房间名称字号
            private set
        var defaultNameColor = Color.WHITE         // 房间名颜色,不设置根据连续的自动适配
            private set
        var labelGap = 6f            // 文字跟标签的间距
            private set
        var orderTextSize = R.dimen.dp_10    // 代表清扫顺序的文字尺寸
            private set
        var orderTextColor = Color.parseColor("#ffffff")    // 代表清扫顺序的文字颜色
        var borderColor = Color.parseColor("#D0FFFFFF")    // 未勾选时 pin 包围颜色
        var strokeWidth = 4f             // pin 外边框宽度
        var iconRadius = 0f                // 是否设置背景的圆角
            private set
        /**
         * Takes the value of orderTextSize when Params is constructed; it is used for the order
         * text in the interactive capsule.
         */
        var badgeTextSize = orderTextSize  // 背景上文字
            private set
        var cornerRadius = 20f              // 整个图标背景的圆角
            private set
        /**
         * 0 means no color is set, and bgPaint falls back to the defaultColor passed to bindRoom.
         */
        var fillColor: Int = 0// 图标背景颜色
        var pinColor: Int = Color.parseColor("#D0ffffff")// 选择 背景颜色
        var padding = 6f                   // pin 上文字背景盒子的 上下间距
        /**
         * Goes into the spacing value, which is the gap between badge items and around the capsule
         * edges.
         */
        var shadowBlur = 2f                 // 间距
            private set
        /**
         * Any non-zero value replaces the computed scale, even when scaleEnabled is false.
         */
        var customScale = 0f               // 控制缩放
        var scaleEnabled: Boolean = false   // 是否跟随地图一起缩放
            private set
        /**
         * Indexed by the room's colorIndex, so it needs an entry for every index that roomIndexMap
         * can return.
         */
        var nameColors: ArrayList<Int>? = null// 房间名字颜色根据 roomId 取
        //  清扫类型
        var cleanTypeIcons = ArrayList<Int>().apply {
            add(R.drawable.iconl_2320_customize_vacuum)
            add(R.drawable.iconl_2320_customize_mop)
            add(R.drawable.iconl_2320_customize_vacuummop)
        }
            private set
        var cleanLevelIcons = ArrayList<Int>().apply {
            add(R.drawable.iconl_2320_customize_quiet)
            add(R.drawable.ic_mopping_suction_black_quiet)
            add(R.drawable.ic_mopping_suction_black_standard)
            add(R.drawable.ic_mopping_suction_black_strong)
        }
            private set
        var waterModeIcons = ArrayList<Int>().apply {
            add(R.drawable.ic_mopping_water_black_low)
            add(R.drawable.ic_mopping_water_black_middle)
            add(R.drawable.ic_mopping_water_black_high)
        }
        var cleanTimeIcons = ArrayList<Int>().apply {
            add(R.drawable.ic_mopping_clean_time_x1)
            add(R.drawable.ic_mopping_clean_time_x2)
            add(R.drawable.ic_mopping_clean_time_x3)
        }
            private set
    }

    private var checkIcon: IconPin? = null  // 选中标记图标
    private var cleanTypeIcon: IconPin? = null
    private var suctionIcon: IconPin? = null
    private var waterIcon: IconPin? = null
    private var cleanTimeIcon: IconPin? = null

    /**
     * Shared by every drawing step. It is also the source of iconParams.
     */
    val styleParams = mParams

    /**
     * Set by bindRoom. Most helpers dereference it with !!, so drawing or positioning before
     * bindRoom fails.
     */
    private var roomParams: RoomParams? = null


    private var text = ""   // 文字
    /**
     * Rewritten on every call to resolveOrderText. Empty means no order number is shown.
     */
    private var cleanTypeOrderText = "1"  // 文字
    /**
     * One paint is reused for the name, the capsule fill and the order text. Each step sets its
     * own color, size, align and alpha before drawing.
     */
    private val textPaint: Paint     // 文字 字体+清洁方式区域
    private val bgPaint: Paint       // 清扫顺序背景
    private val pinPaint: Paint
    /**
     * Position of the room in roomIndexMap. It defaults to 0 when the room is missing from the
     * map.
     */
    private var colorIndex = 0
    private var nameColor = 0
    private var textSize = 0f     // 文字大小
    private var nameWidth = 0f  // 文字的 最长的宽度
    private var nameGap = 0f      // 文字跟背景边框的间距

    private var padding = 0f          // 整个图标的上下间距

    private var showCleanTime = true     // 是否显示 清扫次数
    private var showCleanType = true     // 是否显示 清扫类型
    private var showWater = true         // 是否显示 水量
    private var showSuction = true       // 是否显示 吸力

    /**
     * Decides the name alpha: 255 when the room id was in the set passed to bindRoom, 128
     * otherwise.
     */
    private var selected2 = false       // 是否选中
    private var nameOnly = false       // 是否只显示房间名字
    private var showCleanOrder = true   // 是否显示清扫顺序
    private var selectionMode = false   // 是否为选择模式
    private var hideOrder = false   // 是否隐藏清扫顺序

    private var interactive = false     // 是否可以参与交互

    /**
     * Either follows the map view's scale or stays 1, unless customScale overrides it. It is
     * recomputed on every updatePaints call.
     */
    var scale = 1f       // 图标大小跟地图缩放的 比例值
        private set
    /**
     * Lazy, so it is computed once with the scale in effect at first use. Later scale changes do
     * not resize it.
     */
    private val spacing: Float by lazy { SizeUtils.dp2px(styleParams.shadowBlur) * scale }    // 图标跟图标之间的距离
    private var roomId = 0

    /**
     * A single params object shared by all IconPins built here. bindRoom sets its tintColor before
     * creating the icons.
     */
    private val iconParams by lazy {
        IconPin.Params().apply {
            scaleWithMap = styleParams.scaleEnabled
            scaleFactor = styleParams.customScale  // 控制缩放
        }
    }

    /**
     * Left end of the name's baseline, because the name is drawn with LEFT alignment.
     */
    private val namePosition = PointF()     // 房间名绘制的位置

    private fun updateCleanTypeIcon() {
        // The modulo keeps a non-negative cleanType in range. For example, cleanType 4 with three
        // icons picks index 1.
        val iconIndex = roomParams!!.cleanType % styleParams.cleanTypeIcons.size
        val type = styleParams.cleanTypeIcons[iconIndex]
        cleanTypeIcon = IconPin(type, mapDataService, bitmapView, iconParams)
    }

    /**
     * A negative cleanLevel keeps the quiet icon. Otherwise the level wraps around the list, so
     * level 5 with four icons picks index 1.
     */
    private fun updateCleanLevelIcon() {
        var level = R.drawable.iconl_2320_customize_quiet
        if (roomParams!!.cleanLevel > -1) {// 如果不要设置为 静音
            val iconIndex = roomParams!!.cleanLevel % styleParams.cleanLevelIcons.size // 防止越界
            level = styleParams.cleanLevelIcons[iconIndex]
        }
        suctionIcon = IconPin(level, mapDataService, bitmapView, iconParams)
    }

    /**
     * A negative waterMode keeps the low-water icon. Otherwise the mode wraps around the list of
     * three.
     */
    private fun updateWaterModeIcon() {
        var waterMode = R.drawable.ic_mopping_water_black_low
        if (roomParams!!.waterMode > -1) {// 如果不要设置为 最小值
            val iconIndex = roomParams!!.waterMode % styleParams.waterModeIcons.size // 防止越界
            waterMode = styleParams.waterModeIcons[iconIndex]
        }
        waterIcon = IconPin(waterMode, mapDataService, bitmapView, iconParams)
    }

    /**
     * cleanTimes is 1-based. For example, 2 picks index 1 (the x2 icon) and 4 wraps to index 0.
     * Values below 1 keep the x1 icon.
     */
    private fun updateCleanTimeIcon() {
        var cleanTime = R.drawable.ic_mopping_clean_time_x1
        if (roomParams!!.cleanTimes >= 1) {
            val iconIndex = (roomParams!!.cleanTimes - 1) % styleParams.cleanTimeIcons.size
            cleanTime = styleParams.cleanTimeIcons[iconIndex]
        }
        cleanTimeIcon = IconPin(cleanTime, mapDataService, bitmapView, iconParams)
    }

    init {
        // 文字
        textPaint = Paint()
        // 清扫顺序背景
        bgPaint = Paint()
        pinPaint = Paint()
    }


    /**
     * Recomputes scale, paint styles and scaled sizes from styleParams. It runs from bindRoom and
     * again at the start of every onDraw, so map zoom changes are picked up.
     */
    private fun updatePaints() {
        scale = if (styleParams.scaleEnabled) {
            bitmapView.scale    // 缩放 跟随图标中心缩放系数
        } else {
            1F
        }
        if (styleParams.customScale != 0F) {
            scale = styleParams.customScale
        }

        // 针对显示的房间名画笔样式设置
        with(textPaint) {
            textSize = resources.getDimension(styleParams.nameTextSize) * scale
            val stroke = 0.5f
            strokeWidth = stroke
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
            color = Color.WHITE
        }
        // 方框的画笔样式
        with(bgPaint) {
            isAntiAlias = true
            style = Paint.Style.FILL
            // A fillColor of 0 means no fill is set, so the room's defaultColor is used instead.
            color = if (styleParams.fillColor == 0) {
                defaultColor
            } else {
                styleParams.fillColor
            }
        }
        // Default radius for the order badge. The interactive branch of drawBadge overwrites it
        // from the check icon's height.
        pinRadius = SizeUtils.dp2px(8F) * scale
        // 方框的画笔样式
        with(pinPaint) {
            style = Paint.Style.FILL
            color = if (styleParams.borderColor == 0) {
                defaultColor
            } else {
                styleParams.borderColor
            }
            strokeWidth = SizeUtils.dp2px(styleParams.strokeWidth).toFloat()
            // When the border falls back to defaultColor, it is drawn at about 70% opacity (178 of
            // 255).
            alpha = if (styleParams.borderColor == 0) {
                178
            } else {
                255
            }
            setShadowLayer(5f, 0f, 0f, Color.parseColor("#33000000"))
        }

        cornerRadius = SizeUtils.dp2px(styleParams.cornerRadius) * scale


        // The name metrics are only refreshed for a non-empty name. Otherwise nameGap, nameWidth
        // and textSize keep their earlier values.
        if (!TextUtils.isEmpty(roomParams!!.name)) {
            nameGap = SizeUtils.dp2px(styleParams.labelGap) * scale  // 文字跟背景盒子之间的距离
            nameWidth = textPaint.measureText(roomParams!!.name.trim { it <= ' ' })
            textSize = textPaint.textSize
        }

        padding = SizeUtils.dp2px(styleParams.padding) * scale
    }

    /**
     * Total width of the visible badge items. Each item adds its full width plus one spacing.
     * Example: with halfWidth 20, scale 1, spacing 4, pinRadius 10 and all items shown, the result
     * is 4×44 + 24 = 200. A result of 0 means nothing is visible.
     */
    private fun calcContentWidth(showOrder: Boolean): Float {
        var w = 0f

        if (showCleanType) w += cleanTypeIcon!!.halfWidth * 2 * scale + spacing
        if (showSuction) w += suctionIcon!!.halfWidth * 2 * scale + spacing
        if (showWater) w += waterIcon!!.halfWidth * 2 * scale + spacing
        if (showOrder && showCleanOrder) w += pinRadius * 2 + spacing
        if (showCleanTime) w += cleanTimeIcon!!.halfWidth * 2 * scale + spacing
        return w
    }

    /**
     * Loads one room into the pin. A null room leaves all previous state untouched.
     */
    fun bindRoom(
        room: RoomParams?, defaultColor: Int, roomIdSet: List<Int>, interactive: Boolean, displayBean: RoomEleDisplayBean
    ) {
        if (room == null) {
            return
        }

        this.displayBean = displayBean

        // mapData, roomBean and roomIndexMap must already be available here, because the index is
        // needed to pick the name color.
        colorIndex = mapData.roomBean.roomIndexMap[room.roomId] ?: 0
        this.defaultColor = defaultColor
        roomParams = room
        // roomParams is assigned on the line before, because updatePaints dereferences it.
        updatePaints()
        this.interactive = interactive
        text = room.name
        roomId = room.roomId
        // Each badge item needs both its room setting and the matching display flag. Water,
        // suction and clean time also need a non-negative value.
        showCleanOrder = room.isShowOrder && displayBean.showFurniture

        showWater = room.isShowWater && room.waterMode > -1 && displayBean.showCorner

        showSuction = room.isShowSuction && room.cleanLevel > -1 && displayBean.showSeat

        showCleanTime = room.isShowCleanTime && room.cleanTimes > -1 && displayBean.showWindow

        showCleanType = displayBean.showNameLabel
        nameOnly = room.isShowRoomNameOnly


        // The same rule is applied again in drawName: an indexed color when nameColors is set,
        // else defaultNameColor.
        nameColor = if (styleParams.nameColors != null) {
            styleParams.nameColors!![colorIndex]
        } else {
            styleParams.defaultNameColor
        }

        // Set before the icons below are created, so all of them are built with the name color as
        // tint.
        iconParams.tintColor = nameColor

        selected2 = roomIdSet.contains(roomId)
        checkIcon = IconPin(R.drawable.room_name_select_check_bg, mapDataService, bitmapView, iconParams)

        updateCleanTypeIcon()
        updateWaterModeIcon()
        updateCleanLevelIcon()
        updateCleanTimeIcon()
        // The check, clean-type, water and suction icons get the same half size, taken from
        // iconSize in pixels.
        SizeUtils.dp2px(styleParams.iconSize).run {
            cleanTypeIcon!!.setHalfSize(this.toFloat(), this.toFloat())
            checkIcon!!.setHalfSize(this.toFloat(), this.toFloat())
            waterIcon!!.setHalfSize(this.toFloat(), this.toFloat())
            suctionIcon!!.setHalfSize(this.toFloat(), this.toFloat())
        }

    }

    private var pinRadius = 0f
    private var defaultColor = 0

    /**
     * Touch events are never consumed by this pin.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = false

    /**
     * The name is drawn only when showDoorway is set. nameOnly stops before any badge is drawn.
     */
    override fun onDraw(canvas: Canvas) {
        updatePaints()
        if (displayBean.showDoorway) {
            drawName(canvas, text, namePosition, textPaint)
        }
        if (nameOnly) {// 如果只显示名字即可
            return
        }

        drawBadge(canvas, textPaint)
    }

    private var cornerRadius = 0f

    // 绘制清扫顺序及清扫参数图标
    private fun drawBadge(canvas: Canvas, textPaint: Paint) {

        // Interactive pins draw a capsule with the order number and setting icons. Other pins draw
        // only the order badge.
        if (interactive) {
            // 判断里面点的内容是否存在
            if (roomParams == null) return
            if (checkIcon == null || waterIcon == null || suctionIcon == null) return
            //  这里指的图片会放大系数的图片,其实这里应该跟 styleParams.scaleEnabled 来
            val icon = if (styleParams.scaleEnabled) {
                checkIcon!!.getScaledBounds(0f)
            } else if (!styleParams.scaleEnabled && styleParams.customScale != 0F) {
                checkIcon!!.getScaledBounds(scale)
            } else {
                checkIcon!!.bounds
            }
            // Also refreshes cleanTypeOrderText, which the order badge draws below.
            val showOrder = resolveOrderText()
            // 自己算高度算了
            val top = icon.centerY() - padding * 2
            val bottom = icon.centerY() + icon.height() - padding * 1.5f
            // 这里能拿到整个高度
            pinRadius = ((bottom - top) - spacing * 2) / 2
            // 所有的东西的总长度
            val w = calcContentWidth(showOrder).takeIf { it != 0f } ?: return

            // One extra spacing is added so there is a gap after the last item as well as before
            // the first.
            val contentWidth = w + spacing
            textPaint.color =
                if (styleParams.pinColor == 0) {
                    defaultColor
                } else {
                    styleParams.pinColor
                }
            // The capsule fill is drawn at about 70% opacity when it falls back to defaultColor.
            // Alpha is reset to full right after the fill is drawn.
            textPaint.alpha = if (styleParams.pinColor == 0) {
                178
            } else {
                255
            }

            val left = (icon.centerX() - contentWidth / 2)
            val rectFPin = RectF(
                left, icon.centerY() - padding * 2, icon.centerX() + contentWidth / 2, icon.centerY() + icon.height() - padding * 1.5f
            )

            // Only applies when the scaled cornerRadius from updatePaints is 0. The fallback is
            // larger than the capsule height, so the ends become fully round.
            if (cornerRadius == 0f) {
                cornerRadius = icon.height() + padding * 2.5f
            }

            textPaint.setShadowLayer(4f, 0f, 0f, Color.parseColor("#33000000"))

            canvas.drawRoundRect(rectFPin, cornerRadius, cornerRadius, textPaint)
            textPaint.alpha = 255


            // Running x offset from left. Only the order badge adds to it; the icons after it add
            // their own widths.
            var currentX = 0f

            if (showOrder && this@RoomNamePinView.showCleanOrder) {// 是否显示 清扫顺序
                currentX += pinRadius * 2 + spacing

                textPaint.color = nameColor// 清扫顺序 文字
                textPaint.textSize = resources.getDimension(styleParams.badgeTextSize) * scale
                textPaint.textAlign = Paint.Align.CENTER
                textPaint.style = Paint.Style.FILL_AND_STROKE


                // An iconRadius of 0 gives a circular order badge. Otherwise a rounded square of
                // side 2×pinRadius is drawn.
                if (styleParams.iconRadius == 0f) {
                    canvas.drawCircle(
                        (left + spacing + pinRadius), icon.centerY().toFloat(), pinRadius, bgPaint
                    )// 方按钮的背景颜色
                } else {
                    val rectOrder = RectF(
                        left + spacing, rectFPin.centerY() - pinRadius, left + spacing + pinRadius * 2, rectFPin.centerY() + pinRadius
                    )
                    val rx = SizeUtils.dp2px(styleParams.iconRadius)
                    canvas.drawRoundRect(rectOrder, rx.toFloat(), rx.toFloat(), bgPaint)
                }
                // Adding a third of the text size to the center y puts the baseline so the digits
                // sit roughly centered in the badge.
                canvas.drawText(
                    cleanTypeOrderText,
                    left + spacing + pinRadius,
                    icon.centerY() + textPaint.textSize / 3,
                    textPaint
                )
            }

            // Each width variable holds one item's spacing plus full width, so the next icon's
            // center is shifted past it.
            var typeWidth = 0f
            if (showCleanType) {
                typeWidth += spacing + cleanTypeIcon!!.halfWidth * 2 * scale
                cleanTypeIcon!!.updateTransform(
                    left + currentX + spacing + cleanTypeIcon!!.halfWidth * scale, icon.centerY().toFloat(), PointType.scale_view
                )
                cleanTypeIcon!!.draw(canvas)
            }

            var waterWidth = 0f
            if (showWater) {
                waterWidth += spacing + waterIcon!!.halfWidth * 2 * scale

                waterIcon!!.updateTransform(
                    left + currentX + typeWidth + spacing + waterIcon!!.halfWidth * scale, icon.centerY().toFloat(), PointType.scale_view
                )
                waterIcon!!.draw(canvas)
            }


            var levelWidth = 0f
            if (showSuction) {
                levelWidth += spacing + suctionIcon!!.halfWidth * 2 * scale

                suctionIcon!!.updateTransform(
                    left + currentX + typeWidth + waterWidth + spacing + waterIcon!!.halfWidth * scale, icon.centerY().toFloat(), PointType.scale_view
                )
                suctionIcon!!.draw(canvas)
            }


            // The clean-time icon is placed from the capsule's right end, so it ends one spacing
            // before the right edge.
            if (showCleanTime) {
                // 这里要再算一下中心点哦
                cleanTimeIcon!!.updateTransform(
                    left + contentWidth - spacing - cleanTimeIcon!!.halfWidth * scale, icon.centerY().toFloat(), PointType.scale_view
                )
                cleanTimeIcon!!.draw(canvas)
            }

        } else {
            drawSelectedBadge(canvas, textPaint)
        }
    }

    /**
     * Computes the order label and reports whether it is non-empty. Outside selection mode, a
     * cleanOrder of 0 or less gives an empty label. In selection mode, an unselected room gets an
     * empty label and a selected one keeps the previous text.
     */
    private fun resolveOrderText(): Boolean {
        val cleanOrder = roomParams!!.cleanOrder
        if (selectionMode) {// 选中模式
            if (!selected2) {
                cleanTypeOrderText = ""
            }
        } else {
            cleanTypeOrderText = if (cleanOrder <= 0) "" else cleanOrder.toString()
        }
        if (cleanTypeOrderText == "0") cleanTypeOrderText = ""
        if (hideOrder) {
            cleanTypeOrderText = ""
        }
        return !TextUtils.isEmpty(cleanTypeOrderText)
    }

    // 根据文字的颜色索引，选择不同的颜色值的画笔
    private fun drawName(canvas: Canvas, s: String, roomNameCenter: PointF, paint: Paint) {

        if (TextUtils.isEmpty(s)) return
        // Trims characters at or below a space from both ends. The go flag switches from scanning
        // forward to scanning backward once the first visible character is found. An all-blank
        // string ends with st greater than et, which gives an empty result.
        var st = 0
        var et = s.length - 1
        var go = st
        while(st <= et) {
            val ch = if (go == 0) s[st] else s[et]
            val space = ch <= ' '
            if (go == 0) {
                if (!space) {
                    go = 1
                    continue
                }
                st += 1
            } else {
                if (!space) break
                et -= 1
            }
        }

        val trimmedText = s.subSequence(st, et + 1).toString()
        if(TextUtils.isEmpty(trimmedText)) return


        paint.textAlign = Paint.Align.LEFT

        // Resets the shared paint, because the badge steps change its color, size and style on
        // every draw.
        paint.color = if (styleParams.nameColors == null) {
            styleParams.defaultNameColor
        } else {
            styleParams.nameColors!![colorIndex]
        }

        paint.textSize = resources.getDimension(styleParams.nameTextSize) * scale
        paint.style = Paint.Style.FILL

        paint.setShadowLayer(2f, 2f, 2f, Color.parseColor("#33000000"))
        paint.alpha = if (selected2) {
            255
        } else {
            128
        }
        canvas.drawText(trimmedText, roomNameCenter.x, roomNameCenter.y, paint)
    }

    /**
     * Has a side effect: it calls resolveOrderText, which rewrites cleanTypeOrderText.
     */
    private fun isCheckVisible(): Boolean {
        return checkIcon != null && resolveOrderText() && displayBean.showFurniture
    }

    // 非交互时绘制带清扫顺序的选中标记
    private fun drawSelectedBadge(canvas: Canvas, textPaint: Paint) {
        if (isCheckVisible().not()){ // 不能只显示时，需要把这个图标去掉啊
            return
        }
        val rectFPin = checkIcon!!.bounds
        val poLeft = SizeUtils.dp2px(styleParams.strokeWidth)// 边框的宽度
        // Taken from updatePaints, which runs at the start of onDraw, so here it is 8dp times
        // scale.
        val poRadius: Float = pinRadius
        val checkPadding = SizeUtils.dp2px(5f)
        val radius = styleParams.iconRadius

        if (radius == 0F) {
            // 这里不知道为什么要 有个偏差
            canvas.drawCircle(
                rectFPin.centerX().toFloat(), (rectFPin.centerY() - checkPadding).toFloat(), poRadius, pinPaint
            )
        } else {
            val rectOrder = RectF(
                rectFPin.left.toFloat(),
                (rectFPin.top - checkPadding).toFloat(),
                rectFPin.right.toFloat(),
                (rectFPin.bottom - checkPadding).toFloat()
            )
            val rx = SizeUtils.dp2px(styleParams.iconRadius)
            canvas.drawRoundRect(rectOrder, rx.toFloat(), rx.toFloat(), pinPaint)
        }


        bgPaint.isAntiAlias = true
        bgPaint.style = Paint.Style.FILL
        bgPaint.color = if (styleParams.fillColor == 0) {
            defaultColor
        } else {
            styleParams.fillColor
        }

        // Example: pinRadius 16 and a stroke of 4px give an inner radius of 14, which leaves a
        // border ring about 2px wide.
        if (radius == 0F) {
            // 这里不知道为什么要 有个偏差
            canvas.drawCircle(
                rectFPin.centerX().toFloat(),
                (rectFPin.centerY() - checkPadding).toFloat(),
                poRadius - poLeft / 2,
                bgPaint
            )
        } else {
            val rectOrder = RectF(
                (rectFPin.left + poLeft).toFloat(),
                (rectFPin.top + poLeft - checkPadding).toFloat(),
                (rectFPin.right - poLeft).toFloat(),
                (rectFPin.bottom - poLeft - checkPadding).toFloat()
            )
            val rx = SizeUtils.dp2px(styleParams.iconRadius)
            canvas.drawRoundRect(rectOrder, rx.toFloat(), rx.toFloat(), bgPaint)
        }


        if (roomParams != null) {
            textPaint.color = if (styleParams.orderTextColor == 0) {
                nameColor
            } else {
                styleParams.orderTextColor
            } // 清扫顺序 文字
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.style = Paint.Style.FILL_AND_STROKE
            // Unlike the other text sizes, this one is not multiplied by scale, so the order
            // number keeps a fixed size.
            textPaint.textSize = resources.getDimension(styleParams.orderTextSize)
            canvas.drawText(
                cleanTypeOrderText,
                rectFPin.centerX().toFloat(),
                rectFPin.centerY() + textPaint.textSize / 3 - checkPadding,
                textPaint
            )
        }


    }

    /**
     * The edit type this pin reports is room.
     */
    override fun getDefaultEditType(): EditType = EditType.room

    override fun hitTest(x: Float, y: Float): Boolean {
        if (canEdit()) {
            checkIcon?.bounds?.contains(x.toInt(), y.toInt())
        }
        return false
    }

    private var displayBean: RoomEleDisplayBean = RoomEleDisplayBean()

    /**
     * Positions the check icon at drawPoint. The name is then centered horizontally by moving left
     * by half the measured name width.
     */
    override fun updatePosition() {
        super.updatePosition()
        transform.updateAnchor(anchorPoint, drawPoint)
        checkIcon?.updateTransform(drawPoint.x, drawPoint.y, PointType.scale_view)
        val showBadge = isCheckVisible() || interactive
        // When a badge shows, the name moves down by the text size, the label gap and the check
        // icon's scaled half height. Example: 36 + 18 + 20 puts the baseline 74px below drawPoint.
        namePosition.set(// 如果圆圈为无数组，文字x和y显示的时候又有一点区别
            drawPoint.x - nameWidth / 2,
            if (nameOnly || calcContentWidth(resolveOrderText()) == 0f) {
                drawPoint.y
            } else {
                if (showBadge) {
                    drawPoint.y + textSize + nameGap + checkIcon!!.halfHeight * scale// 显示时，记得加上文字跟区域的间距
                } else {
                    drawPoint.y
                }
            }
        )
    }

}
