/*
 * Abstract binding for a homepage layout. It holds a logo image, five bubble texts, two buttons,
 * an included common header, a TitleScrollView and two ConstraintLayout groups. It also has three
 * bindable variables: a HeaderInfo, a GenieHomepageViewAction and a GenieHomepageViewModel. A
 * subclass passes the inflated views to the protected constructor and implements the three
 * setters, and each getter returns its protected field unchanged.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.renvevik.genie.vaction.GenieHomepageViewAction;
import com.dortevex.renvevik.genie.vmodel.GenieHomepageViewModel;

public abstract class GenieActivityHomepageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alexaLogoIv;

  @NonNull
  public final TextView bubble1Tv;

  @NonNull
  public final TextView bubble2Tv;

  @NonNull
  public final TextView bubble3Tv;

  @NonNull
  public final TextView bubble4Tv;

  @NonNull
  public final TextView bubble5Tv;

  /**
   * Binding of the included common header rather than a view; its child views are reached through
   * it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding header;

  @NonNull
  public final Button doMoreWithAlexaBtn;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides a whole set.
   */
  @NonNull
  public final Group enabledGroup;

  /**
   * Pairs with enabledGroup; nothing in this class keeps the two in opposite states.
   */
  @NonNull
  public final Group disabledGroup;

  @NonNull
  public final TextView pandoraTv;

  @NonNull
  public final Button doMoreButton;

  @NonNull
  public final TextView spotifyTv;

  @NonNull
  public final TextView textDescriptionPart1NotLoggedInTv;

  @NonNull
  public final TextView textDescriptionPart2NotLoggedInTv;

  /**
   * A custom scroll view from the common module, typed as such so its own API is reachable without
   * a cast.
   */
  @NonNull
  public final TitleScrollView titleScrollView;

  @NonNull
  public final TextView statusTV;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Separate from mViewModel; both start null and are filled only through the subclass setters.
   */
  @Bindable
  protected GenieHomepageViewAction mViewAction;

  @Bindable
  protected GenieHomepageViewModel mViewModel;

  /**
   * Fields are assigned in parameter order. The many TextViews, the two Buttons and the two Groups
   * share types, so a swapped argument compiles but binds the wrong view.
   */
  protected GenieActivityHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alexaLogoIv, TextView bubble1Tv, TextView bubble2Tv, TextView bubble3Tv,
      TextView bubble4Tv, TextView bubble5Tv, CommonHeaderLayoutBinding header,
      Button doMoreWithAlexaBtn, Group enabledGroup, Group disabledGroup, TextView pandoraTv,
      Button doMoreButton, TextView spotifyTv, TextView textDescriptionPart1NotLoggedInTv,
      TextView textDescriptionPart2NotLoggedInTv, TitleScrollView titleScrollView,
      TextView statusTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alexaLogoIv = alexaLogoIv;
    this.bubble1Tv = bubble1Tv;
    this.bubble2Tv = bubble2Tv;
    this.bubble3Tv = bubble3Tv;
    this.bubble4Tv = bubble4Tv;
    this.bubble5Tv = bubble5Tv;
    this.header = header;
    this.doMoreWithAlexaBtn = doMoreWithAlexaBtn;
    this.enabledGroup = enabledGroup;
    this.disabledGroup = disabledGroup;
    this.pandoraTv = pandoraTv;
    this.doMoreButton = doMoreButton;
    this.spotifyTv = spotifyTv;
    this.textDescriptionPart1NotLoggedInTv = textDescriptionPart1NotLoggedInTv;
    this.textDescriptionPart2NotLoggedInTv = textDescriptionPart2NotLoggedInTv;
    this.titleScrollView = titleScrollView;
    this.statusTV = statusTV;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setViewAction(@Nullable GenieHomepageViewAction viewAction);

  @Nullable
  public GenieHomepageViewAction getViewAction() {
    return mViewAction;
  }

  public abstract void setViewModel(@Nullable GenieHomepageViewModel viewModel);

  @Nullable
  public GenieHomepageViewModel getViewModel() {
    return mViewModel;
  }
}
