// Stand-in for ExoPlayer 2.x (only 2.14+ is served, which lacks these classes): no media is played.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class AdaptiveTrackSelection {
    public static final class Factory {
        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
