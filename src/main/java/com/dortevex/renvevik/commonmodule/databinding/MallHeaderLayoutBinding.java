/*
 * Typed handle on the mall_header_layout header: a ConstraintLayout holding a start icon, two end
 * icons, the title and a cart-count text, plus a bindable HeaderInfo variable. inflate goes
 * through DataBindingUtil.inflate, and bind goes through the library's bind with no component. The
 * concrete subclass fills the view fields and implements setHeaderInfo.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class MallHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonHeaderEnd1Icon;

  @NonNull
  public final ImageView commonHeaderEnd2Icon;

  @NonNull
  public final ConstraintLayout commonHeaderLayout;

  @NonNull
  public final ImageView commonHeaderStartIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView tvCartCount;

  /**
   * Returned as it stands by getHeaderInfo; it is null until something assigns it.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  protected MallHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonHeaderEnd1Icon, ImageView commonHeaderEnd2Icon,
      ConstraintLayout commonHeaderLayout, ImageView commonHeaderStartIcon, TextView headerTitle,
      TextView tvCartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderEnd1Icon = commonHeaderEnd1Icon;
    this.commonHeaderEnd2Icon = commonHeaderEnd2Icon;
    this.commonHeaderLayout = commonHeaderLayout;
    this.commonHeaderStartIcon = commonHeaderStartIcon;
    this.headerTitle = headerTitle;
    this.tvCartCount = tvCartCount;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static MallHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the layout id to DataBindingUtil, which picks the matching binding class; when
    // attachToRoot is true, the header is added to root.
    return DataBindingUtil.inflate(inflater, com.dortevex.renvevik.commonmodule.R.layout.mall_header_layout, root, attachToRoot);
  }

  @NonNull
  public static MallHeaderLayoutBinding bind(@NonNull View view) {
    // A null first argument means no binding component is used; the cast assumes the view was
    // inflated from mall_header_layout.
    return (MallHeaderLayoutBinding) bind(null, view, com.dortevex.renvevik.commonmodule.R.layout.mall_header_layout);
  }
}
