/*
 * Lists help entries for two models, seven for T2770 and four for T2750. Each pairs a drawable, a
 * string resource, an animation type, a WetVacConfig asset path and a report suffix. The paths are
 * read from WetVacConfig when the enum is first loaded, and the constants keep those values from
 * then on. getDescribe resolves the label on each call rather than storing it.
 */
package com.dortevex.renvevik.wetdryvac.data;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;

/**
 * One entry of the wet-dry vac's device help strip: its icon, its label and the animation it plays
 * (showType 2 slides with the finger, 3 loops). Paths are the model's WetVacConfig assets.
 */
public enum DeviceHelpType {
    DEVICE_HELP_TYPE_3D(R.drawable.ic_help_whole_machine, R.string.wetvac_dev_guide_3dmodel, 2, WetVacConfig.T2770.getHome_3d(), "_3d"),
    DEVICE_HELP_TYPE_OZONE(R.drawable.ic_help_ozone, R.string.wetvac_dev_guide_ozone, 3, WetVacConfig.T2770.getHome_ozone(), "_ozone"),
    DEVICE_HELP_TYPE_STEAM(R.drawable.ic_help_steam, R.string.wetvac_dev_guide_steam, 3, WetVacConfig.T2770.getHome_stream(), "_steam"),
    DEVICE_HELP_TYPE_DRY(R.drawable.ic_help_airdry, R.string.wetvac_dev_guide_dry, 3, WetVacConfig.T2770.getHome_air_dry(), "_dry"),
    DEVICE_HELP_TYPE_ROLLING_BRUSH(R.drawable.ic_help_rollerbrush, R.string.wetvac_dev_guide_rollingbrush, 3, WetVacConfig.T2770.getHome_brush_replace(), "_rolling_brush"),
    DEVICE_HELP_TYPE_HEPA_FILTER(R.drawable.ic_help_filter, R.string.wetvac_dev_guide_hepafilter, 3, WetVacConfig.T2770.getHome_filter_replace(), "_hepa_filter"),
    DEVICE_HELP_TYPE_DESCALING(R.drawable.ic_help_descaling, R.string.wetvac_dev_guide_descaling, 3, WetVacConfig.T2770.getHome_descaling(), "_descaling"),
    /**
     * The T2750 entries reuse the icons, labels and suffixes of their T2770 counterparts and
     * differ only in path. A click report label therefore tells the two models apart only by the
     * product code before the suffix.
     */
    DEVICE_HELP_TYPE_3D_T2750(R.drawable.ic_help_whole_machine, R.string.wetvac_dev_guide_3dmodel, 2, WetVacConfig.T2750.getHome_3d(), "_3d"),
    DEVICE_HELP_TYPE_OZONE_T2750(R.drawable.ic_help_ozone, R.string.wetvac_dev_guide_ozone, 3, WetVacConfig.T2750.getHome_ozone(), "_ozone"),
    DEVICE_HELP_TYPE_ROLLING_BRUSH_T2750(R.drawable.ic_help_rollerbrush, R.string.wetvac_dev_guide_rollingbrush, 3, WetVacConfig.T2750.getHome_brush_replace(), "_rolling_brush"),
    DEVICE_HELP_TYPE_HEPA_FILTER_T2750(R.drawable.ic_help_filter, R.string.wetvac_dev_guide_hepafilter, 3, WetVacConfig.T2750.getHome_filter_replace(), "_hepa_filter");

    public final int drawableId;
    public final int describeRes;
    /**
     * Only 2 and 3 appear among the constants.
     */
    public final int showType;
    public final String path;
    /** Suffix of the click report label, after the product code. */
    public final String buried;

    DeviceHelpType(int drawableId, int describeRes, int showType, String path, String buried) {
        this.drawableId = drawableId;
        this.describeRes = describeRes;
        this.showType = showType;
        this.path = path;
        this.buried = buried;
    }

    /**
     * Needs Utils' context to be set before the first call; the string is fetched anew on each
     * call.
     */
    public String getDescribe() {
        return Utils.getContext().getString(describeRes);
    }
}
