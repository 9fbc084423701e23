/*
 * Keeps no-go zones in two lists, never-mop and never-clean, which the base edit view fills and
 * searches through createZone, removeZone and findZoneAt. After a zone is added or dragged, and
 * after both lists are loaded, zones are checked against a box around the charging base, and the
 * too-close listener is told. release drops both listeners and resets the view.
 */
package com.dortevex.renvevik.robovac.ui.widget.path;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * Edit view for no-go zones: never-mop zones (type 1) and never-clean zones (type 2). A zone that
 * comes too close to the charging base is reported to the OnZoneTooCloseListener.
 */
public class ForbidEditMapView extends EditMapView
{
    /**
     * Told once for each added or dragged zone that is too close, and once per load however many
     * zones are too close.
     */
    public interface OnZoneTooCloseListener
    {
        void onZoneTooClose();
    }

    /**
     * These are passed to addZone as pathColor. createZone makes a never-mop zone only for 1, and
     * a never-clean zone for any other value.
     */
    public static final int TYPE_FORBID_MOP = 1;
    public static final int TYPE_FORBID_CLEAN = 2;

    // the robot needs this much room around its charging base, in metres
    private static final float BASE_CLEARANCE_METERS = 0.5f;

    private OnZoneTooCloseListener onZoneTooCloseListener = null;

    public ForbidEditMapView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setOnZoneTooCloseListener(OnZoneTooCloseListener listener)
    {
        this.onZoneTooCloseListener = listener;
    }

    /**
     * Adds a never-mop (1) or never-clean (2) zone and selects it.
     */
    public void startForbidZoneEdit(int type)
    {
        // addZone adds nothing while the map is not ready, and the zone it makes is not returned
        // to the caller.
        addZone(type);
    }

    @Override
    protected ZoneModel createZone(int pathColor)
    {
        // A copy of both lists, so the new zone is placed clear of zones of either type.
        List<ZoneModel> all = allZones();
        RectF newRect = new RectF(defaultRect);

        // Each pass moves the rect right and down by a quarter of its size until it meets no zone.
        // For example, a 40 by 40 rect at (100,100) tries (110,110), then (120,120). Edges that
        // only touch do not count as overlapping.
        while (isOverlapping(all, newRect))
        {
            shiftRect(newRect);
        }

        ZoneModel zoneModel;
        if (pathColor == TYPE_FORBID_MOP)
        {
            zoneModel = ZoneModel.createForbidMop(newRect);
            forbidMopZones.add(zoneModel);
        }
        else
        {
            zoneModel = ZoneModel.createForbidAll(newRect);
            forbidCleanZones.add(zoneModel);
        }

        return zoneModel;
    }

    @Override
    protected void removeZone(ZoneModel zoneModel)
    {
        if (zoneModel == null)
        {
            return;
        }

        // the very object first: an edited zone may equal another one
        if (!removeSame(forbidCleanZones, zoneModel) && !removeSame(forbidMopZones, zoneModel))
        {
            // When no list holds this very object, the first equal zone is removed, again
            // never-clean first.
            if (!forbidCleanZones.remove(zoneModel))
            {
                forbidMopZones.remove(zoneModel);
            }
        }
    }

    /**
     * Compares by reference, so an equal but different zone stays; only the first match goes.
     */
    private static boolean removeSame(List<ZoneModel> list, ZoneModel zoneModel)
    {
        for (int i = 0; i < list.size(); i++)
        {
            if (list.get(i) == zoneModel)
            {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Never-clean zones are drawn over never-mop zones, so they are searched first, newest first.
     */
    @Override
    protected ZoneModel findZoneAt(PointF sCoord)
    {
        if (sCoord == null)
        {
            return null;
        }

        for (int i = forbidCleanZones.size() - 1; i >= 0; i--)
        {
            if (forbidCleanZones.get(i).getRect().contains(sCoord.x, sCoord.y))
            {
                return forbidCleanZones.get(i);
            }
        }

        for (int i = forbidMopZones.size() - 1; i >= 0; i--)
        {
            if (forbidMopZones.get(i).getRect().contains(sCoord.x, sCoord.y))
            {
                return forbidMopZones.get(i);
            }
        }

        return null;
    }

    @Override
    protected void onZoneChanged(ZoneModel zoneModel)
    {
        // The base view calls this after addZone and at the end of a drag; only that zone is
        // checked.
        if (zoneModel != null && isZoneTooClose(zoneModel))
        {
            notifyTooClose();
        }
    }

    @Override
    public void updateForbidZones(List<ZoneModel> forbidMopList, List<ZoneModel> forbidCleanList)
    {
        super.updateForbidZones(forbidMopList, forbidCleanList);

        if (hasZoneTooClose(allZones()))
        {
            notifyTooClose();
        }
    }

    /**
     * True when any of the zones reaches within the clearance around the charging base.
     */
    public boolean hasZoneTooClose(List<ZoneModel> list)
    {
        if (list == null)
        {
            return false;
        }

        for (ZoneModel zoneModel : list)
        {
            if (isZoneTooClose(zoneModel))
            {
                return true;
            }
        }

        return false;
    }

    private boolean isZoneTooClose(ZoneModel zoneModel)
    {
        // Without a known charging base position, no zone counts as too close.
        if (chargeHandlePos == null || chargeHandlePos.pos == null)
        {
            return false;
        }

        // Clearance in source pixels: at 0.05 m per pixel it is 10, so zone (100,100,140,140) is
        // tested as (90,90,150,150), and a base at (145,120) is too close. With resolution 0 only
        // a base inside the zone counts.
        float clearance = resolution > 0 ? (float) (BASE_CLEARANCE_METERS / resolution) : 0;
        // A copy, so the inset grows the test rect and not the zone.
        RectF rect = new RectF(zoneModel.getRect());
        rect.inset(-clearance, -clearance);

        return rect.contains(chargeHandlePos.pos.x, chargeHandlePos.pos.y);
    }

    private void notifyTooClose()
    {
        LogUtil.d(this, "notifyTooClose()");
        if (onZoneTooCloseListener != null)
        {
            onZoneTooCloseListener.onZoneTooClose();
        }
    }

    private List<ZoneModel> allZones()
    {
        List<ZoneModel> all = new LinkedList<>(forbidCleanZones);
        all.addAll(forbidMopZones);
        return all;
    }

    /**
     * Stops the robot's pulse and drops the map and the listeners.
     */
    public void release()
    {
        stopPulse();
        // After release the view keeps no reference to either listener.
        onZoneTooCloseListener = null;
        setOnZoneClickListener(null);
        reset();
    }
}
