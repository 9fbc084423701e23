/*
 * Maps a group icon name to a drawable resource id. When isDarkIcon is set it returns a fixed dark
 * drawable; otherwise it returns whatever ThemeAttrValueUtil resolves from the current theme's
 * attribute.
 */
package com.dortevex.renvevik.device.helper;

import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.device.R;

public class GroupTypeIconHelper {
    public static int getGroupIconRes(String iconName, boolean isDarkIcon) {
        int iconRes;
        switch (iconName) {
            case "shower":
                iconRes = isDarkIcon ? R.drawable.icon_outline_shower_dark : ThemeAttrValueUtil.getAttrResourceId(R.attr.shower);
                break;
            case "rest":
                iconRes = isDarkIcon ? R.drawable.icon_outline_relax_dark : ThemeAttrValueUtil.getAttrResourceId(R.attr.relax);
                break;
            case "reading":
                iconRes = isDarkIcon ? R.drawable.icon_outline_reading_dark : ThemeAttrValueUtil.getAttrResourceId(R.attr.reading);
                break;
            case "bed":
                iconRes = isDarkIcon ? R.drawable.icon_outline_bedtime_dark : ThemeAttrValueUtil.getAttrResourceId(R.attr.bedtime);
                break;
            case "video":
                iconRes = isDarkIcon ? R.drawable.icon_outline_movie_dark : ThemeAttrValueUtil.getAttrResourceId(R.attr.movie);
                break;
            case "cooking":
                iconRes = isDarkIcon ? R.drawable.icon_outline_kitchen_dark : ThemeAttrValueUtil.getAttrResourceId(R.attr.kitchen);
                break;
            // An unrecognized name gets the kitchen icon, the same result as "cooking".
            default:
                iconRes = isDarkIcon ? R.drawable.icon_outline_kitchen_dark : ThemeAttrValueUtil.getAttrResourceId(R.attr.kitchen);
                break;
        }
        return iconRes;
    }
}
