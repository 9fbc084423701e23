/*
 * Makes a title that scrolls with a RecyclerView's content hand over to a fixed copy elsewhere in
 * the window once it has scrolled past a threshold. Attribute ids name the inline title, which is
 * looked up inside this view, and the fixed title, which is looked up from the root view.
 * onScrolled does this lookup lazily. A one-shot layout listener then measures how far the inline
 * title's bottom sits below this view's top. Each later scroll compares the scrolled distance with
 * that threshold and swaps which of the two titles is visible, copying the text across.
 */
package com.dortevex.renvevik.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.R;

public class TitleRecyclerView extends RecyclerView {

    private TextView titleView = null;
    private TextView stickyTitleView = null;

    private int titleBottomId = -1;
    private int titleTopId = -1;

    /**
     * Stays -1 until the first global layout after lookup measures it; it is never negative
     * afterwards.
     */
    private int titleThreshold = -1;
    private Rect visibleRect = new Rect();

    public TitleRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleScrollView);
        titleBottomId = a.getResourceId(R.styleable.TitleScrollView_title_bottom, 0);
        titleTopId = a.getResourceId(R.styleable.TitleScrollView_title_top, 0);

        if (titleTopId == 0) {
            titleTopId = R.id.header_title;
        }

        a.recycle();
    }

    private void findTitleViews() {
        if (getChildAt(0) == null) return;

        titleView = findViewById(titleBottomId);
        stickyTitleView = getRootView().findViewById(titleTopId);

        if (titleView == null) return;

        titleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (titleThreshold < 0) {
                    Rect rect = new Rect();
                    getGlobalVisibleRect(rect);

                    titleView.getGlobalVisibleRect(visibleRect);
                    int bottomOffset = titleView.getLineHeight() - titleView.getBaseline();

                    // Distance from this view's visible top down to the title's baseline area: the
                    // title's visible bottom minus the gap below its baseline. Example: title
                    // bottom 300, line height 40 and baseline 32 give an offset of 8, and a view
                    // top of 100 gives 300-8-100=192.
                    titleThreshold = visibleRect.bottom - bottomOffset - rect.top;
                    if (titleThreshold < 0) {
                        titleThreshold = 0;
                    }
                    titleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private int getScrolledDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();

        View topChild = getChildAt(0);
        // Estimates the pixels scrolled by assuming every item has the first visible child's
        // height: position 0, height 100 and a decorated bottom of 70 give 30.
        return (getVisibleItemPosition()+1) * topChild.getHeight() - layoutManager.getDecoratedBottom(topChild);
    }

    /**
     * 此方法可以是使用getFirstVisibleItemPosition(),也可以使用getLastVisibleItemPosition
     */
    private int getVisibleItemPosition() {
        LinearLayoutManager llm = (LinearLayoutManager) getLayoutManager();
        return llm == null ? 0 : llm.findFirstVisibleItemPosition();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);

        if (titleView == null || stickyTitleView == null) {
            findTitleViews();
        }
        else {
            try {
                // Past the first item or past the threshold, the fixed copy shows the inline
                // title's text, and the inline title is hidden but keeps its space.
                if (getVisibleItemPosition() > 0 || getScrolledDistance() > titleThreshold) {
                    stickyTitleView.setText(titleView.getText());
                    stickyTitleView.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.INVISIBLE);
                } else {
                    stickyTitleView.setVisibility(View.INVISIBLE);
                    titleView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public TitleRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

}
