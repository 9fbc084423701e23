package com.dortevex.core2.netscene.respond.tuya;

/**
 * One point decoded by Tuya2150CleanDataRespond: x, y and property each come from two hex digits.
 */
public class TuyaMapCoordinateBean {
    public long mapId;
    public int x;
    public int y;
    public int property;
    /** the offset in the path layer the point was read from */
    public int offset;
}
