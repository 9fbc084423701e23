/*
 * A focusable popup, sized to its content, that lists scanned Wi-Fi networks. The constructor
 * copies the given list, inflates the layout, and attaches an inner BaseAdapter and the caller's
 * item-click listener. Each row shows the SSID, a check icon when it matches selectedSsid, a
 * signal icon picked from the RSSI, and a background chosen by row position and selection. Because
 * the list is copied, later changes to the caller's list are not shown, and clicked positions
 * index the list as it was at construction.
 */
package com.dortevex.old_configure.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.config_net.R;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.configure.ui.RoundCornerListView;

import java.util.ArrayList;
import java.util.List;

public class WifiListSpinnerPopupWindow extends PopupWindow {
    private List<ScannedWifiInfo> wifiList = new ArrayList<>();
    private LayoutInflater inflater;
    private View contentView;
    private RoundCornerListView listView;
    /**
     * This is compared with TextUtils.equals, so the empty default marks no row unless a network's
     * SSID is itself empty.
     */
    private String selectedSsid = "";

    public WifiListSpinnerPopupWindow(Context context, List<ScannedWifiInfo> list, AdapterView.OnItemClickListener listener) {
        super(context);
        inflater = LayoutInflater.from(context);
        wifiList.addAll(list);
        init(listener);
    }

    private void init(AdapterView.OnItemClickListener listener) {
        // Inflating with a null parent drops the root's layout params, so width and height are set
        // explicitly just after.
        contentView = inflater.inflate(R.layout.wifi_list_spinner_window_layout, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        listView = contentView.findViewById(R.id.listview);
        listView.setAdapter(new SimpleSpinnerAdapter());
        listView.setOnItemClickListener(listener);
    }

    /**
     * This does not notify the adapter, so rows already drawn keep their old check mark and
     * background until they are rebound.
     */
    public void setSelectedSsid(String selectedSsid) {
        this.selectedSsid = selectedSsid;
    }

    private class SimpleSpinnerAdapter extends BaseAdapter {

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public ScannedWifiInfo getItem(int position) {
            return wifiList.get(position);
        }

        @Override
        public int getCount() {
            return wifiList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // Only new rows inflate and look up their children; recycled rows reuse the holder
            // kept in the tag.
            if (null == convertView) {
                vh = new ViewHolder();
                convertView = inflater.inflate(R.layout.wifi_list_spinner_item_layout, null);
                vh.selectedIcon = convertView.findViewById(R.id.selected_icon);
                vh.rssiIcon = convertView.findViewById(R.id.wifi_rssi);
                vh.ssidText = convertView.findViewById(R.id.wifi_ssid);
                vh.divider = convertView.findViewById(R.id.divider);
                // The check icon's colour never varies, so it is tinted once when the row is
                // created.
                VectorDrawableUtils.setSvgDrawableColor(vh.selectedIcon, R.color.brand);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            ScannedWifiInfo item = getItem(position);
            vh.ssidText.setText(item.getSsid());
            vh.selectedIcon.setVisibility(TextUtils.equals(selectedSsid, item.getSsid()) ? View.VISIBLE : View.INVISIBLE);

            // 按信号强度（rssi绝对值）选择图标
            int rssi = Math.abs(item.getRssi());
            LogUtil.d("rssi", "rssi = " + rssi);
            // The larger the absolute value, the weaker the signal. An absolute RSSI of 65 or more
            // gets wifi1, 55 to 64 gets wifi2, and below 55 gets wifi3. For example, -70 becomes
            // 70 and gets wifi1, while -50 becomes 50 and gets wifi3.
            int wifiIcon = rssi >= 65 ?
                    ThemeAttrValueUtil.getThemeResourceId(R.attr.wifi1)
                    :
                    (rssi >= 55 ? ThemeAttrValueUtil.getThemeResourceId(R.attr.wifi2) : ThemeAttrValueUtil.getThemeResourceId(R.attr.wifi3));
            vh.rssiIcon.setImageResource(wifiIcon);

            /**
             * 设置位置分割线  最后一个不设置分割线
             */
            vh.divider.setVisibility(position == wifiList.size() - 1 ? View.GONE : View.VISIBLE);

            /**
             * 设置不同位置的背景
             */
            if (position == 0) {
                // A one-row list is both first and last, so it gets the only_one background. The
                // first of several rows gets top, the last gets bottom, and the rest get middle,
                // each in a selected or unselected form.
                if (position == (getCount() - 1)) {
                    convertView.setBackgroundResource(TextUtils.equals(selectedSsid, item.getSsid()) ? R.drawable.wifi_list_textview_only_one_selected_bg : R.drawable.wifi_list_textview_only_one_unselected_bg);
                } else {
                    convertView.setBackgroundResource(TextUtils.equals(selectedSsid, item.getSsid()) ? R.drawable.wifi_list_textview_top_one_normal_selected_bg : R.drawable.wifi_list_textview_top_one_normal_unselected_bg);
                }
            } else {
                if (position == (getCount() - 1)) {
                    convertView.setBackgroundResource(TextUtils.equals(selectedSsid, item.getSsid()) ? R.drawable.wifi_list_textview_bottom_one_selected_bg : R.drawable.wifi_list_textview_bottom_one_unselected_bg);
                } else {
                    convertView.setBackgroundResource(TextUtils.equals(selectedSsid, item.getSsid()) ? R.drawable.wifi_list_textview_middle_selected_bg : R.drawable.wifi_list_textview_middle_unselected_bg);
                }
            }
            return convertView;
        }
    }

    /**
     * This caches a row's child views so recycled rows skip findViewById.
     */
    private class ViewHolder {
        private ImageView selectedIcon;
        private ImageView rssiIcon;
        private TextView ssidText;
        private View divider;
    }

}
