package com.dortevex.renvevik.map.data;

import com.dortevex.renvevik.device.device.mopping.MoppingPathData;

import java.util.ArrayList;
import java.util.List;

/**
 * A robot's map as the drawing code reads it: size, origin and resolution in robot units, and the
 * decompressed pixels (null until they are decoded) and the path points received so far.
 */
public abstract class BaseMapData {
    protected byte[] mMapPixel;
    public List<MoppingPathData> mPathList = new ArrayList<>();

    public byte[] getMapPixel() {
        return mMapPixel;
    }

    public List<MoppingPathData> getPathList() {
        return mPathList;
    }

    public abstract int getMapWidth();

    public abstract int getMapHeight();

    public abstract int getMapId();

    public abstract int getOx();

    public abstract int getOy();

    public abstract int getResolution();

    public abstract boolean isCustomClean();

    public abstract boolean isEmpty();

    public abstract boolean isNotEmpty();
}
