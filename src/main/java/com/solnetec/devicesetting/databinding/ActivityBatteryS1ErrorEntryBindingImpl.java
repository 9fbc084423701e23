/*
 * Concrete binding for the battery error entry layout, which has no expressions. The constructor
 * maps only the root, clears its tag and invalidates. The dirty flag exists only so that
 * hasPendingBindings reports the first pass, which executeBindings clears without touching any
 * view.
 */
package com.solnetec.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solnetec.devicesetting.R;

public class ActivityBatteryS1ErrorEntryBindingImpl extends ActivityBatteryS1ErrorEntryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * 0x1 is the only bit in use, and invalidateAll sets it. The starting value of -1 only matters
   * before the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1L;

  public ActivityBatteryS1ErrorEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A slot count of 1 covers only the root LinearLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityBatteryS1ErrorEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observable fields, so no listeners are registered and onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
    boolean variableSet = true;
    // The layout declares no variables, so every id is refused and the call returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
