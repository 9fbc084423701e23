/*
 * Declares the binding for the device help resources screen: a common header include, content and
 * resource containers, a no-FAQ view and three ViewStubProxy wrappers whose layouts inflate later,
 * plus a bindable HeaderInfo. The concrete subclass fills these fields once in its constructor and
 * supplies setHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class DeviceHelpResourcesActivityBinding extends ViewDataBinding {

  /**
   * Wraps a ViewStub; its binding exists only after the stub inflates, so getBinding() must be
   * checked for null.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy faqStub;

  @NonNull
  public final RelativeLayout resourceLayout;

  @NonNull
  public final View noFaq;

  @NonNull
  public final androidx.databinding.ViewStubProxy onlyFaqStub;

  @NonNull
  public final androidx.databinding.ViewStubProxy resourceStub;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
 public final CommonHeaderLayoutBinding commonHeader;

  /**
   * Read by the subclass's executeBindings and forwarded to the header include.
   */
  @Bindable
  protected com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo mHeaderInfo;

  protected DeviceHelpResourcesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CommonHeaderLayoutBinding commonHeader
    , androidx.databinding.ViewStubProxy faqStub
    , RelativeLayout resourceLayout
    , View noFaq
    , androidx.databinding.ViewStubProxy onlyFaqStub
    , androidx.databinding.ViewStubProxy resourceStub
    , RelativeLayout contentLayout
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeader = commonHeader;
    this.faqStub = faqStub;
    this.resourceLayout = resourceLayout;
    this.noFaq = noFaq;
    this.onlyFaqStub = onlyFaqStub;
    this.resourceStub = resourceStub;
    this.contentLayout = contentLayout;
  }
  public abstract void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo);

}
