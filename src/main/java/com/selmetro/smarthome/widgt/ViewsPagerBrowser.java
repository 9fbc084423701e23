/*
 * Wraps a ViewPager whose adapter serves the views given to initOrUpdateViews. In circle mode page
 * positions run up to CIRCLE_COUNT and are reduced modulo the view count, so one view can stand
 * for several pages. pageCounts counts the live pages holding each view, and a view leaves the
 * pager only when its last page is destroyed. Each page's click listener reports the view and its
 * index in the list.
 */
package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages through the views it is given; a tap on a page reports that view and its position. With
 * circling on (the default) paging past the last view comes back to the first.
 */
public class ViewsPagerBrowser extends FrameLayout {

    public interface OnBrowserViewPagerItemClickListner {
        void onItemClickListner(View itemview, int pos);
    }

    /** Pages a circling browser offers; the start sits in the middle so both directions wrap. */
    private static final int CIRCLE_COUNT = 10000;

    private final ViewPager viewPager;
    private final List<View> views = new ArrayList<>();
    private boolean canBecircle = true;
    private OnBrowserViewPagerItemClickListner itemClickListner;

    private final PagerAdapter adapter = new PagerAdapter() {
        /** Live pages per view; in a circle of two views both neighbours share one view. */
        private final Map<View, Integer> pageCounts = new HashMap<>();

        @Override
        public int getCount() {
            // Circling needs more than one view; with one view or circling off the real count is
            // used, and no views gives no pages.
            return canBecircle && views.size() > 1 ? CIRCLE_COUNT : views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Maps a page to a view: with 3 views, page 5000 shows view 5000 % 3 = 2.
            final int pos = position % views.size();
            final View view = views.get(pos);
            // A view can have only one parent, so it is detached from the page or container that
            // held it before it is added here.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListner != null) {
                        // pos is the index in views, not the pager position.
                        itemClickListner.onItemClickListner(v, pos);
                    }
                }
            });
            container.addView(view);
            Integer count = pageCounts.get(view);
            pageCounts.put(view, count == null ? 1 : count + 1);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Integer count = pageCounts.get(object);
            if (count != null && count > 1) {
                pageCounts.put((View) object, count - 1);
                return;
            }
            pageCounts.remove(object);
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes the pager drop and rebuild every page on notifyDataSetChanged, so a replaced
            // view list is shown.
            return POSITION_NONE;
        }
    };

    public ViewsPagerBrowser(Context context) {
        this(context, null);
    }

    public ViewsPagerBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(adapter);
    }

    public void setCanBecircle(boolean canBecircle) {
        this.canBecircle = canBecircle;
        adapter.notifyDataSetChanged();
    }

    public void initOrUpdateViews(ArrayList<View> newViews) {
        views.clear();
        if (newViews != null) {
            // Only the references are copied, so later changes to the caller's list take effect on
            // the next call.
            views.addAll(newViews);
        }
        adapter.notifyDataSetChanged();
        if (adapter.getCount() == CIRCLE_COUNT) {
            // Starts near the middle, on a multiple of the view count, so the first view shows and
            // both directions wrap: with 3 views, 5000 - 5000 % 3 = 4998, and 4998 % 3 = 0.
            viewPager.setCurrentItem(CIRCLE_COUNT / 2 - (CIRCLE_COUNT / 2) % views.size(), false);
        }
    }

    public void setItemClickListner(OnBrowserViewPagerItemClickListner itemClickListner) {
        this.itemClickListner = itemClickListner;
    }
}
