/*
 * Declares the binding for a layout item that holds a recycler view and a retry text view. Both
 * are exposed as final fields, which the implementing subclass fills from the views it located in
 * the inflated layout.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BulbControllerModeRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView effectRecyclerView;

  @NonNull
  public final TextView effectRetry;

  protected BulbControllerModeRecommendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView effectRecyclerView, TextView effectRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.effectRecyclerView = effectRecyclerView;
    this.effectRetry = effectRetry;
  }
}
