/*
 * Pushes a header value into an included header layout above a RecyclerView. setHeaderInfo and
 * changes reported by the header set bits in mDirtyFlags and request a rebind. executeBindings
 * takes the bits under the lock, forwards the value when 0x2 or 0x4 is among them, then runs the
 * header's own pending bindings on every pass.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class AccessoriesListActivityBindingImpl extends AccessoriesListActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root is 0, the included header is 1 and the list is 2. The size must match
    // the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"common_header_layout"},
        new int[]{1}, new int[]{R.layout.common_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.accessories_list, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // 0x1: headerLayout, 0x2: headerInfo, 0x4: invalidate all
  private long mDirtyFlags = -1L;

  public AccessoriesListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));
  }

  private AccessoriesListActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, id 0, which onFieldChange routes to onChangeHeaderLayout.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (CommonHeaderLayoutBinding) bindings[1]
    );
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags go from -1 to 4, so the first pass forwards header info, which is null if
    // setHeaderInfo was never called.
    invalidateAll();// invalidate all pending bindings
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending header pass also makes this binding pending. It is checked after this binding's
    // own flags, outside the lock.
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Invalidate-all bit. It is inside the 0x6 mask in executeBindings, so header info is set on the header
      // again.
      mDirtyFlags = 4;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 48 is the one setHeaderInfo reports through notifyPropertyChanged. Other ids return
    // false.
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
      CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
    // Sets only 0x1, which lies outside the 0x6 mask, so the header runs its pass again but is not
    // handed the value again.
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
    // The field is written before the flag, so the pass triggered below sees the new value.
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
      // The flags are read and reset together, so bits set while the pass runs are kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HeaderInfo headerInfo = mHeaderInfo;

    // The 0x6 mask covers setHeaderInfo (0x2) and invalidate-all (0x4). For example, flags 0x3
    // give 0x2, so the value is sent.
    if ((dirtyFlags & 0x6L) != 0) {
      this.headerLayout.setHeaderInfo(headerInfo);
    }
    ViewDataBinding.executeBindingsOn(headerLayout);
  }
}
