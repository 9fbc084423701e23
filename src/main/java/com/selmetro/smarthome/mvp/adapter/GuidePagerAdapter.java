/*
 * Shows the first-use guide as swipeable pages, one per drawable resource id in the given array,
 * each page a new full-size ImageView added to the pager.
 */
package com.selmetro.smarthome.mvp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/** The first-use guide's pages: one full-size picture each. */
public class GuidePagerAdapter extends PagerAdapter {
    private final int[] mImgs;

    public GuidePagerAdapter(int[] imgs) {
        mImgs = imgs;
    }

    @Override
    public int getCount() {
        // A null array gives zero pages rather than failing.
        return mImgs == null ? 0 : mImgs.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so a view matches only its own
        // key.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // FIT_XY stretches the picture to the page's size without keeping its proportions.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(mImgs[position]);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
