/*
 * Binds the Bluetooth-connection screen, whose root LinearLayout includes a common header that has
 * its own binding. The only variable, HeaderInfo, is pushed into the header binding when it
 * changes or when everything is invalidated. Each pass then runs the header's own pending
 * bindings. Invalidation, pending checks and the lifecycle owner are passed on to the header so
 * the two bindings stay in step. The 3-bit mask tracks a header change (0x1), a new HeaderInfo
 * (0x2) and full invalidation (0x4).
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.config_net.BR;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class AddDeviceConnectBluetoothBindingImpl extends AddDeviceConnectBluetoothBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are four view slots. Slot 0, the root, includes common_header_layout, whose binding
    // lands in slot 1; slots 2 and 3 are the two text views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dortevex.config_net.R.id.text_connect_bluetooth_desc, 2);
    sViewsWithIds.put(com.dortevex.config_net.R.id.text_other_connect_ways, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public AddDeviceConnectBluetoothBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AddDeviceConnectBluetoothBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single observable slot, id 0, is used for the contained header binding.
    super(bindingComponent, root, 1
        , (CommonHeaderLayoutBinding) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Registers the header binding in slot 0, so its change notifications reach
    // onChangeHeaderLayout.
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only the full-invalidation bit and also invalidates the header, so both bindings rewrite
   * everything on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work when this binding has any dirty bit, or when the header has pending work
   * of its own.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    if (BR.headerInfo == variableId) {
      setHeaderInfo((HeaderInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x2 only; the next pass hands the new value, which may be null, to the header.
   */
  @Override
  public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.headerInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Marks bit 0x1 on a whole-object change. No check in executeBindings tests 0x1 on its own, but
   * the pass it schedules still runs the header's bindings.
   */
  private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Forwards the owner so the header binding observes the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Takes and clears the mask under the lock. The 0x6 test covers a new HeaderInfo or full
   * invalidation, so a header change alone (0x1) does not push headerInfo again.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      HeaderInfo headerInfo = mHeaderInfo;

      if ((dirtyFlags & 0x6L) != 0) {

        this.headerLayout.setHeaderInfo(headerInfo);
      }
      // Runs on every pass, so the header's own pending changes are applied together with this
      // binding's.
      executeBindingsOn(headerLayout);
    }
}
