/*
 * Abstract binding base for the add-device success screen. It holds final references to the
 * success text, scroll view, name field, progress widget, done and next buttons, and an included
 * header binding, plus a bindable HeaderInfo. The subclass implements setInfo to store the info
 * and refresh the views that depend on it.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.MultistageProgress;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AddDeviceSuccessActivityBinding extends ViewDataBinding {

  @NonNull
  public final TextView successText;

  @NonNull
  public final TitleScrollView scrollView;

  /**
   * A child binding for the included header layout, not a view.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final MultistageProgress progress;

  @NonNull
  public final Button nextButton;

  /**
   * Stays null until setInfo is called.
   */
  @Bindable
  protected HeaderInfo info;

  /**
   * The selfLayout argument is accepted but not stored; the order of arguments must match the
   * subclass's positional casts.
   */
  protected AddDeviceSuccessActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView successText, LinearLayout selfLayout,
      TitleScrollView scrollView, CommonHeaderLayoutBinding headerLayout, Button doneButton,
      EditText nameEdit, MultistageProgress progress, Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successText = successText;
    this.scrollView = scrollView;
    this.headerLayout = headerLayout;
    this.doneButton = doneButton;
    this.nameEdit = nameEdit;
    this.progress = progress;
    this.nextButton = nextButton;
  }

  /**
   * Implementations store the info and schedule a rebind rather than updating views in this call.
   */
  public abstract void setInfo(@Nullable HeaderInfo info);

}
