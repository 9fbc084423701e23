/*
 * Concrete binding for the alert dialog layout: it finds the five identified views in the inflated
 * tree and hands them to CommonActivityAlertDialogBinding. executeBindings writes to no view, so
 * the dirty-flag cycle of invalidateAll, executeBindings and hasPendingBindings only records
 * whether a rebind is pending.
 */
package com.dortevex.renvevik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.common.R;

public class CommonActivityAlertDialogBindingImpl extends CommonActivityAlertDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id's value is its slot in the bindings array. For example, dialog_describe_tv at slot 4
    // becomes bindings[4], which is passed as dialogDescribeTv; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_title, 1);
    sViewsWithIds.put(R.id.dialog_icon, 2);
    sViewsWithIds.put(R.id.dialog_scrollview, 3);
    sViewsWithIds.put(R.id.dialog_describe_tv, 4);
    sViewsWithIds.put(R.id.dont_remind_me_cb, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CommonActivityAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CommonActivityAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (View) bindings[2]
        , (ScrollView) bindings[3]
        , (TextView) bindings[1]
        , (CheckBox) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag once it has been used for the lookup. setRootTag then stores this
    // binding on the root, so DataBindingUtil.getBinding(root) returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no field change triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
