/*
 * Declares the binding for a layout with a TitleScrollView, an image view and a title TextView,
 * holding a HeaderInfo and a ShareDetailViewModel as bindable variables. The image and title views
 * are exposed as imageView and titleText, and the two abstract setters are left to an implementing
 * subclass.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.renvevik.main.menu.share.viewmodel.ShareDetailViewModel;

public abstract class MenuActivityShareDetailBinding extends ViewDataBinding {
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected ShareDetailViewModel mViewModel;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView titleText;

  protected MenuActivityShareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleScrollView editScrollview, SimpleDraweeView imageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = title;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  public abstract void setShareDetailViewModel(@Nullable ShareDetailViewModel shareDetailViewModel);
}
