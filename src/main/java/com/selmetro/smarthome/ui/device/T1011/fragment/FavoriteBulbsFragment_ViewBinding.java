/*
 * Wires FavoriteBulbsFragment's view fields and two click handlers to views found in a source
 * hierarchy, and releases them again in unbind. The constructor looks up six required views by id,
 * casts each to its field type, and assigns them to the fragment. It then attaches debounced click
 * listeners that forward to the fragment's handler methods, and keeps those two views in fields.
 * Construct it once with the fragment's root view and call unbind once; unbind detaches the
 * listeners and nulls everything it set.
 */
package com.selmetro.smarthome.ui.device.T1011.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;

public class FavoriteBulbsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it; the null value is also the
   * already-cleared marker checked there.
   */
  private FavoriteBulbsFragment target;

  /**
   * Tips close view, held only so unbind can remove its listener.
   */
  private View view2131755849;

  /**
   * About-favorites view, held only so unbind can remove its listener.
   */
  private View view2131755778;

  @UiThread
  public FavoriteBulbsFragment_ViewBinding(final FavoriteBulbsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source, naming the field in the message.
    target.mLoadingFlyt = Utils.findRequiredViewAsType(source, R.id.loading_layout_flyt, "field 'mLoadingFlyt'", FrameLayout.class);
    target.mContentLlyt = Utils.findRequiredViewAsType(source, R.id.content_llyt, "field 'mContentLlyt'", LinearLayout.class);
    target.mUpToTv = Utils.findRequiredViewAsType(source, R.id.up_to_tv, "field 'mUpToTv'", TextView.class);
    target.mYellowTipRlyt = Utils.findRequiredViewAsType(source, R.id.yellow_tip_rlyt, "field 'mYellowTipRlyt'", RelativeLayout.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The local view is reused for each clickable view; the description string names the handler
    // for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tips_close_iv, "method 'onMTipsCloseTvClicked'");
    view2131755849 = view;
    // The debouncing listener ignores clicks that follow one another too closely, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTipsCloseTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_favorites_tv, "method 'onMAboutFavoritesTvClicked'");
    view2131755778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMAboutFavoritesTvClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteBulbsFragment target = this.target;
    // A second unbind fails here rather than touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment's views be collected after the fragment no
    // longer needs them.
    target.mLoadingFlyt = null;
    target.mContentLlyt = null;
    target.mUpToTv = null;
    target.mYellowTipRlyt = null;
    target.mTipsTv = null;
    target.mRecyclerView = null;

    // The anonymous listeners capture target, so they are removed before the view references are
    // dropped.
    view2131755849.setOnClickListener(null);
    view2131755849 = null;
    view2131755778.setOnClickListener(null);
    view2131755778 = null;
  }
}
