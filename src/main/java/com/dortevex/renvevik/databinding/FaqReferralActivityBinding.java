/*
 * Declares the typed view holder for the faq_referral_activity layout. Its public final fields
 * expose the included header, contact-us and loading bindings, plus the help list, the root layout
 * and the terms text. Three bindable variables hold the contact-us view model, the FAQ view model
 * and the header info. The setters are abstract, so a subclass decides whether an assignment
 * triggers a rebind, while the getters only return the stored fields. Every static inflate and
 * bind factory ends in inflateInternal or the base bind lookup with this layout id, and the
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding;
import com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel;
import com.dortevex.renvevik.help.faq.viewmodel.FAQMainViewModel;

public abstract class FaqReferralActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final LayoutBaseBottomContactUsBinding contactUsLayout;

  @NonNull
  public final LoadingProgressBinding loading;

  @NonNull
  public final RecyclerView mHelpList;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvReadTerms;

  /**
   * The bindable variables are protected so that subclass setters can assign them; the getters
   * below read them back with no change tracking of their own.
   */
  @Bindable
  protected ContactUsViewModel mContactUsViewModel;

  @Bindable
  protected FAQMainViewModel mFaqViewModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  protected FaqReferralActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderLayoutBinding commonHeaderLayout, LayoutBaseBottomContactUsBinding contactUsLayout,
      LoadingProgressBinding loading, RecyclerView mHelpList, LinearLayout root,
      TextView tvReadTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.contactUsLayout = contactUsLayout;
    this.loading = loading;
    this.mHelpList = mHelpList;
    this.root = root;
    this.tvReadTerms = tvReadTerms;
  }

  /**
   * Only declared here; whether assigning a value schedules a rebind depends on the subclass.
   */
  public abstract void setContactUsViewModel(@Nullable ContactUsViewModel contactUsViewModel);

  @Nullable
  public ContactUsViewModel getContactUsViewModel() {
    return mContactUsViewModel;
  }

  public abstract void setFaqViewModel(@Nullable FAQMainViewModel faqViewModel);

  @Nullable
  public FAQMainViewModel getFaqViewModel() {
    return mFaqViewModel;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * attachToRoot is passed through unchanged to inflateInternal, together with the default binding
   * component.
   */
  @NonNull
  public static FaqReferralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqReferralActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result comes directly from the base bind lookup for this layout.
   */
  public static FaqReferralActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqReferralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.faq_referral_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FaqReferralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.faq_referral_activity, null, false, component);
  }

  @Deprecated
  public static FaqReferralActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from faq_referral_activity; the layout id is passed
    // so the base class can pick the matching binding.
    return (FaqReferralActivityBinding)bind(component, view, R.layout.faq_referral_activity);
  }
}
