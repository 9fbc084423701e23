/*
 * Draws a grey track with a coloured part up to the progress, a round thumb, an optional value
 * above the thumb and optional section labels below the track. getConfigBuilder loads the current
 * state into the one shared builder. applyConfig reads a builder back, clamps its values and
 * rebuilds the default labels. Because applyConfig clears the labels, custom labels from
 * setCustomSectionTextArray must be set after it. Touches snap the progress to whole sections and
 * notify the listener.
 */
package com.dranetor.ui.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A seek bar over sections from a minimum to a maximum value, the section labels drawn under the
 * track. Configured through its BubbleConfigBuilder: the callers hand the maximum in minOffset,
 * the progress in progressOffset and the number of sections in sectionTextSize.
 */
public class BubbleSeekBar extends View {
    /**
     * One builder instance is kept and handed out by every getConfigBuilder call.
     */
    private final BubbleConfigBuilder configBuilder = new BubbleConfigBuilder(this);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<String> sectionTextArray = new SparseArray<>();
    private OnProgressChangedListener onProgressChangedListener;
    private float min;
    private float max = 100;
    private float progress;
    private int sections = 10;
    private boolean showSectionText;
    private boolean showThumbText;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);
    }

    public BubbleConfigBuilder getConfigBuilder() {
        // Loads every current value first, so a caller that changes only some fields keeps the
        // rest when the config is applied.
        configBuilder.minValue = min;
        configBuilder.minOffset = max;
        configBuilder.progressOffset = progress;
        configBuilder.sectionTextSize = sections;
        configBuilder.showSectionText = showSectionText;
        configBuilder.showThumbText = showThumbText;
        return configBuilder;
    }

    void applyConfig(BubbleConfigBuilder builder) {
        min = builder.minValue;
        // A maximum below min is raised to min, the progress is clamped into min..max, and at
        // least one section is kept.
        max = Math.max(builder.minOffset, min);
        progress = Math.max(min, Math.min(max, builder.progressOffset));
        sections = Math.max(1, builder.sectionTextSize);
        showSectionText = builder.showSectionText;
        showThumbText = builder.showThumbText;
        sectionTextArray.clear();
        for (int i = 0; i <= sections; i++) {
            // Labels get keys 0..sections, and each value is truncated to an int. For example, min
            // 0, max 10 and 3 sections give "0", "3", "6" and "10".
            sectionTextArray.put(i, String.valueOf((int) (min + (max - min) * i / sections)));
        }
        requestLayout();
        invalidate();
    }

    public void setCustomSectionTextArray(@NonNull CustomSectionTextArray customSectionTextArray) {
        // The callback receives the live array, so edits made in place and returned as the same
        // array are kept. A different array replaces the labels key by key, and a null result
        // leaves them unchanged.
        SparseArray<String> array = customSectionTextArray.onCustomize(sections, sectionTextArray);
        if (array != null && array != sectionTextArray) {
            sectionTextArray.clear();
            for (int i = 0; i < array.size(); i++) {
                sectionTextArray.put(array.keyAt(i), array.valueAt(i));
            }
        }
        invalidate();
    }

    public OnProgressChangedListener getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.onProgressChangedListener = listener;
    }

    public int getProgress() {
        // Rounds the float progress; 2.5 becomes 3.
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    /**
     * The track begins one text size inside the left padding and ends one text size inside the
     * right padding.
     */
    private float left() {
        return getPaddingLeft() + textPaint.getTextSize();
    }

    private float right() {
        return getWidth() - getPaddingRight() - textPaint.getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The track sits one text size down and the labels' baseline three text sizes down, so the
        // height is four text sizes with labels and two without.
        int height = (int) (textPaint.getTextSize() * (showSectionText ? 4 : 2));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = textPaint.getTextSize();
        // Maps the progress linearly onto the track. For example, left 20, right 220, range 0..100
        // and progress 25 put the thumb at x = 70; an empty range puts it at the left end.
        float x = max > min ? left() + (right() - left()) * (progress - min) / (max - min) : left();
        trackPaint.setColor(Color.LTGRAY);
        canvas.drawLine(left(), y, right(), y, trackPaint);
        trackPaint.setColor(Color.rgb(0, 160, 160));
        canvas.drawLine(left(), y, x, y, trackPaint);
        // The thumb's radius is twice the stroke width, and the value text sits three stroke
        // widths above the track.
        canvas.drawCircle(x, y, trackPaint.getStrokeWidth() * 2, trackPaint);
        if (showThumbText) {
            canvas.drawText(String.valueOf(getProgress()), x, y - trackPaint.getStrokeWidth() * 3, textPaint);
        }
        if (showSectionText) {
            for (int i = 0; i < sectionTextArray.size(); i++) {
                int section = sectionTextArray.keyAt(i);
                // Labels are placed by key, not by index, so a custom array with sparse keys still
                // lines up with its sections.
                float sx = left() + (right() - left()) * section / sections;
                canvas.drawText(sectionTextArray.valueAt(i), sx, y * 3, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are refused while disabled or while the track has no width, which also avoids a
        // division by zero below.
        if (!isEnabled() || right() <= left()) {
            return false;
        }
        float ratio = Math.max(0, Math.min(1, (event.getX() - left()) / (right() - left())));
        // Progress snaps to whole sections.
        float step = (max - min) / sections;
        // For example, range 0..100 with 4 sections gives a step of 25, so a touch at ratio 0.6
        // rounds 2.4 to 2 and sets progress to 50. The progress is updated on every action,
        // including UP.
        progress = min + Math.round(ratio * sections) * step;
        invalidate();
        if (onProgressChangedListener != null) {
            // DOWN and MOVE report onTouchProgress and then onProgressChanged, while UP and CANCEL
            // report onProgressChanged and then onProgressFinished. Other actions change the
            // progress without notifying.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    onProgressChangedListener.onTouchProgress(this, getProgress(), progress);
                    onProgressChangedListener.onProgressChanged(this, getProgress(), progress, true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    onProgressChangedListener.onProgressChanged(this, getProgress(), progress, true);
                    onProgressChangedListener.onProgressFinished(this, getProgress(), progress, true);
                    break;
                default:
                    break;
            }
        }
        // Returning true for accepted touches keeps the rest of the gesture coming to this view.
        return true;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void onTouchProgress(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void onProgressFinished(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** Rewrites the section labels; returns the array to show. */
    public interface CustomSectionTextArray {
        @NonNull
        SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array);
    }
}
