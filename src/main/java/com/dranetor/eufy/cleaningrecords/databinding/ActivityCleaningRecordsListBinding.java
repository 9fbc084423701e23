/*
 * Typed view holder for the cleaning-records list screen. It exposes each view of that layout as a
 * final field and holds two bindable variables, the list view model and the click proxy. Instances
 * come from the static inflate and bind methods, which all go through the data binding runtime
 * with the activity_cleaning_records_list layout id, and the runtime builds the concrete subclass
 * that fills these fields. The setters are abstract so the concrete class can mark its state dirty
 * and schedule a rebind when a variable changes; the getters only read the stored fields.
 */
package com.dranetor.eufy.cleaningrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.dranetor.eufy.cleaningrecords.R;
import com.dranetor.eufy.cleaningrecords.ui.view.CleaningRecordsListActivity;
import com.dranetor.eufy.cleaningrecords.ui.viewmodel.CleaningRecordsListViewModel;

public abstract class ActivityCleaningRecordsListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierCleanCount;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final ConstraintLayout ctlCleanParams;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final RecyclerView rcvCleanRecord;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final TextView tvCleanAreaDescribe;

  @NonNull
  public final TextView tvCleanAreaUnit;

  @NonNull
  public final TextView tvCleanAreaValue;

  @NonNull
  public final TextView tvCleanCountDescribe;

  @NonNull
  public final TextView tvCleanCountUnit;

  @NonNull
  public final TextView tvCleanCountValue;

  @NonNull
  public final TextView tvCleanTimeDescribe;

  @NonNull
  public final TextView tvCleanTimeUnit;

  @NonNull
  public final TextView tvCleanTimeValue;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewParamsLine;

  @NonNull
  public final View viewParamsLineTwo;

  /**
   * Read by the concrete binding when it computes visibility. While it is null, the load state
   * counts as neither success nor failure, so the list group, the empty text and the failure panel
   * all stay hidden.
   */
  @Bindable
  protected CleaningRecordsListViewModel mViewModel;

  /**
   * Looked up by the concrete binding at the moment a click arrives, so replacing it takes effect
   * at once, and a null value makes back and retry clicks do nothing.
   */
  @Bindable
  protected CleaningRecordsListActivity.ClickProxy mClick;

  /**
   * Receives views the concrete subclass has already located. _localFieldCount tells the base
   * class how many observable slots to track; the list binding passes 2, one for each LiveData it
   * watches.
   */
  protected ActivityCleaningRecordsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCleanCount, Barrier barrierTitle,
      ConstraintLayout ctlCleanParams, ImageView ivBack, TextView promptTv,
      RecyclerView rcvCleanRecord, Button retryBtn, TextView tvCleanAreaDescribe,
      TextView tvCleanAreaUnit, TextView tvCleanAreaValue, TextView tvCleanCountDescribe,
      TextView tvCleanCountUnit, TextView tvCleanCountValue, TextView tvCleanTimeDescribe,
      TextView tvCleanTimeUnit, TextView tvCleanTimeValue, TextView tvEmpty, TextView tvTitle,
      View viewParamsLine, View viewParamsLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCleanCount = barrierCleanCount;
    this.barrierTitle = barrierTitle;
    this.ctlCleanParams = ctlCleanParams;
    this.ivBack = ivBack;
    this.promptTv = promptTv;
    this.rcvCleanRecord = rcvCleanRecord;
    this.retryBtn = retryBtn;
    this.tvCleanAreaDescribe = tvCleanAreaDescribe;
    this.tvCleanAreaUnit = tvCleanAreaUnit;
    this.tvCleanAreaValue = tvCleanAreaValue;
    this.tvCleanCountDescribe = tvCleanCountDescribe;
    this.tvCleanCountUnit = tvCleanCountUnit;
    this.tvCleanCountValue = tvCleanCountValue;
    this.tvCleanTimeDescribe = tvCleanTimeDescribe;
    this.tvCleanTimeUnit = tvCleanTimeUnit;
    this.tvCleanTimeValue = tvCleanTimeValue;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.viewParamsLine = viewParamsLine;
    this.viewParamsLineTwo = viewParamsLineTwo;
  }

  @Nullable
  public CleaningRecordsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding stores the model, marks it dirty, notifies BR.viewModel and requests a
   * rebind, so all three visibility regions are recomputed from the new model.
   */
  public abstract void setViewModel(@Nullable CleaningRecordsListViewModel viewModel);

  @Nullable
  public CleaningRecordsListActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Same pattern as setViewModel: store, flag, notify BR.click, request a rebind.
   */
  public abstract void setClick(@Nullable CleaningRecordsListActivity.ClickProxy click);

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static ActivityCleaningRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the three-argument inflate
   * forwards here.
   */
  @NonNull
  @Deprecated
  public static ActivityCleaningRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleaningRecordsListBinding>inflateInternal(inflater, R.layout.activity_cleaning_records_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityCleaningRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot to the runtime.
   */
  @NonNull
  @Deprecated
  public static ActivityCleaningRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCleaningRecordsListBinding>inflateInternal(inflater, R.layout.activity_cleaning_records_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, such as an activity content view. The view is expected
   * to come from activity_cleaning_records_list.
   */
  public static ActivityCleaningRecordsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleaningRecordsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the runtime mapping this layout id to this binding type.
    return (ActivityCleaningRecordsListBinding)bind(component, view, R.layout.activity_cleaning_records_list);
  }
}
