/*
 * Abstract binding for activity_solne_tec_main. The generated subclass sets the bottom tab view
 * and the frame container once, and the static methods inflate that layout or return the binding
 * of an already inflated view through DataBindingUtil.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ui.widget.tab.BottomTabView;
import com.dortevex.renvevik.R;

/**
 * Views of the tabbed home (EufyMainActivity): the tab fragments' container and the bottom tabs.
 * No variables.
 */
public abstract class ActivitySolneTecMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomTabView bottomTabView;

  @NonNull
  public final FrameLayout extContainer;

  /**
   * The tab view comes before the container here, though the layout gives the container the lower
   * slot; the subclass must follow this order.
   */
  protected ActivitySolneTecMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTabView bottomTabView, FrameLayout extContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabView = bottomTabView;
    this.extContainer = extContainer;
  }

  @NonNull
  public static ActivitySolneTecMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_solne_tec_main, root, attachToRoot);
  }

  @NonNull
  public static ActivitySolneTecMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_solne_tec_main, null, false);
  }

  public static ActivitySolneTecMainBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
