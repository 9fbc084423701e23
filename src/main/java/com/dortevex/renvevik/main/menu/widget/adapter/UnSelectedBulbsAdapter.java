/*
 * RecyclerView adapter for bulbs and groups not yet selected. Rows share the selected list's
 * layout, but show a brand-tinted add icon. Group entries get a fixed group image, and other
 * devices get an icon from their product code. An add tap only calls the listener with the current
 * row position; moving the device between lists is left to the listener, through removeDevice and
 * addDevice. There is no drag support here.
 */
package com.dortevex.renvevik.main.menu.widget.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.SelectUnselectBulbItemBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.List;

/**
 * 描述：点击选择前的bulbs适配器
 */

public class UnSelectedBulbsAdapter extends RecyclerView.Adapter<UnSelectedBulbsAdapter.MyViewHolder> {

    /**
     * The caller's list, edited in place by add and remove.
     */
    private List<Device> devices;
    /**
     * Optional; while it is null, add taps do nothing.
     */
    private IOnUnSelectItemClickListener unSelectListener;
    private Context context;

    public UnSelectedBulbsAdapter(Context context, List<Device> devices) {
        this.devices = devices;
        this.context = context;
    }

    public void setOnUnSelectItemClickListener(IOnUnSelectItemClickListener unSelectItemClickListener) {
        this.unSelectListener = unSelectItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_unselect_bulb_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Device device = devices.get(position);
        holder.binding.nameView.setText(device.getAliasName());

        if(device instanceof DeviceGroup){
            holder.binding.deviceIcon.setImageResource(R.drawable.img_bulb_select_group);
        }else {
            holder.binding.deviceIcon.setImageResource(ProductsConstantsUtils.getDeviceIcon(device.getProductCode()));
        }

        // The add drawable is tinted with the brand colour and rebuilt on every bind.
        Drawable drawable = VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_solid_add2, ContextCompat.getColor(context, R.color.brand));
        holder.binding.operatingIcon.setImageDrawable(drawable);
        holder.binding.operatingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != unSelectListener) {
                    // getLayoutPosition gives the row's place at tap time, not the position it was
                    // bound at.
                    unSelectListener.onAddClick(holder, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        SelectUnselectBulbItemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * The position must be within 0..size-1, or List.remove throws.
     */
    public void removeDevice(int position) {
        devices.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Valid positions run from 0 to size inclusive; size appends at the end.
     */
    public void addDevice(Device device, int position) {
        devices.add(position, device);
        notifyItemInserted(position);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Device> getDevices() {
        return devices;
    }
}
