package com.dortevex.renvevik.robovac.ui.widget.path;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.utils.ScreenUtils;

import java.util.List;

/**
 * Map view whose rectangular zones can be added, selected, moved, resized and deleted by touch.
 * Zones and rects are in source (map bitmap) coordinates; ZoneEditHelper does the move and resize.
 */
public abstract class EditMapView extends RobovacPathView
{
    public interface OnZoneClickListener
    {
        void onZoneClick(ZoneModel zoneModel);
    }

    // smallest zone side and the default new zone side, in metres
    private static final float MIN_ZONE_METERS = 0.5f;
    private static final float NEW_ZONE_METERS = 1.5f;

    /** The zones this view adds to; the clean zones unless a subclass points it elsewhere. */
    protected List<ZoneModel> zoneModels = cleanZones;

    /** Where a new zone starts, in source coordinates; set by addZone. */
    protected final RectF defaultRect = new RectF();

    /** The zone selected for editing, or null. */
    protected ZoneModel editZone = null;

    protected final ZoneEditHelper editHelper;

    /** Metres per source pixel, 0 until setResolution. */
    protected double resolution = 0;

    private final int statusHeight;
    private boolean editing = false;
    private OnZoneClickListener onZoneClickListener = null;

    public EditMapView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        editHelper = new ZoneEditHelper(context);
        statusHeight = ScreenUtils.getStatusBarHeight(context.getApplicationContext());
    }

    protected abstract ZoneModel createZone(int pathColor);

    protected abstract void removeZone(ZoneModel zoneModel);

    protected abstract ZoneModel findZoneAt(PointF sCoord);

    public void setOnZoneClickListener(OnZoneClickListener listener)
    {
        this.onZoneClickListener = listener;
    }

    /**
     * Metres per source pixel of the drawn map; sets the smallest zone size the edits may leave.
     */
    public void setResolution(double resolution)
    {
        this.resolution = resolution;

        if (resolution > 0)
        {
            editHelper.setMinSize((int) Math.ceil(MIN_ZONE_METERS / resolution));
        }
    }

    /**
     * Twice (depth) or once for every clean zone.
     */
    public void setCleanTimes(boolean isDepth)
    {
        for (ZoneModel zoneModel : cleanZones)
        {
            zoneModel.setDepth(isDepth);
        }
    }

    /**
     * Adds a zone at the middle of the part of the map in view and selects it for editing.
     */
    public ZoneModel addZone(int pathColor)
    {
        if (!isReady())
        {
            return null;
        }

        PointF center = getCenter();
        if (center == null)
        {
            center = new PointF(getSWidth() / 2.0f, getSHeight() / 2.0f);
        }

        float half = (resolution > 0 ? (float) (NEW_ZONE_METERS / resolution) : getSWidth() / 4.0f) / 2.0f;
        defaultRect.set(center.x - half, center.y - half, center.x + half, center.y + half);

        ZoneModel zoneModel = createZone(pathColor);
        selectZone(zoneModel);
        onZoneChanged(zoneModel);
        invalidate();

        return zoneModel;
    }

    protected boolean isOverlapping(List<ZoneModel> zones, RectF rect)
    {
        for (ZoneModel zoneModel : zones)
        {
            if (RectF.intersects(zoneModel.getRect(), rect))
            {
                return true;
            }
        }

        return false;
    }

    /** Moves the rect right and down by a quarter of its size. */
    protected void shiftRect(RectF rect)
    {
        float dx = Math.max(1, rect.width() / 4);
        float dy = Math.max(1, rect.height() / 4);
        rect.offset(dx, dy);
    }

    /** Called after a zone was added, moved or resized. */
    protected void onZoneChanged(ZoneModel zoneModel)
    {
    }

    protected int zoneColor(ZoneModel zoneModel)
    {
        if (zoneModel.isForbidMop())
        {
            return FORBID_MOP_COLOR;
        }

        if (zoneModel.isForbidAll())
        {
            return FORBID_CLEAN_COLOR;
        }

        return CLEAN_ZONE_COLOR;
    }

    private void selectZone(ZoneModel zoneModel)
    {
        editZone = zoneModel;
        editHelper.reset();

        if (zoneModel != null)
        {
            editHelper.updateEditRects(zoneModel.getRect());
        }
    }

    /** The helper takes screen points that include the status bar, so it is added back here. */
    private PointF toHelperPoint(MotionEvent event)
    {
        PointF p = viewToSourceCoord(event.getX(), event.getY());
        if (p != null)
        {
            p.y += statusHeight / getScale();
        }
        return p;
    }

    /** The delete mark sits outside the zone's top right corner, in view coordinates. */
    private PointF deleteMarkCenter(RectF viewRect)
    {
        return new PointF(viewRect.right + zoneEditWidth / 2.0f, viewRect.top - zoneEditWidth / 2.0f);
    }

    private boolean isDeleteHit(float x, float y)
    {
        if (editZone == null)
        {
            return false;
        }

        PointF c = deleteMarkCenter(toScreenRect(editZone.getRect()));
        float r = zoneEditWidth / 2.0f;
        return (x - c.x) * (x - c.x) + (y - c.y) * (y - c.y) <= r * r;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (!isReady())
        {
            return super.onTouchEvent(event);
        }

        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                if (isDeleteHit(event.getX(), event.getY()))
                {
                    LogUtil.d(this, "onTouchEvent() delete " + editZone);
                    removeZone(editZone);
                    selectZone(null);
                    invalidate();
                    return true;
                }

                PointF p = toHelperPoint(event);

                if (editZone != null)
                {
                    editHelper.onDown(p, getScale());
                    if (editHelper.isEditNeeded())
                    {
                        editing = true;
                        return true;
                    }
                }

                ZoneModel hit = findZoneAt(viewToSourceCoord(event.getX(), event.getY()));
                if (hit != null)
                {
                    selectZone(hit);
                    editHelper.onDown(p, getScale());
                    editing = editHelper.isEditNeeded();
                    if (onZoneClickListener != null)
                    {
                        onZoneClickListener.onZoneClick(hit);
                    }
                    invalidate();
                    if (editing)
                    {
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (editing)
                {
                    if (event.getPointerCount() > 1)
                    {
                        break;
                    }
                    PointF m = toHelperPoint(event);
                    editHelper.onMove((int) m.x, (int) m.y, 0, 0);
                    invalidate();
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (editing)
                {
                    editing = false;
                    editHelper.onUp();
                    onZoneChanged(editZone);
                    invalidate();
                    return true;
                }
                break;

            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        if (!isReady() || editZone == null)
        {
            return;
        }

        RectF rect = toScreenRect(editZone.getRect());
        float r = zoneEditWidth / 4.0f;

        // corner handles
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(zoneColor(editZone));
        canvas.drawCircle(rect.left, rect.top, r, paint);
        canvas.drawCircle(rect.left, rect.bottom, r, paint);
        canvas.drawCircle(rect.right, rect.bottom, r, paint);

        // delete mark: a circle with a cross
        PointF c = deleteMarkCenter(rect);
        canvas.drawCircle(c.x, c.y, zoneEditWidth / 2.0f, paint);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(zoneStrokeWidth);
        canvas.drawLine(c.x - r, c.y - r, c.x + r, c.y + r, paint);
        canvas.drawLine(c.x - r, c.y + r, c.x + r, c.y - r, paint);
    }

    @Override
    public void reset()
    {
        super.reset();
        selectZone(null);
        editing = false;
    }
}
