/*
 * Binds each home page layout option to a list row through data binding. The row's icon comes from
 * the option's image, and its check mark shows the selected or unselected state. The selection
 * state lives on the models, so redrawing after a model changes is enough to update the marks.
 */
package com.dortevex.renvevik.main.menu.customeHomepage;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.CustomeHomepageListItemBinding;

public class CustomeHomepageAdapter extends BaseQuickAdapter<CustomeHomepageModel, CustomeHomepageAdapter.CustomeHomepageViewHolder> {

    public CustomeHomepageAdapter() {
        // Starts with no data; the activity hands over its options with setNewInstance.
        super(R.layout.custome_homepage_list_item, null);
    }

    @Override
    protected void convert(CustomeHomepageViewHolder helper, CustomeHomepageModel item) {
        if (helper instanceof CustomeHomepageViewHolder) {
            helper.bind(item);
        }
    }

    public static class CustomeHomepageViewHolder extends BaseViewHolder {
        CustomeHomepageListItemBinding mBinding;

        public CustomeHomepageViewHolder(View itemView) {
            super(itemView);
            // Binds to the inflated row so that bind can reach checkText and typeIcon.
            mBinding = (CustomeHomepageListItemBinding) DataBindingUtil.bind(itemView);
        }

        public void bind(CustomeHomepageModel model) {
            mBinding.checkText.setSelected(model.selected);
            mBinding.typeIcon.setImageResource(model.imageResId);
            // The background follows the state just set: a selected circle, or a plain circle
            // tinted with the value the theme gives attribute t4.
            if (mBinding.checkText.isSelected()) {
                mBinding.checkText.setBackgroundResource(R.drawable.icon_solid_circle_selected);
            } else {
                mBinding.checkText.setBackground(VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_solid_circle, ThemeAttrValueUtil.getAttrData(R.attr.t4)));
            }
        }
    }
}
