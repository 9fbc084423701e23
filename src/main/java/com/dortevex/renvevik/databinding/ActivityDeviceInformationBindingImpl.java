/*
 * Binds the device information screen: the constructor maps the inflated tree into the base
 * fields, and the header info is forwarded to the included common header binding, which also
 * shares this binding's lifecycle owner, invalidation and pending state. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * pushes the header info only when its bit or the invalidate-all bit is set, and then always runs
 * the included binding.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.renvevik.R;

public class ActivityDeviceInformationBindingImpl extends ActivityDeviceInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots match the count given to mapBindings; the common_header_layout included in the
    // root (slot 0) is kept as a binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0,
        new String[] {"common_header_layout"},
        new int[] {1},
        new int[] {R.layout.common_header_layout});
    // Slots 2 to 15 are the views found by id, and the private constructor reads each one back by
    // index, so an index changed here must change there too.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.log_upload_open_or_close, 2);
    sViewsWithIds.put(R.id.tv_app_version, 3);
    sViewsWithIds.put(R.id.tv_device_name, 4);
    sViewsWithIds.put(R.id.tv_device_sn, 5);
    sViewsWithIds.put(R.id.tv_device_sn_ll, 6);
    sViewsWithIds.put(R.id.tv_mac, 7);
    sViewsWithIds.put(R.id.tv_name_image, 8);
    sViewsWithIds.put(R.id.tv_product_code, 9);
    sViewsWithIds.put(R.id.tv_user_id, 10);
    sViewsWithIds.put(R.id.tv_wetdry_device_firmware_version_code, 11);
    sViewsWithIds.put(R.id.tv_wetdry_device_wifi_name, 12);
    sViewsWithIds.put(R.id.wetdry_device_copy_information_btn, 13);
    sViewsWithIds.put(R.id.wetdry_device_log_upload_ll, 14);
    sViewsWithIds.put(R.id.wetdry_name, 15);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDeviceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityDeviceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared, the header binding. The arguments follow the base constructor's
    // parameter order, not the slot order.
    super(bindingComponent, root, 1
        , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    setContainedBinding(this.commonHeaderLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This also replaces the all-ones start value of mDirtyFlags with the single invalidate bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 means invalidate all: executeBindings then finds 0x8 & 0xa non-zero and pushes the
        // header info even if no setter ran.
        mDirtyFlags = 0x8L;
    }
    commonHeaderLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (commonHeaderLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (58 == variableId) {
          setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
      }
      else if (1 == variableId) {
          setWetDryDeviceinformationModel((com.dortevex.renvevik.wetdryvac.vmodel.WetDryDeviceinformationModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setWetDryDeviceinformationModel(@Nullable com.dortevex.renvevik.wetdryvac.vmodel.WetDryDeviceinformationModel WetDryDeviceinformationModel) {
    // Only stores the model: no dirty bit is set, nothing is notified, and executeBindings never
    // reads it.
    this.mWetDryDeviceinformationModel = WetDryDeviceinformationModel;
  }
  @Override
  public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so anything it observes follows the same
    // lifecycle.
    commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
    // Only field id 0 sets 0x1, and returning true asks for a rebind. executeBindings does not
    // test 0x1, so such a change only reruns the included binding.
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
    // Copying and clearing in one locked step means a setter that runs during the pass marks bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

    // 0xa is 0x2 (header info set) or 0x8 (invalidate all). After setHeaderInfo alone the flags
    // are 0x2, 0x2 & 0xa is 0x2, and the value, possibly null, is passed on.
    if ((dirtyFlags & 0xaL) != 0) {
      this.commonHeaderLayout.setHeaderInfo(headerInfo);
    }
    executeBindingsOn(commonHeaderLayout);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
