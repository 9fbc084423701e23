/*
 * Declares the view handles and bindable state for an about screen layout. The layout has a
 * version text, terms, privacy and data policy texts separated by two divider views, a content
 * column and an included common header. The view fields are final and are set once by the
 * constructor from views that a subclass locates. Header info and app version live in protected
 * bindable fields, which subclasses fill through the two abstract setters and then push into the
 * views.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class MenuActivityAboutEufyBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataPolicyText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View privacyDivider;

  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final View termsDivider;

  @NonNull
  public final TextView termsServiceText;

  @NonNull
  public final TextView versionText;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected String mAppVersion;

  /**
   * Fields are assigned by name, so a subclass must pass its views in this parameter order, which
   * differs from the field order above.
   */
  protected MenuActivityAboutEufyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView versionText, LinearLayout contentLayout, TitleScrollView editScrollview,
      CommonHeaderLayoutBinding headerLayout, TextView dataPolicyText, View termsDivider,
      View privacyDivider, TextView privacyPolicyText, TextView termsServiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataPolicyText = dataPolicyText;
    this.contentLayout = contentLayout;
    this.privacyDivider = privacyDivider;
    this.headerLayout = headerLayout;
    this.privacyPolicyText = privacyPolicyText;
    this.termsDivider = termsDivider;
    this.termsServiceText = termsServiceText;
    this.versionText = versionText;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  public abstract void setAppVersion(@Nullable String appVersion);
}
