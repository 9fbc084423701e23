/*
 * Shows content cards in a RecyclerView. setContents replaces the list and redraws everything.
 * Each bind sets the data-binding variable, applies a fresh rounded Fresco hierarchy, loads the
 * cover, shows the play icon only for videos, fills the summary, and forwards taps to the listener
 * with the card's position.
 */
package com.dortevex.renvevik.caring.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.core.netscene.bean.CaringContent;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ItemCaringForYouBinding;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

public class ForYouAdapter extends RecyclerView.Adapter {
    private List<CaringContent> contents;
    private Activity activity;
    private ICaringMainPageListener listener;

    public ForYouAdapter(Activity activity) {
        new SimpleDateFormat("yyyy/MM/dd");
        this.activity = activity;
        // Starting with an empty list lets getItemCount work before setContents is called.
        contents = Collections.emptyList();
    }

    public void setMainPageListener(ICaringMainPageListener listener) {
        this.listener = listener;
    }

    public void setContents(List<CaringContent> contents) {
        // Stored by reference; the full notify rebinds every card.
        this.contents = contents;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LogUtil.d(ForYouAdapter.this, "onBindViewHolder position = " + position);

        ((ForYouViewHolder)viewHolder).bind(contents.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemCaringForYouBinding bind = DataBindingUtil.inflate(inflater, R.layout.item_caring_for_you, viewGroup, false);
        return new ForYouViewHolder(bind);
    }

    public class ForYouViewHolder extends RecyclerView.ViewHolder {
        ItemCaringForYouBinding binding;

        public ForYouViewHolder(ItemCaringForYouBinding view) {
            // The root layout is the item view and is also the click target set in bind.
            super(view.rootLayout);
            this.binding = view;
        }

        /**
         * Builds a new hierarchy on every bind: the placeholder shows until the image loads,
         * images are center-cropped, and corners are rounded to 8 dp converted to pixels.
         */
        private void applyRoundedHierarchy(){

            // 设置圆角半径为8dp
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(SizeUtils.dp2px(8.0f));

            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(activity.getResources());

            builder.setPlaceholderImage(R.drawable.img_common_devices);
            builder.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            builder.setRoundingParams(roundingParams);

            GenericDraweeHierarchy hierarchy = builder.build();
            binding.coverImage.setHierarchy(hierarchy);
        }

        public void bind(CaringContent content, int position) {

            binding.setContent(content);

            applyRoundedHierarchy();

            // Set after the hierarchy so the loaded cover gets the rounding.
            binding.coverImage.setImageURI(content.cover);
            binding.playIcon.setVisibility(content.isVideoType() ? View.VISIBLE : View.GONE);

            // The format string receives the author and an empty string as its second argument.
            binding.summaryText.setText(activity.getString(R.string.foryou_card_subtitle_from, content.author, ""));
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the position captured at bind time.
                        listener.onContentClick(position);
                    }
                }
            });
        }
    }
}
