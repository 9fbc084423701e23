/*
 * Declares the splash guide screen binding, with the included header binding and an RtlViewPager
 * as public views, and with a page index and header info as bindable variables. The page index is
 * held as an ObservableInt rather than a plain int. The constructor only stores the two views.
 * Both setters are abstract, so a subclass decides how new values reach the views; only headerInfo
 * has a getter here.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.rtlviewpager.RtlViewPager;

public abstract class SwitchActivitySplashGuideBinding extends ViewDataBinding {
  @Bindable
  protected ObservableInt pageIndex;

  @Bindable
  protected HeaderInfo headerInfo;

  @NonNull
  public final CommonHeaderLayoutBinding headerBinding;

  @NonNull
  public final RtlViewPager viewPager;

  protected SwitchActivitySplashGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerBinding, RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.viewPager = viewPager;
  }

  public abstract void setPageIndex(@Nullable ObservableInt pageIndex);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return headerInfo;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
