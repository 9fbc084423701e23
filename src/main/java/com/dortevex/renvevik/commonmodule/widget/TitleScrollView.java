/*
 * Moves a page title between two places depending on scroll position: a bottom title TextView
 * inside this NestedScrollView and a top title TextView looked up from the root view. The resource
 * ids for both come from XML attributes at construction. The views are found when this view is
 * attached, and the first layout pass after that measures the scroll offset at which the bottom
 * title leaves the top of this view. From then on, each scroll change compares the offset with
 * that threshold and toggles which title is visible, copying the bottom title's text into the top
 * one.
 */
package com.dortevex.renvevik.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.R;

/**
 * Description: 设置标题滚动的ScrollView
 */
public class TitleScrollView extends NestedScrollView {

    /**
     * Both stay null until onAttachedToWindow looks them up, and onScrollChanged does nothing
     * while either is null.
     */
    private TextView mBottomTitleTv = null;
    private TextView mTopTitleTv = null;

    // 底部标题和顶部标题的资源id
    private int mBottomTitleResId = -1;
    private int mTopTitleResId = -1;

    /**
     * Scroll offset in pixels past which the top title is shown; it stays -1 until the first
     * global layout after attach computes it, and it is never negative once computed.
     */
    private int mScrollThreshold = -1;

    private Rect mBottomTitleRect = new Rect();

    // 底部标题是否显示，默认显示
    private boolean mShowBottomTitle = true;

    // 重写childFocus， 去除滑动到控件的自动焦点效果
    private boolean mNeedRewriteChildFocus = false;

    public TitleScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context ctx, AttributeSet attrs) {
        TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.TitleScrollView);

        mBottomTitleResId = a.getResourceId(R.styleable.TitleScrollView_title_bottom, 0);

        // 默认的top标题为header title
        mTopTitleResId = a.getResourceId(R.styleable.TitleScrollView_title_top, 0);
        if (0 == mTopTitleResId)
        {
            mTopTitleResId = R.id.header_title;
        }

        LogUtil.debug(this, "init() mBottomResId = " +  mBottomTitleResId + ", mTopResId = " + mTopTitleResId);
        a.recycle();
    }


    // 获取底部textView 和topTextView
    private void initTextViews()
    {
        // The bottom title is searched only among this view's descendants, while the top title is
        // searched from the root view so it can sit outside the scroll view, for example in a
        // header.
        mBottomTitleTv = findViewById(mBottomTitleResId);
        mTopTitleTv = getRootView().findViewById(mTopTitleResId);

        // mShowBottomTitle is read only here, so setShowBottomTitle has to be called before the
        // view is attached to have any effect; when it is false, or the bottom title is missing,
        // no threshold is measured.
        if (null != mBottomTitleTv && mShowBottomTitle)
        {
            if (null == mTopTitleTv)
            {
                LogUtil.error(this, "initTextView() mTopTitleTv is null");
                return;
            }


            // 计算滑动临界值
            mBottomTitleTv.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // 滚动临界值为底部标题底部距离ScrollView顶部的距离
                            if (mScrollThreshold < 0)
                            {
                                Rect screenRect = new Rect();

                                getGlobalVisibleRect(screenRect);

                                mBottomTitleTv.getGlobalVisibleRect(mBottomTitleRect);

                                // 临界值计算时不加上bottomTextView的padding
                                int margin = (mBottomTitleTv.getLineHeight() - mBottomTitleTv.getBaseline());
                                // Both rects are in global coordinates, so subtracting this view's
                                // top gives a distance inside the viewport; for example, a view
                                // top of 200, a title bottom of 500, a line height of 60 and a
                                // baseline of 48 give a margin of 12 and a threshold of 500 - 12 -
                                // 200 = 288.
                                mScrollThreshold = mBottomTitleRect.bottom - margin - screenRect.top;

                                // 出现差值为负数的情况
                                if (mScrollThreshold < 0)
                                    mScrollThreshold = 0;

                                // Removing the listener makes the measurement happen only once, so
                                // later layouts do not move the threshold.
                                mBottomTitleTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
        }
        else
        {
            LogUtil.error(this, "initTextView() mBottomTitleTv is null");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        initTextViews();
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        LogUtil.debug(this, "onScrollChanged() mTopTitleTv = " + mTopTitleTv);
        if (null != mBottomTitleTv && null != mTopTitleTv)
        {
            // With a threshold of 288, t = 300 moves the title to the top, and t = 288 keeps it at
            // the bottom; INVISIBLE rather than GONE keeps the bottom title's space, so the
            // content below does not shift.
            if (t > mScrollThreshold) {
                mTopTitleTv.setText(mBottomTitleTv.getText());
                mTopTitleTv.setVisibility(View.VISIBLE);
                mBottomTitleTv.setVisibility(View.INVISIBLE);
            } else {

                mTopTitleTv.setVisibility(View.INVISIBLE);
                mBottomTitleTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        LogUtil.error(this, "requestChildFocus() child = ", child.toString());

        // NestedScrollView scrolls to a newly focused child inside requestChildFocus, so skipping
        // the super call entirely when the flag is set suppresses that jump; the default false
        // keeps the normal behaviour.
        if (!mNeedRewriteChildFocus)
        {
            super.requestChildFocus(child, focused);
        }
    }

    /**
     * 设置是否需要重写childFocus方法，避免scrollView子控件获得焦点时自动滑动到子控件的行为
     */
    public void setNeedRewriteChildFocus(boolean needRewrite)
    {
        mNeedRewriteChildFocus = needRewrite;
    }

    /**
     * 设置标题部分是否显示， true 显示 ，false不显示
     */
    public void setShowBottomTitle(boolean show)
    {
        mShowBottomTitle = show;
    }
}
