/*
 * Builds and shows a guide overlay. Builder collects the guide views with their layout params, the
 * highlight areas, both flags and a listener, and build fixes them in an EasyGuide. show adds a
 * full-screen GuideLayout to the activity's decor view, holding a RelativeLayout of the guide
 * views; GuideLayout draws the dim layer with holes and handles taps. isShowing is judged by
 * whether that layout has a parent, so a repeated show or dismiss does nothing.
 */
package com.selmetro.smarthome.mvp.customview.easyguide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A first-use guide over a screen: the screen is dimmed but for its highlight areas, and the
 * guide's own views are placed at the location set. Taps outside them dismiss it only when
 * dismissAnyWhere was set; a tap on a highlighted view reaches that view only with
 * performViewClick.
 */
public class EasyGuide {
    private final Activity mActivity;
    private final List<HighlightArea> mAreas;
    private final List<View> mViews;
    private final List<RelativeLayout.LayoutParams> mParams;
    private final boolean mDismissAnyWhere;
    private final boolean mPerformViewClick;
    private OnStateChangedListener mListener;
    private GuideLayout mLayout;
    /**
     * When set, it becomes the left and top margins of every guide view at the next show, so all
     * views share one start point.
     */
    private int[] mLocation;

    private EasyGuide(Builder builder) {
        mActivity = builder.activity;
        mAreas = builder.areas;
        mViews = builder.views;
        mParams = builder.params;
        mDismissAnyWhere = builder.dismissAnyWhere;
        mPerformViewClick = builder.performViewClick;
        mListener = builder.listener;
    }

    /** Where the guide's views start (x, y on screen). */
    public void setLocation(int[] location) {
        mLocation = location;
    }

    public boolean isShowing() {
        return mLayout != null && mLayout.getParent() != null;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        mLayout = new GuideLayout(mActivity);
        RelativeLayout content = new RelativeLayout(mActivity);
        for (int i = 0; i < mViews.size(); i++) {
            // The params at index i belong to the view at index i, as Builder.addView pairs them;
            // they are changed in place when a location is set.
            RelativeLayout.LayoutParams lp = mParams.get(i);
            if (mLocation != null) {
                lp.leftMargin = mLocation[0];
                lp.topMargin = mLocation[1];
            }
            content.addView(mViews.get(i), lp);
        }
        mLayout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) mActivity.getWindow().getDecorView()).addView(mLayout,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // onShow runs only after the overlay is attached, so isShowing is already true inside it.
        if (mListener != null) {
            mListener.onShow();
        }
    }

    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        ((ViewGroup) mLayout.getParent()).removeView(mLayout);
        ((ViewGroup) mLayout.getChildAt(0)).removeAllViews();
        // The guide views were just detached from the content layout so that a later show can add
        // them to a new one, because adding a view that still has a parent throws.
        mLayout = null;
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    private class GuideLayout extends FrameLayout {
        private final Paint mClear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context) {
            super(context);
            // FrameLayout skips onDraw by default; this turns drawing on so the dim layer is
            // painted.
            setWillNotDraw(false);
            // A software layer gives the view its own bitmap, so the CLEAR paint erases the dim to
            // transparency and the screen below shows through the holes.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mClear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Fills the whole overlay with translucent black first; the areas are then cut out of
            // it.
            canvas.drawColor(Color.parseColor("#99000000"));
            int[] own = new int[2];
            getLocationOnScreen(own);
            for (HighlightArea area : mAreas) {
                RectF r = area.getRectF();
                // getRectF is in screen coordinates; subtracting the overlay's own screen position
                // turns it into this canvas's coordinates.
                r.offset(-own[0], -own[1]);
                if (area.mShape == HShape.CIRCLE) {
                    // The radius is half the longer side, so a 100 by 40 view gets a circle of
                    // radius 50 around its centre.
                    canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, mClear);
                } else if (area.mShape == HShape.OVAL) {
                    canvas.drawOval(r, mClear);
                } else {
                    canvas.drawRect(r, mClear);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only a lifting finger acts, but every event is consumed, so no touch reaches the
            // screen underneath; the guide's child views are offered touches first.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                for (HighlightArea area : mAreas) {
                    // Raw coordinates are screen coordinates, the same space as getRectF. The
                    // first area hit wins, and the overlay stays up.
                    if (area.getRectF().contains(event.getRawX(), event.getRawY())) {
                        if (mListener != null) {
                            mListener.onHeightlightViewClick(area.mHightlightView);
                        }
                        if (mPerformViewClick) {
                            area.mHightlightView.performClick();
                        }
                        return true;
                    }
                }
                if (mDismissAnyWhere) {
                    dismiss();
                }
            }
            return true;
        }
    }

    public static class Builder {
        private final Activity activity;
        private final List<HighlightArea> areas = new ArrayList<>();
        private final List<View> views = new ArrayList<>();
        private final List<RelativeLayout.LayoutParams> params = new ArrayList<>();
        private boolean dismissAnyWhere = true;
        private boolean performViewClick;
        private OnStateChangedListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addView(View view, RelativeLayout.LayoutParams layoutParams) {
            views.add(view);
            params.add(layoutParams);
            return this;
        }

        public Builder addHightLightArea(HighlightArea area) {
            areas.add(area);
            return this;
        }

        public Builder dismissAnyWhere(boolean dismissAnyWhere) {
            this.dismissAnyWhere = dismissAnyWhere;
            return this;
        }

        public Builder performViewClick(boolean performViewClick) {
            this.performViewClick = performViewClick;
            return this;
        }

        public Builder setOnStateChangedListener(OnStateChangedListener listener) {
            this.listener = listener;
            return this;
        }

        public EasyGuide build() {
            return new EasyGuide(this);
        }
    }
}
