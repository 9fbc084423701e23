/*
 * Base binding for a layout of three buttons, a warning row with text and icon, a spacer, a
 * progress layout and a RecyclerView. The constructor receives all of these views but keeps only
 * the warning icon and the spacer as public fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.main.menu.caring.AccessoriesProgressLayout;

public abstract class AccessoriesDetailFragmentBinding extends ViewDataBinding {
  /**
   * This is the view in slot 6 of the array that the subclass maps.
   */
  @NonNull
  public final View accessoriesWarningIcon;

  @NonNull
  public final View btnSpace;

  protected AccessoriesDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccessoriesProgressLayout accessoriesProgressLayout,
      RelativeLayout accessoriesWarning, View accessoriesWarningIcon,
      TextView accessoriesWarningText, View btnSpace, Button endButton, Button singleButton,
      Button startButton, RecyclerView stepRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoriesWarningIcon = accessoriesWarningIcon;
    this.btnSpace = btnSpace;
  }
}
