/*
 * Feeds a RecyclerView with a header, seven device guide tiles and a footer. Each tile pairs an
 * icon from one array with a label from a parallel array at the same index. Adapter positions are
 * shifted by the single header, so the content index is position - 1. Tapping a tile reports its
 * content index to a registered listener. The host highlights a tile by passing that index back
 * through setSelectPosition, which redraws the whole list.
 */
package com.dortevex.renvevik.wetdryvac.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;

import java.util.ArrayList;

public class WetDryVacControllerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds one entry per icon only to size the content section; binding reads the icon and label
     * arrays directly.
     */
    private ArrayList<Integer> mData = new ArrayList<>();
    private int[] mtitle = null;
    private int[] mdes = null;
    public Context mContext;

    private int clickItemPosition = -1;

    public WetDryVacControllerAdapter(Context mContext) {
        this.mContext = mContext;
        initData();
    }

    private void initData() {
        mtitle = new int[]{R.drawable.ic_help_whole_machine, R.drawable.ic_help_descaling, R.drawable.ic_help_airdry,
                R.drawable.ic_help_rollerbrush, R.drawable.ic_help_filter, R.drawable.ic_help_ozone,
                R.drawable.ic_help_steam};

        // Must match the icon array in length and order, since bindData indexes both arrays with
        // the same content index.
        mdes = new int[]{R.string.wetvac_dev_guide_3dmodel, R.string.wetvac_dev_guide_descaling, R.string.wetvac_dev_guide_dry,
                R.string.wetvac_dev_guide_rollingbrush, R.string.wetvac_dev_guide_hepafilter, R.string.wetvac_dev_guide_ozone,
                R.string.wetvac_dev_guide_steam};

        for (int resuid : mtitle){

            mData.add(resuid);

        }

    }

    /**
     * With one header and seven items, position 0 is the header, positions 1 to 7 are tiles and
     * position 8 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHeadView(position)) {
            return ITEM_HEAD;
        }
        if (isFootView(position)) {
            return ITEM_FOOT;
        }
        return ITEM_ONE;
    }

    /**
     * 内容条目
     */
    private static final int ITEM_ONE = 0X001;

    /*头*/
    private static final int ITEM_HEAD = 0X002;

    /*底部*/
    private static final int ITEM_FOOT = 0X003;

    /**
     * Setting either count to zero removes that section, because the matching isHeadView or
     * isFootView check then always returns false.
     */
    private int headViewCount = 1; //头布局的数量
    private int footViewCount = 1;//尾布局的数量


    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }


    public boolean isFootView(int position) {
        if (footViewCount == 0) {
            return false;
        }
        return position >= headViewCount + mData.size();
    }

    public boolean isHeadView(int position) {
        if (headViewCount == 0) {
            return false;
        }
        return position < headViewCount;
    }

    public int getContentItemCount() {
        return mData.size();
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return headViewCount + footViewCount;
        }
        // Seven items plus the header and footer give 9 positions, matching the range used by
        // getItemViewType.
        return mData.size() + headViewCount + footViewCount;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof GuideVHolder) {
            GuideVHolder guideVHolder = (GuideVHolder) holder;

            // Subtracts the one header row to get the content index into the icon and label
            // arrays; position 3 gives index 2.
            int indeX = position - 1;
            guideVHolder.bindData(guideVHolder, indeX);

        } else if (holder instanceof HeaderViewHolder) {


        } else if (holder instanceof BottomViewHolder) {


        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Handles the three view types returned by getItemViewType; the header inflates the same
        // layout as the footer.
        if (viewType == ITEM_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wetday_adapter_layout_footer, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == ITEM_ONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wetday_adapter_layout, parent, false);
            return new GuideVHolder(view);

        } else if (viewType == ITEM_FOOT) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wetday_adapter_layout_footer, parent, false);
            return new BottomViewHolder(view);
        }

        return null;
    }


    /**
     * 帮助的条目
     */
    public class GuideVHolder extends RecyclerView.ViewHolder {

        public ImageView item_adapter_iv = null;
        public TextView item_adapter_name = null;
        public FrameLayout item_adapter_fl;

        public GuideVHolder(@NonNull View itemView) {
            super(itemView);
            item_adapter_iv = (ImageView) itemView.findViewById(R.id.item_adapter_iv);
            item_adapter_name = (TextView) itemView.findViewById(R.id.item_adapter_name);
            item_adapter_fl = (FrameLayout) itemView.findViewById(R.id.item_adapter_fl);
        }

        /**
         * position here is the content index, not the adapter position, so it is compared with the
         * selected index and passed unchanged to the click listener.
         */
        public void bindData(GuideVHolder vHolder, int position) {
            vHolder.item_adapter_iv.setImageResource(mtitle[position]);
            vHolder.item_adapter_name.setText(mdes[position]);

            // Both branches set the background and text colour, because recycled views keep the
            // state of the tile they last showed.
            vHolder.itemView.setSelected(clickItemPosition == position);
            if (clickItemPosition == position) {

                vHolder.item_adapter_fl.setBackgroundResource(R.drawable.wetdry_recycleview_item_bg);

                vHolder.item_adapter_name.setTextColor(mContext.getResources().getColor(R.color.white));

            } else {

                vHolder.item_adapter_fl.setBackgroundResource(R.drawable.wetdry_recycleview_item_normal_bg);

                vHolder.item_adapter_name.setTextColor(mContext.getResources().getColor(R.color.black));

            }

            // A new listener is set on each bind so the callback captures the content index from
            // this bind.
            vHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnItemChildClickListener != null) {

                        mOnItemChildClickListener.onItemChildClick(GuideVHolder.this, position);
                    }

                }
            });

        }


    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public interface OnItemChildClickListener {

        void onItemChildClick(RecyclerView.ViewHolder vHolder, int position);

    }

    private OnItemChildClickListener mOnItemChildClickListener;

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {

        this.mOnItemChildClickListener = listener;

    }

    public interface GuideOnClickListener {

        void onNextClick(int nextPosition);


    }

    /**
     * Takes a content index, where -1 (the initial value) selects nothing, and rebinds every row
     * so the old highlight is cleared and the new one drawn.
     */
    public void setSelectPosition(int selectId) {
        this.clickItemPosition = selectId;
        notifyDataSetChanged();
    }

    private GuideOnClickListener mListener;

    private String mProductCode;

}
