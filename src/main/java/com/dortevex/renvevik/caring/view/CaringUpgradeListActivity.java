/*
 * Plays a looping bundled video above the upgrade list, which CaringUpgradeListVM fills, and puts
 * a header on the screen whose end icon opens the feedback page. onCreate records a start time.
 * initData builds an ExoPlayer and attaches it to binding.videoPlayer. The view is shown only
 * after the first frame renders. The player is released in onPause once the activity is finishing,
 * and again, guarded, in onDestroy. Clearing the player from the view after the first release
 * makes the second check skip it. Time spent on the screen is reported once, when finishing.
 */
package com.dortevex.renvevik.caring.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.video.VideoListener;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.vmodel.CaringUpgradeListVM;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.CaringUpgradeListBinding;
import com.dortevex.renvevik.gcm.GATrackerTools;

/**
 * 展示 upgrade 活动视频
 */
@Route(path = "/caring/get_upgrade_list")
public class CaringUpgradeListActivity extends BaseActivity<CaringUpgradeListBinding, CaringUpgradeListVM> {

    private long startTime;

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The bandwidth meter feeds the adaptive track selector, which the player uses to choose
        // among the video tracks.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        SimpleExoPlayer exoPlayer = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this), trackSelector);

        exoPlayer.setPlayWhenReady(true);

        // 2 is ExoPlayer's Player.REPEAT_MODE_ALL, so the clip restarts when it ends.
        exoPlayer.setRepeatMode(2);

        exoPlayer.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

            }

            @Override
            public void onRenderedFirstFrame() {

                // The player view is made visible only once a frame has actually been drawn.
                binding.videoPlayer.setVisibility(View.VISIBLE);
            }

        });

        binding.videoPlayer.setPlayer(exoPlayer);

        // The second argument is the user-agent string given to the data sources this factory
        // creates.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "spx");

        String url = "asset:///upgrade.mp4";
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url));

        // Loading begins here; because playWhenReady was set to true, playback starts as soon as
        // enough is buffered.
        exoPlayer.prepare(mediaSource);
    }


    /**
     * Static so the anonymous HeaderInfo in setupBinding can call it without an activity
     * reference.
     */
    public static void openFeedback() {


        Utils.navigate("/help/feedback");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Measured after super.onCreate and passed to trackActivityUseTime when the activity
        // finishes.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {

        super.onPause();
        // An ordinary pause, such as going to the background, keeps the player. Only a finishing
        // activity releases it and reports usage time, so the report is sent at most once per
        // finish.
        if (isFinishing()) {
            if (binding.videoPlayer.getPlayer() != null) {
                binding.videoPlayer.getPlayer().release();
                // Detaching the released player makes the null check in onDestroy skip a second
                // release.
                binding.videoPlayer.setPlayer(null);
            }
            GATrackerTools.getInstance().trackActivityUseTime("UpgradeMain", "CaringMain", startTime);
        }
    }

    @Override
    protected void onDestroy() {

        // The guard covers a binding that was never set and a player already released in onPause.
        if (binding != null && binding.videoPlayer.getPlayer() != null) {
            binding.videoPlayer.getPlayer().release();
            binding.videoPlayer.setPlayer(null);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {

        return R.layout.activity_caring_upgrade_list;
    }

    @Override
    protected void setupBinding(CaringUpgradeListBinding binding) {
        // Anonymous subclass so that a tap on the second end icon (the help icon) is tracked
        // before the feedback page opens.
        HeaderInfo headerInfo = new HeaderInfo(this) {

            @Override
            public void onEndIconClick2() {
                GATrackerTools.getInstance().trackHelpClick("UpgradeMain");

                openFeedback();
            }
        };

        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endIconRes.set(R.mipmap.common_nav_icon_help);
        headerInfo.endText.set(getString(R.string.up_title_upgrade));

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected CaringUpgradeListVM createViewModel() {

        // The view model gets the binding so it can put its adapter on binding.upgradeList.
        return new CaringUpgradeListVM(this, binding);
    }
}
