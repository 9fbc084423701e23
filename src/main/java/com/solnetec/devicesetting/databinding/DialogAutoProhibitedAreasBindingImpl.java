/*
 * Concrete binding for dialog_auto_prohibited_areas. mapBindings fills a five-slot array, with
 * slot 0 for the root LinearLayout and slots 1 to 4 from the static id table, and the constructor
 * hands those slots to the parent's fields. A single dirty-flag word tracks rebinds: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings checks it.
 */
package com.solnetec.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dranetor.map.ui.views.MapView;
import com.solnetec.devicesetting.R;

public class DialogAutoProhibitedAreasBindingImpl extends DialogAutoProhibitedAreasBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Holds the root from slot 0, which has no public field in the parent.
   */
  @NonNull
  private final LinearLayout boundRootView;

  /**
   * Set to -1 so the binding reads as pending from construction until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    // Four ids take slots 1 to 4; together with the root that gives the size 5 used in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapView_auto_prohibited_areas, 1);
    sViewsWithIds.put(R.id.txt_auto_prohibited_areas_desc, 2);
    sViewsWithIds.put(R.id.btn_auto_prohibited_areas_commit, 3);
    sViewsWithIds.put(R.id.btn_auto_prohibited_areas_cancel, 4);
  }

  public DialogAutoProhibitedAreasBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogAutoProhibitedAreasBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent expects cancel, commit, map, text, so the slots are taken as 4, 3, 1 and 2 rather
    // than in order.
    super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[3], (MapView) bindings[1], (TextView) bindings[2]);
    this.boundRootView = (LinearLayout) bindings[0];
    boundRootView.setTag(null);
    setRootTag(root);
    // Marks the fresh binding dirty and requests a rebind, so executeBindings runs once and leaves
    // it clean.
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
    // Reports true until executeBindings resets the flags; the shared lock keeps this consistent
    // with invalidateAll.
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
    // Only the flags change during a rebind, because no views are updated from expressions.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
