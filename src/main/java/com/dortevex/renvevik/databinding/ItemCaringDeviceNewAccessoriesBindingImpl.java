/*
 * Implements the accessories item binding. The constructor maps the layout's views into slots,
 * tags the root and requests a first full bind. setAccessories records a dirty bit and requests a
 * rebind. executeBindings later takes the dirty bits under the object lock and copies the
 * accessory's device name into the deviceName text view.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.accessory.model.base.BaseAccessoriesData;

public class ItemCaringDeviceNewAccessoriesBindingImpl extends ItemCaringDeviceNewAccessoriesBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids go to fixed slots 2 to 6; slot 0 is the root and slot 1 is deviceName, which
    // has no entry in this map.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.device_icon, 2);
    sViewsWithIds.put(R.id.arrow_icon, 3);
    sViewsWithIds.put(R.id.tv_maintenance, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.device_main_list, 6);
  }

  public ItemCaringDeviceNewAccessoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemCaringDeviceNewAccessoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in constructor order, not slot order: slot 3 is arrowIcon and slot 2 is
    // deviceIcon, matching the map above.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (android.view.View) bindings[3]
      , (android.view.View) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    this.accessoriesItem.setTag(null);
    this.deviceName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned 0x2 rather than ORed with it, so the next executeBindings sees a
        // dirty state and writes the text even if accessories was never set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the only variable accepted; any other id returns false, so the caller can tell that
    // the value was ignored.
    if (3 == variableId) {
      setAccessories((BaseAccessoriesData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccessories(@Nullable BaseAccessoriesData Accessories) {
    this.mAccessories = Accessories;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setAccessories call made during this
      // pass sets a fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String accessoriesDeviceName = null;
    com.dortevex.renvevik.main.menu.accessory.model.base.BaseAccessoriesData accessories = mAccessories;

    if ((dirtyFlags & 0x3L) != 0) {



        if (accessories != null) {
          // read accessories.deviceName
          accessoriesDeviceName = accessories.getDeviceName();
        }
    }
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so with no
    // accessories set the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, accessoriesDeviceName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): accessories
      flag 1 (0x2L): null
    flag mapping end*/
}
