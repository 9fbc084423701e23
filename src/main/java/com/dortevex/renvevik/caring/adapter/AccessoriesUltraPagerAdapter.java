/*
 * Builds one card page per accessories entry for a ViewPager. Each page binds its entry through
 * data binding and shows at most four main accessories in a four-column grid. A tap on a thumbnail
 * or on the more button reports the page's position to the listener through onAccessoryClick.
 * Pages are the inflated root views themselves, matched by identity. Because getItemPosition
 * returns POSITION_NONE, every page is rebuilt after notifyDataSetChanged.
 */
package com.dortevex.renvevik.caring.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortevex.core2.media.adapter.decoration.GridSpacingItemDecoration;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ItemCaringDeviceAccessoriesBinding;
import com.dortevex.renvevik.main.menu.caring.model.BaseRobovacAccessoriesData;

import java.util.List;

public class AccessoriesUltraPagerAdapter extends PagerAdapter {
    private Activity activity;
    /**
     * Held by reference, not copied; it must be non-null because getCount reads its size.
     */
    private List<BaseRobovacAccessoriesData> items;

    /**
     * May stay null, in which case clicks are dropped.
     */
    private ICaringMainPageListener listener;

    public AccessoriesUltraPagerAdapter(Activity activity, List<BaseRobovacAccessoriesData> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * 子项点击事件
     *
     * @param parentPosition 父项的位置
     * @param childPosition  子项目位置
     */
    private void onAccessoryItemClick(int parentPosition, BaseQuickAdapter adapter, View view, int childPosition) {
        // Only the page position is reported, so a tap on any thumbnail in a page gives the same
        // index as that page's more button.
        if (listener != null) {
            listener.onAccessoryClick(parentPosition);
        }
    }

    /**
     * 查看更多
     */
    private void onMoreClick(int position, View view) {
        if (listener != null) {
            listener.onAccessoryClick(position);
        }
    }

    public void setMainPageListener(ICaringMainPageListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view returned by instantiateItem.
        View item_layout = (View) object;
        container.removeView(item_layout);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LogUtil.d(AccessoriesUltraPagerAdapter.this, "instantiateItem position = " + position);

        // Inflated with a null root, so the view is not attached here; it is added to the
        // container explicitly at the end of this method.
        View parent = LayoutInflater.from(container.getContext()).inflate(R.layout.item_caring_device_accessories, null);
        ItemCaringDeviceAccessoriesBinding viewBinding = DataBindingUtil.bind(parent);
        BaseRobovacAccessoriesData item = items.get(position);
        viewBinding.setData(item);

        // The model type value is used directly as a background resource id.
        viewBinding.cardLayout.setBackgroundResource(item.getModelType());

        // Caps the grid at four. Six accessories show the first four through a subList view of the
        // original list; three show all three; an empty or null list is passed through unchanged.
        List thumbItemDatas =
                !ListUtils.isEmpty(item.getMainAccessories()) && item.getMainAccessories().size() > 4 ?
                item.getMainAccessories().subList(0, 4) : item.getMainAccessories();

        // Four columns match the cap of four, so the thumbnails fit in a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false);
        viewBinding.accessoriesRecycler.setLayoutManager(layoutManager);
        viewBinding.accessoriesRecycler.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(1.0f), false));

        MainAccessoriesItemAdapter adapter = new MainAccessoriesItemAdapter(thumbItemDatas);
        viewBinding.accessoriesRecycler.setAdapter(adapter);
        // The position is captured when the page is built. POSITION_NONE forces a rebuild on data
        // changes, which keeps the captured value in step with the list.
        adapter.setOnItemClickListener((adapter1, view, index) ->
                AccessoriesUltraPagerAdapter.this.onAccessoryItemClick(position, adapter1, view, index));

        viewBinding.moreButton.setOnClickListener((View v) ->
            AccessoriesUltraPagerAdapter.this.onMoreClick(position, v)
        );

        container.addView(parent);

        return parent;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Tells the pager that no existing page keeps its place, so all pages are destroyed and
        // re-instantiated.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
