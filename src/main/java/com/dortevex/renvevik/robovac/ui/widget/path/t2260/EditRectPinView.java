/*
 * Holds one editable rectangular zone on the map: a cleaning zone, a no-go zone or a no-mop zone.
 * It is drawn as a translucent fill with an opaque outline and edit icons. The three static
 * factories fill a Builder with colours, widths, icons, edit type and flag. The private
 * constructor seeds the corners from a ZoneDataBean and turns the metre side limits into map
 * units. Corners live in two index-aligned lists from the base class: mDesList in view pixels and
 * mTempList in source map coordinates, which updatePointF refreshes from the former. On each
 * refreshData the corners are reordered once so the leftmost comes first, then the current drag is
 * applied as a move, resize or rotation, and the icons are repositioned.
 */
package com.dortevex.renvevik.robovac.ui.widget.path.t2260;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.DrawableRes;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawUtils;
import com.dortevex.renvevik.robovac.ui.widget.path.base.EditPinDrawable;
import com.dortevex.renvevik.robovac.ui.widget.path.base.EditStatus;
import com.dortevex.renvevik.robovac.ui.widget.path.base.PinDrawable;
import com.dortevex.lib_tuya.controller.mopping.ZoneDataBean;

import java.util.List;

public class EditRectPinView extends EditPinDrawable implements PinDrawable {

    /**
     * Kind tags returned by getFlag; builder() checks FLAG_CLEAN_ZONE to drop the edit icon.
     */
    public static final int FLAG_CLEAN_ZONE = 101;
    public static final int FLAG_FORBID_ZONE = 102;
    public static final int FLAG_FORBID_MOP = 103;
    /**
     * Used as the upper side limit for every edit type, not only no-go zones.
     */
    private static final float RECT_MAX_LENGTH_ZONE = 10f;   // 禁区的最大边长, m
    /**
     * Despite its comment, this minimum is taken for every edit type other than 3, which among the
     * factories means clean zones; it equals the type-3 value, so both branches yield 0.5 m.
     */
    private static final float RECT_MIN_LENGTH_ZONE = 0.5f;  // 禁区的最小边长, m
    private static final float RECT_MIN_LENGTH_FORBID = 0.5f;  // 不扫区域最小边长，m

    /**
     * Corner indices wrap modulo this count, so (i + 1) % 4 is the next corner around the
     * rectangle.
     */
    private static final int POINT_COUNT = 4;

    private Path mPath = new Path();
    private Paint mPaint = new Paint();
    /**
     * Starts true so the first refreshData puts the leftmost corner at index 0; initPointF clears
     * it and setNeedUpdatePoint re-arms it.
     */
    private boolean mNeedUpdatePoint = true;
    private int mRectColor = Color.RED;
    private int mFlag = FLAG_CLEAN_ZONE;
    private float mRectWidth = 2f;
    /**
     * Scratch points reused by the gesture handlers and the text methods, so they hold nothing
     * meaningful between calls.
     */
    private PointF mTargetPointF = new PointF();
    private PointF mTempPointF = new PointF();

    public boolean isCustomer;

    //最小长度，单位px, 随地图比例尺变化
    private final float mMinLengthUnit;
    // 最大长度，单位px,
    private final float mMaxLengthUnit;
    /**
     * Copy of the builder's edit type: the factories give 3 to no-go and no-mop zones and 2 to
     * clean zones.
     */
    private int editType;

    /**
     * Red no-go zone with edit type 3; the edit icon is set only when the map view reports forbid
     * zones as editable, otherwise resource id 0 is passed.
     */
    public static EditRectPinView createForbidZone(DrawMapImageView drawMapImageView, ZoneDataBean zoneDataBean){
        Resources res = Utils.getContext().getResources();

        Builder builder = new EditRectPinView.Builder();
        builder.setRectColor(Color.parseColor("#FF5454"))
                .setRectWidth(res.getDimension(R.dimen.robovac_zone_stroke_width))
                .setEditRectColor(Color.parseColor("#77FFFFFF"))
                .setEditRectWidth(res.getDimension(R.dimen.robovac_zone_stroke_width)/2)
                .setEditType(3)
                .setFlag(FLAG_FORBID_ZONE)
                .setDrawMapImageView(drawMapImageView)
                .setEditIconRes(drawMapImageView.isForbidZoneEditable()? R.drawable.ic_edit : 0)
                .setRotateIconRes(R.drawable.ic_rotate)
                .setCloseIconRes(R.drawable.ic_close)
                .setZoomIconRes(R.drawable.ic_room);

        return builder.builder(res, zoneDataBean);
    }

    /**
     * Same shape as createForbidZone but amber, with the yellow icon variants and FLAG_FORBID_MOP.
     */
    public static EditRectPinView createForbidMop(DrawMapImageView drawMapImageView, ZoneDataBean zoneDataBean){
        Resources res = Utils.getContext().getResources();

        Builder builder = new EditRectPinView.Builder();
        builder.setRectColor(Color.parseColor("#F7B500"))
                .setRectWidth(res.getDimension(R.dimen.robovac_zone_stroke_width))
                .setEditRectColor(Color.parseColor("#77FFFFFF"))
                .setEditRectWidth(res.getDimension(R.dimen.robovac_zone_stroke_width)/2)
                .setEditType(3)
                .setFlag(FLAG_FORBID_MOP)
                .setDrawMapImageView(drawMapImageView)
                .setRotateIconRes(R.drawable.ic_rotate_yellow)
                .setCloseIconRes(R.drawable.ic_close_yellow)
                .setEditIconRes(drawMapImageView.isForbidZoneEditable()? R.drawable.ic_edit_yellow : 0)
                .setZoomIconRes(R.drawable.ic_room_yellow);

        return builder.builder(res, zoneDataBean);
    }

    /**
     * Grey clean zone with edit type 2 and rotate id 0; no edit icon is set here, and builder()
     * forces it to 0 for FLAG_CLEAN_ZONE anyway.
     */
    public static EditRectPinView createCleanZone(DrawMapImageView drawMapImageView, ZoneDataBean zoneDataBean){
        Resources res = Utils.getContext().getResources();

        Builder builder = new EditRectPinView.Builder();
        builder.setRectColor(Color.parseColor("#DBDBDB"))
                .setRectWidth(res.getDimension(R.dimen.robovac_zone_stroke_width))
                .setEditRectColor(Color.parseColor("#77FFFFFF"))
                .setEditRectWidth(res.getDimension(R.dimen.robovac_zone_stroke_width)/2)
                .setEditType(2)
                .setFlag(FLAG_CLEAN_ZONE)
                .setDrawMapImageView(drawMapImageView)
                .setRotateIconRes(0)
                .setCloseIconRes(R.drawable.img_dangercolor_cancel)
                .setZoomIconRes(R.drawable.img_brandcolor_zoom);

        return builder.builder(res, zoneDataBean);
    }

    private EditRectPinView(EditRectPinView.Builder builder, Resources res, ZoneDataBean zoneDataBean) {
        // The base class gets the map view, edit type, edit outline style and the four icon ids;
        // the zone's own colour and stroke width are kept here for drawPin.
        super(res, builder.drawMapImageView, builder.editType, builder.editRectColor, builder.editRectWidth, builder.rotateIconResId, builder.closeIconResId, builder.zoomIconResId, builder.editIconResId);

        mRectColor = builder.rectColor;
        mRectWidth = builder.rectWidth;
        this.editType = builder.editType;
        mFlag = builder.flag;

        // Corners are seeded from the zone's stored points before the length limits below, which
        // read the map view's map data, so that view must already hold it.
        updateScrPoint(zoneDataBean.getPointFs());
        setEditName(zoneDataBean.getZoneName());

        mPaint.setAntiAlias(true);
        // Converts metres to map units as metres × scale / 0.05: at scale 1 the 0.5 m minimum is
        // 10 units and the 10 m maximum is 200. Both are fixed at construction; handlerZoom
        // multiplies them by the view's current zoom.
        mMinLengthUnit = (builder.editType == 3) ? RECT_MIN_LENGTH_FORBID * mDrawMapImageView.getMapData().scale / 0.05f : RECT_MIN_LENGTH_ZONE * mDrawMapImageView.getMapData().scale / 0.05f;
        mMaxLengthUnit = RECT_MAX_LENGTH_ZONE * mDrawMapImageView.getMapData().scale / 0.05f;
    }

    /**
     * Re-lays out the rectangle: stored map points become pixels, corners are reordered once, then
     * the drag is applied by mEditStatus (center moves, rightBottom resizes, leftTop rotates); any
     * other status only repositions the icons at corners 0, 1 and 3.
     */
    @Override
    public void refreshData(DrawMapImageView drawMapImageView) {
        LogUtil.d(this, "refreshData() mEditStatus = " + mEditStatus);
        mDrawMapImageView = drawMapImageView;
        transformMapPointToPixel(drawMapImageView);

        // Must run after the pixel transform and before the handlers, which assume the leftmost
        // corner sits at index 0.
        initPointF();

        switch (mEditStatus) {
            case center:
                handlerMove();
                break;
            case rightBottom:
                handlerZoom();
                break;
            case leftTop:
                handlerRotate();
                break;
        }
        updateIconPinDraw(mDesList.get(0), mDesList.get(1), mDesList.get(3));      // 0->rotate, 1->close, 3->zoom
    }

    /**
     * 找出最左（x相近时取最上）的点作为旋转点
     */
    private int findRotatePoint() {
        int rotatePosition = 0;
        PointF rotatePoint = mDesList.get(0);
        for (int i = 1; i < POINT_COUNT; i++) {
            PointF point = mDesList.get(i);
            // Parsed as strictly-left OR (x within 0.1 px AND higher). From (10,5), a point at
            // (10.05,2) wins by the tie rule; from (10.05,5), a point at (10,8) wins because it is
            // strictly left, even though lower.
            if (rotatePoint.x > point.x || Math.abs(rotatePoint.x - point.x) < 0.1f && rotatePoint.y > point.y) {
                rotatePosition = i;
                rotatePoint = point;
            }
        }
        return rotatePosition;
    }

    /**
     * 处理相互位置关系
     */
    private void initPointF() {
        // Rotates both lists by the same amount so the leftmost corner is first and the cyclic
        // order is kept: rotatePosition 2 turns A,B,C,D into C,D,A,B. Doing the same to mTempList
        // keeps index i the same corner in both lists, which isEqualRect and updatePointF rely on.
        if (mNeedUpdatePoint) {
            mNeedUpdatePoint = false;
            int rotatePosition = findRotatePoint();
            if (rotatePosition >= 0 && rotatePosition < POINT_COUNT) {
                PointF rotatePoint = mDesList.get(rotatePosition);
                PointF closePoint = mDesList.get((rotatePosition + 1) % POINT_COUNT);
                PointF zoomPoint = mDesList.get((rotatePosition + 2) % POINT_COUNT);
                PointF editPoint = mDesList.get((rotatePosition + 3) % POINT_COUNT);
                // Cleared and refilled with the same PointF objects, so only their order changes.
                mDesList.clear();
                mDesList.add(rotatePoint);
                mDesList.add(closePoint);
                mDesList.add(zoomPoint);
                mDesList.add(editPoint);

                PointF rotateTemp = mTempList.get(rotatePosition);
                PointF closeTemp = mTempList.get((rotatePosition + 1) % POINT_COUNT);
                PointF zoomTemp = mTempList.get((rotatePosition + 2) % POINT_COUNT);
                PointF editTemp = mTempList.get((rotatePosition + 3) % POINT_COUNT);

                mTempList.clear();
                mTempList.add(rotateTemp);
                mTempList.add(closeTemp);
                mTempList.add(zoomTemp);
                mTempList.add(editTemp);
            }
        }

    }

    /**
     * Shifts all four corners by the current drag offset; side lengths and angle stay as they are,
     * and nothing bounds the move here.
     */
    private void handlerMove() {
        float offsetX = this.getOffsetX();
        float offsetY = this.getOffsetY();
        mDesList.get(0).x += offsetX;
        mDesList.get(0).y += offsetY;
        mDesList.get(1).x += offsetX;
        mDesList.get(1).y += offsetY;
        mDesList.get(2).x += offsetX;
        mDesList.get(2).y += offsetY;
        mDesList.get(3).x += offsetX;
        mDesList.get(3).y += offsetY;
    }


    /**
     * 操作矩形旋转
     * 旋转采用矩形的最左最底点作为基准点
     * 只采用矩形腰长作为参考值，故可以固定住矩形的面积
     */
    private void handlerRotate() {
        //点击时的位置
        mTargetPointF.set(mDesList.get(0).x + getOffsetX(), mDesList.get(0).y + getOffsetY());
        //图片中心点,作为旋转中心点
        float halfWidth = (float) (DrawUtils.getDisToPoint(mDesList.get(0), mDesList.get(1)) / 2);
        // Side lengths come from edges 0–1 and 0–3 and are reused unchanged, so rotating never
        // resizes the rectangle.
        float halfHeight = (float) (DrawUtils.getDisToPoint(mDesList.get(0), mDesList.get(3)) / 2);
        // Despite the name, this is the centre from the base class and the pivot for all four
        // corners.
        PointF bottomPoint = getCenterPointF();
        //旋转当前的基准点
        mTempPointF.set(bottomPoint.x - halfWidth, bottomPoint.y - halfHeight);
        // 当前的旋转角度, 根据增量解出此解
        double rotation = DrawUtils.getPIRotate(mTargetPointF, bottomPoint) - DrawUtils.getPIRotate(mTempPointF, bottomPoint);

        //旋转当前点位
        // left top
        mTempPointF.set(bottomPoint.x - halfWidth, bottomPoint.y - halfHeight);
        // Each corner is rebuilt from the unrotated upright rectangle and turned by the absolute
        // angle between the dragged point and the upright corner 0 about the centre, so the result
        // depends only on the drag position, not on earlier frames. Dragging to exactly the
        // upright corner 0 gives angle 0 and an upright rectangle.
        DrawUtils.rotatePoint(bottomPoint, mTempPointF, rotation);
        mDesList.get(0).set(mTempPointF);
        // right top
        mTempPointF.set(bottomPoint.x + halfWidth, bottomPoint.y - halfHeight);
        DrawUtils.rotatePoint(bottomPoint, mTempPointF, rotation);
        mDesList.get(1).set(mTempPointF);
        // right bottom
        mTempPointF.set(bottomPoint.x + halfWidth, bottomPoint.y + halfHeight);
        DrawUtils.rotatePoint(bottomPoint, mTempPointF, rotation);
        mDesList.get(2).set(mTempPointF);
        // left bottom
        mTempPointF.set(bottomPoint.x - halfWidth, bottomPoint.y + halfHeight);
        DrawUtils.rotatePoint(bottomPoint, mTempPointF, rotation);
        mDesList.get(3).set(mTempPointF);
    }

    /**
     * 操作矩形放大缩小
     * 近似直接将底边延长；
     */
    private void handlerZoom() {
        // Corner 0 is the fixed anchor; corner 2 is the dragged handle.
        PointF topPoint = mDesList.get(0);
        mTargetPointF.set(mDesList.get(2).x + getOffsetX(), mDesList.get(2).y + getOffsetY());

        // 旋转角度
        double rotation = Math.PI / 2 - DrawUtils.getPIRotate(topPoint, mDesList.get(3));

        // Rotating by π/2 minus the angle of edge 0→3 turns the rectangle about corner 0 into the
        // frame where the code treats edge 0→1 as x and edge 0→3 as y; the old and the dragged
        // corner 2 are both taken into that frame.
        mTempPointF.set(mDesList.get(2));
        DrawUtils.rotatePoint(topPoint, mTempPointF, rotation);
        float oldX = mTempPointF.x;
        float oldY = mTempPointF.y;

        mTempPointF.set(mTargetPointF);
        DrawUtils.rotatePoint(topPoint, mTempPointF, rotation);

        // Limits follow the view zoom, e.g. 10 units at zoom 2 give 20 px.
        float minLength = mMinLengthUnit * mDrawMapImageView.getScale();
        float maxLength = mMaxLengthUnit * mDrawMapImageView.getScale();
        // Each side is clamped on its own, measured from corner 0 in the aligned frame. A drag
        // past corner 0 gives a side under the minimum, so it is pinned and the rectangle cannot
        // fold over: with minLength 20, a target 5 px from corner 0 is moved to 20.
        if (mTempPointF.x - topPoint.x < minLength) {
            mTempPointF.x = topPoint.x + minLength;
        } else if (mTempPointF.x - topPoint.x > maxLength) {
            mTempPointF.x = topPoint.x + maxLength;
        }

        if (mTempPointF.y - topPoint.y < minLength) {
            mTempPointF.y = topPoint.y + minLength;
        } else if (mTempPointF.y - topPoint.y > maxLength) {
            mTempPointF.y = topPoint.y + maxLength;
        }

        //旋转回退
        double xOffset = mTempPointF.x - oldX;
        // Movement of the dragged corner along each aligned axis; the x shift is applied to corner
        // 1 and the y shift to corner 3, which keeps the right angles.
        double yOffset = mTempPointF.y - oldY;

        // 旋转回右下角
        DrawUtils.rotatePoint(topPoint, mTempPointF, -rotation);
        // Corner 2 is written back only after both shifts were taken, since mTempPointF is reused
        // for corners 1 and 3.
        mDesList.get(2).set(mTempPointF);

        //右上角
        mTempPointF.set(mDesList.get(1));
        DrawUtils.rotatePoint(topPoint, mTempPointF, rotation);
        // 同过正向映射，能得到/dx/dy方向的新向量
        mTempPointF.x += xOffset;
        // Corner 1 moves only along the aligned x axis, then is turned back into view space.
        DrawUtils.rotatePoint(topPoint, mTempPointF, -rotation);
        mDesList.get(1).set(mTempPointF);

        //左下角
        mTempPointF.set(mDesList.get(3));
        DrawUtils.rotatePoint(topPoint, mTempPointF, rotation);
        // 同过正向映射，能得到/dx/dy方向的新向量
        mTempPointF.y += yOffset;
        // Corner 3 moves only along the aligned y axis before being turned back.
        DrawUtils.rotatePoint(topPoint, mTempPointF, -rotation);
        mDesList.get(3).set(mTempPointF);
    }

    /**
     * Paints a fill at alpha 0x27, then an opaque outline with the same path, then the base
     * class's edit decorations on top. When corners 0 and 2 coincide within DrawUtils' tolerance,
     * a single point is drawn instead.
     */
    @Override
    public void drawPin(Canvas canvas) {
        mPaint.setColor(mRectColor);
        mPaint.setStrokeWidth(mRectWidth);
        if (DrawUtils.isDoubleEquals(mDesList.get(2).x, mDesList.get(0).x)
                && DrawUtils.isDoubleEquals(mDesList.get(2).y, mDesList.get(0).y)) {
            //若对角线的点为一点，则画个点
            canvas.drawPoint(mDesList.get(2).x, mDesList.get(2).y, mPaint);
        } else {
            mPath.reset();
            mPath.moveTo(mDesList.get(0).x, mDesList.get(0).y);
            mPath.lineTo(mDesList.get(1).x, mDesList.get(1).y);
            mPath.lineTo(mDesList.get(2).x, mDesList.get(2).y);
            mPath.lineTo(mDesList.get(3).x, mDesList.get(3).y);
            mPath.lineTo(mDesList.get(0).x, mDesList.get(0).y);
            // Going on to corner 1 after returning to corner 0 makes corner 0 an inner vertex of
            // the stroke, so it gets a join like the other corners instead of two line ends.
            mPath.lineTo(mDesList.get(1).x, mDesList.get(1).y);

            // Alpha is set after setColor because setColor replaces it with the colour's own
            // alpha.
            mPaint.setAlpha(0x27);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(mPath, mPaint);
            mPaint.setAlpha(0xFF);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(mPath, mPaint);
        }
        drawEditPin(canvas);
    }

    /**
     * Scratch targets for the source-coordinate conversions in the text methods.
     */
    private PointF mTempPointF1 = new PointF();
    private PointF mTempPointF2 = new PointF();

    @Override
    public void drawNameText(Canvas canvas, Paint paint) {
        // 上面，注意X轴是右下为正向
        PointF topPoint = mDesList.get(1);
        PointF leftPoint = mDesList.get(0);

        //获得矩形的边长
        if (mDrawMapImageView != null) {
            mDrawMapImageView.viewToSourceCoordWithRotate(mDesList.get(1), mTempPointF);
            mDrawMapImageView.viewToSourceCoordWithRotate(leftPoint, mTempPointF1);
            mDrawMapImageView.viewToSourceCoordWithRotate(topPoint, mTempPointF2);
        }

        // Name sits at x = mean of corners 0 and 1, y = mean of corners 1 and 2; for an upright
        // rectangle (0,0),(100,0),(100,50),(0,50) that is (50,25), its centre.
        float y = (mDesList.get(1).y + mDesList.get(2).y) / 2;
        float x = (topPoint.x + leftPoint.x) / 2;
        canvas.drawText(getEditName(), x, y, paint);
    }

    /**
     * 绘制矩形边长
     */
    @Override
    protected void drawEditText(Canvas canvas, Paint paint) {
        // 下面，注意X轴是右下为正向
        PointF leftPoint = mDesList.get(3);

        PointF rightPoint = mDesList.get(2);

        //获得矩形的边长
        if (mDrawMapImageView != null) {
            // Converted to source map coordinates so the label shows map lengths, not pixels:
            // mTempPointF is corner 1, mTempPointF1 corner 2, mTempPointF2 corner 3.
            mDrawMapImageView.viewToSourceCoordWithRotate(mDesList.get(1), mTempPointF);
            mDrawMapImageView.viewToSourceCoordWithRotate(rightPoint, mTempPointF1);
            mDrawMapImageView.viewToSourceCoordWithRotate(leftPoint, mTempPointF2);
        }

        // The label follows edge 3→2; getArc's angle is turned into degrees for Canvas.rotate.
        double rotation = getArc(leftPoint, rightPoint);
        float degree = (float) (180 * rotation / Math.PI);
        // Despite the names, startXY is the y and startYX the x of the anchor: the midpoint of
        // edge 3→2 pushed getEditTextOffsetY across the edge. With rotation 0 and offset 20 it
        // sits 20 px below the midpoint; with rotation π/2, 20 px to the left.
        float startXY = (float) ((leftPoint.y + rightPoint.y )/ 2 + getEditTextOffsetY() * Math.cos(rotation));
        float startYX = (float) (( leftPoint.x + rightPoint.x )/ 2 - getEditTextOffsetY() * Math.sin(rotation));

        // Rotating about the anchor keeps the text on it; the matching rotate back after drawText
        // leaves later drawing on this canvas unrotated.
        canvas.rotate(degree, startYX, startXY);

        // 对应修改文字
        String textStr = String.format(mUnits, getRealLength(mTempPointF1, mTempPointF2), getRealLength(mTempPointF, mTempPointF1));
        canvas.drawText(textStr, startYX,
                startXY, paint);

        canvas.rotate(-degree, startYX, startXY);
    }

    public int getFlag() {
        return mFlag;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter the drawn rectangle.
     */
    protected List<PointF> getDesList() {
        return mDesList;
    }

    /**
     * 处理是否覆盖选择
     */
    @Override
    protected boolean isCover(float rudius, PointF... pointFs) {
        // Null or fewer than two points never match. The centroid of the given points must lie
        // within rudius of this zone's source centroid on each axis, and the given first edge must
        // be within rudius of edge 0→1 in length. With rudius 5, a centroid offset of (3,2) and
        // edges of 100 and 103, it matches.
        if (pointFs != null && pointFs.length >= 2) {
            List<PointF> srcList = getSrcPoint();

            float ex = 0f, ey = 0f;
            for (PointF p : pointFs) {
                ex += p.x;
                ey += p.y;
            }
            ex /= pointFs.length;
            ey /= pointFs.length;

            float sx = 0f, sy = 0f;
            sx += srcList.get(0).x + srcList.get(1).x + srcList.get(2).x + srcList.get(3).x;
            sy += srcList.get(0).y + srcList.get(1).y + srcList.get(2).y + srcList.get(3).y;
            sx /= 4;
            sy /= 4;

            //若范围超过阀值
            if (Math.abs(ex - sx) > rudius || Math.abs(ey - sy) > rudius) {
                return false;
            }
            return Math.abs(DrawUtils.getDisToPoint(pointFs[0], pointFs[1]) - DrawUtils.getDisToPoint(srcList.get(0), srcList.get(1))) < rudius;
        } else {
            return false;
        }
    }

    /**
     * 判断两个矩形是否相等
     */
    @Override
    public boolean isEqualRect(PointF... pointFs) {
        // Needs exactly four points. Coordinate sums are compared, which amounts to comparing
        // centroids; then the stored source corner equal to pointFs[0] is found (the last one if
        // several are) and the rest must follow it in the same cyclic order, so stored A,B,C,D
        // matches C,D,A,B but not A,D,C,B.
        if (pointFs == null || pointFs.length != POINT_COUNT) {
            return false;
        }

        PointF firstEqualPoint = pointFs[0];
        float ex = 0, ey = 0, sx = 0, sy = 0;
        int point = -1;
        for (int i = 0; i < POINT_COUNT; i++) {
            PointF temp = pointFs[i];
            ex += temp.x;
            ey += temp.y;

            PointF srcPoint = mTempList.get(i);
            sx += srcPoint.x;
            sy += srcPoint.y;
            if (DrawUtils.isDoubleEquals(firstEqualPoint.x, srcPoint.x) && DrawUtils.isDoubleEquals(firstEqualPoint.y, srcPoint.y)) {
                point = i;
            }
        }
        if (!DrawUtils.isDoubleEquals(sx, ex) || !DrawUtils.isDoubleEquals(sy, ey) || point < 0) {
            return false;
        }

        //获取顺时针的顺序点
        return DrawUtils.isDoubleEquals(pointFs[1].x, mTempList.get((point + 1) % POINT_COUNT).x)
                && DrawUtils.isDoubleEquals(pointFs[1].y, mTempList.get((point + 1) % POINT_COUNT).y)
                && DrawUtils.isDoubleEquals(pointFs[2].x, mTempList.get((point + 2) % POINT_COUNT).x)
                && DrawUtils.isDoubleEquals(pointFs[2].y, mTempList.get((point + 2) % POINT_COUNT).y)
                && DrawUtils.isDoubleEquals(pointFs[3].x, mTempList.get((point + 3) % POINT_COUNT).x)
                && DrawUtils.isDoubleEquals(pointFs[3].y, mTempList.get((point + 3) % POINT_COUNT).y);
    }

    @Override
    protected void updatePointF() {
        // Each view corner's map position goes into the same index of mTempList, keeping both
        // lists aligned; with no map view the previous source points stay.
        if (mDrawMapImageView != null) {
            mDrawMapImageView.viewToSourceCoordWithRotate(mDesList.get(0), mTempList.get(0));
            mDrawMapImageView.viewToSourceCoordWithRotate(mDesList.get(1), mTempList.get(1));
            mDrawMapImageView.viewToSourceCoordWithRotate(mDesList.get(2), mTempList.get(2));
            mDrawMapImageView.viewToSourceCoordWithRotate(mDesList.get(3), mTempList.get(3));
        }
    }

    @Override
    protected String createUnits(Resources res) {
        // Metres or feet come from the user's unit setting, giving a two-slot pattern such as
        // %1$sm*%2$sm; it is kept in mUnits, which drawEditText formats.
        String unit = res.getString(UnitsSettingsUtil.isAreaMUnits(mContext, UserBean.getUserBean()) ?
                R.string.common_m : R.string.common_ft);
        mUnits = "" + "%1$s" + unit + "*%2$s" + unit;
        return mUnits;
    }

    @Override
    public void onPinClick(EditStatus status) {
        // After the base handling, center selects this zone, rightTop removes it, and leftBottom
        // opens zone editing only when the map allows forbid-zone editing; other statuses do
        // nothing more, and every action is skipped while no map view is attached.
        super.onPinClick(status);
        switch (status) {
            case center:
                //涮选中
                if (mDrawMapImageView != null) {
                    mDrawMapImageView.selectEditView(this);
                }
                LogUtil.d(this, "onPinClick select");
                break;

            case rightTop:
                // 删除自己
                if (mDrawMapImageView != null) {
                    mDrawMapImageView.removeEditView(this);
                }

                LogUtil.d(this, "onPinClick close");
                break;
            case leftBottom:
                // 默认是点击的名字, 进入编辑名称模式
                if (mDrawMapImageView != null && mDrawMapImageView.isForbidZoneEditable()) {
                    LogUtil.d(this, "onPinClick select");
                    mDrawMapImageView.zoneEditView(this);
                }
                break;
        }
    }

    @Override
    public void setCustomerAble(boolean isCustomer) {
        this.isCustomer = isCustomer;
    }

    /**
     * Re-arms the one-time corner reordering in initPointF for the next refreshData.
     */
    public void setNeedUpdatePoint(boolean needUpdatePoint) {
        this.mNeedUpdatePoint = needUpdatePoint;
    }

    /**
     * Collects styling and type options for the private constructor; unset fields keep the
     * defaults below, and editType stays 0 unless set, which selects the non-type-3 minimum.
     */
    public static class Builder {
        private int editRectColor = Color.WHITE;
        private float editRectWidth = 2f;
        private int rectColor = Color.RED;
        private float rectWidth = 2f;
        private int rotateIconResId = R.drawable.ic_rotate;
        private int closeIconResId = R.drawable.ic_close;
        private int zoomIconResId = R.drawable.ic_room;
        private int editIconResId = R.drawable.ic_edit;
        private int flag = FLAG_CLEAN_ZONE;
        private DrawMapImageView drawMapImageView = null;
        private int editType;

        public Builder() {

        }

        public EditRectPinView builder(Resources res, ZoneDataBean zoneDataBean) {
            // Clean zones always lose the edit icon here, whatever setEditIconRes was given; the
            // field stays 0 if this builder is reused.
            boolean isCleanZone = (flag == FLAG_CLEAN_ZONE);

            if(isCleanZone){
                editIconResId = 0;
            }

            return new EditRectPinView(this, res, zoneDataBean);
        }

        public EditRectPinView.Builder setEditRectColor(int color) {
            this.editRectColor = color;
            return this;
        }

        public EditRectPinView.Builder setEditRectWidth(float editRectWidth) {
            this.editRectWidth = editRectWidth;
            return this;
        }

        public EditRectPinView.Builder setRectColor(int rectColor) {
            this.rectColor = rectColor;
            return this;
        }

        public EditRectPinView.Builder setRectWidth(float rectWidth) {
            this.rectWidth = rectWidth;
            return this;
        }

        public EditRectPinView.Builder setRotateIconRes(@DrawableRes int rotateIconResId) {
            this.rotateIconResId = rotateIconResId;
            return this;
        }

        public EditRectPinView.Builder setCloseIconRes(@DrawableRes int closeIconResId) {
            this.closeIconResId = closeIconResId;
            return this;
        }

        public EditRectPinView.Builder setZoomIconRes(@DrawableRes int zoomIconResId) {
            this.zoomIconResId = zoomIconResId;
            return this;
        }


        public EditRectPinView.Builder setFlag(int flag) {
            this.flag = flag;
            return this;
        }

        public EditRectPinView.Builder setDrawMapImageView(DrawMapImageView drawMapImageView) {
            this.drawMapImageView = drawMapImageView;
            return this;
        }

        public Builder setEditIconRes(@DrawableRes int editIconResId) {
            this.editIconResId = editIconResId;
            return this;
        }

        public Builder setEditType(int editType) {
            this.editType = editType;
            return this;
        }
    }
}
