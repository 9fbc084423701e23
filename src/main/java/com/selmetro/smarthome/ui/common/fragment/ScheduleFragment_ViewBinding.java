/*
 * Connects ScheduleFragment's annotated fields to views in the inflated layout, and sends clicks
 * on the add button and the tips close icon to onViewClicked. unbind reverses this by clearing the
 * fields and detaching both listeners.
 */
package com.selmetro.smarthome.ui.common.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private ScheduleFragment target;

    /**
     * These two fields keep the clickable views so that unbind can remove their listeners.
     */
    private View view2131755786;
    private View view2131755849;

    @UiThread
    public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing from the layout or the view has the wrong type;
        // the quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLoadProgress = Utils.findRequiredViewAsType(source, R.id.loadProgress, "field 'mLoadProgress'", ProgressBar.class);
        target.mUpToTv = Utils.findRequiredViewAsType(source, R.id.up_to_tv, "field 'mUpToTv'", TextView.class);
        target.mYellowTipRlyt = Utils.findRequiredViewAsType(source, R.id.yellow_tip_rlyt, "field 'mYellowTipRlyt'", RelativeLayout.class);
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_schedule_btn, "field 'mAddScheduleBtn' and method 'onViewClicked'");
        target.mAddScheduleBtn = Utils.castView(view, R.id.add_schedule_btn, "field 'mAddScheduleBtn'", Button.class);
        view2131755786 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap on add
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mContentLlyt = Utils.findRequiredViewAsType(source, R.id.content_llyt, "field 'mContentLlyt'", LinearLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
        target.tv_empty_tips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tv_empty_tips'", TextView.class);
        target.tv_empty_note = Utils.findRequiredViewAsType(source, R.id.tv_empty_note, "field 'tv_empty_note'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        // The close icon has no field in the fragment; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.tips_close_iv, "method 'onViewClicked'");
        view2131755849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScheduleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mLoadProgress = null;
        target.mUpToTv = null;
        target.mYellowTipRlyt = null;
        target.mTipsTv = null;
        target.mAddScheduleBtn = null;
        target.mContentLlyt = null;
        target.emptyView = null;
        target.tv_empty_tips = null;
        target.tv_empty_note = null;
        target.divider = null;

        view2131755786.setOnClickListener(null);
        view2131755786 = null;
        view2131755849.setOnClickListener(null);
        view2131755849 = null;
    }
}
