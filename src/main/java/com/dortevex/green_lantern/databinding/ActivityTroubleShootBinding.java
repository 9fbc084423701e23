/*
 * Typed handle for the trouble-shoot screen layout: it holds final references to the layout's
 * views and to the included header binding, plus two bindable variables, the header info and the
 * hosting activity. Callers get an instance through the static inflate or bind methods, all of
 * which reach the ViewDataBinding helpers with the activity_trouble_shoot layout id. The concrete
 * subclass passes the resolved views through the protected constructor and implements the two
 * setters. The getters return whatever the last setter stored, or null before any set.
 */
package com.dortevex.green_lantern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.green_lantern.R;
import com.dortevex.green_lantern.TroubleShootActivity;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityTroubleShootBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clGotoFeedback;

  /**
   * This is a binding of the included header layout rather than a plain view, so header data and
   * the lifecycle owner can be passed on to it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final GifImageView guideMedia;

  @NonNull
  public final ImageView guideVideoTips;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvSolutionContent;

  @NonNull
  public final TextView tvGotoFeedback;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvSolution;

  /**
   * Written by the subclass setter and read by getHeaderInfo; null until setHeaderInfo runs.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Stays null until setActivity runs; the subclass checks it for null before calling into it on a
   * click.
   */
  @Bindable
  protected TroubleShootActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the views arrive
   * already resolved, so each final field is set once here.
   */
  protected ActivityTroubleShootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout clGotoFeedback, CommonHeaderLayoutBinding commonHeaderLayout,
      GifImageView guideMedia, ImageView guideVideoTips, ImageView ivArrow,
      RecyclerView rvSolutionContent, TextView tvGotoFeedback, TextView tvGuide,
      TextView tvQuestion, TextView tvQuestionContent, TextView tvSolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clGotoFeedback = clGotoFeedback;
    this.commonHeaderLayout = commonHeaderLayout;
    this.guideMedia = guideMedia;
    this.guideVideoTips = guideVideoTips;
    this.ivArrow = ivArrow;
    this.rvSolutionContent = rvSolutionContent;
    this.tvGotoFeedback = tvGotoFeedback;
    this.tvGuide = tvGuide;
    this.tvQuestion = tvQuestion;
    this.tvQuestionContent = tvQuestionContent;
    this.tvSolution = tvSolution;
  }

  @NonNull
  public static ActivityTroubleShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component held by DataBindingUtil, which the delegate accepts as
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTroubleShootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityTroubleShootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public TroubleShootActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable TroubleShootActivity activity);

  @Deprecated
  @NonNull
  public static ActivityTroubleShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the result always matches
    // activity_trouble_shoot.
    return ViewDataBinding.<ActivityTroubleShootBinding>inflateInternal(inflater, R.layout.activity_trouble_shoot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTroubleShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTroubleShootBinding>inflateInternal(inflater, R.layout.activity_trouble_shoot, null, false, component);
  }

  @Deprecated
  public static ActivityTroubleShootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_trouble_shoot, since the base
    // bind resolves the binding by that layout id.
    return (ActivityTroubleShootBinding)bind(component, view, R.layout.activity_trouble_shoot);
  }
}
