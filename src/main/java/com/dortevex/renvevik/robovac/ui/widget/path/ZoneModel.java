/*
 * Pairs a robot Area with its rectangle in map drawing coordinates and converts between the two.
 * The constructor turns an Area's rectangle into path coordinates through the map's origin,
 * resolution and a scale multiple, flipping Y, and toArea maps the rectangle back into four
 * integer vertices written into that same Area. Factory methods build zones tagged normal, forbid
 * all or forbid mop, and the is-methods read those tags back.
 */
package com.dortevex.renvevik.robovac.ui.widget.path;

import android.graphics.RectF;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.lib_tuya.model.robovac.Area;
import com.dortevex.lib_tuya.model.robovac.MapData;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class ZoneModel
{
    private Area area = null;
    private RectF rect = new RectF();

    /**
     * The Area's rectangle is divided by 1000 before mapping, undoing the multiply by 1000 in
     * toWorldX and toWorldY; without map data it stays in Area units. The Y flip can put top below
     * bottom, so both axes are swapped back into order afterwards.
     */
    public ZoneModel(Area area, float multiple, MapData mapData)
    {
        this.area = area;
        rect.set(area.transfromToRect());

        if (mapData != null && mapData.data != null)
        {
            rect.left = toPathX(multiple, rect.left / 1000, mapData.data);
            rect.right = toPathX(multiple, rect.right / 1000, mapData.data);
            rect.top = toPathY(multiple, rect.top / 1000, mapData.data);
            rect.bottom = toPathY(multiple, rect.bottom / 1000, mapData.data);
        }

        if (rect.top > rect.bottom)
        {
            float temp = rect.top;
            rect.top = rect.bottom;
            rect.bottom = temp;
        }

        if (rect.left > rect.right)
        {
            float temp = rect.left;
            rect.left = rect.right;
            rect.right = temp;
        }

        LogUtil.d(this, "ZoneModel() area = " + area.vertexs + ", mRect = " + rect + ", scale = " + multiple);
    }

    /**
     * Leaves area null and the rectangle empty; toArea creates a normal Area if none is set.
     */
    public ZoneModel()
    {
    }



    public static ZoneModel createNormal(RectF rect)
    {
        ZoneModel lZoneModel = new ZoneModel();
        lZoneModel.rect.set(rect);

        // createNormal sets an empty forbidType, while the forbid factories set all or mop.
        lZoneModel.area = new Area();
        lZoneModel.area.active = "normal";
        lZoneModel.area.forbidType = "";

        return lZoneModel;
    }

    public static ZoneModel createForbidAll(RectF rect)
    {
        ZoneModel lZoneModel = new ZoneModel();
        lZoneModel.rect.set(rect);

        lZoneModel.area = new Area();
        lZoneModel.area.active = "forbid";
        lZoneModel.area.forbidType = "all";

        return lZoneModel;
    }

    public static ZoneModel createForbidMop(RectF rect)
    {
        ZoneModel lZoneModel = new ZoneModel();
        lZoneModel.rect.set(rect);

        lZoneModel.area = new Area();
        lZoneModel.area.active = "forbid";
        lZoneModel.area.forbidType = "mop";

        return lZoneModel;
    }

    /**
     * Map column times multiple: with x_min -5, resolution 0.05 and multiple 2, X -4 gives (1 /
     * 0.05) * 2 = 40.
     */
    private float toPathX(float multiple, float pointX, MapData.Data data)
    {
        float pathX = (float) ((pointX - data.x_min) / data.resolution) * multiple;

        LogUtil.d(this, "getPath_X() x = " + pointX + ", result = " + pathX);

        return pathX;
    }

    /**
     * Y is counted down from the top row, so a larger map Y gives a smaller path Y: with height
     * 200, y_min -5, resolution 0.05 and multiple 2, Y -4 gives (200 - 20) * 2 = 360.
     */
    private float toPathY(float multiple, float pointY, MapData.Data data)
    {
        float pathY = (float) (data.height + (data.y_min - pointY) / data.resolution) * multiple;

        LogUtil.d(this, "getPath_Y() y = " + pointY + ", result = " + pathY);

        return pathY;
    }

    /**
     * Inverse of toPathX, scaled by 1000 and rounded: 40 from the example above gives -4000.
     */
    private int toWorldX(float multiple, float pointX, MapData.Data data)
    {
        double x2 = (((pointX * data.resolution) / multiple) + data.x_min) * 1000;

        LogUtil.d(this, "getWorld_X() x = " + pointX + ", result = " + x2 + ", int = " + Math.round(x2));

        return (int) Math.round(x2);
    }

    /**
     * Inverse of toPathY: 360 gives (-5 - (180 - 200) * 0.05) * 1000 = -4000.
     */
    private int toWorldY(float multiple, float pointY, MapData.Data data)
    {
        double y2 = (data.y_min - ((pointY / multiple) - data.height) * data.resolution) * 1000;

        LogUtil.d(this, "getWorld_Y() y = " + pointY + ", result = " + y2);

        return (int) Math.round(y2);
    }

    /**
     * A multiple of zero or below is treated as 1. mapData must be non-null, since its data is
     * read without a check. The vertex list is cleared and refilled with the path rectangle's
     * corners in the order left-bottom, right-bottom, right-top, left-top, and the Area held by
     * this model is returned.
     */
    public Area toArea(float multiple, MapData mapData)
    {
        float lMultiple = multiple <= 0 ? 1.0f : multiple;

        if (area == null)
        {
            area = new Area();
            area.active = "normal";
        }

        if (area.vertexs == null)
        {
            area.vertexs = new LinkedList<>();
        }

        List<Integer> pointList0 = new LinkedList<>();
        pointList0.add(toWorldX(lMultiple, rect.left, mapData.data));
        pointList0.add(toWorldY(lMultiple, rect.bottom, mapData.data));

        List<Integer> pointList1 = new LinkedList<>();
        pointList1.add(toWorldX(lMultiple, rect.right, mapData.data));
        pointList1.add(toWorldY(lMultiple, rect.bottom, mapData.data));

        List<Integer> pointList2 = new LinkedList<>();
        pointList2.add(toWorldX(lMultiple, rect.right, mapData.data));
        pointList2.add(toWorldY(lMultiple, rect.top, mapData.data));

        List<Integer> pointList3 = new LinkedList<>();
        pointList3.add(toWorldX(lMultiple, rect.left, mapData.data));
        pointList3.add(toWorldY(lMultiple, rect.top, mapData.data));

        area.vertexs.clear();
        area.vertexs.add(pointList0);
        area.vertexs.add(pointList1);
        area.vertexs.add(pointList2);
        area.vertexs.add(pointList3);

        return area;
    }



    /**
     * Two models are equal when their Areas are equal and their rectangles have the same
     * coordinates; removeZone relies on this.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        ZoneModel zoneModel = (ZoneModel) o;

        return Objects.equals(area, zoneModel.area) && Objects.equals(rect, zoneModel.rect);
    }

    public RectF getRect()
    {
        return rect;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(area, rect);
    }

    /**
     * depth also counts as normal, so setDepth switches a zone without changing this answer.
     */
    public boolean isNormal()
    {
        return area != null &&
                (TextUtils.equals("normal", area.active) || TextUtils.equals("depth", area.active));
    }

    public boolean isForbidAll()
    {
        return area != null
                && TextUtils.equals("forbid", area.active)
                && TextUtils.equals("all", area.forbidType);
    }

    public boolean isForbidMop()
    {
        return area != null
                && TextUtils.equals("forbid", area.active)
                && TextUtils.equals("mop", area.forbidType);
    }

    public boolean isSpot()
    {
        return area != null && area.isSpot();
    }

    /**
     * Expects area to be set, as the factory methods do.
     */
    public void setDepth(boolean isDepth)
    {
        area.active = isDepth ? "depth" : "normal";
    }

    @Override
    public String toString()
    {
        return "ZoneModel{" + "mArea=" + area + ", mRect=" + rect + '}';
    }
}
