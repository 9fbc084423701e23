/*
 * Draws a horizontal self-clean progress bar. Nodes sit at fractions of the view width set by
 * setProgressList, bars join neighbouring nodes, the current node is drawn enlarged with a bitmap
 * on top, and its description appears below. setProgress picks the current node and how far the
 * fill has advanced toward the next node. Both setters only store state and request a redraw.
 * onDraw paints base bars, then the partial fill, then nodes, then text, so each later layer
 * covers the earlier ones.
 */
package com.dortevex.renvevik.wetdryvac.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.renvevik.R

/**
 *description 自清洁进度条
 */
class SelfCleanProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Extra pixels added to each end of a bar so it reaches under the neighbouring circles instead
     * of stopping at their edge.
     */
    private val mDefaultPadding = 10
    /**
     * Holds one description per node; setProgressList rejects lists whose size differs from the
     * node list.
     */
    private var mProgressDescribeList = mutableListOf<String>()
    /**
     * Each value is a fraction of the view width, so 0.5 places a node in the middle.
     */
    private var mNodeProgressList = mutableListOf<Float>()  //子进度列表

    private var mLineHeight = DEFAULT_LINE_HEIGHT //线的高度
    private var mCircleRadius = DEFAULT_NODE_RADIUS //圆圈的半径
    private var mSelectedCircleRadius = 12.dpToPx() //选中的圆圈半径
    /**
     * At -1 every node and bar is gray and drawText returns early.
     */
    private var mCurrentNodeIndex = -1 //当前进度的节点
    /**
     * Fraction from 0 to 1 of the segment between the current node and the next one that is
     * filled.
     */
    private var mCurrentProgress = 0F //当前进度

    private val mNormalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val mColorGray = Color.rgb(75, 77, 77)
    private val mColorBlue = Color.rgb(33, 210, 197)

    init {
        initPaint()
    }


    private fun initPaint() {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mNormalPaint.color = mColorGray
        mTextPaint.color = Color.WHITE
        mTextPaint.textSize = 16.dpToPx().toFloat()
    }

    /**
     * Bar from the left node's edge to the right node's edge. With width 1000 and radius 20,
     * fractions 0.2 and 0.5 give l=220 and r=480; each end is clamped to stay two radii inside the
     * view.
     */
    private fun drawLine(canvas: Canvas, leftProgress: Float, rightProgress: Float, index: Int) {
        var l: Float =
            (leftProgress * width + mCircleRadius).coerceAtLeast(mCircleRadius.toFloat().times(2))
        val r: Float = (rightProgress * width - mCircleRadius).coerceAtMost(
            width.toFloat().minus(mCircleRadius.toFloat().times(2))
        )

        // Centred vertically on mSelectedCircleRadius, the y used for every node centre, so bars
        // pass through the circles.
        val currentRectF =
            RectF(
                l - mDefaultPadding.toFloat(),
                mSelectedCircleRadius.toFloat() - mLineHeight / 2.0F,
                r + mDefaultPadding.toFloat(),
                mSelectedCircleRadius.toFloat() + mLineHeight / 2.0F
            )

        // Only segments before the current node are blue; the current segment stays gray and
        // drawProgressLine paints its fill over it.
        if (index < mCurrentNodeIndex) {
            mNormalPaint.color = mColorBlue  //当前进度的圆点到当前进度为蓝色
        } else {
            mNormalPaint.color = mColorGray
        }

        canvas.drawRect(currentRectF, mNormalPaint)
    }

    private fun drawLineList(canvas: Canvas) {
        // With fewer than two nodes there is no pair to join, so one bar spans the full width.
        if (mNodeProgressList.size < 2) {
            drawLine(canvas, 0F, 1F, 0)
        } else {
            (0..mNodeProgressList.size - 2).forEachIndexed { index, j ->
                drawLine(canvas, mNodeProgressList[index], mNodeProgressList[index + 1], index)
            }
        }
    }

    /**
     * x is clamped so the enlarged circle stays inside the view even at fractions 0 and 1.
     */
    private fun drawNode(canvas: Canvas, progress: Float, index: Int) {
        val x = (progress * width).coerceAtLeast(mSelectedCircleRadius.toFloat())
            .coerceAtMost(width.toFloat().minus(mSelectedCircleRadius))

        // The current node and every node before it are blue.
        if (mCurrentNodeIndex >= index) {
            mNormalPaint.color = mColorBlue
        } else {
            mNormalPaint.color = mColorGray
        }


        canvas.drawCircle(
            x,
            mSelectedCircleRadius.toFloat(),
            if (mCurrentNodeIndex == index) mSelectedCircleRadius.toFloat() else mCircleRadius.toFloat(),
            mNormalPaint
        )

        // The bitmap fills a square two selected radii wide, from the top of the view, covering
        // the enlarged circle; the first call here decodes it.
        if (mCurrentNodeIndex == index) {
            val src = Rect(
                0,
                0,
                mBitmap.width,
                mBitmap.height
            )
            val dst = RectF(
                x - mSelectedCircleRadius.toFloat(),
                mSelectedCircleRadius.toFloat().minus(mSelectedCircleRadius.toFloat()),
                x + mSelectedCircleRadius.toFloat(),
                mSelectedCircleRadius.toFloat().plus(mSelectedCircleRadius.toFloat())

            )

            canvas.drawBitmap(mBitmap, src, dst, mNormalPaint)
        }

    }

    private fun drawNodeList(canvas: Canvas) {
        mNodeProgressList.forEachIndexed { index, data ->
            drawNode(canvas, data, index)
        }
    }


    private fun drawProgressLine(canvas: Canvas) {
        // Returns with nothing to draw when the current node is the last one or the fill is zero.
        if (mCurrentNodeIndex >= mNodeProgressList.size - 1) return
        if (mCurrentProgress == 0F) return

        // Starts at the enlarged circle's edge, because the current node uses the larger radius.
        val leftProgress = (mNodeProgressList[mCurrentNodeIndex]
            .times(width) + mSelectedCircleRadius).coerceAtLeast(mSelectedCircleRadius.toFloat() * 2)

        val rightProgress =
             (mNodeProgressList[mCurrentNodeIndex + 1].times(width) - mCircleRadius)
                .coerceAtMost(width.toFloat().minus(mCircleRadius.toFloat() * 2))


        // The right edge grows linearly: left 100, right 300, padding 10 and progress 0.5 give 100
        // + 210 × 0.5 = 205. At 1 it reaches right plus padding, matching the base bar.
        val currentRectF = RectF(
            leftProgress - mDefaultPadding.toFloat(),
            mSelectedCircleRadius.toFloat() - mLineHeight / 2.0F,
            leftProgress + (rightProgress - leftProgress + mDefaultPadding) * mCurrentProgress,
            mSelectedCircleRadius.toFloat() + mLineHeight / 2.0F
        )

        mNormalPaint.color = mColorBlue

        // Square ends when the segment is complete, and a rounded tip with corner radius
        // mLineHeight while it is partly filled.
        if (mCurrentProgress == 1F) {
            canvas.drawRect(currentRectF, mNormalPaint)
        } else {
            canvas.drawRoundRect(currentRectF, mLineHeight.toFloat(), mLineHeight.toFloat(), mNormalPaint)
        }

    }

    /**
     *  绘制下面的说明文字
     */
    private fun drawText(canvas: Canvas, index: Int) {
        // Only the current node's text is drawn, and only when both lists have an entry at that
        // index.
        if (mCurrentNodeIndex < 0) return
        if (index >= mProgressDescribeList.size) return
        if (index >= mNodeProgressList.size) return

        val text = mProgressDescribeList[index]
        val progress = mNodeProgressList[index]
        val rect = Rect()
        mTextPaint.getTextBounds(text, 0, text.length, rect)
        val textWith = rect.width()
        val textHeight = rect.height()
        val textStartX = progress * width


        // The text is centred under the node unless that would overflow the view. At x=0 with text
        // 80 wide, 0 − 40 < 0 picks LEFT, so the text spans 0 to 80.
        mTextPaint.textAlign =
            if (textStartX - textWith / 2F < 0F) {
                Paint.Align.LEFT
            } else if (textStartX + textWith / 2F > width) {
                Paint.Align.RIGHT
            } else {
                Paint.Align.CENTER
            }

        // The baseline sits below the circles: 20dp plus a node diameter plus the text height.
        canvas.drawText(
            text, textStartX,
            20.dpToPx() + 2 * mCircleRadius + textHeight,
            mTextPaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawLineList(canvas)

        drawProgressLine(canvas)

        drawNodeList(canvas)

        drawText(canvas, mCurrentNodeIndex)
    }

    /**
     * Stores the values and redraws; postInvalidate can be called from a non-UI thread.
     */
    fun setProgress(index: Int, progress: Float) {
        mCurrentNodeIndex = index
        mCurrentProgress = progress
        postInvalidate()
    }

    /**
     * The lists are stored by reference, so later changes to them show up on the next redraw.
     */
    fun setProgressList(
        list: MutableList<Float>,
        describeList: MutableList<String>
    ) {
        if (describeList.size != list.size) {
            throw IllegalArgumentException("节点进度个数和节点描述个数应该相等")
        }
        mProgressDescribeList = describeList
        mNodeProgressList = list
        postInvalidate()
    }


    /**
     * The bitmap is decoded once, the first time drawNode needs it.
     */
    private val mBitmap :Bitmap by lazy {
       BitmapFactory.decodeResource(context.resources, R.drawable.ic_self_clean_complete)


    }

    companion object {
        private val DEFAULT_LINE_HEIGHT = 6.dpToPx()
        private val DEFAULT_NODE_RADIUS = 9.dpToPx()
    }
}
