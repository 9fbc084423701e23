/*
 * Concrete accessories-list binding that tracks pending work as bits in mDirtyFlags and pushes the
 * current HeaderInfo into the nested header binding during each binding pass. Bit 0x1 is set when
 * the header reports a change through onFieldChange, bit 0x2 by setHeaderInfo, and bit 0x4 by
 * invalidateAll. Setters and invalidation only set bits and call requestRebind. executeBindings
 * later takes a snapshot of the mask and clears it under the object lock, forwards headerInfo when
 * bit 0x2 or 0x4 is set, and then always runs the header's own pending bindings.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class ActivityNewAccessoriesListBindingImpl extends ActivityNewAccessoriesListBinding {

  /**
   * Describes the include at root index 0: the common header layout, stored at bindings index 1.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to their slots in the bindings array; the list occupies slot 2.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 3 is the size of the bindings array: root, header include and list.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.accessories_list, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces the mask with 0x4
   * before any binding pass.
   */
  private long mDirtyFlags = -1L;


  public ActivityNewAccessoriesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 3-slot array using the include and id tables
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityNewAccessoriesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of watched local fields; onFieldChange handles only slot 0, the header
    // binding.
    super(bindingComponent, root, 1
        
        
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
        );
    // Registers the header as a child binding, so its changes arrive through onFieldChange with
    // local id 0.
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that was used to locate the root view.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later bind call on that view can find it.
    setRootTag(root);
    // Forces a first binding pass, so headerInfo reaches the header even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This is an assignment, not an OR: earlier 0x1 or 0x2 bits are dropped because 0x4
            // alone already makes executeBindings forward headerInfo.
            mDirtyFlags = 0x4L;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own bits are checked under the lock first; the header is asked only when
      // the mask is zero.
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
        // Only id 58 is accepted. Any other id returns false, and a value of the wrong type fails
        // the cast with a ClassCastException.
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
    // The field is written before the bit is set, so the next executeBindings reads the new value.
    this.mHeaderInfo = headerInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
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
            return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
    // Only field id 0 from the header counts as a change. It sets bit 0x1 and returns true; any
    // other id returns false.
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
    // Taking the snapshot and clearing the mask in one locked step means a setter that runs during
    // this pass marks bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

    // The 0x6 mask tests bits 0x2 and 0x4. For example, a mask of 0x1 gives 0x1 & 0x6 = 0 and
    // skips this step, while 0x5 & 0x6 = 0x4 forwards headerInfo.
    if ((dirtyFlags & 0x6L) != 0) {
        headerLayout.setHeaderInfo(headerInfo);
    }
    // Runs in every pass, even when only bit 0x1 was set.
    executeBindingsOn(headerLayout);
  }
}
