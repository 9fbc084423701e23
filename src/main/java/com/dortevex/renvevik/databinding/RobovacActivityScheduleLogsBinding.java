/*
 * Declares the binding for a screen made of an included common header and a TitleRecyclerView. A
 * subclass receives both views through the constructor and stores them in final fields. Callers
 * pass a HeaderInfo through the abstract setHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleRecyclerView;

public abstract class RobovacActivityScheduleLogsBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final TitleRecyclerView logsRecyclerView;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  protected RobovacActivityScheduleLogsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding commonHeaderLayout,
      TitleRecyclerView logsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.logsRecyclerView = logsRecyclerView;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }
}
