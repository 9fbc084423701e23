/*
 * Draws a scaled map bitmap with a list of pins layered over it, and reports taps and drags to a
 * listener. setMapBitmap stores the image size, and on its first call it defers setImage by 100 ms
 * and then runs onSizeReady. onSizeReady gets the view size and calls applyInitialScale, which
 * sets the fit scale and the zoom limits. onDraw compares the current scale with that fit scale to
 * raise threshold events, then paints the pins in the order kept by sortPinsByLayer.
 */
package com.dranetor.map.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewTreeObserver

import com.dranetor.map.ui.pin.ChargePilePinView
import com.dranetor.map.ui.pin.base.BaseMapPin
import com.dortevex.basiccomp.utils.LogUtil

import java.util.LinkedList

import kotlin.math.abs
import kotlin.math.min

open class MapView @JvmOverloads constructor(context: Context?, attr: AttributeSet? = null) :
    ScaleBitmapView(context, attr) {

    /**
     * Together with lastDownPoint, this records the last ACTION_DOWN so that the following
     * ACTION_UP can be judged as a tap.
     */
    private var lastDownTime: Long = 0
    private var imageSet = false
    private var latestBitmap: Bitmap? = null
    private var isRedrawing = false

    var angle = 0

    private var imageWidth = 0
    private var imageHeight = 0
    private var fitWidth = 0
    private var fitHeight = 0

    private var isOverThreshold = false

    fun getIsOverThreshold(): Boolean = isOverThreshold

    /**
     * Holds the fit scale from calculateFitScale. onDraw uses it as the reference for the 1.2×
     * zoom threshold.
     */
    private var baseScale = 1.0f

    private var scaleChangedListener: IMapScaleChangedListener? = null
    private var motionEventListener: IMotionEventListener? = null
    private val drawFilter = PaintFlagsDrawFilter(
        0,
        Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
    )

    /**
     * A value of -1 means the size has not been captured yet. captureViewSize only fills these
     * fields while viewWidth is 0 or less.
     */
    private var viewWidth = -1
    private var viewHeight = -1

    private val lastDownPoint = PointF()
    private var allowSingleTouch = true

    // For pin layer order
    private val robotTags = arrayOf(
        "tag_ai_obstacle",
        "tag_location",
        "tag_cruising"
    )
    private val forbiddenTags = arrayOf(
        "tag_forbidden_wall",
        "tag_forbidden",
        "tag_forbidden_mop",
        "tag_custom_params"
    )
    private val zoneTags = arrayOf(
        "tag_zone_cover",
        "tag_zone",
        "tag_current_zone"
    )
    private val dockTags = arrayOf(
        "tag_dock",
        "tag_robot",
        "tag_dock_ani"
    )
    var enableClickHighLight = false

    /**
     * A scratch list that sortPinsByLayer clears and refills on every call.
     */
    val tempList: MutableList<BaseMapPin> = mutableListOf()
    /**
     * Pins are drawn in this list's order, so later entries paint over earlier ones.
     */
    val pinViewList: MutableList<BaseMapPin> = LinkedList()

    /**
     * An ACTION_UP counts as a tap only if it comes within 500 ms of the last ACTION_DOWN and has
     * moved less than 25 px on each axis. For example, a down at (100,100) and an up at (120,110)
     * 300 ms later is a tap. Every other action returns false.
     */
    private fun isTapGesture(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastDownPoint.set(event.x, event.y)
                lastDownTime = System.currentTimeMillis()
                false
            }

            MotionEvent.ACTION_UP -> {
                val duration = System.currentTimeMillis() - lastDownTime
                val durationOK = abs(duration) < 500
                val downXOK = abs(event.x - lastDownPoint.x) < 25
                val downYOK = abs(event.y - lastDownPoint.y) < 25
                durationOK && downXOK && downYOK
            }

            else -> false
        }
    }

    /**
     * Reorders the pins as robot group, forbidden, zone and dock, then all unlabelled or other
     * pins in their previous relative order. Pins from the later groups are therefore drawn on
     * top.
     */
    private fun sortPinsByLayer() {
        tempList.clear()
        tempList.addAll(pinViewList)
        val sortedList = mutableListOf<BaseMapPin>()
        sortedList.addAll(tempList.filter {
            robotTags.contains(it.label)
        })
        sortedList.addAll(tempList.filter {
            forbiddenTags.contains(it.label)
        })
        sortedList.addAll(tempList.filter {
            zoneTags.contains(it.label)
        })
        sortedList.addAll(tempList.filter {
            dockTags.contains(it.label)
        })

        // Removing the grouped pins first means that each pin appears exactly once in the rebuilt
        // list.
        tempList.removeAll(sortedList)
        sortedList.addAll(tempList)

        pinViewList.clear()
        pinViewList.addAll(sortedList)
    }

    private fun captureViewSize() {
        if (viewWidth <= 0) {
            viewWidth = width
            viewHeight = height
        }
    }

    override fun setScaleAndCenter(scale: Float, sCenter: PointF?) {
        // A scale within 0.01 of zero is replaced by minScale. A null centre becomes the image
        // centre, with width and height swapped at 90 or 270 degrees. For example, an 800×600
        // image at angle 90 is centred on (300,400).
        val targetScale = if (abs(scale) < 0.01f) minScale / 1.0f else scale
        val targetCenter = sCenter ?: if (angle == 90 || angle == 270) {
            PointF((imageHeight shr 1).toFloat(), (imageWidth shr 1).toFloat())
        } else {
            PointF((imageWidth shr 1).toFloat(), (imageHeight shr 1).toFloat())
        }
        super.setScaleAndCenter(targetScale, targetCenter)
    }

    /**
     * 添加点位
     */
    fun addPin(pin: BaseMapPin?) {
        // A null pin is ignored and a duplicate is not added, but the layer order is rebuilt in
        // both cases.
        pin ?: return
        if (!pinViewList.contains(pin)) {
            pinViewList.add(pin)
        }
        sortPinsByLayer()
    }

    /**
     * 添加点位
     */
    fun addPins(pin: List<BaseMapPin>) {
        for (it in pin) {
            if (!pinViewList.contains(it)) {
                pinViewList.add(it)
            }
        }
        sortPinsByLayer()
    }

    /**
     * If no usable size is available yet, this waits for the next global layout. The listener
     * removes itself so that the initial scale is applied only once.
     */
    fun onSizeReady() {
        if (viewHeight != 0 && viewWidth != 0) {
            applyInitialScale(true)
        } else if (width != 0 && height != 0) {
            viewWidth = width
            viewHeight = height
            applyInitialScale(true)
        } else {
            // 等待布局完成后再取尺寸
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    LogUtil.d(this, "onGlobalLayout")
                    viewWidth = width
                    viewHeight = height
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    applyInitialScale(true)
                }
            })
        }
    }

    /**
     * With zoomIn false, only the fit scale, the zoom limits and the pan limit are updated, and
     * the current view is left unchanged.
     */
    fun applyInitialScale(zoomIn: Boolean) {
        baseScale = calculateFitScale()
        var initScale = baseScale
        setPanLimit(3)
        if (zoomIn) {
            resetScaleAndCenter()
            setScaleAndCenter(initScale, null)
        }
    }

    /**
     * 移除点位
     */
    fun removePin(pin: BaseMapPin?) {
        pin ?: return
        pinViewList.remove(pin)
    }

    /**
     * 移除点位
     */
    fun removePins(list: List<BaseMapPin>?) {
        // The list must not be null.
        pinViewList.removeAll(list!!)
    }

    fun setViewSize(w: Int, h: Int) {
        viewWidth = w
        viewHeight = h
    }

    /**
     * A realWidth or realHeight of 0 or less falls back to the bitmap's own dimension for fitting.
     * Only the first call schedules onSizeReady, so later bitmaps replace the image without
     * refitting the scale.
     */
    fun setMapBitmap(bitmap: Bitmap?, realWidth: Int, realHeight: Int) {
        if (bitmap != null) {
            imageWidth = bitmap.width
            imageHeight = bitmap.height
            var baseH = imageHeight
            if (realWidth <= 0) fitWidth = imageWidth else fitWidth = realWidth
            if (realHeight <= 0) fitHeight = baseH else fitHeight = realHeight
        }

        latestBitmap = bitmap
        if (imageSet) {
            captureViewSize()
            setImage(BaseImageSource.fromBitmap(bitmap!!));
        } else {
            imageSet = true
            postDelayed({
                captureViewSize()
                // This reads latestBitmap when it runs, so a bitmap set during the 100 ms wait is
                // the one displayed.
                setImage(BaseImageSource.fromBitmap(latestBitmap!!));
                onSizeReady()
            }, 100)
        }
    }

    /**
     * 开始循环重绘
     */
    fun startRedraw() {
        // The redraw loop starts only if a ChargePilePinView is present and no loop is already
        // running.
        val dockPins = pinViewList.filter { it is ChargePilePinView }.toMutableList()
        if (dockPins.isEmpty()) return
        if (isRedrawing) return
        isRedrawing = true
        postDelayed(redrawRunnable, 20)
    }

    /**
     * 停止循环重绘
     */
    fun stopRedraw() {
        // The pending runnable sees this flag on its next tick and stops reposting.
        isRedrawing = false
    }

    /**
     * Fits the map inside the view by taking the smaller axis ratio, with the axes swapped at 90
     * or 270 degrees. For example, a 1080×1920 view with an 800×600 fit size at angle 0 gives
     * min(1.35, 3.2) = 1.35. That sets minScale to 1.35 and both maxScale and the double-tap zoom
     * to 4.05. A zero view size or an image width of 1 or less leaves the scale at 1.
     */
    fun calculateFitScale(): Float {
        var scale = 1f
        if (viewWidth != 0 && viewHeight != 0 && imageWidth > 1) {
            scale = if (angle == 90 || angle == 270) {
                min(viewWidth * 1.0f / fitHeight, viewHeight * 1.0f / fitWidth)
            } else {
                min(viewWidth * 1.0f / fitWidth, viewHeight * 1.0f / fitHeight)
            }
        }
        LogUtil.d(this, "initArgs() $imageWidth, $imageHeight, $viewWidth, $viewHeight, $scale")
        
        // 设置基本缩放参数
        setZoomEnabled(true)
        setMinimumScaleType(3)
        setDoubleTapZoomScale(scale * 3f)
        setDoubleTapZoomStyle(2)
        
        setMinScale(scale * 1.0f)
        setMaxScale(scale * 3.0f)
        
        fitScaleType = 3f
        return scale
    }

    override fun onDraw(canvas: Canvas) {
        if (!isReady()) return
        super.onDraw(canvas)
        // The listener fires only when the zoom ratio crosses 1.2×, not on every frame. A ratio of
        // exactly 1.2 changes neither state.
        if (isOverThreshold && scale / baseScale < 1.2f) {
            isOverThreshold = false
            scaleChangedListener?.onChanged(false)
        }
        if (!isOverThreshold && scale / baseScale > 1.2f) {
            isOverThreshold = true
            scaleChangedListener?.onChanged(true)
        }
        canvas.drawFilter = drawFilter
        pinViewList.forEach {
            it.draw(canvas)
        }
    }

    /**
     * Once a second pointer appears, single-touch handling is off until the next ACTION_DOWN, so a
     * pinch is never reported as a tap or drag. Any event that is not a tap, including DOWN and
     * MOVE, goes to onDragEvent. Events the listener does not consume fall through to the base pan
     * and zoom handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        // 多点触控不触发单点事件
        if (event.pointerCount >= 2) {
            allowSingleTouch = false
            return super.onTouchEvent(event)
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            allowSingleTouch = true
        }
        if (!allowSingleTouch) return super.onTouchEvent(event)
        if (isTapGesture(event)) {
            if (motionEventListener?.onTapEvent(event) == true) {
                invalidate()
                return true
            }
        } else {
            if (motionEventListener?.onDragEvent(event) == true) {
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Steps through 0, 90, 180 and 270 and wraps back to 0. Any other orientation also maps to 0.
     */
    private fun getMapNextOrientation(): Int {
        return when (orientation) {
            0 -> 90
            90 -> 180
            180 -> 270
            else -> 0
        }
    }

    fun setMapScaleChangedListener(listener: IMapScaleChangedListener) {
        this.scaleChangedListener = listener
    }

    fun setMotionEventListener(listener: IMotionEventListener?) {
        this.motionEventListener = listener
    }

    /**
     * Reposts itself every 20 ms while isRedrawing is true, invalidating the view on each tick.
     */
    private val redrawRunnable = object : Runnable {
        override fun run() {
            if (isRedrawing) {
                invalidate()
                postDelayed(this, 20)
            }
        }
    }

    interface IMapScaleChangedListener {
        fun onChanged(isOverThreshold: Boolean)
    }

    interface IMotionEventListener {
        /**
         * 点MapView
         */
        fun onTapEvent(event: MotionEvent?): Boolean

        /**
         * 滑MapView
         */
        fun onDragEvent(event: MotionEvent?): Boolean
    }

}
