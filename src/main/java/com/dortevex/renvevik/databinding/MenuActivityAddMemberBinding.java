/*
 * Declares the handles and bindable state for an add-member form. The form has an email field, a
 * close view, an action button, an error block with its own texts, a content column inside a
 * scroll view and an included header. The view fields are final and are set once by the
 * constructor. The view model and header info are held in protected bindable fields that
 * subclasses fill through the two abstract setters.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.renvevik.main.menu.share.viewmodel.AddMemberViewModel;

public abstract class MenuActivityAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final View emailCloseView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout errorEmailLayout;

  @NonNull
  public final TextView errorDescribeText;

  @NonNull
  public final TextView errorEmailText;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @Bindable
  protected AddMemberViewModel mViewModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @NonNull
  public final TitleScrollView scrollView;

  /**
   * The scrollview parameter is stored as scrollView. Fields are matched to parameters by name, so
   * a subclass must supply views in this parameter order.
   */
  protected MenuActivityAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TitleScrollView scrollview, View emailCloseView,
      EditText emailEditText, TextView errorDescribeText, RelativeLayout errorEmailLayout,
      TextView errorEmailText, CommonHeaderLayoutBinding headerLayout, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailCloseView = emailCloseView;
    this.actionButton = actionButton;
    this.errorEmailLayout = errorEmailLayout;
    this.errorDescribeText = errorDescribeText;
    this.errorEmailText = errorEmailText;
    this.emailEditText = emailEditText;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollview;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AddMemberViewModel viewModel);

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
