/*
 * Generic base for product-specific onboarding guides on one shared layout, with T as the page
 * data type and VH as the holder type. initData, called from the constructor, fills the title and
 * description arrays and sets maxIndex, the last page. onBindViewHolder fills each page; on the
 * maxIndex page the start button goes to onStartClick and the next button to onNextClick(100).
 * Subclasses can override initData, onCreateViewHolder and GuideVHolder.bindData to change the
 * pages and their content.
 */
package com.dortevex.renvevik.robovac.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dortevex.renvevik.R;

import java.util.ArrayList;

public class T218XGuideAdapter<T, VH extends T218XGuideAdapter.GuideVHolder> extends RecyclerView.Adapter<VH> {

    protected ArrayList<T> mData = null;
    /**
     * Index of the last page, which gets the finish buttons; both branches of initData set it to
     * the title count minus one.
     */
    protected int maxIndex;
    protected String mProductCode;
    protected Integer[] mTitle = null;
    protected Integer[] mDes = null;
    protected GuideOnClickListener mListener = null;

    public T218XGuideAdapter(String productCode, ArrayList<T> listGifs, GuideOnClickListener listener) {
        mProductCode = productCode;
        mData = listGifs;
        mListener = listener;
        initData();
    }

    private void onStartButtonClick(View v) {
        mListener.onStartClick();
    }

    private void onEndNextClick(View v) {
        mListener.onNextClick(100);
    }

    private void onItemNextClick(int position, View v) {
        if (mListener != null) {
            mListener.onNextClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected void handlerEndPade(GuideVHolder holder) {
        if (mListener != null) {
            if (holder.startBtn != null) {
                ((TextView) holder.startBtn).setText(R.string.guide_page_3_btn_content);
                holder.startBtn.setOnClickListener((v) -> onStartButtonClick(v));
            }
            if (holder.nextBtn != null) {
                holder.nextBtn.setOnClickListener((v) -> onEndNextClick(v));
            }
        }
    }

    /**
     * Runs from the constructor, so an override sees only the fields set before the call and none
     * of a subclass's own field values. T2181 and T2182 get four pages with maxIndex 3, and any
     * other code, null included, gets two with maxIndex 1.
     */
    protected void initData() {
        if ("T2181".equals(mProductCode) || "T2182".equals(mProductCode)) {
            mTitle = new Integer[]{R.string.L35_guide_1_title_empty_mop, R.string.L35_guide_1_2_title_empty_mop, R.string.L35_guide_2_title_empty_mop, R.string.L35_guide_3_title_empty_mop};
            mDes = new Integer[]{R.string.L35_guide_1_des_empty_mop, R.string.L35_guide_1_2_des_empty_mop, R.string.L35_guide_2_des_empty_mop, R.string.L35_guide_3_des_empty_mop};
            maxIndex = 3;
        } else {
            mTitle = new Integer[]{R.string.L35_guide_1_title_charging_mop, R.string.L35_guide_2_title_charging_mop};
            mDes = new Integer[]{R.string.L35_guide_1_des_charging_mop, R.string.L35_guide_2_des_charging_mop};
            maxIndex = 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        holder.bindData(holder, position);

        // Every other page's start button becomes a next button that reports its index; with four
        // pages, pages 0 to 2 send onNextClick with 0 to 2 and page 3 finishes.
        if (position == maxIndex) {
            //最后一页处理特殊
            handlerEndPade(holder);
        } else {
            if (holder.startBtn != null) {
                ((TextView) holder.startBtn).setText(R.string.common_next);
                holder.startBtn.setOnClickListener((v) -> onItemNextClick(position, v));
            }
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.robovac_activity_t2182_guide_end, viewGroup, false);
        // This unchecked cast holds only when VH is GuideVHolder itself, so a subclass with its
        // own holder type overrides this method, as T227XGuideAdapter does.
        return (VH) new GuideVHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class GuideVHolder extends RecyclerView.ViewHolder {

        public View startBtn = null;
        public View nextBtn = null;
        public LottieAnimationView gifImageView = null;
        public ImageView guideStaticImg = null;
        public TextView guidetitle = null;
        public TextView guidedes = null;

        public GuideVHolder(@NonNull View itemView) {
            super(itemView);
            nextBtn = itemView.findViewById(R.id.guide_next_btn);
            startBtn = itemView.findViewById(R.id.guide_start_btn);
            gifImageView = (LottieAnimationView) itemView.findViewById(R.id.top_img);
            guidetitle = (TextView) itemView.findViewById(R.id.t2260_guide_title);
            guidedes = (TextView) itemView.findViewById(R.id.t2260_guide_des);
            guideStaticImg = (ImageView) itemView.findViewById(R.id.top_static_img);
        }

        /**
         * Each mData entry is turned into text and used as a Lottie animation asset name, and
         * mData can hold no more entries than there are titles.
         */
        public void bindData(GuideVHolder holder, int position) {
            //设置图片
            gifImageView.setAnimation(String.valueOf(mData.get(position)));
            //设置标题
            guidetitle.setText(mTitle[position]);
            //设置详情
            guidedes.setText(mDes[position]);
        }
    }

    public interface GuideOnClickListener {
        void onStartClick();

        void onNextClick(int index);
    }
}
