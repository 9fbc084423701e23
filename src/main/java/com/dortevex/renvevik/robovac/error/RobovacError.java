/*
 * Maps a robot fault to Android string and drawable resource ids and resolves them against a
 * Resources object when asked. Titles hold one string id and descriptions an array of ids. Only
 * the private constructor stores an icon id, so the public constructors without an icon leave
 * getIconRes returning 0.
 */
package com.dortevex.renvevik.robovac.error;

import android.content.res.Resources;

/**
 * @ClassName RobovacError
 * Robot failure mapping, including fault title,description,and icons
 *
 */
public class RobovacError {

    // 故障标题
    private int titleRes;
    // 故障描述
    private int[] descResArray;
    // 故障图标
    private int iconRes;

    private RobovacError(int titleRes, int[] descResArray, int iconRes) {
        this.titleRes = titleRes;
        this.descResArray = descResArray;
        this.iconRes = iconRes;
    }

    /**
     * Returns null when there are no description ids. Otherwise it joins each resolved string with
     * a newline, so ids for "Clean brush" and "Restart" give "Clean brush\nRestart".
     */
    public String getDesc(Resources resources) {
        if (descResArray == null) {
            return null;
        }
        final int length = descResArray.length;
        if (length == 0) {
            return null;
        } else if (length == 1) {
            return resources.getString(descResArray[0]);
        } else {
            final StringBuilder sb = new StringBuilder(resources.getString(descResArray[0]));
            for (int i = 1; i < length; i++) {
                sb.append("\n");
                sb.append(resources.getString(descResArray[i]));
            }
            return sb.toString();
        }
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle(Resources resources) {
        return resources.getString(titleRes);
    }

    /**
     * Wraps the single description id in a one-element array so getDesc takes its single-string
     * branch.
     */
    public RobovacError(int titleRes, int descRes, int iconRes) {
        this(titleRes, new int[]{descRes}, iconRes);
    }

    public RobovacError(int titleRes, int[] descRes) {
        this.titleRes = titleRes;
        this.descResArray = descRes;
    }

    public RobovacError(int titleRes, int descRes) {
        this(titleRes, new int[]{descRes});
    }

    /**
     * The cast picks the int[] overload, so the description array stays null and getDesc returns
     * null.
     */
    public RobovacError(int titleRes) {
        this(titleRes, (int[]) null);
    }
}
