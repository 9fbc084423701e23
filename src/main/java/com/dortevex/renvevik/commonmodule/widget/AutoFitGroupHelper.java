/*
 * Keeps a group of AutoFitTextView instances in step by routing every view's text size change
 * through one shared handler. Depending on the mode, the smallest size any view has reported
 * becomes every view's upper size bound, or the largest becomes every view's lower bound. minSize,
 * maxSize and lastSize are shared by all views in the group.
 */
package com.dortevex.renvevik.commonmodule.widget;

import android.util.ArrayMap;
import android.util.TypedValue;

import androidx.annotation.IntDef;

import java.util.Iterator;

public class AutoFitGroupHelper implements AutofitHelper.OnTextSizeChangeListener {

    private @AutoFitMode
    int mode = AutoFitMode.AUTO_FIT_MODE_EVERY_VIEW;
    /**
     * These start values make the first reported size always a new minimum and, if it is positive,
     * a new maximum. The values are never reset, so the minimum only falls and the maximum only
     * rises.
     */
    private float minSize = Integer.MAX_VALUE;
    private float maxSize = 0f;
    private float lastSize = 0f;

    private ArrayMap<AutoFitTextView, AutofitHelper.OnTextSizeChangeListener> views = new ArrayMap<>();

    public AutoFitGroupHelper() {
    }

    public AutoFitGroupHelper(@AutoFitMode int mode) {
        this.mode = mode;
    }

    private void applyTextSizeToViews(float size) {
        Iterator<AutoFitTextView> iterator = views.keySet().iterator();
        if (iterator != null) {
            while (iterator.hasNext()) {
                AutoFitTextView autoFitTextView = iterator.next();
                // Sizes are applied in pixels. In MIN_TEXT mode the size caps every view, and in
                // MAX_TEXT mode it becomes every view's floor. In EVERY_VIEW mode neither branch
                // applies, so each view keeps its own size.
                if (mode == AutoFitMode.AUTO_FIT_MODE_MIN_TEXT) {
                    autoFitTextView.setMaxTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                } else if (mode == AutoFitMode.AUTO_FIT_MODE_MAX_TEXT) {
                    autoFitTextView.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                }
            }
        }
    }

    /**
     * A view already in the group is ignored. Its previous listener is kept in the map and
     * is still notified after this helper handles each size change.
     */
    public void addView(AutoFitTextView autoFitTextView) {
        synchronized (views) {
            if (!views.containsKey(autoFitTextView)) {
                // The current listener is read before it is replaced, so the wrapper can still
                // forward to it.
                final AutofitHelper.OnTextSizeChangeListener original = autoFitTextView.getOnTextSizeChangeListener();
                views.put(autoFitTextView, original);
                autoFitTextView.setOnTextSizeChangeListener(new AutofitHelper.OnTextSizeChangeListener() {
                    @Override
                    public void onTextSizeChanged(float newSize, float oldSize) {
                        AutoFitGroupHelper.this.onTextSizeChanged(newSize, oldSize);
                        if (original != null) {
                            original.onTextSizeChanged(newSize, oldSize);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onTextSizeChanged(float newSize, float oldSize) {
        // Example in MIN_TEXT mode with reported sizes 40, 30 and 35 px: 40 is pushed as every
        // view's maximum, then 30 replaces it. 35 is above the stored minimum and changes nothing.
        if (newSize < minSize) {
            minSize = newSize;
            if (mode == AutoFitMode.AUTO_FIT_MODE_MIN_TEXT) {
                applyTextSizeToViews(newSize);
            }
        }
        if (newSize > maxSize) {
            maxSize = newSize;
            if (mode == AutoFitMode.AUTO_FIT_MODE_MAX_TEXT) {
                applyTextSizeToViews(newSize);
            }
        }
        if (newSize != lastSize) {
            lastSize = newSize;
            if (mode == AutoFitMode.AUTO_FIT_MODE_EVERY_VIEW) {
                applyTextSizeToViews(newSize);
            }
        }
    }

    @IntDef({AutoFitMode.AUTO_FIT_MODE_EVERY_VIEW, AutoFitMode.AUTO_FIT_MODE_MIN_TEXT, AutoFitMode.AUTO_FIT_MODE_MAX_TEXT})
    public @interface AutoFitMode {
        /**
         * 各个视图各自适应，不统一字体尺寸
         */
        int AUTO_FIT_MODE_EVERY_VIEW = 1;
        /**
         * 都自适应到Group里边最小的字体尺寸
         */
        int AUTO_FIT_MODE_MIN_TEXT = 2;
        /**
         * 都自适应到最大的字体尺寸
         */
        int AUTO_FIT_MODE_MAX_TEXT = 3;
    }
}
