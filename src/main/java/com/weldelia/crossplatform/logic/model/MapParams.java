/*
 * Plain holder for two byte arrays, their widths and heights, and an ox, oy pair, with no logic.
 */
package com.weldelia.crossplatform.logic.model;

public class MapParams {
    public byte[] mapData;
    public int mapWidth;
    public int mapHeight;
    public byte[] roomData;
    public int roomWidth;
    public int roomHeight;
    public int ox;
    public int oy;

}
