/*
 * Decodes one fixed-width record of ten hex digits into a point, a status flag and a segment type.
 * checkPathValue is the length check to run before constructing, because the constructor throws on
 * shorter or non-hex input.
 */
package com.dortevex.renvevik.device.device.mopping;

import android.text.TextUtils;

public class MoppingPathData
{
    public short x = 0;
    public short y = 0;

    public static final int TYPE_CLEAN = 0;
    public static final int TYPE_MOPPING = 1;
    public static final int TYPE_CLEAN_MOPPING = 2;
    public static final int TYPE_NAV = 3;
    public static final int TYPE_RECHARGE = 4;

    public static final int VALUE_LENGTH = 10;

    public short type = 0;
    public boolean status = true;

    public MoppingPathData(String pathData)
    {
        // Coordinates are sign-magnitude, not two's complement: bit 15 is the sign and the low 15
        // bits are the size, so "8005" gives -5 and "0005" gives 5.
        final int valueX = Integer.parseInt(pathData.substring(0, 4), 16);
        int sign = ((valueX >> 15) & 1) == 1 ? -1 : 1;
        x = (short) ((valueX & 0x7FFF) * sign);

        final int valueY = Integer.parseInt(pathData.substring(4, 8), 16);
        sign = ((valueY >> 15) & 1) == 1 ? -1 : 1;
        y = (short) ((valueY & 0x7FFF) * sign);

        status = (Short.parseShort(pathData.substring(8, 9), 16) & 1) == 1;
        type = (short) Integer.parseInt(pathData.substring(9, 10), 16);
    }

    public static boolean checkPathValue(String res)
    {
        return TextUtils.isEmpty(res) || res.length() < VALUE_LENGTH ? false : true;
    }
}
