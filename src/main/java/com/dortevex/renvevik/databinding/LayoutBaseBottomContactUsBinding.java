/*
 * Declares the binding for the contact-us footer layout. It holds the call, chat and feedback
 * TextViews and a bindable ContactUsViewModel. Static factories inflate
 * R.layout.layout_base_bottom_contact_us or attach to an existing view. A subclass supplies
 * setContactUsViewModel and passes the three views through the protected constructor. The
 * overloads that take no component delegate to the ones that use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel;

public abstract class LayoutBaseBottomContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView call;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView feedback;

  /**
   * getContactUsViewModel returns this field as-is. Nothing in this class assigns it, so it holds
   * whatever a subclass stores.
   */
  @Bindable
  protected ContactUsViewModel mContactUsViewModel;

  protected LayoutBaseBottomContactUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView call, TextView chat, TextView feedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.chat = chat;
    this.feedback = feedback;
  }

  public abstract void setContactUsViewModel(@Nullable ContactUsViewModel contactUsViewModel);

  @Nullable
  public ContactUsViewModel getContactUsViewModel() {
    return mContactUsViewModel;
  }

  @NonNull
  public static LayoutBaseBottomContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseBottomContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseBottomContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseBottomContactUsBinding>inflateInternal(inflater, R.layout.layout_base_bottom_contact_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBaseBottomContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseBottomContactUsBinding>inflateInternal(inflater, R.layout.layout_base_bottom_contact_us, null, false, component);
  }

  /**
   * Attaches to a view already inflated from layout_base_bottom_contact_us instead of inflating a
   * new one.
   */
  public static LayoutBaseBottomContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseBottomContactUsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is keyed by the layout id, and its result is cast to this binding type.
    return (LayoutBaseBottomContactUsBinding)bind(component, view, R.layout.layout_base_bottom_contact_us);
  }
}
