/*
 * Concrete binding for the auto dust collection settings layout that forwards a HeaderInfo to the
 * included header binding. The constructor has mapBindings collect the layout's 14 views into an
 * array, with index 0 the root, index 1 the included header and 2 to 13 taken from the id table,
 * then hands them to the abstract base. Pending changes build up as bits in mDirtyFlags under the
 * instance lock. setHeaderInfo, invalidateAll and header change callbacks set those bits and
 * request a rebind, and executeBindings later reads and clears them, pushes the header info down
 * and runs the header's own bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public class ActivityAutoDustCollectionSettingsBindingImpl extends ActivityAutoDustCollectionSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0 means the header changed, bit 1 headerInfo changed, bit 2 a full rebind; the
   * constructor's invalidateAll replaces this initial all-ones value with 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  static {
    // Fourteen slots match the count passed to mapBindings; slot 0's include places
    // common_header_layout at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{1}, new int[]{R.layout.common_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.auto_empty_toggle, 2);
    sViewsWithIds.put(R.id.auto_empty_note, 3);
    sViewsWithIds.put(R.id.map_switch_sv, 4);
    sViewsWithIds.put(R.id.auto_sudtcollection_settings_ll, 5);
    sViewsWithIds.put(R.id.auto_empty_frequency, 6);
    sViewsWithIds.put(R.id.auto_empty_frequency_note, 7);
    sViewsWithIds.put(R.id.auto_count_one_ll, 8);
    sViewsWithIds.put(R.id.auto_empty_frequency_option_1_time, 9);
    sViewsWithIds.put(R.id.auto_count_two_ll, 10);
    sViewsWithIds.put(R.id.auto_empty_frequency_option_2_time, 11);
    sViewsWithIds.put(R.id.auto_count_three_ll, 12);
    sViewsWithIds.put(R.id.auto_empty_frequency_option_3_time, 13);
  }

  public ActivityAutoDustCollectionSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills the array, so each view lands at the index registered in
    // the static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityAutoDustCollectionSettingsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 because only the included header is observed, as local field 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
        , (com.dranetor.ui.widget.SwitchView) bindings[4]
        );
    // Registers the header binding as a child of this one, so header rebinds go through this
    // binding.
    this.setContainedBinding(this.commonHeaderLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags root with this binding so later bind calls on the same view can find it.
    this.setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes the current, possibly null,
    // headerInfo.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x4 alone passes the 0x6 mask in executeBindings, so headerInfo
        // is rebound.
        mDirtyFlags = 0x4L;
    }
    commonHeaderLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // There is pending work if this binding has dirty bits or if the nested header binding
        // does.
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
    // 58 is the id used for headerInfo, the same one passed to notifyPropertyChanged; any other id
    // returns false to report an unknown variable.
    if (58 == variableId) {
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
        // ORing keeps other pending bits; for example, flags of 0x1 become 0x3.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the included header observes lifecycle-aware data on the same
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
  private boolean onChangeCommonHeaderLayout(
      com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout,
      int fieldId) {
    // Only fieldId 0 sets bit 0; returning true tells the base class that a rebind is needed.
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
      // Flags are copied and cleared under the lock, so changes made during this pass set fresh
      // bits instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
    // Mask 0x6 covers the headerInfo bit and the full-rebind bit; flags of 0x1 give 0x1 & 0x6 = 0,
    // so setHeaderInfo is skipped, although the header still runs below.
    if ((dirtyFlags & 0x6L) != 0) {
      commonHeaderLayout.setHeaderInfo(headerInfo);
    }
    // Runs on every pass, so the header's own pending bindings are executed even when nothing here
    // was dirty.
    executeBindingsOn(commonHeaderLayout);
  }
  /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
