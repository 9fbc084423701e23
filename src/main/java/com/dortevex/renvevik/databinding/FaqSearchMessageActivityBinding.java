/*
 * Declares the views and the two bindable variables of the FAQ search message screen, along with
 * the factory methods that build it. A subclass supplies the setters and the view wiring. The
 * inflate and bind methods go through ViewDataBinding for the faq_search_message_activity layout
 * and return the result typed as this class.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding;
import com.dortevex.renvevik.help.faq.viewmodel.FAQMainViewModel;

public abstract class FaqSearchMessageActivityBinding extends ViewDataBinding {
  /**
   * Public view references are final and set once in the constructor, which receives them from the
   * subclass's mapped views.
   */
  @NonNull
  public final RelativeLayout commonHeaderLayout;

  @NonNull
  public final ImageView commonHeaderStartIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Bindable variables. Each getter returns whatever the subclass setter last stored, or null
   * until a setter runs.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected FAQMainViewModel mFaqViewModel;

  /**
   * loading holds the binding of an included layout rather than a plain view.
   */
  @NonNull
  public final LoadingProgressBinding loading;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SearchView searchView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FaqSearchMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commonHeaderLayout, ImageView commonHeaderStartIcon, ImageView ivDelete,
      LinearLayout llSearch, LoadingProgressBinding loading, RelativeLayout root,
      RecyclerView rvSearch, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.commonHeaderStartIcon = commonHeaderStartIcon;
    this.ivDelete = ivDelete;
    this.llSearch = llSearch;
    this.loading = loading;
    this.root = root;
    this.rvSearch = rvSearch;
    this.searchView = searchView;
  }

  /**
   * Implemented by the subclass, which decides whether storing a value also schedules a rebind.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setFaqViewModel(@Nullable FAQMainViewModel faqViewModel);

  @Nullable
  public FAQMainViewModel getFaqViewModel() {
    return mFaqViewModel;
  }

  /**
   * Uses the default binding component, which stays null unless the app sets one through
   * DataBindingUtil.
   */
  @NonNull
  public static FaqSearchMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqSearchMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root supplies layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FaqSearchMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqSearchMessageActivityBinding>inflateInternal(inflater, R.layout.faq_search_message_activity, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static FaqSearchMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaqSearchMessageActivityBinding>inflateInternal(inflater, R.layout.faq_search_message_activity, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FaqSearchMessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqSearchMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FaqSearchMessageActivityBinding)bind(component, view, R.layout.faq_search_message_activity);
  }
}
