/*
 * Binds the station settings layout and passes headerInfo down to the included header binding. The
 * constructor maps three slots (root, header include and list), registers the header as a
 * contained binding and invalidates. setHeaderInfo marks 0x1 and asks for a rebind.
 * executeBindings then gives mHeaderInfo to the header and runs the header's own bindings in the
 * same pass. Invalidation and pending checks also reach the header, so the two act as one binding.
 */
package com.solnetec.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.solnetec.devicesetting.BR;
import com.solnetec.devicesetting.R;

public class ActivityCompontBaseStationSetBindingImpl extends ActivityCompontBaseStationSetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Slot 1 is the included header, slot 2 the list.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include named common_header_layout fills slot 1 with its own binding, which is built
    // from the common module's layout.
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1},
        new int[] {com.dortevex.renvevik.commonmodule.R.layout.common_header_layout});
    sViewsWithIds.put(R.id.rv_station_setting, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits: 0x1 means headerInfo was replaced, and 0x2 means full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ActivityCompontBaseStationSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCompontBaseStationSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CommonHeaderLayoutBinding) bindings[1], (RecyclerView) bindings[2]
        );
    // Registers the header as a child of this binding, so the two are handled together.
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated as well, so its own views are rebound on the first pass and not
    // only when headerInfo changes.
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
    // Pending work in the header counts even when this binding's own flags are clear.
    return headerLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.headerInfo == variableId) {
      setHeaderInfo((HeaderInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
    this.mHeaderInfo = headerInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headerInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A new headerInfo (0x1) or a full invalidation (0x2) goes to the header.
    if ((dirtyFlags & 0x3L) != 0) {
      headerLayout.setHeaderInfo(mHeaderInfo);
    }
    // Runs the header's pending bindings now, whether or not headerInfo changed. For example,
    // after invalidateAll sets 0x2, the header both receives mHeaderInfo and rebinds in this pass.
    executeBindingsOn(headerLayout);
  }
}
