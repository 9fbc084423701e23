/*
 * Draws the list of device tabs, showing the checked tab with a highlighted background and a
 * brand-coloured title, and reports taps to one listener. The checked state lives in each
 * FaqDeviceTabBean and the adapter only reads it. A caller that moves the selection updates the
 * beans, then calls refreshItemPair with the old and new positions to redraw just those two rows.
 * setTabs replaces the list and redraws everything.
 */
package com.dortevex.renvevik.help.faq.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ItemFaqDeviceTabBinding;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceTabBean;

import java.util.Collections;
import java.util.List;

public class FaqDeviceTabsAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<FaqDeviceTabBean> tabs;
    private OnSelectItemClickListener listener;
    /**
     * Holds the theme's t2 attribute, resolved once in the constructor; its data is the title
     * colour of unchecked tabs.
     */
    private TypedValue typedValue;

    public FaqDeviceTabsAdapter(Activity activity) {
        this.activity = activity;
        tabs = Collections.emptyList();
        typedValue = new TypedValue();
        // The true argument resolves references, so typedValue.data carries the final value rather
        // than a reference to it.
        activity.getTheme().resolveAttribute(R.attr.t2, typedValue, true);
    }

    public void refreshItemPair(int formerDevicePosition, int latterDevicePosition) {

        // Both positions must lie within the list or nothing is refreshed. With 3 tabs, (0, 2)
        // redraws rows 0 and 2, while (-1, 2) or (0, 3) redraws neither.
        if (formerDevicePosition >= 0 && latterDevicePosition >= 0 && formerDevicePosition < tabs.size() && latterDevicePosition < tabs.size()) {

            notifyItemChanged(formerDevicePosition);
            notifyItemChanged(latterDevicePosition);

        }
    }

    public void setTabs(List<FaqDeviceTabBean> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFaqDeviceTabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_faq_device_tab, parent, false);
        return new FaqDeviceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqDeviceTabBean bean = tabs.get(position);
        FaqDeviceViewHolder viewHolder = (FaqDeviceViewHolder) holder;
        viewHolder.bind(bean);

        // Unchecked tabs get a transparent background, so a recycled row does not keep the checked
        // drawable.
        viewHolder.binding.tabLayout.setBackgroundResource(bean.isChecked() ? R.drawable.faq_device_tab_list_item_selector_bg : R.color.transparent);
        viewHolder.binding.title.setTextColor(bean.isChecked() ? activity.getResources().getColor(R.color.brand) : typedValue.data);

        viewHolder.binding.tabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {

                    // The position passed is the one captured when this row was bound. With no
                    // listener set, the tap is ignored.
                    listener.onSelectItem(holder, position);
                }
            }
        });
    }

    public class FaqDeviceViewHolder extends RecyclerView.ViewHolder {
        ItemFaqDeviceTabBinding binding;

        public FaqDeviceViewHolder(ItemFaqDeviceTabBinding binding) {
            // The row's item view is tabLayout, the same view that receives the click listener in
            // onBindViewHolder.
            super(binding.tabLayout);
            this.binding = binding;
        }

        public void bind(FaqDeviceTabBean bean) {
            binding.setBean(bean);

        }
    }

    public interface OnSelectItemClickListener {
        void onSelectItem(RecyclerView.ViewHolder holder, int position);
    }
}
