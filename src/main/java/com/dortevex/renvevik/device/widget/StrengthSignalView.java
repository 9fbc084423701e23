/*
 * Shows signal strength as a horizontal row of round dots, lit up to a chosen level. The
 * constructor reads count, level, colours, size and spacing from XML attributes. It then builds
 * one square child view per dot and colours them through setStrengthSignalLevel. Two oval
 * drawables, one per colour, are shared by every dot. Later level changes only swap each child's
 * background.
 */
package com.dortevex.renvevik.device.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

/**
 * 信号强度指示器
 */
public class StrengthSignalView extends LinearLayout {

    /**
     * One instance is set as the background of every lit dot.
     */
    private ShapeDrawable activeDrawable;
    private ShapeDrawable inactiveDrawable;

    /**
     * 信号数目
     */
    private int signalCount;

    /**
     * Zero-based index of the last lit dot. A negative value lights no dots.
     */
    private int signalLevel;

    private int activeColor;

    private int inactiveColor;

    /**
     * 信号大小，长宽一致
     */
    private int signalSize;

    /**
     * Left margin for every dot except the first, so the spacing only falls between dots.
     */
    private int signalSpacing;

    public StrengthSignalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public StrengthSignalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        readAttributes(context, attrs);
    }

    /**
     * Throws when the count is below 1 or the level is above the count, and otherwise returns
     * true. A level equal to the count passes, as do negative levels.
     */
    private boolean validateSignal(int signalCount, int signalLevel) {
        if (signalCount < 1) {
            throw new RuntimeException("Strength signal count must >= 1.");
        }

        if (signalLevel > signalCount) {
            throw new RuntimeException("Strength signal level must < Strength signal count.");
        }

        return true;
    }

    /**
     * Attributes are read by raw index into the styleable array, so each index must match the
     * order of that styleable. The defaults are count 1, level 1, red for lit, blue for unlit, and
     * size and spacing of 0.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrengthSignalView);
        signalCount = a.getInt(3, 1);
        signalLevel = a.getInt(0, 1);
        activeColor = a.getColor(2, Color.RED);
        inactiveColor = a.getColor(5, Color.BLUE);
        signalSize = a.getDimensionPixelSize(4, 0);
        signalSpacing = a.getDimensionPixelSize(1, 0);
        // The typed array is released once all values are copied into fields and before any view
        // work starts.
        a.recycle();

        if (validateSignal(signalCount, signalLevel)) {
            setOrientation(LinearLayout.HORIZONTAL);

            activeDrawable = new ShapeDrawable();
            activeDrawable.setShape(new OvalShape());
            activeDrawable.getPaint().setColor(activeColor);

            inactiveDrawable = new ShapeDrawable();
            inactiveDrawable.setShape(new OvalShape());
            inactiveDrawable.getPaint().setColor(inactiveColor);

            // Adds exactly signalCount children. setStrengthSignalLevel later treats children 0 to
            // signalCount-1 as the dots.
            for (int i = 0; i < signalCount; ++i) {
                View signal = new View(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(signalSize, signalSize);

                // 左边空隙
                if (i != 0) {
                    params.setMargins(signalSpacing, 0, 0, 0);
                }

                signal.setLayoutParams(params);
                addView(signal);
            }

            // Paints the first state of the dots after all children exist.
            setStrengthSignalLevel(signalLevel);
        }
    }

    /**
     * Stores the level before checking it, so an invalid level is kept in the field even when the
     * check throws. With count 5: level 2 lights dots 0 to 2, level -1 lights none, and level 5
     * lights all five.
     */
    public void setStrengthSignalLevel(int signalLevel) {
        this.signalLevel = signalLevel;
        if (validateSignal(signalCount, signalLevel)) {
            for (int i = 0; i < signalCount; ++i) {
                if (signalLevel < 0) {
                    getChildAt(i).setBackground(inactiveDrawable);
                } else {
                    if (i <= signalLevel) {
                        getChildAt(i).setBackground(activeDrawable);
                    } else {
                        getChildAt(i).setBackground(inactiveDrawable);
                    }
                }
            }
        }
    }
}
