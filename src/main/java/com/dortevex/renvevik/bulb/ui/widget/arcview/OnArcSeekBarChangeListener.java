/*
 * Callbacks for the expanded overlay's progress arc: a touch starting on it, each drag step with
 * the clamped progress, and the release.
 */
package com.dortevex.renvevik.bulb.ui.widget.arcview;

public interface OnArcSeekBarChangeListener {

    void onProgressChanged(ArcSeekBar seekBar, int progress, boolean fromUser);

    void onTouchReleased(ArcSeekBar seekBar);

    void onTouchStarted(ArcSeekBar seekBar);
}
