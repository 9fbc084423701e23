/*
 * Runs a paged switch install walkthrough in a ViewPager, reached through the /switch/guide/splash
 * route. createGuideModels builds fifteen screens, and SplashPagerAdapter shows them from that
 * same list, so a page's click handler can change what the pager shows by editing the list. The
 * page-change listener keeps currentPage, the header title and its own selectedPosition in step
 * with the pager. It also puts the ninth screen back when the user drags away from the eighth
 * after that screen was removed. The header's end icon and the last screen's button both open the
 * add-device page with a switch-mode AddDeviceMode.
 */
package com.dortevex.renvevik.smartswitch.installguide;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.configure.helper.AddDeviceModeHelper;
import com.dortevex.renvevik.configure.model.AddDeviceMode;
import com.dortevex.renvevik.databinding.SwitchActivitySplashGuideBinding;
import com.dortevex.renvevik.databinding.SwitchInstallGuideLayoutBinding;
import com.dortevex.renvevik.smartswitch.installguide.model.BaseGuideModel;
import com.dortevex.renvevik.smartswitch.installguide.model.SplashGuideModel;
import com.dortevex.renvevik.smartswitch.installguide.vmodel.SwitchSplashGuideVModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/switch/guide/splash")
public class SwitchSplashGuideActivity
        extends BaseActivity<SwitchActivitySplashGuideBinding, SwitchSplashGuideVModel>
{
    /**
     * Created in initData, and read by the page-change listener and the page click handlers, so
     * those rely on initData having run first.
     */
    private SplashPagerAdapter adapter = null;

    /**
     * Zero-based index of the selected page, bound to the layout as pageIndex and updated in
     * onPageSelected.
     */
    public ObservableInt currentPage = new ObservableInt(0);

    @Override
    protected int getLayoutId(Bundle savedInstanceState)
    {
        return R.layout.switch_activity_splash_guide;
    }

    @Override
    protected SwitchSplashGuideVModel createViewModel()
    {
        return new SwitchSplashGuideVModel(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        binding.setPageIndex(currentPage);
        adapter = new SplashPagerAdapter(createGuideModels());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        binding.viewPager.removeOnPageChangeListener(pageChangeListener);
    }


    @Override
    protected void setupBinding(SwitchActivitySplashGuideBinding binding)
    {
        // Anonymous subclass so that an end icon click opens the add-device page, while the start
        // icon override only delegates to the default behavior.
        HeaderInfo headerInfo = new HeaderInfo(this)
        {
            @Override
            public void onEndIconClick2()
            {
                super.onEndIconClick2();
                launchAddDevicePage();
            }

            @Override
            public void onStartIconClick2()
            {
                super.onStartIconClick2();
            }
        };

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        // The title starts as the skip label in the brand color, and onPageSelected clears it on
        // the last page and restores it on every other page.
        headerInfo.title.set(getString(R.string.common_skip));
        headerInfo.titleColor.set(R.attr.brand);
        binding.setHeaderInfo(headerInfo);
    }

    private void launchAddDevicePage()
    {
        // The switch-specific mode is packed as a Parcelable under key_add_device_model for the
        // /configure/add_device_page route.
        AddDeviceMode addDeviceMode = AddDeviceModeHelper.createSwitchMode();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_add_device_model", addDeviceMode);
        Utils.navigate("/configure/add_device_page", bundle);
    }

    private List<BaseGuideModel> createGuideModels()
    {
        // The initial capacity of 15 matches the full set of screens, and the same count is used
        // in the checks below to tell whether the ninth screen is still in the list.
        List models = new ArrayList<BaseGuideModel>(15);
        models.add(new SplashGuideModel(R.string.switch_guide_title_1, R.string.switch_guide_start_describe_1, R.drawable.install_guide_img2));
        models.add(new SplashGuideModel(R.string.switch_guide_title_2, R.string.switch_guide_start_describe_2, R.drawable.install_guide_img3));
        models.add(new SplashGuideModel(R.string.switch_guide_title_3, R.string.switch_guide_start_describe_3, R.drawable.install_guide_img4));
        models.add(new SplashGuideModel(R.string.switch_guide_title_4, R.string.switch_guide_start_describe_4, R.drawable.install_guide_img5));

        models.add(new SplashGuideModel(R.string.switch_guide_title_5, R.string.switch_guide_start_describe_5, R.drawable.install_guide_img6));
        models.add(new SplashGuideModel(R.string.switch_guide_title_6, R.string.switch_guide_start_describe_6, R.drawable.install_guide_img7));

        // Seventh screen (index 6): its not-sure button opens the alert dialog, which either
        // leaves for the device list or closes and stays on this page.
        models.add(new SplashGuideModel(R.string.switch_guide_title_7, R.string.switch_guide_start_describe_7, R.drawable.install_guide_img8, R.string.switch_guide_btn_text_not_sure)
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                SwitchGuideAlertDialog dialog = new SwitchGuideAlertDialog(SwitchSplashGuideActivity.this);
                dialog.show();
            }
        });

        // Eighth screen (index 7): its not-sure button skips the ninth screen. With all 15 pages
        // present, it removes the page after the current one (index 8) and refreshes the adapter,
        // so setCurrentItem(8) then lands on what was the tenth screen. With fewer than 15 pages,
        // the ninth screen is already gone and the button only advances one page.
        models.add(new SplashGuideModel(R.string.switch_guide_title_8, R.string.switch_guide_start_describe_8, R.drawable.install_guide_img9, R.string.switch_guide_btn_text_not_sure){
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                if(adapter.getCount() >= 15)
                {
                    models.remove(binding.viewPager.getCurrentItem() + 1);
                    adapter.notifyDataSetChanged();
                }
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
            }
        });


        models.add(new SplashGuideModel(R.string.switch_guide_title_9, R.string.switch_guide_start_describe_9, R.drawable.install_guide_img10));
        models.add(new SplashGuideModel(R.string.switch_guide_title_10, R.string.switch_guide_start_describe_10, R.drawable.install_guide_img11));
        models.add(new SplashGuideModel(R.string.switch_guide_title_11, R.string.switch_guide_start_describe_11, R.drawable.install_guide_img12));
        models.add(new SplashGuideModel(R.string.switch_guide_title_12, R.string.switch_guide_start_describe_12, R.drawable.install_guide_img13));
        models.add(new SplashGuideModel(R.string.switch_guide_title_13, R.string.switch_guide_start_describe_13, R.drawable.install_guide_img14));
        models.add(new SplashGuideModel(R.string.switch_guide_title_14, R.string.switch_guide_start_describe_14, R.drawable.install_guide_img15));
        // Last screen: its connect-wifi button opens the same add-device page as the header's end
        // icon.
        models.add(new SplashGuideModel(R.string.switch_guide_title_15, R.string.switch_guide_start_describe_15, R.drawable.install_guide_img16, R.string.switch_guide_btn_text_connect_wifi){
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                launchAddDevicePage();
            }
        });
        return models;
    }

    private ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener()
    {
        // Index of the most recently selected page, checked when a drag starts to tell whether the
        // user is leaving the eighth screen.
        int selectedPosition = 0;

        @Override
        public void onPageScrollStateChanged(int state)
        {
           // Only a user drag reaches the DRAGGING state, so a setCurrentItem move made by a
           // button never triggers the re-insert.
           if(state == ViewPager.SCROLL_STATE_DRAGGING)
           {
               //弹出选择之后，需要插入一个里头的
               if(selectedPosition == 7  && adapter.getCount() < 15){//8 position index = 7
                   // Puts the ninth screen back at index 8 when the user drags from index 7 after
                   // it was removed, so swiping forward shows it again. If all 15 pages are still
                   // present, nothing is inserted.
                   adapter.insertModel(8, new SplashGuideModel(R.string.switch_guide_title_9, R.string.switch_guide_start_describe_9, R.drawable.install_guide_img10));
               }
           }
        }

        @Override
        public void onPageSelected(int position)
        {
            super.onPageSelected(position);
            // set("") does not notify when the same value is already held, so notifyChange forces
            // bound views to refresh anyway.
            binding.getHeaderInfo().endText.set("");
            binding.getHeaderInfo().endText.notifyChange();
            this.selectedPosition = position;
            currentPage.set(position);
            // With 15 pages the last index is 14, so the skip title is hidden only on the final
            // screen.
            if(position == adapter.getCount() - 1)
            {
                binding.getHeaderInfo().title.set("");
            }
            else
            {
                binding.getHeaderInfo().title.set(getString(R.string.common_skip));
            }
        }
    };

    private class SplashPagerAdapter extends PagerAdapter
    {

        private  List<BaseGuideModel> guideModels;

        public SplashPagerAdapter(List<BaseGuideModel> models)
        {
            // Keeps the caller's list itself rather than a copy, so edits made through either
            // reference change what the pager shows.
            this.guideModels = models;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public int getCount()
        {
            return guideModels.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position)
        {
            SwitchInstallGuideLayoutBinding layoutBinding = DataBindingUtil.inflate
                    (getLayoutInflater(), R.layout.switch_install_guide_layout, null, false);
            LogUtil.info("instantiateItem","onPageScrollStateChanged():  position = "+position);
            layoutBinding.setGuideModel(guideModels.get(position));
            View itemView = layoutBinding.getRoot();
            container.addView(itemView);
            return itemView;
        }

        /**
         * Inserts at the given index and rebuilds the pager. An index larger than the list size
         * makes List.add throw IndexOutOfBoundsException.
         */
        public void insertModel(int position, BaseGuideModel model)
        {
            guideModels.add(position, model);
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(@NonNull Object object)
        {
            // Returning POSITION_NONE makes each notifyDataSetChanged destroy and re-create the
            // live pages, so insertions and removals in the middle of the list appear instead of
            // stale views being kept.
            return POSITION_NONE;
        }
    }
}
