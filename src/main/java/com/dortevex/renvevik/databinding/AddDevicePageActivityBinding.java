/*
 * Abstract binding base for the add-device page. It holds final references to the opt-in checkbox,
 * layouts, header and footer images, action button, scroll view and an included header binding,
 * plus bindable HeaderInfo and Boolean flag fields. Setters for info and flag are declared only in
 * the subclass.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AddDevicePageActivityBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox deviceOptIns;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final FrameLayout frameCheckbox;

  /**
   * A child binding for an included layout rather than a view; its root lies inside this layout.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final SimpleDraweeView headerImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final SimpleDraweeView footerImage;

  @NonNull
  public final TitleScrollView scrollView;

  /**
   * Read by the subclass's executeBindings; its title feeds the included title binding.
   */
  @Bindable
  protected HeaderInfo info;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean flag;

  /**
   * The textView argument is accepted but not stored; the order of arguments must match the
   * subclass's positional casts.
   */
  protected AddDevicePageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox deviceOptIns, LinearLayout checkboxLayout, TextView textView,
      FrameLayout frameCheckbox, CommonHeaderLayoutBinding headerLayout,
      SimpleDraweeView headerImage, Button actionButton, SimpleDraweeView footerImage,
      TitleScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceOptIns = deviceOptIns;
    this.checkboxLayout = checkboxLayout;
    this.frameCheckbox = frameCheckbox;
    this.headerLayout = headerLayout;
    this.headerImage = headerImage;
    this.actionButton = actionButton;
    this.footerImage = footerImage;
    this.scrollView = scrollView;
  }

}
