/*
 * Declares the log-upload screen's binding. The settings title, description text, switch and
 * included header binding are exposed as final fields. A HeaderInfo is held in a @Bindable field
 * that subclasses update through setHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;

/**
 * Base binding for the log upload screen. The logUploadSv argument is exposed as switchView.
 */
public abstract class RobovacActivityLogUploadBinding extends ViewDataBinding {
  @NonNull public final TextView cleaningSettingTitle;

  @NonNull public final CommonHeaderLayoutBinding headerLayout;

  @NonNull public final TextView logUploadDesc;

  @NonNull public final SwitchView switchView;

  @Bindable protected HeaderInfo mHeaderInfo;

  protected RobovacActivityLogUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cleaningSettingTitle, CommonHeaderLayoutBinding headerLayout,
      TextView logUploadDesc, SwitchView logUploadSv) {
    // The local field count is passed to the base class, which sizes its observer slots from it;
    // the implementation passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.cleaningSettingTitle = cleaningSettingTitle;
    this.headerLayout = headerLayout;
    this.logUploadDesc = logUploadDesc;
    this.switchView = logUploadSv;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
