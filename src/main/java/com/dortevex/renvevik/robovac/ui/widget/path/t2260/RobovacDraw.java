/*
 * Draws the robot vacuum marker on the map through one IconPinDraw built from a white robot
 * drawable. Position and heading come from updateSrcPointF, which hands the point to the icon and
 * turns the phi value into degrees with LaserRobovacUtils.getDegrees. refreshData then resizes the
 * icon from the current zoom and map scale and moves it into view space. The breathing status
 * picks the fill colour of mPaint, and the visibility flag gates drawing. Both updateSrcPointF and
 * refreshData do nothing while the map view has no map data.
 */
package com.dortevex.renvevik.robovac.ui.widget.path.t2260;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.robovac.ui.widget.path.base.PinDrawable;
import com.dortevex.lib_tuya.utils.LaserRobovacUtils;

public class RobovacDraw implements PinDrawable
{

    /**
     * Status codes; any value other than online or offline is handled like none and gives a
     * transparent paint.
     */
    public static final int BREATHING_STATUS_NONE = 1000;

    public static final int BREATHING_STATUS_ONLINE = 1001;

    public static final int BREATHING_STATUS_OFFLINE = 1002;

    private static final int BREATHING_BG_ONLINE_COLOR = Color.parseColor("#14E0D0");

    private static final int BREATHING_BG_OFFLINE_COLOR = Color.parseColor("#FFFFFF");

    private final RectF mRobovacBgRect = new RectF();

    private int mRobovacBgAlpha = 0;

    private static final int MAX_ALPHA = 77;

    private static final int MIN_ALPHA = 0;

    private ValueAnimator mBreathingLightAnimator = null;

    private Resources mResources = null;

    private boolean mVisible = true;

    /**
     * Radius of the safety circle in view pixels, 0 until the first refreshData.
     */
    private float mRadius = 0.0f; //地图上显示的圆半径（数据半径）

    /**
     * Last heading value received; mRobovacDegrees is derived from it and recomputed only when it
     * changes.
     */
    private int mPhi = 1570;//地图上的朝向值

    private int mBreathingStatus = BREATHING_STATUS_ONLINE;

    private float mRobovacDegrees = 90.0f;

    protected final Paint mPaint = new Paint();

    private IconPinDraw mCurrentIconPin = null;

    //扫地机图标大小
    private static final float ROBOVAC_SIZE = 14.0f;

    //安全圆大小
    private static final float ROBOVAC_SAFE_SIZE = 4.0f;

    private DrawMapImageView mDrawMapImageView = null;

    private static final int DURATION = 2000;

    public RobovacDraw(Resources resource, DrawMapImageView drawMapImageView, int breathingStatus)
    {
        mResources = resource;
        mDrawMapImageView = drawMapImageView;
        mCurrentIconPin = new IconPinDraw(mResources, R.drawable.ic_img_map_robovac_white, mDrawMapImageView);
        updateBreathingStatus(breathingStatus);
        // Turns the default heading into a starting angle, so the icon is rotated before any
        // update arrives.
        mRobovacDegrees = LaserRobovacUtils.getDegrees(mPhi);
        mPaint.setStyle(Paint.Style.FILL);
    }

    //计算图标占用地图大小
    private float caclIconRoboVacSize()
    {
        // View zoom times map data scale times a fixed 14 units; e.g. zoom 2 and map scale 0.5
        // give a 14 px icon. Callers must first check that getMapData is non-null.
        return mDrawMapImageView.getScale() * mDrawMapImageView.getMapData().scale * ROBOVAC_SIZE;
    }

    public void updateSrcPointF(float x, float y, int phi)
    {
        if (mDrawMapImageView.getMapData() == null)
            return;
        if (mCurrentIconPin != null)
        {
            float iconSize = caclIconRoboVacSize();
            // The size is recomputed on each update, so the icon follows the current zoom even
            // before refreshData.
            mCurrentIconPin.updateSrcPointF125(x, y, iconSize, iconSize);
        }

        // Skips the degree conversion when the heading is unchanged.
        if (mPhi != phi)
        {
            mPhi = phi;
            mRobovacDegrees = LaserRobovacUtils.getDegrees(phi);
        }
    }

    /**
     * Returns true when phi equals the stored heading, that is, when no turn is pending.
     */
    public boolean checkPhiChange(int phi)
    {
        return mPhi == phi;
    }

    public void updateBreathingStatus(int breathingStatus)
    {
        mBreathingStatus = breathingStatus;
        // Online uses the teal colour and offline uses white.
        if (BREATHING_STATUS_ONLINE == breathingStatus)
        {
            mPaint.setColor(BREATHING_BG_ONLINE_COLOR);
            enableBreathingLight();
        } else if (BREATHING_STATUS_OFFLINE == breathingStatus)
        {
            mPaint.setColor(BREATHING_BG_OFFLINE_COLOR);
            disableBreathingLight();
        } else
        {
            mPaint.setColor(Color.TRANSPARENT);
            disableBreathingLight();
        }
    }

    private void drawBreathingLight(Canvas canvas)
    {
        final Rect robovacBounds = mCurrentIconPin.getDesRect();
        float scale = 1.5f;
        if (null != mBreathingLightAnimator && mBreathingLightAnimator.isRunning())
        {
            mPaint.setAlpha(mRobovacBgAlpha);
            scale *= (1 - mRobovacBgAlpha * 1.0f / MAX_ALPHA);//进行背景缩放，最大缩放为1.5倍
        } else
        {
            mPaint.setAlpha(MAX_ALPHA);
        }

        float dx = (scale - 1) / 2.0f * robovacBounds.width();
        float dy = (scale - 1) / 2.0f * robovacBounds.height();

        mRobovacBgRect.set(robovacBounds.left - dx, robovacBounds.top - dy, robovacBounds.right + dx, robovacBounds.bottom + dy);

        canvas.drawOval(mRobovacBgRect, mPaint);
    }

    public void enableBreathingLight()
    {
    }

    public void disableBreathingLight()
    {
    }

    @Override
    public void drawPin(Canvas canvas)
    {
        if (!mVisible)
            return;
        if (mCurrentIconPin != null)
        {
            // Passes the heading on each frame; the icon's position and box come from its last
            // refreshData.
            mCurrentIconPin.drawPin(canvas, mRobovacDegrees);
        }
    }

    public void setVisible(int visible)
    {
        // Only View.VISIBLE shows the robot; INVISIBLE and GONE both hide it.
        mVisible = visible == View.VISIBLE;
    }

    public boolean getVisible()
    {
        return mVisible;
    }

    public float getCircleRadius()
    {
        return mRadius;
    }

    @Override
    public void refreshData(DrawMapImageView drawMapController)
    {
        if (mDrawMapImageView.getMapData() == null)
            return;
        if (mCurrentIconPin != null)
        {
            float iconSize = caclIconRoboVacSize();
            // The size is set before the icon's own refresh, so its box is rebuilt at the new
            // zoom.
            mCurrentIconPin.updateIconDesSize(iconSize, iconSize);
            mCurrentIconPin.refreshData(drawMapController);
        }

        // The safety circle radius uses the same factors as the icon but with 4 units, e.g. zoom 2
        // and map scale 0.5 give 4 px.
        mRadius = mDrawMapImageView.getScale() * mDrawMapImageView.getMapData().scale * ROBOVAC_SAFE_SIZE;
    }

    public PointF getDesPoint()
    {
        return mCurrentIconPin.getDesPoint();
    }
}
