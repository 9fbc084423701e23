/*
 * Binds ScheduleAwayModeActivity's views to its fields by id and forwards back-icon clicks to
 * onViewClicked; unbind undoes this exactly once.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;
import com.dortevex.renvevik.commonmodule.widget.NoScrollViewPager;

public class ScheduleAwayModeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to mark the bindings cleared.
   */
  private ScheduleAwayModeActivity target;

  /**
   * Kept so unbind can remove the back icon's click listener.
   */
  private View backIvView;

  @UiThread
  public ScheduleAwayModeActivity_ViewBinding(ScheduleAwayModeActivity target) {
    // Without an explicit root, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleAwayModeActivity_ViewBinding(final ScheduleAwayModeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_iv is missing; the quoted text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous one is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if the id is missing or the view is not of the given class.
    target.leftRb = Utils.findRequiredViewAsType(source, R.id.left_rb, "field 'leftRb'", RadioButton.class);
    target.rightRb = Utils.findRequiredViewAsType(source, R.id.right_rb, "field 'rightRb'", RadioButton.class);
    target.twoItemRg = Utils.findRequiredViewAsType(source, R.id.two_item_rg, "field 'twoItemRg'", RadioGroup.class);
    target.noScrollVp = Utils.findRequiredViewAsType(source, R.id.no_scroll_vp, "field 'noScrollVp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleAwayModeActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.leftRb = null;
    target.rightRb = null;
    target.twoItemRg = null;
    target.noScrollVp = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
