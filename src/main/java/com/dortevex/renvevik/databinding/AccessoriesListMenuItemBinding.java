/*
 * Base binding whose only view handle is the TextView stored in itemText.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AccessoriesListMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  protected AccessoriesListMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }
}
