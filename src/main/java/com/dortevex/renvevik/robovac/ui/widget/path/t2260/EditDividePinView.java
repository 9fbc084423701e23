/*
 * Draws and edits a two-point line that divides a map room: the endpoints can be dragged, and the
 * line is drawn in pieces, solid where they cross the room whose ID is mDivideRoomId and dashed
 * elsewhere. refreshData maps the stored source points (mTempList) to view points (mDesList) and
 * applies the drag offset, and updatePointF maps them back. drawPin walks the line in map-cell
 * steps with calcNextPointF and records each piece's type in mLineNum. drawExtendLine then reads
 * mLineNum to decide whether to extend an end to the room edge, and writes the final ends into
 * mRealPoints, which getSrcPoint and isCover read.
 */
package com.dortevex.renvevik.robovac.ui.widget.path.t2260;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawUtils;
import com.dortevex.renvevik.robovac.ui.widget.path.base.EditPinDrawable;
import com.dortevex.renvevik.robovac.ui.widget.path.base.EditStatus;
import com.dortevex.renvevik.robovac.ui.widget.path.base.PinDrawable;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * The endpoints live in the base lists mTempList (source coordinates) and mDesList (view
 * coordinates), always at indexes 0 and 1.
 */
public class EditDividePinView extends EditPinDrawable implements PinDrawable {

    //线条类型为无线条
    private static final byte NONE_LINE_TYPE = 0;
    //不可视线为虚线
    private static final byte DOTTED_LINE_TYPE = 1;
    //可视线为实线
    private static final byte STRAIGHT_LINE_TYPE = 2;

    //起始点相对于真实数组的位置
    private static final int START_INDEX = 0;
    //结束点相对于真实数组的位置
    private static final int END_INDEX = 1;
    //点数
    private static final int POINT_COUNT = 2;

    public boolean isCustomer;

    /**
     * One paint serves every line and dot; drawPin and the handlers change its path effect before
     * drawing, so each draw uses whichever effect was set last.
     */
    private Paint mPaint;
    /**
     * Dash pattern for pieces outside the divide room; its on length, off length and phase all
     * equal a third of mRadius, set in the constructor.
     */
    private DashPathEffect mDottedLine;
    /**
     * Applied to pieces inside the divide room and to extensions toward the room edge.
     */
    private DashPathEffect mStraightLine;

    /**
     * Scratch point for refreshData and getSrcPoint; it holds nothing meaningful between calls.
     */
    private PointF mTempPointF = new PointF();

    /**
     * Endpoints in source coordinates, filled by drawPin and swapped so point 1 has the smaller
     * stepping coordinate; drawExtendLine and the handlers receive them as p1 and p2.
     */
    private PointF mDrawLinePointF1 = new PointF();
    private PointF mDrawLinePointF2 = new PointF();

    /**
     * Scratch pair for one drawn piece: the Source points are in map source coordinates, and the
     * Pixel points are the same ends converted to view coordinates for Canvas.drawLine. drawPin
     * and the extension helpers share them, so a value lasts only until the next helper writes it.
     */
    private PointF mStartPixelTemp = new PointF();
    private PointF mEndPixelTemp = new PointF();
    private PointF mStartSourceTemp = new PointF();
    private PointF mEndSourceTemp = new PointF();

    /**
     * Probe results in handlerTwoStraight; drawPin also uses mPointFTemp as the swap buffer.
     */
    private PointF mPointFTemp = new PointF();
    private PointF mPointFTemp1 = new PointF();

    //原始点
    private List<PointF> mRealPoints = new LinkedList<>();

    //圆点半径
    private float mRadius = 0;

    //分割房间的ID
    private int mDivideRoomId = 0x00;
    //判断直线类型，可视距离为实线，不可视距离为虚线
    private byte[] mLineNum = new byte[POINT_COUNT * 2];

    /**
     * Collects line color, width and map view for the constructor; the map view is passed to the
     * base constructor and may be null.
     */
    public static class Builder {
        /**
         * Defaults when a setter is not called: red, width 2 and no map view.
         */
        private int lineColor = Color.RED;
        private float lineWidth = 2;
        private DrawMapImageView drawMapImageView = null;

        public Builder setDrawMapImageView(DrawMapImageView imageView) {
            drawMapImageView = imageView;
            return this;
        }

        public Builder setLineColor(int color) {
            lineColor = color;
            return this;
        }

        public Builder setLineWidth(float width) {
            lineWidth = width;
            return this;
        }

        /**
         * Passes the collected settings and both endpoints to the constructor; the builder keeps
         * its settings and can build again.
         */
        public EditDividePinView builder(Resources resources, PointF point1, PointF point2) {
            return new EditDividePinView(this, resources, point1, point2);
        }
    }

    /**
     * @param mapImageView mapView 控件
     * @param p1           圆点 1
     * @param p2           圆点 2
     */
    public static EditDividePinView createDivideLine(DrawMapImageView mapImageView, PointF p1, PointF p2) {
        // Resources come from the application context, so no view context is needed; the color and
        // width set here replace the Builder defaults.
        Resources resources = Utils.getContext().getResources();
        Builder builder = new Builder();
        builder.setLineColor(Color.parseColor("#DBDBDB"))
                .setLineWidth(resources.getDimension(R.dimen.robovac_divide_stroke_width))
                .setDrawMapImageView(mapImageView);

        return builder.builder(resources, p1, p2);
    }

    public EditDividePinView(Builder builder, Resources resources, PointF p1, PointF p2) {
        super(resources, builder.drawMapImageView,
                4,
                0,
                resources.getDimension(R.dimen.robovac_zone_stroke_width) / 2.0F,
                0, 0,
                0, 0);
        mPaint = new Paint();
        mPaint.setColor(builder.lineColor);
        mPaint.setStrokeWidth(builder.lineWidth);
        mPaint.setStyle(Paint.Style.FILL);
        // 设置抗锯齿
        mPaint.setAntiAlias(true);

        //设置圆点半径
        mRadius = resources.getDimension(R.dimen.robovac_divide_stroke_radius) / 2.0F;
        // Dash size example: a radius dimension of 12 gives mRadius 6, so dashes, gaps and the
        // phase are each 2.
        float width = mRadius / 3.0F;
        mDottedLine = new DashPathEffect(new float[]{
                width, width},
                width);
        mStraightLine = new DashPathEffect(new float[]{
                0.0F, 0.0F},
                0.0F);
        // updateScrPoint receives the caller's points before mRealPoints is filled. mRealPoints
        // starts with two origin points, so getSrcPoint returns transformed origins until a
        // drawPin call reaches drawExtendLine.
        List<PointF> list = new LinkedList<>();
        list.add(p1);
        list.add(p2);
        updateScrPoint(list);
        for (int i = 0; i < POINT_COUNT; i++) {
            mRealPoints.add(new PointF());
        }
    }

    /**
     * The touch points cover this line when their average is within errorRange of the getSrcPoint
     * midpoint on each axis, and the distance between the first two differs from the line length
     * by less than errorRange. Example: ends (0,0) and (10,0), points (1,1) and (9,1), errorRange
     * 3: the average (5,1) against midpoint (5,0) passes, and |8 - 10| = 2 < 3 gives true. Fewer
     * than two points gives false.
     */
    @Override
    protected boolean isCover(float errorRange, PointF... point) {
        if (null == point || point.length < 2) {
            return false;
        }
        // getSrcPoint reflects mRealPoints, the ends left by the last drawPin, which may be
        // extended past the dragged endpoints.
        List<PointF> list = getSrcPoint();
        float sumX = 0.0F;
        float sumY = 0.0F;
        for (PointF tempPoint : point) {
            sumX += tempPoint.x;
            sumY += tempPoint.y;
        }
        float averageX = sumX / point.length;
        float averageY = sumY / point.length;
        float selectCenterX = (list.get(0).x + list.get(1).x) / 2.0F;
        float selectCenterY = (list.get(0).y + list.get(1).y) / 2.0F;
        if (Math.abs(averageX - selectCenterX) > errorRange) {
            return false;
        }
        if (Math.abs(averageY - selectCenterY) > errorRange) {
            return false;
        }
        // Only point[0] and point[1] enter the length test, even when more points go into the
        // average above.
        if (Math.abs(DrawUtils.getDisToPoint(point[0], point[1]) -
                DrawUtils.getDisToPoint(list.get(0), list.get(1))) < errorRange) {
            return true;
        }
        return false;
    }

    /**
     * Matches exactly two points against the source endpoints in mTempList in either order,
     * comparing each coordinate with DrawUtils.isDoubleEquals; any other count gives false.
     */
    @Override
    protected boolean isEqualRect(PointF... p1) {
        if (null == p1 || 2 != p1.length) {
            return false;
        }
        if ((DrawUtils.isDoubleEquals(p1[0].x, mTempList.get(0).x) &&
                DrawUtils.isDoubleEquals(p1[0].y, mTempList.get(0).y))

                && (DrawUtils.isDoubleEquals(p1[1].x, mTempList.get(1).x) &&
                DrawUtils.isDoubleEquals(p1[1].y, mTempList.get(1).y))
                ) {
            return true;
        }
        if ((DrawUtils.isDoubleEquals(p1[0].x, mTempList.get(1).x) &&
                DrawUtils.isDoubleEquals(p1[0].y, mTempList.get(1).y))

                && (DrawUtils.isDoubleEquals(p1[1].x, mTempList.get(0).x) &&
                DrawUtils.isDoubleEquals(p1[1].y, mTempList.get(0).y))
                ) {
            return true;
        }
        return false;
    }

    /**
     * The base class handles the status first; this switch only logs which handle was hit,
     * grouping both left corners and both right corners.
     */
    @Override
    public void onPinClick(EditStatus status) {
        super.onPinClick(status);
        switch (status) {
            case leftTop:
            case leftBottom:
                LogUtil.d(this, "onPinClick left");
                break;
            case rightTop:
            case rightBottom:
                LogUtil.d(this, "onPinClick right");
                break;
            case center:
                LogUtil.d(this, "onPinClick select");
                break;
            default:
                break;
        }
    }

    @Override
    public void setCustomerAble(boolean customerAble) {
        this.isCustomer = customerAble;
    }

    /**
     * Reverse of the first step of refreshData: converts the view endpoints back into mTempList.
     * Without a map view it does nothing.
     */
    @Override
    protected void updatePointF() {
        if (null != mDrawMapImageView) {
            mDrawMapImageView.viewToSourceCoordWithRotate(mDesList.get(0), mTempList.get(0));
            mDrawMapImageView.viewToSourceCoordWithRotate(mDesList.get(1), mTempList.get(1));
        }
    }


    /**
     * Rebuilds the view points from the stored source points, so they follow the current map
     * transform, then applies the drag offset from getOffsetX and getOffsetY according to
     * mEditStatus. A null argument keeps the current map view.
     */
    @Override
    public void refreshData(DrawMapImageView mapImageView) {
        float dx1, dy1, tempX, tempY;
        if (null != mapImageView) {
            this.mDrawMapImageView = mapImageView;
        }
        if (null != mDrawMapImageView) {
            for (int i = 0; i < mTempList.size(); i++) {
                PointF pointF = mTempList.get(i);
                PointF desPoint = mDesList.get(i);
                mDrawMapImageView.sourceToViewCoordWithRotate(pointF, desPoint);
            }
        }
        dx1 = getOffsetX();
        dy1 = getOffsetY();
        // rightBottom moves only the second endpoint. center moves the endpoint the press started
        // on, or both if it started on neither. Any other status leaves the points where the map
        // transform put them.
        switch (mEditStatus) {
            case rightBottom:
                mTempPointF.set(mDesList.get(1));
                tempX = mTempPointF.x + dx1;
                tempY = mTempPointF.y + dy1;
                mTempPointF.set(tempX, tempY);
                mDesList.get(1).set(mTempPointF);
                break;
            case center:
                // A press is on an endpoint when it is less than mRadius away on both axes, a
                // square test rather than a circle. Example: mRadius 6, endpoint (100,100), press
                // (104,95): differences 4 and 5 are both under 6, so only endpoint 0 moves.
                // Endpoint 0 is tested first and wins when both are in range.
                if (Math.abs(mDownPointF.x - mDesList.get(0).x) < mRadius
                        && Math.abs(mDownPointF.y - mDesList.get(0).y) < mRadius) {
                    mTempPointF.set(mDesList.get(0));
                    tempX = mTempPointF.x + dx1;
                    tempY = mTempPointF.y + dy1;
                    mTempPointF.set(tempX, tempY);
                    mDesList.get(0).set(mTempPointF);
                    break;
                }
                if (Math.abs(mDownPointF.x - mDesList.get(1).x) < mRadius
                        && Math.abs(mDownPointF.y - mDesList.get(1).y) < mRadius) {
                    mTempPointF.set(mDesList.get(1));
                    tempX = mTempPointF.x + dx1;
                    tempY = mTempPointF.y + dy1;
                    mTempPointF.set(tempX, tempY);
                    mDesList.get(1).set(mTempPointF);
                    break;
                }


                // The press was on neither endpoint, so the whole line moves by the offset.
                mDesList.get(0).x += dx1;
                mDesList.get(0).y += dy1;
                mDesList.get(1).x += dx1;
                mDesList.get(1).y += dy1;
                break;
            default:
                break;
        }
        updateIconPinDraw(mDesList.get(0), mDesList.get(1), mDesList.get(0));
    }

    /**
     * Draws the walked pieces, then any extensions, the two endpoint dots and the edit pin.
     * Without a map view, map data or pixel array it returns at once, and mLineNum and mRealPoints
     * keep their values from the previous call.
     */
    @Override
    public synchronized void drawPin(Canvas canvas) {
        if (mDrawMapImageView == null)
            return;
        T2260MapData test = mDrawMapImageView.getMapData();
        if (test == null || test.mapPixelArr == null)
            return;
        LogUtil.d(this, "drawPin() start");
        mDrawMapImageView.viewToSourceCoordWithRotate(mDesList.get(0), mDrawLinePointF1);
        mDrawMapImageView.viewToSourceCoordWithRotate(mDesList.get(1), mDrawLinePointF2);
        float dx = mDrawLinePointF2.x - mDrawLinePointF1.x,
                dy = mDrawLinePointF2.y - mDrawLinePointF1.y;
        // A vertical line has dx 0 and keeps the infinite slope; it then counts as non-horizontal,
        // and calcNextPointF holds x fixed instead of solving for it.
        float k = Float.POSITIVE_INFINITY;
        if (0 != dx) {
            k = dy / dx;
        }
        float b = mDrawLinePointF1.y - k * mDrawLinePointF1.x;
        // With |k| < 1 the walk steps along x, otherwise along y, so one step changes the other
        // coordinate by no more than the step. Example: ends (0,0) and (40,10) give k 0.25 and
        // step along x; ends (0,0) and (10,40) give k 4 and step along y.
        boolean isHorizontal = (Math.abs(k) < 1.0F) ? true : false;

        // Orders the ends so the walk always increases the stepping coordinate; k and b are the
        // same for either order.
        if ((isHorizontal && mDrawLinePointF1.x > mDrawLinePointF2.x) ||
                (!isHorizontal && mDrawLinePointF1.y > mDrawLinePointF2.y)) {
            mPointFTemp.set(mDrawLinePointF2);
            mDrawLinePointF2.set(mDrawLinePointF1);
            mDrawLinePointF1.set(mPointFTemp);
        }
        float currentX = 0.0F;
        float currentY = 0.0F;
        if (isHorizontal) {
            currentX = mDrawLinePointF1.x;
        } else {
            currentY = mDrawLinePointF1.y;
        }
        // The walk ends at the truncated end coordinate. frameScale is both the step size and the
        // divisor that turns source coordinates into the cell indexes used by getPixelRoomID.
        int loopEnd = isHorizontal ? (int) mDrawLinePointF2.x : (int) mDrawLinePointF2.y;
        int frameScale = test.scale;
        mStartSourceTemp.set(mDrawLinePointF1);
        int lineNumIndex = 0;
        boolean isCalcNextPoint = true;
        // Each pass draws one piece from the current start to the next point where membership in
        // the divide room flips, clamped to the far end. Example: scale 2, y = 5 from x 10 to 50,
        // only x 10 to 19 in the room: the first piece runs from 10 to 20 and is solid. The next
        // starts outside, finds no flip, is clamped to 50 and drawn dashed, and the loop stops
        // with mLineNum [2, 1, 0, 0].
        while (isHorizontal ? mStartSourceTemp.x < loopEnd : mStartSourceTemp.y < loopEnd) {
            isCalcNextPoint = calcNextPointF(frameScale, loopEnd, isHorizontal, k, b,
                    mStartSourceTemp, mEndSourceTemp);
            resetLinePoint(isHorizontal, mEndSourceTemp, mDrawLinePointF2);
            mDrawMapImageView.sourceToViewCoordWithRotate(mEndSourceTemp, mEndPixelTemp);
            // The piece's style comes from its start cell, since calcNextPointF stops at the first
            // sample whose state differs from the start.
            boolean isRoomLine = isPointInRoom((int) (mStartSourceTemp.x / frameScale), (int) (mStartSourceTemp.y / frameScale));
            mPaint.setPathEffect(isRoomLine ? mStraightLine : mDottedLine);
            mDrawMapImageView.sourceToViewCoordWithRotate(mStartSourceTemp, mStartPixelTemp);
            canvas.drawLine(mStartPixelTemp.x, mStartPixelTemp.y, mEndPixelTemp.x, mEndPixelTemp.y, mPaint);
            //设置起始点
            mStartSourceTemp.set(mEndSourceTemp);
            // Only the first four pieces are recorded; later pieces are still drawn but affect
            // neither isCanDivide nor drawExtendLine.
            if (lineNumIndex < mLineNum.length) {
                //记录线段类型
                mLineNum[lineNumIndex] = isRoomLine ?
                        STRAIGHT_LINE_TYPE : DOTTED_LINE_TYPE;
                lineNumIndex++;
            }
            // No further flip exists along the walk, so this piece is the last.
            if (!isCalcNextPoint) {
                break;
            }
        }

        // Clears unused slots so counts from an earlier, longer line do not carry over.
        for (int i = lineNumIndex; i < mLineNum.length; i++) {
            mLineNum[i] = NONE_LINE_TYPE;
        }

        drawExtendLine(canvas, isHorizontal, k, b, mDrawLinePointF1, mDrawLinePointF2);
        // The dots use the paint as the last line left it, including its path effect.
        canvas.drawCircle(mDesList.get(0).x, mDesList.get(0).y, mRadius, mPaint);
        canvas.drawCircle(mDesList.get(1).x, mDesList.get(1).y, mRadius, mPaint);
        drawEditPin(canvas);
    }

    /**
     * Resets mRealPoints to the walked ends, then uses the piece types to decide whether to extend
     * toward the room edge. Two or more dashed pieces, or a pattern the error check rejects, leave
     * the ends as they are. Past that check only three patterns remain: one solid and no dashed,
     * one of each, and one dashed with two solid. Each has its own handler.
     */
    private void drawExtendLine(Canvas canvas, boolean isHorizontal, float k, float b, PointF p1, PointF p2) {
        LogUtil.d(this, "drawExtendLine() mLineNum = " + Arrays.toString(mLineNum));
        mRealPoints.get(START_INDEX).set(p1.x, p1.y);
        mRealPoints.get(END_INDEX).set(p2.x, p2.y);
        int dottedCount = 0;
        int straightCount = 0;
        for (byte value : mLineNum) {
            if (DOTTED_LINE_TYPE == value) {
                dottedCount++;
            } else if (STRAIGHT_LINE_TYPE == value) {
                straightCount++;
            }
        }
        //虚线段数为2以上，为正常情况
        if (dottedCount >= POINT_COUNT) {
            LogUtil.d(this, "drawExtendLine() 正常取点");
            return;
        } else if (dottedCount + straightCount <= 0 || Math.abs(dottedCount - straightCount) > 1
                || (1 == dottedCount && 0 == straightCount)) {//数据错误
            LogUtil.d(this, "drawExtendLine() 数据错误");
            return;
        }
        // One solid piece and no dashed one, as in [2, 0, 0, 0].
        if (0 == dottedCount) {//可视线段在中间，两头都需要延长到周边
            handlerOnlyStraight(canvas, isHorizontal, k, b, p1, p2);
        } else if (1 == dottedCount && 1 == straightCount) {//一边需要延长
            handlerOneDottedAndOneStraight(canvas, isHorizontal, k, b, p1, p2);
        } else if (2 == straightCount) {//中间预留空白
            handlerTwoStraight(canvas, isHorizontal, k, b, p1, p2);
        }
    }

    /**
     * 按房间内外分段绘制延长到房间边界的线
     */
    private void drawT2262ExtendLine(Canvas canvas, boolean isHorizontal, float k, float b, PointF p1, PointF p2) {
        int frameScale = mDrawMapImageView.getMapData().scale;
        updateStartAndEndPointToRealPoints(isHorizontal, k, b, p1, p2);
        PointF startPoint = mRealPoints.get(START_INDEX);
        PointF endPoint = mRealPoints.get(END_INDEX);
        isPointInRoom((int) startPoint.x, (int) (startPoint.y / frameScale));
        if (isHorizontal) {
            for (float currentX = startPoint.x; currentX < endPoint.x; currentX = mEndSourceTemp.x) {
                mStartSourceTemp.set(currentX, k * currentX + b);
                boolean isCalcNextPoint = calcNextPointF(frameScale, Integer.MIN_VALUE, true, k, b,
                        mStartSourceTemp, mEndSourceTemp);
                if (mEndSourceTemp.equals(mStartSourceTemp)) {
                    mEndSourceTemp.x += frameScale;
                }
                if (mEndSourceTemp.x >= endPoint.x) {
                    mEndSourceTemp.set(endPoint);
                }
                mDrawMapImageView.sourceToViewCoordWithRotate(mStartSourceTemp, mStartPixelTemp);
                mDrawMapImageView.sourceToViewCoordWithRotate(mEndSourceTemp, mEndPixelTemp);
                boolean isEndInRoom = isPointInRoom((int) (mEndSourceTemp.x / frameScale), (int) (mEndSourceTemp.y / frameScale));
                DashPathEffect effect = mEndSourceTemp.equals(endPoint.x, endPoint.y)
                        ? (isEndInRoom ? mStraightLine : mDottedLine)
                        : (isEndInRoom == isCalcNextPoint ? mDottedLine : mStraightLine);
                mPaint.setPathEffect(effect);
                canvas.drawLine(mStartPixelTemp.x, mStartPixelTemp.y, mEndPixelTemp.x, mEndPixelTemp.y, mPaint);
            }
        } else {
            for (float currentY = startPoint.y; currentY < endPoint.y; currentY = mEndSourceTemp.y) {
                mStartSourceTemp.set((currentY - b) / k, currentY);
                boolean isCalcNextPoint = calcNextPointF(frameScale, Integer.MIN_VALUE, false, k, b,
                        mStartSourceTemp, mEndSourceTemp);
                if (mEndSourceTemp.equals(mStartSourceTemp)) {
                    mEndSourceTemp.y += frameScale;
                }
                if (mEndSourceTemp.y >= endPoint.y) {
                    mEndSourceTemp.set(endPoint);
                }
                mDrawMapImageView.sourceToViewCoordWithRotate(mStartSourceTemp, mStartPixelTemp);
                mDrawMapImageView.sourceToViewCoordWithRotate(mEndSourceTemp, mEndPixelTemp);
                boolean isEndInRoom = isPointInRoom((int) (mEndSourceTemp.x / frameScale), (int) (mEndSourceTemp.y / frameScale));
                DashPathEffect effect = mEndSourceTemp.equals(endPoint.x, endPoint.y)
                        ? (isEndInRoom ? mStraightLine : mDottedLine)
                        : (isEndInRoom == isCalcNextPoint ? mDottedLine : mStraightLine);
                mPaint.setPathEffect(effect);
                canvas.drawLine(mStartPixelTemp.x, mStartPixelTemp.y, mEndPixelTemp.x, mEndPixelTemp.y, mPaint);
            }
        }
    }

    /**
     * 中间预留空白没有延长
     */
    private void handlerTwoStraight(Canvas canvas, boolean isHorizontal, float k, float b, PointF p1, PointF p2) {
        // Probes outward from both ends, back from p1 and forward from p2, to the next
        // room-membership flip, then extends only the end whose flip is nearer; the other end
        // keeps its walked point in mRealPoints. An end whose probe finds no flip is measured to
        // the probe's last sample.
        LogUtil.d(this, "handlerTwoStraight() enter");
        float dis1 = 0.0F;
        float dis2 = 0.0F;
        int frameScale = mDrawMapImageView.getMapData().scale;
        // A negative step walks back from p1. With boundary Integer.MIN_VALUE the probe stops only
        // when checkIndex rejects a cell or a flip is found.
        calcNextPointF(-frameScale, Integer.MIN_VALUE, isHorizontal, k, b, p1, mPointFTemp);
        calcNextPointF(frameScale, Integer.MIN_VALUE, isHorizontal, k, b, p2, mPointFTemp1);
        dis1 = (float) DrawUtils.getDisToPoint(p1, mPointFTemp);
        dis2 = (float) DrawUtils.getDisToPoint(p2, mPointFTemp1);
        int index = 0;
        // Ties go to the p2 side.
        if (dis1 < dis2) {
            index = END_INDEX;
            mStartSourceTemp.set(p1);
            mEndSourceTemp.set(mPointFTemp);
        } else {
            index = START_INDEX;
            mStartSourceTemp.set(p2);
            mEndSourceTemp.set(mPointFTemp1);
        }
        mDrawMapImageView.sourceToViewCoordWithRotate(mStartSourceTemp, mStartPixelTemp);
        mDrawMapImageView.sourceToViewCoordWithRotate(mEndSourceTemp, mEndPixelTemp);
        mPaint.setPathEffect(mStraightLine);
        canvas.drawLine(mStartPixelTemp.x, mStartPixelTemp.y, mEndPixelTemp.x, mEndPixelTemp.y, mPaint);
        // index names the opposite end, so 1 ^ index selects the extended one: an extension from
        // p1 goes to START_INDEX and one from p2 to END_INDEX.
        mRealPoints.get(1 ^ index).set(mEndSourceTemp.x, mEndSourceTemp.y);
        LogUtil.d(this, "handlerTwoStraight() exit");
    }

    /**
     * 一边需要延长
     */
    private void handlerOneDottedAndOneStraight(Canvas canvas, boolean isHorizontal, float k, float b, PointF p1, PointF p2) {
        // Extends the end next to the solid piece: when the first recorded piece is dashed the
        // tail p2 goes forward, otherwise the head p1 goes back. Nothing is drawn unless that
        // end's cell belongs to the divide room.
        PointF source = null;
        int x = 0;
        int y = 0;
        int expendIndexOffset = 0;
        // expendIndexOffset is the signed step; its sign sets the walk direction and, below, which
        // mRealPoints entry is replaced. Example: scale 2 with a head extension from p1 (30, 8)
        // gives offset -2 and cell (15, 4).
        if (1 == mLineNum[0]) {//尾部需要延长
            source = p2;
            expendIndexOffset = mDrawMapImageView.getMapData().scale;
            x = (int) (p2.x / expendIndexOffset);
            y = (int) (p2.y / expendIndexOffset);
            LogUtil.d(this, "handlerOneDottedAndOneStraight() end 延长");
        } else {//头部需要延长
            source = p1;
            expendIndexOffset = -mDrawMapImageView.getMapData().scale;
            x = (int) (p1.x / -expendIndexOffset);
            y = (int) (p1.y / -expendIndexOffset);
            LogUtil.d(this, "handlerOneDottedAndOneStraight() start 延长");
        }
        int roomId = mDrawMapImageView.getMapData().getPixelRoomID(x, y);
        LogUtil.d(this, "handlerOneDottedAndOneStraight() roomId = " + roomId + ", mDivideRoomId = " + mDivideRoomId);
        if (mDivideRoomId != roomId) {
            return;
        }
        // Walks by the signed offset until room membership flips and draws a solid piece from the
        // end to that point.
        calcNextPointF(expendIndexOffset, Integer.MIN_VALUE, isHorizontal, k, b, source, mEndSourceTemp);
        mDrawMapImageView.sourceToViewCoordWithRotate(source, mStartPixelTemp);
        mDrawMapImageView.sourceToViewCoordWithRotate(mEndSourceTemp, mEndPixelTemp);
        mPaint.setPathEffect(mStraightLine);
        canvas.drawLine(mStartPixelTemp.x, mStartPixelTemp.y, mEndPixelTemp.x, mEndPixelTemp.y, mPaint);
        int index = expendIndexOffset > 0 ? END_INDEX : START_INDEX;
        mRealPoints.get(index).set(mEndSourceTemp.x, mEndSourceTemp.y);
    }

    /**
     * 两边都需要延长
     */
    private void handlerOnlyStraight(Canvas canvas, boolean isHorizontal, float k, float b, PointF p1, PointF p2) {
        // Extends each end separately, p1 back and p2 forward, but only when that end's cell is in
        // the divide room; each extension made replaces the matching mRealPoints entry.
        int frameScale = mDrawMapImageView.getMapData().scale;
        int x;
        int y;
        int roomId;
        x = (int) (p1.x / frameScale);
        y = (int) (p1.y / frameScale);
        roomId = mDrawMapImageView.getMapData().getPixelRoomID(x, y);
        if (mDivideRoomId == roomId) {
            // Draws a solid piece from p1 back to where its room state first changes.
            calcNextPointF(-frameScale, Integer.MIN_VALUE, isHorizontal, k, b, p1, mEndSourceTemp);
            mDrawMapImageView.sourceToViewCoordWithRotate(p1, mStartPixelTemp);
            mDrawMapImageView.sourceToViewCoordWithRotate(mEndSourceTemp, mEndPixelTemp);
            mPaint.setPathEffect(mStraightLine);
            canvas.drawLine(mStartPixelTemp.x, mStartPixelTemp.y, mEndPixelTemp.x, mEndPixelTemp.y, mPaint);
            mRealPoints.get(START_INDEX).set(mEndSourceTemp.x, mEndSourceTemp.y);
        }
        x = (int) (p2.x / frameScale);
        y = (int) (p2.y / frameScale);
        roomId = mDrawMapImageView.getMapData().getPixelRoomID(x, y);
        if (mDivideRoomId == roomId) {
            calcNextPointF(frameScale, Integer.MIN_VALUE, isHorizontal, k, b, p2, mEndSourceTemp);
            mStartPixelTemp.set(mEndPixelTemp);
            mDrawMapImageView.sourceToViewCoordWithRotate(mEndSourceTemp, mEndPixelTemp);
            canvas.drawLine(mStartPixelTemp.x, mStartPixelTemp.y, mEndPixelTemp.x, mEndPixelTemp.y, mPaint);
            mRealPoints.get(END_INDEX).set(mEndSourceTemp.x, mEndSourceTemp.y);
        }
    }


    /**
     * 判断是否为可分割线
     *
     * @return 是否为可分割线
     */
    public boolean isCanDivide() {
        // Answers from the last drawPin: true when at least two of the four recorded pieces are
        // dashed. Before any drawPin all entries are zero, so it returns false.
        if (mLineNum.length > 0) {
            int value = 0;
            // All recorded entries are counted. E.g. [1,2,1,0] gives 2 and returns true;
            // [2,1,2,1] gives 2 and returns true.
            for (int i = 0; i < mLineNum.length; i++) {
                if (mLineNum[i] == DOTTED_LINE_TYPE) {
                    value++;
                }
            }
            return value >= POINT_COUNT;
        }
        return false;
    }

    /**
     * 重置线的终端点
     *
     * @param isHorizontal 是否为水平线
     * @param currPoint    现有点
     * @param targetPoint  目标点
     */
    private void resetLinePoint(boolean isHorizontal, PointF currPoint, PointF targetPoint) {
        // Pulls a probe result that overshot the end on the stepping axis back to the end, so the
        // last piece stops exactly at the endpoint; results short of the end stay unchanged.
        if ((isHorizontal && currPoint.x > targetPoint.x) ||
                (!isHorizontal && currPoint.y > targetPoint.y)) {
            currPoint.set(targetPoint);
        }
    }

    /**
     * 沿着直线延长，直到房间内外状态发生变化的点
     *
     * @param frameScale   延长的像素点步长
     * @param boundary     延长到什么时候停止
     * @param isHorizontal 是否为水平线
     * @param k            y = kx + b
     * @param b            y = kx + b
     * @param source       目标点
     * @param target       结果返回
     * @return 是否找到房间内外状态发生变化的点
     */
    private boolean calcNextPointF(int frameScale, int boundary, boolean isHorizontal, float k, float b, PointF source, PointF target) {
        // Samples the line at stepping coordinates from the truncated source coordinate, advancing
        // by frameScale, which is negative for a backward walk. At the first sample whose room
        // membership differs from the source's it returns true with that sample in target. The
        // loop runs while checkIndex accepts the previous sample's cell or the stepping coordinate
        // is at most boundary; without a flip, target holds the last sample, or source if none was
        // taken.
        target.set(source);
        T2260MapData mapData = mDrawMapImageView.getMapData();
        // mapScale converts samples to cells and is separate from the frameScale step argument,
        // which may be its negation.
        float mapScale = mapData.scale;
        float x = source.x;
        float y = source.y;
        // isNoConsite is true when the source is outside the divide room, so the equality test
        // below holds exactly when a sample's membership differs from the source's.
        boolean isNoConsite = !isPointInRoom((int) (x / mapScale), (int) (y / mapScale));
        int currentEexpendPoint = isHorizontal ? (int) source.x : (int) source.y;
        while (mapData.checkIndex((int) (x / mapScale), (int) (y / mapScale))
                || (currentEexpendPoint <= boundary)) {
            LogUtil.d(this, "calcNextPointF() for");
            if (isHorizontal) {
                x = currentEexpendPoint;
            } else {
                // Non-horizontal lines have |k| >= 1, so k is nonzero here; x is solved from y =
                // kx + b, or kept at source.x for a vertical line with infinite k.
                x = Float.isInfinite(k) ? source.x : (currentEexpendPoint - b) / k;
            }
            if (isHorizontal) {
                y = k * currentEexpendPoint + b;
            } else {
                y = currentEexpendPoint;
            }
            target.x = x;
            target.y = y;
            if (isNoConsite == isPointInRoom((int) (x / mapScale), (int) (y / mapScale))) {
                LogUtil.d(this, "calcNextPointF() enter return");
                return true;
            }
            // Example: a horizontal walk from x 10.7 with step 2 samples x 10, 12, 14 and on,
            // taking each y from k and b.
            currentEexpendPoint += frameScale;
        }
        return false;
    }

    /**
     * 是否在房间
     *
     * @param x x
     * @param y y
     * @return 是否在房间
     */
    private boolean isPointInRoom(int x, int y) {
        // x and y are cell indexes, so callers divide source coordinates by the map scale first;
        // membership is an exact match on the room ID from getPixelRoomID.
        int roomId = mDrawMapImageView.getMapData().getPixelRoomID(x, y);
        return mDivideRoomId == roomId;
    }

    /**
     * 更新真实的点数
     *
     * @param k            y = kx + b
     * @param b            y = kx + b
     * @param isHorizontal 是否为水平线
     * @param frameScale   地图数据
     */
    private void updateRealPoints(float k, float b, boolean isHorizontal, T2260MapData frameScale) {
        float currentX, currentY, x, y;
        PointF startPoint = mRealPoints.get(0);
        PointF endPoint = mRealPoints.get(1);
        currentX = startPoint.x;
        currentY = startPoint.y;

        //从起点到终点，到达非障碍物初始点
        if (isHorizontal) {
            while (currentX < endPoint.x) {
                y = currentX * k + b;
                int[] result = getAroundPoint(isHorizontal, currentX, y, frameScale);
                if (null != result) {
                    startPoint.set(result[0], result[1]);
                    break;
                }
                currentX += 1.0F;
            }
        } else {
            while (currentY < endPoint.y) {
                x = (currentY - b) / k;
                int[] result = getAroundPoint(isHorizontal, x, currentY, frameScale);
                if (null != result) {
                    startPoint.set(result[0], result[1]);
                    break;
                }
                currentY += 1.0F;
            }
        }

        //从终点到起点，到达非障碍物结束点
        if (isHorizontal) {
            currentX = endPoint.x;
            while (currentX > startPoint.x) {
                y = k * currentX + b;
                int[] result = getAroundPoint(isHorizontal, currentX, y, frameScale);
                if (null != result) {
                    endPoint.set(result[0], result[1]);
                    break;
                }
                currentX -= 1.0F;
            }
        } else {
            currentY = endPoint.y;
            while (currentY > startPoint.y) {
                x = (currentY - b) / k;
                int[] result = getAroundPoint(isHorizontal, x, currentY, frameScale);
                if (null != result) {
                    endPoint.set(result[0], result[1]);
                    break;
                }
                currentY -= 1.0F;
            }
        }
    }

    /**
     * 更新线段长度
     *
     * @param isHorizontal 是否为水平线
     * @param k            y = kx + b
     * @param b            y = kx + b
     * @param fromPoint    起点
     * @param toPoint      终点
     */
    private void updateStartAndEndPointToRealPoints(boolean isHorizontal, float k, float b, PointF fromPoint, PointF toPoint) {
        float currentX, currentY, x, y;
        T2260MapData mapData = mDrawMapImageView.getMapData();
        int scale = mapData.scale;
        currentX = 0.0F;
        currentY = 0.0F;
        mRealPoints.get(0).set(fromPoint.x, fromPoint.y);
        //从起点到终点，到达非障碍物初始点
        if (isHorizontal) {
            while (currentX < fromPoint.x) {
                y = currentX * k + b;
                if (isPointInRoom((int) (currentX / scale), (int) (y / scale))) {
                    mRealPoints.get(START_INDEX).set(currentX, y);
                    break;
                }
                currentX += scale;
            }
        } else {
            while (currentY < fromPoint.y) {
                x = (currentY - b) / k;
                int xOfScale = (int) (x / scale);
                int yOfScale = (int) (currentY / scale);
                if (isPointInRoom(xOfScale, yOfScale)) {
                    mRealPoints.get(START_INDEX).set(x, currentY);
                    break;
                }
                currentY += scale;
            }
        }

        mRealPoints.get(END_INDEX).set(toPoint.x, toPoint.y);
        //从终点到起点，到达非障碍物结束点
        if (isHorizontal) {
            currentX = mapData.mapWidth * scale;
            while (currentX > toPoint.x) {
                y = currentX * k + b;
                if (isPointInRoom((int) (currentX / scale), (int) (y / scale))) {
                    mRealPoints.get(END_INDEX).set(currentX, y);
                    break;
                }
                currentX -= scale;
            }
        } else {
            currentY = mapData.mapHeight * scale;
            while (currentY > toPoint.y) {
                x = (currentY - b) / k;
                if (isPointInRoom((int) (x / scale), (int) (currentY / scale))) {
                    mRealPoints.get(END_INDEX).set(x, currentY);
                    break;
                }
                currentY -= scale;
            }
        }
    }

    /**
     * The room whose cells count as inside for every style and extension decision here; it is 0
     * until setDivideRoomId is called.
     */
    public int getDivideRoomId() {
        return mDivideRoomId;
    }

    /**
     * Takes effect at the next drawPin; until then mLineNum and mRealPoints keep the values
     * computed for the previous room.
     */
    public void setDivideRoomId(int roomId) {
        mDivideRoomId = roomId;
    }

    /**
     * Builds a new list of new PointF objects, each mRealPoints end passed through
     * transformMapPointToPathPoint, so callers can change the result without touching this view.
     * The ends are those left by the last drawPin, including any extension to the room edge.
     */
    @Override
    public List<PointF> getSrcPoint() {
        List<PointF> list = new LinkedList<>();
        PointF tempPoint;
        for (PointF tempPoint1 : mRealPoints) {
            tempPoint = tempPoint1;
            mDrawMapImageView.transformMapPointToPathPoint(tempPoint, mTempPointF);
            list.add(new PointF(mTempPointF.x, mTempPointF.y));
        }
        LogUtil.d(this, "getSrcPoint() mRealPoints = " + mRealPoints + ", result = " + list);
        return list;
    }

    /**
     * 获取四周最近的可用点
     *
     * @param isHorizontal 是否是水平线
     * @param x            x 点
     * @param y            y 点
     * @param frameScale   地图数据
     * @return 如果自身就是可用点，还是其他点，只要一个点为可用点返回，都返回
     */
    private int[] getAroundPoint(boolean isHorizontal, float x, float y, T2260MapData frameScale) {
        int[] result = null;
        int scale = frameScale.scale;
        int pointX = (int) (x / scale);
        int pointY = (int) (y / scale);

        boolean isSelf = isPointInRoom(pointX, pointY);
        boolean isTop = isPointInRoom(pointX, pointY - 1);
        boolean isRight = isPointInRoom(pointX + 1, pointY);
        boolean isBottom = isPointInRoom(pointX, pointY + 1);
        boolean isLeft = isPointInRoom(pointX - 1, pointY);
        if (isSelf && isTop && isRight && isBottom && isLeft) {
            return result;
        }
        if (isSelf) {
            result = new int[]{pointX, pointY};
        } else if (isTop && !isHorizontal) {//水平线由于y=x*k+b,无法取到在上下得整数点
            result = new int[]{pointX, pointY - 1};
        } else if (isRight && isHorizontal) {//垂直线由于y=x*k+b,无法取到在左右得整数点
            result = new int[]{pointX + 1, pointY};
        } else if (isBottom && !isHorizontal) {//水平线由于y=x*k+b,无法取到在上下得整数点
            result = new int[]{pointX, pointY + 1};
        } else if (isLeft && isHorizontal) {//垂直线由于y=x*k+b,无法取到在左右得整数点
            result = new int[]{pointX - 1, pointY};
        }
        //由于要返回实际坐标点，因此统一需要扩大
        if (null != result) {
            result[0] *= scale;
            result[1] *= scale;
        }
        return result;
    }
}
