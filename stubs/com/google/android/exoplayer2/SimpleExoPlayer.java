// Stand-in for ExoPlayer 2.x (only 2.14+ is served, which lacks these classes): no media is played.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements ExoPlayer {
    private final List<VideoListener> videoListeners = new ArrayList<>();
    private boolean playWhenReady;
    private int repeatMode;
    private MediaSource mediaSource;
    private final List<Player.EventListener> listeners = new ArrayList<>();

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    @Override
    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void seekTo(long positionMs) {
    }

    @Override
    public void stop() {
        playWhenReady = false;
    }

    /** Nothing plays, so the position stays at the start. */
    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    /** Keeps the source; nothing is decoded, so no frame is ever rendered. */
    @Override
    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    /** As prepare(MediaSource): the reset flags change nothing, as nothing plays. */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        prepare(mediaSource);
    }

    @Override
    public void release() {
        videoListeners.clear();
        listeners.clear();
        mediaSource = null;
    }
}
