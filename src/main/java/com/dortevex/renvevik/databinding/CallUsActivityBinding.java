/*
 * Abstract binding that holds a list and the included common header's own binding, plus a header
 * info variable that only a subclass setter writes. The getter returns the last value set, or null
 * before any.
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

public abstract class CallUsActivityBinding extends ViewDataBinding {
  /**
   * A binding of the included header layout, not a view; the header's views are reached through
   * it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected HeaderInfo headerInfo;

  protected CallUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderLayoutBinding headerBinding, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return headerInfo;
  }
}
