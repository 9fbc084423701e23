/*
 * Builds one ViewPager page per accessories entry in the list. Each page binds the entry, shows
 * its main items in a four-column grid, and wires two click targets. Both targets report the page
 * position to the listener. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged
 * makes the pager destroy and rebuild every page from mList.
 */
package com.dortevex.renvevik.newcaring.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.core2.media.adapter.decoration.GridSpacingItemDecoration;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.adapter.ICaringMainPageListener;
import com.dortevex.renvevik.caring.adapter.MainAccessoriesItemAdapter;
import com.dortevex.renvevik.databinding.ItemCaringDeviceNewAccessoriesBindingImpl;
import com.dortevex.renvevik.main.menu.accessory.model.base.BaseAccessoriesData;

import java.util.List;

public class NewAccessoriesUltraPagerAdapter extends PagerAdapter {

    /**
     * Sets both the grid column count and the maximum number of main items shown per page.
     */
    public static final int GRID_DEFAULT_SPAN_COUNT = 4;
    /**
     * Kept by reference from the constructor, so changes to the caller's list appear after
     * notifyDataSetChanged; it must not be null, since getCount and instantiateItem read it
     * directly.
     */
    private List<BaseAccessoriesData> mList;
    private Activity context;
    private ICaringMainPageListener mListener;

    public NewAccessoriesUltraPagerAdapter(Activity context, List<BaseAccessoriesData> list) {
        this.context = context;
        this.mList = list;
    }

    public void setCaringMainPageListener(ICaringMainPageListener l) {
        mListener = l;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells ViewPager that no existing page is reusable, so every page is
        // recreated on a data change.
        return POSITION_NONE;
    }

    /**
     * Passes only the page position, so a tap on any grid item reports the same value as a tap on
     * the page itself.
     */
    private void dispatchItemClick(int position, BaseQuickAdapter adapter, View view, int itemPosition) {
        if(mListener != null) mListener.onAccessoryClick(position);
    }

    private void dispatchAccessoriesClick(int position, View view) {
        if(mListener != null) mListener.onAccessoryClick(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the inflated root that instantiateItem returned.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LogUtil.d(this, "instantiateItem position = " + position);
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_caring_device_new_accessories, null);
        ItemCaringDeviceNewAccessoriesBindingImpl binding = DataBindingUtil.bind(inflate);
        BaseAccessoriesData data = mList.get(position);
        binding.setAccessories(data);
        binding.deviceIcon.setBackgroundResource(data.getProductIcon());
        // Example: a main list of 6 items becomes a subList view of the first 4. A list of 3
        // items, an empty list or a null list is passed through unchanged.
        List mainList = !ListUtils.isEmpty(data.getMainList()) && data.getMainList().size() > GRID_DEFAULT_SPAN_COUNT ?
            data.getMainList().subList(0, GRID_DEFAULT_SPAN_COUNT) : data.getMainList();
        GridLayoutManager manager = new GridLayoutManager(context, GRID_DEFAULT_SPAN_COUNT, GridLayoutManager.VERTICAL, false);
        binding.deviceMainList.setLayoutManager(manager);
        // Each call inflates a fresh RecyclerView, so exactly one decoration is added per page.
        binding.deviceMainList
            .addItemDecoration(new GridSpacingItemDecoration(GRID_DEFAULT_SPAN_COUNT, SizeUtils.dp2px(1), false));
        BaseQuickAdapter adapter = new MainAccessoriesItemAdapter(mainList);
        binding.deviceMainList.setAdapter(adapter);
        // Here `position` is the page index captured from instantiateItem, not the grid item index
        // position1.
        adapter.setOnItemClickListener((adapter1, view1, position1)
            -> dispatchItemClick(position, adapter1, view1, position1));
        binding.accessoriesItem.setOnClickListener(view1 -> dispatchAccessoriesClick(position, view1));
        // The page must be added to the container here, and the returned view is the key that
        // isViewFromObject matches.
        container.addView(inflate);
        return inflate;
    }
}
