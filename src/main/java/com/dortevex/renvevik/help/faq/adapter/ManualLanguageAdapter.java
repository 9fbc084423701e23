/*
 * Lists the languages a manual is offered in, highlights the selected one and forwards taps to a
 * single listener. setItems replaces the list and redraws. The selected state is read from each
 * LanguageItem, so the caller changes it on the items and then refreshes. Clicks pass through
 * notifyItemClick, which drops them when no listener is set.
 */
package com.dortevex.renvevik.help.faq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.ManualLanguageListItemBinding;
import com.dortevex.renvevik.main.menu.language.viewModel.LanguageItem;

import java.util.Collections;
import java.util.List;

public class ManualLanguageAdapter extends RecyclerView.Adapter<ManualLanguageAdapter.LanguageViewHolder> {
    private Activity activity;
    private List<LanguageItem> items;
    private OnItemClickListener listener;

    public ManualLanguageAdapter(Activity activity) {
        this.activity = activity;
        // Starts empty so getItemCount returns 0 until setItems is called.
        this.items = Collections.emptyList();
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        LogUtil.d(this, "onBindViewHolder position = " + position);
        holder.bind(items.get(position));
        // The lambda keeps the position from this bind, and that position is what the listener
        // receives.
        holder.binding.rootLayout.setOnClickListener(v -> notifyItemClick(holder, position, v));
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ManualLanguageListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.manual_language_list_item, parent, false);
        return new LanguageViewHolder(binding);
    }

    private void notifyItemClick(LanguageViewHolder holder, int position, View view) {

        if (this.listener != null)
            listener.onItemClick(holder, position);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        ManualLanguageListItemBinding binding;

        public LanguageViewHolder(ManualLanguageListItemBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }

        public void bind(LanguageItem item) {
            binding.setItem(item);
            // The icon is tinted with the brand colour on every row, selected or not.
            VectorDrawableUtils.tintDrawable(binding.imageView, R.color.brand);
            // Selected rows use the brand colour, and others resolve the theme's t1 attribute to a
            // colour resource. Both branches set a colour on every bind, so a recycled row does
            // not keep its old one.
            binding.titleText.setTextColor(item.isSelected() ? activity.getResources().getColor(R.color.brand) : activity.getResources().getColor(ThemeAttrValueUtil.getAttrResourceId(R.attr.t1)));
        }
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    public void setItems(List<LanguageItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }
}
