/*
 * Base for an editable four-cornered region drawn over the map view, with a pin icon near each
 * corner and a draggable body. The corners live in three index-aligned lists: mSrcList in path
 * coordinates, mTempList in map coordinates and mDesList in view pixels. updateScrPoint fills
 * these lists and transformMapPointToPixel refreshes the view list. updateIconPinDraw positions
 * the pins and the centre used by hit tests. onTouchEvent records which pin or the body was
 * grabbed in mEditStatus and tracks the drag, so getOffsetX/getOffsetY and updatePointF can apply
 * it when the gesture ends. drawEditPin draws the name every time, and the outline, pins and edit
 * text only while editable.
 */
package com.dortevex.renvevik.robovac.ui.widget.path.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.common.utils.UnitsUtils;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.IconPinDraw;

import java.util.LinkedList;
import java.util.List;

/**
 * @Description:设置边框pin
 */
public abstract class EditPinDrawable implements TouchDrawable {

    /**
     * Part grabbed by the current gesture. It is reset to none whenever a gesture ends.
     */
    protected EditStatus mEditStatus = EditStatus.none;

    //四个顶点，左上，右上，右下，左下
    private IconPinDraw mLeftTopPinDraw = null;
    private IconPinDraw mRightTopPinDraw = null;

    private IconPinDraw mRightBottomPinDraw = null;
    private IconPinDraw mLeftBottomPinDraw = null;


    /**
     * Gates touch handling, pin clicks and the outline drawing. It stays false until
     * setEditAble(true) is called.
     */
    private boolean mIsEditAble = false;
    private int mEditType = TouchDrawable.EDIT_TYPE_FORBID;


    private final Path mPath = new Path();
    private final Paint mPaint = new Paint();
    private final Paint mEditTextPaint = new Paint();


    /**
     * Gap in pixels between the region's half-extents and each pin centre, on both axes. It is
     * also part of mOffsetEditY.
     */
    private final static int EDIT_OFFSET = SizeUtils.dp2px(16.0F);
    private final static float EDIT_ICON_SIZE = SizeUtils.dp2px(28.0F);

    /**
     * Latest drag position. Together with mDownPointF it yields the drag offsets, and both are set
     * to Float.MIN_VALUE between gestures, so the offsets read 0 then.
     */
    private final PointF mCurPointF = new PointF();
    protected PointF mDownPointF = new PointF();
    private final PointF mCenterPointF = new PointF();
    /**
     * Scratch point shared by inRect, drawEditPin and updateIconPinDraw. Its value means nothing
     * between calls.
     */
    private final PointF mTempPointF = new PointF();
    /**
     * Factor from a view distance to the number passed to UnitsUtils.getUnit. It is computed once,
     * from the map scale at construction time.
     */
    protected final float mScale;
    private final float mOffsetEditY;
    protected DrawMapImageView mDrawMapImageView = null;
    private String editName = "";
    protected final Paint mEditNamePaint = new Paint();


    protected Context mContext = null;
    /**
     * Entry i of all three lists refers to the same corner.
     */
    protected List<PointF> mSrcList = new LinkedList<>();//source
    protected List<PointF> mTempList = new LinkedList<>();//map
    protected List<PointF> mDesList = new LinkedList<>();//view
    protected String mUnits;


    /**
     * drawMapImageView must be non-null and carry map data, because its context and scale are read
     * here.
     */
    public EditPinDrawable(Resources resources, DrawMapImageView drawMapImageView, int editType, int lineColor,
                           float lineWidth, int lTIconId, int rTIconId, int rBIconId, int lBIconId) {
        this.mPaint.setStrokeWidth(lineWidth);
        this.mPaint.setColor(lineColor);
        this.mPaint.setStyle(Paint.Style.STROKE);
        this.mPaint.setAntiAlias(true);


        this.mEditTextPaint.setColor(Color.WHITE);
        this.mEditTextPaint.setStyle(Paint.Style.FILL);
        // The integer part of lineWidth is divided by 4, e.g. 6.5 → 6 → 1.
        mEditTextPaint.setStrokeWidth(((int) lineWidth) >> 2);
        mEditTextPaint.setTextAlign(Paint.Align.CENTER);
        int size = resources.getDimensionPixelSize(R.dimen.common_small_text_t5);
        mEditTextPaint.setTextSize(size);

        this.mEditNamePaint.setColor(Color.WHITE);
        this.mEditNamePaint.setStyle(Paint.Style.FILL);
        mEditNamePaint.setStrokeWidth(((int) lineWidth) >> 2);
        mEditNamePaint.setTextAlign(Paint.Align.CENTER);
        mEditNamePaint.setTextSize(size);


        mLeftTopPinDraw = new IconPinDraw(resources, lTIconId, drawMapImageView);
        mLeftTopPinDraw.updateIconDesSize(EDIT_ICON_SIZE, EDIT_ICON_SIZE);
        mRightTopPinDraw = new IconPinDraw(resources, rTIconId, drawMapImageView);
        mRightTopPinDraw.updateIconDesSize(EDIT_ICON_SIZE, EDIT_ICON_SIZE);
        mRightBottomPinDraw = new IconPinDraw(resources, rBIconId, drawMapImageView);
        mRightBottomPinDraw.updateIconDesSize(EDIT_ICON_SIZE, EDIT_ICON_SIZE);
        mLeftBottomPinDraw = new IconPinDraw(resources, lBIconId, drawMapImageView);
        mLeftBottomPinDraw.updateIconDesSize(EDIT_ICON_SIZE, EDIT_ICON_SIZE);


        this.mEditType = editType;
        this.mDrawMapImageView = drawMapImageView;
        mContext = this.mDrawMapImageView.getContext();

        // Vertical distance made up of the pin gap, half an icon and one text line, exposed
        // through getEditTextOffsetY.
        mOffsetEditY = EDIT_OFFSET + EDIT_ICON_SIZE / 2 + mEditTextPaint.getTextSize();
        // For example, a map scale of 0.5 gives 0.05 / 0.5 = 0.1.
        mScale = (float) (0.05d / mDrawMapImageView.getMapData().scale);
        // createUnits runs inside this constructor, so an override must not rely on fields its own
        // class initialises.
        mUnits = createUnits(resources);
    }

    protected String createUnits(Resources resources) {
        return "";
    }


    protected abstract boolean isEqualRect(PointF... desPointFs);

    /**
     * Body hit test. Half-extents are taken from the pin distances LT–RT and LT–LB, and the point
     * is rotated by minus the LT→RT angle about mCenterPointF before a strict per-axis comparison.
     * Because the pins sit EDIT_OFFSET beyond the region, the accepted area reaches that far past
     * its edges. It depends on updateIconPinDraw having run.
     */
    private boolean inRect(PointF pointF) {
        PointF ltP = mLeftTopPinDraw.getDesPoint();
        PointF rtP = mRightTopPinDraw.getDesPoint();
        PointF lbP = mLeftBottomPinDraw.getDesPoint();

        float width = (float) (DrawUtils.getDisToPoint(ltP, rtP) / 2);
        float height = (float) (DrawUtils.getDisToPoint(ltP, lbP) / 2);
        double rotate = DrawUtils.getPIRotate(ltP, rtP);
        mTempPointF.set(pointF);
        DrawUtils.rotatePoint(mCenterPointF, mTempPointF, -rotate);
        return Math.abs(mCenterPointF.x - mTempPointF.x) < width && Math.abs(mCenterPointF.y - mTempPointF.y) < height;
    }

    protected abstract boolean isCover(float per, PointF... desPointFs);


    /**
     * Pins are tested before the body, in the order LT, RT, RB, LB, so a touch on a pin that
     * overlaps the body grabs the pin. The body test uses mDownPointF, which onTouchEvent sets
     * before calling this.
     */
    private boolean needConsumeTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        if (mLeftTopPinDraw.getDesRect().contains(x, y)) {
            mEditStatus = EditStatus.leftTop;
            return true;
        } else if (mRightTopPinDraw.getDesRect().contains(x, y)) {
            mEditStatus = EditStatus.rightTop;
            return true;
        } else if (mRightBottomPinDraw.getDesRect().contains(x, y)) {
            mEditStatus = EditStatus.rightBottom;
            return true;
        } else if (mLeftBottomPinDraw.getDesRect().contains(x, y)) {
            mEditStatus = EditStatus.leftBottom;
            return true;
        } else if (inRect(mDownPointF)) {
            mEditStatus = EditStatus.center;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called once when a gesture ends, while mEditStatus and the drag offsets still hold that
     * gesture's values.
     */
    protected abstract void updatePointF();

    protected void drawEditPin(Canvas canvas) {
        drawNameText(canvas, mEditNamePaint);
        if (!mIsEditAble) {
            return;
        }

        // The outline joins the pin centres, not the region's own corners, and returns to the
        // left-top pin to close the shape.
        this.mPath.reset();
        //当前需要计算的边点

        this.mTempPointF.set(mLeftTopPinDraw.getDesPoint());
        this.mPath.moveTo(mTempPointF.x, mTempPointF.y);
        //换点
        this.mTempPointF.set(mRightTopPinDraw.getDesPoint());
        this.mPath.lineTo(mTempPointF.x, mTempPointF.y);
        //换点
        this.mTempPointF.set(mRightBottomPinDraw.getDesPoint());
        this.mPath.lineTo(mTempPointF.x, mTempPointF.y);
        //换点
        this.mTempPointF.set(mLeftBottomPinDraw.getDesPoint());
        this.mPath.lineTo(mTempPointF.x, mTempPointF.y);
        //换点
        this.mTempPointF.set(mLeftTopPinDraw.getDesPoint());
        this.mPath.lineTo(mTempPointF.x, mTempPointF.y);


        canvas.drawPath(this.mPath, this.mPaint);

        mLeftTopPinDraw.drawPin(canvas);
        mRightTopPinDraw.drawPin(canvas);
        mRightBottomPinDraw.drawPin(canvas);
        mLeftBottomPinDraw.drawPin(canvas);

        drawEditText(canvas, mEditTextPaint);

    }

    protected void drawEditText(Canvas canvas, Paint paint) {

    }

    /**
     * Angle of des around center in [0, 2π). acos of dx/r gives [0, π], and asin of dy/r only
     * supplies the sign: a negative dy maps the result to 2π - b. For example, des - center =
     * (0,-10) gives b = π/2 and a result of 3π/2. Coincident points give 0/0, and the result is
     * NaN.
     */
    protected double getArc(PointF centerPointF, PointF desPointF) {
        double offset = DrawUtils.getDisToPoint(centerPointF, desPointF);
        double cosa = (desPointF.y - centerPointF.y) / offset;
        double a = Math.asin(cosa);
        double sina = (desPointF.x - centerPointF.x) / offset;
        double b = Math.acos(sina);
        if (a < 0) {
            return Math.PI * 2 - b;
        } else {
            return b;
        }

    }

    protected float getOffsetX() {
        return this.mCurPointF.x - this.mDownPointF.x;
    }

    protected float getOffsetY() {
        return this.mCurPointF.y - this.mDownPointF.y;
    }

    protected float getEditTextOffsetY() {
        return this.mOffsetEditY;
    }


    /**
     * Hook with an empty default body. onClickEvent calls it with the part that was clicked.
     */
    public void onPinClick(EditStatus click) {
    }

    /**
     * Uses the same order as needConsumeTouchEvent. Pins count only while editable, but the body
     * test runs regardless, so a click inside reports center even when not editable.
     */
    @Override
    public boolean onClickEvent(@NonNull PointF pointF) {
        int x = (int) pointF.x;
        int y = (int) pointF.y;
        if (mLeftTopPinDraw.getDesRect().contains(x, y) && mIsEditAble) {
            onPinClick(EditStatus.leftTop);
            return true;
        } else if (mRightTopPinDraw.getDesRect().contains(x, y) && mIsEditAble) {
            onPinClick(EditStatus.rightTop);
            return true;
        } else if (mRightBottomPinDraw.getDesRect().contains(x, y) && mIsEditAble) {
            onPinClick(EditStatus.rightBottom);
            return true;
        } else if (mLeftBottomPinDraw.getDesRect().contains(x, y) && mIsEditAble) {
            onPinClick(EditStatus.leftBottom);
            return true;
        } else if (inRect(pointF)) {
            onPinClick(EditStatus.center);
            return true;
        } else {
            return false;
        }
    }


    @Override
    public int getEditType() {
        return mEditType;
    }

    @Override
    public boolean isEditAble() {
        return mIsEditAble;
    }


    @Override
    public void setEditAble(boolean isEditAble) {
        this.mIsEditAble = isEditAble;

    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        if (!mIsEditAble) {
            return false;
        }
        boolean isConsumeTouchEvent = false;
        switch (ev.getAction()) {
            // Both points start at the touch position, so the offsets start at 0.
            case MotionEvent.ACTION_DOWN:
                this.mDownPointF.set(ev.getX(), ev.getY());
                this.mCurPointF.set(ev.getX(), ev.getY());
                isConsumeTouchEvent = needConsumeTouchEvent(ev);
                break;
            // Any action other than down or move ends the gesture. updatePointF runs before the
            // reset so it still sees the last offsets.
            default:
                if (EditStatus.none != this.mEditStatus) {
                    isConsumeTouchEvent = true;
                    updatePointF();
                }
                this.mEditStatus = EditStatus.none;
                this.mDownPointF.set(Float.MIN_VALUE, Float.MIN_VALUE);
                this.mCurPointF.set(Float.MIN_VALUE, Float.MIN_VALUE);

                break;
            // Moves are tracked only after ACTION_DOWN grabbed something. Otherwise the event is
            // left unconsumed.
            case MotionEvent.ACTION_MOVE:
                if (EditStatus.none != this.mEditStatus) {
                    isConsumeTouchEvent = true;
                    this.mCurPointF.set(ev.getX(), ev.getY());
                }
                break;
        }

        return isConsumeTouchEvent;
    }

    /**
     * For example, a 200 px distance with mScale 0.1 passes 20 to UnitsUtils.getUnit.
     */
    protected String getRealLength(PointF pointF1, PointF pointF2) {
        double offset = DrawUtils.getDisToPoint(pointF1, pointF2);
        return UnitsUtils.getUnit(offset * mScale, mContext);
    }

    /**
     * 更新边框pin的位置
     */
    protected void updateIconPinDraw(PointF midPointF, PointF leftPointF, PointF rightPointF) {
        // Here left and right are opposite corners, and mid is adjacent to both. The centre is the
        // midpoint of the diagonal, width and height are half of mid–left and mid–right, and the
        // angle runs from left to mid. Each pin sits at centre ± (width+o, height+o), where o =
        // EDIT_OFFSET, and is then rotated about the centre. For example, left (0,0), mid (100,0)
        // and right (100,50) give centre (50,25) and put the left-top pin at (100+o, 50+o).
        this.mCenterPointF.set((leftPointF.x + rightPointF.x) / 2,
                (leftPointF.y + rightPointF.y) / 2);

        float width = (float) (DrawUtils.getDisToPoint(midPointF, leftPointF) / 2);
        float height = (float) (DrawUtils.getDisToPoint(midPointF, rightPointF) / 2);
        double rotate = DrawUtils.getPIRotate(leftPointF, midPointF);
        int offset = EDIT_OFFSET;
        this.mTempPointF.set(mCenterPointF.x + width + offset, mCenterPointF.y + height + offset);
        DrawUtils.rotatePoint(this.mCenterPointF, this.mTempPointF, rotate);
        this.mLeftTopPinDraw.updateDesPointF(this.mTempPointF.x, this.mTempPointF.y);

        this.mTempPointF.set(this.mCenterPointF.x + width + offset, this.mCenterPointF.y - height - offset);
        DrawUtils.rotatePoint(this.mCenterPointF, this.mTempPointF, rotate);
        this.mLeftBottomPinDraw.updateDesPointF(this.mTempPointF.x, this.mTempPointF.y);

        this.mTempPointF.set(this.mCenterPointF.x - width - offset, this.mCenterPointF.y + height + offset);
        DrawUtils.rotatePoint(this.mCenterPointF, this.mTempPointF, rotate);
        this.mRightTopPinDraw.updateDesPointF(this.mTempPointF.x, this.mTempPointF.y);

        this.mTempPointF.set(this.mCenterPointF.x - width - offset, this.mCenterPointF.y - height - offset);
        DrawUtils.rotatePoint(this.mCenterPointF, this.mTempPointF, rotate);
        this.mRightBottomPinDraw.updateDesPointF(this.mTempPointF.x, this.mTempPointF.y);

    }


    /**
     * Replaces all three lists. mSrcList holds the caller's own PointF objects, while every map
     * and view point is newly created. An empty input leaves all three lists empty.
     */
    public void updateScrPoint(List<PointF> srcXY) {
        mSrcList.clear();
        mTempList.clear();
        mDesList.clear();

        mSrcList.addAll(srcXY);
        //更新map的地图数据
        for (int i = 0; i < srcXY.size(); i++) {
            PointF mapPointF = new PointF();

            mDrawMapImageView.transformPathPointToMapPoint(mSrcList.get(i), mapPointF);

            mTempList.add(mapPointF);

            PointF viewPointF = new PointF();

            // transform map point to pixel
            mDrawMapImageView.sourceToViewCoordWithRotate(mapPointF, viewPointF);
            mDesList.add(viewPointF);
        }

    }

    /**
     * Writes into the existing view points instead of replacing them, so mDesList must be at least
     * as long as mTempList, as updateScrPoint leaves it.
     */
    protected void transformMapPointToPixel(DrawMapImageView drawMapImageView) {
        for (int i = 0; i < mTempList.size(); i++) {
            drawMapImageView.sourceToViewCoordWithRotate(mTempList.get(i), mDesList.get(i));
        }
    }

    public void drawNameText(Canvas canvas, Paint editNamePaint) {

    }

    /**
     * Converts from mTempList, not mSrcList, so any map-coordinate change since updateScrPoint
     * shows up. Each returned point is a new object.
     */
    public List<PointF> getSrcPoint() {
        List<PointF> srcList = new LinkedList<>();
        for (PointF mapPoint : mTempList) {
            PointF srcPoint = new PointF(mapPoint.x, mapPoint.y);
            mDrawMapImageView.transformMapPointToPathPoint(mapPoint, srcPoint);
            srcList.add(srcPoint);
        }
        return srcList;
    }

    /**
     * Returns the internal list itself, so a caller's changes alter this object's view points.
     */
    public List<PointF> getDesPointFs() {
        return mDesList;
    }


    /**
     * Returns the internal point, which the next updateIconPinDraw overwrites.
     */
    public PointF getCenterPointF() {
        return mCenterPointF;
    }

    /**
     * A null name comes back as an empty string.
     */
    public String getEditName() {
        return editName != null ? editName : "";
    }

    public void setEditName(String editName) {
        this.editName = editName;
    }

}
