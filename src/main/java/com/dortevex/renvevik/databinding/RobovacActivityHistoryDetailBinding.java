/*
 * Declares the history-detail screen's binding. Text views for cleaned area, cleaning time and the
 * units title, the RobovacPathView and the included header binding are exposed as final fields. A
 * HeaderInfo is held in a @Bindable field that subclasses set through setHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.robovac.ui.widget.path.RobovacPathView;

public abstract class RobovacActivityHistoryDetailBinding extends ViewDataBinding {
  @NonNull public final TextView cleanAreaText;

  @NonNull public final TextView cleanTimeText;

  @NonNull public final CommonHeaderLayoutBinding headerLayout;

  @NonNull public final RobovacPathView pathView;

  @NonNull public final TextView unitsTitleText;

  @Bindable protected HeaderInfo mHeaderInfo;

  protected RobovacActivityHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cleanAreaText, LinearLayout cleanLayout,
      TextView cleanTimeText, CommonHeaderLayoutBinding headerLayout, RobovacPathView pathView,
      TextView unitsTitleText) {
    // The local field count passed up sizes the observer slots; the implementation passes 1 for
    // its header include.
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanAreaText = cleanAreaText;
    this.cleanTimeText = cleanTimeText;
    this.headerLayout = headerLayout;
    this.pathView = pathView;
    this.unitsTitleText = unitsTitleText;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind that forwards it to the
   * header include.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
