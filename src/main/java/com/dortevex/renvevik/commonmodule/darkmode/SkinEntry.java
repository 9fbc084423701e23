/*
 * Immutable pairing of a view with a map from attribute name to integer id; getAttrs hands out the
 * stored map itself, not a copy.
 */
package com.dortevex.renvevik.commonmodule.darkmode;

import android.util.ArrayMap;
import android.view.View;

final class SkinEntry {
    private final View view;
    private final ArrayMap<String, Integer> attrs;

    public SkinEntry(View view, ArrayMap<String, Integer> attrs) {
        this.view = view;
        this.attrs = attrs;
    }

    public final ArrayMap<String, Integer> getAttrs() {
        return this.attrs;
    }

    public final View getView() {
        return this.view;
    }
}
