// Stand-in for ExoPlayer 2.x (only 2.14+ is served, which lacks these classes): no media is played.
package com.google.android.exoplayer2.source;

import java.util.ArrayList;
import java.util.List;

public final class ConcatenatingMediaSource implements MediaSource {
    private final List<MediaSource> sources = new ArrayList<>();

    public void addMediaSource(MediaSource mediaSource) {
        sources.add(mediaSource);
    }

    public int getSize() {
        return sources.size();
    }

    public void clear() {
        sources.clear();
    }
}
