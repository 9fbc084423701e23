/*
 * Helpers that tint state-list drawables and set a single sized compound drawable on a TextView.
 */
package com.dortevex.renvevik.commonmodule.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dortevex.basiccomp.utils.SizeUtils;

public class DrawableUtil {
    private DrawableUtil(){}

    /**
     * Builds one ColorStateList, where states[i] maps to colors[i], and applies it as the tint of
     * every drawable passed.
     */
    public static void setStateColorList(int[][] states, int[] colors, StateListDrawable ... allStateListDrawable){
        ColorStateList colorStateList = new ColorStateList(states, colors);
        for (StateListDrawable stateListDrawable : allStateListDrawable){
            DrawableCompat.setTintList(stateListDrawable, colorStateList);
        }
    }

    /**
     * 设置控件的Drawable属性
     */
    public static void setCompoundDrawableByRes(TextView tv, @DrawableRes int drawableIdRes, int sizeDp, @DrawableLocation int location){
        // Resolves the resource through the TextView's own context, then shares the sizing and
        // placement path below.
        Drawable drawable = ContextCompat.getDrawable(tv.getContext(), drawableIdRes);
        setCompoundDrawable(tv, drawable, sizeDp, location);
    }

    /**
     * 设置控件的Drawable属性
     * location: 1 = left, 2 = top, 3 = right, 4 = bottom
     */
    public static void setCompoundDrawable(TextView tv, Drawable drawable,int sizeDp, @DrawableLocation int location){
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set here to
        // a square; for example, sizeDp 24 becomes a sizePx by sizePx box from dp2px.
        int sizePx = SizeUtils.dp2px(sizeDp);
        drawable.setBounds(0,0, sizePx, sizePx);

        // Each case clears the other three sides to null. A location outside 1 to 4 matches no
        // case, and the TextView is left unchanged.
        switch(location){
            case 1:
                tv.setCompoundDrawables(drawable,null,null,null);
                break;
            case 3:
                tv.setCompoundDrawables(null,null, drawable,null);
                break;
            case 2:
                tv.setCompoundDrawables(null, drawable,null,null);
                break;
            case 4:
                tv.setCompoundDrawables(null,null,null,drawable);
                break;
        }
    }

    public @interface DrawableLocation {
    }
}
