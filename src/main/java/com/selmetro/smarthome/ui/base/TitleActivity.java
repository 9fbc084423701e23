/*
 * Wraps every subclass screen inside one shared title-bar layout. onCreate inflates activity_title
 * through the superclass, keeps its FrameLayout container, and then initToolbar installs the
 * toolbar as the support action bar. initToolbar also routes clicks on the left, right and title
 * text views to overridable hooks. The setContentView overrides then place the subclass layout
 * inside that container instead of replacing the whole window, so a subclass must call
 * super.onCreate first. The setter methods look their view up in titleBarlayout on each call and
 * do nothing while titleBarlayout is still null.
 */
package com.selmetro.smarthome.ui.base;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selmetro.smarthome.R;

/**
 * 标题栏父类Activity
 */
public class TitleActivity extends BaseActivity {

    /**
     * Holds the subclass content. It is null until onCreate runs, so a setContentView call made
     * earlier would fail with a NullPointerException.
     */
    private FrameLayout mLinearLayoutContent;
    /**
     * The null checks in the setters below test this field, so before initToolbar those setters
     * silently do nothing.
     */
    private AppBarLayout titleBarlayout;

    private TextView titleBtn;
    private TextView rightBtn;
    private TextView leftBtn;
    private ProgressBar titleFreshProgressBar;

    private Toolbar toolbar;

    private LayoutInflater mLayoutInflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Calls the superclass version on purpose: this class's own override would try to add the
        // layout to mLinearLayoutContent, which has not been found yet.
        super.setContentView(R.layout.activity_title);
        mLinearLayoutContent = (FrameLayout) findViewById(R.id.linearlayout_container);
        mLayoutInflater = LayoutInflater.from(this);

        initToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initToolbar() {
        titleBarlayout = (AppBarLayout) findViewById(R.id.toolbar_title_layout);

        toolbar = (Toolbar) titleBarlayout.findViewById(R.id.profileToolbar);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);

        // The built-in action bar title is hidden because the title is drawn by the toolbar_title
        // TextView instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        titleFreshProgressBar = (ProgressBar) findViewById(R.id.freshProgress);
        leftBtn = (TextView) findViewById(R.id.toolbar_left);
        rightBtn = (TextView) findViewById(R.id.toolbar_right);
        titleBtn = (TextView) findViewById(R.id.toolbar_title);
        // Shows the activity's current title. The setTitle overrides below only write into this
        // TextView and never call the superclass, so a later getTitle does not reflect them.
        titleBtn.setText(getTitle());

        rightBtn.setClickable(true);
        leftBtn.setClickable(true);
        // Each listener forwards to a public hook, so a subclass changes behaviour by overriding
        // the hook rather than replacing listeners.
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickLeftButton(view);
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickRightButton(view);
            }
        });
        titleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickTitle(view);
            }
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null root drops the layout parameters from the XML root element; both
        // dimensions are forced to match the parent below instead.
        View view = mLayoutInflater.inflate(layoutResID, null);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Clearing first makes each call replace the previous content rather than stack a second
        // view on top of it.
        mLinearLayoutContent.removeAllViews();
        mLinearLayoutContent.addView(view, lp);
    }

    @Override
    public void setContentView(View view) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        mLinearLayoutContent.removeAllViews();
        mLinearLayoutContent.addView(view, lp);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Unlike the two overloads above, this one keeps the caller's own layout parameters.
        mLinearLayoutContent.removeAllViews();
        mLinearLayoutContent.addView(view, params);
    }

    /**
     * Gives callers the id of the same container that setContentView fills.
     */
    public int getContainerResId() {
        return R.id.linearlayout_container;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Default left-button action is back navigation; subclasses override this to change it.
     */
    public void onClickLeftButton(View view) {
        onBackPressed();
    }

    /**
     * Empty by default, so a right-button click does nothing until a subclass overrides this.
     */
    public void onClickRightButton(View view) {

    }

    /**
     * Empty by default, so a title click does nothing until a subclass overrides this.
     */
    public void onClickTitle(View view) {

    }

    /**
     * Colours the view with id toolbar found inside titleBarlayout.
     */
    public void setTitlebarColor(int color) {
        if (titleBarlayout != null) {
            titleBarlayout.findViewById(R.id.toolbar).setBackgroundColor(color);
        }
    }

    @SuppressLint("NewApi")
    public void setTitlebarBackGround(Drawable drawable) {
        if (titleBarlayout != null) {
            titleBarlayout.findViewById(R.id.toolbar).setBackground(drawable);
        }
    }

    /**
     * Expects a View visibility constant and writes it only when it differs from the current
     * value.
     */
    public void setTitleBarVisibility(int visible) {
        if (titleBarlayout != null && titleBarlayout.findViewById(R.id.toolbar).getVisibility() != visible) {
            titleBarlayout.findViewById(R.id.toolbar).setVisibility(visible);
        }
    }

    /**
     * Returns the trimmed right-button text, or an empty string before the title bar exists.
     */
    public String getTitleRightText() {
        if (titleBarlayout != null) {
            return ((TextView) titleBarlayout.findViewById(R.id.toolbar_right)).getText().toString()
                    .trim();
        }
        return "";
    }

    /**
     * Same compare-then-set pattern, applied to the divider under the title bar.
     */
    public void setTitleBarBottomDividerVisiable(int visiable) {
        if (titleBarlayout != null && titleBarlayout.findViewById(R.id.titlebar_bottom_divider).getVisibility() != visiable) {
            titleBarlayout.findViewById(R.id.titlebar_bottom_divider).setVisibility(visiable);
        }
    }

    public void setTitleLeftBtnVisibility(int visible) {
        if (titleBarlayout != null && titleBarlayout.findViewById(R.id.toolbar_left).getVisibility() != visible) {
            titleBarlayout.findViewById(R.id.toolbar_left).setVisibility(visible);
        }
    }

    public void setTitleRightBtnVisibility(int visible) {
        if (titleBarlayout != null && titleBarlayout.findViewById(R.id.toolbar_right).getVisibility() != visible) {
            titleBarlayout.findViewById(R.id.toolbar_right).setVisibility(visible);
        }
    }

    public void setTitleTextVisibility(int visible) {
        if (titleBarlayout != null && titleBarlayout.findViewById(R.id.toolbar_title).getVisibility() != visible) {
            titleBarlayout.findViewById(R.id.toolbar_title).setVisibility(visible);
        }
    }

    /**
     * The int is a string resource id handed to TextView.setText.
     */
    @Override
    public void setTitle(int text) {
        if (titleBarlayout != null) {
            ((TextView) titleBarlayout.findViewById(R.id.toolbar_title)).setText(text);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleBarlayout != null) {
            ((TextView) titleBarlayout.findViewById(R.id.toolbar_title)).setText(title);
        }
    }

    /**
     * A res of 0 removes all compound drawables. Any other id is loaded and placed on the left of
     * the text. Bounds must be set by hand because setCompoundDrawables draws using the drawable's
     * existing bounds, so a 24x24 minimum size becomes bounds (0, 0, 24, 24).
     */
    public void setTitleRightBtnBg(int res) {
        if (titleBarlayout != null) {
            if (res == 0) {
                ((TextView) titleBarlayout.findViewById(R.id.toolbar_right)).setCompoundDrawables(null, null, null,
                        null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(titleBarlayout.getContext(), res);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) titleBarlayout.findViewById(R.id.toolbar_right)).setCompoundDrawables(drawable,
                        null, null, null);
            }
        }

    }

    /**
     * Same as the right-button version: 0 clears the drawables, otherwise the drawable goes on the
     * left of the text.
     */
    public void setTitleLeftBtnBg(int res) {
        if (titleBarlayout != null) {
            if (res == 0) {
                ((TextView) titleBarlayout.findViewById(R.id.toolbar_left)).setCompoundDrawables(null, null, null,
                        null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(titleBarlayout.getContext(), res);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) titleBarlayout.findViewById(R.id.toolbar_left)).setCompoundDrawables(drawable,
                        null, null, null);
            }
        }
    }

    /**
     * Unlike the button variants, the drawable goes in the third slot, so it sits to the right of
     * the title text.
     */
    public void setTitleBtnBg(int res) {
        if (titleBarlayout != null) {
            if (res == 0) {
                ((TextView) titleBarlayout.findViewById(R.id.toolbar_title)).setCompoundDrawables(null, null,
                        null,
                        null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(titleBarlayout.getContext(), res);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) titleBarlayout.findViewById(R.id.toolbar_title)).setCompoundDrawables(null, null,
                        drawable, null);
            }
        }
    }

    /**
     * Turning clickability off stops onClickTitle from firing, while the listener stays attached.
     */
    public void setTitleClickable(boolean bl) {
        if (titleBarlayout != null) {
            titleBarlayout.findViewById(R.id.toolbar_title).setClickable(bl);
        }
    }

    public void setTitleRightBtnClickable(boolean bl) {
        if (titleBarlayout != null) {
            titleBarlayout.findViewById(R.id.toolbar_right).setClickable(bl);
        }
    }

    public void setTitleLeftBtnClickable(boolean bl) {
        if (titleBarlayout != null) {
            titleBarlayout.findViewById(R.id.toolbar_left).setClickable(bl);
        }
    }

    public void setTitleRightText(String txt) {
        if (titleBarlayout != null) {
            ((TextView) titleBarlayout.findViewById(R.id.toolbar_right)).setText(txt);
        }
    }

    public void setTitleLeftText(String txt) {
        if (titleBarlayout != null) {
            ((TextView) titleBarlayout.findViewById(R.id.toolbar_left)).setText(txt);
        }
    }

    /**
     * Checks each view separately so a layout missing one of them still colours the other.
     */
    public void setTitleLeftandRightTextColor(int color) {
        if (titleBarlayout != null) {
            if (titleBarlayout.findViewById(R.id.toolbar_right) != null) {
                ((TextView) titleBarlayout.findViewById(R.id.toolbar_right)).setTextColor(color);
            }
            if (titleBarlayout.findViewById(R.id.toolbar_left) != null) {
                ((TextView) titleBarlayout.findViewById(R.id.toolbar_left)).setTextColor(color);
            }
        }
    }

    public void setTitleRightTextColor(int color) {
        if (titleBarlayout != null && titleBarlayout.findViewById(R.id.toolbar_right) != null) {
            ((TextView) titleBarlayout.findViewById(R.id.toolbar_right)).setTextColor(color);
        }

    }

    /**
     * Sets the text colour of the title view, not the bar background.
     */
    public void setTileColor(int color) {

        if (titleBarlayout != null && titleBarlayout.findViewById(R.id.toolbar_title) != null) {
            ((TextView) titleBarlayout.findViewById(R.id.toolbar_title)).setTextColor(color);
        }

    }

    /**
     * Combines two changes into one enabled state: disabled makes the right button unclickable and
     * gives it the first fixed ARGB colour; enabled restores clicks and applies the second.
     */
    public void setTitleRightButtonEnable(boolean enable) {
        if (!enable) {
            setTitleRightBtnClickable(false);
            setTitleRightTextColor(0xffc9c9c9);
        } else {
            setTitleRightBtnClickable(true);
            setTitleRightTextColor(0xff21a4ff);
        }
    }

    public void setTitleRefreshProgressBarVisible(int visible) {
        // Checks the cached progress bar as well, since it comes from a separate findViewById call
        // that may return null.
        if (titleBarlayout != null && titleFreshProgressBar != null) {
            titleFreshProgressBar.setVisibility(visible);
        }
    }
}
