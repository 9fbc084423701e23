/*
 * Binds the dual step-two layout: mapBindings fills five slots with the root, the included header,
 * the next button, the confirmation checkbox and the second guide image, and headerInfo is the
 * only value forwarded into a view. A long of dirty bits drives updates: 0x1 for the header
 * binding, 0x2 for headerInfo and 0x4 for a full invalidate. Setters set bits and request a
 * rebind; executeBindings reads and clears the bits under the lock, pushes headerInfo if 0x2 or
 * 0x4 was set, and then always runs the header's bindings.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddDeviceDualStep2BindingImpl extends AddDeviceDualStep2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The count 5 matches mapBindings: root 0, included header 1, btn_next 2,
    // check_status_confirmed 3, image_guide2 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {com.dortevex.config_net.R.layout.common_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dortevex.config_net.R.id.btn_next, 2);
    sViewsWithIds.put(com.dortevex.config_net.R.id.check_status_confirmed, 3);
    sViewsWithIds.put(com.dortevex.config_net.R.id.image_guide2, 4);
  }

  @NonNull
  private final View mboundView0;

  /**
   * It starts as all ones until the constructor's invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = -1;

  public AddDeviceDualStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AddDeviceDualStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the base constructor's parameter order; swapping slot indices would
    // throw ClassCastException at construction.
    super(bindingComponent, root, 1, (android.widget.Button) bindings[2], (android.widget.CheckBox) bindings[3], (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1], (com.facebook.drawee.view.SimpleDraweeView) bindings[4]);
    this.mboundView0 = (View) bindings[0];
    // The root's tag is cleared after mapBindings has used it.
    this.mboundView0.setTag(null);
    // This registers the header as local field 0 so that its whole-binding changes reach
    // onFieldChange.
    setContainedBinding(this.headerLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwriting with 0x4, which lies inside the 0x6 mask, guarantees the next pass forwards
      // headerInfo; the header is invalidated as well.
      mDirtyFlags = 0x4L;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Unapplied bits in the child header also keep this binding pending.
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 48 returns false without touching state; a non-HeaderInfo value throws
    // ClassCastException.
    if (com.dortevex.config_net.BR.headerInfo == variableId) {
      setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo) {
    this.mHeaderInfo = headerInfo;
    synchronized(this) {
      // ORing in 0x2 keeps bits already queued by earlier calls.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.dortevex.config_net.BR.headerInfo);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only BR._all marks bit 0x1; other field ids return false and request nothing.
        if (fieldId == com.dortevex.config_net.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and reset together under the lock, so updates made during the pass
      // queue a new one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
    // For example, with dirtyFlags 0x3 the result is 0x3 & 0x6 = 0x2, so headerInfo is forwarded;
    // with 0x1 alone the result is 0 and the call is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.headerLayout.setHeaderInfo(headerInfo);
    }
    // This runs unconditionally, so the header flushes its own pending changes on every pass.
    executeBindingsOn(headerLayout);
  }
}
