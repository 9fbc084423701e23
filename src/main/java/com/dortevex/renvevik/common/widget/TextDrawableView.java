/*
 * Lays out a text view and an icon view side by side or stacked, configured from XML attributes.
 * The three-argument constructor, which every constructor reaches, reads the attributes into
 * fields. initView then builds and styles both children from those fields, and initGravity adds
 * them in the order and orientation chosen by gravity. The setters and clearDate change text and
 * icon on the existing children, so they work only after construction.
 */
package com.dortevex.renvevik.common.widget;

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
     * These are compared against the integer read from the drawableGravity attribute, and START is
     * also its default.
     */
    private static final int START = 0;
    private static final int TOP = 1;
    private static final int END = 2;
    private static final int BOTTOM = 3;

    private int gravity = START;

    private int drawableRes = 0;
    private int drawableSize = 0;

    private String drawableText = "";
    private int drawablePadding = 0;
    private int drawableTextSize = 0;
    private int drawableTextFont = 0;
    private int drawableTextWidth = 0;
    private ColorStateList drawableTextColor = null;

    private TextView tv = null;
    private View iconView = null;

    public TextDrawableView(Context context) {
        this(context, null);
    }

    // Places the icon on the side given by gravity, separated from the text by drawablePadding
    private void initGravity() {
        // Each case puts the icon first or last and adds drawablePadding to the text's padding on
        // the side facing the icon; for example, END adds it to the end padding. Any other gravity
        // value matches no case, so neither child is added.
        switch (gravity) {
            case START:
                setOrientation(HORIZONTAL);
                addView(iconView);
                addView(tv);
                tv.setPaddingRelative(tv.getPaddingStart() + drawablePadding, tv.getTop(), tv.getPaddingEnd(), tv.getBottom());
                break;
            case TOP:
                setOrientation(VERTICAL);
                addView(iconView);
                addView(tv);
                tv.setPaddingRelative(tv.getPaddingStart(), tv.getTop() + drawablePadding, tv.getPaddingEnd(), tv.getBottom());
                break;
            case END:
                setOrientation(HORIZONTAL);
                addView(tv);
                addView(iconView);
                tv.setPaddingRelative(tv.getPaddingStart(), tv.getTop(), tv.getPaddingEnd() + drawablePadding, tv.getBottom());
                break;
            case BOTTOM:
                setOrientation(VERTICAL);
                addView(tv);
                addView(iconView);
                tv.setPaddingRelative(tv.getPaddingStart(), tv.getTop(), tv.getPaddingEnd(), tv.getBottom() + drawablePadding);
                break;
        }
    }

    private void initView(Context context) {
        tv = new TextView(context);
        iconView = new View(context);

        // The value -1 is the default when drawableFont is unset, and it leaves the TextView's
        // default typeface in place.
        if (drawableTextFont != -1) {
            // The typeface is loaded from the font resource id.
            final Typeface font = ResourcesCompat.getFont(context, drawableTextFont);
            tv.setTypeface(Typeface.create(font, Typeface.NORMAL));
        }

        if (drawableTextColor != null) {
            tv.setTextColor(drawableTextColor);
        }
        // getDimensionPixelSize already gives drawableTextSize in pixels, so COMPLEX_UNIT_PX
        // avoids scaling it a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, drawableTextSize);
        tv.setText(drawableText);
        tv.setGravity(Gravity.CENTER);
        tv.setMinWidth(drawableTextWidth);
        iconView.setBackgroundResource(drawableRes);
        // The icon is a square of drawableSize pixels, and its image comes from the view
        // background rather than from a compound drawable on the text.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(drawableSize, drawableSize);
        iconView.setLayoutParams(lp);
    }

    /**
     * Empties both children but keeps them in the layout, so text and icon can be set again later
     * with the setters.
     */
    public void clearDate() {
        tv.setText("");
        iconView.setBackground(null);
    }

    public void setIcon(int resource) {
        iconView.setBackgroundResource(resource);
    }

    public void setText(String content) {
        tv.setText(content);
    }

    public TextDrawableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setText(int content) {
        tv.setText(content);
    }

    public TextDrawableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults use the system display density: with density 2.0, the icon is 40px, the padding
        // 20px and the text size 30px.
        float density = Resources.getSystem().getDisplayMetrics().density;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextDrawableView);
        gravity = ta.getInt(R.styleable.TextDrawableView_drawableGravity, START);
        drawableText = ta.getString(R.styleable.TextDrawableView_drawableText);
        drawableRes = ta.getResourceId(R.styleable.TextDrawableView_drawableRes, 0);
        drawableTextColor = ta.getColorStateList(R.styleable.TextDrawableView_drawableTextColor);
        drawableSize = ta.getDimensionPixelSize(R.styleable.TextDrawableView_drawableSize, (int)(density * 20));
        drawableTextWidth = ta.getDimensionPixelSize(R.styleable.TextDrawableView_drawableTextMinWidth, 0);
        drawablePadding = ta.getDimensionPixelSize(R.styleable.TextDrawableView_drawablePadding, (int)(density * 10));
        drawableTextSize = ta.getDimensionPixelSize(R.styleable.TextDrawableView_drawableTextSize, (int)(density * 15));
        drawableTextFont = ta.getResourceId(R.styleable.TextDrawableView_drawableFont, -1);
        ta.recycle();

        // Runs after the attributes are read because initView copies the fields into the children.
        // It runs before initGravity because that method adds the children created here.
        initView(context);

        initGravity();

    }

}
