/*
 * RecyclerView adapter for robot vacuums not yet selected. Each row shows the alias, a
 * product-code icon and a brand-tinted add image. A tap on the add area calls the listener with
 * the row's current position, and the listener then moves the device using removeDevice and
 * addDevice. The device list is shared with the caller and is not reorderable.
 */
package com.dortevex.renvevik.main.menu.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.NoAddRobovacsItemBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.List;

public class UnSelectedRobovacsAdapter extends RecyclerView.Adapter<UnSelectedRobovacsAdapter.MyViewHolder> {

    /**
     * Shared with the caller; addDevice and removeDevice change it directly.
     */
    private List<Device> devices;
    /**
     * Optional; while it is null, add taps are ignored.
     */
    private IOnUnSelectItemClickListener unSelectListener;
    private Context context;

    public UnSelectedRobovacsAdapter(Context context, List<Device> devices) {
        this.devices = devices;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Device device = this.devices.get(position);
        holder.binding.nameText.setText(device.getAliasName());
        holder.binding.deviceImage.setImageResource(ProductsConstantsUtils.getDeviceIcon(device.getProductCode()));
        holder.binding.addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != unSelectListener) {
                    // The position is read when the tap happens, so it stays correct after earlier
                    // inserts or removals.
                    unSelectListener.onAddClick(holder, holder.getLayoutPosition());
                }
            }
        });
        // A colour resource id is passed directly, so the tint does not change with the theme.
        VectorDrawableUtils.setTint(holder.binding.imageAdd, R.color.brand);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.no_add_robovacs_item, parent, false);
        return new MyViewHolder(view);
    }

    public void setOnUnSelectItemClickListener(IOnUnSelectItemClickListener unSelectItemClickListener) {
        this.unSelectListener = unSelectItemClickListener;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        NoAddRobovacsItemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Throws IndexOutOfBoundsException if the position is outside 0..size-1.
     */
    public void removeDevice(int position) {
        devices.remove(position);

        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    public void addDevice(Device device, int position) {

        // The position may be from 0 to size, where size appends at the end.
        devices.add(position, device);
        notifyItemInserted(position);
    }
    /**
     * The same list object that was passed to the constructor.
     */
    public List<Device> getDevices() {
        return devices;
    }
}
