/*
 * Attaches the views of a MyDeviceSharedWithActivity layout to the activity's fields and connects
 * two click handlers, then undoes all of it in unbind. The constructor looks up each required view
 * by id under a source view and casts it where the field's type needs that. It keeps the two
 * clickable views in fields so that unbind can remove their listeners later. unbind may run only
 * once after construction, because it clears target and a second call throws.
 */
package com.selmetro.smarthome.ui.usr.share;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;

public class MyDeviceSharedWithActivity_ViewBinding implements Unbinder {
  private MyDeviceSharedWithActivity target;

  private View view2131755840;

  private View view2131755826;

  @UiThread
  public MyDeviceSharedWithActivity_ViewBinding(MyDeviceSharedWithActivity target) {
      // The window's decor view is the lookup root, so the activity must set its content view
      // before this runs, or a required view will be missing and the lookup fails.
      this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDeviceSharedWithActivity_ViewBinding(final MyDeviceSharedWithActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // right_iv backs both the mAddIv field and the onMRightIvClicked handler. It is found once,
    // then cast for the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.right_iv, "field 'mAddIv' and method 'onMRightIvClicked'");
    target.mAddIv = Utils.castView(view, R.id.right_iv, "field 'mAddIv'", ImageView.class);
    view2131755840 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRightIvClicked();
      }
    });
    target.mProductIv = Utils.findRequiredViewAsType(source, R.id.product_iv, "field 'mProductIv'", ImageView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.top_divider_view, "field 'mDividerView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.people_shared_with_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mPeopleSharedWithTitle = Utils.findRequiredViewAsType(source, R.id.people_shared_with_title, "field 'mPeopleSharedWithTitle'", TextView.class);
    target.mHaveNotSharedDescTv = Utils.findRequiredViewAsType(source, R.id.have_not_shared_desc_tv, "field 'mHaveNotSharedDescTv'", TextView.class);
    target.mLoadProgress = Utils.findRequiredViewAsType(source, R.id.loadProgress, "field 'mLoadProgress'", ProgressBar.class);
    target.loadFailed = Utils.findRequiredView(source, R.id.loadFailed, "field 'loadFailed'");
    target.loadAgain = Utils.findRequiredView(source, R.id.bt_load_again, "field 'loadAgain'");
    // back_iv binds only a method and no field, so view2131755826 is the only reference to it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onMBackIvClicked'");
    view2131755826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBackIvClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeviceSharedWithActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once instead of silently
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mAddIv = null;
    target.mProductIv = null;
    target.mDividerView = null;
    target.mRecyclerView = null;
    target.mPeopleSharedWithTitle = null;
    target.mHaveNotSharedDescTv = null;
    target.mLoadProgress = null;
    target.loadFailed = null;
    target.loadAgain = null;

    // The anonymous listeners capture target. Removing them stops the views from keeping the
    // activity reachable after unbind.
    view2131755840.setOnClickListener(null);
    view2131755840 = null;
    view2131755826.setOnClickListener(null);
    view2131755826 = null;
  }
}
