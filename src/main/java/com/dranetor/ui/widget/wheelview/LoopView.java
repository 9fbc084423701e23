/*
 * Draws a column of text items with the centre one in a larger dark paint. initPosition is the
 * item on the centre line when totalScrollY is 0, totalScrollY is the drag offset in pixels, and
 * indexAt combines the two into an index. A drag changes totalScrollY. A fling schedules an
 * InertiaTimerTask every 10 ms on a single-thread executor, and the main-thread handler redraws on
 * message 1000 and settles on 2000. settle folds the offset into initPosition, resets the offset
 * to 0 and reports the item. The executor is shut down on detach and recreated on attach.
 */
package com.dranetor.ui.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A wheel of text items: dragged or flung, it settles on the item nearest its centre line and
 * tells the listener that item's index. InertiaTimerTask drives a fling.
 */
public class LoopView extends View {
    /**
     * Sets the measured height. onDraw also draws one extra row beyond each edge (offsets -3..3)
     * for rows only partly in view.
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * Bound to the main looper, so the redraw and settle triggered by messages 1000 and 2000 run
     * on the UI thread whoever sends them; other codes are ignored.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                invalidate();
            } else if (msg.what == 2000) {
                settle();
            }
        }
    };

    List<String> items = new ArrayList<>();
    /**
     * A positive value moves toward later items: dragging the finger up makes dy positive.
     */
    int totalScrollY;
    boolean loop;
    float lineSpacing = 2.0F;
    float itemTextHeight;
    int initPosition;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private OnItemSelectedListener listener;
    private int selectedItem;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paintCenter.setTextSize(18 * density);
        paintCenter.setColor(Color.BLACK);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextSize(16 * density);
        paintOuter.setColor(Color.GRAY);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // The centre paint's text height is used as the base of the item pitch for both paints.
        itemTextHeight = fm.descent - fm.ascent;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The running task is cancelled first, so only one fling task runs at a time. It
                // starts at once and repeats 10 ms after each run ends.
                cancelScroll();
                future = executor.scheduleWithFixedDelay(new InertiaTimerTask(LoopView.this, velocityY),
                        0, 10, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        // A null list becomes empty, and the given list is kept, not copied. initPosition is
        // clamped to the last item (0 when empty), the offset is reset, and the listener is not
        // told.
        this.items = items == null ? new ArrayList<>() : items;
        if (initPosition >= this.items.size()) {
            initPosition = Math.max(0, this.items.size() - 1);
        }
        totalScrollY = 0;
        selectedItem = initPosition;
        invalidate();
    }

    public void setCurrentPosition(int position) {
        // Out-of-range positions are ignored, though with an empty list any non-negative position
        // is accepted.
        if (position < 0 || (!items.isEmpty() && position >= items.size())) {
            return;
        }
        initPosition = position;
        totalScrollY = 0;
        selectedItem = position;
        invalidate();
    }

    public int getCurrentPosition() {
        return selectedItem;
    }

    public int getItemCounts() {
        return items.size();
    }

    /** The item at the centre line now, also while a drag or fling has not settled yet. */
    public int getSelectedItem() {
        // Unlike getCurrentPosition, which returns the last settled item, this reads the live
        // offset. It falls back to that settled item when indexAt finds none, for an empty list or
        // past an end without looping.
        int index = indexAt(0);
        return index < 0 ? selectedItem : index;
    }

    /** Colour of the centre item: a colour resource or a theme attribute. */
    public void setCenterTextColorRes(int resId) {
        paintCenter.setColor(resolveColor(resId, paintCenter.getColor()));
        invalidate();
    }

    /** Colour of the outer items: a colour resource or a theme attribute. */
    public void setOuterTextColorRes(int resId) {
        paintOuter.setColor(resolveColor(resId, paintOuter.getColor()));
        invalidate();
    }

    private int resolveColor(int resId, int fallback) {
        // An id of 0 keeps the current colour.
        if (resId == 0) {
            return fallback;
        }
        // A theme attribute that points to a resource loads that colour; otherwise its literal
        // data is used as the colour. An attribute the theme cannot resolve keeps the current
        // colour.
        if ("attr".equals(getResources().getResourceTypeName(resId))) {
            android.util.TypedValue value = new android.util.TypedValue();
            if (!getContext().getTheme().resolveAttribute(resId, value, true)) {
                return fallback;
            }
            return value.resourceId != 0 ? androidx.core.content.ContextCompat.getColor(getContext(), value.resourceId) : value.data;
        }
        return androidx.core.content.ContextCompat.getColor(getContext(), resId);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setNotLoop() {
        this.loop = false;
    }

    public void setInitPosition(int position) {
        setCurrentPosition(position);
    }

    void cancelScroll() {
        // cancel(true) interrupts the running task, and clearing the reference lets the next check
        // see no scroll in progress.
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    private float itemHeight() {
        return lineSpacing * itemTextHeight;
    }

    private int indexAt(int offset) {
        int size = items.size();
        if (size == 0) {
            return -1;
        }
        // For example, initPosition 3, an item height of 40 and an offset of 50 give round(1.25) =
        // 1, so index 4. When looping, the double modulo wraps negatives: with 5 items, -1 becomes
        // 4.
        int index = initPosition + Math.round(totalScrollY / itemHeight()) + offset;
        if (loop) {
            return ((index % size) + size) % size;
        }
        return index < 0 || index >= size ? -1 : index;
    }

    /** Snaps to the nearest item and reports it. */
    private void settle() {
        cancelScroll();
        if (items.isEmpty()) {
            return;
        }
        int index = indexAt(0);
        if (index < 0) {
            // Past either end without looping, the wheel snaps to the first or last item,
            // depending on the direction of the offset.
            index = totalScrollY < 0 ? 0 : items.size() - 1;
        }
        // Folding the offset into initPosition keeps indexAt(0) equal to index once totalScrollY
        // is 0. The listener is called even if the item did not change.
        initPosition = index;
        totalScrollY = 0;
        selectedItem = index;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view detached and then attached again gets a fresh executor, since the old one was
        // shut down and cannot take new tasks.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelScroll();
        // shutdownNow stops the executor's thread along with any task still queued on it.
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a text height of 20 and lineSpacing 2 give a 40-pixel item pitch and a
        // wanted height of 200.
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2F;
        // shift is the part of the offset smaller than one item, since indexAt already counts
        // whole items. For example, h 40 and an offset of 50 give 50 - 40 = 10, so the rows are
        // drawn 10 pixels higher.
        float shift = totalScrollY - Math.round(totalScrollY / h) * h;
        for (int offset = -VISIBLE_ITEMS / 2 - 1; offset <= VISIBLE_ITEMS / 2 + 1; offset++) {
            int index = indexAt(offset);
            if (index < 0) {
                continue;
            }
            // Lowering the baseline by a third of the text height places the text around its row's
            // centre.
            float y = centerY + offset * h - shift + itemTextHeight / 3;
            canvas.drawText(items.get(index), getWidth() / 2F, y, offset == 0 ? paintCenter : paintOuter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A detected fling ends handling here, so the UP that ends it does not settle and the
        // inertia task takes over. DOWN is still handled below because the detector does not
        // consume it.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelScroll();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += (int) dy;
                if (!loop) {
                    float h = itemHeight();
                    // Without looping, the offset is kept between the first and last items. For
                    // example, initPosition 1, h 40 and 5 items allow -40..120.
                    totalScrollY = (int) Math.max(-initPosition * h,
                            Math.min((items.size() - 1 - initPosition) * h, totalScrollY));
                }
                invalidate();
                break;
            default:
                // UP, CANCEL and any other action snap to the nearest item and report it.
                settle();
                break;
        }
        return true;
    }
}
