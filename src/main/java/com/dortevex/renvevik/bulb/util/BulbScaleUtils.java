/*
 * Computes the scale that makes the bulb mask dimension span 70% of the screen width.
 */
package com.dortevex.renvevik.bulb.util;

import android.content.Context;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.utils.ScreenUtils;

public class BulbScaleUtils {

    /**
     * With a 1080 px screen the target is 756 px, so a 540 px mask gives 1.4. A mask dimension of
     * 0 or less falls back to 0.95.
     */
    public static float getBulbScale2(Context context) {
        int bulb_round_view_mask_size_origin = context.getResources().getDimensionPixelSize(R.dimen.bulb_view_mask_size);
        float bulb_round_view_mask_size = 0.95f;
        if (bulb_round_view_mask_size_origin > 0) {
            // 70% of the screen width relative to the mask size
            int width = ScreenUtils.getScreenWidth(context);
            width = width * 7 / 10;
            bulb_round_view_mask_size = width * 1.0f / bulb_round_view_mask_size_origin;
        }

        LogUtil.debugClass(BulbScaleUtils.class, "getBulbScale() scale = " + bulb_round_view_mask_size + ", origin = " + bulb_round_view_mask_size_origin);
        return bulb_round_view_mask_size;
    }

}
