/*
 * Binds BulbDefaultStateActivity's views the same way: required lookups with type checks fill
 * twenty-one activity fields, and six debounced click listeners each call their own no-argument
 * handler on the activity. The handlers take no view argument, so each clickable view maps to
 * exactly one method, and adding a clickable view means adding a handler. Five of the six clicked
 * views have no activity field. They are reachable only through this binding's private View
 * fields, which unbind() uses to detach the listeners after clearing the activity's fields.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.widgt.ColorPicker;
import com.selmetro.smarthome.widgt.MSeekBar;
import com.selmetro.smarthome.widgt.RLScrollView;
import com.selmetro.smarthome.widgt.SimpleSeekBar;

public class BulbDefaultStateActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null also guards against a second unbind().
   */
  private BulbDefaultStateActivity target;

  /**
   * Held only for listener removal in unbind(); mSaveBtnView is the only one that also matches an
   * activity field.
   */
  private View mSaveBtnView;
  private View loadAgainBtnView;
  private View tipsCloseIvView;
  private View backIvView;
  private View defaultStateRlytView;
  private View currentStateRlytView;

  @UiThread
  public BulbDefaultStateActivity_ViewBinding(BulbDefaultStateActivity target) {
    // Searches the window's decor view, so setContentView must already have been called; a missing
    // id throws IllegalStateException quoting the field or method description.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BulbDefaultStateActivity_ViewBinding(final BulbDefaultStateActivity target, View source) {
    this.target = target;

    View view;
    // Any failed lookup or cast throws and stops the constructor, leaving the fields before it set
    // and the fields after it null.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.loadProgress, "field 'mLoadingPb'", ProgressBar.class);
    // Bound as a plain View with no cast, so any widget type is accepted at no_network_layout.
    target.mNoNetworkLayout = Utils.findRequiredView(source, R.id.no_network_layout, "field 'mNoNetworkLayout'");
    target.mContentLlyt = Utils.findRequiredViewAsType(source, R.id.content_llyt, "field 'mContentLlyt'", LinearLayout.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
    target.mYellowTipRlyt = Utils.findRequiredViewAsType(source, R.id.yellow_tip_rlyt, "field 'mYellowTipRlyt'", RelativeLayout.class);
    target.mDefaultStateTv = Utils.findRequiredViewAsType(source, R.id.default_state_tv, "field 'mDefaultStateTv'", TextView.class);
    target.mDefaultStateChoosedIv = Utils.findRequiredViewAsType(source, R.id.default_state_choosed_iv, "field 'mDefaultStateChoosedIv'", ImageView.class);
    target.mCurrentStateTv = Utils.findRequiredViewAsType(source, R.id.current_state_tv, "field 'mCurrentStateTv'", TextView.class);
    target.mCurrentStateChoosedIv = Utils.findRequiredViewAsType(source, R.id.current_state_choosed_iv, "field 'mCurrentStateChoosedIv'", ImageView.class);
    target.mLightOptionLayout = Utils.findRequiredViewAsType(source, R.id.light_option_layout, "field 'mLightOptionLayout'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", RLScrollView.class);
    target.mWhiteOrColorVf = Utils.findRequiredViewAsType(source, R.id.white_color_vf, "field 'mWhiteOrColorVf'", ViewFlipper.class);
    target.mColorTempSb = Utils.findRequiredViewAsType(source, R.id.color_temp_sb, "field 'mColorTempSb'", SimpleSeekBar.class);
    target.mColorPicker = Utils.findRequiredViewAsType(source, R.id.color_mode_cp, "field 'mColorPicker'", ColorPicker.class);
    target.mLightLumSeekBar = Utils.findRequiredViewAsType(source, R.id.lum_sb, "field 'mLightLumSeekBar'", MSeekBar.class);
    target.mWhiteOrColorRg = Utils.findRequiredViewAsType(source, R.id.white_or_color_rg, "field 'mWhiteOrColorRg'", RadioGroup.class);
    target.mWitheRb = Utils.findRequiredViewAsType(source, R.id.white_rb, "field 'mWitheRb'", RadioButton.class);
    target.mColorRb = Utils.findRequiredViewAsType(source, R.id.color_rb, "field 'mColorRb'", RadioButton.class);
    target.mSaveBtnLayout = Utils.findRequiredViewAsType(source, R.id.save_btn_layout, "field 'mSaveBtnLayout'", LinearLayout.class);
    // The same view object becomes both mSaveBtn and mSaveBtnView, so the activity field and the
    // listener holder refer to one button.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onSaveBtnClicked'");
    target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    mSaveBtnView = view;
    // Debouncing suppresses a repeated click until the pending re-enable runs on the main thread,
    // so a rapid double tap on save calls onSaveBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnClicked();
      }
    });
    // No activity field is bound here. The description names only the method, and that text is
    // what a missing-id error would report.
    view = Utils.findRequiredView(source, R.id.bt_load_again, "method 'onLoadAgainClicked'");
    loadAgainBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadAgainClicked();
      }
    });
    // This handler is named onViewClicked but takes no arguments, unlike the controller screen's,
    // so it serves only tips_close_iv.
    view = Utils.findRequiredView(source, R.id.tips_close_iv, "method 'onViewClicked'");
    tipsCloseIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onMBackIvClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBackIvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.default_state_rlyt, "method 'onMDefaultStateFlytClicked'");
    defaultStateRlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMDefaultStateFlytClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.current_state_rlyt, "method 'onMCurrentStateFlytClicked'");
    currentStateRlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMCurrentStateFlytClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BulbDefaultStateActivity target = this.target;
    // A second unbind() fails here because the first one already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that runs after unbind() and reads any of these fields will see null.
    target.mTitleTv = null;
    target.mLoadingPb = null;
    target.mNoNetworkLayout = null;
    target.mContentLlyt = null;
    target.mTipsTv = null;
    target.mYellowTipRlyt = null;
    target.mDefaultStateTv = null;
    target.mDefaultStateChoosedIv = null;
    target.mCurrentStateTv = null;
    target.mCurrentStateChoosedIv = null;
    target.mLightOptionLayout = null;
    target.mScrollView = null;
    target.mWhiteOrColorVf = null;
    target.mColorTempSb = null;
    target.mColorPicker = null;
    target.mLightLumSeekBar = null;
    target.mWhiteOrColorRg = null;
    target.mWitheRb = null;
    target.mColorRb = null;
    target.mSaveBtnLayout = null;
    target.mSaveBtn = null;

    // Each listener captures the activity, so removing it stops the view from keeping the activity
    // reachable; the view reference is then dropped.
    mSaveBtnView.setOnClickListener(null);
    mSaveBtnView = null;
    loadAgainBtnView.setOnClickListener(null);
    loadAgainBtnView = null;
    tipsCloseIvView.setOnClickListener(null);
    tipsCloseIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    defaultStateRlytView.setOnClickListener(null);
    defaultStateRlytView = null;
    currentStateRlytView.setOnClickListener(null);
    currentStateRlytView = null;
  }
}
