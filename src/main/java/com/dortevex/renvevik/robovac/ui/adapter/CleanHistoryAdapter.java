/*
 * Feeds a RecyclerView with cleaning records built from one of two sources: a fixed-width dp
 * string inside T2150CleanHistoryData, or a CleanHistoryData paired with a SweeperHistoryBean.
 * Each DisplayData holds the end time in milliseconds, an area already passed through
 * UnitsUtils.formatArea, and a duration in whole minutes. A record row shows date, clock time and
 * area/duration, stores its DisplayData as the view tag, and passes clicks to listeners supplied
 * by the caller. With 100 or more records the list shows exactly 101 rows, and the last row is a
 * tips row.
 */
package com.dortevex.renvevik.robovac.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.BaseRecyclerAdapter;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac;
import com.dortevex.renvevik.robovac.ui.view.path_robovac_helper.UnitsUtils;
import com.dortevex.lib_tuya.model.robovac.CleanHistoryData;
import com.dortevex.lib_tuya.model.robovac.T2150CleanHistoryData;
import com.tuya.smart.android.sweeper.bean.SweeperHistoryBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CleanHistoryAdapter extends BaseRecyclerAdapter<CleanHistoryAdapter.DisplayData,RecyclerView.ViewHolder> {


	// A single cleaning record shown in the list
	public static class DisplayData implements Comparable<DisplayData>{
		public long endTime=0;   //The time when cleaning ended
		public long sweepArea = 0;
		public long sweepTime = 0;
		public String uuid;
		public String rawDp;
		public String recordId; // record id

		/**
		 * Set only by the two-argument constructor. Records parsed from dp leave it null and carry
		 * uuid and recordId instead.
		 */
		public SweeperHistoryBean historyBean;

		public DisplayData(T2150CleanHistoryData.Data data){
			this.endTime = data.gmtCreate;
			this.uuid = data.uuid;
			// A dp shorter than 15 characters leaves only endTime and uuid set, so area and time
			// stay 0 and recordId stays null.
			if (data.getDp() == null || data.getDp().length() < 15){
				return;
			}

			// Characters after the first 15 are an offset in seconds that is subtracted from
			// gmtCreate. For example, gmtCreate 1,000,000 with suffix "30" gives endTime 970,000.
			long endTimeOffset = data.getDp().length() == 15 ? 0 : Long.valueOf(data.getDp().substring(15));
			this.endTime = data.gmtCreate - endTimeOffset*1000L;

			LogUtil.debug(this, "data.gmtCreate = "+data.gmtCreate+", endTimeOffset = " + endTimeOffset+", endTime = "+this.endTime);

			// The dp has fixed-width fields: characters 0–5 are the record id, 5–10 the raw area
			// and 10–15 seconds. "000420012300600" gives recordId "42" (Long drops the leading
			// zeros), formatArea(123) and sweepTime 10. On a parse error the fields not yet
			// assigned keep their defaults, and rawDp is one of them because it is set last.
			try {
				this.recordId = String.valueOf(Long.valueOf(data.getDp().substring(0, 5)));
				this.sweepArea = UnitsUtils.formatArea(Long.valueOf(data.getDp().substring(5, 10)), Utils.getAppContext());
				// Integer division truncates, so 119 seconds shows as 1 minute.
				this.sweepTime = Long.valueOf(data.getDp().substring(10, 15))/60;
				this.rawDp = data.getDp();
			} catch (Exception e) {
				LogUtil.error(this, "DisplayData dp error data.getDp() = ", data.getDp());
			}
			LogUtil.debug(this, "DisplayData() data.value = " + data.getDp()+", id = "+recordId+", sweepAre = "+sweepArea+", sweepTime = "+sweepTime);
			this.historyBean = null;
		}

		public DisplayData(CleanHistoryData historyData, SweeperHistoryBean historyBean){
			// end is in seconds and is scaled to milliseconds for the date formatter and Calendar.
			// uuid and recordId stay null for these records.
			this.endTime = historyData.data.end * 1000L;

			this.sweepArea = UnitsUtils.formatArea(historyData.data.sweep, Utils.getAppContext());
			this.sweepTime = historyData.data.cleanTime/60;

			this.historyBean = historyBean;
		}

		/**
		 * Sorts newer records first (descending endTime). A null argument counts as older than
		 * this record.
		 */
		@Override
		public int compareTo(DisplayData entry) {
			if(entry == null || this.endTime > entry.endTime) return -1;
			else if(this.endTime == entry.endTime) return 0;
			else return 1;
		}
	}

	private View.OnClickListener itemClickListener = null;
	private View.OnClickListener deleteClickListener = null;
	/**
	 * One formatter and one Calendar are shared by every row, and bind overwrites them on each
	 * call.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd");
	private Calendar calendar = Calendar.getInstance();
	private boolean is24Hour;

	private boolean swipeEnabled;

	private boolean isMetric;

	public CleanHistoryAdapter(Context context, TuyaRobovac robovac, boolean swipeEnabled, View.OnClickListener itemViewClick, View.OnClickListener deleteClickListener) {
		super(context);
		this.itemClickListener = itemViewClick;
		this.deleteClickListener = deleteClickListener;
		// The 24-hour setting and area units are read once here, so a later change in settings
		// needs a new adapter.
		is24Hour = Utils.is24HourFormat(context);

		this.swipeEnabled = swipeEnabled;

		isMetric = SpHelper.isAreaMUnits2(context);
	}


	@Override
	public int getItemCount() {
		// At 100 or more items the count is pinned to 101. Positions 0–99 are records and position
		// 100 is the tips row, so items after the 100th are not shown.
		if (super.getItemCount() >= 100) {
			return 101; //101 for tips
		}

        return super.getItemCount();
	}


	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The tips holder has nothing to bind, so only record rows read from getItems.
		if (holder instanceof ItemViewHolder) {
			((ItemViewHolder) holder).bind(getItems().get(position), position);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == 1) {
			return new TipsViewHolder(inflate2(R.layout.robovac_item_clean_history_tips));
		} else {
			return new ItemViewHolder(inflate2(R.layout.robovac_item_clean_history));
		}

	}


	@Override
	public int getItemViewType(int position) {
		// This threshold must match the one in getItemCount so that position 100 gets
		// TipsViewHolder.
		if (position >= 100)
		{
			return 1;
		}
		return 0;
	}


	private class ItemViewHolder extends RecyclerView.ViewHolder{

		private View deleteButton = null;
		private View itemLayout = null;
		private TextView dateText = null;
		private TextView timeText = null;
		private TextView areaText = null;
		private ImageView arrowIcon = null;

		public ItemViewHolder(@NonNull View itemView) {
			super(itemView);

            SwipeMenuLayout swipeMenu = (SwipeMenuLayout)itemView.findViewById(R.id.item_swipemenu_layout);
			// Swiping reveals the delete button, so the constructor flag decides whether rows can
			// be deleted one at a time.
			if (swipeEnabled) {
                swipeMenu.setSwipeEnable(true);
            } else {
                swipeMenu.setSwipeEnable(false);
            }

            deleteButton = itemView.findViewById(R.id.item_delete);
			itemLayout = itemView.findViewById(R.id.item_ap_device);
			dateText = itemView.findViewById(R.id.clean_end_data);
			timeText = itemView.findViewById(R.id.clean_end_time);
			areaText = itemView.findViewById(R.id.clean_area);
			arrowIcon = itemView.findViewById(R.id.iv_arrow);
		}


		public void bind(CleanHistoryAdapter.DisplayData data, int index){
			// The record is stored as the tag on both clickable views, which lets the shared
			// listeners tell which row was tapped.
			deleteButton.setTag(data);
			itemLayout.setTag(data);

			deleteButton.setOnClickListener(deleteClickListener);
			itemLayout.setOnClickListener(itemClickListener);
			dateText.setText(dateFormat.format(data.endTime));

			calendar.setTimeInMillis(data.endTime);
			timeText.setText(Utils.formatTime(is24Hour,calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
			areaText.setText(context.getString(
					isMetric ?
							R.string.robo_clean_history_content_666_666 :
							R.string.robo_clean_history_content_ft_666_666,
					String.valueOf(data.sweepArea), String.valueOf(data.sweepTime)));

			// Even and odd indexes alternate between two backgrounds.
			itemLayout.setBackgroundResource(index % 2 == 0? R.drawable.robovac_itme_clean_history_bg :R.drawable.robovac_itme_clean_history_other_bg);

			VectorDrawableUtils.setImageTint(arrowIcon, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
		}

	}

	private class TipsViewHolder extends RecyclerView.ViewHolder{

		public TipsViewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}

}
