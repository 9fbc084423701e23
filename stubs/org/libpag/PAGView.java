// Stand-in for libpag's PAGView (a native PAG renderer): a plain view that keeps its composition,
// progress and listeners and draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    private android.graphics.Matrix matrix;
    private PAGFile composition;
    private double progress;
    private final List<PAGViewListener> listeners = new ArrayList<>();

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public PAGFile getComposition() {
        return composition;
    }

    private int repeatCount;

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public double getProgress() {
        return progress;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    /** The transform the composition is drawn with. */
    public void setMatrix(android.graphics.Matrix matrix) {
        this.matrix = matrix;
    }

    public android.graphics.Matrix getMatrix() {
        return matrix != null ? matrix : super.getMatrix();
    }

    private String path;

    /** Keeps the file path; nothing is loaded. */
    public boolean setPath(String path) {
        this.path = path;
        return false;
    }

    public String getPath() {
        return path;
    }

    /** The renderer's frame-rate cap. */
    public float maxFrameRate() {
        return 60f;
    }

    public void play() {
    }

    /** Nothing is rendered, so nothing plays. */
    public boolean isPlaying() {
        return false;
    }

    public void stop() {
    }
}
