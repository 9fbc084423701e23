/*
 * Binds the activity's views to its fields by id and routes back-icon clicks to onViewClicked;
 * unbind clears all of this once.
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

public class RecommendFavoriteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private RecommendFavoriteActivity target;

  /**
   * Kept so unbind can detach the click listener set on the back icon.
   */
  private View backIvView;

  @UiThread
  public RecommendFavoriteActivity_ViewBinding(RecommendFavoriteActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendFavoriteActivity_ViewBinding(final RecommendFavoriteActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous one is still
    // pending, then forwards to onViewClicked.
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
    RecommendFavoriteActivity target = this.target;
    // A second call throws, because the first already nulled target.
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
