/*
 * Feeds a list or grid with one row per DeviceProduct, showing its name and an icon. getView
 * reuses rows through an ItemViewHolder kept in the view's tag. On each bind it repaints the
 * circular background and cancels any image load still pending on the recycled icon view. It then
 * sets a bundled drawable chosen by product code, or otherwise downloads an icon whose URL is read
 * from a setting keyed by that code. updateList swaps the backing list and redraws.
 */
package com.selmetro.smarthome.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.DeviceProduct;
import com.selmetro.smarthome.utils.ImageLoaderUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class AddEufyDeviceListAdapter extends BaseAdapter {

    /**
     * Used to read color resources and to build the image loader's display options.
     */
    Context context;
    private LayoutInflater inflater;
    /**
     * The backing list; while it is null, getCount reports zero rows.
     */
    private ArrayList<DeviceProduct> deviceList;
    /**
     * Log tag for the per-row icon URL messages written in getView.
     */
    public static  final String TAG ="config";

    public AddEufyDeviceListAdapter(Context context, ArrayList<DeviceProduct> list) {
        this.context = context;
        this.deviceList = list;

        inflater = LayoutInflater.from(context);
    }

    /**
     * A null argument keeps the current list, but notifyDataSetChanged still runs, so the rows are
     * redrawn either way.
     */
    public void updateList(ArrayList<DeviceProduct> li) {
        if (li != null) {
            deviceList = li;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return deviceList != null ? deviceList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return deviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so an id names a different product after the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemViewHolder viewHolder;
        // A null convertView means a new row is inflated and its holder stored as the tag.
        // Otherwise the holder from the tag is reused, so findViewById runs only once per inflated
        // row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.add_device_list_item_gridview, null);
            viewHolder = new ItemViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }
        viewHolder.deviceName.setText(deviceList.get(position).getName());

        final DeviceProduct tp = deviceList.get(position);

        // The key is the product code plus "_addProductIcon_url", e.g. code T2103 reads
        // "T2103_addProductIcon_url". It is looked up and logged for every row, even when a
        // bundled drawable is used instead.
        String url = UserInfoUtils.getNormalSetting(tp.getProduct_code() + "_addProductIcon_url");
        Log.d(TAG, "pos = " + position + ", loading image from url:" + url);

        // A recycled row keeps its earlier state, so the background fill and border color are set
        // again on every bind.
        viewHolder.bakImg.setImageDrawable(new ColorDrawable(context.getResources().getColor(R.color.select_device_back_color)));
        viewHolder.bakImg.setBorderColor(context.getResources().getColor(R.color.select_device_back_color));
        // Cancelling the pending display task stops an icon download started for an earlier row
        // from landing in this reused ImageView after a bundled drawable is set. The isInited
        // check keeps the loader from being touched before it has been configured.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().cancelDisplayTask(viewHolder.deviceTypeImage);
        }
        // Codes are tested in order and the first match wins. T2103 and T2105 share one drawable,
        // and so do T2111 and T2106.
        if (tp.getProduct_code().equals("T2103")) {
            viewHolder.deviceTypeImage.setImageResource(R.drawable.home_choose_robovac);
        } else if (tp.getProduct_code().equals("T2107")) {
            viewHolder.deviceTypeImage.setImageResource(R.drawable.home_choose_robovac_t2107);
        } else if (tp.getProduct_code().equals("T2111") || tp.getProduct_code().equals("T2106")) {
            viewHolder.deviceTypeImage.setImageResource(R.drawable.home_choose_robovac_t2111);
        } else if (tp.getProduct_code().equals("T2105")) {
            viewHolder.deviceTypeImage.setImageResource(R.drawable.home_choose_robovac);
        } else if(tp.getProduct_code().equals("T1240")) {
            viewHolder.deviceTypeImage.setImageResource(R.drawable.home_choose_genie);
        } else if (tp.getProduct_code().equals("T1241")) {
        viewHolder.deviceTypeImage.setImageResource(R.drawable.home_choose_genie_pro);
    }else if("T1012".equals(tp.getProduct_code())){
            viewHolder.deviceTypeImage.setImageResource(R.drawable.home_choose_lumostunable);
        }else if("T1011".equals(tp.getProduct_code())){
            viewHolder.deviceTypeImage.setImageResource( R.drawable.home_choose_lumoswhite);
        }else if("T1013".equals(tp.getProduct_code())){
            viewHolder.deviceTypeImage.setImageResource( R.drawable.home_choose_lumoscolor_add);
        }else if("T1201".equals(tp.getProduct_code())){
            viewHolder.deviceTypeImage.setImageResource(R.drawable.home_choose_plug);
        }else if("T1203".equals(tp.getProduct_code())){
            viewHolder.deviceTypeImage.setImageResource(R.drawable.home_choose_1203);
        }else if("T1202".equals(tp.getProduct_code())){
            viewHolder.deviceTypeImage.setImageResource(R.drawable.home_choose_smartplug_mini);
        }else if("T1604".equals(tp.getProduct_code())){
            viewHolder.deviceTypeImage.setImageResource(R.drawable.home_choose_lumosstrip);
        } else if ("T1211".equals(tp.getProduct_code())) {
            viewHolder.deviceTypeImage.setImageResource(R.drawable.home_choose_switch);
        } else if ("T2118".equals(tp.getProduct_code())) {
            viewHolder.deviceTypeImage.setImageResource(R.drawable.home_choose_2118);
        } else if ("T2120".equals(tp.getProduct_code())) {
            viewHolder.deviceTypeImage.setImageResource(R.drawable.home_choose_2120);
        } else {
            // Any code not matched above is loaded asynchronously from the settings URL, using the
            // options from ImageLoaderUtils. The SimpleImageLoadingListener adds no handling of
            // load events.
            ImageLoader.getInstance().displayImage(url, viewHolder.deviceTypeImage,
                    ImageLoaderUtils.getOptions(context), new SimpleImageLoadingListener());
        }

        return convertView;
    }

    /**
     * Caches the three child views of one inflated row, looked up once in the constructor.
     */
    class ItemViewHolder {
        ImageView deviceTypeImage;
        CircleImageView bakImg;
        TextView deviceName;

        public ItemViewHolder(View view) {
            this.deviceTypeImage = (ImageView) view.findViewById(R.id.device_type_image);
            this.deviceName = (TextView) view.findViewById(R.id.device_name);
            this.bakImg= (CircleImageView) view.findViewById(R.id.bakImg);
        }
    }

}
