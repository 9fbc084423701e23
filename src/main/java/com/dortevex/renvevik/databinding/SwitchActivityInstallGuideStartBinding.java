/*
 * Declares the install-guide start screen binding, with a guide model and header info as bindable
 * variables and the included header binding as a public field. The constructor only stores that
 * header binding, and both setters are abstract, so a subclass decides how the values reach the
 * views.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.smartswitch.installguide.model.BaseGuideModel;

public abstract class SwitchActivityInstallGuideStartBinding extends ViewDataBinding {
  @Bindable
  protected BaseGuideModel guideModel;

  @Bindable
  protected HeaderInfo headerInfo;

  /**
   * Binding of the included common header layout, reachable directly by screen code.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerBinding;

  protected SwitchActivityInstallGuideStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
  }

  public abstract void setGuideModel(@Nullable BaseGuideModel guideModel);

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
