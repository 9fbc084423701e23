/*
 * Concrete binding for the settings layout. Static tables map view ids and the included header to
 * slots in a binding array, and the constructor casts each slot into the base class fields.
 * Setters and field-change callbacks set dirty bits and request a rebind. executeBindings then
 * takes and clears those bits and pushes HeaderInfo into the included header binding, which is the
 * only binding done here.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.renvevik.R;

public class DeviceWetdrySettingsActivityBindingImpl extends DeviceWetdrySettingsActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Fifteen slots, 0 to 14. Slot 0 is the root and includes the common header layout into slot
    // 1, and the ids below fill slots 2 to 14.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0,
        new String[] {"common_header_layout"},
        new int[] {1},
        new int[] {R.layout.common_header_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.edit_scrollview, 2);
    sViewsWithIds.put(R.id.device_image, 3);
    sViewsWithIds.put(R.id.device_name_layout, 4);
    sViewsWithIds.put(R.id.device_name, 5);
    sViewsWithIds.put(R.id.sharee_by, 6);
    sViewsWithIds.put(R.id.router, 7);
    sViewsWithIds.put(R.id.mac_address, 8);
    sViewsWithIds.put(R.id.text_item_status, 9);
    sViewsWithIds.put(R.id.reclcyer_device_setting, 10);
    sViewsWithIds.put(R.id.reclcyer_device_setting_two, 11);
    sViewsWithIds.put(R.id.reclcyer_device_setting_three, 12);
    sViewsWithIds.put(R.id.space_three, 13);
    sViewsWithIds.put(R.id.remove_device, 14);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DeviceWetdrySettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DeviceWetdrySettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed as the local field count matches the single observed field: the header binding
    // at local id 0, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Space) bindings[13]
        , (android.widget.ImageView) bindings[9]
        );
    // Registers the included header binding with this one so that its rebinds run through this
    // binding.
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones starting flags with 0x8, which forces the first executeBindings to
    // push HeaderInfo into the header.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids are compared as given; 58 is the same id that setHeaderInfo reports through
      // notifyPropertyChanged. Any other id returns false.
      if (58 == variableId) {
          setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
      }
      else if (1 == variableId) {
          setWetDryDeviceSettingsViewModel((com.dortevex.renvevik.wetdryvac.vmodel.WetDryDeviceSettingsViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setWetDryDeviceSettingsViewModel(@Nullable com.dortevex.renvevik.wetdryvac.vmodel.WetDryDeviceSettingsViewModel WetDryDeviceSettingsViewModel) {
    // Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
    // does not read it.
    this.mWetDryDeviceSettingsViewModel = WetDryDeviceSettingsViewModel;
  }
  @Override
  public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
        // Bit 0x2 marks HeaderInfo as changed; requestRebind then schedules executeBindings.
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
    // Field id 0 stands for a change to the whole included binding. Setting bit 0x1 and returning
    // true gets a rebind scheduled.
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
    // Copying and clearing under the lock means bits set by a setter during this pass survive for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

    // 0xa is 0x2 | 0x8, so the header is re-set on a HeaderInfo change or on full invalidation.
    // Example: flags of 0x1 alone give 0x1 & 0xa = 0. In that case the header is not re-set, but
    // it still runs its own pending bindings below.
    if ((dirtyFlags & 0xaL) != 0) {
      this.headerLayout.setHeaderInfo(headerInfo);
    }
    executeBindingsOn(headerLayout);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
