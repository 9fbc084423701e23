/*
 * Abstract map pin for editing a rectangle, or a shape of pointCount points, in three coordinate
 * spaces: robot, source and view ("scale"). Every edit goes through setPoints, which refills all
 * three point lists from one input list, re-centres the pin on the points' average and re-lays out
 * the four corner icon pins. A touch gesture starts on ACTION_DOWN, which classifies the hit
 * (corner 1–4, inside 5, miss 6) and snapshots the view points into touchDownPoints. Each later
 * ACTION_MOVE rebuilds the shape from that snapshot plus the total finger offset, as a move, a
 * resize or a rotation. onDraw replays the last setPoints input, then draws the outline and, when
 * selected, the border, the corner icons and a size label.
 */
package com.dranetor.map.ui.pin.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.dranetor.map.ui.DrawUtils;
import com.dranetor.map.ui.EditType;
import com.dranetor.map.ui.IMapDataService;
import com.dranetor.map.ui.PointType;
import com.dranetor.map.ui.R;
import com.dranetor.map.ui.views.ScaleBitmapView;
import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * 矩形的编辑Pin，封装公共的矩形绘制Pin功能
 *
 */
public abstract class RectEditPin extends EditPin {

    /**
     * Drawing and size settings; never null after construction, because a null argument is
     * replaced by a default Params.
     */
    public Params params;

    /**
     * Tunable look and limits, read once in the constructor except for the colours and widths that
     * onDraw reads on every frame.
     */
    public static class Params {
        //最小宽度
        public float minWidthRatio = 0.5f;
        //最大宽度
        public float maxWidthRatio = 10f;

        /**
         * When it holds exactly four resource ids, these build the corner icons (left-top,
         * right-top, right-bottom, left-bottom) instead of the subclass's createPins result.
         */
        public int[] pinResIds;
        //文字颜色
        public int textColor = EufySpHelper.isDarkMode(ContextUtil.getContext()) ? Color.WHITE : Color.parseColor("#2D2F33");
        //文字大小
        public int textSizeRes = R.dimen.common_small_text_t5;

        /**
         * When false, onDraw skips drawLabel even while the pin is selected.
         */
        public boolean showLabel = true;

        /**
         * Colour and width of the selection border drawn by drawRectPath.
         */
        public int strokeColor = Color.parseColor("#A4A9B2");
        public int strokeWidth = 10;

        public int pinSize = 20;

        /**
         * Colour and width of the shape outline drawn by drawLinePath; the constructor also halves
         * lineWidth into halfStrokeWidth.
         */
        public int lineColor = Color.WHITE;
        public int lineStyle = 0;
        public int lineWidth = 5;

        /**
         * Converted to pixels as cornerOffset, which is how far layoutPins pushes each corner icon
         * out from its rectangle corner.
         */
        public int cornerOffsetDp = 12;
        public int pinTouchSize = 20;

        // Zone fill and dashed outline of the no-go zone, virtual wall and zone pins
        public int fillColor = Color.parseColor("#33F04438");
        public int pointColor = Color.WHITE;
        public float dashLength = 10f;
        public float dashWidth = 4f;
        public float rectDashWidth = 4f;
    }

    /**
     * Memberless annotation that marks pointPosition as holding one of the 1–6 codes from
     * getTouchPosition.
     */
    public @interface PointPosition {
    }

    /**
     * The last list passed to setPoints; onDraw passes it back in so each frame is rebuilt from
     * it.
     */
    private List<PointF> pointType;
    /**
     * Coordinate type of pointType, replayed together with it.
     */
    private PointType pointTypeMode;
    /**
     * robotPoints, sourcePoints and scalePoints hold the same pointCount vertices in three spaces;
     * transformPoints fills them index by index from setPoints.
     */
    protected List<PointF> robotPoints = new LinkedList<>();
    protected List<PointF> scalePoints = new LinkedList<>();
    protected List<PointF> sourcePoints = new LinkedList<>();
    /**
     * Always four entries, the outward-offset corners that layoutPins computes for the icon pins.
     */
    protected List<PointF> cornerPoints = new LinkedList<>();
    //绘制线条偏移描边一半的顶点坐标
    protected LinkedList<PointF> offsetPoints = new LinkedList<>();

    /**
     * 四个角icon
     */
    protected IconPin leftTopPin, rightTopPin, rightBottomPin, leftBottomPin;
    /**
     * Pivot for rotation, set from drawPoint on ACTION_DOWN.
     */
    protected PointF origin = new PointF();
    /**
     * Snapshot of scalePoints taken on ACTION_DOWN. Every move step is computed from this
     * snapshot, so the offsets do not pile up between frames.
     */
    protected List<PointF> touchDownPoints = new LinkedList<>();
    protected PointF touchDownPoint = new PointF();
    protected PointF lastTouchPoint = new PointF();
    /**
     * 手势触点的位置，用此来判断是否点击到绘制内容
     */
    @PointPosition
    protected int pointPosition = 6;

    protected final int pointCount;

    /**
     * Size limits in bitmap units, converted in the constructor; dragEdge multiplies them by the
     * view scale before clamping.
     */
    protected float minWidth, maxWidth;

    protected final Paint strokePaint = new Paint();
    protected final Path drawPath = new Path();
    protected final Paint textPaint = new Paint();

    /**
     * Shared scratch point. Several methods overwrite it, so it never carries a value from one
     * call to the next.
     */
    protected final PointF tempPoint = new PointF();
    protected PointF labelStartPoint = new PointF();
    protected PointF labelEndPoint = new PointF();
    protected String unitFormat;
    protected int cornerOffset;
    protected int halfStrokeWidth;

    /**
     *
     * @param pointCount  绘制的点的个数
     * @param params 参数
     */
    public RectEditPin(IMapDataService mapDataService, ScaleBitmapView scaleImageView, int pointCount, Params params) {
        // createPins is called from this constructor, before any field initialisers of the
        // subclass have run, so an override must not depend on subclass fields.
        super(mapDataService, scaleImageView);
        if (params == null) {
            params = new Params();
        }
        this.params = params;
        cornerOffset = SizeUtils.dp2px(params.cornerOffsetDp);
        halfStrokeWidth = params.lineWidth / 2;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        this.pointCount = pointCount;
        // Pins from createPins are the default; four valid pinResIds replace them. Either way
        // fewer than four pins fails with IllegalArgumentException.
        IconPin[] rectPinArrays = createPins();
        if (params.pinResIds != null && params.pinResIds.length == 4) {
            rectPinArrays = new IconPin[]{
                    new IconPin(params.pinResIds[0], this.mapDataService, this.bitmapView),
                    new IconPin(params.pinResIds[1], this.mapDataService, this.bitmapView),
                    new IconPin(params.pinResIds[2], this.mapDataService, this.bitmapView),
                    new IconPin(params.pinResIds[3], this.mapDataService, this.bitmapView)
            };

        }
        if (rectPinArrays == null || rectPinArrays.length < 4) {
            throw new IllegalArgumentException("rectPinArrays error");
        }
        // The array order is fixed: left-top, right-top, right-bottom, left-bottom.
        leftTopPin = rectPinArrays[0];
        rightTopPin = rectPinArrays[1];
        rightBottomPin = rectPinArrays[2];
        leftBottomPin = rectPinArrays[3];

        // All per-vertex lists get exactly pointCount entries, and methods below index them
        // directly without size checks.
        for (int i = 0; i < this.pointCount; i++) {
            robotPoints.add(new PointF());
            scalePoints.add(new PointF());
            touchDownPoints.add(new PointF());
            sourcePoints.add(new PointF());
            offsetPoints.add(new PointF());
        }
        for (int i = 0; i < 4; i++) {
            cornerPoints.add(new PointF());
        }
        // This is the inverse of the factor in formatDistance, so the ratios are in the units that
        // formatDistance reports. For example, minWidthRatio 0.5 at scale level 1 gives minWidth =
        // 0.5 * 1 / 0.05 = 10.
        minWidth = (params.minWidthRatio * getScaleLevel()) / 0.05f;
        maxWidth = (params.maxWidthRatio * getScaleLevel()) / 0.05f;
        unitFormat = buildUnitFormat(resources);

        textPaint.setColor(params.textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(3);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(resources.getDimensionPixelSize(params.textSizeRes));
    }

    /**
     * Appends a dashLen by gap rectangle to the given path and stamps it every dashLen * 2 along
     * the stroke. Each dash is therefore followed by an equal gap, and gap sets the dash
     * thickness. The path is appended to, not reset, so pass an empty one.
     */
    public void applyDashEffect(Path path, float dashLen, float gap) {
        // 矩形路径作为虚线段的形状
        path.addRect(new RectF(0, 0, dashLen, gap), Path.Direction.CW);
        // 创建 PathDashPathEffect
        PathDashPathEffect effect = new PathDashPathEffect(path, dashLen * 2, 0, PathDashPathEffect.Style.MORPH);
        // 在绘图前设置 PathEffect
        strokePaint.setPathEffect(effect);
    }

    /**
     * Stamps a capsule (a rounded rectangle with radius height/2) every width * 1.5. With width
     * 10, the step is 15 and the gap between capsules is 5. As above, the shape is appended to
     * dashRect.
     */
    public void applyRoundDashEffect(Path dashRect, float width, float height) {
        // 定义虚线段的路径
        dashRect.addRoundRect(new RectF(0, 0, width, height),height/2,height/2, Path.Direction.CW);

        // 使用 PathDashPathEffect 来创建虚线效果
        PathDashPathEffect pathDashPathEffect = new PathDashPathEffect(
                dashRect,              // 路径形状
                width*1.5f,           // 穿插间隔
                0,            // 开始偏移
                PathDashPathEffect.Style.MORPH // 形变风格
        );

        // 将效果应用到画笔
        strokePaint.setPathEffect(pathDashPathEffect);
    }

    /**
     * Draws "width*height" text parallel to the edge from vertex 3 to vertex 2 (both after screen
     * rotation). It is offset from the edge midpoint by the text size plus 30dp along the edge
     * normal. The canvas is rotated around the label centre and rotated back, so the following
     * drawing is unaffected.
     */
    protected void drawLabel(Canvas canvas, Paint paint) {
        PointF start = scalePoints.get(getRotatedIndex(3));
        PointF end = scalePoints.get(getRotatedIndex(2));
        if (bitmapView != null) {
            // The distances are measured in bitmap coordinates, so the label does not change with
            // zoom. The first value is vertex 3 to vertex 2 and the second is vertex 1 to vertex
            // 2.
            bitmapView.viewToBitmap(scalePoints.get(getRotatedIndex(1)), tempPoint);
            bitmapView.viewToBitmap(end, labelStartPoint);
            bitmapView.viewToBitmap(start, labelEndPoint);
        }
        double angle = calcAngle(start, end);
        float rotate = (float) (angle * 180 / Math.PI);
        float space = paint.getTextSize() + SizeUtils.dp2px(30.0f);
        float labelCy = (float) (((start.y + end.y) / 2.0f) + space * Math.cos(angle));
        float labelCx = (float) (((start.x + end.x) / 2.0f) - space * Math.sin(angle));
        canvas.rotate(rotate, labelCx, labelCy);

        // Rebuilds unitFormat so that a unit setting changed since construction shows up on the
        // next draw.
        buildUnitFormat(resources);
        String label = String.format(unitFormat, formatDistance(labelStartPoint, labelEndPoint), formatDistance(tempPoint, labelStartPoint));
        canvas.drawText(label, labelCx, labelCy, paint);
        canvas.rotate(-rotate, labelCx, labelCy);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Needs setPoints to have been called once already; until then pointType is null and
        // setPoints throws IllegalArgumentException.
        setPoints(pointType, pointTypeMode);
        strokePaint.setColor(params.lineColor);
        strokePaint.setStrokeWidth(params.lineWidth);
        // drawPath is shared by the outline and the border, so it is reset before each of them.
        drawPath.reset();
        // 先绘制线条
        drawLinePath(canvas);
        // 再绘制边框内容
        if (selected) {
            //绘制边框
            strokePaint.setColor(params.strokeColor);
            strokePaint.setStrokeWidth(params.strokeWidth);
            drawPath.reset();
            drawRectPath(canvas);
            leftTopPin.draw(canvas);
            rightTopPin.draw(canvas);
            rightBottomPin.draw(canvas);
            leftBottomPin.draw(canvas);

            if (params.showLabel) {
                drawLabel(canvas, textPaint);
            }
        }
    }

    /**
     * Starts at the last vertex so that, with more than two points, the loop closes the polygon
     * back onto it. With exactly two points, a single segment from the second point to the first
     * is drawn.
     */
    protected void drawLinePath(Canvas canvas) {
        drawPath.moveTo(scalePoints.get(pointCount - 1).x, scalePoints.get(pointCount - 1).y);
        if (pointCount == 2) {
            drawPath.lineTo(scalePoints.get(pointCount - 2).x, scalePoints.get(pointCount - 2).y);
        } else {
            for (PointF pointF : scalePoints) {
                drawPath.lineTo(pointF.x, pointF.y);
            }
        }
        canvas.drawPath(drawPath, strokePaint);
    }

    /**
     * Corner icons are re-laid out first, so the border joins their current draw points, which lie
     * cornerOffset outside the shape.
     */
    protected void drawRectPath(Canvas canvas) {
        updateCornerPins();
        drawPath.moveTo(leftTopPin.getDrawPoint().x, leftTopPin.getDrawPoint().y);
        drawPath.lineTo(rightTopPin.getDrawPoint().x, rightTopPin.getDrawPoint().y);
        drawPath.lineTo(rightBottomPin.getDrawPoint().x, rightBottomPin.getDrawPoint().y);
        drawPath.lineTo(leftBottomPin.getDrawPoint().x, leftBottomPin.getDrawPoint().y);
        drawPath.lineTo(leftTopPin.getDrawPoint().x, leftTopPin.getDrawPoint().y);
        canvas.drawPath(drawPath, strokePaint);
    }

    /**
     * Angle of the direction from start to end in the range [0, 2π). The sign of the y change
     * picks the half-turn. For example, from (0,0) to (0,-1): asin gives -π/2 < 0 and acos gives
     * π/2, so the result is 2π - π/2 = 3π/2. Equal points give a length of zero and therefore NaN.
     */
    protected double calcAngle(PointF start, PointF end) {
        double length = DrawUtils.distance(start, end);
        double angle1 = Math.asin((end.y - start.y) / length);
        double angle2 = Math.acos((end.x - start.x) / length);
        double angle = 0;
        if (angle1 < 0) {
            angle = 2 * Math.PI - angle2;
        } else {
            angle = angle2;
        }
        return angle;
    }

    /**
     * Translates every snapshot vertex by the total finger offset, then sends the result through
     * setPoints so the other spaces and the icons follow.
     */
    private void moveAllPoints(float offsetX, float offsetY) {
        for (int i = 0; i < pointCount; i++) {
            PointF point = this.touchDownPoints.get(i);
            this.scalePoints.get(i).set(point.x + offsetX, point.y + offsetY);
        }
        this.setPoints(this.scalePoints, PointType.scale_view);
    }

    /**
     * Rotates the shape around this.origin, captured on ACTION_DOWN. The origin parameter is the
     * grabbed vertex, not the pivot. The angle turned is how far the direction from the pivot to
     * that vertex changes once the finger offset is added.
     */
    private void scalePointsAround(float offsetX, float offsetY, PointF origin) {
        PointF center = this.origin;
        tempPoint.set(origin);
        double lastAngle = DrawUtils.angle(tempPoint, center);
        tempPoint.offset(offsetX, offsetY);
        final double offsetAngle = DrawUtils.angle(tempPoint, center) - lastAngle;
        final int scaleCount;
        if ((scaleCount = touchDownPoints.size()) == scalePoints.size()) {
            // Each vertex is rotated from its snapshot, so the angle is the total since touch-down
            // and not a per-frame delta.
            for (int i = 0; i < scaleCount; i++) {
                rotatePoint(center, touchDownPoints.get(i), scalePoints.get(i), offsetAngle);
            }
        }
        this.setPoints(this.scalePoints, PointType.scale_view);
    }


    /**
     * Undoes the rectangle's tilt by rotating the touch point around drawPoint by minus the
     * top-edge angle. It then does an axis-aligned half-extent check, with a strict comparison, so
     * a touch exactly on the edge counts as outside. Extents come from the corner icon positions.
     */
    private boolean isInsideRect(float canvasX, float canvasY) {

        final PointF leftTop = leftTopPin.getDrawPoint();
        final PointF rightTop = rightTopPin.getDrawPoint();
        final PointF leftBottom = leftBottomPin.getDrawPoint();

        final float halfWidth = (float) (DrawUtils.distance(leftTop, rightTop) / 2D);
        final float halfHeight = (float) (DrawUtils.distance(leftTop, leftBottom) / 2D);
        final double lineAngle = DrawUtils.angle(leftTop, rightTop);

        tempPoint.set(canvasX, canvasY);
        DrawUtils.rotatePoint(drawPoint, tempPoint, -lineAngle);

        return Math.abs(drawPoint.x - tempPoint.x) < halfWidth && Math.abs(drawPoint.y - tempPoint.y) < halfHeight;
    }

    /**
     * Checks the corner icons in a fixed order, and the first whose bounds contain the point wins,
     * so overlapping icons resolve to the lower code. Coordinates are truncated to int for
     * Rect.contains.
     */
    private int getTouchPosition(float x, float y) {
        Rect tempRect = leftTopPin.getBounds();
        if (tempRect.contains((int) x, (int) y)) {
            return 1;
        }
        tempRect = rightTopPin.getBounds();
        if (tempRect.contains((int) x, (int) y)) {
            return 2;
        }
        tempRect = rightBottomPin.getBounds();
        if (tempRect.contains((int) x, (int) y)) {
            return 3;
        }
        tempRect = leftBottomPin.getBounds();
        if (tempRect.contains((int) x, (int) y)) {
            return 4;
        }
        if (isInsideRect(x, y)) {
            return 5;
        }
        return 6;
    }

    private void rotatePoint(PointF origin, PointF source, PointF target, double angle) {
        tempPoint.set(source);
        DrawUtils.rotatePoint(origin, tempPoint, angle);
        target.set(tempPoint);
    }

    /**
     * When not selected, only a tap inside (5) with a listener counts, and it reports the pin as
     * clicked. When selected, corner 1 notifies the listener, corner 2 is handled only if
     * canRotate allows it, corner 3 is consumed with no action, and corner 4 deselects. A tap
     * inside a selected pin returns false.
     */
    protected boolean onRectClick(int touchPos) {
        boolean handled = true;
        LogUtil.d(this, "onRectClick() event = " + touchPos);
        if (!selected) {
            // 未选中时，点击内部
            if (5 == touchPos && listener != null) {
                listener.onPinClicked(RectEditPin.this);
                return true;
            }
            return false;
        }

        switch (touchPos) {
            case 1: // 左上
                onLeftTopClick();
                LogUtil.d(this, "onRectClick() CLICK_LEFT_TOP");
                break;
            case 2: // 右上
                handled = canRotate();
                LogUtil.d(this, "onRectClick() CLICK_RIGHT_TOP");
                break;
            case 3: // 右下
                LogUtil.d(this, "onRectClick() CLICK_RIGHT_BOTTOM");
                break;
            case 4: // 左下
                resetState();
                LogUtil.d(this, "onRectClick() CLICK_LEFT_BOTTOM");
                break;
            default:
                handled = false;
        }
        return handled;
    }

    /**
     * 用于控制是否旋转
     */
    protected boolean canRotate() {
        // Default is false, so a tap on the right-top icon is not consumed unless a subclass
        // overrides this.
        return false;
    }


    /**
     * Maps the active corner to its drag action: 1 is the room-divide edit hook, 2 rotates, 3
     * resizes, 4 is ignored and 5 moves the whole shape. Offsets are the total from the touch-down
     * point.
     */
    protected boolean onRectTouch(int touchPoint, float offsetX, float offsetY) {
        boolean handled = true;
        switch (touchPoint) {
            case 1: // 左上
                handled = touchLeftTop(offsetX, offsetY);
                break;
            case 2: // 右上
                handled = touchRightTop(offsetX, offsetY);
                break;
            case 3: // 右下
                handled = touchRightBottom(offsetX, offsetY);
                break;
            case 4: // 左下
                handled = false;
                LogUtil.d(this, "onRectTouch() CLICK_LEFT_BOTTOM");
                break;
            // 点击内部
            case 5:
                moveAllPoints(offsetX, offsetY);
                break;
            default:
                handled = false;
        }
        return handled;
    }

    /**
     * With at least four vertices the resize follows the screen-rotated vertex 2; with fewer it
     * uses vertex 1.
     */
    protected boolean touchRightBottom(float x, float y) {
        if (pointCount >= 4) {
            this.dragEdge(x, y, this.touchDownPoints.get(this.getRotatedIndex(2)));
        } else {
            this.dragEdge(x, y, this.touchDownPoints.get(1));
        }
        LogUtil.d(this, "onRectTouch() CLICK_RIGHT_BOTTOM");
        return true;
    }

    protected boolean touchRightTop(float offsetX, float offsetY) {
        // 按屏幕方向选取右上角对应的顶点
        int index = 2;
        // For each of the four orientations this gives the same index as getRotatedIndex(1). Any
        // other value falls back to 2.
        switch (bitmapView.getOrientation()) {
            case 0:
                index = 1;
                break;
            case 90:
                index = 0;
                break;
            case 180:
                index = 3;
                break;
            default:
                break;
        }
        scalePointsAround(offsetX, offsetY, touchDownPoints.get(index));
        LogUtil.d(this, "onRectTouch() CLICK_RIGHT_TOP");
        return true;
    }

    /**
     * Turns a screen-corner index into a vertex index for the current view orientation. For
     * example, at 90 degrees, index 3 becomes (3 + 4 - 1) % 4 = 2, and at 270 degrees, index 0
     * becomes (0 + 4 - 3) % 4 = 1. Orientations other than 90, 180 and 270 leave the index
     * unchanged.
     */
    protected int getRotatedIndex(int index) {
        int rotateIndex = 0;
        int position = bitmapView.getOrientation();
        switch (position) {
            case 90:
                rotateIndex = 1;
                break;
            case 270:
                rotateIndex = 3;
                break;
            case 180:
                rotateIndex = 2;
            default:
                break;
        }
        return (index + 4 - rotateIndex) % 4;
    }

    protected int getOrientation() {
        return bitmapView.getOrientation();
    }

    protected void notifyListener() {
        if (listener != null) {
            listener.onEditPinChanged(RectEditPin.this);
        }
    }

    /**
     * 左上顶点拖动时的回调
     */
    protected void onEditTouch(float newPointX, float newPointY, PointF point) {

    }

    /**
     * 左上顶点点击事件
     */
    protected void onLeftTopClick() {
        notifyListener();
    }

    /**
     * 左上顶点移动
     */
    private boolean touchLeftTop(float offsetX, float offsetY) {
        LogUtil.d(this, "onRectTouch() CLICK_LEFT_TOP");
        // Only the room-divide edit type handles a left-top drag; for any other type the move is
        // reported as not handled.
        if (editType == EditType.room_divide) {
            onEditTouch(offsetX, offsetY, touchDownPoints.get(0));
            return true;
        }
        return false;
    }

    /**
     * Measures view-space pixels and multiplies by 0.05 divided by the scale level, the inverse of
     * the factor used for minWidth and maxWidth.
     */
    protected String formatDistance(PointF start, PointF end) {
        final float scale = (float) (0.05 / getScaleLevel());
        return formatLength(DrawUtils.distance(start, end) * scale, bitmapView.getContext());
    }

    /**
     * 获取绘制点集
     *
     * @return
     */
    public List<PointF> getSourcePoints() {
        return sourcePoints;
    }

    /**
     * Returns new PointF objects in robot coordinates, converted from the source points, so
     * callers can change them without touching this pin's state.
     */
    public List<PointF> copySourcePoints() {
        List<PointF> points = new LinkedList<>();
        PointF sp;
        for (int i = 0; i < pointCount; i++) {
            sp = new PointF();
            transform.sourceToRobot(sourcePoints.get(i), sp);
            points.add(sp);
        }

        return points;
    }


    /**
     * Metric values are rounded to one decimal: 2.35 becomes round(23.5) / 10 = 2.4. Feet are
     * truncated instead: 1 m gives (int) 32.8084 / 10 = 3.2.
     */
    public String formatLength(double length, Context context) {
        if (UnitsSettingsUtil.isAreaMUnits(context, UserBean.getUserBean())) {
            float metersUnit = Math.round(length * 10) / 10F;
            return String.valueOf(metersUnit);
        } else {
            // 米转英尺
            float ftUnit = (int) (length * 3.28084 * 10) / 10F;
            return String.valueOf(ftUnit);
        }

    }

    public List<PointF> getScalePoints() {
        // All-zero view points are treated as not yet computed and are rebuilt from robotPoints.
        if (isAllZero(scalePoints)) {
            setPoints(robotPoints, PointType.robot);
        }
        return scalePoints;
    }

    public boolean isAllZero(List<PointF> pointList) {
        for (PointF pointF : pointList) {
            if (pointF.x != 0 || pointF.y != 0) {
                return false;
            }
        }
        return true;
    }


    /**
     * Needs at least pointCount entries, and extra entries are ignored. The pin's transform is
     * centred on the plain average of the input points, in the input's own coordinate type.
     */
    public void setPoints(List<PointF> pointList, PointType pointType) {
        if (pointList == null || pointList.size() < pointCount) {
            throw new IllegalArgumentException("initRectPoint pointList error");
        }
        this.pointType = pointList;
        this.pointTypeMode = pointType;

        float transX = 0;
        float transY = 0;
        for (int i = 0; i < pointCount; i++) {
            // The input is often scalePoints itself (moveAllPoints, dragEdge), so x and y are read
            // into locals before transformPoints receives the output point objects.
            PointF pf = pointList.get(i);
            float robotX = pf.x;
            float robotY = pf.y;
            transformPoints(robotPoints.get(i), sourcePoints.get(i), scalePoints.get(i), pointType, robotX, robotY);
            transX += robotX;
            transY += robotY;
        }
        transX = transX / pointCount;
        transY = transY / pointCount;
        updateTransform(transX, transY, pointType);
        updateCornerPins();
    }

    /**
     * Uses vertices 0, 1 and 3 as left-top, right-top and left-bottom, so it assumes at least four
     * points.
     */
    protected void updateCornerPins() {
        layoutPins(scalePoints.get(0), scalePoints.get(1), scalePoints.get(3));
    }

    /**
     * 根据矩形的三个顶点计算四个角icon的位置
     */
    protected void layoutPins(PointF leftTop, PointF rightTop, PointF leftBottom) {
        // The centre is the midpoint of the right-top/left-bottom diagonal. Each corner is first
        // placed axis-aligned, cornerOffset outside the half extents, and then rotated around the
        // centre by the top-edge angle.
        PointF center = new PointF((rightTop.x + leftBottom.x) / 2, (rightTop.y + leftBottom.y) / 2);
        final float halfWidth = (float) (DrawUtils.distance(leftTop, rightTop) / 2D);
        final float halfHeight = (float) (DrawUtils.distance(leftTop, leftBottom) / 2D);

        final double lineAngle = DrawUtils.angle(rightTop, leftTop);

        tempPoint.set(center.x + halfWidth + cornerOffset, center.y + halfHeight + cornerOffset);
        DrawUtils.rotatePoint(center, tempPoint, lineAngle);
        cornerPoints.get(0).set(tempPoint);

        tempPoint.set(center.x + halfWidth + cornerOffset, center.y - halfHeight - cornerOffset);
        DrawUtils.rotatePoint(center, tempPoint, lineAngle);
        cornerPoints.get(3).set(tempPoint);

        tempPoint.set(center.x - halfWidth - cornerOffset, center.y + halfHeight + cornerOffset);
        DrawUtils.rotatePoint(center, tempPoint, lineAngle);
        cornerPoints.get(1).set(tempPoint);

        tempPoint.set(center.x - halfWidth - cornerOffset, center.y - halfHeight - cornerOffset);
        DrawUtils.rotatePoint(center, tempPoint, lineAngle);
        cornerPoints.get(2).set(tempPoint);

        if (cornerPoints.size() > 0) {
            // Gives each icon the corner that appears at its screen position for the current
            // orientation, so an icon keeps its place on screen when the view is rotated. Any
            // other orientation leaves the icons where they were.
            switch (getOrientation()) {
                case 0:
                    leftTopPin.updateTransform(cornerPoints.get(0).x, cornerPoints.get(0).y, PointType.scale_view);
                    rightTopPin.updateTransform(cornerPoints.get(1).x, cornerPoints.get(1).y, PointType.scale_view);
                    rightBottomPin.updateTransform(cornerPoints.get(2).x, cornerPoints.get(2).y, PointType.scale_view);
                    leftBottomPin.updateTransform(cornerPoints.get(3).x, cornerPoints.get(3).y, PointType.scale_view);
                    break;
                case 90:
                    leftTopPin.updateTransform(cornerPoints.get(3).x, cornerPoints.get(3).y, PointType.scale_view);
                    rightTopPin.updateTransform(cornerPoints.get(0).x, cornerPoints.get(0).y, PointType.scale_view);
                    rightBottomPin.updateTransform(cornerPoints.get(1).x, cornerPoints.get(1).y, PointType.scale_view);
                    leftBottomPin.updateTransform(cornerPoints.get(2).x, cornerPoints.get(2).y, PointType.scale_view);
                    break;
                case 180:
                    leftTopPin.updateTransform(cornerPoints.get(2).x, cornerPoints.get(2).y, PointType.scale_view);
                    rightTopPin.updateTransform(cornerPoints.get(3).x, cornerPoints.get(3).y, PointType.scale_view);
                    rightBottomPin.updateTransform(cornerPoints.get(0).x, cornerPoints.get(0).y, PointType.scale_view);
                    leftBottomPin.updateTransform(cornerPoints.get(1).x, cornerPoints.get(1).y, PointType.scale_view);
                    break;
                case 270:
                    leftTopPin.updateTransform(cornerPoints.get(1).x, cornerPoints.get(1).y, PointType.scale_view);
                    rightTopPin.updateTransform(cornerPoints.get(2).x, cornerPoints.get(2).y, PointType.scale_view);
                    rightBottomPin.updateTransform(cornerPoints.get(3).x, cornerPoints.get(3).y, PointType.scale_view);
                    leftBottomPin.updateTransform(cornerPoints.get(0).x, cornerPoints.get(0).y, PointType.scale_view);
                    break;
            }
        }
    }

    /**
     * Fills offsetPoints with the corners pulled in by half the line width; for example, lineWidth
     * 5 gives an inset of 5 / 2 = 2 in integer division.
     */
    protected void buildOffsetPoints(PointF leftTop, PointF rightTop, PointF leftBottom) {
        fillOffsetPoints(leftTop, rightTop, leftBottom, halfStrokeWidth, offsetPoints);
    }


    /**
     * 得到矩形偏移描边一半的顶点坐标
     *
     * @param leftTop     左上顶点
     * @param rightTop    右上顶点
     * @param leftBottom  左下顶点
     * @param strokeLen   顶点连线偏移描边长度
     * @param offsetLines 偏移后顶点在坐标
     */
    protected void fillOffsetPoints(PointF leftTop, PointF rightTop, PointF leftBottom, int strokeLen, LinkedList<PointF> offsetLines) {
        // The list is cleared and refilled with four new points on every call, so its size is
        // always four afterwards.
        offsetLines.clear();
        for (int i = 0; i < 4; i++) {
            offsetLines.add(new PointF());
        }
        PointF point = new PointF();
        PointF center = new PointF((rightTop.x + leftBottom.x) / 2, (rightTop.y + leftBottom.y) / 2);
        final float halfWidth = (float) (DrawUtils.distance(leftTop, rightTop) / 2D);
        final float halfHeight = (float) (DrawUtils.distance(leftTop, leftBottom) / 2D);
        final double lineAngle = DrawUtils.angle(rightTop, leftTop);
        //先偏移再旋转
        point.set(center.x + halfWidth - strokeLen, center.y + halfHeight - strokeLen);
        DrawUtils.rotatePoint(center, point, lineAngle);
        offsetLines.get(0).set(new PointF(point.x, point.y));

        point.set(center.x + halfWidth - strokeLen, center.y - halfHeight + strokeLen);
        DrawUtils.rotatePoint(center, point, lineAngle);
        offsetLines.get(3).set(new PointF(point.x, point.y));

        point.set(center.x - halfWidth + strokeLen, center.y + halfHeight - strokeLen);
        DrawUtils.rotatePoint(center, point, lineAngle);
        offsetLines.get(1).set(new PointF(point.x, point.y));

        point.set(center.x - halfWidth + strokeLen, center.y - halfHeight + strokeLen);
        DrawUtils.rotatePoint(center, point, lineAngle);
        offsetLines.get(2).set(new PointF(point.x, point.y));
    }

    @Override
    protected void updatePosition() {
        // After the base class updates, each view point is recomputed from its source point, which
        // keeps the shape in place when the view pans or zooms.
        super.updatePosition();
        for (int i = 0; i < pointCount; i++) {
            transform.sourceToView(sourcePoints.get(i), scalePoints.get(i));
        }
    }

    /**
     * Resizes by dragging vertexPoint2 with vertex 0 held fixed. The snapshot is rotated around
     * vertex 0 by π/2 minus the angle of the edge from 0 to 3, which makes its edges axis-aligned.
     * The dragged corner is clamped there and the change is spread to vertices 1 and 3. Every
     * point is then rotated back.
     */
    protected void dragEdge(float offsetX, float offsetY, PointF vertexPoint2) {

        // 先将原始顶点全部放到xy轴方向,原坐标系。
        // 顶点0为参考顶点，计算旋转角度
        // 旋转角度为 π/2 - angle(0,3)
        PointF vertexPoint0 = touchDownPoints.get(getRotatedIndex(0));
        double deegAngle = (Math.PI / 2 - DrawUtils.angle(vertexPoint0, touchDownPoints.get(getRotatedIndex(3))));
        tempPoint.set(vertexPoint2);
        DrawUtils.rotatePoint(vertexPoint0, tempPoint, deegAngle);
        float x0 = tempPoint.x;
        float y0 = tempPoint.y;

        tempPoint.set(vertexPoint2.x + offsetX, vertexPoint2.y + offsetY);
        DrawUtils.rotatePoint(vertexPoint0, tempPoint, deegAngle);
        //点2最小最大范围限制
        //偏移后最值，限定顶点2的坐标值
        float minSize = minWidth * bitmapView.getScale();
        float maxSize = maxWidth * bitmapView.getScale();
        if (tempPoint.x - vertexPoint0.x < minSize) {
            tempPoint.x = vertexPoint0.x + minSize;
        } else if (tempPoint.x - vertexPoint0.x > maxSize) {
            tempPoint.x = vertexPoint0.x + maxSize;
        }

        if (tempPoint.y - vertexPoint0.y < minSize) {
            tempPoint.y = vertexPoint0.y + minSize;
        } else if (tempPoint.y - vertexPoint0.y > maxSize) {
            tempPoint.y = vertexPoint0.y + maxSize;
        }

        // Change of the clamped corner from its unclamped start, in the aligned frame. Vertex 1
        // takes only the x part and vertex 3 only the y part, so the shape stays a rectangle.
        double changeX = tempPoint.x - x0;
        double changeY = tempPoint.y - y0;

        DrawUtils.rotatePoint(vertexPoint0, tempPoint, -deegAngle);
        scalePoints.get(getRotatedIndex(2)).set(tempPoint);

        tempPoint.set(touchDownPoints.get(getRotatedIndex(1)));
        DrawUtils.rotatePoint(vertexPoint0, tempPoint, deegAngle);
        tempPoint.x += changeX;
        DrawUtils.rotatePoint(vertexPoint0, tempPoint, -deegAngle);
        scalePoints.get(getRotatedIndex(1)).set(tempPoint);

        tempPoint.set(touchDownPoints.get(getRotatedIndex(3)));
        DrawUtils.rotatePoint(vertexPoint0, tempPoint, deegAngle);
        tempPoint.y += changeY;
        DrawUtils.rotatePoint(vertexPoint0, tempPoint, -deegAngle);
        scalePoints.get(getRotatedIndex(3)).set(tempPoint);

        this.setPoints(this.scalePoints, PointType.scale_view);
    }

    @Override
    public boolean hitTest(float canvasX, float canvasY) {
        // Code 6 (a miss) is never passed to onRectClick.
        final int touchPos = getTouchPosition(canvasX, canvasY);
        if (touchPos != 6) {
            return onRectClick(touchPos);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        boolean handled = false;
        // Unselected pins ignore raw touch events; they react only through hitTest.
        if (!selected) {
            return false;
        }
        switch (event.getAction()) {
            // Any action other than DOWN or MOVE, such as UP or CANCEL, ends the gesture. It is
            // reported as handled only if a gesture was actually running.
            default:
                onTouchCancel();
                if (6 != pointPosition) {
                    pointPosition = 6;
                    touchDownPoint.set(Float.MIN_VALUE, Float.MIN_VALUE);
                    lastTouchPoint.set(Float.MIN_VALUE, Float.MIN_VALUE);
                    handled = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (6 != pointPosition) {
                    lastTouchPoint.set(event.getX(), event.getY());
                    // The offset is measured from the touch-down point, matching the snapshot that
                    // onRectTouch rebuilds from.
                    handled = onRectTouch(pointPosition, lastTouchPoint.x - touchDownPoint.x, lastTouchPoint.y - touchDownPoint.y);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                //判断是否落在图形内
                final int touchPos = getTouchPosition(event.getX(), event.getY());
                pointPosition = touchPos;
                if (6 != touchPos) {
                    this.touchDownPoint.set(event.getX(), event.getY());
                    this.lastTouchPoint.set(this.touchDownPoint);
                    pointPosition = touchPos;

                    for (int i = 0; i < this.pointCount; i++) {
                        this.touchDownPoints.get(i).set(this.scalePoints.get(i));
                    }

                    // The rotation pivot is captured here, so it stays fixed while the shape
                    // rotates.
                    this.origin.set(this.drawPoint);
                }
                break;
        }
        return handled;
    }

    public void onTouchCancel() {

    }

    /**
     * Deselects the pin and requests a redraw so the border and the icons disappear.
     */
    protected void resetState() {
        setSelected(false);
        bitmapView.invalidate();
    }

    /**
     * Must return at least four icons in left-top, right-top, right-bottom, left-bottom order,
     * unless pinResIds replaces them.
     */
    protected abstract IconPin[] createPins();

    protected String buildUnitFormat(Resources resources) {
        String unit = resources.getString(UnitsSettingsUtil.isAreaMUnits(bitmapView.getContext(), UserBean.getUserBean()) ? R.string.common_m : R.string.common_ft);
        // For a unit string U this gives "%1$sU*%2$sU", filled by drawLabel with the two side
        // lengths.
        unitFormat = "%1$s" + unit + "*%2$s" + unit;
        return unitFormat;
    }
}
