/*
 * Shows language rows in a list using the quick-adapter base. The constructor registers the row
 * layout with no initial data, and each created holder binds that layout through data binding.
 * convert then hands each LanguageItem to its holder, which replaces the layout's bound item.
 */
package com.dortevex.renvevik.main.menu.language.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.LanguageListItemBinding;
import com.dortevex.renvevik.main.menu.language.viewModel.LanguageItem;

public class SwitchLanguageAdapter extends BaseQuickAdapter<LanguageItem, SwitchLanguageAdapter.SwitchLanguageViewHolder> {

    public SwitchLanguageAdapter() {
        super(R.layout.language_list_item, null);

    }

    @Override
    protected void convert(SwitchLanguageAdapter.SwitchLanguageViewHolder helper, LanguageItem item) {
        if(helper instanceof SwitchLanguageAdapter.SwitchLanguageViewHolder) {
            helper.bind(item);
        }
    }

    public static class SwitchLanguageViewHolder extends BaseViewHolder {
        LanguageListItemBinding mLanguageListItemBindingg;

        public SwitchLanguageViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns the binding already attached to this view or creates
            // one, and the holder keeps it for every later bind call.
            mLanguageListItemBindingg = DataBindingUtil.bind(itemView);
        }

        public void bind(LanguageItem item) {
            mLanguageListItemBindingg.setItem(item);
        }
    }
}
