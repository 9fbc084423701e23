/*
 * Holds typed references for the FAQ-only layout: a scroll view, the FAQ recycler list, and the
 * contact-us section, which is kept as a nested binding rather than a view. It declares no
 * bindable variables.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceHelpOnlyFaqLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FaqBottomContactUsLayoutBinding faqBottomContactUs;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView faqList;

  /**
   * The nested binding is stored exactly as given; the subclass registers it as a contained
   * binding.
   */
  protected DeviceHelpOnlyFaqLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FaqBottomContactUsLayoutBinding faqBottomContactUs,
      NestedScrollView scrollView, RecyclerView faqList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqBottomContactUs = faqBottomContactUs;
    this.scrollView = scrollView;
    this.faqList = faqList;
  }
}
