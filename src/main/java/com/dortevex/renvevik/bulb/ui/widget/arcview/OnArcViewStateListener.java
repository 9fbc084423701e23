/*
 * Callbacks at the start and end of the expand and collapse animations.
 */
package com.dortevex.renvevik.bulb.ui.widget.arcview;

public interface OnArcViewStateListener {
    void onExpandFinished();

    void onCollapseFinished();

    void onExpandStarted();

    void onCollapseStarted();
}
