/*
 * Declares the find-me screen's binding. The included header binding and the Ripple view are
 * exposed as final fields. The HeaderInfo and RobovacFindMeViewModel are held in @Bindable fields
 * that subclasses fill through the two abstract setters.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.robovac.ui.widget.Ripple;
import com.dortevex.renvevik.robovac.vmodel.RobovacFindMeViewModel;

public abstract class RobovacActivityFindMeBinding extends ViewDataBinding {
  @NonNull public final CommonHeaderLayoutBinding headerLayout;

  @NonNull public final Ripple ripple;

  @Bindable protected HeaderInfo mHeaderInfo;

  @Bindable protected RobovacFindMeViewModel mViewModel;

  protected RobovacActivityFindMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerLayout, ProgressBar loadingView,
      Ripple ripple) {
    // The local field count sizes the observer slots that a subclass registers with
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.ripple = ripple;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  public abstract void setViewModel(@Nullable RobovacFindMeViewModel viewModel);
}
