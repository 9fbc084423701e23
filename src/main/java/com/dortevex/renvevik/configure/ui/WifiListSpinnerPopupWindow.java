/*
 * A focusable, wrap-content popup listing scanned Wi-Fi networks in a RoundCornerListView. Each
 * row shows the SSID, a signal icon picked from the RSSI, and a check mark when the SSID equals
 * selectedSsid. Row backgrounds depend on position and selection. The popup keeps its own copy of
 * the networks in wifiList, which the inner adapter reads. Row taps go straight to the listener
 * passed in by the caller.
 */
package com.dortevex.renvevik.configure.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;

import java.util.ArrayList;
import java.util.List;

public class WifiListSpinnerPopupWindow extends PopupWindow {

	private View contentView;
	private LayoutInflater inflater;
	private RoundCornerListView listView;
	private List<ScannedWifiInfo> wifiList = new ArrayList<ScannedWifiInfo>();

	/**
	 * Compared with TextUtils.equals, so a null SSID matches only a null item SSID; a change shows
	 * up only when rows are next bound.
	 */
	private String selectedSsid = "";

	public void setSelectedSsid(String ssid) {
		selectedSsid = ssid;
	}

	public WifiListSpinnerPopupWindow(Context context,
			List<ScannedWifiInfo> wifi, AdapterView.OnItemClickListener listener) {
		super(context);
		inflater = LayoutInflater.from(context);
		// The caller's list is copied, so later changes to it are not seen until updateWifiList is
		// called.
		wifiList.addAll(wifi);
		setupView(listener);
	}

	/** Shows the given networks in place of the listed ones. */
	public void updateWifiList(List<ScannedWifiInfo> wifi) {
		// A null argument empties the list instead of failing, and the adapter is then told to
		// rebind all rows.
		wifiList.clear();
		if (wifi != null) {
			wifiList.addAll(wifi);
		}
		((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
	}

	private void setupView(AdapterView.OnItemClickListener listener) {
		contentView = inflater.inflate(R.layout.wifi_list_spinner_window_layout,
				null);
		setContentView(contentView);
		setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setFocusable(true);

		listView = (RoundCornerListView) contentView.findViewById(R.id.listview);
		listView.setAdapter(new SimpleSpinnerAdapter());
		listView.setOnItemClickListener(listener);
	}

	/**
	 * Caches a row's child views in the row's tag so recycled rows skip findViewById.
	 */
	private class ViewHolder {
		private ImageView selectedIcon;
		private ImageView rssiIcon;
		private TextView ssidText;
		private View divider;
	}

	private class SimpleSpinnerAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return wifiList.size();
		}

		@Override
		public ScannedWifiInfo getItem(int position) {
			return wifiList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup listView) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(
						R.layout.wifi_list_spinner_item_layout, null);
				holder.selectedIcon = (ImageView) convertView
						.findViewById(R.id.selected_icon);
				holder.rssiIcon = (ImageView) convertView
						.findViewById(R.id.wifi_rssi);
				holder.ssidText = (TextView) convertView
						.findViewById(R.id.wifi_ssid);
				holder.divider = convertView.findViewById(R.id.divider);
				VectorDrawableUtils.setTintColor(holder.selectedIcon, R.color.brand);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			ScannedWifiInfo item = getItem(position);
			holder.ssidText.setText(item.getSsid());
			holder.selectedIcon.setVisibility(TextUtils.equals(selectedSsid,
					item.getSsid()) ? View.VISIBLE : View.INVISIBLE);
			// The absolute value is bucketed, e.g. -70 gives 70, which is at least 65, so wifi1.
			// -60 gives 60, in 55..64, so wifi2, and -40 gives 40, so wifi3.
			int rssi = Math.abs(item.getRssi());
			LogUtil.debug("rssi", "rssi = " + rssi);
			if (rssi >= 65) {
				holder.rssiIcon.setImageResource(ThemeAttrValueUtil.getAttrResourceId(R.attr.wifi1));
			} else if (rssi >= 55 && rssi < 65) {
				holder.rssiIcon.setImageResource(ThemeAttrValueUtil.getAttrResourceId(R.attr.wifi2));
			} else {
				holder.rssiIcon.setImageResource(ThemeAttrValueUtil.getAttrResourceId(R.attr.wifi3));
			}

			// The last row hides its divider; backgrounds below use the same four-way position
			// split as RoundCornerListView's selector, each in a selected and an unselected
			// variant.
			holder.divider.setVisibility(position == wifiList.size() - 1 ? View.GONE : View.VISIBLE);
			if (position == 0) {
				if (position == getCount() - 1) {
					convertView.setBackgroundResource(TextUtils.equals(
							selectedSsid, item.getSsid()) ?
						R.drawable.wifi_list_textview_only_one_selected_bg : R.drawable.wifi_list_textview_only_one_unselected_bg);
				} else {
					convertView.setBackgroundResource(TextUtils.equals(
							selectedSsid, item.getSsid()) ?
						R.drawable.wifi_list_textview_top_one_normal_selected_bg : R.drawable.wifi_list_textview_top_one_normal_unselected_bg);
				}
			} else {
				if (position == getCount() - 1) {
					convertView.setBackgroundResource(TextUtils.equals(
					selectedSsid, item.getSsid()) ?
						R.drawable.wifi_list_textview_bottom_one_selected_bg : R.drawable.wifi_list_textview_bottom_one_unselected_bg);
				} else {
					convertView.setBackgroundResource(TextUtils.equals(
					selectedSsid, item.getSsid()) ?
						R.drawable.wifi_list_textview_middle_selected_bg : R.drawable.wifi_list_textview_middle_unselected_bg);
				}
			}
			return convertView;
		}
	}

}
