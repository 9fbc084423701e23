/*
 * Supplies the pages of a video pager, each page showing one help video with a cover rounded only
 * at the top. The list is taken once in the constructor, and getCount follows its size.
 * instantiateItem builds a page, adds it to the container and returns the page view itself as the
 * key. That is why isViewFromObject compares by identity and destroyItem removes that same view.
 * Tapping a page opens its video URL in the system player and reports a video-tutorial help click
 * with the source.
 */
package com.dortevex.renvevik.help.faq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ItemFaqVideoUltrapageradapterBinding;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.utils.VideoUtils;

import java.util.List;

public class VideoUltraPagerAdapter extends PagerAdapter {

    private Activity activity;
    private String source;
    private List<GetDeviceHelpResoureResponse.VideosBean> videos;

   public VideoUltraPagerAdapter(Activity activity,List<GetDeviceHelpResoureResponse.VideosBean> videos,String source){
        this.activity = activity;
        this.videos = videos;
        this.source = source;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view, so a page matches its key only when
        // both are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated with no parent; addView below attaches it to the container.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_faq_video_ultrapageradapter, null);

        final ItemFaqVideoUltrapageradapterBinding binding = DataBindingUtil.bind(view);
        binding.setVideo(videos.get(position));

        applyHierarchy(binding);
        binding.cover.setImageURI(videos.get(position).getCover());

        binding.container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The final position captured in instantiateItem picks the video, read from the
                // list at tap time, so the click opens this page's URL.
                VideoUtils.openSystemVideoPlayer2(activity, videos.get(position).getUrl());
                RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.VideoTutorial, source, videos.get(position).getUrl());
            }
        });
        // PagerAdapter leaves adding the page to the adapter, so without this the returned view
        // would not be shown.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);//删除页卡

    }

    private void applyHierarchy(ItemFaqVideoUltrapageradapterBinding binding) {

        // Top-left and top-right get 8 dp radii while the bottom corners stay square; the
        // arguments run top-left, top-right, bottom-right, bottom-left.
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(SizeUtils.dp2px(8.0F), SizeUtils.dp2px(8.0F), 0.0F, 0.0F);

        GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(activity.getResources());
        hierarchyBuilder.setPlaceholderImage(R.drawable.add_icon_robovac);
        hierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        hierarchyBuilder.setRoundingParams(roundingParams);

        GenericDraweeHierarchy appHierarchy = hierarchyBuilder.build();
        binding.cover.setHierarchy(appHierarchy);
    }
}
