/*
 * Builds a compound view of an icon and a label as two child views of a LinearLayout, with their
 * order and orientation taken from a gravity attribute. The constructor reads the styled
 * attributes into fields. createChildViews then turns those fields into a TextView and a plain
 * View whose background is the icon. layoutChildren adds both children and puts the spacing
 * padding on the side of the text that faces the icon. After construction, the public setters
 * change only the text or the icon background of these two children.
 */
package com.dortevex.renvevik.commonmodule.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dortevex.renvevik.commonmodule.R;

public class TextDrawableView extends LinearLayout {

    /**
     * Chooses placement: 0 puts the icon before the text, 1 the icon above the text, 2 the text
     * before the icon, and 3 the text below the icon; any other value leaves the layout with no
     * children.
     */
    private int gravity = 0;

    private int iconRes = 0;

    private int iconSize = 0;

    private String text = "";

    private int drawablePadding = 0;

    private int textSize = 0;

    private int fontRes = 0;

    private int textMinWidth = 0;

    private ColorStateList textColor = null;

    private TextView textView = null;

    private View iconView = null;

    public TextDrawableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Needs the children built by createChildViews and runs once; adding the same views a second
     * time would fail because they already have this layout as their parent.
     */
    private void layoutChildren() {
        switch (gravity) {
            case 0:
                setOrientation(HORIZONTAL);

                addView(iconView);
                addView(textView);

                textView.setPaddingRelative(textView.getPaddingStart() + drawablePadding, textView.getTop(),
                        textView.getPaddingEnd(), textView.getBottom());

                break;
            case 1:
                setOrientation(VERTICAL);
                addView(iconView);
                addView(textView);

                textView.setPaddingRelative(textView.getPaddingStart(), textView.getTop() + drawablePadding,
                        textView.getPaddingEnd(), textView.getBottom());
                break;
            case 2:
                setOrientation(HORIZONTAL);
                addView(textView);
                addView(iconView);

                textView.setPaddingRelative(textView.getPaddingStart(), textView.getTop(),
                        textView.getPaddingEnd() + drawablePadding, textView.getBottom());
                break;
            case 3:
                setOrientation(VERTICAL);
                addView(textView);
                addView(iconView);
                textView.setPaddingRelative(textView.getPaddingStart(), textView.getTop(),
                        textView.getPaddingEnd(), textView.getBottom() + drawablePadding);
                break;
        }
    }

    private void createChildViews(Context context) {
        textView = new TextView(context);
        iconView = new View(context);

        // -1 is the default when no font attribute is set, so in that case the TextView keeps its
        // own typeface.
        if (fontRes != -1) {
            Typeface font = ResourcesCompat.getFont(context, fontRes);
            textView.setTypeface(font);
        }

        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        // textSize is already in pixels from getDimensionPixelSize, so the unit must be PX to
        // avoid scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(this.text);
        textView.setGravity(Gravity.CENTER);
        textView.setMinWidth(textMinWidth);
        iconView.setBackgroundResource(iconRes);
        iconView.setLayoutParams(new ViewGroup.LayoutParams(iconSize, iconSize));
    }

    public TextDrawableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Defaults use the system display density: at density 2 the icon is 40px square, the
        // padding is 20px and the text is 30px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextDrawableView);

        gravity = a.getInt(R.styleable.TextDrawableView_drawableGravity, 0);
        text = a.getString(R.styleable.TextDrawableView_drawableText);
        iconRes = a.getResourceId(R.styleable.TextDrawableView_drawableRes, 0);
        textColor = a.getColorStateList(R.styleable.TextDrawableView_drawableTextColor);
        iconSize = a.getDimensionPixelSize(R.styleable.TextDrawableView_drawableSize, (int) (20 * density));
        textMinWidth = a.getDimensionPixelSize(R.styleable.TextDrawableView_drawableTextMinWidth, 0);
        drawablePadding = a.getDimensionPixelSize(R.styleable.TextDrawableView_drawablePadding, (int) (10 * density));
        textSize = a.getDimensionPixelSize(R.styleable.TextDrawableView_drawableTextSize, (int) (15 * density));
        fontRes = a.getResourceId(R.styleable.TextDrawableView_drawableFont, -1);

        a.recycle();
        createChildViews(context);
        layoutChildren();
    }

    public void setText(int stringId) {
        textView.setText(stringId);
    }

    public void setText(String str) {
        textView.setText(str);
    }

    /**
     * Only the background changes; the icon keeps the size set at construction.
     */
    public void setIcon(int iconRes) {
        iconView.setBackgroundResource(iconRes);
    }

    /**
     * Both children stay in the layout, so their space and padding remain.
     */
    public void clearContent() {
        this.textView.setText("");
        this.iconView.setBackground(null);
    }
}
