/*
 * Shows a device's bulb favorites in one list that mixes title, yellow-tip, favorite and empty
 * rows, with each item's type choosing its row. createBaseViewHolder binds the row layout, stores
 * the binding in the view's tag and links it to view models that each holder creates; convert then
 * fills those bindings for each item. setSelectedFavorite and removeFavorite find rows by title.
 * Bus events connect the rows to other screens: closing the tip posts one event, and a favorite
 * change closes open swipe menus.
 */
package com.dortevex.renvevik.bulb.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.bean.observable.BulbFavoriteItem;
import com.dortevex.renvevik.bulb.vmodel.BulbFavoritesListItemViewModel;
import com.dortevex.renvevik.bulb.vmodel.CommonYellowTipViewModel;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.BulbRecycleItemFavoritesListBinding;
import com.dortevex.renvevik.databinding.CommonRecycleItemTitleBinding;
import com.dortevex.renvevik.databinding.CommonYellowTipsBinding;

import java.util.List;

public class BulbFavoritesListAdapter extends BaseMultiItemQuickAdapter<BulbFavoriteItem, BulbFavoritesListAdapter.FavoritesListViewHolder> {

    /**
     * Passed to each row view model when its holder is created, so a holder uses the value given
     * to the constructor.
     */
    private String deviceId;

    public BulbFavoritesListAdapter(List<BulbFavoriteItem> data, String deviceId) {
        super(data);
        this.deviceId = deviceId;
        // item types: 1 = title, 3 = yellow tip, 2 = favorite entry, 4 = empty
        addItemType(1, R.layout.common_recycle_item_title);
        addItemType(3, R.layout.common_yellow_tips);
        addItemType(2, R.layout.bulb_recycle_item_favorites_list);
        addItemType(4, R.layout.common_recycle_item_empty_layout);
    }

    /**
     * Marks each item whose title equals the argument as selected and clears the flag on all
     * others, then rebinds every row so convert redraws the icons. An empty argument returns early
     * and leaves the current selection as it is.
     */
    public void setSelectedFavorite(String selectedFavorite) {
        if(TextUtils.isEmpty(selectedFavorite)) return;
        if(getData().size() == 0) return;
        for(BulbFavoriteItem item : getData()) {
            // Null entries are skipped, not compared.
            if(item == null) continue;
            item.setSelected(selectedFavorite.equals(item.getTitle()));
        }

        notifyDataSetChanged();
    }

    @Override
    protected void convert(FavoritesListViewHolder helper, BulbFavoriteItem item) {
        // The type picks which binding and view model the holder uses, matching the layout
        // registered for that type in the constructor. Type 4 rows fall to default and get no
        // binding work.
        int itemType = item.getItemType();
        switch (itemType) {
            case 1:
                CommonRecycleItemTitleBinding commonRecycleItemTitleBinding = (CommonRecycleItemTitleBinding) helper.getViewDataBinding();
                commonRecycleItemTitleBinding.titleView.setText(item.getSubtitle());
                break;
            case 3:
                helper.getCommonYellowTipViewModel().tipData.set(item.getYellowTip());
                break;

            case 2:
                helper.getBulbFavoritesListItemViewModel().setFavoriteItem(item);
                BulbRecycleItemFavoritesListBinding binding = (BulbRecycleItemFavoritesListBinding) helper.getViewDataBinding();
                // The item's description fills the format placeholder of the string resource.
                String addedBy = String.format(getContext().getString(R.string.bulb_favorite_list_add_by_666), item.getDescription());
                binding.addedByTv.setText(addedBy);

                // This cast needs the layout's background to be a GradientDrawable. The item's
                // image value is used as its fill color int.
                GradientDrawable drawable = (GradientDrawable) binding.imgBgTv.getBackground();
                drawable.setColor(item.getImageRes());
                // Selected rows get the check icon tinted with the brand attribute and the rest
                // get an outline circle tinted with t3, so one setSelectedFavorite pass swaps
                // every icon.
                if(item.isSelected()) {
                    binding.imageApply.setImageDrawable(VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_selected, ThemeAttrValueUtil.getAttrData(R.attr.brand)));
                } else {
                    binding.imageApply.setImageDrawable(VectorDrawableUtils.getTintedDrawable(R.drawable.icon_outline_circle, ThemeAttrValueUtil.getAttrData(R.attr.t3)));
                }

                break;

            default:
                break;
        }

    }

    @Override
    protected FavoritesListViewHolder createBaseViewHolder(View view) {
        FavoritesListViewHolder holder = new FavoritesListViewHolder(view);

        // Returns null when the row layout has no data-binding root. No tag is then set,
        // getViewDataBinding returns null and none of the branches below run.
        ViewDataBinding binding = DataBindingUtil.bind(view);
        if (binding != null) {
            view.setTag(binding);
        }
        // The holder's title is copied into the binding once, here. Later setTitle calls change
        // only the holder field.
        if (binding instanceof CommonRecycleItemTitleBinding) {
                ((CommonRecycleItemTitleBinding) binding).setTitle(holder.getTitle());
        } else if (binding instanceof BulbRecycleItemFavoritesListBinding) {
                ((BulbRecycleItemFavoritesListBinding) binding).setViewModel(holder.getBulbFavoritesListItemViewModel());
        } else if (binding instanceof CommonYellowTipsBinding){
            CommonYellowTipsBinding vb = (CommonYellowTipsBinding) binding;
            vb.setViewModel(holder.getCommonYellowTipViewModel());
            vb.tipView.setCloseViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the yellow tip sits at position 1, right below the title
                    remove(1);
                    // Observers of this event learn that the tip was dismissed.
                    LiveEventBus.get("bulb_ignore_yellow_tip", String.class).post("");
                }
            });
        }

        return holder;
    }

    /**
     * Searches in order for the first non-null item whose title matches and removes only that row;
     * an unknown title does nothing. With data [title, tip, A, B], removeFavorite("B") finds index
     * 3 and removes it.
     */
    public void removeFavorite(String title) {
        if(TextUtils.isEmpty(title)) return;
        if(getData().size() == 0) return;

        int index = -1;
        BulbFavoriteItem item = null;
        for(int i = 0, size = getData().size(); i < size; i++) {
            item = getData().get(i);
            if(item == null) continue;
            if(title.equals(item.getTitle())) {
                index = i;
                break;
            }
        }

        if(index != -1) {
            remove(index);
        }
    }

    /**
     * An inner class, not a static one, so its constructor can read the adapter's deviceId. Each
     * holder owns one favorite-row view model and one tip view model, whatever its row type.
     */
    public class FavoritesListViewHolder extends BaseViewHolder {
        private String mTitle;
        private BulbFavoritesListItemViewModel mBulbFavoritesListItemViewModel;

        private CommonYellowTipViewModel mCommonYellowTipViewModel;

        public FavoritesListViewHolder(View itemView) {
            super(itemView);
            // Both casts need the row's context to be an Activity, and the observer below needs an
            // AppCompatActivity.
            mBulbFavoritesListItemViewModel = new BulbFavoritesListItemViewModel((Activity)itemView.getContext(), deviceId);
            mCommonYellowTipViewModel = new CommonYellowTipViewModel((Activity)itemView.getContext());
            // Every holder subscribes, tied to the activity's lifecycle, so one event closes the
            // swipe menu on each live favorite row. Holders of other row types ignore it.
            LiveEventBus.get("bulb_modify_favorite", String.class).observe(
                    (AppCompatActivity)itemView.getContext(), new Observer<String>() {
                        @Override
                        public void onChanged(@Nullable String s) {
                            if(getViewDataBinding() instanceof BulbRecycleItemFavoritesListBinding) {
                                ((BulbRecycleItemFavoritesListBinding)getViewDataBinding()).swipeMenuLayout.quickClose();
                            }
                        }
                    });
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public BulbFavoritesListItemViewModel getBulbFavoritesListItemViewModel() {
            return mBulbFavoritesListItemViewModel;
        }

        public CommonYellowTipViewModel getCommonYellowTipViewModel() {
            return mCommonYellowTipViewModel;
        }

        /**
         * Reads the binding stored as the tag in createBaseViewHolder, which sets it after this
         * constructor has run.
         */
        public ViewDataBinding getViewDataBinding() {
            return (ViewDataBinding) itemView.getTag();
        }
    }
}
