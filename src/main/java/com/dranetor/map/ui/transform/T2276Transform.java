package com.dranetor.map.ui.transform;

import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.ui.views.ScaleBitmapView;

/** The X8 Pro family's maps: converted as the T2320's (no file tells another rule). */
public class T2276Transform extends T2320Transform {
    public T2276Transform(MapCommonData data, ScaleBitmapView view) {
        super(data, view);
    }
}
