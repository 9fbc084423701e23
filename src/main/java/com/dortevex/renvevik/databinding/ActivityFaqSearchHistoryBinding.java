/*
 * Declares the typed binding for the activity_faq_search_history layout. Final fields expose its
 * views and the included contact-us binding. Three bindable variables (a visibility selector, a
 * contact-us view model and a click listener) are read by getters here and written by abstract
 * setters, which the implementing subclass overrides to schedule a rebind. Static inflate and bind
 * overloads create or attach an instance. Each one reaches inflateInternal or ViewDataBinding.bind
 * with this layout's resource id, and passes DataBindingUtil's default component when the caller
 * gives none.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ui.TagFlowLayout;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel;

public abstract class ActivityFaqSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonHeaderLayout;

  @NonNull
  public final ImageView commonHeaderStartIcon;

  /**
   * This holds the binding of the included contact-us layout rather than a plain view, so that
   * layout's own variables, such as its view model, are set through it.
   */
  @NonNull
  public final FaqBottomContactUsLayoutBinding contactUsLayout;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFound;

  @NonNull
  public final ConstraintLayout llHelpUS;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llSearchList;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final RecyclerView rvFaqlist;

  @NonNull
  public final SearchView searchView;

  /**
   * The int value of this selector chooses which of the search-list, list and help panels is
   * visible. It is held as an ObservableInt so that later set calls on it can trigger a rebind
   * without calling setVisiType again.
   */
  @Bindable
  protected ObservableInt mVisiType;

  @Bindable
  protected ContactUsViewModel mContactUsViewModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores each view that the subclass takes from the array built by mapBindings. _localFieldCount
   * tells the base class how many observable fields this binding tracks.
   */
  protected ActivityFaqSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commonHeaderLayout, ImageView commonHeaderStartIcon,
      FaqBottomContactUsLayoutBinding contactUsLayout, Guideline guideline3,
      TagFlowLayout idFlowlayout, ImageView ivDelete, ImageView ivFound, ConstraintLayout llHelpUS,
      LinearLayout llList, LinearLayout llSearchList, ProgressBar loadProgress,
      RecyclerView rvFaqlist, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.commonHeaderStartIcon = commonHeaderStartIcon;
    this.contactUsLayout = contactUsLayout;
    this.guideline3 = guideline3;
    this.idFlowlayout = idFlowlayout;
    this.ivDelete = ivDelete;
    this.ivFound = ivFound;
    this.llHelpUS = llHelpUS;
    this.llList = llList;
    this.llSearchList = llSearchList;
    this.loadProgress = loadProgress;
    this.rvFaqlist = rvFaqlist;
    this.searchView = searchView;
  }

  /**
   * The subclass override stores the value, marks it dirty and requests a rebind. The getter below
   * only returns the stored reference and binds nothing.
   */
  public abstract void setVisiType(@Nullable ObservableInt visiType);

  @Nullable
  public ObservableInt getVisiType() {
    return mVisiType;
  }

  public abstract void setContactUsViewModel(@Nullable ContactUsViewModel contactUsViewModel);

  @Nullable
  public ContactUsViewModel getContactUsViewModel() {
    return mContactUsViewModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFaqSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, the same as the one-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityFaqSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches this one. inflateInternal inflates this layout with the given
   * parent and attach flag and returns the binding for the new tree, handing the component object
   * to that binding.
   */
  @Deprecated
  @NonNull
  public static ActivityFaqSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqSearchHistoryBinding>inflateInternal(inflater, R.layout.activity_faq_search_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFaqSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqSearchHistoryBinding>inflateInternal(inflater, R.layout.activity_faq_search_history, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static ActivityFaqSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityFaqSearchHistoryBinding)bind(component, view, R.layout.activity_faq_search_history);
  }
}
