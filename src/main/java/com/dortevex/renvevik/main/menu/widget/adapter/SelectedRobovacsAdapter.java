/*
 * RecyclerView adapter for the selected robot vacuums. Each row shows the alias, a product-code
 * icon, a themed arrow and a danger-tinted remove image. A remove tap only notifies the listener
 * with the row's current position. As the ItemTouchHelperCallback listener, a drag moves the
 * device within the shared list, notifies the view, then reports the move. Add and remove edit the
 * caller's list directly.
 */
package com.dortevex.renvevik.main.menu.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.AddRobovacsItemBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.List;

public class SelectedRobovacsAdapter extends RecyclerView.Adapter<SelectedRobovacsAdapter.MyViewHolder> implements ItemTouchHelperCallback.OnItemPositionChangeListener {

    /**
     * Held by reference, so changes here appear in the caller's list and the other way round.
     */
    private List<Device> devices;
    /**
     * Optional; while it is null, remove taps and move reports are ignored.
     */
    private IOnSelectItemClickListener selectListener;
    private Context context;

    public SelectedRobovacsAdapter(Context context, List<Device> devices) {
        this.devices = devices;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Device device = devices.get(position);
        holder.binding.tvName.setText(device.getAliasName());
        holder.binding.ivDevice.setImageResource(ProductsConstantsUtils.getDeviceIcon(device.getProductCode()));
        // A new click listener is attached on each bind, replacing the one from the holder's
        // previous item.
        holder.binding.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != selectListener) {
                    // The position is read at tap time, so drags made after binding are taken into
                    // account.
                    selectListener.onRemoveClick(holder, holder.getLayoutPosition());
                }
            }
        });
        // 主题色
        VectorDrawableUtils.setTint(holder.binding.ivRobovacArrow, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
        // Unlike the arrow above, this passes a colour resource id directly, not one resolved from
        // a theme attribute.
        VectorDrawableUtils.setTint(holder.binding.imageRemove, R.color.danger);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.add_robovacs_item, parent, false);
        return new MyViewHolder(view);
    }

    public void setOnSelectItemClickListener(IOnSelectItemClickListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AddRobovacsItemBinding binding;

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


    //改变item的位置，数据位置也要变
    @Override
    public boolean moveItem(int fromPosition, int toPosition) {
        // Moving 3 to 1 in [A,B,C,D] takes out D, giving [A,B,C], then inserts it at 1 to give
        // [A,D,B,C].
        if (fromPosition < devices.size() && toPosition < devices.size()) {
            Device object = devices.get(fromPosition);
            devices.remove(fromPosition);
            devices.add(toPosition, object);
            notifyItemMoved(fromPosition, toPosition);
            // Reported only after the list has been reordered.
            if (null != selectListener) {
                selectListener.onItemMoved(fromPosition, toPosition);
            }
            return true;
        }
        return false;
    }

    /**
     * Valid positions run from 0 to size inclusive.
     */
    public void addDevice(Device device, int position) {
        devices.add(position, device);
        notifyItemInserted(position);
    }

    /**
     * The same list object that was passed to the constructor.
     */
    public List<Device> getDevices () {
        return devices;
    }
}
