/*
 * Gives typed, final access to the views of the cleaning-records layout and carries its two
 * binding variables, a header description and the history view model. Instances come only from the
 * static inflate and bind factories. Each of these ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_cleaningrecords, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The variable setters are abstract, so a concrete subclass
 * decides how a new value marks the views for refresh.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dortevex.renvevik.robovac.vmodel.historydetail.HistoryVModel;

public abstract class ActivityCleaningrecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cleanAreaUnit;

  @NonNull
  public final TextView cleanDetailedRecord;

  @NonNull
  public final ImageView cleanRecordsAreaIv;

  @NonNull
  public final ImageView cleanRecordsCheanupsIv;

  @NonNull
  public final ImageView cleanRecordsTimeIv;

  @NonNull
  public final TextView cleanSumUnit;

  @NonNull
  public final TextView cleanSumValue;

  @NonNull
  public final TextView cleanTimeUnit;

  @NonNull
  public final TextView cleanTimeValue;

  @NonNull
  public final TextView cleaningHistoryTotalArea;

  /**
   * Holds the binding of the included header layout rather than a View, so the header's own views
   * are reached through its fields.
   */
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final LinearLayout llListDesc;

  /**
   * Typed as plain View, so callers get only View methods on the empty-state icon unless they
   * cast.
   */
  @NonNull
  public final View promptEmptyIcon;

  @NonNull
  public final TextView promptEmptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read back by getHeaderInfo; change it only through setHeaderInfo, because assigning the field
   * alone marks nothing for rebinding.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected HistoryVModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may hold
   * listeners on; each view argument is stored unchanged in its public field.
   */
  protected ActivityCleaningrecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cleanAreaUnit, TextView cleanDetailedRecord, ImageView cleanRecordsAreaIv,
      ImageView cleanRecordsCheanupsIv, ImageView cleanRecordsTimeIv, TextView cleanSumUnit,
      TextView cleanSumValue, TextView cleanTimeUnit, TextView cleanTimeValue,
      TextView cleaningHistoryTotalArea, CommonHeaderLayoutBinding commonHeaderLayout,
      LinearLayout llListDesc, View promptEmptyIcon, TextView promptEmptyTv,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanAreaUnit = cleanAreaUnit;
    this.cleanDetailedRecord = cleanDetailedRecord;
    this.cleanRecordsAreaIv = cleanRecordsAreaIv;
    this.cleanRecordsCheanupsIv = cleanRecordsCheanupsIv;
    this.cleanRecordsTimeIv = cleanRecordsTimeIv;
    this.cleanSumUnit = cleanSumUnit;
    this.cleanSumValue = cleanSumValue;
    this.cleanTimeUnit = cleanTimeUnit;
    this.cleanTimeValue = cleanTimeValue;
    this.cleaningHistoryTotalArea = cleaningHistoryTotalArea;
    this.commonHeaderLayout = commonHeaderLayout;
    this.llListDesc = llListDesc;
    this.promptEmptyIcon = promptEmptyIcon;
    this.promptEmptyTv = promptEmptyTv;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Abstract, so what a new value does is up to the subclass; bound values reach the views only
   * when pending bindings run, for example through executePendingBindings.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HistoryVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HistoryVModel viewModel);

  @NonNull
  public static ActivityCleaningrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCleaningrecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCleaningrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and its layout_
    // attributes get no parent to apply to; the caller must add getRoot() itself.
    return (ActivityCleaningrecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cleaningrecords, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCleaningrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCleaningrecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cleaningrecords, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an already inflated activity_cleaningrecords layout; the layout
   * id passed on lets the library pick this binding class for it.
   */
  public static ActivityCleaningrecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleaningrecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCleaningrecordsBinding)bind(component, view, R.layout.activity_cleaningrecords);
  }
}
