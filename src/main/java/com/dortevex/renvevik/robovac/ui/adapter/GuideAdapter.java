/*
 * Runs a three-page onboarding guide in a RecyclerView, each page showing an animation from the
 * passed list with a title and description picked by product code. initData picks the two string
 * arrays once in the constructor, and onBindViewHolder fills each page and wires its buttons. On
 * the last page, index 2, taps go to the listener's start or next callback. getItemViewType
 * returns the position, so each page has its own view type and holders are not reused across
 * pages.
 */
package com.dortevex.renvevik.robovac.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 引导教程的适配器
 */

public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.GuideVHolder> {

    /**
     * One entry per page; its size sets the page count and, as the title and description arrays
     * hold three ids each, it can be at most three.
     */
    private ArrayList<Integer> mData = null;
    private int[] mtitle = null;
    private int[] mdes = null;
    private GuideOnClickListener mListener = null;
    private String mProductCode;

    public GuideAdapter(String productCode, ArrayList<Integer> listGifs, GuideOnClickListener listener) {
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

    /**
     * Last-page wiring: the start button gets the create-map label and calls onStartClick, and the
     * next button calls onNextClick(100). Nothing is wired without a listener, so
     * onStartButtonClick and onEndNextClick only run once one is set.
     */
    private void handlerEndPade(GuideVHolder holder) {
        if (mListener != null) {
            if (holder.startBtn != null) {
                ((TextView) holder.startBtn).setText(R.string.x8_guide_btn_create_map);
                holder.startBtn.setOnClickListener((v) -> onStartButtonClick(v));
            }

            if (holder.nextBtn != null) {
                holder.nextBtn.setOnClickListener((v) -> onEndNextClick(v));
            }
        }
    }

    /**
     * Guide robovac products get the g20 strings and all others the x8 strings, three pages in
     * each set.
     */
    private void initData() {
        if (ProductTypeUtils.isGuideRobovacProduct(mProductCode)) {
            mtitle = new int[]{R.string.g20_guide_1_title, R.string.g20_guide_2_title, R.string.g20_guide_3_title};
            mdes = new int[]{R.string.g20_guide_1_des, R.string.g20_guide_2_des, R.string.g20_guide_3_des};
        } else {
            mtitle = new int[]{R.string.x8_guide_1_title, R.string.x8_guide_2_title, R.string.x8_guide_3_title};
            mdes = new int[]{R.string.x8_guide_1_des, R.string.x8_guide_2_des, R.string.x8_guide_3_des};
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GuideVHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.bindData(holder, position);


        // Guide robovac products never show the next button; other products show it only on page
        // 2.
        holder.nextBtn.setVisibility(ProductTypeUtils.isGuideRobovacProduct(mProductCode) ? View.GONE : position == 2 ? View.VISIBLE : View.GONE);

        // On pages 0 and 1 the start button is labelled common_next and reports the page index
        // through onNextClick.
        if (position == 2) {
            //地图引导界面处理特殊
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
    public GuideVHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {


        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.robovac_activity_t2260_guide_end, viewGroup, false);
        return new GuideVHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class GuideVHolder extends RecyclerView.ViewHolder {

        public View startBtn = null;
        public View nextBtn = null;
        public GifImageView gifImageView = null;
        public TextView guidetitle = null;
        public TextView guidedes = null;

        public GuideVHolder(@NonNull View itemView) {
            super(itemView);
            nextBtn = itemView.findViewById(R.id.guide_next_btn);
            startBtn = itemView.findViewById(R.id.guide_start_btn);
            gifImageView = (GifImageView) itemView.findViewById(R.id.top_img);
            guidetitle = (TextView) itemView.findViewById(R.id.t2260_guide_title);
            guidedes = (TextView) itemView.findViewById(R.id.t2260_guide_des);
        }

        /**
         * holder is the same holder this method runs on, as onBindViewHolder passes it in. On page
         * 2, G20 and G10 products swap the animation for a static image, and other products rewind
         * the GIF to its first frame, which needs that entry to load as a GifDrawable.
         */
        public void bindData(GuideVHolder holder, int position) {
            //设置图片
            gifImageView.setImageResource(mData.get(position));
            //设置标题
            guidetitle.setText(mtitle[position]);
            //设置详情
            guidedes.setText(mdes[position]);
            // 第三页按产品使用专用图片
            if (holder.gifImageView != null && position == 2) {
                if (ProductTypeUtils.isGuideG20RobovacProduct(mProductCode)) {
                    holder.gifImageView.setImageResource(R.drawable.img_g20_guide3);
                } else if (ProductTypeUtils.isGuideG10RobovacProduct(mProductCode)) {
                    holder.gifImageView.setImageResource(R.drawable.img_g10_guide3);
                } else {
                    ((GifDrawable) holder.gifImageView.getDrawable()).seekTo(0);
                }
            }
        }
    }

    public interface GuideOnClickListener {
        void onStartClick();

        void onNextClick(int index);
    }
}
