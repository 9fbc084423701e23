/*
 * Draws a battery gauge made of three layers: a tinted outline drawable, a rounded fill whose
 * width follows the percentage, and a centred lightning bolt shown only while charging. The XML
 * attributes set the starting percentage and the normal colour at construction. After that, the
 * percentage and charging state arrive through updateData, either from code or from data binding.
 * Each update calls invalidate, so onDraw repaints from the current fields.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import com.dortevex.renvevik.R
import com.weldelia.eufyutils.utils.density.DensityUtil

class MoppingBatteryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The !! throws at construction if the drawable cannot be loaded.
     */
    var bgDrawable : Drawable = context.getDrawable(R.drawable.icon_mopping_battery)!!
    var lightningDrawable : Drawable = context.getDrawable(R.drawable.icon_lightning)!!
    /**
     * Read in onDraw as a percent of the inner width. The XML attribute replaces this default in
     * init.
     */
    private var progress = 50
    /**
     * The fill turns lowBatterColor only when progress is strictly below this value. With 10, a
     * progress of 9 is low but 10 is not.
     */
    var lowProgress = 10

    private var isCharging = false

    // 间隔宽度
    val space = DensityUtil.dp2px(context, 3f)
    // 画笔
    private val mPaint = Paint()
    /**
     * While charging, the bolt is white only when progress is strictly above this value. At or
     * below it, the bolt uses normalColor.
     */
    var lightningThreshold = 70
    var lowBatterColor = Color.parseColor("#ff5454")
    var chargingColor = Color.parseColor("#2BD92B")
    var normalColor = Color.parseColor("#787B80")
    init {
        mPaint.isAntiAlias = true
        // 实现填充效果
        mPaint.style = Paint.Style.FILL

        // The TypedArray must be recycled after the reads, as done below.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MoppingBatteryView, defStyleAttr, defStyleRes)
        progress = array.getInt(R.styleable.MoppingBatteryView_battery_percent_set, 50)
        normalColor = array.getColor(R.styleable.MoppingBatteryView_battery_normal_color, Color.parseColor("#787B80"))
        array.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        bgDrawable.setBounds(0, 0, width, height)
        bgDrawable.colorFilter = PorterDuffColorFilter(normalColor, PorterDuff.Mode.SRC_IN)
        bgDrawable.draw(canvas!!)

        // Low battery outranks charging. For example, charging at 5% with lowProgress 10 draws
        // lowBatterColor.
        mPaint.color = if(progress < lowProgress) lowBatterColor else if (isCharging) chargingColor else normalColor
        val l = space
        val t = space
        // Example: width 100px and space 9px give an inner span of 100 - 18 - 3 = 79. At 50%, r =
        // 39.5 + 9 = 48.5. At 0%, r equals the left edge, so nothing visible is filled.
        val r :Float = (width.toFloat() - space * 2f - 3).toFloat() * (progress.toFloat()/100f) + space
        val b = height - space
        val radius = 3f
        val rect = RectF(l.toFloat(), t.toFloat(), r, b.toFloat())
        canvas.drawRoundRect(rect, radius, radius, mPaint)

        if (isCharging){
            // Centres the bolt horizontally, shifted 2px left. Its height is stretched to the
            // inner height between the two space insets.
            val ll = (width/2 - lightningDrawable.intrinsicWidth/2) - 2
            lightningDrawable.setBounds(ll, space.toInt(), lightningDrawable.intrinsicWidth + ll, height - space.toInt())
            val lightningColor = if (progress > lightningThreshold) Color.WHITE else normalColor
            lightningDrawable.setColorFilter(lightningColor, PorterDuff.Mode.SRC_IN)
            lightningDrawable.draw(canvas)
        }
    }

    /**
     * resolveSizeAndState uses the outline's intrinsic size when unconstrained, caps it under
     * AT_MOST and takes the parent's size under EXACTLY.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            View.resolveSizeAndState(bgDrawable.intrinsicWidth, widthMeasureSpec, 0),
            View.resolveSizeAndState(bgDrawable.intrinsicHeight, heightMeasureSpec, 0))
    }

    fun setLowBattery(batteryLow: Int) {
        this.lowProgress = batteryLow
        invalidate()
    }

    companion object {
        /**
         * Both attributes must be bound for this adapter to apply, because requireAll defaults to
         * true.
         */
        @JvmStatic
        @BindingAdapter(value = ["progressWithCharging", "charging"])
        fun  updateData(view: MoppingBatteryView, progress: Int, charging : Boolean){
            view.progress = progress
            view.isCharging = charging
            view.invalidate()
        }
    }

    fun updateData(progress : Int, charging : Boolean){
        this.progress = progress
        this.isCharging = charging
        invalidate()
    }
}
