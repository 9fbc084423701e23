/*
 * Binds a header value into the included header layout of a ConstraintLayout screen. The
 * constructor maps the views into a four-slot array and marks everything dirty. setHeaderInfo and
 * changes reported by the header set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, forwards the header value when 0x2 or 0x4 is set,
 * and runs the header's own pending pass every time.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class AccessoriesActivityDetailBindingImpl extends AccessoriesActivityDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"common_header_layout"},
        new int[]{1}, new int[]{R.layout.common_header_layout});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot that the private constructor casts: 2 is the indicator row and 3 is
    // the pager. Slot 0 is the root and slot 1 is the included header, so a change here needs the
    // casts changed too.
    sViewsWithIds.put(R.id.indicator_layout, 2);
    sViewsWithIds.put(R.id.accessories_viewpager, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // 0x1: headerLayout, 0x2: headerInfo, 0x4: invalidate all
  private long mDirtyFlags = -1L;

  public AccessoriesActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 must match the size of sIncludes and the highest slot index plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
        sViewsWithIds));
  }

  private AccessoriesActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field. onFieldChange maps its id 0 to the header binding.
    super(bindingComponent, root, 1
        , (ViewPager) bindings[3]
        , (CommonHeaderLayoutBinding) bindings[1]
        , (LinearLayout) bindings[2]
    );
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags go from -1 to 4, so the first pass forwards header info even if setHeaderInfo was
    // never called, in which case it passes null.
    invalidateAll();// invalidate all pending bindings
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
  public void invalidateAll() {
    synchronized (this) {
      // 4 is the invalidate-all bit. It falls inside the 0x6 mask in executeBindings, so header info is pushed
      // again.
      mDirtyFlags = 4;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 48 is accepted, the same id that setHeaderInfo reports through
    // notifyPropertyChanged. Any other id returns false and changes nothing.
    if (48 == variableId) {
      setHeaderInfo((HeaderInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeaderLayout(
      CommonHeaderLayoutBinding HeaderLayout,
      int fieldId) {
    // Only field id 0 marks the header dirty. Bit 0x1 is outside the 0x6 mask, so the header is
    // not handed the value again, but executeBindingsOn still runs its pass.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
    // The value is stored before the flag is set, so a pass started by the rebind request reads
    // the new value.
    this.mHeaderInfo = HeaderInfo;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared together, so a bit set after this point survives for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HeaderInfo headerInfo = mHeaderInfo;

    // Example: after setHeaderInfo the flags are 0x2, and 0x2 & 0x6 = 2, so the value is pushed.
    // After only a header change the flags are 0x1, and 0x1 & 0x6 = 0, so it is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.headerLayout.setHeaderInfo(headerInfo);
    }
    ViewDataBinding.executeBindingsOn(headerLayout);
  }
}
