// Stand-in for ShimmerRecyclerView (cooltechworks; not served by Maven Central): a RecyclerView that
// shows shimmering placeholder rows while its content loads. Here the list shows no placeholders.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private boolean shimmering;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmerAdapter() {
        shimmering = true;
    }

    public void hideShimmerAdapter() {
        shimmering = false;
    }
}
