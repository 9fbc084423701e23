/*
 * Shows a three-page onboarding pager with a dot indicator, reached through the "/main/guide"
 * route. onCreate sets the layout before setupGuidePages looks up the pager and indicator,
 * inflates the three page layouts and hands them to an inner adapter that uses those same View
 * objects as its pages. Back presses are ignored, and the experience-now handler clears the guide
 * flag, finishes and routes to the welcome screen.
 */
package com.dortevex.renvevik.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.StatusBarActivity;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.commonmodule.widget.indicator.SimpleCircleIndicator;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/guide")
public class MainGuideActivity extends StatusBarActivity {

    /**
     * Each page's key object is the view itself: instantiateItem adds the stored view to the
     * container and returns it, so isViewFromObject is an identity check and destroyItem removes
     * that same view.
     */
    public class GuidePagerAdapter extends PagerAdapter {

        private List<View> pages;

        public GuidePagerAdapter(Context context) {
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Reports zero until setPages runs, so the pager, which gets this adapter before any
            // pages exist, builds nothing until then.
            return pages == null ? 0 : pages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        public void setPages(List<View> pages) {
            this.pages = pages;
            // Makes the pager query getCount again and build the pages now held.
            this.notifyDataSetChanged();
        }
    }

    private void setupGuidePages() {
        applyStatusBarStyle();
        final ViewPager viewPager = findViewById(R.id.viewpager);
        final SimpleCircleIndicator indicator = findViewById(R.id.indicator);
        GuidePagerAdapter adapter = new GuidePagerAdapter(this);
        viewPager.setAdapter(adapter);

        List<View> viewList = new ArrayList<>();

        // A null parent leaves the page's layout params to be set when the pager adds the view.
        View view1 = LayoutInflater.from(this).inflate(R.layout.main_app_guide_page_one, null);
        viewList.add(view1);

        View view2 = LayoutInflater.from(this).inflate(R.layout.main_app_guide_page_two, null);
        viewList.add(view2);

        View view3 = LayoutInflater.from(this).inflate(R.layout.main_app_guide_page_three, null);
        viewList.add(view3);
        adapter.setPages(viewList);
        // Bound last, once the adapter already holds all three pages.
        indicator.setViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on the guide pages.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_guide);
        setupGuidePages();
    }

    public void onExperienceNowClick(View view) {
        // Cleared before routing, so the welcome screen's isShowGuide2 check no longer sends the
        // user back here.
        SpHelper.setShowGuide2(this, false);

        finish();
        Utils.navigate("/main/welcome");
    }
}
