/*
 * Shows guide pages from the intent extra "guidePageList" in a horizontal list that snaps one page
 * at a time, with a row of dot indicators below. Tapping a page moves to the next one. The scroll
 * listener disables the dot for the current page and hides the skip button on the last page. A
 * child click inside any page, or a skip click, records that the guide was dismissed for uid and
 * productCode, then finishes the activity.
 */
package com.dortevex.renvevik.commonmodule.ui.activity;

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
import com.dortevex.core.storage.sharePref.SpHelper;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.bean.BaseCommonGuidePage;
import com.dortevex.renvevik.commonmodule.databinding.RobovacActivityControllerGuideBinding;
import com.dortevex.renvevik.commonmodule.ui.adapter.CommonGuidePagesAdapter;

import java.util.ArrayList;

/**
 * 引导页
 */
@Route(path = "/common/guide_page")
public class CommonGuidePagesActivity extends BaseActivity<RobovacActivityControllerGuideBinding, BaseViewModel> implements OnItemChildClickListener {

    /**
     * Filled from intent extras by the generated ARouter injector, and used with productCode as
     * the key when recording that the guide was dismissed.
     */
    @Autowired(name = "uid")
    String uid;
    @Autowired(name = "productCode")
    String productCode;

    /**
     * This is null when the intent has no "guidePageList" extra; the indicator count then falls
     * back to 0.
     */
    ArrayList<? extends BaseCommonGuidePage> guidePages;

    /**
     * Holds one dot per page, in page order. A disabled dot marks the current page.
     */
    private ImageView[] indicators;
    /**
     * A count of zero or less returns early and leaves indicators null. Each dot gets a 2 dp
     * margin on every side, so neighbouring dots are 4 dp apart. For example, 3 pages give 3 dots
     * with the first one disabled.
     */
    private void createIndicators(int count){
        if(count<=0){
            return;
        }
        int pad = SizeUtils.dp2px(2.0f);
        indicators = new ImageView[count];
        for(int i=0;i<count;i++){
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(pad,pad,pad,pad);
            imageView.setImageResource(R.drawable.robovac_guide_pager_indicator_bg);
            binding.indicatorLl.addView(imageView,params);
            indicators[i]=imageView;
        }
        //默认第一页第一个效果是暗的
        indicators[0].setEnabled(false);
    }

    @Override
    protected void setupBinding(RobovacActivityControllerGuideBinding binding) {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_activity_controller_guide;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setFitsSystemWindows(false);
        setDarkModeStatusBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        guidePages = getIntent().getParcelableArrayListExtra("guidePageList");
        BaseQuickAdapter adapter = new CommonGuidePagesAdapter<>(guidePages);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.debug(CommonGuidePagesActivity.this,"onItemClick position : " + position);
                //用户点击当前项的时候，滑动到下一项
                if(position < guidePages.size() -1){
                    binding.recyclerView.scrollToPosition(position + 1);
                }
            }
        });

        // Snapping makes each swipe settle on a single page, so once scrolling stops the first
        // visible position is the page being shown.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
        createIndicators(guidePages!=null?guidePages.size(): 0);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The layout manager is fetched lazily on the first scroll. lastPosition starts at 0,
            // matching the first dot that createIndicators already disabled.
            private LinearLayoutManager layoutManager;
            private int lastPosition;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager == null) {
                    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                }
                int newPosition = layoutManager.findFirstVisibleItemPosition();
                // Dots and the skip button are refreshed only when the first visible page changes,
                // not on every scroll pixel.
                if (lastPosition != newPosition) {
                    lastPosition = newPosition;
                } else {
                    return;
                }
                int imageViewCount = indicators.length;
                for (int i = 0; i < imageViewCount; i++) {
                    if (lastPosition == i) {
                        indicators[i].setEnabled(false);
                    } else {
                        indicators[i].setEnabled(true);
                    }
                }

                // The last dot's index equals the last page's position. With 3 pages, skip is
                // hidden at position 2 and shown again when scrolling back.
                if(lastPosition == (indicators.length - 1)){
                    binding.tvSkip.setVisibility(View.GONE);
                }else{
                    binding.tvSkip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Any child click in any page dismisses the guide, whatever the view or position.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SpHelper.setControlGuideDismissed(uid,productCode);
        finish();
    }

    /**
     * Same effect as a child click: records the dismissal for this uid and productCode, then
     * finishes.
     */
    public void skipClick(View view){
        SpHelper.setControlGuideDismissed(uid,productCode);
        finish();
    }


    /**
     * Super is not called, so the back key does nothing. The guide closes only through a child
     * click or skipClick.
     */
    @Override
    public void onBackPressed() {

    }
}
