/*
 * Abstract binding for activity_faq_main_list, holding the back icon, search row, search field,
 * progress bar and two lists. The short inflate and bind overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass this layout's id to
 * ViewDataBinding's internal inflate or bind, so every path yields a binding for this one layout.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;

public abstract class ActivityFaqMainListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final RecyclerView rvFaqType;

  @NonNull
  public final RecyclerView rvFaqlist;

  @NonNull
  public final SearchView searchView;

  /**
   * The two RecyclerView parameters are easy to swap: rvFaqType comes before rvFaqlist, and the
   * subclass must pass them in that order, since a swap still compiles.
   */
  protected ActivityFaqMainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llSearch, ProgressBar loadProgress, RecyclerView rvFaqType,
      RecyclerView rvFaqlist, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.loadProgress = loadProgress;
    this.rvFaqType = rvFaqType;
    this.rvFaqlist = rvFaqlist;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivityFaqMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaqMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqMainListBinding>inflateInternal(inflater, R.layout.activity_faq_main_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFaqMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityFaqMainListBinding>inflateInternal(inflater, R.layout.activity_faq_main_list, null, false, component);
  }

  public static ActivityFaqMainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqMainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast on the assumption that the view was inflated from activity_faq_main_list.
    return (ActivityFaqMainListBinding)bind(component, view, R.layout.activity_faq_main_list);
  }
}
