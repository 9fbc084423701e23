/*
 * Applies the stored map orientation for a device serial and gateway to a map view; a gateway of
 * -1 leaves the view unchanged.
 */
package com.dortevex.renvevik.utils;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

public class T2260MapUtil {

    public  static void setMapOrientation(DrawMapImageView mapImageView, String deviceSn, int gateway){
        if (gateway != -1) {
            mapImageView.setOrientation(EufySpHelper.getT2260MapOrientation(deviceSn,"" + gateway));
        }
    }
}
