/*
 * Binds the share-handling screen's views into the activity's fields, and sends clicks on its
 * remove, agree, disagree and back views to the matching activity methods. The constructor looks
 * up each id under a root view, casts the view to the field's type and installs a debouncing click
 * listener where a method is bound. unbind undoes both steps and may run only once after
 * construction.
 */
package com.selmetro.smarthome.ui.usr.share;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.widgt.CircleImageView;

public class HandleSharedDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the bound fields; nulling it marks the binding as released.
   */
  private HandleSharedDeviceActivity target;

  /**
   * This and the next three fields keep the clicked views so unbind can detach their listeners;
   * backIvView is the only reference to the back view.
   */
  private View removeBtnView;

  private View agreeBtnView;

  private View disagreeBtnView;

  private View backIvView;

  @UiThread
  public HandleSharedDeviceActivity_ViewBinding(HandleSharedDeviceActivity target) {
    // Searches the whole window from the decor view, so the layout must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandleSharedDeviceActivity_ViewBinding(final HandleSharedDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, and the quoted description names the field
    // or method in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mProductIv = Utils.findRequiredViewAsType(source, R.id.product_iv, "field 'mProductIv'", ImageView.class);
    target.mAvatarCircleImageView = Utils.findRequiredViewAsType(source, R.id.avatar_circle_image_view, "field 'mAvatarCircleImageView'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'mNoticeTv'", TextView.class);
    // A clickable view is found once, cast into the field, kept for unbind, then given a
    // DebouncingOnClickListener that suppresses rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.remove_btn, "field 'mRemoveBtn' and method 'onMRemoveBtnClicked'");
    target.mRemoveBtn = Utils.castView(view, R.id.remove_btn, "field 'mRemoveBtn'", Button.class);
    removeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRemoveBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'mAgreeBtn' and method 'onMAgreeBtnClicked'");
    target.mAgreeBtn = Utils.castView(view, R.id.agree_btn, "field 'mAgreeBtn'", Button.class);
    agreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMAgreeBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.disagree_btn, "field 'mDisagreeBtn' and method 'onMDisagreeBtnClicked'");
    target.mDisagreeBtn = Utils.castView(view, R.id.disagree_btn, "field 'mDisagreeBtn'", Button.class);
    disagreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMDisagreeBtnClicked();
      }
    });
    target.mBgView = Utils.findRequiredView(source, R.id.bg_view, "field 'mBgView'");
    target.mLoadProgress = Utils.findRequiredViewAsType(source, R.id.loadProgress, "field 'mLoadProgress'", ProgressBar.class);
    // The back view is only a click source and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onMBackIvClicked'");
    backIvView = view;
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
    HandleSharedDeviceActivity target = this.target;
    // Because target is nulled right after this check, a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mProductIv = null;
    target.mAvatarCircleImageView = null;
    target.mNameTv = null;
    target.mNoticeTv = null;
    target.mRemoveBtn = null;
    target.mAgreeBtn = null;
    target.mDisagreeBtn = null;
    target.mBgView = null;
    target.mLoadProgress = null;

    // Removing the listeners drops the anonymous listeners that capture the activity.
    removeBtnView.setOnClickListener(null);
    removeBtnView = null;
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
    disagreeBtnView.setOnClickListener(null);
    disagreeBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
