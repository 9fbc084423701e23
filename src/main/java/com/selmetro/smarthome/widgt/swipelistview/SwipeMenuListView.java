/*
 * Wraps the given adapter so each row becomes a RowLayout: the adapter's view, with a hidden strip
 * of buttons at its right built once per row from the SwipeMenuCreator. onTouchEvent turns a
 * mainly horizontal drag past the touch slop into a swipe and cancels the list's own handling of
 * it. On release, a leftward swipe shows the strip of the row first touched and a rightward one
 * hides the open strip. openRow keeps at most one strip visible, and a plain tap or a button press
 * (unless its listener returns true) hides it again.
 */
package com.selmetro.smarthome.widgt.swipelistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * A ListView whose rows open a menu of buttons (from the SwipeMenuCreator) when swiped to the
 * left; a swipe to the right or a tap elsewhere closes it. A button tap goes to the
 * OnMenuItemClickListener with the row's position.
 */
public class SwipeMenuListView extends ListView {

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    public interface OnMenuItemClickListener {
        /**
         * Returning true keeps the menu open after the tap; isRightMenuBtn is always passed as
         * true here.
         */
        boolean onMenuItemClick(int position, boolean isRightMenuBtn, SwipeMenu menu, SwipeMenuItem item);
    }

    private SwipeMenuCreator menuCreator;
    private OnSwipeListener onSwipeListener;
    private OnMenuItemClickListener onMenuItemClickListener;
    private Interpolator openInterpolator;
    private Interpolator closeInterpolator;
    private float downX;
    private float downY;
    /**
     * Row under the finger at the last down, or INVALID_POSITION when the touch missed every row.
     */
    private int downPosition = INVALID_POSITION;
    /**
     * Set once a gesture becomes a swipe, cleared at each down and on release.
     */
    private boolean swiping;
    /**
     * The one row whose menu is visible, or null.
     */
    private RowLayout openRow;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public void setOpenInterpolator(Interpolator interpolator) {
        this.openInterpolator = interpolator;
    }

    public void setCloseInterpolator(Interpolator interpolator) {
        this.closeInterpolator = interpolator;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The list holds the wrapper from here on; getWrappedAdapter returns the adapter passed
        // in.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                downPosition = pointToPosition((int) downX, (int) downY);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A swipe needs a horizontal distance past the slop and larger than the vertical
                // one, so vertical scrolls stay with the list.
                if (!swiping && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    // A copy turned into a cancel makes the list drop the press, click and scroll
                    // tracking it started for this gesture.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipeStart(downPosition);
                    }
                }
                if (swiping) {
                    // Later moves are kept from the list so it does not scroll during a swipe.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (swiping) {
                    swiping = false;
                    // Row view from its adapter position; an off-screen position or
                    // INVALID_POSITION gives no RowLayout, so nothing opens or closes, though
                    // onSwipeEnd still fires.
                    View row = getChildAt(downPosition - getFirstVisiblePosition());
                    if (row instanceof RowLayout) {
                        // Only the end point counts: a swipe that ends left of the down point
                        // opens the menu, anything else closes the open one.
                        if (ev.getX() < downX) {
                            openMenu((RowLayout) row);
                        } else {
                            closeMenu();
                        }
                    }
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipeEnd(downPosition);
                    }
                    return true;
                }
                // A release that was not a swipe hides any open menu before the list handles the
                // tap.
                closeMenu();
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void openMenu(RowLayout row) {
        if (openRow != null && openRow != row) {
            openRow.menuView.setVisibility(GONE);
        }
        openRow = row;
        row.menuView.setVisibility(VISIBLE);
    }

    private void closeMenu() {
        if (openRow != null) {
            openRow.menuView.setVisibility(GONE);
            openRow = null;
        }
    }

    /** A row: the adapter's view and, at its right, the menu (hidden until swiped). */
    private class RowLayout extends LinearLayout {
        final LinearLayout menuView;
        View contentView;
        int position;

        RowLayout(Context context, final SwipeMenu menu) {
            super(context);
            setOrientation(HORIZONTAL);
            menuView = new LinearLayout(context);
            menuView.setOrientation(HORIZONTAL);
            menuView.setVisibility(GONE);
            // One button per item, in the menu's order, with the item's width and the row's full
            // height.
            for (final SwipeMenuItem item : menu.getRightMenuItems()) {
                TextView button = new TextView(context);
                button.setGravity(Gravity.CENTER);
                button.setText(item.getTitle());
                if (item.getTitleSize() > 0) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                }
                button.setTextColor(item.getTitleColor());
                button.setBackground(item.getBackground());
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean keepOpen = onMenuItemClickListener != null
                                && onMenuItemClickListener.onMenuItemClick(position, true, menu, item);
                        if (!keepOpen) {
                            closeMenu();
                        }
                    }
                });
                menuView.addView(button, new LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        void setContent(View view) {
            // Rebuilt only when the adapter returned a different view; removeAllViews also
            // detaches menuView, so it is added again after the content.
            if (contentView != view) {
                removeAllViews();
                contentView = view;
                // Width 0 with weight 1 lets the content take whatever the menu leaves, so showing
                // the menu narrows the content instead of sliding it.
                addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                addView(menuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /** Wraps each row of the given adapter in a RowLayout. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowLayout row;
            View content;
            // A recycled row keeps its buttons, so the creator runs only for new rows; the row's
            // old content is offered to the wrapped adapter for reuse.
            if (convertView instanceof RowLayout) {
                row = (RowLayout) convertView;
                content = adapter.getView(position, row.contentView, parent);
            } else {
                SwipeMenu menu = new SwipeMenu();
                if (menuCreator != null) {
                    menuCreator.create(menu);
                }
                row = new RowLayout(parent.getContext(), menu);
                content = adapter.getView(position, null, parent);
            }
            // A recycled open row that now shows another item is closed, so an open menu does not
            // move to a different item while scrolling.
            if (row == openRow && row.position != position) {
                closeMenu();
            }
            row.position = position;
            // Reset on every bind because a recycled row may still carry the visibility of the
            // item it showed before.
            row.menuView.setVisibility(row == openRow ? VISIBLE : GONE);
            row.setContent(content);
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() { return adapter; }
        @Override
        public boolean areAllItemsEnabled() { return adapter.areAllItemsEnabled(); }
        @Override
        public boolean isEnabled(int position) { return adapter.isEnabled(position); }
        @Override
        public void registerDataSetObserver(DataSetObserver observer) { adapter.registerDataSetObserver(observer); }
        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) { adapter.unregisterDataSetObserver(observer); }
        @Override
        public int getCount() { return adapter.getCount(); }
        @Override
        public Object getItem(int position) { return adapter.getItem(position); }
        @Override
        public long getItemId(int position) { return adapter.getItemId(position); }
        @Override
        public boolean hasStableIds() { return adapter.hasStableIds(); }
        @Override
        public int getItemViewType(int position) { return 0; }
        @Override
        public int getViewTypeCount() { return 1; }
        @Override
        public boolean isEmpty() { return adapter.isEmpty(); }
    }
}
