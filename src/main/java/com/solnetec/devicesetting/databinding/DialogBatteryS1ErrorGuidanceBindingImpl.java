/*
 * Concrete binding for dialog_battery_s1_error_guidance. mapBindings fills a six-slot array whose
 * slot 0 is the root ConstraintLayout and whose slots 1 to 5 come from the static id table, and
 * the constructor passes those slots to the parent. Rebinds are tracked by one dirty-flag word
 * that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.solnetec.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnetec.devicesetting.R;

public class DialogBatteryS1ErrorGuidanceBindingImpl extends DialogBatteryS1ErrorGuidanceBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set at start, so hasPendingBindings is true until the first rebind runs.
   */
  private long mDirtyFlags = -1L;

  static {
    // The five ids use slots 1 to 5 and the root uses slot 0, which is why mapBindings is given 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_battery_s1_error_icon, 1);
    sViewsWithIds.put(R.id.txt_battery_s1_error_title, 2);
    sViewsWithIds.put(R.id.txt_battery_s1_error_desc, 3);
    sViewsWithIds.put(R.id.btn_battery_s1_error_ok, 4);
    sViewsWithIds.put(R.id.btn_battery_s1_error_cancel, 5);
  }

  public DialogBatteryS1ErrorGuidanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogBatteryS1ErrorGuidanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's order: the cancel button comes from slot 5, the OK button from
    // slot 4, the description from slot 3 and the title from slot 2.
    super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
    // Clears the root's plain tag before setRootTag stores this binding on the root for later
    // lookups.
    this.viewGroupBatteryS1Error.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock is the same one used by hasPendingBindings and executeBindings, so a set here
        // is seen by both.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // A rebind only zeroes the flags; no view properties are written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
