/*
 * Builds one tag child per string and lays the tags left to right, starting a new row when the
 * next tag would pass the width. Clicking a tag checks it, unchecks the rest, then tells the click
 * listener; each measure pass reports the total height and row count to the measure listener.
 * Measure and layout use the same wrapping rule, so rows match when the laid-out width equals the
 * measured one.
 */
package com.dortevex.renvevik.commonmodule.widget.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.dortevex.renvevik.R;

import java.util.List;

/**
 * Tags laid out in rows that wrap; one tag is checked at a time. Clicks and the measured rows are
 * told to the listeners.
 */
public class TagGroup extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(TagView tagView, int position);
    }

    public interface OnTagMeasureListener {
        /**
         * rowMaxHeight is the height of the last row only.
         */
        void onTagMeasure(int totalHeight, int row, int rowMaxHeight);
    }

    private OnTagClickListener onTagClickListener;
    private OnTagMeasureListener onTagMeasureListener;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnTagMeasureListener(OnTagMeasureListener listener) {
        onTagMeasureListener = listener;
    }

    /**
     * Existing tags are dropped and every new tag starts unchecked; each click handler keeps its
     * own index.
     */
    public void setTags(List<String> tags) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TagView tagView = new TagView(getContext());
            tagView.setText(tags.get(i));
            final int position = i;
            tagView.setOnClickListener(v -> {
                setTagChecked(position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick((TagView) v, position);
                }
            });
            addView(tagView);
        }
    }

    /**
     * A position outside the children, such as -1, leaves every tag unchecked.
     */
    public void setTagChecked(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setChecked(i == position);
        }
    }

    public TagView getTagAt(int position) {
        // For an index with no child, getChildAt returns null.
        return (TagView) getChildAt(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int maxWidth = 0;
        int rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A tag wraps only when the row already holds one, so a tag wider than the group sits
            // alone and is not shrunk; with an UNSPECIFIED width all tags stay on one row. For a
            // width of 300 and tags of 120, 120 and 100, the third would make 340, so it opens row
            // 2 and the widest row is 240.
            if (widthMode != MeasureSpec.UNSPECIFIED && lineWidth + w > widthSize && lineWidth > 0) {
                totalHeight += lineHeight;
                maxWidth = Math.max(maxWidth, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
                rows++;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // With no children, the height and the row count stay 0.
        if (getChildCount() > 0) {
            totalHeight += lineHeight;
            maxWidth = Math.max(maxWidth, lineWidth);
            rows++;
        }
        if (onTagMeasureListener != null) {
            onTagMeasureListener.onTagMeasure(totalHeight, rows, lineHeight);
        }
        // Outside EXACTLY the width is the widest row, not limited by the given size.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : maxWidth,
                resolveSize(totalHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Wraps against the actual width, whatever the measure mode was.
            if (x + w > width && x > 0) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * One tag; checked marks the selected one.
     */
    public static class TagView extends AppCompatTextView {
        private boolean checked;

        public TagView(Context context) {
            super(context);
            // Padding uses the density rounded to an integer: at 2.75 the factor is 3, giving 36,
            // 18, 54 and 36 px.
            int dp = Math.round(getResources().getDisplayMetrics().density);
            setBackgroundResource(R.drawable.faq_tag_bg);
            setPadding(12 * dp, 6 * dp, 18 * dp, 12 * dp);
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
            // Checked is mirrored into the selected state, which state-dependent drawables such as
            // the background follow.
            setSelected(checked);
        }
    }
}
