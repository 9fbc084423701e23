/*
 * Concrete binding for activity_wifi_manager: a static table gives each view with an id a slot,
 * and the constructor has mapBindings fill an eight-slot array with the root in slot 0, then hands
 * the slots to the parent's fields. Binding state is a single dirty-flag word. invalidateAll marks
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.solnetec.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solnetec.devicesetting.R;

public class ActivityWifiManagerBindingImpl extends ActivityWifiManagerBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout boundRootView;

  /**
   * Starts at -1 with all bits set, so the binding counts as pending until executeBindings first
   * clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slots 1 to 7 index the array returned by mapBindings, so the size 8 passed in the
    // constructor must stay one more than the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_header_layout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_tip, 4);
    sViewsWithIds.put(R.id.recycleView, 5);
    sViewsWithIds.put(R.id.rl_add, 6);
    sViewsWithIds.put(R.id.tv_fill_tip, 7);
  }

  public ActivityWifiManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityWifiManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: recycleView comes from slot
    // 5, tvTip from slot 4 and tvTitle from slot 3, matching the puts above.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[5], (RelativeLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3]);
    this.boundRootView = (RelativeLayout) bindings[0];
    boundRootView.setTag(null);
    // Records this binding on the root so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // This lock is shared with hasPendingBindings and executeBindings, so the flag is read and
    // reset consistently.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole rebind because no expressions are evaluated;
    // hasPendingBindings then returns false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
