/*
 * Shows the guide pages passed in the launching intent as a horizontal list that snaps to one page
 * at a time, with a row of dot indicators and a skip control. initComp sets up the adapter, the
 * indicators and a scroll listener that keeps the indicator states and the skip visibility in step
 * with the first visible page. Closing through skip or through a page's child view records the
 * guide as shown for the injected uid and productCode, then finishes the activity.
 */
package com.dortevex.renvevik.common.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.core2.storage.sharePref.SpHelper;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.bean.BaseCommonGuidePage;
import com.dortevex.renvevik.commonmodule.databinding.RobovacActivityControllerGuideBinding;
import com.dortevex.renvevik.commonmodule.ui.adapter.CommonGuidePagesAdapter;

import java.util.ArrayList;

/**
 * Function: 主界面控制引导
 */
@Route(path = "/common/guide_page")
public class CommonGuidePagesActivity extends BaseActivity<RobovacActivityControllerGuideBinding, BaseViewModel> implements OnItemChildClickListener {

    @Autowired(name = "uid")
    String uid;

    @Autowired(name = "productCode")
    String productCode;

    /**
     * Pages are read from the "guidePageList" parcelable extra and may be null if the extra is
     * missing, which the indicator setup treats as zero pages.
     */
    ArrayList<? extends BaseCommonGuidePage> mGuidePageList;

    /**
     * Holds one indicator per page, indexed by page position. The current page's indicator is kept
     * disabled and every other one enabled.
     */
    private ImageView[] mIndicatorIvs;

    /**
     * Adds size image views to the indicator row, each with a 2dp margin on every side, and marks
     * the first one as current. With a size of zero or less it returns before the array is
     * created.
     */
    private void performCreateIndicators(int size) {
        if (size <= 0) {
            return;
        }

        int margin = SizeUtils.dp2px(2.0F);

        mIndicatorIvs = new ImageView[size];

        //create indicator views.
        for (int i = 0; i < size; i++) {
            ImageView tempView = new ImageView(this);
            LinearLayout.LayoutParams indicatorViewParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            indicatorViewParams.setMargins(margin, margin, margin, margin);
            tempView.setImageResource(R.drawable.robovac_guide_pager_indicator_bg);
            mBinding.indicatorLl.addView(tempView, indicatorViewParams);
            mIndicatorIvs[i] = tempView;
        }

        // Page 0 is shown first, so its indicator starts in the disabled (current) state.
        mIndicatorIvs[0].setEnabled(false);

    }

    @Override
    protected void initHeaderInfo(RobovacActivityControllerGuideBinding binding) {

    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.robovac_activity_controller_guide;
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        setFitsSystemWindows(false);
        setDarkModeStatusBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(CommonGuidePagesActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mGuidePageList = getIntent().getParcelableArrayListExtra("guidePageList");

        CommonGuidePagesAdapter<? extends BaseCommonGuidePage> mGuidePagesAdapter = new CommonGuidePagesAdapter<>(mGuidePageList);
        mBinding.recyclerView.setAdapter(mGuidePagesAdapter);
        mGuidePagesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d(CommonGuidePagesActivity.this, "onItemClick position : " + position);
                // Tapping any page but the last scrolls to the next one. With 3 pages, a tap on
                // page 1 moves to page 2, and a tap on page 2 does nothing.
                if (position < mGuidePageList.size() - 1)
                    mBinding.recyclerView.scrollToPosition(position + 1);
            }
        });
        // Makes scrolling settle on one whole page at a time, the way a pager does.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mBinding.recyclerView);

        performCreateIndicators(mGuidePageList != null ? mGuidePageList.size() : 0);
        mGuidePagesAdapter.setOnItemChildClickListener(this);

        // Reads the first visible item while scrolling and updates the indicators and skip only
        // when that position changes.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private LinearLayoutManager mLayoutManager;
            // Starts at 0 to match the first indicator, which starts disabled, so scroll events
            // that still leave page 0 first return early.
            private int mCurrentPosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mLayoutManager == null) {
                    mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                }
                int position = mLayoutManager.findFirstVisibleItemPosition();
                if (mCurrentPosition == position) {
                    return;
                } else {
                    mCurrentPosition = position;
                }
                // Example with 3 pages: when position 2 becomes first visible, indicator 2 is
                // disabled and 0 and 1 are enabled. The check below then hides skip, because 2 is
                // the last index.
                int indicatorSize = mIndicatorIvs.length;
                for (int i = 0; i < indicatorSize; i++) {
                    if (mCurrentPosition == i) {
                        mIndicatorIvs[i].setEnabled(false);
                    } else {
                        mIndicatorIvs[i].setEnabled(true);
                    }
                }
                if (mCurrentPosition == mIndicatorIvs.length - 1) {
                    mBinding.tvSkip.setVisibility(View.GONE);
                } else {
                    mBinding.tvSkip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    /**
     * The body is empty, so the back key does not close the guide; it is left only through skip or
     * a child click.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Records the guide as shown for this uid and productCode before closing. onItemChildClick
     * does the same for a click on any child view of a page.
     */
    public void skipClick(View view) {
        SpHelper.setControlGuideShown(uid, productCode);
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SpHelper.setControlGuideShown(uid, productCode);
        finish();
    }
}
