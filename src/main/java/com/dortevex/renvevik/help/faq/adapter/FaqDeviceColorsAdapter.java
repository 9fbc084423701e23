/*
 * Lists a device's colour options, drawing each as a swatch whose background is picked from the
 * colour bean's shape flag. setColors replaces the whole list and redraws. onCreateViewHolder
 * inflates each row through data binding, and onBindViewHolder hands each bean to its holder.
 */
package com.dortevex.renvevik.help.faq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ItemFaqDeviceColorBinding;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceColorBean;

import java.util.Collections;
import java.util.List;

public class FaqDeviceColorsAdapter extends RecyclerView.Adapter {
    private List<FaqDeviceColorBean> colors;

    public FaqDeviceColorsAdapter(Activity activity) {

        // Starts empty so the list shows nothing until setColors is called.
        colors = Collections.emptyList();
    }

    public void setColors(List<FaqDeviceColorBean> colors) {
        this.colors = colors;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqDeviceColorBean colorBean = colors.get(position);
        // The cast holds because onCreateViewHolder only makes FaqDeviceViewHolder.
        FaqDeviceViewHolder viewHolder = (FaqDeviceViewHolder) holder;
        viewHolder.bind(colorBean);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFaqDeviceColorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_faq_device_color, parent, false);
        return new FaqDeviceViewHolder(binding);
    }

    public class FaqDeviceViewHolder extends RecyclerView.ViewHolder {
        ItemFaqDeviceColorBinding binding;

        public FaqDeviceViewHolder(ItemFaqDeviceColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(FaqDeviceColorBean colorBean) {

            // An oval shape flag gives the oval drawable and any other value gives the ring
            // drawable. Only the background is set here, chosen from the shape alone.
            binding.colorView.setBackgroundResource(colorBean.isShapeOval() ? R.drawable.faq_device_color_list_item_oval : R.drawable.faq_device_color_list_item_ring);
        }
    }
}
