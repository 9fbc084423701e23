/*
 * Declares typed references for the resources help layout. These cover a header row with title,
 * back and close images, notice and tip areas, a banner pager, a horizontal resources list, a FAQ
 * list inside a scroll view, and search, contact, feedback and empty sections. The contact-us part
 * is held as an included binding. A subclass supplies every view through the constructor and
 * implements setResourcesViewModel for the one bindable variable.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.widget.ultraviewpager.UltraViewPager;
import com.dortevex.renvevik.help.faq.viewmodel.ResourcesViewStubViewModel;
import com.dortevex.renvevik.help.faq.widget.HorizontalInterceptRecyclerView;

public abstract class DeviceHelpResourceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HorizontalInterceptRecyclerView resourcesList;

  /**
   * This is a nested binding object rather than a view, so its own views are reached through its
   * fields.
   */
  @NonNull
  public final FaqBottomContactUsLayoutBinding faqBottomContactUs;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView faqList;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final LinearLayout entryLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final UltraViewPager bannerPager;

  /**
   * It is written only through the abstract setter, and this class has no getter for it.
   */
  @Bindable
  protected ResourcesViewStubViewModel mResourcesViewModel;

  /**
   * Twenty view parameters and one nested binding are assigned by position. Many share a type
   * (nine LinearLayouts, four ImageViews, two RelativeLayouts), so a caller that swaps two of the
   * same type still compiles but binds the wrong views.
   */
  protected DeviceHelpResourceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout,
      HorizontalInterceptRecyclerView resourcesList,
      FaqBottomContactUsLayoutBinding faqBottomContactUs, NestedScrollView scrollView,
      RecyclerView faqList, ImageView helpImage, ImageView arrowImage, LinearLayout searchLayout,
      LinearLayout contactLayout, LinearLayout emptyLayout, LinearLayout feedbackLayout,
      ImageView closeImage, LinearLayout headerLayout, RelativeLayout noticeLayout,
      RelativeLayout tipLayout, LinearLayout entryLayout, TextView titleText,
      LinearLayout titleLayout, ImageView backImage, LinearLayout contentLayout,
      UltraViewPager bannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.resourcesList = resourcesList;
    this.faqBottomContactUs = faqBottomContactUs;
    this.scrollView = scrollView;
    this.faqList = faqList;
    this.helpImage = helpImage;
    this.arrowImage = arrowImage;
    this.searchLayout = searchLayout;
    this.contactLayout = contactLayout;
    this.emptyLayout = emptyLayout;
    this.feedbackLayout = feedbackLayout;
    this.closeImage = closeImage;
    this.headerLayout = headerLayout;
    this.noticeLayout = noticeLayout;
    this.tipLayout = tipLayout;
    this.entryLayout = entryLayout;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.bannerPager = bannerPager;
  }

  public abstract void setResourcesViewModel(@Nullable ResourcesViewStubViewModel resourcesViewModel);
}
