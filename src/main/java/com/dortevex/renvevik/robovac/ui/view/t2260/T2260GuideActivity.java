/*
 * Shows a three-page image guide for a robovac in a ViewPager2 with dot indicators, and picks the
 * images by product code. initComp fills dataList, builds the dots, registers the page callback,
 * reports the first page view and attaches a GuideAdapter; each later page change updates the dots
 * and reports a per-page view event. The next button and the header back icon both go through
 * handlerViewPageBack, which moves the pager, opens the device list before page 0, or finishes
 * past the last page. The start button reports an event, records the guide as shown and finishes
 * with RESULT_OK, while the back key is ignored.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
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
import com.dortevex.renvevik.robovac.ui.adapter.GuideAdapter;
import com.dortevex.renvevik.robovac.vmodel.T2260GuideVModel;

import java.util.ArrayList;
import java.util.Date;

@Route(path = "/robovac/t2260/guide")
public class T2260GuideActivity extends BaseActivity<RobovacActivityT2260GuideBinding, T2260GuideVModel> {

    private Drawable mSelectDrawable = null;
    private ImageView[] mIndicatorIvs;
    private int[] drawableIds = null;
    /**
     * Drawable ids handed to GuideAdapter; its size sets the number of dots.
     */
    private ArrayList<Integer> dataList = new ArrayList<>();
    /**
     * Set in initImage only for G20 and G10 products; onStartClick measures elapsed time from it.
     */
    private long currentTime;
    private long lastClickTime;
    @Autowired(name = "deviceId")
    String mDeviceId;
    @Autowired(name = "product_code")
    String mProductCode;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.robovac_activity_t2260_guide;
    }

    @Override
    protected T2260GuideVModel initViewModel() {
        return new T2260GuideVModel();
    }

    @Override
    protected void initHeaderInfo(RobovacActivityT2260GuideBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                // Steps back one page from the current one; on page 0 the target is -1, which
                // opens the device list.
                handlerViewPageBack(binding.guideViewpager.getCurrentItem(), -1);
            }
        };
        headerInfo.titleTv.set("");
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);

        VectorDrawableUtils.setSvgDrawableColor(binding.commonHeaderLayout.leftIcon, R.color.brand);

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        initImage();

        // initImage always adds three ids, so the dots and the page callback are set up on every
        // launch here.
        if (dataList.size() > 0) {
            initIndicatorLl(dataList.size());
        }

        EufyEventReport.reportViewEvent("USER_GUIDE_X8", "USER_GUIDE_X8_PAGE_1", "", mProductCode, mDeviceId);

        initViewPager();

    }

    private void initViewPager() {
        mBinding.guideViewpager.setAdapter(new GuideAdapter(mProductCode, dataList, new GuideAdapter.GuideOnClickListener() {
            @Override
            public void onNextClick(int position) {
                handlerViewPageBack(position, 1);
            }

            @Override
            public void onStartClick() {
                // The elapsed milliseconds from initImage to this click are formatted by TimeUtils
                // and sent as the event value.
                if (ProductTypeUtils.isGuideRobovacProduct(mProductCode)) {
                    lastClickTime = new Date().getTime();
                    String userTime = TimeUtils.formationDate(lastClickTime - currentTime);
                    EufyEventReport.reportLogEvent("USER_GUIDE_G20", "USER_GUIDE_G20_TIME", userTime, mProductCode, mDeviceId);
                } else {
                    EufyEventReport.reportClickEvent("USER_GUIDE_X8", "USER_GUIDE_X8_CREATE_MAP", "", mProductCode, mDeviceId);
                }
                LogUtil.d(this, "initViewPager");
                // Guide-robovac products store the shown flag keyed by product code; all others go
                // through setHaveShownGuide, which keys it by device id.
                if (ProductTypeUtils.isGuideRobovacProduct(mProductCode)) {
                    SpHelper.setControlGuideShown(UserBean.getUserBean().realmGet$id(), mProductCode);
                } else {
                    setHaveShownGuide();
                }
                // Only this path sets RESULT_OK; the skip path in handlerViewPageBack finishes
                // without setting a result.
                setResult(RESULT_OK);
                finish();
            }
        }));
    }

    /**
     * The target page is position + offset, and three outcomes follow. With 3 pages, position 0
     * and offset -1 gives -1, which opens the device list without finishing this screen. Position
     * 1 and offset 1 moves to page 2. Position 2 and offset 1 gives 3, which reports a skip and
     * finishes.
     */
    private void handlerViewPageBack(int position, int offset) {
        RecyclerView.Adapter adapter = mBinding.guideViewpager.getAdapter();
        int totalCount = adapter.getItemCount();
        int currentPosition = position + offset;

        if (currentPosition < 0) {
            Utils.startActivity("/main/device_list");
        } else if (currentPosition < totalCount) {
            mBinding.guideViewpager.setCurrentItem(currentPosition, true);
        } else {
            //埋点 点击了Skip事件
            EufyEventReport.reportClickEvent("USER_GUIDE_X8", "USER_GUIDE_X8_SKIP", "", mProductCode, mDeviceId);
            // On skip, only products that are not guide-robovac products get the shown flag.
            if (!ProductTypeUtils.isGuideRobovacProduct(mProductCode)) {
                setHaveShownGuide();
            }
            finish();
        }
    }

    /**
     * G20 is checked before G10. Both families share the first two images and differ in the third,
     * and both start the timer; every other product gets the X8 set and no start time.
     */
    private void initImage() {
        if (ProductTypeUtils.isGuideG20RobovacProduct(mProductCode)) {
            drawableIds = new int[]{
                    R.drawable.img_x8_guide2,
                    R.drawable.img_xg20_guide2,
                    R.drawable.img_g20_guide3
            };
            currentTime = new Date().getTime();
        } else if (ProductTypeUtils.isGuideG10RobovacProduct(mProductCode)) {
            drawableIds = new int[]{
                    R.drawable.img_x8_guide2,
                    R.drawable.img_xg20_guide2,
                    R.drawable.img_g10_guide3
            };
            currentTime = new Date().getTime();
        } else {
            drawableIds = new int[]{
                    R.drawable.img_x8_guide1,
                    R.drawable.img_x8_guide2,
                    R.drawable.img_x8_guide3
            };
        }
        for (int id : drawableIds) {
            dataList.add(id);
        }
    }

    private void initIndicatorLl(int guideSize) {
        mSelectDrawable = ContextCompat.getDrawable(this, R.drawable.robovac_2260_page_indicator_icon_selected);
        int indicatorSpace = SizeUtils.dp2px(3);
        mIndicatorIvs = new ImageView[guideSize];
        for (int i = 0; i < guideSize; i++) {
            ImageView iv = new ImageView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.setMargins(indicatorSpace, 0, indicatorSpace, 0);
            mBinding.indicatorLl.addView(iv, lp);
            iv.setImageDrawable(mSelectDrawable);
            if (i != 0) {
                iv.setAlpha(0.3f);
            }
            mIndicatorIvs[i] = iv;
        }
        // Registered only after mIndicatorIvs is filled, so the callback can read the array
        // without a null check.
        mBinding.guideViewpager.registerOnPageChangeCallback(mCallback);
    }

    /**
     * super is not called, so the back key does not close the screen; the page callback stays
     * attached.
     */
    @Override
    public void onBackPressed() {
    }

    private final ViewPager2.OnPageChangeCallback mCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            for (int i = 0; i < mIndicatorIvs.length; i++) {
                mIndicatorIvs[i].setAlpha(position == i ? 1.0f : 0.3f);
            }

            // Page events are reported only for positions that have a dot; with 3 dots, a position
            // of 3 or more is skipped.
            if (mIndicatorIvs.length > position) {
                showGuidePage(position);
            }
        }
    };

    /**
     * The product family selects the G20 or the X8 event category; positions above 2 report
     * nothing.
     */
    private void showGuidePage(int position) {
        if (ProductTypeUtils.isGuideRobovacProduct(mProductCode)) {
            if (position == 0) {
                EufyEventReport.reportViewEvent("USER_GUIDE_G20", "USER_GUIDE_G20_PAGE_1", "", mProductCode, mDeviceId);
            } else if (position == 1) {
                EufyEventReport.reportViewEvent("USER_GUIDE_G20", "USER_GUIDE_G20_PAGE_2", "", mProductCode, mDeviceId);
            } else if (position == 2) {
                EufyEventReport.reportViewEvent("USER_GUIDE_G20", "USER_GUIDE_G20_PAGE_3", "", mProductCode, mDeviceId);
            }
        } else {
            if (position == 0) {
                EufyEventReport.reportViewEvent("USER_GUIDE_X8", "USER_GUIDE_X8_PAGE_1", "", mProductCode, mDeviceId);
            } else if (position == 1) {
                EufyEventReport.reportViewEvent("USER_GUIDE_X8", "USER_GUIDE_X8_PAGE_2", "", mProductCode, mDeviceId);
            } else if (position == 2) {
                EufyEventReport.reportViewEvent("USER_GUIDE_X8", "USER_GUIDE_X8_PAGE_3", "", mProductCode, mDeviceId);
            }
        }
    }

    private void setHaveShownGuide() {
        // Keyed by user id and device id, unlike the start path for guide-robovac products, which
        // keys the flag by product code.
        SpHelper.setControlGuideShown(UserBean.getUserBean().realmGet$id(), mDeviceId);
    }
}
