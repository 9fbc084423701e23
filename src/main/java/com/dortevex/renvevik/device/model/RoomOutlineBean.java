/*
 * Groups one room's id, region, paths, center point and outline points as public fields, with no
 * behaviour.
 */
package com.dortevex.renvevik.device.model;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Region;

import java.util.LinkedList;

public class RoomOutlineBean {

    public int roomId;
    public Region region;
    public Path path;
    public Path srcPath;
    public PointF centerPoint;
    public LinkedList<Point> roomPointList;
}
