/*
 * Concrete binding for the panel switch-light layout whose only bound data is HeaderInfo, which it
 * passes into the nested commonHeaderLayout binding. Pending work lives in mDirtyFlags: 0x1 when
 * the header reports a change, 0x2 after setHeaderInfo, and 0x4 after invalidateAll.
 * executeBindings snapshots and clears the mask under the object lock, forwards headerInfo when
 * 0x2 or 0x4 is set, and always runs the header's pending bindings afterward. The text views and
 * switch are found once at construction and left unchanged by every binding pass.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class ActivityPanelSwitchLightBindingImpl extends ActivityPanelSwitchLightBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Seven slots: root 0, header include 1, and slots 2 to 6 for the views listed in the id table
    // below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.child_lock_tv, 2);
    sViewsWithIds.put(R.id.child_lock_detail_tv, 3);
    sViewsWithIds.put(R.id.map_switch_sv, 4);
    sViewsWithIds.put(R.id.child_tips_tv, 5);
    sViewsWithIds.put(R.id.child_lock_note, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * All bits set initially; the constructor's invalidateAll overwrites this with 0x4.
   */
  private long mDirtyFlags = -1L;


  public ActivityPanelSwitchLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 7-slot array by walking the inflated tree with the include and id
    // tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityPanelSwitchLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 watched local field, the header binding. The slots are passed in constructor order, so for
    // example slot 3, child_lock_detail_tv, goes to childLockDetailTv first.
    super(bindingComponent, root, 1
        
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
        , (com.dranetor.ui.widget.SwitchView) bindings[4]
        );
    // Registers the header as a child binding, so its changes reach onFieldChange as local id 0.
    setContainedBinding(this.commonHeaderLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that was used to locate the root LinearLayout.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later bind call on that view can find it.
    setRootTag(root);
    // Forces a first pass so the header receives headerInfo, which is null until set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assignment rather than OR: earlier 0x1 or 0x2 bits are discarded because 0x4 already
            // forces forwarding headerInfo.
            mDirtyFlags = 0x4L;
    }
    // Also invalidates every field of the header binding.
    commonHeaderLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own mask is checked under the lock first; the header is consulted only when
      // it is zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only id 58 is handled. Other ids return false, and a value of the wrong type fails the
        // cast with a ClassCastException.
        if (58 == variableId) {
      setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
    }
        else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo) {
    // Written before bit 0x2 is set, so the scheduled pass sees the new value.
    this.mHeaderInfo = headerInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property-change listeners on this binding before scheduling the rebind.
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header is given the same owner as this binding.
    commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true; other field ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the mask together under the lock keeps any bit a setter adds during
      // the pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

    // For example, after setHeaderInfo the mask is 0x2, and 0x2 & 0x6 = 0x2 forwards the value; a
    // header-only change of 0x1 gives 0 and skips it.
    if ((dirtyFlags & 0x6L) != 0) {
        commonHeaderLayout.setHeaderInfo(headerInfo);
    }
    // Runs on every pass, so changes reported only by the header (bit 0x1) are still applied.
    executeBindingsOn(commonHeaderLayout);
  }
}
