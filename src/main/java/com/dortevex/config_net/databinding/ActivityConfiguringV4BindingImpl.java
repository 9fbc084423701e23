/*
 * Concrete binding for the V4 configuring screen. It resolves eleven view slots, including three
 * nested bindings, and tracks changes in a bit mask. The setters, invalidateAll and observed-field
 * callbacks set bits; executeBindings snapshots and clears the mask, then uses it to decide which
 * updates to run. It pushes header info into the nested header and makes an inner container's
 * visibility follow a boolean LiveData from the view model. Lifecycle owner, invalidation, pending
 * checks and execution are all forwarded to the three nested bindings, so they stay in step with
 * this one.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dortevex.config_net.BR;
import com.dortevex.configure.ui.viewModel.DeviceConfiguringViewModel;
import com.dortevex.renvevik.common.bindingAdapter.ViewAdapter;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;

public class ActivityConfiguringV4BindingImpl extends ActivityConfiguringV4Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the eleven binding slots: the root (slot 0) includes the header at slot 3, and the
    // animation container (slot 1) includes two processing layouts at slots 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"common_new_header_layout"},
        new int[] {3}, new int[] {R.layout.common_new_header_layout});
    sIncludes.setIncludes(1, new String[] {"configure_network_configuring_processing", "configure_network_configuring_processing"},
        new int[] {4, 5},
        new int[] {com.dortevex.config_net.R.layout.configure_network_configuring_processing,
            com.dortevex.config_net.R.layout.configure_network_configuring_processing});
    // Plain views found by id take slots 6 to 10; the constructor casts each slot to its expected
    // view type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dortevex.config_net.R.id.cl_configuring, 6);
    sViewsWithIds.put(com.dortevex.config_net.R.id.iv_ani, 7);
    sViewsWithIds.put(com.dortevex.config_net.R.id.tv_configuring_progress, 8);
    sViewsWithIds.put(com.dortevex.config_net.R.id.tv_tips, 9);
    sViewsWithIds.put(com.dortevex.config_net.R.id.pag_ani, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Inner container at slot 2 whose visibility follows the view model's LiveData.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

  // state
  private long mDirtyFlags = -1L;
  public ActivityConfiguringV4BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityConfiguringV4BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observable field ids, 0 to 3, matching the cases handled in onFieldChange.
    super(bindingComponent, root, 4
        , (com.dortevex.config_net.databinding.ConfigureNetworkConfiguringProcessingBinding) bindings[4]
        , (com.dortevex.config_net.databinding.ConfigureNetworkConfiguringProcessingBinding) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (org.libpag.PAGView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Registers each nested binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.aniHead);
    setContainedBinding(this.aniTail);
    this.clConfiguringAni.setTag(null);
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the invalidate-all bit; both masks tested in executeBindings (0x64 and 0x50)
        // include it, so the next pass runs every update.
        mDirtyFlags = 0x40L;
    }
    headerLayout.invalidateAll();
    aniHead.invalidateAll();
    aniTail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any nested binding also counts, because executeBindings runs them too.
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    if (aniHead.hasPendingBindings()) {
        return true;
    }
    if (aniTail.hasPendingBindings()) {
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
    else if (BR.viewModel == variableId) {
      setViewModel((DeviceConfiguringViewModel) variable);
    }
    else {
      // Ids other than headerInfo and viewModel are not handled here, and false tells the caller
      // so.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
      // 0x10 is inside mask 0x50, so the next pass pushes this value into the nested header.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.headerInfo);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DeviceConfiguringViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is inside mask 0x64, so the next pass re-reads and re-registers the view model's
      // LiveData.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Nested bindings get the same owner, which LiveData observation needs in order to deliver
    // updates.
    headerLayout.setLifecycleOwner(lifecycleOwner);
    aniHead.setLifecycleOwner(lifecycleOwner);
    aniTail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids: 0 aniTail (bit 0x1), 1 aniHead (0x2), 2 the view model LiveData (0x4), 3
    // headerLayout (0x8).
    switch (localFieldId) {
      case 0 :
        return onChangeAniTail((com.dortevex.config_net.databinding.ConfigureNetworkConfiguringProcessingBinding) object, fieldId);
      case 1 :
        return onChangeAniHead((com.dortevex.config_net.databinding.ConfigureNetworkConfiguringProcessingBinding) object, fieldId);
      case 2 :
        return onChangeViewModelShowPag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAniTail(ConfigureNetworkConfiguringProcessingBinding aniTail, int fieldId) {
    // Only a change of all fields (BR._all) marks this binding dirty; any other field id returns
    // false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAniHead(ConfigureNetworkConfiguringProcessingBinding aniHead, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowPag(LiveData<Boolean> viewModelShowPag, int fieldId) {
    if (fieldId == BR._all) {
      // 0x4 is inside mask 0x64, so a new LiveData value updates the container's visibility.
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderLayout(CommonNewHeaderLayoutBinding headerLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so setters that run during this pass set fresh bits
        // for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    HeaderInfo headerInfo = mHeaderInfo;
    DeviceConfiguringViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPag = null;
    java.lang.Boolean viewModelShowPagGetValue = null;
    boolean viewModelShowPagGetValueUnboxed = false;

    // Example: after only setViewModel, dirty is 0x20; 0x20 & 0x64 is 0x20, so this block runs,
    // while 0x20 & 0x50 is 0, so the header update is skipped.
    if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showPag
                    viewModelShowPag = viewModel.getX10Device();
                }
                // Observes the LiveData in field slot 2 so its changes reach onFieldChange case 2;
                // a null view model passes null here.
                updateLiveDataRegistration(2, viewModelShowPag);


                if (viewModelShowPag != null) {
                    // read viewModel.showPag.getValue()
                    viewModelShowPagGetValue = viewModelShowPag.getValue();
                }


            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // gives false.
            viewModelShowPagGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPagGetValue);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        this.headerLayout.setHeaderInfo(headerInfo);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // Uses the same 0x64 mask as the read above, so the unboxed value is only applied when it
        // was computed in this pass.
        ViewAdapter.setVisible(this.mboundView2, viewModelShowPagGetValueUnboxed);
    }
    // Nested bindings run after the header info has been pushed, so the header renders the new
    // value in the same pass.
    executeBindingsOn(headerLayout);
    executeBindingsOn(aniHead);
    executeBindingsOn(aniTail);
  }
}
