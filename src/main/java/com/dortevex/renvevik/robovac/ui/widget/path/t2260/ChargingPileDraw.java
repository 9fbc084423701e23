/*
 * Draws an icon marker on the map view with an optional dashed, filled circle around it.
 * refreshData sizes the icon from the view scale and map-data scale, lets the parent place it, and
 * then centres the circle's bounds and dash length on the resulting destination point. drawPin
 * paints the circle first and the icon on top, and only while the marker is visible. Both methods
 * return early when the map data is null, and drawPin uses whatever bounds the last refreshData
 * left.
 */
package com.dortevex.renvevik.robovac.ui.widget.path.t2260;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

/**
 * 充电桩绘制工具
 */
public class ChargingPileDraw extends IconPinDraw
{
    /**
     * Base icon size, multiplied by the view scale and the map-data scale in caclIconPileSize.
     */
    private static final float CHARGING_PILE_SIZE = 7.0f;
    private static final int CHARGE_HANDLE_FORBID_FILL_COLOR = Color.parseColor("#1914E0D0");
    private static final int CHARGE_HANDLE_FORBID_STROKE_COLOR = Color.parseColor("#14E0D0");
    // 圆半径 10 对应着虚线长度 1.4959966
    private static final float DASHLINE_UNIT = 0.14959966f;
    private Paint mFillPaint = null;
    private Paint mStrokePaint = null;
    private boolean mShowCircle = false;
    private boolean mVisible = true;
    /**
     * Dash and gap length; it is 6 until the first refreshData sets it to radius * DASHLINE_UNIT.
     */
    private float mChargeDashLine = 6;
    /**
     * Circle bounds; they stay empty until refreshData runs, so getCircleRadius returns 0 before
     * then.
     */
    private RectF mRectF = new RectF();

    public ChargingPileDraw(Resources resources, DrawMapImageView drawMapImageView)
    {
        super(resources, R.drawable.ic_img_map_charger, drawMapImageView);

        mFillPaint = new Paint();
        mFillPaint.setColor(CHARGE_HANDLE_FORBID_FILL_COLOR);
        mFillPaint.setStyle(Paint.Style.FILL);

        mStrokePaint = new Paint();
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setStrokeWidth(SizeUtils.dp2px(1.0f));
        mStrokePaint.setColor(CHARGE_HANDLE_FORBID_STROKE_COLOR);
        mStrokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 充电桩当前大小
     */
    private float caclIconPileSize()
    {
        // For example, a view scale of 2 and a map scale of 0.05 give 2 * 0.05 * 7 = 0.7.
        return mDrawMapImageView.getScale() * mDrawMapImageView.getMapData().scale * CHARGING_PILE_SIZE;
    }

    /**
     * 绘制自动回充
     */
    private void drawOval(Canvas canvas)
    {
        canvas.drawOval(mRectF, mFillPaint);
        // The effect is rebuilt on every draw so the dashes follow the latest mChargeDashLine;
        // dash and gap are equal.
        mStrokePaint.setPathEffect(new DashPathEffect(new float[]{mChargeDashLine, mChargeDashLine}, 0));
        canvas.drawOval(mRectF, mStrokePaint);
    }

    @Override
    public void drawPin(Canvas canvas)
    {
        if (mDrawMapImageView.getMapData() == null)
        {
            return;
        }
        if (mVisible)
        {
            if (mShowCircle)
            {
                drawOval(canvas);
            }
            super.drawPin(canvas);
        }
    }

    /**
     * 获取当前圆的半径
     */
    public float getCircleRadius()
    {
        return mRectF.width() / 2;
    }

    public boolean getVisible()
    {
        return mVisible;
    }

    @Override
    public void refreshData(DrawMapImageView mapImageView)
    {
        if (mDrawMapImageView.getMapData() == null)
        {
            return;
        }
        float size = caclIconPileSize();
        // The icon size is updated before super.refreshData, and getDesPoint is read only after
        // that call.
        updateIconDesSize(size, size);
        super.refreshData(mapImageView);
        PointF des = getDesPoint();
        // For example, a view scale of 10 and a map scale of 0.05 give 10 * 0.05 / 0.05 = 10.
        float radius = 1.0f * mDrawMapImageView.getScale() * mDrawMapImageView.getMapData().scale / 0.05f;
        mRectF.set(des.x - radius, des.y - radius, des.x + radius, des.y + radius);

        // With radius 10 this gives 10 * 0.14959966 ≈ 1.496, which scales the dashes with the
        // circle.
        mChargeDashLine = radius * DASHLINE_UNIT;
    }

    public void setVisible(int visibility)
    {
        // Both INVISIBLE and GONE hide the icon and the circle together.
        mVisible = visibility == View.VISIBLE;
    }

    /**
     * 显示自动回充
     *
     * @param showCircle 是否显示圆形区域
     */
    public void showCircle(boolean showCircle)
    {
        mShowCircle = showCircle;
    }
}
