/*
 * Binds the HeaderInfo value of alexa_bind_navigation_activity into its included header, using a
 * dirty bit mask. The constructor resolves only the root LinearLayout and the header binding.
 * setHeaderInfo and invalidateAll set bits and schedule a rebind, and a header change event sets
 * bit 0x1. executeBindings takes and clears the mask under the lock. It sends the value on only
 * for the headerInfo or full-rebind bits, then runs the header's own pending work. Lifecycle
 * owner, invalidation and pending checks all reach the contained header too.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.renvevik.R;

public class AlexaBindNavigationActivityBindingImpl extends AlexaBindNavigationActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only two slots are used: 0 for the root LinearLayout and 1 for the included header. No other
    // views are looked up by id, so sViewsWithIds stays null.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Bits are 0x1 for a header change, 0x2 for headerInfo and 0x4 for a full rebind. The starting
   * value of all ones is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AlexaBindNavigationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AlexaBindNavigationActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
        );
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The full-rebind bit makes the first pass hand the header the current, possibly null,
    // headerInfo.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here, because 0x4 alone already triggers every step of
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work in either this mask or the header counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 58 is not handled and returns false, so callers can tell the variable was
    // not taken.
    if (58 == variableId) {
        setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
        // Marks only the headerInfo bit, so a header change bit left from earlier is kept.
        mDirtyFlags |= 0x2L;
    }
        notifyPropertyChanged(58);
        super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included header shares this binding's lifecycle owner.
    this.headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local slot 0 carries the header binding's change events. Other slots return false.
            return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
    // Field id 0 marks bit 0x1 and reports the change as handled. Any other field id is ignored.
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
    // Snapshots and clears the mask under the lock, so bits set while binding runs survive into
    // the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

    // If only 0x1 is set, 0x1 & 0x6 = 0 and setHeaderInfo is skipped. With 0x4 from invalidateAll,
    // 0x4 & 0x6 = 0x4 and the value is sent.
    if ((dirtyFlags & 0x6L) != 0) {
        this.headerLayout.setHeaderInfo(headerInfo);
    }
    // Executes the header's own pending bindings on every pass.
    executeBindingsOn(headerLayout);
  }
  /* flag mapping
      flag 0 (0x1L): headerLayout
      flag 1 (0x2L): headerInfo
    flag mapping end*/
}
