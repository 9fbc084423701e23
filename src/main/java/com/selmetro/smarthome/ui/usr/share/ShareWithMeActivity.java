/*
 * Shows a two-page screen whose pages, a DeviceShareFragment and a SelmeTroMeFragment, change by
 * swiping or by tapping a SegmentControl. The pager and the segment control keep each other in
 * step: a page change sets the segment index, and a segment tap sets the pager's current item. The
 * selected page is stored in a static field that every instance shares. Tapping the back view
 * finishes the activity.
 */
package com.selmetro.smarthome.ui.usr.share;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.base.BaseFragment;
import com.selmetro.smarthome.ui.main.SelmeTroMeFragment;
import com.selmetro.smarthome.widgt.SegmentControl;

public class ShareWithMeActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener, SegmentControl.OnSegmentControlClickListener {
    public static final String TAG = "config";
    /**
     * Must equal the number of cases in Adapter.getItem. A larger value would reach its default
     * branch and throw.
     */
    static final int PAGE_COUNT = 2;
    /**
     * Static, so it outlives this activity and every instance shares it. It is written whenever a
     * page is selected.
     */
    static int tabSelected = 0;
    public static final int MSG_UPDATE_CACHE = 1;
    public static final int MSG_LOGOUT = 2;
    boolean isHidden = false;
    ViewPager viewPager;
    SegmentControl sc;
    LinearLayout back;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            super.handleMessage(msg);
        }
    };
    ProgressDialog mypDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_with_me);
        initView();
    }

    @Override
    protected String tag() {
        return null;
    }


    void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        // The null check inside initProgressBar stops repeated calls from building a second
        // dialog.
        initProgressBar(this);
        sc = (SegmentControl) findViewById(R.id.sc);
        sc.setOnSegmentControlClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.main_content);
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position yet, so each page is normally built once.
        Adapter adapter = new Adapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records the page and mirrors it on the segment control, so swiping and tapping
                // show the same selection.
                tabSelected = position;
                if (sc != null) {
                    sc.setSelectedIndex(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onSegmentControlClick(int index) {
        if (viewPager != null) {
            // When the index differs from the current page, the pager calls onPageSelected, which
            // updates tabSelected and the segment control.
            viewPager.setCurrentItem(index);
        }
    }

    public class Adapter extends FragmentPagerAdapter {
        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment;
            switch (position) {
                case 0:
                    fragment = new DeviceShareFragment();
                    break;
                case 1:
                    fragment = new SelmeTroMeFragment();
                    break;
                default:
                    // Positions run from 0 to getCount() - 1, so this branch is reached only if
                    // PAGE_COUNT grows past 2.
                    throw new RuntimeException("position can not be larger than 1");
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back view registers this listener, so every other id is ignored.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            default:
                break;
        }
    }

    void initProgressBar(Context ctx) {
        if (mypDialog == null) {
            mypDialog = new ProgressDialog(
                    ctx);
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mypDialog.setMessage("Editting...");
            mypDialog.setIndeterminate(false);
            // Not cancelable, so while it is showing the back key does not dismiss it.
            mypDialog.setCancelable(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onFocusChange(View view, boolean b) {

    }
}
