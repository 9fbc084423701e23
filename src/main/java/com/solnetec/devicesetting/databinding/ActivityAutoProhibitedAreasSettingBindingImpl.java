/*
 * Binds the auto prohibited areas setting screen: mapBindings finds six views, and the HeaderInfo
 * variable drives the header title's text and visibility through two observable fields.
 * setHeaderInfo, invalidateAll and changes to those fields each set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings then takes the bits, re-registers the observables and writes only
 * the view properties whose bits are set.
 */
package com.solnetec.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnetec.devicesetting.BR;
import com.solnetec.devicesetting.R;
import com.solnetec.devicesetting.laboratory.widgets.ActionSwitchItemView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public class ActivityAutoProhibitedAreasSettingBindingImpl extends ActivityAutoProhibitedAreasSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sViewsWithIds.put(R.id.btn_setting_back, 2);
    sViewsWithIds.put(R.id.img_auto_prohibited_areas_head_bg, 3);
    sViewsWithIds.put(R.id.rly_head, 4);
    sViewsWithIds.put(R.id.view_auto_prohibited_areas_switch, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits: 0x1 means titleVisible's value changed, 0x2 means titleTv's value changed, 0x4 means a
   * new HeaderInfo was set, and 0x8 means a full rebind. The value is -1 until the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityAutoProhibitedAreasSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityAutoProhibitedAreasSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observable slots: 0 for headerInfo.titleVisible and 1 for headerInfo.titleTv. bindings[1]
    // has no id entry above; it is the header title, found by its tag.
    super(bindingComponent, root, 2 , (ImageButton) bindings[2], (TextView) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[4], (ActionSwitchItemView) bindings[5]
        );
    this.headerTitle.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. That is enough here, because 0x8 alone falls in both masks
        // executeBindings checks, so every pending change is still applied.
        mDirtyFlags = 0x8L;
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
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.headerInfo);
    // The 0x4 bit matches both masks, so the next pass re-reads both fields and moves the
    // registrations to the new object's observables.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderInfoTitleVisible((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeHeaderInfoTitleTv((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeaderInfoTitleVisible(ObservableField<Integer> HeaderInfoTitleVisible,
      int fieldId) {
    // Only a whole-field change (BR._all, which ObservableField.set sends) marks the visibility
    // dirty. Returning true makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHeaderInfoTitleTv(ObservableField<String> HeaderInfoTitleTv, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
      // Reading and clearing the bits in one locked step means a change that arrives during this
      // pass sets new bits and brings another pass.
      mDirtyFlags = 0;
    }
    HeaderInfo headerInfo = mHeaderInfo;
    java.lang.String headerInfoTitleTv = null;
    int headerInfoTitleVisible = 0;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is 0x1|0x4|0x8. For example, a change to titleTv alone leaves only 0x2, which misses
      // 0xd, so the visibility is neither re-read nor set again.
      if ((dirtyFlags & 0xdL) != 0) {
        // read headerInfo.titleVisible
        ObservableField<Integer> headerInfoTitleVisibleField = null;
        if (headerInfo != null) {
          headerInfoTitleVisibleField = headerInfo.titleVisible;
        }
        updateRegistration(0, headerInfoTitleVisibleField);
        // updateRegistration moves slot 0's listener to the current field, or drops it when that
        // field is null. safeUnbox turns null into 0, which is View.VISIBLE, so a missing
        // headerInfo or value leaves the title shown.
        headerInfoTitleVisible = ViewDataBinding.safeUnbox(headerInfoTitleVisibleField != null ? headerInfoTitleVisibleField.get() : null);
      }
      if ((dirtyFlags & 0xeL) != 0) {
        // read headerInfo.titleTv
        ObservableField<String> headerInfoTitleTvField = null;
        if (headerInfo != null) {
          headerInfoTitleTvField = headerInfo.titleTv;
        }
        updateRegistration(1, headerInfoTitleTvField);
        if (headerInfoTitleTvField != null) {
          headerInfoTitleTv = headerInfoTitleTvField.get();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.headerTitle, headerInfoTitleTv);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.headerTitle.setVisibility(headerInfoTitleVisible);
    }
  }
}
