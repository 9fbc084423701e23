package com.dortevex.renvevik.commonmodule.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.widget.indicator.SimpleCircleIndicator;
import com.dortevex.renvevik.commonmodule.widget.rtlviewpager.RtlViewPager;

/**
 * Binding for the dialog layout. Only primaryView and secondaryView are exposed as fields.
 */
public abstract class CommonInhadlingDialogBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View primaryView;
  @NonNull
  public final View secondaryView;

  /**
   * Instantiates a new Common inhadling dialog binding.
   *
   * @param bindingComponent the binding component
   * @param root the root
   * @param localFieldCount the local field count
   * @param dialogContainer the dialog container
   * @param indicator the indicator
   * @param primaryView the primary view
   * @param secondaryView the secondary view
   * @param txtButton the txt button
   * @param viewpager the viewpager
   */
  protected CommonInhadlingDialogBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout dialogContainer, SimpleCircleIndicator indicator, View primaryView,
      View secondaryView, TextView txtButton, RtlViewPager viewpager) {
    // dialogContainer, indicator, txtButton and viewpager are received but not stored, so callers
    // reach only the two views kept below.
    super(bindingComponent, root, localFieldCount);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }
}
