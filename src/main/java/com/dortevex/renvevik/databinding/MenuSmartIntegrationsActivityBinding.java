/*
 * Declares typed view handles and a bindable HeaderInfo for a layout with an included common
 * header, a loading view and a content area that holds several image rows. The implementation
 * supplies the views through the constructor. Its setHeaderInfo stores the value, marks it dirty
 * and schedules a rebind.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class MenuSmartIntegrationsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView amazonAlexaImg;

  @NonNull
  public final ImageView googleAssistantImg;

  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View loadingView;

  @NonNull
  public final ImageView tmallImg;

  @NonNull
  public final RelativeLayout tmallLayout;

  @NonNull
  public final ImageView viewAmazon;

  @NonNull
  public final ImageView viewGoogle;

  @NonNull
  public final ImageView viewTianmao;

  /**
   * This field is bindable, so the implementation can announce a new value through
   * notifyPropertyChanged. The implementation forwards it to the header binding on each pass where
   * it is dirty.
   */
  @Bindable
  protected HeaderInfo headerInfo;

  /**
   * _localFieldCount tells the base class how many observable slots the binding may register. The
   * implementation passes 2: one for the header binding and one for the end-text field.
   */
  protected MenuSmartIntegrationsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView amazonAlexaImg, RelativeLayout amazonAlexaLayout,
      LinearLayout content, ImageView googleAssistantImg, RelativeLayout googleAssistantLayout,
      CommonHeaderLayoutBinding headerLayout, LinearLayout contentLayout, View loadingView,
      ImageView tmallImg, RelativeLayout tmallLayout, ImageView viewAmazon, ImageView viewGoogle,
      ImageView viewTianmao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amazonAlexaImg = amazonAlexaImg;
    this.googleAssistantImg = googleAssistantImg;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.tmallImg = tmallImg;
    this.tmallLayout = tmallLayout;
    this.viewAmazon = viewAmazon;
    this.viewGoogle = viewGoogle;
    this.viewTianmao = viewTianmao;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
