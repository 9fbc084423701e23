/*
 * Shows a paged robot-vacuum guide in a ViewPager2 and picks its pages from the product code.
 * initComp fills one of two page lists, builds one indicator dot per page, then attaches the
 * adapter that matches that list. The header back icon and the adapter's next button both go
 * through handlerViewPageBack. It either moves one page, opens the device list before the first
 * page, or marks the guide as shown and finishes after the last page. Page changes dim every dot
 * but the current one and report view events for the first three pages. The system back button is
 * ignored.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.core2.storage.sharePref.SpHelper;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.constant.TimeUtils;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.RobovacActivityT2260GuideBinding;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.robovac.ui.adapter.T218XGuideAdapter;
import com.dortevex.renvevik.robovac.ui.adapter.T227XGuideAdapter;
import com.dortevex.renvevik.robovac.vmodel.T2260GuideVModel;

import java.util.ArrayList;
import java.util.Arrays;

@Route(path = "/robovac/t218x/guide")
public class T218XGuideActivity extends BaseActivity<RobovacActivityT2260GuideBinding, T2260GuideVModel> {
    /**
     * One drawable is shared by every indicator dot, so the selected page is shown by alpha, not
     * by a different image.
     */
    private Drawable mSelectDrawable = null;
    @Autowired(name = "deviceId")
    String mDeviceId;
    @Autowired(name = "product_code")
    String mProductCode;
    /**
     * Holds asset file names for non-G40 products, and dataList is filled from it.
     */
    private String[] drawableIds = null;
    private final ArrayList<String> dataList = new ArrayList<>(1);
    private final ArrayList<Integer> staticDataList = new ArrayList<>(1);
    private ImageView[] mIndicatorIvs;
    private int currentIndex;
    private long currentTime;
    private T218XGuideAdapter.GuideOnClickListener clickListener;
    /**
     * Set once the pager is ready, and onStartClick measures the time spent in the guide from this
     * point.
     */
    private long firstShowTime;
    private long lastClickTime;
    private long currentIndexTime;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.robovac_activity_t2260_guide;
    }

    @Override
    protected T2260GuideVModel initViewModel() {
        return new T2260GuideVModel();
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        initImage();
        // initImage fills exactly one of the two lists, so Math.max gives that list's size: 5 dots
        // for G40, 4 for T2181/T2182, and 2 otherwise. The page callback is registered inside
        // initIndicatorLl, so mIndicatorIvs is only read after it exists.
        if(dataList.size() > 0 || staticDataList.size() > 0) {
            initIndicatorLl(Math.max(staticDataList.size(), dataList.size()));
        }
        initViewPager();
        firstShowTime = System.currentTimeMillis();
        currentIndexTime = firstShowTime;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void initHeaderInfo(RobovacActivityT2260GuideBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                // Goes back one page, and on page 0 the target index -1 sends the user to the
                // device list.
                handlerViewPageBack(binding.guideViewpager.getCurrentItem(), -1);
            }
        };
        headerInfo.titleTv.set("");
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);
        VectorDrawableUtils.setSvgDrawableColor(binding.commonHeaderLayout.leftIcon,R.color.brand);
        binding.setHeaderInfo(headerInfo);
    }

    /**
     * Step is -1 (header back) or +1 (adapter next). With 4 pages, index 3 and step +1 gives 4,
     * which is not below itemCount, so the skip is reported, the guide is marked shown and the
     * activity finishes. Index 0 and step -1 gives -1, which opens the device list without
     * finishing this activity. getAdapter() is only non-null after initViewPager has run.
     */
    private void handlerViewPageBack(int index, int step) {
        ViewPager2 viewPager2 = mBinding.guideViewpager;
        int itemCount = viewPager2.getAdapter().getItemCount();
        if(index + step < 0) {
            Utils.startActivity("/main/device_list");
        }else if(index + step < itemCount) {
            mBinding.guideViewpager.setCurrentItem(index + step, true);
        }else {
            EufyEventReport.reportClickEvent("USER_GUIDE_X8", "USER_GUIDE_X8_SKIP", "", mProductCode, mDeviceId);
            saveShownGuideStatus();
            finish();
        }
    }

    private void initImage() {
        // The null check comes first, and a null or unknown code falls through to the two-page
        // default list, because equals on a literal accepts null.
        if(mProductCode != null && ProductTypeUtils.isG40NotSingleProduct(mProductCode)) {
            staticDataList.add(Integer.valueOf(1));
            staticDataList.add(R.drawable.img_g40_guide2);
            staticDataList.add(R.drawable.img_g40_guide3);
            staticDataList.add(R.drawable.img_g40_guide4);
            staticDataList.add(R.drawable.img_g40_guide5);
        }else if("T2181".equals(mProductCode) || "T2182".equals(mProductCode)) {
            drawableIds = new String[]{"data_T2181_1.json", "data_T2181_1_2.json", "data_2.json", "data_T2181_3.json"};
            dataList.addAll(Arrays.asList(drawableIds));
        }else {
            drawableIds = new String[]{"data_T2193_1.json", "data_2.json"};
            dataList.addAll(Arrays.asList(drawableIds));
        }
    }

    /**
     * Adds size dots to indicatorLl with 3dp horizontal margins, and only the first starts fully
     * opaque. The callback is registered last, so onPageSelected never runs before mIndicatorIvs
     * is filled.
     */
    private void initIndicatorLl(int size) {
        mSelectDrawable = ContextCompat.getDrawable(this, R.drawable.robovac_2260_page_indicator_icon_selected);
        int selectedMarginPx = SizeUtils.dp2px(3.0f);
        ImageView imageView;
        LinearLayout.LayoutParams params;
        mIndicatorIvs = new ImageView[size];
        for (int i = 0; i < size; i++) {
            imageView = new ImageView(this);
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(selectedMarginPx, 0, selectedMarginPx, 0);
            mBinding.indicatorLl.addView(imageView, params);
            imageView.setImageDrawable(mSelectDrawable);
            if (i != 0) {
                imageView.setAlpha(0.3f);
            }
            mIndicatorIvs[i] = imageView;
        }
        mBinding.guideViewpager.registerOnPageChangeCallback(mCallback);
    }

    /**
     * Created as a field initializer, so it exists before initComp registers it.
     */
    private final ViewPager2.OnPageChangeCallback mCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
            long clickTime = System.currentTimeMillis();
            currentIndex = position;
            currentIndexTime = clickTime;
            super.onPageSelected(position);
            ImageView imageView;
            for (int i = 0, size = mIndicatorIvs.length; i < size; i++) {
                imageView = mIndicatorIvs[i];
                float alpha = position == i ? 1.0f : 0.3f;
                imageView.setAlpha(alpha);
            }
            // Guards the array bound before showGuidePage reports the page view.
            if(mIndicatorIvs.length > position) {
                showGuidePage(position);
            }
        }
    };

    /**
     * G40 products get T227XGuideAdapter over resource ids in staticDataList, and all others get
     * T218XGuideAdapter over asset names in dataList. Both share clickListener.
     */
    private void initViewPager() {
        //for g40 guide show
        boolean isG40Product = ProductTypeUtils.isG40NotSingleProduct(mProductCode);
        clickListener = new T218XGuideAdapter.GuideOnClickListener() {
            @Override
            public void onStartClick() {
                lastClickTime = System.currentTimeMillis();
                // The elapsed milliseconds since firstShowTime are formatted by TimeUtils and sent
                // as the event value.
                String eventValue = TimeUtils.formationDate(lastClickTime - firstShowTime);
                EufyEventReport.reportLogEvent("USER_GUIDE", "USER_GUIDE_TIME", eventValue, mProductCode, mDeviceId);
                saveShownGuideStatus();
                // Unlike the last-page path in handlerViewPageBack, this path returns RESULT_OK to
                // the caller.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onNextClick(int position) {
                handlerViewPageBack(position, 1);
            }
        };
        mBinding.guideViewpager.setAdapter(isG40Product ? new T227XGuideAdapter(mProductCode, staticDataList, clickListener) : new T218XGuideAdapter<>(mProductCode, dataList, clickListener));
    }

    private void saveShownGuideStatus() {
        String deviceCode = mDeviceId;
        // Guide and G40 products store the flag under the product code, and all others under the
        // device id, always for the current user's id.
        if(ProductTypeUtils.isGuideRobovacProduct(mProductCode) || ProductTypeUtils.isG40NotSingleProduct(mProductCode)) {
            deviceCode = mProductCode;
        }
        SpHelper.setControlGuideShown(UserBean.getUserBean().realmGet$id(), deviceCode);
    }

    private void showGuidePage(int position) {
        // Pages after index 2 report no view event.
        if (position == 0) {
            EufyEventReport.reportViewEvent("USER_GUIDE", "USER_GUIDE_PAGE_1", "", mProductCode, mDeviceId);
        } else if (position == 1) {
            EufyEventReport.reportViewEvent("USER_GUIDE", "USER_GUIDE_PAGE_2", "", mProductCode, mDeviceId);
        } else if (position == 2) {
            EufyEventReport.reportViewEvent("USER_GUIDE", "USER_GUIDE_PAGE_3", "", mProductCode, mDeviceId);
        }
    }
}
