/*
 * Binds a list of FaqDeviceTabBean items to tab rows in a RecyclerView and styles each row by its
 * checked flag: a selector background and brand text color when checked, a transparent background
 * and the theme's t2 color otherwise. setFaqDeviceTabs replaces the whole list and redraws every
 * row, while notifyFaqDeviceTabsSelected redraws only the previous and the new tab. The adapter
 * never changes checked flags itself. A row click only forwards the holder and position to the
 * registered OnSelectItemClickListener, so the flags must be updated elsewhere before the redraw.
 */
package com.dortevex.renvevik.help.faq.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ItemFaqDeviceTabBinding;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceTabBean;

import java.util.Collections;
import java.util.List;

/**
 * 处理Faq首页上方设备Tab栏列表
 *
 */

public class TabsListAdapter extends RecyclerView.Adapter {

    private final Activity context;
    /**
     * Resolved once in the constructor from the theme attribute t2. resolveRefs is true, so
     * references are followed and data holds the final value, which is used as the text color of
     * unchecked tabs.
     */
    private final TypedValue typedValue;
    private List<FaqDeviceTabBean> tabBeanList;
    private OnSelectItemClickListener mListener;

    public TabsListAdapter(Activity context) {
        this.context = context;
        // Starts as an empty list so that getItemCount returns 0 and no row is bound before the
        // first setFaqDeviceTabs call.
        tabBeanList = Collections.emptyList();
        typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.t2, typedValue, true);
    }


    @Override
    public int getItemCount() {
        // The null check lets setFaqDeviceTabs(null) show an empty list here.
        return tabBeanList == null ? 0 : tabBeanList.size();
    }

    public void notifyFaqDeviceTabsSelected(int oldPos, int newPos) {
        // Both positions must fall in the current list, or neither row is redrawn; for example
        // oldPos -1 with a size of 5 skips both notifies.
        if (oldPos >= 0 && newPos >= 0 && oldPos < tabBeanList.size() && newPos < tabBeanList.size()) {
            notifyItemChanged(oldPos);
            notifyItemChanged(newPos);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        FaqDeviceTabBean tabBean = tabBeanList.get(position);
        FaqDeviceViewHolder deviceViewHolder = (FaqDeviceViewHolder) holder;
        deviceViewHolder.bindDevice(tabBean);

        deviceViewHolder.itemFaqDeviceBinding.tabLayout.setBackgroundResource(
                tabBean.isChecked() ? R.drawable.faq_device_tab_list_item_selector_bg : R.color.transparent
        );
        deviceViewHolder.itemFaqDeviceBinding.title.setTextColor(
                tabBean.isChecked() ? context.getResources().getColor(R.color.brand) : typedValue.data);

        // A new listener is attached on each bind and captures the position of that bind.
        // mListener is read at click time, so a listener set after binding still gets the click.
        deviceViewHolder.itemFaqDeviceBinding.tabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClickListener(holder, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemFaqDeviceTabBinding faqDeviceTabBinding = DataBindingUtil.inflate(inflater, R.layout.item_faq_device_tab, parent, false);
        return new FaqDeviceViewHolder(faqDeviceTabBinding);
    }

    /**
     * Keeps the caller's list reference as given, then redraws all rows.
     */
    public void setFaqDeviceTabs(List<FaqDeviceTabBean> tabBeanList) {
        this.tabBeanList = tabBeanList;
        notifyDataSetChanged();
    }

    public interface OnSelectItemClickListener {
        void onItemClickListener(RecyclerView.ViewHolder holder, int position);
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener listener) {
        this.mListener = listener;
    }

    public static class FaqDeviceViewHolder extends RecyclerView.ViewHolder {

        ItemFaqDeviceTabBinding itemFaqDeviceBinding;

        public FaqDeviceViewHolder(ItemFaqDeviceTabBinding deviceBinding) {
            // tabLayout from the binding becomes the holder's itemView.
            super(deviceBinding.tabLayout);
            this.itemFaqDeviceBinding = deviceBinding;
        }

        public void bindDevice(FaqDeviceTabBean tabBean) {
            itemFaqDeviceBinding.setBean(tabBean);
        }

    }

}
