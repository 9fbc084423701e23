/*
 * Connects AboutFavoritesActivity's two view fields and its back-click handler to views under a
 * root, and unbind later drops those references and the listener again.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;

public class AboutFavoritesActivity_ViewBinding implements Unbinder {
  private AboutFavoritesActivity target;

  private View view2131755826;

  @UiThread
  public AboutFavoritesActivity_ViewBinding(AboutFavoritesActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutFavoritesActivity_ViewBinding(final AboutFavoritesActivity target, View source) {
    this.target = target;

    View view;
    // Each string names the field or method, for the error ButterKnife raises when the id is
    // missing.
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mStep1Iv = Utils.findRequiredViewAsType(source, R.id.step1_iv, "field 'mStep1Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    // Keeps the back view so unbind can remove its click listener.
    view2131755826 = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive in quick succession, so
    // a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFavoritesActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceNameTv = null;
    target.mStep1Iv = null;

    view2131755826.setOnClickListener(null);
    view2131755826 = null;
  }
}
