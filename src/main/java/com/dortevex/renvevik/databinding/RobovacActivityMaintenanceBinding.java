/*
 * Declares the maintenance screen's binding. The included header binding and a RecyclerView are
 * exposed as final fields. A HeaderInfo is held in a @Bindable field that subclasses set through
 * setHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class RobovacActivityMaintenanceBinding extends ViewDataBinding {
  @NonNull public final CommonHeaderLayoutBinding headerLayout;

  @NonNull public final RecyclerView recyclerView;

  @Bindable protected HeaderInfo headerInfo;

  protected RobovacActivityMaintenanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerLayout, RecyclerView recyclerView) {
    // The local field count sizes the observer slots that a subclass registers with
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
