/*
 * Binds the delete-account layout's views to a HeaderInfo. The constructor pulls views out of an
 * index-mapped array, registers the header and title includes as contained bindings, and marks
 * everything dirty. Setters set bits in mDirtyFlags and request a rebind. executeBindings then
 * pushes headerInfo into the header include and the string from headerInfo.titleTv into the title
 * include. Bits: 0x1 means titleTv changed, 0x4 means a new headerInfo, and 0x8 means invalidate
 * everything.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selmetro.smarthome.usercenter.BR;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;

public class AccountActivityDeleteAccountBindingImpl extends AccountActivityDeleteAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // The 4 is the number of binding slots. Slot 0 is the root, and it holds the header include in
    // slot 1 and the title include in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"common_header_layout", "common_title_tv"}, new int[] {1, 2}, new int[] {R.layout.common_header_layout, R.layout.common_title_tv});
    sViewsWithIds = new SparseIntArray();
    // The content view goes in slot 3, which the constructor casts to TextView.
    sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.del_account_content, 3);
  }
  // views
  @Nullable
  private final CommonHeaderLayoutBinding mboundView0;
  /**
   * Despite the index suffixes, mboundView0 is the header include from slot 1, this field is the
   * root LinearLayout from slot 0, and mboundView02 is the title include from slot 2.
   */
  @NonNull
  private final LinearLayout mboundView01;
  @Nullable
  private final CommonTitleTvBinding mboundView02;

  public AccountActivityDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AccountActivityDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked: headerInfo.titleTv, registered as field 0 in executeBindings.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag the layout used to find this view during mapping.
    this.mboundView01.setTag(null);
    this.mboundView02 = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[2];
    setContainedBinding(this.mboundView02);
    // Ties the root view to this binding so a later bind() on it finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is set by no setter. It lies inside both masks 0xd and 0xc, so the first
        // executeBindings runs every branch.
        mDirtyFlags = 0x8L;
    }
    // The includes keep their own dirty flags, so they are invalidated too.
    mboundView0.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (mboundView02.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id so the caller can tell that the variable was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.dortevex.renvevik.account.signout.viewmodel.DeleteAccountViewModel) variable);
    }
    else if (BR.headerInfo == variableId) {
      setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dortevex.renvevik.account.signout.viewmodel.DeleteAccountViewModel ViewModel) {
    // Only stores the value for getViewModel. executeBindings reads nothing from it, so no dirty
    // bit is set.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
        // 0x4 falls in both 0xd and 0xc. A new HeaderInfo therefore re-reads titleTv and is also
        // passed to the header include.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.headerInfo);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is whatever titleTv was last registered. Any other id is ignored.
        return onChangeHeaderInfoTitleTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderInfoTitleTv(androidx.databinding.ObservableField<java.lang.String> HeaderInfoTitleTv, int fieldId) {
    // A set() on an ObservableField notifies with BR._all, which marks the title as stale.
    if (fieldId == BR._all) {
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
      // The flags are copied and cleared under the lock, so a setter running during this pass sets
      // fresh bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headerInfoTitleTvGet = null;
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
    androidx.databinding.ObservableField<java.lang.String> headerInfoTitleTv = null;

    // 0xd is 0x1 for titleTv, 0x4 for headerInfo and 0x8 for all.
    if ((dirtyFlags & 0xdL) != 0) {



      if ((dirtyFlags & 0xdL) != 0) {
        // read headerInfo.titleTv
        headerInfoTitleTv = (headerInfo != null) ? headerInfo.titleTv : null;
        // Moves the listener to the current titleTv, or removes it when that is null, so a
        // replaced HeaderInfo's old field is no longer watched.
        updateRegistration(0, headerInfoTitleTv);


        // If headerInfo or titleTv is null, the title text is set to null.
        if (headerInfoTitleTv != null) {
          // read headerInfo.titleTv.get()
          headerInfoTitleTvGet = headerInfoTitleTv.get();
        }
      }
    }
    // 0xc leaves out 0x1. A titleTv-only change (flags 0x1) therefore skips resending headerInfo
    // to the header include.
    if ((dirtyFlags & 0xcL) != 0) {

      this.mboundView0.setHeaderInfo(headerInfo);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.mboundView02.setTitleText(headerInfoTitleTvGet);
    }
    // Runs each include's pending bindings in this same pass.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView02);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
