/*
 * Holds typed references to the views of a controller screen: two alert-dialog includes, a header
 * include, a Battery widget, layouts, texts, images and a SimpleDraweeView. It also declares four
 * bindable inputs: a HeaderInfo, two AlertModels and a T2150RobovacViewModel. A subclass passes
 * the mapped views into the constructor, which copies them into final fields. The subclass also
 * implements the setters that push these inputs into the views. Only HeaderInfo has a public
 * getter; subclasses read the other three inputs through their protected fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonAlertDialogLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.dialog.AlertModel;
import com.dortevex.renvevik.robovac.ui.widget.Battery;
import com.dortevex.renvevik.robovac.vmodel.T2150RobovacViewModel;

public abstract class RobovacActivityT2150ControllerBinding extends ViewDataBinding {
  /**
   * Two fields share the CommonAlertDialogLayoutBinding type: this one and
   * secondaryAlertDialogLayout. The constructor receives each through its own parameter.
   */
  @NonNull
  public final CommonAlertDialogLayoutBinding commonAlertDialogLayout;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  @NonNull
  public final Battery battery;

  @NonNull
  public final RelativeLayout bottomRelativeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View view;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CommonAlertDialogLayoutBinding secondaryAlertDialogLayout;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SimpleDraweeView draweeImage;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected AlertModel mPrimaryAlert;

  @Bindable
  protected T2150RobovacViewModel mViewModel;

  @Bindable
  protected AlertModel mSecondaryAlert;

  /**
   * The parameters are positional, and their order differs from the field order; for example,
   * frameLayout5 comes before frameLayout4. A caller that swaps two views of the same type still
   * compiles, but each field then holds the other view.
   */
  protected RobovacActivityT2150ControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAlertDialogLayoutBinding commonAlertDialogLayout,
      RelativeLayout topRelativeLayout, Battery battery, RelativeLayout relativeLayout,
      RelativeLayout bottomRelativeLayout,
      LinearLayout linearLayout, View view, TextView textView, LinearLayout footerLayout,
      TextView titleText, CommonHeaderLayoutBinding commonHeaderLayout, TextView statusText,
      LinearLayout actionLayout, View divider, ImageView iconImage,
      CommonAlertDialogLayoutBinding secondaryAlertDialogLayout, FrameLayout frameLayout1,
      TextView labelText, FrameLayout frameLayout2, FrameLayout frameLayout3, View view2,
      ImageView imageView2, TextView textView2, LinearLayout bottomLayout,
      FrameLayout frameLayout5, FrameLayout frameLayout4,
      ImageView imageView3, ImageView imageView4, SimpleDraweeView draweeImage,
      TextView footerText) {
    // _localFieldCount sets how many observable slots the subclass may register with
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAlertDialogLayout = commonAlertDialogLayout;
    this.topRelativeLayout = topRelativeLayout;
    this.battery = battery;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.linearLayout = linearLayout;
    this.view = view;
    this.textView = textView;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.commonHeaderLayout = commonHeaderLayout;
    this.statusText = statusText;
    this.actionLayout = actionLayout;
    this.divider = divider;
    this.iconImage = iconImage;
    this.secondaryAlertDialogLayout = secondaryAlertDialogLayout;
    this.frameLayout1 = frameLayout1;
    this.labelText = labelText;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.view2 = view2;
    this.imageView2 = imageView2;
    this.bottomLayout = bottomLayout;
    this.frameLayout4 = frameLayout4;
    this.frameLayout5 = frameLayout5;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.draweeImage = draweeImage;
    this.footerText = footerText;
  }

  /**
   * This is abstract, so the subclass decides how a new HeaderInfo marks its state dirty and
   * reaches the header include.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * The two AlertModel inputs are independent, so setting one leaves the other field untouched.
   */
  public abstract void setPrimaryAlert(@Nullable AlertModel primaryAlert);

  /**
   * The view model is nullable, so implementations must cope with null when they derive view state
   * from it.
   */
  public abstract void setViewModel(@Nullable T2150RobovacViewModel viewModel);

  public abstract void setSecondaryAlert(@Nullable AlertModel secondaryAlert);
}
