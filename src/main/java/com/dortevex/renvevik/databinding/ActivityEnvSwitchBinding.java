/*
 * Abstract binding for the activity_env_switch layout. The generated subclass fills the six final
 * text view fields once in its constructor, and the static methods either inflate that layout or
 * look up the binding of an inflated view.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

/**
 * Views of the environment switch screen: one label per build flavour. No variables.
 */
public abstract class ActivityEnvSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCi;

  @NonNull
  public final TextView tvMonkeyCi;

  @NonNull
  public final TextView tvMonkeyMp;

  @NonNull
  public final TextView tvMonkeyQa;

  @NonNull
  public final TextView tvMp;

  @NonNull
  public final TextView tvQa;

  /**
   * The subclass must pass the views in this order; all six are TextView, so a swapped pair still
   * compiles but fills the wrong field.
   */
  protected ActivityEnvSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCi, TextView tvMonkeyCi, TextView tvMonkeyMp, TextView tvMonkeyQa, TextView tvMp,
      TextView tvQa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCi = tvCi;
    this.tvMonkeyCi = tvMonkeyCi;
    this.tvMonkeyMp = tvMonkeyMp;
    this.tvMonkeyQa = tvMonkeyQa;
    this.tvMp = tvMp;
    this.tvQa = tvQa;
  }

  @NonNull
  public static ActivityEnvSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_env_switch, root, attachToRoot);
  }

  public static ActivityEnvSwitchBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
