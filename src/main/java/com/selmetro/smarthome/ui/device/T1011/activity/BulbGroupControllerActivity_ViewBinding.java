/*
 * Binds BulbGroupControllerActivity's views. Eighteen required lookups fill its fields, and three
 * of those views (back_iv, switch_fake_btn and groups_tv) also get debounced listeners that all
 * call the activity's onClick(View). unbind() clears the eighteen fields, then detaches the three
 * listeners through the private View references kept for that purpose.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.widgt.MSeekBar;
import com.selmetro.smarthome.widgt.RedTipTextView;
import com.selmetro.smarthome.widgt.SwitchButton;

public class BulbGroupControllerActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind(); null means the bindings were already cleared and a further unbind()
   * throws.
   */
  private BulbGroupControllerActivity target;

  /**
   * Kept only so unbind() can remove the three click listeners after the activity's fields are
   * cleared.
   */
  private View backIvView;
  private View sButtonView;
  private View groupsTvView;

  @UiThread
  public BulbGroupControllerActivity_ViewBinding(BulbGroupControllerActivity target) {
    // Uses the window's decor view, so setContentView must have run first or the back_iv lookup
    // throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BulbGroupControllerActivity_ViewBinding(final BulbGroupControllerActivity target,
      View source) {
    // The final target is captured by each listener, so the three clickable views keep the
    // activity reachable until unbind().
    this.target = target;

    View view;
    // Throws IllegalStateException if back_iv is missing from source, and castView throws if it is
    // not an ImageView; either one aborts construction midway with later fields left unset.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners share onClick, which receives the clicked view and must branch on it
        // to tell back, switch and groups apart.
        target.onClick(p0);
      }
    });
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'deviceNameTv'", TextView.class);
    target.connStatusTv = Utils.findRequiredViewAsType(source, R.id.connection_status_tv, "field 'connStatusTv'", TextView.class);
    target.titleLlyt = Utils.findRequiredViewAsType(source, R.id.title_llyt, "field 'titleLlyt'", LinearLayout.class);
    // moreRttv gets a field but no listener here, so clicks on it are not routed through this
    // binding.
    target.moreRttv = Utils.findRequiredViewAsType(source, R.id.more_rttv, "field 'moreRttv'", RedTipTextView.class);
    target.profileToolbar = Utils.findRequiredViewAsType(source, R.id.profileToolbar, "field 'profileToolbar'", RelativeLayout.class);
    target.mSwitchPb = Utils.findRequiredViewAsType(source, R.id.switch_pb, "field 'mSwitchPb'", ProgressBar.class);
    target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'mSwitchBtn'", SwitchButton.class);
    target.networkImg = Utils.findRequiredViewAsType(source, R.id.network_state_iv, "field 'networkImg'", ImageView.class);
    target.mLightStateIv = Utils.findRequiredViewAsType(source, R.id.light_state_iv, "field 'mLightStateIv'", ImageView.class);
    target.lightBack = Utils.findRequiredViewAsType(source, R.id.light_sketch_map_rlyt, "field 'lightBack'", RelativeLayout.class);
    target.mLumSb = Utils.findRequiredViewAsType(source, R.id.lum_sb, "field 'mLumSb'", MSeekBar.class);
    target.mLumLlyt = Utils.findRequiredViewAsType(source, R.id.seek_bar_llyt, "field 'mLumLlyt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_fake_btn, "field 'sButton' and method 'onClick'");
    target.sButton = Utils.castView(view, R.id.switch_fake_btn, "field 'sButton'", Button.class);
    sButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groups_tv, "field 'groupsTv' and method 'onClick'");
    target.groupsTv = Utils.castView(view, R.id.groups_tv, "field 'groupsTv'", TextView.class);
    groupsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
    // Bound as a plain View, so no type check is applied to tips_layout.
    target.mTipsLayout = Utils.findRequiredView(source, R.id.tips_layout, "field 'mTipsLayout'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BulbGroupControllerActivity target = this.target;
    // Throws on a second call, since this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.deviceNameTv = null;
    target.connStatusTv = null;
    target.titleLlyt = null;
    target.moreRttv = null;
    target.profileToolbar = null;
    target.mSwitchPb = null;
    target.mSwitchBtn = null;
    target.networkImg = null;
    target.mLightStateIv = null;
    target.lightBack = null;
    target.mLumSb = null;
    target.mLumLlyt = null;
    target.sButton = null;
    target.groupsTv = null;
    target.mTipsTv = null;
    target.mTipsLayout = null;
    target.mScrollView = null;

    // Removing the listeners drops the references that the views hold, through the captured
    // listeners, to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sButtonView.setOnClickListener(null);
    sButtonView = null;
    groupsTvView.setOnClickListener(null);
    groupsTvView = null;
  }
}
