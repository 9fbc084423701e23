/*
 * Scales ViewPager pages in X as they scroll, keeping the centered page at full width while height
 * stays at 1.
 */
package com.dortevex.renvevik.help.faq.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dortevex.basiccomp.utils.LogUtil;

/**
 * help article ViewPager 横向滚动时的X轴缩放效果
 *
 */
public class ArticleUltraScaleYTransformer implements ViewPager.PageTransformer{
    @Override
    public void transformPage(@NonNull View page, float position) {
        page.getWidth();

        // The scale falls linearly with distance from center: position 0 gives 1.0, ±0.5 gives
        // 0.85 and ±1 gives 0.7; negative positions past -1 keep falling, so -2 gives 0.4.
        float scale = 0.7f + (1 - Math.abs(position)) * 0.3f; //缩放值
        //position值和ViewPager初始化数,当前位置,偏移量,偏移位置有关
        //在初始化的时候会调一次
        //在滚动的时候会调好几次
        LogUtil.d(this, "transformPage: "+ scale);

        if (position < 0) { // 不包含 0  负数轴
            page.setScaleX(scale);
            page.setScaleY(1f);
        } else if (position == 0) {
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else if (position <= 1){ // (0 , 1] // 0-1
            page.setScaleX(scale);
            page.setScaleY(1f);
        }
    }
}
