/*
 * Lists help videos as rounded cover thumbnails. Tapping a cover opens the video URL in the system
 * player and reports a video-tutorial help click tagged with the source given to the constructor.
 * setVideos replaces the list and redraws. Each bind sets the video on the binding, installs a
 * fresh drawee hierarchy and then loads the cover, so placeholder, scaling and rounding are in
 * place before the cover URI is set.
 */
package com.dortevex.renvevik.help.faq.adapter;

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
import com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.DeviceHelpVideoAdapterItemBinding;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.utils.VideoUtils;

import java.util.Collections;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<GetDeviceHelpResoureResponse.VideosBean> videos;
    /**
     * Sent unchanged with every click report, so each report carries where the list was shown.
     */
    private String source;

    public VideoAdapter(Activity activity, String source) {
        this.activity = activity;
        // Starts empty so nothing is shown until setVideos is called.
        this.videos = Collections.emptyList();
        this.source = source;
    }

    public void setVideos(List<GetDeviceHelpResoureResponse.VideosBean> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtil.d(this, "onBindViewHolder position = " + position);
        SingleVideoViewHolder viewHolder = (SingleVideoViewHolder) holder;
        viewHolder.bind(videos.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View appView = LayoutInflater.from(activity).inflate(R.layout.device_help_video_adapter_item, parent, false);
        return new SingleVideoViewHolder(appView);
    }

    public class SingleVideoViewHolder extends RecyclerView.ViewHolder {

        DeviceHelpVideoAdapterItemBinding binding;

        public SingleVideoViewHolder(View itemView) {
            super(itemView);
            // onCreateViewHolder inflates the view itself, so data binding is attached to that
            // view here rather than inflating through it.
            binding = DataBindingUtil.bind(itemView);
        }

        private void applyHierarchy() {

            // All four corners get the same 8 dp radius, converted to pixels.
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(SizeUtils.dp2px(8.0F));

            GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(activity.getResources());
            // Shown in the thumbnail until the cover image loads.
            hierarchyBuilder.setPlaceholderImage(R.drawable.add_icon_robovac);
            // FIT_CENTER keeps the whole cover visible inside the thumbnail without cropping.
            hierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            hierarchyBuilder.setRoundingParams(roundingParams);

            GenericDraweeHierarchy appHierarchy = hierarchyBuilder.build();
            binding.thumbnail.setHierarchy(appHierarchy);
        }

        public void bind(final GetDeviceHelpResoureResponse.VideosBean video) {
            binding.setVideo(video);
            // A new hierarchy is built on every bind, so a recycled thumbnail is reset to these
            // settings before the next cover loads.
            applyHierarchy();
            binding.thumbnail.setImageURI(video.getCover());
            binding.coverLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL comes from the video captured at bind time, so it matches the row
                    // that was tapped.
                    VideoUtils.openSystemVideoPlayer2(activity, video.getUrl());
                    RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.VideoTutorial, source, video.getUrl());

                }
            });
        }
    }
}
