/*
 * Binds a list of accessories into rows of the caring_main_accessories_list_item layout through a
 * quick-adapter base class. convert hands each item to the view holder, which caches its four
 * child views once and then sets the icon (tinted from the t1 theme attribute) and the name. Only
 * items that also implement IResetAbleAccessories show a percent label and a progress bar. For
 * other items both views stay in the layout but are hidden.
 */
package com.dortevex.renvevik.caring.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.viewmodel.CaringViewModel;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.widget.AccessoriesProgressBar;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;

import java.util.List;
import java.util.Locale;

public class MainAccessoriesItemAdapter extends BaseQuickAdapter<BaseAccessories, MainAccessoriesItemAdapter.SecondItemVHolder> {

    public MainAccessoriesItemAdapter(@Nullable List<BaseAccessories> data) {
        super(R.layout.caring_main_accessories_list_item, data);
    }

    @Override
    protected void convert(final SecondItemVHolder helper, final BaseAccessories item) {
        helper.bind(item);
    }

    public static class SecondItemVHolder extends BaseViewHolder {
        private ImageView itemIcon = null;
        private TextView itemName = null;
        private TextView tvProgress = null;
        private AccessoriesProgressBar progressBar =null;
        /**
         * Looks up the child views once, so each later bind reuses them instead of searching the
         * view tree again.
         */
        public SecondItemVHolder(@NonNull View itemView) {
            super(itemView);
            itemIcon = itemView.findViewById(R.id.item_icon);
            itemName = itemView.findViewById(R.id.item_name);
            tvProgress = itemView.findViewById(R.id.tv_progress);
            progressBar = itemView.findViewById(R.id.accessories_progress_bar);
        }

        public void bind(BaseAccessories item) {
            itemIcon.setImageResource(item.getIconRes());
            VectorDrawableUtils.tintImage(itemIcon, ThemeAttrValueUtil.getAttrResourceId(R.attr.t1));
            itemName.setText(item.getNameRes());
            if(item instanceof IResetAbleAccessories){
                tvProgress.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);

                IResetAbleAccessories resetAbleAccessories = ((IResetAbleAccessories)item);
                // calculatePercent turns total and used time into the integer percent that drives
                // both the bar and the label.
                int progress = CaringViewModel.calculatePercent(resetAbleAccessories.getTotalTime(), resetAbleAccessories.getUsedTime());
                progressBar.setProgress(progress);
                // The %% escape prints a literal percent sign, so a progress of 42 is shown as
                // 42%; the default locale decides the digits.
                tvProgress.setText(String.format(Locale.getDefault(), "%1$d%%", progress));
                // Read after setProgress, so the label takes whatever colour the bar reports for
                // its current progress.
                tvProgress.setTextColor(progressBar.getCurProgressColor());
                LogUtil.debug(this, "bind progress = "+progress);
            }else{
                // INVISIBLE rather than GONE keeps the space of the label and bar, so rows without
                // progress keep the same layout as rows with it.
                tvProgress.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }

}
