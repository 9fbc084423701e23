/*
 * Base binding for an account deletion layout with one TextView handle and two bindable inputs, a
 * DeleteAccountViewModel and a HeaderInfo, both set through abstract methods.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.account.signout.viewmodel.DeleteAccountViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class AccountActivityDeleteAccountBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setHeaderInfo. Only a setter is declared for the view model, with no
   * field to hold it.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @NonNull
  public final TextView delAccountContent;

  protected AccountActivityDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delAccountContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delAccountContent = delAccountContent;
  }

  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
