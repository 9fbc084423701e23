/*
 * Frame layout that switches between loading, success, failure and empty content, each read from a
 * layout attribute in XML. The constructor adds four ViewStubs in a fixed order: loading, success,
 * failure, empty. showSuccess and showEmpty inflate their stub by child index on first use, so
 * that order must match those indices. Each show call sets state, and updateVisibility then shows
 * only the view that matches it. Clicks on the empty view, or on its child named by
 * retry_empty_view_id, run retryTask.
 */
package com.galnolor.component.loadingview

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

class GLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {
    private var loadingView: View? = null
    var loadSuccessView: View? = null
    private var failureView: View? = null
    private var emptyView: View? = null
    var retryTask: Runnable? = null
    /**
     * The state starts as loading; the state constants are compared only in updateVisibility.
     */
    private var state: Int = STATE_LOADING

    /**
     * -1 means no retry child id is set, and then the whole inflated view takes the click.
     */
    private var failureViewId = -1 // for failure state, retry refresh view id
    private var emptyViewId = -1 // for empty state, refresh view id for empty state

    init {
        // LayoutTransition animates the visibility changes between states.
        this.layoutTransition = LayoutTransition()
        val array = context.obtainStyledAttributes(attrs, R.styleable.GLoadingView)
        failureViewId = array.getResourceId(R.styleable.GLoadingView_retry_failure_view_id, failureViewId)
        emptyViewId = array.getResourceId(R.styleable.GLoadingView_retry_empty_view_id, emptyViewId)

        // A missing attribute gives -1. The stub is still added, so the child indices stay fixed.
        val loadingView = array.getResourceId(R.styleable.GLoadingView_loading_layout, -1)
        val loadView = array.getResourceId(R.styleable.GLoadingView_load_success_layout, -1)
        val failureView =
            array.getResourceId(R.styleable.GLoadingView_load_failure_layout, -1)
        val emptyView = array.getResourceId(R.styleable.GLoadingView_load_empty_layout, -1)
        array.recycle()

        addStub(loadingView)
        addStub(loadView)
        addStub(failureView)
        addStub(emptyView)
    }

    private fun addStub(@LayoutRes id: Int) {
        val stub = ViewStub(context, id)
        stub.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(stub)
    }

    private fun updateVisibility() {
        loadingView?.visibility =
            if (state == STATE_LOADING) View.VISIBLE else View.GONE
        emptyView?.visibility = if (state == STATE_EMPTY) View.VISIBLE else View.GONE
        failureView?.visibility = if (state == STATE_FAILURE) View.VISIBLE else View.GONE
        loadSuccessView?.visibility = if (state == STATE_LOAD_SUCCESS) View.VISIBLE else View.GONE
    }

    fun showEmpty() {
        if (emptyView == null) {
            // Index 3 is the empty stub. An inflated stub replaces itself at the same index, so
            // earlier inflations do not shift it.
            val viewStub = getChildAt(3) as ViewStub
            emptyView = viewStub.inflate()
            if (emptyViewId != -1) {
                // If the id is not found in the inflated layout, no listener is attached.
                emptyView?.findViewById<View>(emptyViewId)?.setOnClickListener(this)
            } else {
                emptyView?.setOnClickListener(this)
            }
        }
        state = STATE_EMPTY
        updateVisibility()
    }

    fun showSuccess() {
        if (loadSuccessView == null) {
            val viewStub = getChildAt(1) as ViewStub
            loadSuccessView = viewStub.inflate()
        }
        state = STATE_LOAD_SUCCESS
        updateVisibility()
    }

    override fun onClick(v: View?) {
        // The same action runs for any clicked view; with retryTask unset, a click does nothing.
        this.retryTask?.run()
    }

    companion object {
        private const val STATE_LOADING = 1
        private const val STATE_EMPTY = 2
        private const val STATE_FAILURE = 3
        private const val STATE_LOAD_SUCCESS = 4
    }
}
