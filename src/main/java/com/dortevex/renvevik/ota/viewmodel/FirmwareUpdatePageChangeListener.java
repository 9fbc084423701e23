/*
 * Sets up one or two firmware update pages inside a ViewPager. The constructor fills each page's
 * change log. It also shows the arrow icon that leads to the other page, tags that arrow with its
 * page index and registers this object as its click listener. When a page is selected or scrolled,
 * showPage fills that page's component name and version, marks the matching one of the two
 * indicator views, and then makes the change log line counts equal so both pages line up. Clicking
 * an arrow reads its tag and moves the pager to the other page. Pages and packages are read by the
 * same index, so updatePackages needs an entry for every page view.
 */
package com.dortevex.renvevik.ota.viewmodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse.UpdatePackagesBean;
import com.dortevex.renvevik.R;

import java.util.LinkedList;
import java.util.List;

/**
 * page 移动相关逻辑处理
 */
public class FirmwareUpdatePageChangeListener implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Read in parallel with pageViews: entry i supplies the change log, component and version
     * shown on page i.
     */
    List<UpdatePackagesBean> updatePackages;
    private List<View> pageViews;
    private ViewPager viewPager;
    private View firstIndicator;
    private View secondIndicator;

    /**
     * Change log TextViews in page order, added only by the constructor. It holds one entry, or
     * two when there is a second page.
     */
    private List<TextView> changeLogViews = new LinkedList<>();

    public FirmwareUpdatePageChangeListener(List<UpdatePackagesBean> updatePackages,
                                            List<View> pageViews,
                                            View firstIndicator,
                                            View secondIndicator,
                                            ViewPager viewPager
    ) {
        this.updatePackages = updatePackages;
        this.pageViews = pageViews;
        this.viewPager = viewPager;
        this.firstIndicator = firstIndicator;
        this.secondIndicator = secondIndicator;
        // Exactly two page views means two pages with arrows between them. Any other size sets up
        // only page 0 here, with both of its arrows hidden.
        boolean ifNeedDoublePage = this.pageViews.size() == 2;


        this.pageViews.get(0).findViewById(R.id.icon_left).setVisibility(View.GONE);
        this.pageViews.get(0).findViewById(R.id.icon_right).setVisibility(ifNeedDoublePage ? View.VISIBLE : View.GONE);
        // Tag 0 marks the arrow on page 0, and onClick maps it to page 1.
        this.pageViews.get(0).findViewById(R.id.icon_right).setTag(0);
        this.pageViews.get(0).findViewById(R.id.icon_right).setOnClickListener(this);

        final TextView changeLogView = pageViews.get(0).findViewById(R.id.change_log_tv);
        changeLogView.setText(updatePackages.get(0).getChange_log());
        changeLogViews.add(changeLogView);

        if (ifNeedDoublePage) {
            this.pageViews.get(1).findViewById(R.id.icon_left).setVisibility(View.VISIBLE);
            // Tag 1 marks the arrow on page 1, so a click here goes back to page 0.
            this.pageViews.get(1).findViewById(R.id.icon_left).setTag(1);
            this.pageViews.get(1).findViewById(R.id.icon_left).setOnClickListener(this);
            this.pageViews.get(1).findViewById(R.id.icon_right).setVisibility(View.GONE);

            final TextView changeLogView1 = pageViews.get(1).findViewById(R.id.change_log_tv);
            changeLogView1.setText(updatePackages.get(1).getChange_log());
            changeLogViews.add(changeLogView1);
        }
    }


    private void equalizeLineCounts() {
        // 让两个页面上的记录版本的行数平齐
        if (this.changeLogViews != null && 2 == this.changeLogViews.size()) {
            // Starting at 1 keeps the result at least one line even when getLineCount reports 0,
            // as a TextView does before its text has been laid out.
            int maxLines = 1;

            for (TextView changeV : this.changeLogViews) {
                int currentLineCount = changeV.getLineCount();
                int cMax = Math.max(currentLineCount, maxLines);

                maxLines = maxLines == cMax ? maxLines : cMax;
            }

            // Both views get the larger count. For example, logs of 3 and 5 lines both become 5
            // lines tall, so the two pages show change logs of equal height.
            for (TextView changeV : this.changeLogViews) {
                int currentLineCount = changeV.getLineCount();
                LogUtil.d(this, "showViewPosition() maxLines = " + maxLines + ", LineCount = " + currentLineCount);
                changeV.setLines(maxLines);
            }
            LogUtil.d(this, "showViewPosition() maxLines = " + maxLines);
        }
    }

    @Override
    public void onPageSelected(int position) {
        this.showPage(position);
    }

    public void showPage(int position) {
        if (this.pageViews != null && this.pageViews.size() > 0) {
            if (this.updatePackages != null && this.updatePackages.size() > 0) {
                View currentView = this.pageViews.get(position);
                UpdatePackagesBean current = this.updatePackages.get(position);
                TextView fm_type_tv = currentView.findViewById(R.id.fm_type_tv);
                fm_type_tv.setVisibility(View.VISIBLE);
                fm_type_tv.setText(current.getProduct_component());

                TextView textLatestVersion = currentView.findViewById(R.id.text_latest_version);
                String latestVersionText = textLatestVersion.getContext().getString(R.string.firm_update_latest_version);
                // The version is appended only while the label still holds the plain string, so
                // repeated showPage calls during scrolling do not append it a second time.
                if (TextUtils.equals(textLatestVersion.getText(), latestVersionText)) {
                    textLatestVersion.setText(new StringBuffer(latestVersionText).append("\n").append(current.getVersion()));
                }

                LogUtil.d(this, "showViewPosition() positioin = " + position + ", size = " + this.pageViews.size());
                // Position 0 highlights the first indicator and position 1 the second. Any other
                // position leaves both unselected.
                this.firstIndicator.setBackgroundResource(position == 0
                        ? R.drawable.ota_update_page_selected_bg :
                        R.drawable.ota_update_page_unselected_bg);
                this.secondIndicator.setBackgroundResource(position == 1 ?
                        R.drawable.ota_update_page_selected_bg :
                        R.drawable.ota_update_page_unselected_bg);
            }
        }
        // Runs even when the lists are empty, but it acts only when two change log views exist.
        this.equalizeLineCounts();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a drag ViewPager reports the leftmost visible page here, so that page is
        // refreshed on every scroll frame.
        this.showPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        Integer ti = ((Integer) tag).intValue();
        LogUtil.d("ota", "page " + ti + " selected");
        if (ti != null) {
            // Tag 1 (left arrow on page 1) goes to page 0. Any other tag, such as 0 from the right
            // arrow on page 0, goes to page 1.
            this.viewPager.setCurrentItem(ti == 1 ? 0 : 1);
        }
    }
}
