// Stand-in for ExoPlayer 2.x (only 2.14+ is served, which lacks these classes): no media is played.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final List<VideoListener> videoListeners = new ArrayList<>();
    private boolean playWhenReady;
    private int repeatMode;
    private MediaSource mediaSource;

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    /** Keeps the source; nothing is decoded, so no frame is ever rendered. */
    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    public void release() {
        videoListeners.clear();
        mediaSource = null;
    }
}
