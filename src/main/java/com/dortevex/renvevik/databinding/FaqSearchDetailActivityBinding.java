/*
 * Declares the typed view holder for the faq_search_detail_activity layout. It exposes the
 * included header binding, a divider, a scroll container, like and dislike icons, the root layout
 * and a WebView. Three bindable variables carry the FAQ detail view model, the header info and an
 * ObservableBoolean named mVisiH5. Their setters are abstract, so a subclass controls how each
 * change is tracked, while the getters return the stored fields. The static factories resolve to
 * inflateInternal or the base bind lookup with this layout id, and the short overloads supply
 * DataBindingUtil's default component.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.help.faq.viewmodel.FAQDetailViewModel;

public abstract class FaqSearchDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView editScrollview;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WebView webview;

  @Bindable
  protected FAQDetailViewModel mFaqDetailViewModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * In this class the getter returns the same ObservableBoolean instance it holds, with no copy.
   */
  @Bindable
  protected ObservableBoolean mVisiH5;

  /**
   * The seven view arguments are assigned as given. root is the LinearLayout field, while _root is
   * the view the base class binds to.
   */
  protected FaqSearchDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding commonHeaderLayout, View divider,
      NestedScrollView editScrollview, ImageView ivDislike, ImageView ivLike, LinearLayout root,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.divider = divider;
    this.editScrollview = editScrollview;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.root = root;
    this.webview = webview;
  }

  public abstract void setFaqDetailViewModel(@Nullable FAQDetailViewModel faqDetailViewModel);

  @Nullable
  public FAQDetailViewModel getFaqDetailViewModel() {
    return mFaqDetailViewModel;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Only declared here; the stored value is read back through getVisiH5.
   */
  public abstract void setVisiH5(@Nullable ObservableBoolean visiH5);

  @Nullable
  public ObservableBoolean getVisiH5() {
    return mVisiH5;
  }

  /**
   * attachToRoot is passed through unchanged to inflateInternal, together with the default binding
   * component.
   */
  @NonNull
  public static FaqSearchDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqSearchDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result comes directly from the base bind lookup for this layout.
   */
  public static FaqSearchDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqSearchDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.faq_search_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FaqSearchDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.faq_search_detail_activity, null, false, component);
  }

  @Deprecated
  public static FaqSearchDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from faq_search_detail_activity; the layout id lets
    // the base class pick the matching binding.
    return (FaqSearchDetailActivityBinding)bind(component, view, R.layout.faq_search_detail_activity);
  }
}
