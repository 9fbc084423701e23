/*
 * Holds typed handles to the views of a list item: a root layout, a device image, a name text, and
 * an add area with its own image. It declares no bindable variables, so it serves only as a view
 * holder for its subclass.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoAddRobovacsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameText;

  protected NoAddRobovacsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAdd, LinearLayout ivAdd, ImageView ivDevice, LinearLayout llRoot,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAdd = imageAdd;
    this.addLayout = ivAdd;
    this.deviceImage = ivDevice;
    this.rootLayout = llRoot;
    this.nameText = tvName;
  }
}
