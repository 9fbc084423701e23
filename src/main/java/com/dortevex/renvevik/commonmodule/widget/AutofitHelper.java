/*
 * Shrinks a TextView's text so it fits the view's inner width within its line limit. It
 * binary-searches sizes between 0 and maxTextSize using StaticLayout, then clamps the result to
 * minTextSize. attachTo builds a helper, reads the XML attributes and enables it. Enabling
 * registers a text watcher and a layout listener, so every text edit and layout pass refits the
 * text. Listeners are told only when a fit actually changes the size, and disabling restores the
 * size recorded as the original.
 */
package com.dortevex.renvevik.commonmodule.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dortevex.renvevik.commonmodule.R;

import java.util.ArrayList;
import java.util.Iterator;

public class AutofitHelper {

    /**
     * Value in sp. The constructor scales it by scaledDensity, so with scaledDensity 2 the default
     * minimum is 16 px.
     */
    private static final float MIN_TEXT_SIZE = 8;
    private TextView textView;
    private TextPaint textPaint;
    private boolean sizeToFit;
    private float maxTextSize;
    private float minTextSize;
    /**
     * Search stops once the remaining size interval is narrower than this many pixels.
     */
    private float precision;
    private float originalTextSize;
    private int maxLines;
    /**
     * Set only while autofit runs. It makes updateOriginalTextSize ignore sizes written during a
     * fit.
     */
    private boolean resizing;
    private TextWatcher textWatcher;
    private View.OnLayoutChangeListener layoutChangeListener;
    private ArrayList<OnTextSizeChangeListener> listeners;


    private AutofitHelper(TextView textView) {
        this.textWatcher = new AutofitTextWatcher();
        this.layoutChangeListener = new AutofitOnLayoutChangeListener();

        DisplayMetrics metrics = textView.getContext().getResources().getDisplayMetrics();
        this.textView = textView;
        this.textPaint = new TextPaint();
        // The original size must be set before maxTextSize copies it. As a result, text never
        // grows above its starting size unless a larger maximum is set.
        this.setOriginalTextSize(textView.getTextSize());
        this.maxLines = getMaxLinesForView(textView);
        this.minTextSize = MIN_TEXT_SIZE * metrics.scaledDensity;
        this.maxTextSize = this.originalTextSize;
        this.precision = 0.5F;
    }

    private void autofit() {
        float textSize = this.textView.getTextSize();
        // The size before the fit is kept so listeners receive both the old and the new value.
        this.resizing = true;
        performAutofit(this.textView, this.textPaint, this.minTextSize, this.maxTextSize, this.maxLines, this.precision);
        this.resizing = false;
        float newTextSize = this.textView.getTextSize();
        if (newTextSize != textSize) {
            this.notifyListeners(newTextSize, textSize);
        }

    }

    private static void performAutofit(TextView textView, TextPaint textPaint, float minTextSize, float maxTextSize, int maxLines, float precision) {
        // No fit is done without a finite positive line limit. This includes the -1 returned by
        // getMaxLinesForView on old platforms.
        if (maxLines > 0 && maxLines != Integer.MAX_VALUE) {
            int targetWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            // Before the first layout the width is 0 and nothing happens; the layout listener
            // refits once the view is measured.
            if (targetWidth > 0) {
                CharSequence text = textView.getText();
                TransformationMethod method = textView.getTransformationMethod();
                // Measures the text as displayed, after the view's transformation, rather than the
                // raw text.
                if (method != null) {
                    text = method.getTransformation(text, textView);
                }

                Context context = textView.getContext();
                Resources r;
                if (context == null) {
                    r = Resources.getSystem();
                } else {
                    r = context.getResources();
                }

                DisplayMetrics displayMetrics = r.getDisplayMetrics();
                // The scratch paint copies the view's paint so typeface and other settings match,
                // and only the size is changed.
                textPaint.set(textView.getPaint());
                textPaint.setTextSize(maxTextSize);
                // && binds tighter than ||, so the line-count test runs for every limit, including
                // 1 when the single-line width already fits. If the text fits at maxTextSize, no
                // search happens and the text is set back to maxTextSize.
                if (maxLines == 1 && textPaint.measureText(text, 0, text.length()) > (float) targetWidth
                        || measureLineCount(text, textPaint, maxTextSize, (float) targetWidth, displayMetrics) > maxLines) {
                    maxTextSize = searchTextSize(text, textPaint, (float) targetWidth, maxLines, 0.0F, maxTextSize, precision, displayMetrics);
                }

                // The result never goes below minTextSize, even if the text then overflows.
                if (maxTextSize < minTextSize) {
                    maxTextSize = minTextSize;
                }

                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            }
        }
    }

    public static AutofitHelper attachTo(TextView textView, AttributeSet attrs, int defStyleAttr) {
        AutofitHelper autofitHelper = new AutofitHelper(textView);
        boolean enabled = true;
        if (attrs != null) {
            Context context = textView.getContext();
            // The current minimum in pixels becomes the default for the dimension attribute. The
            // result is already in pixels, so it is applied below with unit 0 (pixels).
            int minTextSize = (int) autofitHelper.getMinTextSize();
            float precision = autofitHelper.getPrecision();
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutofitTextView, defStyleAttr, 0);
            enabled = ta.getBoolean(R.styleable.AutofitTextView_sizeToFit, true);
            minTextSize = ta.getDimensionPixelSize(R.styleable.AutofitTextView_minTextSize, minTextSize);
            precision = ta.getFloat(R.styleable.AutofitTextView_precision, precision);
            ta.recycle();
            autofitHelper.setMinTextSizeWithUnit(0, (float) minTextSize);
            autofitHelper.setPrecision(precision);
        }

        // sizeToFit starts false, so true registers listeners and fits, while false changes
        // nothing and leaves the original size.
        autofitHelper.setEnabled(enabled);
        return autofitHelper;
    }

    /**
     * Binary search over [low, high] in pixels; applyDimension with pixel units leaves mid
     * unchanged. Too many lines searches the lower half, and fewer lines searches the upper half.
     * With an equal line count, the widest line picks a half, and an exact width match returns
     * mid. Example with low 0, high 40: mid 20 gives fewer lines, so [20, 40]; mid 30 gives too
     * many, so [20, 30]; and so on until the interval is under precision, when low is returned.
     */
    private static float searchTextSize(CharSequence text, TextPaint paint, float targetWidth, int maxLines, float low, float high, float precision, DisplayMetrics displayMetrics) {
        float mid = (low + high) / 2.0F;
        StaticLayout layout = null;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, displayMetrics));

        int lineCount;
        if (maxLines != 1) {
            layout = new StaticLayout(text, paint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

            lineCount = layout.getLineCount();
        } else {
            // A single line skips the layout and is measured directly with measureText below.
            lineCount = 1;
        }

        float maxLineWidth = 0.0F;
        if (lineCount > maxLines) {
            return high - low < precision ? low : searchTextSize(text, paint, targetWidth, maxLines, low, mid, precision, displayMetrics);
        } else if (lineCount < maxLines) {
            return searchTextSize(text, paint, targetWidth, maxLines, mid, high, precision, displayMetrics);
        } else {
            if (maxLines == 1) {
                maxLineWidth = paint.measureText(text, 0, text.length());
            } else {
                for (int line = 0; line < lineCount; ++line) {
                    if (layout.getLineWidth(line) > maxLineWidth) {
                        maxLineWidth = layout.getLineWidth(line);
                    }
                }
            }

            return high - low < precision ? low : (maxLineWidth > targetWidth ? searchTextSize(text, paint, targetWidth, maxLines, low, mid, precision, displayMetrics) : (maxLineWidth < targetWidth ? searchTextSize(text, paint, targetWidth, maxLines, mid, high, precision, displayMetrics) : mid));
        }
    }

    /**
     * Builds a full layout at the given pixel size to count the lines that wrapping produces
     * within the target width.
     */
    private static int measureLineCount(CharSequence text, TextPaint paint, float textSize, float targetWidth, DisplayMetrics displayMetrics) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, displayMetrics));
        StaticLayout layout = new StaticLayout(text, paint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        return layout.getLineCount();
    }

    private static int getMaxLinesForView(TextView textView) {
        TransformationMethod method = textView.getTransformationMethod();
        // A single-line transformation forces a limit of 1. Otherwise the view's own max lines are
        // used, or -1 before JELLY_BEAN, which turns fitting off.
        if (method != null && method instanceof SingleLineTransformationMethod) {
            return 1;
        } else {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? textView.getMaxLines() : -1;
        }
    }

    private void notifyListeners(float newTextSize, float oldTextSize) {
        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                OnTextSizeChangeListener listener = (OnTextSizeChangeListener) iterator.next();
                listener.onTextSizeChanged(newTextSize, oldTextSize);
            }
        }

    }

    private void applyMaxTextSize(float size) {
        // Stored and refit only when the value differs, so repeating the same bound does no work.
        if (size != this.maxTextSize) {
            this.maxTextSize = size;
            this.autofit();
        }
    }

    private void applyMinTextSize(float size) {
        if (size != this.minTextSize) {
            this.minTextSize = size;
            this.autofit();
        }
    }

    private void setOriginalTextSize(float size) {
        if (this.originalTextSize != size) {
            this.originalTextSize = size;
        }
    }

    public AutofitHelper addOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList();
        }

        this.listeners.add(listener);
        return this;
    }

    public float getMaxTextSize() {
        return this.maxTextSize;
    }

    public float getMinTextSize() {
        return this.minTextSize;
    }

    public float getPrecision() {
        return this.precision;
    }

    public AutofitHelper setEnabled(boolean enabled) {
        if (this.sizeToFit != enabled) {
            this.sizeToFit = enabled;
            if (this.sizeToFit) {
                this.textView.addTextChangedListener(this.textWatcher);
                this.textView.addOnLayoutChangeListener(this.layoutChangeListener);
                this.autofit();
            } else {
                this.textView.removeTextChangedListener(this.textWatcher);
                this.textView.removeOnLayoutChangeListener(this.layoutChangeListener);
                // Disabling removes both triggers and restores the size recorded as the original.
                this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.originalTextSize);
            }
        }

        return this;
    }

    /**
     * A changed limit refits immediately; the value follows the rules in performAutofit, where 0,
     * negative and Integer.MAX_VALUE turn fitting off.
     */
    public AutofitHelper setMaxLines(int lines) {
        if (this.maxLines != lines) {
            this.maxLines = lines;
            this.autofit();
        }

        return this;
    }

    public AutofitHelper setMaxTextSize(float size) {
        // Unit 2 is sp: 20 sp at scaledDensity 2 becomes a 40 px maximum.
        this.setMaxTextSizeWithUnit(2, size);
        return this;
    }

    public AutofitHelper setMaxTextSizeWithUnit(int unit, float size) {
        Context context = this.textView.getContext();
        Resources r;
        if (context == null) {
            r = Resources.getSystem();
        } else {
            r = context.getResources();
        }

        this.applyMaxTextSize(TypedValue.applyDimension(unit, size, r.getDisplayMetrics()));
        return this;
    }

    public AutofitHelper setMinTextSizeWithUnit(int unit, float size) {
        Context context = this.textView.getContext();
        Resources r;
        if (context == null) {
            r = Resources.getSystem();
        } else {
            r = context.getResources();
        }

        this.applyMinTextSize(TypedValue.applyDimension(unit, size, r.getDisplayMetrics()));
        return this;
    }

    public AutofitHelper setPrecision(float precision) {
        if (this.precision != precision) {
            this.precision = precision;
            this.autofit();
        }

        return this;
    }

    public void updateOriginalTextSize(int unit, float size) {
        // Calls made while a fit is running are ignored, so only sizes set from outside a fit
        // become the size restored on disable.
        if (!this.resizing) {
            Context context = this.textView.getContext();
            Resources r;
            if (context == null) {
                r = Resources.getSystem();
            } else {
                r = context.getResources();
            }

            this.setOriginalTextSize(TypedValue.applyDimension(unit, size, r.getDisplayMetrics()));
        }
    }

    /**
     * Refits on every layout change, which covers width changes and the first measurement.
     */
    private class AutofitOnLayoutChangeListener implements View.OnLayoutChangeListener {
        private AutofitOnLayoutChangeListener() {
        }

        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            AutofitHelper.this.autofit();
        }
    }

    /**
     * Refits after each text edit; the other two callbacks are unused.
     */
    private class AutofitTextWatcher implements TextWatcher {
        private AutofitTextWatcher() {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AutofitHelper.this.autofit();
        }

        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Receives sizes in pixels, as read from TextView.getTextSize before and after a fit.
     */
    public interface OnTextSizeChangeListener {
        void onTextSizeChanged(float newTextSize, float oldTextSize);
    }
}
