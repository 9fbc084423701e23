/*
 * Implements the lab-setting binding, which only locates views: the root LinearLayout and seven
 * id-bearing children are pulled from the inflated tree into an eight-slot array and handed to the
 * base class. With no model and no observable fields, the dirty flag only reports a pending pass
 * after construction or invalidateAll, and executeBindings simply clears it.
 */
package com.solnetec.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnetec.devicesetting.R;
import com.solnetec.devicesetting.laboratory.widgets.LabSettingItemView;

public class ActivityLabSettingBindingImpl extends ActivityLabSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sViewsWithIds.put(R.id.btn_lab_setting_back, 1);
    sViewsWithIds.put(R.id.txt_lab_setting_desc, 2);
    sViewsWithIds.put(R.id.img_lab_setting_icon, 3);
    sViewsWithIds.put(R.id.view_lab_setting_intelligent_follow, 4);
    sViewsWithIds.put(R.id.view_lab_setting_deep_clean, 5);
    sViewsWithIds.put(R.id.view_lab_setting_water_level, 6);
    sViewsWithIds.put(R.id.view_lab_setting_ai, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityLabSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLabSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the base constructor's parameter order; for example slot 7 becomes
    // viewLabSettingAi and slot 4 viewLabSettingIntelligentFollow.
    super(bindingComponent, root, 0 , (ImageButton) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (LabSettingItemView) bindings[7], (LabSettingItemView) bindings[5], (LabSettingItemView) bindings[4], (LabSettingItemView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 is read only by hasPendingBindings, which stays true until
        // executeBindings runs.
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
    // No observables are registered, so there is nothing to mark dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flag just ends the pending state reported by
      // hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
}
