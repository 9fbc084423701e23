/*
 * Pairs one view with a map from attribute names to integer resource values. Both references are
 * final and the map is stored as given, so later changes the caller makes to it show up here.
 */
package com.weldelia.eufycommon.base.darkmode;

import android.util.ArrayMap;
import android.view.View;

final class SkinEntry {

    /**
     * View.
     */
    private final View skinView;
    /**
     * View的属性集合.
     */
    private final ArrayMap<String, Integer> skinAttrMap;

    public SkinEntry(View skinView, ArrayMap<String, Integer> skinAttrMap) {
        this.skinView = skinView;
        this.skinAttrMap = skinAttrMap;
    }

    public final ArrayMap<String, Integer> getSkinAttrMap() {
        return skinAttrMap;
    }

    public final View getSkinView() {
        return skinView;
    }
}
