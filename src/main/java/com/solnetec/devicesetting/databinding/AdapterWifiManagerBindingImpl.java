/*
 * Concrete binding for the adapter_wifi_manager row. mapBindings fills an eight-slot array whose
 * slot 0 is the root SwipeMenuLayout and whose slots 1 to 7 come from the static id table, and the
 * constructor hands those slots to the parent's fields. Binding work is a single dirty-flag word
 * that invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package com.solnetec.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnetec.devicesetting.R;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public class AdapterWifiManagerBindingImpl extends AdapterWifiManagerBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so a new binding reports pending work before its first rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each put maps a view id to its array slot, and slot 0 is left for the root. A new id needs a
    // new slot and a larger size in mapBindings.
    sViewsWithIds.put(R.id.cl_main, 1);
    sViewsWithIds.put(R.id.tv_current, 2);
    sViewsWithIds.put(R.id.tv_wifi_name, 3);
    sViewsWithIds.put(R.id.tv_error, 4);
    sViewsWithIds.put(R.id.tv_wifi_type, 5);
    sViewsWithIds.put(R.id.iv_wifi, 6);
    sViewsWithIds.put(R.id.item_delete, 7);
  }

  public AdapterWifiManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AdapterWifiManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No separate root field exists because slot 0, the root, is cast straight to swipeMenuLayout;
    // itemDelete comes from slot 7 and ivWifi from slot 6.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[7], (ImageView) bindings[6], (SwipeMenuLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
    // Clears the root's plain tag before setRootTag records this binding on it.
    this.swipeMenuLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks a rebind as needed; the lock matches the one in hasPendingBindings and
        // executeBindings.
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
    synchronized(this) {
      // Resetting the flags to 0 is all a rebind does, so pending work ends here until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
