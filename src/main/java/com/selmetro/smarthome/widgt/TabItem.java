/*
 * Builds a vertical, centred icon-over-label pair in code, with no layout inflation; each setter
 * only forwards to one of the two child views.
 */
package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A bottom-bar tab of the older main screen: an icon over a label. */
public class TabItem extends LinearLayout {
    private final ImageView mIcon;
    private final TextView mText;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mText = new TextView(context);
        // Added in this order so the icon sits above the label.
        addView(mIcon);
        addView(mText);
    }

    public void setImageResource(int resId) {
        mIcon.setImageResource(resId);
    }

    public void setImageDraw(Drawable drawable) {
        mIcon.setImageDrawable(drawable);
    }

    public void setTabText(CharSequence text) {
        mText.setText(text);
    }

    public void setTabTextColor(int color) {
        mText.setTextColor(color);
    }
}
