/*
 * RecyclerView adapter for the selected bulbs and bulb groups. Each row shows the alias, an icon
 * (a fixed group image for DeviceGroup, otherwise an icon looked up from the product code) and a
 * red remove control. A remove tap is only reported to the listener; the listener decides whether
 * to call removeDevice. As the ItemTouchHelperCallback listener, drag steps reorder the list in
 * place and are then reported through onItemMoved. The list is held by reference, so add, remove
 * and move change the caller's list, and getDevices returns that same object.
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
 * 描述：点击选择后的bulbs适配器
 */

public class SelectedBulbsAdapter extends RecyclerView.Adapter<SelectedBulbsAdapter.MyViewHolder> implements
        ItemTouchHelperCallback.OnItemPositionChangeListener {

    /**
     * Shared with the caller, not copied; outside edits must be followed by an adapter notify.
     */
    private List<Device> devices;
    /**
     * Optional; while it is null, remove taps and move reports are dropped.
     */
    private IOnSelectItemClickListener selectListener;
    private Context context;

    public SelectedBulbsAdapter(Context context, List<Device> devices) {
        this.devices = devices;
        this.context = context;
    }

    public void setOnSelectItemClickListener(IOnSelectItemClickListener selectListener) {
        this.selectListener = selectListener;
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

        // The danger-tinted remove drawable is rebuilt on every bind.
        Drawable drawable = VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_solid_remove2, ContextCompat.getColor(context, R.color.danger));
        holder.binding.operatingIcon.setImageDrawable(drawable);
        // The lambda keeps the holder rather than the bound position, so the position is read when
        // the tap happens.
        holder.binding.operatingLayout.setOnClickListener(v -> handleRemoveClick(holder, v));
    }

    private void handleRemoveClick(MyViewHolder holder, View v) {
        if (null != selectListener) {
            // getLayoutPosition reflects moves made since binding, such as drags, so the listener
            // gets the row's current place.
            selectListener.onRemoveClick(holder, holder.getLayoutPosition());
        }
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
     * The position must be within 0..size-1, or List.remove throws IndexOutOfBoundsException.
     */
    public void removeDevice(int position) {
        devices.remove(position);

        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    @Override
    public boolean moveItem(int fromPosition, int toPosition) {
        // With [A,B,C,D], a move from 0 to 2 removes A to give [B,C,D], then inserts it at 2 to
        // give [B,C,A,D]. This matches notifyItemMoved(0,2).
        if (fromPosition < devices.size() && toPosition < devices.size()) {
            Device object = devices.get(fromPosition);
            devices.remove(fromPosition);
            devices.add(toPosition, object);
            notifyItemMoved(fromPosition, toPosition);
            if (null != selectListener) {
                // The listener is called after the list and the view have been updated, so it sees
                // the new order.
                selectListener.onItemMoved(fromPosition, toPosition);
            }
            return true;
        }
        return false;
    }

    /**
     * The position may be anything from 0 to size, where size appends at the end.
     */
    public void addDevice(Device device, int position) {
        devices.add(position, device);
        notifyItemInserted(position);
    }

    /**
     * Returns the live list, including any drag reordering.
     */
    public List<Device> getDevices() {
        return devices;
    }
}
