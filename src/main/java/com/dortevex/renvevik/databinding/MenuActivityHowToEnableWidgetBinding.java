/*
 * Declares the binding for a layout with an included header, a RelativeLayout and a
 * SimpleDraweeView. It exposes those three as fields and holds the HeaderInfo that setHeaderInfo
 * assigns in the implementing subclass.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class MenuActivityHowToEnableWidgetBinding extends ViewDataBinding {
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @NonNull
  public final CommonHeaderLayoutBinding headerBinding;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SimpleDraweeView gifView;

  /**
   * _localFieldCount sets how many observer slots ViewDataBinding reserves. The content argument
   * is stored as contentLayout, and svGif is stored as gifView.
   */
  protected MenuActivityHowToEnableWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodyLayout, TitleScrollView editScrollview, CommonHeaderLayoutBinding headerBinding,
      RelativeLayout content, SimpleDraweeView svGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.contentLayout = content;
    this.gifView = svGif;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
