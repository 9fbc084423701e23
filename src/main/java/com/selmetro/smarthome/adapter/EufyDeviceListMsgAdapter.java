/*
 * Backs an AdapterView with a list of EufyWifiDevice that can be replaced. getCount and getItem
 * read whatever list is current, and getView recycles rows through an ItemViewHolder kept as each
 * row's tag. Rows whose device has a product load its icon through ImageLoaderUtil. Other rows
 * have their image cleared, so a recycled row cannot show an earlier device's picture.
 */
package com.selmetro.smarthome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.mvp.utils.ImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The user's devices as the share page lists them: the device's name and its product's picture.
 */
public class EufyDeviceListMsgAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Swapped by updateData; getCount reads null as zero rows.
     */
    private ArrayList<EufyWifiDevice> deviceList;

    public EufyDeviceListMsgAdapter(Context context, ArrayList<EufyWifiDevice> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.deviceList = list;
    }

    /** A null list keeps the current one but still redraws. */
    public void updateData(ArrayList<EufyWifiDevice> list) {
        if (list != null) {
            deviceList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return deviceList != null ? deviceList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // There is no range or null check, so position must be below getCount.
        return deviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // Only new rows inflate and build a holder; recycled rows reuse the tagged holder and skip
        // findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.device_list_msg_item, parent, false);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        EufyWifiDevice device = deviceList.get(position);
        holder.deviceName.setText(device.getAlias_name());
        if (device.getProduct() != null) {
            ImageLoaderUtil.loadImage(context, device.getProduct().getIcon_url(), holder.deviceImage);
        } else {
            // Cancelling first keeps a pending load from filling this reused view after it is
            // cleared. The isInited check keeps an uninitialised ImageLoader out of it.
            if (ImageLoader.getInstance().isInited()) {
                ImageLoader.getInstance().cancelDisplayTask(holder.deviceImage);
            }
            holder.deviceImage.setImageDrawable(null);
        }
        return convertView;
    }

    static class ItemViewHolder {
        final ImageView deviceImage;
        final TextView deviceName;

        ItemViewHolder(View view) {
            deviceImage = (ImageView) view.findViewById(R.id.device_type_image);
            deviceName = (TextView) view.findViewById(R.id.deviceName);
        }
    }
}
