/*
 * Declares a typed holder for the accessories-list layout's views: a RecyclerView field, the
 * nested header binding, and one bindable HeaderInfo value whose setter a subclass must supply.
 * Every static factory ends in either inflateInternal or the base bind call with the same layout
 * resource. The shorter overloads only fill in the default binding component and, for inflate, a
 * null parent with attachToRoot false.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

/**
 * Binding for the {@code activity_new_accessories_list} layout, exposing its {@code accessoriesList}
 * and the included {@code headerLayout}.
 * 
 * Variables:
 *   - Variable {@code headerInfo} is passed on to {@link CommonHeaderLayoutBinding#setHeaderInfo} of the
 * included {@code headerLayout}.
 */
public abstract class ActivityNewAccessoriesListBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected HeaderInfo mHeaderInfo;

  /**
   * Set once in the constructor from the view the subclass found for the list id, and never
   * reassigned.
   */
  @NonNull
  public final RecyclerView accessoriesList;

  /**
   * Nested header binding; the subclass forwards headerInfo, the lifecycle owner, invalidation and
   * pending-binding checks to it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  // getters and setters for every variables
  @Nullable
  public HeaderInfo getHeaderInfo() {
    // Returns the last value passed to setHeaderInfo, or null before the first call.
    return mHeaderInfo;
  }

  /**
   * The shown implementation stores the value, marks it dirty and requests a rebind, so the header
   * changes on the next binding pass rather than at once.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the shown
   * subclass passes 1, for the header binding.
   */
  protected ActivityNewAccessoriesListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView accessoriesList,
        CommonHeaderLayoutBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoriesList = accessoriesList;
    this.headerLayout = headerLayout;
  }

  //--------------------------------------------------------------
  //  methods
  //--------------------------------------------------------------
  @NonNull
  public static ActivityNewAccessoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewAccessoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAccessoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false the root
    // only supplies layout params.
    return ViewDataBinding.<ActivityNewAccessoriesListBinding>inflateInternal(inflater, R.layout.activity_new_accessories_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewAccessoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivityNewAccessoriesListBinding>inflateInternal(inflater, R.layout.activity_new_accessories_list, null, false, component);
  }

  public static ActivityNewAccessoriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAccessoriesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityNewAccessoriesListBinding)bind(component, view, R.layout.activity_new_accessories_list);
  }
}
