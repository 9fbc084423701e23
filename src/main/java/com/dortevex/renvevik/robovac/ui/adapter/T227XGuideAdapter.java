/*
 * Five-page guide that reuses the T218X base, with titles, notes and the last-page index from its
 * own initData. Its holder shows a Lottie animation on the first page and static images from the
 * passed drawable list on the rest. The first page's note and animation depend on whether the
 * product code starts with T2273.
 */
package com.dortevex.renvevik.robovac.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dortevex.renvevik.R;

import java.util.ArrayList;
import java.util.List;

public class T227XGuideAdapter extends T218XGuideAdapter<Integer, T227XGuideAdapter.GuideVHolder> {


    public T227XGuideAdapter(String productCode, ArrayList<Integer> listGifs, GuideOnClickListener listener) {
        super(productCode, listGifs, listener);
    }

    @Override
    protected void initData() {
        // An empty or null code leaves mTitle, mDes and maxIndex at their defaults.
        if (TextUtils.isEmpty(mProductCode)) {
            return;
        }
        List<Integer> stringIds = new ArrayList<Integer>() {
            {
                add(R.string.G40_guide_1_title1);
                add(R.string.G40_guide_2_title1);
                add(R.string.G40_guide_3_title1);
                add(R.string.G40_guide_4_title1);
                add(R.string.G40_guide_5_title1);
            }
        };
        mTitle = stringIds.toArray(new Integer[stringIds.size()]);
        List<Integer> stringIds2 = new ArrayList<Integer>() {
            {
                add(R.string.G40_guide_2_note1);
                add(R.string.G40_guide_3_note1);
                add(R.string.G40_guide_4_note1);
                add(R.string.G40_guide_5_note1);
            }
        };
        // The product-specific first note goes in at index 0 so the notes line up with the five
        // titles.
        if (mProductCode.startsWith("T2273")) {
            stringIds2.add(0, R.string.G40_guide_1_note1);
        } else {
            stringIds2.add(0, R.string.G40_guide_1_1_note1);
        }
        mDes = stringIds2.toArray(new Integer[stringIds2.size()]);
        // Five titles give maxIndex 4, so page 4 gets the finish buttons.
        maxIndex = mTitle.length - 1;

    }

    @Override
    @NonNull
    public GuideVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.robovac_activity_t2182_guide_end, parent, false);
        // Returns this class's holder so its bindData override runs in place of the base one.
        return new GuideVHolder(view);
    }

    public class GuideVHolder extends T218XGuideAdapter.GuideVHolder {

        public GuideVHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(T218XGuideAdapter.GuideVHolder holder, int position) {

            //设置标题
            guidetitle.setText(mTitle[position]);
            //设置详情
            guidedes.setText(mDes[position]);
            // Page 0 shows the animation and hides the static image, and other pages do the
            // reverse, so mData's entry 0 is never read and entries from 1 on must be drawable
            // ids.
            if (position == 0) {
                gifImageView.setVisibility(View.VISIBLE);
                guideStaticImg.setVisibility(View.GONE);
                if (mProductCode.startsWith("T2273")) {
                    gifImageView.setAnimation("g40_with_waterproof.json");
                } else {
                    gifImageView.setAnimation("g40_without_waterproof.json");
                }
            } else {
                gifImageView.setVisibility(View.GONE);
                guideStaticImg.setVisibility(View.VISIBLE);
                guideStaticImg.setImageResource(mData.get(position));
            }
        }
    }
}
