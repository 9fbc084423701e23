/*
 * Feeds a ViewPager with one page per MapManagerModel and keeps two outside views in step with it:
 * a row of clickable dot indicators and a tips TextView. The adapter owns its list; dataSetChanged
 * copies a new list in, and the overridden notifyDataSetChanged runs nameUpdate on it, rebuilds
 * the dots and refreshes the tips for the pager's current page before letting the pager reload.
 * Page selection refreshes the tips and dots again, but only once the adapter is added as the
 * pager's listener, which the constructor does not do.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dranetor.map.edit.data.x8.MapManagerData;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.robovac.model.MapManagerModel;
import com.dortevex.renvevik.robovac.ui.view.t2260.MapManagerTipsFragment;
import com.dortevex.renvevik.robovac.ui.view.t2260.MapManagerUploadingFragment;
import com.dortevex.renvevik.robovac.ui.view.x7.fragment.T218XManagerHomeFragment;
import com.dortevex.renvevik.robovac.ui.view.x7.fragment.T218XManagerItemFragment;

import java.util.ArrayList;
import java.util.List;

public class MapItemAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

    private final List<MapManagerModel> dataList;

    private ViewGroup mIndicatorGroup = null;
    private ViewPager mViewPager = null;
    private RobovacT2260 mRobovac = null;
    private TextView mButtonTips = null;

    public MapItemAdapter(@NonNull 
                          FragmentManager fm, ViewPager viewPager, ViewGroup indicatorGroup,
                          RobovacT2260 device, TextView buttonTips) {
        super(fm);
        this.mRobovac = device;
        dataList = new ArrayList<>();
        mViewPager = viewPager;
        mIndicatorGroup = indicatorGroup;
        // The list is still empty here, so this only clears old dots, and initButtonTips(0) below
        // returns at its size check without touching the tips view.
        initViewGroup();
        mButtonTips = buttonTips;
        initButtonTips(0);
    }

    /**
     * Builds one dot from the selected or unselected drawable; its click moves the pager to that
     * dot's index, so tapping the third dot calls setCurrentItem(2).
     */
    private View createIndicatorView(@NonNull final ViewPager pager, boolean isSelect, final int index) {
        int resid = isSelect ? R.drawable.common_viewpager_indicator_select
                : R.drawable.common_viewpager_indicator_unselect ;

        ImageView img = new ImageView( pager.getContext() ) ;
        img.setImageResource(resid);
        img.setOnClickListener((v) -> {
            pager.setCurrentItem(index);
        }) ;

        return img ;
    }

    /**
     * Shows, restyles or hides the tips view for the page at position, returning with no change
     * when there is no view, when position is past the end of the list, or when the device reports
     * being granted by another user.
     */
    private void initButtonTips(int position) {
        if (mButtonTips == null) return;

        if (dataList.size() - 1 < position) return;
        if (mRobovac.isGrantedByOther()) return;

        boolean isMapManage = mRobovac.getStatus().isMapManageOpen();
        if (isMapManage && !dataList.get(position).isTipsItem()) {
            // With map management open on a non-tips page, exactly three items whose third is not
            // type 2 means the save limit is reached: types [1,1,1] give the grey 12dp limit text,
            // while [1,1,2] fall through to the link branch.
            if (dataList.size() == 3 && dataList.get(2).type != 2) {
                mButtonTips.setText(R.string.text_map_save_limit);
                mButtonTips.setTextColor(mButtonTips.getContext().getResources().getColor(R.color.common_brownish_grey));
                mButtonTips.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else if (!TextUtils.equals(mButtonTips.getText(), mButtonTips.getContext().getString(R.string.create_multi_floor_map_link))) {
                mButtonTips.setText(R.string.create_multi_floor_map_link);
                mButtonTips.setTextColor(mButtonTips.getContext().getResources().getColor(R.color.color_primary_c1));
                mButtonTips.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                mButtonTips.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
        } else {
            mButtonTips.setText("");
        }
        mButtonTips.setVisibility(TextUtils.isEmpty(mButtonTips.getText()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Rebuilt from scratch with one dot per page and the pager's current item selected; rerunning
     * it on each page change moves the highlight.
     */
    private void initViewGroup() {
        //只有对应的组件不为空，才能添加
        if (mIndicatorGroup == null || mViewPager == null) {
            return;
        }

        mIndicatorGroup.removeAllViews() ;
        //只有多个时才需要指示器
        if (dataList == null || dataList.size() <= 1) {
            return ;
        }
        int pos = mViewPager.getCurrentItem();
        {
            int px = SizeUtils.dp2px(2);

            for ( int i = 0 ; i < dataList.size() ; i++ ) {
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(px, 0, px, 0);


                View view = createIndicatorView(mViewPager, pos == i, i) ;

                mIndicatorGroup.addView(view, params);
            }
        }
    }

    /**
     * A null argument empties the pager; otherwise the items are copied, so later changes to the
     * caller's list do not reach the adapter.
     */
    public void dataSetChanged(List<MapManagerModel> dataList) {
        this.dataList.clear() ;
        if (dataList != null)  this.dataList.addAll(dataList) ;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return  dataList == null ? 0 : dataList.size();
    }

    public List<MapManagerModel> getDataList() {
        return dataList;
    }

    @Override
    public Fragment getItem(int i) {
        if (dataList.get(i).type == 0 ||
                dataList.get(i).type == 2) {
            return MapManagerTipsFragment.newInstance(dataList.get(i).tipsItemData);
        } else if (dataList.get(i).type == 3) {
            return MapManagerUploadingFragment.newInstance(dataList.get(i).tipsItemData);
        } else {
            MapManagerData data = dataList.get(i).data;
            if (dataList.get(i).type == 4)
                return T218XManagerHomeFragment.newInstance(data.mapVersion, data.mapBytes, data.mapPath, data.fileName);
            else
                return T218XManagerItemFragment.newInstance(data.mapVersion, data.mapWidth, data.cleanData.endTime, data.mapBytes, mRobovac.getProductCode(), data.mapName, mRobovac.getId());
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (dataList.contains(object)) {
            return dataList.indexOf(object);
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public void notifyDataSetChanged() {
        MapDataHelper.INSTANCE.nameUpdate(dataList);
        if (dataList.size() == 1 && dataList.get(0).type == 0 && dataList.get(0).type == 3) {
            mIndicatorGroup.removeAllViews();
        } else initViewGroup();

        initButtonTips(mViewPager.getCurrentItem());
        super.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        initButtonTips(position);
        initViewGroup();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
