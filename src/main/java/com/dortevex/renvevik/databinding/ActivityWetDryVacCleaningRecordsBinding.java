/*
 * Holds typed references to the views of the activity_wet_dry_vac_cleaning_records layout,
 * including the included header binding. It declares three bindable variables: a click proxy, a
 * HeaderInfo and a WetDryCleaningRecordsViewModel. Their setters are abstract and left to a
 * concrete subclass, and the getters return the backing fields those setters write. Callers obtain
 * instances only through the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding so the library builds the subclass and fills each final field.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.wetdryvac.view.WetDryVacCleaningRecordsActivity;
import com.dortevex.renvevik.wetdryvac.vmodel.WetDryCleaningRecordsViewModel;

public abstract class ActivityWetDryVacCleaningRecordsBinding extends ViewDataBinding {

  @NonNull

  public final ConstraintLayout clCleanData;

  @NonNull

  public final Guideline guideLineCenter;

  /**
   * Binding of the included header layout rather than a plain view; header updates go through that
   * binding's own setters.
   */
  @NonNull

  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull

  public final RecyclerView rcvCleanRecord;

  @NonNull

  public final SwipeRefreshLayout sflLayout;

  @NonNull

  public final TextView tvCleanCount;

  @NonNull

  public final TextView tvCleanCountDescribe;

  @NonNull

  public final TextView tvCleanCountUnit;

  @NonNull

  public final TextView tvCleanTime;

  @NonNull

  public final TextView tvCleanTimeDescribe;

  @NonNull

  public final TextView tvCleanTimeUnit;

  @NonNull

  public final TextView tvDetail;

  @NonNull

  public final TextView tvEmptyDescribe;

  @NonNull

  public final ImageView viewEmpty;

  /**
   * Backing field for the click variable, typed as the activity's nested ClickProxy; only the
   * subclass setter writes it.
   */
  @Bindable
  protected WetDryVacCleaningRecordsActivity.ClickProxy mClick;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected WetDryCleaningRecordsViewModel mViewModel;

  /**
   * Receives views already cast by the subclass. Many arguments share the type TextView, so their
   * order must match the field order exactly, or views are bound to the wrong fields without a
   * compile error.
   */
  protected ActivityWetDryVacCleaningRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCleanData, Guideline guideLineCenter,
      CommonHeaderLayoutBinding headerLayout, RecyclerView rcvCleanRecord,
      SwipeRefreshLayout sflLayout, TextView tvCleanCount, TextView tvCleanCountDescribe,
      TextView tvCleanCountUnit, TextView tvCleanTime, TextView tvCleanTimeDescribe,
      TextView tvCleanTimeUnit, TextView tvDetail, TextView tvEmptyDescribe, ImageView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCleanData = clCleanData;
    this.guideLineCenter = guideLineCenter;
    this.headerLayout = headerLayout;
    this.rcvCleanRecord = rcvCleanRecord;
    this.sflLayout = sflLayout;
    this.tvCleanCount = tvCleanCount;
    this.tvCleanCountDescribe = tvCleanCountDescribe;
    this.tvCleanCountUnit = tvCleanCountUnit;
    this.tvCleanTime = tvCleanTime;
    this.tvCleanTimeDescribe = tvCleanTimeDescribe;
    this.tvCleanTimeUnit = tvCleanTimeUnit;
    this.tvDetail = tvDetail;
    this.tvEmptyDescribe = tvEmptyDescribe;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Implemented by the subclass; getClick returns whatever it stored, or null before any call.
   */
  public abstract void setClick(@Nullable WetDryVacCleaningRecordsActivity.ClickProxy click);

  @Nullable
  public WetDryVacCleaningRecordsActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Implemented by the subclass; getViewModel returns the stored reference, or null before any
   * call.
   */
  public abstract void setViewModel(@Nullable WetDryCleaningRecordsViewModel viewModel);

  @Nullable
  public WetDryCleaningRecordsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the records layout with the component supplied by DataBindingUtil.getDefaultComponent(). If
   * attachToRoot is true, the view is added to root.
   */
  @NonNull
  public static ActivityWetDryVacCleaningRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; inflateInternal inflates the records layout by
   * id, maps its views and returns the concrete binding.
   */
  @NonNull
  @Deprecated
  public static ActivityWetDryVacCleaningRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWetDryVacCleaningRecordsBinding>inflateInternal(inflater, R.layout.activity_wet_dry_vac_cleaning_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWetDryVacCleaningRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWetDryVacCleaningRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach leave the root detached and without layout params from a
    // container.
    return ViewDataBinding.<ActivityWetDryVacCleaningRecordsBinding>inflateInternal(inflater, R.layout.activity_wet_dry_vac_cleaning_records, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout using the default component, rather than
   * inflating a new one.
   */
  public static ActivityWetDryVacCleaningRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWetDryVacCleaningRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id; the cast assumes the view was inflated from
    // activity_wet_dry_vac_cleaning_records.
    return (ActivityWetDryVacCleaningRecordsBinding)bind(component, view, R.layout.activity_wet_dry_vac_cleaning_records);
  }
}
