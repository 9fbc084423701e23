/*
 * Shows a robot vacuum's cleaning history as a RecyclerView list of at most 100 records. Once that
 * cap is reached a tips row follows the records, and history type 102 also adds a title row at the
 * top. The constructor fixes the history type, clock mode and area units once, and every other
 * method branches on that history type. getItemCount and getItemViewType map adapter positions to
 * rows, onBindViewHolder shifts positions past the title row, and ItemViewHolder.bind fills one
 * record. updateCleanRecordStatus changes a record's status in place and redraws the list.
 */
package com.dortevex.renvevik.robovac.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.request.CleanRecordStatus;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil;
import com.dortevex.renvevik.commonmodule.base.BaseRecyclerAdapter;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.robovac.vmodel.historydetail.HistoryVModel;
import com.dortevex.renvevik.robovac.vmodel.historydetail.T2260HistoryVModel;
import com.dortevex.renvevik.utils.RobovacCleanedHistoryUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Records come from the base adapter's item list, and only ItemViewHolder rows are bound with
 * data, so title and tips rows show just what their layouts contain.
 */
public class CleanrecordAdapter extends BaseRecyclerAdapter<HistoryVModel.DisplayData, RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_ITEM_TIPS = 1;
    private static final int TYPE_ITEM_RECORD_TITLE = 2;
    /**
     * Most record rows shown; from this many records on, getItemCount adds one tips row after the
     * records.
     */
    public static final int MAX_LIMIT = 100;
    private View.OnClickListener mTurnOnClickListener = null;
    private DeleteOnClickListener mDeleteOnClickListener = null;
    private boolean mIs24HourMode;
    private boolean mDeletable;
    private Device mRobovac;
    /**
     * Shared by all rows; the pattern gives month and day, so a start time on 3 July shows as
     * 07.03.
     */
    private SimpleDateFormat mDataFormat = new SimpleDateFormat("MM.dd");
    /**
     * Reused by every bind, which resets it with setTimeInMillis before reading the hour and
     * minute.
     */
    private Calendar mCalendar = Calendar.getInstance();
    private boolean mIsMM;
    private int mCleanHistoryType;


    public CleanrecordAdapter(Context activityContext, Device robovac, boolean deletable, int historyType,
                              View.OnClickListener turnOnClickListener, DeleteOnClickListener deleteOnClickListener) {
        super(activityContext);
        this.mTurnOnClickListener = turnOnClickListener;
        this.mDeleteOnClickListener = deleteOnClickListener;
        // Clock mode and area units are read only here, so a settings change after construction
        // shows only in a new adapter.
        this.mIs24HourMode = Utils.is24HourMode(activityContext);
        this.mDeletable = deletable;
        this.mIsMM = UnitsSettingsUtil.isAreaMUnits(activityContext, UserBean.getUserBean());
        mRobovac = robovac;
        this.mCleanHistoryType = historyType;
        // For products with map switching whose T2257 map is not shown, the passed history type is
        // replaced by 103, which turns off swiping and hides the arrow in each row.
        if (ProductTypeUtils.isSupportMapSwitch(mRobovac.getProductCode()) && !RobovacCleanedHistoryUtil.isShowT2257Map(mRobovac)) {
            this.mCleanHistoryType = 103;
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        // Example: 150 records give 101 rows, 100 records plus the tips row; with type 102 the
        // title row makes it 102.
        if (super.getItemCount() >= MAX_LIMIT) {
            itemCount = MAX_LIMIT + 1;
        }

        // An empty list stays at 0, so type 102 never shows a lone title row; 5 records with type
        // 102 give 6 rows.
        if (mCleanHistoryType == 102 && itemCount > 0) {
            itemCount++;
        }

        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: for type 102, position 0 is the title, 1 to 100 are
        // records and 101 is tips; otherwise 0 to 99 are records and 100 is tips.
        if (mCleanHistoryType == 102) {
            if (position == 0) {
                return TYPE_ITEM_RECORD_TITLE;
            } else if (position >= MAX_LIMIT + 1) {
                return TYPE_ITEM_TIPS;
            }
        } else if (position >= MAX_LIMIT) {
            return TYPE_ITEM_TIPS;
        }

        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder) {
            // The title row takes position 0, so the record index is the position minus one; that
            // index also drives the alternating background and the delete callback.
            if (mCleanHistoryType == 102) {
                ((ItemViewHolder) viewHolder).bind(getItems().get(i - 1), i - 1);
            } else {
                ((ItemViewHolder) viewHolder).bind(getItems().get(i), i);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Title and tips rows both use TipsViewHolder, which only looks up tips_record_tv.
        if (viewType == TYPE_ITEM_TIPS) {
            return new TipsViewHolder(inflate2(R.layout.robovac_item_clean_record_tips));
        } else if (viewType == TYPE_ITEM_RECORD_TITLE) {
            return new TipsViewHolder(inflate2(R.layout.beta_robovac_item_clean_history_title));
        }

        return new ItemViewHolder(inflate2(R.layout.robovac_item_clean_detailed_record));
    }

    /**
     * Receives the tapped delete view, whose tag holds the record, and the record's index in the
     * list rather than its adapter position.
     */
    public interface DeleteOnClickListener {

        void onDelete(View v, int position);

    }

    private class TipsViewHolder extends RecyclerView.ViewHolder {
        public TextView tipsTv = null;

        public TipsViewHolder(@NonNull View itemView) {
            super(itemView);
            tipsTv = (TextView) itemView.findViewById(R.id.tips_record_tv);

        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private View mItemDelete = null;
        private View mItemLayout = null;
        private TextView mEndDataTv = null;
        private TextView mEndHourTv = null;
        private TextView mCleanAreaTv = null;
        private ImageView mArrowIcon = null;
        private TextView mtvStatus = null;
        private View mNotFillView = null;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Swiping follows the deletable flag, but history types 101, 102 and 103 turn it off
            // again below and hide the arrow.
            SwipeMenuLayout swipemenulayout = (SwipeMenuLayout) itemView.findViewById(R.id.item_swipemenu_layout);
            if (mDeletable) {
                swipemenulayout.setSwipeEnable(true);
            } else {
                swipemenulayout.setSwipeEnable(false);
            }


            mItemDelete = itemView.findViewById(R.id.item_delete);
            mItemLayout = itemView.findViewById(R.id.item_ap_device);
            mEndDataTv = (TextView) itemView.findViewById(R.id.clean_end_data);
            mEndHourTv = (TextView) itemView.findViewById(R.id.clean_end_time);
            mCleanAreaTv = (TextView) itemView.findViewById(R.id.clean_area);
            mArrowIcon = (ImageView) itemView.findViewById(R.id.iv_arrow);
            mtvStatus = (TextView) itemView.findViewById(com.dranetor.map.ui.R.id.tv_status);
            mNotFillView = itemView.findViewById(R.id.fl_state_not_fill);

            if (mCleanHistoryType == 101
                    || mCleanHistoryType == 102
                    || mCleanHistoryType == 103) {
                swipemenulayout.setSwipeEnable(false);
                mArrowIcon.setVisibility(View.INVISIBLE);
            }

            // Status label and not-filled marker start hidden; only a type 102 bind shows one of
            // them.
            mtvStatus.setVisibility(View.GONE);
            mNotFillView.setVisibility(View.GONE);
        }

        private void onDeleteClick(int position, View view) {
            mDeleteOnClickListener.onDelete(view, position);
        }

        public void bind(HistoryVModel.DisplayData displayData, int position) {

            // Both views carry the record as a tag, so the shared turn-on listener and the delete
            // listener can tell which record was tapped.
            mItemDelete.setTag(displayData);
            mItemLayout.setTag(displayData);
            // The lambda captures this bind's index; the next bind of this holder replaces it.
            mItemDelete.setOnClickListener(v -> onDeleteClick(position, v));
            mItemLayout.setOnClickListener(mTurnOnClickListener);
            // Date and hour both come from startTime, and the hour text follows the clock mode
            // read in the constructor.
            mEndDataTv.setText(mDataFormat.format(displayData.startTime));
            mCalendar.setTimeInMillis(displayData.startTime);
            mEndHourTv.setText(Utils.getSchedulesTime(mIs24HourMode, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE)));

            // Area uses the metre or feet string picked at construction, and sweepAre and
            // sweepTime are inserted as plain strings.
            mCleanAreaTv.setText(getContext().getString(mIsMM ? R.string.robo_clean_history_content_666_666 : R.string.robo_clean_history_content_ft_666_666, String.valueOf(displayData.sweepAre), String.valueOf(displayData.sweepTime)));
            // Even indexes get the first background and odd ones the other, so records 0 and 2
            // match while record 1 differs.
            mItemLayout.setBackgroundResource(position % 2 == 0 ? R.drawable.robovac_itme_clean_history_bg : R.drawable.robovac_itme_clean_history_other_bg);


            if (mCleanHistoryType == 102) {
                // In type 102 each record has to be a T2260DisplayData, or this cast throws.
                T2260HistoryVModel.T2260DisplayData t2260DisplayData = (T2260HistoryVModel.T2260DisplayData) displayData;
                //通过状态来确定显示
                int state = t2260DisplayData.status;
                // Status 0 shows the not-filled marker, 1 a danger-coloured missing label and 2 a
                // brand-coloured complete label; any other value changes neither view.
                switch (state) {
                    case 0:
                        mNotFillView.setVisibility(View.VISIBLE);
                        mtvStatus.setVisibility(View.GONE);
                        break;
                    case 1:
                        mNotFillView.setVisibility(View.GONE);
                        mtvStatus.setVisibility(View.VISIBLE);
                        mtvStatus.setText(R.string.report_missing_cleaning_satus_missing);
                        mtvStatus.setTextColor(getContext().getColor(R.color.danger));
                        mtvStatus.setBackgroundResource(R.drawable.question_state_fill_bg_danger);
                        break;
                    case 2:
                        mNotFillView.setVisibility(View.GONE);
                        mtvStatus.setVisibility(View.VISIBLE);
                        mtvStatus.setText(R.string.report_missing_cleaning_satus_complete);
                        mtvStatus.setTextColor(getContext().getColor(R.color.brand));
                        mtvStatus.setBackgroundResource(R.drawable.question_state_fill_bg);
                        break;
                    default:
                        break;
                }
            }

            VectorDrawableUtils.setSvgDrawableColor(mArrowIcon, ThemeAttrValueUtil.getThemeResourceId(R.attr.t3));
        }

    }

    /**
     * Checks only T2260DisplayData records, comparing tuyaId as text with status.id, and updates
     * the first match. notifyDataSetChanged redraws every row and the labelled break ends the loop
     * there; with no match nothing is redrawn.
     */
    public void updateCleanRecordStatus(CleanRecordStatus status) {
        Data:
        for (HistoryVModel.DisplayData displayData : getItems()) {
            if (displayData instanceof T2260HistoryVModel.T2260DisplayData) {

                T2260HistoryVModel.T2260DisplayData item = (T2260HistoryVModel.T2260DisplayData) displayData;
                if (TextUtils.equals(String.valueOf(item.tuyaId), status.id)) {
                    item.status = status.status;
                    notifyDataSetChanged();
                    break Data;
                }
            }

        }
    }

    /** Takes the list without redrawing; the caller notifies the change it made. */
    public void updateList(List<HistoryVModel.DisplayData> list) {
        this.items = list;
    }
}
