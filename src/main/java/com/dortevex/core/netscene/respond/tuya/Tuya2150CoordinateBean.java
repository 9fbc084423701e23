/*
 * One decoded position record: the mapId it was parsed under, its x and y values, and a property
 * code.
 */
package com.dortevex.core.netscene.respond.tuya;

public class Tuya2150CoordinateBean {
    public long mapId;
    public int x;
    public int y;
    public int property;

    @Override
    public String toString() {
        return "Tuya2150CoordinateBean{" +
                "mapId=" + mapId +
                ", x=" + x +
                ", y=" + y +
                ", property=" + property +
                '}';
    }
}
