/*
 * Implements the intelligent-follow binding by locating the screen's views and the included
 * common_header_layout, then passing the HeaderInfo model down to that nested header binding.
 * setHeaderInfo sets dirty bit 0x2 and requests a rebind; executeBindings clears the bits,
 * forwards the model when 0x2 or the full-refresh bit 0x4 is set, and then runs the nested
 * binding's own pending work. Refresh, pending checks and lifecycle ownership all reach
 * headerLayout too, so the outer and nested bindings act as one.
 */
package com.solnetec.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solnetec.devicesetting.BR;
import com.solnetec.devicesetting.laboratory.widgets.ActionSwitchItemView;
import com.solnetec.devicesetting.laboratory.widgets.IntelligentFollowDescView;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class ActivityIntelligentFollowBindingImpl extends ActivityIntelligentFollowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Declares that slot 1 of the bindings array holds the included common_header_layout, placed
    // within the root at slot 0; R here is the common module's, so this module's ids below are
    // fully qualified.
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.solnetec.devicesetting.R.id.view_intelligent_follow_switch, 2);
    sViewsWithIds.put(com.solnetec.devicesetting.R.id.view_intelligent_follow_one, 3);
    sViewsWithIds.put(com.solnetec.devicesetting.R.id.view_intelligent_follow_two, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityIntelligentFollowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 the root, 1 the included header, 2 to 4 the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityIntelligentFollowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 gives one registration slot, number 0, which onFieldChange treats as
    // headerLayout.
    super(bindingComponent, root, 1 , (CommonHeaderLayoutBinding) bindings[1], (IntelligentFollowDescView) bindings[3], (ActionSwitchItemView) bindings[2], (IntelligentFollowDescView) bindings[4]
        );
    // Makes this binding the container of headerLayout, so a rebind requested by the header goes
    // through this binding's pass.
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone selects the forwarding branch in executeBindings; the nested binding is
        // invalidated separately so its own views are rewritten too.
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
    // Work waiting in the nested header also counts as pending here.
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

  private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding headerLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x1 lies outside the 0x6 mask, so it only triggers a pass; the header's own
          // changes are applied by executeBindingsOn, not by forwarding the model again.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HeaderInfo headerInfo = mHeaderInfo;
    // 0x6 is headerInfo (0x2) or full refresh (0x4); after setHeaderInfo the flags are 0x2 and the
    // model is forwarded, even when it is null.
    if ((dirtyFlags & 0x6L) != 0) {
      this.headerLayout.setHeaderInfo(headerInfo);
    }
    // Runs the nested binding's pending updates in this same pass, whether or not the model was
    // forwarded.
    executeBindingsOn(headerLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the nested header observes lifecycle-aware data with the same owner as
    // this binding.
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }
}
