/*
 * Concrete binding for the clean-parameter settings layout: mapBindings fills three slots (0 root
 * ConstraintLayout, 1 header binding, 2 RecyclerView), and a dirty-bit mask records what must be
 * rebound. setHeaderInfo sets bit 0x2 and invalidateAll sets 0x4; either makes executeBindings
 * push the current HeaderInfo into the header binding. A change reported by the header sets 0x1,
 * which only reruns the header's own pending bindings. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the included header.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.renvevik.R;

public class ActivityCleanParamSettingBindingImpl extends ActivityCleanParamSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the three binding slots; the include sits under slot 0 and its binding lands in
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{1}, new int[]{R.layout.common_header_layout});
    sViewsWithIds = new SparseIntArray();
    // Places the RecyclerView in slot 2, which the private constructor reads.
    sViewsWithIds.put(R.id.rv_param_list, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityCleanParamSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityCleanParamSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed, the header binding, reported to onFieldChange as id 0.
    super(bindingComponent, root, 1
        , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Registers the header as a child so its changes reach onFieldChange.
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings pass pushes headerInfo, null at that point, to the header.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing the all-ones initial value with 0x4, which the 0x6 mask
      // in executeBindings still catches.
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
    // Work pending only in the header still counts as pending here.
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 58 is the same id notifyPropertyChanged uses for headerInfo; any other id returns false so
    // the caller knows it was not handled.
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
    this.mHeaderInfo = headerInfo;
    synchronized(this) {
      // ORing keeps bits that are already pending, such as 0x1 from the header.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
    // Only fieldId 0, a change of the whole header object, marks this binding dirty; other field
    // ids return false.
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
      // Reading and clearing under the lock means a setter called during this pass sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
    // After setHeaderInfo the flags are 0x2, and 0x2 & 0x6 = 0x2, so the header gets the value;
    // after only a header change, 0x1 & 0x6 = 0, so this is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.headerLayout.setHeaderInfo(headerInfo);
    }
    // Runs regardless of the flags, so the header's own pending bindings are flushed on every
    // pass.
    executeBindingsOn(headerLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerLayout
      flag 1 (0x2L): headerInfo
      flag 2 (0x4L): null
    flag mapping end*/
}
