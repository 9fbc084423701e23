/*
 * Keeps the list of zones for the edit map. New zones start at defaultRect and are shifted until
 * they overlap no existing zone, removal drops the first equal model, and hit tests scan from the
 * newest zone, so it wins where zones overlap.
 */
package com.dortevex.renvevik.robovac.ui.widget.path;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.Iterator;
import java.util.List;

public class ZoneEditMapView extends EditMapView
{
    public ZoneEditMapView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }



    /**
     * The new normal zone is appended last, so the final element returned is that zone.
     */
    @Override
    protected ZoneModel createZone(int pathColor)
    {
        RectF newRect = new RectF(defaultRect);

        while (isOverlapping(zoneModels, newRect))
        {
            shiftRect(newRect);
        }

        ZoneModel normalZoneModel = ZoneModel.createNormal(newRect);

        zoneModels.add(normalZoneModel);

        List<ZoneModel> list = zoneModels;
        return list.get(list.size() - 1);
    }

    /**
     * Stops after the first match, so only one of several equal models is removed; equality
     * compares area and rectangle values.
     */
    @Override
    protected void removeZone(ZoneModel zoneModel)
    {
        if (zoneModel == null)
        {
            return;
        }

        Iterator<ZoneModel> iterator = zoneModels.iterator();

        while (iterator.hasNext())
        {
            ZoneModel tempZoneModel = iterator.next();

            if (zoneModel.equals(tempZoneModel))
            {
                iterator.remove();

                break;
            }
        }
    }

    @Override
    protected ZoneModel findZoneAt(PointF sCoord)
    {
        // Stays null when no zone contains the point.
        ZoneModel sZoneModel = null;
        ZoneModel lZoneModel;

        // Traverse from the last added zone to the first
        for (int i = zoneModels.size() - 1; i >= 0; i--)
        {
            lZoneModel = zoneModels.get(i);

            LogUtil.d(this, "isZoneClick() zoneModel = " + lZoneModel.getRect() + ", sCoord = " + sCoord);

            // If the clicked position is in a zone
            if (lZoneModel.getRect().contains(sCoord.x, sCoord.y))
            {
                sZoneModel = lZoneModel;

                break;
            }
        }

        return sZoneModel;
    }
}
