package com.dortevex.renvevik.commonmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

/**
 * Base binding for the header-with-tips layout. It holds the five views and the bound HeaderInfo,
 * and subclasses supply setHeaderInfo and the binding logic.
 */
public abstract class CommonHeaderWhitTipsLayoutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected HeaderInfo mHeaderInfo;
  // views
  @NonNull
  public final TextView titleView;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final TextView subtitleView;

  /**
   * Instantiates a new Common header white tips layout binding.
   *
   * @param bindingComponent the binding component
   * @param root the root
   * @param localFieldCount the local field count
   * @param titleView the title view
   * @param container the container
   * @param leftIcon the left icon
   * @param rightIcon the right icon
   * @param subtitleView the subtitle view
   */
  protected CommonHeaderWhitTipsLayoutBinding(Object bindingComponent, View root,
      int localFieldCount, TextView titleView, RelativeLayout container, ImageView leftIcon,
      ImageView rightIcon, TextView subtitleView) {
    // localFieldCount is the number of observable slots the subclass registers.
    super(bindingComponent, root, localFieldCount);
    // The views are final and set only here. The subclass passes them already cast from the mapped
    // bindings.
    this.titleView = titleView;
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subtitleView = subtitleView;
  }

  /**
   * Sets header info.
   *
   * @param HeaderInfo the header info
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);
}
